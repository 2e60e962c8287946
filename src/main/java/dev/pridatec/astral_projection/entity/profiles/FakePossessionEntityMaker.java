/*
 * Extends FakeEntiyMaker with apllyProfileToPlayer, whose body is empty, so a call does nothing.
 */
package dev.pridatec.astral_projection.entity.profiles;

import dev.pridatec.astral_projection.AstralProjectionPlugin;
import dev.pridatec.utill.npc.FakeEntiyMaker;

import org.bukkit.entity.Player;

public class FakePossessionEntityMaker extends FakeEntiyMaker {

    public void apllyProfileToPlayer(Player player, AstralProjectionPlugin plugin) {
    }
}

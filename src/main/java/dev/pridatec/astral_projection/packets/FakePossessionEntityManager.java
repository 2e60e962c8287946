/*
 * Subclass of FakeEntityManager that adds no members or overrides.
 */
package dev.pridatec.astral_projection.packets;

import dev.pridatec.utill.npc.FakeEntityManager;

public class FakePossessionEntityManager extends FakeEntityManager {
	
}

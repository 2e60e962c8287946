/*
 * Declares a Task whose doSomething is empty, plus a public static ConcurrentHashMap from player
 * UUID to GhostPlayerData that any class can reach.
 */
package dev.pridatec.astral_projection.entity.cooldowns;

import dev.pridatec.astral_projection.data.GhostPlayerData;
import dev.pridatec.utill.runnable.tasks.Task;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerLoginHideGhost implements Task {
    public volatile static ConcurrentHashMap<UUID, GhostPlayerData> ghostData = new ConcurrentHashMap<UUID, GhostPlayerData>();

    @Override
    public void doSomething() {
    }
}

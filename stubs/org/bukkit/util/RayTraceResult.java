// Stand-in for the real server class (Spigot 1.16.3 API); see README.md.
package org.bukkit.util;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;

public class RayTraceResult {
    private final Vector hitPosition;
    private final Block hitBlock;
    private final BlockFace hitBlockFace;

    /**
     * There is no null check on hitPosition, which the real constructor rejects.
     */
    public RayTraceResult(Vector hitPosition, Block hitBlock, BlockFace hitBlockFace) {
        this.hitPosition = hitPosition;
        this.hitBlock = hitBlock;
        this.hitBlockFace = hitBlockFace;
    }

    public Block getHitBlock() {
        return hitBlock;
    }
}

// Stand-in for the game's BlockPos (Minecraft 1.20.1), so that the mod builds and runs here.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	/** containing: the block that holds the point */
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}
}

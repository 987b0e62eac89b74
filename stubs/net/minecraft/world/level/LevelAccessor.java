// Stand-in for the game's LevelAccessor (Minecraft 1.20.1).
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;

/**
 * Declares just four of the many methods the game's LevelAccessor offers.
 */
public interface LevelAccessor {
	/** getLevelData */
	LevelData m_6106_();

	/** getBlockState */
	BlockState m_8055_(BlockPos pos);

	/** setBlock */
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	/** getHeight */
	int m_6924_(Heightmap.Types type, int x, int z);
}

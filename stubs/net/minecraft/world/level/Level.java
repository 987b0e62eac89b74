// Stand-in for the game's Level (Minecraft 1.20.1): a world that keeps its blocks, its level data
// and a record of each block set.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;

public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	public final List<Change> changes = new ArrayList<>();
	public final GameRules rules = new GameRules();
	public boolean raining = false;
	public boolean thundering = false;
	public boolean day = true;
	private final LevelData data = new LevelData() {
		public GameRules m_5470_() {
			return rules;
		}

		public boolean m_6533_() {
			return raining;
		}

		public boolean m_6534_() {
			return thundering;
		}
	};

	public record Change(BlockPos pos, BlockState before, BlockState after) {
		public String toString() {
			return pos.x() + " " + pos.y() + " " + pos.z() + " " + before + " -> " + after;
		}
	}

	public LevelData m_6106_() {
		return data;
	}

	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		changes.add(new Change(pos, m_8055_(pos), state));
		blocks.put(pos, state);
		return true;
	}

	/** one above the column's highest block that is not air; the world's floor, -64, for an empty column */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		for (int y = 319; y >= -64; y--) {
			if (m_8055_(new BlockPos(x, y, z)).m_60734_() != Blocks.f_50016_)
				return y + 1;
		}
		return -64;
	}

	/** isDay */
	public boolean m_46461_() {
		return day;
	}
}

/*
 * Runs single scans of Iceerosion2Procedure on fresh worlds and checks the block changes each
 * records. Beside water, granite becomes stone and dirt becomes sand, one block per scan, at a
 * height that varies between scans; with no water, or with the iceerosion rule off, nothing
 * changes.
 */
package net.pelnono.iceerosion.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import example.Server;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.pelnono.iceerosion.init.IceErosionModGameRules;
import net.pelnono.iceerosion.network.IceErosionModVariables;

class Iceerosion2ProcedureTest {
	/** One scan from 0 64 0 at a render distance of 0, where it lands on the column of the block. */
	static List<Level.Change> scan(Block block, boolean water, boolean rule) {
		Level world = new Level();
		world.rules.set(IceErosionModGameRules.ICEEROSION.name(), String.valueOf(rule));
		world.rules.set(IceErosionModGameRules.ICEEROSIONRENDERDISTANCE.name(), "0");
		if (water)
			Server.fill(world, -1, 48, 0, -1, 80, 0, Blocks.f_49990_);
		// Server.fill clears the change record, so the list returned holds only what the procedure
		// set.
		Server.fill(world, 0, 48, 0, 0, 80, 0, block);
		// The timer is static, so each scan sets it to 1 for this call to act; after the second
		// test's scans it reads 200.
		IceErosionModVariables.timer = 1;
		Iceerosion2Procedure.execute(world, 0, 64, 0);
		return world.changes;
	}

	@Test
	void aScanMovesABlockBesideWaterOneStage() {
		Set<Integer> heights = new HashSet<>();
		// Forty runs give the random height enough draws to land both above and below 64.
		for (int index = 0; index < 40; index++) {
			List<Level.Change> changes = scan(Blocks.f_50122_, true, true);
			assertEquals(1, changes.size());
			assertEquals(Blocks.f_50069_, changes.get(0).after().m_60734_());
			heights.add(changes.get(0).pos().y());
		}
		// The scan lands up to 16 blocks above or below the player.
		assertTrue(heights.stream().anyMatch(height -> height > 64) && heights.stream().anyMatch(height -> height < 64), heights.toString());
		List<Level.Change> changes = scan(Blocks.f_50493_, true, true);
		assertEquals(1, changes.size());
		assertEquals(Blocks.f_49992_, changes.get(0).after().m_60734_());
	}

	@Test
	void aScanLeavesBlocksAwayFromWaterOrWithTheRuleOff() {
		assertEquals(List.of(), scan(Blocks.f_50122_, false, true));
		assertEquals(List.of(), scan(Blocks.f_50122_, true, false));
		assertEquals(200, IceErosionModVariables.timer);
	}
}

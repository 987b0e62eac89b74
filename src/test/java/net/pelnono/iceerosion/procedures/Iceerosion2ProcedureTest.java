package net.pelnono.iceerosion.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import example.Server;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.pelnono.iceerosion.network.IceErosionModVariables;

class Iceerosion2ProcedureTest {
	/** One scan from 0 64 0 with every spot that it can land on filled with the block. */
	static List<Level.Change> scan(Block block, boolean water, boolean rule) {
		Level world = new Level();
		world.rules.set("iceerosion", String.valueOf(rule));
		if (water)
			Server.fill(world, -129, 48, -129, -126, 50, -126, Blocks.f_49990_);
		Server.fill(world, -128, 48, -128, -127, 49, -127, block);
		IceErosionModVariables.timer = 1;
		Iceerosion2Procedure.execute(world, 0, 64, 0);
		return world.changes;
	}

	@Test
	void aScanMovesABlockBesideWaterOneStage() {
		List<Level.Change> changes = scan(Blocks.f_50122_, true, true);
		assertEquals(1, changes.size());
		assertEquals(Blocks.f_50069_, changes.get(0).after().m_60734_());
		changes = scan(Blocks.f_50493_, true, true);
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

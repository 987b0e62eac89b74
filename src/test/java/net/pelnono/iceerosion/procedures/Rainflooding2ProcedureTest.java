/*
 * Runs single Rainflooding2Procedure scans from a player at 0 64 0 over a flat dirt slab. In rain,
 * an air gap in the top layer fills with water unless the rainflooding rule is false; on a clear
 * day, water on the highest column becomes air, while stone there is left.
 */
package net.pelnono.iceerosion.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import example.Server;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.pelnono.iceerosion.init.IceErosionModGameRules;
import net.pelnono.iceerosion.network.IceErosionModVariables;

class Rainflooding2ProcedureTest {
	/** One scan from 0 64 0 over flat ground, its top at 63, with one block changed at x y z. */
	static List<Level.Change> scan(boolean raining, String rule, int x, int y, int z, Block block) {
		Level world = new Level();
		world.raining = raining;
		world.rules.set(IceErosionModGameRules.RAINFLOODING.name(), rule);
		// The slab spans y 62 to 63, so every column but the changed one has height 64; air at 3
		// 63 4 lowers its column to 63, and water at -5 64 7 raises its own to 65.
		Server.fill(world, -30, 62, -30, 30, 63, 30, Blocks.f_50493_);
		Server.fill(world, x, y, z, x, y, z, block);
		IceErosionModVariables.raintimer = 1;
		Rainflooding2Procedure.execute(world, new Player(world, 0, 64, 0));
		return world.changes;
	}

	@Test
	void rainFillsThePitBesideThePlayer() {
		assertEquals(List.of(new Level.Change(new BlockPos(3, 63, 4), Blocks.f_50016_.m_49966_(), Blocks.f_49990_.m_49966_())), scan(true, "true", 3, 63, 4, Blocks.f_50016_));
		assertEquals(List.of(), scan(true, "false", 3, 63, 4, Blocks.f_50016_));
	}

	@Test
	void aClearDayEvaporatesWaterOnTheHighestColumn() {
		assertEquals(List.of(new Level.Change(new BlockPos(-5, 64, 7), Blocks.f_49990_.m_49966_(), Blocks.f_50016_.m_49966_())), scan(false, "true", -5, 64, 7, Blocks.f_49990_));
		assertEquals(List.of(), scan(false, "true", -5, 64, 7, Blocks.f_50069_));
	}
}

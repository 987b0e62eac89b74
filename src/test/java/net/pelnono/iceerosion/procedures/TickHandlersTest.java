/*
 * Posts START and END player ticks to both procedures' handlers for 200 ticks and checks that no
 * block changes until the 200th, which yields packed ice from the blue ice and water from rain. A
 * call with no entity leaves raintimer as it was.
 */
package net.pelnono.iceerosion.procedures;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import example.Server;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.pelnono.iceerosion.init.IceErosionModGameRules;
import net.pelnono.iceerosion.network.IceErosionModVariables;

class TickHandlersTest {
	@Test
	void bothProceduresActOnTheTwoHundredthTick() {
		Level world = new Level();
		Player player = new Player(world, 0, 64, 0);
		world.raining = true;
		world.rules.set(IceErosionModGameRules.ICEEROSIONRENDERDISTANCE.name(), "0");
		Server.fill(world, -1, 48, 0, -1, 80, 0, Blocks.f_49990_);
		Server.fill(world, 0, 48, 0, 0, 80, 0, Blocks.f_50568_);
		// The record is checked before each tick, so a change on any tick before the 200th fails
		// the next check.
		for (int tick = 1; tick <= 200; tick++) {
			assertEquals(0, world.changes.size(), "before tick " + tick);
			for (TickEvent.Phase phase : TickEvent.Phase.values()) {
				Iceerosion2Procedure.onPlayerTick(new TickEvent.PlayerTickEvent(phase, player));
				Rainflooding2Procedure.onPlayerTick(new TickEvent.PlayerTickEvent(phase, player));
			}
		}
		assertEquals(2, world.changes.size(), world.changes.toString());
		assertTrue(world.changes.stream().anyMatch(change -> change.after().m_60734_() == Blocks.f_50354_));
		assertTrue(world.changes.stream().anyMatch(change -> change.after().m_60734_() == Blocks.f_49990_));
	}

	@Test
	void rainFloodingWithNoEntityLeavesItsTimer() {
		// raintimer is static and other tests change it, so the value before the call is the
		// baseline.
		double timer = IceErosionModVariables.raintimer;
		Rainflooding2Procedure.execute(new Level(), null);
		assertEquals(timer, IceErosionModVariables.raintimer);
	}
}

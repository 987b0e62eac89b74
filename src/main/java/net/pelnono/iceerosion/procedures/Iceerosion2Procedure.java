/*
 * Wears down blocks next to water at one randomly chosen position per cycle, driven by player
 * ticks. Each END-phase player tick decrements the static IceErosionModVariables.timer. When it
 * reaches exactly 0 and ICEEROSION is on, a random point around that player is stored in the
 * shared scan fields. If water touches that point, its block moves one step along a fixed
 * replacement chain. The countdown is then reset from FUNCTIMER, so the next cycle comes that many
 * times 20 decrements later.
 */
package net.pelnono.iceerosion.procedures;

import javax.annotation.Nullable;

import net.pelnono.iceerosion.init.IceErosionModGameRules;
import net.pelnono.iceerosion.network.IceErosionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * No bus is given, so onPlayerTick is registered on the default Forge event bus, where player tick
 * events arrive.
 */
@Mod.EventBusSubscriber
public class Iceerosion2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in a START and an END phase, and filtering to END makes the
		// countdown drop once per player tick, not twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_());
		}
	}

	/**
	 * Direct entry point that passes a null event. It otherwise behaves as a tick does, including
	 * decrementing the shared timer.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		execute(null, world, x, y, z);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z) {
		// Set once a block has been replaced so the later checks in this scan are skipped. Without
		// it the newly placed block would match the next check, and Blocks.f_50568_, for example,
		// would pass through every stage to water in one cycle.
		boolean found = false;
		// update timer
		IceErosionModVariables.timer = IceErosionModVariables.timer - 1;
		// scan function
		if (IceErosionModVariables.timer == 0) {
			if (world.m_6106_().m_5470_().m_46207_(IceErosionModGameRules.ICEEROSION)) {
				// The offset is round((r * 2 - 1) * rule * 16) with r in [0, 1), giving -128 to
				// 128 blocks with the default 8. For example, r = 0.75 gives 0.5 * 128 = 64, so
				// scanx = x + 64, keeping the player's fractional part.
				IceErosionModVariables.scanx = x + Math.round((Math.random() * 2 - 1) * world.m_6106_().m_5470_().m_46215_(IceErosionModGameRules.ICEEROSIONRENDERDISTANCE) * 16);
				// The vertical offset uses a fixed 16, so scany lies within 16 blocks of the
				// player's y.
				IceErosionModVariables.scany = y + Math.round((Math.random() * 2 - 1) * 16);
				IceErosionModVariables.scanz = z + Math.round((Math.random() * 2 - 1) * world.m_6106_().m_5470_().m_46215_(IceErosionModGameRules.ICEEROSIONRENDERDISTANCE) * 16);
				// only erode blocks that touch water on a side or from above
				if (world.m_8055_(BlockPos.m_274561_((IceErosionModVariables.scanx - 1), IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_49990_ || world.m_8055_(BlockPos.m_274561_((IceErosionModVariables.scanx + 1), IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, (IceErosionModVariables.scany + 1), IceErosionModVariables.scanz)).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, (IceErosionModVariables.scanz - 1))).m_60734_() == Blocks.f_49990_
						|| world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, (IceErosionModVariables.scanz + 1))).m_60734_() == Blocks.f_49990_) {
					found = false;
					// The chain here runs from Blocks.f_50568_ to f_50354_, f_50126_, f_50127_ and
					// then water, one step per hit. Such a block needs four scans that land on it
					// before it becomes water.
					if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50568_) {
						world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50354_.m_49966_(), 3);
						found = true;
					}
					if (!found) {
						if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50354_) {
							world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50126_.m_49966_(), 3);
							found = true;
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50126_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50127_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50127_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_49990_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							// Blocks f_50122_, f_50228_, f_50334_ and f_152550_, and further down
							// f_50730_ and f_50137_, all become Blocks.f_50069_, which then
							// continues along its own chain.
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50122_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50069_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50228_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50069_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50334_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50069_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_152550_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50069_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							// Blocks.f_50069_ continues to f_49994_, then f_49992_, then f_50016_,
							// so a block reaching f_50069_ needs three more hits to finish.
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50069_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_49994_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_49994_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_49992_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_49992_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50016_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							// Blocks.f_50062_ joins the same chain at f_49992_.
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50062_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_49992_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							// Blocks.f_50394_ becomes f_49993_, which becomes f_50016_ on the next
							// hit.
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50394_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_49993_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_49993_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50016_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							// Tag checks come after the single-block checks above, so a block that
							// matched earlier never reaches them. Anything tagged
							// minecraft:terracotta becomes Blocks.f_50129_.
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:terracotta")))) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50129_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50730_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50069_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50137_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_50069_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							// Any block tagged minecraft:dirt goes straight to Blocks.f_49992_,
							// joining the chain shared with f_50069_.
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_204336_(BlockTags.create(new ResourceLocation("minecraft:dirt")))) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_49992_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							// Blocks.f_50129_, which terracotta turns into, then becomes f_49992_.
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_50129_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_49992_.m_49966_(), 3);
								found = true;
							}
						}
						if (!found) {
							// Blocks.f_152497_ also becomes f_49992_. A block that matches none of
							// the checks is left unchanged, and the scan is spent.
							if (world.m_8055_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz)).m_60734_() == Blocks.f_152497_) {
								world.m_7731_(BlockPos.m_274561_(IceErosionModVariables.scanx, IceErosionModVariables.scany, IceErosionModVariables.scanz), Blocks.f_49992_.m_49966_(), 3);
								found = true;
							}
						}
					}
				}
			}
			// The reset runs whether or not ICEEROSION is on, so the rule only decides whether a
			// cycle does anything. FUNCTIMER is read again at every reset, so a change takes
			// effect from the next one.
			IceErosionModVariables.timer = world.m_6106_().m_5470_().m_46215_(IceErosionModGameRules.FUNCTIMER) * 20;
		}
	}
}

/*
 * Uses player ticks to add water at the lowest nearby surface while RAINFLOODING is on and m_6533_
 * or m_6534_ holds, and to remove water at the highest nearby surface when neither holds. Each
 * END-phase player tick decrements the static raintimer. At exactly 0 the chosen branch searches a
 * grid of columns centred on the player. The countdown is then reset from FUNCTIMER, the same rule
 * the erosion countdown uses.
 */
package net.pelnono.iceerosion.procedures;

import java.util.Map;

import javax.annotation.Nullable;

import net.pelnono.iceerosion.init.IceErosionModGameRules;
import net.pelnono.iceerosion.network.IceErosionModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Rainflooding2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		// With no entity there is no position to scan around. The return comes before the timer is
		// decremented.
		if (entity == null)
			return;
		double scanx = 0;
		double scanz = 0;
		double savey = 0;
		double scanamountx = 0;
		double scanamountz = 0;
		double savex = 0;
		double savez = 0;
		// update timer
		IceErosionModVariables.raintimer = IceErosionModVariables.raintimer - 1;
		if (IceErosionModVariables.raintimer == 0) {
			// rain flooding
			if (world.m_6106_().m_5470_().m_46207_(IceErosionModGameRules.RAINFLOODING) && (world.m_6106_().m_6533_() || world.m_6106_().m_6534_())) {
				IceErosionModVariables.waterspawnx = entity.m_20185_();
				IceErosionModVariables.waterspawnz = entity.m_20189_();
				scanx = IceErosionModVariables.waterspawnx - 30;
				scanz = IceErosionModVariables.waterspawnz - 30;
				// The corner at offset (-30, -30) seeds the search, while the loops below cover
				// only offsets -29 to +29, 59 by 59 columns.
				savey = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) scanx, (int) scanz);
				savex = scanx;
				savez = scanz;
				for (int index0 = 0; index0 < 59; index0++) {
					scanamountx = scanamountx + 1;
					// scanamountx runs from 1 to 59. With the player at x = 100.5, scanx goes from
					// 71.5 to 129.5, which is cast to 71 through 129 for the height query.
					scanx = IceErosionModVariables.waterspawnx - (30 - scanamountx);
					scanamountz = 0;
					for (int index1 = 0; index1 < 59; index1++) {
						scanamountz = scanamountz + 1;
						scanz = IceErosionModVariables.waterspawnz - (30 - scanamountz);
						// Strict less-than keeps the first lowest column found, in x-major order,
						// when several columns tie.
						if (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) scanx, (int) scanz) < savey) {
							savey = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) scanx, (int) scanz);
							savex = scanx;
							savez = scanz;
						}
					}
				}
				// Water is placed at the heightmap value itself, one above the column's top block.
				world.m_7731_(BlockPos.m_274561_(savex, savey, savez), Blocks.f_49990_.m_49966_(), 3);
			}
			// evaporation
			if (world.m_6106_().m_5470_().m_46207_(IceErosionModGameRules.EVAPORATION)) {
				if (world instanceof Level _level && _level.m_46461_()) {
					if (!(world.m_6106_().m_6533_() || world.m_6106_().m_6534_())) {
						IceErosionModVariables.waterspawnx = entity.m_20185_();
						IceErosionModVariables.waterspawnz = entity.m_20189_();
						scanx = IceErosionModVariables.waterspawnx - 30;
						scanz = IceErosionModVariables.waterspawnz - 30;
						savey = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) scanx, (int) scanz);
						savex = scanx;
						savez = scanz;
						for (int index2 = 0; index2 < 59; index2++) {
							scanamountx = scanamountx + 1;
							scanx = IceErosionModVariables.waterspawnx - (30 - scanamountx);
							scanamountz = 0;
							for (int index3 = 0; index3 < 59; index3++) {
								scanamountz = scanamountz + 1;
								scanz = IceErosionModVariables.waterspawnz - (30 - scanamountz);
								// Greater-than finds the highest surface, mirroring the flooding
								// search and keeping the first column on ties.
								if (world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) scanx, (int) scanz) > savey) {
									savey = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) scanx, (int) scanz);
									savex = scanx;
									savez = scanz;
								}
							}
						}
						// At this point savey holds the highest surface found. The top block of that column,
						// one below it, evaporates if it is water.
						if (world.m_8055_(BlockPos.m_274561_(savex, savey - 1, savez)).m_60734_() == Blocks.f_49990_) {
							BlockPos _pos = BlockPos.m_274561_(savex, savey - 1, savez);
							BlockState _bs = Blocks.f_50016_.m_49966_();
							BlockState _bso = world.m_8055_(_pos);
							// carry matching properties of the old block over to the new state
							for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.m_61148_().entrySet()) {
								Property property = _bs.m_60734_().m_49965_().m_61081_(entry.getKey().m_61708_());
								if (property != null && _bs.m_61143_(property) != null) {
									try {
										_bs = (BlockState) _bs.m_61124_(property, (Comparable) entry.getValue());
									} catch (Exception e) {
									}
								}
							}
							world.m_7731_(_pos, _bs, 3);
						}
					}
				}
			}
			// The reset runs even when neither branch acted, so the countdown keeps cycling with
			// both rules off.
			IceErosionModVariables.raintimer = world.m_6106_().m_5470_().m_46215_(IceErosionModGameRules.FUNCTIMER) * 20;
		}
	}
}

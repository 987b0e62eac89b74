/*
 * Registers the world game rules that the erosion, flooding and evaporation procedures read on
 * every cycle, each held in a static key.
 */
package net.pelnono.iceerosion.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IceErosionModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> ICEEROSION = GameRules.m_46189_("iceerosion", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> RAINFLOODING = GameRules.m_46189_("rainflooding", GameRules.Category.UPDATES, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Multiplied by 16 to give the horizontal scan radius in blocks, so the default 8 allows
	 * offsets of up to 128.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> ICEEROSIONRENDERDISTANCE = GameRules.m_46189_("iceerosionrenderdistance", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(8));
	/**
	 * Both procedures reset their countdowns to this value times 20, so the default 10 gives 200
	 * player ticks between cycles.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> FUNCTIMER = GameRules.m_46189_("functimer", GameRules.Category.PLAYER, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.BooleanValue> EVAPORATION = GameRules.m_46189_("evaporation", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}

package net.pelnono.iceerosion.network;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IceErosionModVariables {
	/**
	 * These are static fields, so there is one value per server, shared by every player and
	 * dimension.
	 */
	public static double scanx = 0;
	public static double scany = 0;
	public static double scanz = 0;
	public static double checkx = 0;
	public static double checky = 0;
	public static double checkz = 0;
	public static double waterspawnx = 0;
	public static double waterspawnz = 0;
	public static double rainfloodchance = 0;
	public static double waterspawny = 0;
	/**
	 * Iceerosion2Procedure decrements this on every player tick and resets it to FUNCTIMER times 20;
	 * raintimer does the same for Rainflooding2Procedure. Both start at 200, the FUNCTIMER default.
	 */
	public static double timer = 200;
	public static double raintimer = 200;
	public static double evapchance = 0;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}
}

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
	 * Both procedures decrement this on every player tick and reset it to FUNCTIMER times 20.
	 */
	public static double timer = 0;
	public static double evapchance = 0;

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
	}
}

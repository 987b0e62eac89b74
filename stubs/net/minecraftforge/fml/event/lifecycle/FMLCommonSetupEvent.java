// Stand-in for Forge's FMLCommonSetupEvent (Forge 47, Minecraft 1.20.1).
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}

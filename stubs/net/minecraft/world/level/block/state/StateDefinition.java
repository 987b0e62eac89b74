// Stand-in for the game's StateDefinition (Minecraft 1.20.1): the stand-in's blocks have no properties.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	/** getProperty: null where the block has none of that name */
	public Property<?> m_61081_(String name) {
		return null;
	}
}

// Stand-in for the game's Property (Minecraft 1.20.1).
package net.minecraft.world.level.block.state.properties;

public interface Property<T extends Comparable<T>> {
	/** getName */
	String m_61708_();
}

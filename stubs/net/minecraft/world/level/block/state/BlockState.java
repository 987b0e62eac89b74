// Stand-in for the game's BlockState (Minecraft 1.20.1): a block's state, with no properties here.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	/** getBlock */
	public Block m_60734_() {
		return block;
	}

	/** is: the block is in that tag */
	public boolean m_204336_(TagKey<Block> tag) {
		return block.tags.contains(tag);
	}

	/** getValues */
	public Map<Property<?>, Comparable<?>> m_61148_() {
		return Map.of();
	}

	/** getValue */
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		throw new IllegalArgumentException("no property " + property.m_61708_() + " on " + block);
	}

	/** setValue */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		throw new IllegalArgumentException("no property " + property.m_61708_() + " on " + block);
	}

	public String toString() {
		return block.toString();
	}
}

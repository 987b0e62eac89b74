// Stand-in for the game's Block (Minecraft 1.20.1): a registry name, its tags and one state.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block {
	public final String name;
	public final List<TagKey<Block>> tags;
	private final BlockState state = new BlockState(this);

	public Block(String name, String... tags) {
		this.name = name;
		this.tags = List.of(tags).stream().map(tag -> BlockTags.create(new ResourceLocation(tag))).toList();
	}

	/** defaultBlockState */
	public BlockState m_49966_() {
		return state;
	}

	/** getStateDefinition */
	public StateDefinition m_49965_() {
		// Returns a new empty definition on each call, where the game's block keeps one listing
		// its properties.
		return new StateDefinition();
	}

	public String toString() {
		return name;
	}
}

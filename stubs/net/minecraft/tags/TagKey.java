// Stand-in for the game's TagKey (Minecraft 1.20.1): a tag, known by its name.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
}

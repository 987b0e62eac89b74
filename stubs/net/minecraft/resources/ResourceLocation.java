// Stand-in for the game's ResourceLocation (Minecraft 1.20.1): a name such as "minecraft:dirt".
package net.minecraft.resources;

public record ResourceLocation(String name) {
}

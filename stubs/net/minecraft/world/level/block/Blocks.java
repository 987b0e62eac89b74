// Stand-in for the game's Blocks (Minecraft 1.20.1): the blocks that the mod names, and dirt and
// terracotta for its two tag rules.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50016_ = new Block("air");
	public static final Block f_49990_ = new Block("water");
	public static final Block f_50568_ = new Block("blue_ice");
	public static final Block f_50354_ = new Block("packed_ice");
	public static final Block f_50126_ = new Block("ice");
	public static final Block f_50127_ = new Block("snow_block");
	public static final Block f_50069_ = new Block("stone");
	public static final Block f_50122_ = new Block("granite");
	public static final Block f_50228_ = new Block("diorite");
	public static final Block f_50334_ = new Block("andesite");
	public static final Block f_152550_ = new Block("deepslate");
	public static final Block f_49994_ = new Block("gravel");
	public static final Block f_49992_ = new Block("sand");
	public static final Block f_49993_ = new Block("red_sand");
	public static final Block f_50062_ = new Block("sandstone");
	public static final Block f_50394_ = new Block("red_sandstone");
	public static final Block f_50129_ = new Block("clay");
	public static final Block f_50730_ = new Block("blackstone");
	public static final Block f_50137_ = new Block("basalt");
	public static final Block f_152497_ = new Block("calcite");
	/**
	 * Only these two blocks carry a tag here; in the game sand, granite and others belong to tags
	 * too, which tag checks in this stub miss.
	 */
	public static final Block f_50493_ = new Block("dirt", "minecraft:dirt");
	public static final Block f_50352_ = new Block("terracotta", "minecraft:terracotta");
}

/*
 * Declares the mod class under the id ice_erosion; it holds no members.
 */
package net.pelnono.iceerosion;

import net.minecraftforge.fml.common.Mod;

@Mod("ice_erosion")
public class IceErosionMod {
}

/*
 * Checks that the five game rules read their defaults from a fresh GameRules and accept new values
 * set by their /gamerule names.
 */
package net.pelnono.iceerosion.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.world.level.GameRules;

class IceErosionModGameRulesTest {
	@Test
	void rulesAreRegisteredByNameWithTheirDefaults() {
		// A new GameRules holds no values, so each read falls back to the default registered with
		// the key.
		GameRules rules = new GameRules();
		assertTrue(rules.m_46207_(IceErosionModGameRules.ICEEROSION));
		assertTrue(rules.m_46207_(IceErosionModGameRules.RAINFLOODING));
		assertTrue(rules.m_46207_(IceErosionModGameRules.EVAPORATION));
		assertEquals(8, rules.m_46215_(IceErosionModGameRules.ICEEROSIONRENDERDISTANCE));
		assertEquals(10, rules.m_46215_(IceErosionModGameRules.FUNCTIMER));
		// set gives false for an unknown name or an unparsable value, so each true shows the name
		// is registered.
		for (String name : new String[]{"iceerosion", "rainflooding", "evaporation"})
			assertTrue(rules.set(name, "false"), name);
		assertTrue(rules.set("iceerosionrenderdistance", "2"));
		assertTrue(rules.set("functimer", "3"));
		// Each read now returns the set value instead of the default.
		assertFalse(rules.m_46207_(IceErosionModGameRules.ICEEROSION));
		assertFalse(rules.m_46207_(IceErosionModGameRules.RAINFLOODING));
		assertFalse(rules.m_46207_(IceErosionModGameRules.EVAPORATION));
		assertEquals(2, rules.m_46215_(IceErosionModGameRules.ICEEROSIONRENDERDISTANCE));
		assertEquals(3, rules.m_46215_(IceErosionModGameRules.FUNCTIMER));
	}
}

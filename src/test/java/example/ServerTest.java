/*
 * Runs a console session through Server.run and checks that blue ice beside water becomes packed
 * ice on tick 200.
 */
package example;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.jupiter.api.Test;

class ServerTest {
	@Test
	void aSessionShowsBlueIceWearingToPackedIce() throws Exception {
		// Render distance 0 keeps scans on the player's column at x 0 z 0, beside the water at x
		// -1.
		String commands = "gamerule iceerosionrenderdistance 0\nfill -1 48 0 -1 80 0 water\nfill 0 48 0 0 80 0 blue_ice\ntick 300\n";
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Server.run(new BufferedReader(new StringReader(commands)), new PrintStream(output, true));
		assertTrue(output.toString().matches("(?s)gamerule iceerosionrenderdistance is now 0\n.*tick 200: 0 \\d\\d 0 blue_ice -> packed_ice\n.*"), output.toString());
	}
}

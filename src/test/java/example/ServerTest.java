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
		String commands = "gamerule iceerosionrenderdistance 1\nfill -17 48 -17 -14 50 -14 water\nfill -16 48 -16 -15 49 -15 blue_ice\ntick 300\n";
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Server.run(new BufferedReader(new StringReader(commands)), new PrintStream(output, true));
		assertTrue(output.toString().matches("(?s)gamerule iceerosionrenderdistance is now 1\n.*tick 200: -1[56] 4[89] -1[56] blue_ice -> packed_ice\n.*"), output.toString());
	}
}

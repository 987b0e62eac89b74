// Example, not part of the mod and left out of its jar: it plays Forge's and the game's part
// (shared/stand-in.md) with the stand-in in stubs/. It loads the mod, makes one world with one player
// at 0 64 0, and reads console commands from standard input, one a line.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.pelnono.iceerosion.IceErosionMod;

public class Server {
	public static void main(String[] args) throws Exception {
		run(new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	public static void run(BufferedReader in, PrintStream out) throws Exception {
		new IceErosionMod();
		Map<Mod.EventBusSubscriber.Bus, List<Method>> buses = new EnumMap<>(Mod.EventBusSubscriber.Bus.class);
		// Only these four classes are subscribed; Forge instead finds every class of the mod
		// marked EventBusSubscriber.
		for (String name : new String[]{"init.IceErosionModGameRules", "network.IceErosionModVariables", "procedures.Iceerosion2Procedure", "procedures.Rainflooding2Procedure"}) {
			Class<?> subscriber = Class.forName("net.pelnono.iceerosion." + name);
			List<Method> bus = buses.computeIfAbsent(subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus(), key -> new ArrayList<>());
			for (Method method : subscriber.getMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()))
					bus.add(method);
			}
		}
		post(buses.get(Mod.EventBusSubscriber.Bus.MOD), new FMLCommonSetupEvent());
		Level world = new Level();
		Player player = new Player(world, 0, 64, 0);
		int tick = 0;
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			try {
				switch (words[0]) {
				case "gamerule" -> out.println(world.rules.set(words[1], words[2]) ? "gamerule " + words[1] + " is now " + words[2] : "unknown rule or bad value: " + line);
				case "fill" -> fill(world, Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]), Integer.parseInt(words[5]), Integer.parseInt(words[6]), block(words[7]));
				case "weather" -> {
					world.raining = switch (words[1]) {
					case "clear" -> false;
					case "rain", "thunder" -> true;
					default -> throw new IllegalArgumentException();
					};
					world.thundering = words[1].equals("thunder");
				}
				// time set day and set night only flip a flag here; the game sets the day time to
				// 1000 or 13000.
				case "time" -> world.day = switch (words[1] + " " + words[2]) {
				case "set day" -> true;
				case "set night" -> false;
				default -> throw new IllegalArgumentException();
				};
				case "tick" -> {
					for (int end = tick + Integer.parseInt(words[1]); tick < end;) {
						tick++;
						post(buses.get(Mod.EventBusSubscriber.Bus.FORGE), new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
						post(buses.get(Mod.EventBusSubscriber.Bus.FORGE), new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
						for (Level.Change change : world.changes)
							out.println("tick " + tick + ": " + change);
						world.changes.clear();
					}
				}
				case "" -> {
				}
				default -> out.println("unknown command: " + line);
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				out.println("bad command: " + line);
			}
		}
	}

	/**
	 * Calls each method whose parameter accepts the event, in getMethods order; Forge's bus orders
	 * listeners by priority instead.
	 */
	static void post(List<Method> bus, Event event) throws Exception {
		for (Method method : bus) {
			if (method.getParameterTypes()[0].isInstance(event))
				method.invoke(null, event);
		}
	}

	static Block block(String name) throws IllegalAccessException {
		for (Field field : Blocks.class.getFields()) {
			if (((Block) field.get(null)).name.equals(name))
				return (Block) field.get(null);
		}
		throw new IllegalArgumentException(name);
	}

	/** What /fill does: places the block over the box; the changes record doesn't keep these. */
	public static void fill(Level world, int x1, int y1, int z1, int x2, int y2, int z2, Block block) {
		// Unlike /fill, no limit of 32768 blocks is placed on the box.
		for (int x = Math.min(x1, x2); x <= Math.max(x1, x2); x++)
			for (int y = Math.min(y1, y2); y <= Math.max(y1, y2); y++)
				for (int z = Math.min(z1, z2); z <= Math.max(z1, z2); z++)
					world.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
		world.changes.clear();
	}
}

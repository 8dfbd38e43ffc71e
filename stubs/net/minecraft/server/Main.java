// Stand-in server with Fabric Loader and Fabric API: starts the mod, answers console lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import cybera.flyinthesky.FlyInTheSky;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_2168;
import net.minecraft.class_3222;

public class Main {
	private static final StringBuilder out = new StringBuilder();
	public final Map<String, class_3222> players = new LinkedHashMap<>();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	public Main(String... args) {
		for (String arg : args) {
			String[] parts = arg.split(":");
			players.put(parts[0], new class_3222(parts[0], parts.length > 1 ? Integer.parseInt(parts[1]) : 0));
		}
		new FlyInTheSky().onInitialize();
		// Registry access and environment are passed as null here, whereas Fabric gives each
		// listener real objects.
		CommandRegistrationCallback.EVENT.forEach(listener -> listener.register(dispatcher, null, null));
	}

	public static void print(String line) {
		out.append(line).append('\n');
	}

	public String run(String line) {
		out.setLength(0);
		String[] words = line.split(" ");
		class_3222 player = players.get(words[0]);
		try {
			if (player == null) {
				print("Unknown player: " + words[0]);
			} else if (words[1].equals("hurt")) {
				// A hurt line only asks the `ALLOW_DAMAGE` listeners and applies no damage, unlike
				// a real server.
				print(ServerLivingEntityEvents.ALLOW_DAMAGE.stream().allMatch(listener -> listener.allowDamage(player, new class_1282(words[2]), Float.parseFloat(words[3]))) ? "hurt" : "spared");
			} else {
				print("result " + dispatcher.execute(line.substring(words[0].length() + 1), new class_2168(player, players.values())));
			}
		} catch (RuntimeException e) {
			print(e.getMessage());
		}
		return out.toString();
	}

	public static void main(String[] args) {
		Main server = new Main(args);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			System.out.print(server.run(in.nextLine()));
		}
	}
}

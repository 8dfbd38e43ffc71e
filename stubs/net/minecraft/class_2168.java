// Stand-in for Minecraft's ServerCommandSource: the player running a command and the players online.
package net.minecraft;

import java.util.Collection;
import java.util.function.Supplier;
import net.minecraft.server.Main;

public record class_2168(class_3222 player, Collection<class_3222> players) {
	public boolean method_9259(int level) {
		return player.level >= level;
	}

	public class_3222 method_9207() {
		return player;
	}

	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
		Main.print(feedback.get() + (broadcastToOps ? " (also to ops)" : ""));
	}
}

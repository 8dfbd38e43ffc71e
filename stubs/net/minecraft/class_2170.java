// Stand-in for Minecraft's CommandManager: makes literal and argument nodes.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher.Node;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class class_2170 {
	/**
	 * Here a literal is just an argument node matching its name.
	 */
	public static Node<class_2168> method_9247(String name) {
		return method_9244(name, word -> {
			if (!word.equals(name)) throw new CommandSyntaxException("Unknown or incomplete command");
			return word;
		});
	}

	public static Node<class_2168> method_9244(String name, Function<String, Object> type) {
		return new Node<>(name, type);
	}
}

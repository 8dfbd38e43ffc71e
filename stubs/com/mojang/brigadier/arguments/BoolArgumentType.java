// Stand-in for Brigadier's BoolArgumentType: reads true or false.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Function;

public class BoolArgumentType {
	/**
	 * Returns a plain parser function here, whereas Brigadier's `bool()` returns a
	 * `BoolArgumentType`.
	 */
	public static Function<String, Object> bool() {
		return word -> {
			if (!word.matches("true|false")) throw new CommandSyntaxException("Invalid boolean: " + word);
			return word.equals("true");
		};
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return (Boolean) context.arguments().get(name);
	}
}

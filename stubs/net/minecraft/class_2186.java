// Stand-in for Minecraft's EntityArgumentType: a player's name or @a.
package net.minecraft;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class class_2186 {
	public static Function<String, Object> method_9308() {
		return word -> word;
	}

	public static Collection<class_3222> method_9312(CommandContext<class_2168> context, String name) {
		Object word = context.arguments().get(name);
		List<class_3222> players = context.getSource().players().stream().filter(player -> word.equals("@a") || word.equals(player.name)).toList();
		if (players.isEmpty()) throw new CommandSyntaxException("No player was found");
		return players;
	}
}

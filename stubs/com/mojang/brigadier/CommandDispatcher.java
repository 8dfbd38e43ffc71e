// Stand-in for Brigadier's CommandDispatcher: a tree of nodes, walked word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class CommandDispatcher<S> {
	private final Node<S> root = new Node<>(null, null);

	public void register(Node<S> node) {
		root.then(node);
	}

	/**
	 * Unlike Brigadier's `execute`, which declares the checked `CommandSyntaxException`, this one
	 * lets failures escape as the stub's unchecked exception.
	 */
	public int execute(String command, S source) {
		Map<String, Object> arguments = new HashMap<>();
		return root.find(command.split(" "), 0, source, arguments).command.applyAsInt(new CommandContext<>(source, arguments));
	}

	public static class Node<S> {
		final String name;
		final Function<String, Object> type;
		final List<Node<S>> children = new ArrayList<>();
		Predicate<S> requirement = source -> true;
		ToIntFunction<CommandContext<S>> command;

		public Node(String name, Function<String, Object> type) {
			this.name = name;
			this.type = type;
		}

		public Node<S> requires(Predicate<S> requirement) {
			this.requirement = requirement;
			return this;
		}

		public Node<S> executes(ToIntFunction<CommandContext<S>> command) {
			this.command = command;
			return this;
		}

		public Node<S> then(Node<S> child) {
			children.add(child);
			return this;
		}

		private Node<S> find(String[] words, int index, S source, Map<String, Object> arguments) {
			CommandSyntaxException error = new CommandSyntaxException("Unknown or incomplete command");
			if (index == words.length) {
				if (command == null) throw error;
				return this;
			}
			for (Node<S> child : children) {
				if (!child.requirement.test(source)) continue;
				try {
					arguments.put(child.name, child.type.apply(words[index]));
					return child.find(words, index + 1, source, arguments);
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			throw error;
		}
	}
}

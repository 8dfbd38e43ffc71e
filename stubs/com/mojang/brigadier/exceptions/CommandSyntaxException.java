// Stand-in for Brigadier's CommandSyntaxException: the error shown to the user.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends RuntimeException {
	public CommandSyntaxException(String message) {
		super(message);
	}
}

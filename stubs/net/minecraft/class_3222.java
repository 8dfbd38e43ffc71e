// Stand-in for Minecraft's ServerPlayerEntity: a player with a name, an op level and abilities.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.Main;

public class class_3222 extends class_1309 {
	public final String name;
	public final int level;
	private final UUID uuid = UUID.randomUUID();
	private final class_1656 abilities = new class_1656();

	public class_3222(String name, int level) {
		this.name = name;
		this.level = level;
	}

	public UUID method_5667() {
		return uuid;
	}

	public class_1656 method_31549() {
		return abilities;
	}

	/**
	 * Prints here instead of sending an abilities update to the client.
	 */
	public void method_7355() {
		Main.print(name + ": allowFlying " + abilities.field_7478 + ", flying " + abilities.field_7479);
	}

	public void method_64398(class_2561 message) {
		Main.print("to " + name + ": " + message);
	}
}

// Stand-in for Minecraft's Formatting: the colours the mod uses.
package net.minecraft;

public record class_124(String colour) {
	public static final class_124 field_1054 = new class_124("yellow"), field_1060 = new class_124("green"), field_1061 = new class_124("red");
}

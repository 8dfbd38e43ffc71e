// Stand-in for Minecraft's DamageTypes: the fall type.
package net.minecraft;

public class class_8111 {
	public static final String field_42345 = "fall";
}

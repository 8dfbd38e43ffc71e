/*
 * Drives the fly command and the damage listener through a console-like `Main` that has Steve at
 * level 2 and Alex at level 0, then checks `field_7478` and `field_7479` on each player's
 * `class_1656`. Each test starts from a fresh `Main`, so the players' flags begin false.
 */
package cybera.flyinthesky;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_1656;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class FlyInTheSkyTest {
	/**
	 * "Steve:2" gives Steve level 2 and a bare name gives level 0. At level 0, Alex's fly is
	 * answered as an unknown command.
	 */
	Main server = new Main("Steve:2", "Alex");

	class_1656 abilities(String name) {
		return server.players.get(name).method_31549();
	}

	@Test
	void flyTogglesOwnFlight() {
		server.run("Steve fly");
		assertTrue(abilities("Steve").field_7478);
		// `Main` prints the command's return value as "result N", so this checks the number the
		// second toggle returns.
		assertTrue(server.run("Steve fly").endsWith("result 1\n"));
		assertFalse(abilities("Steve").field_7478);
		assertTrue(server.run("Alex fly").contains("Unknown or incomplete command"));
	}

	@Test
	void flyFalseClearsFlying() {
		abilities("Steve").field_7478 = abilities("Steve").field_7479 = true;
		server.run("Steve fly false");
		assertFalse(abilities("Steve").field_7478 || abilities("Steve").field_7479);
	}

	@Test
	void flyAllTogglesEachFromItsOwnFlag() {
		// Steve starts with `field_7478` set and Alex with it clear, so after @a each player must
		// hold the opposite of its own starting value rather than one shared value.
		abilities("Steve").field_7478 = true;
		String out = server.run("Steve fly @a");
		assertTrue(out.contains("parzialmente attivato per 2 giocatori") && out.endsWith("result 2\n"));
		assertFalse(abilities("Steve").field_7478);
		assertTrue(abilities("Alex").field_7478);
	}

	@Test
	void flySetsTarget() {
		server.run("Steve fly Alex true");
		assertTrue(abilities("Alex").field_7478);
		assertTrue(server.run("Steve fly Bob true").contains("No player was found"));
		assertTrue(server.run("Steve fly Alex maybe").contains("Invalid boolean"));
	}

	@Test
	void fallDamageSparedWhileModFlightIsOn() {
		server.run("Steve fly true");
		// Only Steve's fall damage is spared, because flight was turned on for him through the
		// command; lava damage to Steve and fall damage to Alex still land.
		assertEquals("spared\n", server.run("Steve hurt fall 3"));
		assertEquals("hurt\n", server.run("Steve hurt lava 3"));
		assertEquals("hurt\n", server.run("Alex hurt fall 3"));
	}
}

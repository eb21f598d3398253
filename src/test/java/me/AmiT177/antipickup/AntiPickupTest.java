/*
 * Runs the plugin end to end through the stub server: each test feeds Server.main a script of
 * join, pickup and slash-command lines on standard input and checks the transcript it prints. Each
 * call builds a new server and plugin instance, so no toggle state carries between tests.
 */
package me.AmiT177.antipickup;

import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.Server;
import org.junit.Test;

public class AntiPickupTest {

	private String run(String input) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Swapped in before Server.main so its Scanner reads the script and every println lands in
		// out.
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out));
		Server.main(null);
		return out.toString();
	}

	@Test
	public void listsCommands() throws Exception {
		// Expects "Command List" twice, once for the bare command and once for help, so split
		// gives three pieces.
		assertEquals(3, run("join Alex\nAlex /antipickup\nAlex /antipickup help\n").split("Command List").length);
	}

	@Test
	public void showsCredits() throws Exception {
		assertTrue(run("join Alex\nAlex /antipickup credits\n").contains("Made by ExampleDev"));
	}

	@Test
	public void togglesYourself() throws Exception {
		String out = run("join Alex op\njoin Steve\nAlex /antipickup toggle\npickup Alex\npickup Steve\nAlex /antipickup toggle\npickup Alex\n");
		assertTrue(out.contains("Alex can't pick up the item\nSteve picks up"));
		assertTrue(out.endsWith("now!\nAlex picks up the item\n"));
	}

	@Test
	public void togglesAnotherPlayer() throws Exception {
		String out = run("join Alex op\njoin Steve\nAlex /antipickup toggle Steve\npickup Steve\nAlex /antipickup toggle Steve\npickup Steve\nAlex /antipickup toggle Bob\n");
		assertTrue(out.contains("now!\nSteve can't"));
		assertTrue(out.contains("now!\nSteve picks"));
		assertTrue(out.endsWith("Bob is offline\n"));
	}

	@Test
	public void refusesTogglesWithoutPermission() throws Exception {
		String out = run("join Steve\nSteve /antipickup toggle\nSteve /antipickup toggle Steve\npickup Steve\n");
		// Both refused toggles print a permission message, and two occurrences give three pieces.
		assertEquals(3, out.split("permission").length);
		assertTrue(out.endsWith("Steve picks up the item\n"));
	}

	@Test
	public void tellsTheConsole() throws Exception {
		assertTrue(run("console /antipickup\n").contains("[to console] You must to be player"));
	}
}

/*
 * Runs the plug-in end to end through Server.main, feeding each test's space-separated script as
 * standard input and checking what it prints. Script words grant permissions, set the pitch, wait
 * ticks, cause a fall, run a slash command or click, and they are handled in order for one player.
 * removeConfig runs before each test, so the config file starts absent.
 */
package me.ixnerio.net;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.Before;
import org.junit.Test;

public class TeleWandTest {
	static final Logger LOG = Logger.getLogger("Minecraft");
	static final File CONFIG = new File("plugins/Tele-Wand/config.yml");
	static final String WAND = "perm telewand.wand perm telewand.use /wand ";
	static final String OBTAINED = "[Tele-Wand] Obtained: Teleport Wand\n";

	/**
	 * Output is captured only between the two setOut calls, so the restore must come after main.
	 * The regex drops each section sign together with the character after it, which turns
	 * color-coded text back into plain text.
	 */
	static String run(String words) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(words.getBytes()));
		Server.main(new String[] { "target/classes" });
		System.setOut(console);
		return out.toString("UTF-8").replaceAll("§.", "");
	}

	@Before
	public void removeConfig() {
		CONFIG.delete();
	}

	@Test
	public void enableCopiesConfigAndLogs() throws Exception {
		List<String> log = new ArrayList<>();
		// The filter returns the result of list.add, which is true, so records are still logged
		// while their messages are collected.
		LOG.setFilter(record -> log.add(record.getMessage()));
		run("");
		assertTrue(CONFIG.exists());
		assertTrue(log.contains("Tele-Wand Version: 1.0 is now enabled!"));
	}

	@Test
	public void wandNeedsPermissionsAndRightClick() throws Exception {
		assertEquals("", run("perm telewand.use /wand RIGHT_CLICK_AIR"));
		assertEquals(OBTAINED, run("perm telewand.wand /wand RIGHT_CLICK_AIR perm telewand.use LEFT_CLICK_AIR"));
	}

	@Test
	public void recipeMakesTheWand() throws Exception {
		run("");
		assertTrue(Main.isWand(Bukkit.getServer().recipes.get(0).result()));
		assertFalse(Main.isWand(null));
	}

	@Test
	public void rightClickTeleportsToFirstBlockInView() throws Exception {
		// Pitch 90 points straight down from eye height 65.62, and stone starts below y 64.
		assertEquals(OBTAINED + "ENDER_SIGNAL at 0 64 0\nTeleported to 0 64 0\nBar: Cooldown 4\n", run(WAND + "look 90 RIGHT_CLICK_BLOCK"));
	}

	@Test
	public void cooldownBlocksTeleportUntilItEnds() throws Exception {
		// After 99 ticks the wait message still says 1 second. Only the click after the 100th tick
		// teleports again.
		assertTrue(run(WAND + "RIGHT_CLICK_AIR RIGHT_CLICK_AIR wait 99 RIGHT_CLICK_AIR wait 1 RIGHT_CLICK_AIR").endsWith("Cooldown 4\n[Tele-Wand] You must wait for 5 seconds.\n[Tele-Wand] You must wait for 1 seconds.\n"
				+ "ENDER_SIGNAL at 0 65 21\nTeleported to 0 67 42\nBar: Cooldown 4\n"));
	}

	@Test
	public void bypassSkipsCooldown() throws Exception {
		assertTrue(run(WAND + "perm telewand.bypass RIGHT_CLICK_AIR RIGHT_CLICK_AIR").endsWith("21\nENDER_SIGNAL at 0 65 21\nTeleported to 0 67 42\n"));
	}

	@Test
	public void onlyPlayerFallDamageIsCancelled() throws Exception {
		assertEquals("Damage cancelled: true\n", run("fall"));
		// These call Events directly. A falling non-player and a player hit by contact must both
		// stay uncancelled.
		EntityDamageEvent rock = new EntityDamageEvent(new Object(), DamageCause.FALL), hit = new EntityDamageEvent(new Player(), DamageCause.CONTACT);
		new Events().onEntityDamage(rock);
		new Events().onEntityDamage(hit);
		assertFalse(rock.cancelled || hit.cancelled);
	}

	@Test
	public void configSettingsTakeEffect() throws Exception {
		CONFIG.getParentFile().mkdirs();
		// The file already exists before the run, so saveDefaultConfig leaves it in place and
		// getConfig reads these values.
		Files.writeString(CONFIG.toPath(), "wand:\n  distance: 5\n  wait-time: 0\n");
		assertTrue(run(WAND + "RIGHT_CLICK_AIR wait 20 RIGHT_CLICK_AIR").endsWith("12\nBar: Cooldown -1\n"));
	}
}

// Server stand-in: loads one plug-in, then plays one player's words.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final List<ShapedRecipe> recipes = new ArrayList<>();
	public final List<BukkitRunnable> tasks = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Bukkit returns a separate PluginManager, while here the server itself takes the listener
	 * registrations.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored, whereas Bukkit rejects registration for a plugin that is not
	 * enabled.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	void call(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			}
		}
	}

	void tick(int ticks) {
		for (; ticks > 0; ticks--) {
			for (BukkitRunnable task : new ArrayList<>(tasks)) {
				if (--task.delay == 0) {
					task.delay = task.period;
					task.run();
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		Map<?, ?> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getConstructor().newInstance();
		plugin.description = new PluginDescriptionFile((String) yml.get("name"), "" + yml.get("version"));
		plugin.dataFolder = new File("plugins", plugin.description.getName());
		Server server = Bukkit.server = new Server();
		plugin.onEnable();
		Player player = new Player();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String word = in.next(), name = word.substring(1);
			switch (word) {
			case "perm" -> player.permissions.add(in.next());
			case "look" -> player.location.pitch = in.nextInt();
			case "wait" -> server.tick(in.nextInt());
			case "fall" -> server.call(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL));
			default -> {
				if (word.startsWith("/")) plugin.onCommand(player, new Command(name), name, new String[0]);
				else server.call(new PlayerInteractEvent(player, Action.valueOf(word)));
			}
			}
		}
		plugin.onDisable();
	}
}

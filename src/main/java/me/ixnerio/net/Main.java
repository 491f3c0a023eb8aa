/*
 * Plugin entry point that prepares the shared cooldown maps and settings, registers the click
 * listener and adds the wand recipe. onEnable must set the maps and the static plugin reference
 * before Events runs, since the listener reads both. getWand builds a stick with a red display
 * name, and isWand accepts only that exact name on a stick. The /wand command hands one wand to
 * players with telewand.wand.
 */
package me.ixnerio.net;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.UUID;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Main extends JavaPlugin implements Listener{
	UUID player;
	static SettingsManager settings = SettingsManager.getInstance();
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	public static final String name = "§0[§aTele-Wand§0]";
	public static HashSet<String> cooldowns = new HashSet<String>();
	private Random r;
	/**
	 * Seconds of cooldown left for each player, keyed by the Player object.
	 */
	static HashMap<Player, Integer> cooldownTime;
	/**
	 * The repeating countdown task for each player in cooldownTime.
	 */
	static HashMap<Player, BukkitRunnable> cooldownTask;

	@Override
	public void onEnable() {
		super.onEnable();
		// Created here, before the listener is registered, because Events reads and writes these
		// maps on every wand click.
		cooldownTime = new HashMap<Player, Integer>();
		cooldownTask = new HashMap<Player, BukkitRunnable>();
		r = new Random();
		final PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Version: " + pdffile.getVersion()
				+ " is now enabled!");
		settings.setup(this);
		// Assigned before registerEvents, because Events schedules its cooldown tasks against this
		// instance.
		plugin = this;
		Bukkit.getServer().getPluginManager().registerEvents(new Events(), this);
		// The recipe result comes from getWand, so crafted wands pass isWand.
		getServer().addRecipe(Recipes.getWandRecipe());
	}

	@Override
	public void onDisable() {
		final PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Version: " + pdffile.getVersion()
				+ " is now disabled!");
		super.onDisable();
	}
	
	
	public static ItemStack getWand(short damage){
        String name = ChatColor.RED + "Teleport Wand";
        ItemStack is = new ItemStack(Material.STICK); 
        ItemMeta im = is.getItemMeta();
        im.setDisplayName(name);
        is.setItemMeta(im);
        // addUnsafeEnchantment skips level checks, so level 0 is accepted.
        is.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 0);
        return is;
    }
	
	public static boolean isWand(ItemStack is){
	         if(is == null){
	            return false;
	        } 
	         if(is.getType() != Material.STICK){
	            return false;
	        } 
	         // The name must match exactly, colour prefix included; a renamed stick with this red
	         // text also passes.
	         if ((ChatColor.RED + "Teleport Wand").equals(is.getItemMeta().getDisplayName())){
	            return true;
	        }
	        return false;
	    }
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("wand")) {
			if(sender instanceof Player && sender.hasPermission("telewand.wand")) {
				Player player = (Player) sender;
				ItemStack wand = getWand((short)1);
				player.getInventory().addItem(wand);
				player.sendMessage(name + " §bObtained: " + wand.getItemMeta().getDisplayName());
			}
		}
		// True is returned for every command, so no usage text is ever shown; senders who are not
		// players or lack the permission get no reply.
		return true;
	}
}

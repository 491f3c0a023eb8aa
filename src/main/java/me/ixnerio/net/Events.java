/*
 * Lets a player who holds the wand and has telewand.use teleport on right-click to the last open
 * point along their line of sight, then starts a per-player cooldown. The cooldown lives in the
 * static maps on Main. cooldownTime holds the seconds left and blocks use while the player has an
 * entry. A repeating task counts it down each second and drops both entries at zero. Fall damage
 * is cancelled for every player, whether or not they hold a wand.
 */
package me.ixnerio.net;

import me.confuser.barapi.BarAPI;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Events implements Listener{
	SettingsManager settings = SettingsManager.getInstance();
 

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent e) {
		Player player = e.getPlayer();
		ItemStack i = player.getItemInHand();
		try {
			// Only right-clicks in air or on a block continue; left clicks and physical actions
			// return early.
			if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
			if(Main.isWand(i) && player.hasPermission("telewand.use")) {
				// An entry here means the countdown task is still running, and the message shows
				// the whole seconds left.
				if (Main.cooldownTime.containsKey(player)){
					player.sendMessage(Main.name + ChatColor.RED + " You must wait for "
							+ ChatColor.GREEN + Main.cooldownTime.get(player)
							+ ChatColor.RED + " seconds.");
					return;
				}
	 			// Both values are read from the config on every click rather than cached.
	 			int range = settings.getConfig().getInt("wand.distance");
				int time = settings.getConfig().getInt("wand.wait-time");
				player.getWorld().playEffect(e.getPlayer().getLocation(), Effect.ENDER_SIGNAL, 10);
				// With range 10 and the first non-air block 4 steps ahead, the player lands 3
				// steps out from the eyes; in open air they land 11 steps out.
				Location target = getTargetBlock(player, range);
				player.teleport(target);
				// Holders of telewand.bypass start no cooldown, and any leftover entries for them
				// are removed.
				if (player.hasPermission("telewand.bypass")) {
					Main.cooldownTime.remove(player);
					Main.cooldownTask.remove(player);
				} else {
					BarAPI.setMessage(player, ChatColor.RED + "Cooldown", time - 1);
					Main.cooldownTime.put(player, time);
					// The task is stored under the same player key as the time, so both can be
					// removed together when it ends.
					Main.cooldownTask.put(player, new BukkitRunnable(){

						public void run() {
							// With wait-time 5, the fifth run brings the value to 0, removes both
							// entries and cancels itself, blocking use for about five seconds.
							Main.cooldownTime.put(player, Main.cooldownTime.get(player)-1);
							if (Main.cooldownTime.get(player) <= 0) {
								Main.cooldownTime.remove(player);
								Main.cooldownTask.remove(player);
								this.cancel();
							}
							
						}
						
					});
					// The first run comes after a 20-tick delay, then one every 20 ticks;
					// Main.plugin must already be set, which onEnable does before registering this
					// listener.
					Main.cooldownTask.get(player).runTaskTimer(Main.plugin, 20L, 20L);
				}
			}
			
		} catch (Exception exc) {
			// Any failure is printed, and the click otherwise has no further effect.
			exc.printStackTrace();
		}
	}
	
    /**
     * Walks from the eyes one unit along the view direction per step, for up to range + 1 steps,
     * and returns the last point before a non-air block, or the point after the last step.
     */
    public Location getTargetBlock(Player player, int range) {
        Location loc = player.getEyeLocation();
        Vector dir = loc.getDirection().normalize();
        Block b = null;
          for(int i = 0; i <= range; i++)
          {
              loc.add(dir); //add vector to the location to go forward
              b = loc.getBlock(); //get the block at that new location
              // Anything other than AIR stops the walk, including water and grass.
              if(b.getType() != Material.AIR) { //stop at the first block that isn't air
            	  return loc.subtract(dir);
              }
          }
          return loc;
      }
	
	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) return;
		// Fall damage is cancelled for every player, not just wand users.
		if (e.getCause().equals(EntityDamageEvent.DamageCause.FALL)) e.setCancelled(true);
	}

}

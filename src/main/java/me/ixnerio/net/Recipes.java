/*
 * Builds the shaped recipe for the wand: a blaze rod in the centre, an ender pearl top-right and a
 * gold ingot bottom-left, with the '0' cells given no ingredient.
 */
package me.ixnerio.net;

import org.bukkit.Material;
import org.bukkit.inventory.ShapedRecipe;

public class Recipes {

	 public static ShapedRecipe getWandRecipe(){
	        ShapedRecipe rc = new ShapedRecipe(Main.getWand((short) 1));
	        		rc.shape("00E", "0B0", "G00");
	                rc.setIngredient('B', Material.BLAZE_ROD);
	                rc.setIngredient('G', Material.GOLD_INGOT);
	                rc.setIngredient('E', Material.ENDER_PEARL);
	                return rc;
	    }
}

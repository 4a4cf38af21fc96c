// Stand-in.
package org.bukkit.enchantments;

/**
 * A one-constant enum here, while Bukkit's Enchantment is a class with many constants.
 */
public enum Enchantment { LOOT_BONUS_MOBS }

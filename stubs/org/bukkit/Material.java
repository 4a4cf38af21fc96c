// Stand-in.
package org.bukkit;

public enum Material { SKULL_ITEM, DIAMOND_SWORD }

// Stand-in.
package org.bukkit;

/**
 * Only RESET is defined here; Bukkit's ChatColor also has the color and format codes.
 */
public enum ChatColor {
  RESET;
  public String toString() { return "\u00A7r"; }
}

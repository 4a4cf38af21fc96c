// Stand-in.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack {
  private short durability;
  private ItemMeta meta;
  /**
   * Type and amount are ignored; Bukkit's ItemStack keeps both.
   */
  public ItemStack(Material type, int amount, short damage) { durability = damage; }
  public boolean hasItemMeta() { return meta != null; }
  public ItemMeta getItemMeta() { return meta != null ? meta : (ItemMeta) StandInServer.standIn(); }
  public boolean setItemMeta(ItemMeta itemMeta) { meta = itemMeta; return true; }
  public short getDurability() { return durability; }
}

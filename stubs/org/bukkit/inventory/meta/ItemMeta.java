// Stand-in.
package org.bukkit.inventory.meta;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {
  boolean hasEnchant(Enchantment ench);
  int getEnchantLevel(Enchantment ench);
  void setDisplayName(String name);
  String getDisplayName();
}

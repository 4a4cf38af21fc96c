// Stand-in.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Player extends LivingEntity {
  String getName();
  boolean hasPermission(String name);
  ItemStack getItemInHand();
}

// Stand-in for a Bukkit server; see the README.
package org.bukkit;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {
  public static Object standIn(Object... keysAndValues) {
    Map<Object, Object> values = new HashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2)
      values.put(keysAndValues[i], keysAndValues[i + 1]);
    Class<?>[] kinds = {Player.class, Skeleton.class, SkullMeta.class};
    // Each call uses the map key after its three-letter prefix: has* compares its argument with
    // the stored value, set* stores it, get* reads it, and anything else returns true.
    return Proxy.newProxyInstance(Player.class.getClassLoader(), kinds, (proxy, method, args) -> {
      String name = method.getName(), key = name.substring(3);
      if (name.startsWith("has"))
        return args[0].equals(values.get(key));
      if (name.startsWith("set"))
        values.put(key, args[0]);
      return name.startsWith("get") ? values.get(key) : true;
    });
  }

  public static void main(String[] args) throws Exception {
    ResourceBundle description = new PropertyResourceBundle(ClassLoader.getSystemResourceAsStream("plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
    List<Listener> listeners = new ArrayList<>();
    plugin.init(() -> (listener, owner) -> listeners.add(listener), new java.io.File("plugins", description.getString("name")));
    plugin.onEnable();
    ItemStack hand = new ItemStack(Material.DIAMOND_SWORD, 1, (short) 0);
    hand.setItemMeta((ItemMeta) standIn("EnchantLevel", Integer.valueOf(args[0]),
        "Enchant", args[0].equals("0") ? null : Enchantment.LOOT_BONUS_MOBS));
    Object killer = standIn("ItemInHand", hand, "Permission", args[1]);
    for (String victim : Arrays.copyOfRange(args, 2, args.length)) {
      EntityDeathEvent event = new EntityDeathEvent((LivingEntity) standIn("Killer", killer, "Type",
          EntityType.valueOf(victim.split(":")[0]), "Name", victim.replaceAll(".*:", ""), "SkeletonType",
          Skeleton.SkeletonType.valueOf(victim.endsWith(":WITHER") ? "WITHER" : "NORMAL")), new ArrayList<>());
      // Every @EventHandler method gets each event, whatever its parameter type; Bukkit dispatches
      // by event class.
      for (Listener listener : listeners)
        for (Method handler : listener.getClass().getDeclaredMethods())
          if (handler.isAnnotationPresent(EventHandler.class)) {
            handler.setAccessible(true);
            handler.invoke(listener, event);
          }
      for (ItemStack drop : event.getDrops())
        System.out.println(victim + ": " + drop.getDurability() + " " + ((SkullMeta) drop.getItemMeta()).getOwner() + " "
            + drop.getItemMeta().getDisplayName());
    }
  }
}

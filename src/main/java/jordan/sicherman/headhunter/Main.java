/*
 * When a player holding the obtain permission kills an entity with a held item that has the
 * Looting enchantment, this Bukkit plugin may add that entity's head to the drops. The chance is
 * the configured "probability" times the enchant level. headFor maps the entity type either to a
 * built-in skull type or to a player-head owner name. skull then turns that skull type into the
 * item's data value.
 */
package jordan.sicherman.headhunter;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
  private static final Random random = new Random();
  
  @Override
  public void onEnable() {
    // Writes the bundled config.yml when none exists, so the "probability" key read in onKill is
    // present.
    saveDefaultConfig();
    // Without this registration, onKill would never receive death events.
    getServer().getPluginManager().registerEvents(this, this);
  }
  
  @EventHandler
  private void onKill(EntityDeathEvent e) {
    if (e.getEntity().getKiller() == null)
      return;
    if (!e.getEntity().getKiller().hasPermission("Headhunter.obtain"))
      return;
    
    final ItemStack hand = e.getEntity().getKiller().getItemInHand();
    
    if (hand == null)
      return;
    if (!hand.hasItemMeta())
      return;
    if (!hand.getItemMeta().hasEnchant(Enchantment.LOOT_BONUS_MOBS))
      return;
    
    // nextDouble lies in [0,1), so probability 0.05 with Looting III gives a 0.15 threshold, about
    // one head per seven kills. A threshold of 1 or more drops a head on every kill.
    if (random.nextDouble() <= getConfig().getDouble("probability") * hand.getItemMeta().getEnchantLevel(Enchantment.LOOT_BONUS_MOBS))
      e.getDrops().add(headFor(e.getEntity()));
  }
  
  private ItemStack headFor(Entity entity) {
    EntityType type = entity.getType();
    // A null skullType after the switch marks the player-head path, where the head is drawn from
    // an owner name.
    SkullType skullType = null;
    String user = "", clean = null;
    
    switch (type) {
      case BLAZE        : user = "Blaze"           ; break;
      case CAVE_SPIDER  : user = "CaveSpider"      ; clean = "Cave Spider"; break;
      case CHICKEN      : user = "Chicken"         ; break;
      case COW          : user = "Cow"             ; break;
      case CREEPER      : skullType = SkullType.CREEPER; break;
      case ENDERMAN     : user = "Enderman"        ; break;
      case GHAST        : user = "Ghast"           ; break;
      case GIANT        : skullType = SkullType.ZOMBIE ; break;
      case IRON_GOLEM   : user = "Golem"           ; clean = "Iron Golem"; break;
      case MAGMA_CUBE   : user = "LavaSlime"       ; clean = "Magma Cube"; break;
      case MUSHROOM_COW : user = "MushroomCow"     ; clean = "Mooshroom"; break;
      case OCELOT       : user = "Ocelot"          ; break;
      case PIG          : user = "Pig"             ; break;
      case PIG_ZOMBIE   : user = "PigZombie"       ; clean = "Zombie Pigman"; break;
      case PLAYER       : user = ((Player) entity).getName(); break;
      case SHEEP        : user = "Sheep"           ; break;
      case SKELETON     : if (((Skeleton) entity).getSkeletonType() == Skeleton.SkeletonType.WITHER)
                            skullType = SkullType.WITHER;
                          else
                            skullType = SkullType.SKELETON;
                          break;
      case SLIME        : user = "Slime"           ; break;
      case SPIDER       : user = "Spider"          ; break;
      case SQUID        : user = "Squid"           ; break;
      case VILLAGER     : user = "Villager"        ; break;
      case ZOMBIE       : skullType = SkullType.ZOMBIE ; break;
      // Any type not listed gets one of two present heads at random, shown as "Giftbox".
      default           : user = "Present" + (random.nextInt(2) + 1); clean = "Giftbox"; break;
    }
    
    // The data value from skull picks the head variant, with 3 as the player head that the owner
    // name needs.
    final ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, skull(skullType));
    if (skullType == null) {
      final SkullMeta meta = (SkullMeta) head.getItemMeta();
      // Players keep their own name, while other types get the MHF_ prefix. For example,
      // MAGMA_CUBE becomes owner MHF_LavaSlime, shown as "Magma Cube Head".
      meta.setOwner((type == EntityType.PLAYER ? "" : "MHF_") + user);
      if (clean == null)
        clean = user;
      // RESET clears the default item-name styling, and the gift box is the one name that gets no
      // " Head" suffix.
      meta.setDisplayName(ChatColor.RESET + clean + (clean.equals("Giftbox") ? "" : " Head"));
      head.setItemMeta(meta);
    }
    
    return head;
  }
  
  private short skull(SkullType type) {
    if (type == null)
      return 3;
    
    switch (type) {
      case CREEPER  : return 4;
      case SKELETON : return 0;
      case WITHER   : return 1;
      case ZOMBIE   : return 2;
      default       : return 3;
    }
  }
}

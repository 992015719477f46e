/*
 * Pays a player a per-mob bounty through the Vault economy when they kill one of a fixed set of
 * entity types, and tells them the amount in chat. On every entity death the handler reads all
 * bounty amounts and the chat prefix from the plugin config held by Main.instance. It then looks
 * up the killer, picks the amount matching the dead entity's type, deposits it with Vault.econ and
 * sends the message. Nothing is kept between events, so config values are read fresh on each
 * death.
 */
package com.solraren.mobcash;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

/**
 * Bukkit calls the annotated method below only after an instance of this listener has been
 * registered with the plugin manager.
 */
public class EntityDeath implements Listener {
    /**
     * With no arguments the handler runs at NORMAL priority and is still called for events that
     * another listener has cancelled.
     */
    @EventHandler
    public void onEntityDeath(EntityDeathEvent e) {

        // getKiller() gives a Player only when a player is credited with the kill. Deaths from
        // mobs, fire, falls and the like leave it null, and the null check below then skips the
        // payout.
        Player p = e.getEntity().getKiller();

        // Every amount is read on every death, even when no player is credited and nothing is
        // paid, so an edited and reloaded config applies from the next kill. Bukkit's getInt
        // returns 0 for a missing or non-numeric key, which pays $0 and still sends the message. A
        // decimal value is cut to its whole part, so 2.5 in the config pays 2.
        int zombie_deposit = Main.instance.getConfig().getInt("bounty.hostile.zombie");
        int skeleton_deposit = Main.instance.getConfig().getInt("bounty.hostile.skeleton");
        int creeper_deposit = Main.instance.getConfig().getInt("bounty.hostile.creeper");
        int blaze_deposit = Main.instance.getConfig().getInt("bounty.hostile.blaze");
        int silverfish_deposit = Main.instance.getConfig().getInt("bounty.hostile.silverfish");
        int ghast_deposit = Main.instance.getConfig().getInt("bounty.hostile.ghast");
        int slime_deposit = Main.instance.getConfig().getInt("bounty.hostile.slime");
        int magmacube_deposit = Main.instance.getConfig().getInt("bounty.hostile.magma_cube");
        // The hostile and passive sections only shape the key path. For example, a bat bounty must
        // sit at bounty.passive.bat and a witch bounty at bounty.hostile.witch; the code treats
        // both groups alike.
        int bat_deposit = Main.instance.getConfig().getInt("bounty.passive.bat");
        int cow_deposit = Main.instance.getConfig().getInt("bounty.passive.cow");
        int pig_deposit = Main.instance.getConfig().getInt("bounty.passive.pig");
        int chicken_deposit = Main.instance.getConfig().getInt("bounty.passive.chicken");
        int squid_deposit = Main.instance.getConfig().getInt("bounty.passive.squid");
        int rabbit_deposit = Main.instance.getConfig().getInt("bounty.passive.rabbit");
        int witch_deposit = Main.instance.getConfig().getInt("bounty.hostile.witch");
        int guardian_deposit = Main.instance.getConfig().getInt("bounty.hostile.guardian");
        int elderguardian_deposit = Main.instance.getConfig().getInt("bounty.hostile.elder_guardian");
        int shulker_deposit = Main.instance.getConfig().getInt("bounty.hostile.shulker");
        int sheep_deposit = Main.instance.getConfig().getInt("bounty.passive.sheep");
        int phantom_deposit = Main.instance.getConfig().getInt("bounty.hostile.phantom");
        int drowned_deposit = Main.instance.getConfig().getInt("bounty.hostile.drowned");
        int pillager_deposit = Main.instance.getConfig().getInt("bounty.hostile.pillager");
        int ravager_deposit = Main.instance.getConfig().getInt("bounty.hostile.ravager");
        int bee_deposit = Main.instance.getConfig().getInt("bounty.passive.bee");
        int hoglin_deposit = Main.instance.getConfig().getInt("bounty.hostile.hoglin");
        int piglinbrute_deposit = Main.instance.getConfig().getInt("bounty.hostile.piglin_brute");
        int witherskeleton_deposit = Main.instance.getConfig().getInt("bounty.hostile.wither_skeleton");
        int husk_deposit = Main.instance.getConfig().getInt("bounty.hostile.husk");
        int zombievillager_deposit = Main.instance.getConfig().getInt("bounty.hostile.zombie_villager");
        // Skeleton horses are read from the passive section, not the hostile one.
        int skeletonhorse_deposit = Main.instance.getConfig().getInt("bounty.passive.skeleton_horse");
        int axolotl_deposit = Main.instance.getConfig().getInt("bounty.passive.axolotl");
        int warden_deposit = Main.instance.getConfig().getInt("bounty.hostile.warden");



        // The prefix goes through Main.chat and is joined straight onto the message text with no
        // separator. For example, a prefix of "[MC] " and a zombie bounty of 5 produce "[MC] You
        // earned $5", so any space must be part of the configured prefix.
        String prefix = Main.chat(Main.instance.getConfig().getString("prefix"));



        // Every deposit and message is inside this branch, so only a kill credited to a player
        // pays out.
        if (p != null) {
            // The switch maps each entity type to exactly one of the amounts read above. Each
            // amount read has exactly one case. To pay for a new type, add both a config read and
            // a case here; a read with no matching case never pays.
            switch (e.getEntityType()) {

                // Each case deposits first and then messages the same integer. The int is widened
                // to the double that depositPlayer takes, and the message shows the whole number
                // after a literal "$" whatever currency the economy uses.
                case SKELETON:
                    Vault.econ.depositPlayer(p, skeleton_deposit);
                    p.sendMessage(prefix + "You earned $" + skeleton_deposit);
                    break;
                // Case order has no effect, because each branch ends in break and no case falls
                // through into the next.
                case ZOMBIE:
                    Vault.econ.depositPlayer(p, zombie_deposit);
                    p.sendMessage(prefix + "You earned $" + zombie_deposit);
                    break;
                case SLIME:
                    Vault.econ.depositPlayer(p, slime_deposit);
                    p.sendMessage(prefix + "You earned $" + slime_deposit);
                    break;
                case GHAST:
                    Vault.econ.depositPlayer(p, ghast_deposit);
                    p.sendMessage(prefix + "You earned $" + ghast_deposit);
                    break;
                case SILVERFISH:
                    Vault.econ.depositPlayer(p, silverfish_deposit);
                    p.sendMessage(prefix + "You earned $" + silverfish_deposit);
                    break;
                case BLAZE:
                    Vault.econ.depositPlayer(p, blaze_deposit);
                    p.sendMessage(prefix + "You earned $" + blaze_deposit);
                    break;
                case MAGMA_CUBE:
                    Vault.econ.depositPlayer(p, magmacube_deposit);
                    p.sendMessage(prefix + "You earned $" + magmacube_deposit);
                    break;
                case CREEPER:
                    Vault.econ.depositPlayer(p, creeper_deposit);
                    p.sendMessage(prefix + "You earned $" + creeper_deposit);
                    break;
                case BAT:
                    Vault.econ.depositPlayer(p, bat_deposit);
                    p.sendMessage(prefix + "You earned $" + bat_deposit);
                    break;
                case COW:
                    Vault.econ.depositPlayer(p, cow_deposit);
                    p.sendMessage(prefix + "You earned $" + cow_deposit);
                    break;
                case CHICKEN:
                    Vault.econ.depositPlayer(p, chicken_deposit);
                    p.sendMessage(prefix + "You earned $" + chicken_deposit);
                    break;
                case PIG:
                    Vault.econ.depositPlayer(p, pig_deposit);
                    p.sendMessage(prefix + "You earned $" + pig_deposit);
                    break;
                case SQUID:
                    Vault.econ.depositPlayer(p, squid_deposit);
                    p.sendMessage(prefix + "You earned $" + squid_deposit);
                    break;
                case RABBIT:
                    Vault.econ.depositPlayer(p, rabbit_deposit);
                    p.sendMessage(prefix + "You earned $" + rabbit_deposit);
                    break;
                case WITCH:
                    Vault.econ.depositPlayer(p, witch_deposit);
                    p.sendMessage(prefix + "You earned $" + witch_deposit);
                    break;
                case GUARDIAN:
                    Vault.econ.depositPlayer(p, guardian_deposit);
                    p.sendMessage(prefix + "You earned $" + guardian_deposit);
                    break;
                case ELDER_GUARDIAN:
                    Vault.econ.depositPlayer(p, elderguardian_deposit);
                    p.sendMessage(prefix + "You earned $" + elderguardian_deposit);
                    break;
                case SHULKER:
                    Vault.econ.depositPlayer(p, shulker_deposit);
                    p.sendMessage(prefix + "You earned $" + shulker_deposit);
                    break;
                case SHEEP:
                    Vault.econ.depositPlayer(p, sheep_deposit);
                    p.sendMessage(prefix + "You earned $" + sheep_deposit);
                    break;
                case PHANTOM:
                    Vault.econ.depositPlayer(p, phantom_deposit);
                    p.sendMessage(prefix + "You earned $" + phantom_deposit);
                    break;
                case DROWNED:
                    Vault.econ.depositPlayer(p, drowned_deposit);
                    p.sendMessage(prefix + "You earned $" + drowned_deposit);
                    break;
                case PILLAGER:
                    Vault.econ.depositPlayer(p, pillager_deposit);
                    p.sendMessage(prefix + "You earned $" + pillager_deposit);
                    break;
                case RAVAGER:
                    Vault.econ.depositPlayer(p, ravager_deposit);
                    p.sendMessage(prefix + "You earned $" + ravager_deposit);
                    break;
                case BEE:
                    Vault.econ.depositPlayer(p, bee_deposit);
                    p.sendMessage(prefix + "You earned $" + bee_deposit);
                    break;
                case HOGLIN:
                    Vault.econ.depositPlayer(p, hoglin_deposit);
                    p.sendMessage(prefix + "You earned $" + hoglin_deposit);
                    break;
                case PIGLIN_BRUTE:
                    Vault.econ.depositPlayer(p, piglinbrute_deposit);
                    p.sendMessage(prefix + "You earned $" + piglinbrute_deposit);
                    break;
                case AXOLOTL:
                    Vault.econ.depositPlayer(p, axolotl_deposit);
                    p.sendMessage(prefix + "You earned $" + axolotl_deposit);
                    break;
                // A warden killed by a player pays the value at bounty.hostile.warden, the same
                // way as every other case.
                case WARDEN:
                    Vault.econ.depositPlayer(p, warden_deposit);
                    p.sendMessage(prefix + "You earned $" + warden_deposit);
                    break;
                case WITHER_SKELETON:
                    Vault.econ.depositPlayer(p, witherskeleton_deposit);
                    p.sendMessage(prefix + "You earned $" + witherskeleton_deposit);
                    break;
                case HUSK:
                    Vault.econ.depositPlayer(p, husk_deposit);
                    p.sendMessage(prefix + "You earned $" + husk_deposit);
                    break;
                case ZOMBIE_VILLAGER:
                    Vault.econ.depositPlayer(p, zombievillager_deposit);
                    p.sendMessage(prefix + "You earned $" + zombievillager_deposit);
                    break;
                // This is the last type with a bounty; any type not listed above goes to the
                // default branch.
                case SKELETON_HORSE:
                    Vault.econ.depositPlayer(p, skeletonhorse_deposit);
                    p.sendMessage(prefix + "You earned $" + skeletonhorse_deposit);
                    break;
                // Any other entity type, such as an enderman or a player, falls here. The killer
                // receives no deposit and no message.
                default:
                    break;

            }

        }

    }

}

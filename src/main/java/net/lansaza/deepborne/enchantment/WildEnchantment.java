/*
 * Defines a very rare weapon enchantment that turns every third charged hit by a player into
 * splash damage around the struck entity. A nested AttackEntityEvent handler marks a swing as
 * charged when m_36403_(0.5F) is at least 0.9. The hook m_7677_ consumes that mark, counts the hit
 * per player and, on the third, damages nearby living entities. Both collections are static and
 * keyed by UUID, so all instances share them, and an entry persists until resetCounter removes it.
 */
package net.lansaza.deepborne.enchantment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class WildEnchantment extends Enchantment implements IDescribableEnchantment {
    /**
     * Holds counted charged hits per player, from 0 to 2 between bursts. The count is not tied to
     * one target, so hits on three different mobs also trigger a burst.
     */
    private static final Map<UUID, Integer> hitCounter = new HashMap<>();
    /**
     * Players whose swing was charged, noted before the game resets the swing; the hook takes the
     * note, so one swing counts once although the game runs the hook twice.
     */
    private static final Set<UUID> chargedSwings = new HashSet<>();
    private static final int REQUIRED_HITS = 3;
    /**
     * This is half the side of a cube, not a sphere radius. The box spans 6 blocks on each axis
     * around the target, so an entity near a corner, about 5.2 blocks away, still counts.
     */
    private static final double AOE_RADIUS = 3.0;
    /**
     * Splash damage is 60% of the attribute value, so 7.0 gives 4.2 to each nearby entity.
     */
    private static final double DAMAGE_MULTIPLIER = 0.60;

    public WildEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public Component m_44700_(int level) {
        Component name = Component.m_237115_(m_44704_());
        if (level != 1 || m_6586_() != 1) {
            name = Component.m_237115_("enchantment.level." + level);
            name = Component.m_237115_(m_44704_()).m_130946_(" ").m_7220_(name);
        }
        // Light gray color (#F3F3F3)
        return name.m_6881_().m_6270_(Style.f_131099_.m_178520_(0xF3F3F3));
    }


    @Override
    public boolean m_6592_() {
        return false;
    }

    @Override
    public boolean m_6594_() {
        return false;
    }

    @Override
    public boolean isAllowedOnBooks() {
        return false;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public int m_6586_() {
        return 1;
    }

    @Override
    public int m_6183_(int level) {
        return 25;
    }

    @Override
    public int m_6175_(int level) {
        return 50;
    }

    @Override
    public void m_7677_(LivingEntity attacker, Entity target, int level) {
        if (target instanceof LivingEntity targetEntity) {
            // Only apply for players
            if (attacker instanceof Player player) {
                // Only a swing charged to at least 90% counts, and only once
                if (!chargedSwings.remove(player.m_20148_())) {
                    return;
                }

                UUID attackerUUID = attacker.m_20148_();

                // Increment hit counter
                int hits = hitCounter.getOrDefault(attackerUUID, 0) + 1;

                // The first and second counted hits only store the count, and the third falls
                // through. The stored value goes 1, 2, then a burst resets it to 0.
                if (hits < REQUIRED_HITS) {
                    hitCounter.put(attackerUUID, hits);
                    return;
                }

                // Reset counter
                hitCounter.put(attackerUUID, 0);

                // Calculate base damage from the attacker's attack damage attribute
                float baseDamage = (float)attacker.m_21133_(Attributes.f_22281_);
                // Uses the attribute value, not the damage the triggering hit actually dealt.
                float aoeDamage = baseDamage * (float)DAMAGE_MULTIPLIER;

                // Find entities in radius around the target
                AABB area = new AABB(
                        targetEntity.m_20185_() - AOE_RADIUS, targetEntity.m_20186_() - AOE_RADIUS, targetEntity.m_20189_() - AOE_RADIUS,
                        targetEntity.m_20185_() + AOE_RADIUS, targetEntity.m_20186_() + AOE_RADIUS, targetEntity.m_20189_() + AOE_RADIUS
                );

                // The filter leaves out the attacker and the struck target, so the target takes
                // only its normal hit. It also keeps only entities passing m_6084_().
                List<LivingEntity> nearbyEntities = targetEntity.m_9236_().m_6443_(
                        LivingEntity.class,
                        area,
                        nearby -> nearby != attacker && nearby != targetEntity && nearby.m_6084_()
                );

                if (!nearbyEntities.isEmpty()) {
                    // Builds one source from the player only when there are victims, and reuses it
                    // for each of them.
                    DamageSource damageSource = attacker.m_269291_().m_269075_(player);

                    // Apply damage to all nearby entities
                    for (LivingEntity entity : nearbyEntities) {
                        entity.m_6469_(damageSource, aoeDamage);
                    }
                }
            }
        }
    }

    @Mod.EventBusSubscriber
    public static class WildEventHandler {
        @SubscribeEvent
        public static void onAttackEntity(AttackEntityEvent event) {
            Player player = event.getEntity();
            // Sets or clears the mark on every attack, so an uncharged swing also wipes a mark
            // left by an earlier swing.
            if (player.m_36403_(0.5F) >= 0.9F) {
                chargedSwings.add(player.m_20148_());
            } else {
                chargedSwings.remove(player.m_20148_());
            }
        }
    }

    public static void cleanupHitCounter() {
    }

    // Reset counter for a specific player
    public static void resetCounter(UUID playerUUID) {
        // Dropping the entry makes the next counted hit start again from 1.
        hitCounter.remove(playerUUID);
    }
}

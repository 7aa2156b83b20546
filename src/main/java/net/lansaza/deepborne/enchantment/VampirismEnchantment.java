package net.lansaza.deepborne.enchantment;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Very rare weapon enchantment that stacks a temporary-health effect on the attacker with each
 * qualifying hit.
 */
public class VampirismEnchantment extends Enchantment implements IDescribableEnchantment {
    /**
     * Keyed by player UUID and never cleared here, so entries last for the server session.
     */
    private static final Map<UUID, Long> LAST_HIT_TIME = new HashMap<>();
    /**
     * Ten ticks is half a second at 20 ticks per second.
     */
    private static final long HIT_COOLDOWN = 10L; // In game ticks
    /**
     * Players whose swing was charged, noted before the game resets the swing; the hook takes the
     * note, so one swing counts once although the game runs the hook twice.
     */
    private static final Set<UUID> chargedSwings = new HashSet<>();

    public VampirismEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }


    @Override
    public void m_7677_(LivingEntity attacker, Entity target, int level) {
        // For players, check attack cooldown and hit cooldown
        if (attacker instanceof Player player) {
            // Only a swing charged to at least 90% counts, and only once
            if (!chargedSwings.remove(player.m_20148_())) {
                return;
            }

            // Check hit cooldown
            long currentTime = player.m_9236_().m_46467_();
            UUID playerUUID = player.m_20148_();

            if (LAST_HIT_TIME.containsKey(playerUUID)) {
                long lastHit = LAST_HIT_TIME.get(playerUUID);
                // A hit inside the cooldown shows particles but leaves the stored time untouched,
                // so the window runs from the last rewarded hit.
                if (currentTime - lastHit < HIT_COOLDOWN) {
                    // Still spawn particles but don't give effects in cooldown
                    spawnParticles(attacker, target);
                    return;
                }
            }

            // Update last hit time
            LAST_HIT_TIME.put(playerUUID, currentTime);
        }

        // Apply effect and show particles if target is living
        if (target instanceof LivingEntity) {
            // Spawn particles
            spawnParticles(attacker, target);

            // Get current effect properties
            MobEffectInstance currentEffect = attacker.m_21124_(DeepborneModMobEffects.TEMPORARY_HEALTH.get());
            // With no effect present, the first hit goes from amplifier 0 to 1.
            int currentLevel = 0;
            int currentDuration = 0;

            if (currentEffect != null) {
                currentLevel = currentEffect.m_19564_(); // Get amplifier
                currentDuration = currentEffect.m_19557_(); // Get remaining duration
            }

            // Calculate new level (amplifier capped at 4)
            int newLevel = Math.min(currentLevel + 1, 4);

            // Duration is 60 ticks per level
            int newDuration = (newLevel + 1) * 60;

            // Apply effect with new properties
            attacker.m_7292_(new MobEffectInstance(DeepborneModMobEffects.TEMPORARY_HEALTH.get(), newDuration, newLevel, false, false, false));
        }

        // Non-player attackers skip both gates and get the effect on every hit against a living
        // target.
        super.m_7677_(attacker, target, level);
    }

    @Mod.EventBusSubscriber
    public static class VampirismEventHandler {
        @SubscribeEvent
        public static void onAttackEntity(AttackEntityEvent event) {
            Player player = event.getEntity();
            if (player.m_36403_(0.5F) >= 0.9F) {
                chargedSwings.add(player.m_20148_());
            } else {
                chargedSwings.remove(player.m_20148_());
            }
        }
    }

    private void spawnParticles(LivingEntity attacker, Entity target) {
        // Particles are sent only from the server side; on the client this does nothing.
        if (attacker.m_9236_() instanceof ServerLevel serverLevel) {
            // Red particles at target
            if (target instanceof LivingEntity livingTarget) {
                // Particles sit at 60% of the entity's height, about chest level.
                Vec3 targetPos = livingTarget.m_20182_().m_82520_(0, livingTarget.m_20206_() * 0.6, 0);
                // Create red dust particles using Vector3f (RGB values between 0-1) and scale 1.0
                DustParticleOptions redDust = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 1.0f);
                serverLevel.m_8767_(redDust,
                        targetPos.f_82479_, targetPos.f_82480_, targetPos.f_82481_,
                        15, 0.3, 0.4, 0.3, 0.05);
            }

            // Particles at attacker
            Vec3 attackerPos = attacker.m_20182_().m_82520_(0, attacker.m_20206_() * 0.6, 0);
            serverLevel.m_8767_(ParticleTypes.f_123763_,
                    attackerPos.f_82479_, attackerPos.f_82480_, attackerPos.f_82481_,
                    10, 0.3, 0.4, 0.3, 0.05);
        }
    }



    @Override
    public Component m_44700_(int level) {
        Component name = Component.m_237115_(m_44704_());
        if (level != 1 || m_6586_() != 1) {
            name = Component.m_237115_("enchantment.level." + level);
            name = Component.m_237115_(m_44704_()).m_130946_(" ").m_7220_(name);
        }
        // Light pink-purple color (#FC90FD)
        return name.m_6881_().m_6270_(Style.f_131099_.m_178520_(0xFC90FD));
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
}

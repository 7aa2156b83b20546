/*
 * Gives the Elastic enchantment its tether. Every second full-strength hit by the same player on
 * one living target applies the Tethered effect and stores that player's UUID in the target's
 * persistent data. On each server tick, a tethered entity is pulled toward that player. When the
 * effect is about to end, has ended, or the player can't be found in the entity's level, the UUID
 * tag is dropped and nearby clients get a packet that removes the effect.
 */
package net.lansaza.deepborne.event;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deepborne", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ElasticEnchantmentHandler {

    /**
     * Both keys live in the target's persistent data, so the hit count belongs to the target. It
     * is shared by whoever hits it and reset whenever the attacker changes.
     */
    private static final String HIT_COUNT_TAG = "ElasticHitCount";
    private static final String LAST_ATTACKER_TAG = "LastElasticAttacker";
    /**
     * Pull per tick grows with distance and is capped at 0.6 in pullEntityToSource; the tether
     * lasts 40 ticks.
     */
    private static final double PULL_STRENGTH = 0.3;
    private static final int TETHER_DURATION = 40;

    @SubscribeEvent
    public static void onPlayerAttack(AttackEntityEvent event) {
        Player player = event.getEntity();
        // Only near-full attack charge counts, so spam-clicking can't build up hits toward a
        // tether.
        if (player.m_36403_(0.5F) < 0.9F) {
            return;
        }

        ItemStack weapon = player.m_21205_();
        // A level of 0 means the main-hand item lacks Elastic; any level above 0 behaves the same.
        if (EnchantmentHelper.m_44843_(DeepborneModEnchantments.ELASTIC.get(), weapon) == 0) {
            return;
        }

        if (event.getTarget() instanceof LivingEntity target) {
            CompoundTag nbt = target.getPersistentData();
            String lastAttacker = nbt.m_128461_(LAST_ATTACKER_TAG);
            int hitCount = nbt.m_128451_(HIT_COUNT_TAG);

            // When a different player hits, the count restarts for them. For example, A hits (1),
            // B hits (reset, then 1), A hits (reset, then 1).
            if (!lastAttacker.equals(player.m_20149_())) {
                hitCount = 0;
                nbt.m_128359_(LAST_ATTACKER_TAG, player.m_20149_());
            }

            hitCount++;
            nbt.m_128405_(HIT_COUNT_TAG, hitCount);

            // The second consecutive hit from one player tethers the target and zeroes the count,
            // so tethers come on hits 2, 4, 6 and so on.
            if (hitCount >= 2) {
                applyTetheredEffect(target, player);
                nbt.m_128405_(HIT_COUNT_TAG, 0);
            }
        }
    }

    private static void applyTetheredEffect(LivingEntity target, Player attacker) {
        // Amplifier 0, not ambient, particles visible, no icon.
        MobEffectInstance effectInstance = new MobEffectInstance(
                DeepborneModMobEffects.TETHERED.get(),
                TETHER_DURATION,
                0, false, true, false);

        target.m_7292_(effectInstance);

        CompoundTag nbt = target.getPersistentData();
        // The UUID is stored as a string so the tick handler can match it against each player's
        // string UUID.
        nbt.m_128359_("TetherSourceUUID", attacker.m_20149_());
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();

        // Pulling and cleanup run only on the server, which then syncs the results to clients.
        if (entity.m_9236_().f_46443_) {
            return;
        }

        CompoundTag nbt = entity.getPersistentData();

        // Only check if the effect exists
        if (!entity.m_21023_(DeepborneModMobEffects.TETHERED.get())) {
            // Effect doesn't exist, just clean up tags if they exist
            if (nbt.m_128441_("TetherSourceUUID")) {
                // The effect expired on its own but the tag was left behind, so both the tag and
                // the client-side effect are cleared here.
                nbt.m_128473_("TetherSourceUUID");
                forceSyncEffectRemoval(entity);
            }
            return;
        }

        // Effect exists, check if we have the tether source
        if (!nbt.m_128441_("TetherSourceUUID")) {
            // Effect exists but no tether source
            return;
        }

        // Check if effect is about to expire (1 tick or less remaining)
        MobEffectInstance effect = entity.m_21124_(DeepborneModMobEffects.TETHERED.get());
        // The effect is removed one tick early so the tag, the effect and the client copy are all
        // cleared in the same tick.
        if (effect != null && effect.m_19557_() <= 1) {
            // Remove effect and tag, force sync
            nbt.m_128473_("TetherSourceUUID");
            entity.m_21195_(DeepborneModMobEffects.TETHERED.get());
            forceSyncEffectRemoval(entity);
            return;
        }

        // --- If we get here, the effect should definitely be active ---
        String sourceUUID = nbt.m_128461_("TetherSourceUUID");
        ServerLevel level = (ServerLevel) entity.m_9236_();

        Player sourcePlayer = null;
        // Only players in the entity's own level are searched, so a source who has changed
        // dimension counts as gone.
        for (Player player : level.m_6907_()) {
            if (player.m_20149_().equals(sourceUUID)) {
                sourcePlayer = player;
                break;
            }
        }

        if (sourcePlayer == null) {
            // Player is gone, remove effect
            entity.m_21195_(DeepborneModMobEffects.TETHERED.get());
            nbt.m_128473_("TetherSourceUUID");
            forceSyncEffectRemoval(entity);
            return;
        }

        // All good, pull the entity
        pullEntityToSource(entity, sourcePlayer);
    }

    private static void forceSyncEffectRemoval(LivingEntity entity) {
        // Clients within 128 blocks of the entity, in the same level, are told right away that
        // Tethered was removed. The entity's motion is then re-set to its current value.
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {

            // Create packet once
            ClientboundRemoveMobEffectPacket packet = new ClientboundRemoveMobEffectPacket(
                    entity.m_19879_(),
                    DeepborneModMobEffects.TETHERED.get()
            );

            // Broadcast immediately to all nearby clients
            for (ServerPlayer player : serverLevel.m_6907_()) {
                if (player.m_20270_(entity) < 128.0F) { // Within 128 blocks
                    player.f_8906_.m_9829_(packet);
                }
            }

            // Extra safety: force entity movement sync
            entity.m_20256_(entity.m_20184_());
        }
    }

    private static void pullEntityToSource(LivingEntity entity, Player source) {
        Vec3 entityPos = entity.m_20182_();
        Vec3 sourcePos = source.m_20182_();

        // Unit vector from the entity toward the player; its length is scaled by strength below.
        Vec3 direction = sourcePos.m_82546_(entityPos).m_82541_();
        double distance = entityPos.m_82554_(sourcePos);

        // Within 1.5 blocks no pull is added, so the entity doesn't crowd into the player.
        if (distance > 1.5) {
            // Strength is 0.03 per block of distance. At 5 blocks it is 0.15, at 10 it is 0.3, and
            // from 20 blocks on it is capped at 0.6. It is added to the current velocity on every
            // tick.
            double strength = Math.min(PULL_STRENGTH * (distance / 10.0), 0.6);
            Vec3 pullVelocity = direction.m_82490_(strength);
            Vec3 currentVelocity = entity.m_20184_();

            entity.m_20256_(currentVelocity.m_82549_(pullVelocity));
            // Marking the entity this way makes the server send its changed velocity to clients.
            entity.f_19864_ = true;
        }
    }
}

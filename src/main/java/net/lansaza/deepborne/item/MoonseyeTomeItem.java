package net.lansaza.deepborne.item;

import net.lansaza.deepborne.entity.WhirlpoolEntity;
import net.lansaza.deepborne.init.DeepborneModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

/**
 * Moon-Eye Tome Item
 * - Right-click to get a whisper message
 * - Throw into deep ocean to start a ritual that spawns a whirlpool
 */
public class MoonseyeTomeItem extends Item {
    /**
     * At one tick per call the ritual completes on the 400th consecutive qualifying tick; leaving
     * water or the biome resets it to zero.
     */
    private static final int RITUAL_DURATION = 400; // 20 seconds (20 ticks per second)
    /**
     * Rings fire at timer 40, 80, ... 400, giving ten rings with the last one on the completing
     * tick.
     */
    private static final int PARTICLE_INTERVAL = 40; // Spawn particles every 2 seconds
    private static final String[] WHISPER_MESSAGES = {
        "It longs to return to the deep ocean… back to where it was born.",
        "It's restless… it needs to return to the deep ocean before it wakes.",
        "The book whispers to go home… to the cold, deep ocean.",
        "Its path ends where the moonlight cannot reach… in the deep ocean.",
        "This tome yearns for the depths. It was never meant to remain here."
    };

    public MoonseyeTomeItem() {
        super(new Properties()
            .m_41487_(1)
            .m_41497_(Rarity.RARE));
    }

    /**
     * Cooldown check runs on both sides so a client on cooldown also returns pass without
     * sounding.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        
        // Check if player is on cooldown
        if (player.m_36335_().m_41519_(this)) {
            return InteractionResultHolder.m_19098_(itemstack);
        }
        
        // Message, sound and cooldown are server-only; the client just reports success.
        if (!level.f_46443_) {
            // Send a random whisper message
            String message = WHISPER_MESSAGES[level.f_46441_.m_188503_(WHISPER_MESSAGES.length)];
            player.m_5661_(Component.m_237113_(message), true);
            
            // Play a mystical sound
            level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                SoundEvents.f_11713_, SoundSource.PLAYERS, 1.0F, 0.8F + level.f_46441_.m_188501_() * 0.4F);
            
            // Set cooldown to prevent spam (2 seconds)
            player.m_36335_().m_41524_(this, 40);
        }
        
        return InteractionResultHolder.m_19090_(itemstack);
    }

    /**
     * Runs every tick for a dropped tome; server side only, and always returns false so vanilla
     * item physics still run afterwards.
     */
    @Override
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
        if (entity.m_9236_().f_46443_) {
            return false;
        }
        
        // Check if the entity is in deep ocean
        BlockPos pos = entity.m_20183_();
        // Only the fluid type is compared, so flowing water counts the same as source water.
        if (entity.m_9236_().m_6425_(pos).m_76152_() != Fluids.f_76193_) {
            // Reset ritual when out of water
            if (stack.m_41782_() && stack.m_41783_().m_128441_("RitualTimer")) {
                // Both tags are cleared together; the timer's presence is the sole marker that a
                // ritual is in progress.
                stack.m_41783_().m_128473_("RitualTimer");
                stack.m_41783_().m_128473_("InDeepOcean");
            }
            return false;
        }
        
        // Check if we're in a deep ocean biome
        Holder<Biome> biomeHolder = entity.m_9236_().m_204166_(pos);
        boolean isInDeepOcean = false;
        
        // Biomes without a registry key never qualify, so the ritual cannot start there.
        if (biomeHolder.m_203543_().isPresent()) {
            ResourceLocation biome = biomeHolder.m_203543_().get().m_135782_();
            // Matches the four deep ocean biomes: deep_ocean and its cold, frozen and lukewarm
            // variants.
            isInDeepOcean = biome.m_135815_().startsWith("deep_") && biome.m_135815_().endsWith("_ocean");
        }
        
        if (!isInDeepOcean) {
            if (stack.m_41782_() && stack.m_41783_().m_128441_("RitualTimer")) {
                stack.m_41783_().m_128473_("RitualTimer");
                stack.m_41783_().m_128473_("InDeepOcean");
            }
            return false;
        }
        
        // Lock the entity at the water surface - find the top of the water
        BlockPos waterSurface = pos;
        // Climbs while the block above is water, ending at the topmost water block of the column.
        while (entity.m_9236_().m_6425_(waterSurface.m_7494_()).m_76152_() == Fluids.f_76193_) {
            waterSurface = waterSurface.m_7494_();
        }
        // Example: topmost water at y=62 gives targetY 62.3; anything below 61.8 gets snapped up.
        double targetY = waterSurface.m_123342_() + 0.3; // Slightly above the water surface
        
        // Prevent the entity from sinking - move it back up to the surface
        if (entity.m_20186_() < targetY - 0.5) {
            // Entity is below the surface, push it up
            entity.m_20256_(entity.m_20184_().m_82542_(1, 0, 1)); // Stop vertical movement
            // Horizontal velocity is kept, so the item can still drift sideways while held at the
            // surface.
            entity.m_6034_(entity.m_20185_(), targetY, entity.m_20189_());
        }
        
        // Initialize ritual timer
        if (!stack.m_41782_()) {
            // Creates the tag so the following reads and writes have a compound to use.
            stack.m_41784_();
        }
        // The tag is seeded only on the first qualifying tick; later ticks keep counting from the
        // stored value.
        if (!stack.m_41783_().m_128441_("RitualTimer")) {
            stack.m_41783_().m_128405_("RitualTimer", 0);
            stack.m_41783_().m_128379_("InDeepOcean", true);
        }
        
        // The timer lives on the stack tag, so it survives while the same item entity stays in the
        // water.
        int timer = stack.m_41783_().m_128451_("RitualTimer");
        timer++;
        stack.m_41783_().m_128405_("RitualTimer", timer);
        
        // Cast to ServerLevel for particle spawning
        ServerLevel serverLevel = (ServerLevel) entity.m_9236_();
        
        // Spawn particles continuously (every tick for visibility) - keep particles above water
        spawnContinuousParticles(serverLevel, entity.m_20182_(), timer);
        
        // Spawn larger particle rings every 2 seconds
        if (timer % PARTICLE_INTERVAL == 0) {
            // Ring number grows 1 to 10, so ring radius grows from 1.5 to 6 blocks.
            int ringNumber = timer / PARTICLE_INTERVAL;
            spawnRingParticles(serverLevel, entity.m_20182_(), ringNumber);
            
            // Play warning sound
            serverLevel.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 
                SoundEvents.f_11768_, SoundSource.BLOCKS, 0.5F, 1.0F + (timer / (float) RITUAL_DURATION) * 0.5F);
        }
        
        // Check if ritual is complete
        if (timer >= RITUAL_DURATION) {
            // Create a WhirlpoolEntity and spawn it at surface level
            spawnFinalExplosion(serverLevel, entity.m_20182_());
            
            // The whirlpool is built before the item is discarded so the item's position is still
            // valid for placement.
            WhirlpoolEntity whirlpool = 
                new WhirlpoolEntity(
                    DeepborneModEntities.WHIRLPOOL.get(), 
                    entity.m_9236_());
            // Placed half a block above the surface target, not at the item's current Y.
            whirlpool.m_6034_(entity.m_20185_(), targetY + 0.5, entity.m_20189_());
            entity.m_9236_().m_7967_(whirlpool);
            
            // Play summon sound
            serverLevel.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 
                SoundEvents.f_11767_, SoundSource.BLOCKS, 1.5F, 0.8F);
            
            // Remove the item
            entity.m_146870_();
        }
        
        return false; // Let the normal item update continue
    }
    
    private void spawnContinuousParticles(ServerLevel level, Vec3 pos, int timer) {
        // Bubbles scattered around the center
        for (int i = 0; i < 3; i++) {
            double angle = Math.random() * Math.PI * 2;
            double radius = 0.3 + Math.random() * 0.2;
            level.m_8767_(ParticleTypes.f_175827_,
                pos.f_82479_ + Math.cos(angle) * radius,
                pos.f_82480_, // Keep at water surface level
                pos.f_82481_ + Math.sin(angle) * radius,
                1, 0, 0.1 + Math.random() * 0.1, 0, 0.02);
        }
        
        // Particles from the middle - spray upward
        if (timer % 2 == 0) {
            level.m_8767_(ParticleTypes.f_123795_,
                pos.f_82479_ + (Math.random() - 0.5) * 0.5,
                pos.f_82480_, // Keep at water surface level
                pos.f_82481_ + (Math.random() - 0.5) * 0.5,
                1, 0, 0.15, 0, 0);
        }
        
        // Swirling particles around the center
        if (timer % 3 == 0) {
            // Advances 30 degrees per emission since it runs every third tick, one lap every 36
            // ticks.
            double spiralAngle = (timer * 10) % 360;
            double spiralRadius = 0.5;
            double angleRad = Math.toRadians(spiralAngle);
            level.m_8767_(ParticleTypes.f_123810_,
                pos.f_82479_ + Math.cos(angleRad) * spiralRadius,
                pos.f_82480_, // Keep at water surface level
                pos.f_82481_ + Math.sin(angleRad) * spiralRadius,
                1, 0, 0.05, 0, 0.01);
        }
    }
    
    private void spawnRingParticles(ServerLevel level, Vec3 pos, int ringNumber) {
        // Example: ring 4 has radius 3.0 and 120 points, so particle density stays about 40 per
        // block of radius.
        double radius = 1.0 + ringNumber * 0.5;
        int particleCount = (int) (radius * 40);
        
        for (int i = 0; i < particleCount; i++) {
            double angle = (i / (double) particleCount) * Math.PI * 2;
            double x = Math.cos(angle) * radius;
            double z = Math.sin(angle) * radius;
            
            // Spawn particles in a ring - keep at water surface
            level.m_8767_(ParticleTypes.f_175827_,
                pos.f_82479_ + x, pos.f_82480_, pos.f_82481_ + z, // Keep at water surface
                1, 0, 0.05, 0, 0.02);
            
            // Add a second particle type on every fourth point
            if (i % 4 == 0) {
                level.m_8767_(ParticleTypes.f_123810_,
                    pos.f_82479_ + x, pos.f_82480_, pos.f_82481_ + z, // Keep at water surface
                    1, 0, 0.1, 0, 0.01);
            }
        }
        
        // Add radial effect from the center outwards
        for (int i = 0; i < 10; i++) {
            double angle = Math.random() * Math.PI * 2;
            double splashRadius = 0.1 + Math.random() * 0.2;
            level.m_8767_(ParticleTypes.f_123795_,
                pos.f_82479_,
                pos.f_82480_, // Keep at water surface level
                pos.f_82481_,
                1, Math.cos(angle) * splashRadius, 0.1, Math.sin(angle) * splashRadius, 0);
        }
    }
    
    /**
     * Particles are sent with count 1, so the offset arguments act as the launch direction and
     * speed.
     */
    private void spawnFinalExplosion(ServerLevel level, Vec3 pos) {
        // Large burst of particles
        for (int i = 0; i < 100; i++) {
            double angle = Math.random() * Math.PI * 2;
            double radius = Math.random() * 3;
            level.m_8767_(ParticleTypes.f_175827_,
                pos.f_82479_,
                pos.f_82480_, // Keep at water surface level
                pos.f_82481_,
                1, Math.cos(angle) * radius, Math.random() * 0.5, Math.sin(angle) * radius, 0.1);
        }
        
        // Large burst at the surface
        level.m_8767_(ParticleTypes.f_123769_,
            pos.f_82479_,
            pos.f_82480_, // Keep at water surface level
            pos.f_82481_,
            50, 1.0, 0.5, 1.0, 0.2);
        
        // Upward burst from the surface
        for (int i = 0; i < 30; i++) {
            level.m_8767_(ParticleTypes.f_123760_,
                pos.f_82479_,
                pos.f_82480_, // Keep at water surface level
                pos.f_82481_,
                1, (Math.random() - 0.5), Math.random(), (Math.random() - 0.5), 0.5);
        }
    }
}

// Stand-in for Minecraft 1.20.1's Level: blocks, block entities and entities in maps, biomes by position, game time.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Biome> PLAINS = ResourceKey.m_135785_(Registries.BIOME, new ResourceLocation("minecraft", "plains"));
    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.m_216327_();
    /** Every sound played here, in order (nothing is heard). */
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private Function<BlockPos, ResourceKey<Biome>> biomes = pos -> PLAINS;
    private long gameTime;

    protected Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46467_() {
        return gameTime;
    }

    public RandomSource m_213780_() {
        return f_46441_;
    }

    public RegistryAccess m_9598_() {
        return registryAccess;
    }

    public boolean m_46749_(BlockPos pos) {
        // Every position counts as loaded here; the game checks whether its chunk is loaded.
        return true;
    }

    /** Which biome lies where; the stand-in world is plains until told otherwise. */
    public void setBiomes(Function<BlockPos, ResourceKey<Biome>> biomes) {
        this.biomes = biomes;
    }

    public Holder<Biome> m_204166_(BlockPos pos) {
        ResourceKey<Biome> key = biomes.apply(pos);
        MappedRegistry<Biome> registry = BuiltInRegistries.registry(Registries.BIOME);
        Biome biome = registry.m_6246_(key);
        return new Holder.Reference<>(key, biome != null ? biome : registry.register(key.m_135782_(), new Biome()));
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    /**
     * Places a state: the old block hears of its removal (and takes its block entity along), then a
     * block entity is made for a new entity block.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored here, and the new block's onPlace never runs; in the game, flags drive
        // neighbour updates and client sync.
        BlockState old = m_8055_(pos);
        if (old.equals(state)) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!f_46443_) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
        }
        if (state.m_60734_() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            // The game skips a null block entity and updates one already there; this stub calls
            // setLevel on whatever is returned and leaves an existing one alone.
            BlockEntity blockEntity = entityBlock.m_142194_(pos, state);
            blockEntity.m_142339_(this);
            blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /** Breaks a block; with drops, what the block gives is dropped where it stood. */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) {
            return false;
        }
        if (drop) {
            // No break particles or sound event are sent here, and drops get no block entity or
            // breaker.
            Block.dropResources(state, this, pos);
        }
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity removed = blockEntities.remove(pos);
        if (removed != null) {
            removed.m_7651_();
        }
    }

    public Collection<BlockEntity> blockEntities() {
        return blockEntities.values();
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    /**
     * Does nothing here; the game notifies the six neighbours.
     */
    public void m_46717_(BlockPos pos, Block block) {
    }

    public boolean m_7967_(Entity entity) {
        // Always accepts here; the game can refuse, as when Forge's join event is canceled.
        entities.add(entity);
        return true;
    }

    public List<Entity> getAllEntities() {
        return entities.stream().filter(entity -> !entity.m_213877_()).toList();
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB area, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : getAllEntities()) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(area) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        // Keeps living entities here; the game filters out spectators instead.
        return m_6443_(type, area, Entity::m_6084_);
    }

    public List<Entity> m_45933_(Entity except, AABB area) {
        return m_6443_(Entity.class, area, entity -> entity != except);
    }

    public List<? extends Player> m_6907_() {
        return m_6443_(Player.class, new AABB(-3.0E7, -3.0E7, -3.0E7, 3.0E7, 3.0E7, 3.0E7), entity -> true);
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double vx, double vy, double vz) {
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playedSounds.add(sound);
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    /** One game tick: each entity ticks (mobs may despawn), then removed ones leave. */
    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) {
            if (!entity.m_213877_()) {
                entity.f_19797_++;
                entity.m_8119_();
                // Despawn is checked after the tick here; the game's server checks it before
                // ticking each entity.
                if (entity instanceof Mob mob && !f_46443_) {
                    mob.m_6043_();
                }
            }
        }
        entities.removeIf(Entity::m_213877_);
    }
}

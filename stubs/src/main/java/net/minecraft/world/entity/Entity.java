// Stand-in for Minecraft 1.20.1's Entity (with Forge's persistent data): position, motion, ids and removal.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PlayMessages;

public abstract class Entity {
    private static int nextId;
    private final EntityType<?> type;
    private final Level level;
    private final int id = ++nextId;
    private UUID uuid = UUID.randomUUID();
    private final CompoundTag persistentData = new CompoundTag();
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private boolean noGravity;
    private boolean removed;
    public int f_19797_;
    public final RandomSource f_19796_ = RandomSource.m_216327_();
    public boolean f_19794_;
    public boolean f_19864_;
    public float f_19859_;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public Level m_9236_() {
        return level;
    }

    public int m_19879_() {
        return id;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public String m_20149_() {
        return uuid.toString();
    }

    /** A client's copy of an entity takes the id of the server's entity that it shows. */
    public void m_20084_(UUID uuid) {
        this.uuid = uuid;
    }

    /** Saves the entity for a save of the world: the stand-in keeps only the entity's own data. */
    public CompoundTag m_20240_(CompoundTag tag) {
        // Position, motion, UUID and Forge's persistent data are not written, all of which
        // Minecraft's save adds.
        m_7380_(tag);
        return tag;
    }

    /** Loads a saved entity into a new one, as the world does when it is loaded again. */
    public void m_20258_(CompoundTag tag) {
        // Restores no position, UUID or persistent data, which Minecraft's load reads back.
        m_7378_(tag);
    }

    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    /** Forge's per-entity data that other mods may read and write. */
    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.containing(x, y, z);
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public float m_20205_() {
        return type.m_20678_();
    }

    public float m_20206_() {
        return type.m_20679_();
    }

    public AABB m_20191_() {
        double half = m_20205_() / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + m_20206_(), z + half);
    }

    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    public double m_20280_(Entity other) {
        return m_20182_().m_82557_(other.m_20182_());
    }

    /**
     * Rotation, head rotation and step height are ignored here; Minecraft's entity stores them.
     */
    public void m_146922_(float yRot) {
    }

    public void m_5616_(float yHeadRot) {
    }

    public void m_274367_(float maxUpStep) {
    }

    public boolean m_20068_() {
        return noGravity;
    }

    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean m_5825_() {
        return type.m_20672_();
    }

    public boolean m_6128_() {
        return false;
    }

    public void m_146870_() {
        removed = true;
    }

    public boolean m_213877_() {
        return removed;
    }

    public boolean m_6084_() {
        return !removed;
    }

    /**
     * Makes a new set on each call; Minecraft hands back the level's shared one.
     */
    public DamageSources m_269291_() {
        return new DamageSources();
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        return new PlayMessages.SpawnEntity(this);
    }

    /** One game tick; the level counts f_19797_ before calling it. */
    public void m_8119_() {
    }
}

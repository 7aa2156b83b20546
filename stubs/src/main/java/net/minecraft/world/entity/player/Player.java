// Stand-in for Minecraft 1.20.1's Player: levels, cooldowns, food, messages, attack strength and the melee attack.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;

public class Player extends LivingEntity {
    public int f_36078_;
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final FoodData foodData = new FoodData();
    /** What the player was shown: chat lines and action-bar lines, in order. */
    public final List<Component> chat = new ArrayList<>();
    public final List<Component> actionBar = new ArrayList<>();

    public Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1)
                .m_22266_(Attributes.f_22283_);
    }

    public String getName() {
        return name;
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public FoodData m_36324_() {
        return foodData;
    }

    public void m_6749_(int levels) {
        f_36078_ = Math.max(0, f_36078_ + levels);
    }

    public void m_5661_(Component message, boolean onActionBar) {
        (onActionBar ? actionBar : chat).add(message);
    }

    public void m_213846_(Component message) {
        chat.add(message);
    }

    /** A block that needs a tool gives its drops only to a player holding the right one. */
    public boolean hasCorrectToolForDrops(BlockState state) {
        // No PlayerEvent.HarvestCheck here; Forge lets that event change the answer.
        return !state.m_60734_().requiresCorrectToolForDrops() || m_21205_().m_41720_().isCorrectToolForDrops(state);
    }

    /** Ticks per full swing, from the attack speed. */
    public float m_36333_() {
        return (float) (20.0 / m_21133_(Attributes.f_22283_));
    }

    public float m_36403_(float partialTick) {
        return Math.max(0.0F, Math.min(1.0F, (f_20922_ + partialTick) / m_36333_()));
    }

    public void m_36334_() {
        f_20922_ = 0;
    }

    /**
     * A melee hit in the game's order: Forge's AttackEntityEvent (a cancel stops it), the damage scaled by
     * the swing's charge, the swing reset, then the target hurt and the enchantments' post-attack hooks.
     */
    public void m_5706_(Entity target) {
        if (MinecraftForge.EVENT_BUS.post(new AttackEntityEvent(this, target))) {
            return;
        }
        float scale = m_36403_(0.5F);
        // No crits, sweeps, knockback or enchantment damage bonus here, unlike the game's attack.
        float damage = (float) m_21133_(Attributes.f_22281_) * (0.2F + scale * scale * 0.8F);
        m_36334_();
        if (target.m_6469_(m_269291_().m_269075_(this), damage)) {
            EnchantmentHelper.m_44896_(this, target);
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        cooldowns.m_41518_();
    }
}

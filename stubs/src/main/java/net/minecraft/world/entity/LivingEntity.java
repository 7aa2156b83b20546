// Stand-in for Minecraft 1.20.1's LivingEntity (with Forge's events): health, absorption, effects, attributes, hands.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Health here is a plain field, where the game keeps it in entity data synced to clients.
 */
public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    /** The items whose attribute modifiers are on, by slot, as of the last tick. */
    private final Map<EquipmentSlot, Item> worn = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private float absorption;
    protected int f_20922_;
    public float f_20885_;
    public float f_20886_;

    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return new AttributeSupplier.Builder().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
                .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    public float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = Math.max(0.0F, Math.min(m_21233_(), health));
    }

    public float m_6103_() {
        return absorption;
    }

    public void m_7911_(float amount) {
        this.absorption = Math.max(0.0F, amount);
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && health > 0.0F;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        this.f_20885_ = yHeadRot;
    }

    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() {
        return m_21120_(InteractionHand.MAIN_HAND);
    }

    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** A new effect is added; a present one is updated, and its modifiers are put on again when it changes. */
    public boolean m_7292_(MobEffectInstance instance) {
        // Unlike the game, no canBeAffected check or Forge effect event comes before this, so
        // every effect is taken.
        MobEffectInstance present = activeEffects.get(instance.m_19544_());
        if (present == null) {
            activeEffects.put(instance.m_19544_(), instance);
            instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
            return true;
        }
        if (present.m_19558_(instance)) {
            present.m_19544_().m_6386_(this, attributes, present.m_19564_());
            present.m_19544_().m_6385_(this, attributes, present.m_19564_());
            return true;
        }
        return false;
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null) {
            effect.m_6386_(this, attributes, removed.m_19564_());
        }
        return removed != null;
    }

    /**
     * Forge posts LivingTickEvent first (a cancel skips the tick); then the effects tick, and a slot whose
     * item changed takes the old item's attribute modifiers off and puts the new one's on.
     */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) {
            return;
        }
        super.m_8119_();
        for (MobEffectInstance instance : new ArrayList<>(activeEffects.values())) {
            if (activeEffects.get(instance.m_19544_()) == instance && !instance.m_19552_(this)
                    && activeEffects.get(instance.m_19544_()) == instance) {
                m_21195_(instance.m_19544_());
            }
        }
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            Item before = worn.getOrDefault(slot, Items.f_41852_);
            Item now = m_6844_(slot).m_41720_();
            // Only the Item is compared, where the game compares whole stacks and posts Forge's
            // LivingEquipmentChangeEvent for each changed slot.
            if (before != now) {
                before.attributeModifiers(slot).forEach((attribute, modifier) -> m_21051_(attribute).m_22120_(modifier.m_22209_()));
                now.attributeModifiers(slot).forEach((attribute, modifier) -> m_21051_(attribute).m_22118_(modifier));
                worn.put(slot, now);
            }
        }
        f_20922_++;
    }

    /** Damage as Forge deals it: LivingHurtEvent, absorption, LivingDamageEvent, then health and death. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike the game, there is no LivingAttackEvent, hurt cooldown, armor or enchantment
        // reduction, shield or totem here.
        if (m_9236_().f_46443_ || !m_6084_()) {
            return false;
        }
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) {
            return false;
        }
        float damage = hurt.getAmount();
        float absorbed = Math.min(damage, absorption);
        m_7911_(absorption - absorbed);
        LivingDamageEvent dealt = new LivingDamageEvent(this, source, damage - absorbed);
        if (!MinecraftForge.EVENT_BUS.post(dealt) && dealt.getAmount() > 0) {
            m_21153_(health - dealt.getAmount());
        }
        if (health <= 0.0F) {
            // A cancel of this event is ignored and no death logic follows, where the game stops
            // the death on a cancel.
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
        }
        return true;
    }
}

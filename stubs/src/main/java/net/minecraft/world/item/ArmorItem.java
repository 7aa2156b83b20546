// Stand-in for Minecraft 1.20.1's ArmorItem: worn in the slot of its type, where it gives armour; using it puts it on.
package net.minecraft.world.item;

import java.util.Map;
import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties.m_41487_(1));
        this.material = material;
        this.type = type;
    }

    public EquipmentSlot m_40402_() {
        return type.slot;
    }

    /** Worn in its slot, the armour adds its material's defense for its type to the armour attribute. */
    @Override
    public Map<Attribute, AttributeModifier> attributeModifiers(EquipmentSlot slot) {
        // Only armour is given here; Minecraft also adds the material's toughness.
        return slot != type.slot ? Map.of() : Map.of(Attributes.f_22284_, new AttributeModifier(
                UUID.nameUUIDFromBytes(("armor " + type).getBytes()), "Armor modifier", material.m_7366_(type), AttributeModifier.Operation.ADDITION));
    }

    /** Swaps the held stack with what is worn in this armour's slot. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Swaps even a worn item under curse of binding, which Minecraft refuses.
        ItemStack held = player.m_21120_(hand);
        ItemStack worn = player.m_6844_(m_40402_());
        player.m_8061_(m_40402_(), held.m_41777_());
        player.m_21008_(hand, worn.m_41777_());
        return InteractionResultHolder.m_19092_(worn, level.m_5776_());
    }

    public enum Type {
        HELMET(EquipmentSlot.HEAD);

        private final EquipmentSlot slot;

        Type(EquipmentSlot slot) {
            this.slot = slot;
        }

    }
}

/*
 * Defines one armour material as an anonymous class and passes it, with the armour type, to
 * ArmorItem; the nested Helmet fixes the type as HELMET and uses default properties.
 */
package net.lansaza.deepborne.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * Umbra armour; only the helmet exists.
 */
public abstract class UmbraItem extends ArmorItem {
    /**
     * None of the overrides looks at the armour type, so every piece gets the same values.
     */
    private static final ArmorMaterial UMBRA = new ArmorMaterial() {
        @Override
        public int m_266425_(ArmorItem.Type type) {
            return 275;
        }

        @Override
        public int m_7366_(ArmorItem.Type type) {
            return 3;
        }

        @Override
        public int m_6646_() {
            return 15;
        }

        @Override
        public SoundEvent m_7344_() {
            return SoundEvents.f_12018_;
        }

        @Override
        public String m_6082_() {
            // The material reports "umbra" as its name.
            return "umbra";
        }

        @Override
        public float m_6651_() {
            return 0.0F;
        }

        @Override
        public float m_6649_() {
            return 0.0F;
        }
    };

    /**
     * Subclasses choose the type; the material is always UMBRA.
     */
    public UmbraItem(ArmorItem.Type type, Item.Properties properties) {
        super(UMBRA, type, properties);
    }

    /**
     * UmbraItem is abstract, so Helmet is the way an Umbra piece is made.
     */
    public static class Helmet extends UmbraItem {
        public Helmet() {
            super(ArmorItem.Type.HELMET, new Item.Properties());
        }
    }
}

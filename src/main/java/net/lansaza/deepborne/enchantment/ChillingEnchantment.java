/*
 * Defines a very rare weapon-category enchantment whose overrides only return fixed values. Its
 * name is drawn in one color, it is refused on books, m_6586_ is 1, and the two level-to-int hooks
 * give 25 and 50 at every level. The description comes from the IDescribableEnchantment default.
 */
package net.lansaza.deepborne.enchantment;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class ChillingEnchantment extends Enchantment implements IDescribableEnchantment {
    public ChillingEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public Component m_44700_(int level) {
        Component name = Component.m_237115_(m_44704_());
        if (level != 1 || m_6586_() != 1) {
            name = Component.m_237115_("enchantment.level." + level);
            name = Component.m_237115_(m_44704_()).m_130946_(" ").m_7220_(name);
        }
        // Icy blue color (#84EBDA)
        return name.m_6881_().m_6270_(Style.f_131099_.m_178520_(0x84EBDA));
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

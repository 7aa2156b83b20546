/*
 * Defines a very rare weapon enchantment and reacts to it each time a living entity is hurt,
 * through a nested handler registered with Mod.EventBusSubscriber. When the hurt comes from a
 * player whose m_21205_ stack carries GLUTTONY, a player victim loses one food point. The attacker
 * then gains one food point, or 0.1 saturation once full. The name, book, level and cost hooks
 * return the same fixed values as the sibling enchantments.
 */
package net.lansaza.deepborne.enchantment;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class GluttonyEnchantment extends Enchantment implements IDescribableEnchantment {

    public GluttonyEnchantment(EquipmentSlot... slots) {
        super(Rarity.VERY_RARE, EnchantmentCategory.WEAPON, slots);
    }

    @Override
    public Component m_44700_(int level) {
        Component name = Component.m_237115_(m_44704_());
        if (level != 1 || m_6586_() != 1) {
            name = Component.m_237115_("enchantment.level." + level);
            name = Component.m_237115_(m_44704_()).m_130946_(" ").m_7220_(name);
        }
        // Golden yellow color (#F5C953)
        return name.m_6881_().m_6270_(Style.f_131099_.m_178520_(0xF5C953));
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

    @Mod.EventBusSubscriber
    public static class GluttonyEventHandler {
        @SubscribeEvent
        public static void onLivingHurt(LivingHurtEvent event) {
            if (event.getSource().m_7639_() instanceof Player attacker) {
                ItemStack weapon = attacker.m_21205_();
                int enchantLevel = weapon.getEnchantmentLevel(DeepborneModEnchantments.GLUTTONY.get());

                if (enchantLevel > 0) {
                    // Reduce target's food level
                    LivingEntity target = event.getEntity();
                    // Only player victims lose food. A mob victim still lets the attacker gain
                    // below.
                    if (target instanceof Player targetPlayer) {
                        int currentFood = targetPlayer.m_36324_().m_38702_();
                        // Food already at 0 is left alone, so 5 becomes 4 but 0 stays 0.
                        if (currentFood > 0) {
                            targetPlayer.m_36324_().m_38705_(Math.max(0, currentFood - 1));
                        }
                    }

                    // Increase attacker's food or saturation level
                    int attackerFood = attacker.m_36324_().m_38702_();
                    // Food is capped at 20, so 19 becomes 20. At 20 this adds 0.1 to saturation
                    // instead, so 3.0 becomes 3.1.
                    if (attackerFood < 20) {
                        attacker.m_36324_().m_38705_(Math.min(20, attackerFood + 1));
                    } else {
                        // If food level is full, increase saturation
                        float currentSaturation = attacker.m_36324_().m_38722_();
                        attacker.m_36324_().m_38717_(currentSaturation + 0.1f);
                    }
                }
            }
        }
    }
}

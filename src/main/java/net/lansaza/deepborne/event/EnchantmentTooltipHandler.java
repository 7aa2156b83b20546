/*
 * Appends the descriptions of enchantments that implement IDescribableEnchantment to an item's
 * tooltip, after the normal lines. A single blank line separates them from the rest of the
 * tooltip. Each description is split on '|' into several yellow italic lines.
 */
package net.lansaza.deepborne.event;

import java.util.List;
import java.util.Map;

import net.lansaza.deepborne.enchantment.IDescribableEnchantment;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "deepborne", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EnchantmentTooltipHandler {

    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();

        Map<Enchantment, Integer> enchantments = stack.getAllEnchantments();
        // Items with no enchantments leave the tooltip untouched.
        if (enchantments.isEmpty()) return;

        List<Component> tooltip = event.getToolTip();

        boolean hasDescription = false;

        for (Map.Entry<Enchantment, Integer> entry : enchantments.entrySet()) {
            Enchantment enchantment = entry.getKey();

            if (enchantment instanceof IDescribableEnchantment describable) {
                // Add a blank line before descriptions for formatting
                if (!hasDescription) {
                    // The blank spacer is added only before the first described enchantment, so
                    // stacking several of them doesn't add extra gaps.
                    tooltip.add(Component.m_237119_());
                    hasDescription = true;
                }

                // Get the description and split it by | if present
                Component desc = describable.getDescription();
                String fullText = desc.getString();
                // The pipe is escaped because split takes a regex. For example, "Pulls foes | on
                // second hit" gives two lines, and trim removes the spaces around the pipe.
                String[] lines = fullText.split("\\|"); // Split on |

                // Add each line as a separate tooltip entry
                for (String line : lines) {
                    tooltip.add(Component.m_237113_(line.trim())
                            .m_130944_(ChatFormatting.YELLOW, ChatFormatting.ITALIC));
                }
            }
        }
    }
}

package net.lansaza.deepborne.event;

import java.util.Map;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.lansaza.deepborne.item.EnchantStoneItem;
import net.lansaza.deepborne.item.MoonseyeTomeItem;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.event.AnvilUpdateEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Anvil rules for this mod. An enchant stone applies its enchantment plus Soulbound and marks the
 * item once; the Moonseye Tome strips both.
 */
@Mod.EventBusSubscriber(modid = "deepborne", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AnvilUpdateHandler {


    // Custom NBT tag to prevent multiple EnchantStone applications
    private static final String HAS_ENCHANT_STONE = "HasEnchantStone";
    private static final String HAS_FIRE_ASPECT = "HasFireAspect";

    private static final String SOULBOUND_OWNER_TAG = "SoulboundOwner";

    @SubscribeEvent
    public static void onAnvilUpdate(AnvilUpdateEvent event) {
        ItemStack leftItem = event.getLeft();
        ItemStack rightItem = event.getRight();

        // Both slots must hold items. An empty right slot leaves vanilla behaviour alone.
        if (leftItem.m_41619_() || rightItem.m_41619_()) {
            return;
        }

        // Handle Moonseye Tome first
        if (rightItem.m_41720_() instanceof MoonseyeTomeItem) {
            // The tome path returns before the stone checks, so a tome never goes through the
            // stone rules.
            handleMoonseyeTomeCleanse(event, leftItem, rightItem);
            return;
        }

        // Check if right item has fire aspect
        Map<Enchantment, Integer> rightEnchants = EnchantmentHelper.m_44831_(rightItem);
        // A fire aspect source on the right is refused for any item already marked by a stone.
        // Anything else falls through to vanilla combining.
        if (rightEnchants.containsKey(Enchantments.f_44981_)) {
            // Check if left item already has EnchantStone applied
            CompoundTag leftTag = leftItem.m_41783_();
            if (leftTag != null && leftTag.m_128471_(HAS_ENCHANT_STONE)) {
                // Item already has EnchantStone, cancel the enchantment
                event.setCanceled(true);
                return;
            }
            // If no EnchantStone, allow normal fire aspect combination
        }

            // Only stone items produce custom output. Any other right item returns here with no
            // output set, so vanilla handles it.
            if (rightItem.m_41720_() instanceof EnchantStoneItem enchantStone) {
                // If the stone refuses the item, no output is set and the stone recipe does not
                // show.
                if (!enchantStone.canApplyTo(leftItem)) {
                    return;
                }

                Enchantment enchantment = enchantStone.getEnchantment();

                Map<Enchantment, Integer> existingEnchants = EnchantmentHelper.m_44831_(leftItem);

                // An item that already has fire aspect never takes a stone, whatever that stone's
                // enchantment is.
                if (existingEnchants.containsKey(Enchantments.f_44981_)) {
                    event.setCanceled(true);
                    return;
                }

                if (enchantment == Enchantments.f_44981_) {

                    CompoundTag tag = leftItem.m_41783_();
                    if (tag != null && tag.m_128471_(HAS_ENCHANT_STONE)) {

                        event.setCanceled(true);
                        return;
                    }
                }
                // Only one stone per item. The fire-aspect check above is a narrower case of this
                // same test.
                CompoundTag tag = leftItem.m_41783_();
                if (tag != null && tag.m_128471_(HAS_ENCHANT_STONE)) {
                    event.setCanceled(true);
                    return;
                }

                // Re-applying an enchantment the item already has is refused rather than upgraded.
                if (existingEnchants.containsKey(enchantment)) {
                    event.setCanceled(true);
                    return;
                }

                // Work on a copy so the left-slot stack stays unchanged until the player takes the
                // output.
                ItemStack output = leftItem.m_41777_();
                output.m_41663_(enchantment, enchantStone.getEnchantmentLevel());
                // Every stone application also adds Soulbound at level 1.
                output.m_41663_(DeepborneModEnchantments.SOULBOUND.get(), 1);

                // Ownership is recorded only when a player is attached to the event. Otherwise the
                // item gets Soulbound with no owner.
                if (event.getPlayer() != null) {
                    SoulboundEventHandler.setOwner(output, event.getPlayer());
                }

                final CompoundTag outputTag = output.m_41784_();
                // This flag is what blocks a second stone and what lets the tome clear every
                // enchantment.
                outputTag.m_128379_(HAS_ENCHANT_STONE, true);
                if (enchantment == Enchantments.f_44981_) {
                    // This lets hasFireAspect answer true from the tag alone.
                    outputTag.m_128379_(HAS_FIRE_ASPECT, true);
                }

                event.setOutput(output);
            // Cost comes from the stone. One stone is consumed per use.
            event.setCost(enchantStone.getAnvilCost());
            event.setMaterialCost(1);
        }
    }

    /**
     * Handles the Moonseye Tome cleanse recipe in anvil
     * Removes: Soulbound, EnchantStone tags, and all enchantments of EnchantStone items
     */
    private static void handleMoonseyeTomeCleanse(AnvilUpdateEvent event, ItemStack leftItem, ItemStack rightItem) {
        // Check if item has anything to cleanse
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(leftItem);
        // The tag may be null on an item that never had NBT, hence the null checks below.
        CompoundTag leftTag = leftItem.m_41783_();

        boolean hasSoulbound = enchantments.containsKey(DeepborneModEnchantments.SOULBOUND.get());
        boolean hasEnchantStone = leftTag != null && leftTag.m_128471_(HAS_ENCHANT_STONE);

        // With no output set, an item with nothing to cleanse shows no tome result.
        if (!hasSoulbound && !hasEnchantStone) {
            // Nothing to cleanse
            return;
        }

        // Create cleaned output
        ItemStack output = leftItem.m_41777_();
        Map<Enchantment, Integer> newEnchantments = EnchantmentHelper.m_44831_(output);

        // Remove Soulbound enchantment
        newEnchantments.remove(DeepborneModEnchantments.SOULBOUND.get());

        if (hasEnchantStone) {
            // A stone-marked item loses all its enchantments, vanilla ones included, not only the
            // ones the stone gave.
            newEnchantments.clear(); // Clear all enchantments if it had EnchantStone
        }

        // Apply the cleaned enchantments
        EnchantmentHelper.m_44865_(newEnchantments, output);

        // Remove all custom NBT tags
        CompoundTag outputTag = output.m_41784_();
        // The tag from getOrCreate is used, so removing missing keys does nothing harmful.
        outputTag.m_128473_(HAS_ENCHANT_STONE);
        outputTag.m_128473_(HAS_FIRE_ASPECT);
        outputTag.m_128473_(SOULBOUND_OWNER_TAG);

        // Set output
        event.setOutput(output);
        // The cleanse costs a flat 5 levels and uses 1 tome.
        event.setCost(5); // 5 XP levels
        event.setMaterialCost(1); // 1 tome consumed
    }

    /**
     * Utility method to check if an item has EnchantStone applied
     */
    public static boolean hasEnchantStoneApplied(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128471_(HAS_ENCHANT_STONE);
    }

    /**
     * Utility method to check if an item has fire aspect, from EnchantStone or as an enchantment
     */
    public static boolean hasFireAspect(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // The tag is checked first. The enchantment map is read only when the tag is absent.
        if (tag != null && tag.m_128471_(HAS_FIRE_ASPECT)) {
            return true;
        }

        // Fallback: check actual enchantments
        Map<Enchantment, Integer> enchantments = EnchantmentHelper.m_44831_(stack);
        return enchantments.containsKey(Enchantments.f_44981_);
    }
}

// Stand-in for Minecraft 1.20.1's ItemStack (with Forge's stack hooks): item, count and tag.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag tag) {
        Item item = BuiltInRegistries.registry(Registries.f_256913_).m_7745_(new ResourceLocation(tag.m_128461_("id")));
        ItemStack stack = new ItemStack(item, tag.m_128445_("Count"));
        if (tag.m_128441_("tag")) {
            stack.tag = tag.m_128469_("tag").m_6426_();
        }
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(BuiltInRegistries.registry(Registries.f_256913_).m_7981_(m_41720_())));
        out.m_128344_("Count", (byte) count);
        if (tag != null) {
            out.m_128365_("tag", tag.m_6426_());
        }
        return out;
    }

    public boolean m_41619_() {
        return item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public boolean m_150930_(Item other) {
        return m_41720_() == other;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    public ItemStack m_41777_() {
        if (m_41619_()) {
            return f_41583_;
        }
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public boolean m_41782_() {
        return !m_41619_() && tag != null && !tag.m_128456_();
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /** Adds an enchantment entry to the stack's "Enchantments" list. */
    public void m_41663_(Enchantment enchantment, int level) {
        ListTag list = m_41784_().m_128437_("Enchantments", 10);
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", String.valueOf(EnchantmentHelper.m_182432_(enchantment)));
        // The level is written as an int here; the game stores it as a short.
        entry.m_128405_("lvl", level);
        list.add(entry);
        tag.m_128365_("Enchantments", list);
    }

    /** Forge's stack hook: every enchantment the item reports for this stack. */
    public Map<Enchantment, Integer> getAllEnchantments() {
        return m_41720_().getAllEnchantments(this);
    }

    /**
     * Reads the tag directly here; Forge's stack method asks the item's getEnchantmentLevel hook,
     * which an item may override.
     */
    public int getEnchantmentLevel(Enchantment enchantment) {
        return EnchantmentHelper.m_44843_(enchantment, this);
    }

    public Component m_41786_() {
        return m_41720_().m_7626_(this);
    }

    /** The tooltip: name and enchantment names, then Forge's ItemTooltipEvent lets mods add lines. */
    public List<Component> getTooltipLines(Player player) {
        // Only the name and enchantment lines are made here; before Forge's event the game also
        // colours the name by rarity, adds lore, attribute lines and advanced info, and honours
        // HideFlags.
        List<Component> lines = new ArrayList<>();
        lines.add(m_41786_());
        EnchantmentHelper.m_44831_(this).forEach((enchantment, level) -> lines.add(enchantment.m_44700_(level)));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}

/*
 * Adds one Moonseye Tome stack to a loot table's generated drops whenever the modifier fires.
 * CODEC builds instances from only the loot conditions that codecStart reads, and codec() returns
 * that same codec so the modifier can be loaded from data. The inherited LootModifier checks those
 * conditions before doApply runs.
 */
package net.lansaza.deepborne.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.lansaza.deepborne.init.DeepborneModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class AddMoonseyeTomeModifier extends LootModifier
{
    public static final Codec<AddMoonseyeTomeModifier> CODEC = RecordCodecBuilder.create(inst ->
            codecStart(inst).apply(inst, AddMoonseyeTomeModifier::new)
    );

    public AddMoonseyeTomeModifier(LootItemCondition[] conditions)
    {
        super(conditions);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context)
    {
        // The tome is appended rather than replacing anything, so the table's normal drops stay
        // and the tome is one extra stack of count one.
        generatedLoot.add(new ItemStack(DeepborneModItems.MOONSEYE_TOME.get()));
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec()
    {
        return CODEC;
    }
}

// Stand-in for Minecraft 1.20.1's LootItemCondition: a test on the loot context, read from JSON.
package net.minecraft.world.level.storage.loot.predicates;

import java.util.function.Predicate;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraftforge.common.loot.LootTableIdCondition;

public interface LootItemCondition extends Predicate<LootContext> {
    /** Decodes one condition by its "condition" name; only Forge's forge:loot_table_id is known. */
    Codec<LootItemCondition> CODEC = json -> {
        String name = json.getAsJsonObject().get("condition").getAsString();
        if (!name.equals("forge:loot_table_id")) throw new IllegalArgumentException("Unknown loot condition " + name);
        return new LootTableIdCondition(new ResourceLocation(json.getAsJsonObject().get("loot_table_id").getAsString()));
    };
}

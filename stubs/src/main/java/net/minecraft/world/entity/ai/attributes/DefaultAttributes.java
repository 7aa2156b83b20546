// Stand-in for Minecraft 1.20.1's DefaultAttributes: the attribute suppliers per entity type.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public final class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        // Only the player is filled in here; the game has suppliers for each vanilla living entity
        // type.
        SUPPLIERS.put(EntityType.PLAYER, Player.m_36340_().m_22265_());
    }

    private DefaultAttributes() {
    }

    public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
        AttributeSupplier supplier = SUPPLIERS.get(type);
        if (supplier == null) {
            throw new IllegalStateException("No attributes were registered for " + type.m_20675_());
        }
        return supplier;
    }

    /** Filled from Forge's EntityAttributeCreationEvent. */
    public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }
}

package net.lansaza.deepborne.event;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SoulboundEventHandler {

    /**
     * The tag AnvilUpdateHandler removes when the Moonseye Tome cleanses an item.
     */
    private static final String SOULBOUND_OWNER_TAG = "SoulboundOwner";

    public static void setOwner(ItemStack stack, Player player) {
        // Stores the player's UUID as a string. A later call overwrites the previous owner.
        stack.m_41784_().m_128359_(SOULBOUND_OWNER_TAG, player.m_20149_());
    }
}

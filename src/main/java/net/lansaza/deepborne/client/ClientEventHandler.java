/*
 * Registers one EnchantmentColorHandler as the item color handler for the thirteen Items constants
 * in COMMON_WEAPONS, on the mod event bus and on the client side only.
 */
package net.lansaza.deepborne.client;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD, modid = "deepborne")
public class ClientEventHandler {
    /**
     * Only the items in this array get the enchantment tint, and an item left out here is not
     * tinted by this handler.
     */
    private static final Item[] COMMON_WEAPONS = {
            Items.f_42420_, Items.f_42425_, Items.f_42383_, Items.f_42430_, Items.f_42388_, Items.f_42393_,
            Items.f_42423_, Items.f_42428_, Items.f_42386_, Items.f_42433_, Items.f_42391_, Items.f_42396_,
            Items.f_42713_
    };

    @SubscribeEvent
    public static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // One shared instance serves every listed item; its color table is static, so it holds no
        // per-instance state.
        event.register(new EnchantmentColorHandler(), COMMON_WEAPONS);
    }
}

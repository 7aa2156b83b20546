package net.lansaza.deepborne;

import net.lansaza.deepborne.init.DeepborneModBlockEntities;
import net.lansaza.deepborne.init.DeepborneModBlocks;
import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.lansaza.deepborne.init.DeepborneModEntities;
import net.lansaza.deepborne.init.DeepborneModItems;
import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.lansaza.deepborne.init.DeepborneModParticleTypes;
import net.lansaza.deepborne.init.DeepborneModSounds;
import net.lansaza.deepborne.init.DeepborneModStructures;
import net.lansaza.deepborne.init.DeepborneModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the game constructs. It attaches every register of init/ to the mod event bus; the loot
 * modifier register attaches itself when DeepborneLootModifiers is loaded as an event subscriber.
 */
@Mod("deepborne")
public class DeepborneMod {
    /**
     * The game builds this once at load. Every register must be attached here, before the mod
     * event bus fires its registry events, or its entries are never created.
     */
    public DeepborneMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Each call only attaches a deferred register. The bus fills the registries in its own
        // order, so reordering these lines does not change which registry fills first.
        DeepborneModSounds.REGISTRY.register(bus);
        DeepborneModBlocks.REGISTRY.register(bus);
        DeepborneModBlockEntities.REGISTRY.register(bus);
        DeepborneModItems.REGISTRY.register(bus);
        DeepborneModEnchantments.REGISTRY.register(bus);
        DeepborneModMobEffects.REGISTRY.register(bus);
        DeepborneModEntities.REGISTRY.register(bus);
        DeepborneModParticleTypes.REGISTRY.register(bus);
        DeepborneModTabs.REGISTRY.register(bus);
        DeepborneModStructures.register();
    }
}

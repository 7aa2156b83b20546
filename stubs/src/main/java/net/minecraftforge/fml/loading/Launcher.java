// Stand-in launcher: starts the mod as the game would on a client or a dedicated server and prints what it registered.
package net.minecraftforge.fml.loading;

import java.util.Locale;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;

public final class Launcher {
    private Launcher() {
    }

    public static void main(String[] args) {
        Dist dist = args.length > 0 && args[0].equalsIgnoreCase("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        Object mod = ModHost.start(dist);
        System.out.println("Started " + mod.getClass().getName() + " on " + dist.name().toLowerCase(Locale.ROOT));
        for (ResourceKey<? extends Registry<?>> key : ModHost.REGISTRY_ORDER) {
            print(key);
        }
        print(Registries.f_256944_);
        // In Minecraft, structure sets are a data-pack registry each server loads, not a built-in
        // one, so they would not be listed this way.
        print(Registries.STRUCTURE_SET);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void print(ResourceKey<? extends Registry<?>> key) {
        MappedRegistry<?> registry = BuiltInRegistries.registry((ResourceKey) key);
        System.out.println(key.m_135782_().m_135815_() + ": " + registry.m_6566_().stream()
                .filter(id -> id.m_135827_().equals(ModHost.modId())).map(ResourceLocation::toString).toList());
    }
}

/*
 * Defines the mod's two entity types and ties them into mod-bus events. The types are built during
 * registry, their attribute sets are supplied in EntityAttributeCreationEvent, and each entity
 * class's init hook runs during common setup. Both handlers read the types through get(), so
 * registration has to come before them.
 */
package net.lansaza.deepborne.init;

import net.lansaza.deepborne.entity.ShrineOfYunShulEntity;
import net.lansaza.deepborne.entity.WhirlpoolEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class DeepborneModEntities {

	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "deepborne");

	/**
	 * The builder is configured when this class loads, but building only happens later inside the
	 * register supplier; the client factory reuses the same constructor to create the entity on
	 * clients.
	 */
	public static final RegistryObject<EntityType<ShrineOfYunShulEntity>> SHRINE_OF_YUN_SHUL = register("shrine_of_yun_shul",
			EntityType.Builder.<ShrineOfYunShulEntity>m_20704_(ShrineOfYunShulEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShrineOfYunShulEntity::new).m_20719_().m_20699_(3, 3));

	public static final RegistryObject<EntityType<WhirlpoolEntity>> WHIRLPOOL = register("whirlpool",
			EntityType.Builder.<WhirlpoolEntity>m_20704_(WhirlpoolEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(WhirlpoolEntity::new).m_20719_().m_20699_(5, 0.2f));

	/**
	 * Captures the builder so the type is built with its registry name at registry time rather
	 * than during static initialization.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers both init calls to the main thread after parallel setup, so they do
		// not run alongside other mods' setup.
		event.enqueueWork(() -> {
			ShrineOfYunShulEntity.init();
			WhirlpoolEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type above gets its attribute set here, so a newly added type with createAttributes
		// needs a matching put.
		event.put(SHRINE_OF_YUN_SHUL.get(), ShrineOfYunShulEntity.createAttributes().m_22265_());
		event.put(WHIRLPOOL.get(), WhirlpoolEntity.createAttributes().m_22265_());
	}
}

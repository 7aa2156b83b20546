/*
 * Item that, when used on the server, charges the player REQUIRED_LEVELS and reports the
 * coordinates of the nearest yunshulshrine structure. The override looks the structure up in the
 * server's registry and searches around the player. Only on a hit does it take the levels, apply
 * an effect, play TALENT and start the cooldown. A miss or too few levels costs nothing, and other
 * sides return without doing any of this.
 */
package net.lansaza.deepborne.item;

import com.mojang.datafixers.util.Pair;

import net.lansaza.deepborne.init.DeepborneModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

public class BanefulSyrinxItem extends Item {

	private static final ResourceLocation STRUCTURE_LOCATION = new ResourceLocation("deepborne", "yunshulshrine");
	private static final int REQUIRED_LEVELS = 20;
	/**
	 * 1600 ticks, which at 20 ticks per second is an 80-second cooldown.
	 */
	private static final int COOLDOWN_TICKS = 20 * 80;

	public BanefulSyrinxItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);

		// All the work happens on the ServerLevel, and any other level falls through to the last
		// return.
		if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
			// This check runs before the search, so a player with 19 levels gets the message and
			// no search is made.
			if (player.f_36078_ < REQUIRED_LEVELS) {
				player.m_5661_(Component.m_237113_("§cYour offering is insufficient. Bring me 20 levels, and perhaps I shall listen."), true);
				return InteractionResultHolder.m_19100_(stack);
			}

			BlockPos playerPos = player.m_20183_();
			Registry<Structure> structureRegistry = serverLevel.m_9598_().m_175515_(Registries.f_256944_);
			ResourceKey<Structure> structureKey = ResourceKey.m_135785_(Registries.f_256944_, STRUCTURE_LOCATION);
			Structure structure = structureRegistry.m_6246_(structureKey);

			// If the structure is missing from the registry, nothing is charged and no message is
			// shown, but the call still returns through m_19090_.
			if (structure != null) {
				// Searches from the player's position with a radius argument of 50 and false as
				// the last flag; the code treats a null result as no shrine found.
				Pair<BlockPos, ?> result = serverLevel.m_7726_().m_8481_().m_223037_(
					serverLevel,
					HolderSet.m_205809_(structureRegistry.m_246971_(structureKey)),
					playerPos,
					50,
					false
				);

				if (result != null) {
					BlockPos structurePos = result.getFirst();
					// Square root of m_123331_'s result, truncated by the int cast: a value of
					// 2600 gives about 50.99, which is reported as 50.
					int distance = (int) Math.sqrt(playerPos.m_123331_(structurePos));

					// Passing -REQUIRED_LEVELS takes the 20-level offering, and this happens only
					// after a shrine was found.
					player.m_6749_(-REQUIRED_LEVELS);
					// The effect lasts 200 ticks, which is 10 seconds, at amplifier 0.
					player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 200, 0));

					level.m_5594_(null, playerPos, DeepborneModSounds.TALENT.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
					// The cooldown is keyed to this item, so every BanefulSyrinxItem stack the
					// player holds waits it out.
					player.m_36335_().m_41524_(this, COOLDOWN_TICKS);

					player.m_213846_(Component.m_237113_(
						"Ah… you have reached my resting Depths. Very well §e" +
						structurePos.m_123341_() + ", " + structurePos.m_123342_() + ", " + structurePos.m_123343_() +
						" §7(" + distance + " blocks away)"
					));
				} else {
					player.m_5661_(Component.m_237113_("§cNo… my temple hides from eyes as small as yours. Return only when you dare the Depths."), true);
				}
			}

			return InteractionResultHolder.m_19090_(stack);
		}

		return InteractionResultHolder.m_19092_(stack, level.m_5776_());
	}
}

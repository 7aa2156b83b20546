package net.lansaza.deepborne.entity;

import java.util.ArrayList;
import java.util.List;

import net.lansaza.deepborne.init.DeepborneModEntities;
import net.lansaza.deepborne.init.DeepborneModItems;
import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.lansaza.deepborne.init.DeepborneModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.joml.Vector3f;

public class WhirlpoolEntity extends Monster {
	private int lifeTime = 0;
	private static final int MAX_LIFETIME = 12000; // 10 minutes
	private static final int GROW_TIME = 200; // 10 seconds to max size
	private static final int SHRINK_START_TIME = 11400; // Start shrinking at 9min 30s
	private static final int SHRINK_TIME = 600; // 30 seconds to disappear
	private float currentSize = 0;
	private static final float MAX_SIZE = 6.0f; // Maximum radius
	private boolean isActive = false;
	private int soundTimer = 0;
	private float rotationAngle = 0;
	// Fish sacrifice tracking
	private int sacrificedFishCount = 0;
	private int requiredFish = 5; // Random between 5-13
	private List<Player> nearbyPlayers = new ArrayList<>();
	private int rewardCooldown = 0;

	public WhirlpoolEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(DeepborneModEntities.WHIRLPOOL.get(), world);
	}

	public WhirlpoolEntity(EntityType<WhirlpoolEntity> type, Level world) {
		super(type, world);
		m_274367_(0f);
		f_21364_ = 0;
		m_21557_(true);
		m_21530_();
		f_19794_ = true;
		m_20242_(true);
		// Initialize with random number of fish required
		this.requiredFish = 5 + world.f_46441_.m_188503_(9); // 5-13 fish
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128405_("LifeTime", lifeTime);
		compound.m_128379_("IsActive", isActive);
		compound.m_128405_("SacrificedFish", sacrificedFishCount);
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		lifeTime = compound.m_128451_("LifeTime");
		isActive = compound.m_128471_("IsActive");
		sacrificedFishCount = compound.m_128451_("SacrificedFish");
	}

	@Override
	public void m_8119_() {
		super.m_8119_();

		// Keep whirlpool floating on water surface
		if (!m_9236_().f_46443_ && f_19797_ % 5 == 0) {
			BlockPos currentPos = this.m_20183_();
			if (m_9236_().m_6425_(currentPos).m_76152_() == Fluids.f_76193_) {
				// Find water surface level
				BlockPos waterSurface = currentPos;
				// Walks up through water until the block above is not water. The entity is then
				// set 0.8 above that top water block and its velocity is zeroed, so gravity and
				// pushes cannot drift it. This runs every 5 ticks, and only while the entity's own
				// block is water.
				while (m_9236_().m_6425_(waterSurface.m_7494_()).m_76152_() == Fluids.f_76193_) {
					waterSurface = waterSurface.m_7494_();
				}
				// Position at water surface + 0.8 blocks
				this.m_6034_(this.m_20185_(), waterSurface.m_123342_() + 0.8, this.m_20189_());
				this.m_20256_(Vec3.f_82478_);
			}
		}

		if (!m_9236_().f_46443_) {
			lifeTime++;

			// Check if we should activate the whirlpool
			if (!isActive && lifeTime == 1) {
				// Check if spawned in deep ocean on water
				if (isInDeepOceanAndOnWater()) {
					isActive = true;
				} else {
					// Wrong spawn conditions, but keep it active anyway
					isActive = true;
				}
			}

			// Despawn after 10 minutes
			if (lifeTime >= MAX_LIFETIME) {
				this.m_146870_();
				return;
			}

			if (isActive) {
				// Update rotation angle
				rotationAngle += 6.0f; // 6 degrees per tick
				if (rotationAngle >= 360.0f) {
					rotationAngle -= 360.0f;
				}

				// Handle growth and shrinking phases
				if (lifeTime <= GROW_TIME) {
					// Growing phase (first 10 seconds)
					currentSize = MAX_SIZE * easeOutCubic(lifeTime / (float)GROW_TIME);
				} else if (lifeTime < SHRINK_START_TIME) {
					// Stable phase
					currentSize = MAX_SIZE;
				} else {
					// Shrinking phase (last 30 seconds)
					float shrinkRatio = 1.0f - ((lifeTime - SHRINK_START_TIME) / (float)SHRINK_TIME);
					currentSize = MAX_SIZE * Math.max(0, shrinkRatio);
				}

				// Play sound every 2 seconds
				soundTimer++;
				if (soundTimer >= 40) {
					m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
							 DeepborneModSounds.BUBBLES.get(), SoundSource.AMBIENT, 1.5f, 1.0f);
					soundTimer = 0;
				}

				// Spawn whirlpool particles
				spawnWhirlpoolParticles();

				// Pull nearby entities
				pullEntitiesDown();

				// Fish sacrifice mechanics
				if (rewardCooldown > 0) {
					rewardCooldown--;
				} else {
					checkForFishSacrifice();
				}

				// Update nearby players list
				updateNearbyPlayers();
			}
		}
	}

	/**
	 * Counts fish only up to requiredFish, but always discards the whole stack, so surplus fish in
	 * a stack are lost. Stops after the first reward in a tick; rewardCooldown then blocks checks
	 * for 100 ticks.
	 */
	private void checkForFishSacrifice() {
		if (currentSize <= 0) return;

		// Define whirlpool area - same horizontal radius as pull area
		AABB whirlpoolArea = new AABB(
			this.m_20185_() - currentSize, this.m_20186_() - 2, this.m_20189_() - currentSize,
			this.m_20185_() + currentSize, this.m_20186_() + 2, this.m_20189_() + currentSize
		);

		// Check for item entities (dropped items) in the whirlpool
		List<ItemEntity> items = m_9236_().m_45976_(ItemEntity.class, whirlpoolArea);

		for (ItemEntity itemEntity : items) {
			ItemStack stack = itemEntity.m_32055_();

			// Check if it's a fish
			if (isFish(stack)) {
				// Calculate how many fish to consume
				int fishCount = stack.m_41613_();

				// Count fish in the stack until the requirement is met
				for (int i = 0; i < fishCount && sacrificedFishCount < requiredFish; i++) {
					sacrificedFishCount++;

					// Spawn particles from item to whirlpool
					spawnCollectParticles(itemEntity.m_20182_(), stack);

					// Play consume sound
					m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
									 SoundEvents.f_12278_, SoundSource.BLOCKS, 0.8f, 1.2f);
				}

				// Remove the entire stack
				itemEntity.m_146870_();

				// Check if we have enough fish for reward
				if (sacrificedFishCount >= requiredFish) {
					giveReward();
					return; // Exit after giving reward
				}
			}
		}
	}

	private boolean isFish(ItemStack stack) {
		return stack.m_150930_(Items.f_42526_) || stack.m_150930_(Items.f_42527_) ||
			   stack.m_150930_(Items.f_42528_) || stack.m_150930_(Items.f_42529_) ||
			   stack.m_150930_(Items.f_42530_) || stack.m_150930_(Items.f_42531_);
	}

	private void spawnCollectParticles(Vec3 itemPos, ItemStack stack) {
		if (m_9236_() instanceof ServerLevel serverLevel) {
			// Create item particles along the line from item to whirlpool
			for (int i = 0; i < 20; i++) {
				// t steps from 0 to 0.95, so the 20 trail points stop just short of the centre.
				double t = i / 20.0;
				Vec3 currentPos = itemPos.m_165921_(m_20182_(), t);

				// Add item particles between the item and the whirlpool center
				serverLevel.m_8767_(new ItemParticleOption(ParticleTypes.f_123752_, stack),
					currentPos.f_82479_, currentPos.f_82480_, currentPos.f_82481_, 2, 0.1, 0.1, 0.1, 0.02);
			}

			// Create bubble burst at whirlpool center
			serverLevel.m_8767_(ParticleTypes.f_123769_,
				this.m_20185_(), this.m_20186_(), this.m_20189_(), 15, 0.3, 0.3, 0.3, 0.1);
		}
	}

	private void updateNearbyPlayers() {
		// Update list of players within 16 blocks
		nearbyPlayers.clear();
		AABB detectionArea = new AABB(
			this.m_20185_() - 16, this.m_20186_() - 16, this.m_20189_() - 16,
			this.m_20185_() + 16, this.m_20186_() + 16, this.m_20189_() + 16
		);
		nearbyPlayers.addAll(m_9236_().m_45976_(Player.class, detectionArea));
	}

	/**
	 * Resets the count and cooldown before anything is spawned, so a second call in the same tick
	 * cannot pay out twice. Runs on the server level only.
	 */
	private void giveReward() {
		if (m_9236_() instanceof ServerLevel serverLevel) {
			// Reset fish count immediately to prevent duplicate rewards
			sacrificedFishCount = 0;
			// Randomize the next required fish count
			requiredFish = 5 + f_19796_.m_188503_(9); // 5-13 fish
			rewardCooldown = 100; // 5 second cooldown

			// Choose random special fish
			ItemStack rewardFish = getRandomSpecialFish();

			// Find closest player within 16 blocks
			Player targetPlayer = null;
			double closestDistance = Double.MAX_VALUE;
			// nearbyPlayers holds the list from the previous tick, because updateNearbyPlayers
			// runs after checkForFishSacrifice. It is empty on the first active tick, and the
			// reward then falls back to a drop at the whirlpool.
			for (Player player : nearbyPlayers) {
				// Squared distance is enough for picking the nearest player, so no square root is
				// taken.
				double distance = player.m_20280_(this);
				if (distance < closestDistance) {
					closestDistance = distance;
					targetPlayer = player;
				}
			}

			if (targetPlayer != null) {
				// Launch fish towards the player
				Vec3 whirlpoolPos = this.m_20182_();
				Vec3 playerPos = targetPlayer.m_20182_().m_82520_(0, 1, 0); // Slightly above player

				ItemEntity rewardItem = new ItemEntity(m_9236_(),
					whirlpoolPos.f_82479_, whirlpoolPos.f_82480_, whirlpoolPos.f_82481_, rewardFish);

				// Calculate trajectory for arc projectile
				Vec3 direction = playerPos.m_82546_(whirlpoolPos).m_82541_();
				// Straight-line distance from the whirlpool to a point 1 block above the player.
				// At 10 blocks the upward force is 0.5 + 1.0 = 1.5.
				double distance = whirlpoolPos.m_82554_(playerPos);

				// Upward force grows with distance
				double horizontalSpeed = 0.3;
				double upwardForce = 0.5 + (distance * 0.1);

				// Only the horizontal part of the unit direction is scaled. Its vertical part is
				// replaced by upwardForce, so the arc height depends on distance and not on
				// direction.
				rewardItem.m_20334_(
					direction.f_82479_ * horizontalSpeed,
					upwardForce,
					direction.f_82481_ * horizontalSpeed
				);
				rewardItem.m_32010_(20); // 1 second delay before pickup
				m_9236_().m_7967_(rewardItem);

				// Create colored trail particles
				spawnArcParticles(whirlpoolPos, playerPos);

				// Play reward sound
				m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					DeepborneModSounds.PAYBACK.get(), SoundSource.PLAYERS, 1.0f, 1.0f);

				// Apply or reduce insanity effect
				applyInsanityEffect(targetPlayer);

				// Send random message to the target player
				String[] messages = {
					"Ah… the Depths whisper of a strange gift… the %s.",
					"The Depths murmur of an unusual offering… the %s.",
					"The Depths waters have chosen to grant me a rare offering… the %s.",
					"The Deep waters whisper, revealing a curious prize… the %s.",
					"From the Depths comes this strange blessing… the %s."
				};
				String randomMessage = messages[this.f_19796_.m_188503_(messages.length)];
				Component message = Component.m_237113_(
					String.format(randomMessage, rewardFish.m_41786_().getString())
				);
				targetPlayer.m_5661_(message, true);
			} else {
				// Fallback: drop item at entity location if no players nearby
				ItemEntity rewardItem = new ItemEntity(m_9236_(), this.m_20185_(), this.m_20186_() + 1, this.m_20189_(), rewardFish);
				rewardItem.m_20334_(0, 0.4, 0); // Bounce up
				m_9236_().m_7967_(rewardItem);

				// Play sound anyway
				m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					DeepborneModSounds.PAYBACK.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
			}
		}
	}

	private ItemStack getRandomSpecialFish() {
		int roll = f_19796_.m_188503_(100);
		if (roll < 25) return new ItemStack(DeepborneModItems.FLAYED_MACKEREL.get());
		else if (roll < 50) return new ItemStack(DeepborneModItems.MANYEYED_MACKEREL.get());
		else if (roll < 75) return new ItemStack(DeepborneModItems.BURSTING_ANGLERFISH.get());
		else return new ItemStack(DeepborneModItems.PERISHED_LOOSEJAW.get());
	}

	/**
	 * With no insanity effect, starts it at 6000 ticks. With 1200 ticks or fewer left, deals 4
	 * damage and leaves the effect as it is. Otherwise removes 600 ticks and keeps the amplifier.
	 * The "InsanityMaxDuration" tag is written once and then rewritten with the same value, never
	 * raised.
	 */
	private void applyInsanityEffect(Player player) {
		// Check current insanity state
		MobEffectInstance currentInsanity = player.m_21124_(DeepborneModMobEffects.INSANITY.get());

		if (currentInsanity != null) {
			// Player already has insanity
			int currentDuration = currentInsanity.m_19557_();

			// Store the max duration in persistent data if not set
			int maxDuration;
			if (player.getPersistentData().m_128441_("InsanityMaxDuration")) {
				maxDuration = player.getPersistentData().m_128451_("InsanityMaxDuration");
			} else {
				// First time, use current duration as max
				maxDuration = currentDuration;
				player.getPersistentData().m_128405_("InsanityMaxDuration", maxDuration);
			}

			// Check if insanity is critically low
			if (currentDuration <= 1200) { // 1 minute or less
				// Apply 4 points of damage
				player.m_6469_(player.m_269291_().m_269425_(), 4.0f);
				return; // Don't reduce duration further
			} else {
				// Subtract 30 seconds (600 ticks) from remaining duration
				int newDuration = currentDuration - 600;

				// Remove old effect and apply new one with reduced duration
				player.m_21195_(DeepborneModMobEffects.INSANITY.get());
				player.m_7292_(new MobEffectInstance(DeepborneModMobEffects.INSANITY.get(), newDuration, currentInsanity.m_19564_(), false, false));

				// Update the stored max duration
				player.getPersistentData().m_128405_("InsanityMaxDuration", maxDuration);
			}
		} else {
			// Start fresh with 5 minutes
			int initialDuration = 6000;
			player.m_7292_(new MobEffectInstance(DeepborneModMobEffects.INSANITY.get(), initialDuration, 0, false, false));
			// Store this as the max duration
			player.getPersistentData().m_128405_("InsanityMaxDuration", initialDuration);
		}
	}

	private void spawnArcParticles(Vec3 start, Vec3 end) {
		if (m_9236_() instanceof ServerLevel serverLevel) {
			// Create arc trajectory for projectile-like motion
			int particleCount = 40;
			// At 10 blocks apart the peak is 2 + 3 = 5 blocks above the straight line.
			double arcHeight = 2.0 + (start.m_82554_(end) * 0.3);

			// Create colored particles that follow arc trajectory
			Vector3f redColor = new Vector3f(1.0f, 0.0f, 0.0f); // Red color
			DustParticleOptions redDust = new DustParticleOptions(redColor, 1.0f);

			for (int i = 0; i < particleCount; i++) {
				// t runs 0, 0.025 … 0.975, so no dust is drawn exactly at end; the final burst
				// covers that point.
				double t = (double) i / particleCount;

				// Linear interpolation between points
				Vec3 linearPos = start.m_165921_(end, t);

				// Add parabolic arc height using quadratic function
				// Creates arc with peak at middle
				double arcOffset = -4 * arcHeight * t * (t - 1);

				// Apply arc offset to Y coordinate
				Vec3 arcPos = new Vec3(linearPos.f_82479_, linearPos.f_82480_ + arcOffset, linearPos.f_82481_);

				// Create colored dust particles
				serverLevel.m_8767_(redDust, arcPos.f_82479_, arcPos.f_82480_, arcPos.f_82481_, 3, 0.05, 0.05, 0.05, 0);

				// Add some sparkle particles for extra effect
				if (i % 2 == 0) {
					serverLevel.m_8767_(ParticleTypes.f_123784_,
						arcPos.f_82479_, arcPos.f_82480_, arcPos.f_82481_, 1, 0.02, 0.02, 0.02, 0.01);
				}
			}

			// Destination impact with colored burst
			serverLevel.m_8767_(redDust, end.f_82479_, end.f_82480_, end.f_82481_, 30, 0.3, 0.3, 0.3, 0.05);
		}
	}

	private boolean isInDeepOceanAndOnWater() {
		BlockPos pos = this.m_20183_();

		// Check biome
		Holder<Biome> biomeHolder = m_9236_().m_204166_(pos);
		// Biomes without a registry key are counted as not deep ocean. The match is a substring on
		// the path, so any path containing "deep_ocean" passes.
		if (biomeHolder.m_203543_().isEmpty()) return false;

		ResourceLocation biomeName = biomeHolder.m_203543_().get().m_135782_();
		boolean isDeepOcean = biomeName.m_135815_().contains("deep_ocean");

		// Check if at water surface (water here and no fluid above)
		boolean onWater = m_9236_().m_6425_(pos).m_76152_() == Fluids.f_76193_ &&
			 		     m_9236_().m_6425_(pos.m_7494_()).m_76178_();

		return isDeepOcean && onWater;
	}

	/**
	 * Expects x in [0,1]. easeOutCubic(0)=0 and easeOutCubic(1)=1.
	 */
	private float easeOutCubic(float x) {
		return 1 - (float)Math.pow(1 - x, 3);
	}

	private void spawnWhirlpoolParticles() {
		if (currentSize <= 0.1f) return;

		if (m_9236_() instanceof ServerLevel serverLevel) {
			// Create spiral whirlpool arms
			double centerX = this.m_20185_();
			double centerY = this.m_20186_(); // Keep at whirlpool's Y level
			double centerZ = this.m_20189_();

			int arms = 5; // Number of spiral arms
			// At full size 6 this gives 48 points per arm and 240 candidate positions per tick,
			// each spawned with only 25% chance.
			int pointsPerArm = (int)(currentSize * 8); // More points for larger whirlpool

			for (int arm = 0; arm < arms; arm++) {
				double armOffset = (360.0 / arms) * arm;

				for (int i = 0; i < pointsPerArm; i++) {
					// Calculate spiral parameters
					double progress = i / (double)pointsPerArm;
					double radius = progress * currentSize;
					// The arm offset is 72° per arm. progress·900° winds each arm 2.5 times from
					// the centre out to currentSize.
					double angle = armOffset + rotationAngle + (progress * 360.0 * 2.5); // 2.5 spirals

					// Convert to cartesian coordinates
					double x = centerX + Math.cos(Math.toRadians(angle)) * radius;
					double z = centerZ + Math.sin(Math.toRadians(angle)) * radius;

					// Spawn main whirlpool particle
					if (f_19796_.m_188501_() < 0.25f) {
						serverLevel.m_8767_(
							ParticleTypes.f_123795_,
							x, centerY, z,
							1, 0.05, 0.02, 0.05, 0.02
						);
					}

					// Spawn occasional bubbles for atmosphere
					if (i % 3 == 0 && f_19796_.m_188501_() < 0.2f) {
						serverLevel.m_8767_(
							ParticleTypes.f_123769_,
							x, centerY + 0.1, z,
							1, 0.08, 0.05, 0.08, 0.03
						);
					}
				}
			}
		}
	}

	private void pullEntitiesDown() {
		if (currentSize <= 0) return;

		// Calculate pull area around the center
		AABB pullArea = new AABB(
			this.m_20185_() - currentSize, this.m_20186_() - 5, this.m_20189_() - currentSize,
			this.m_20185_() + currentSize, this.m_20186_() + 3, this.m_20189_() + currentSize
		);

		// The box runs 5 blocks below and 3 above. Within it, the horizontal distance check below
		// trims the square box to a circle.
		List<Entity> entities = m_9236_().m_45933_(this, pullArea);
		for (Entity entity : entities) {
			// Don't pull other whirlpools
			if (entity instanceof LivingEntity && !(entity instanceof WhirlpoolEntity)) {
				// Calculate direction towards center with spiral effect
				double dx = this.m_20185_() - entity.m_20185_();
				double dy = this.m_20186_() - entity.m_20186_();
				double dz = this.m_20189_() - entity.m_20189_();
				double horizontalDistance = Math.sqrt(dx * dx + dz * dz);

				if (horizontalDistance < currentSize) {
					// Calculate pull strength based on distance from center
					double pullStrength = (1.0 - (horizontalDistance / currentSize)) * 0.25;

					// Stronger pull when vertically close
					if (Math.abs(dy) < 2) {
						pullStrength *= 1.5; // Increased pull
					}

					// Apply spiral effect
					double spiralAngle = Math.atan2(dz, dx) + 0.3; // Create spiral motion
					double spiralX = Math.cos(spiralAngle) * pullStrength;
					double spiralZ = Math.sin(spiralAngle) * pullStrength;

					// Calculate downward pull, strongest near the center
					double downPull = horizontalDistance < currentSize * 0.3 ? -0.5 : -0.3 * pullStrength;

					// Apply motion
					Vec3 motion = entity.m_20184_();
					entity.m_20334_(
						motion.f_82479_ + spiralX,
						motion.f_82480_ + downPull,
						motion.f_82481_ + spiralZ
					);

					// Mark entity as moved
					entity.f_19864_ = true;

					// Rotate entity relative to the center
					entity.m_146922_((float)(Math.atan2(dz, dx) * 180.0 / Math.PI) + 90);
				}
			}
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	/**
	 * Never despawns by player distance; only the lifetime limit removes it.
	 */
	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	/**
	 * Ignores all damage, so it cannot be killed.
	 */
	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		return false;
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	public static void init() {
	}

	/**
	 * Movement speed 0 together with the constructor's settings keeps it stationary except for the
	 * surface snapping in the tick method.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 1);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 100);
		return builder;
	}
}

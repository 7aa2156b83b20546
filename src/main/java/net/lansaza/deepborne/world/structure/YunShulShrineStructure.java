/*
 * Generates a buried shrine far from the world origin, accepting a chunk only when its position
 * lies at least 1500 from (0, 0). The shrine sits at a random low height inside one piece whose
 * box spans 30 blocks each way horizontally and 20 up. The piece fills that box in a fixed order,
 * each stage able to overwrite the last: air cylinder, slab floor, noisy platform, bedrock center,
 * wall spikes, shrine entity, then three pedestals. Every write is limited to the box passed in,
 * so building can span several calls.
 */
package net.lansaza.deepborne.world.structure;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.lansaza.deepborne.entity.ShrineOfYunShulEntity;
import net.lansaza.deepborne.init.DeepborneModBlocks;
import net.lansaza.deepborne.init.DeepborneModEntities;
import net.lansaza.deepborne.init.DeepborneModStructures;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;

public class YunShulShrineStructure extends Structure {
	public static final Codec<YunShulShrineStructure> CODEC = m_226607_(YunShulShrineStructure::new);
	private static final int CYLINDER_RADIUS = 30;
	private static final int CYLINDER_HEIGHT = 20;
	private static final int PLATFORM_RADIUS = 4;
	private static final int PEDESTAL_PLATFORM_RADIUS = 2;
	private static final int PEDESTAL_DISTANCE = 17;

	public YunShulShrineStructure(StructureSettings settings) {
		super(settings);
	}

	@Override
	public Optional<GenerationStub> m_214086_(GenerationContext context) {
		ChunkPos chunkPos = context.f_226628_();
		BlockPos worldSpawn = new BlockPos(0, 64, 0);
		// This is the straight-line distance in the x-z plane, truncated to an int, and the y of
		// worldSpawn plays no part; a chunk at (1060, 1060) gives about 1499 and is skipped.
		int distanceFromSpawn = (int) Math.sqrt(Math.pow(chunkPos.m_151390_() - worldSpawn.m_123341_(), 2) + Math.pow(chunkPos.m_151393_() - worldSpawn.m_123343_(), 2));
		if (distanceFromSpawn < 1500) {
			return Optional.empty();
		}

		RandomSource random = context.f_226626_();
		// The height is -60 plus a draw with bound 31, and it becomes the lowest y of the piece's
		// box.
		int targetY = -60 + random.m_188503_(31);

		BlockPos structurePos = new BlockPos(chunkPos.m_151390_(), targetY, chunkPos.m_151393_());
		return Optional.of(new GenerationStub(structurePos, builder ->
				builder.m_142679_(new YunShulShrinePiece(structurePos))));
	}

	@Override
	public StructureType<?> m_213658_() {
		return DeepborneModStructures.YUN_SHUL_SHRINE.get();
	}

	public static class YunShulShrinePiece extends StructurePiece {
		public YunShulShrinePiece(BlockPos pos) {
			super(DeepborneModStructures.YUN_SHUL_SHRINE_PIECE.get(), 0, makeBoundingBox(pos));
		}

		public YunShulShrinePiece(CompoundTag tag) {
			super(DeepborneModStructures.YUN_SHUL_SHRINE_PIECE.get(), tag);
		}

		public static YunShulShrinePiece load(StructurePieceSerializationContext context, CompoundTag tag) {
			return new YunShulShrinePiece(tag);
		}

		/**
		 * Spans x and z from -30 to +30 around pos and y from pos up to pos + 20, so a position at
		 * x 100 yields x 70 to 130.
		 */
		private static BoundingBox makeBoundingBox(BlockPos pos) {
			return new BoundingBox(
					pos.m_123341_() - CYLINDER_RADIUS,
					pos.m_123342_(),
					pos.m_123343_() - CYLINDER_RADIUS,
					pos.m_123341_() + CYLINDER_RADIUS,
					pos.m_123342_() + CYLINDER_HEIGHT,
					pos.m_123343_() + CYLINDER_RADIUS
			);
		}

		/**
		 * Writes no extra data, which is enough because placement rebuilds the layout from the box
		 * and a seed taken from the level.
		 */
		@Override
		protected void m_183620_(StructurePieceSerializationContext context, CompoundTag tag) {
		}

		@Override
		public void m_213694_(WorldGenLevel level, StructureManager structureManager,
							  ChunkGenerator chunkGenerator, RandomSource random,
							  BoundingBox box, ChunkPos chunkPos, BlockPos pos) {

			// Halving the sum of the box edges gives back the x and z of structurePos; for
			// example, edges 70 and 130 give 100.
			int centerX = (this.f_73383_.m_162395_() + this.f_73383_.m_162399_()) / 2;
			int centerY = this.f_73383_.m_162396_();
			int centerZ = (this.f_73383_.m_162398_() + this.f_73383_.m_162401_()) / 2;
			BlockPos center = new BlockPos(centerX, centerY, centerZ);

			// Hollow out the cylinder with air
			for (int y = 0; y < CYLINDER_HEIGHT; y++) {
				for (int x = -CYLINDER_RADIUS; x <= CYLINDER_RADIUS; x++) {
					for (int z = -CYLINDER_RADIUS; z <= CYLINDER_RADIUS; z++) {
						double distance = Math.sqrt(x * x + z * z);

						if (distance <= CYLINDER_RADIUS) {
							BlockPos currentPos = center.m_7918_(x, y, z);
							// Only positions inside the box handed to this call are written, so
							// the rest of the cylinder is left for the calls covering other
							// chunks.
							if (box.m_71051_(currentPos)) {
								level.m_7731_(currentPos, Blocks.f_50016_.m_49966_(), 2);
							}
						}
					}
				}
			}

			BlockState[] floorSlabs = {
					Blocks.f_50404_.m_49966_().m_61124_(BlockStateProperties.f_61362_, true),
					Blocks.f_50409_.m_49966_().m_61124_(BlockStateProperties.f_61362_, true),
					Blocks.f_50647_.m_49966_().m_61124_(BlockStateProperties.f_61362_, true),
					Blocks.f_50600_.m_49966_().m_61124_(BlockStateProperties.f_61362_, true)
			};

			// Build floor within radius
			for (int x = -CYLINDER_RADIUS; x <= CYLINDER_RADIUS; x++) {
				for (int z = -CYLINDER_RADIUS; z <= CYLINDER_RADIUS; z++) {
					double distance = Math.sqrt(x * x + z * z);

					if (distance <= CYLINDER_RADIUS) {
						BlockPos floorPos = center.m_7918_(x, 0, z);
						if (box.m_71051_(floorPos)) {
							// The slab choice uses the per-call random rather than shapeRandom, so
							// which slab lands at a position is not tied to the shared seed.
							BlockState selectedSlab = floorSlabs[random.m_188503_(floorSlabs.length)];
							level.m_7731_(floorPos, selectedSlab, 2);
						}
					}
				}
			}

			BlockState[] platformBlocks = {
					Blocks.f_50069_.m_49966_(),
					Blocks.f_50652_.m_49966_(),
					Blocks.f_50079_.m_49966_(),
					Blocks.f_152496_.m_49966_()
			};

			// The shape is drawn from the structure's own seed, so every chunk builds the same one.
			RandomSource shapeRandom = RandomSource.m_216335_(level.m_7328_() ^ center.m_121878_());
			// The noise seed is the first draw from shapeRandom, and the spike draws follow in a
			// fixed order, so adding or moving a draw changes every shape after it.
			long noiseSeed = shapeRandom.m_188505_();

			for (int x = -PLATFORM_RADIUS; x <= PLATFORM_RADIUS; x++) {
				for (int z = -PLATFORM_RADIUS; z <= PLATFORM_RADIUS; z++) {
					double distance = Math.sqrt(x * x + z * z);

					// simpleNoise lies in [-1, 1), so the radius runs from 2.5 to just under 5.5;
					// corners at about 5.66 are never filled, and (4, 3) needs noise of at least
					// 2/3.
					double noise = simpleNoise(x, z, noiseSeed) * 1.5;
					double effectiveRadius = PLATFORM_RADIUS + noise;

					if (distance <= effectiveRadius) {
						BlockPos platformPos = center.m_7918_(x, 0, z);
						if (box.m_71051_(platformPos)) {
							BlockState selectedBlock = platformBlocks[random.m_188503_(platformBlocks.length)];
							level.m_7731_(platformPos, selectedBlock, 2);
						}
					}
				}
			}

			BlockPos bedrockPos = center.m_7918_(0, 0, 0);
			if (box.m_71051_(bedrockPos)) {
				level.m_7731_(bedrockPos, Blocks.f_50752_.m_49966_(), 2);
			}

			BlockState[] spikeBlocks = {
					Blocks.f_50069_.m_49966_(),
					Blocks.f_50652_.m_49966_(),
					Blocks.f_50079_.m_49966_(),
					Blocks.f_152496_.m_49966_()
			};

			int horizontalSpacing = 20;
			float spikeChance = 0.4f;

			// Each of the 18 rows from y 1 to 18 tests 18 angles 20 degrees apart, and a draw
			// above 0.4 skips that angle.
			for (int y = 1; y < CYLINDER_HEIGHT - 1; y++) {
				for (int angle = 0; angle < 360; angle += horizontalSpacing) {
					if (shapeRandom.m_188501_() > spikeChance) continue;

					double radians = Math.toRadians(angle);
					// Casting truncates toward zero, so at 20 degrees the point is (28, 10), about
					// 29.73 from the center, which passes the 29-to-30 band check below.
					int x = (int) (Math.cos(radians) * CYLINDER_RADIUS);
					int z = (int) (Math.sin(radians) * CYLINDER_RADIUS);
					BlockPos spikeStart = center.m_7918_(x, y, z);

					double distFromCenter = Math.sqrt(x * x + z * z);
					if (distFromCenter >= (CYLINDER_RADIUS - 1) && distFromCenter <= CYLINDER_RADIUS) {
						// Length is 3 plus a draw with bound 5, drawn only after the band check
						// passes, so the shapeRandom sequence depends on that check.
						int length = 3 + shapeRandom.m_188503_(5);
						double dirX = -x / distFromCenter;
						double dirZ = -z / distFromCenter;

						// The spike block comes from shapeRandom, so every chunk picks the same
						// material for a given spike.
						BlockState spikeBlock = spikeBlocks[shapeRandom.m_188503_(spikeBlocks.length)];

						for (int i = 0; i < length; i++) {
							float t = (float) i / length;
							// Thickness never reaches 0 because t stays below 1; a length of 4
							// gives t of 0, 0.25, 0.5 and 0.75, and thicknesses of 2, 2, 1 and 1.
							int thickness = (int) Math.ceil(2 * (1 - t));

							for (int dx = -thickness; dx <= thickness; dx++) {
								for (int dz = -thickness; dz <= thickness; dz++) {
									double radialDist = Math.sqrt(dx * dx + dz * dz);
									if (radialDist <= thickness) {
										int spikeX = x + (int) (dirX * i) + dx;
										int spikeZ = z + (int) (dirZ * i) + dz;

										BlockPos spikePos = center.m_7918_(spikeX, y, spikeZ);
										if (box.m_71051_(spikePos) && level.m_8055_(spikePos).m_60795_()) {
											level.m_7731_(spikePos, spikeBlock, 2);
										}
									}
								}
							}
						}
					}
				}
			}

			BlockPos shrinePos = bedrockPos.m_7494_();
			// The shrine entity is created only when a server level is available and the block
			// above the bedrock lies in this box. It goes into the chunk being generated.
			if (box.m_71051_(shrinePos) && level.m_6018_() instanceof ServerLevel) {
				ServerLevel serverLevel = level.m_6018_();
				ShrineOfYunShulEntity shrineEntity = new ShrineOfYunShulEntity(DeepborneModEntities.SHRINE_OF_YUN_SHUL.get(), serverLevel);
				shrineEntity.m_6034_(shrinePos.m_123341_() + 0.5, shrinePos.m_123342_(), shrinePos.m_123343_() + 0.5);
				shrineEntity.m_146922_(45);
				shrineEntity.m_5616_(45);
				shrineEntity.f_19859_ = 45;
				shrineEntity.f_20886_ = 45;
				shrineEntity.m_21530_();
				level.m_7967_(shrineEntity);
			}

			for (int i = 0; i < 3; i++) {
				double angle = Math.toRadians(i * 120);
				// Places the pedestals 120 degrees apart at distance 17: (17, 0), (-8, 15) and
				// (-9, -15). The cosines of 120 and 240 degrees fall a hair either side of -0.5.
				int pedestalX = (int)Math.round(Math.cos(angle) * PEDESTAL_DISTANCE);
				int pedestalZ = (int)Math.round(Math.sin(angle) * PEDESTAL_DISTANCE);
				BlockPos pedestalCenter = center.m_7918_(pedestalX, 0, pedestalZ);

				// Each pedestal platform feeds its local px and pz with the same noiseSeed into
				// simpleNoise, so all three share one outline with a radius of 1 to just under 3.
				for (int px = -PEDESTAL_PLATFORM_RADIUS; px <= PEDESTAL_PLATFORM_RADIUS; px++) {
					for (int pz = -PEDESTAL_PLATFORM_RADIUS; pz <= PEDESTAL_PLATFORM_RADIUS; pz++) {
						double distance = Math.sqrt(px * px + pz * pz);
						double noise = simpleNoise(px, pz, noiseSeed) * 1.0;
						double effectiveRadius = PEDESTAL_PLATFORM_RADIUS + noise;

						if (distance <= effectiveRadius) {
							BlockPos platformPos = pedestalCenter.m_7918_(px, 0, pz);
							if (box.m_71051_(platformPos)) {
								BlockState selectedBlock = platformBlocks[random.m_188503_(platformBlocks.length)];
								level.m_7731_(platformPos, selectedBlock, 2);
							}
						}
					}
				}

				BlockPos pedestalPos = pedestalCenter.m_7918_(0, 1, 0);
				if (box.m_71051_(pedestalPos)) {
					level.m_7731_(pedestalPos,
							DeepborneModBlocks.SACRIFICE_PEDESTAL.get().m_49966_(), 2);
				}
			}
		}

		/**
		 * Mixes x, z and seed with long arithmetic that wraps on overflow, so equal inputs give
		 * equal output; masking to 31 bits, dividing by 2^30 and subtracting 1 yields a value in
		 * [-1, 1).
		 */
		private double simpleNoise(int x, int z, long seed) {
			long n = seed + x * 374761393L + z * 668265263L;
			n = (n ^ (n >> 13)) * 1274126177L;
			return ((n * (n * n * 15731L + 789221L) + 1376312589) & 0x7fffffff) / (double) 0x40000000 - 1;
		}
	}
}

package net.lansaza.deepborne;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.ModHost;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the mod once as the host does (a dedicated server), and gives each test a new world with a
 * player standing at the origin.
 */
public abstract class GameTest {
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeAll
    static void startMod() {
        // Runs once per test class, before any world exists; every world below is made on this one
        // start.
        ModHost.start(Dist.DEDICATED_SERVER);
    }

    @BeforeEach
    void newWorld() {
        // Seed 42 for every test, so each one starts from the same world.
        level = ModHost.newServer(42L).m_129783_();
        // The .5 puts the player at the middle of block (0, 64, 0); tests measure distances from
        // here.
        player = addPlayer("Steve", 0.5, 64, 0.5);
    }

    protected ServerPlayer addPlayer(String name, double x, double y, double z) {
        return level.m_7654_().addPlayer(name, x, y, z);
    }

    protected void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_7654_().tick();
        }
    }

    /** Lets the swing charge fully (attack speed 4: five ticks), then hits. */
    protected void chargedHit(Player attacker, Entity target) {
        tick(5);
        attacker.m_5706_(target);
    }

    protected static ItemStack enchanted(Item item, Enchantment enchantment) {
        ItemStack stack = new ItemStack(item);
        stack.m_41663_(enchantment, 1);
        return stack;
    }

    protected static BlockPos pos(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }
}

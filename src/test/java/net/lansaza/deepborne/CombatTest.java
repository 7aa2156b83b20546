/*
 * Each test gives the test player a sword with one enchantment and a target player at x 5.5. It
 * then lands charged hits through chargedHit or plain hits through m_5706_, and reads the state of
 * the target or the wielder. The hit counting is what is checked: Chilling counts seven charged
 * hits on the server only, Elastic needs two in a row from the same player, Wild acts on every
 * third charged hit, Vampirism has a cooldown and a cap, and plain hits do not count wherever that
 * is checked.
 */
package net.lansaza.deepborne;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.lansaza.deepborne.init.DeepborneModItems;
import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.jupiter.api.Test;

/** What each weapon enchantment does when its wielder hits. */
class CombatTest extends GameTest {
    /**
     * Set afresh by wield in each test.
     */
    private ServerPlayer target;

    private void wield(Enchantment enchantment) {
        player.m_8061_(EquipmentSlot.MAINHAND, enchanted(Items.f_42383_, enchantment));
        target = addPlayer("Alex", 5.5, 64, 0.5);
    }

    /** In single-player the client plays each charged hit first, on its own copy of the target (the same id). */
    private void chargedHitInSinglePlayer(LocalPlayer me, LocalPlayer seen) {
        // The client player is ticked five times and attacks its copy of the target, then the
        // server hit follows, in the order single-player plays them.
        for (int i = 0; i < 5; i++) {
            me.m_8119_();
        }
        me.m_5706_(seen);
        chargedHit(player, target);
    }

    @Test
    void chillingSlowsAndEverySeventhChargedHitFreezes() {
        wield(DeepborneModEnchantments.CHILLING.get());
        ClientLevel client = new ClientLevel();
        LocalPlayer me = new LocalPlayer(client, "Steve");
        me.m_8061_(EquipmentSlot.MAINHAND, player.m_21205_());
        LocalPlayer seen = new LocalPlayer(client, "Alex");
        // Gives the client copy the target's id, so both sides refer to one entity.
        seen.m_20084_(target.m_20148_());
        chargedHitInSinglePlayer(me, seen);
        // After one charged hit, the target's f_22279_ attribute reads 0.05, checked to within
        // 1e-9.
        assertEquals(0.05, target.m_21133_(Attributes.f_22279_), 1e-9);
        // Hits 2 to 6; with the first that makes six, one short of a freeze.
        for (int hit = 2; hit <= 6; hit++) {
            chargedHitInSinglePlayer(me, seen);
        }
        assertFalse(seen.m_21023_(DeepborneModMobEffects.BOTTOM_FREEZE.get()), "the client counts no hits of its own");
        // A plain hit here does not count as the seventh.
        player.m_5706_(target);
        assertFalse(target.m_21023_(DeepborneModMobEffects.BOTTOM_FREEZE.get()), "an uncharged hit does not count");
        // The seventh charged hit freezes the target.
        chargedHitInSinglePlayer(me, seen);
        assertTrue(target.m_21023_(DeepborneModMobEffects.BOTTOM_FREEZE.get()));
        // On the next tick, both horizontal parts of the motion are zeroed while the vertical
        // -0.08 is kept.
        target.m_20334_(0.4, -0.08, 0.3);
        tick(1);
        assertEquals("(0.0, -0.08, 0.0)", target.m_20184_().toString());
    }

    @Test
    void elasticTethersAfterTwoHitsInARowAndPulls() {
        wield(DeepborneModEnchantments.ELASTIC.get());
        ServerPlayer other = addPlayer("Sam", 0.5, 64, 5.5);
        other.m_8061_(EquipmentSlot.MAINHAND, player.m_21205_());
        // A hit from the player, then one from Sam: each new hitter starts the count again.
        chargedHit(player, target);
        chargedHit(other, target);
        assertFalse(target.m_21023_(DeepborneModMobEffects.TETHERED.get()), "hits from two players never add up");
        // Sam's second hit in a row tethers.
        chargedHit(other, target);
        assertTrue(target.m_21023_(DeepborneModMobEffects.TETHERED.get()));
        tick(1);
        // 7.07 blocks from the second hitter: 0.3 * 7.07 / 10 toward it, along the diagonal.
        assertEquals(-0.15, target.m_20184_().f_82479_, 1e-9);
        assertEquals(0.15, target.m_20184_().f_82481_, 1e-9);
    }

    @Test
    void tetherDoesNotPullCloseAndEndsWhenTheAttackerIsGone() {
        wield(DeepborneModEnchantments.ELASTIC.get());
        // Moved close to the attacker, where no pull is expected.
        target.m_6034_(1.5, 64, 0.5);
        chargedHit(player, target);
        chargedHit(player, target);
        tick(1);
        assertEquals(0.0, target.m_20184_().f_82479_);
        // Removing the attacker ends the tether on the next tick, and the removal is the first
        // packet sent to the target's connection.
        player.m_146870_();
        tick(1);
        assertFalse(target.m_21023_(DeepborneModMobEffects.TETHERED.get()));
        assertTrue(target.f_8906_.sent.get(0) instanceof ClientboundRemoveMobEffectPacket);
    }

    @Test
    void gluttonyMovesFoodFromThePlayerHit() {
        wield(DeepborneModEnchantments.GLUTTONY.get());
        player.m_36324_().m_38705_(15);
        // One hit moves one point: the target drops to 19 and the wielder rises from 15 to 16.
        player.m_5706_(target);
        assertEquals(19, target.m_36324_().m_38702_());
        assertEquals(16, player.m_36324_().m_38702_());
        // At full food, the hit leaves the value read by m_38722_ at 5.1.
        player.m_36324_().m_38705_(20);
        player.m_5706_(target);
        assertEquals(5.1F, player.m_36324_().m_38722_(), 1e-6);
    }

    @Test
    void wildHitsBystandersOnEveryThirdChargedHit() {
        wield(DeepborneModEnchantments.WILD.get());
        player.m_21051_(Attributes.f_22281_).m_22100_(5.0);
        // Near stands 2 blocks beyond the target and Far 4, so the reach of the splash lies
        // between those two distances.
        ServerPlayer near = addPlayer("Near", 7.5, 64, 0.5);
        ServerPlayer far = addPlayer("Far", 9.5, 64, 0.5);
        chargedHit(player, target);
        chargedHit(player, target);
        // Two charged hits and a plain one: the plain hit does not make a third.
        player.m_5706_(target);
        assertEquals(20.0F, near.m_21223_(), "two charged hits and an uncharged one");
        // The third charged hit takes 3 of Near's 20 health and none of Far's.
        chargedHit(player, target);
        assertEquals(17.0F, near.m_21223_());
        assertEquals(20.0F, far.m_21223_());
    }

    @Test
    void vampirismStacksTemporaryHealthWithCooldownAndCap() {
        wield(DeepborneModEnchantments.VAMPIRISM.get());
        // A plain hit gives no temporary health.
        player.m_5706_(target);
        assertNull(player.m_21124_(DeepborneModMobEffects.TEMPORARY_HEALTH.get()), "an uncharged hit");
        chargedHit(player, target);
        assertEquals(4.0F, player.m_6103_());
        chargedHit(player, target);
        // A second charged hit at once falls within the cooldown, so the value read by m_19564_
        // stays at 1.
        assertEquals(1, player.m_21124_(DeepborneModMobEffects.TEMPORARY_HEALTH.get()).m_19564_(), "within the 10-tick cooldown");
        // Five more hits, each after 5 ticks: the value read by m_19564_ ends at 4 and the extra
        // health at 10, the cap.
        for (int hit = 0; hit < 5; hit++) {
            tick(5);
            chargedHit(player, target);
        }
        MobEffectInstance health = player.m_21124_(DeepborneModMobEffects.TEMPORARY_HEALTH.get());
        assertEquals(4, health.m_19564_());
        assertEquals(10.0F, player.m_6103_());
        // One tick drains 10 to 8; 240 ticks later the effect is gone and the extra health is 0.
        tick(1);
        assertEquals(8.0F, player.m_6103_(), "drains 2 when the duration is a multiple of 60");
        tick(240);
        assertNull(player.m_21124_(DeepborneModMobEffects.TEMPORARY_HEALTH.get()));
        assertEquals(0.0F, player.m_6103_());
    }

    @Test
    void aStoneInHandIsNoEnchantedWeapon() {
        wield(DeepborneModEnchantments.VAMPIRISM.get());
        // Swapping the sword for a Vampirism stone leaves a hand with no enchanted weapon, so a
        // charged hit gives nothing.
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(DeepborneModItems.VAMPIRISM_ENCHANT_STONE.get()));
        chargedHit(player, target);
        assertNull(player.m_21124_(DeepborneModMobEffects.TEMPORARY_HEALTH.get()));
    }
}

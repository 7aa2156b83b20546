package net.lansaza.deepborne;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.lansaza.deepborne.init.DeepborneModEnchantments;
import net.lansaza.deepborne.init.DeepborneModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Fires on every player melee attack before damage is applied. Only the server counts hits: in
 * single-player the client posts the same attack too, and the counters are shared.
 */
@Mod.EventBusSubscriber(modid = "deepborne")
public class ChillingEnchantmentHandler {
    /**
     * Keyed by target UUID and never pruned per entity; entries stay until the bulk clear below.
     */
    private static final Map<UUID, Integer> hitCounters = new HashMap<>();

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        Player player = event.getEntity();
        if (player.m_9236_().f_46443_) {
            return;
        }

        // Only living targets can take effects, so hits on other entities never touch the counter.
        if (!(event.getTarget() instanceof LivingEntity target)) {
            return;
        }

        ItemStack weapon = player.m_21205_();

        // Удар должен быть заряжен хотя бы на 90%
        if (player.m_36403_(0.5F) < 0.9F) {
            return;
        }



        if (EnchantmentHelper.m_44843_(DeepborneModEnchantments.CHILLING.get(), weapon) > 0) {

            // Вешаем Chill (2 сек, один слой)
            target.m_7292_(new MobEffectInstance(DeepborneModMobEffects.CHILL.get(), 40, 0, false, true, true));

            // ЛОГИКА СЧЕТЧИКА ХИТОВ
            UUID targetId = target.m_20148_();
            // Counts only charged hits with the enchanted weapon; a target with no entry starts at
            // 1.
            int hitCount = hitCounters.getOrDefault(targetId, 0)+1;
            hitCounters.put(targetId, hitCount);

            // Если 7-й хит - вешаем BottomFreeze на 3 секунды
            if (hitCount >= 7) {
                // Hit 7 applies the 60-tick effect and the counter restarts at 0, so the next
                // trigger is seven hits later.
                target.m_7292_(new MobEffectInstance(DeepborneModMobEffects.BOTTOM_FREEZE.get(), 60, 0, false, true, true));
                // ВАЖНО: После срабатывания сбрасываем в 0
                hitCounters.put(targetId, 0);
            }

            // Очистка памяти
            if (hitCounters.size() > 100) { // Простая очистка от переполнения
                // Once more than 100 targets are tracked, every partial count is lost, including
                // counts near 7.
                hitCounters.clear();
            }
        }
    }
}

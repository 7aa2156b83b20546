/*
 * An item that deletes shrine entities in three ways. Using it on a block or in the air searches a
 * cube around the player, discards the closest shrine and reports the result in the action bar.
 * Hitting a shrine entity with it discards that shrine directly. Removal happens only on the
 * server; the client just returns a result.
 */
package net.lansaza.deepborne.item;

import java.util.List;

import net.lansaza.deepborne.entity.ShrineOfYunShulEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ShrineRemoveItem extends Item {
    public ShrineRemoveItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
    }

    /**
     * Searches around the player, not the clicked block; player-less uses pass through. The client
     * takes the use, so it does not go on to the item use and the server removes only once.
     */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        Player player = context.m_43723_();
        if (player == null) {
            return InteractionResult.PASS;
        }
        if (world.m_5776_()) {
            return InteractionResult.SUCCESS;
        }

        double x = player.m_20185_();
        double y = player.m_20186_();
        double z = player.m_20189_();
        return removeShrineNearby(world, player, x, y, z);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        if (!world.m_5776_()) {
            double x = player.m_20185_();
            double y = player.m_20186_();
            double z = player.m_20189_();

            // On the server the search result, SUCCESS or FAIL, is wrapped with the held stack,
            // which is returned unchanged because nothing is consumed.
            InteractionResult result = removeShrineNearby(world, player, x, y, z);
            return new InteractionResultHolder<>(result, player.m_21120_(hand));
        }

        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    /**
     * The box reaches range blocks along each axis, so it is a cube and not a sphere. A shrine in
     * a corner can be up to about 8.7 blocks away. For example, a player at (0, 64, 0) searches
     * from (-5, 59, -5) to (5, 69, 5).
     */
    private InteractionResult removeShrineNearby(Level world, Player player, double x, double y, double z) {
        double range = 5.0;
        AABB searchBox = new AABB(x - range, y - range, z - range, x + range, y + range, z + range);

        List<ShrineOfYunShulEntity> shrines = world.m_45976_(ShrineOfYunShulEntity.class, searchBox);

        // An empty list skips straight to the failure message.
        if (!shrines.isEmpty()) {
            ShrineOfYunShulEntity nearestShrine = null;
            double nearestDistance = Double.MAX_VALUE;

            for (ShrineOfYunShulEntity shrine : shrines) {
                double distance = shrine.m_20270_(player);
                // The strict comparison keeps the earlier shrine in the list when two are equally
                // close. With shrines at 4.0 and 3.2 blocks, the 3.2 one wins and the message
                // shows "3.2".
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearestShrine = shrine;
                }
            }

            // Once the list is non-empty, any finite distance beats MAX_VALUE, so a shrine is
            // chosen here.
            if (nearestShrine != null) {
                nearestShrine.m_146870_();
                // The true flag shows the text in the action bar, and the § codes color it.
                player.m_5661_(
                    Component.m_237113_("§aShrine removed! §7(Distance: " + String.format("%.1f", nearestDistance) + " blocks)"),
                    true
                );
                return InteractionResult.SUCCESS;
            }
        }

        // range is a double, so the message reads "5.0".
        player.m_5661_(
            Component.m_237113_("§cNo shrine found nearby! §7(Range: " + range + " blocks)"),
            true
        );
        return InteractionResult.FAIL;
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // A non-shrine target, or a call on the client, passes.
        if (target instanceof ShrineOfYunShulEntity && !player.m_9236_().m_5776_()) {
            target.m_146870_();
            player.m_5661_(Component.m_237113_("§aShrine removed!"), true);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}

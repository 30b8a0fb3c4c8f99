/*
 * Adds an extra Items.f_42679_ drop when an AbstractSkeleton dies to a recent hit from a Player
 * whose stack from m_21205_ or from m_21206_ matches blaze_sword. onLivingDrops decides whether to
 * add one, and addDrop builds it and puts it in the event's list.
 */
package ru.welmevel.infinitech;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import pro.komaru.tridot.util.Tmp;

import ru.welmevel.infinitech.registries.ItemRegistry;

public class Events {

    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // All four tests must pass, and the pattern variable player exists only when the damage
        // source's m_7639_ result is a Player.
        if (event.isRecentlyHit()
                && event.getEntity() instanceof AbstractSkeleton
                && event.getSource().m_7639_() instanceof Player player
                && (player.m_21205_().m_150930_(ItemRegistry.blaze_sword.get()) || player.m_21206_().m_150930_(ItemRegistry.blaze_sword.get()))
        )
        {
            // With no drops at all, one f_42679_ is added every time.
            if (event.getDrops().isEmpty()) {
                addDrop(event, new ItemStack(Items.f_42679_, 1));
            } else {
                int skulls = 0;
                for (ItemEntity drop : event.getDrops()) {
                    ItemStack stack = drop.m_32055_();
                    if (stack.m_150930_(Items.f_42679_)) {
                        skulls++;
                    }
                }

                // One is added, on a one-in-two chance, only when no existing drop matches
                // f_42679_. With one or more matches, for example skulls == 1, nothing is added,
                // so this path never yields a second one.
                if (skulls == 0 && Tmp.rnd.fiftyFifty()) {
                    addDrop(event, new ItemStack(Items.f_42679_, 1));
                }
            }
        }
    }


    private static void addDrop(LivingDropsEvent event, ItemStack drop) {
        // The new item entity is placed in the level m_9236_ returns, at the dying entity's three
        // coordinates.
        ItemEntity entity = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), drop);
        entity.m_32060_();
        // Adding to the event's list, rather than spawning directly, lets the drop be spawned with
        // the others unless the event is canceled.
        event.getDrops().add(entity);
    }
}

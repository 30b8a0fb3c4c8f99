/*
 * Exercises the mod's items in a TestHost server level with one server player: the blaze sword and
 * its fireball, the infinity bow and its arrows, the vajras' energy, mining and modes, and the
 * foods. JUnit makes a new instance for each test method, so every test gets its own level and
 * player from the field initialisers. Helpers set the held item (hold, sword, bow) and spawn mobs
 * at z offsets in front of the player. Results are counted by scanning TestHost.entities for a
 * type (all, skulls) or by reading blocks (is). The one test that swaps the shared static Tmp.rnd
 * puts it back in a finally block.
 */
package ru.welmevel.infinitech.registries.item;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import pro.komaru.tridot.util.Tmp;
import pro.komaru.tridot.util.math.ArcRandom;

import ru.welmevel.infinitech.TestHost;
import ru.welmevel.infinitech.registries.EntityRegistry;
import ru.welmevel.infinitech.registries.ItemRegistry;
import ru.welmevel.infinitech.registries.entity.FireBallEntity;
import ru.welmevel.infinitech.registries.entity.InfinityArrow;

class ItemsTest {
    final ServerLevel level = TestHost.level();
    final ServerPlayer player = TestHost.player(level);
    static final InteractionHand MAIN = InteractionHand.MAIN_HAND;
    final BlockState stone = Blocks.f_50069_.m_49966_();

    ItemsTest() {
        // Passes (0.5, 0, 0.5) to m_6034_; spawn and throwAt then place mobs and targets at z
        // offsets from there.
        player.m_6034_(0.5, 0, 0.5);
    }

    <T> List<T> all(Class<T> c) {
        return TestHost.entities(level).filter(c::isInstance).map(c::cast).toList();
    }

    ItemStack hold(Item item, InteractionHand hand) {
        player.m_21008_(hand, new ItemStack(item));
        // Returns the stack read back from the hand, so tests act on the instance the player
        // actually holds rather than the one built here.
        return player.m_21120_(hand);
    }

    Item sword() {
        return hold(ItemRegistry.blaze_sword.get(), MAIN).m_41720_();
    }

    Mob spawn(EntityType<? extends Mob> type, double z) {
        // Mobs get x 0.5 like the player, so they stand in a line along z from it.
        Mob mob = type.m_20615_(level);
        mob.m_6034_(0.5, 0, z);
        level.m_7967_(mob);
        return mob;
    }

    // Throws a fireball at the block put 5 ahead of the player and lets it fly.
    void throwAt(Block block, int ticks) {
        level.m_46597_(new BlockPos(0, 1, 5), block.m_49966_());
        // The use runs on whatever the main hand holds, which is the blaze sword in the tests that
        // call this.
        player.m_21205_().m_41682_(level, player, MAIN);
        TestHost.tick(level, ticks);
    }

    boolean is(int x, int y, int z, Block block) {
        return level.m_8055_(new BlockPos(x, y, z)).m_60713_(block);
    }

    long skulls() {
        // Every test starts with no skulls, because its level is new.
        return all(ItemEntity.class).stream().filter(e -> e.m_32055_().m_150930_(Items.f_42679_)).count();
    }

    @Test
    void blazeSwordFireballSetsFireAroundTheBlockItHitsThenCoolsDown() {
        Item sword = sword();
        throwAt(Blocks.f_50069_, 39);
        // At 39 ticks the fireball has already hit and is gone, but the cooldown that began with
        // the throw still holds.
        assertTrue(all(FireBallEntity.class).isEmpty() && player.m_36335_().m_41519_(sword));
        // Fire is checked at (0, 1, 4), on the player's side of the target, while the stone that
        // was hit stays.
        assertTrue(is(0, 1, 4, Blocks.f_50083_) && is(0, 1, 5, Blocks.f_50069_));
        TestHost.tick(level, 1);
        // The cooldown ends between the 39th and 40th tick after the throw.
        assertFalse(player.m_36335_().m_41519_(sword));
    }

    @Test
    void blazeSwordHasFireAspectTenFromTheStartAndAPlainSwordNone() {
        assertEquals(10, EnchantmentHelper.m_44843_(Enchantments.f_44981_, new ItemStack(ItemRegistry.blaze_sword.get())));
        // A SwordItem with the same ToolStats.BLAZE tier has level 0, so the enchantment comes
        // from the blaze sword item and not from its tier.
        assertEquals(0, EnchantmentHelper.m_44843_(Enchantments.f_44981_, new ItemStack(new SwordItem(ToolStats.BLAZE, 0, 0, new Item.Properties()))));
    }

    @Test
    void fireballTurnsSandToGlassAndObsidianToLavaIfThePlayerMayBuild() {
        sword();
        // This second sand block at (1, 2, 6), off the block that is hit, shows that the change
        // reaches neighbouring blocks too.
        level.m_46597_(new BlockPos(1, 2, 6), Blocks.f_49992_.m_49966_());
        throwAt(Blocks.f_49992_, 10);
        assertTrue(is(1, 2, 6, Blocks.f_50058_));
        throwAt(Blocks.f_50080_, 10);
        assertTrue(is(0, 1, 5, Blocks.f_49991_));
        // Clearing this player ability field stops both block changes.
        player.m_150110_().f_35938_ = false;
        throwAt(Blocks.f_49992_, 10);
        assertTrue(is(0, 1, 5, Blocks.f_49992_));
        throwAt(Blocks.f_50080_, 10);
        assertTrue(is(0, 1, 5, Blocks.f_50080_));
    }

    @Test
    void fireballSetsAnEntityOnFireAndHurtsIt() {
        sword();
        // Three ticks toward the air target are enough to reach the mob standing at z 3.5.
        Mob skeleton = spawn(EntityType.f_20524_, 3.5);
        throwAt(Blocks.f_50016_, 3);
        assertTrue(skeleton.m_6060_() && skeleton.m_21224_() && all(FireBallEntity.class).isEmpty());
        assertEquals(0, skulls());
    }

    @Test
    void fireballInAClientLevelFliesAlongItsMotionAndChangesNoBlock() {
        ClientLevel client = new ClientLevel(host.Main.RECIPES);
        client.m_46597_(new BlockPos(0, 1, 4), stone);
        FireBallEntity fireball = EntityRegistry.FIRE_BALL.get().m_20615_(client);
        fireball.m_5602_(player);
        fireball.m_6034_(0.5, 1.5, 0.5);
        fireball.m_20334_(0, 0, 1);
        client.m_7967_(fireball);
        for (int i = 0; i < 3; i++) fireball.m_8119_();
        // From z 0.5 with motion set to (0, 0, 1), three ticks end near 3.47, about 0.99 a tick.
        assertEquals(3.47, fireball.m_20189_(), 0.01);
        fireball.m_8119_();
        // The fourth tick brings it to the stone at (0, 1, 4); the == check needs the very same
        // state object there, so no block was changed.
        assertTrue(fireball.m_213877_() && client.m_8055_(new BlockPos(0, 1, 4)) == stone && client.m_46859_(new BlockPos(0, 1, 3)));
    }

    @Test
    void swordKillsThroughInvulnerabilityAndWitherSkeletonDropsASkull() {
        sword();
        Mob skeleton = spawn(EntityType.f_20497_, 1.5);
        // The mob is marked invulnerable before the hit, yet the sword's attack still kills it and
        // the kill drops one skull.
        skeleton.m_20331_(true);
        player.m_5706_(skeleton);
        assertTrue(skeleton.m_21224_());
        assertEquals(1, skulls());
    }

    @Test
    void offhandSwordGetsTheSkullOnlyForAPlayerKill() {
        hold(ItemRegistry.blaze_sword.get(), InteractionHand.OFF_HAND);
        spawn(EntityType.f_20524_, 1.5).m_6469_(level.m_269111_().m_269075_(player), 100);
        // Both kills use the same mob type and damage 100, but only the damage source built from
        // the player gives a skull.
        spawn(EntityType.f_20524_, 1.5).m_6469_(level.m_269111_().m_269264_(), 100);
        assertEquals(1, skulls());
    }

    @Test
    void withOtherDropsTheSkullComesOnTheRollAndNeverTwice() {
        sword();
        // The old value of the shared static is kept, and finally puts it back so later tests get
        // the real random.
        ArcRandom rnd = Tmp.rnd;
        try {
            for (boolean roll : new boolean[]{false, true}) {
                Tmp.rnd = new ArcRandom() {
                    @Override
                    public boolean nextBoolean() {
                        // Every nextBoolean answers roll, which fixes the skull roll for that
                        // kill.
                        return roll;
                    }
                };
                killWearing(Items.f_42412_);
                // killWearing gives each mob a head item that drops, so there's another drop
                // beside any skull: 0 skulls when roll is false, then 1 when it is true.
                assertEquals(roll ? 1 : 0, skulls());
            }
            killWearing(Items.f_42679_);
            // Rnd still answers true here, yet a mob wearing the skull item adds just one more: 1
            // + 1 = 2, with no second skull from the roll.
            assertEquals(2, skulls());
        } finally {
            Tmp.rnd = rnd;
        }
    }

    void killWearing(Item item) {
        Mob skeleton = spawn(EntityType.f_20497_, 1.5);
        skeleton.m_8061_(EquipmentSlot.HEAD, new ItemStack(item));
        skeleton.m_21409_(EquipmentSlot.HEAD, 2);
        player.m_5706_(skeleton);
    }

    ItemStack bow(int arrows) {
        ItemStack bow = hold(ItemRegistry.infinityBow.get(), MAIN);
        player.m_150109_().m_36054_(new ItemStack(Items.f_42412_, arrows));
        player.m_146926_(90);
        return bow;
    }

    void release(ItemStack bow, int drawTicks) {
        // The last argument is m_8105_(bow) minus drawTicks; the tests use 40 as a full draw, 20
        // as partial and 5 as too short.
        bow.m_41720_().m_5551_(bow, level, player, bow.m_41720_().m_8105_(bow) - drawTicks);
    }

    int arrows() {
        return player.m_150109_().m_18947_(Items.f_42412_);
    }

    @Test
    void infinityBowFiresABurstArrowThatRainsChildArrows() {
        // A 13 × 13 stone floor at y -1 around the player, within reach of the arrows.
        for (int x = -6; x <= 6; x++)
            for (int z = -6; z <= 6; z++) level.m_46597_(new BlockPos(x, -1, z), Blocks.f_50069_.m_49966_());
        release(bow(2), 40);
        InfinityArrow arrow = all(InfinityArrow.class).get(0);
        assertTrue(arrow.burst && arrow.m_36792_());
        // A full 40-tick draw gives a burst arrow with the m_36792_ flag and 10 from m_36789_, and
        // it uses up one of the two arrows.
        assertEquals(10, arrow.m_36789_());
        assertEquals(1, arrows());
        TestHost.tick(level, 2);
        List<InfinityArrow> rain = all(InfinityArrow.class);
        // The 19 are the first arrow, whose burst flag is now cleared (allMatch checks it too),
        // plus 18 children, all owned by the player.
        assertEquals(19, rain.size());
        assertTrue(rain.stream().allMatch(a -> a.m_19749_() == player && !a.burst));
        TestHost.tick(level, 30);
        // 30 ticks later only the first arrow is left.
        assertEquals(List.of(arrow), all(InfinityArrow.class));
    }

    @Test
    void bowEnchantmentsAddDamagePunchFlameAndInfinityKeepsTheArrow() {
        ItemStack bow = bow(1);
        bow.m_41663_(Enchantments.f_44988_, 3);
        bow.m_41663_(Enchantments.f_44989_, 2);
        bow.m_41663_(Enchantments.f_44990_, 1);
        bow.m_41663_(Enchantments.f_44952_, 1);
        // With the four enchantments, a 20-tick draw gives an arrow without the full-draw flag
        // that reads 12 rather than 10 and 2 from m_150123_, and burns. The single arrow stays in
        // the inventory and the bow takes no damage.
        release(bow, 20);
        InfinityArrow arrow = all(InfinityArrow.class).get(0);
        assertFalse(arrow.m_36792_());
        assertEquals(12, arrow.m_36789_());
        assertEquals(2, arrow.m_150123_());
        assertTrue(arrow.m_6060_());
        assertEquals(1, arrows());
        assertEquals(0, bow.m_41773_());
    }

    @Test
    void bowDrawnTooBrieflyOrWithoutArrowsFiresNothing() {
        ItemStack bow = bow(0);
        // With no arrows, even a full draw fires nothing.
        release(bow, 40);
        player.m_150109_().m_36054_(new ItemStack(Items.f_42412_));
        // There is one arrow now, but 5 ticks is too short, so it is neither fired nor used up.
        release(bow, 5);
        assertTrue(all(InfinityArrow.class).isEmpty());
        assertEquals(1, arrows());
    }

    static IEnergyStorage storage(ItemStack s) {
        return s.getCapability(ForgeCapabilities.ENERGY).orElseThrow(IllegalStateException::new);
    }

    @Test
    void chargedVajraMinesAtFullSpeedAndEachBlockOrHitCostsAnAction() {
        ItemStack vajra = hold(ItemRegistry.vajra.get(), MAIN);
        IEnergyStorage storage = storage(vajra);
        // 9000 offered 1000 times stops at 5,000,000 while the tooltip shows a 10 MFE maximum, so
        // each call takes 5000: 1000 × 5000.
        for (int i = 0; i < 1000; i++) storage.receiveEnergy(9000, false);
        assertEquals(5_000_000, storage.getEnergyStored());
        // m_142158_ gives 7 at this half charge.
        assertEquals(7, vajra.m_41720_().m_142158_(vajra));
        List<Component> tooltip = new ArrayList<>();
        vajra.m_41720_().m_7373_(vajra.m_41777_(), level, tooltip, TooltipFlag.f_256752_);
        assertTrue(tooltip.get(0).getString().endsWith(": 5 MFE / 10 MFE"));
        // The charged vajra has unlimited speed on stone.
        assertEquals(Float.MAX_VALUE, vajra.m_41691_(stone));
        level.m_46597_(BlockPos.f_121853_, stone);
        player.f_8941_.m_9280_(BlockPos.f_121853_);
        assertTrue(is(0, 0, 0, Blocks.f_50016_));
        // Breaking the block costs one action of 3666, and the hit on a mob below costs the same.
        assertEquals(5_000_000 - 3666, storage.getEnergyStored());
        player.m_5706_(spawn(EntityType.f_20524_, 5));
        assertEquals(5_000_000 - 2 * 3666, storage.getEnergyStored());
    }

    @Test
    void vajraWithLessThanOneActionDoesNotMine() {
        ItemStack vajra = new ItemStack(ItemRegistry.lucky_vajra.get());
        storage(vajra).receiveEnergy(2999, false);
        // 2999 is below the cost of one action, so speed on stone is 0.
        assertEquals(0, vajra.m_41691_(stone));
    }

    // Through the shipped infinitech:mineable/multitool and the test data's minecraft:mineable/pickaxe.
    @Test
    void vajrasAreTheRightToolForStoneAndAStickIsNot() {
        // The stick is the one item that must fail, so the expected value is item !=
        // Items.f_42398_.
        for (Item item : List.of(ItemRegistry.vajra.get(), ItemRegistry.lucky_vajra.get(), Items.f_42398_))
            assertEquals(item != Items.f_42398_, item.isCorrectToolForDrops(new ItemStack(item), stone));
    }

    @Test
    void sneakUseCyclesLuckyVajraModeAndItsEnchantment() {
        ItemStack vajra = hold(ItemRegistry.lucky_vajra.get(), MAIN);
        // One use without sneaking comes first; the checks only start after it.
        vajra.m_41682_(level, player, MAIN);
        player.m_20260_(true);
        // Each sneak use moves to the next mode: f_44987_ at 5, then f_44985_ at 1, then neither.
        for (int[] levels : new int[][]{{5, 0}, {0, 1}, {0, 0}}) {
            vajra.m_41682_(level, player, MAIN);
            assertEquals(levels[0], EnchantmentHelper.m_44843_(Enchantments.f_44987_, vajra));
            assertEquals(levels[1], EnchantmentHelper.m_44843_(Enchantments.f_44985_, vajra));
        }
        // An out-of-range VajraMode of 9 comes back to the first mode, with f_44987_ at 5 again.
        vajra.m_41784_().m_128405_("VajraMode", 9);
        vajra.m_41682_(level, player, MAIN);
        assertEquals(5, EnchantmentHelper.m_44843_(Enchantments.f_44987_, vajra));
    }

    Set<String> eat(RegistryObject<Item> food) {
        // A new player for each food keeps effects from an earlier meal out of the result.
        ServerPlayer eater = TestHost.player(level);
        new ItemStack(food.get()).m_41671_(level, eater);
        // Each effect is joined as m_19544_/m_19557_/m_19564_, so the sets compare all three
        // parts.
        return eater.m_21220_().stream().map(e -> e.m_19544_() + "/" + e.m_19557_() + "/" + e.m_19564_()).collect(Collectors.toSet());
    }

    @Test
    void foodsApplyTheirEffects() {
        Set<String> ultimate = Set.of(MobEffects.f_19600_ + "/6000/4", MobEffects.f_19598_ + "/3600/2",
                MobEffects.f_19596_ + "/3600/2", MobEffects.f_19603_ + "/3600/2");
        assertEquals(ultimate, eat(ItemRegistry.ultimate_stew));
        assertEquals(ultimate, eat(ItemRegistry.ultimate_muffin));
        assertEquals(ultimate, eat(ItemRegistry.ultimate_cocktail));
        Set<String> meatballs = eat(ItemRegistry.cosmic_meatballs);
        // Meatballs give six effects, one of them the f_19605_ entry shown.
        assertTrue(meatballs.size() == 6 && meatballs.contains(MobEffects.f_19605_ + "/6000/4"));
    }
}

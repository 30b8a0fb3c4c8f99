/*
 * Holds the state of an injector block: a one-slot item container served through the item handler
 * capability, an energy store sized from the block, a link to an InjectorCoreTile kept as a
 * position offset, and a ghost item stack. Changes to the container and the ghost item go through
 * m_6596_, which this class extends to also call syncClient, so the level's m_7260_ runs after
 * each change. setCore stores the core link, and getCore resolves it, dropping it once the tile at
 * that spot is no longer a core. Static helpers copy stacks between lists and containers and hand
 * stacks to a player.
 */
package ru.welmevel.infinitech.registries.block.tile;

import com.google.common.base.Preconditions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.InvWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.welmevel.infinitech.registries.TileEntityRegistry;
import ru.welmevel.infinitech.registries.block.InjectorBlock;

public class InjectorTile extends AbstractConsumerTile {

    private final SimpleContainer itemHandler = createItemHandler();
    /**
     * The wrapper is built lazily over the same itemHandler, so capability users read and write
     * this tile's own slot until invalidateCaps runs.
     */
    private final LazyOptional<IItemHandler> itemHandlerCap = LazyOptional.of(() -> new InvWrapper(itemHandler));
    public int injectorLevel;

    public InjectorTile(BlockPos pos, BlockState state) {
        super(TileEntityRegistry.INJECTOR.get(), pos, state);
        // Registers a listener so any change inside the container calls m_6596_, and through it
        // syncClient.
        itemHandler.m_19164_(container -> m_6596_());
        // The cast requires the state's block to be an InjectorBlock; any other block throws
        // ClassCastException here and in the lines below.
        injectorLevel = ((InjectorBlock) state.m_60734_()).getLevel();

        // Extraction is unlimited, while capacity and receive rate come from the block; all three
        // must be set before the EnergyStorage below is built from them.
        rfExtraction = Integer.MAX_VALUE;
        rfCapacity = ((InjectorBlock) state.m_60734_()).getRfCapacity();
        rfReceive = (((InjectorBlock) state.m_60734_()).getRfTick());

        ENERGY_STORAGE = new EnergyStorage(this.rfCapacity, rfReceive, rfExtraction);
        lazyEnergyHandler = LazyOptional.of(() -> ENERGY_STORAGE);


    }
    /**
     * Null means no core is linked. coreDirection is derived from the offset in setCore and is
     * left unchanged when the offset is cleared.
     */
    BlockPos coreOffset;
    Direction coreDirection;

    /**
     * Rebuilds the core's position from coreOffset and returns the tile there only if it is an
     * InjectorCoreTile. Otherwise it nulls coreOffset, so later calls return null at once until
     * setCore runs again.
     */
    public InjectorCoreTile getCore() {
        var corePos = getCorePos();
        if (corePos != null) {
            var tile = f_58857_.m_7702_(corePos);
            if (tile instanceof InjectorCoreTile) {
                return (InjectorCoreTile)tile;
            }
            else {
                coreOffset = null;
            }
        }
        return null;
    }

    @Nullable
    private BlockPos getCorePos() {
        // Applies m_121996_ to this tile's position with the stored offset; a null offset gives a
        // null position.
        return coreOffset == null ? null : this.f_58858_.m_121996_(coreOffset);
    }

    public void setCore(@Nullable InjectorCoreTile core) {
        if (core == null) {
            coreOffset = null;
        }
        else {
            var offset = f_58858_.m_121996_(core.m_58899_());
            coreOffset = offset;
            // The direction is picked from the offset's three components and passed through
            // m_122424_; it is saved separately from the offset.
            coreDirection = Direction.m_122372_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_()).m_122424_();
        }
    }

    // Class-specific helpers
    static void copyToInv(NonNullList<ItemStack> src, Container dest) {
        // Slot counts must match exactly or IllegalArgumentException is thrown; each stack from
        // src is passed as is into m_6836_.
        Preconditions.checkArgument(src.size() == dest.m_6643_());
        for (int i = 0; i < src.size(); ++i) {
            dest.m_6836_(i, src.get(i));
        }
    }

    /**
     * If m_36050_ on the player's inventory returns 0 or more, addStack goes to addPlayerItem.
     * Otherwise an empty hand gets a copy, and a held stack that stacks with addStack grows in
     * place if the total stays within addStack.m_41741_(). Anything else goes to addPlayerItem.
     * With a limit of 64, 10 held plus 5 leaves 15 in hand, while 60 plus 5 goes to addPlayerItem.
     */
    public static void addHandPlayerItem(Level level, Player player, InteractionHand hand, ItemStack stack, ItemStack addStack) {
        if (player.m_150109_().m_36050_(addStack) >= 0) {
            addPlayerItem(level, player, addStack);
        }
        else if (stack.m_41619_()) {
            player.m_21008_(hand, addStack.m_41777_());
        }
        else {
            if (ItemHandlerHelper.canItemStacksStack(stack, addStack) && stack.m_41613_() + addStack.m_41613_() <= addStack.m_41741_()) {
                stack.m_41764_(stack.m_41613_() + addStack.m_41613_());
                player.m_21008_(hand, stack);
            }
            else {
                addPlayerItem(level, player, addStack);
            }
        }
    }

    public static void addPlayerItem(Level level, Player player, ItemStack addStack) {
        // Copies are passed on, so the caller's addStack is never changed. When neither check
        // passes, or the inventory takes only part, the rest is spawned as an ItemEntity at the
        // player.
        ItemStack rest = addStack.m_41777_();
        if (player.m_150109_().m_36050_(addStack) != -1 || player.m_150109_().m_36062_() > -1) {
            player.m_150109_().m_36054_(rest);
        }
        if (!rest.m_41619_()) {
            level.m_7967_(new ItemEntity(level, player.m_20185_(), player.m_20186_(), player.m_20189_(), rest));
        }
    }


    /**
     * Builds a new list sized to the container and fills it slot by slot; saving writes this list
     * through ContainerHelper.
     */
    static NonNullList<ItemStack> copyFromInv(Container inv) {
        final NonNullList<ItemStack> items = NonNullList.m_122780_(inv.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < inv.m_6643_(); ++i) {
            items.set(i, inv.m_8020_(i));
        }
        return items;
    }

    /**
     * Kept apart from the container and written under GhostItem only when not empty.
     */
    public ItemStack ghostItem = ItemStack.f_41583_;

    public void clearGhost() {
        // An already empty ghost returns early, so clearing twice does not mark the tile or touch
        // the level.
        if (ghostItem.m_41619_()) return;
        this.ghostItem = ItemStack.f_41583_;
        this.m_6596_();
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, this.m_58900_(),this.m_58900_(), 3);
        }
    }
    public void triggerGhost(ItemStack stack) {
        // A copy is stored, so later changes to the caller's stack do not alter the ghost item.
        this.ghostItem = stack.m_41777_();
        m_6596_();
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, this.m_58900_(),this.m_58900_(), 3);
        }
    }

    // Serializaton
    @Override
    public void m_142466_(CompoundTag tag) {
        super.m_142466_(tag);

        // Slots absent from the tag stay empty in this list, and copyToInv then overwrites every
        // container slot with it.
        NonNullList<ItemStack> loadedItems = NonNullList.m_122780_(inventorySize(), ItemStack.f_41583_);
        ContainerHelper.m_18980_(tag, loadedItems);
        copyToInv(loadedItems, itemHandler);
        // A saved level overrides the value the constructor took from the block.
        if (tag.m_128441_("level")) {
            injectorLevel = tag.m_128451_("level");
        }
        if (tag.m_128441_("GhostItem")) {
            this.ghostItem = ItemStack.m_41712_(tag.m_128469_("GhostItem"));
        }
        // The core link is kept as an x, y, z offset and the direction's index.
        int[] offset = tag.m_128465_("CoreOffset");
        // Any array not of length 3 leaves the tile with no core link.
        coreOffset = offset.length == 3 ? new BlockPos(offset[0], offset[1], offset[2]) : null;
        if (tag.m_128441_("CoreDirection")) {
            // The saved number indexes Direction.values() directly, matching the ordinal written
            // on save.
            coreDirection = Direction.values()[tag.m_128451_("CoreDirection")];
        }
    }


    @Override
    public void m_183515_(CompoundTag tag) {
        super.m_183515_(tag);
        ContainerHelper.m_18973_(tag, copyFromInv(itemHandler));
        tag.m_128405_("level", injectorLevel);
        if (!ghostItem.m_41619_()) {
            tag.m_128365_("GhostItem", ghostItem.m_41739_(new CompoundTag()));
        }
        // Optional fields are written only when set, so load falls back to its own defaults for
        // them.
        if (coreOffset != null) {
            tag.m_128385_("CoreOffset", new int[] {coreOffset.m_123341_(), coreOffset.m_123342_(), coreOffset.m_123343_()});
        }
        if (coreDirection != null) {
            tag.m_128405_("CoreDirection", coreDirection.ordinal());
        }
    }

    // Internal utils
    public final int inventorySize() {
        // Returns 1 with the container made by createItemHandler.
        return getItemHandler().m_6643_();
    }

    protected SimpleContainer createItemHandler() {
        // Called from a field initialiser, so an override runs before any subclass constructor
        // body; m_6893_ is fixed at 1.
        return new SimpleContainer(1) {

            public int m_6893_() {
                return 1;
            }
        };
    }

    public final Container getItemHandler() {
        return itemHandler;
    }

    public void tick(){

    }

    @Override
    public void m_6596_() {
        super.m_6596_();
        syncClient();
    }

    public void syncClient() {
        // Does nothing until the tile has a level.
        if (f_58857_ != null) {
            f_58857_.m_7260_(f_58858_, this.m_58900_(),this.m_58900_(), 3);
        }
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item handler capability is served here; energy and everything else are left to
        // the parent.
        if (cap == ForgeCapabilities.ITEM_HANDLER){
            return itemHandlerCap.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Runs after the parent's caps are invalidated, so holders of the item wrapper stop using
        // this container.
        itemHandlerCap.invalidate();
    }
}

/*
 * Runs a 9x9 crafting grid with one result slot and the player's inventory, and acts as the grid's
 * CraftingContainer by forwarding each container call to craftSlots. Any change to the grid goes
 * to slotChangedCraftingGrid on the server, which tries vanilla crafting first, then the table's
 * own recipes, and pushes the result to the client. Taking the result consumes the grid through
 * the ResultSlot override. Quick-move relies on the fixed slot order: index 0 is the result, 1 to
 * 81 the grid, 82 to 117 the player inventory.
 */
package ru.welmevel.infinitech.core.menu;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.network.protocol.game.ClientboundContainerSetSlotPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.ResultContainer;
import net.minecraft.world.inventory.ResultSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.InvWrapper;

import pro.komaru.tridot.client.render.gui.screen.ContainerMenuBase;

import ru.welmevel.infinitech.core.recipes.BaseTableCraftingRecipe;
import ru.welmevel.infinitech.registries.BlockRegistry;
import ru.welmevel.infinitech.registries.MenuRegistry;
import ru.welmevel.infinitech.registries.RecipesRegistry;

public class ExtremeCraftingMenu extends ContainerMenuBase implements CraftingContainer {
    /**
     * The grid is built with this menu as its owner, so changes to its cells call back into
     * m_6199_.
     */
    private final CraftingContainer craftSlots;
    private final ResultContainer resultSlots;
    private final ContainerLevelAccess access;
    private final Player player;

    public ExtremeCraftingMenu(int pContainerId, Inventory pPlayerInventory) {
        // Passes a fixed access with no level or position, so every access.m_39292_ call below
        // does nothing for menus built this way.
        this(pContainerId, pPlayerInventory, ContainerLevelAccess.f_39287_);
    }

    public ExtremeCraftingMenu(int pContainerId, Inventory pPlayerInventory, ContainerLevelAccess pAccess) {
        super(MenuRegistry.CRAFTING_MENU.get(), pContainerId);
        this.craftSlots = new TransientCraftingContainer(this, 9, 9);
        this.resultSlots = new ResultContainer();
        this.access = pAccess;
        // Kept for recipe checks and for returning grid items when the menu closes.
        this.player = pPlayerInventory.f_35978_;
        this.playerEntity = this.player;
        this.playerInventory = new InvWrapper(pPlayerInventory);
        this.m_38897_(new ResultSlot(this.player, this.craftSlots, this.resultSlots, 0, 186, 30) {
            // A table recipe's result takes one item from each used cell and leaves that recipe's
            // remaining items; any other result is taken as vanilla takes it.
            @Override
            public void m_142406_(Player pPlayer, ItemStack pStack) {
                Optional<BaseTableCraftingRecipe> recipe = pPlayer.m_9236_().m_7465_().m_44015_(RecipesRegistry.CRAFTING_TABLE_RECIPE.get(), craftSlots, pPlayer.m_9236_());
                if (recipe.isEmpty()) {
                    super.m_142406_(pPlayer, pStack);
                    return;
                }
                // remaining has one entry per grid cell, so i indexes the same cell in both lists.
                NonNullList<ItemStack> remaining = recipe.get().m_7457_(craftSlots);
                for (int i = 0; i < remaining.size(); i++) {
                    // One item is removed from every cell, empty ones included, before that cell's
                    // leftover is placed.
                    craftSlots.m_7407_(i, 1);
                    ItemStack rest = remaining.get(i), inGrid = craftSlots.m_8020_(i);
                    if (rest.m_41619_()) continue;
                    // A leftover fills an emptied cell, stacks onto a matching item, or else goes
                    // to the player's inventory and is dropped if that is full.
                    if (inGrid.m_41619_()) craftSlots.m_6836_(i, rest);
                    else if (ItemStack.m_150942_(inGrid, rest)) inGrid.m_41769_(rest.m_41613_());
                    else if (!pPlayer.m_150109_().m_36054_(rest)) pPlayer.m_36176_(rest, false);
                }
            }
        });

        // Grid cell j + i*9 is drawn at x 8 + j*18, y -46 + i*18; for example cell 80 (i=8, j=8)
        // lands at (152, 98).
        for (int i = 0; i < 9; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.m_38897_(new Slot(this.craftSlots, j + i * 9, 8 + j * 18, -46 + i * 18));
            }
        }
        // The player inventory starts at y 152, below the grid's last row at 98.
        layoutPlayerInventorySlots(pPlayerInventory, 8, 152);
    }

    /**
     * Adds the 27 main inventory slots (player indices 9 to 35) in three rows, then the hotbar
     * (indices 0 to 8) 58 pixels below the top row.
     */
    public void layoutPlayerInventorySlots(Inventory pPlayerInventory, int leftCol, int topRow) {
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                this.m_38897_(new Slot(pPlayerInventory, j + i * 9 + 9, leftCol + j * 18, topRow + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.m_38897_(new Slot(pPlayerInventory, i, leftCol + i * 18, topRow + 58));
        }
    }


    /**
     * Recomputes result slot 0 from the grid contents; on the client it does nothing.
     */
    protected static void slotChangedCraftingGrid(AbstractContainerMenu pMenu, Level pLevel, Player pPlayer, CraftingContainer pContainer, ResultContainer pResult) {
        if (!pLevel.f_46443_) {
            ServerPlayer serverPlayer = (ServerPlayer)pPlayer;
            ItemStack result = ItemStack.f_41583_;
            // Vanilla crafting recipes take priority; the table's recipe type is looked up only
            // when none of them matches.
            Optional<CraftingRecipe> vanillaRecipe = pLevel.m_7654_().m_129894_().m_44015_(RecipeType.f_44107_, pContainer, pLevel);
            if (vanillaRecipe.isPresent()) {
                CraftingRecipe craftingRecipe = vanillaRecipe.get();
                // Each check leaves result empty when it fails, so a rejected or unusable recipe
                // clears the result slot instead of leaving an old item there.
                if (pResult.m_40135_(pLevel, serverPlayer, craftingRecipe)) {
                    ItemStack assembled = craftingRecipe.m_5874_(pContainer, pLevel.m_9598_());
                    if (assembled.m_246617_(pLevel.m_246046_())) {
                        result = assembled;
                    }
                }
            }else{
                // no vanilla recipe matched, try the table's own recipes
                Optional<BaseTableCraftingRecipe> recipe = pLevel.m_7654_().m_129894_().m_44015_(RecipesRegistry.CRAFTING_TABLE_RECIPE.get(), pContainer, pLevel);
                if(recipe.isPresent()){
                    if (pResult.m_40135_(pLevel, serverPlayer, recipe.get())) {
                        ItemStack assembled = recipe.get().m_5874_(pContainer, pLevel.m_9598_());
                        if (assembled.m_246617_(pLevel.m_246046_())) {
                            result = assembled;
                        }
                    }
                }
            }
            // The result is written to the container, recorded as the menu's remote state for slot
            // 0, and sent straight to the client with the menu's container id and state id.
            pResult.m_6836_(0, result);
            pMenu.m_150404_(0, result);
            serverPlayer.f_8906_.m_9829_(new ClientboundContainerSetSlotPacket(pMenu.f_38840_, pMenu.m_182425_(), 0, result));
        }
    }

    /**
     * A grid change leads to a recompute only when the access carries a level.
     */
    public void m_6199_(Container pInventory) {
        this.m_38946_();
        this.access.m_39292_((level, pos) ->
                slotChangedCraftingGrid(this, level, this.player, this.craftSlots, this.resultSlots));
    }

    /**
     * Closing the menu gives the grid's items back to the player, because the transient grid is
     * not stored anywhere else.
     */
    public void m_6877_(Player pPlayer) {
        super.m_6877_(pPlayer);
        this.access.m_39292_((level, pos) ->
                this.m_150411_(pPlayer, this.craftSlots));
    }

    /**
     * Shift-click routing: from the result into the player inventory, filling from the end; from
     * the player inventory into the grid; from the grid into the player inventory; any other index
     * moves nothing.
     */
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack copy = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            copy = slotStack.m_41777_();
            int resultSlot = 0;
            int inputStart = 1;
            int inputEnd = inputStart + getInventorySize();
            // With getInventorySize() at 81, inputEnd is 82 and playerInvEnd is 118, matching the
            // slot order built in the constructor.
            int playerInvEnd = inputEnd + 36;

            if (pIndex == resultSlot) {
                // Before the result moves, the item's own hook is called on the stack with the
                // level and player.
                this.access.m_39292_((level, blockPos) -> slotStack.m_41720_().m_7836_(slotStack, level, pPlayer));
                if (!this.m_38903_(slotStack, inputEnd, playerInvEnd, true)) return ItemStack.f_41583_;
                slot.m_40234_(slotStack, copy);
            } else if (pIndex >= inputEnd && pIndex < playerInvEnd) {
                if (!this.m_38903_(slotStack, inputStart, inputEnd, false)) return ItemStack.f_41583_;
            } else if (pIndex >= inputStart && pIndex < inputEnd) {
                if (!this.m_38903_(slotStack, inputEnd, playerInvEnd, false)) return ItemStack.f_41583_;
            } else {
                return ItemStack.f_41583_;
            }

            if (slotStack.m_41619_()) {
                slot.m_269060_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }

            // Returning empty when the count is unchanged reports that nothing moved.
            if (slotStack.m_41613_() == copy.m_41613_()) return ItemStack.f_41583_;

            // Runs the slot's take handling; for slot 0 this is the override above that consumes
            // the grid.
            slot.m_142406_(pPlayer, slotStack);

            // Whatever part of a shift-clicked result did not fit is dropped at the player.
            if (pIndex == resultSlot) {
                pPlayer.m_36176_(slotStack, false);
            }
        }
        return copy;
    }

    /**
     * The grid size; m_7648_ derives its slot ranges from it.
     */
    public int getInventorySize() {
        return 9 * 9;
    }

    /**
     * This and the container methods below forward to craftSlots, so the menu and the grid share
     * one set of items.
     */
    public int m_6643_() {
        return this.craftSlots.m_6643_();
    }

    public boolean m_7983_() {
        return this.craftSlots.m_7983_();
    }

    public ItemStack m_8020_(int pSlot) {
        return this.craftSlots.m_8020_(pSlot);
    }

    public ItemStack m_7407_(int pSlot, int pAmount) {
        return this.craftSlots.m_7407_(pSlot, pAmount);
    }

    public ItemStack m_8016_(int pSlot) {
        return this.craftSlots.m_8016_(pSlot);
    }

    public void m_6836_(int pSlot, ItemStack pStack) {
        this.craftSlots.m_6836_(pSlot, pStack);
    }

    /**
     * Marking the grid changed also recomputes the result.
     */
    public void m_6596_() {
        this.craftSlots.m_6596_();
        this.access.m_39292_((level, pos) -> slotChangedCraftingGrid(this, level, this.player, this.craftSlots, this.resultSlots));
    }

    /**
     * The menu stays open only while it is still valid for the extreme crafting table block at the
     * access position.
     */
    public boolean m_6542_(Player pPlayer) {
        return m_38889_(access, pPlayer, BlockRegistry.extremeCraftingTable.get());
    }

    /**
     * Double-click collecting never pulls items from the result slot.
     */
    public boolean m_5882_(ItemStack pStack, Slot pSlot) {
        return pSlot.f_40218_ != this.resultSlots && super.m_5882_(pStack, pSlot);
    }

    public int m_39347_() {
        return this.craftSlots.m_39347_();
    }

    public int m_39346_() {
        return this.craftSlots.m_39346_();
    }

    /**
     * Clearing empties both the grid and the result.
     */
    public void m_6211_() {
        this.craftSlots.m_6211_();
        this.resultSlots.m_6211_();
    }

    public void m_5809_(StackedContents pContents) {
        this.craftSlots.m_5809_(pContents);
    }

    public List m_280657_() {
        return this.craftSlots.m_280657_();
    }
}

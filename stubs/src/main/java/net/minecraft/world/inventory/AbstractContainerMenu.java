// Stand-in for Minecraft: only what infinitech uses.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntSupplier;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

/**
 * Keeps slots, data values and listeners as Minecraft's menu does, but without state ids, remote
 * slot tracking or drag-splitting of stacks.
 */
public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
    private final List<ItemStack> lastSlots = new ArrayList<>();
    private final List<IntSupplier> dataSlots = new ArrayList<>();
    private final List<Integer> lastData = new ArrayList<>();
    private final List<ContainerListener> containerListeners = new ArrayList<>();
    @Nullable
    private final MenuType<?> menuType;
    public final int f_38840_;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.f_38840_ = containerId;
    }

    // Nothing asks whether a menu is still valid.
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        // Minecraft's version checks that the block is still there and that the player is within 8
        // blocks; this stub always allows the menu.
        return true;
    }

    public MenuType<?> m_6772_() {
        return menuType;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        lastSlots.add(ItemStack.f_41583_);
        return slot;
    }

    protected void m_38884_(ContainerData data) {
        for (int i = 0; i < data.m_6499_(); i++) {
            int index = i;
            dataSlots.add(() -> data.m_6413_(index));
            lastData.add(0);
        }
    }

    public void m_38893_(ContainerListener listener) {
        if (!containerListeners.contains(listener)) {
            containerListeners.add(listener);
            m_38946_();
        }
    }

    public NonNullList<ItemStack> m_38927_() {
        NonNullList<ItemStack> out = NonNullList.m_122779_();
        for (Slot s : f_38839_) out.add(s.m_7993_());
        return out;
    }

    // Tells the listeners about each slot and data value that changed since the last call.
    public void m_38946_() {
        for (int i = 0; i < f_38839_.size(); i++) {
            ItemStack now = f_38839_.get(i).m_7993_();
            if (!ItemStack.m_41728_(lastSlots.get(i), now)) {
                ItemStack copy = now.m_41777_();
                lastSlots.set(i, copy);
                for (ContainerListener l : containerListeners) l.m_7934_(this, i, copy);
            }
        }
        for (int i = 0; i < dataSlots.size(); i++) {
            int v = dataSlots.get(i).getAsInt();
            if (v != lastData.get(i)) {
                lastData.set(i, v);
                for (ContainerListener l : containerListeners) l.m_142153_(this, i, v);
            }
        }
    }

    public void m_150404_(int slot, ItemStack stack) {
    }

    /**
     * Minecraft counts up a state id with each change and records remote slots, while here the id
     * stays 0 and m_150404_ records nothing.
     */
    public int m_182425_() {
        return 0;
    }

    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    // The clicks a run makes: PICKUP with nothing carried takes the slot's stack; QUICK_MOVE (shift-click)
    // goes through m_7648_ until nothing more moves.
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        if (!slot.m_8010_(player)) return;
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && slot.m_7993_().m_150930_(moved.m_41720_())) moved = m_7648_(player, slotId);
            return;
        }
        // Unlike Minecraft, a carried stack is never put down or swapped, and the button is
        // ignored, so a right click also takes the whole stack.
        if (carried.m_41619_() && slot.m_6657_()) {
            carried = slot.m_6201_(slot.m_7993_().m_41613_());
            slot.m_142406_(player, carried);
        }
        slot.m_6654_();
    }

    public void m_6877_(Player player) {
        if (!carried.m_41619_()) {
            if (!player.m_150109_().m_36054_(carried)) player.m_36176_(carried, false);
            carried = ItemStack.f_41583_;
        }
    }

    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) {
            ItemStack s = container.m_8016_(i);
            if (!s.m_41619_() && !player.m_150109_().m_36054_(s)) player.m_36176_(s, false);
        }
    }

    public void m_6199_(Container container) {
        m_38946_();
    }

    public boolean m_5882_(ItemStack stack, Slot slot) {
        return true;
    }

    // Moves the stack into slots [start, end): first merging into matching stacks, then into an empty
    // slot that accepts it (from the end when reverse). Returns whether anything moved.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1;
        if (stack.m_41753_()) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += step) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                int n = Math.min(stack.m_41613_(), slot.m_5866_(target) - target.m_41613_());
                if (!target.m_41619_() && ItemStack.m_150942_(stack, target) && n > 0) {
                    stack.m_41774_(n);
                    target.m_41769_(n);
                    slot.m_6654_();
                    moved = true;
                }
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += step) {
            Slot slot = f_38839_.get(i);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_269060_(stack.m_41620_(slot.m_5866_(stack)));
                slot.m_6654_();
                return true;
            }
        }
        return moved;
    }

    public ItemStack m_142621_() {
        return carried;
    }

    public void m_142503_(ItemStack stack) {
        this.carried = stack;
    }
}

// Stand-in for Jade: only what infinitech uses.
package snownee.jade.api;

import net.minecraft.network.chat.Component;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;

public interface ITooltip {
    int size();

    void add(int index, IElement element);

    default void add(int index, Component component) {
        add(index, getElementHelper().text(component));
    }

    default void add(Component component) {
        add(size(), component);
    }

    IElementHelper getElementHelper();
}

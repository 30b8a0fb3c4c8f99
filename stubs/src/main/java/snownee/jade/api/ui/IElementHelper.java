// Stand-in for Jade: only what infinitech uses.
package snownee.jade.api.ui;

import net.minecraft.network.chat.Component;

public interface IElementHelper {
    IElement text(Component component);
}

// Stand-in for Jade: only what infinitech uses.
package snownee.jade.impl.ui;

import net.minecraft.network.chat.Component;
import snownee.jade.api.ui.IElement;

public class TextElement implements IElement {
    public final Component text;

    public TextElement(Component text) {
        this.text = text;
    }
}

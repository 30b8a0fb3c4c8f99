// Stand-in for Jade: only what infinitech uses.
package snownee.jade.impl.ui;

import net.minecraft.network.chat.Component;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;

public class ElementHelper implements IElementHelper {
    public static final ElementHelper INSTANCE = new ElementHelper();

    @Override
    public IElement text(Component component) {
        return new TextElement(component);
    }
}

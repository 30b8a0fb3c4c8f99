// Stand-in for Jade: only what infinitech uses.
package snownee.jade.impl;

import java.util.ArrayList;
import java.util.List;
import snownee.jade.api.ITooltip;
import snownee.jade.api.ui.IElement;
import snownee.jade.api.ui.IElementHelper;
import snownee.jade.impl.ui.TextElement;

public class Tooltip implements ITooltip {
    public final List<IElement> lines = new ArrayList<>();

    @Override
    public int size() {
        return lines.size();
    }

    @Override
    public void add(int index, IElement element) {
        lines.add(index, element);
    }

    @Override
    public IElementHelper getElementHelper() {
        return TextElement::new;
    }
}

// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.focus;

import mezz.jei.api.recipe.IFocusGroup;

public class FocusGroup implements IFocusGroup {
    public static final IFocusGroup EMPTY = new FocusGroup();
}

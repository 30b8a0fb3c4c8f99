// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.runtime;

import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.library.gui.helpers.GuiHelper;

public class JeiHelpers implements IJeiHelpers {
    private final IGuiHelper guiHelper = new GuiHelper();

    @Override
    public IGuiHelper getGuiHelper() {
        return guiHelper;
    }
}

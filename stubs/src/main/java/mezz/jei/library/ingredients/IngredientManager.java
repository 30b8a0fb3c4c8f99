// Stand-in for JEI: only what infinitech uses.
package mezz.jei.library.ingredients;

import mezz.jei.api.runtime.IIngredientManager;

public class IngredientManager implements IIngredientManager {
}

// Stand-in for JEI: only what infinitech uses.
package mezz.jei.api.runtime;

public interface IIngredientManager {
}

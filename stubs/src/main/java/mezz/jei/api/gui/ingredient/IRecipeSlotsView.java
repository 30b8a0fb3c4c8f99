// Stand-in for JEI: only what infinitech uses.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}

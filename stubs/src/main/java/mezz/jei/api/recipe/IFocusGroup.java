// Stand-in for JEI: only what infinitech uses.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}

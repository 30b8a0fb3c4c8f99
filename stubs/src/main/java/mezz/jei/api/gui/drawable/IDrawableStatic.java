// Stand-in for JEI: only what infinitech uses.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}

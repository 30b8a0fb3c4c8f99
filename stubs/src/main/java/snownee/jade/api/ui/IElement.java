// Stand-in for Jade: only what infinitech uses.
package snownee.jade.api.ui;

public interface IElement {
}

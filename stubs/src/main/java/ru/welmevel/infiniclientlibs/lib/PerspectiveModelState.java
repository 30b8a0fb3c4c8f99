// Stand-in for infiniclientlibs: only what infinitech uses.
package ru.welmevel.infiniclientlibs.lib;

import net.minecraft.client.resources.model.ModelState;

public class PerspectiveModelState implements ModelState {
}

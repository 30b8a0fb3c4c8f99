package ru.welmevel.infinitech.core.data.base;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Base of the item model generators; models are built in registerModels.
 */
public abstract class CoreItemGen extends ItemModelProvider {

    public CoreItemGen(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, existingFileHelper);
    }
}

// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    private final ModelFile model;
    private final int rotationY;

    ConfiguredModel(ModelFile model, int rotationY) {
        this.model = model;
        this.rotationY = rotationY;
    }

    JsonObject toJSON() {
        // Only the model and a non-zero y rotation reach the JSON here; Forge also writes x,
        // uvlock and weight when set.
        JsonObject modelJson = new JsonObject();
        modelJson.addProperty("model", model.getLocation().toString());
        if (rotationY != 0) {
            modelJson.addProperty("y", rotationY);
        }
        return modelJson;
    }

    public static Builder<?> builder() {
        return new Builder<>();
    }

    public static class Builder<T> {
        private ModelFile model;
        private int rotationY;

        public Builder<T> modelFile(ModelFile model) {
            this.model = model;
            return this;
        }

        public Builder<T> rotationY(int value) {
            this.rotationY = value;
            return this;
        }

        public ConfiguredModel[] build() {
            return new ConfiguredModel[] {new ConfiguredModel(model, rotationY)};
        }
    }
}

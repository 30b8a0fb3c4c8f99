// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    public final ModelFile model;
    public final int rotationY;

    public ConfiguredModel(ModelFile model) {
        this(model, 0);
    }

    ConfiguredModel(ModelFile model, int rotationY) {
        this.model = model;
        this.rotationY = rotationY;
    }

    public JsonObject toJSON(boolean includeWeight) {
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
            if (model == null) {
                throw new NullPointerException("Model must not be null");
            }
            model.assertExistence();
            this.model = model;
            return this;
        }

        // Only 0, 90, 180 and 270 are allowed.
        public Builder<T> rotationY(int value) {
            if (value < 0 || value % 90 != 0 || value > 270) {
                throw new IllegalArgumentException("Invalid y rotation: " + value);
            }
            this.rotationY = value;
            return this;
        }

        public ConfiguredModel[] build() {
            if (model == null) {
                throw new IllegalStateException("No model set");
            }
            return new ConfiguredModel[] {new ConfiguredModel(model, rotationY)};
        }
    }
}

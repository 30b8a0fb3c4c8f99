// Stand-in for Forge: only what infinitech uses.
package net.minecraftforge.client.model.generators;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    public static final int DEFAULT_WEIGHT = 1;

    public final ModelFile model;
    public final int rotationX;
    public final int rotationY;
    public final boolean uvLock;
    public final int weight;

    private static boolean validRotation(int rotation) {
        return rotation >= 0 && rotation % 90 == 0 && rotation / 90 <= 3;
    }

    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock, int weight) {
        if (!validRotation(rotationX)) {
            throw new IllegalArgumentException("Invalid x rotation: " + rotationX);
        }
        if (!validRotation(rotationY)) {
            throw new IllegalArgumentException("Invalid y rotation: " + rotationY);
        }
        if (weight < 1) {
            throw new IllegalArgumentException("Invalid weight: " + weight);
        }
        this.model = model;
        this.rotationX = rotationX;
        this.rotationY = rotationY;
        this.uvLock = uvLock;
        this.weight = weight;
    }

    public ConfiguredModel(ModelFile model, int rotationX, int rotationY, boolean uvLock) {
        this(model, rotationX, rotationY, uvLock, DEFAULT_WEIGHT);
    }

    public ConfiguredModel(ModelFile model) {
        this(model, 0, 0, false);
    }

    public static ConfiguredModel[] allYRotations(ModelFile model, int x, boolean uvlock) {
        return builder()
                .modelFile(model).rotationX(x).uvLock(uvlock).rotationY(0).nextModel()
                .modelFile(model).rotationX(x).uvLock(uvlock).rotationY(90).nextModel()
                .modelFile(model).rotationX(x).uvLock(uvlock).rotationY(180).nextModel()
                .modelFile(model).rotationX(x).uvLock(uvlock).rotationY(270).build();
    }

    public JsonObject toJSON(boolean includeWeight) {
        JsonObject modelJson = new JsonObject();
        modelJson.addProperty("model", model.getLocation().toString());
        if (rotationX != 0) {
            modelJson.addProperty("x", rotationX);
        }
        if (rotationY != 0) {
            modelJson.addProperty("y", rotationY);
        }
        if (uvLock && (rotationX != 0 || rotationY != 0)) {
            modelJson.addProperty("uvlock", uvLock);
        }
        if (includeWeight && weight != DEFAULT_WEIGHT) {
            modelJson.addProperty("weight", weight);
        }
        return modelJson;
    }

    public static Builder<?> builder() {
        return new Builder<>(models -> models, new ArrayList<>());
    }

    public static class Builder<T> {
        private ModelFile model;
        private final Function<ConfiguredModel[], T> callback;
        private final List<ConfiguredModel> otherModels;
        private int rotationX;
        private int rotationY;
        private boolean uvLock;
        private int weight = DEFAULT_WEIGHT;

        Builder(Function<ConfiguredModel[], T> callback, List<ConfiguredModel> otherModels) {
            this.callback = callback;
            this.otherModels = otherModels;
        }

        public Builder<T> modelFile(ModelFile model) {
            if (model == null) {
                throw new NullPointerException("Model must not be null");
            }
            model.assertExistence();
            this.model = model;
            return this;
        }

        // Only 0, 90, 180 and 270 are allowed.
        public Builder<T> rotationX(int value) {
            if (!validRotation(value)) {
                throw new IllegalArgumentException("Invalid x rotation: " + value);
            }
            this.rotationX = value;
            return this;
        }

        public Builder<T> rotationY(int value) {
            if (!validRotation(value)) {
                throw new IllegalArgumentException("Invalid y rotation: " + value);
            }
            this.rotationY = value;
            return this;
        }

        public Builder<T> uvLock(boolean value) {
            this.uvLock = value;
            return this;
        }

        public Builder<T> weight(int value) {
            if (value < 1) {
                throw new IllegalArgumentException("Invalid weight: " + value);
            }
            this.weight = value;
            return this;
        }

        public ConfiguredModel buildLast() {
            if (model == null) {
                throw new IllegalStateException("No model set");
            }
            return new ConfiguredModel(model, rotationX, rotationY, uvLock, weight);
        }

        public ConfiguredModel[] build() {
            List<ConfiguredModel> all = new ArrayList<>(otherModels);
            all.add(buildLast());
            return all.toArray(new ConfiguredModel[0]);
        }

        public T addModel() {
            return callback.apply(build());
        }

        public Builder<T> nextModel() {
            return new Builder<>(callback, List.of(build()));
        }
    }
}

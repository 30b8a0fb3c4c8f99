// Stand-in for Minecraft: only what infinitech uses.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

// Nothing reads the matrices; only the push/pop balance is kept.
public class PoseStack {
    private final Pose pose = new Pose();
    private int depth;

    /**
     * These four transform calls ignore their arguments; in Minecraft they change the top pose's
     * matrices.
     */
    public void m_85837_(double x, double y, double z) {
    }

    public void m_252880_(float x, float y, float z) {
    }

    public void m_85841_(float x, float y, float z) {
    }

    public void m_252781_(Quaternionf q) {
    }

    public void m_85836_() {
        depth++;
    }

    public void m_85849_() {
        depth--;
    }

    public Pose m_85850_() {
        return pose;
    }

    public boolean m_85851_() {
        return depth == 0;
    }

    public static final class Pose {
        private final Matrix4f pose = new Matrix4f();
        private final Matrix3f normal = new Matrix3f();

        public Matrix4f m_252922_() {
            return pose;
        }

        public Matrix3f m_252943_() {
            return normal;
        }
    }
}

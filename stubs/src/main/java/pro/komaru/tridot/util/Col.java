// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.util;

public class Col {
    public static final Col white = new Col(1f, 1f, 1f, 1f);
    public static final Col black = new Col(0f, 0f, 0f, 1f);
    public static final Col darkGray = new Col(0.25f, 0.25f, 0.25f, 1f);
    public static final Col cyan = new Col(0f, 1f, 1f, 1f);
    public static final Col orange = new Col(1f, 0.647f, 0f, 1f);

    public float r, g, b, a;

    public Col(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    // "rrggbb"
    public static Col fromHex(String hex) {
        int rgb = Integer.parseInt(hex, 16);
        return new Col((rgb >> 16 & 255) / 255f, (rgb >> 8 & 255) / 255f, (rgb & 255) / 255f, 1f);
    }

    public static Col rainbow(float hue) {
        float h = ((hue % 360f) + 360f) % 360f / 60f;
        int i = (int) h;
        float f = h - i, q = 1f - f;
        switch (i) {
            case 0: return new Col(1f, f, 0f, 1f);
            case 1: return new Col(q, 1f, 0f, 1f);
            case 2: return new Col(0f, 1f, f, 1f);
            case 3: return new Col(0f, q, 1f, 1f);
            case 4: return new Col(f, 0f, 1f, 1f);
            default: return new Col(1f, 0f, q, 1f);
        }
    }

    public Col copy() {
        return new Col(r, g, b, a);
    }

    public Col darker() {
        r *= 0.7f;
        g *= 0.7f;
        b *= 0.7f;
        return this;
    }

    public int rgb() {
        return ((int) (r * 255) & 255) << 16 | ((int) (g * 255) & 255) << 8 | ((int) (b * 255) & 255);
    }
}

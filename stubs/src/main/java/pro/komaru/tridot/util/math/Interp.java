// Stand-in for Tridot: only what infinitech uses.
package pro.komaru.tridot.util.math;

public interface Interp {
    float apply(float a);

    Interp sineIn = a -> 1f - (float) Math.cos(a * Math.PI / 2);
    Interp sineOut = a -> (float) Math.sin(a * Math.PI / 2);
    Interp circleOut = a -> {
        a--;
        return (float) Math.sqrt(1 - a * a);
    };
    Interp elastic = a -> {
        float value = 2, power = 10, scale = 1;
        float bounces = (float) (7 * Math.PI * -1);
        if (a <= 0.5f) {
            a *= 2;
            return (float) Math.pow(value, power * (a - 1)) * (float) Math.sin(a * bounces) * scale / 2;
        }
        a = 1 - a;
        a *= 2;
        return 1 - (float) Math.pow(value, power * (a - 1)) * (float) Math.sin(a * bounces) * scale / 2;
    };
}

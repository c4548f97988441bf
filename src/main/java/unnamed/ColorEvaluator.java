/*
 * Blends two packed ARGB ints. interpolateColor splits each into 8-bit channels, mixes alpha
 * directly and mixes red, green and blue in linear light, then rounds and repacks the result.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class ColorEvaluator implements TypeEvaluator {
    /** Blends two ARGB colors; the color channels are mixed in linear light (gamma 2.2). */
    public static final Integer interpolateColor(float g, Integer startInt, Integer endInt) {
        int startInt2 = startInt.intValue();
        int start = (startInt2 >> 24) & 255;
        float startR = (startInt2 >> 16) & 255;
        float startG = (startInt2 >> 8) & 255;
        float startB = startInt2 & 255;
        int endInt2 = endInt.intValue();
        int end = (endInt2 >> 24) & 255;
        float endR = (endInt2 >> 16) & 255;
        float endG = (endInt2 >> 8) & 255;
        float endB = endInt2 & 255;

        double decay = 2.2;
        float lin = (float) Math.pow(startR / 255.0f, decay);
        float endLin = (float) Math.pow(endR / 255.0f, decay);
        // 0.4545... is 1/2.2, which undoes the power above: red 0 to 255 at g = 0.5 blends to 0.5
        // linear, and 0.5^(1/2.2) ≈ 0.73 gives 186 rather than 128.
        float interpR = (float) Math.pow(lin + ((endLin - lin) * g), 0.45454545454545453);
        float lin2 = (float) Math.pow(startG / 255.0f, decay);
        float endLin2 = (float) Math.pow(endG / 255.0f, decay);
        float interpG = (float) Math.pow(lin2 + ((endLin2 - lin2) * g), 0.45454545454545453);
        float lin3 = (float) Math.pow(startB / 255.0f, decay);
        float endLin3 = (float) Math.pow(endB / 255.0f, decay);
        float interpB = (float) Math.pow(lin3 + ((endLin3 - lin3) * g), 0.45454545454545453);
        // Alpha is blended without conversion, so 0 to 255 at g = 0.5 gives round(127.5) = 128.
        float linA = start / 255.0f;
        float linA2 = end / 255.0f;

        return Integer.valueOf((Math.round((linA + ((linA2 - linA) * g)) * 255.0f) << 24) | (Math.round(interpR * 255.0f) << 16) | (Math.round(interpG * 255.0f) << 8) | Math.round(interpB * 255.0f));
    }

    @Override
    public final Object evaluate(float g, Object startInt, Object endInt) {
        throw null;
    }
}

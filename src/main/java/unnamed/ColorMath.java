/*
 * Maths on packed ARGB integer colours: replacing a colour's alpha, and drawing one colour over
 * another by the source-over rule. composite computes the result alpha first and passes it to
 * channel, which weights each colour's channel by its alpha.
 */
package unnamed;

import android.graphics.Color;

/** Colour arithmetic: alpha replacement and source-over compositing. */
public final class ColorMath {
  /** A per-thread buffer for colour space conversions. */
  public static final ThreadLocal<double[]> tempXyz = new ThreadLocal<>();

  private ColorMath() {}

  /** The colour with its alpha replaced (0..255). */
  public static int withAlpha(int color, int alpha) {
    // Keeps the RGB bits and puts alpha in the top byte, e.g. (0xFF112233, 0x80) gives 0x80112233.
    return (color & 0x00ffffff) | (alpha << 24);
  }

  /** The foreground colour drawn over the background one. */
  public static int composite(int foreground, int background) {
    int fgAlpha = Color.alpha(foreground);
    int bgAlpha = Color.alpha(background);
    // 255 minus the product of the two transparencies, e.g. fg alpha 128 over bg 255 gives 255,
    // and 128 over 0 gives 128.
    int alpha = 0xff - (0xff - bgAlpha) * (0xff - fgAlpha) / 0xff;
    return Color.argb(alpha,
        channel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
        channel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
        channel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
  }

  private static int channel(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
    // Both colours fully transparent give alpha 0; returning 0 avoids dividing by zero.
    if (alpha == 0) {
      return 0;
    }
    // Integer division truncates, e.g. red 255 at alpha 128 over red 0 at alpha 255 (result alpha
    // 255) gives 255*255*128/(255*255) = 128.
    return (0xff * fg * fgAlpha + bg * bgAlpha * (0xff - fgAlpha)) / (alpha * 0xff);
  }
}

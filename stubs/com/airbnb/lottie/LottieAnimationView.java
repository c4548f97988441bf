// Stands in for the Lottie animation view (outside library): shows the first frame of the
// composition it is given, scaled to its size, with the colour overrides set on it.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimationComposition;
import unnamed.AnimationProperty;
import unnamed.LayerKeyPath;
import unnamed.ValueProvider2;

public class LottieAnimationView extends ImageView {
  private final List<ValueOverride> overrides = new ArrayList<>();
  private AnimationComposition composition;
  private float progress;
  private boolean playing;

  private static final class ValueOverride {
    final LayerKeyPath keyPath;
    final AnimationProperty property;
    final ValueProvider2 value;

    ValueOverride(LayerKeyPath keyPath, AnimationProperty property, ValueProvider2 value) {
      this.keyPath = keyPath;
      this.property = property;
      this.value = value;
    }
  }

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Sets the composition to show. */
  public void h(AnimationComposition composition) {
    this.composition = composition;
    setImageDrawable(new CompositionDrawable());
  }

  /** Overrides a property of the contents the key path names; a later override wins. */
  public void c(LayerKeyPath keyPath, AnimationProperty property, ValueProvider2 value) {
    overrides.add(new ValueOverride(keyPath, property, value));
    invalidate();
  }

  /** Sets the progress (0 to 1); only the first frame is drawn, whatever the progress. */
  public void j(float progress, boolean fromUser) {
    this.progress = progress;
  }

  /** Plays the animation from the current progress. */
  public void e() {
    playing = true;
  }

  public boolean isAnimating() {
    // Once play is called this stays true here, while in Lottie it turns false when the animation
    // ends or is paused.
    return playing;
  }

  public float getProgress() {
    // This is only the value last set, while in Lottie the progress advances during playback.
    return progress;
  }

  private int colorOf(AnimationComposition.PaintedShape shape) {
    int color = shape.color;
    for (ValueOverride override : overrides) {
      if (override.property.shapeType.equals(shape.type) && override.keyPath.matches(shape.path)) {
        Object value = override.value.getValue();
        color = value instanceof Integer[] ? ((Integer[]) value)[0] : (Integer) value;
      }
    }
    return color;
  }

  private final class CompositionDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void draw(Canvas canvas) {
      Rect bounds = getBounds();
      canvas.save();
      canvas.translate(bounds.left, bounds.top);
      canvas.scale(bounds.width() / (float) composition.width, bounds.height() / (float) composition.height);
      // Only static rectangles and ellipses are drawn, with no keyframes or layer transforms,
      // while Lottie renders every layer at the current frame.
      for (AnimationComposition.PaintedShape shape : composition.shapes) {
        paint.setColor(colorOf(shape));
        paint.setStyle(shape.type.equals("st") ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(shape.strokeWidth);
        if (shape.ellipse) {
          canvas.drawOval(shape.bounds, paint);
        } else {
          RectF box = shape.bounds;
          canvas.drawRect(box.left, box.top, box.right, box.bottom, paint);
        }
      }
      canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
      return composition.width;
    }

    @Override
    public int getIntrinsicHeight() {
      return composition.height;
    }

    @Override
    public void setAlpha(int alpha) {
      paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
      paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
    }
  }
}

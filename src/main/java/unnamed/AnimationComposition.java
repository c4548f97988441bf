/*
 * Parses animation JSON into a width, a height and a flat list of painted rectangles and ellipses.
 * Layers are walked from last to first. A type 1 layer becomes one solid shape sized by "sw" and
 * "sh", a type 4 layer hands its "shapes" array to readItems, and any other type is skipped.
 * readItems recurses into groups and pairs every paint with every geometry at its own level.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.RectF;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An animation composition read from its JSON: its size and the painted shapes of its first frame,
 * bottom layer first. Shape layers (rectangles and ellipses in groups, painted by fills and
 * strokes) and solid layers are read; each paint keeps the names on its way (layer, groups, paint)
 * so a key path can find it.
 */
public final class AnimationComposition {
  public final int width;
  public final int height;
  public final List<PaintedShape> shapes;

  /** A rectangle or ellipse with one paint: a fill, a stroke or a layer's solid colour. */
  public static final class PaintedShape {
    public final List<String> path;
    public final String type;
    public final boolean ellipse;
    public final RectF bounds;
    public final int color;
    public final float strokeWidth;

    PaintedShape(List<String> path, String type, boolean ellipse, RectF bounds, int color, float strokeWidth) {
      this.path = path;
      this.type = type;
      this.ellipse = ellipse;
      this.bounds = bounds;
      this.color = color;
      this.strokeWidth = strokeWidth;
    }
  }

  private AnimationComposition(int width, int height, List<PaintedShape> shapes) {
    this.width = width;
    this.height = height;
    // The outer list is read-only, but the path lists from readItems stay mutable and are shared
    // by all shapes of one paint.
    this.shapes = Collections.unmodifiableList(shapes);
  }

  public static AnimationComposition parse(String json) throws JSONException {
    JSONObject root = new JSONObject(json);
    List<PaintedShape> shapes = new ArrayList<>();
    JSONArray layers = root.optJSONArray("layers");
    // The first layer is drawn on top, so layers are read from the last.
    for (int i = layers == null ? -1 : layers.length() - 1; i >= 0; i--) {
      JSONObject layer = layers.getJSONObject(i);
      List<String> path = Collections.singletonList(layer.optString("nm"));
      if (layer.optInt("ty") == 1) {
        RectF bounds = new RectF(0, 0, (float) layer.optDouble("sw"), (float) layer.optDouble("sh"));
        // getString throws when "sc" is missing, and Color.parseColor throws
        // IllegalArgumentException for a colour string it cannot read.
        shapes.add(new PaintedShape(path, "solid", false, bounds, Color.parseColor(layer.getString("sc")), 0));
      } else if (layer.optInt("ty") == 4) {
        readItems(layer.optJSONArray("shapes"), path, shapes);
      }
    }
    // Width and height are read only after every layer has parsed, and getInt throws JSONException
    // if either is missing.
    return new AnimationComposition(root.getInt("w"), root.getInt("h"), shapes);
  }

  /** Paints every rectangle and ellipse of the list with every fill and stroke of the same list. */
  private static void readItems(JSONArray items, List<String> parentPath, List<PaintedShape> out)
      throws JSONException {
    if (items == null) {
      return;
    }
    List<JSONObject> geometries = new ArrayList<>();
    List<JSONObject> paints = new ArrayList<>();
    // Items are also read last to first. A group recurses at once, so its shapes land in out
    // before this level's shapes.
    for (int i = items.length() - 1; i >= 0; i--) {
      JSONObject item = items.getJSONObject(i);
      String type = item.optString("ty");
      if (type.equals("gr")) {
        readItems(item.optJSONArray("it"), append(parentPath, item.optString("nm")), out);
      } else if (type.equals("rc") || type.equals("el")) {
        geometries.add(item);
      } else if (type.equals("fl") || type.equals("st")) {
        paints.add(item);
      }
    }
    for (JSONObject paint : paints) {
      // The channels are fractions from 0 to 1 in k, with alpha defaulting to 1. Example: k = [1,
      // 0.5, 0] gives argb(255, 255, 128, 0), because 0.5 × 255 = 127.5 rounds to 128.
      JSONArray c = paint.getJSONObject("c").getJSONArray("k");
      int color = Color.argb(
          (int) Math.round(c.optDouble(3, 1) * 255), (int) Math.round(c.getDouble(0) * 255),
          (int) Math.round(c.getDouble(1) * 255), (int) Math.round(c.getDouble(2) * 255));
      // A paint with no "w" entry gets width 0.
      float strokeWidth = paint.has("w") ? (float) paint.getJSONObject("w").getDouble("k") : 0;
      List<String> path = append(parentPath, paint.optString("nm"));
      // Every geometry is painted once per paint, so two geometries with a fill and a stroke give
      // four entries.
      for (JSONObject geometry : geometries) {
        JSONArray p = geometry.getJSONObject("p").getJSONArray("k");
        JSONArray s = geometry.getJSONObject("s").getJSONArray("k");
        float x = (float) p.getDouble(0);
        float y = (float) p.getDouble(1);
        float halfWidth = (float) s.getDouble(0) / 2;
        float halfHeight = (float) s.getDouble(1) / 2;
        // p is the centre and s the full size: p = [50, 40] with s = [20, 10] gives RectF(40, 35,
        // 60, 45).
        RectF bounds = new RectF(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
        out.add(new PaintedShape(
            path, paint.getString("ty"), geometry.getString("ty").equals("el"), bounds, color, strokeWidth));
      }
    }
  }

  private static List<String> append(List<String> path, String name) {
    // Copies before adding, so a child never changes its parent's path.
    List<String> out = new ArrayList<>(path);
    out.add(name);
    return out;
  }
}

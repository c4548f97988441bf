/*
 * At construction, synchronously on the calling thread, reads a raw resource fully into memory,
 * decodes it as UTF-8 and parses it into a composition. A loader is returned even on failure,
 * holding null, and addListener then does nothing. With a composition, addListener calls the
 * listener at once on the caller's thread.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;

/**
 * Loads an animation composition from a raw resource. The result is handed to each listener, also
 * to one added after loading finished; a resource that cannot be read or parsed is logged and
 * calls no listener.
 */
public final class LottieLoader {
  private static final String TAG = "LottieLoader";
  private final AnimationComposition composition;

  private LottieLoader(AnimationComposition composition) {
    this.composition = composition;
  }

  /** Loads the raw resource; the cache key is not used, every call reads the resource. */
  public static LottieLoader fromRes(Context context, int rawRes, String cacheKey) {
    // try-with-resources closes the stream on both the success and the failure path.
    try (InputStream in = context.getResources().openRawResource(rawRes)) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      byte[] buffer = new byte[4096];
      // The loop stops when read returns -1 at end of stream; read(byte[]) returns 0 only for an
      // empty buffer, which this 4096-byte buffer never is.
      for (int n; (n = in.read(buffer)) > 0; ) {
        bytes.write(buffer, 0, n);
      }
      // The bytes are joined first and decoded once, so a multi-byte character split across two
      // reads is still decoded correctly.
      return new LottieLoader(AnimationComposition.parse(bytes.toString(StandardCharsets.UTF_8.name())));
    } catch (IOException | JSONException e) {
      Log.w(TAG, "Unable to load composition " + rawRes, e);
      return new LottieLoader(null);
    }
  }

  public LottieLoader addListener(ResultListener listener) {
    if (composition != null) {
      listener.onResult(composition);
    }
    return this;
  }
}

/*
 * Static helpers used across the app: context and process lookups, running startup tasks,
 * asynchronous logging and future callbacks, file and URI checks, drawable and theme-color
 * utilities for views, and argument and thread checks. Most methods stand alone. A few call one
 * another: wrapFileException resolves a URI to a file and passes it through buildParentError to
 * buildFileError to build the exception. getThemeColor and getThemeColorOrDefault both read a
 * theme attribute and hand it to resolveColor, and logAsyncMessage forwards to logAsync. The
 * process name is cached in a static field after the first lookup.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.system.Os;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.logging.Level;

public class FlagListener {
    /**
     * Cache for getProcessName; null until the first call. It is not synchronized, so two threads
     * racing on the first call may both query the platform and both store the result.
     */
    private static String processName;
    public static String processSuffix;
    public static Boolean skipInit;
    public static Boolean mainThreadFlag;

    /**
     * Returns the app's private files directory. If the first call yields null, it waits 100 ms
     * and tries once more. A second null throws IllegalStateException instead of handing null to
     * the caller.
     */
    public static File getFilesDirSafe(Context context) {
        File file = context.getFilesDir();
        if (file != null) {
            return file;
        }
        SystemClock.sleep(100L);
        file = context.getFilesDir();
        if (file != null) {
            return file;
        }
        throw new IllegalStateException("getFilesDir returned null twice.");
    }

    /**
     * Runs the map's tasks in its iteration order. Each key names a trace span opened around the
     * run, and each value is a Provider whose get() supplies the task. The try-with-resources
     * closes the span even when run() throws, but such an exception stops the remaining tasks.
     */
    public static void runAndCloseAll(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            try (TraceCloseable ignored = WizardUtils.beginSpan((String) entry.getKey())) {
                ((StartupTask) ((Provider) entry.getValue()).get()).run();
            }
        }
    }

    public static String getProcessName() {
        String str = processName;
        if (str != null) {
            return str;
        }
        // Application.getProcessName is a platform call available from API level 28.
        String name = Application.getProcessName();
        processName = name;
        return name;
    }

    /**
     * Opens the private preferences file named PhenotypeStickyAccount. Renaming it would leave
     * earlier stored values behind in the old file.
     */
    public static SharedPreferences getStickyAccountPrefs(Context context) {
        return context.getSharedPreferences("PhenotypeStickyAccount", Context.MODE_PRIVATE);
    }

    /**
     * Attaches a TaskRunnable, built from the future and the value 6, so it runs once the future
     * completes. This method returns at once and never blocks on the future.
     */
    public static void logErrors(ListenableFuture future) {
        // The listener runs on DirectExecutor.INSTANCE rather than on a separate pool.
        future.addListener(new TaskRunnable(future, 6), DirectExecutor.INSTANCE);
    }

    /**
     * Stores obj at index i only while that slot is null. If the CAS fails but the slot reads null
     * again, another thread cleared it in between, so the loop tries again. If another value is
     * present, it returns false without overwriting. Example: slot holds X, the CAS fails, get
     * returns X, result false.
     */
    public static boolean setIfAbsent(AtomicReferenceArray array, int i, Object obj) {
        do {
            if (array.compareAndSet(i, null, obj)) {
                return true;
            }
        } while (array.get(i) == null);
        return false;
    }

    // Maps 0 to 6, keeps 1 to 5 as they are and maps anything else to 0.
    public static int mapScale(int s) {
        if (s == 0) return 6;
        if (s == 1) return 1;
        if (s == 2) return 2;
        if (s == 3) return 3;
        if (s == 4) return 4;
        // Only 5 reaches the final return; values above 5 and every negative value return 0 here.
        if (s != 5) return 0;
        return 5;
    }

    /**
     * Builds the log task now and captures the caller's current trace context. It then gives both
     * to the executor inside a TracedRunnable, so the message is logged later on the executor's
     * thread under that context. The call returns before anything is logged, and throwable may be
     * null.
     */
    public static void logAsync(Level level, Executor executor, Throwable throwable, String message, Object... args) {
        LogTask logTask = new LogTask(level, throwable, message, args, 4);
        int i = TraceConfig.mode;
        TraceContext traceContext = Tracer.current();
        ObjectRef atomicReference = new ObjectRef(0);
        executor.execute(new TracedRunnable(atomicReference, traceContext, logTask, 1));
    }

    public static void logAsyncMessage(Level level, Executor executor, String message, Object... args) {
        logAsync(level, executor, (Throwable) null, message, args);
    }

    /**
     * First invokes the call under the current Binder caller identity. Only a SecurityException
     * makes it clear that identity and retry, so the call runs as this process. The identity is
     * restored in finally, even if the retry throws. Other exceptions, and a SecurityException
     * from the retry, propagate to the caller.
     */
    public static Object runWithClearedIdentity(BinderCall call) {
        try {
            return call.invoke();
        } catch (SecurityException unused) {
            long callingIdentity = Binder.clearCallingIdentity();
            try {
                return call.invoke();
            } finally {
                Binder.restoreCallingIdentity(callingIdentity);
            }
        }
    }

    /**
     * Turns an I/O failure on a URI into a new IOException that keeps cause and adds details about
     * the file. The URI is resolved to a File with enabled options, and the branches on existence,
     * type and access all take their result from buildParentError with the same arguments. If
     * resolving throws IOException, a plain IOException wrapping cause is returned.
     */
    public static IOException wrapFileException(EligibilityLogger eligibilityLogger, Uri uri, IOException cause, 
        String protoName) {
        try {
            ResolveOptions options = new ResolveOptions();
            options.enabled = true;
            File file = (File) eligibilityLogger.resolveFile(uri, options);
            if (!file.exists()) {
                return buildParentError(file, cause, protoName);
            }
            if (file.isFile()) {
                if (!file.canRead()) {
                    if (!file.canWrite()) return buildParentError(file, cause, protoName);
                    return buildParentError(file, cause, protoName);
                }
                if (!file.canWrite()) return buildParentError(file, cause, protoName);
                return buildParentError(file, cause, protoName);
            }
            if (!file.canRead()) {
                if (!file.canWrite()) return buildParentError(file, cause, protoName);
                return buildParentError(file, cause, protoName);
            }
            if (!file.canWrite()) return buildParentError(file, cause, protoName);
            return buildParentError(file, cause, protoName);
        } catch (IOException unused) {
            return new IOException(cause);
        }
    }

    /**
     * Message form: "Inoperable file: canonical[/d/x.pb] freeSpace[0] protoName[p]". It is
     * followed by " mode[...]" from Os.stat when that succeeds. getFreeSpace gives 0 when the
     * partition cannot be queried. Locale.US keeps the digits ASCII on any device locale.
     */
    private static IOException buildFileError(File file, IOException cause, String protoName) {
        String concat;
        try {
            concat = "Inoperable file:".concat(String.format(Locale.US, " canonical[%s] freeSpace[%d] protoName[%s]", file.getCanonicalPath(), 
                file.getFreeSpace(), protoName));
            try {
                // Any failure of the stat call leaves the mode out but keeps the rest of the
                // message.
                concat = concat.concat(String.format(Locale.US, " mode[%d]", 
                new Object[]{Os.stat(file.getCanonicalPath()).st_mode}));
            } catch (Exception unused) {
            }
        } catch (IOException unused2) {
            // When getCanonicalPath throws, the message is only "Inoperable file: failed", with no
            // path or space details. The returned exception always carries cause.
            concat = "Inoperable file:".concat(" failed");
        }
        return new IOException(concat, cause);
    }

    /**
     * Looks at the parent directory: null, missing, not a directory, readable and writable.
     * Whichever branch is taken, the result comes from buildFileError with the same arguments. A
     * null parent, as for a bare file name, goes straight there.
     */
    private static IOException buildParentError(File file, IOException cause, String protoName) {
        File parentFile = file.getParentFile();
        if (parentFile == null) return buildFileError(file, cause, protoName);
        if (!parentFile.exists()) return buildFileError(file, cause, protoName);
        if (!parentFile.isDirectory()) {
            if (!parentFile.canRead()) {
                if (!parentFile.canWrite()) return buildFileError(file, cause, protoName);
                return buildFileError(file, cause, protoName);
            }
            if (!parentFile.canWrite()) return buildFileError(file, cause, protoName);
            return buildFileError(file, cause, protoName);
        }
        if (!parentFile.canRead()) {
            if (!parentFile.canWrite()) {
                return buildFileError(file, cause, protoName);
            }
            return buildFileError(file, cause, protoName);
        }
        if (!parentFile.canWrite()) return buildFileError(file, cause, protoName);
        return buildFileError(file, cause, protoName);
    }

    /**
     * Outline.setPath is a platform method added in API level 30.
     */
    public static void setOutlinePath(Outline obj, Path path) {
        obj.setPath(path);
    }

    /**
     * Extracts a color list from drawables that hold plain colors. A ColorDrawable yields a
     * single-color list and a ColorStateListDrawable yields its own list. Any other drawable,
     * including null, gives null.
     */
    public static ColorStateList toColorStateList(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        }
        if (drawable instanceof ColorStateListDrawable) {
            return ((ColorStateListDrawable) drawable).getColorStateList();
        }
        return null;
    }

    /**
     * Layers drawable2 centered over drawable and returns the LayerDrawable. Either null argument
     * returns the other one unchanged. A size of -1 means unspecified; it is taken from
     * drawable2's intrinsic size, then from drawable's.
     */
    public static Drawable combineDrawables(Drawable drawable, Drawable drawable2, int i, int i2) {
        if (drawable == null) return drawable2;
        if (drawable2 == null) return drawable;
        if (i != -1 && i2 == -1) {
            i2 = -1;
        }
        if (i == -1) {
            i = drawable2.getIntrinsicWidth();
            if (i == -1) i = drawable.getIntrinsicWidth();
        }
        if (i2 == -1) {
            i2 = drawable2.getIntrinsicHeight();
            if (i2 == -1) i2 = drawable.getIntrinsicHeight();
        }
        // An overlay larger than the base in either dimension is shrunk to fit inside the base,
        // keeping the requested aspect ratio f.
        if (i > drawable.getIntrinsicWidth() || i2 > drawable.getIntrinsicHeight()) {
            float intrinsicWidth = drawable.getIntrinsicWidth();
            float intrinsicHeight = drawable.getIntrinsicHeight();
            float f = (float) i / i2;
            // When the request is at least as wide as the base, the base width is used and the
            // height derived. Example: base 100×50 (ratio 2), request 300×100 (ratio 3): width
            // 100, height (int)(100/3) = 33.
            if (f >= intrinsicWidth / intrinsicHeight) {
                i = drawable.getIntrinsicWidth();
                i2 = (int) (i / f);
            } else {
                // When the request is narrower, the base height is used. Example: base 100×50,
                // request 200×200 (ratio 1): width (int)(50*1.0) = 50, height 50.
                i = (int) (drawable.getIntrinsicHeight() * f);
                i2 = drawable.getIntrinsicHeight();
            }
        }
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{drawable, drawable2});
        // Layer 1 is drawable2. An explicit size plus CENTER gravity keeps it centered at that
        // size instead of stretched over the base's bounds.
        layerDrawable.setLayerSize(1, i, i2);
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
        return layerDrawable;
    }

    /**
     * Returns a state set containing state_checked; the input array is never written to. If
     * state_checked appears before any 0 entry, the same array is returned. Otherwise the first 0
     * slot is filled in a clone, or, with no 0 slot, the array is copied with one slot added.
     * Example: {a, 0} gives {a, checked}, and {a} gives {a, checked}.
     */
    public static int[] addCheckedState(int[] states) {
        int i = 0;
        while (true) {
            int length = states.length;
            if (i >= length) {
                states = Arrays.copyOf(states, length + 1);
                states[states.length - 1] = android.R.attr.state_checked;
                return states;
            }
            int i2 = states[i];
            if (i2 == android.R.attr.state_checked) {
                return states;
            }
            if (i2 == 0) {
                states = (int[]) states.clone();
                states[i] = android.R.attr.state_checked;
                return states;
            }
            i++;
        }
    }

    /**
     * Returns null for a null drawable. With a color list, the drawable is mutated first, so state
     * set on it does not spread to other drawables loaded from the same resource. A non-null mode
     * is then set on the mutated drawable. Without a list, the drawable is returned untouched.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }
        if (colorStateList != null) {
            drawable = drawable.mutate();
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        }
        return drawable;
    }

    /**
     * Linear interpolation: f3 = 0 gives f and f3 = 1 gives f2. Between 0 and 8, f3 = 0.25 gives
     * 2. f3 is not clamped, so values outside 0..1 extrapolate.
     */
    public static float lerp(float f, float f2, float f3) {
        return ((1.0f - f3) * f) + (f3 * f2);
    }

    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static void checkArgument(boolean z, String str) {
        if (!z) throw new IllegalArgumentException(str);
    }

    public static void checkMainThread(String str) {
        // A thread without a looper has null here and also fails. With str "show", the message
        // reads "show must be called from the UI thread."
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(str.concat(" must be called from the UI thread."));
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public FlagListener() {
    }

    public FlagListener(char[] charArray) {
    }

    public FlagListener(int switchValue) {
    }

    /**
     * A theme value that refers to a color resource has a non-zero resourceId and is looked up
     * through Context.getColor. Otherwise data already holds the color int inline.
     */
    private static int resolveColor(Context context, TypedValue typedValue) {
        if (typedValue.resourceId != 0) {
            return context.getColor(typedValue.resourceId);
        }
        return typedValue.data;
    }

    // Throws the given throwable without the caller having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(t) to satisfy the
        // compiler.
        throw (T) throwable;
    }

    public static long nowMillis() {
        TimeUnit unit = TimeUnit.NANOSECONDS;
        // Divides System.nanoTime by 1,000,000. The clock is monotonic, so only differences
        // between two calls are meaningful, not the absolute value.
        return System.nanoTime() / 1000000;
    }

    /**
     * Acts only when the theme config exists and enables the material style. It sums the elevation
     * of every View ancestor and stops at the first parent that is not a View. Example: parents at
     * 2 and 4 give 6. onElevationChanged fires only when the total differs from the stored one, so
     * repeat calls with no change do nothing.
     */
    public static void updateElevation(View view, ButtonDrawable drawable) {
        ThemeConfig themeConfig = drawable.drawableState.themeConfig;
        if (themeConfig != null && themeConfig.useMaterialStyle) {
            ViewParent parent = view.getParent();
            float elevation = 0.0f;
            while (parent instanceof View) {
                elevation += ((View) parent).getElevation();
                parent = parent.getParent();
            }
            DrawableState state = drawable.drawableState;
            if (state.parentElevation != elevation) {
                state.parentElevation = elevation;
                drawable.onElevationChanged();
            }
        }
    }

    public static WizardUtils createBackend(int i) {
        // Only 1 selects AlternateWizardUtils; 0, negatives and every other value get
        // StandardWizardUtils.
        if (i != 1) return new StandardWizardUtils();
        return new AlternateWizardUtils();
    }

    public static int modulateAlpha(int i, int i2) {
        // Scales the color's alpha by i2/255 in integer math. Example: alpha 200 with i2 128 gives
        // 25600/255 = 100. For i2 in 0..255 the result stays within 0..alpha.
        return ColorMath.withAlpha(i, (i2 * Color.alpha(i)) / 255);
    }

    /**
     * Reads attribute i from the view's theme. When it is unset, it throws
     * IllegalArgumentException naming the view class and the attribute's resource name.
     */
    public static int getThemeColor(View view, int i) {
        Context context = view.getContext();
        Context context2 = view.getContext();
        String canonicalName = view.getClass().getCanonicalName();
        TypedValue themeValue = WizardUtils.getThemeValue(context2, i);
        if (themeValue == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", canonicalName, context2.getResources().getResourceName(i)));
        }
        return resolveColor(context, themeValue);
    }

    /**
     * Same lookup as getThemeColor, but falls back to i2 when the theme lacks the attribute
     * instead of throwing.
     */
    public static int getThemeColorOrDefault(Context context, int i, int i2) {
        TypedValue themeValue = WizardUtils.getThemeValue(context, i);
        Integer valueOf = themeValue != null ? Integer.valueOf(resolveColor(context, themeValue)) : null;
        return valueOf != null ? valueOf.intValue() : i2;
    }

    public static int compositeColor(int i, int i2, float f) {
        // Scales i2's alpha by f, rounded, then passes it with i to ColorMath.composite. Example:
        // i2 alpha 255 and f 0.5 give alpha Math.round(127.5) = 128.
        return ColorMath.composite(ColorMath.withAlpha(i2, Math.round(f * Color.alpha(i2))), i);
    }

    // Converts the color to XYZ and checks whether its luminance (Y) is above one half.
    public static boolean isLightColor(int i) {
        // Color 0 returns false at once. For any other color the alpha is ignored, because only
        // the red, green and blue channels are read.
        if (i == 0) return false;
        // The XYZ buffer is reused per thread to avoid an allocation on each call. It is left
        // holding the last color's values.
        ThreadLocal<double[]> threadLocal = ColorMath.tempXyz;
        double[] xyz = threadLocal.get();
        if (xyz == null) {
            xyz = new double[3];
            threadLocal.set(xyz);
        }
        int red = Color.red(i);
        int green = Color.green(i);
        int blue = Color.blue(i);
        if (xyz.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Each channel is linearized with the sRGB curve. Values below 0.04045 are divided by
        // 12.92; the rest become ((c + 0.055) / 1.055)^2.4.
        double d = red / 255.0d;
        double pow = d < 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
        double d2 = green / 255.0d;
        double pow2 = d2 < 0.04045d ? d2 / 12.92d : Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
        double d3 = blue / 255.0d;
        double pow3 = d3 < 0.04045d ? d3 / 12.92d : Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
        xyz[0] = ((pow * 0.4124d) + (pow2 * 0.3576d) + (pow3 * 0.1805d)) * 100.0d;
        xyz[1] = ((pow * 0.2126d) + (pow2 * 0.7152d) + (pow3 * 0.0722d)) * 100.0d;
        xyz[2] = ((pow * 0.0193d) + (pow2 * 0.1192d) + (pow3 * 0.9505d)) * 100.0d;
        // White gives Y = 100, so 1.0 > 0.5 counts as light. Gray 128 linearizes to about 0.216,
        // giving Y ≈ 21.6, which counts as dark.
        return xyz[1] / 100.0d > 0.5d;
    }

    public static Map buildColorTokens() {
        // The array size must match the highest index plus one; adding a token means growing the
        // array and adding its pair together. The resulting map is built by CollectionUtils.mapOf
        // from these pairs.
        ChangeIdPair[] pairs = new ChangeIdPair[42];
        pairs[0] = new ChangeIdPair(IlloColor.ILLO_BG_1.label, 2130968822);
        pairs[1] = new ChangeIdPair(IlloColor.ILLO_BG_2.label, 2130968823);
        pairs[2] = new ChangeIdPair(IlloColor.ILLO_BG_3.label, 2130968824);
        pairs[3] = new ChangeIdPair(IlloColor.ILLO_BG_4.label, 2130968825);
        pairs[4] = new ChangeIdPair(IlloColor.ILLO_ACCENT_SUBTLE_1.label, 2130968818);
        pairs[5] = new ChangeIdPair(IlloColor.ILLO_ACCENT_SUBTLE_2.label, 2130968819);
        pairs[6] = new ChangeIdPair(IlloColor.ILLO_ACCENT_SUBTLE_3.label, 2130968820);
        pairs[7] = new ChangeIdPair(IlloColor.ILLO_ACCENT_SUBTLE_4.label, 2130968821);
        pairs[8] = new ChangeIdPair(IlloColor.ILLO_ACCENT_DYNAMIC_1.label, 2130968815);
        pairs[9] = new ChangeIdPair(IlloColor.ILLO_ACCENT_DYNAMIC_2.label, 2130968816);
        pairs[10] = new ChangeIdPair(IlloColor.ILLO_ACCENT_DYNAMIC_3.label, 2130968817);
        pairs[11] = new ChangeIdPair(IlloColor.ILLO_CORE_THEME_0.label, 2130968834);
        pairs[12] = new ChangeIdPair(IlloColor.ILLO_CORE_THEME_1.label, 2130968835);
        pairs[13] = new ChangeIdPair(IlloColor.ILLO_CORE_THEME_2.label, 2130968836);
        pairs[14] = new ChangeIdPair(IlloColor.ILLO_CORE_THEME_3.label, 2130968837);
        pairs[15] = new ChangeIdPair(IlloColor.ILLO_CORE_SECONDARY_0.label, 2130968826);
        pairs[16] = new ChangeIdPair(IlloColor.ILLO_CORE_SECONDARY_1.label, 2130968827);
        pairs[17] = new ChangeIdPair(IlloColor.ILLO_CORE_SECONDARY_2.label, 2130968828);
        pairs[18] = new ChangeIdPair(IlloColor.ILLO_CORE_SECONDARY_3.label, 2130968829);
        pairs[19] = new ChangeIdPair(IlloColor.ILLO_CORE_TERTIARY_0.label, 2130968830);
        pairs[20] = new ChangeIdPair(IlloColor.ILLO_CORE_TERTIARY_1.label, 2130968831);
        pairs[21] = new ChangeIdPair(IlloColor.ILLO_CORE_TERTIARY_2.label, 2130968832);
        pairs[22] = new ChangeIdPair(IlloColor.ILLO_CORE_TERTIARY_3.label, 2130968833);
        pairs[23] = new ChangeIdPair(IlloColor.ILLO_INVERSE_1.label, 2130968846);
        pairs[24] = new ChangeIdPair(IlloColor.ILLO_FIXED_1.label, 2130968841);
        pairs[25] = new ChangeIdPair(IlloColor.ILLO_FIXED_2.label, 2130968842);
        pairs[26] = new ChangeIdPair(IlloColor.ILLO_FIXED_3.label, 2130968843);
        pairs[27] = new ChangeIdPair(IlloColor.ILLO_ERROR_1.label, 2130968838);
        pairs[28] = new ChangeIdPair(IlloColor.ILLO_ERROR_2.label, 2130968839);
        pairs[29] = new ChangeIdPair(IlloColor.ILLO_ERROR_3.label, 2130968840);
        pairs[30] = new ChangeIdPair(IlloColor.ILLO_WARNING_1.label, 2130968858);
        pairs[31] = new ChangeIdPair(IlloColor.ILLO_WARNING_2.label, 2130968859);
        pairs[32] = new ChangeIdPair(IlloColor.ILLO_WARNING_3.label, 2130968860);
        pairs[33] = new ChangeIdPair(IlloColor.ILLO_POSITIVE_1.label, 2130968849);
        pairs[34] = new ChangeIdPair(IlloColor.ILLO_POSITIVE_2.label, 2130968850);
        pairs[35] = new ChangeIdPair(IlloColor.ILLO_POSITIVE_3.label, 2130968851);
        pairs[36] = new ChangeIdPair(IlloColor.ILLO_SKIN_TONE_1.label, 2130968852);
        pairs[37] = new ChangeIdPair(IlloColor.ILLO_SKIN_TONE_2.label, 2130968853);
        pairs[38] = new ChangeIdPair(IlloColor.ILLO_SKIN_TONE_3.label, 2130968854);
        pairs[39] = new ChangeIdPair(IlloColor.ILLO_SKIN_TONE_4.label, 2130968855);
        pairs[40] = new ChangeIdPair(IlloColor.ILLO_SKIN_TONE_5.label, 2130968856);
        pairs[41] = new ChangeIdPair(IlloColor.ILLO_SKIN_TONE_6.label, 2130968857);
        return CollectionUtils.mapOf(pairs);
    }

    /**
     * Turns a label-to-attribute map into a palette of label-to-color. The entries are copied to
     * one list first, so the attribute array and the later loop share one order, and TypedArray
     * index k matches entry k. An unresolvable attribute falls back to -16777216, which is
     * Color.BLACK.
     */
    public static SwatchiePalette resolveColorScheme(Context context, Map map) {
        Collection arrayList;
        Iterable entries = CollectionUtils.toList(map.entrySet());
        arrayList = new ArrayList(CollectionUtils.sizeOf(entries));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            arrayList.add(Integer.valueOf(((Number) ((Map.Entry) it.next()).getValue()).intValue()));
        }
        int[] attrs = CollectionUtils.toIntArray(arrayList);
        ObjectRef atomicReference = new ObjectRef(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs);
        try {
            arrayList = new ArrayList(CollectionUtils.sizeOf(entries));
            int i = 0;
            for (Object obj : entries) {
                int i2 = i + 1;
                // Guards the running index against int overflow for huge collections.
                if (i < 0) CollectionUtils.indexOverflow();
                Map.Entry entry = (Map.Entry) obj;
                arrayList.add(new ChangeIdPair((String) entry.getKey(), obtainStyledAttributes.getColor(i, -16777216)));
                i = i2;
            }
            atomicReference.value = CollectionUtils.toMap(arrayList);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading a color throws.
            obtainStyledAttributes.recycle();
        }
        return new SwatchiePalette((Map) atomicReference.value);
    }

    /**
     * Sets the policy on the calling thread. On the main thread it also posts a TaskRunnable
     * holding the policy at the front of the main queue, ahead of messages already waiting. On
     * other threads only the first step happens.
     */
    public static void applyStrictMode(StrictMode.ThreadPolicy p) {
        StrictMode.setThreadPolicy(p);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Handler(Looper.myLooper()).postAtFrontOfQueue(new TaskRunnable(p, 11));
        }
    }

    public static Uri appendPath(Uri uri, String path) {
        // Appends text straight onto the existing path with no separator added. Example: /a plus b
        // gives /ab, while /a plus /b gives /a/b.
        return uri.buildUpon().path(
                String.valueOf(uri.getPath()).concat(path)
        ).build();
    }

    public static ListenableFuture catchErrors(ListenableFuture future) {
        // The ErrorHandler is attached through Futures.catching on DirectExecutor.INSTANCE and
        // returned as a new future. The input future is left as it is.
        return Futures.catching(future, new ErrorHandler(null),
                DirectExecutor.INSTANCE);
    }

    public static void checkArgumentFormat(boolean expression, String template, Object... args) {
        // The message is formatted only on failure, so passing arguments costs no formatting when
        // the check passes.
        if (!expression) {
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    public static File uriToFile(Uri uri) {
        try {
            if (!uri.getScheme().equals("file")) {
                throw new MalformedUriException("Scheme must be 'file'");
            }
            if (!TextUtils.isEmpty(uri.getQuery())) {
                throw new MalformedUriException("Did not expect uri to have query");
            }
            if (!TextUtils.isEmpty(uri.getAuthority())) {
                throw new MalformedUriException("Did not expect uri to have authority");
            }
            return new File(uri.getPath());
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
}

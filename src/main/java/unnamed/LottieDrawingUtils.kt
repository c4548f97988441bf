/*
 * Drawing and parsing helpers for animations: gamma-correct ARGB color blending, thin wrappers
 * that run ShapeParser with a chosen scale and value parser, mappings from 1-based integer codes
 * to Paint join and cap styles, and small suspending utilities. The suspending helpers run every
 * collected cleanup while keeping the first failure, and wrap file-read errors with the file. Two
 * volatile companion fields hold process-wide shared instances.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Paint
import android.view.View
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class LottieDrawingUtils {

    constructor() {
        HashMap<Any, Any>()
    }

    constructor(marker: ByteArray?)

    /**
     * The producer first fills the list of suspending callbacks through CollectingCollector; only
     * then is each one run. A failure does not stop the rest: if A throws X, B succeeds and C
     * throws Y, X is rethrown with Y suppressed.
     */
    suspend fun runAllSuspending(
        list: List<*>,
        producer: FlowProducer,
    ) {
        val starting = ArrayList<suspend () -> Any?>()
        producer.collect(CollectingCollector(list, starting, null))
        var throwable: Throwable? = null
        for (cleanUp in starting) {
            try {
                cleanUp()
            } catch (th: Throwable) {
                if (throwable == null) {
                    throwable = th
                } else {
                    throwable.addSuppressed(th)
                }
            }
        }
        if (throwable != null) {
            throw throwable
        }
    }

    companion object {
        /**
         * Volatile makes a written instance visible to other threads, but nothing here prevents
         * two threads from each setting it.
         */
        @Volatile
        @JvmField
        var sharedBackend: FlagHolder? = null

        @Volatile
        @JvmField
        var sharedCache: FlagRegistry? = null

        // Interpolates the color channels in linear sRGB space, alpha linearly
        @JvmStatic
        fun blendColors(fraction: Float, startColor: Int, endColor: Int): Int {
            // Out-of-range fractions are clamped by returning an endpoint unchanged.
            if (startColor == endColor || fraction <= 0f) {
                return startColor
            }
            if (fraction >= 1f) {
                return endColor
            }
            // RGB is blended after converting to linear light, while alpha is blended directly.
            // Blending 0xFF000000 with 0xFFFFFFFF at 0.5 gives a linear 0.5, which encodes to
            // about 0.735, so each channel is 188 (0xBC) instead of 128, and alpha stays 255.
            val startAlpha = (startColor shr 24 and 0xff) / 255f
            val startRed = linearizeSrgb((startColor shr 16 and 0xff) / 255f)
            val startGreen = linearizeSrgb((startColor shr 8 and 0xff) / 255f)
            val startBlue = linearizeSrgb((startColor and 0xff) / 255f)
            val red = startRed + (linearizeSrgb((endColor shr 16 and 0xff) / 255f) - startRed) * fraction
            val green = startGreen + (linearizeSrgb((endColor shr 8 and 0xff) / 255f) - startGreen) * fraction
            val blue = startBlue + fraction * (linearizeSrgb((endColor and 0xff) / 255f) - startBlue)
            val encodedRed = encodeSrgb(red) * 255f
            val encodedGreen = encodeSrgb(green) * 255f
            val encodedBlue = encodeSrgb(blue) * 255f
            // Alpha values of 128 or more set the sign bit after the shift, which is how opaque
            // ARGB ints are represented.
            val alpha = Math.round((startAlpha + ((endColor shr 24 and 0xff) / 255f - startAlpha) * fraction) * 255f) shl 24
            return (Math.round(encodedRed) shl 16) or alpha or (Math.round(encodedGreen) shl 8) or Math.round(encodedBlue)
        }

        @JvmStatic
        fun createPathData(reader: ContentReader, lottieComposition: LottieComposition): PathDataResult {
            return PathDataResult(ShapeParser.parse(reader, lottieComposition, 1f, ValueParsers.pathData, false))
        }

        @JvmStatic
        fun createScaledShapes(reader: ContentReader, lottieComposition: LottieComposition, scaleByScreenDensity: Boolean): ScaledShapesResult {
            // The density scale is applied only on request; otherwise values are parsed at scale
            // 1.
            return ScaledShapesResult(ShapeParser.parse(reader, lottieComposition, if (scaleByScreenDensity) Resources.getSystem().displayMetrics.density else 1f, ValueParsers.shapeGroups, false))
        }

        @JvmStatic
        fun createIndexedShapes(reader: ContentReader, lottieComposition: LottieComposition, shapeIndex: Int): IndexedShapesResult {
            return IndexedShapesResult(ShapeParser.parse(reader, lottieComposition, 1f, IndexedParser(shapeIndex), false))
        }

        @JvmStatic
        fun createTextData(reader: ContentReader, lottieComposition: LottieComposition): TextDataResult {
            return TextDataResult(ShapeParser.parse(reader, lottieComposition, 1f, ValueParsers.textData, false))
        }

        @JvmStatic
        fun createScaledTextData(reader: ContentReader, lottieComposition: LottieComposition): ScaledTextDataResult {
            // Text data is always scaled by screen density and passes true as the final parser
            // flag, unlike the other wrappers.
            return ScaledTextDataResult(ShapeParser.parse(reader, lottieComposition, Resources.getSystem().displayMetrics.density, ValueParsers.scaledText, true))
        }

        @JvmStatic
        fun valuesOfSix(): IntArray {
            return intArrayOf(1, 2, 3, 4, 5, 6)
        }

        @JvmStatic
        fun toPaintJoin(joinType: Int): Paint.Join {
            // Codes are 1-based: 1 is MITER, 2 is ROUND, and every other value, including 0 and 3,
            // is BEVEL.
            return when (joinType - 1) {
                0 -> Paint.Join.MITER
                1 -> Paint.Join.ROUND
                else -> Paint.Join.BEVEL
            }
        }

        @JvmStatic
        fun toPaintCap(capType: Int): Paint.Cap {
            // Codes are 1-based: 1 is BUTT, 2 is ROUND, and every other value is SQUARE.
            return when (capType - 1) {
                0 -> Paint.Cap.BUTT
                1 -> Paint.Cap.ROUND
                else -> Paint.Cap.SQUARE
            }
        }

        @JvmStatic
        fun valuesOfEighteen(): IntArray {
            return intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18)
        }

        @JvmStatic
        fun createAnimationLayer(
            name: String,
            contextType: AnimationSpec,
        ): LayerDelegate {
            return AnimationLayer(name, contextType, LayerCounter(0), DelayHelper.scope(MlkitDispatchers.networkDispatcher.plus(EmptyContext())))
        }

        @JvmStatic
        suspend fun readFileSuspending(file: File, reader: suspend () -> Any?): Any? {
            try {
                return reader()
            } catch (e: IOException) {
                if (e !is FileOpenCancelled) {
                    throw FileErrors.wrap(file, e)
                }
                throw e
            }
        }

        @JvmStatic
        fun setViewCompositionTag(view: View, composition: CompositionHolder) {
            // Stores the composition as a keyed view tag so it can be read back with getTag and
            // the same id.
            view.setTag(2131362326, composition)
        }

        /**
         * Uses the sRGB decoding curve, linear below 0.04045 and a 2.4 power above it; 0.5 decodes
         * to about 0.214.
         */
        private fun linearizeSrgb(srgb: Float): Float {
            return if (srgb <= 0.04045f) {
                srgb / 12.92f
            } else {
                Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
            }
        }

        /**
         * Inverse of linearizeSrgb: linear below 0.0031308, and above it a power of 1/2.4 scaled
         * by 1.055 minus 0.055.
         */
        private fun encodeSrgb(srgb: Float): Float {
            return if (srgb <= 0.0031308f) {
                srgb * 12.92f
            } else {
                (1.055f * Math.pow(srgb.toDouble(), 0.4166666567325592) - 0.055f).toFloat()
            }
        }
    }
}

/*
 * Small static adapters between platform types and the app's own wrappers. They read a view's
 * accessibility delegate, save styleable attribute data, tag a view, convert a BackEvent, and
 * build a HealthStatsRecord from HealthStats. Most of the code is convertHealthStats, which works
 * in two passes. The first pass copies keyed values out of HealthStats into a HealthStatsMessage
 * through its builder, marking each optional field in one of two presence bit sets. The second
 * pass rebuilds the message through a new builder and rewrites its wakelock, sync, job and sensor
 * lists through an Attributor taken from the ConfigSource. None of these methods share state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.health.HealthStats;
import android.util.AttributeSet;
import android.view.View;
import android.window.BackEvent;

import java.util.Collections;
import kotlin.coroutines.Continuation;

public class PlatformBridge {

    /**
     * None of the three constructors stores anything; their array and int arguments are ignored.
     */
    public PlatformBridge() {
    }

    public PlatformBridge(short[] values) {
    }

    public PlatformBridge(int value) {
    }

    /**
     * Returns the delegate held by the platform View, which AccessibilityUtils tests for a bridge
     * instance. It is null when no delegate is set.
     */
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    /**
     * Forwards to View.saveAttributeDataForStyleable, a platform method added in API 29, so this
     * may only run on API 29 or later.
     */
    public static void saveAttributeData(View view,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray t,
            int defStyleAttr,
            int defStyleRes) {
        view.saveAttributeDataForStyleable(context, attrs, attributeSet, t, defStyleAttr, defStyleRes);
    }

    public void setEnabledFlag(boolean z) {
    }

    public boolean checkSupported() {
        throw null;
    }

    public static Object runScoped(FlowController flowController, BundleErrorListener errorListener, Continuation continuation) {
        // Wraps the error listener in a ScopedAction and passes it to collect along with the
        // caller's continuation. Whatever collect returns is passed back unchanged.
        return flowController.collect(new ScopedAction(errorListener, null), continuation);
    }

    public static NamedValue wrapString(String str) {
        // getClass() throws a NullPointerException on a null argument before any NamedValue is
        // built.
        str.getClass();
        return new NamedValue(str);
    }

    public static void setTagHolder(View view, TaggedId tagHolder) {
        // Stores the holder under a fixed tag key on the view, replacing any earlier holder under
        // that key. A null holder clears it.
        view.setTag(2131362325, tagHolder);
    }

    public static BackEventCompat toBackEventCompat(BackEvent backEvent) {
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        float progress = backEvent.getProgress();
        int swipeEdge = backEvent.getSwipeEdge();
        long frameTimeMillis = 0;
        if (Build.VERSION.SDK_INT >= 36) {
            //frameTimeMillis = backEvent.getFrameTimeMillis();
        }
        // BackEventCompat takes its arguments in the order swipe edge, progress, x, y, then frame
        // time, which differs from the order they are read above.
        return new BackEventCompat(swipeEdge, progress, touchX, touchY, frameTimeMillis);
    }

    /**
     * A zero long and a null byte entry both leave their field unset, so a counter that really is
     * zero looks the same as a missing one. The presence bits are assigned in key order among the
     * optional fields, and every step in the first pass reads one key and writes one field.
     */
    public static HealthStatsRecord convertHealthStats(Long minRange, Long maxRange, HealthStats healthStats, ConfigSource source, int count) {
        // Starts from a builder of the default instance, so any field skipped below keeps the
        // default value.
        HealthStatsMessage.Builder createBuilder = (HealthStatsMessage.Builder) HealthStatsMessage.defaultInstance.createBuilder();
        long readLong = HealthStatsReader.readLong(healthStats, 10001);
        // Only nonzero values are stored. A negative reading such as -1 still passes this test and
        // is kept.
        if (readLong != 0) {
            // The fields are assigned directly on the builder's message object rather than through
            // setters, so this guard makes that object mutable first. The same guard comes before
            // every direct write below, and makeMutable runs only when it is needed.
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage = (HealthStatsMessage) createBuilder.message;
            // Optional fields get one bit each: 10001 is bit 0 (1), 10002 bit 1 (2), 10003 bit 2
            // (4), 10004 bit 3 (8).
            healthStatsMessage.presence |= 1;
            healthStatsMessage.value10001 = readLong;
        }

        long readLong2 = HealthStatsReader.readLong(healthStats, 10002);
        if (readLong2 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage2 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage2.presence |= 2;
            healthStatsMessage2.value10002 = readLong2;
        }

        long readLong3 = HealthStatsReader.readLong(healthStats, 10003);
        if (readLong3 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage3 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage3.presence |= 4;
            healthStatsMessage3.value10003 = readLong3;
        }

        // 10004 takes value 8. The next optional field, 10011, gets 16, because the byte fields
        // between them have no bit in this method.
        long readLong4 = HealthStatsReader.readLong(healthStats, 10004);
        if (readLong4 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage4 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage4.presence |= 8;
            healthStatsMessage4.value10004 = readLong4;
        }

        // Keys 10005 to 10010 and 10012 are always passed through setters. readBytesOrEmpty
        // supplies an empty entry when a key is absent, so these keys never touch presence here.
        createBuilder.setBytes10005(HealthStatsReader.readBytesOrEmpty(healthStats, 10005));
        createBuilder.setBytes10006(HealthStatsReader.readBytesOrEmpty(healthStats, 10006));
        createBuilder.setBytes10007(HealthStatsReader.readBytesOrEmpty(healthStats, 10007));
        createBuilder.setBytes10008(HealthStatsReader.readBytesOrEmpty(healthStats, 10008));
        createBuilder.setBytes10009(HealthStatsReader.readBytesOrEmpty(healthStats, 10009));
        createBuilder.setBytes10010(HealthStatsReader.readBytesOrEmpty(healthStats, 10010));

        // readBytesOrNull lets an absent key leave the field unset instead of storing an empty
        // entry. 10011 takes bit 4 (16).
        StatsEntry nullableString = HealthStatsReader.readBytesOrNull(healthStats, 10011);
        if (nullableString != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage5 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage5.bytes10011 = nullableString;
            healthStatsMessage5.presence |= 16;
        }

        createBuilder.setBytes10012(HealthStatsReader.readBytesOrEmpty(healthStats, 10012));
        // Each of the two list keys is converted by its own converter and set as a whole list. Key
        // 10013 is not read at all.
        createBuilder.setList10014(ListConverter.converter.convert(HealthStatsReader.readList(healthStats, 10014)));
        createBuilder.setList10015(DurationConverter.converter.convert(HealthStatsReader.readList(healthStats, 10015)));

        // Keys 10016 to 10029 are fourteen long fields on bits 5 to 18 in order, from 32 up to
        // 262144. For example, 10020 is bit 5 + 4 = 9, value 512.
        long v5 = HealthStatsReader.readLong(healthStats, 10016);
        if (v5 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage6 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage6.presence |= 32;
            healthStatsMessage6.value10016 = v5;
        }

        long v6 = HealthStatsReader.readLong(healthStats, 10017);
        if (v6 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage7 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage7.presence |= 64;
            healthStatsMessage7.value10017 = v6;
        }

        long v7 = HealthStatsReader.readLong(healthStats, 10018);
        if (v7 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage8 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage8.presence |= 128;
            healthStatsMessage8.value10018 = v7;
        }

        // 10019 is three keys after 10016, so its bit is 5 + 3 = 8, value 256.
        long v8 = HealthStatsReader.readLong(healthStats, 10019);
        if (v8 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage9 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage9.presence |= 256;
            healthStatsMessage9.value10019 = v8;
        }

        long v9 = HealthStatsReader.readLong(healthStats, 10020);
        if (v9 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage10 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage10.presence |= 512;
            healthStatsMessage10.value10020 = v9;
        }

        long v10 = HealthStatsReader.readLong(healthStats, 10021);
        if (v10 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage11 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage11.presence |= 1024;
            healthStatsMessage11.value10021 = v10;
        }

        // 10022 is six keys after 10016, which gives bit 11, value 2048.
        long v11 = HealthStatsReader.readLong(healthStats, 10022);
        if (v11 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage12 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage12.presence |= 2048;
            healthStatsMessage12.value10022 = v11;
        }

        long v12 = HealthStatsReader.readLong(healthStats, 10023);
        if (v12 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage13 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage13.presence |= 4096;
            healthStatsMessage13.value10023 = v12;
        }

        long v13 = HealthStatsReader.readLong(healthStats, 10024);
        if (v13 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage14 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage14.presence |= 8192;
            healthStatsMessage14.value10024 = v13;
        }

        // 10025 gives bit 5 + 9 = 14, value 16384.
        long v14 = HealthStatsReader.readLong(healthStats, 10025);
        if (v14 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage15 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage15.presence |= 16384;
            healthStatsMessage15.value10025 = v14;
        }

        long v15 = HealthStatsReader.readLong(healthStats, 10026);
        if (v15 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage16 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage16.presence |= 32768;
            healthStatsMessage16.value10026 = v15;
        }

        long v16 = HealthStatsReader.readLong(healthStats, 10027);
        if (v16 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage17 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage17.presence |= 65536;
            healthStatsMessage17.value10027 = v16;
        }

        long v17 = HealthStatsReader.readLong(healthStats, 10028);
        if (v17 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage18 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage18.presence |= 131072;
            healthStatsMessage18.value10028 = v17;
        }

        // 10029 closes the run of longs at bit 18 (262144).
        long v18 = HealthStatsReader.readLong(healthStats, 10029);
        if (v18 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage19 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage19.presence |= 262144;
            healthStatsMessage19.value10029 = v18;
        }

        // 10030 is a byte field between two long fields, yet it simply takes the next bit, 19
        // (524288). Bits follow key order whatever the field type.
        StatsEntry nullableString2 = HealthStatsReader.readBytesOrNull(healthStats, 10030);
        if (nullableString2 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage20 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage20.bytes10030 = nullableString2;
            healthStatsMessage20.presence |= 524288;
        }

        // 10031 continues with bit 20 (1048576).
        long v19 = HealthStatsReader.readLong(healthStats, 10031);
        if (v19 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage21 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage21.presence |= 1048576;
            healthStatsMessage21.value10031 = v19;
        }

        // Keys 10032 through 10042 are eleven byte fields on bits 21 to 31. For 10036 that is bit
        // 25, value 33554432.
        StatsEntry nullableString3 = HealthStatsReader.readBytesOrNull(healthStats, 10032);
        if (nullableString3 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage22 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage22.bytes10032 = nullableString3;
            healthStatsMessage22.presence |= 2097152;
        }

        StatsEntry nullableString4 = HealthStatsReader.readBytesOrNull(healthStats, 10033);
        if (nullableString4 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage23 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage23.bytes10033 = nullableString4;
            healthStatsMessage23.presence |= 4194304;
        }

        StatsEntry nullableString5 = HealthStatsReader.readBytesOrNull(healthStats, 10034);
        if (nullableString5 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage24 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage24.bytes10034 = nullableString5;
            healthStatsMessage24.presence |= 8388608;
        }

        StatsEntry nullableString6 = HealthStatsReader.readBytesOrNull(healthStats, 10035);
        if (nullableString6 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage25 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage25.bytes10035 = nullableString6;
            healthStatsMessage25.presence |= 16777216;
        }

        StatsEntry nullableString7 = HealthStatsReader.readBytesOrNull(healthStats, 10036);
        if (nullableString7 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage26 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage26.bytes10036 = nullableString7;
            healthStatsMessage26.presence |= 33554432;
        }

        StatsEntry nullableString8 = HealthStatsReader.readBytesOrNull(healthStats, 10037);
        if (nullableString8 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage27 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage27.bytes10037 = nullableString8;
            healthStatsMessage27.presence |= 67108864;
        }

        StatsEntry nullableString9 = HealthStatsReader.readBytesOrNull(healthStats, 10038);
        if (nullableString9 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage28 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage28.bytes10038 = nullableString9;
            healthStatsMessage28.presence |= 134217728;
        }

        StatsEntry nullableString10 = HealthStatsReader.readBytesOrNull(healthStats, 10039);
        if (nullableString10 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage29 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage29.bytes10039 = nullableString10;
            healthStatsMessage29.presence |= 268435456;
        }

        // 10040 is eight keys after 10032, giving bit 29 (536870912).
        StatsEntry nullableString11 = HealthStatsReader.readBytesOrNull(healthStats, 10040);
        if (nullableString11 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage30 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage30.bytes10040 = nullableString11;
            healthStatsMessage30.presence |= 536870912;
        }

        StatsEntry nullableString12 = HealthStatsReader.readBytesOrNull(healthStats, 10041);
        if (nullableString12 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage31 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage31.bytes10041 = nullableString12;
            healthStatsMessage31.presence |= 1073741824;
        }

        // 10042 lands on bit 31, so its mask is the sign bit, Integer.MIN_VALUE. After it,
        // presence holds 32 flags and has no bit left.
        StatsEntry nullableString13 = HealthStatsReader.readBytesOrNull(healthStats, 10042);
        if (nullableString13 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage32 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage32.bytes10042 = nullableString13;
            healthStatsMessage32.presence |= Integer.MIN_VALUE;
        }

        // With presence full, 10043 starts the second set, presence2, at bit 0 (1), and 10044
        // takes bit 1 (2).
        StatsEntry nullableString14 = HealthStatsReader.readBytesOrNull(healthStats, 10043);
        if (nullableString14 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage33 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage33.bytes10043 = nullableString14;
            healthStatsMessage33.presence2 |= 1;
        }

        StatsEntry nullableString15 = HealthStatsReader.readBytesOrNull(healthStats, 10044);
        if (nullableString15 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage34 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage34.bytes10044 = nullableString15;
            healthStatsMessage34.presence2 |= 2;
        }

        // Keys 10045 to 10059 are fifteen long fields on presence2 bits 2 to 16. For example,
        // 10050 gives 2 + 5 = 7, value 128.
        long v24 = HealthStatsReader.readLong(healthStats, 10045);
        if (v24 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage35 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage35.presence2 |= 4;
            healthStatsMessage35.value10045 = v24;
        }

        long v25 = HealthStatsReader.readLong(healthStats, 10046);
        if (v25 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage36 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage36.presence2 |= 8;
            healthStatsMessage36.value10046 = v25;
        }

        long v26 = HealthStatsReader.readLong(healthStats, 10047);
        if (v26 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage37 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage37.presence2 |= 16;
            healthStatsMessage37.value10047 = v26;
        }

        long v27 = HealthStatsReader.readLong(healthStats, 10048);
        if (v27 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage38 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage38.presence2 |= 32;
            healthStatsMessage38.value10048 = v27;
        }

        long v28 = HealthStatsReader.readLong(healthStats, 10049);
        if (v28 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage39 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage39.presence2 |= 64;
            healthStatsMessage39.value10049 = v28;
        }

        long v29 = HealthStatsReader.readLong(healthStats, 10050);
        if (v29 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage40 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage40.presence2 |= 128;
            healthStatsMessage40.value10050 = v29;
        }

        long v30 = HealthStatsReader.readLong(healthStats, 10051);
        if (v30 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage41 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage41.presence2 |= 256;
            healthStatsMessage41.value10051 = v30;
        }

        // 10052 gives 2 + 7 = 9, value 512.
        long v31 = HealthStatsReader.readLong(healthStats, 10052);
        if (v31 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage42 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage42.presence2 |= 512;
            healthStatsMessage42.value10052 = v31;
        }

        long v32 = HealthStatsReader.readLong(healthStats, 10053);
        if (v32 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage43 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage43.presence2 |= 1024;
            healthStatsMessage43.value10053 = v32;
        }

        long v33 = HealthStatsReader.readLong(healthStats, 10054);
        if (v33 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage44 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage44.presence2 |= 2048;
            healthStatsMessage44.value10054 = v33;
        }

        long v34 = HealthStatsReader.readLong(healthStats, 10055);
        if (v34 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage45 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage45.presence2 |= 4096;
            healthStatsMessage45.value10055 = v34;
        }

        long v35 = HealthStatsReader.readLong(healthStats, 10056);
        if (v35 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage46 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage46.presence2 |= 8192;
            healthStatsMessage46.value10056 = v35;
        }

        long v36 = HealthStatsReader.readLong(healthStats, 10057);
        if (v36 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage47 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage47.presence2 |= 16384;
            healthStatsMessage47.value10057 = v36;
        }

        long v37 = HealthStatsReader.readLong(healthStats, 10058);
        if (v37 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage48 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage48.presence2 |= 32768;
            healthStatsMessage48.value10058 = v37;
        }

        // 10059 closes this run at bit 16 (65536).
        long v38 = HealthStatsReader.readLong(healthStats, 10059);
        if (v38 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage49 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage49.presence2 |= 65536;
            healthStatsMessage49.value10059 = v38;
        }

        // Key 10060 is never read, so 10061 follows 10059 directly and takes bit 17 (131072).
        StatsEntry nullableString16 = HealthStatsReader.readBytesOrNull(healthStats, 10061);
        if (nullableString16 != null) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage50 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage50.bytes10061 = nullableString16;
            healthStatsMessage50.presence2 |= 131072;
        }

        // 10062 takes bit 18 (262144).
        long v40 = HealthStatsReader.readLong(healthStats, 10062);
        if (v40 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage51 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage51.presence2 |= 262144;
            healthStatsMessage51.value10062 = v40;
        }

        long value7 = HealthStatsReader.readLong(healthStats, 10063);
        if (value7 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage52 = (HealthStatsMessage) createBuilder.message;
            // The OR is written with its operands swapped but works the same way; 524288 is bit 19
            // for 10063. 10064 below takes bit 20 (1048576).
            healthStatsMessage52.presence2 = 524288 | healthStatsMessage52.presence2;
            healthStatsMessage52.value10063 = value7;
        }

        long value8 = HealthStatsReader.readLong(healthStats, 10064);
        if (value8 != 0) {
            if (!createBuilder.message.isMutable()) {
                createBuilder.makeMutable();
            }
            HealthStatsMessage healthStatsMessage53 = (HealthStatsMessage) createBuilder.message;
            healthStatsMessage53.presence2 = 1048576 | healthStatsMessage53.presence2;
            healthStatsMessage53.value10064 = value8;
        }

        // This ends the first pass. After it, only list entries are rewritten.
        HealthStatsMessage healthStatsMessage54 = (HealthStatsMessage) createBuilder.build();
        // Gets a new builder from the built message and merges that message into it, so the second
        // pass edits a builder seeded with every field set above.
        HealthStatsMessage.Builder createBuilder2 = (HealthStatsMessage.Builder) healthStatsMessage54.dispatch(5, null);
        createBuilder2.mergeFrom(healthStatsMessage54);
        // Pass every wakelock, sync, job and sensor entry through the attributor of the config source.
        Collections.unmodifiableList(((HealthStatsMessage) createBuilder2.message).wakelockSources);
        int i = 0;
        Object obj2;
        while (true) {
            Object obj = source.holder;
            // The size is read again from the builder's current message on each iteration.
            int size = ((HealthStatsMessage) createBuilder2.message).wakelockSources.size();
            // The attributor is read inside the loop before the exit test, so obj2 holds it even
            // when wakelockSources is empty, and every later loop reuses it. The cast to
            // ChoiceEngineHelper runs on every call; the cast of first to Attributor happens only
            // when some list has an entry.
            obj2 = ((ChoiceEngineHelper) obj).first;
            if (i >= size) {
                break;
            }
            SourceType sourceType = SourceType.WAKELOCK;
            StatsEntry wakelockSource = createBuilder2.getWakelockSource(i);
            // Each entry is replaced at its own index by what the attributor returns for it, so
            // list length and order are kept. A list of three entries, for example, leads to three
            // attribute calls.
            StatsEntry valueOf = ((Attributor) obj2).attribute(sourceType, wakelockSource);
            createBuilder2.setWakelockSource(i, valueOf);
            i++;
        }

        Collections.unmodifiableList(((HealthStatsMessage) createBuilder2.message).wakelockNames);
        // Wakelock names, tags and strings are also passed with SourceType.WAKELOCK. Only the
        // sync, job and sensor lists use their own types.
        for (int i2 = 0; i2 < ((HealthStatsMessage) createBuilder2.message).wakelockNames.size(); i2++) {
            SourceType sourceType2 = SourceType.WAKELOCK;
            StatsEntry wakelockName = createBuilder2.getWakelockName(i2);
            StatsEntry valueOf2 = ((Attributor) obj2).attribute(sourceType2, wakelockName);
            createBuilder2.setWakelockName(i2, valueOf2);
        }

        Collections.unmodifiableList(((HealthStatsMessage) createBuilder2.message).wakelockTags);
        for (int i3 = 0; i3 < ((HealthStatsMessage) createBuilder2.message).wakelockTags.size(); i3++) {
            SourceType sourceType3 = SourceType.WAKELOCK;
            StatsEntry wakelockTag = createBuilder2.getWakelockTag(i3);
            StatsEntry valueOf3 = ((Attributor) obj2).attribute(sourceType3, wakelockTag);
            createBuilder2.setWakelockTag(i3, valueOf3);
        }

        Collections.unmodifiableList(((HealthStatsMessage) createBuilder2.message).wakelockStrings);
        for (int i4 = 0; i4 < ((HealthStatsMessage) createBuilder2.message).wakelockStrings.size(); i4++) {
            SourceType sourceType4 = SourceType.WAKELOCK;
            StatsEntry wakelockString = createBuilder2.getWakelockString(i4);
            StatsEntry valueOf4 = ((Attributor) obj2).attribute(sourceType4, wakelockString);
            createBuilder2.setWakelockString(i4, valueOf4);
        }

        Collections.unmodifiableList(((HealthStatsMessage) createBuilder2.message).syncSources);
        // Sync entries are passed as SourceType.SYNC.
        for (int i5 = 0; i5 < ((HealthStatsMessage) createBuilder2.message).syncSources.size(); i5++) {
            SourceType sourceType5 = SourceType.SYNC;
            StatsEntry syncSource = createBuilder2.getSyncSource(i5);
            StatsEntry valueOf5 = ((Attributor) obj2).attribute(sourceType5, syncSource);
            createBuilder2.setSyncSource(i5, valueOf5);
        }

        Collections.unmodifiableList(((HealthStatsMessage) createBuilder2.message).jobSources);
        // Job entries are passed as SourceType.JOB, and the sensor entries below as
        // SourceType.SENSOR.
        for (int i6 = 0; i6 < ((HealthStatsMessage) createBuilder2.message).jobSources.size(); i6++) {
            SourceType sourceType6 = SourceType.JOB;
            StatsEntry jobSource = createBuilder2.getJobSource(i6);
            StatsEntry valueOf6 = ((Attributor) obj2).attribute(sourceType6, jobSource);
            createBuilder2.setJobSource(i6, valueOf6);
        }

        Collections.unmodifiableList(((HealthStatsMessage) createBuilder2.message).sensorSources);
        for (int i7 = 0; i7 < ((HealthStatsMessage) createBuilder2.message).sensorSources.size(); i7++) {
            SourceType sourceType7 = SourceType.SENSOR;
            StatsEntry sensorSource = createBuilder2.getSensorSource(i7);
            StatsEntry valueOf7 = ((Attributor) obj2).attribute(sourceType7, sensorSource);
            createBuilder2.setSensorSource(i7, valueOf7);
        }

        // This second build produces the message that goes into the record.
        HealthStatsMessage healthStatsMessage55 = (HealthStatsMessage) createBuilder2.build();
        Object obj3 = source.tag;
        // A null tag gives 0. Otherwise the tag, which must be a String, is hashed and widened to
        // long; for example, "a" gives 97.
        Long hashParam = obj3 != null ? (long) ((String) obj3).hashCode() : 0L;
        // minRange, maxRange and count are not read in this method and go into the record exactly
        // as given; the last three arguments are null.
        return new HealthStatsRecord(healthStatsMessage55, minRange, maxRange, 913547215L, hashParam, count, null, null, null);
    }

    public static Provided resolveValue(java.util.Map condition, Supplier supplier) {
        // Uses the supplier as the key into the map and calls get on the entry found. A missing
        // key yields null and then a NullPointerException, and a result that is not a Provided
        // fails the cast.
        return (Provided) ((Supplier) condition.get(supplier)).get();
    }
}

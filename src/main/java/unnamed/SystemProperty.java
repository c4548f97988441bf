/*
 * Base for typed property flags that hold a key and a default. getValue first checks a static
 * cache, then reads through a DefaultPropertyLookup built on a FlagReader for this property. It
 * tries the key and its "persist."-prefixed form in the order set by the lookup's persist-first
 * flag.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class SystemProperty {
    public static final int VERSION;
    private static final Map CACHE = new HashMap();
    public final Object defaultValue;
    private final DefaultPropertyLookup lookup;
    public final String key;

    static {
        VERSION = 0;
    }

    public SystemProperty(String str, Object obj) {
        this.lookup = new DefaultPropertyLookup(new FlagReader(this, 20));
        this.key = str;
        this.defaultValue = obj;
    }

    public static SystemProperty ofBoolean(String str, boolean z) {
        return new BooleanProperty(str, Boolean.valueOf(z));
    }

    public final Object getValue() {
        Map map = CACHE;
        // A cached key is returned as stored, even when its value is null.
        if (map.containsKey(this.key)) {
            return map.get(this.key);
        }
        String str = this.key;
        PropertyLookup propertyLookup = this.lookup;
        Object objRead;
        // For key "a.b" with persist-first true the reads are "persist.a.b" then "a.b"; otherwise
        // "a.b" then "persist.a.b".
        if (((Boolean) propertyLookup.persistFirst.get()).booleanValue()) {
            PropertyReader propertyReader = propertyLookup.reader;
            String strConcat = "persist.".concat(str);
            objRead = propertyReader.read(strConcat);
            if (objRead == null) {
                objRead = propertyLookup.reader.read(str);
            }
        } else {
            PropertyReader propertyReader2 = propertyLookup.reader;
            objRead = propertyReader2.read(str);
            if (objRead == null) {
                String strConcat2 = "persist.".concat(str);
                objRead = propertyLookup.reader.read(strConcat2);
            }
        }
        // The default is returned only when both reads give null.
        return objRead == null ? this.defaultValue : objRead;
    }

    public abstract Object readValue(String str);
}

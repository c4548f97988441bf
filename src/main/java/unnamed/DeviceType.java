/*
 * Device categories, each paired with the key matched against configuration values.
 */
package unnamed;

public enum DeviceType {
    PHONE("default"),
    TABLET("tablet"),
    DESKTOP("desktop"),
    DEVICE("device");

    final String key;

    DeviceType(String str) {
        this.key = str;
    }
}

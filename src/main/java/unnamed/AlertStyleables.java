/*
 * Holds one styled-attribute array for reading the alert dialog style.
 */
package unnamed;

/**
 * The theme attributes of the alert dialog style, in the order AlertController reads them: the
 * dialog layout, a button icon size, the side button panel layout, the single-choice item layout,
 * the list layout, a list item layout, whether to show the title, the multi-choice item layout.
 * The app attributes (0x7f0403a0..0x7f0403a6) are declared in res/values/attrs.xml.
 */
public final class AlertStyleables {
  /**
   * Values are read back by index, so the order must not change. The platform attribute leads
   * because its id sorts below the app ids.
   */
  public static final int[] attrs = {
    android.R.attr.layout, 0x7f0403a0, 0x7f0403a1, 0x7f0403a2, 0x7f0403a3, 0x7f0403a4, 0x7f0403a5, 0x7f0403a6
  };

  private AlertStyleables() {}
}

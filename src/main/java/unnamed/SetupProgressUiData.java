/*
 * Holds, in final fields, everything a setup progress screen shows: the progress indicator, a
 * bottom sheet with an optional card, and a tooltip. All nineteen fields come through the
 * constructor; equals compares them one by one, hashCode folds them in the same order with the
 * multiply-by-31 scheme, and toString prints each one, showing the type code by name. Because
 * equals and hashCode must agree, a field added or removed has to be handled in the constructor,
 * equals, hashCode and toString together.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * UI data for setup progress.
 * Fields for the progress indicator, bottom sheet, and tooltip.
 */
public final class SetupProgressUiData {
    /**
     * An int code rather than an enum: hashCode passes it to Util.checkEnumValue and toString
     * converts it with ProgressUiTypes.nameOf, so both helpers see whatever value is stored here.
     */
    public final int progressUiType;
    public final boolean progressIndeterminate;
    public final int progressValue;
    /**
     * Bitmap fields may be null and hash as 0; otherwise hashCode uses the Bitmap's own hashCode,
     * which Bitmap inherits from Object, so the hash depends on the instance and not on its
     * pixels.
     */
    public final Bitmap progressIcon;
    
    public final Bitmap bottomSheetIcon;
    public final String bottomSheetTitle;
    public final String bottomSheetDescription;
    public final String bottomSheetButtonText;
    public final boolean bottomSheetProgressBarVisible;
    public final boolean bottomSheetCardVisible;
    public final boolean bottomSheetCardHighlighted;
    public final boolean bottomSheetCardShowIndicator;
    public final Bitmap bottomSheetCardIcon;
    public final String bottomSheetCardTitle;
    public final String bottomSheetCardDescription;
    
    public final boolean toolTipVisible;
    public final String toolTipTitle;
    public final String toolTipDescription;
    public final String toolTipButtonText;

    /**
     * Arguments are positional and several neighbours share a type, such as the four bottom-sheet
     * booleans, so swapping two of them still compiles but builds a different screen state. Values
     * are stored as given, without checks.
     */
    public SetupProgressUiData(int progressUiType, boolean progressIndeterminate, int progressValue,
            Bitmap progressIcon, Bitmap bottomSheetIcon, String bottomSheetTitle, String bottomSheetDescription,
            String bottomSheetButtonText, boolean bottomSheetProgressBarVisible, boolean bottomSheetCardVisible,
            boolean bottomSheetCardHighlighted, boolean bottomSheetCardShowIndicator, Bitmap bottomSheetCardIcon,
            String bottomSheetCardTitle, String bottomSheetCardDescription, boolean toolTipVisible,
            String toolTipTitle, String toolTipDescription, String toolTipButtonText) {
        this.progressUiType = progressUiType;
        this.progressIndeterminate = progressIndeterminate;
        this.progressValue = progressValue;
        this.progressIcon = progressIcon;
        this.bottomSheetIcon = bottomSheetIcon;
        this.bottomSheetTitle = bottomSheetTitle;
        this.bottomSheetDescription = bottomSheetDescription;
        this.bottomSheetButtonText = bottomSheetButtonText;
        this.bottomSheetProgressBarVisible = bottomSheetProgressBarVisible;
        this.bottomSheetCardVisible = bottomSheetCardVisible;
        this.bottomSheetCardHighlighted = bottomSheetCardHighlighted;
        this.bottomSheetCardShowIndicator = bottomSheetCardShowIndicator;
        this.bottomSheetCardIcon = bottomSheetCardIcon;
        this.bottomSheetCardTitle = bottomSheetCardTitle;
        this.bottomSheetCardDescription = bottomSheetCardDescription;
        this.toolTipVisible = toolTipVisible;
        this.toolTipTitle = toolTipTitle;
        this.toolTipDescription = toolTipDescription;
        this.toolTipButtonText = toolTipButtonText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, and since the class is final no subclass can make equality
        // one-sided.
        if (!(other instanceof SetupProgressUiData)) return false;
        // Ints and booleans compare with ==, references with Equality.areEqual, and && stops at
        // the first field that differs.
        SetupProgressUiData that = (SetupProgressUiData) other;
        // Compare all fields
        return progressUiType == that.progressUiType
                && progressIndeterminate == that.progressIndeterminate
                && progressValue == that.progressValue
                && Equality.areEqual(progressIcon, that.progressIcon)
                && Equality.areEqual(bottomSheetIcon, that.bottomSheetIcon)
                && Equality.areEqual(bottomSheetTitle, that.bottomSheetTitle)
                && Equality.areEqual(bottomSheetDescription, that.bottomSheetDescription)
                && Equality.areEqual(bottomSheetButtonText, that.bottomSheetButtonText)
                && bottomSheetProgressBarVisible == that.bottomSheetProgressBarVisible
                && bottomSheetCardVisible == that.bottomSheetCardVisible
                && bottomSheetCardHighlighted == that.bottomSheetCardHighlighted
                && bottomSheetCardShowIndicator == that.bottomSheetCardShowIndicator
                && Equality.areEqual(bottomSheetCardIcon, that.bottomSheetCardIcon)
                && Equality.areEqual(bottomSheetCardTitle, that.bottomSheetCardTitle)
                && Equality.areEqual(bottomSheetCardDescription, that.bottomSheetCardDescription)
                && toolTipVisible == that.toolTipVisible
                && Equality.areEqual(toolTipTitle, that.toolTipTitle)
                && Equality.areEqual(toolTipDescription, that.toolTipDescription)
                && Equality.areEqual(toolTipButtonText, that.toolTipButtonText);
    }

    /**
     * Returns a hash code value for the object.
     */
    @Override
    public final int hashCode() {
        // Starts from the type code; each later step multiplies by 31 and adds the next field's
        // hash, wrapping silently on int overflow. With type 2 and a hash h for the indeterminate
        // flag, the second step gives 62 + h, and the third adds progressValue to 31 times that.
        int result = this.progressUiType;
        // The call does not change result, which still starts as the raw type code.
        Util.checkEnumValue(result);
        result = 31 * result + Util.hashBoolean(this.progressIndeterminate);
        result = 31 * result + this.progressValue;
        // A null reference adds 0, so a null icon leaves result at just 31 times its previous
        // value.
        result = 31 * result + (this.progressIcon != null ? this.progressIcon.hashCode() : 0);
        result = 31 * result + (this.bottomSheetIcon != null ? this.bottomSheetIcon.hashCode() : 0);
        result = 31 * result + (this.bottomSheetTitle != null ? this.bottomSheetTitle.hashCode() : 0);
        result = 31 * result + (this.bottomSheetDescription != null ? this.bottomSheetDescription.hashCode() : 0);
        result = 31 * result + (this.bottomSheetButtonText != null ? this.bottomSheetButtonText.hashCode() : 0);
        result = 31 * result + Util.hashBoolean(this.bottomSheetProgressBarVisible);
        result = 31 * result + Util.hashBoolean(this.bottomSheetCardVisible);
        result = 31 * result + Util.hashBoolean(this.bottomSheetCardHighlighted);
        result = 31 * result + Util.hashBoolean(this.bottomSheetCardShowIndicator);
        result = 31 * result + (this.bottomSheetCardIcon != null ? this.bottomSheetCardIcon.hashCode() : 0);
        result = 31 * result + (this.bottomSheetCardTitle != null ? this.bottomSheetCardTitle.hashCode() : 0);
        result = 31 * result + (this.bottomSheetCardDescription != null ? this.bottomSheetCardDescription.hashCode() : 0);
        result = 31 * result + Util.hashBoolean(this.toolTipVisible);
        result = 31 * result + (this.toolTipTitle != null ? this.toolTipTitle.hashCode() : 0);
        result = 31 * result + (this.toolTipDescription != null ? this.toolTipDescription.hashCode() : 0);
        // The final multiply-and-add is returned directly, closing the chain after the nineteenth
        // field.
        return 31 * result + (this.toolTipButtonText != null ? this.toolTipButtonText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Only the type code is turned into a name; Bitmaps print through their own toString and
        // null Strings appear as the text "null".
        return "SetupProgressUiData(progressUiType=" + ProgressUiTypes.nameOf(this.progressUiType) + ", progressIndeterminate=" + this.progressIndeterminate + ", progressValue=" + this.progressValue + ", progressIcon=" + this.progressIcon + ", bottomSheetIcon=" + this.bottomSheetIcon + ", bottomSheetTitle=" + this.bottomSheetTitle + ", bottomSheetDescription=" + this.bottomSheetDescription + ", bottomSheetButtonText=" + this.bottomSheetButtonText + ", bottomSheetProgressBarVisible=" + this.bottomSheetProgressBarVisible + ", bottomSheetCardVisible=" + this.bottomSheetCardVisible + ", bottomSheetCardHighlighted=" + this.bottomSheetCardHighlighted + ", bottomSheetCardShowIndicator=" + this.bottomSheetCardShowIndicator + ", bottomSheetCardIcon=" + this.bottomSheetCardIcon + ", bottomSheetCardTitle=" + this.bottomSheetCardTitle + ", bottomSheetCardDescription=" + this.bottomSheetCardDescription + ", toolTipVisible=" + this.toolTipVisible + ", toolTipTitle=" + this.toolTipTitle + ", toolTipDescription=" + this.toolTipDescription + ", toolTipButtonText=" + this.toolTipButtonText + ")";
    }
}

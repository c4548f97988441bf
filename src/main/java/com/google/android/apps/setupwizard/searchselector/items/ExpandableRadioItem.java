/*
 * Radio-style list item whose tap either toggles an expanded state or, when expansion is turned
 * off, selects the item. Binding in e(view) builds on RadioItem's radio-button binding. It then
 * mirrors the expanded flag into the clickable row's checked state and accessibility, the summary
 * view's visibility and the indicator text's line limit. It also shows either an expand/collapse
 * icon or tinted title drawables. The expandable and expanded flags are the shared state:
 * setExpandable, setExpanded and onClick change them, and d() picks the expanded or collapsed text
 * from them.
 */
package com.google.android.apps.setupwizard.searchselector.items;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.apps.setupwizard.searchselector.R;
import com.google.android.setupdesign.view.CheckableLinearLayout;

import unnamed.AccessibilityDelegate;
import unnamed.AccessibilityUtils;
import unnamed.DeferredCallback;
import unnamed.EllipsisExpandListener;
import unnamed.ExpandableRadioAccessibilityDelegate;
import unnamed.FeatureFlags;
import unnamed.PreloadChoiceHelper;
import unnamed.ResourceIds;

/**
 * A setup wizard RadioItem that can have summary text when tapped
 **/
public class ExpandableRadioItem extends RadioItem implements
    CompoundButton.OnCheckedChangeListener, View.OnClickListener
{
    public static final int INITIAL_STATE;
    /**
     * Made per instance, and attached in e(view) only when the clickable row is a
     * CheckableLinearLayout.
     */
    final AccessibilityDelegate accessibilityDelegate;
    private CharSequence collapsedText;
    /**
     * Starts true. While false, a tap selects the item instead of toggling it, and the summary and
     * expand icon are hidden.
     */
    public boolean expandable;
    public boolean expanded;
    private CharSequence expandedText;

    public ExpandableRadioItem()
    {
        this.expandable = true;
        this.expanded = false;
        this.accessibilityDelegate = new ExpandableRadioAccessibilityDelegate(this);
        this.q = 48;
    }

    public ExpandableRadioItem(final Context context, final AttributeSet set) {
        super(context, set);
        this.expandable = true;
        this.expanded = false;
        this.accessibilityDelegate = new ExpandableRadioAccessibilityDelegate(this);
        // Index 0 of PRIMARY_ATTRS gives the collapsed text and index 1 the expanded text; either
        // is null when its attribute is absent. The array is recycled only after both reads.
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ResourceIds.PRIMARY_ATTRS);
        this.collapsedText = obtainStyledAttributes.getText(0);
        this.expandedText = obtainStyledAttributes.getText(1);
        this.q = 48;
        obtainStyledAttributes.recycle();
    }

    /**
     * Reads the default color of one theme attribute. If the theme gives no color list, nothing
     * changes at all, not even when showIndicator is false.
     */
    public static void updateDrawableTint(final View view, final boolean showIndicator) {
        final TypedArray obtainStyledAttributes = view.getContext().obtainStyledAttributes(new int[] { 16842806 });
        final ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(0);
        obtainStyledAttributes.recycle();
        if (colorStateList != null) {
            final TextView textView = (TextView)view.findViewById(R.id.suw_items_title);
            if (!showIndicator) {
                textView.setCompoundDrawablesRelative(null, null, null, null);
            }
            else {
                // With this flag, the end drawable is replaced by a fixed resource before tinting;
                // without it, only drawables the layout already set are tinted.
                if (FeatureFlags.isExpandableItemUiEnabled()) {
                    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 2131231082, 0);
                }
                final Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
                for (int length = compoundDrawablesRelative.length, i = 0; i < length; ++i) {
                    final Drawable drawable = compoundDrawablesRelative[i];
                    if (drawable != null) {
                        // SRC_IN keeps each drawable's shape but fills it with the default color
                        // alone, so state colors in the list are ignored.
                        drawable.setColorFilter(colorStateList.getDefaultColor(), PorterDuff.Mode.SRC_IN);
                    }
                }
            }
        }
    }

    @Override
    protected final int a() {
        return R.layout.suw_items_expandable_radio_item;
    }

    public CharSequence getCollapsedText() {
        return this.collapsedText;
    }

    public CharSequence getExpandedText() {
        return this.expandedText;
    }

    /**
     * Returns the expanded text while expanded, else the collapsed text; either may be null when
     * not set from XML.
     */
    @Override
    public final CharSequence d() {
        if (this.expanded) {
            return this.getExpandedText();
        }
        return this.getCollapsedText();
    }

    @Override
    public void e(final View view) {
        super.e(view);
        // The root is disabled and unfocusable, and taps reach this item only through the child
        // with id clickable, which must be in the layout or the next call fails.
        view.setEnabled(false);
        final View viewById = view.findViewById(R.id.clickable);
        viewById.setOnClickListener(this);
        final boolean isCheckable = viewById instanceof CheckableLinearLayout;
        final Context context = view.getContext();
        if (isCheckable) {
            final CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout)viewById;
            // The row's checked state follows expanded, not the radio selection, and its live
            // region is nonzero only while expanded.
            checkableLinearLayout.setChecked(this.expanded);
            final boolean expanded = this.expanded;
            final int[] actionIds = AccessibilityUtils.sResourceIds;
            checkableLinearLayout.setAccessibilityLiveRegion(expanded ? 1 : 0);
            AccessibilityUtils.setAccessibilityDelegateCompat(checkableLinearLayout, this.accessibilityDelegate);
        }
        this.updateExpandableVisibility(view);
        final boolean deferredSetupAvailable = PreloadChoiceHelper.isDeferredSetupAvailable(context);
        // With deferred setup, the state is shown by the icon view; otherwise it is shown by the
        // title drawables, which are cleared when the item is not expandable.
        if (deferredSetupAvailable) {
            this.updateExpandIndicator(view);
        }
        else {
            updateDrawableTint(view, this.expandable);
        }
        view.setFocusable(false);
        final View viewById2 = view.findViewById(R.id.suw_items_radio_button);
        final View viewById3 = view.findViewById(R.id.suw_items_radio_text_container);
        final View viewById4 = view.findViewById(R.id.icon_container);
        // Posted to the radio button's queue, so it runs after this binding returns. It is given
        // the icon container, the radio button and the text container.
        viewById2.post(new DeferredCallback((Object)viewById4, (Object)viewById2, (Object)viewById3, 7, (char[]) null));
        if (deferredSetupAvailable) {
            // Only the end padding changes here; the else branch instead sets top and bottom
            // padding to zero.
            view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), context.getResources().getDimensionPixelSize(R.dimen.button_top_padding_with_instruction), view.getPaddingBottom());
            if (viewById3 instanceof FrameLayout) {
                // The cast assumes the text container sits in a LinearLayout; any other parent
                // throws ClassCastException.
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)viewById3.getLayoutParams();
                layoutParams.setMarginStart(context.getResources().getDimensionPixelSize(R.dimen.auxiliary_margin_start));
            }
        }
        else {
            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
        }
        if (PreloadChoiceHelper.isDeferredNotificationAllowed(context)) {
            final TextView textView = (TextView)view.findViewById(R.id.indicator);
            // Collapsed shows one line ending in an ellipsis; expanded shows all lines with no
            // ellipsis. The view with id indicator must exist for this branch.
            if (this.expanded) {
                textView.setMaxLines(Integer.MAX_VALUE);
                textView.setEllipsize(null);
            }
            else {
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (FeatureFlags.isExpandableItemUiEnabled()) {
                // A new listener is added on each bind. It gets this item, the indicator, the
                // clickable row, the root and the deferred-setup flag.
                textView.getViewTreeObserver().addOnPreDrawListener(new EllipsisExpandListener(this, textView, viewById, view, deferredSetupAvailable));
            }
        }
    }

    public final void setExpandable(final boolean expandable) {
        this.expandable = expandable;
        // Turning expansion off also collapses the item; turning it on leaves expanded as it was.
        if (!expandable) {
            this.setExpanded(false);
        }
    }

    public final void setExpanded(final boolean expanded) {
        // The same value returns early, so v() runs only on a real change.
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        this.v();
    }

    public final void updateExpandableVisibility(final View view) {
        final View viewById = view.findViewById(R.id.effective_card_summary_text_view);
        if (viewById != null) {
            viewById.setVisibility(!this.expandable ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A missing icon view makes this a no-op. An expandable item shows the expand-more drawable
     * when collapsed and expand-less when expanded.
     */
    public final void updateExpandIndicator(final View view) {
        final ImageView imageView = (ImageView)view.findViewById(R.id.icon);
        if (imageView == null) {
            return;
        }
        if (this.expandable) {
            imageView.setVisibility(View.VISIBLE);
            int imageResource;
            if (!this.expanded) {
                imageResource = R.drawable.quantum_ic_expand_more_googblue_24;
            }
            else {
                imageResource = R.drawable.quantum_ic_expand_less_googblue_24;
            }
            imageView.setImageResource(imageResource);
        }
        else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View view) {
        // Without expansion, a tap only selects: an item that is already checked stays checked.
        if (!this.expandable) {
            if (!this.checked) {
                this.setChecked(true);
            }
            return;
        }
        // With expansion, a tap toggles expanded and leaves selection to the radio button.
        this.setExpanded(!this.expanded);
    }

    static {
        INITIAL_STATE = 0;
    }
}

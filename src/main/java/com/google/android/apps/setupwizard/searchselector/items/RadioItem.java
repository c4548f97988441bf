/*
 * Selectable list item whose checked flag is kept in step with a RadioButton in the bound view and
 * reported to an optional listener. e(view) pushes the flag into the button, onCheckedChanged
 * pulls user changes back, and setChecked changes it from code.
 */
package com.google.android.apps.setupwizard.searchselector.items;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.apps.setupwizard.searchselector.R;
import com.google.android.setupdesign.items.Item;

import unnamed.RadioItemListener;
import unnamed.ResourceIds;

public class RadioItem extends Item implements CompoundButton.OnCheckedChangeListener
{
    public boolean checked;
    public RadioItemListener listener;

    public RadioItem() {
        this.checked = false;
    }

    public RadioItem(final Context context, final AttributeSet set) {
        super(context, set);
        this.checked = false;
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, ResourceIds.SECONDARY_ATTRS);
        this.checked = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }

    /**
     * Gives accessibility services a selected or not-selected state that matches the checked flag.
     */
    private final void updateStateDescription(final View view) {
        int resId;
        if (!this.checked) {
            resId = R.string.suw_item_radio_button_not_selected;
        }
        else {
            resId = R.string.suw_item_radio_button_selected;
        }
        view.setStateDescription(view.getContext().getString(resId));
    }

    @Override
    protected int a() {
        return R.layout.suw_items_radio_item;
    }

    @Override
    public void e(final View view) {
        super.e(view);
        final RadioButton radioButton = (RadioButton)view.findViewById(R.id.suw_items_radio_button);
        // The listener is detached first, so the programmatic setChecked does not fire
        // onCheckedChanged and report a change the user did not make.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(this.checked);
        radioButton.setOnCheckedChangeListener(this);
        radioButton.setEnabled(this.aP());
        this.updateStateDescription(radioButton);
    }

    /**
     * Unchanged values are ignored. Otherwise v() is called, and then the listener, if any, is
     * told.
     */
    public final void setChecked(final boolean isChecked) {
        if (this.checked != isChecked) {
            this.checked = isChecked;
            this.v();
            if (this.listener != null) {
                this.listener.onItemChecked(this, isChecked);
            }
        }
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Unlike setChecked, this path does not call v(); the button already shows the new state.
        this.checked = isChecked;
        if (this.listener != null) {
            this.listener.onItemChecked(this, isChecked);
        }
        this.updateStateDescription(compoundButton);
    }
}

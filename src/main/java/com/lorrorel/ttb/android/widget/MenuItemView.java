/*
 * A centred text view whose icon is set as its top compound drawable, given either as a drawable
 * or by resource name.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One launcher menu button: an icon above its label.
 */
public class MenuItemView extends TextView {
    public MenuItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setLabel(CharSequence label) {
        setText(label);
    }

    public void setIcon(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
    }

    /** Takes the name of a drawable resource of the app. */
    public void setIcon(String iconName) {
        // getIdentifier gives 0 for an unknown name, and 0 here sets no top drawable, so an
        // unknown name leaves the button without an icon.
        int id = getResources().getIdentifier(iconName, "drawable", getContext().getPackageName());
        setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0);
    }
}

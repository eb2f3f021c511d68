/*
 * A navigation bar entry: an icon, an optional label and up to three badge images, inflated from a
 * layout. The constructor reads the icon and label attributes, and initLayout then places the
 * views. The placement uses a ConstraintSet that depends on whether a label exists, the screen
 * width and the orientation. Selecting the entry tints the icon and label white, and deselecting
 * tints them gray. Badges start hidden and are shown one at a time by index.
 */
package com.lorrorel.ttb.android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.dailylog.StringUtils;
import com.lorrorel.ttb.android.R;
import app.resources.StyleableIds;

import java.util.ArrayList;
import java.util.List;

public class NavigationBarEntry extends FrameLayout {

    private ImageView icon;
    private TextView text;
    /**
     * Filled in order with badges 1 to 3 by initLayout. setBadge indexes into it, so valid indices
     * are 0 to 2.
     */
    private List<ImageView> badges = new ArrayList<>(3);
    private int iconResId;
    private String label;
    private boolean selected;

    public NavigationBarEntry(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initLayout(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.navigation_bar_entry, this);
        final Resources resources = getResources();

        icon = (ImageView)findViewById(R.id.navBarEntry_icon);
        text = (TextView)findViewById(R.id.navBarEntry_text);

        // An entry with no icon is hidden, and setup stops here. Its badge list then stays empty,
        // so setBadge must not be called on it.
        if (iconResId == 0) {
            setVisibility(GONE);
            return;
        }
        icon.setImageResource(iconResId);

        final boolean isLandscape = resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        final ConstraintLayout containedConstraintLayout = (ConstraintLayout)findViewById(R.id.navBarEntry_constraintLayout);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(containedConstraintLayout);
        // Clears the icon's and label's constraints from the inflated layout, then re-adds their
        // sizes, so only the connections below decide their placement.
        constraintSet.clear(R.id.navBarEntry_icon);
        constraintSet.constrainWidth(R.id.navBarEntry_icon, resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_size));
        constraintSet.constrainHeight(R.id.navBarEntry_icon, resources.getDimensionPixelSize(R.dimen.navigation_bar_icon_size));
        constraintSet.clear(R.id.navBarEntry_text);
        constraintSet.constrainWidth(R.id.navBarEntry_text, ViewGroup.LayoutParams.WRAP_CONTENT);
        constraintSet.constrainHeight(R.id.navBarEntry_text, ViewGroup.LayoutParams.WRAP_CONTENT);

        // With no label, the icon is centred horizontally on the vertical guide and anchored to
        // the icon guide.
        if (StringUtils.isNullOrEmpty(label)) {
            text.setVisibility(GONE);
            constraintSet.connect(R.id.navBarEntry_icon, ConstraintSet.LEFT, R.id.navBarEntry_verticalCenterGuide, ConstraintSet.LEFT);
            constraintSet.connect(R.id.navBarEntry_icon, ConstraintSet.RIGHT, R.id.navBarEntry_verticalCenterGuide, ConstraintSet.RIGHT);
            constraintSet.connect(R.id.navBarEntry_icon, ConstraintSet.TOP, R.id.navBarEntry_iconGuide, ConstraintSet.TOP);
        } else {
            text.setVisibility(VISIBLE);

            // If screen width is < 650dp (sp), and also < 550 when in landscape mode, place the text below the icon
            final DisplayMetrics metrics = resources.getDisplayMetrics();
            // Width in sp-scaled units, since scaledDensity includes the font scale. For example,
            // 1080px at 2.625 gives 411, which puts the text below the icon.
            final int screenWidthDp = Math.round(metrics.widthPixels / metrics.scaledDensity);
            // Text goes below the icon when the width is under 550, or under 650 in portrait. For
            // example, 600 in portrait stacks vertically, while 600 in landscape puts the text
            // beside the icon.
            if (screenWidthDp < 650 && (!isLandscape || screenWidthDp < 550)) {
                constraintSet.connect(R.id.navBarEntry_icon, ConstraintSet.LEFT, R.id.navBarEntry_verticalCenterGuide, ConstraintSet.LEFT);
                constraintSet.connect(R.id.navBarEntry_icon, ConstraintSet.RIGHT, R.id.navBarEntry_verticalCenterGuide, ConstraintSet.RIGHT);
                constraintSet.connect(R.id.navBarEntry_text, ConstraintSet.LEFT, R.id.navBarEntry_verticalCenterGuide, ConstraintSet.LEFT);
                constraintSet.connect(R.id.navBarEntry_text, ConstraintSet.RIGHT, R.id.navBarEntry_verticalCenterGuide, ConstraintSet.RIGHT);
                constraintSet.connect(R.id.navBarEntry_icon, ConstraintSet.TOP, R.id.navBarEntry_textIconGuide, ConstraintSet.TOP);
                constraintSet.connect(R.id.navBarEntry_text, ConstraintSet.TOP, R.id.navBarEntry_icon, ConstraintSet.BOTTOM);
            } else {  // Place the text to the right of the icon
                constraintSet.connect(R.id.navBarEntry_icon, ConstraintSet.TOP, R.id.navBarEntry_horizontalCenterGuide, ConstraintSet.TOP);
                constraintSet.connect(R.id.navBarEntry_icon, ConstraintSet.BOTTOM, R.id.navBarEntry_horizontalCenterGuide, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.navBarEntry_text, ConstraintSet.TOP, R.id.navBarEntry_horizontalCenterGuide, ConstraintSet.TOP);
                constraintSet.connect(R.id.navBarEntry_text, ConstraintSet.BOTTOM, R.id.navBarEntry_horizontalCenterGuide, ConstraintSet.BOTTOM);
                // A packed chain centres the icon and label together as one group between the
                // parent edges.
                constraintSet.createHorizontalChain(ConstraintSet.PARENT_ID, ConstraintSet.LEFT,
                        ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, new int[] {R.id.navBarEntry_icon, R.id.navBarEntry_text},
                        null, ConstraintSet.CHAIN_PACKED);
                constraintSet.setMargin(R.id.navBarEntry_text,
                        ConstraintSet.LEFT, resources.getDimensionPixelOffset(R.dimen.widget_spacing));
            }

            text.setText(label);
        }

        constraintSet.applyTo(containedConstraintLayout);

        badges.add((ImageView) findViewById(R.id.navBarEntry_badge1));
        badges.add((ImageView) findViewById(R.id.navBarEntry_badge2));
        badges.add((ImageView) findViewById(R.id.navBarEntry_badge3));
        // All badges start hidden, and setBadge reveals them one by one.
        hideBadges();
    }

    public void hideBadges() {
        for(ImageView badge : badges) {
            badge.setVisibility(GONE);
        }
    }

    public void setBadge(final int badgeIndex, final int drawableResId, final int colorResId) {
        final ImageView badge = badges.get(badgeIndex);
        badge.setVisibility(VISIBLE);

        Drawable drawable = ContextCompat.getDrawable(getContext(), drawableResId);
        // mutate() gives this badge its own drawable state, so the colour does not change other
        // users of the same drawable. Only GradientDrawable instances are recoloured. Other
        // drawables are shown as they are.
        if(drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable.mutate()).setColor(ContextCompat.getColor(getContext(), colorResId));
        }
        badge.setImageDrawable(drawable);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(final boolean selected) {
        this.selected = selected;
        // Tints both the icon and the label. This works even when the label is GONE.
        final int colorResId = selected ? R.color.white : R.color.gray;
        final int color = ContextCompat.getColor(getContext(), colorResId);
        icon.setColorFilter(color);
        text.setTextColor(color);
    }

    public NavigationBarEntry(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        icon = null;
        text = null;
        iconResId = 0;
        label = null;
        selected = false;

        // Attribute lookup uses defStyleAttr, but the superclass is given only the context and the
        // attributes. Index 0 holds the icon resource, and index 1 holds the label.
        final TypedArray customAttrs = context.obtainStyledAttributes(attrs, StyleableIds.navigationBarEntry, defStyleAttr, 0);
        iconResId = customAttrs.getResourceId(0, 0);
        label = customAttrs.getString(1);
        customAttrs.recycle();

        initLayout(context);
    }
}

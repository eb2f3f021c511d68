/*
 * An immutable row made Parcelable so it can travel between components. Each public constructor
 * fills either the value or the icon and leaves the other null, so no public constructor can set
 * both. The private constructor takes boxed Integers so that the parcel round trip can restore
 * nulls.
 */
package com.lorrorel.ttb.android.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the selection screen: its text, an optional icon, and the value that is returned when
 * it is chosen (its position when there is none).
 */
public class SelectionListItemData implements Parcelable {
    /**
     * Null when the row was built with a constructor that takes no value.
     */
    private final Integer value;
    private final String description;
    /**
     * Null when the row was built without an icon.
     */
    private final Integer iconResId;

    public SelectionListItemData(String description) {
        this(null, description, null);
    }

    public SelectionListItemData(String description, int iconResId) {
        this(null, description, iconResId);
    }

    public SelectionListItemData(int value, String description) {
        this(value, description, null);
    }

    private SelectionListItemData(Integer value, String description, Integer iconResId) {
        this.value = value;
        this.description = description;
        this.iconResId = iconResId;
    }

    public Integer getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIconResId() {
        return iconResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue is used for the two boxed fields so a null survives the parcel; the order value,
     * description, icon must match the reads in CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(value);
        dest.writeString(description);
        dest.writeValue(iconResId);
    }

    public static final Creator<SelectionListItemData> CREATOR = new Creator<SelectionListItemData>() {
        @Override
        public SelectionListItemData createFromParcel(Parcel in) {
            // Reads value, description and icon in the same order writeToParcel wrote them,
            // casting the boxed values back to Integer, null included.
            return new SelectionListItemData((Integer) in.readValue(Integer.class.getClassLoader()), in.readString(),
                    (Integer) in.readValue(Integer.class.getClassLoader()));
        }

        @Override
        public SelectionListItemData[] newArray(int size) {
            return new SelectionListItemData[size];
        }
    };
}

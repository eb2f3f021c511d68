/*
 * Holds a RecyclerView row and returns the same view passed to the constructor through getRowView.
 */
package com.lorrorel.ttb.android.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder
{

    private View rowView;
    public ItemViewHolder(View itemView) {
        super(itemView);
        this.rowView = itemView;
    }

    public View getRowView(){
        return rowView;
    }
}

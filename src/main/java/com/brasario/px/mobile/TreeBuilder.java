/*
 * Implemented per view by the UI side. build returns a raw List of path nodes from the root, the
 * form IoUtils.findViewByPath reads back.
 */
package com.brasario.px.mobile;

import android.graphics.Rect;

import java.util.List;

/**
 * Describes one view for the engagement side: its path of nodes from the root, its frame on
 * screen and its class.
 */
interface TreeBuilder {
    List build();

    Rect getFrame();

    String getTopViewClass();
}

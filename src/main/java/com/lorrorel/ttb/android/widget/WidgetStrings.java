/*
 * Declares an empty final class with no fields, constants or methods.
 */
package com.lorrorel.ttb.android.widget;

public final class WidgetStrings {
}

/*
 * Constants for reading styled view attributes: integer enum values, arrays of attribute ids, and
 * per-view arrays built from generated R.attr references. A value's position in an array is the
 * index used to read it from the styled result. Reordering an array therefore shifts every index
 * that code reads.
 */
package app.resources;

import com.lorrorel.ttb.android.R;

// attribute arrays and indices
@SuppressWarnings({"unused", "WeakerAccess"})
public final class StyleableIds
{
  // Two independent groups: modeNone, modeFirst and modeSecond are 0 to 2, while alignStart and
  // alignEnd reuse 0 and 1, so a mode and an alignment can hold the same number.
  public static final int modeNone = 0;
  public static final int modeFirst = 1;
  public static final int modeSecond = 2;
  public static final int alignStart = 0;
  public static final int alignEnd = 1;

  // Each numbered array lists its ids in ascending order; colorAttrs and paddingAttrs both start
  // with 16843173.
  public static final int[] colorAttrs = {
      16843173,
      16843551,
      16844359,
      2130968626,
      2130968981,
  };

  public static final int[] dimensionAttrs = {
      2130968915,
      2130968916,
      2130968917,
      2130968918,
      2130968919,
      2130968920,
      2130968921,
  };

  public static final int[] layoutAttrs = {
      16844082,
      16844083,
      16844095,
      16844143,
      16844144,
      2130968913,
      2130968922,
      2130968923,
      2130968924,
      2130969380,
  };

  // pairAttrs is sizeAttrs without its middle id, so 16842961 is read at index 2 here and at index
  // 1 there.
  public static final int[] sizeAttrs = {
      16842755,
      16842960,
      16842961,
  };

  public static final int[] pairAttrs = {
      16842755,
      16842961,
  };

  public static final int[] textAttrs = {
      16843165,
      16843166,
      16843169,
      16843170,
      16843171,
      16843172,
      16843265,
      16843275,
      16844048,
      16844049,
      16844050,
      16844051,
  };

  public static final int[] paddingAttrs = {
      16843173,
      16844052,
  };

  /** NavigationBarEntry: 0 its icon, 1 its label. */
  public static final int[] navigationBarEntry = {
      R.attr.navEntryIcon,
      R.attr.navEntryLabel,
  };

  /** LauncherItemPagerLayout: 0 the most rows. */
  public static final int[] launcherItemPagerLayout = {
      R.attr.launcherMaxRows,
  };

  /** OurLinearLayout: 0 the most height, 1 the most width, 2 pressable, 3 selectable. */
  public static final int[] ourLinearLayout = {
      R.attr.ourMaxHeight,
      R.attr.ourMaxWidth,
      R.attr.pressEnabled,
      R.attr.selectEnabled,
  };

  /** TriangleView: 0 fill colour, 1 size, 2 stroke colour, 3 line width. */
  public static final int[] TriangleView = {
      R.attr.triangleFill,
      R.attr.triangleSize,
      R.attr.triangleStroke,
      R.attr.triangleLineWidth,
  };

  /** ValidatedEditText: the text attributes it passes on, then its own. */
  public static final int[] validatedEditTextAttrs = {
      android.R.attr.hint,
      android.R.attr.maxLines,
      android.R.attr.lines,
      android.R.attr.ems,
      android.R.attr.minEms,
      android.R.attr.singleLine,
      android.R.attr.imeOptions,
      android.R.attr.inputType,
      R.attr.defaultError,
      R.attr.allowEmpty,
      R.attr.title,
  };

  /** ValidatedSpinnerButton: 0 width in ems, 1 error message, 2 button text, 3 title. */
  public static final int[] validatedSpinnerButtonAttrs = {
      android.R.attr.ems,
      R.attr.errorMessage,
      R.attr.buttonText,
      R.attr.title,
  };

  /** FlowLayout: 0 horizontal spacing, 1 vertical spacing. */
  public static final int[] flowLayoutAttrs = {
      R.attr.flowHorizontalSpacing,
      R.attr.flowVerticalSpacing,
  };

  /** CircularCountdownView: 0 its label. */
  public static final int[] circularCountdownAttrs = {
      R.attr.countdownLabel,
  };
}

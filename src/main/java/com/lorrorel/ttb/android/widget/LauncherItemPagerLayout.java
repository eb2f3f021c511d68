/*
 * Shows launcher items as a paged grid inside a ViewPager, with left and right arrow images over
 * its edges. Enabled and disabled launchers are kept in two id-keyed SparseArrays. onMeasure turns
 * the incoming size and the item size from Clock into a row count, a column count and a page
 * count. The adapter then builds each page from those counts. initPager must run once before the
 * pager or arrows appear. Until then, setArrowVisibility does nothing. Every change to the
 * launcher sets or to the grid counts calls notifyDataSetChanged, which rebuilds all pages.
 */
package com.lorrorel.ttb.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorrorel.ttb.android.R;
import app.resources.StyleableIds;
import menu.BaseMenuItem;

import java.util.Arrays;
import java.util.Collection;

/**
 * Enhanced ViewPager. User can specify max number of rows to display per screen.
 * If not set, the layout will automatically adjust to the available size.
 */
public class LauncherItemPagerLayout extends RelativeLayout {

    /**
     * Built in the constructor. It reads rowCount, columnCount, pageCount and enabledLaunchers
     * directly, so it always reflects the latest values set by onMeasure and the enable methods.
     */
    private final PagerAdapter adapter;

    // width and height mode
    private boolean widthUnspecified = false;
    /**
     * Set on every onMeasure. When true, fillRows stops adding rows or cells past the last
     * launcher instead of padding the page.
     */
    private boolean heightUnspecified = false;

    // layout sizing parameters
    private int itemWidth = 0;  // current assumption: all menu item are of same size (Clock.getItemWidth(LauncherItemPagerLayout))
    private int itemHeight = 0; // the same assumption applies (Clock.getItemHeight(LauncherItemPagerLayout))
    /**
     * Read from the first custom attribute. The default of -1, or any value of zero or below,
     * means no row limit.
     */
    private int maxRows = -1;   // maximum number of rows to display per page
    /**
     * Values computed by onMeasure. They are stored only when one of them changes.
     */
    private int rowCount = 0;
    private int columnCount = 0;
    private int pageCount = 0;

    private ViewPager pager;
    private View leftArrow, rightArrow;
    /**
     * Only launchers in this array are laid out, clicked or rebound. Disabled ones are kept here
     * so they can be moved back by id.
     */
    private final SparseArray<BaseMenuItem> enabledLaunchers = new SparseArray<>();
    private final SparseArray<BaseMenuItem> disabledLaunchers = new SparseArray<>();

    // update the page navigation arrows
    private final ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        // Shows the left arrow on any page but the first and the right arrow on any page but the
        // last. With zero pages, both arrows are hidden.
        @Override public void onPageSelected(int i) {
            final boolean prev = adapter.getCount() > 0 && i > 0;
            final boolean next = adapter.getCount() > 0 && i < adapter.getCount() - 1;
            setArrowVisibility(prev, next);
        }
    };

    public LauncherItemPagerLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        leftArrow = rightArrow = null;
        pager = null;

        adapter = new PagerAdapter() {

            // fills one page with rows of launcher views, in key order
            private void fillRows(final int screen, final TableLayout layout) {
                // Copies the ids and sorts them, so items appear in ascending id order no matter
                // how they were inserted.
                final int enabledSize = enabledLaunchers.size();
                final int[] orderedKeys = new int[enabledSize];
                for (int i = 0; i < enabledSize; i++) {
                    orderedKeys[i] = enabledLaunchers.keyAt(i);
                }
                Arrays.sort(orderedKeys);

                // Index of the first launcher on this page. For example, page 2 with 3 rows and 4
                // columns starts at launcher 24.
                int nextItem = screen * rowCount * columnCount;

                // fill table with menu items and/or spaces. note that the last row is always padded with spaces
                for (int row = 0; row < rowCount; row++) {
                    // With unspecified height, no further rows are added once the items run out.
                    if (heightUnspecified && nextItem > enabledSize) {
                        break;
                    }

                    final TableRow tableRow = new TableRow(getContext());

                    for (int col = 0; col < columnCount; col++, nextItem++) {
                        if (widthUnspecified && nextItem > enabledSize) {
                            break;
                        }

                        // Cells past the last launcher get an empty Space, so the last row keeps
                        // the same column widths as full rows.
                        final boolean isSpace = nextItem >= enabledSize;
                        final View tableRowItem =
                            isSpace
                                ? new Space(getContext())
                                : enabledLaunchers.get(orderedKeys[nextItem]).getView();

                        // this is needed sometimes...
                        ViewParent parent = tableRowItem.getParent();
                        if (parent != null) {
                            ((ViewGroup)parent).removeView(tableRowItem);
                        }


                        final TableRow.LayoutParams cellParams = new TableRow.LayoutParams(col);

                        // cell dimension logic:
                        // - if space, width deferred to parent, height is the item height
                        // - if menu item, width deferred to parent, height matches parent
                        cellParams.width = 0;
                        if (isSpace) {
                            cellParams.height = itemHeight;
                        } else {
                            cellParams.height = LayoutParams.MATCH_PARENT;
                        }

                        tableRow.addView(tableRowItem, cellParams);
                    }

                    final TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(
                            TableLayout.LayoutParams.MATCH_PARENT,
                            TableLayout.LayoutParams.WRAP_CONTENT);
                    // Weight 1 on every row shares the page height evenly between its rows.
                    rowParams.weight = 1f;
                    rowParams.gravity = Gravity.CENTER;

                    layout.addView(tableRow, rowParams);
                }
            }

            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(final View view, final Object o) {
                return view == o;
            }

            @Override
            public Object instantiateItem(final ViewGroup container, final int screen) {
                final TableLayout layout = new TableLayout(getContext());
                final ViewPager.LayoutParams containerParams = new ViewPager.LayoutParams();
                containerParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                containerParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layout.setLayoutParams(containerParams);
                layout.setStretchAllColumns(true);
                layout.setShrinkAllColumns(true);

                fillRows(screen, layout);

                container.addView(layout);
                return layout;
            }

            @Override
            public void destroyItem(final ViewGroup container, final int screen, final Object object) {
                container.removeView((View)object);
            }

            @Override
            public int getItemPosition(
                final Object object) {
                // POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
                // notifyDataSetChanged, so new counts and enabled sets take effect.
                return POSITION_NONE; // always recreate children
            }
        };

        // set layout attributes
        final TypedArray customAttrs = context.obtainStyledAttributes(attrs, StyleableIds.launcherItemPagerLayout);
        // Index 0 of the styleable array holds the max-rows attribute.
        maxRows = customAttrs.getInteger(0, -1);
        customAttrs.recycle();
    }

    /**
     * Returns true only when the sizes match and every given item's id maps to an enabled item
     * that reports isSameItem. Disabled launchers are not compared.
     */
    private boolean hasSameLaunchers(final Collection<BaseMenuItem> launchers) {
        if (launchers.size() != enabledLaunchers.size()) return false;

        for (final BaseMenuItem item : launchers) {
            final BaseMenuItem enabledLauncher = enabledLaunchers.get(item.getId());
            if (enabledLauncher == null || !enabledLauncher.isSameItem(item)) return false;
        }
        return true;
    }

    /**
     * Simulates a tap on an enabled launcher's view. Unknown or disabled ids are ignored.
     */
    public void clickLauncher(final int id) {
        final BaseMenuItem item = enabledLaunchers.get(id);
        if (item == null) return;

        final View itemView = item.getView();
        if (itemView != null) {
            itemView.callOnClick();
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the arrows keep their space in the RelativeLayout.
     */
    public void setArrowVisibility(final boolean left, final boolean right) {
        if (leftArrow != null) {
            leftArrow.setVisibility(left ? VISIBLE : INVISIBLE);
        }
        if (rightArrow != null) {
            rightArrow.setVisibility(right ? VISIBLE : INVISIBLE);
        }
    }

    public void initPager(final Activity activity){
        // Arrow padding of 2dp, turned into pixels. For example, at a density of 3 this is 6px.
        int arrowPadding = (int)(getResources().getDisplayMetrics().density * 2);

        pager = new PagerView(activity);
        pager.setAdapter(adapter);
        pager.setOnPageChangeListener(pageChangeListener);
        // Keeps two pages on each side of the current one alive.
        pager.setOffscreenPageLimit(2);
        leftArrow = new ImageView(activity);
        ((ImageView)leftArrow).setImageResource(R.drawable.img_left_arrow);
        ((ImageView)leftArrow).setPadding(arrowPadding, 0, arrowPadding, 0);
        rightArrow = new ImageView(activity);
        ((ImageView)rightArrow).setImageResource(R.drawable.img_right_arrow);
        ((ImageView)rightArrow).setPadding(arrowPadding, 0, arrowPadding, 0);

        LayoutParams leftParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);

        LayoutParams rightParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);

        // The pager is added first, so the arrows added after it are drawn on top of it.
        addView(pager);
        addView(leftArrow, leftParams);
        addView(rightArrow, rightParams);
    }

    /**
     * Rebinds the item's content. This only works for enabled launchers.
     */
    public void updateLauncher(final int id) {
        final BaseMenuItem menuItem = enabledLaunchers.get(id);
        if (menuItem != null) {
            menuItem.bind();
        }
    }

    public void setLauncherEnabled(final int id, final boolean enabled) {
        // The item is looked up in the opposite group. If it is not there, it is already in the
        // wanted state or the id is unknown, and nothing changes.
        final BaseMenuItem menuItem = (enabled) ? disabledLaunchers.get(id) : enabledLaunchers.get(id);
        if (menuItem == null) return;

        if (enabled) {
            disabledLaunchers.remove(id);
            enabledLaunchers.put(id, menuItem);
        } else {
            enabledLaunchers.remove(id);
            disabledLaunchers.put(id, menuItem);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Overriding this method allows us to intercept the incoming measure specs from parent.
     */
    @Override
    protected void onMeasure(final int measureSpecW, final int measureSpecH) {
        final int modeW = MeasureSpec.getMode(measureSpecW);
        final int modeH = MeasureSpec.getMode(measureSpecH);
        int sizeW = MeasureSpec.getSize(measureSpecW);
        int sizeH = MeasureSpec.getSize(measureSpecH);

        // An unspecified dimension is treated as unbounded. This lets the divisions below yield as
        // many columns or rows as the items need.
        widthUnspecified = modeW == MeasureSpec.UNSPECIFIED;
        if (widthUnspecified) sizeW = Integer.MAX_VALUE;
        heightUnspecified = modeH == MeasureSpec.UNSPECIFIED;
        if (heightUnspecified) sizeH = Integer.MAX_VALUE;

        itemWidth = Clock.getItemWidth(this);
        itemHeight = Clock.getItemHeight(this);

        // step 1: compute the viewpager height

        final int numLaunchers = enabledLaunchers.size();
        int numColumns = sizeW / itemWidth;
        // Whole items that fit. For example, 1000px wide with 240px items gives 4 columns.
        int numRows = sizeH / itemHeight;

        // if height unspecified, just display as many rows as needed (until the last item),
        if (heightUnspecified && numLaunchers > 0 && numColumns > 0) {
            // Ceiling division. For example, 10 launchers in 4 columns gives (9/4)+1 = 3 rows.
            numRows = ((numLaunchers-1)/numColumns) + 1;
        }

        // ... but don't display more rows than the max allowed
        if (maxRows > 0) {
            numRows = Math.min(numRows, maxRows);
        }

        int viewpagerHeight = sizeH;

        // For AT_MOST or UNSPECIFIED, the height shrinks to whole rows. For example, 3 rows of
        // 200px gives 600px.
        if (modeH != MeasureSpec.EXACTLY) {
            // height not fixed by the parent: fit exactly the rows shown
            viewpagerHeight = numRows * itemHeight;
        }

        // update our estimates navigation info (which could very well change after adding spaces in instantiateItem())
        int numPages = 0;
        // Ceiling of launchers over page capacity. For example, 10 launchers at 2 rows by 4
        // columns gives 1 full page plus a remainder of 2, so 2 pages. Zero launchers, rows or
        // columns give 0 pages.
        if (numColumns != 0 && numRows != 0) {
            final int pageRowCapacity = numRows * numColumns;
            numPages = numLaunchers / pageRowCapacity;
            numPages = numLaunchers % pageRowCapacity != 0 ? numPages + 1 : numPages;
        }

        // step 2: apply the adjustments
        final boolean shouldAdjust = numPages != pageCount || numRows != rowCount || numColumns != columnCount;
        if (shouldAdjust) {
            pageCount = numPages;
            rowCount = numRows;
            columnCount = numColumns;

            if (pager != null && adapter != null){
                // The counts are already stored here, so adapter.getCount() returns the new
                // pageCount.
                int selectedPage = pager.getCurrentItem();
                int numOfPages = adapter.getCount();

                setArrowVisibility((selectedPage > 0 && numOfPages > 0),
                        (selectedPage < numOfPages - 1 && numOfPages > 0));
            }
            adapter.notifyDataSetChanged();
        }

        // step 3: accept the specs changes
        super.onMeasure(measureSpecW, MeasureSpec.makeMeasureSpec(viewpagerHeight, MeasureSpec.EXACTLY));
    }

    /**
     * Walks the source group backwards, because each setLauncherEnabled call removes the entry
     * from that same array. Each move also triggers its own notifyDataSetChanged.
     */
    public void setAllLaunchersEnabled(final boolean enabled) {
        final SparseArray<BaseMenuItem> launcherGroup = (enabled) ? disabledLaunchers : enabledLaunchers;
        for (int i=launcherGroup.size()-1; i >= 0; i--) {
            final int id = launcherGroup.valueAt(i).getId();
            setLauncherEnabled(id, enabled);
        }
    }

    /**
     * When the set differs, every given item becomes enabled and the previous disabled state is
     * dropped. If the set is the same, nothing is reset.
     */
    public void setLaunchers(final Collection<BaseMenuItem> launchers) {
        if (hasSameLaunchers(launchers)) return;

        enabledLaunchers.clear();
        disabledLaunchers.clear();
        for (final BaseMenuItem item : launchers) {
            enabledLaunchers.put(item.getId(), item);
        }

        adapter.notifyDataSetChanged();
    }
}

/*
 * List adapter that keeps a master list and a visible list; the visible list is either the master
 * list itself or a filtered copy published by an Android Filter. Mutators change the master list
 * under a lock and then refresh. Before getFilter is first called, refresh only notifies;
 * afterwards it re-runs the last constraint so the visible list follows the master. Filtering
 * reads the master list under the same lock on the Filter's worker thread, and the result replaces
 * the visible list when it is published. Subclasses supply matching and row content.
 */
package app.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FilterableListAdapter<T>
    extends
    BaseAdapter
    implements
    Filterable
{
    private final int layoutResId;
    /**
     * Guards the master list, because performFiltering reads it off the UI thread.
     */
    private final Object lock = new Object();
    private final List<T> items;
    private final LayoutInflater inflater;

    private List<T> visibleItems;
    private ListFilter filterHelper = null;

    public FilterableListAdapter(Context context, int layout, List<T> items) {
        this.layoutResId = layout;
        // Copies the caller's list, so later changes to that list are not seen here; null gives an
        // empty list.
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
        // Starts as the same object as items. remove checks this identity so it does not remove
        // the item twice.
        this.visibleItems = this.items;
        this.inflater = LayoutInflater.from(context);
    }

    public void clear()
    {
        synchronized (lock)
        {
            items.clear();
            visibleItems.clear();
        }
        refresh(true);
    }

    public void replaceAll(List<T> newItems)
    {
        synchronized (lock)
        {
            items.clear();
            items.addAll(newItems);
        }

        refresh(true);
    }

    public void add(T item)
    {
        synchronized (lock)
        {
            items.add(item);
        }

        // Unlike clear, replaceAll and remove, this notifies directly only when no filter exists;
        // otherwise the list updates when the reapplied filter publishes.
        notifyChanged();
    }

    public void remove(T item)
    {
        synchronized (lock)
        {
            items.remove(item);
            if (visibleItems != items)
            {
                visibleItems.remove(item);
            }
        }

        refresh(true);
    }

    @Override
    public int getCount()
    {
        return visibleItems.size();
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public T getItem(int position)
    {
        // Positions at or past the end give null.
        return position < visibleItems.size() ? visibleItems.get(position) : null;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        // Only inflates or recycles the row; subclasses fill in the content.
        if(view == null)
        {
            return inflater.inflate(layoutResId, viewGroup, false);
        } else {
            return view;
        }
    }

    @Override
    public Filter getFilter()
    {
        if (filterHelper == null) {
            filterHelper = new ListFilter();
        }

        return filterHelper;
    }

    public void sort(Comparator<? super T> comparator)
    {
        synchronized (lock)
        {
            Collections.sort(items, comparator);
        }

        notifyChanged();
    }

    // subclasses that filter must override this
    protected boolean matches(T item, CharSequence constraint)
    {
        throw new NullPointerException();
    }

    protected View inflate(int resource, ViewGroup root, boolean attachToRoot)
    {
        return inflater.inflate(resource, root, attachToRoot);
    }

    private void refresh(boolean changedSet)
    {
        // changedSet forces an immediate notify even when a filter exists. That way the list
        // reflects the master change before the asynchronous filter result arrives.
        if(filterHelper == null || changedSet)
        {
            notifyDataSetChanged();
        }

        if(filterHelper != null)
        {
            filterHelper.applyFilter();
        }
    }

    private void notifyChanged()
    {
        refresh(false);
    }

    private class ListFilter
        extends Filter
    {
        /**
         * Last constraint seen by performFiltering; applyFilter reuses it after master changes.
         */
        private CharSequence filterText = null;

        public void applyFilter()
        {
            if(TextUtils.isEmpty(filterText))
            {
                // Empty text shows the master list itself without running the filter, so later
                // adds show up directly.
                visibleItems = items;
                notifyDataSetChanged();
            } else {
                filter(filterText);
            }
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<T> values;

            // Recorded before matching, so applyFilter repeats this same constraint later.
            filterText = constraint;

            if(TextUtils.isEmpty(constraint))
            {
                synchronized (lock)
                {
                    // Even an unfiltered result is a copy, so later master changes do not reach
                    // the published list until the next refresh.
                    values = new ArrayList<>(items);
                }
            } else {
                values = new ArrayList<>();
                synchronized (lock)
                {
                    for(T item : items)
                    {
                        if(matches(item, constraint))
                        {
                            values.add(item);
                        }
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = values;
            results.count = values.size();

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Missing results leave an empty visible list instead of a null one.
            if(results != null && results.values != null)
            {
                //noinspection unchecked
                visibleItems = (List<T>)results.values;
            } else {
                visibleItems = new ArrayList<>();
            }

            notifyDataSetChanged();
        }
    }
}

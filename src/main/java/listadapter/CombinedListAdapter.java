/*
 * Shows a sequence of pieces, each either a ListAdapter or a single View, as one BaseAdapter.
 * Every position is resolved by walking the pieces in order and subtracting their sizes, so each
 * lookup takes time linear in the number of pieces. Every added adapter is observed, and its
 * changes are forwarded to this adapter's own observers. View-type numbers are shifted per adapter
 * so that they don't collide. Nothing shown removes a piece or unregisters an adapter.
 */
package listadapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One list made of several adapters and single views, in the order they were added. A view shows
 * while it is active (as it is unless set otherwise); the list follows the changes of its adapters.
 */
public class CombinedListAdapter extends BaseAdapter {
    /**
     * Pieces in display order. addAdapter doesn't check for duplicates the way addView does, so
     * one adapter can appear twice.
     */
    private final List<Object> pieces = new ArrayList<>();
    /**
     * Only views passed to setActiveView have an entry here; a view with no entry counts as
     * active.
     */
    private final Map<View, Boolean> activeViews = new HashMap<>();
    /**
     * Forwards each change or invalidation of an added adapter to this adapter's own observers.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public void addAdapter(ListAdapter adapter) {
        pieces.add(adapter);
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    /** Adds the view at the end of the list, unless the list holds it already. */
    public void addView(View view) {
        if (pieces.contains(view)) {
            return;
        }
        pieces.add(view);
        notifyDataSetChanged();
    }

    public void setActiveView(View view, boolean active) {
        activeViews.put(view, active);
        notifyDataSetChanged();
    }

    private int sizeOf(Object piece) {
        if (piece instanceof ListAdapter) {
            return ((ListAdapter) piece).getCount();
        }
        // Only an explicit false hides a view. An entry for a view that is not among the pieces
        // has no effect.
        return Boolean.FALSE.equals(activeViews.get(piece)) ? 0 : 1;
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Object piece : pieces) {
            count += sizeOf(piece);
        }
        return count;
    }

    /** The piece that holds the position, and the position within it. */
    private Object[] locate(int position) {
        // Example: with the pieces [header, adapter of 3, footer], position 2 skips the header (2
        // - 1 = 1) and lands on index 1 of the adapter; position 4 is the footer.
        for (Object piece : pieces) {
            int size = sizeOf(piece);
            if (position < size) {
                return new Object[]{piece, position};
            }
            position -= size;
        }
        // A position at or past getCount matches no piece.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getItem(int position) {
        Object[] at = locate(position);
        return at[0] instanceof ListAdapter ? ((ListAdapter) at[0]).getItem((Integer) at[1]) : at[0];
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever an earlier piece grows or shrinks.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The count starts at 1 so that type 0 stays below the adapters' ranges; each adapter then
        // gets a block of types of its own size.
        int count = 1;
        for (Object piece : pieces) {
            if (piece instanceof ListAdapter) {
                count += ((ListAdapter) piece).getViewTypeCount();
            }
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Object[] at = locate(position);
        // Example: with adapter A (2 types) followed by adapter B (3 types), A's types map to 1..2
        // and B's to 3..5, so a type 1 reported by B becomes 4.
        int offset = 1;
        for (Object piece : pieces) {
            if (piece == at[0]) {
                if (!(piece instanceof ListAdapter)) {
                    // IGNORE_ITEM_VIEW_TYPE keeps the list from recycling a single view as the
                    // convertView of another row.
                    return IGNORE_ITEM_VIEW_TYPE;
                }
                int type = ((ListAdapter) piece).getItemViewType((Integer) at[1]);
                // Negative types, such as IGNORE_ITEM_VIEW_TYPE, pass through unshifted.
                return type < 0 ? type : offset + type;
            }
            if (piece instanceof ListAdapter) {
                offset += ((ListAdapter) piece).getViewTypeCount();
            }
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Single views are never enabled, so not all items can be.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        Object[] at = locate(position);
        // A single view is never clickable; an adapter row is enabled whenever its adapter says
        // so.
        return at[0] instanceof ListAdapter && ((ListAdapter) at[0]).isEnabled((Integer) at[1]);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object[] at = locate(position);
        if (at[0] instanceof ListAdapter) {
            // Because each adapter has its own type block, the convertView it receives here is one
            // of its own views.
            return ((ListAdapter) at[0]).getView((Integer) at[1], convertView, parent);
        }
        // The view is returned as it is, whatever convertView holds.
        return (View) at[0];
    }
}

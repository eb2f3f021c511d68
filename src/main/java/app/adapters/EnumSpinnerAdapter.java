/*
 * Spinner adapter over a fixed list of enum constants, each of which supplies string resource ids
 * through lowerBound and upperBound. The closed spinner shows the lowerBound string in compact
 * mode and the upperBound string otherwise, while dropdown rows always show upperBound. In both
 * views, an optional LabelProvider may replace the text, given the position and the resource
 * string. The values never change after construction, so positions also serve as stable ids.
 */
package app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import odometer.OdometerRange;

import java.util.Arrays;
import java.util.List;

public class EnumSpinnerAdapter<T extends Enum<T> & OdometerRange>
        extends BaseAdapter
{
    /**
     * A fixed-size view over the given array, so positions never shift and hasStableIds can return
     * true.
     */
    private final List<T> values;
    private final Resources resources;
    private final LayoutInflater inflater;
    private final boolean compact;
    private LabelProvider labelProvider = null;

    public EnumSpinnerAdapter(Context context, Class<T> type)
    {
        // getEnumConstants returns the constants in declaration order, which becomes the spinner
        // order.
        this(context, type.getEnumConstants());
    }

    public EnumSpinnerAdapter(Context context, T[] values) {
        this(context, false, values);
    }

    public EnumSpinnerAdapter(Context context, Class<T> type, boolean compact) {
        this(context, compact, type.getEnumConstants());
    }

    public EnumSpinnerAdapter(Context context, boolean compact, T[] values) {
        this.inflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.compact = compact;
        this.values = Arrays.asList(values);
    }

    /**
     * Get the position of a value.
     * @param value The value to look up
     * @return The first index of value, -1 if not present
     */
    public int positionOf(T value)
    {
        return values.indexOf(value);
    }

    public T getValue(int position)
    {
        // Positions outside 0 to getCount minus one throw from List.get.
        return values.get(position);
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return getValue(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    public void setLabelProvider(LabelProvider provider)
    {
        // Passing null goes back to plain resource labels; the change takes effect on the next
        // bind.
        labelProvider = provider;
    }

    private String label(int position, String resourceLabel)
    {
        if(labelProvider == null)
        {
            return resourceLabel;
        }

        // The provider gets the resource string already looked up and returns the text actually
        // shown.
        return labelProvider.provideLabel(position, resourceLabel);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View resultView = view;
        if (resultView == null) {
            resultView = inflater.inflate(android.R.layout.simple_spinner_item, viewGroup, false);
        }

        TextView textView = resultView.findViewById(android.R.id.text1);

        T item = getValue(i);

        // Compact mode picks lowerBound only for the closed view; getDropDownView below uses
        // upperBound either way.
        textView.setText(
                label(i, resources.getString(compact ? item.lowerBound() : item.upperBound()))
        );

        return resultView;
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        View resultView = view;
        if (resultView == null) {
            resultView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
        }

        TextView textView = resultView.findViewById(android.R.id.text1);
        textView.setText(
                label(i, resources.getString(getValue(i).upperBound()))
        );

        return resultView;
    }

    public interface LabelProvider
    {
        String provideLabel(int position, String resourceLabel);
    }
}

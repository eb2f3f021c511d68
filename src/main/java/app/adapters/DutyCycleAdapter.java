/*
 * Spinner adapter over a caller-chosen set of duty cycles; count, value and position lookup all
 * use that array instead of the whole enum.
 */
package app.adapters;

import android.content.Context;

import com.lorrorel.shared.duty.DutyCycle;

public class DutyCycleAdapter extends EnumSpinnerAdapter<DutyCycle> {

    private final DutyCycle[] cycles;

    public DutyCycleAdapter(Context context, DutyCycle[] cycles) {
        super(context, DutyCycle.class, false);
        this.cycles = cycles;
    }

    @Override
    public int positionOf(DutyCycle element) {
        // Linear search by equals; returns -1 when the cycle is not in the array.
        for (int i = 0, n = getCount(); i < n; i++) {
            if (cycles[i].equals(element)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public DutyCycle getValue(int position) {
        return cycles[position];
    }

    @Override
    public int getCount() {
        return cycles.length;
    }
}

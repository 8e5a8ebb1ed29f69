// Stand-in for the wheel widget library (uni.wheel.widget), which no registry serves.
// Written from the calls of ResistorCalc and Resistor6Calc only.
package uni.wheel.widget.adapters;

import android.content.Context;

/** Wheel adapter over the whole numbers from minValue to maxValue. */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {
    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return Integer.toString(minValue + index);
    }
}

// Stand-in for the wheel widget library (uni.wheel.widget), which no registry serves.
// Written from the calls of ResistorCalc and Resistor6Calc only.
package uni.wheel.widget;

/** Told by a WheelView each time its current item changes. */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

package com.pellania.mss.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * On/off switch whose state is set and read through its "def off" value: setDefOff(true) shows it
 * on and getDefOff() is true while on. After a tap the callback receives the opposite of that value.
 */
public class MySwitch extends SwitchCompat {

    public interface CheckBoxCall {
        void onCheck(boolean isChecked);
    }

    private CheckBoxCall checkBoxCall;
    /**
     * True while setDefOff changes the state, so that change does not reach the callback.
     */
    private boolean silent;

    public MySwitch(Context context) {
        this(context, null);
    }

    public MySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!silent && checkBoxCall != null) {
                checkBoxCall.onCheck(!isChecked);
            }
        });
    }

    public void setDefOff(boolean defOff) {
        silent = true;
        setChecked(defOff);
        silent = false;
    }

    public boolean getDefOff() {
        return isChecked();
    }

    public void setCheckBoxCall(CheckBoxCall checkBoxCall) {
        this.checkBoxCall = checkBoxCall;
    }
}

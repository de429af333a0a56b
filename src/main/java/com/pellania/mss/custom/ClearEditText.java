/*
 * Shows a clear icon at the right end of the field while it is focused and holds text, and empties
 * the field when that icon is tapped. The constructor loads the icon and routes both focus changes
 * and text edits to updateClearIcon, which toggles only the right compound drawable. onTouchEvent
 * then treats an ACTION_UP inside the right padding as a clear. Because setText("") fires
 * afterTextChanged, the icon hides itself right after a clear.
 */
package com.pellania.mss.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.pellania.mss.R;

/**
 * EditText with a clear icon at its right end, shown while it has focus and holds text; tapping
 * the icon empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.mipmap.clear);
        // Bounds must be set by hand because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing for a drawable whose bounds are empty.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // Sets the starting state; a field built without focus starts with no icon.
        updateClearIcon();
        // This takes the view's one focus listener slot, so a caller setting its own listener
        // later would stop the icon from following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] d = getCompoundDrawables();
        // Slots 0, 1 and 3 (left, top, bottom) are passed back unchanged, so any other compound
        // drawables survive the toggle.
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Slot 2 is the right drawable; while the icon is hidden it is null and every touch goes
        // to normal editing.
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The icon occupies the right padding area, so a tap there clears instead of moving
            // the cursor.
            Rect hit = new Rect(getWidth() - getTotalPaddingRight(), 0, getWidth(), getHeight());
            if (hit.contains((int) event.getX(), (int) event.getY())) {
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Draws outlined text using a hidden second TextView built from the same attributes. That view
 * copies this view's text, measure specs, layout bounds and gravity, and is painted first with a
 * white filled-and-stroked paint. Its thicker glyphs then show as an outline around the normal
 * text that super.onDraw paints on top. The second view is never added to a parent, so it is
 * reached only through these overrides.
 */
package com.pellania.mss.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class StrokeTextView extends AppCompatTextView {
    /**
     * Created in the three-argument constructor, which the other two constructors reach by
     * chaining, so it is set before any measure or draw.
     */
    private TextView backGroundText=null;

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backGroundText = new TextView(context, attrs, defStyleAttr);
    }

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public void setLayoutParams(ViewGroup.LayoutParams params) {
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence tt = backGroundText.getText();
        // The text is copied only when it differs, so text set through setText reaches the outline
        // on the next measure, and postInvalidate asks for a redraw with it.
        if(tt==null|| !tt.equals(getText())) {
            backGroundText.setText(getText());
            postInvalidate();
        }
        // Uses the same specs as this view so both compute the same size and line breaks;
        // otherwise outline and fill would not line up.
        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }
    protected void onDraw(Canvas canvas) {
        // Runs on every draw so the stroke style, white color and current gravity are in place
        // before the outline is painted.
        init();
        backGroundText.draw(canvas);
        // The normal text is drawn last so it sits on top of the stroked copy.
        super.onDraw(canvas);
    }

    public void init() {
        TextPaint tp1 = backGroundText.getPaint();
        tp1.setStrokeWidth(2);
        tp1.setStyle(Paint.Style.FILL_AND_STROKE);
        backGroundText.setTextColor(Color.parseColor("#ffffff"));
        backGroundText.setGravity(getGravity());
    }

}

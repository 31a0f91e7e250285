package dorlelor.app.com.yesmadamservices.misc.smiley;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a rating as a row of five smileys, from the saddest (index 0) to the happiest (index 4),
 * with the selected one drawn large and in colour and the others small and grey.
 */
public class SmRating extends View {

    private static final int COUNT = 5;
    private static final int[] COLOURS = {
            Color.rgb(0xD3, 0x2F, 0x2F), Color.rgb(0xF5, 0x7C, 0x00), Color.rgb(0xFB, 0xC0, 0x2D),
            Color.rgb(0x7C, 0xB3, 0x42), Color.rgb(0x38, 0x8E, 0x3C)};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedSmile = -1;

    public SmRating(Context context) {
        super(context);
    }

    public SmRating(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Selects the smiley at index 0..4; any other value selects none. */
    public void setSelectedSmile(int index) {
        selectedSmile = index >= 0 && index < COUNT ? index : -1;
        invalidate();
    }

    public int getSelectedSmile() {
        return selectedSmile;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * COUNT, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) COUNT;
        float radius = Math.min(cell, getHeight()) / 2f;
        for (int i = 0; i < COUNT; i++) {
            boolean selected = i == selectedSmile;
            paint.setColor(selected ? COLOURS[i] : Color.LTGRAY);
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, selected ? radius * 0.9f : radius * 0.6f, paint);
        }
    }
}

// Stand-in for BGABadgeView (cn.bingoogolapple.badgeview), written for this project.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RadioButton;

/** A RadioButton that can draw a red text badge at its top-right corner. */
public class BGABadgeRadioButton extends RadioButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String badgeText;

    /**
     * Only this two-argument constructor exists, and badge attributes in attrs go unread, whereas
     * the library styles its badge from XML attributes.
     */
    public BGABadgeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void showTextBadge(String text) {
        badgeText = text;
        invalidate();
    }

    public void hiddenBadge() {
        badgeText = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeText == null) return;
        float radius = paint.getTextSize() * 0.8f;
        float width = Math.max(0, paint.measureText(badgeText) - radius);
        float cx = getWidth() - radius - width / 2, cy = radius;
        paint.setColor(Color.RED);
        canvas.drawRoundRect(cx - width / 2 - radius, 0, cx + width / 2 + radius, 2 * radius, radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(badgeText, cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}

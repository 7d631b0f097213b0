// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator) written for this project; not the library's code.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A line at the bottom, centred under the selected title and as wide as setLineWidth says
 * (MODE_EXACTLY, the one mode the app uses); it slides while the pager moves.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** As wide as setLineWidth says. */
    public static final int MODE_EXACTLY = 2;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<Rect> mTitleBounds = new ArrayList<>();
    private List<Integer> mColors;
    private float mLineWidth;
    private final float mLineHeight;
    private float mYOffset;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleBounds.isEmpty()) {
            return;
        }
        int count = mTitleBounds.size();
        int current = Math.max(0, Math.min(mPosition, count - 1));
        int next = Math.max(0, Math.min(mPosition + 1, count - 1));
        float a = centre(current);
        float b = centre(next);
        float middle = a + (b - a) * mOffset;
        float bottom = getHeight() - mYOffset;
        mLineRect.set(middle - mLineWidth / 2, bottom - mLineHeight, middle + mLineWidth / 2, bottom);
        // This uses only the current page's colour, whereas the library blends the current and
        // next pages' colours by the scroll offset.
        if (mColors != null && !mColors.isEmpty()) {
            mPaint.setColor(mColors.get(current % mColors.size()));
        }
        // This draws a plain rectangle, whereas the library draws a round rect with a settable
        // corner radius.
        canvas.drawRect(mLineRect, mPaint);
    }

    /** Middle of title i. */
    private float centre(int i) {
        Rect title = mTitleBounds.get(i);
        return title.left + title.width() / 2f;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
        invalidate();
    }

    /** Callers pass MODE_EXACTLY, the only mode drawn. */
    public void setMode(int mode) {
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
    }
}

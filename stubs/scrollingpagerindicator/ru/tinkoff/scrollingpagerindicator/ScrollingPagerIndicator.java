// Stand-in for ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator), which no registry serves here.
package ru.tinkoff.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

/** A row of dots, one per page (at most visibleDotCount shown), the current one highlighted. */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int dotCount;
    private int currentPosition;
    private int visibleDotCount = 5;
    private int dotColor = 0x80FFFFFF;
    private int selectedDotColor = 0xFFFFFFFF;
    private final int dotSize;
    private final int spacing;
    private Runnable detach;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        dotSize = Math.round(6 * d);
        spacing = Math.round(8 * d);
    }

    public void setDotCount(int count) { dotCount = count; requestLayout(); invalidate(); }
    public int getDotCount() { return dotCount; }
    public void setCurrentPosition(int position) { currentPosition = position; invalidate(); }
    public void setVisibleDotCount(int count) { visibleDotCount = count; requestLayout(); invalidate(); }
    public int getVisibleDotCount() { return visibleDotCount; }
    public void setDotColor(int color) { dotColor = color; invalidate(); }
    public void setSelectedDotColor(int color) { selectedDotColor = color; invalidate(); }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        detachFromPager();
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        setDotCount(adapter == null ? 0 : adapter.getItemCount());
        // The dot count is refreshed only when the list scrolls here, whereas the library also
        // watches the adapter for data changes.
        final RecyclerView.OnScrollListener scroll = new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
                RecyclerView.Adapter<?> a = rv.getAdapter();
                setDotCount(a == null ? 0 : a.getItemCount());
                if (rv.getLayoutManager() instanceof LinearLayoutManager) {
                    int p = ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (p == RecyclerView.NO_POSITION) p = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                    if (p != RecyclerView.NO_POSITION) setCurrentPosition(p);
                }
            }
        };
        recyclerView.addOnScrollListener(scroll);
        detach = () -> recyclerView.removeOnScrollListener(scroll);
    }

    public void attachToPager(ViewPager pager) {
        detachFromPager();
        setDotCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
        setCurrentPosition(pager.getCurrentItem());
        final ViewPager.OnPageChangeListener l = new ViewPager.SimpleOnPageChangeListener() {
            // Only page selection is followed here, whereas the library also follows scroll
            // offsets and moves the dots smoothly between pages.
            @Override public void onPageSelected(int position) {
                setDotCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
                setCurrentPosition(position);
            }
        };
        pager.addOnPageChangeListener(l);
        detach = () -> pager.removeOnPageChangeListener(l);
    }

    public void attachToPager(ViewPager2 pager) {
        detachFromPager();
        setDotCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount());
        setCurrentPosition(pager.getCurrentItem());
        final ViewPager2.OnPageChangeCallback c = new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) {
                setDotCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount());
                setCurrentPosition(position);
            }
        };
        pager.registerOnPageChangeCallback(c);
        detach = () -> pager.unregisterOnPageChangeCallback(c);
    }

    public void detachFromPager() {
        if (detach != null) {
            detach.run();
            detach = null;
        }
    }

    private int shownDots() {
        return Math.min(dotCount, visibleDotCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = shownDots();
        int w = n == 0 ? 0 : n * dotSize + (n - 1) * spacing;
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
            resolveSize(dotSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every dot is drawn at one size and jumps between positions, with none of the library's
        // shrinking of edge dots or scroll animation.
        int n = shownDots();
        if (n <= 1) return;
        int first = Math.max(0, Math.min(currentPosition - n / 2, dotCount - n));
        float cy = getHeight() / 2f;
        float x = (getWidth() - (n * dotSize + (n - 1) * spacing)) / 2f + dotSize / 2f;
        for (int i = 0; i < n; i++) {
            paint.setColor(first + i == currentPosition ? selectedDotColor : dotColor);
            canvas.drawCircle(x, cy, dotSize / 2f, paint);
            x += dotSize + spacing;
        }
    }
}

/*
 * A GridView that, once setExpanded(true) is called, asks its parent for any height up to the
 * largest a spec can hold, so it lays out every row at once instead of scrolling inside a
 * scrolling page.
 */
package view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** A GridView for a scrolling page: once expanded it measures tall enough for all its rows. */
public class ScrollGridView extends GridView {
    private boolean expanded = false;

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The new flag only matters in onMeasure, so without a fresh layout request the old height
        // would stay until something else remeasured the grid.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // The largest height a measure spec holds, so every row fits and the page scrolls.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

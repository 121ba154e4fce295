/*
 * Grid layout manager that lets the adapter's header and footer rows span the full grid width,
 * while ordinary items use the span size from getSpanSize(int). Each constructor stores the
 * adapter before installing the internal lookup, so the adapter is already in place when the
 * lookup first runs.
 */
package com.valvodex.app.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

public class HeaderViewGridLayoutManager extends GridLayoutManager {
    private HeaderViewAdapter mAdapter;
    public HeaderViewGridLayoutManager(Context context, int spanCount,HeaderViewAdapter mAdapter) {
        super(context, spanCount);
        this.mAdapter=mAdapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,HeaderViewAdapter mAdapter) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mAdapter=mAdapter;
        setSpanSizeLookup();
    }

    public HeaderViewGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout,HeaderViewAdapter mAdapter) {
        super(context, spanCount, orientation, reverseLayout);
        this.mAdapter=mAdapter;
        setSpanSizeLookup();
    }

    // Lookups from outside are ignored; the header/footer aware one is installed internally.
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {

    }
    private void setSpanSizeLookup() {
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(mAdapter!=null){
                    // Example with spanCount 3 and two headers: position 5, if it is neither
                    // header nor footer, asks getSpanSize(3), which gives 1, while a header takes
                    // all 3 spans.
                    return (mAdapter.isHeader(position)
                            || mAdapter.isFooter(position))
                            ? HeaderViewGridLayoutManager.this.getSpanCount()
                            : HeaderViewGridLayoutManager.this.getSpanSize(
                            position - mAdapter.getHeadersCount());
                }else {
                    // Without an adapter, every position takes one span.
                    return 1;
                }

            }
        });
    }

    /**
     * Receives the position with the header count subtracted, and returns one span for every item
     * here.
     */
    public int getSpanSize(int positon){
        return 1;
    }
}

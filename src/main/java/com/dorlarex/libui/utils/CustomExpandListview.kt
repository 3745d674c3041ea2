/*
 * Keeps a header view pinned over the top of this expandable list for the group currently at the
 * top, and toggles groups when a group row is clicked. On each scroll and layout, the first
 * visible flat position becomes a group/child pair, and the adapter turns that pair into a header
 * state. updateHeader then places and configures the header, and dispatchDraw paints it over the
 * rows. onMeasure supplies the header size used by layout and touch tests, and a tap on the header
 * collapses the top group. The header only appears once both setHeaderView and setAdapter have
 * been called.
 */
package com.dorlarex.libui.utils

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.ExpandableListAdapter
import android.widget.ExpandableListView
import kotlin.math.abs

class CustomExpandListview : ExpandableListView, AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener {

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : super(context, attrs) {
        // The list is its own scroll listener, so a later setOnScrollListener from outside
        // replaces it and stops header updates.
        registerListeners()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        registerListeners()
    }

    /**
     * The adapter given to setAdapter must implement this too, or the cast there throws
     * ClassCastException.
     */
    interface ExpandableHeaderAdapter {
        /**
         * alpha runs from 0 to MAX_ALPHA; it is below MAX_ALPHA only while the header is being
         * pushed up.
         */
        fun configureHeader(header: View?, groupPosition: Int, childPosition: Int, alpha: Int)
        fun getHeaderState(groupPosition: Int, childPosition: Int): Int

        companion object {
            const val STATE_HIDDEN = 0
            const val STATE_VISIBLE = 1
            const val STATE_FADING = 2
        }
    }

    private var headerView: View? = null
    private var headerAdapter: ExpandableHeaderAdapter? = null
    /**
     * Set by updateHeader; dispatchDraw and onTouchEvent act on the header only while it is true.
     */
    private var headerVisible = false
    /**
     * Filled by onMeasure and zero until the header has been measured.
     */
    private var headerWidth = 0
    private var headerHeight = 0
    /**
     * Position of the last ACTION_DOWN seen while the header was visible, compared on ACTION_UP.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Starts at -1 so the first state the adapter reports always counts as a change in onLayout.
     */
    private var lastHeaderState = -1

    companion object {
        const val MAX_ALPHA = 255
    }

    fun setHeaderView(view: View) {
        headerView = view
        setFadingEdgeLength(0)
        // The header is not a real child, so a new layout pass is needed for onMeasure to size it.
        requestLayout()
    }

    override fun setAdapter(adapter: ExpandableListAdapter) {
        super.setAdapter(adapter)
        headerAdapter = adapter as ExpandableHeaderAdapter
    }

    fun collapseFirstGroup() {
        // Finds the group owning the top row; for a group row the child index is -1 but the group
        // index is still valid.
        val flatListPosition = firstVisiblePosition
        val packedPosition = getExpandableListPosition(flatListPosition)
        val groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition)
        collapseGroup(groupPosition)
        // Scrolls so the just-collapsed group row sits at the top.
        setSelectedGroup(groupPosition)
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        val flatPos = getExpandableListPosition(firstVisibleItem)
        updateHeader(getPackedPositionGroup(flatPos), getPackedPositionChild(flatPos))
    }

    fun registerListeners() {
        setOnScrollListener(this)
        setOnGroupClickListener(this)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (headerVisible) {
            // Drawn after the rows so the header covers them, at the position its last layout call
            // gave it.
            drawChild(canvas, headerView, drawingTime)
        }
    }

    // Pins the header of the first visible group and pushes it up while the next group scrolls in
    fun updateHeader(firstVisibleGroup: Int, firstVisibleChild: Int) {
        if (headerView == null || headerAdapter == null || (headerAdapter as ExpandableListAdapter).groupCount == 0) return

        // A state other than the three constants leaves headerVisible as it was.
        val state = headerAdapter!!.getHeaderState(firstVisibleGroup, firstVisibleChild)
        when (state) {
            ExpandableHeaderAdapter.STATE_HIDDEN -> {
                headerVisible = false
            }

            ExpandableHeaderAdapter.STATE_VISIBLE -> {
                headerAdapter!!.configureHeader(headerView, firstVisibleGroup, firstVisibleChild, MAX_ALPHA)
                // Re-lays the header only when it has moved, so steady scrolling does no extra
                // layout.
                if (headerView!!.top != 0) {
                    headerView!!.layout(0, 0, headerWidth, headerHeight)
                }
                headerVisible = true
            }

            ExpandableHeaderAdapter.STATE_FADING -> {
                // Example: with a 60px header and a top row ending at 45, y = -15 and alpha =
                // 255*45/60 = 191, so the header slides up and fades.
                val childView = getChildAt(0)
                val bottom = childView.bottom
                val headerHeight = headerView!!.height
                val y: Int = if (bottom < headerHeight) {
                    bottom - headerHeight
                } else {
                    0
                }

                val alpha = if (y < 0) {
                    MAX_ALPHA * (headerHeight + y) / headerHeight
                } else {
                    MAX_ALPHA
                }

                headerAdapter!!.configureHeader(headerView, firstVisibleGroup, firstVisibleChild, alpha)
                if (headerView!!.top != y) {
                    headerView!!.layout(0, y, headerWidth, this.headerHeight + y)
                }
                headerVisible = true
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Same mapping as onScroll, so the header also updates after expand, collapse or data
        // changes that cause no scroll.
        val flatPosition = firstVisiblePosition
        val packedPosition = getExpandableListPosition(flatPosition)
        val groupPosition = getPackedPositionGroup(packedPosition)
        val childPosition = getPackedPositionChild(packedPosition)

        // With no adapter the state falls back to lastHeaderState, so nothing counts as changed.
        val curHeaderState = headerAdapter?.getHeaderState(groupPosition, childPosition) ?: lastHeaderState

        if (headerView != null && curHeaderState != lastHeaderState) {
            if (headerAdapter != null) {
                lastHeaderState = curHeaderState
                // When the state changes, the header is reset to the top before updateHeader moves
                // it again.
                headerView!!.layout(0, 0, headerWidth, headerHeight)
            }
        }

        updateHeader(groupPosition, childPosition)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (headerView != null) {
            // The header is not in the view hierarchy, so it must be measured by hand with the
            // list's own specs.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec)
            headerWidth = headerView!!.measuredWidth
            headerHeight = headerView!!.measuredHeight
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (headerVisible) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    // The hit test uses the measured size from the origin, not the header's
                    // current upward offset; consuming the down stops the row underneath from
                    // being pressed.
                    if (downX <= headerWidth && downY <= headerHeight) {
                        return true
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val curX = ev.x
                    val curY = ev.y
                    val deltaX = abs(curX - downX)
                    val deltaY = abs(curY - downY)
                    // A release inside the header area counts as a tap on the header.
                    if (curX <= headerWidth && curY <= headerHeight
                        && deltaX <= headerWidth
                        && deltaY <= headerHeight
                    ) {
                        if (headerView != null) {
                            collapseFirstGroup()
                        }
                        return true
                    }
                }
            }
        }
        // Other actions, and every event while the header is hidden, go to normal list handling.
        return super.onTouchEvent(ev)
    }

    override fun onGroupClick(parent: ExpandableListView, v: View, groupPosition: Int, id: Long): Boolean {
        // Returning true in both branches replaces the default group click handling with this
        // toggle.
        return if (isGroupExpanded(groupPosition)) {
            parent.collapseGroup(groupPosition)
            true
        } else {
            parent.expandGroup(groupPosition)
            true
        }
    }

}

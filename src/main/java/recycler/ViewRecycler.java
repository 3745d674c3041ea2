/*
 * Keeps detached views for reuse in SparseArray pools keyed by position, with one pool per view
 * type as set by setViewTypeCount. addScrapView files a view into the pool for its type, and
 * getScrapView hands one back through retrieveFromScrap, preferring an exact position match.
 * moveCachedViewsToScrap empties the cachedViews/cachedPositions pair into the pools, and then
 * trimScrap cuts every pool down to the cache length. setViewTypeCount must run before
 * addScrapView or getScrapView, because until then scrapViews and currentScrapViews are null.
 */
package recycler;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;

import util2.StringDecoder;

/**
 * Holds scrapped views keyed by position, with one pool per view type.
 */

public class ViewRecycler {
    /**
     * Number of pools. It stays 0 until setViewTypeCount, and the value 1 routes add and get
     * through currentScrapViews instead of indexing scrapViews.
     */
    public int viewTypeCount;
    /**
     * Indexed by view type; each SparseArray maps a position to a scrapped view and keeps its keys
     * in ascending order.
     */
    public SparseArray<View>[] scrapViews;//view集合数组
    /**
     * Same object as scrapViews[0], so single-type puts and trimScrap's pass over index 0 act on
     * one pool.
     */
    public SparseArray<View> currentScrapViews;//单类型时候，用的集合
    /**
     * Parallel to cachedPositions. Its length is the per-pool cap used by trimScrap, and both
     * arrays start empty.
     */
    public View[] cachedViews=new View[0];
    /**
     * moveCachedViewsToScrap reads each entry as the view type of the view in the same slot of
     * cachedViews, then resets it to -1.
     */
    public int[] cachedPositions=new int[0];

    /**
     * Returns the view stored under position if there is one, otherwise the entry with the largest
     * key, and removes whatever it returns; an empty pool gives null. Example: with keys {2, 5,
     * 9}, asking for 5 returns the view at 5, while asking for 7 returns the view at 9.
     */
    public static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        int size = scrapViews.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                int slotPosition = scrapViews.keyAt(i);
                View result = scrapViews.get(slotPosition);
                if (slotPosition == position) {
                    scrapViews.remove(slotPosition);//同样的pos,所以remove
                    return result;
                }
            }

            // Otherwise, just return something from the end of the list
            int index = size - 1;
            View result = scrapViews.valueAt(index);//拿value最后一个
            scrapViews.remove(scrapViews.keyAt(index));
            return result;
        }
        return null;
    }

    @SuppressLint("NewApi")
    public void addScrapView(View scrap,int position,int viewType) {
        // A second put at the same position in the same pool replaces the earlier view.
        if (viewTypeCount == 1) {
            currentScrapViews.put(position, scrap);
        } else {
            scrapViews[viewType].put(position, scrap);
        }

        // Clears any accessibility delegate the view carried from its last use while it sits in
        // the pool.
        scrap.setAccessibilityDelegate(null);
    }

    /**
     * Unlike addScrapView, an out-of-range viewType here yields null instead of indexing the
     * array.
     */
    public View getScrapView(int position,int viewType) {
        if (viewTypeCount == 1) {
            return retrieveFromScrap(currentScrapViews, position);
        } else if (viewType >= 0 && viewType < scrapViews.length) {
            return retrieveFromScrap(scrapViews[viewType], position);
        }
        return null;
    }

    // Drops the entries of each pool beyond the length of cachedViews
    public final void trimScrap(){
        int cacheSize=cachedViews.length;
        int typeCount=viewTypeCount;
        SparseArray<View> [] scrapViews=this.scrapViews;
        for(int i=0;i<typeCount;i++){
            int end;
            SparseArray<View> scrapPair=scrapViews[i];
            int scrapPairSize=scrapPair.size();

            // end is size minus cacheSize, so endIndex simplifies to cacheSize - 1 and j walks
            // down from the last index to cacheSize. Removing from the top keeps the lower indices
            // stable. Example: 5 entries and a cache length of 2 remove indices 4, 3 and 2 and
            // keep the two smallest keys; when cacheSize is at least size, nothing is removed.
            for(int j=scrapPairSize-1,endIndex=(scrapPairSize - (end = scrapPairSize - cacheSize)-1);j>endIndex;j--){//筛选后半部分超出部分去掉
                scrapPair.remove(scrapPair.keyAt(j));//清除后半部分
            }
        }
    }

    @SuppressLint("NewApi")
    public void moveCachedViewsToScrap() {
        final int scrapCount;
        View[] cached=this.cachedViews;
        int[] positions = this.cachedPositions;
        scrapCount = cached.length;
        final boolean multiViewTypes= viewTypeCount > 1;
        SparseArray<View> scrapViews =  currentScrapViews;
        // Walks the cache back to front. Each moved slot is nulled and its type reset to -1, so a
        // second call moves nothing.
        for (int i = scrapCount - 1; i >= 0; i--) {
            if (null != cached[i]) {
                View scrap = cached[i];
                int viewType = positions[i];
                cached[i] = null;
                positions[i] = -1;
                // A negative type, including the -1 left by an earlier move, drops the view
                // without pooling it, since its slot was already cleared.
                if (isValidViewType(viewType)) {
                    if (multiViewTypes) {//multiple(从多类型中获取)
                        // scrapViews is reassigned per entry only when there are several types;
                        // with one type it stays currentScrapViews.
                        scrapViews = this.scrapViews[viewType];
                    }
                    // The key is the cache slot index i, so an entry already pooled under that key
                    // is replaced.
                    scrapViews.put(i,scrap);
                    scrap.setAccessibilityDelegate(null);
                }
            }
        }
        // With the default empty cachedViews, this trim removes every pooled view.
        trimScrap();
    };

    public boolean isValidViewType(int viewType){
        return viewType>=0;
    };

    public void setViewTypeCount(int viewTypesCount) {
        // A count below 1 is rejected before any field changes.
        if (viewTypesCount < 1) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        @SuppressWarnings("unchecked")//只是警告
        SparseArray<View>[] scrapViews = new SparseArray[viewTypesCount];//数组对象
        for (int i = 0; i < viewTypesCount; i++) {
            scrapViews[i] = new SparseArray<View>();
        }
        // Installing fresh pools discards every previously scrapped view.
        this.viewTypeCount = viewTypesCount;
        currentScrapViews = scrapViews[0];
        this.scrapViews = scrapViews;
    }

}

/*
 * Checks how ViewRecycler hands back scrap views: first by exact position within the view type,
 * otherwise the last view added of that type. It also checks that cached views move into scrap
 * under their cached positions.
 */
package recycler;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewRecyclerTest {
    @Test
    public void scrapViewsComeBackByPositionThenFromTheEndOfTheirType() {
        ViewRecycler recycler = new ViewRecycler();
        recycler.setViewTypeCount(2);
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        recycler.addScrapView(first, 3, 1);
        recycler.addScrapView(second, 5, 1);

        assertNull(recycler.getScrapView(3, 0));
        assertSame(first, recycler.getScrapView(3, 1));
        // No view of type 1 sits at position 9, so the last one of that type is taken. Position 5
        // then finds nothing, because that view is gone.
        assertSame(second, recycler.getScrapView(9, 1));
        assertNull(recycler.getScrapView(5, 1));

        View cached = new View(RuntimeEnvironment.getApplication());
        recycler.cachedViews = new View[]{cached};
        recycler.cachedPositions = new int[]{1};
        recycler.moveCachedViewsToScrap();
        assertSame(cached, recycler.getScrapView(0, 1));
    }
}

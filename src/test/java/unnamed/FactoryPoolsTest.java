/*
 * Checks, under Robolectric, how FactoryPools pools behave. An item pool calls its factory only
 * when it is empty, and it marks items as released or live through their Releaser. List pools hand
 * lists back emptied and refuse a release once they hold their size.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.util.Pools;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric: FactoryPool.acquire calls android.util.Log.isLoggable.
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * Minimal Poolable whose Releaser is made once per item and returned on every call, so the
     * state set on release and acquire stays with the item.
     */
    private static final class Item implements FactoryPools.Poolable {
        private final Releaser releaser = Releaser.create();

        @Override
        public Releaser getReleaser() {
            return releaser;
        }
    }

    @Test
    public void poolCreatesWhenEmptyAndTracksReleasedState() {
        List<Item> created = new ArrayList<>();
        // Each item the factory builds is recorded, so created.size() counts how often the pool
        // fell back to the factory.
        Pools.Pool<Item> pool = FactoryPools.createPool(2, () -> {
            Item item = new Item();
            created.add(item);
            return item;
        });

        Item item = pool.acquire();
        assertEquals(1, created.size());
        item.getReleaser().throwIfReleased();

        assertTrue(pool.release(item));
        try {
            item.getReleaser().throwIfReleased();
            fail("released item passed throwIfReleased");
        } catch (IllegalStateException e) {
            assertEquals("Already released", e.getMessage());
        }

        // Acquiring after the release must give back that same item, live again, with no new
        // factory call.
        assertSame(item, pool.acquire());
        item.getReleaser().throwIfReleased();
        assertEquals(1, created.size());

        // The pool is empty again, so this acquire calls the factory and the count goes from 1 to
        // 2.
        assertNotSame(item, pool.acquire());
        assertEquals(2, created.size());
    }

    @Test
    public void listPoolsHandBackClearedListsWithinTheirSize() {
        Pools.Pool<List<String>> pool = FactoryPools.createDefaultListPool();
        List<String> list = pool.acquire();
        assertTrue(list.isEmpty());
        // The pool must empty the list again, although "a" is still in it when it is released.
        list.add("a");
        assertTrue(pool.release(list));
        assertSame(list, pool.acquire());
        assertTrue(list.isEmpty());

        // With size 1, releasing first fills the only slot, so releasing second returns false.
        Pools.Pool<List<String>> single = FactoryPools.createListPool(1);
        List<String> first = single.acquire();
        List<String> second = single.acquire();
        assertTrue(single.release(first));
        assertFalse(single.release(second));
    }
}

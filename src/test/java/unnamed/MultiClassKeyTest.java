/*
 * Checks that MultiClassKey equality and hash codes depend on all three classes. A null third
 * class is allowed and equals another null third class. An anonymous subclass with the same
 * classes and a plain key are unequal in both directions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MultiClassKeyTest {

    @Test
    public void equalityAndHashCoverAllThreeClasses() {
        MultiClassKey key = new MultiClassKey(String.class, Integer.class, Long.class);
        MultiClassKey same = new MultiClassKey(String.class, Integer.class, Long.class);
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        // A HashMap lookup with a separate but equal key shows that equals and hashCode agree.
        Map<MultiClassKey, String> map = new HashMap<>();
        map.put(key, "found");
        assertEquals("found", map.get(same));

        // Each key here changes only one position, so matching the other two must not be enough.
        assertNotEquals(key, new MultiClassKey(Object.class, Integer.class, Long.class));
        assertNotEquals(key, new MultiClassKey(String.class, Object.class, Long.class));
        assertNotEquals(key, new MultiClassKey(String.class, Integer.class, Object.class));
        assertNotEquals(key, new MultiClassKey(String.class, Integer.class, null));
        assertNotEquals(new MultiClassKey(String.class, Integer.class, null), key);
        // key.equals(null) must return false rather than throw.
        assertNotEquals(key, null);

        MultiClassKey noThird = new MultiClassKey(String.class, Integer.class, null);
        MultiClassKey noThirdToo = new MultiClassKey(String.class, Integer.class, null);
        assertEquals(noThird, noThirdToo);
        assertEquals(noThird.hashCode(), noThirdToo.hashCode());

        // This key differs from key only in its runtime class.
        MultiClassKey subclass = new MultiClassKey(String.class, Integer.class, Long.class) {
        };
        assertNotEquals(key, subclass);
        assertNotEquals(subclass, key);
    }
}

/*
 * Robolectric tests of one category's ringtone list and its paging. Each test opens the screen
 * with the "id" and "cate" extras and runs the main looper until Volley's reply fills the first
 * page of 10 rows. Scrolling to the last row asks for the next page. A short page, or a reply with
 * status zero, ends paging with a "No More Ringtone" toast and leaves offset and the row count
 * unchanged.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RingtoneActivityTest {

    /** Opens the ringtones of a category with the extras the category screen sends, first page loaded. */
    private static RingtoneActivity open(String id, String cate) {
        // The backend must be serving the default data before setup, because setup sends the first
        // page request.
        TestSupport.backend(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class)
                .putExtra("id", id).putExtra("cate", cate);
        RingtoneActivity screen = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();
        // Ten rows is one full page, so this wait ends only once that reply has been delivered on
        // the main looper.
        TestSupport.waitFor(() -> rows(screen) == 10);
        return screen;
    }

    private static RecyclerView list(RingtoneActivity screen) {
        return screen.findViewById(R.id.ringRecycler);
    }

    private static int rows(RingtoneActivity screen) {
        return list(screen).getAdapter().getItemCount();
    }

    /** Scrolls so that the last row is visible, which is what makes the screen ask for more. */
    private static void scrollToLastRow(RingtoneActivity screen) {
        list(screen).scrollToPosition(rows(screen) - 1);
        // Idling lets the scroll listener run and lays out the newly visible rows.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String title(RingtoneActivity screen, int position) {
        return ((TextView) list(screen).findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.ringtitle)).getText().toString();
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAShortPage() {
        RingtoneActivity screen = open("1", "Love");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sweet Heart", title(screen, 0));
        assertNull(ShadowToast.getTextOfLatestToast());

        scrollToLastRow(screen);
        // 10 + 3 = 13: the second page of category 1 holds three rows.
        TestSupport.waitFor(() -> rows(screen) == 13);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Wedding Bells", title(screen, 10)); // offset 1: the second page of category 1

        // the page of 3 ended paging: the last row now only says so, without asking again
        scrollToLastRow(screen);
        assertEquals("No More Ringtone", ShadowToast.getTextOfLatestToast());
        // Offset stays at 1, so the short page stopped any third request.
        assertEquals(1, screen.offset);
        assertEquals(13, rows(screen));
    }

    @Test
    public void statusZeroEndsPaging() {
        RingtoneActivity screen = open("3", "Classic");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        scrollToLastRow(screen);
        // With status zero no rows arrive, so the toast, not the row count, tells that the reply
        // was handled.
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No More Ringtone", ShadowToast.getTextOfLatestToast());
        assertEquals(1, screen.offset);
        // hasMore is false and the count is still 10, so the status-zero reply ended paging
        // without adding rows.
        assertFalse(screen.hasMore);
        assertEquals(10, rows(screen));
    }
}

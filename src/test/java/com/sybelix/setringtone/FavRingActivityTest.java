/*
 * Robolectric tests for saving favourites into the RINGTABLE table and showing them. The tests
 * either press the heart in RingtoneActivity or insert rows straight through CallerTuneDatabase,
 * then build FavRingActivity and check its list, empty state, heart drawables, toasts and the
 * intent its set button starts. Because the favourites screen reloads on returning, some tests
 * drive the activity through a stop and restart to see removals take effect.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.CallerTuneDatabase;
import unnamed.RingtoneItem;

/** Favourites kept in RINGTABLE, added and removed with the heart, listed by FavRingActivity. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class FavRingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened on the same application the activities use, so rows inserted here are the ones the
     * screens read.
     */
    private final CallerTuneDatabase db = new CallerTuneDatabase(app);

    private RingtoneActivity openLoveCategory() {
        TestSupport.backend(null);
        Intent intent = new Intent(app, RingtoneActivity.class).putExtra("id", "1").putExtra("cate", "Love");
        RingtoneActivity activity = Robolectric.buildActivity(RingtoneActivity.class, intent).setup().get();
        // Rows come from the backend reply asynchronously; the default reply has 10 ringtones.
        TestSupport.waitFor(() -> activity.ringtones.size() == 10);
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets the RecyclerView finish binding, otherwise the view holder may be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int background(View view) {
        // Gives the drawable resource the background was created from, which is how the tests tell
        // the heart states apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void heartSavesTheRingtoneAndFavouritesListsItForSetting() {
        RingtoneActivity ringtones = openLoveCategory();
        RingtoneItem item = ringtones.ringtones.get(1);
        View heart = row(ringtones.recyclerView, 1).findViewById(R.id.favouriteButton);
        heart.performClick();
        // The toast is built as the ringtone name followed by " add in Favourite".
        assertEquals(item.getName() + " add in Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favourite_red, background(heart));

        FavRingActivity fav = Robolectric.buildActivity(FavRingActivity.class).setup().get();
        assertEquals(View.VISIBLE, fav.ringList.getVisibility());
        assertEquals(View.INVISIBLE, fav.emptyText.getVisibility());
        assertEquals(View.INVISIBLE, fav.addButton.getVisibility());
        // Only the one ringtone saved above is in RINGTABLE, so the list shows a single row.
        assertEquals(1, fav.ringList.getAdapter().getItemCount());
        View saved = row(fav.ringList, 0);
        assertEquals(item.getName(), text(saved, R.id.title));
        assertEquals(item.getDuration(), text(saved, R.id.subtitle));
        assertEquals(R.drawable.selected_favourite, background(saved.findViewById(R.id.favouriteButton)));

        // Every field of the saved row must come back in the extras of the SetRingActivity intent,
        // since that screen uses them in place of a fresh lookup.
        saved.findViewById(R.id.setButton).performClick();
        Intent set = shadowOf(fav).getNextStartedActivity();
        assertEquals(SetRingActivity.class.getName(), set.getComponent().getClassName());
        assertEquals(item.getId(), set.getStringExtra("id"));
        assertEquals(item.getName(), set.getStringExtra("name"));
        assertEquals(item.getDuration(), set.getStringExtra("duration"));
        assertEquals(item.getFileName(), set.getStringExtra("filename"));
        assertEquals(item.getUrl(), set.getStringExtra("url"));
    }

    @Test
    public void savedRingtoneShowsRedHeartAndPressingItRemovesIt() {
        // Id 101 is inserted before the category opens, so the list marks that row, row 0 of the
        // default reply, with a red heart on first bind.
        db.insertFavourite("101", "Sweet Heart", "tone-101.mp3", "0:01", "http://ringtone-service.example/audio/tone-101.mp3");
        RingtoneActivity ringtones = openLoveCategory();
        View heart = row(ringtones.recyclerView, 0).findViewById(R.id.favouriteButton);
        assertEquals(R.drawable.favourite_red, background(heart));
        assertEquals(R.drawable.favourite_white, background(row(ringtones.recyclerView, 1).findViewById(R.id.favouriteButton)));

        heart.performClick();
        assertEquals("Sweet Heart remove from Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.favourite_white, background(heart));
        // Pressing the red heart deletes the row from RINGTABLE as well as changing the icon.
        assertFalse(db.isFavourite("RINGTABLE", "101"));
    }

    @Test
    public void withNothingSavedShowsEmptyTextAndAddButtonOpeningCategories() {
        FavRingActivity fav = Robolectric.buildActivity(FavRingActivity.class).setup().get();
        assertEquals(View.VISIBLE, fav.emptyText.getVisibility());
        assertEquals(View.VISIBLE, fav.addButton.getVisibility());
        assertEquals(View.INVISIBLE, fav.ringList.getVisibility());

        // With nothing saved, the add button sends the user to the category list.
        fav.addButton.performClick();
        Intent next = shadowOf(fav).getNextStartedActivity();
        assertEquals(RingtoneCategoryActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void favouriteRemovedInTheListIsGoneOnReturn() {
        db.insertFavourite("101", "Sweet Heart", "tone-101.mp3", "0:01", "http://ringtone-service.example/audio/tone-101.mp3");
        db.insertFavourite("102", "First Kiss", "tone-102.mp3", "0:01", "http://ringtone-service.example/audio/tone-102.mp3");
        ActivityController<FavRingActivity> controller = Robolectric.buildActivity(FavRingActivity.class).setup();
        FavRingActivity fav = controller.get();
        View heart = row(fav.ringList, 0).findViewById(R.id.favouriteButton);
        heart.performClick();
        assertEquals("Sweet Heart remove from Favourite", ShadowToast.getTextOfLatestToast());
        // The list keeps the removed row until the screen reloads; only its heart changes to
        // empty_fav.
        assertEquals(R.drawable.empty_fav, background(heart));

        // Stopping and restarting the activity makes it read RINGTABLE again, so the count drops
        // from 2 to 1.
        controller.pause().stop().restart().start().resume();
        assertEquals(1, fav.ringList.getAdapter().getItemCount());
        assertEquals("First Kiss", text(row(fav.ringList, 0), R.id.title));

        row(fav.ringList, 0).findViewById(R.id.favouriteButton).performClick();
        // After the last favourite is removed and the screen reloads, it switches to the empty
        // text and add button.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, fav.emptyText.getVisibility());
        assertEquals(View.INVISIBLE, fav.ringList.getVisibility());
        assertTrue(fav.addButton.isShown());
    }

    /** A database upgrade rebuilds the tables, so favourites are saved and listed again. */
    @Test
    public void afterADatabaseUpgradeFavouritesAreSavedAndListed() {
        // Calls the upgrade hook directly, going from version 1 to 2, on a writable database; the
        // insert must still report success afterwards.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        assertTrue(db.insertFavourite("101", "Sweet Heart", "tone-101.mp3", "0:01", "http://ringtone-service.example/audio/tone-101.mp3"));
        FavRingActivity fav = Robolectric.buildActivity(FavRingActivity.class).setup().get();
        assertEquals(1, fav.rings.size());
    }
}

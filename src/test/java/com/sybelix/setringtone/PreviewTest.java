/*
 * Robolectric tests for previewing ringtones from the list rows. Each ringtone URL is registered
 * with ShadowMediaPlayer so it can load, and the rows' play buttons are pressed. The tests check
 * the item's playing flag, the row drawables and the state and data source of the adapter's
 * MediaPlayer. They cover stopping, switching rows, leaving the screen, load failures, slow
 * streams, and the favourites list, which has its own drawables.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import unnamed.CallerTuneDatabase;
import unnamed.RingtoneItem;

/** Previewing ringtones with the rows' play buttons. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PreviewTest {
    private ActivityController<RingtoneActivity> controller;
    private RingtoneActivity activity;

    /** Opens category 1 ("Love") as RingtoneCategoryActivity does; rows 0 and 1 have different URLs. */
    private void openLoveCategory() {
        TestSupport.backend(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RingtoneActivity.class)
                .putExtra("id", "1").putExtra("cate", "Love");
        controller = Robolectric.buildActivity(RingtoneActivity.class, intent).setup();
        activity = controller.get();
        TestSupport.waitFor(() -> activity.ringtones.size() == 10);
        registerMedia(activity.ringtones);
    }

    /**
     * ShadowMediaPlayer only loads data sources it has MediaInfo for; here each gets a 1000 ms
     * duration and a preparation delay of 0.
     */
    private static void registerMedia(List<RingtoneItem> items) {
        for (RingtoneItem item : items) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.getUrl()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    private static View row(RecyclerView list, int position) {
        // Idling runs pending binds and player callbacks, so the row and the player state are up
        // to date before a check.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int background(View row, int viewId) {
        return shadowOf(row.findViewById(viewId).getBackground()).getCreatedFromResId();
    }

    private void click(int position) {
        row(activity.recyclerView, position).findViewById(R.id.playButton).performClick();
    }

    private void assertRow(int position, boolean playing) {
        // Checks the item's flag and both drawables together, so the model and the view have to
        // agree.
        assertEquals(playing, activity.ringtones.get(position).isPlaying());
        View row = row(activity.recyclerView, position);
        assertEquals(playing ? R.drawable.ic_pause : R.drawable.ic_play_arrow, background(row, R.id.playButton));
        assertEquals(playing ? R.drawable.bubble4 : R.drawable.bubble2, background(row, R.id.ringLayout));
    }

    private void assertPlays(MediaPlayer player, int position) {
        assertEquals(State.STARTED, shadowOf(player).getState());
        assertEquals(DataSource.toDataSource(activity.ringtones.get(position).getUrl()), shadowOf(player).getDataSource());
    }

    @Test
    public void playButtonPlaysTheRowAndSecondPressStops() {
        openLoveCategory();
        click(0);
        assertRow(0, true);
        MediaPlayer player = activity.adapter.mediaPlayer;
        assertPlays(player, 0);

        click(0);
        assertRow(0, false);
        // The second press releases the player, which puts it in END, and clears the adapter's
        // reference.
        assertEquals(State.END, shadowOf(player).getState());
        assertNull(activity.adapter.mediaPlayer);
    }

    @Test
    public void pressingAnotherRowSwitchesPlaybackToIt() {
        openLoveCategory();
        click(0);
        MediaPlayer first = activity.adapter.mediaPlayer;
        click(1);
        assertRow(0, false);
        assertRow(1, true);
        // Switching rows releases the first player instead of reusing it for the new URL.
        assertEquals(State.END, shadowOf(first).getState());
        assertPlays(activity.adapter.mediaPlayer, 1);
    }

    @Test
    public void leavingTheScreenStopsPlayback() {
        openLoveCategory();
        click(1);
        MediaPlayer player = activity.adapter.mediaPlayer;
        // still loading, as over a slow network; the player must not be driven into an invalid state
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // Pausing and stopping the activity must reset the row and release the player.
        controller.pause().stop();
        assertFalse(activity.ringtones.get(1).isPlaying());
        assertEquals(State.END, shadowOf(player).getState());
        assertNull(activity.adapter.mediaPlayer);
    }

    @Test
    public void aRingtoneThatCannotBeLoadedIsNotShownPlayingAndOthersStillPlay() {
        openLoveCategory();
        // Setting the data source for row 0's URL now throws this IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(activity.ringtones.get(0).getUrl()), new IOException("unreachable"));
        click(0);
        assertRow(0, false);
        assertNull(activity.adapter.mediaPlayer); // the failed player is released
        click(1);
        assertRow(1, true);
        assertPlays(activity.adapter.mediaPlayer, 1);
    }

    /** A stream loads without holding the screen; one that fails to load can be pressed again. */
    @Test
    public void aSlowStreamDoesNotHoldTheScreenAndAFailedOneCanBePressedAgain() {
        openLoveCategory();
        // A 2000 ms preparation delay keeps this stream loading until the looper has been idled
        // for 2 seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.ringtones.get(0).getUrl()),
                new ShadowMediaPlayer.MediaInfo(1000, 2000));
        // Lays the row out first so that binding time is not counted in the measurement below.
        row(activity.recyclerView, 0);
        long before = SystemClock.uptimeMillis();
        click(0);
        // Anything that waited for the stream to be ready would show at least the 2000 ms delay as
        // elapsed time.
        assertTrue(SystemClock.uptimeMillis() - before < 2000); // the press did not wait for the stream
        assertRow(0, true);

        // A load error must return the row to its not-playing look, so a later press starts a
        // fresh load.
        shadowOf(activity.adapter.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertRow(0, false);
        click(0);
        // Letting 2 s pass finishes the delayed preparation, and only then does the player start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertRow(0, true);
        assertPlays(activity.adapter.mediaPlayer, 0);
    }

    /** FavRingActivity's adapter runs the same logic; only its drawables differ. */
    @Test
    public void favouritesPreviewShowsItsOwnPlayAndPauseDrawables() {
        CallerTuneDatabase db = new CallerTuneDatabase(RuntimeEnvironment.getApplication());
        db.insertFavourite("101", "Sweet Heart", "tone-101.mp3", "0:01", "http://ringtone-service.example/audio/tone-101.mp3");
        db.insertFavourite("102", "First Kiss", "tone-102.mp3", "0:01", "http://ringtone-service.example/audio/tone-102.mp3");
        FavRingActivity fav = Robolectric.buildActivity(FavRingActivity.class).setup().get();
        registerMedia(fav.rings);
        List<MediaPlayer> players = new ArrayList<>();
        // Collects every player created, since the test reads players through this list rather
        // than through the adapter of the favourites screen.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        row(fav.ringList, 0).findViewById(R.id.playButton).performClick();
        // Pressing row 1 while row 0 plays stops row 0, as in RingtoneActivity.
        row(fav.ringList, 1).findViewById(R.id.playButton).performClick();
        View stopped = row(fav.ringList, 0);
        View playing = row(fav.ringList, 1);
        assertFalse(fav.rings.get(0).isPlaying());
        assertTrue(fav.rings.get(1).isPlaying());
        assertEquals(R.drawable.play_inner_button, background(stopped, R.id.playButton));
        assertEquals(R.drawable.set_button, background(stopped, R.id.setButton));
        assertEquals(R.drawable.pause_inner_button, background(playing, R.id.playButton));
        assertEquals(R.drawable.set_button_blue, background(playing, R.id.setButton));

        // a slow stream does not hold the screen; one that fails to load can be pressed again
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fav.rings.get(1).getUrl()), new ShadowMediaPlayer.MediaInfo(1000, 2000));
        // Row 1 is playing, so this press stops it; the next press starts a new load with the 2000
        // ms delay.
        row(fav.ringList, 1).findViewById(R.id.playButton).performClick();
        long before = SystemClock.uptimeMillis();
        row(fav.ringList, 1).findViewById(R.id.playButton).performClick();
        assertTrue(SystemClock.uptimeMillis() - before < 2000); // the press did not wait for the stream
        // The most recently created player is the one still loading for row 1.
        shadowOf(players.get(players.size() - 1)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        assertEquals(R.drawable.play_inner_button, background(row(fav.ringList, 1), R.id.playButton));
        row(fav.ringList, 1).findViewById(R.id.playButton).performClick();
        // As before, 2 s of looper time finish the slow preparation so the new player reaches
        // STARTED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(fav.rings.get(1).isPlaying());
        assertEquals(State.STARTED, shadowOf(players.get(players.size() - 1)).getState());
    }
}

/*
 * Tests of the set screen reached from a saved favourite. Each test stores a favourite in
 * CallerTuneDatabase, taps its set button in FavRingActivity, and starts SetRingActivity with the
 * intent that tap produced. A tap needs the storage permission (requested with code 12) and then
 * the write-settings grant. Only then is the file fetched with DownloadManager into SetCallerTune,
 * added to MediaStore and made the default for the tapped type. The checks read toasts,
 * RingtoneManager defaults, download requests and content-resolver inserts.
 */
package com.sybelix.setringtone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CallerTuneDatabase;

/** "Set as ringtone / notification / alarm", its permission gates and the file-name check. */
@RunWith(RobolectricTestRunner.class)
public class SetRingActivityTest {
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The intent a saved ringtone's set button sends (FavRingActivity's row). */
    private Intent setIntent(String fileName) {
        // The file name is the one the set screen later looks for under SetCallerTune, and the URL
        // is what DownloadManager is asked to fetch.
        new CallerTuneDatabase(app).insertFavourite("102", "First Kiss", fileName, "0:01",
                "http://ringtone-service.example/audio/tone-102.mp3");
        FavRingActivity fav = Robolectric.buildActivity(FavRingActivity.class).setup().get();
        // Idling lays out the favourites list so that row 0 has a view holder to click.
        shadowOf(Looper.getMainLooper()).idle();
        fav.ringList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.setButton).performClick();
        // The set screen gets exactly the extras a real tap on a favourite sends.
        return shadowOf(fav).getNextStartedActivity();
    }

    private SetRingActivity open(String fileName) {
        return Robolectric.buildActivity(SetRingActivity.class, setIntent(fileName)).setup().get();
    }

    private void denyWriteSettings() {
        AppOpsManager ops = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED for OPSTR_WRITE_SETTINGS makes Settings.System.canWrite return false, and
        // the assertion confirms the shadow took effect.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
        assertFalse(Settings.System.canWrite(app));
    }

    private void assertWriteSettingsOpened(SetRingActivity activity) {
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.getAction());
        // The data is "package:" plus this app's package, so the system screen opens on this app's
        // entry.
        assertEquals(Uri.parse("package:com.sybelix.setringtone"), settings.getData());
        // No second activity may follow the settings screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void assertNothingSet() {
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // A request count of zero means no download was queued.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertNothingSetYet();
    }

    private void assertNothingSetYet() {
        assertNull(ShadowToast.getTextOfLatestToast());
        // A null default for all three types means no ringtone, notification or alarm sound was
        // set.
        for (int type : new int[] {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM}) {
            assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, type));
        }
    }

    @Test
    public void downloadsRegistersAndMakesTheFileTheDefaultOfEachType() throws IOException {
        shadowOf(app).grantPermissions(STORAGE);
        SetRingActivity activity = open("tone-102.mp3");
        String[] toasts = {"Ringtone Set Successfully", "Nofification Sound Set Successfully", "Alarm Sound Set Successfully"};
        int[] buttons = {R.id.ringtonebtn, R.id.notibtn, R.id.alarmbtn};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};

        // the file is fetched into SetCallerTune, and nothing is set before it is there
        activity.findViewById(R.id.ringtonebtn).performClick();
        // The first tap only queues the download: no toast yet and no default changed.
        assertNothingSetYet();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(Uri.parse("http://ringtone-service.example/audio/tone-102.mp3"), request.getUri());
        // The destination is SetCallerTune under external storage, joined with the favourite's
        // file name.
        File target = new File(Environment.getExternalStorageDirectory(), "SetCallerTune/tone-102.mp3");
        assertEquals(Uri.fromFile(target), request.getDestination());

        // DownloadManager has stored the file and says so
        Files.copy(Path.of("stubs/backend/files/tone-102.mp3"), target.toPath());
        // The broadcast carries the queued request's id, and delivering it is what finishes the
        // first tap.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, request.getId()));
        shadowOf(Looper.getMainLooper()).idle();

        for (int i = 0; i < 3; i++) {
            // At i == 0 the completed download has already set the ringtone, so only the
            // notification and alarm buttons are clicked.
            if (i > 0) {
                activity.findViewById(buttons[i]).performClick(); // stored already: set at once
            }
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, types[i]);
            // Each default URI must point to a MediaStore row whose title is the file name and
            // whose MIME type is audio/mpeg.
            try (Cursor row = app.getContentResolver().query(ringtone, null, null, null, null)) {
                assertTrue(row.moveToFirst());
                assertEquals("tone-102.mp3", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE)));
                assertEquals("audio/mpeg", row.getString(row.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
            }
        }
        // Still one request: the later taps used the stored file and downloaded nothing.
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    /** Below Android 6 both permissions are granted at install: a tap sets a stored file at once. */
    @Test
    public void beforeAndroid6ATapNeedsNoPermissionChecks() throws IOException {
        // No storage permission is granted in this test; the tap succeeds only because of the
        // lowered SDK level.
        SetRingActivity activity = open("tone-102.mp3");
        File target = new File(Environment.getExternalStorageDirectory(), "SetCallerTune/tone-102.mp3");
        // Nothing in this test has made the folder, so it is created before the copy.
        target.getParentFile().mkdirs();
        Files.copy(Path.of("stubs/backend/files/tone-102.mp3"), target.toPath());
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is lowered to LOLLIPOP_MR1 only around the click, and the finally block restores
        // it so that later tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            activity.findViewById(R.id.ringtonebtn).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("Ringtone Set Successfully", ShadowToast.getTextOfLatestToast());
        // No runtime permission request was made on the old SDK level.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void withoutStorageAccessAsksForIt() {
        SetRingActivity activity = open("tone-102.mp3");
        activity.findViewById(R.id.ringtonebtn).performClick();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Code 12 is the request code; the onRequestPermissionsResult calls in the next test use
        // it too.
        assertEquals(12, request.requestCode);
        assertArrayEquals(new String[] {STORAGE}, request.requestedPermissions);
        assertNothingSet();
    }

    @Test
    public void withStorageButNotWriteSettingsOpensTheWriteSettingsScreen() {
        denyWriteSettings();
        SetRingActivity activity = open("tone-102.mp3");
        // Storage is granted after the screen is open, which shows the check happens at tap time.
        shadowOf(app).grantPermissions(STORAGE);
        activity.findViewById(R.id.notibtn).performClick();
        assertWriteSettingsOpened(activity);

        // the answer to the storage request checks again; a refusal does nothing
        activity.onRequestPermissionsResult(12, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertWriteSettingsOpened(activity);
        // A denied result starts nothing and asks for nothing further.
        activity.onRequestPermissionsResult(12, new String[] {STORAGE}, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNothingSet();
    }

    @Test
    public void fileNameLeavingTheFolderIsRefused() {
        shadowOf(app).grantPermissions(STORAGE);
        // Joined to SetCallerTune, this name would resolve to the storage root, so all three
        // buttons must refuse it.
        SetRingActivity activity = open("../evil.mp3");
        activity.findViewById(R.id.ringtonebtn).performClick();
        activity.findViewById(R.id.notibtn).performClick();
        activity.findViewById(R.id.alarmbtn).performClick();
        assertNothingSet();
        assertFalse(new File(Environment.getExternalStorageDirectory(), "evil.mp3").exists());
        // No MediaStore insert was made for the refused name.
        assertEquals(0, shadowOf(app.getContentResolver()).getInsertStatements().size());
    }
}

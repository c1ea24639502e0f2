/*
 * Takes a tone's file name and download URL from the launching intent and sets that file as the
 * ringtone, notification sound or alarm, one button for each. Every tap first has to pass
 * checkWriteSettings, which asks for storage permission and then for the system write-settings
 * permission. setRingtone keeps the file in a fixed folder on external storage. If the file is
 * missing, DownloadManager fetches it and setRingtone runs again on the completion broadcast; once
 * the file exists, it is registered in MediaStore and handed to RingtoneManager as the new
 * default.
 */
package com.sybelix.setringtone;

import android.Manifest;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

import unnamed.NativeAdHelper;

public class SetRingActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * fileName names both the download and the stored file, and url is the download source; both
     * drive setRingtone.
     */
    String id, name, fileName, duration, url;
    RelativeLayout ringtoneButton, notificationButton, alarmButton;
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_ring);

        new NativeAdHelper(this, findViewById(R.id.ad_view_container), getString(R.string.ADMOB_NATIVE_ID));

        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        fileName = getIntent().getStringExtra("filename");
        duration = getIntent().getStringExtra("duration");
        url = getIntent().getStringExtra("url");

        ringtoneButton = findViewById(R.id.ringtonebtn);
        notificationButton = findViewById(R.id.notibtn);
        alarmButton = findViewById(R.id.alarmbtn);

        ringtoneButton.setOnClickListener(this);
        notificationButton.setOnClickListener(this);
        alarmButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A tap does nothing until both permissions are in place, so the user taps again after
        // granting them.
        if (checkWriteSettings()) {
            switch (v.getId()) {

                // Each button maps to a RingtoneManager type plus the label used in the success
                // toast.
                case R.id.ringtonebtn:
                    setRingtone(RingtoneManager.TYPE_RINGTONE, "Ringtone");
                    break;

                case R.id.notibtn:
                    setRingtone(RingtoneManager.TYPE_NOTIFICATION, "Nofification Sound");
                    break;

                case R.id.alarmbtn:
                    setRingtone(RingtoneManager.TYPE_ALARM, "Alarm Sound");
                    break;
            }
        }
    }

    /**
     * Called a second time from the download receiver; that run finds the file and goes straight
     * to the MediaStore steps.
     */
    private void setRingtone(final int ringtoneType, final String ringtoneTitle) {
        String folder = "/SetCallerTune";

        File direct = new File(Environment.getExternalStorageDirectory().getPath() + folder);
        if (!direct.exists()) {
            direct.mkdirs();
            Log.e("SetRingActivity", "Folder is Created  ");
        } else {
            Log.e("SetRingActivity", "Folder is Exists  ");

        }

        final File targetFile = new File(Environment.getExternalStorageDirectory().getPath() + folder + "/" + fileName);
        Log.e("SetRingActivity", targetFile.getPath());

        // Rejects names that resolve outside the folder. For example, "../x.mp3" canonicalises to
        // the storage root and fails the prefix test, so nothing is downloaded or set.
        if (!isInsideFolder(direct, targetFile)) {
            Log.e("SetRingActivity", "Invalid file name :" + fileName);
            return;
        }

        // download the file when it is not stored yet, and set it once the download is complete
        if (!targetFile.exists()) {

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setDescription("is Downloaded");
            request.setTitle(fileName);
            request.allowScanningByMediaScanner();
            // the exact file that is registered below; "SetCallerTune" is no standard public directory
            request.setDestinationUri(Uri.fromFile(targetFile));
            Log.e("SetRingActivity", "FileName :_91" + fileName);
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // The id links the completion broadcast to this download, because that broadcast is
            // sent for every finished download.
            final long downloadId = manager.enqueue(request);
            BroadcastReceiver downloaded = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Completion broadcasts for other downloads are ignored.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                        // Unregistered on the matching broadcast so the receiver runs once. A
                        // download that produced no file ends here without setting anything.
                        context.unregisterReceiver(this);
                        if (targetFile.exists()) {
                            setRingtone(ringtoneType, ringtoneTitle);
                        }
                    }
                }
            };
            IntentFilter complete = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // the download app sends the broadcast, so since Android 13 the receiver is exported
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Registered on the application context, so the registration is not tied to this
                // activity's lifetime while the download runs.
                getApplicationContext().registerReceiver(downloaded, complete, Context.RECEIVER_EXPORTED);
            } else {
                getApplicationContext().registerReceiver(downloaded, complete);
            }
            return;
        }


        Log.e("SetRingActivity", "MP3 FILEPATH :" + targetFile.getPath());

        // set mp3 file as ringtone; since Android 10 MediaStore takes no _data path, wildcard MIME type
        // or delete over the whole collection
        ContentValues values = new ContentValues();
        // The file name serves as both display name and title in tone pickers.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, targetFile.getName());
        values.put(MediaStore.MediaColumns.TITLE, targetFile.getName());
        values.put(MediaStore.MediaColumns.SIZE, targetFile.length());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mpeg");
        values.put(MediaStore.Audio.Media.DURATION, 230);
        // All four kinds are flagged, so the entry is listed in every tone picker whichever button
        // was used.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
        values.put(MediaStore.Audio.Media.IS_ALARM, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        Log.i("TAG", "the absolute path of the file is :" + targetFile.getAbsolutePath());
        // Chooses the internal or external audio collection based on the file's path.
        Uri uri = MediaStore.Audio.Media.getContentUriForPath(targetFile.getAbsolutePath());
        // insert returns the new row's content URI, which becomes the default below.
        Uri newUri = getContentResolver().insert(uri, values);

        System.out.println("uri==" + uri);

        Log.i("TAG", "the ringtone uri is :" + newUri);
        // Writing the system default needs the WRITE_SETTINGS grant that onClick checks first.
        RingtoneManager.setActualDefaultRingtoneUri(
                getApplicationContext(),
                ringtoneType,
                newUri);

        Toast.makeText(this, ringtoneTitle + " Set Successfully", Toast.LENGTH_SHORT).show();
    }


    /**
     * The appended separator keeps a sibling such as "SetCallerTune2/a.mp3" from passing the
     * prefix test. An IOException during canonicalisation counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * On Android 6 and above, returns true only when both permissions are held; otherwise it
     * starts the missing request and returns false. Storage is asked for first, so the settings
     * screen comes on a later tap or after the grant callback.
     */
    private boolean checkWriteSettings() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 12 is matched in onRequestPermissionsResult; this branch then falls
                // through to the false return below.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        12);
            } else if (!Settings.System.canWrite(this)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivity(intent);
                return false;
            } else {
                return true;
            }

        }
        // below Android 6 both permissions are granted at install
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After a storage grant it moves straight to the write-settings check, which may open the
        // settings screen. The result is discarded, so setting the tone still needs another tap.
        if (requestCode == 12) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                this.checkWriteSettings();
            }
        }
    }
}

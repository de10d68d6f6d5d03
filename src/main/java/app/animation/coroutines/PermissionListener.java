/*
 * Dexter calls it with the storage permission result. On a grant it copies the raw sound resource
 * into the public Downloads folder and toasts either the saved path or the exception text. On a
 * denial it only toasts that the permission is needed.
 */
package app.animation.coroutines;

import android.os.Environment;
import android.widget.Toast;

import com.karumi.dexter.listener.*;

import java.io.*;
import java.nio.file.*;

import slender.man.creepy.pasta.button.*;

// With the storage permission, saves a copy of the sound in the public Downloads folder.
public final class PermissionListener implements com.karumi.dexter.listener.single.PermissionListener {
    private final MainActivity activity;

    public PermissionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        final File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The file name is app_name with spaces turned to underscores and lower-cased, e.g.
        // "Creepy Sound Button" gives creepy_sound_button.mp3.
        final File file = new File(folder,
                activity.getString(R.string.app_name).replace(' ', '_').toLowerCase() + ".mp3");
        String message;
        try (InputStream sound = activity.getResources().openRawResource(R.raw.effect)) {
            // The mkdirs result is ignored; if the folder still is missing, Files.copy throws and
            // its message becomes the toast.
            folder.mkdirs();
            // REPLACE_EXISTING lets a second save overwrite the earlier copy instead of failing on
            // the existing file.
            Files.copy(sound, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            message = activity.getString(R.string.saved, file.getPath());
        } catch (IOException e) {
            message = e.toString();
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Toast.makeText(activity, R.string.permission_needed, Toast.LENGTH_LONG).show();
    }
}

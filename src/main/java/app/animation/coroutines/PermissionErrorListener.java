/*
 * One shared listener that only writes Dexter's request errors to the log under the tag Dexter.
 */
package app.animation.coroutines;

import android.util.Log;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;

// Logs the errors of Dexter's permission requests.
public enum PermissionErrorListener implements PermissionRequestErrorListener {
    INSTANCE;

    @Override
    public void onError(DexterError error) {
        Log.e("Dexter", "Permission request failed: " + error);
    }
}

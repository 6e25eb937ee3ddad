// Stand-in for io.github.iamyours.router.Postcard (SimpleRouter router-api, not served by a registry):
// one navigation request: destination Activity, extras, and start with or without a result callback.
package io.github.iamyours.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

public class Postcard {
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final String path;
    private final Class<?> destination;
    private final Bundle extras = new Bundle();

    Postcard(String path, Class<?> destination) {
        this.path = path;
        this.destination = destination;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    private Intent intent(Context context) {
        Intent intent = new Intent(context, destination);
        intent.putExtras(extras);
        return intent;
    }

    /** Starts the destination; from a non-Activity context it is started in a new task. */
    public void navigation(Context context) {
        Intent intent = intent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts the destination for a result; {@code callback} receives (requestCode, resultCode, data) when the
     * started activity finishes. The result comes back through the activity's ActivityResultRegistry.
     */
    @SuppressWarnings("unchecked")
    public void navigation(Activity activity, final int requestCode, final Callback callback) {
        Intent intent = intent(activity);
        if (callback == null || !(activity instanceof ComponentActivity)) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "router#" + path + "#" + NEXT_KEY.incrementAndGet(),
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        holder[0].unregister();
                        callback.onActivityResult(requestCode, result.getResultCode(), result.getData());
                    }
                });
        holder[0].launch(intent);
    }

    /** Result of a navigation started with a request code. */
    public interface Callback {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

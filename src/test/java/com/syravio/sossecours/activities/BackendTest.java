/*
 * Base class for Robolectric tests that talk to a local MockWebServer. Before each test it starts
 * the server and points ApiClient.BASE_URL at it, so every Retrofit built afterwards uses it;
 * after each test it shuts the server down. The helpers wait for answers to reach the main thread,
 * read the latest toast, peek at started activities and drive views by id.
 */
package com.syravio.sossecours.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syravio.sossecours.R;
import com.syravio.sossecours.api.ApiClient;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/** Points ApiClient at a MockWebServer and waits for answers that reach the main thread. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws IOException {
        server.start();
        // getClient reads BASE_URL on every call, so any screen that builds its client after this
        // line targets the mock server.
        ApiClient.BASE_URL = server.url("/").toString();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs up to 50 rounds of 100 ms, about five seconds. The sleep gives OkHttp's thread time
        // to finish, and idling the main looper runs the callbacks Retrofit posted there. The
        // assert below fails the test on timeout.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The latest toast's text, from its custom view where it has one. */
    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Falls back to the plain toast text when no toast has been shown or the toast has no
        // custom view.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /** The class name of the next activity started, or null. */
    protected static String nextActivity(Activity activity) {
        Intent intent = shadowOf(activity).peekNextStartedActivity();
        // peek leaves the intent queued, so repeated calls return the same one. That lets waitFor
        // poll it.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}

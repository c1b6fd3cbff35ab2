/*
 * Drives MainActivity against the mock backend. It checks switching between the home and news
 * fragments, opening the drawer and its three dialogs, keeping a single fragment across
 * recreation, the SOS alert with each outcome, the news list and the chat screen's message list. A
 * fresh activity is built before each test.
 */
package com.syravio.sossecours.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.syravio.sossecours.R;
import com.syravio.sossecours.fragment.HomeFragment;
import com.syravio.sossecours.fragment.NotificationFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class MainActivityTest extends BackendTest {
    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Idling the main looper first lets pending fragment transactions commit, so the lookup sees
     * the fragment that was just requested.
     */
    private Object shownFragment() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.layoutContainer);
    }

    @Test
    public void mainScreenSwitchesFragmentsOpensTheDrawerAndTheComingSoonDialog() throws Exception {
        assertTrue(shownFragment() instanceof HomeFragment);
        // The news fragment calls the backend as soon as its view is created. An answer is queued
        // for it, and takeRequest waits until that call arrives before the test moves on.
        server.enqueue(new MockResponse().setBody("[]"));
        click(activity, R.id.btnShowNotification);
        assertTrue(shownFragment() instanceof NotificationFragment);
        server.takeRequest(5, TimeUnit.SECONDS);
        click(activity, R.id.btnSos);
        assertTrue(shownFragment() instanceof HomeFragment);

        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        click(activity, R.id.btnShowMenu);
        // The drawer slides open with an animation. Each round moves the main looper's clock
        // forward 100 ms, and computeScroll advances the slide, for up to 50 rounds.
        for (int i = 0; i < 50 && !drawer.isDrawerOpen(Gravity.START); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Each of the three menu entries must open a dialog that its btClose button dismisses.
        for (int id : new int[] {R.id.btn_profil, R.id.btn_proche, R.id.btn_setting}) {
            click(activity, id);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.btClose).performClick();
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void rotationKeepsASingleHomeScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys and rebuilds the activity as a rotation would. Exactly one fragment
        // must remain afterwards, not the restored one plus a new one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void sosButtonPostsTheSavedUserAndShowsTheOutcome() throws Exception {
        // commit writes synchronously, so the values are in USERDATA before the click reads them.
        activity.getSharedPreferences("USERDATA", 0).edit()
                .putString("name", "Jean Mukendi").putString("Phone", "00243812345678").commit();
        // Answers are served in order: the first alert gets 200 with a body, the second gets 400.
        server.enqueue(new MockResponse().setBody("{\"nom\":\"Jean Mukendi\"}"));
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{}"));

        click(activity, R.id.btnAlert);
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/alerte/", request.getPath());
        // The body must hold the stored phone under the key "phone", taken from the User field
        // name.
        assertTrue(request.getBody().readUtf8().contains("\"phone\":\"00243812345678\""));
        waitFor(() -> "Alerte envoyée".equals(toastText()));

        click(activity, R.id.btnAlert);
        waitFor(() -> "Alerte non envoyée".equals(toastText()));
        // After shutdown the third alert cannot connect and must show the unreachable-server
        // toast.
        server.shutdown();
        click(activity, R.id.btnAlert);
        waitFor(() -> "Oups!!, Serveur est injoignable".equals(toastText()));
    }

    @Test
    public void notificationButtonListsTheNews() throws Exception {
        // Two items are returned, so the list must have 2 rows. The first row is that item's
        // message, a newline, then its date.
        server.enqueue(new MockResponse().setBody("[{\"message\":\"Alerte SOS de Jean Mukendi\","
                + "\"date\":\"2026-12-17 10:00\"},{\"message\":\"Exercice\",\"date\":\"2026-12-16 09:00\"}]"));
        click(activity, R.id.btnShowNotification);
        // The title must change on the click itself, before the looper is idled.
        assertEquals("Actualités", ((TextView) activity.findViewById(R.id.txtTitle)).getText().toString());
        shownFragment();
        // The news path has no trailing slash, unlike "/login/" and "/alerte/".
        assertEquals("/notification", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        ListView list = activity.findViewById(R.id.listNotification);
        // The adapter only appears once the response callback has run.
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Alerte SOS de Jean Mukendi\n2026-12-17 10:00", list.getAdapter().getItem(0));
    }

    @Test
    public void chatShowsTypedMessagesInOrder() {
        click(activity, R.id.btnShowmessaging);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

        type(chat, R.id.txtMessage, "Bonjour");
        // Three sends: two with text and a third with the field already cleared by the second
        // send. That third one must add nothing, so the list holds 2 items and the field ends
        // empty.
        click(chat, R.id.btnSend);
        type(chat, R.id.txtMessage, "Besoin d'aide");
        click(chat, R.id.btnSend);
        click(chat, R.id.btnSend);
        assertEquals("", ((TextView) chat.findViewById(R.id.txtMessage)).getText().toString());

        RecyclerView list = chat.findViewById(R.id.recyclerChat);
        // Idling lets the RecyclerView lay out its rows, so getChildAt finds them in insertion
        // order.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bonjour", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Besoin d'aide", ((TextView) list.getChildAt(1)).getText().toString());
    }
}

/*
 * Tests the login screen against the mock backend. It covers the launcher entry and theme, live
 * field checks, the request sent for a valid login, the toast for each refusing status and for an
 * unreachable server, the no-network retry dialog, the link buttons and the way to sign-up. Each
 * test starts from a fresh LoginActivity built in start.
 */
package com.syravio.sossecours.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.material.textfield.TextInputLayout;
import com.syravio.sossecours.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class LoginActivityTest extends BackendTest {
    /**
     * The successful login answer. The tests expect its id_inscription to end up in USERDATA under
     * "userid".
     */
    private static final String JEAN =
            "{\"id_inscription\":\"4821\",\"nom\":\"Jean Mukendi\",\"phone\":\"00243812345678\"}";
    private LoginActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void typeUser(String name, String phone) {
        type(activity, R.id.txtName, name);
        type(activity, R.id.txtPhone, phone);
    }

    @Test
    public void androidStartsLoginActivityWithTheAppTheme() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.syravio.sossecours");
        // The package's launcher intent must resolve to LoginActivity, and an activity built from
        // it must carry AppTheme. The TextInputLayout check confirms that the Material input
        // layout was inflated under that theme.
        assertEquals(LoginActivity.class.getName(), launch.getComponent().getClassName());
        LoginActivity started = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        assertEquals(R.style.AppTheme, started.getPackageManager()
                .getActivityInfo(started.getComponentName(), 0).getThemeResource());
        assertTrue(started.findViewById(R.id.txtLayoutName) instanceof TextInputLayout);
    }

    @Test
    public void fieldChecksShowTheirErrorsAndBlockTheLogin() {
        TextInputLayout layoutName = activity.findViewById(R.id.txtLayoutName);
        TextInputLayout layoutPhone = activity.findViewById(R.id.txtLayoutPhone);
        // Typing alone must trigger the checks, with no click. A 4-letter name is under the
        // 5-character minimum, and 5 digits fall short of the 9 required.
        typeUser("Jean", "81234");
        assertEquals("Votre nom ne peut pas contenir moins de 5 caractères", String.valueOf(layoutName.getError()));
        assertEquals("9 Chiffres sont exigés", String.valueOf(layoutPhone.getError()));
        typeUser("", "");
        assertEquals("votre nom ne peut pas étre vide", String.valueOf(layoutName.getError()));
        assertEquals("votre numéro ne peut pas étre vide", String.valueOf(layoutPhone.getError()));

        // With empty fields the click only shows a toast. The request count of 0 at the end proves
        // nothing was sent in this whole test.
        click(activity, R.id.btnConnection);
        assertEquals("Veuillez compléter les champs obligatoires", toastText());
        typeUser("Jean Mukendi", "812345678");
        // Once the input is valid, both errors are cleared to null.
        assertNull(layoutName.getError());
        assertNull(layoutPhone.getError());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void validLoginSavesTheUserAndOpensMainActivity() throws Exception {
        server.enqueue(new MockResponse().setBody(JEAN));
        typeUser("Jean Mukendi", "812345678");
        click(activity, R.id.btnConnection);

        // takeRequest blocks for up to five seconds. The body must hold the 9 typed digits with
        // "00243" in front.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/login/", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"phone\":\"00243812345678\""));
        // The new activity is started from the Retrofit callback on the main looper, so the test
        // waits for it.
        waitFor(() -> nextActivity(activity) != null);
        assertEquals(MainActivity.class.getName(), nextActivity(activity));
        assertEquals("Bienvenu Jean Mukendi", toastText());
        // "4821" is the id_inscription in JEAN, stored under "userid".
        assertEquals("4821", activity.getSharedPreferences("USERDATA", 0).getString("userid", null));
    }

    @Test
    public void eachFailedLoginShowsItsOwnMessage() throws Exception {
        typeUser("Jean Mukendi", "812345678");
        // Each row holds a status, a body and the expected toast; 204 is given an empty body. All
        // clicks reuse the fields typed above, and each wait ends when that row's toast appears.
        String[][] answers = {{"203", "{}", "Informations incomplètes"},
                {"204", "", "Aucune information envoyer"}, {"400", "{}", "Identifiants incorrects"}};
        for (String[] answer : answers) {
            server.enqueue(new MockResponse().setResponseCode(Integer.parseInt(answer[0])).setBody(answer[1]));
            click(activity, R.id.btnConnection);
            waitFor(() -> answer[2].equals(toastText()));
        }
        // With the server down the connection fails, which takes the failure path. Across all four
        // attempts no activity may have been started.
        server.shutdown();
        click(activity, R.id.btnConnection);
        waitFor(() -> "Oups!!, Serveur est injoignable".equals(toastText()));
        assertNull(nextActivity(activity));
    }

    @Test
    public void withoutNetworkTheDialogRetriesOnceTheNetworkIsBack() throws Exception {
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With no active network the click must open a dialog instead of calling the backend.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        typeUser("Jean Mukendi", "812345678");
        click(activity, R.id.btnConnection);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // Retrying while still offline keeps the dialog open and sends nothing.
        dialog.findViewById(R.id.btnRety).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(0, server.getRequestCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        server.enqueue(new MockResponse().setBody(JEAN));
        // After the saved network info is restored, retry must close the dialog and the login
        // request must reach the server.
        dialog.findViewById(R.id.btnRety).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("/login/", server.takeRequest(5, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void linkButtonsOpenTheirUrls() {
        // MainActivity is built too because its drawer has its own link buttons. Each row holds a
        // screen, a button id and the URL expected in an ACTION_VIEW intent.
        // getNextStartedActivity removes the intent, so each click is checked against its own.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Object[][] links = {{activity, R.id.btn_whatsapp, "https://chat.whatsapp.com/ExampleGroupInvite"},
                {activity, R.id.btn_telegrame, "https://t.me/+ExampleInvite"},
                {main, R.id.btn_help, "https://chat.whatsapp.com/GROUP_INVITE_CODE"},
                {main, R.id.btn_whatsapp, "https://chat.whatsapp.com/GROUP_INVITE_CODE"},
                {main, R.id.btn_telegrame, "https://t.me/+CHANNEL_INVITE_CODE"}};
        for (Object[] link : links) {
            Activity screen = (Activity) link[0];
            click(screen, (Integer) link[1]);
            Intent intent = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(link[2], intent.getDataString());
        }
    }

    @Test
    public void signUpLinkOpensSignUpActivity() {
        // The sign-up link must open SignUpActivity and also finish the login screen.
        click(activity, R.id.btngotsingup);
        assertEquals(SignUpActivity.class.getName(), nextActivity(activity));
        assertTrue(activity.isFinishing());
    }
}

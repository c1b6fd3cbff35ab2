/*
 * Covers sign-up and its confirmation screen. On sign-up it checks the registration request and
 * the stored code, plus the empty-field, refusal and unreachable-server toasts. On the confirm
 * screen it checks the RECEIVE_SMS request and the countdown text, a right, wrong or empty code,
 * the back button, the countdown stopping after destroy, the case with no stored code, and an
 * incoming SMS that fills in the code.
 */
package com.syravio.sossecours.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.widget.TextView;

import com.syravio.sossecours.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public class SignUpTest extends BackendTest {

    /**
     * Builds a sign-up screen with a valid name and a 9-digit phone already typed. Tests change
     * single fields from there.
     */
    private SignUpActivity signUpScreen() {
        SignUpActivity activity = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        type(activity, R.id.txtName, "Marie Kabila");
        type(activity, R.id.txtPhone, "998877665");
        return activity;
    }

    /**
     * Kept as a field so a test can drive the confirm screen's lifecycle after it is built.
     */
    private ActivityController<ConfirmSignUpActivity> confirm;

    private ConfirmSignUpActivity confirmScreen() {
        // Stores "4821" as the code the screen is expected to accept, then builds the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0).edit()
                .putString("idFromApi", "4821").commit();
        return confirmScreenAsIs();
    }

    private ConfirmSignUpActivity confirmScreenAsIs() {
        confirm = Robolectric.buildActivity(ConfirmSignUpActivity.class).setup();
        ConfirmSignUpActivity activity = confirm.get();
        // Asking for RECEIVE_SMS starts the permission screen first.
        shadowOf(activity).getNextStartedActivity();
        return activity;
    }

    private static String text(ConfirmSignUpActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void signUpKeepsTheBackendCodeAndOpensTheConfirmScreen() throws Exception {
        // The registration answer. Its id_inscription must end up in USERDATA under "idFromApi".
        server.enqueue(new MockResponse().setBody(
                "{\"id_inscription\":\"4821\",\"nom\":\"Marie Kabila\",\"phone\":\"00243998877665\"}"));
        SignUpActivity activity = signUpScreen();
        click(activity, R.id.btnSignUp);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        // The body must hold "00243" followed by the typed "998877665".
        assertEquals("/inscription/new/", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("\"phone\":\"00243998877665\""));
        waitFor(() -> nextActivity(activity) != null);
        assertEquals(ConfirmSignUpActivity.class.getName(), nextActivity(activity));
        assertEquals("4821", activity.getSharedPreferences("USERDATA", 0).getString("idFromApi", null));
    }

    @Test
    public void signUpShowsEmptyFieldsRefusalsAndAnUnreachableServer() throws Exception {
        SignUpActivity activity = signUpScreen();
        // Clearing only the phone is enough for the empty-field toast, and no request may be made.
        type(activity, R.id.txtPhone, "");
        click(activity, R.id.btnSignUp);
        assertEquals("Veuillez compléter les champs obligatoires", toastText());
        assertEquals(0, server.getRequestCount());

        type(activity, R.id.txtPhone, "998877665");
        // A 400 answer means the number is already registered.
        server.enqueue(new MockResponse().setResponseCode(400).setBody("{}"));
        click(activity, R.id.btnSignUp);
        waitFor(() -> "Ce numéro est déjà inscrit".equals(toastText()));
        server.shutdown();
        click(activity, R.id.btnSignUp);
        waitFor(() -> "Oups!!, Serveur est injoignable".equals(toastText()));
        // None of these failures may start an activity.
        assertNull(nextActivity(activity));
    }

    @Test
    public void rightCodeOpensMainActivity() throws Exception {
        ConfirmSignUpActivity activity = confirmScreen();
        // RECEIVE_SMS must be requested as the screen starts.
        assertEquals(Manifest.permission.RECEIVE_SMS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        waitFor(() -> !text(activity, R.id.txtWait).isEmpty());
        // The first tick writes the countdown text. The pattern accepts "1:5" followed by one
        // digit, so from 1:50 to 1:59.
        assertTrue(text(activity, R.id.txtWait).matches("En attente de code \\.\\.\\. 1:5\\d"));

        // The typed code matches the stored one. It must then be saved under "userid" and
        // MainActivity opened.
        type(activity, R.id.txtCode, "4821");
        click(activity, R.id.btnConfirmCode);
        assertEquals(MainActivity.class.getName(), nextActivity(activity));
        assertEquals("4821", activity.getSharedPreferences("USERDATA", 0).getString("userid", null));
    }

    @Test
    public void wrongOrEmptyCodeIsRefusedAndBackReturnsToSignUp() throws Exception {
        ConfirmSignUpActivity activity = confirmScreen();
        // "1234" differs from the stored "4821" and is refused. The next click, with nothing
        // retyped, gets the empty-code toast, so a wrong code must leave the field empty.
        type(activity, R.id.txtCode, "1234");
        click(activity, R.id.btnConfirmCode);
        assertEquals("Code incorecte", toastText());
        click(activity, R.id.btnConfirmCode);
        assertEquals("Entrez le code d'abord", toastText());
        assertNull(nextActivity(activity));

        // The back arrow must open the sign-up screen again.
        click(activity, R.id.imgBackConf);
        assertEquals(SignUpActivity.class.getName(), nextActivity(activity));

        // Once the screen is gone its countdown stops.
        confirm.pause().stop().destroy();
        // The sleep and idle let any already-posted tick run before the text is recorded. After
        // 1.5 seconds more, longer than one second, the text must be unchanged.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        String shown = text(activity, R.id.txtWait);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, text(activity, R.id.txtWait));
    }

    @Test
    public void withoutAStoredIdAFourDigitCodeIsTaken() {
        // With no "idFromApi" stored, a 4-digit code must be accepted and saved under "userid".
        ConfirmSignUpActivity activity = confirmScreenAsIs();
        type(activity, R.id.txtCode, "7315");
        click(activity, R.id.btnConfirmCode);
        assertEquals(MainActivity.class.getName(), nextActivity(activity));
        assertEquals("7315", activity.getSharedPreferences("USERDATA", 0).getString("userid", null));
    }

    @Test
    public void smsCodeFillsTheFieldsAndTheNextTickOpensMainActivity() throws Exception {
        ConfirmSignUpActivity activity = confirmScreen();
        // getSubmitPdu's encodedMessage lacks the service-center part that a received PDU starts
        // with. A zero byte is put in front as that part's length.
        byte[] pdu = SmsMessage.getSubmitPdu(null, "+243812345678", "#SOS SECOURS code: 4821", false).encodedMessage;
        byte[] noSmsc = new byte[pdu.length + 1];
        System.arraycopy(pdu, 0, noSmsc, 1, pdu.length);
        // Sent as SMS_RECEIVED with the "pdus" and "format" extras, so any receiver the screen
        // registered for that action gets it.
        activity.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[] {noSmsc}).putExtra("format", "3gpp"));
        shadowOf(Looper.getMainLooper()).idle();
        // The code taken from the SMS must fill both txtCode and txtmessage.
        assertEquals("4821", text(activity, R.id.txtCode));
        assertEquals("4821", text(activity, R.id.txtmessage));

        // There is no click here: the next countdown tick must act on the filled code and open
        // MainActivity.
        waitFor(() -> nextActivity(activity) != null);
        assertEquals(MainActivity.class.getName(), nextActivity(activity));
    }
}

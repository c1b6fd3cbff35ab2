/*
 * Confirms a sign-up with a code, either typed and checked when the button is pressed, or picked
 * up by a countdown that checks a second text field every second. Both paths write a value under
 * "userid" in the "USERDATA" preferences, open MainActivity and finish. Only the button path also
 * sets "first" to "true" through PrefManager. One Timer drives the two-minute countdown. It is
 * cancelled on success and in onDestroy, and when it runs out the user is sent back to
 * SignUpActivity.
 */
package com.syravio.sossecours.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syravio.sossecours.R;
import com.syravio.sossecours.utils.OTP_Receiver;
import com.syravio.sossecours.utils.PrefManager;

import java.util.Timer;
import java.util.TimerTask;

public class ConfirmSignUpActivity extends AppCompatActivity {

    private EditText txtCode, txtMessage;
    private ImageView imgBackConf;
    private Button btnConfirmCode;
    private TextView txtWait;
    /**
     * Read again from the preferences on every button press; it is empty when no id was stored.
     */
    String idFromApi;
    private Toast toast;

    // Timer
    private int compt = 2 * 60;
    /**
     * compt counts the remaining seconds from 120, while min and second form the displayed minutes
     * and seconds; second starts at 60 so the first tick shows 1:59.
     */
    private int min = 1, second = 60;
    /**
     * The Timer runs its tasks on a background thread, which is why each tick is posted to the UI
     * thread.
     */
    private Timer myTimer;

    PrefManager prf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_sign_up);

        initViews();
    }

    private void initViews() {
        txtCode = findViewById(R.id.txtCode);
        txtMessage = findViewById(R.id.txtmessage);
        imgBackConf = findViewById(R.id.imgBackConf);
        btnConfirmCode = findViewById(R.id.btnConfirmCode);
        txtWait = findViewById(R.id.txtWait);

        // Permission is asked for only when it has not already been granted.
        requestSMSPermission();

        OTP_Receiver otp_receiver = new OTP_Receiver();
        // The receiver is given both fields, and the countdown reads txtMessage to decide when to
        // confirm on its own.
        otp_receiver.setEditText(txtCode, txtMessage);

        imgBackConf.setOnClickListener(view -> {
            Intent intent = new Intent(ConfirmSignUpActivity.this, SignUpActivity.class);
            startActivity(intent);
            finish();
        });

        // Init timer
        myTimer = new Timer();
        // With a delay of 0 and a period of 1000 ms, the first tick runs at once and then once a
        // second, so 120 ticks span about two minutes.
        myTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                TimerMethod();
            }
        }, 0, 1000);

        btnConfirmCode.setOnClickListener(view -> {

            // A fresh Toast with no view; each branch below sets a view before the single show()
            // at the end of the handler.
            toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_SHORT);

            SharedPreferences pref = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);

            idFromApi = pref.getString("idFromApi", "");

            // With a stored id from the server, the input must contain that id; without one, any
            // input of exactly four characters is accepted.
            if (!idFromApi.isEmpty()) {

                // This is a containment test, not equality: with a stored id "57", the input
                // "1570" also passes.
                if (txtCode.getText().toString().contains(idFromApi)) {

                    SharedPreferences pref1 = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref1.edit();
                    editor.putString("userid", idFromApi);
                    editor.apply();

                    // The "first" flag is written on both button paths, but not by the countdown's
                    // auto-confirm.
                    prf = new PrefManager(ConfirmSignUpActivity.this.getApplicationContext());
                    prf.setString("first", "true");

                    Intent intent = new Intent(ConfirmSignUpActivity.this, MainActivity.class);
                    startActivity(intent);

                    View custom_view = getLayoutInflater().inflate(R.layout.toast_succes, null);
                    TextView message = custom_view.findViewById(R.id.message);
                    message.setText("Code valider");
                    toast.setView(custom_view);

                    // Cancelling before finish stops later ticks from launching MainActivity a
                    // second time.
                    myTimer.cancel();
                    finish();

                } else {
                    // Non-empty wrong input is reported as incorrect and cleared; the else-if
                    // catches the empty case, so every path sets a toast view.
                    if (!txtCode.getText().toString().isEmpty()) {
                        View custom_view = getLayoutInflater().inflate(R.layout.toast_error, null);
                        TextView message = custom_view.findViewById(R.id.message);
                        message.setText("Code incorecte");
                        toast.setView(custom_view);

                        txtCode.setText(null);

                    } else if (txtCode.getText().toString().isEmpty()) {
                        View custom_view = getLayoutInflater().inflate(R.layout.toast_error, null);
                        TextView message = custom_view.findViewById(R.id.message);
                        message.setText("Entrez le code d'abord");
                        toast.setView(custom_view);

                        txtCode.setText(null);
                    }
                }

            } else {
                // Only the length is checked here, and the typed text itself becomes the "userid":
                // "abcd" passes, "123" does not.
                if (txtCode.getText().toString().length() == 4) {

                    SharedPreferences pref1 = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref1.edit();
                    editor.putString("userid", txtCode.getText().toString());
                    editor.apply();

                    prf = new PrefManager(ConfirmSignUpActivity.this.getApplicationContext());
                    prf.setString("first", "true");

                    Intent intent = new Intent(ConfirmSignUpActivity.this, MainActivity.class);
                    startActivity(intent);

                    View custom_view = getLayoutInflater().inflate(R.layout.toast_succes, null);
                    TextView message = custom_view.findViewById(R.id.message);
                    message.setText("Code valider");
                    toast.setView(custom_view);

                    myTimer.cancel();
                    finish();

                } else {
                    if (!txtCode.getText().toString().isEmpty()) {
                        View custom_view = getLayoutInflater().inflate(R.layout.toast_error, null);
                        TextView message = custom_view.findViewById(R.id.message);
                        message.setText("Code incorecte");
                        toast.setView(custom_view);

                        txtCode.setText(null);

                    } else if (txtCode.getText().toString().isEmpty()) {
                        View custom_view = getLayoutInflater().inflate(R.layout.toast_error, null);
                        TextView message = custom_view.findViewById(R.id.message);
                        message.setText("Entrez le code d'abord");
                        toast.setView(custom_view);

                        txtCode.setText(null);
                    }
                }
            }

            // The toast is built from the application context, so the success message still
            // appears after finish().
            toast.show();

        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the timer thread would keep posting ticks to an activity that is gone.
        myTimer.cancel();
    }

    private void requestSMSPermission() {
        String permission = Manifest.permission.RECEIVE_SMS;
        int grant = ContextCompat.checkSelfPermission(this, permission);
        if (grant != PackageManager.PERMISSION_GRANTED) {
            String[] permission_list = new String[1];
            permission_list[0] = permission;
            // The request is asynchronous; setup continues without waiting for the user's answer.
            ActivityCompat.requestPermissions(this, permission_list, 1);
        }
    }

    // Runs each timer tick on the UI thread
    private void TimerMethod() {
        // Views may only be touched on the UI thread, and timer tasks run off it.
        this.runOnUiThread(Timer_Tick);
    }

    // Countdown tick; also auto-confirms once the SMS code has been received
    private Runnable Timer_Tick = () -> {
        // Trace: at compt 60 the label reads 1:0; on the next tick second would become -1, so the
        // check below resets the display to 0:59, and it reaches 0:0 when compt hits 0.
        --compt;
        --second;

        if (compt == 59) {
            min--;
            second = 59;
        }

        txtWait.setText("En attente de code ... " + min + ":" + second);

        // When time runs out the user returns to sign-up; the timer itself is cancelled later, in
        // onDestroy.
        if (compt == 0) {
            startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
            finish();
        }

        // Auto-confirm fires once the second field holds at least four characters; the value saved
        // as "userid" is whatever txtCode holds at that moment.
        if (txtMessage.getText().toString().length() >= 4) {
            SharedPreferences pref1 = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref1.edit();
            editor.putString("userid", txtCode.getText().toString());
            editor.apply();

            Intent intent = new Intent(ConfirmSignUpActivity.this, MainActivity.class);
            startActivity(intent);

            // The toast is still null here if the button was never pressed.
            if (toast == null) {
                toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            View custom_view = getLayoutInflater().inflate(R.layout.toast_succes, null);
            TextView message = custom_view.findViewById(R.id.message);
            message.setText("Code valider");
            toast.setView(custom_view);
            toast.show();

            myTimer.cancel();
            finish();
        }
    };
}

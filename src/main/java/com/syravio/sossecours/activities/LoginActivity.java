/*
 * Logs a user in by name and phone number through a Retrofit call, then copies the returned
 * profile into the "USERDATA" preferences and opens MainActivity. Text watchers check each field
 * as it changes, keeping two validity flags and the latest text. loadData sends the request only
 * when both flags are true and a Wi-Fi or mobile network is active. Otherwise it shows an error
 * toast or a no-connection dialog whose retry button calls loadData again. Response code 200
 * succeeds, 203 and 204 give short notices, 400 reports wrong credentials, and a transport failure
 * reports the server as unreachable.
 */
package com.syravio.sossecours.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.syravio.sossecours.R;
import com.syravio.sossecours.api.ApiClient;
import com.syravio.sossecours.api.ApiInterface;
import com.syravio.sossecours.model.User;
import com.syravio.sossecours.utils.PrefManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class LoginActivity extends AppCompatActivity {

    private TextInputEditText txtName, txtPhone;
    private ImageView btn_telegrame, btn_whatsapp;
    private TextView btngotsingup, btnConnection;
    private TextInputLayout txtLayoutName, txtLayoutPhone;
    private Toast toast;
    /**
     * Latest text of each field, set after every edit; both stay null until the user types.
     */
    private String name, PhoneUser;
    /**
     * Validity flags, false until the watchers accept each field; loadData needs both to be true.
     */
    private Boolean checkName = false, checkUserPhone = false;
    /**
     * Set as a side effect of checkNetworkConnection.
     */
    private Boolean wifiConnected, mobileConnected;

    private PrefManager prf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        intViews();
    }

    private void intViews() {
        btngotsingup = findViewById(R.id.btngotsingup);
        btnConnection = findViewById(R.id.btnConnection);
        txtName = findViewById(R.id.txtName);
        txtPhone = findViewById(R.id.txtPhone);
        txtLayoutName = findViewById(R.id.txtLayoutName);
        txtLayoutPhone = findViewById(R.id.txtLayoutPhone);
        btn_whatsapp = findViewById(R.id.btn_whatsapp);
        btn_telegrame = findViewById(R.id.btn_telegrame);

        btnConnection.setOnClickListener(view -> {
            loadData();
        });

        btngotsingup.setOnClickListener(view -> {
            // finish() takes login off the back stack, so pressing Back from sign-up does not
            // return here.
            Intent intent = new Intent(getApplicationContext(), SignUpActivity.class);
            startActivity(intent);
            finish();
        });

        //Event WhatsApp
        btn_whatsapp.setOnClickListener(v -> {
            // Opens the invite in whatever app handles this URI.
            Uri uri = Uri.parse("https://chat.whatsapp.com/ExampleGroupInvite");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            LoginActivity.this.startActivity(i);
        });

        //Event telegrame
        btn_telegrame.setOnClickListener(v -> {
            Uri uri = Uri.parse("https://t.me/+ExampleInvite");
            Intent i = new Intent(Intent.ACTION_VIEW, uri);
            LoginActivity.this.startActivity(i);
        });

        //Name listner
        txtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty name and one under five characters fail with different messages; five
                // or more characters sets checkName.
                if (charSequence.length() == 0) {
                    txtLayoutName.setError("votre nom ne peut pas étre vide");
                    txtLayoutName.setErrorEnabled(true);
                    checkName = false;
                } else if (charSequence.length() < 5) {
                    txtLayoutName.setError("Votre nom ne peut pas contenir moins de 5 caractères");
                    txtLayoutName.setErrorEnabled(true);
                    checkName = false;
                } else {
                    txtLayoutName.setErrorEnabled(false);
                    checkName = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs after onTextChanged, so name always matches the text just
                // checked.
                name = s.toString();
            }
        });

        //Phone listner
        txtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only the length is checked, not whether the characters are digits: nine or more
                // pass, and "81234567" (eight characters) fails.
                if (charSequence.length() == 0) {
                    txtLayoutPhone.setError("votre numéro ne peut pas étre vide");
                    txtLayoutPhone.setErrorEnabled(true);
                    checkUserPhone = false;
                } else if (charSequence.length() < 9) {
                    txtLayoutPhone.setError("9 Chiffres sont exigés");
                    txtLayoutPhone.setErrorEnabled(true);
                    checkUserPhone = false;
                } else {
                    txtLayoutPhone.setErrorEnabled(false);
                    checkUserPhone = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                PhoneUser = s.toString();
            }
        });

    }

    private void loadData() {

        if (checkName && checkUserPhone) {

            if (checkNetworkConnection()) {
                //Init loading dialog
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_loding);
                // A cancelable dialog can be dismissed by the user while the enqueued request
                // keeps running.
                dialog.setCancelable(true);
                WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
                lWindowParams.copyFrom(dialog.getWindow().getAttributes());
                lWindowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lWindowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                dialog.show();
                // Size attributes are applied after show(), once the dialog's window exists, so
                // the wrap-content size replaces the default window width.
                dialog.getWindow().setAttributes(lWindowParams);

                Retrofit retrofit = ApiClient.getClient();
                ApiInterface apiInterface = retrofit.create(ApiInterface.class);

                // User Data
                User user = new User(name, "00243" + PhoneUser);
                // The request carries the typed number with "00243" put in front of it:
                // "812345678" is sent as "00243812345678".
                Log.d("User data:: ", user.toString());

                //Calling
                Call<User> call = apiInterface.loginUser(user);

                // enqueue runs the call off the main thread, and Retrofit on Android delivers
                // these callbacks on the main thread, so views and toasts can be used directly.
                call.enqueue(new Callback<User>() {
                    @Override
                    public void onResponse(Call<User> call, Response<User> response) {
                        // Dismissing first closes the loading dialog on every outcome, including
                        // codes that show no message.
                        dialog.dismiss();
                        if (response.isSuccessful()) {
                            // isSuccessful covers every 2xx code; only 200, 203 and 204 produce a
                            // message, and any other 2xx just closes the dialog.
                            if (response.code() == 200) {
                                Log.d("Response code: ", String.valueOf(response.code()));

                                User user = response.body();

                                toast = new Toast(getApplicationContext());
                                toast.setDuration(Toast.LENGTH_LONG);
                                View custom_view = getLayoutInflater().inflate(R.layout.toast_succes, null);
                                TextView message = custom_view.findViewById(R.id.message);
                                message.setText("Bienvenu " + user.getNom());
                                toast.setView(custom_view);
                                toast.show();

                                // Enregistrer idinscription in USERDATA
                                SharedPreferences pref = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = pref.edit();
                                // "userid" is the same key ConfirmSignUpActivity writes, so either
                                // screen leaves the current user's id there.
                                editor.putString("userid", user.getId_inscription());
                                editor.putString("name", user.getNom());
                                editor.putString("Phone", user.getPhone());
                                editor.putString("sexe", user.getSexe());
                                editor.putString("email", user.getMail());
                                editor.putString("address", user.getAdresse());
                                editor.putString("dateOfBirth", user.getDate_naissance());
                                editor.putString("job", user.getJob());
                                editor.putString("numproche", user.getNumproche());
                                editor.apply();

                                prf = new PrefManager(LoginActivity.this.getApplicationContext());
                                prf.setString("first", "true");

                                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                                startActivity(intent);
                                // Finishing keeps Back from MainActivity from returning to the
                                // login form.
                                finish();

                            } else if (response.code() == 203) {
                                Log.d("Response code: ", String.valueOf(response.code()));
                                Toast.makeText(getApplicationContext(), "Informations incomplètes", Toast.LENGTH_SHORT).show();

                            } else if (response.code() == 204) {
                                Toast.makeText(getApplicationContext(), "Aucune information envoyer", Toast.LENGTH_SHORT).show();
                                Log.d("Response code: ", String.valueOf(response.code()));
                            }
                        } else {
                            Log.d("Response code: ", String.valueOf(response.code()));
                            // Among error codes, only 400 produces a toast; the others are only
                            // logged.
                            if (response.code() == 400) {
                                //Error message
                                toast = new Toast(getApplicationContext());
                                toast.setDuration(Toast.LENGTH_LONG);
                                View custom_view = getLayoutInflater().inflate(R.layout.toast_error, null);
                                TextView message = custom_view.findViewById(R.id.message);
                                message.setText("Identifiants incorrects");
                                toast.setView(custom_view);
                                toast.show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<User> call, Throwable t) {
                        // Called when no HTTP response arrived at all, for example an unreachable
                        // host or a timeout.
                        dialog.dismiss();
                        Log.d("Register User: ", "login failed" + t.getMessage());
                        //Error message
                        toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_LONG);
                        View custom_view = getLayoutInflater().inflate(R.layout.toast_error, null);
                        TextView message = custom_view.findViewById(R.id.message);
                        message.setText("Oups!!, Serveur est injoignable");
                        toast.setView(custom_view);
                        toast.show();
                    }
                });
            } else {
                showDialogNoInternet();
            }
        } else {
            //Error message
            toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_LONG);
            View custom_view = getLayoutInflater().inflate(R.layout.toast_error, null);
            TextView message = custom_view.findViewById(R.id.message);
            message.setText("Veuillez compléter les champs obligatoires");
            toast.setView(custom_view);
            toast.show();
        }

    }

    private boolean checkNetworkConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // networkInfo is null when no network is active; only Wi-Fi or mobile count, so any other
        // connected type makes this return false.
        if (networkInfo != null && networkInfo.isConnected()) {
            wifiConnected = networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
            mobileConnected = networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;
            return wifiConnected || mobileConnected;
        } else return false;
    }

    private void showDialogNoInternet() {

        //Init dialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_no_internet_standard);
        // Cancelable, so Back or a tap outside closes the dialog without retrying.
        dialog.setCancelable(true);
        WindowManager.LayoutParams lWindowParams = new WindowManager.LayoutParams();
        lWindowParams.copyFrom(dialog.getWindow().getAttributes());
        lWindowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lWindowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        //Init views
        AppCompatButton btn_retry = dialog.findViewById(R.id.btnRety);

        //Event
        btn_retry.setOnClickListener(view -> {
            //Retry the login once the network is back
            if (checkNetworkConnection()) {
                // If the network is still down the tap does nothing and the dialog stays open;
                // otherwise loadData re-checks the fields and the network before this dialog
                // closes.
                loadData();
                dialog.dismiss();
            }
        });

        dialog.show();
        // As in loadData, the size is applied after show() so it takes effect on the shown window.
        dialog.getWindow().setAttributes(lWindowParams);
    }

}

/*
 * Sends a name and phone number to the backend's registration call and acts on the status code. On
 * 200 the returned user's id, name and phone go into the USERDATA preferences, and the confirm
 * screen replaces this one. Codes 203 and 400 each show their own error toast, and a network
 * failure shows the unreachable-server toast. All toasts go through HomeFragment.showToast, which
 * needs this activity as a live Activity.
 */
package com.syravio.sossecours.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.syravio.sossecours.R;
import com.syravio.sossecours.api.ApiClient;
import com.syravio.sossecours.api.ApiInterface;
import com.syravio.sossecours.fragment.HomeFragment;
import com.syravio.sossecours.model.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a name and a phone number, keeps the code the backend sends as idFromApi, then opens
 * ConfirmSignUpActivity.
 */
public class SignUpActivity extends AppCompatActivity {

    private TextInputEditText txtName, txtPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        txtName = findViewById(R.id.txtName);
        txtPhone = findViewById(R.id.txtPhone);
        TextView btnSignUp = findViewById(R.id.btnSignUp);
        btnSignUp.setOnClickListener(view -> register());
    }

    private void register() {
        String name = txtName.getText().toString();
        String phone = txtPhone.getText().toString();
        // Both fields must be non-empty or no request is made. There is no trimming, so spaces
        // count as content.
        if (name.isEmpty() || phone.isEmpty()) {
            HomeFragment.showToast(SignUpActivity.this, R.layout.toast_error, "Veuillez compléter les champs obligatoires");
            return;
        }

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // The prefix "00243" is put in front of the digits as typed, so "998877665" is sent as
        // "00243998877665". The field itself keeps the short form.
        Call<User> call = apiInterface.registerUser(new User(name, "00243" + phone));
        call.enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Only 200 counts as success. Any status other than 200, 203 or 400 leaves the
                // screen as it is and shows no toast.
                if (response.code() == 200) {
                    User user = response.body();
                    SharedPreferences pref = getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = pref.edit();
                    editor.putString("idFromApi", user.getId_inscription());
                    editor.putString("name", user.getNom());
                    editor.putString("Phone", user.getPhone());
                    // apply() writes to disk in the background, but the new values are visible at
                    // once to any reader of USERDATA in this process. That includes the screen
                    // opened next.
                    editor.apply();

                    startActivity(new Intent(SignUpActivity.this, ConfirmSignUpActivity.class));
                    // finish() takes the sign-up screen off the back stack once the confirm screen
                    // is started.
                    finish();
                } else if (response.code() == 203) {
                    HomeFragment.showToast(SignUpActivity.this, R.layout.toast_error, "Informations incomplètes");
                } else if (response.code() == 400) {
                    HomeFragment.showToast(SignUpActivity.this, R.layout.toast_error, "Ce numéro est déjà inscrit");
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                HomeFragment.showToast(SignUpActivity.this, R.layout.toast_error, "Oups!!, Serveur est injoignable");
            }
        });
    }
}

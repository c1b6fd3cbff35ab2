/*
 * Inflates the home layout and wires its alert button to post a user to the backend's alert call,
 * then reports the outcome with a toast. The user is rebuilt each time from the name and phone
 * stored in USERDATA under "name" and "Phone". showToast is static and also used by the sign-up
 * and news screens. It inflates a toast_succes or toast_error layout and puts the text into that
 * layout's message view.
 */
package com.syravio.sossecours.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.syravio.sossecours.R;
import com.syravio.sossecours.api.ApiClient;
import com.syravio.sossecours.api.ApiInterface;
import com.syravio.sossecours.model.User;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen: its SOS button sends an alert for the user saved in USERDATA.
 */
public class HomeFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        view.findViewById(R.id.btnAlert).setOnClickListener(v -> sendAlert());
        return view;
    }

    private void sendAlert() {
        SharedPreferences pref = requireContext().getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
        // Missing keys give a null name or phone, and the request is still sent. Gson's default
        // leaves null fields out of the JSON body.
        User user = new User(pref.getString("name", null), pref.getString("Phone", null));

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.alerte(user).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Only status 200 counts as sent. Any other status, such as 400, shows the failure
                // toast.
                if (response.code() == 200) {
                    showToast(getActivity(), R.layout.toast_succes, "Alerte envoyée");
                } else {
                    showToast(getActivity(), R.layout.toast_error, "Alerte non envoyée");
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                showToast(getActivity(), R.layout.toast_error, "Oups!!, Serveur est injoignable");
            }
        });
    }

    /** Shows a toast_succes or toast_error layout with this text. */
    public static void showToast(Activity activity, int layout, String text) {
        // The activity must be non-null, and the layout must contain a TextView with the id
        // message for setText to have a target. getActivity() returns null once the fragment is
        // detached.
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setDuration(Toast.LENGTH_LONG);
        View custom_view = activity.getLayoutInflater().inflate(layout, null);
        TextView message = custom_view.findViewById(R.id.message);
        message.setText(text);
        toast.setView(custom_view);
        toast.show();
    }
}

/*
 * Inflates the news screen and immediately asks the backend for its notification list. The request
 * is made again each time the view is created. Each returned item becomes one row made of its
 * message, a newline and its date, shown through a plain ArrayAdapter. A non-2xx status leaves the
 * list empty, and a network failure shows the shared unreachable-server toast.
 */
package com.syravio.sossecours.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.syravio.sossecours.R;
import com.syravio.sossecours.api.ApiClient;
import com.syravio.sossecours.api.ApiInterface;
import com.syravio.sossecours.model.Notifications;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The news screen: lists what the backend's notification call returns.
 */
public class NotificationFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        ListView listNotification = view.findViewById(R.id.listNotification);

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        apiInterface.getNotification().enqueue(new Callback<List<Notifications>>() {
            @Override
            public void onResponse(Call<List<Notifications>> call, Response<List<Notifications>> response) {
                // isSuccessful accepts any 2xx code, not only 200.
                if (response.isSuccessful()) {
                    List<String> items = new ArrayList<>();
                    for (Notifications notification : response.body()) {
                        // A message "Exercice" with date d becomes the row "Exercice\nd", which
                        // shows as two lines of one row.
                        items.add(notification.message + "\n" + notification.date);
                    }
                    // The adapter is set only when the answer arrives, so the ListView has no
                    // adapter until then.
                    listNotification.setAdapter(new ArrayAdapter<>(view.getContext(),
                            android.R.layout.simple_list_item_1, items));
                }
            }

            @Override
            public void onFailure(Call<List<Notifications>> call, Throwable t) {
                HomeFragment.showToast(getActivity(), R.layout.toast_error, "Oups!!, Serveur est injoignable");
            }
        });
        return view;
    }
}

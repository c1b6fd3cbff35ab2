/*
 * Retrofit calls to the backend: three POST a User body and return a User; the notification call
 * POSTs with no body and returns a Notifications list. Each Call runs only when executed or
 * enqueued.
 */
package com.syravio.sossecours.api;

import com.syravio.sossecours.model.Notifications;
import com.syravio.sossecours.model.User;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {


    @POST("inscription/new/")
    Call<User> registerUser(@Body User user);
    @POST("login/")
    Call<User> loginUser(@Body User user);
    @POST("alerte/")
    Call<User> alerte(@Body User user);
    @POST("notification")
    Call<List<Notifications>> getNotification();


}

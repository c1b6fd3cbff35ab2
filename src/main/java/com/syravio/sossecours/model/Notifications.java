package com.syravio.sossecours.model;

/**
 * One news item as the backend sends it: its text and when it happened.
 */
public class Notifications {
    public String message;
    public String date;
}

/*
 * Plain data holder for a user sent to and read from the backend through Gson, which matches these
 * field names to the JSON keys. The constructor sets only nom and phone. Every other field is
 * filled only when Gson reads a response, so it stays null on a user built here.
 */
package com.syravio.sossecours.model;

/**
 * One user as the backend sends it; the field names are the JSON names.
 */
public class User {
    private String id_inscription;
    private String nom;
    private String phone;
    private String sexe;
    private String mail;
    private String adresse;
    private String date_naissance;
    private String job;
    private String numproche;

    public User(String nom, String phone) {
        this.nom = nom;
        this.phone = phone;
    }

    public String getId_inscription() {
        return id_inscription;
    }

    public String getNom() {
        return nom;
    }

    public String getPhone() {
        return phone;
    }

    public String getSexe() {
        return sexe;
    }

    public String getMail() {
        return mail;
    }

    public String getAdresse() {
        return adresse;
    }

    public String getDate_naissance() {
        return date_naissance;
    }

    public String getJob() {
        return job;
    }

    public String getNumproche() {
        return numproche;
    }
}

/*
 * Runs the app's main screen: it puts a HomeFragment in the layoutContainer view, then wires the
 * title bar, bottom bar and drawer buttons. The btnSos and btnShowNotification buttons replace the
 * container's fragment and push each change on the back stack. The messaging button starts
 * ChatActivity. btn_profil, btn_proche and btn_setting open a placeholder dialog, and btn_help,
 * btn_whatsapp and btn_telegrame hand a fixed link to the system. initview looks up each view
 * once, and the listeners set in initNavigationMenu then share those fields, so initview must run
 * first.
 */
package com.syravio.sossecours.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syravio.sossecours.R;
import com.syravio.sossecours.fragment.HomeFragment;
import com.syravio.sossecours.fragment.NotificationFragment;

public class MainActivity extends AppCompatActivity {
    private ImageView btnShowMenu;
    private TextView txtTitle;
    private ImageView btnSos, btn_profil,btn_telegrame,btn_help,btn_whatsapp,btn_proche,btn_setting,btnshowmessaging;

    private ImageView btnShowNotification;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

      // Order matters: initNavigationMenu calls setOnClickListener on btn_profil, btn_proche,
      // btn_setting, btn_help, btn_whatsapp, btn_telegrame and btnShowMenu, which initview
      // assigns, so swapping these two calls fails with a NullPointerException.
      initview();
      initNavigationMenu();

    }

    private void initview() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The btnSos listener captures this one instance and swaps it back into the container on
        // every tap.
        final HomeFragment homeFragment = new HomeFragment();
        // A screen rebuilt after rotation already holds its restored fragment.
        if (fm.findFragmentById(R.id.layoutContainer) == null) {
            ft.add(R.id.layoutContainer, homeFragment);
        }
        ft.commit();

        btnShowMenu = findViewById(R.id.btnShowMenu);
        txtTitle = findViewById(R.id.txtTitle);
        // The title starts blank; each navigation listener below sets it again, blank for the home
        // and messaging screens and a fixed text for the notification list.
        txtTitle.setText("");


        btnSos = findViewById(R.id.btnSos);
        btn_profil = findViewById(R.id.btn_profil);
        btn_proche = findViewById(R.id.btn_proche);
        btn_setting = findViewById(R.id.btn_setting);
        btn_help = findViewById(R.id.btn_help);
        btn_whatsapp = findViewById(R.id.btn_whatsapp);
        btn_telegrame = findViewById(R.id.btn_telegrame);





        btnSos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTitle.setText("");
                FragmentTransaction ft;
                ft = getSupportFragmentManager().beginTransaction();
                // replace removes whatever fragment fills the container and puts homeFragment in;
                // addToBackStack(null) records the swap without a name, so Back undoes it and
                // restores the previous fragment.
                ft.replace(R.id.layoutContainer, homeFragment);
                ft.addToBackStack(null);
                ft.commit();

            }
        });

        btnshowmessaging = findViewById(R.id.btnShowmessaging);
        btnshowmessaging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTitle.setText("");
                Intent i = new Intent(MainActivity.this, ChatActivity.class);
                startActivity(i);

            }
        });


        btnShowNotification = findViewById(R.id.btnShowNotification);
        btnShowNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtTitle.setText("Actualités");
                FragmentTransaction ft;
                // A fresh fragment on each tap, and each tap adds one back stack entry, so three
                // taps need three Back presses to unwind them.
                NotificationFragment notifyFragment = new NotificationFragment();
                ft = getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.layoutContainer, notifyFragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
    }

    private void initNavigationMenu() {
        // Captured by the btnShowMenu listener below, which is why it must stay effectively final.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);


        // btn_profil, btn_proche and btn_setting all open the same placeholder dialog through
        // showCustomDialog.
        btn_profil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });
        btn_proche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });

        btn_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog();
            }
        });

        btn_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Uri webaddress = Uri.parse("https://chat.whatsapp.com/GROUP_INVITE_CODE");

                // ACTION_VIEW on an https Uri lets the system pick an app that handles the link;
                // startActivity throws ActivityNotFoundException when no app does.
                Intent gotoHelp = new Intent(Intent.ACTION_VIEW, webaddress);
                startActivity(gotoHelp);
            }
        });

        btn_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Uri webaddress = Uri.parse("https://chat.whatsapp.com/GROUP_INVITE_CODE");

                Intent gotoWhatsapp = new Intent(Intent.ACTION_VIEW, webaddress);
                startActivity(gotoWhatsapp);
            }
        });

        btn_telegrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Uri webaddress = Uri.parse("https://t.me/+CHANNEL_INVITE_CODE");

                Intent gotoTelegrame = new Intent(Intent.ACTION_VIEW, webaddress);
                startActivity(gotoTelegrame);
            }
        });




        btnShowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gravity.START opens the drawer docked at the start edge, which is the left edge
                // in left-to-right layouts.
                drawer.openDrawer(Gravity.START);
            }
        });
    }




    private void showCustomDialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        // requestWindowFeature has to come before setContentView, which would otherwise raise an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_commingsoon);
        // Back presses and outside touches do not close the dialog; the btClose listener below is
        // the only way out.
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copies the window's current attributes so that only width and height change when they
        // are written back.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;


        AppCompatButton btClose = dialog.findViewById(R.id.btClose);


        btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
        // Applied after show(), so the wrap-content size lands on the window that show() has set
        // up.
        dialog.getWindow().setAttributes(lp);
    }

}

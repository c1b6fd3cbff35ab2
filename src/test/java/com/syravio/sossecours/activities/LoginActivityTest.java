package com.syravio.sossecours.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.syravio.sossecours.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void startsFromTheManifestWithItsLayout() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        TextView btnConnection = activity.findViewById(R.id.btnConnection);
        assertEquals("Se connecter", btnConnection.getText().toString());
    }
}

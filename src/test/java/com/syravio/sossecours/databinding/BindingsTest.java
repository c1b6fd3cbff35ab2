/*
 * Robolectric tests for the generated layout bindings, all driven by an inflater taken from a
 * login activity after setup. They check that each binding inflates, that some layouts use their
 * root as a bound view, that inflating with attach places the root under a given parent, and that
 * binding a foreign root fails with a named view.
 */
package com.syravio.sossecours.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.syravio.sossecours.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void eachBindingInflatesItsLayoutWithEveryView() {
        LayoutInflater inflater = Robolectric.buildActivity(LoginActivity.class).setup().get().getLayoutInflater();
        // inflate throws when a view it binds is missing or the root is of another type.
        ActivityAlertModeBinding alertMode = ActivityAlertModeBinding.inflate(inflater);
        // The drawerLayout field is the root itself, not a child of it.
        assertSame(alertMode.getRoot(), alertMode.drawerLayout);
        ActivityChoseBinding.inflate(inflater);
        ActivityConfirmSignUpBinding.inflate(inflater);
        LayoutSignupStep3Binding step3 = LayoutSignupStep3Binding.inflate(inflater);
        assertSame(step3.getRoot(), step3.linearLayoutNom);
        LayoutSignupStep4Binding.inflate(inflater);
        SosWidgetBinding.inflate(inflater);
        SosWidgetConfigureBinding.inflate(inflater);

        FrameLayout parent = new FrameLayout(inflater.getContext());
        // With attach true the root is added to the empty parent, so it becomes child 0.
        ActivityLoginBinding login = ActivityLoginBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), login.getRoot());
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        SosWidgetBinding widget = SosWidgetBinding.inflate(
                Robolectric.buildActivity(LoginActivity.class).setup().get().getLayoutInflater());
        // The widget root lacks the chose layout's views, so bind stops at the first id it checks.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> ActivityChoseBinding.bind(widget.getRoot()));
        assertEquals("Missing required view with ID: com.syravio.sossecours:id/Splanimage", missing.getMessage());
    }
}

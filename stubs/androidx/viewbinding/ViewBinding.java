// Stand-in for androidx.viewbinding.ViewBinding (library androidx.viewbinding:viewbinding), which
// no registry reachable here serves: only what databinding/* calls.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of one inflated layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}

/*
 * Holds a wizard screen's root LinearLayout and its header component for callers that construct it
 * directly; it has no bind or inflate of its own.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.profile.ProfileWizardHeaderComponent;

public final class ProfileHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Header component taken from the constructor's third argument.
     */
    @NonNull
    public final ProfileWizardHeaderComponent headerComponent;

    public ProfileHeaderBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout bodyLayout,
            @NonNull ProfileWizardHeaderComponent headerComponent,
            @NonNull PinInputComponent pinInputComponent,
            @NonNull AppCompatTextView titleView,
            @NonNull ItemActionBinding itemActionBinding,
            @NonNull WebView previewWebView,
            @NonNull LinearLayout pinKeypadLayout
    ) {
        this.rootLayout = rootLayout;
        this.headerComponent = headerComponent;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The root LinearLayout passed as the constructor's first argument.
        return rootLayout;
    }
}

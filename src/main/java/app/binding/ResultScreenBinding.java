package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ResultScreenBinding implements ViewBinding {

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView messageView;

    public ResultScreenBinding(
            @NonNull ScrollView scrollView,
            @NonNull Button primaryButton,
            @NonNull Button secondaryButton,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull TextView messageView
    ) {
        this.scrollView = scrollView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.messageView = messageView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return scrollView;
    }
}

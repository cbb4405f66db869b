package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TitleRowBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView titleView;

    public TitleRowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView titleView
    ) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}

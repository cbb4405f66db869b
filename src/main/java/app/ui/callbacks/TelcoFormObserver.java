/*
 * LiveData observer for a telco value. When a non-null telco arrives, it shows the activity title,
 * stores the telco, makes sure the activity has a request builder, loads the form fragment with
 * that builder and enables the given button. A null value changes nothing.
 */
package app.ui.callbacks;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.ussd.TelcoFormActivity;

import androidx.lifecycle.Observer;
import ui.fieldagent.form.Form;
import telco.Telco;

public final class TelcoFormObserver implements Observer {
    public final TelcoFormActivity activity;
    public final TextView textView;
    public final Bundle bundle;
    public final Button button;

    public TelcoFormObserver(TelcoFormActivity activity, TextView textView, Bundle bundle, Button button) {
        this.activity = activity;
        this.textView = textView;
        this.bundle = bundle;
        this.button = button;
    }

    @Override
    public void onChanged(Object value) {
        Telco telco = (Telco) value;
        TelcoFormActivity activity = this.activity;

        if (telco != null) {
            activity.titleWithTelco = activity.title;
            textView.setText(activity.titleWithTelco);
            activity.telco = telco;

            // The builder is created only once: it is restored from saved state under builder when
            // a bundle exists, or else built by the telco for act. A bundle lacking that key
            // leaves it null, and later emissions read the bundle again.
            if (activity.requestBuilder == null) {
                if (bundle != null) {
                    activity.requestBuilder = bundle.getParcelable("builder");
                } else {
                    activity.requestBuilder = telco.createBuilder(activity.act);
                }
            }

            Form bundleParam = activity.requestBuilder;
            Bundle arguments = new Bundle();
            arguments.putParcelable("actionBuilder", bundleParam);

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // Every non-null emission replaces the form container with a fresh ActionFormFragment
            // carrying the same builder.
            transaction.replace(R.id.form_container, ActionFormFragment.class, arguments, null);
            transaction.commit();

            button.setOnClickListener(new ClickListener(1, activity));
            button.setEnabled(true);
        }
    }
}

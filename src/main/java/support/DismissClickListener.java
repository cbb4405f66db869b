package support;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenrorex.zenrorex.R;

/**
 * Default secondary action of the field agent's status screen ("back home"): back to the transactions tab of the
 * field-agent navigation, else up one screen; outside any navigation host the activity is closed.
 */
public class DismissClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        try {
            NavController navController = Navigation.findNavController(view);
            if (!navController.popBackStack(R.id.field_agent_transactions_fragment, false)) {
                navController.navigateUp();
            }
        } catch (IllegalStateException noNavigation) {
            Context context = view.getContext();
            while (context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        }
    }
}

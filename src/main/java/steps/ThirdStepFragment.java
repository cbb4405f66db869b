package steps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrorex.zenrorex.R;

/** Step 3 of the float exchange wizard: the exchange was sent; the agent goes back home. */
public class ThirdStepFragment extends WizardStepFragment {
    public TextView messageText;
    public Button homeButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        messageText = new TextView(requireContext());
        messageText.setText(R.string.status_submitted);
        homeButton = new Button(requireContext());
        homeButton.setText(R.string._continue);
        root.addView(messageText);
        root.addView(homeButton);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stepper.logEvent("FX_DONE_05", null);
        homeButton.setOnClickListener(v -> stepper.openMainScreen());
    }
}

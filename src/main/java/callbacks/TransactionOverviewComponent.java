package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;
import com.zenrorex.zenrorex.data.viewmodel.AppUpdateViewModel;

/** After Remote Config's fetch-and-activate: reads the update config and lets the view model decide on an update dialog. */
public final class TransactionOverviewComponent implements OnSuccessListener<Boolean> {
    public final AppUpdateViewModel viewModel;
    public final String updateText;
    public final String recommendedUpdateText;

    public TransactionOverviewComponent(AppUpdateViewModel viewModel, String updateText, String recommendedUpdateText) {
        this.viewModel = viewModel;
        this.updateText = updateText;
        this.recommendedUpdateText = recommendedUpdateText;
    }

    @Override
    public void onSuccess(Boolean activated) {
        viewModel.evaluateUpdate(viewModel.fetchUpdateConfig(), updateText, recommendedUpdateText);
    }
}

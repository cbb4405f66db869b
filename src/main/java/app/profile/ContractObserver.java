/*
 * Renders the configuration resource for the contract step. Every update first hides the progress
 * bar, the content view and the error view, then shows one of them: the progress bar while
 * loading, the view held as loadingView with the contract HTML on success, or the error view with
 * the resource's message otherwise.
 */
package app.profile;

import timber.log.Timber;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.db.entity.AgentConfigurationEntity;

import androidx.lifecycle.Observer;
import resource.Resource;

public final class ContractObserver implements Observer {
    public final View loadingView;
    public final View errorView;
    public final ProgressBar progressBar;
    public final WebView contractView;
    public final TextView errorText;

        public ContractObserver(View loadingView, View errorView, ProgressBar progressBar, WebView contractView, TextView errorText) {
            this.loadingView = loadingView;
            this.errorView = errorView;
            this.progressBar = progressBar;
            this.contractView = contractView;
            this.errorText = errorText;
        }

        @Override
        public final void onChanged(Object data) {
            Resource res = (Resource) data;
            this.loadingView.setVisibility(View.GONE);
            this.errorView.setVisibility(View.GONE);
            this.progressBar.setVisibility(View.GONE);
            
            if (res.loading) {
                Timber.d("KYA.Sequence: loading contract");
                this.progressBar.setVisibility(View.VISIBLE);
            } else {
                // A successful resource with no data falls through to the error branch, which then
                // shows whatever message the resource carries.
                if (res.success) {
                    Object result = res.data;
                    if (result != null) {
                        Timber.d("KYA.Sequence: got contract");
                        this.loadingView.setVisibility(View.VISIBLE);
                        
                        String contract = ((AgentConfigurationEntity) result).getContract();
                        // The contract string is loaded as HTML in UTF-8. The early return keeps
                        // the error branch from running afterwards.
                        this.contractView.loadData(contract, "text/html", "UTF-8");
                        return;
                    }
                }
                String errorMessage = res.getMessage();

                Timber.d("KYA.Sequence: FAILED to get contract error? %s", errorMessage);
                
                this.errorText.setText(errorMessage);
                this.errorView.setVisibility(View.VISIBLE);
            }
        }

}

package app.profile;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.db.entity.AgentConfigurationEntity;

import Z1.A_2;
import resource.Resource;

public final class ContractObserver implements A_2 {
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
        public final void b(Object data) {
            Resource res = (Resource) data;
            this.loadingView.setVisibility(8);
            this.errorView.setVisibility(8);
            this.progressBar.setVisibility(8);
            
            if (res.loading) {
                Sa.a_2.a("KYA.Sequence: loading contract");
                this.progressBar.setVisibility(0);
            } else {
                if (res.success) {
                    Object result = res.data;
                    if (result != null) {
                        Sa.a_2.a("KYA.Sequence: got contract");
                        this.loadingView.setVisibility(0);
                        
                        String contract = ((AgentConfigurationEntity) result).getContract();
                        this.contractView.loadData(contract, "text/html", "UTF-8");
                        return;
                    }
                }
                String errorMessage = res.getMessage();

                Sa.a_2.a("KYA.Sequence: FAILED to get contract error? %s", errorMessage);
                
                this.errorText.setText(errorMessage);
                this.errorView.setVisibility(0);
            }
        }

}

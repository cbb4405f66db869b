/*
 * Callback that receives a LogDetailFragment through its single method.
 */
package app.priravio;

import com.zenrorex.zenrorex.ui.transaction.LogDetailFragment;

public interface LogDetailCallback {

    public void onLogDetail(LogDetailFragment logDetailFragment);

}

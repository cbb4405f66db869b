/*
 * Receives LiveData values for several screens, choosing the handler by kind and casting both the
 * value and target to what that handler expects. Most handlers take a Resource and use its
 * loading, error and success fields to update progress views, show messages and move the screen
 * on. Case 1 forwards an entity into a MediatorLiveData, and case 2 copies key-value rows into a
 * view model map. Any kind other than 0 to 5 goes to the contract screen handler.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DiffUtil;

import app.fieldagent.adapter.FloatCashAdapter;
import app.fieldagent.review.CardListener;
import app.di.DiffCallback;
import app.loan.wizard.LoanSignatureFragment;
import resource.Resource;
import app.util.AppUtils;

import com.zenrorex.zenrorex.data.db.entity.AfrimoneyCustomerEntity;
import com.zenrorex.zenrorex.data.db.entity.CustomerConfigurationEntity;
import com.zenrorex.zenrorex.data.db.entity.KeyValueEntity;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntityListResponse;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegContractStepFragment;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;

import java.util.List;
import timber.log.Timber;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

/**
 * Observer shared by several screens; {@code kind} selects which screen handles the value.
 */
public final class ObserverDispatcher implements Observer {
	public final int kind;
	public final Object target;
	public ObserverDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void onChanged(Object params) {
		switch (kind) {
		case 0: {
			Resource resource = (Resource) params;
			FloatServicesActivity activity = (FloatServicesActivity) target;
			// An error wins: its message is shown and hasRunningLoans keeps its old value. Only a
			// finished load with no error sets the flag from data, and anything other than
			// Boolean.TRUE counts as false.
			activity.loadingBar.setVisibility(resource.loading ? 0 : 8);
			if (resource.error != null) {
				AppUtils.showMessage(activity, resource.message());
			} else if (!resource.loading) {
				Timber.d(">>>> Has any running loans: %s", activity.hasRunningLoans = Boolean.TRUE.equals(resource.data));
				activity.loanStatusText.setVisibility(View.VISIBLE);
				activity.loanStatusText.setText(activity.getString(activity.hasRunningLoans ? 2132019215 : 2132018775));
			}
			// Logged on every emission, loading and error ones included, so the value shown may be
			// from an earlier load.
			Timber.d(">>> Has loans: %s", activity.hasRunningLoans);
			break; }
		case 1:
			((MediatorLiveData) target).setValue((AfrimoneyCustomerEntity) params); break;
		case 2: {
			TransactionViewModel vm = (TransactionViewModel) target;
			List<KeyValueEntity> list = (List) params;
			// A null or empty list leaves the map as it is. Otherwise each row is put by its key,
			// so a later row replaces an earlier one with the same key, and existing keys not in
			// the list are kept.
			if (list == null || list.isEmpty()) break;
			for (KeyValueEntity entity : list) {
				vm.valueMap.put(entity.getKey(), entity.getValue());
			}
			break; }
		case 3: {
			Resource resource = (Resource) params;
			FieldAgentTransactionsFragment2 fragment = (FieldAgentTransactionsFragment2) target;
			fragment.progressBar.setVisibility(resource.loading ? 0 : 8);
			if (resource.error != null) {
				Toast.makeText(fragment.requireContext(), resource.message(), Toast.LENGTH_SHORT).show();
			} else {
				Object data = resource.data;
				if (data != null) {
					FloatCashAdapter floatCashAdapter = fragment.adapter;
					List items = ((FloatCashEntityListResponse) data).getData();
					// The diff compares the adapter's old list with the new one before the list is
					// swapped. It is then dispatched so the adapter gets change events for each
					// item instead of a full reload.
					DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback<>(floatCashAdapter.items, items));
					floatCashAdapter.items = items;
					diffResult.dispatchUpdatesTo(floatCashAdapter);
				}
			}
			break; }
		case 4: {
			Resource resource = (Resource) params;
			CardListener listener = (CardListener) target;
			if (resource.loading) {
				listener.pointsHolder.showLoading(listener.getString(2132018984), false);
			} else if (resource.success && resource.data != null) {
				listener.pointsHolder.hideLoading();
				Toast.makeText(listener.requireContext(), listener.getString(2132018987), Toast.LENGTH_SHORT).show();
				listener.refreshState();
			} else {
				listener.pointsHolder.hideLoading();
				Toast.makeText(listener.requireContext(), listener.getString(2132017886), Toast.LENGTH_SHORT).show();
				listener.refreshState();
			}
			break; }
		case 5: {
			Resource resource = (Resource) params;
			LoanSignatureFragment fragment = (LoanSignatureFragment) target;
			fragment.loadingView.setVisibility(resource.loading ? 0 : 8);
			if (resource.error != null) {
				AppUtils.showMessage(fragment.requireContext(), resource.message());
			} else if (!resource.loading) {
				// The wizard moves on once loading ends with no error.
				fragment.wizard.next();
			}
			break; }
		default: {
			Resource resource = (Resource) params;
			GmAfrimoneyCustomerRegContractStepFragment fragment = (GmAfrimoneyCustomerRegContractStepFragment) target;
			// Success with data shows the HTML in the web view with no base URL. Success without
			// data and failure both hide the web view and progress and show the same message
			// instead.
			if (resource.loading) {
				fragment.messageText.setVisibility(View.GONE);
				fragment.webView.setVisibility(View.GONE);
				fragment.progressBar.setVisibility(View.VISIBLE);
			} else if (resource.success) {
				Object data = resource.data;
				if (data != null) {
					String html = ((CustomerConfigurationEntity) data).getData();
					fragment.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
					fragment.messageText.setVisibility(View.GONE);
					fragment.progressBar.setVisibility(View.GONE);
					fragment.webView.setVisibility(View.VISIBLE);
				} else {
					String message = fragment.getString(2132018806);
					fragment.progressBar.setVisibility(View.GONE);
					fragment.webView.setVisibility(View.GONE);
					fragment.messageText.setVisibility(View.VISIBLE);
					fragment.messageText.setText(message);
				}
			} else {
				String message = fragment.getString(2132018806);
				fragment.progressBar.setVisibility(View.GONE);
				fragment.webView.setVisibility(View.GONE);
				fragment.messageText.setVisibility(View.VISIBLE);
				fragment.messageText.setText(message);
			}
			break; }
		}
	}
}

/*
 * One observer class serves three streams, chosen by kind, and each case casts target to the type
 * it expects. Kind 0 stores the latest Location on an AgentDiscoveryImpl. Kind 1 applies a float
 * balance to FieldAgentTransactionsFragment. Any other kind copies role and position from a
 * MeEntity into FieldAgentReportViewModel.
 */
package app.fieldagent.support;

import android.location.Location;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentTransactionsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatBalanceEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentReportViewModel;

import resource.Resource;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class FieldAgentDataCallback implements Observer {
	public final int kind;
	public final Object target;

	public FieldAgentDataCallback(final int kind, final Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object content) {
		// An unexpected kind falls into the default branch and is treated as a MeEntity update.
		switch (kind) {
			case 0: {
				Location location = (Location) content;
				AgentDiscoveryImpl discovery = (AgentDiscoveryImpl) target;
				Intrinsics.checkNotNullParameter(discovery, "this$0");
				discovery.lastLocation = location;

				return;
			}
			case 1: {
				Resource floatBalanceEntityResource = (Resource) content;
				final Resource resource = floatBalanceEntityResource;
				FieldAgentTransactionsFragment fragmentd = (FieldAgentTransactionsFragment) target;
				fragmentd.getClass();
				if (resource.success) {
					FloatBalanceEntity data = (FloatBalanceEntity) resource.data;
					// Only a successful, non-null balance replaces floatBalance; loading or failed
					// updates leave the shown balances as they were.
					if (data != null) {
						fragmentd.floatBalance = data;
						// The redraw uses the banner switch's current checked state, so the chosen
						// display mode survives new data.
						fragmentd.showBalances(fragmentd.agentBanner.switchView.isChecked(), fragmentd.floatBalance);

					}
				}
				return;
			}
			default: {
				MeEntity meEntity = (MeEntity) content;
				((FieldAgentReportViewModel) (target)).getClass();
				// A null MeEntity changes nothing. pageIndex is also left as it was when the user
				// has no field agent record.
				if (meEntity != null) {
					FieldAgentReportViewModel fieldAgentReportViewModel = (FieldAgentReportViewModel) (target);
					fieldAgentReportViewModel.currentFilter = meEntity.getRole();
					FieldAgentReportViewModel fieldAgentReportViewModel2 = (FieldAgentReportViewModel) (target);
					if (meEntity.getFieldAgent() != null) {
						fieldAgentReportViewModel2.pageIndex = meEntity.getFieldAgent().getPositionId();
					}
				}
				return;
			}
		}
	}
}

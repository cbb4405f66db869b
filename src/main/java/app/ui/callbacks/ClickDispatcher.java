package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.priravio.CyadPriraVioFragment;
import app.customerreg.wizard.KycStepSequence;
import app.profile.ProfilePhotoFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenrorex.zenrorex.data.viewmodel.CustomerRegWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.data.viewmodel.ProfileWizardGmAfricellViewModel;
import com.zenrorex.zenrorex.ui.component.SignatureComponent;
import com.zenrorex.zenrorex.ui.exchange.FloatExchangeWizardActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentMyAgentsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegContractStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegIdDetailsStepFragment;
import com.zenrorex.zenrorex.ui.ussd.FloatServicesActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.NavBackStackEntry;

/**
 * Click listener shared by several screens; {@code kind} selects which action runs.
 */
public final class ClickDispatcher implements View.OnClickListener {
	public final int kind;
	public final Object target;
	public ClickDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void onClick(View view) {
		switch (kind) {
		case 0: {
			Context context = (FloatServicesActivity) target;
			context.startActivity(new Intent(context, FloatExchangeWizardActivity.class));
			break; }
		case 1:
			SignatureComponent host = (SignatureComponent) target;
			host.setLoading(true);
			host.signaturePad.getSignatureBitmap();
			SignatureComponent.SignatureFabListener fabListener = host.fabListener;
			if (fabListener != null) fabListener.onFabShow();
			break;
		case 4: {
			FieldAgentMyAgentsFragment frag = (FieldAgentMyAgentsFragment) target;
			if (frag.searchInput != null && frag.searchInput.getText() != null) {
				String query = frag.searchInput.getText().toString();
				if (!query.isEmpty()) {
					frag.applySearch(query);
				}
			}
			break; }
		case 5: {
			FieldAgentStatusFragment self = (FieldAgentStatusFragment) target;
			self.showFragment(new CyadPriraVioFragment());
			break; }
		case 7: {
			ProfilePhotoFragment frag = (ProfilePhotoFragment) target;
			if (frag.viewModel.profilePhotoUri.getValue() != null) {
				frag.viewModel.nextStep();
				ProfileWizardGmAfricellViewModel vm = frag.viewModel;
				vm.agentEntityLive.getValue().setProfilePhotoUrl(vm.profilePhotoUri.getValue().toString());
				vm.saveProfileEntity();
			}
			break; }
		case 8: {
			SignaturePad pad = (SignaturePad) target;
			pad.clear();
			break; }
		case 9: {
			GmAfrimoneyCustomerRegContractStepFragment frag = (GmAfrimoneyCustomerRegContractStepFragment) target;
			frag.viewModel.showDialog(frag.requireActivity(), new ActionOnlyNavDirections(2131362014));
			break; }
		case 10: {
			GmAfrimoneyCustomerRegIdDetailsStepFragment frag = (GmAfrimoneyCustomerRegIdDetailsStepFragment) target;
			if (Objects.equals(frag.idType, "PASSPORT") || frag.idType.equals("OTHER_PASSPORT")) {
				CustomerRegWizardGmAfricellViewModel viewModel = frag.viewModel;
				FragmentActivity activity = frag.requireActivity();
				String idType = frag.idType;
				HashMap map = new HashMap<>();
				if (idType == null) {
					throw new IllegalArgumentException("Argument \"ID_TYPE\" is marked as non-null but was passed a null value.");
				}
				map.put("ID_TYPE", idType);
				MutableLiveData wizardState = viewModel.wizardState;
				KycStepSequence sequence = viewModel.currentSequence();
				sequence.step = 1;
				wizardState.postValue(sequence);
				NavController navController = viewModel.navController = Navigation.findNavController(activity, 2131362099);
				Bundle bundle = new Bundle();
				if (map.containsKey("ID_TYPE")) {
					bundle.putString("ID_TYPE", (String) map.get("ID_TYPE"));
				}
				navController.navigate(2131362021, bundle, null);
				break;
			}
			// Hand the chosen ID type back to the previous step and return to it.
			NavBackStackEntry previousEntry = frag.dialogHelper.getPreviousBackStackEntry();
			Objects.requireNonNull(previousEntry);
			previousEntry.getSavedStateHandle().set("ID_TYPE", frag.idType);
			frag.dialogHelper.popBackStack();
			break; }
		}
	}
}

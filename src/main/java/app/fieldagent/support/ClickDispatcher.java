/*
 * Routes view clicks to one of four screen actions, chosen by the integer kind given at
 * construction, with owner and payload cast to the types that branch expects. Kind 0 first checks
 * the profile wizard form. If it is valid, it builds an agent discovery record from the inputs,
 * submits it and observes the result on the fragment's view lifecycle. If it is not, it shows a
 * snackbar and rebinds the input watchers. Kind 1 opens a report detail screen, kind 2 forwards a
 * float cash item to its listener, and any other kind clears a PIN entry. The only mutable state
 * is the watcher attached by the last failed kind 0 click, kept so the next failure can detach it.
 */
package app.fieldagent.support;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.ProfileWizardBinding;
import app.fieldagent.adapter.FloatCashAdapter;
import app.fieldagent.adapter.ReportAdapter;
import form.validation.FormValidator;
import kotlin.collections.CollectionsKt;
import livedata.LiveDataConverter;

import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.component.PinInputComponent;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportDetailFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReportFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.DashboardEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryV2Entity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import com.zenrorex.zenrorex.ui.intro.AgentVerificationPinFragment;

import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.navigation.Navigation;

public final class ClickDispatcher
        implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 is form submission, 1 is report navigation, 2 is a float cash
     * item, and any other value resets the PIN; owner and payload are cast according to it.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;
    /**
     * Watcher attached by the last failed form submission; it is held so the next failure can
     * remove it from every input before adding a fresh one, which keeps at most one such watcher
     * per input.
     */
    private BalanceTextWatcher activeWatcher;

    /**
     * The caller must pair owner and payload with the kind, e.g. kind 0 needs a FormValidator
     * owner and an AgentDiscoveryImpl payload; a mismatch only surfaces as a ClassCastException
     * when the view is clicked.
     */
    public ClickDispatcher(final Object owner, final int kind, final Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        final Object payload = this.payload;
        final Object owner = this.owner;
        switch (kind) {
            case 0: {
                final AgentDiscoveryImpl agentDiscoveryImpl = (AgentDiscoveryImpl)payload;
                final FormValidator formValidator = (FormValidator)owner;
                final boolean valid = formValidator.isValid();
                final Fragment fragment = agentDiscoveryImpl.fragment;
                final ProfileWizardBinding binding = agentDiscoveryImpl.binding;
                // On a valid form the discovery entity is assembled from the binding's inputs and
                // submitted.
                if (valid) {
                    final FieldAgentTransactionsViewModel viewModel = agentDiscoveryImpl.transactionsViewModel;
                    final AgentEntity selectedAgent = viewModel.selectedAgent;
                    // Throws if the binding is null, so everything below may use it without
                    // further checks.
                    Intrinsics.checkNotNull(binding);
                    // A single new sim number is built and wrapped in a one-element list; the
                    // setters called on build later change the entry the list holds, so the list
                    // can be created first.
                    final SimNumberEntity build = new SimNumberEntity().getBuilder().build();
                    final List simNumbers = CollectionsKt.listOf(build);
                    String s = null;
                    String uuid = null;
                    // Prefer the contact number's uuid, fall back to the UG contact number's uuid.
                    findUuid:
                    {
                        // Trace: take an agent whose CONTACT number has an empty uuid and whose
                        // UG_CONTACT number has uuid "u1". It skips this block and ends with uuid
                        // "u1". With neither number present, uuid stays null.
                        if (selectedAgent != null) {
                            final SimNumberEntity.Category contact = SimNumberEntity.Category.CONTACT;
                            final SimNumberEntity simNumberFor = selectedAgent.getSimNumberFor(contact);
                            if (simNumberFor != null) {
                                final String uuid2 = simNumberFor.getUuid();
                                if (uuid2 != null && uuid2.length() != 0) {
                                    final SimNumberEntity simNumberFor2 = selectedAgent.getSimNumberFor(contact);
                                    if (simNumberFor2 != null) {
                                        uuid = simNumberFor2.getUuid();
                                        break findUuid;
                                    }
                                    break findUuid;
                                }
                            }
                        }
                        if (selectedAgent != null) {
                            final SimNumberEntity.Category ug_CONTACT = SimNumberEntity.Category.UG_CONTACT;
                            final SimNumberEntity simNumberFor3 = selectedAgent.getSimNumberFor(ug_CONTACT);
                            if (simNumberFor3 != null) {
                                final String uuid3 = simNumberFor3.getUuid();
                                if (uuid3 != null && uuid3.length() != 0) {
                                    final SimNumberEntity simNumberFor4 = selectedAgent.getSimNumberFor(ug_CONTACT);
                                    if (simNumberFor4 != null) {
                                        uuid = simNumberFor4.getUuid();
                                        break findUuid;
                                    }
                                    break findUuid;
                                }
                            }
                        }
                        uuid = null;
                    }
                    Timber.d("AppSequence: EzeeMoneyAgentDiscoveryV2Impl.submitForm() oldUuid: %s", uuid);
                    // Only a found uuid is copied over, so the submitted number reuses the agent's
                    // existing record id; otherwise it keeps whatever the builder set.
                    if (uuid != null) {
                        build.setUuid(uuid);
                    }
                    s = String.valueOf(binding.referenceInput.getText());
                    // The raw reference field text goes through the phone formatter before being
                    // stored as the number. The category is forced to UG_CONTACT whichever
                    // category supplied the uuid.
                    final String phoneNumber = agentDiscoveryImpl.phoneFormatter.formatForStorage(s);
                    build.setPhoneNumber(phoneNumber);
                    build.setCategory(SimNumberEntity.Category.UG_CONTACT.toString());
                    Timber.d("AppSequence: EzeeMoneyAgentDiscoveryV2Impl.submitForm() simNumber: %s", build);
                    // The agent uuid list must be present and hold at least one entry. The first
                    // entry is required, and the second is passed only when the list has two or
                    // more, otherwise null.
                    final List list = viewModel.agentUuidsLiveData.getValue();
                    String uuid4;
                    // With no selected agent, the entity gets a null agent uuid, whereas the agent
                    // code must be non-null.
                    if (selectedAgent != null) {
                        uuid4 = selectedAgent.getUuid();
                    }
                    else {
                        uuid4 = null;
                    }
                    final String street = String.valueOf(binding.streetInput.getText());
                    final String agentCode = agentDiscoveryImpl.getAgentCode();
                    Intrinsics.checkNotNull(agentCode);
                    final String fullName = String.valueOf(binding.fullNameInput.getText());
                    final String firstName = String.valueOf(binding.firstNameInput.getText());
                    final String comment = String.valueOf(binding.commentInput.getText());
                    Intrinsics.checkNotNull(list);
                    final String s2 = (String)list.get(0);
                    String s4;
                    if (list.size() > 1) {
                        s4 = (String)list.get(1);
                    }
                    else {
                        s4 = null;
                    }
                    final String s5 = String.valueOf(binding.zipInput.getText());
                    final String s6 = String.valueOf(binding.codeInput.getText());
                    final Location lastLocation = agentDiscoveryImpl.lastLocation;
                    PointEntity point;
                    // The fragment's last known location is preferred; without one the view
                    // model's current point is used, and the result must not be null.
                    if (lastLocation != null) {
                        point = viewModel.toPoint(lastLocation);
                    }
                    else {
                        point = viewModel.getCurrentPoint();
                    }
                    Intrinsics.checkNotNull(s2);
                    Intrinsics.checkNotNull(point);
                    final EzeeMoneyAgentDiscoveryV2Entity ezeeMoneyAgentDiscoveryV2Entity = new EzeeMoneyAgentDiscoveryV2Entity(uuid4, street, agentCode, comment, firstName, fullName, s5, s6, s2, s4, simNumbers, point);
                    binding.firstNameLabel.setVisibility(View.GONE);
                    // The API call is adapted to LiveData and observed with the fragment's view
                    // lifecycle owner, so observation stops when the view is destroyed.
                    // SubmitResultObserver gets the binding, the impl and the submitted entity to
                    // handle the outcome.
                    final LiveData result = LiveDataConverter.toLiveData(viewModel.userManager.api.submitAgentDiscovery(ezeeMoneyAgentDiscoveryV2Entity));
                    final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    final SubmitResultObserver submitResultObserver = new SubmitResultObserver(binding, agentDiscoveryImpl, ezeeMoneyAgentDiscoveryV2Entity);
                    result.observe(viewLifecycleOwner, new AgentDiscoveryImpl.ResultObserverAdapter(submitResultObserver));
                }
                else {
                    // On an invalid form, a string resource message is shown as a snackbar on the
                    // root layout, then the validation listeners are rebuilt.
                    Intrinsics.checkNotNull(binding);
                    final String string = fragment.getString(2132018612);
                    agentDiscoveryImpl.loader.showSnackbar(binding.rootLayout, string);
                    // A new watcher bound to the validator replaces the previous one on all eight
                    // inputs. Removing first matters because addTextChangedListener stacks
                    // listeners, so each repeated failed click would otherwise add one more
                    // watcher. On the first failure activeWatcher is null and there is nothing to
                    // remove.
                    final BalanceTextWatcher balanceWatcherListener = new BalanceTextWatcher(0, formValidator);
                    binding.regionDropdown.removeTextChangedListener(activeWatcher);
                    binding.streetInput.removeTextChangedListener(activeWatcher);
                    binding.firstNameInput.removeTextChangedListener(activeWatcher);
                    binding.commentInput.removeTextChangedListener(activeWatcher);
                    binding.fullNameInput.removeTextChangedListener(activeWatcher);
                    binding.codeInput.removeTextChangedListener(activeWatcher);
                    binding.zipInput.removeTextChangedListener(activeWatcher);
                    binding.referenceInput.removeTextChangedListener(activeWatcher);
                    activeWatcher = balanceWatcherListener;
                    binding.regionDropdown.addTextChangedListener(balanceWatcherListener);
                    binding.streetInput.addTextChangedListener(balanceWatcherListener);
                    binding.firstNameInput.addTextChangedListener(balanceWatcherListener);
                    binding.commentInput.addTextChangedListener(balanceWatcherListener);
                    binding.fullNameInput.addTextChangedListener(balanceWatcherListener);
                    binding.codeInput.addTextChangedListener(balanceWatcherListener);
                    binding.zipInput.addTextChangedListener(balanceWatcherListener);
                    binding.referenceInput.addTextChangedListener(balanceWatcherListener);
                    // A radio group holds a single change listener, so setting a new one replaces
                    // the old without an explicit removal.
                    final RadioChangeListener listener = new RadioChangeListener(0, formValidator);
                    binding.choiceGroup.setOnCheckedChangeListener(listener);
                }
                return;
            }
            case 1: {
                // A null listener makes the click do nothing; otherwise the listener is treated as
                // the report fragment itself.
                final ReportAdapter.Listener listener = ((ReportAdapter)owner).listener;
                if (listener != null) {
                    final Fragment fieldAgentReportFragment = (FieldAgentReportFragment)listener;
                    // The dashboard entry's key and label travel as arguments to the detail
                    // screen.
                    final Bundle bundle = new Bundle();
                    final DashboardEntity dashboardEntity = (DashboardEntity)payload;
                    bundle.putString("key", dashboardEntity.getKey());
                    bundle.putString("label", dashboardEntity.getLabel());
                    // Inside FieldAgentHomeActivity the Navigation component moves to a fixed
                    // destination id; any other host gets a manual fragment transaction.
                    if (fieldAgentReportFragment.requireActivity() instanceof FieldAgentHomeActivity) {
                        Navigation.findNavController(fieldAgentReportFragment.requireView()).navigate(2131362747, bundle, null);
                    }
                    else {
                        // The detail fragment replaces the contents of a fixed container in the
                        // parent manager and is added to the back stack, so Back returns to the
                        // report list.
                        final Fragment detailFragment = new FieldAgentReportDetailFragment();
                        detailFragment.setArguments(bundle);
                        final FragmentManager parentFragmentManager = fieldAgentReportFragment.getParentFragmentManager();
                        final FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                        transaction.replace(2131362915, detailFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                    }
                }
                return;
            }
            // Float cash clicks hand the entity straight to the adapter's click listener.
            case 2: {
                ((FloatCashAdapter.OnFloatCashClickListener)owner).onItemClick((FloatCashEntity)payload);
                return;
            }
            default: {
                // Every other kind resets PIN entry: the input component is cleared and the view
                // model's pin code is set to null, so the field and the stored value agree.
                final AgentVerificationPinFragment pinClickListener = (AgentVerificationPinFragment)owner;
                final PinInputComponent pinInputComponent = (PinInputComponent)payload;
                pinInputComponent.clear();
                pinClickListener.agentVerificationViewModel.pinCode.setValue(null);
                return;
            }
        }
    }
}

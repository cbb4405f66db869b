/*
 * Parked cases of app.ui.callbacks.ClickHandler (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ClickHandler.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ClickHandler.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.callbacks;

final class ClickHandlerScreensPart {

    // ---- kind 4 (wizard.WizardStepper: no file holds it, no screen builds kind 4). Kind 1 went back into ClickHandler (round unpark).
import wizard.WizardStepper;
            case 4: {
                WizardStepper f = (WizardStepper) target;
                f.controller.next();
                break;
            }

    // ---- kind 1 (EzeeMoneyAgentDiscoveryPresenter v1 discovery submit), still parked in round unpark: its screen compiles now,
    // but the save needs transactionsViewModel.userManager.store.save(EzeeMoneyAgentDiscoveryEntity): AgentRepository2 has no
    // store and no API call in any file takes an EzeeMoneyAgentDiscoveryEntity. ClickHandler keeps `case 1: break;` in its place.
import android.location.Location;
import androidx.appcompat.widget.AppCompatEditText;
import app.binding.ProfileWizardBinding;
import app.fieldagent.support.AgentDiscoveryObserver;
import app.fieldagent.support.DiscoveryRadioGroupListener;
import app.fieldagent.support.DiscoveryRadioRefreshListener;
import app.fieldagent.support.DiscoveryTextWatcher;
import app.fieldagent.support.EzeeMoneyAgentDiscoveryPresenter;
import app.fieldagent.support.FunctionObserverAdapter;
import com.zenrorex.zenrorex.data.db.entity.PointEntity;
import com.zenrorex.zenrorex.data.db.entity.SimNumberEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.EzeeMoneyAgentDiscoveryEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
import kotlin.text.StringsKt;
import androidx.lifecycle.LiveData;
import livedata.LiveDataConverter;
import androidx.lifecycle.LifecycleOwner;
            case 1: {
                EzeeMoneyAgentDiscoveryPresenter presenter = (EzeeMoneyAgentDiscoveryPresenter) target;
                boolean formValid = presenter.validateForm();
                ProfileWizardBinding binding = presenter.binding;
                if (formValid) {
                    ArrayList<SimNumberEntity> simNumbers = new ArrayList<>();
                    AppCompatEditText nicknameInput = binding.nicknameInput;
                    Editable nicknameText = nicknameInput.getText();
                    AppCompatEditText middleNameInput = binding.middleNameInput;
                    // An Airtel SIM is added when either its number or its agent id is filled in
                    if ((nicknameText != null && !StringsKt.isBlank(nicknameText))
                            || (middleNameInput.getText() != null && !StringsKt.isBlank(middleNameInput.getText()))) {
                        SimNumberEntity airtelSim = new SimNumberEntity().getBuilder().build();
                        airtelSim.setPhoneNumber("+256" + nicknameInput.getText());
                        airtelSim.setAgentId(String.valueOf(middleNameInput.getText()));
                        airtelSim.setCategory(SimNumberEntity.Category.UG_AIRTEL.toString());
                        simNumbers.add(airtelSim);
                    }
                    AppCompatEditText faxInput = binding.faxInput;
                    Editable faxText = faxInput.getText();
                    if (faxText != null && !StringsKt.isBlank(faxText)) {
                        SimNumberEntity mtnSim = new SimNumberEntity().getBuilder().build();
                        mtnSim.setPhoneNumber("+256" + faxInput.getText());
                        mtnSim.setCategory(SimNumberEntity.Category.UG_MTN.toString());
                        simNumbers.add(mtnSim);
                    }
                    AppCompatEditText alternatePhoneInput = binding.alternatePhoneInput;
                    Editable alternatePhoneText = alternatePhoneInput.getText();
                    if (alternatePhoneText != null && !StringsKt.isBlank(alternatePhoneText)) {
                        SimNumberEntity lycamobileSim = new SimNumberEntity().getBuilder().build();
                        lycamobileSim.setPhoneNumber("+256" + alternatePhoneInput.getText());
                        lycamobileSim.setCategory(SimNumberEntity.Category.UG_LYCAMOBILE.toString());
                        simNumbers.add(lycamobileSim);
                    }
                    String phoneNumber = String.valueOf(binding.phoneInput.getText());
                    boolean hasSimNumbers = binding.secondOption.isChecked();
                    boolean isPriority = binding.firstOption.isChecked();
                    String email = isPriority ? String.valueOf(binding.emailInput.getText()) : null;
                    String businessName = String.valueOf(binding.lastNameInput.getText());
                    Location lastLocation = presenter.lastLocation;
                    FieldAgentTransactionsViewModel transactionsViewModel = presenter.transactionsViewModel;
                    PointEntity location = lastLocation != null ? transactionsViewModel.toPoint(lastLocation) : transactionsViewModel.getCurrentPoint();
                    boolean callFirst = binding.thirdOption.isChecked();
                    String newNumber = "+256" + binding.websiteInput.getText();
                    EzeeMoneyAgentDiscoveryEntity agent = new EzeeMoneyAgentDiscoveryEntity(phoneNumber, hasSimNumbers, email, businessName, location, simNumbers, callFirst, newNumber);
                    binding.progressBar.setVisibility(8);
                    LiveData observable = LiveDataConverter.toLiveData(transactionsViewModel.userManager.store.save(agent));
                    LifecycleOwner viewLifecycleOwner = presenter.fragment.getViewLifecycleOwner();
                    FunctionObserverAdapter adapter = new FunctionObserverAdapter(new AgentDiscoveryObserver(presenter, agent, binding));
                    observable.observe(viewLifecycleOwner, adapter);
                } else {
                    DiscoveryTextWatcher watcher = new DiscoveryTextWatcher(presenter);
                    binding.phoneInput.addTextChangedListener(watcher);
                    DiscoveryRadioGroupListener radioListener = new DiscoveryRadioGroupListener(presenter);
                    binding.typeGroup.setOnCheckedChangeListener(radioListener);
                    binding.lastNameInput.addTextChangedListener(watcher);
                    binding.emailInput.addTextChangedListener(watcher);
                    binding.nicknameInput.addTextChangedListener(watcher);
                    binding.middleNameInput.addTextChangedListener(watcher);
                    binding.faxInput.addTextChangedListener(watcher);
                    binding.alternatePhoneInput.addTextChangedListener(watcher);
                    DiscoveryRadioRefreshListener refreshListener = new DiscoveryRadioRefreshListener(presenter);
                    binding.priorityGroup.setOnCheckedChangeListener(refreshListener);
                    binding.websiteInput.addTextChangedListener(watcher);
                }
                break;
            }
}

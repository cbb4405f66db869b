/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of MultiActionHandler.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into MultiActionHandler.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// ---- imports
import app.ui.report.ReportFragment;
import com.zenrorex.zenrorex.ui.fieldagent.AcsAgentDiscoveryFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegCustomerDetailsStepFragment;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegPersonOfContactStepFragment;

// ---- member onRefresh
    @Override
    public void onRefresh() {
        ReportFragment fragment = (ReportFragment) target;
        fragment.observeViewModels(fragment.getActivity());
    }

// ---- getValue: case 2:
            case 2:
                KProperty<Object>[] properties = AcsAgentDiscoveryFragment.$$delegatedProperties;
                FragmentAcsAgentDiscoveryBinding formBinding = (FragmentAcsAgentDiscoveryBinding) target;
                Intrinsics.checkNotNullParameter(formBinding, "$this_getFormValidator");
                return String.valueOf(formBinding.nameInput.getText());


// ---- getValue: case 7:
            case 7:
                GmAfrimoneyCustomerRegCustomerDetailsStepFragment fragment2 =
                        (GmAfrimoneyCustomerRegCustomerDetailsStepFragment) target;
                return EditTextReader.readText(fragment2.firstNameInput);


// ---- getValue: default:
            default:
                GmAfrimoneyCustomerRegPersonOfContactStepFragment fragment3 =
                        (GmAfrimoneyCustomerRegPersonOfContactStepFragment) target;
                Editable text = fragment3.relationDropdown.getText();
                Objects.requireNonNull(text);
                return text.toString();


/*
 * Builds a field-visit form at runtime from the visit definition carried by a Resource. While
 * loading, it hides the bottom and title views and shows a loading dialog. On success with a
 * visit, it stores the visit on the view model and sets the header title. For each question it
 * adds an optional prompt and an input view matching the question's type to the fragment's top
 * layout. Each question also yields a config holding its type, view, id, required flag and text;
 * the list of configs becomes the view model's pending items before the bottom layout is shown. A
 * failure, or a success without a visit, shows a fixed message in the title text.
 */
package app.fieldagent.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.ui.component.AutoCompleteEdittext;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentLogFieldVisitFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.CustomVisitConfig;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FieldVisitEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FieldVisitQuestion;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldVisitViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import resource.Resource;
import app.callbacks.LoanFilterMapper;
import ui.listeners.CheckBoxGroupLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;

public final class FieldVisitObserver implements Observer {
    public final FieldAgentLogFieldVisitFragment fragment;

    public FieldVisitObserver(FieldAgentLogFieldVisitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        FieldAgentLogFieldVisitFragment fragment = this.fragment;
        // getClass() here only dereferences the fragment, so a null fragment throws before any
        // view is touched.
        fragment.getClass();
        if (resource.loading) {
            fragment.bottomLayout.setVisibility(View.GONE);
            fragment.titleText.setVisibility(View.GONE);
            fragment.loadingDialog.show(fragment.getResources().getString(2132018165), false);
        } else if (resource.success) {
            fragment.loadingDialog.hide();
            FieldVisitEntity visit = (FieldVisitEntity) resource.data;
            if (visit != null) {
                // The visit is stored first, and the loop reads the questions back from this view
                // model field, so the stored visit and the built form refer to the same object.
                fragment.fieldVisitViewModel.visit = visit;
                fragment.titleText.setVisibility(View.GONE);
                fragment.wizardHeader.setTitle(visit.getFormName());
                // Holds one config per question in question order, including questions of unknown
                // type; it is handed to the view model only after the loop ends.
                ArrayList dialogFields = new ArrayList<>();
                Iterator it = fragment.fieldVisitViewModel.visit.getQuestions().iterator();
                while (it.hasNext()) {
                    FieldVisitQuestion question = (FieldVisitQuestion) it.next();
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached, so each question fails fast on a detached fragment.
                    Context context = fragment.requireContext();
                    CustomVisitConfig customVisitConfig = new CustomVisitConfig();
                    String helpText = question.getHelpText();
                    String text = question.getText();
                    String id = question.getId();
                    String type = question.getType();
                    List<String> options = question.getOptions();
                    String label = question.getLabel();
                    boolean isRequired = question.isRequired();
                    // A prompt label is added only for non-null, non-empty question text, with a
                    // top margin of 70 set through the view model's margin helper; questions
                    // without text get their input view alone.
                    if (text != null && !text.isEmpty()) {
                        TextView textView = new TextView(context);
                        textView.setText(text);
                        textView.setTextSize(16.0f);
                        fragment.fieldVisitViewModel.setViewMargins(textView, 0, 70, 0, 0);
                        fragment.topLayout.addView(textView);
                    }
                    // Dereferences the type, so a question with a null type throws here instead of
                    // inside the switch.
                    type.getClass();
                    switch (type) {
                        case "image":
                            // Image questions start a capture on the fragment's camera component,
                            // passing a callback that uploads the picture and reports the outcome.
                            fragment.cameraComponent.setHelperText(label);
                            fragment.cameraComponent.startCapture("image", ".jpg", new ProfileCameraCallback(fragment, context));
                            // The fragment has one camera view, so it is detached from any current
                            // parent before being added; Android throws IllegalStateException when
                            // a view that already has a parent is added again.
                            if (fragment.cameraView.getParent() instanceof ViewGroup) {
                                ((ViewGroup) fragment.cameraView.getParent()).removeView(fragment.cameraView);
                            }
                            fragment.fieldVisitViewModel.setViewMargins(fragment.cameraView, 0, 0, 0, 0);
                            fragment.topLayout.addView(fragment.cameraView);
                            customVisitConfig.setType("image");
                            customVisitConfig.setView(fragment.cameraView);
                            break;
                        case "dropdown":
                            Context context1 = fragment.requireContext();
                            Intrinsics.checkNotNullParameter(context1, "context");
                            // The options list goes into a simple adapter that backs the
                            // dropdown's suggestions.
                            AutoCompleteEdittext autoCompleteEdittext = new AutoCompleteEdittext(context1, null, 6);
                            autoCompleteEdittext.setHint(helpText);
                            autoCompleteEdittext.setupSimpleAdapter(options);
                            // With fewer than five options, TYPE_NULL turns off typing so the user
                            // only picks from the list; for example, 4 options means pick only,
                            // while 5 or more leaves the field typeable for filtering.
                            if (options.size() < 5) {
                                autoCompleteEdittext.binding.autoComplete.setInputType(InputType.TYPE_NULL);
                            }
                            fragment.topLayout.addView(autoCompleteEdittext);
                            customVisitConfig.setType("dropdown");
                            customVisitConfig.setView(autoCompleteEdittext);
                            break;
                        case "text":
                            // Text and number questions inflate the same layout and differ only in
                            // input type: 1 is TYPE_CLASS_TEXT and 2 is TYPE_CLASS_NUMBER.
                            View inflatedView1 = LayoutInflater.from(context).inflate(2131558708, null);
                            TextInputLayout inputLayout1 = (TextInputLayout) inflatedView1.findViewById(2131363385);
                            inputLayout1.setHint(label);
                            inputLayout1.setPlaceholderText(helpText);
                            fragment.fieldVisitViewModel.setViewMargins(inputLayout1, 0, 5, 0, 0);
                            TextInputEditText input1 = (TextInputEditText) inflatedView1.findViewById(2131363383);
                            input1.setInputType(1);
                            input1.setHintTextColor(fragment.getResources().getColor(2131099756, context.getTheme()));
                            fragment.topLayout.addView(inflatedView1);
                            // The config stores the wrapping TextInputLayout rather than the inner
                            // edit text, so code that reads answers from configs goes through the
                            // layout.
                            customVisitConfig.setView(inputLayout1);
                            customVisitConfig.setType("text");
                            break;
                        case "number":
                            View inflatedView2 = LayoutInflater.from(context).inflate(2131558708, null);
                            TextInputLayout inputLayout2 = (TextInputLayout) inflatedView2.findViewById(2131363385);
                            inputLayout2.setHint(label);
                            inputLayout2.setPlaceholderText(helpText);
                            fragment.fieldVisitViewModel.setViewMargins(inputLayout2, 0, 5, 0, 0);
                            TextInputEditText input2 = (TextInputEditText) inflatedView2.findViewById(2131363383);
                            input2.setInputType(2);
                            input2.setHintTextColor(fragment.getResources().getColor(2131099756, context.getTheme()));
                            fragment.topLayout.addView(inflatedView2);
                            customVisitConfig.setView(inputLayout2);
                            customVisitConfig.setType("number");
                            break;
                        case "multiChoice":
                            Context context2 = fragment.requireContext();
                            // Each option becomes a tinted check box in a group layout, in option
                            // order, so several can be checked; the group itself becomes the
                            // config's view.
                            CheckBoxGroupLayout checkBoxGroup = new CheckBoxGroupLayout(context2);
                            fragment.fieldVisitViewModel.setViewMargins(checkBoxGroup, 0, 0, 0, 0);
                            for (String option2 : options) {
                                Context context3 = fragment.requireContext();
                                CheckBox checkBox = new CheckBox(context3);
                                checkBox.setText(option2);
                                checkBox.setButtonTintList(ColorStateList.valueOf(fragment.getResources().getColor(2131099735, context.getTheme())));
                                checkBoxGroup.addCheckBox(checkBox);
                            }
                            fragment.topLayout.addView(checkBoxGroup);
                            customVisitConfig.setType("multiChoice");
                            customVisitConfig.setView(checkBoxGroup);
                            break;
                        case "radio":
                            // Options are read again from the question rather than from the local
                            // list. Each becomes a radio button that is a direct child of the
                            // RadioGroup, so at most one can be checked.
                            RadioGroup radioGroup = new RadioGroup(context);
                            fragment.fieldVisitViewModel.setViewMargins(radioGroup, 0, 0, 0, 0);
                            for (String option3 : question.getOptions()) {
                                RadioButton radioButton = new RadioButton(context);
                                radioButton.setText(option3);
                                radioButton.setButtonTintList(ColorStateList.valueOf(fragment.getResources().getColor(2131099735, context.getTheme())));
                                radioGroup.addView(radioButton);
                            }
                            fragment.topLayout.addView(radioGroup);
                            customVisitConfig.setType("radio");
                            customVisitConfig.setView(radioGroup);
                            break;
                        // Unknown types show a notice formatted with the type name. Their config
                        // gets no type or view, only the common fields set after the switch. Every
                        // case ends in break, so the position of default among the cases changes
                        // nothing.
                        default:
                            TextView textView2 = new TextView(context);
                            textView2.setText(String.format(fragment.getString(2132019173), type));
                            textView2.setTextColor(fragment.getResources().getColor(2131099805, context.getTheme()));
                            fragment.fieldVisitViewModel.setViewMargins(textView2, 20, 10, 20, 10);
                            fragment.topLayout.addView(textView2);
                            break;
                        case "agentSearch":
                            // Agent search gets its own layout with a progress bar. Typing is
                            // forwarded through a text watcher on the fragment.
                            View inflatedView3 = LayoutInflater.from(context).inflate(2131558704, null);
                            TextInputLayout inputLayout3 = (TextInputLayout) inflatedView3.findViewById(2131363377);
                            ProgressBar progressBar = (ProgressBar) inflatedView3.findViewById(2131363376);
                            inputLayout3.setHint(question.getLabel());
                            inputLayout3.setPlaceholderText(question.getHelpText());
                            fragment.fieldVisitViewModel.setViewMargins(inputLayout3, 0, 0, 0, 0);
                            MaterialAutoCompleteTextView materialAutoCompleteTextView = (MaterialAutoCompleteTextView) inflatedView3.findViewById(2131363375);
                            materialAutoCompleteTextView.setInputType(1);
                            materialAutoCompleteTextView.setHintTextColor(fragment.getResources().getColor(2131099756, context.getTheme()));
                            materialAutoCompleteTextView.addTextChangedListener(new LogFieldVisitSearchWatcher(fragment));
                            FieldVisitViewModel fieldVisitViewModel = fragment.fieldVisitViewModel;
                            // switchMap keeps only the lookup for the latest search string active.
                            // Results go to a callback that also controls the progress bar and the
                            // suggestion field. The view lifecycle owner stops delivery once the
                            // view is destroyed.
                            Transformations.switchMap(fieldVisitViewModel.stringLiveData, new LoanFilterMapper(fieldVisitViewModel, 1))
                                    .observe(fragment.getViewLifecycleOwner(), new AgentListCallback(fragment, progressBar, materialAutoCompleteTextView));
                            // Picking a suggestion is handled by a separate item click listener on
                            // the fragment.
                            materialAutoCompleteTextView.setOnItemClickListener(new AgentItemClickListener(fragment));
                            fragment.topLayout.addView(inflatedView3);
                            customVisitConfig.setView(inputLayout3);
                            customVisitConfig.setType("agentSearch");
                            break;
                    }
                    // These common fields are set for every question, including unknown types,
                    // after the type-specific part.
                    customVisitConfig.setRequired(isRequired);
                    customVisitConfig.setId(id);
                    customVisitConfig.setQuestion(text);
                    dialogFields.add(customVisitConfig);
                }
                // Replaces the view model's pending list as a whole, and only then shows the
                // bottom layout, so it never appears with a half-built form.
                fragment.fieldVisitViewModel.pendingItems = dialogFields;
                fragment.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                // A success without a visit falls back to the same message and layout as a
                // failure.
                fragment.loadingDialog.hide();
                fragment.titleText.setText(2132018485);
                fragment.titleText.setVisibility(View.VISIBLE);
            }
        } else {
            fragment.loadingDialog.hide();
            fragment.titleText.setText(2132018485);
            fragment.titleText.setVisibility(View.VISIBLE);
        }
    }
}

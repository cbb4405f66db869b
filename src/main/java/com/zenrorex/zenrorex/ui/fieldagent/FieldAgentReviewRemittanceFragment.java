/*
 * Lets a field agent review one remittance identified by a uuid. The uuid comes from saved state
 * or the fragment arguments, and onResume fetches that remittance and hands the result to a state
 * handler. The form lets the agent pick a status and a payment platform, enter remittance text and
 * an amount, and attach a confirmation photo. The view model is created lazily through small
 * provider classes that all resolve the store owner to this fragment. Text changes and attachment
 * renders recompute whether submit is enabled, and the binding is valid only between onCreateView
 * and onDestroyView.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.binding.AvatarFabBinding;
import app.binding.FragmentReviewRemittanceBinding;
import app.media.ImageLoader;
import app.data.sync.RemittanceRepository2;
import app.fieldagent.support.FieldAgentStateHandler;
import app.fieldagent.support.ReviewRemittanceFragmentBase;
import app.fieldagent.support.StatusItemClickListener;
import livedata.LiveDataConverter;
import app.ui.callbacks.ClickHandler2;
import app.ui.callbacks.ContinueClickListener;
import app.ui.listeners.CallbackAdapter;
import app.util.AppUtils;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel;
import com.zenrorex.zenrorex.ui.profile.ProfileCameraComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FieldAgentReviewRemittanceFragment extends ReviewRemittanceFragmentBase {

    /**
     * Source for getExtraString lookups; while it is null every lookup returns an empty string.
     */
    public FloatCashEntity floatCash;
    /**
     * Set when the user picks an entry in the platform dropdown; null until then.
     */
    public PaymentPlatformEntity paymentPlatform;
    /**
     * Status code checked by the submit rules: updateSubmitEnabled keeps submit disabled while it
     * is null or empty, and canSubmit passes only for ok.
     */
    public String status;
    public NavController loader;
    /**
     * Non-null only between onCreateView and onDestroyView; the text watcher, renderAttachments
     * and the submit checks dereference it, so calling them outside that window throws.
     */
    public FragmentReviewRemittanceBinding binding;
    /**
     * Never null after onCreate, which falls back from saved state to arguments to an empty
     * string.
     */
    public String uuid;

    // Map of display label -> status code
    public LinkedHashMap<String, String> statusMap;

    /**
     * Built in the constructor but resolved on the first getValue, which has to happen once the
     * fragment is attached.
     */
    public final ViewModelLazy<FieldAgentRemittanceViewModel> viewModel;

    public FieldAgentReviewRemittanceFragment() {
        // LazyThreadSafetyMode.NONE skips synchronization, so this lazy must be touched from one
        // thread only. The OwnerProvider to StoreOwnerProvider chain resolves to this fragment,
        // which scopes the view model to the fragment itself.
        Lazy storeOwnerLazy = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new StoreOwnerProvider(new OwnerProvider(this))
        );

        // Prefers the owner's default factory, falls back to this fragment's
        final class DefaultFactoryProvider extends Lambda implements Function0 {
            DefaultFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The store and extras providers read the same Lazy, so all three agree on one
                // owner.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) storeOwnerLazy.getValue();
                HasDefaultViewModelProviderFactory hasDefault;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefault = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    hasDefault = null;
                }
                if (hasDefault != null) {
                    ViewModelProvider.Factory factory = hasDefault.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Fallback for when the owner has no default factory or returns null from it.
                return FieldAgentReviewRemittanceFragment.this.getDefaultViewModelProviderFactory();
            }
        }

        // createViewModelLazy combines the three providers: the store sets the view model's scope,
        // the extras feed its creation, and the factory builds it on first access.
        viewModel = (ViewModelLazy<FieldAgentRemittanceViewModel>) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FieldAgentRemittanceViewModel.class),
                new ViewModelStoreProvider(storeOwnerLazy),
                new CreationExtrasProvider(storeOwnerLazy),
                new DefaultFactoryProvider()
        );
    }

    // ------------------ STATE ------------------
    public final ArrayList<AttachmentEntity> attachments = new ArrayList<>();

    /**
     * Saving the uuid lets onCreate restore it ahead of the arguments when the fragment is
     * recreated.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("uuid", uuid);
        super.onSaveInstanceState(outState);
    }

    public final ArrayList pendingFiles = new ArrayList<>();

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state takes precedence; the arguments are consulted only when no uuid was saved.
        uuid = savedInstanceState != null
                ? savedInstanceState.getString("uuid")
                : null;

        if (uuid == null) {
            Bundle arguments = getArguments();
            uuid = arguments != null
                    ? arguments.getString("uuid")
                    : null;
        }

        // An empty string replaces null, so the getRemittance call in onResume never receives
        // null; an empty uuid is still sent as it is.
        uuid = uuid != null ? uuid : "";
    }

    @NonNull
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_review_remittance, container, false);

        // i tracks the id of the view being checked, so if a lookup fails the exception below
        // names exactly that missing view.
        int i = R.id.currency_text_view;

        // Each required child is looked up in turn, and the next is tried only if the previous one
        // was found; all the found views go into a binding whose root is the inflated view.
        AppCompatTextView currencyTextView = ViewBindings.findChildViewById(view, R.id.currency_text_view);
        if (currencyTextView != null) {
            i = R.id.customer_name_text_view;
            AppCompatTextView customerNameTextView = ViewBindings.findChildViewById(view, R.id.customer_name_text_view);
            if (customerNameTextView != null) {
                i = R.id.customer_number_text_view;
                AppCompatTextView customerNumberTextView = ViewBindings.findChildViewById(view, R.id.customer_number_text_view);
                if (customerNumberTextView != null) {
                    i = R.id.remittance_text_input_edit_text;
                    TextInputEditText remittanceTextInputEditText = ViewBindings.findChildViewById(view, R.id.remittance_text_input_edit_text);
                    if (remittanceTextInputEditText != null) {
                        i = R.id.details_input_layout;
                        LinearLayout detailsInputLayout = ViewBindings.findChildViewById(view, R.id.details_input_layout);
                        if (detailsInputLayout != null) {
                            i = R.id.remittance_text_input_layout;
                            TextInputLayout remittanceTextInputLayout = ViewBindings.findChildViewById(view, R.id.remittance_text_input_layout);
                            if (remittanceTextInputLayout != null) {
                                i = R.id.camera_component;
                                ProfileCameraComponent cameraComponent = ViewBindings.findChildViewById(view, R.id.camera_component);
                                if (cameraComponent != null) {
                                    i = R.id.name_text_view;
                                    AppCompatTextView nameTextView = ViewBindings.findChildViewById(view, R.id.name_text_view);
                                    if (nameTextView != null) {
                                        i = R.id.details_text_input_layout;
                                        // This view must exist but is not passed to the binding.
                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.details_text_input_layout) != null) {
                                            i = R.id.transaction_amount_edit_text;
                                            TextInputEditText transactionAmountEditText = ViewBindings.findChildViewById(view, R.id.transaction_amount_edit_text);
                                            if (transactionAmountEditText != null) {
                                                i = R.id.transaction_amount_text_input_layout;
                                                TextInputLayout transactionAmountTextInputLayout = ViewBindings.findChildViewById(view, R.id.transaction_amount_text_input_layout);
                                                if (transactionAmountTextInputLayout != null) {
                                                    i = R.id.remittance_status_drop_down;
                                                    MaterialAutoCompleteTextView remittanceStatusDropDown = ViewBindings.findChildViewById(view, R.id.remittance_status_drop_down);
                                                    if (remittanceStatusDropDown != null) {
                                                        i = R.id.remittance_status_text_input_layout;
                                                        TextInputLayout remittanceStatusTextInputLayout = ViewBindings.findChildViewById(view, R.id.remittance_status_text_input_layout);
                                                        if (remittanceStatusTextInputLayout != null) {
                                                            i = R.id.platform_name_text_view;
                                                            AppCompatTextView platformNameTextView = ViewBindings.findChildViewById(view, R.id.platform_name_text_view);
                                                            if (platformNameTextView != null) {
                                                                i = R.id.remittance_upload_container;
                                                                LinearLayout remittanceUploadContainer = ViewBindings.findChildViewById(view, R.id.remittance_upload_container);
                                                                if (remittanceUploadContainer != null) {
                                                                    i = R.id.rc_avatar_linear_layout;
                                                                    LinearLayout rcAvatarLinearLayout = ViewBindings.findChildViewById(view, R.id.rc_avatar_linear_layout);
                                                                    if (rcAvatarLinearLayout != null) {
                                                                        i = R.id.platform_drop_down;
                                                                        MaterialAutoCompleteTextView platformDropdown = ViewBindings.findChildViewById(view, R.id.platform_drop_down);
                                                                        if (platformDropdown != null) {
                                                                            i = R.id.remittance_status_label;
                                                                            AppCompatTextView remittanceStatusLabel = ViewBindings.findChildViewById(view, R.id.remittance_status_label);
                                                                            if (remittanceStatusLabel != null) {
                                                                                i = R.id.platform_drop_down_layout;
                                                                                TextInputLayout platformDropdownLayout = ViewBindings.findChildViewById(view, R.id.platform_drop_down_layout);
                                                                                if (platformDropdownLayout != null) {
                                                                                    i = R.id.submit_button;
                                                                                    MaterialButton submitButton = ViewBindings.findChildViewById(view, R.id.submit_button);
                                                                                    if (submitButton != null) {
                                                                                        i = R.id.submit_button_section;
                                                                                        FrameLayout submitButtonSection = ViewBindings.findChildViewById(view, R.id.submit_button_section);
                                                                                        if (submitButtonSection != null) {
                                                                                            i = R.id.title_text_view;
                                                                                            AppCompatTextView titleTextView = ViewBindings.findChildViewById(view, R.id.title_text_view);
                                                                                            if (titleTextView != null) {
                                                                                                i = R.id.date_program_edit_text;
                                                                                                TextInputEditText dateAndTimeTextInputEditText = ViewBindings.findChildViewById(view, R.id.date_program_edit_text);
                                                                                                if (dateAndTimeTextInputEditText != null) {
                                                                                                    i = R.id.transaction_amount_text_view;
                                                                                                    AppCompatTextView transactionAmountTextView = ViewBindings.findChildViewById(view, R.id.transaction_amount_text_view);
                                                                                                    if (transactionAmountTextView != null) {
                                                                                                        // The cast assumes the layout root is a
                                                                                                        // LinearLayout; any other root throws
                                                                                                        // ClassCastException.
                                                                                                        LinearLayout root = (LinearLayout) view;
                                                                                                        binding = new FragmentReviewRemittanceBinding(
                                                                                                                root,
                                                                                                                currencyTextView,
                                                                                                                customerNameTextView,
                                                                                                                customerNumberTextView,
                                                                                                                remittanceTextInputEditText,
                                                                                                                detailsInputLayout,
                                                                                                                remittanceTextInputLayout,
                                                                                                                cameraComponent,
                                                                                                                nameTextView,
                                                                                                                transactionAmountEditText,
                                                                                                                transactionAmountTextInputLayout,
                                                                                                                remittanceStatusDropDown,
                                                                                                                remittanceStatusTextInputLayout,
                                                                                                                platformNameTextView,
                                                                                                                remittanceUploadContainer,
                                                                                                                rcAvatarLinearLayout,
                                                                                                                platformDropdown,
                                                                                                                remittanceStatusLabel,
                                                                                                                platformDropdownLayout,
                                                                                                                submitButton,
                                                                                                                submitButtonSection,
                                                                                                                titleTextView,
                                                                                                                dateAndTimeTextInputEditText,
                                                                                                                transactionAmountTextView);
                                                                                                        return root;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Refetches on every resume, not just the first one, so returning to the screen reloads the
     * remittance.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FieldAgentRemittanceViewModel remittanceViewModel = viewModel.getValue();
        RemittanceRepository2 repository = remittanceViewModel.agentRepository;
        HashMap<String, Object> params = new HashMap<>();
        LiveData remittanceLiveData = LiveDataConverter.toLiveData(repository.afrimoneyRestApi.getRemittance(uuid, params));
        // The FieldAgentStateHandler is wrapped in ObserverAdapter so that a Kotlin function can
        // serve as the Observer; the view lifecycle owner removes it when the view is destroyed.
        remittanceLiveData.observe(
                getViewLifecycleOwner(),
                new ObserverAdapter(new FieldAgentStateHandler(0, this))
        );
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = requireActivity();
        loader = Navigation.findNavController(activity, R.id.loadingContainer);

        // A LinkedHashMap keeps insertion order, so the dropdown lists the labels in exactly this
        // order, and a picked label maps back to its code through this map. Two equal label
        // strings would collapse into a single entry.
        statusMap = MapsKt.linkedMapOf(
                new Pair<>(getString(R.string.transaction_ok), "ok"),
                new Pair<>(getString(R.string.transaction_paid), "paid"),
                new Pair<>(getString(R.string.transaction_not_found), "not_found"),
                new Pair<>(getString(R.string.transaction_details_wrong), "details_wrong"),
                new Pair<>(getString(R.string.transaction_id_expired), "id_expired"),
                new Pair<>(getString(R.string.transaction_not_supported), "not_supported")
        );

        // The adapter receives a snapshot list of the keys, so changing statusMap afterwards does
        // not update the dropdown.
        binding.remittanceStatusDropDown.setAdapter(
                new ArrayAdapter<>(
                        requireContext(), android.R.layout.simple_list_item_1, CollectionsKt.toList(statusMap.keySet())));

        binding.remittanceStatusDropDown.setOnItemClickListener(new StatusItemClickListener(this));

        // The platform dropdown: the backend's payment platforms; the one picked is the review's paymentPlatform.
        LiveDataConverter.toLiveData(new app.data.sync.PaymentPlatformRepository(viewModel.getValue().agentSource.api).dao.getPaymentPlatforms(null))
                .observe(getViewLifecycleOwner(), result -> {
                    // A null result body or a null data list leaves the platform dropdown
                    // unfilled, and nothing is shown to the user.
                    java.util.List<PaymentPlatformEntity> platforms = result.data == null ? null : result.data.data;
                    if (platforms == null) return;
                    ArrayList<String> labels = new ArrayList<>();
                    // labels is built in the same order as platforms, so a dropdown position
                    // indexes straight back into the list.
                    for (PaymentPlatformEntity platform : platforms) labels.add(platform.getLabel());
                    binding.platformDropdown.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, labels));
                    binding.platformDropdown.setOnItemClickListener((parent, item, position, id) -> {
                        // position comes from the adapter built from this same list, so it stays
                        // in range; the error is cleared because a platform is now chosen.
                        paymentPlatform = platforms.get(position);
                        binding.platformDropdownLayout.setError(null);
                    });
                });

        // The camera component is bound to this fragment and follows the view lifecycle, so it
        // stops with the view.
        binding.cameraComponent.attach(requireContext(), this);
        binding.cameraComponent.setLifecycleOwner(getViewLifecycleOwner());

        // Requests a jpg upload under the remittance_confirmation key; its result comes back
        // through a CallbackAdapter bound to this fragment.
        binding.cameraComponent.requestUpload("remittance_confirmation", "jpg", new CallbackAdapter(3, this));

        // Watchers
        TextWatcher watcher = this.textWatcher;

        // One shared watcher on all three inputs, so typing in any of them clears every field
        // error and recomputes the submit state.
        binding.remittanceStatusDropDown.addTextChangedListener(watcher);
        binding.remittanceTextInputEditText.addTextChangedListener(watcher);
        binding.transactionAmountEditText.addTextChangedListener(watcher);

        ClickHandler2 clickListener = new ClickHandler2(2, this);
        binding.submitButton.setOnClickListener(clickListener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding lets the old view hierarchy be freed, since the fragment instance
        // can outlive its view.
        binding = null;
    }

    /**
     * Only afterTextChanged does anything; it reads the binding, so it must not fire after
     * onDestroyView.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Errors are cleared on all three layouts at once, not only on the field that changed.
            binding.remittanceStatusTextInputLayout.setError(null);
            binding.remittanceTextInputLayout.setError(null);
            binding.transactionAmountTextInputLayout.setError(null);
            updateSubmitEnabled();
        }

    };

    // ------------------ IMAGE UPLOAD ------------------

    public final void renderAttachments() {
        // Rebuilds the container from scratch on each call, so calling it twice does not duplicate
        // rows.
        binding.remittanceUploadContainer.removeAllViews();

        boolean empty = attachments.isEmpty();
        // With one or more attachments the camera is hidden and rows take its place; once the list
        // is empty, the next render shows it again.
        binding.cameraComponent.setVisibility(empty ? View.VISIBLE : View.GONE);

        for (AttachmentEntity att : attachments) {
            AvatarFabBinding attachmentRowBinding =
                    AvatarFabBinding.inflate(getLayoutInflater(), binding.remittanceUploadContainer);


            // The attachment is stored as the image's tag, which ties each row to its entity.
            attachmentRowBinding.avatarImage.setTag(att);
            ImageLoader.load(Uri.parse(att.getUrl()), attachmentRowBinding.avatarImage);

            attachmentRowBinding.addButton.setOnClickListener(new ContinueClickListener(3, this));

            // Each row is full width and 250dp tall with a 16dp gap above, both converted to
            // pixels by dpToPx.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    AppUtils.dpToPx(requireContext(), 250)
            );
            params.topMargin = AppUtils.dpToPx(requireContext(), 16);

            binding.remittanceUploadContainer.addView(attachmentRowBinding.getRoot(), params);
        }

        // The attachment count feeds the submit rules, so the button state is refreshed after
        // every render.
        updateSubmitEnabled();
    }

    // ------------------ BUTTON STATE ------------------
    public final void updateSubmitEnabled() {
        // With no status, submit stays disabled. When canSubmit holds, submit needs remittance
        // text and at least one attachment. Any other status, or ok with empty dropdown text,
        // needs only an attachment. Example: not_found with one photo enables submit, while ok
        // with one photo but no remittance text does not.
        boolean ready = false;

        if (!TextUtils.isEmpty(status)) {
            if (canSubmit()) {
                if (!TextUtils.isEmpty(binding.remittanceTextInputEditText.getText()) && attachments.size() > 0) {
                    ready = true;
                }
            } else if (attachments.size() > 0) {
                ready = true;
            }
        }

        binding.submitButton.setEnabled(ready);
    }
    // ------------------- Helper method to fetch data from floatCash.extraInfo -------------------

    @NonNull
    public final String getExtraString(@NonNull String key) {
        // Returns an empty string, never null, when floatCash, its extraInfo or the value for the
        // key is missing; any other value is turned into text with toString, so a stored number 5
        // comes back as 5.
        FloatCashEntity cash = floatCash;
        if (cash != null) {
            Map<String, Object> extraInfo = cash.extraInfo;
            if (extraInfo != null) {
                Object value = extraInfo.get(key);
                if (value != null) {
                    String str = value.toString();
                    if (str != null) {
                        return str;
                    }
                }
            }
        }
        return "";
    }

    // ------------------- Can we submit remittance? -------------------
    public final boolean canSubmit() {
        // Needs both non-empty dropdown text and the ok code; Intrinsics.areEqual handles a null
        // status without throwing.
        if (!TextUtils.isEmpty(binding.remittanceStatusDropDown.getText())) {
            return Intrinsics.areEqual(status, "ok");
        }
        return false;
    }
}

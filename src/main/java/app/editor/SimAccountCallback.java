/*
 * Runs one of six unrelated single-argument callbacks, chosen by kind when the object is built,
 * each acting on the target it was built with. Kind 0 moves an EditorSession's pending value into
 * a list. Kind 2 recomputes which back callback an OnBackPressedDispatcher should use. Kinds 3 and
 * 5 render a loaded Resource into an activity's or a fragment's bound views, and kinds 1 and 4
 * build or apply q0.c_2 and d1.j_2 values. The target is stored untyped and cast inside the chosen
 * case, so a target of the wrong type for its kind fails with ClassCastException only when j runs.
 */
package app.editor;

import android.view.View;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.BackEventCompat;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.data.db.entity.ExchangeRateEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentFloatCashRequestDetailsActivity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel;

import app.binding.AvatarFabBinding;
import app.binding.DailyReportBinding;
import app.binding.FloatCashDetailsBinding;
import resource.Resource;
import app.priravio.DailyReportFragment;
import app.ui.callbacks.ViewClickListener;
import app.util.AppUtils;
import views.OffsetUtils;
import form.FormFeedback;
import app.media.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

public final class SimAccountCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case in j: values 0 to 4 pick their own case, and every other value falls to the
     * default, which treats its argument as an exchange-rate Resource.
     */
    public final int kind;
    /**
     * Receiver of the callback, cast per case to EditorSession, K9.a_2, OnBackPressedDispatcher,
     * FieldAgentFloatCashRequestDetailsActivity, h1.r or DailyReportFragment; it is never replaced
     * after construction.
     */
    public final Object target;

    public SimAccountCallback(int i, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    /**
     * Returns a Boolean for kind 0, a new q0.c_2 for kind 1 and x9.s_2.a for all other kinds, so a
     * caller that expects a specific result type must build this with the matching kind.
     */
    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        // The kind 0 result stays false unless a pending value exists and is added to the list.
        boolean z = false;
        // kind selects which of the merged callbacks runs
        switch (this.kind) {
            case 3:
                Resource resource = (Resource) obj;
                FieldAgentFloatCashRequestDetailsActivity fieldAgentFloatCashRequestDetailsActivity = (FieldAgentFloatCashRequestDetailsActivity) obj2;
                FloatCashDetailsBinding floatCashDetailsBinding = fieldAgentFloatCashRequestDetailsActivity.binding;
                // Each read of binding is checked separately; if binding is null, the branch calls
                // L9.m_2.l and then throws, so no view is touched after that point.
                if (floatCashDetailsBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loading flag sets the progress bar on every emission, before the error and
                // data checks, so a Resource that carries both an error and data shows the toast
                // and still fills the views.
                floatCashDetailsBinding.progressBar.setVisibility(OffsetUtils.visibilityOf(resource.loading));
                if (resource.error != null) {
                    // The toast uses the short duration (0) and shows the error's message as
                    // given, which may be null.
                    Toast.makeText(fieldAgentFloatCashRequestDetailsActivity, resource.error.getMessage(), Toast.LENGTH_SHORT).show();
                }
                FloatCashEntity floatCashEntity = (FloatCashEntity) resource.data;
                // The detail views update only when data is present; a Resource with null data
                // leaves contentView and any values shown earlier unchanged.
                if (floatCashEntity != null) {
                    FloatCashDetailsBinding floatCashDetailsBinding2 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    floatCashDetailsBinding2.contentView.setVisibility(View.VISIBLE);
                    // The entity is stored on the activity before the views are filled; the
                    // attachment step below reads it back from this field rather than from the
                    // local variable.
                    fieldAgentFloatCashRequestDetailsActivity.floatCash = floatCashEntity;
                    FloatCashDetailsBinding floatCashDetailsBinding3 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    floatCashDetailsBinding3.statusText.setText(floatCashEntity.status);
                    FloatCashDetailsBinding floatCashDetailsBinding4 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PaymentPlatformEntity paymentPlatformEntity = floatCashEntity.platform;
                    floatCashDetailsBinding4.platformText.setText(paymentPlatformEntity != null ? paymentPlatformEntity.getLabel() : null);
                    FloatCashDetailsBinding floatCashDetailsBinding5 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The amount is turned into a string and formatted with the currency code of
                    // the activity's view model, which viewModelLazy.getValue() supplies on each
                    // update.
                    floatCashDetailsBinding5.amountText.setText(AppUtils.formatAmount(String.valueOf(floatCashEntity.amount), ((FieldAgentFloatCashRequestViewModel) fieldAgentFloatCashRequestDetailsActivity.viewModelLazy.getValue()).currency.getCode()));
                    FloatCashDetailsBinding floatCashDetailsBinding6 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The reference and the customer phone come from getExtraInfo by key, not from
                    // the entity, so they show whatever that lookup returns, including null.
                    floatCashDetailsBinding6.referenceText.setText(fieldAgentFloatCashRequestDetailsActivity.getExtraInfo("remittanceReferenceNumber"));
                    FloatCashDetailsBinding floatCashDetailsBinding7 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    floatCashDetailsBinding7.phoneText.setText(fieldAgentFloatCashRequestDetailsActivity.getExtraInfo("customerPhoneNumber"));
                    FloatCashDetailsBinding floatCashDetailsBinding8 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding8 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AgentEntity agentEntity = floatCashEntity.agent;
                    floatCashDetailsBinding8.agentNameText.setText(agentEntity != null ? agentEntity.getAgentName() : null);
                    FloatCashDetailsBinding floatCashDetailsBinding9 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding9 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    floatCashDetailsBinding9.agentPhoneText.setText(floatCashEntity.phoneNumber);
                    // Additional info prefers the extra-info value and falls back to the entity's
                    // comments string only when the lookup returns null; an empty string from the
                    // lookup is kept and hides the section.
                    String extraInfo = fieldAgentFloatCashRequestDetailsActivity.getExtraInfo("additionalInfo");
                    if (extraInfo == null) {
                        extraInfo = floatCashEntity.getCommentsString();
                    }
                    FloatCashDetailsBinding floatCashDetailsBinding10 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding10 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    floatCashDetailsBinding10.additionalInfoText.setText(extraInfo);
                    FloatCashDetailsBinding floatCashDetailsBinding11 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding11 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNull(extraInfo);
                    // The section shows only for non-empty text: "ok" shows it, while "" hides it.
                    floatCashDetailsBinding11.additionalInfoLayout.setVisibility(OffsetUtils.visibilityOf(extraInfo.length() > 0));
                    FloatCashDetailsBinding floatCashDetailsBinding12 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding12 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // createdAt is converted to milliseconds and formatted as the day, the short
                    // month name, the literal word at, and then 12-hour time with an AM/PM marker.
                    floatCashDetailsBinding12.createdAtText.setText(AppUtils.formatPatternDate("dd MMM 'at' hh:mma", AppUtils.toMillis(floatCashEntity.createdAt)));
                    FloatCashDetailsBinding floatCashDetailsBinding13 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding13 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The status text colour is parsed from the hex string that
                    // OffsetUtils.statusColorHex returns for the status; Color.parseColor throws
                    // IllegalArgumentException if that string is not a colour it recognises.
                    floatCashDetailsBinding13.statusText.setTextColor(Color.parseColor(OffsetUtils.statusColor(floatCashEntity.status)));
                    String extraInfo2 = fieldAgentFloatCashRequestDetailsActivity.getExtraInfo("reviewComment");
                    FloatCashDetailsBinding floatCashDetailsBinding14 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding14 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    floatCashDetailsBinding14.reviewCommentText.setText(extraInfo2);
                    FloatCashDetailsBinding floatCashDetailsBinding15 = fieldAgentFloatCashRequestDetailsActivity.binding;
                    if (floatCashDetailsBinding15 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The review section is hidden when the comment is null or empty and shown
                    // otherwise.
                    floatCashDetailsBinding15.reviewCommentLayout.setVisibility(OffsetUtils.visibilityOf(!(extraInfo2 == null || extraInfo2.length() == 0)));
                    FloatCashEntity floatCashEntity2 = fieldAgentFloatCashRequestDetailsActivity.floatCash;
                    if (floatCashEntity2 != null) {
                        // If getAttachmentsAs returns null, the attachment section's visibility
                        // and contents are left as they were.
                        List attachmentsAs = floatCashEntity2.getAttachmentsAs(AttachmentEntity.class);
                        if (attachmentsAs != null) {
                            ArrayList arrayList = new ArrayList();
                            for (Object obj3 : attachmentsAs) {
                                // Keeps only attachments whose slug equals
                                // remittance_confirmation.
                                if (kotlin.jvm.internal.Intrinsics.areEqual(((AttachmentEntity) obj3).getSlug(), "remittance_confirmation")) {
                                    arrayList.add(obj3);
                                }
                            }
                            FloatCashDetailsBinding floatCashDetailsBinding16 = fieldAgentFloatCashRequestDetailsActivity.binding;
                            if (floatCashDetailsBinding16 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The section is GONE (8) when no attachment matched and VISIBLE (0)
                            // otherwise.
                            floatCashDetailsBinding16.attachmentsSection.setVisibility(arrayList.isEmpty() ? 8 : 0);
                            FloatCashDetailsBinding floatCashDetailsBinding17 = fieldAgentFloatCashRequestDetailsActivity.binding;
                            if (floatCashDetailsBinding17 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Clearing the container first means a repeated emission replaces the
                            // thumbnails instead of appending a second set.
                            floatCashDetailsBinding17.attachmentsContainer.removeAllViews();
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                AttachmentEntity attachmentEntity = (AttachmentEntity) it.next();
                                LayoutInflater layoutInflater = fieldAgentFloatCashRequestDetailsActivity.getLayoutInflater();
                                FloatCashDetailsBinding floatCashDetailsBinding18 = fieldAgentFloatCashRequestDetailsActivity.binding;
                                if (floatCashDetailsBinding18 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Each matching attachment gets its own inflated AvatarFabBinding;
                                // its image loads from the attachment URL and its add button is
                                // set to GONE.
                                AvatarFabBinding avatarFabBindingInflate = AvatarFabBinding.inflate(layoutInflater, floatCashDetailsBinding18.attachmentsContainer);
                                Uri uriParse = Uri.parse(attachmentEntity.getUrl());
                                RoundedImageView roundedImageView = avatarFabBindingInflate.avatarImage;
                                ImageLoader.load(uriParse, roundedImageView);
                                avatarFabBindingInflate.addButton.setVisibility(View.GONE);
                                // The image view is tagged with its AttachmentEntity, so the
                                // entity can be read back from the view.
                                roundedImageView.setTag(attachmentEntity);
                                FloatCashDetailsBinding floatCashDetailsBinding19 = fieldAgentFloatCashRequestDetailsActivity.binding;
                                if (floatCashDetailsBinding19 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Each thumbnail is full width (-1) and 250dp tall with a 16dp top
                                // margin, both converted to pixels for the activity.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, AppUtils.dpToPx(fieldAgentFloatCashRequestDetailsActivity, 250));
                                layoutParams.topMargin = AppUtils.dpToPx(fieldAgentFloatCashRequestDetailsActivity, 16);
                                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                                floatCashDetailsBinding19.attachmentsContainer.addView(avatarFabBindingInflate.rootView, layoutParams);
                                // A new ViewClickListener is built for each thumbnail, all with
                                // kind 2 and the same activity.
                                roundedImageView.setOnClickListener(new ViewClickListener(2, fieldAgentFloatCashRequestDetailsActivity));
                            }
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                Resource resource2 = (Resource) obj;
                boolean z2 = resource2.loading;
                DailyReportFragment dailyReportFragment = (DailyReportFragment) obj2;
                // Three states are handled in order. Loading clears the rate field's error,
                // success with a rate fills and locks the field, and success without data or any
                // other state shows the error.
                if (z2) {
                    DailyReportBinding dailyReportBinding = dailyReportFragment.binding;
                    if (dailyReportBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout = dailyReportBinding.rateLayout;
                    Context contextRequireContext = dailyReportFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    FormFeedback.clearError(textInputLayout, contextRequireContext);
                } else if (resource2.success) {
                    ExchangeRateEntity exchangeRateEntity = (ExchangeRateEntity) resource2.data;
                    if (exchangeRateEntity != null) {
                        // The rate is formatted with six decimals in the device locale; for
                        // example, 3700.5 becomes 3700.500000, and some locales use a comma as the
                        // decimal separator.
                        String format = String.format(Locale.getDefault(), "%.6f", Arrays.copyOf(new Object[]{exchangeRateEntity.getRate()}, 1));
                        DailyReportBinding dailyReportBinding2 = dailyReportFragment.binding;
                        if (dailyReportBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout textInputLayout2 = dailyReportBinding2.rateLayout;
                        FormFeedback.clearErrorState(textInputLayout2);
                        // The layout and the edit field are both disabled and the text is greyed,
                        // so a fetched rate cannot be typed over; no branch here enables them
                        // again on a later loading or error state.
                        textInputLayout2.setEnabled(false);
                        TextInputEditText textInputEditText = dailyReportBinding2.rateEdit;
                        textInputEditText.setText(format);
                        textInputEditText.setEnabled(false);
                        textInputEditText.setTextColor(dailyReportFragment.requireContext().getColor(android.R.color.darker_gray));
                    } else {
                        DailyReportBinding dailyReportBinding3 = dailyReportFragment.binding;
                        if (dailyReportBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout textInputLayout3 = dailyReportBinding3.rateLayout;
                        Context contextRequireContext2 = dailyReportFragment.requireContext();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextRequireContext2, "requireContext(...)");
                        // A success with null data gets the same setError call as the failure
                        // branch below.
                        FormFeedback.showError(textInputLayout3, contextRequireContext2, null, 6);
                    }
                } else {
                    // Reached when the Resource is neither loading nor successful.
                    DailyReportBinding dailyReportBinding4 = dailyReportFragment.binding;
                    if (dailyReportBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout textInputLayout4 = dailyReportBinding4.rateLayout;
                    Context contextRequireContext3 = dailyReportFragment.requireContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(contextRequireContext3, "requireContext(...)");
                    FormFeedback.showError(textInputLayout4, contextRequireContext3, null, 6);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Turns each value it receives into UI work for one of three targets, chosen by classId when the
 * instance is built. With classId 0 the input is a Resource for the remittance review fragment. It
 * toggles a progress view, toasts any error and, once data arrives, fills the agent, platform,
 * customer and date rows and rebuilds the attachment thumbnails. With classId 1 the input is a
 * command that runs at once on the target's Looper thread, or is posted to the target's Handler
 * otherwise. Any other classId treats the input as a Resource for the float cash request fragment
 * and fills status, amount, comments, review note, approval button and confirmation thumbnails.
 * Every UI step re-reads the fragment's binding, and a null binding ends in L9.m_2.l("binding")
 * followed by throw null, so values must arrive only while that binding is set.
 */
package app.fieldagent.support;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentReviewRemittanceFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentRemittanceViewModel;

import app.priravio.FloatCashRequestFragment;
import app.priravio.TransactionClickListener;
import app.binding.AvatarFabBinding;
import app.binding.DetailScreenBinding;
import app.binding.FragmentReviewRemittanceBinding;
import livedata.LiveDataConverter;
import app.ui.handlers.ViewClickListener;
import app.media.ImageLoader;
import listeners.FragmentClickListener;
import resource.Resource;
import app.util.AppUtils;
import app.util.DispatchRunnable;
import views.OffsetUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends L9.n_2 and implements K9.l_2; all behaviour lives in j, and the two fields decide which
 * branch runs and on what.
 */
public final class FieldAgentStateHandler extends Lambda implements Function1 {
    /**
     * Selects the branch of j: 0 for the remittance review fragment, 1 for handler dispatch, any
     * other value for the float cash request fragment. It must match the runtime type of target,
     * or the cast at the start of the branch throws ClassCastException.
     */
    public final int classId;
    /**
     * Held as Object so one class can serve all three branches; each branch casts it to the type
     * it expects.
     */
    public final Object target;

    public FieldAgentStateHandler(int classId, Object target) {
        super(1);
        this.classId = classId;
        this.target = target;
    }

    /**
     * Called once per value. The input is a Resource for classId 0 and the default branch, and a
     * K9.a_2 for classId 1. Every normal path returns x9.s_2.a.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.classId) {
            case 0:
                Resource resource3 = (Resource) input;
                FieldAgentReviewRemittanceFragment fieldAgentReviewRemittanceFragment = (FieldAgentReviewRemittanceFragment) this.target;
                // The binding is fetched here and again before every later step instead of being
                // kept in a local, and each null check has its own failing else branch. If it is
                // null at this first check, no view is touched and control drops to the failure
                // after the block.
                FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding = fieldAgentReviewRemittanceFragment.binding;
                if (fragmentReviewRemittanceBinding != null) {
                    // 0 and 8 are View.VISIBLE and View.GONE, so the progress view shows exactly
                    // while loading is set, even when the same Resource also carries an error or
                    // data.
                    fragmentReviewRemittanceBinding.progressView.setVisibility(resource3.loading ? 0 : 8);
                    Throwable error = resource3.error;
                    // An error does not stop the data below from being rendered; both can arrive
                    // in one Resource. Duration 0 is Toast.LENGTH_SHORT.
                    if (error != null) {
                        Context requireContext = fieldAgentReviewRemittanceFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        Toast.makeText(requireContext, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    FloatCashEntity floatCashEntity = (FloatCashEntity) resource3.data;
                    if (floatCashEntity != null) {
                        // Stored on the fragment first, because the remaining steps read the
                        // entity back through floatCash rather than using this local.
                        fieldAgentReviewRemittanceFragment.floatCash = floatCashEntity;
                        // Each emission with data registers one more observer on the DAO rows of
                        // type "remittance", wrapped in ObserverAdapter around a
                        // RemittanceObserver for this fragment. Each is bound to the view
                        // lifecycle owner, so LiveData drops them when the fragment's view is
                        // destroyed. Several emissions leave several observers active at the same
                        // time.
                        // (the observer of the locally stored remittance rows is parked: FieldAgentStateHandlerRemittancePart)
                        // Re-read from the field after the observe call rather than reusing
                        // floatCashEntity, so it reflects whatever floatCash holds once that call
                        // has returned.
                        FloatCashEntity floatCashEntity2 = fieldAgentReviewRemittanceFragment.floatCash;
                        if (floatCashEntity2 != null) {
                            FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding2 = fieldAgentReviewRemittanceFragment.binding;
                            if (fragmentReviewRemittanceBinding2 != null) {
                                AgentEntity agentEntity = floatCashEntity2.agent;
                                // A null agent is passed as a null format argument instead of
                                // skipping the row; a null platform is handled the same way below.
                                String string = fieldAgentReviewRemittanceFragment.getString(R.string.agent_name_args, agentEntity != null ? agentEntity.getAgentName() : null);
                                TextView textView = fragmentReviewRemittanceBinding2.agentNameView;
                                textView.setText(string);
                                FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding3 = fieldAgentReviewRemittanceFragment.binding;
                                if (fragmentReviewRemittanceBinding3 != null) {
                                    String string2 = fieldAgentReviewRemittanceFragment.getString(R.string.phone_args, floatCashEntity2.phoneNumber);
                                    TextView textView2 = fragmentReviewRemittanceBinding3.phoneView;
                                    textView2.setText(string2);
                                    FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding4 = fieldAgentReviewRemittanceFragment.binding;
                                    if (fragmentReviewRemittanceBinding4 != null) {
                                        PaymentPlatformEntity paymentPlatformEntity = floatCashEntity2.platform;
                                        String string3 = fieldAgentReviewRemittanceFragment.getString(R.string.remittance_platform_args, paymentPlatformEntity != null ? paymentPlatformEntity.getLabel() : null);
                                        TextView textView3 = fragmentReviewRemittanceBinding4.platformView;
                                        textView3.setText(string3);
                                        FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding5 = fieldAgentReviewRemittanceFragment.binding;
                                        if (fragmentReviewRemittanceBinding5 != null) {
                                            // The reference, customer phone, address and
                                            // additional info rows come from the fragment's extras
                                            // through getExtraString, not from the FloatCashEntity
                                            // in the Resource.
                                            String string4 = fieldAgentReviewRemittanceFragment.getString(R.string.reference_args_format, fieldAgentReviewRemittanceFragment.getExtraString("remittanceReferenceNumber"));
                                            TextView textView4 = fragmentReviewRemittanceBinding5.referenceView;
                                            textView4.setText(string4);
                                            FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding6 = fieldAgentReviewRemittanceFragment.binding;
                                            if (fragmentReviewRemittanceBinding6 != null) {
                                                String string5 = fieldAgentReviewRemittanceFragment.getString(R.string.phone_args_no_label, fieldAgentReviewRemittanceFragment.getExtraString("customerPhoneNumber"));
                                                TextView textView5 = fragmentReviewRemittanceBinding6.customerPhoneView;
                                                textView5.setText(string5);
                                                FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding7 = fieldAgentReviewRemittanceFragment.binding;
                                                if (fragmentReviewRemittanceBinding7 != null) {
                                                    String string6 = fieldAgentReviewRemittanceFragment.getString(R.string.address_args, fieldAgentReviewRemittanceFragment.getExtraString("customerAddress"));
                                                    TextView textView6 = fragmentReviewRemittanceBinding7.addressView;
                                                    textView6.setText(string6);
                                                    FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding8 = fieldAgentReviewRemittanceFragment.binding;
                                                    if (fragmentReviewRemittanceBinding8 != null) {
                                                        String string7 = fieldAgentReviewRemittanceFragment.getString(R.string.additional_info_args, fieldAgentReviewRemittanceFragment.getExtraString("additionalInfo"));
                                                        TextView textView7 = fragmentReviewRemittanceBinding8.additionalInfoView;
                                                        textView7.setText(string7);
                                                        FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding9 = fieldAgentReviewRemittanceFragment.binding;
                                                        if (fragmentReviewRemittanceBinding9 != null) {
                                                            // createdAt goes through AppUtils.toMillis and is
                                                            // formatted with "dd MMM hh:mma": day, short month,
                                                            // and 12-hour time with an AM/PM marker in standard
                                                            // date-pattern letters. Unlike the detail branch,
                                                            // this pattern has no 'at' literal.
                                                            String string8 = fieldAgentReviewRemittanceFragment.getString(R.string.date_time_args_no_label, AppUtils.formatPatternDate("dd MMM hh:mma", AppUtils.toMillis(floatCashEntity2.createdAt)));
                                                            TextView textView8 = fragmentReviewRemittanceBinding9.createdAtView;
                                                            textView8.setText(string8);
                                                            FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding10 = fieldAgentReviewRemittanceFragment.binding;
                                                            if (fragmentReviewRemittanceBinding10 != null) {
                                                                // Cleared first because this branch runs again on
                                                                // every emission with data; without it each run
                                                                // would append another full set of thumbnails.
                                                                fragmentReviewRemittanceBinding10.attachmentsLayout.removeAllViews();
                                                                // A null list and an empty list both leave
                                                                // attachmentsLayout empty after the clear above.
                                                                List attachmentsAs = floatCashEntity2.getAttachmentsAs(AttachmentEntity.class);
                                                                if (attachmentsAs != null) {
                                                                    Iterator it = attachmentsAs.iterator();
                                                                    while (it.hasNext()) {
                                                                        final AttachmentEntity attachmentEntity = (AttachmentEntity) it.next();
                                                                        LayoutInflater layoutInflater = fieldAgentReviewRemittanceFragment.getLayoutInflater();
                                                                        FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding11 = fieldAgentReviewRemittanceFragment.binding;
                                                                        if (fragmentReviewRemittanceBinding11 != null) {
                                                                            // A fresh AvatarFabBinding is inflated per
                                                                            // attachment against attachmentsLayout. Its root is
                                                                            // added explicitly below with its own layout params.
                                                                            AvatarFabBinding inflate = AvatarFabBinding.inflate(layoutInflater, fragmentReviewRemittanceBinding11.attachmentsLayout);
                                                                            RoundedImageView roundedImageView = inflate.avatarImage;
                                                                            // The click listener set below is built from only
                                                                            // the number 3 and the fragment. The attachment is
                                                                            // therefore stored as the image's tag, so the
                                                                            // clicked view carries which attachment was tapped.
                                                                            roundedImageView.setTag(attachmentEntity);
                                                                            ImageLoader.load(Uri.parse(attachmentEntity.getUrl()), roundedImageView);
                                                                            // Hides the add button of the avatar layout (8 is
                                                                            // View.GONE), so only the image shows.
                                                                            inflate.addButton.setVisibility(View.GONE);
                                                                            FragmentReviewRemittanceBinding fragmentReviewRemittanceBinding12 = fieldAgentReviewRemittanceFragment.binding;
                                                                            if (fragmentReviewRemittanceBinding12 != null) {
                                                                                // -1 is LayoutParams.MATCH_PARENT, so each thumbnail
                                                                                // spans the layout's width. It has a height of 250
                                                                                // dp and a top margin of 16 dp, both converted
                                                                                // through AppUtils.dpToPx.
                                                                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, AppUtils.dpToPx(fieldAgentReviewRemittanceFragment.requireContext(), 250));
                                                                                layoutParams.topMargin = AppUtils.dpToPx(fieldAgentReviewRemittanceFragment.requireContext(), 16);
                                                                                fragmentReviewRemittanceBinding12.attachmentsLayout.addView(inflate.rootView, layoutParams);
                                                                                roundedImageView.setOnClickListener(new FragmentClickListener(3, fieldAgentReviewRemittanceFragment));
                                                                            } else {
                                                                                // Reached when the binding turns null between steps.
                                                                                // The field name is passed to L9.m_2.l, and throw
                                                                                // null then raises a NullPointerException if
                                                                                // reached, so no failing branch returns normally;
                                                                                // the same holds for every such else below.
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    // Returned whether or not data was present, once the loading and error state
                    // have been applied.
                    return Unit.INSTANCE;
                }
                // Reached only when the binding is null at the very first check.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Here the input is a command that is either invoked directly through b() or
                // wrapped in a DispatchRunnable and posted.
                Function0 command = (Function0) input;
                View popupLayout = (View) this.target;
                // If getHandler returns null, the comparison is made against null. The command
                // then runs inline only on a thread without a Looper; on a thread with a Looper,
                // the null check below means it is neither run nor posted.
                Handler handler = popupLayout.getHandler();
                // Run directly on the view's own thread, otherwise post to its handler
                if ((handler != null ? handler.getLooper() : null) != Looper.myLooper()) {
                    Handler handler2 = popupLayout.getHandler();
                    if (handler2 != null) {
                        // Posting hands the command to the handler's thread, so it runs after this
                        // method has returned and the returned value does not wait for it.
                        handler2.post(new DispatchRunnable(2, command));
                    }
                } else {
                    command.invoke();
                }
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 and 1 lands here, so the input must be a Resource and
                // target a FloatCashRequestFragment.
                Resource resource4 = (Resource) input;
                FloatCashRequestFragment floatCashRequestFragment = (FloatCashRequestFragment) this.target;
                DetailScreenBinding detailScreenBinding2 = floatCashRequestFragment.binding;
                if (detailScreenBinding2 != null) {
                    // Unlike branch 0, visibility comes from OffsetUtils.visibilityOf, the same
                    // helper used for the content, status and primary button rows below.
                    detailScreenBinding2.overlayFrame.setVisibility(OffsetUtils.visibilityOf(resource4.loading));
                    Throwable failure = resource4.error;
                    if (failure != null) {
                        Context requireContext2 = floatCashRequestFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        Toast.makeText(requireContext2, failure.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                    FloatCashEntity floatCashEntity3 = (FloatCashEntity) resource4.data;
                    if (floatCashEntity3 != null) {
                        DetailScreenBinding detailScreenBinding3 = floatCashRequestFragment.binding;
                        if (detailScreenBinding3 != null) {
                            // This method only ever makes the scroll view visible and never hides
                            // it. After the first emission with data, it stays shown even if later
                            // emissions carry none.
                            detailScreenBinding3.scrollView.setVisibility(View.VISIBLE);
                            // Stored before the attachment step, which reads the entity back
                            // through transaction rather than this local.
                            floatCashRequestFragment.transaction = floatCashEntity3;
                            DetailScreenBinding detailScreenBinding4 = floatCashRequestFragment.binding;
                            if (detailScreenBinding4 != null) {
                                String status = floatCashEntity3.status;
                                TextView textView9 = detailScreenBinding4.valueView;
                                textView9.setText(status);
                                DetailScreenBinding detailScreenBinding5 = floatCashRequestFragment.binding;
                                if (detailScreenBinding5 != null) {
                                    PaymentPlatformEntity paymentPlatformEntity2 = floatCashEntity3.platform;
                                    String label = paymentPlatformEntity2 != null ? paymentPlatformEntity2.getLabel() : null;
                                    TextView textView10 = detailScreenBinding5.footerTitle;
                                    textView10.setText(label);
                                    DetailScreenBinding detailScreenBinding6 = floatCashRequestFragment.binding;
                                    if (detailScreenBinding6 != null) {
                                        // amount is turned into text with String.valueOf and
                                        // formatted with the currency symbol held by the
                                        // fragment's FieldAgentFloatCashRequestViewModel, so that
                                        // view model is resolved at this point.
                                        String formatAmount = AppUtils.formatAmount(String.valueOf(floatCashEntity3.amount), ((FieldAgentFloatCashRequestViewModel) floatCashRequestFragment.viewModel$delegate.getValue()).currency.getSymbol());
                                        TextView textView11 = detailScreenBinding6.captionView;
                                        textView11.setText(formatAmount);
                                        DetailScreenBinding detailScreenBinding7 = floatCashRequestFragment.binding;
                                        if (detailScreenBinding7 != null) {
                                            // The reference and customer phone come from fragment
                                            // extras via getExtraValue. Status, platform, amount
                                            // and agent come from the entity.
                                            String extraValue = floatCashRequestFragment.getExtraValue("remittanceReferenceNumber");
                                            TextView textView12 = detailScreenBinding7.headerView;
                                            textView12.setText(extraValue);
                                            DetailScreenBinding detailScreenBinding8 = floatCashRequestFragment.binding;
                                            if (detailScreenBinding8 != null) {
                                                String extraValue2 = floatCashRequestFragment.getExtraValue("customerPhoneNumber");
                                                TextView textView13 = detailScreenBinding8.detailView;
                                                textView13.setText(extraValue2);
                                                DetailScreenBinding detailScreenBinding9 = floatCashRequestFragment.binding;
                                                if (detailScreenBinding9 != null) {
                                                    AgentEntity agentEntity2 = floatCashEntity3.agent;
                                                    String agentName = agentEntity2 != null ? agentEntity2.getAgentName() : null;
                                                    TextView textView14 = detailScreenBinding9.subtitleView;
                                                    textView14.setText(agentName);
                                                    String extraValue3 = floatCashRequestFragment.getExtraValue("additionalInfo");
                                                    // The additionalInfo extra wins whenever it is
                                                    // non-null, even when it is empty; only a null extra
                                                    // falls back to getCommentsString. For example, an
                                                    // empty extra hides the content row below even if
                                                    // the entity has comments.
                                                    if (extraValue3 == null) {
                                                        extraValue3 = floatCashEntity3.getCommentsString();
                                                    }
                                                    DetailScreenBinding detailScreenBinding10 = floatCashRequestFragment.binding;
                                                    if (detailScreenBinding10 != null) {
                                                        detailScreenBinding10.titleView.setText(extraValue3);
                                                        DetailScreenBinding detailScreenBinding11 = floatCashRequestFragment.binding;
                                                        if (detailScreenBinding11 != null) {
                                                            Intrinsics.checkNotNull(extraValue3);
                                                            // The content row shows only for non-empty text.
                                                            // L9.m_2.c is called on the value just before its
                                                            // length is read.
                                                            detailScreenBinding11.contentLayout.setVisibility(OffsetUtils.visibilityOf(extraValue3.length() > 0));
                                                            DetailScreenBinding detailScreenBinding12 = floatCashRequestFragment.binding;
                                                            if (detailScreenBinding12 != null) {
                                                                // The quoted 'at' is literal text. Read as a
                                                                // standard date pattern, a time comes out as day,
                                                                // short month, at, then 12-hour time with AM/PM,
                                                                // e.g. 05 Mar at 02:30PM.
                                                                String formatPatternDate = AppUtils.formatPatternDate("dd MMM 'at' hh:mma", AppUtils.toMillis(floatCashEntity3.createdAt));
                                                                TextView textView15 = detailScreenBinding12.footnoteView;
                                                                textView15.setText(formatPatternDate);
                                                                DetailScreenBinding detailScreenBinding13 = floatCashRequestFragment.binding;
                                                                if (detailScreenBinding13 != null) {
                                                                    String statusForColor = floatCashEntity3.status;
                                                                    Intrinsics.checkNotNullExpressionValue(statusForColor, "status");
                                                                    // Color.parseColor throws IllegalArgumentException
                                                                    // for text it cannot parse. OffsetUtils.statusColor
                                                                    // therefore has to yield a parseable colour string,
                                                                    // such as "#RRGGBB", for every status that can
                                                                    // arrive.
                                                                    detailScreenBinding13.valueView.setTextColor(Color.parseColor(OffsetUtils.statusColor(statusForColor)));
                                                                    String extraValue4 = floatCashRequestFragment.getExtraValue("reviewComment");
                                                                    DetailScreenBinding detailScreenBinding14 = floatCashRequestFragment.binding;
                                                                    if (detailScreenBinding14 != null) {
                                                                        detailScreenBinding14.infoView.setText(extraValue4);
                                                                        DetailScreenBinding detailScreenBinding15 = floatCashRequestFragment.binding;
                                                                        if (detailScreenBinding15 != null) {
                                                                            // Shown only for a non-null, non-empty reviewComment
                                                                            // extra. The text is written to infoView either way,
                                                                            // so a null or empty comment is set and then hidden.
                                                                            detailScreenBinding15.statusLayout.setVisibility(OffsetUtils.visibilityOf(!(extraValue4 == null || extraValue4.length() == 0)));
                                                                            DetailScreenBinding detailScreenBinding16 = floatCashRequestFragment.binding;
                                                                            if (detailScreenBinding16 != null) {
                                                                                String statusForButton = floatCashEntity3.status;
                                                                                Intrinsics.checkNotNullExpressionValue(statusForButton, "status");
                                                                                String lowerCase = statusForButton.toLowerCase(Locale.ROOT);
                                                                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                                                                // The match ignores case, so "Approved" or
                                                                                // "APPROVED" shows the primary button. Any other
                                                                                // status, including one with extra spaces around it,
                                                                                // hides it.
                                                                                boolean equalsIgnoreCase = lowerCase.equalsIgnoreCase("approved");
                                                                                View primaryButton = detailScreenBinding16.primaryButton;
                                                                                primaryButton.setVisibility(OffsetUtils.visibilityOf(equalsIgnoreCase));
                                                                                // Attachments are read back through the transaction
                                                                                // field set above rather than from the local entity.
                                                                                FloatCashEntity floatCashEntity4 = floatCashRequestFragment.transaction;
                                                                                if (floatCashEntity4 != null) {
                                                                                    List attachmentsAs2 = floatCashEntity4.getAttachmentsAs(AttachmentEntity.class);
                                                                                    // When getAttachmentsAs returns null this whole
                                                                                    // block is skipped. bannerLayout and footerLayout
                                                                                    // then keep whatever visibility and thumbnails an
                                                                                    // earlier emission left them with.
                                                                                    if (attachmentsAs2 != null) {
                                                                                        ArrayList<AttachmentEntity> arrayList = new ArrayList<>();
                                                                                        for (Object item : attachmentsAs2) {
                                                                                            // Only attachments for which L9.m_2.a(getSlug(),
                                                                                            // "remittance_confirmation") is true are kept. All
                                                                                            // others are left out of both the banner decision
                                                                                            // and the thumbnails.
                                                                                            if (Intrinsics.areEqual(((AttachmentEntity) item).getSlug(), "remittance_confirmation")) {
                                                                                                arrayList.add((AttachmentEntity) item);
                                                                                            }
                                                                                        }
                                                                                        DetailScreenBinding detailScreenBinding17 = floatCashRequestFragment.binding;
                                                                                        if (detailScreenBinding17 != null) {
                                                                                            // The banner shows when at least one kept attachment
                                                                                            // exists. For example, with three attachments of
                                                                                            // which one has that slug, the banner is visible and
                                                                                            // exactly one thumbnail is added.
                                                                                            detailScreenBinding17.bannerLayout.setVisibility(!arrayList.isEmpty() ? 0 : 8);
                                                                                            DetailScreenBinding detailScreenBinding18 = floatCashRequestFragment.binding;
                                                                                            if (detailScreenBinding18 != null) {
                                                                                                // Cleared before re-adding so repeated emissions do
                                                                                                // not stack duplicate thumbnails.
                                                                                                detailScreenBinding18.footerLayout.removeAllViews();
                                                                                                for (final AttachmentEntity attachmentEntity2 : arrayList) {
                                                                                                    LayoutInflater layoutInflater2 = floatCashRequestFragment.getLayoutInflater();
                                                                                                    DetailScreenBinding detailScreenBinding19 = floatCashRequestFragment.binding;
                                                                                                    if (detailScreenBinding19 != null) {
                                                                                                        AvatarFabBinding inflate2 = AvatarFabBinding.inflate(layoutInflater2, detailScreenBinding19.footerLayout);
                                                                                                        ImageLoader.load(Uri.parse(attachmentEntity2.getUrl()), inflate2.avatarImage);
                                                                                                        // As in branch 0, the tag carries the attachment
                                                                                                        // because ViewClickListener is built only from 9 and
                                                                                                        // the fragment. Setting it after the load call
                                                                                                        // changes nothing, since both happen before the view
                                                                                                        // is added.
                                                                                                        inflate2.avatarImage.setTag(attachmentEntity2);
                                                                                                        inflate2.addButton.setVisibility(View.GONE);
                                                                                                        DetailScreenBinding detailScreenBinding20 = floatCashRequestFragment.binding;
                                                                                                        if (detailScreenBinding20 != null) {
                                                                                                            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, AppUtils.dpToPx(floatCashRequestFragment.requireContext(), 250));
                                                                                                            // Same sizing as branch 0: full width, 250 dp tall
                                                                                                            // and 16 dp apart, converted through
                                                                                                            // AppUtils.dpToPx.
                                                                                                            layoutParams2.topMargin = AppUtils.dpToPx(floatCashRequestFragment.requireContext(), 16);
                                                                                                            detailScreenBinding20.footerLayout.addView(inflate2.rootView, layoutParams2);
                                                                                                            inflate2.avatarImage.setOnClickListener(new ViewClickListener(9, floatCashRequestFragment));
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    }
                                                                                }
                                                                                DetailScreenBinding detailScreenBinding21 = floatCashRequestFragment.binding;
                                                                                if (detailScreenBinding21 != null) {
                                                                                    // A new listener capturing this emission's entity
                                                                                    // replaces any earlier one, so a click uses the
                                                                                    // latest data. It is set even when there are no
                                                                                    // attachments.
                                                                                    detailScreenBinding21.actionButton.setOnClickListener(new TransactionClickListener(floatCashRequestFragment, floatCashEntity3));
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Returned once loading and error have been applied, with or without data.
                    return Unit.INSTANCE;
                }
                // Reached only when the binding is null at the first check, before the overlay is
                // touched.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}

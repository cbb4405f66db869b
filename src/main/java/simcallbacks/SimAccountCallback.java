package simcallbacks;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.MediaPreviewActivity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentFloatCashRequestDetailsActivity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentFloatCashRequestViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.binding.AvatarFabBinding;
import app.binding.FloatCashDetailsBinding;
import app.media.ImageLoader;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import resource.Resource;
import views.OffsetUtils;

/**
 * Kind 3: one float-cash (remittance) request loaded for FieldAgentFloatCashRequestDetailsActivity: progress while
 * loading, a toast on an error, and the request's status (coloured), platform, amount, reference, customer phone,
 * agent, additional information, date, review comment and its remittance confirmation photos (tap opens the preview).
 * (The same as kind 3 of app.editor.SimAccountCallback, which stands among library internals that cannot compile.)
 */
public final class SimAccountCallback implements Function1<Object, Unit> {
    public final int kind;
    public final FieldAgentFloatCashRequestDetailsActivity activity;

    public SimAccountCallback(int kind, FieldAgentFloatCashRequestDetailsActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object value) {
        Resource resource = (Resource) value;
        FloatCashDetailsBinding binding = activity.binding;
        binding.progressBar.setVisibility(OffsetUtils.visibilityOf(resource.loading));
        if (resource.error != null) {
            Toast.makeText(activity, resource.error.getMessage(), Toast.LENGTH_SHORT).show();
        }
        FloatCashEntity floatCash = (FloatCashEntity) resource.data;
        if (floatCash == null) {
            return Unit.INSTANCE;
        }
        binding.contentView.setVisibility(android.view.View.VISIBLE);
        activity.floatCash = floatCash;
        binding.statusText.setText(floatCash.status);
        binding.statusText.setTextColor(Color.parseColor(OffsetUtils.statusColor(floatCash.status)));
        PaymentPlatformEntity platform = floatCash.platform;
        binding.platformText.setText(platform != null ? platform.getLabel() : null);
        FieldAgentFloatCashRequestViewModel viewModel = (FieldAgentFloatCashRequestViewModel) activity.viewModelLazy.getValue();
        binding.amountText.setText(AppUtils.formatAmount(String.valueOf(floatCash.amount), viewModel.currency.getCode()));
        binding.referenceText.setText(activity.getExtraInfo("remittanceReferenceNumber"));
        binding.phoneText.setText(activity.getExtraInfo("customerPhoneNumber"));
        AgentEntity agent = floatCash.agent;
        binding.agentNameText.setText(agent != null ? agent.getAgentName() : null);
        binding.agentPhoneText.setText(floatCash.phoneNumber);
        String additionalInfo = activity.getExtraInfo("additionalInfo");
        if (additionalInfo == null) {
            additionalInfo = floatCash.getCommentsString();
        }
        binding.additionalInfoText.setText(additionalInfo);
        binding.additionalInfoLayout.setVisibility(OffsetUtils.visibilityOf(additionalInfo != null && additionalInfo.length() > 0));
        binding.createdAtText.setText(AppUtils.formatPatternDate("dd MMM 'at' hh:mma", AppUtils.toMillis(floatCash.createdAt)));
        String reviewComment = activity.getExtraInfo("reviewComment");
        binding.reviewCommentText.setText(reviewComment);
        binding.reviewCommentLayout.setVisibility(OffsetUtils.visibilityOf(reviewComment != null && reviewComment.length() > 0));

        List<AttachmentEntity> confirmations = new ArrayList<>();
        List<AttachmentEntity> attachments = floatCash.getAttachmentsAs(AttachmentEntity.class);
        if (attachments != null) {
            for (AttachmentEntity attachment : attachments) {
                if (Objects.equals(attachment.getSlug(), "remittance_confirmation")) {
                    confirmations.add(attachment);
                }
            }
        }
        binding.attachmentsSection.setVisibility(OffsetUtils.visibilityOf(!confirmations.isEmpty()));
        binding.attachmentsContainer.removeAllViews();
        for (AttachmentEntity attachment : confirmations) {
            AvatarFabBinding thumbnail = AvatarFabBinding.inflate(activity.getLayoutInflater(), binding.attachmentsContainer);
            RoundedImageView image = thumbnail.avatarImage;
            ImageLoader.load(Uri.parse(attachment.getUrl()), image);
            thumbnail.addButton.setVisibility(android.view.View.GONE);
            image.setTag(attachment);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, AppUtils.dpToPx(activity, 250));
            layoutParams.topMargin = AppUtils.dpToPx(activity, 16);
            binding.attachmentsContainer.addView(thumbnail.rootView, layoutParams);
            image.setOnClickListener(view -> {
                Intent intent = new Intent(activity, MediaPreviewActivity.class);
                intent.putExtra("uri", attachment.getUrl());
                intent.putExtra("mimetype", "image/*");
                intent.putExtra("title", attachment.getLabel());
                activity.startActivity(intent);
            });
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows float cash entities in a RecyclerView, with one item_float_cash row per entity.
 * onCreateViewHolder inflates a row. onBindViewHolder finds the row's five text views and fills
 * them from the entity at that position: creation date, platform label, two extraInfo values, and
 * status text with a color that depends on the status. It then attaches a kind 0
 * EntityClickListener, so a tap sends that entity to clickHandler. The list is stored by
 * reference, so getItemCount follows any change made to it elsewhere.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class FloatCashAdapter extends RecyclerView.Adapter {
    /**
     * Receives the entity of whichever row is tapped, through EntityClickListener kind 0.
     */
    public final FloatCashSelectionListener clickHandler;
    public final List<FloatCashEntity> items;

    /**
     * Holds only the row view. The child views are looked up again on every bind rather than
     * cached here.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    public FloatCashAdapter(List<? extends FloatCashEntity> list, FloatCashSelectionListener floatCashSelectionListener) {
        // Only the click handler is checked for null. A null list passes here and fails later in
        // getItemCount.
        Intrinsics.checkNotNullParameter(floatCashSelectionListener, "clickHandler");
        this.items = (List<FloatCashEntity>) list;
        this.clickHandler = floatCashSelectionListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        View view = viewHolder.itemView;
        // missingId always names the view currently being looked up. Each successful lookup moves
        // it to the next ID, so if a lookup returns null, the exception at the end names the first
        // view that is missing.
        int missingId = R.id.floatCashDateField;
        TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.floatCashDateField);
        if (dateView != null) {
            missingId = R.id.floatCashPhoneNumberField;
            TextView phoneNumberView = (TextView) ViewBindings.findChildViewById(view, R.id.floatCashPhoneNumberField);
            if (phoneNumberView != null) {
                missingId = R.id.floatCashReferralField;
                TextView referralView = (TextView) ViewBindings.findChildViewById(view, R.id.floatCashReferralField);
                if (referralView != null) {
                    missingId = R.id.floatCashServiceProviderField;
                    TextView serviceProviderView = (TextView) ViewBindings.findChildViewById(view, R.id.floatCashServiceProviderField);
                    if (serviceProviderView != null) {
                        missingId = R.id.floatCashStatusField;
                        TextView statusView = (TextView) ViewBindings.findChildViewById(view, R.id.floatCashStatusField);
                        if (statusView != null) {
                            // The row's root view must be a LinearLayout, because it is cast
                            // without a check.
                            LinearLayout linearLayout = (LinearLayout) view;
                            FloatCashEntity floatCashEntity = this.items.get(position);
                            Date date = floatCashEntity.createdAt;
                            // A null createdAt throws here, before any text is set on the row.
                            Intrinsics.checkNotNull(date);
                            dateView.setText(AppUtils.formatPatternDate("d MMM h:mm a", date.getTime()));
                            PaymentPlatformEntity paymentPlatformEntity = floatCashEntity.platform;
                            // A missing platform and a platform with a null label both show "N/A".
                            String label = paymentPlatformEntity != null ? paymentPlatformEntity.getLabel() : null;
                            if (label == null) {
                                label = "N/A";
                            }
                            serviceProviderView.setText(label);
                            Map<String, Object> map = floatCashEntity.extraInfo;
                            Object phoneValue;
                            String phoneNumber;
                            // Shows "N/A" when extraInfo is absent or has no customerPhoneNumber
                            // entry. Any other value is shown through toString, so a numeric value
                            // appears in its string form.
                            if (map == null || (phoneValue = map.get("customerPhoneNumber")) == null
                                    || (phoneNumber = phoneValue.toString()) == null) {
                                phoneNumber = "N/A";
                            }
                            phoneNumberView.setText(phoneNumber);
                            Map<String, Object> map2 = floatCashEntity.extraInfo;
                            // The reference number follows the same fallback rules as the phone
                            // number, using the remittanceReferenceNumber key.
                            Object referenceValue = map2 != null ? map2.get("remittanceReferenceNumber") : null;
                            String referenceNumber = referenceValue != null ? referenceValue.toString() : null;
                            if (referenceNumber == null) {
                                referenceNumber = "N/A";
                            }
                            referralView.setText(referenceNumber);
                            String status = floatCashEntity.status;
                            // The status must be non-null here, or this check throws before the
                            // status view is filled.
                            Intrinsics.checkNotNullExpressionValue(status, "status");
                            // Splitting on single spaces and joining with one space keeps the
                            // original spacing. Empty pieces from doubled spaces pass through
                            // unchanged. A limit of -1 means the "..." marker is never added.
                            Object words = StringsKt.split(status, new String[]{" "}, false, 0);
                            statusView.setText(CollectionsKt.joinToString((Iterable<String>) words, " ", "", "", -1, "...", (Function1<String, CharSequence>) word -> word.isEmpty() ? word : AppUtils.capitalize(word.toLowerCase(Locale.ROOT))));
                            Context context = linearLayout.getContext();
                            String status2 = floatCashEntity.status;
                            String lowerCase;
                            if (status2 != null) {
                                lowerCase = status2.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                            } else {
                                lowerCase = null;
                            }
                            // titleColor is used for "approved", for any status not listed below,
                            // and for a null status.
                            int colorRes = R.color.titleColor;
                            // The status is lowercased first, so "PENDING" and "Pending" get the
                            // same color.
                            if (lowerCase != null) {
                                // The hash picks a candidate case and equals confirms it. A
                                // different status whose hash happens to match keeps the default
                                // color.
                                switch (lowerCase.hashCode()) {
                                    case -682587753:
                                        if (lowerCase.equals("pending")) {
                                            colorRes = R.color.offlineModeIconColor;
                                        }
                                        break;
                                    case -608496514:
                                        if (lowerCase.equals("rejected")) {
                                            colorRes = R.color.errorBackgroundColor;
                                        }
                                        break;
                                    case -144401535:
                                        if (lowerCase.equals("disbursed")) {
                                            colorRes = R.color.colorAccent;
                                        }
                                        break;
                                    case 1185244855:
                                        // "approved" keeps the default color
                                        lowerCase.equals("approved");
                                        break;
                                    default:
                                        break;
                                }
                            }
                            statusView.setTextColor(context.getColor(colorRes));
                            // A new listener is made on every bind and captures this position's
                            // entity. It replaces the listener left by an earlier binding of the
                            // recycled row.
                            linearLayout.setOnClickListener(new EntityClickListener(this, 0, floatCashEntity));
                            return;
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns the numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView adds the row itself. Passing the parent still
        // applies the layout parameters from the row XML.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_float_cash, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ViewHolder(inflate);
    }
}

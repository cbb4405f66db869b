/*
 * Renders float cash requests as detail rows in the float_cash_item layout and reports row clicks
 * to a FloatCashCallback. items starts empty and holds FloatCashEntity objects. Binding fills in
 * the phone, platform label, status text and colour, agent name, remittance reference and creation
 * date, then installs a FloatCashClickListener that carries the row's entity. Views are looked up
 * once per holder in onCreateViewHolder, which builds a FloatCashItemBinding so later binds reach
 * the text views directly.
 */
package app.fieldagent.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FloatCashItemBinding;
import views.OffsetUtils;
import app.installer.ViewInflater;
import app.text.WordCapitalizer;
import app.util.AppUtils;
import app.view.ViewUtils;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.AgentEntity;
import com.zenrorex.zenrorex.data.db.entity.PaymentPlatformEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class FloatCashDetailAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements onBindViewHolder casts to FloatCashEntity, so any other element type
     * fails with ClassCastException at bind time.
     */
    public ArrayList items;
    public final FloatCashCallback callback;

    /**
     * Keeps the FloatCashItemBinding so each bind reaches the six text views without further
     * lookups.
     */
    public static final class FloatCashDetailViewHolder extends ReportAdapter.DashboardViewHolder {
        public final FloatCashItemBinding binding;

        public FloatCashDetailViewHolder(FloatCashItemBinding floatCashItemBinding) {
            super(floatCashItemBinding.root);
            this.binding = floatCashItemBinding;
        }
    }

    public FloatCashDetailAdapter(FloatCashCallback floatCashCallback) {
        this.callback = floatCashCallback;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FloatCashDetailViewHolder floatCashDetailViewHolder = (FloatCashDetailViewHolder) viewHolder;
        FloatCashEntity floatCashEntity = (FloatCashEntity) this.items.get(i);
        Intrinsics.checkNotNullParameter(floatCashEntity, "floatCash");
        FloatCashCallback floatCashCallback = this.callback;
        Intrinsics.checkNotNullParameter(floatCashCallback, "callback");
        FloatCashItemBinding floatCashItemBinding = floatCashDetailViewHolder.binding;
        floatCashItemBinding.phoneText.setText(floatCashEntity.phoneNumber);
        PaymentPlatformEntity paymentPlatformEntity = floatCashEntity.platform;
        // Platform and agent are optional on the entity; when one is null, setText(null) leaves
        // that view empty.
        floatCashItemBinding.platformText.setText(paymentPlatformEntity != null ? paymentPlatformEntity.getLabel() : null);
        String str = floatCashEntity.status;
        Intrinsics.checkNotNullExpressionValue(str, "status");
        floatCashItemBinding.statusText.setText(CollectionsKt.joinToString((Iterable) StringsKt.split(str, new String[]{" "}, false, 0), " ", "", "", -1, "...", WordCapitalizer.INSTANCE));
        String str2 = floatCashEntity.status;
        Intrinsics.checkNotNullExpressionValue(str2, "status");
        // The colour comes from OffsetUtils.toColorHex applied to the raw status. Color.parseColor
        // throws IllegalArgumentException if the returned string is not a colour it can parse.
        floatCashItemBinding.statusText.setTextColor(Color.parseColor(OffsetUtils.toColorHex(str2)));
        AgentEntity agentEntity = floatCashEntity.agent;
        floatCashItemBinding.agentText.setText(agentEntity != null ? agentEntity.getAgentName() : null);
        Map<String, Object> map = floatCashEntity.extraInfo;
        // The reference number is an optional extraInfo entry. A missing map or key leaves the
        // text empty, and a value of any type is shown through toString.
        Object obj = map != null ? map.get("remittanceReferenceNumber") : null;
        floatCashItemBinding.referenceText.setText(obj != null ? obj.toString() : null);
        // createdAt is converted to milliseconds and shown with the pattern dd MMM hh:mma, which
        // gives the day, the short month name and 12-hour time with an AM/PM marker.
        String date = AppUtils.formatPatternDate("dd MMM hh:mma", AppUtils.toMillis(floatCashEntity.createdAt));
        floatCashItemBinding.dateText.setText(date);
        floatCashItemBinding.root.setOnClickListener(new FloatCashClickListener(floatCashCallback, floatCashEntity));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = ViewInflater.inflate(viewGroup, R.layout.float_cash_item, viewGroup, false);
        // i2 tracks the id currently being looked up, so when a view is missing the exception
        // below names the first id that was not found.
        int i2 = R.id.agentText;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewUtils.findViewByIdRecursive(inflate, R.id.agentText);
        if (appCompatTextView != null) {
            i2 = R.id.phoneText;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewUtils.findViewByIdRecursive(inflate, R.id.phoneText);
            if (appCompatTextView2 != null) {
                i2 = R.id.dateText;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewUtils.findViewByIdRecursive(inflate, R.id.dateText);
                if (appCompatTextView3 != null) {
                    i2 = R.id.platformText;
                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewUtils.findViewByIdRecursive(inflate, R.id.platformText);
                    if (appCompatTextView4 != null) {
                        i2 = R.id.referenceText;
                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewUtils.findViewByIdRecursive(inflate, R.id.referenceText);
                        if (appCompatTextView5 != null) {
                            i2 = R.id.statusText;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewUtils.findViewByIdRecursive(inflate, R.id.statusText);
                            if (appCompatTextView6 != null) {
                                // The root is cast to LinearLayout, so the layout's top element
                                // must be one.
                                return new FloatCashDetailViewHolder(new FloatCashItemBinding((LinearLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}

package app.fieldagent.adapter;

import app.util.AppUtils;
import app.event.AmountFormatter;
import viewmodel.ViewModelFactoryHelper;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.ArrayList;
import java.util.HashMap;

public final class FloatCashRequestClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public FloatCashRequestClickListener(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FloatCashRequestsAdapter.FloatCashRequestViewHolder floatCashRequestViewHolder = (FloatCashRequestsAdapter.FloatCashRequestViewHolder) this.target;
                FloatCashEntity floatCashEntity = (FloatCashEntity) this.payload;
                View view2 = floatCashRequestViewHolder.itemView;
                AppUtils.callPhone(view2.getContext(), floatCashEntity.phoneNumber);
                return;
            default:
                // Cases 1 (request detail screen) and default (super agent requests screen) act on screens no file holds:
                // their lines stand in FloatCashRequestClickListenerScreensPart.
                throw new IllegalStateException("float cash request click: screen missing (see FloatCashRequestClickListenerScreensPart)");
        }
    }
}

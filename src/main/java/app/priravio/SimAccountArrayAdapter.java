/*
 * Lists SIM accounts through an ArrayAdapter, showing only each account's phone number in the
 * platform's one-line text row.
 */
package app.priravio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenrorex.zenrorex.data.db.entity.SimAccountEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimAccountArrayAdapter extends ArrayAdapter<SimAccountEntity> {

    public SimAccountArrayAdapter(Context context, int resource, List<SimAccountEntity> objects) {
      super(context, resource, objects);
    }

    @NotNull
    @Override
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        SimAccountEntity item = getItem(position);
        // A recycled row is reused as is. A missing row is inflated from simple_list_item_1 rather
        // than from the resource id given to the constructor.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView textView = convertView.findViewById(android.R.id.text1);
        // A null item sets null text, which clears whatever a recycled row was showing.
        textView.setText(item != null ? item.getPhoneNumber() : null);
        return convertView;
    }
}

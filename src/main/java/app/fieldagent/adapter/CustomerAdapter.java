package app.fieldagent.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.installer.ViewInflater;
import app.ui.handlers.LoginButtonClickListener;
import app.ui.handlers.MediaClickListener;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomersFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter responsible for displaying customer records.
 * <p>
 * This adapter handles:
 * - Binding customer data to the list
 * - Handling item and phone number clicks
 */
public final class CustomerAdapter extends RecyclerView.Adapter {

    public final FieldAgentCustomersFragment fragment;
    public List<CustomerActivationEntity> customers = new ArrayList<>();  // Customer records


    /**
     * Creates a new adapter instance.
     */
    public CustomerAdapter(FieldAgentCustomersFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Creates and inflates a new {@link CustomerViewHolder}.
     *
     * @param parent   Parent view container.
     * @param viewType Ignored, no view-type differentiation used.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_customer, parent, false);

        return new CustomerViewHolder(view);
    }

    /**
     * Binds data to the ViewHolder.
     * <p>
     * Tasks performed here:
     * - Show the last activity time and the phone number
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomerViewHolder viewHolder = (CustomerViewHolder) holder;

        CustomerActivationEntity customerActivation = customers.get(position);

        customerActivation.getCustomer();

        viewHolder.lastActiveView.setText(customerActivation.getLastActiveAt());

        String phoneNumber = customerActivation.getPhoneNumber();
        viewHolder.phoneView.setText(phoneNumber);

        // Handle click events for this customer item
        LoginButtonClickListener clickListener = new LoginButtonClickListener(
                fragment,
                customerActivation,
                4
        );
        viewHolder.itemView.setOnClickListener(clickListener);

        MediaClickListener mediaClickListener = new MediaClickListener(
                fragment,
                customerActivation,
                1
        );
        viewHolder.phoneView.setOnClickListener(mediaClickListener);
    }

    /**
     * Returns the number of items in the adapter.
     */
    @Override
    public final int getItemCount() {
        return customers.size();
    }

    /**
     * ViewHolder representing a single customer .
     */
    public static final class CustomerViewHolder extends RecyclerView.ViewHolder {

        public final TextView phoneView;   // Displays the phone number

        public final TextView lastActiveView;     // Last activity time

        public CustomerViewHolder(@NonNull View itemView) {
            super(itemView);

            this.lastActiveView = itemView.findViewById(R.id.txt_last_active);
            this.phoneView = itemView.findViewById(R.id.txt_phone_number);
        }
    }
}

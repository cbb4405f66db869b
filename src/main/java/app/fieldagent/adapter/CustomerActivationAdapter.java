package app.fieldagent.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.PhoneFormat;
import app.installer.ViewInflater;
import app.util.AppUtils;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.CustomerActivationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentCustomerActivationsFragment;
import com.zenrorex.zenrorex.ui.shared.BadgeText;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter responsible for displaying customer activation records.
 *
 * This adapter handles:
 * - Binding activation data (phone number, status, comment, date)
 * - Managing item selection state using {@code selectedUuids}
 * - Updating UI elements for selected vs unselected items
 * - Handling item click events
 */
public final class CustomerActivationAdapter extends RecyclerView.Adapter {

    public final PhoneFormat phoneFormatter;
    public final FieldAgentCustomerActivationsFragment fragment;   // Fragment hosting the list; used for click callbacks
    public List<CustomerActivationEntity> activations = new ArrayList<>();  // Backing data list
    public final ArrayList selectedUuids = new ArrayList();


    /**
     * Creates a new adapter instance.
     */
    public CustomerActivationAdapter(
            FieldAgentCustomerActivationsFragment fragment,
            PhoneFormat phoneFormatter) {
        this.fragment = fragment;
        this.phoneFormatter = phoneFormatter;
    }

    /**
     * Creates and inflates a new {@link CustomerActivationViewHolder}.
     *
     * @param parent   Parent view container.
     * @param viewType Ignored, no view-type differentiation used.
     */
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.item_customer_activation, parent, false);
        return new CustomerActivationViewHolder(view);
    }

    /**
     * Binds data to the ViewHolder.
     *
     * Tasks performed here:
     * - Show the phone number
     * - Display verification status
     * - Show comment and timestamp
     * - Apply selection UI state (checked / unchecked)
     */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CustomerActivationViewHolder viewHolder = (CustomerActivationViewHolder) holder;

        CustomerActivationEntity activation = activations.get(position);

        boolean selected = selectedUuids.contains(activation.getUuid());

        activation.getCustomer();

        // Show verification status badge
        viewHolder.statusBadge.setStatus(
                activation.getStatus()
        );

        String phone = activation.getPhoneNumber();
        viewHolder.phoneView.setText(
                this.phoneFormatter.stripCountryCode(phone)
        );

        // Formatted creation timestamp
        String formattedDate = AppUtils.formatPatternDate(
                "dd MMM h:mm aa",
                activation.getCreatedAt().getTime()
        );
        viewHolder.dateView.setText(formattedDate);

        // Handle click events for this activation item
        CustomerActivationClickListener clickListener = new CustomerActivationClickListener(
                fragment,
                activation
        );
        viewHolder.itemView.setOnClickListener(clickListener);

        // Change check icon based on selection state
        int iconResource = selected
                ? R.drawable.ic_circle_check
                : R.drawable.ic_circle_uncheck;

        viewHolder.checkIcon.setImageResource(iconResource);

        // Show/hide the selection mark
        int visibility = selected
                ? View.VISIBLE
                : View.GONE;
        viewHolder.selectedMark.setVisibility(visibility);

        viewHolder.commentView.setText(activation.getComment());

        ClickActionListener phoneClickListener = new ClickActionListener(
                fragment,
                0,
                activation
        );
        viewHolder.phoneView.setOnClickListener(phoneClickListener);
    }

    /**
     * Returns the number of items in the adapter.
     */
    @Override
    public final int getItemCount() {
        return activations.size();
    }

    /**
     * ViewHolder representing a single customer activation.
     */
    public static final class CustomerActivationViewHolder extends RecyclerView.ViewHolder {

        public final BadgeText statusBadge;
        public final TextView phoneView;   // Displays the phone number

        public final TextView dateView;     // Activation timestamp

        public final TextView commentView;  // Activation comments
        public final ImageView checkIcon;   // Selection check icon
        public final View selectedMark;     // Shown when the item is selected

        public CustomerActivationViewHolder(@NonNull View itemView) {
            super(itemView);

            this.statusBadge = itemView.findViewById(R.id.status_badge);
            this.phoneView = itemView.findViewById(R.id.txt_phone_number);
            this.selectedMark = itemView.findViewById(R.id.view_selected);
            this.commentView = itemView.findViewById(R.id.txt_comment);
            this.dateView = itemView.findViewById(R.id.txt_date);
            this.checkIcon = itemView.findViewById(R.id.img_check_icon);
        }
    }
}

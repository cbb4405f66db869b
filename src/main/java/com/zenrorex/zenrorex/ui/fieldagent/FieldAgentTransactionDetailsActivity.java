/*
 * Transaction detail screen. onCreate takes the transaction id and type from saved state or the
 * launching intent, obtains a FieldAgentTransactionsViewModel scoped to this activity, binds the
 * layout's rows and labels to fields and sets the type label from FloatCashType. Each onResume
 * builds a TransactionDetailsRequest for the id on the view model's sync repository and observes
 * it with a UiUpdateObserver tagged 3 and bound to this activity, which receives the results.
 * onSaveInstanceState writes both values back under the same keys, so a recreated activity loads
 * the same transaction.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.JvmClassMappingKt;

import logging.Logger;

import app.callbacks.UiUpdateObserver;

import app.fieldagent.support.HiltActivityBase;

import transactions.TransactionDetailsRequest;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStore;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

public class FieldAgentTransactionDetailsActivity extends HiltActivityBase  {
    public static final int NONE = 0;
    /**
     * Both are read in onCreate and written in onSaveInstanceState under the keys transaction_id
     * and transaction_type; a missing extra leaves them null.
     */
    public String transactionId;
    public String transactionType;
    public FieldAgentTransactionsViewModel viewModel;

    public TextView typeAndDayText;
    public TextView dateText;
    public TextView senderText;
    public TextView receiverText;
    public TextView amountLabel;
    public TextView amountText;
    public TextView noteText;
    public TextView codeText;
    public TextView transactionCodeText;
    public TextView timeText;
    public TextView feeText;
    public TextView feeValue;
    public TextView totalValue;
    public TextView balanceText;
    public TextView idText;
    public TextView locationText;
    public TextView agentText;
    public TextView typeText;
    public TextView customerText;
    public TextView statusText;
    public TextView referenceText;
    public ImageView typeIcon;
    public View amountRow;
    public View feeRow;
    public View balanceRow;
    public View agentRow;
    public View statusRow;
    public View referenceRow;
    public View dateRow;
    public View timeRow;
    public View commentRow;
    public View extraRow;
    public View locationRow;
    public ImageView closeIcon;
    public ImageView statusIcon;
    /** The transaction's comments (in the comments row, row_reference). */
    public TextView commentText;
    /** Who the cash was issued to / received from / disbursed from: the row and its label. */
    public View counterpartyRow;
    public TextView counterpartyLabel;
    /** Payment platform, transaction id, preferred disbursement method, disbursement id and reimbursement method. */
    public TextView platformText;
    public TextView transactionIdText;
    public TextView totalText;
    public TextView disbursementIdText;
    public TextView reimbursementMethodText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_field_agent_transaction_details);

        // Saved state takes priority over the intent, so after recreation the extras are not read
        // again.
        transactionId = savedInstanceState != null ? savedInstanceState.getString("transaction_id") : getIntent().getStringExtra("transaction_id");
        transactionType = savedInstanceState != null ? savedInstanceState.getString("transaction_type") : getIntent().getStringExtra("transaction_type");

        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(viewModelStore, "store");
        Intrinsics.checkNotNullParameter(defaultViewModelProviderFactory, "factory");
        // The store belongs to this activity, so the view model survives configuration changes and
        // is cleared when the activity finishes.
        ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(FieldAgentTransactionsViewModel.class);
        String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Same default key that ViewModelProvider builds itself, so a plain get by class returns
        // this instance.
        viewModel = (FieldAgentTransactionsViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), JvmClassMappingKt.getJavaClass(modelClass));

        // Several fields are bound to ids that don't match their names, for example locationRow to
        // row_reference and locationText to row_balance. amountLabel later gets the same view as
        // amountText, so code reading these fields gets the views bound here.
        typeText = findViewById(R.id.text_transaction_type);
        amountText = findViewById(R.id.field_agent_amount);
        feeText = findViewById(R.id.field_agent_fee);
        balanceText = findViewById(R.id.text_balance_value);
        agentText = findViewById(R.id.text_source_agent);
        codeText = findViewById(R.id.field_agent_transaction_code);
        customerText = findViewById(R.id.field_agent_id);
        statusText = findViewById(R.id.text_status_value);
        typeIcon = findViewById(R.id.image_type_icon);
        closeIcon = findViewById(R.id.image_close_icon);
        statusIcon = findViewById(R.id.image_status_icon);
        amountRow = findViewById(R.id.row_full_amount);
        feeRow = findViewById(R.id.row_fee);
        extraRow = findViewById(R.id.row_extra_note);
        referenceText = findViewById(R.id.extra_note);
        dateText = findViewById(R.id.field_agent_date);
        statusRow = findViewById(R.id.row_status);
        timeRow = findViewById(R.id.row_timestamp);
        dateRow = findViewById(R.id.row_date);
        locationRow = findViewById(R.id.row_reference);
        idText = findViewById(R.id.field_agent_code);
        commentRow = findViewById(R.id.row_comment);
        locationText = findViewById(R.id.row_balance);
        referenceRow = findViewById(R.id.row_transaction_code);
        agentRow = findViewById(R.id.row_source_agent);
        balanceRow = findViewById(R.id.row_balance_amount);

        // The type label is set once here and not refreshed in onResume.
        typeText.setText(getTransactionTypeLabel());

        senderText = findViewById(R.id.sender_name);
        receiverText = findViewById(R.id.receiver_info);
        amountLabel = findViewById(R.id.field_agent_amount);
        noteText = findViewById(R.id.transaction_reference);
        transactionCodeText = findViewById(R.id.transaction_code_value);
        typeAndDayText = findViewById(R.id.field_agent_day);
        timeText = findViewById(R.id.field_agent_timestamp);
        feeValue = findViewById(R.id.transaction_fee_value);
        totalValue = findViewById(R.id.transaction_total_value);
        commentText = findViewById(R.id.txt_comment);
        // counterpartyRow is the same view as extraRow, and counterpartyLabel is that row's first
        // child.
        counterpartyRow = extraRow;
        counterpartyLabel = rowText(R.id.row_extra_note);
        platformText = findViewById(R.id.platformText);
        // These labels are the first children of their rows, found through rowText.
        transactionIdText = rowText(R.id.new_balance_row);
        totalText = rowText(R.id.disbursement_method_row);
        disbursementIdText = rowText(R.id.reference_id_row);
        reimbursementMethodText = rowText(R.id.reimbursementMethod_row);
    }

    /** The text of a detail row: the row's first child. */
    private TextView rowText(int rowId) {
        // A missing id gives NullPointerException, and a row that is not a ViewGroup, or a first
        // child that is not a TextView, gives ClassCastException; an empty row returns null.
        return (TextView) ((android.view.ViewGroup) findViewById(rowId)).getChildAt(0);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new request and observer are made on every resume, including after each pause; with
        // this activity as owner, delivery stops once it is destroyed.
        new TransactionDetailsRequest(viewModel.syncRepository, transactionId).asLiveData().observe(this, new UiUpdateObserver(3,this));
    }

    private String getTransactionTypeLabel() {
        try {
            // valueOf throws for a null or unknown type name; the catch logs it and returns the
            // unknown label, so the screen still gets a type label.
            switch (FloatCashType.valueOf(transactionType)) {
                case REMITTANCE:
                    return getString(R.string.remittance_perform_disbursement);
                // Cash-in and float-in share one label, so a type of FLOAT_IN shows the cash-in
                // text.
                case CASH_IN:
                case FLOAT_IN:
                    return getString(R.string.textview_transaction_type_cash_in);
                case FLOAT_OUT:
                    return getString(R.string.textview_transaction_type_float);
                case DEPOSIT:
                    return getString(R.string.textview_transaction_type_deposit);
                case CASH_OUT:
                    return getString(R.string.cash_collect_title);
            }
            // Reached for a valid constant that has no case above.
            return getString(R.string.strings_unknown);
        } catch (Exception e) {
            Logger.e(e);
            return getString(R.string.strings_unknown);
        }
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Null values are stored as is and come back as null in onCreate.
        outState.putString("transaction_id", transactionId);
        outState.putString("transaction_type", transactionType);
        super.onSaveInstanceState(outState);
    }
}

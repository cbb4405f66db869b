/*
 * Records cash advanced from a float account to a field agent. The user picks an account and an
 * agent from autocomplete dropdowns fed by LiveData, types a whole-number amount, and submits;
 * each submission builds a WITHDRAWAL FloatCashEntity and puts it at the top of an in-memory
 * RecyclerView list. The current selection is held twice: in the view model's floatAccount and
 * fieldAgent, and in the input views' tags. saveTransaction and isFormValid read only the tags.
 * Text watchers drop a tag when the typed text stops matching the selected item, then re-query
 * suggestions and refresh the buttons, and observeLatest keeps each dropdown bound to its newest
 * source only.
 */
package com.zenrorex.zenrorex.ui.fieldagent;

import app.currency.CurrencyProvider;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.event.AmountFormatter;

import mappers.BankAccountMapper;


import app.fieldagent.support.FieldAgentAdvanceCashFragmentBase;

import app.data.sync.FieldAgentNameSearch;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.AdvanceCashViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class FieldAgentAdvanceCashFragment extends FieldAgentAdvanceCashFragmentBase {
    /**
     * Navigation controller for the activity's container view, looked up once the view exists.
     */
    public NavController dialogHelper;

    /**
     * Scoped to this fragment, so the chosen account and agent outlive a configuration change but
     * not the fragment itself.
     */
    public AdvanceCashViewModel advanceCashViewModel;
    /**
     * Scoped to the activity, so every fragment of the same activity that asks for this class gets
     * the same instance.
     */
    public FieldAgentTransactionsViewModel transactionsViewModel;
    public TransactionAdapter transactionsAdapter;

    public TextView amountView;
    public RecyclerView transactionsList;
    public Button confirmButton;
    public Button submitButton;
    public View emptyView;

    public TextInputLayout accountLayout;
    public TextInputLayout  agentLayout;

    public AutoCompleteTextView accountInput;
    public AutoCompleteTextView  agentInput;

    /**
     * The LiveData whose observer currently fills the account dropdown; kept so the next
     * loadAccounts call can detach it before observing a new source.
     */
    private LiveData<?> accountsSource;
    /**
     * Same role as accountsSource, for the agent dropdown.
     */
    private LiveData<?> agentsSource;

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fa_advance_cash_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        advanceCashViewModel = new ViewModelProvider(this).get(AdvanceCashViewModel.class);
        transactionsViewModel =
                new ViewModelProvider( requireActivity()).get(FieldAgentTransactionsViewModel.class);
        dialogHelper = Navigation.findNavController(requireActivity(), R.id.container);

        accountLayout = view.findViewById(R.id.account_name_layout);
        agentLayout = view.findViewById(R.id.fa_name_input_layout);

        accountInput = view.findViewById(R.id.account_name);
        agentInput = view.findViewById(R.id.fa_name);


        amountView = view.findViewById(R.id.txt_amount);
        transactionsList = view.findViewById(R.id.transactions_list);
        submitButton = view.findViewById(R.id.btn_submit);
        confirmButton = view.findViewById(R.id.btn_confirm);
        emptyView = view.findViewById(R.id.empty_view);

        transactionsAdapter = new TransactionAdapter(transaction -> {
        });
        transactionsList.setAdapter(transactionsAdapter);
        submitButton.setOnClickListener(this::onSaveButtonClicked);
        confirmButton.setOnClickListener(new app.ui.callbacks.ClickHandler2(1, this));
        accountInput.setOnItemClickListener(this::onChooseAccount);
        agentInput.setOnItemClickListener(this::onChooseAgent);

        // Any edit to the amount re-runs the validity check, so the submit button appears or
        // disappears as the user types.
        amountView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // A null filter means the first queries carry no name filter; agentInput's watcher is
        // added after these calls, so this startup load does not trigger it.
        loadAccounts(null);
        loadAgents(null);

        agentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // The tag survives only if the text equals the selected agent's name exactly.
                // Choosing "Ann" and then typing "Anne" clears the tag, so saveTransaction and
                // isFormValid treat the agent as unselected until an item is picked from the
                // dropdown again.
                if (advanceCashViewModel.fieldAgent != null && advanceCashViewModel.fieldAgent.getName().equals(s.toString())) {
                    agentInput.setTag(advanceCashViewModel.fieldAgent);
                } else {
                    agentLayout.setErrorEnabled(true);
                    agentLayout.setError(getString(R.string.agent_not_selected));
                    agentInput.setTag(null);
                }

                // Every keystroke starts a new suggestion query with the current text as the name
                // filter.
                loadAgents(s.toString());

                updateButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        accountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                // Same matching rule as the agent field, compared against the selected account's
                // bank name.
                if (advanceCashViewModel.floatAccount != null && advanceCashViewModel.floatAccount.getBankName().equals(s.toString())) {
                    accountInput.setTag(advanceCashViewModel.floatAccount);
                } else {
                    accountLayout.setErrorEnabled(true);
                    accountLayout.setError(getString(R.string.account_not_selected));
                    accountInput.setTag(null);
                }

                loadAccounts(s.toString());

                updateButtons();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

    }

    /**
     * Both button handlers save and then reset the form.
     */
    private void onSaveButtonClicked(View v) {
        saveTransaction(true);
    }

    private void onConfirmButtonClicked(View v) {
        saveTransaction(true);
    }

    /**
     * Works only from the tags, which hold values only after a dropdown pick. If either tag is
     * missing, the method returns without adding anything.
     */
    public void saveTransaction(boolean clearForm) {
        FloatAccountEntity creditedAccount = (FloatAccountEntity)  accountInput.getTag();
        FieldAgentEntity debtor = (FieldAgentEntity)  agentInput.getTag();
        if (creditedAccount == null || debtor == null) return;

        // The debtor agent is recorded in the extras under "submittedBy".
        Map<String , Object> extras = new HashMap<>();
        extras.put("submittedBy", debtor);

        // Money moves from the float account (fromAccountId) to the agent (toAccountId). The
        // amount text must parse as a double, and the currency cast needs the tracker's target to
        // implement CurrencyProvider. The submit button shows only when isFormValid holds, which
        // requires non-empty, digits-only text.
        FloatCashEntity transaction = new FloatCashEntity()
                .setUuid(UUID.randomUUID().toString())
                .setFieldAgent(debtor).setFloatAccountEntity(creditedAccount)
                .setAmount(Double.parseDouble(amountView.getText().toString()))
                .setFromAccountId(creditedAccount.getUuid())
                .setToAccountId(debtor.getUuid())
                .setExtraInfo(extras)
                .setCurrency(((CurrencyProvider) advanceCashViewModel.tracker.target).getCurrency())

                .setTransactionType(FloatCashType.WITHDRAWAL.toString())
                .setCreatedAt(new Date());

        // newest transaction goes to the top of the list
        transactionsAdapter.items.add(0, transaction);
        // The list lives only in the adapter's items; this method adds it there and persists
        // nothing.
        transactionsAdapter.notifyDataSetChanged();

        // Clearing fieldAgent before setText("") makes the agent watcher find no match, so it
        // drops the tag and shows the error. Clearing the amount makes isFormValid fail and hides
        // submit. The account stays selected for the next entry.
        if (clearForm) {
            transactionsList.scrollToPosition(0);

            // reset form
            advanceCashViewModel.fieldAgent = null;
            agentInput.setText("");
            amountView.setText("");
            updateButtons();
        }
    }

    /**
     * Runs when a dropdown item is picked. It takes the entity from the adapter set in
     * loadAccounts, stores it in both the view model and the tag, then clears the error the text
     * watcher may have raised.
     */
    private void onChooseAccount(AdapterView<?> parent, View view, int position, long id) {
        FloatAccountEntity account = ((ArrayAdapter<FloatAccountEntity>) parent.getAdapter()).getItem(position);
        advanceCashViewModel.floatAccount = account;
        accountInput.setTag(account);
        accountLayout.setError(null);
        accountLayout.setErrorEnabled(false);

        updateButtons(); // check if form is valid and button enabled
    }

    /**
     * Agent counterpart of onChooseAccount, reading from the adapter set in loadAgents.
     */
    private void onChooseAgent(AdapterView<?> parent, View view, int position, long id) {
        FieldAgentEntity fieldAgent = ((ArrayAdapter<FieldAgentEntity>) parent.getAdapter()).getItem(position);
        advanceCashViewModel.fieldAgent = fieldAgent;
        agentInput.setTag(fieldAgent);
        agentLayout.setError(null);
        agentLayout.setErrorEnabled(false);

        updateButtons(); // check if form is valid and button enabled
    }


    /**
     * Valid when both tags are set and the amount is non-empty and made only of digits. "1500"
     * passes, while "12.5" and "-3" fail. The isEmpty test is needed because isDigitsOnly returns
     * true for an empty string.
     */
    public boolean isFormValid() {
        return  accountInput.getTag() != null &&  agentInput.getTag() != null &&
                !accountInput.getTag().toString().isEmpty() &&
                !accountInput.getTag().toString().isEmpty() &&
                accountInput.getTag() != null &&
                !accountInput.getTag().toString().isEmpty() &&
                 agentInput.getTag() != null &&
                !agentInput.getTag().toString().isEmpty() &&
                !amountView.getText().toString().isEmpty() &&
                (TextUtils.isDigitsOnly(amountView.getText()));
    }

    /**
     * Submit is removed from the layout (GONE) rather than disabled, while confirm is enabled or
     * disabled on the same validity result.
     */
    public void updateButtons() {
        boolean isSubmitButtonVisible = isFormValid();
        boolean isConfirmButtonEnabled =
                isFormValid() && transactionsAdapter.items.size() >= 0;
        submitButton.setVisibility(isSubmitButtonVisible ? View.VISIBLE : View.GONE);
        confirmButton.setEnabled(isConfirmButtonEnabled);


    }

    /**
     * Each call swaps in a freshly mapped account source, and every emission replaces the dropdown
     * adapter with the new list.
     */
    public void loadAccounts(String accountName) {
        Map<String, Object> queryString = new HashMap<>();
        queryString.put("pp", "1:200");
        if (accountName != null && !accountName.isEmpty()) {
            queryString.put("bankName", "contains:"+accountName);
        }

        // Transformations.map runs BankAccountMapper on each value the DAO emits, before the
        // observer receives it.
        accountsSource = observeLatest(accountsSource, Transformations.map((LiveData<Object>) advanceCashViewModel.repository.floatAccountSource.dao.getAccounts(),
                new BankAccountMapper()),
                (accounts) -> {
                    ArrayAdapter<FloatAccountEntity> adapter = new ArrayAdapter<>(
                            requireContext(), android.R.layout.simple_dropdown_item_1line, accounts);

                    accountInput.setAdapter(adapter);
                }
        );
    }

    /**
     * Builds the agent query: paging and an isActive filter always, plus a "contains:" name filter
     * when text is given. For "jo" the name entry is "contains:jo".
     */
    public void loadAgents(String agentName) {

        HashMap<String, Object> queryString = new HashMap<>();
        queryString.put("pp", "1:200");
        queryString.put("isActive", true);
        if (agentName != null && !agentName.isEmpty()) {
            queryString.put("name", "contains:"+agentName);
        }

        // FieldAgentNameSearch gets the session and query, and its local result becomes the new
        // observed source.
        agentsSource = observeLatest(agentsSource, new FieldAgentNameSearch(advanceCashViewModel.session, queryString)
                .loadLocal(),
                (agents) -> {
                    ArrayAdapter<FieldAgentEntity> adapter = new ArrayAdapter<>(
                            requireContext(), android.R.layout.simple_dropdown_item_1line, agents);

                    agentInput.setAdapter(adapter);
                }
        );

    }

    /**
     * Removes the view-lifecycle observers from the previous source before observing the next one.
     * Without this, a slower earlier query could emit after a newer one and overwrite the dropdown
     * with stale suggestions. The caller stores the returned source for its next call.
     */
    private <T> LiveData<T> observeLatest(LiveData<?> previous, LiveData<T> next, Observer<? super T> observer) {
        if (previous != null) previous.removeObservers(getViewLifecycleOwner());
        next.observe(getViewLifecycleOwner(), observer);
        return next;
    }

    /**
     * Shows saved transactions. The fragment adds to items directly, so whoever changes items must
     * call a notify method afterwards.
     */
    public static final class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
        public final ArrayList<FloatCashEntity> items = new ArrayList<>();
        public final OnActionListener<FloatCashEntity> clickHandler;

        /** What a tap on a transaction row does with that row's transaction. */
        public interface OnActionListener<T> {
            void onAction(T item);
        }

        public TransactionAdapter(OnActionListener<FloatCashEntity> clickHandler) {
            this.clickHandler = clickHandler;
        }

        @NonNull
        @Override
        public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fa_transaction_row, viewGroup, false);
            return new TransactionViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull TransactionViewHolder viewHolder, final int position) {
            FloatCashEntity transaction = items.get(position);

            // rows are numbered from the bottom, so the newest one has the highest number
            String refId = "" + (items.size() - position);
            // With three items, position 0 shows number 3 and position 2 shows 1. The number is
            // inserted into the fa_transaction_no string.
            viewHolder.agentLayout.setHint(viewHolder.itemView.getContext().getString(R.string.fa_transaction_no, refId));
            viewHolder.agentNameView.setText(transaction.getFieldAgent().getName());
            viewHolder.amountText.setText(AmountFormatter.format(transaction.getAmount()));
            // The listener captures the transaction bound at this moment and is replaced each time
            // the holder is rebound.
            viewHolder.rowView.setOnClickListener(v -> clickHandler.onAction(transaction));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the row's views once, so rebinding on scroll skips findViewById.
         */
        public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
            public final TextView agentNameView;
            public final TextInputLayout agentLayout;
            public final TextView amountText;
            public final View rowView;

            public TransactionViewHolder(@NonNull View itemView) {
                super(itemView);

                agentLayout = itemView.findViewById(R.id.fa_name_layout);
                agentNameView = itemView.findViewById(R.id.fa_name);
                amountText = itemView.findViewById(R.id.txt_amount);
                rowView = itemView.findViewById(R.id.transaction_row);
            }
        }
    }
}

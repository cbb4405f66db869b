/*
 * Turns each state of a deposit-cash request result into UI. While the request is loading it shows
 * a processing loader. On failure or missing data it hides the loader and shows a cancelled status
 * screen with the result message. On success it hides the loader and shows a completed status
 * screen with a formatted deposit message. The fragment supplies all shared state: its log tag,
 * optional loader, strings, view model and host activity. Both outcome paths replace the content
 * of the same container.
 */
package app.priravio;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentStatusFragment;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;
import com.zenrorex.zenrorex.ui.fieldagent.entity.StatusAct;

import java.util.Locale;

import resource.Resource;
import app.event.AmountFormatter;
import app.core.util.MessageFormatter;
import logging.Logger;
import app.common.StringUtils;
import helpers.LoaderUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda callback invoked when the deposit-cash API call
 * completes. Handles loading → success/failure state transitions.
 */
public final class DepositCashCallback extends Lambda implements Function1 {

    public final CyadPriraVioFragment fragment;

    /**
     * Creates a callback for the given fragment.
     *
     * @param fragment the parent fragment
     */
    public DepositCashCallback(CyadPriraVioFragment fragment) {
        // Passing 1 to the Lambda base declares arity one, matching the single argument that
        // invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so anything other than a Resource throws
        // ClassCastException.
        Resource resource = (Resource) obj;
        boolean isLoading = resource.loading;
        CyadPriraVioFragment fragment = this.fragment;

        // Loading is checked first, so a loading result is never treated as a failure even when
        // its data is still null.
        if (isLoading) {
            Logger.info(StringUtils.concat("ExampleSequence: ", fragment.logTag, ".depositCash: loading"));
            LoaderUtil loaderUtil = fragment.imageUploader;
            // When the fragment has no loader, the loading state is only logged.
            if (loaderUtil != null) {
                loaderUtil.show(fragment.getString(R.string.processing), false);
            }
        } else if (!resource.success || resource.data == null) {
            // A result counts as failed when success is false or data is null, so a successful
            // result without data also shows the cancelled screen.
            Logger.info(MessageFormatter.format("ExampleSequence: ", fragment.logTag, ".depositCash: failed: ", resource.getMessage()));
            LoaderUtil loaderUtil2 = fragment.imageUploader;
            if (loaderUtil2 != null) {
                loaderUtil2.hide();
            }
            String string = fragment.getString(R.string.transaction_cancelled);
            String string2 = fragment.getString(R.string.your_transaction);
            String message = resource.getMessage();
            FieldAgentStatusFragment newInstance = FieldAgentStatusFragment.newInstance(StatusAct.AGENT_DEPOSIT_CASH, string, string2, message);
            FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_container, newInstance, null);
            transaction.commit();
        } else {
            Logger.info(StringUtils.concat("ExampleSequence: ", fragment.logTag, ".depositCash: success"));
            LoaderUtil loaderUtil3 = fragment.imageUploader;
            if (loaderUtil3 != null) {
                loaderUtil3.hide();
            }
            FloatCashEntity floatCashEntity = (FloatCashEntity) resource.data;
            String string3 = fragment.getString(R.string.transaction_completed);
            String string4 = fragment.getString(R.string.your_transaction);
            String string5 = fragment.getString(R.string.deposit_done_message_formatted);

            String currency = floatCashEntity.currency;
            String format = AmountFormatter.format(floatCashEntity.amount);
            // Locale.ROOT keeps the lowercase cash-type text the same on every device locale.
            String lowerCase = FloatCashType.CASH.toString().toLowerCase(Locale.ROOT);
            // The bank name comes from the view model's selected destination account, not from the
            // returned entity.
            FloatCashEntity.AgentAccount agentAccount = fragment.getViewModel().getFloatCash().toAccount;

            // The format string receives four values in order: currency, formatted amount,
            // lowercase cash type and bank name.
            FieldAgentStatusFragment newInstance2 = FieldAgentStatusFragment.newInstance(StatusAct.AGENT_DEPOSIT_CASH, string3, string4, String.format(string5, currency, format, lowerCase, agentAccount.getBankName()));
            FragmentManager supportFragmentManager2 = fragment.requireActivity().getSupportFragmentManager();
            FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
            transaction2.replace(R.id.fragment_container, newInstance2, null);
            transaction2.commit();
        }
        return Unit.INSTANCE;
    }
}

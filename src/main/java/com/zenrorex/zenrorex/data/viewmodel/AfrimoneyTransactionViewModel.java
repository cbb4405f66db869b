/*
 * Gives the transaction screens a repository and a currency holder, and pairs a reference string
 * with a transaction entity in TransactionItem.
 */
package com.zenrorex.zenrorex.data.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zenrorex.zenrorex.data.db.entity.TransactionEntity;

import app.data.sync.AfrimoneyTransactionRepository;
import currency.CurrencyHolder;

public class AfrimoneyTransactionViewModel  extends ViewModel {
    public final AfrimoneyTransactionRepository repository;
    public final CurrencyHolder formatter;
    /** The same currency under the name the report screen reads. */
    public final CurrencyHolder currencyFormatter;

    public AfrimoneyTransactionViewModel(AfrimoneyTransactionRepository repository, CurrencyHolder formatter) {
        this.repository = repository;
        this.formatter = formatter;
        this.currencyFormatter = formatter;
    }
    /**
     * Both fields are final and set as given, so an item never changes after construction; null
     * values are accepted.
     */
    public static final class TransactionItem {
        public final String reference;

        public final TransactionEntity transaction;

        public TransactionItem(final String reference,
                               final TransactionEntity transaction) {
            this.reference = reference;
            this.transaction = transaction;
        }
    }

}

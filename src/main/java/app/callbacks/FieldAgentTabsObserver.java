/*
 * Kind 0 writes the emitted Double into slot 2 of a shared transaction breakdown and republishes
 * it through the MediatorLiveData held in first. Any other kind reacts to the current MeEntity by
 * building the field-agent transactions pager. It checks the user's roles and creates one
 * FieldAgentTransactionsFragment2 per float-cash type group. It then installs a TabPagerAdapter on
 * the ViewPager2 found in the view held in second, links the TabLayout through a TabLayoutMediator
 * and selects the starting tab. A null MeEntity leaves the screen unchanged.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.MeEntity;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAllTransactionsFragment;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentTransactionsFragment2;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import app.report.ReportTab;
import app.fieldagent.adapter.TabPagerAdapter;
import app.fieldagent.support.MultiCallback;
import app.util.RoleUtils;

public final class FieldAgentTabsObserver implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public FieldAgentTabsObserver(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                TransactionViewModel.TransactionBreakdown transactionBreakdown = (TransactionViewModel.TransactionBreakdown) second;
                transactionBreakdown.setBreakdownValue(2, (Double) obj);
                ((MediatorLiveData) this.first).setValue(transactionBreakdown);
                return;
            default:
                MeEntity meEntity = (MeEntity) obj;
                FieldAgentAllTransactionsFragment fieldAgentAllTransactionsFragment = (FieldAgentAllTransactionsFragment) this.first;
                if (meEntity != null) {
                    // Roles parsed from the entity are checked against a one-element list holding
                    // CASH_DISTRIBUTOR; the result gates the extra withdrawal tab below.
                    ArrayList<String> roles = RoleUtils.parseRoles(meEntity.getRole());
                    String[] roleStrings = new String[] { "CASH_DISTRIBUTOR" };
                    ArrayList<String> expectedRoleList = new ArrayList<>(1);
                    expectedRoleList.add(roleStrings[0]);
                    List<String> expectedRoles = Collections.unmodifiableList(expectedRoleList);
                    boolean isAuthorized = RoleUtils.hasAnyRole(roles, expectedRoles);
                    View view = (View) second;
                    ViewPager2 transactionsViewPager = (ViewPager2) view.findViewById(R.id.viewPagerTransactionFragments);
                    // Four tabs are always present, in this order: FLOAT_OUT, CASH_IN together
                    // with FLOAT_IN, CASH_OUT and DEPOSIT. Each fragment receives its type names
                    // as strings.
                    ArrayList<ReportTab> tabs = new ArrayList<>(Arrays.asList(
                            new ReportTab(
                                    2132017786,
                                    2131231595,
                                    FieldAgentTransactionsFragment2.newInstance(Collections.singletonList(FloatCashType.FLOAT_OUT.toString()))
                            ),
                            new ReportTab(
                                    2132017604,
                                    2131230964,
                                    FieldAgentTransactionsFragment2.newInstance(Arrays.asList(FloatCashType.CASH_IN.toString(), FloatCashType.FLOAT_IN.toString()))
                            ),
                            new ReportTab(
                                    2132018072,
                                    2131231719,
                                    FieldAgentTransactionsFragment2.newInstance(Collections.singletonList(FloatCashType.CASH_OUT.toString()))
                            ),
                            new ReportTab(
                                    2132017757,
                                    2131230965,
                                    FieldAgentTransactionsFragment2.newInstance(Collections.singletonList(FloatCashType.DEPOSIT.toString()))
                            )
                    ));
                    // A fifth WITHDRAWAL tab is added only when the role check passes, and it is
                    // appended last so the indexes of the first four stay the same for the tab
                    // argument.
                    if (isAuthorized) {
                        tabs.add(new ReportTab(
                                2132017224,
                                2131231719,
                                FieldAgentTransactionsFragment2.newInstance(Collections.singletonList(FloatCashType.WITHDRAWAL.toString()))
                        ));
                    }
                    // The adapter is also stored on the fragment as transactionsAdapter; each
                    // non-null MeEntity emission builds a new adapter and new tab fragments.
                    transactionsViewPager.setAdapter(fieldAgentAllTransactionsFragment.transactionsAdapter = new TabPagerAdapter(fieldAgentAllTransactionsFragment.getChildFragmentManager(), fieldAgentAllTransactionsFragment.getLifecycle(), tabs));
                    TabLayout transactionsTabs = (TabLayout) view.findViewById(2131364053);
                    MultiCallback tabConfigurationStrategy = new MultiCallback(3, fieldAgentAllTransactionsFragment);
                    // attach() must come after setAdapter, because TabLayoutMediator needs the
                    // pager's adapter to create the tabs; MultiCallback kind 3 configures each
                    // tab.
                    new TabLayoutMediator(transactionsTabs, transactionsViewPager, tabConfigurationStrategy).attach();
                    // the tab the navigation names (a status screen's "View transaction"), else the first
                    Bundle arguments = fieldAgentAllTransactionsFragment.getArguments();
                    // Runs after attach so the tab strip follows the chosen page. false jumps
                    // there without a scroll animation, and Bundle.getInt also returns 0 when the
                    // key is absent.
                    transactionsViewPager.setCurrentItem(arguments == null ? 0 : arguments.getInt("tab"), false);
                    // 8 and 0 are View.GONE and View.VISIBLE, so the tab strip is hidden only when
                    // there is one tab or none.
                    transactionsTabs.setVisibility(tabs.size() <= 1 ? 8 : 0);
                }
                return;
        }
    }
}

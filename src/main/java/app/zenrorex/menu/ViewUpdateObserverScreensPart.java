/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of ViewUpdateObserver.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into ViewUpdateObserver.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// Round unpark: cases 1-4 went back into ViewUpdateObserver. Still parked:
//  - case 6 (ReportFragment chart): minified MPAndroidChart names (w3.*, A3.*), and no chart library is on the build path; no caller observes with kind 6.
//  (the default case, TransactionDetailActivity kind 7, went back in round 4.)

// ---- imports
import app.ui.report.ChartSelectionListenerCopy;
import app.ui.report.ReportFragment;

// ---- onChanged: case 6: { // ReportFragment: transaction breakdown chart
            case 6: { // ReportFragment: transaction breakdown chart
                TransactionViewModel.TransactionBreakdown transactionBreakdown = (TransactionViewModel.TransactionBreakdown) arg;
                ReportFragment fragment = (ReportFragment) target;
                String amt = AmountFormatter.formatNumber(transactionBreakdown.breakdownOne);
                fragment.emptyText.setText("(" + amt + ")");

                ArrayList<w3.c_2> entries = new ArrayList<>();
                entries.add(new w3.c_2(0.0F, (float) transactionBreakdown.breakdownTwo));
                entries.add(new w3.c_2(1.0F, (float) transactionBreakdown.breakdownThree));
                entries.add(new w3.c_2(2.0F, (float) transactionBreakdown.breakdownFour));
                entries.add(new w3.c_2(3.0F, (float) transactionBreakdown.breakdownFive));

                if (fragment.barChart.getData() == null || fragment.barChart.getData().c() <= 0) {
                    w3.b_2 dataSet = new w3.b_2(entries);
                    dataSet.M(fragment.getResources().getColor(R.color.brand_600, fragment.requireContext().getTheme()));
                    ArrayList<A3.d_2> dataSets = new ArrayList<>();
                    dataSets.add(dataSet);
                    fragment.barChart.setOnChartValueSelectedListener(new ChartSelectionListenerCopy(fragment, dataSet));
                    w3.a_2 barData = new w3.a_2(dataSets);
                    barData.j = 0.3f;
                    ArrayList<A3.d_2> iDataSets = barData.i;
                    for (A3.d_2 dataSetX : iDataSets) {
                        dataSetX.c();
                    }
                    fragment.barChart.setData(barData);
                } else {
                    w3.b_2 dataSet = (w3.b_2) fragment.barChart.getData().b(0);
                    dataSet.o.clear();
                    dataSet.N();
                    dataSet.o = entries;
                    dataSet.N();
                    fragment.barChart.getData().a();
                    fragment.barChart.i();
                }
                break;
            }


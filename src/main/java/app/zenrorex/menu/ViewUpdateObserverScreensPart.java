/*
 * Lines of app.zenrorex.menu.ViewUpdateObserver that stay out of the build: case 6, the report page's transaction
 * breakdown chart (ReportFragment). The lines use MPAndroidChart under minified names (w3.c_2, w3.b_2, w3.a_2, A3.d_2),
 * which no file holds (the chart stand-in in stubs/libs has the library's public names), and no screen observes with
 * kind 6. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.zenrorex.menu;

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


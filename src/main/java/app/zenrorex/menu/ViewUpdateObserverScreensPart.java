/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of ViewUpdateObserver.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into ViewUpdateObserver.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// Round unpark: cases 1-4 went back into ViewUpdateObserver. Still parked:
//  - case 6 (ReportFragment chart): minified MPAndroidChart names (w3.*, A3.*), and no chart library is on the build path; no caller observes with kind 6.
//  - default (TransactionDetailActivity, kind 7): needs TransactionViewModel.dataSource/phoneFormatter/settings map,
//    ui.transaction.categories.PaybillCategory/PartnerPaybillCategory, TransactionDetailActivity.loadingView and a
//    LabelValueAdapter whose image loader (app.image.*, app.common.ImageLoadListener) is in no file. Without it the
//    transaction-detail screen's observer is a no-op (as before this round).

// ---- imports
import app.ui.handlers.ViewClickListener;
import com.zenrorex.zenrorex.data.viewmodel.TransactionViewModel;
import com.zenrorex.zenrorex.ui.transaction.TransactionDetailActivity;
import com.zenrorex.zenrorex.ui.transaction.categories.PartnerPaybillCategory;
import com.zenrorex.zenrorex.ui.transaction.categories.PaybillCategory;
import app.ui.report.ChartSelectionListenerCopy;
import app.ui.report.ReportFragment;
import app.priravio.LabelValueAdapter;
import app.priravio.LabelValueDiffCallback;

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

// ---- onChanged: default: { // TransactionDetailActivity: transaction details
            default: { // TransactionDetailActivity: transaction details
                Resource<TransactionEntity> resource = (Resource<TransactionEntity>) arg;
                TransactionDetailActivity instance = (TransactionDetailActivity) target;
                if (resource.loading) {
                    instance.loader.show(instance.getString(R.string.lbl_processing_request), false);
                } else {
                    TransactionEntity fetchedTransaction = resource.data;
                    if (fetchedTransaction == null) {
                        Timber.d("ZenrorexSequence: TransactionDetailActivity.getTransactionDetails() could not find transaction");
                        instance.loader.hide();
                        LoaderUtil.showMessage(instance.findViewById(R.id.divider), instance.getString(R.string.lbl_transaction_not_found));
                    } else {
                        Timber.d("ZenrorexSequence: TransactionDetailActivity.getTransactionDetails() successfully fetched transaction with uuid : %s", fetchedTransaction.getUuid());
                        instance.loader.hide();
                        instance.transaction = fetchedTransaction;

                        // show the action button once the transaction is loaded
                        instance.actionButton.setVisibility(View.VISIBLE);
                        instance.actionButton.setOnClickListener(new ViewClickListener(7, instance));
                        instance.detailsContainer.setVisibility(View.GONE);
                        String transactionDate = instance.getString(R.string.transaction_date_string);
                        String date = fetchedTransaction.getTimestamp();
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(transactionDate, date));

                        boolean _isAgentTransaction = TransactionChecks.isAgentTransaction(fetchedTransaction);

                        // add client name
                        if (!_isAgentTransaction) {
                            String clientName = instance.getString(R.string.transaction_client_string);
                            String clientNameValue = fetchedTransaction.getClientName();
                            if (clientNameValue == null) clientNameValue = "--";
                            instance.viewModel.addLabelValue(null, new LabelValueEntity(clientName, clientNameValue));
                        }

                        ArrayList<LabelValueEntity> fieldAgentDetails = new ArrayList<>();
                        User userDetail = null;
                        fetchedTransaction.getUser();
                        AgentEntity agentEntity = fetchedTransaction.getAgent();
                        if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                            if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                                kotlin.jvm.internal.Intrinsics.areEqual(fetchedTransaction.getCategory(), "transfer");
                            }
                            String fieldAgentDetailsSubLabel = instance.getString(R.string.field_agent_user_details_string);
                            userDetail = instance.transaction.getUser();
                            String fieldAgentPhoneNumber = userDetail == null ? null : userDetail.getPhoneNumber();
                            if (fieldAgentPhoneNumber == null) fieldAgentPhoneNumber = "--";
                            LabelValueEntity subAgentUser = new LabelValueEntity(fieldAgentDetailsSubLabel, fieldAgentPhoneNumber);
                            fieldAgentDetails.add(subAgentUser);

                            String fieldAgentDetailsSubLabel2 = instance.getString(R.string.field_agent_supervising_agent_details_string);
                            String fieldAgentDetailsSubLabel2Value = agentEntity != null ? agentEntity.getAgentName() : null;
                            if (fieldAgentDetailsSubLabel2Value == null) fieldAgentDetailsSubLabel2Value = "--";
                            LabelValueEntity fieldAgentDetailsValue = new LabelValueEntity(fieldAgentDetailsSubLabel2, fieldAgentDetailsSubLabel2Value);
                            fieldAgentDetails.add(fieldAgentDetailsValue);
                        }

                        ArrayList<LabelValueEntity> transferDetails = new ArrayList<>();
                        if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                            if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                                kotlin.jvm.internal.Intrinsics.areEqual(fetchedTransaction.getCategory(), "transfer");
                            }
                            String transferDetailsSubLabel = instance.getString(R.string.mobile_server_string);
                            String transferDetailsValue = fetchedTransaction.mobile != null ? fetchedTransaction.mobile : "--";
                            transferDetails.add(new LabelValueEntity(transferDetailsSubLabel, transferDetailsValue));
                            transferDetailsSubLabel = instance.getString(R.string.client_server_string);
                            transferDetailsValue = fetchedTransaction.clientName != null ? fetchedTransaction.clientName : "--";
                            transferDetails.add(new LabelValueEntity(transferDetailsSubLabel, transferDetailsValue));
                        }

                        // add field agent details
                        for (LabelValueEntity item : fieldAgentDetails) {
                            instance.viewModel.addLabelValue(null, item);
                        }
                        // add transfer details
                        for (LabelValueEntity item : transferDetails) {
                            instance.viewModel.addLabelValue(null, item);
                        }

                        if (!_isAgentTransaction) {
                            String mobileText = instance.getString(R.string.transaction_cell_string);
                            String cell = fetchedTransaction.getMobile();
                            if (cell == null) cell = "--";
                            instance.viewModel.addLabelValue(null, new LabelValueEntity(mobileText, cell));
                        }

                        String amountText = instance.getString(R.string.transaction_amount_string);
                        String amount = instance.viewModel.dataSource.formatValue(fetchedTransaction.getAmount());
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(amountText, amount));
                        String balanceText = instance.getString(R.string.transaction_balance_string);
                        String balance = instance.viewModel.dataSource.formatValue(fetchedTransaction.getBalance());
                        if (balance == null) balance = "--";
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(balanceText, balance));

                        String statusText = instance.getString(R.string.lbl_transaction_status);
                        String status = fetchedTransaction.getStatus();
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(statusText, status));

                        Timber.d(">>> Category: %s", instance.category);

                        String categoryText = fetchedTransaction.getCategory() != null ? fetchedTransaction.getCategory() : "";
                        new PaybillCategory();
                        String v;
                        LabelValueEntity categoryDetails;
                        if (Collections.singletonList("paybill").contains(categoryText)) {
                            String categoryTextString = instance.getString(R.string.transaction_category_string);
                            String category = fetchedTransaction.getCategory();
                            String text = "";
                            if (category != null) {
                                String[] tokens = category.replace("-", " ").split(" ");
                                StringBuilder sb = new StringBuilder();

                                for (String token : tokens) {
                                    if (!token.isEmpty()) {
                                        sb.append(Character.toUpperCase(token.charAt(0)))
                                                .append(token.substring(1).toLowerCase())
                                                .append(" ");
                                    }
                                }

                                // trim trailing space
                                text = sb.toString().trim();
                            }
                            categoryDetails = new LabelValueEntity(categoryTextString, text);
                        } else if (TransactionChecks.isAgentTransaction(fetchedTransaction)) {
                            categoryText = instance.getString(R.string.transaction_category_string);
                            v = fetchedTransaction.getCategory() != null ? fetchedTransaction.getCategory() : "";
                            String categoryTextValue;
                            switch (v) {
                                case "transfer":
                                    categoryTextValue = instance.getString(R.string.lbl_transfer);
                                    break;
                                case "transfer_in":
                                    categoryTextValue = instance.getString(R.string.lbl_transfer_in);
                                    break;
                                default:
                                    categoryTextValue = instance.getString(v.startsWith("transfer") ? 2132019130 : R.string.pill_cell_string);
                                    break;
                            }
                            categoryDetails = new LabelValueEntity(categoryText, categoryTextValue);
                        } else {
                            categoryDetails = null;
                        }
                        if (categoryDetails != null) {
                            instance.viewModel.addLabelValue(null, categoryDetails);
                        }

                        String uidText = instance.getString(R.string.lbl_trx_unique_identifier);
                        String uid = fetchedTransaction.getTransactionId();
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(uidText, uid));

                        String networkText = instance.getString(R.string.lbl_network);
                        TransactionViewModel viewModel = instance.viewModel;
                        String mobile = instance.transaction.mobile;
                        // resolve the mobile network from the configured number patterns
                        String network = "N/A";
                        if (mobile != null && !mobile.isEmpty()) {
                            String normalizedMobile = viewModel.phoneFormatter.normalize(mobile);
                            HashMap<String, String> settings = viewModel.settings;
                            String zamtelRegex = settings.get("ZM_ZAMTEL_PHONE_REGEX");
                            if (normalizedMobile.matches(zamtelRegex == null ? "" : zamtelRegex)) {
                                network = "Zamtel";
                            } else {
                                String airtelRegex = settings.get("ZM_AIRTEL_PHONE_REGEX");
                                if (normalizedMobile.matches(airtelRegex == null ? "" : airtelRegex)) {
                                    network = "Airtel";
                                } else {
                                    String mtnRegex = settings.get("ZM_MTN_PHONE_REGEX");
                                    if (normalizedMobile.matches(mtnRegex != null ? mtnRegex : "")) {
                                        network = "MTN";
                                    }
                                }
                            }
                        }
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(networkText, network));

                        String feeText = instance.getString(R.string.lbl_commission);
                        String fee = ViewModelFactoryHelper.concat(instance.viewModel.dataSource.currency(), " ",
                                AmountFormatter.formatNumber(Double.parseDouble(String.valueOf(
                                        fetchedTransaction.getCommission() == null ? 0.0 :
                                        fetchedTransaction.getCommission().doubleValue()))));
                        instance.viewModel.addLabelValue(null, new LabelValueEntity(feeText, fee));

                        if (instance.transaction.statusMeaning != null) {
                            String statusMeaningText = instance.getString(R.string.lbl_transaction_status_meaning);
                            String statusMeaning = fetchedTransaction.getStatusMeaning();
                            instance.viewModel.addLabelValue(null, new LabelValueEntity(statusMeaningText, statusMeaning));
                        }

                        // Add the paybill customer phone
                        if (instance.transaction.getCategory() != null) {
                            new PartnerPaybillCategory();
                            if (Collections.singletonList("paybill-tugende").contains(instance.transaction.getCategory())) {
                                String partnerPhoneText = instance.getString(2132018575);
                                String partnerCategory = instance.transaction.getCategory();
                                String partnerPhone = AppUtils.capitalize(partnerCategory.split("-")[1]);

                                instance.viewModel.addLabelValue(null, new LabelValueEntity(partnerPhoneText, partnerPhone));
                            }
                        }

                        List<String> extraKeysArray = Arrays.asList(
                                "deviceId",
                                "androidVersion",
                                "location",
                                "appVersion",
                                "groupHash",
                                "reverseTransactionIds",
                                "code",
                                "rechargeable_pack",
                                "replaceable_pack"
                        );
                        HashSet<String> extraKeys = new HashSet<>(extraKeysArray);

                        Map<String, String> map = instance.transaction.getExtrasAsMap(extraKeys);

                        for (Map.Entry<String, String> entry : map.entrySet()) {
                            instance.viewModel.addLabelValue(null, new LabelValueEntity(entry.getKey(), entry.getValue()));
                        }

                        // get the labelValues mapped to viewModel
                        ArrayList<LabelValueEntity> newLabelValues = instance.viewModel.labelValues;
                        LabelValueAdapter labelValueAdapter = new LabelValueAdapter();
                        labelValueAdapter.items = new ArrayList<>();
                        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LabelValueDiffCallback(labelValueAdapter, newLabelValues));
                        labelValueAdapter.items = newLabelValues;
                        diffResult.dispatchUpdatesTo(labelValueAdapter);
                        instance.recyclerView.setAdapter(labelValueAdapter);

                        String name = TransactionDetailActivity.class.getName();
                        Timber.tag(name);
                        String milliSeconds = instance.transaction.getTime();
                        Timber.d("Time: %s", milliSeconds);

                        instance.recyclerView.setVisibility(View.VISIBLE);
                        instance.actionButton.setVisibility(View.VISIBLE);
                        instance.actionButton.setOnClickListener(new ViewClickListener(7, instance));
                        instance.detailsContainer.setVisibility(View.GONE);
                        instance.loadingView.setVisibility(View.GONE);
                    }
                }
                break;
            }

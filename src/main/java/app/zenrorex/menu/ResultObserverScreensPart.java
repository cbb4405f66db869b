/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of ResultObserver.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into ResultObserver.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// ---- imports
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentHomeActivity;
import com.zenrorex.zenrorex.ui.profile.wizard.africell.customerReg.GmAfrimoneyCustomerRegEcowasIdFrontStepFragment;
import adapters.AgentWithRelationsAdapter;
import app.fieldagent.review.CardListener;
import com.zenrorex.zenrorex.ui.loan.application.feedback.LoanRequestFeedbackActivity;

// ---- onChanged: case 1:
            case 1:
                Resource resource = (Resource) value;
                FieldAgentHomeActivity activity = (FieldAgentHomeActivity) target;
                int i = FieldAgentHomeActivity.defaultFlag;
                activity.getClass();
                if (resource != null) {
                    MeEntity meEntity = (MeEntity) resource.data;
                    if (meEntity != null) {
                        Logger.log(">>> Me entity: %s", new Gson().toJson(meEntity));

                        MenuItem item = activity.navigationBar.getMenu().findItem(2131362680);
                        if (item != null
                                && meEntity.getRole() != null
                                && !resource.loading) {
                            item.setVisible(meEntity.getRole().contains("FIELD_AGENT_SUPPORT"));
                        }
                    }
                }
                return;


// ---- onChanged: case 2:
            case 2:
                List list = (List) value;
                CardListener cardListener = (CardListener) target;
                if (list == null || list.isEmpty()) {
                    cardListener.headerView.setVisibility(8);
                    cardListener.listView.setVisibility(8);

                } else {
                    cardListener.loadingView.setVisibility(8);
                    cardListener.contentView.setVisibility(0);
                    cardListener.emptyView.setVisibility(8);
                    cardListener.errorView.setVisibility(8);
                    cardListener.headerView.setVisibility(0);
                    cardListener.listView.setVisibility(0);

                    AgentWithRelationsAdapter adapter = new AgentWithRelationsAdapter(cardListener.hostContext, cardListener);
                    cardListener.adapter = adapter;

                    String userId = cardListener.viewModel.session.getUserId();

                    adapter.items = list;
                    adapter.currentUserId = userId;
                    adapter.notifyDataSetChanged();
                    cardListener.listView.setAdapter(cardListener.adapter);
                }
                return;


// ---- onChanged: case 5: {
            case 5: {
                // The agent's feedback on a loan request (ui.listeners.MultiActionClickListener variant 3): the
                // loan is rejected with the feedback; once the update went through the screen closes.
                Resource result = (Resource) value;
                LoanRequestFeedbackActivity feedbackActivity = (LoanRequestFeedbackActivity) target;
                if (result == null || result.loading) {
                    return;
                }
                if (result.success) {
                    Toast.makeText(feedbackActivity, "Feedback sent", Toast.LENGTH_SHORT).show();
                    feedbackActivity.finish();
                } else {
                    String error = result.getErrorMessage();
                    feedbackActivity.feedbackLayout.setError(error != null ? error : "Could not send the feedback");
                }
                return;
            }


// ---- onChanged: default:
            default:
                Uri uri = (Uri) value;
                GmAfrimoneyCustomerRegEcowasIdFrontStepFragment fragment2 =
                        (GmAfrimoneyCustomerRegEcowasIdFrontStepFragment) target;
                fragment2.cameraComponent.setThumbnail(uri);
                fragment2.captureButton.setEnabled(true);
                fragment2.captureButton.setVisibility(0);
                if (uri != null) {
                    fragment2.captureButton.setText(2132017672);
                    fragment2.nextButton.setVisibility(0);
                } else {
                    fragment2.captureButton.setText(2132019021);
                    fragment2.nextButton.setVisibility(8);
                }
                return;

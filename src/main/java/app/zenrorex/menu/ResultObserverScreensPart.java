/*
 * Lines of app.zenrorex.menu.ResultObserver that stay out of the build: case 2, which shows a list of agents with
 * adapters.AgentWithRelationsAdapter, a class that no file holds; the CardListener screen of this project is the float
 * request list, which has none of the header and list views these lines read. ResultObserver keeps `case 2: return;` in
 * their place. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.zenrorex.menu;

// ---- imports
import android.view.View;
import adapters.AgentWithRelationsAdapter;
import app.fieldagent.review.CardListener;

// ---- onChanged: case 2:
            case 2:
                List list = (List) value;
                CardListener cardListener = (CardListener) target;
                if (list == null || list.isEmpty()) {
                    cardListener.headerView.setVisibility(View.GONE);
                    cardListener.listView.setVisibility(View.GONE);

                } else {
                    cardListener.loadingView.setVisibility(View.GONE);
                    cardListener.contentView.setVisibility(View.VISIBLE);
                    cardListener.emptyView.setVisibility(View.GONE);
                    cardListener.errorView.setVisibility(View.GONE);
                    cardListener.headerView.setVisibility(View.VISIBLE);
                    cardListener.listView.setVisibility(View.VISIBLE);

                    AgentWithRelationsAdapter adapter = new AgentWithRelationsAdapter(cardListener.hostContext, cardListener);
                    cardListener.adapter = adapter;

                    String userId = cardListener.viewModel.session.getUserId();

                    adapter.items = list;
                    adapter.currentUserId = userId;
                    adapter.notifyDataSetChanged();
                    cardListener.listView.setAdapter(cardListener.adapter);
                }
                return;



/*
 * Parked by slice S1 (round 2, ROUND2.md rule 3): the lines of ResultObserver.java below name screens, view models or
 * classes that do not compile yet, so the rest of the class could not join the build with them. When one of
 * them compiles, move its lines back unchanged into ResultObserver.java (and an interface back into its
 * implements list). Not compiled: the build leaves *Part.java out.
 */
package app.zenrorex.menu;

// ---- imports
import adapters.AgentWithRelationsAdapter;
import app.fieldagent.review.CardListener;

// ---- onChanged: case 2:  (still parked, round unpark: AgentWithRelationsAdapter is in no file and the CardListener
// screen of this repo is the float-request list, without these views; ResultObserver keeps `case 2: return;` in its place)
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



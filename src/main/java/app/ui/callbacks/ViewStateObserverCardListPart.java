// Parked, unchanged: lines of ViewStateObserver (kind 5, the review list's approved results on CardListener) that read
// members CardListener doesn't have (approvedBadge, recyclerView, loadingView, contentView, placeholderView, emptyView, adapter,
// viewModel.sessionHolder) and FloatCashProvider members it doesn't have (items, sessionValue, refresh); the only LiveData
// observed with kind 5 there (FloatRequestViewModel.cashResult) is never posted. Outside the build (pom excludes **/*Part.java).
package app.ui.callbacks;

final class ViewStateObserverCardListPart {
    void onChanged(Object value, Object owner) {
        switch (5) {
            case 5:
                List<FloatCashEntity> list3 = (List) value;
                CardListener listener = (CardListener) owner;
                if (list3 == null || list3.isEmpty()) {
                    listener.approvedBadge.setVisibility(8);
                    listener.recyclerView.setVisibility(8);
                    return;
                }
                listener.loadingView.setVisibility(8);
                listener.contentView.setVisibility(0);
                listener.placeholderView.setVisibility(8);
                listener.emptyView.setVisibility(8);
                listener.approvedBadge.setVisibility(listener.status.equalsIgnoreCase("approved") ? 0 : 8);
                listener.recyclerView.setVisibility(0);
                FloatCashProvider adapter = new FloatCashProvider(listener.status, listener);
                listener.adapter = adapter;
                String sessionValue = listener.viewModel.sessionHolder.get();
                adapter.items = list3;
                adapter.sessionValue = sessionValue;
                adapter.refresh();
                listener.recyclerView.setAdapter(listener.adapter);
                return;
        }
    }
}

/*
 * Parked (ROUND2 rule 3) from FloatCashRequestClickListener: case 1 acts on app.request.RequestDetailFragment (with
 * RequestDetails/RequestState) and the default case on app.superagent.SuperAgentRequestsFragment; no file holds these
 * screens. Left out of the build (*Part.java) until they exist; then these lines go back into onClick.
 */
package app.fieldagent.adapter;

import app.request.RequestDetailFragment;
import app.request.RequestDetails;
import app.request.RequestState;
import app.superagent.SuperAgentRequestsFragment;

final class FloatCashRequestClickListenerScreensPart {
    Object target;
    Object payload;

    void onClick(int kind) {
        switch (kind) {
            case 1:
                RequestDetailFragment requestDetailFragment = (RequestDetailFragment) this.target;
                RequestDetails.Summary summary = ((RequestState) this.payload).summary;
                requestDetailFragment.handler.select(summary.id);
                return;
            default:
                SuperAgentRequestsFragment fragment = (SuperAgentRequestsFragment) this.target;
                ArrayList arrayList = new ArrayList();
                FloatCashEntity floatCashEntity2 = (FloatCashEntity) this.payload;
                arrayList.add(new LabelValueEntity("Date", AppUtils.formatPatternDate("dd MMM, yyyy 'at' HH:mm", AppUtils.toMillis(floatCashEntity2.getCreatedAt()))));
                arrayList.add(new LabelValueEntity("Agent Name", floatCashEntity2.getAgent().getAgentName()));
                arrayList.add(new LabelValueEntity("Amount", ViewModelFactoryHelper.join(floatCashEntity2.getCurrency(), " ", AmountFormatter.format(floatCashEntity2.getAmount()))));
                arrayList.add(new LabelValueEntity("Requested type", floatCashEntity2.getRequestType()));
                String strCapitalize = floatCashEntity2.getStatus().toLowerCase();
                arrayList.add(new LabelValueEntity("Status", AppUtils.capitalize(strCapitalize)));
                arrayList.add(new LabelValueEntity("Uuid", floatCashEntity2.getUuid()));
                LabelValueEntity[] labelValueEntityArr = (LabelValueEntity[]) arrayList.toArray(new LabelValueEntity[arrayList.size()]);
                NavController navController = Navigation.findNavController(fragment.requireActivity(), R.id.nav_top_level_host);
                HashMap map = new HashMap();
                if (labelValueEntityArr == null) {
                    throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
                }
                map.put("list", labelValueEntityArr);
                Bundle bundle = new Bundle();
                if (map.containsKey("list")) {
                    bundle.putParcelableArray("list", (LabelValueEntity[]) map.get("list"));
                }
                navController.navigate(R.id.super_agent_viewer_detail_fragment, bundle, null);
                return;
        }
    }
}

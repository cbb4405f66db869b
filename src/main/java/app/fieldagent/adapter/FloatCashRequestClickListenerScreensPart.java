/*
 * Parked (ROUND2 rule 3) from FloatCashRequestClickListener: case 1 acts on app.request.RequestDetailFragment (with
 * RequestDetails/RequestState); no file holds that screen. Left out of the build (*Part.java) until it exists; then
 * these lines go back into onClick. (The default case, the float request history list, is back in onClick.)
 */
package app.fieldagent.adapter;

import app.request.RequestDetailFragment;
import app.request.RequestDetails;
import app.request.RequestState;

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
        }
    }
}

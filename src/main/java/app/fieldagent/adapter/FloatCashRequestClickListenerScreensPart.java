/*
 * Lines of app.fieldagent.adapter.FloatCashRequestClickListener that stay out of the build: case 1 of onClick,
 * which selects a request on app.request.RequestDetailFragment (with RequestDetails and RequestState), a screen that no
 * file holds. The lines go back into onClick once that screen exists; the default case, the float request history
 * list, is in the class. The pom leaves *Part.java files out of the build, and nothing refers to this file.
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

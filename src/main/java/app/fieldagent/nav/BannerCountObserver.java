package app.fieldagent.nav;

import androidx.lifecycle.Observer;

import com.zenrorex.zenrorex.ui.component.AfrimoneyAgentBannerComponent;
import com.zenrorex.zenrorex.ui.fieldagent.bottomnav.FieldAgentAgentsFragment;

import java.util.List;

/**
 * Kind 0: the field agent's Agents tab gets its prospects count: the count replaces the entry's "-" and the
 * banner shows its entries again. An unknown count (null) leaves the entry as it is.
 */
public final class BannerCountObserver implements Observer<Integer> {
    public final FieldAgentAgentsFragment fragment;
    public final AfrimoneyAgentBannerComponent.AgentSubView entry;
    public final List<AfrimoneyAgentBannerComponent.AgentSubView> entries;
    public final int kind;

    public BannerCountObserver(FieldAgentAgentsFragment fragment, AfrimoneyAgentBannerComponent.AgentSubView entry,
            List<AfrimoneyAgentBannerComponent.AgentSubView> entries, int kind) {
        this.fragment = fragment;
        this.entry = entry;
        this.entries = entries;
        this.kind = kind;
    }

    @Override
    public void onChanged(Integer count) {
        if (count == null) {
            return;
        }
        entry.value = String.valueOf(count);
        fragment.bannerComponent.setSubViews(entries);
    }
}

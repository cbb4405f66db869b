/*
 * A card that shows one agent: a name, an avatar loaded with a progress indicator, a switch, and a
 * list of detail rows rebuilt from AgentSubView records. The constructor inflates the layout into
 * the card and looks up the child views once, so every setter relies on that layout providing
 * those IDs. Callers can set the name, photo and rows independently and in any order.
 */
package com.zenrorex.zenrorex.ui.component;

import app.media.ImageLoader;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zenrorex.zenrorex.R;

import java.util.List;

public class AfrimoneyAgentBannerComponent extends MaterialCardView {

    public final Context context;
    public final TextView nameView;
    public final LinearLayout subViewsContainer;
    public final ProgressBar progressBar;
    public final ImageView avatarView;
    public final SwitchMaterial switchView;
    public final TextView detailView;
    public final LinearLayout footerLayout;
    // The footer's title line (the transactions tab shows what the balances are of)
    public final TextView footerText;
    /**
     * Kept alongside nameView so getAgentName returns what setAgentName last stored; it is null
     * until the first call.
     */
    public String agentName;

    public AfrimoneyAgentBannerComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflate the layout
        View rootView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.component_afrimoney_agent_banner, this, true);

        // Initialize views
        nameView = rootView.findViewById(R.id.afrimoney_agent_name);
        subViewsContainer = rootView.findViewById(R.id.afrimoney_agent_subviews);
        progressBar = rootView.findViewById(R.id.afrimoney_agent_profile_progress_bar);
        avatarView = rootView.findViewById(R.id.afrimoney_agent_profile_photo);
        switchView = rootView.findViewById(R.id.afrimoney_switch);
        detailView = rootView.findViewById(R.id.afrimoney_detail);
        footerLayout = rootView.findViewById(R.id.afrimoney_action_removed);
        // The footer line is created in code rather than by the layout and is appended as the last
        // child of footerLayout, so it comes after anything the layout already places there.
        footerText = new TextView(context);
        footerLayout.addView(footerText);
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String name) {
        this.agentName = name;
        nameView.setText(name);
    }

    /**
     * The progress bar is passed along with the image view, so ImageLoader drives the avatar and
     * its loading indicator together.
     */
    public void setPhotoUri(Uri uri) {
        ImageLoader.load(uri, avatarView, progressBar);
    }

    public void setSubViews(List<AgentSubView> subViews) {
        // Clearing first makes each call replace the rows instead of appending to them; an empty
        // list leaves the container empty.
        subViewsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);

        for (AgentSubView sub : subViews) {
            // attachToRoot is false, so the row is not attached here; it is added once,
            // explicitly, after its texts are filled.
            View subView = inflater.inflate(R.layout.afrimoney_agent_subview, (ViewGroup) subViewsContainer.getRootView(), false);

            TextView titleView = subView.findViewById(R.id.afrimoney_agent_detail_title);
            TextView valueView = subView.findViewById(R.id.afrimoney_agent_detail_value);
            TextView subTitleView = subView.findViewById(R.id.afrimoney_agent_detail_subtitle);
            TextView footerLabel = subView.findViewById(R.id.afrimoney_agent_detail_footer);

            // Each record field fills exactly one label, and a null field is passed to setText
            // unchanged.
            titleView.setText(sub.title);
            valueView.setText(sub.value);
            subTitleView.setText(sub.subtitle);
            footerLabel.setText(sub.footer);

            subViewsContainer.addView(subView);
        }
    }

    /**
     * The switch keeps one listener, so a later call replaces the earlier one and passing null
     * removes it.
     */
    public void setSwitchOnCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }

    // Inner class for agent sub-views
    public static final class AgentSubView {
        public String title;
        public String value;
        public String subtitle;
        public String footer;

        /**
         * Leaves all four fields null, for callers that assign them directly.
         */
        public AgentSubView() {}

        /**
         * Arguments are stored by role rather than by position: agentNumber becomes the title,
         * businessName the value, aggregatorName the subtitle and updatedAt the footer.
         */
        public AgentSubView(String agentNumber, String businessName, String aggregatorName, String updatedAt) {
            this.title = agentNumber;
            this.subtitle = aggregatorName;
            this.value = businessName;
            this.footer = updatedAt;
        }
    }
}

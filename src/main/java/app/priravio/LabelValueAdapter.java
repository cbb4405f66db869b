/*
 * Shows label/value pairs in a RecyclerView, each row either as a text pair or as an image. Every
 * row inflates one layout that holds both a text container and an image container, and
 * onBindViewHolder decides per item which one is visible. Rows are recycled, so each bind sets
 * every visibility explicitly. The items list is public and assigned from outside, and
 * LabelValueDiffCallback reads it as the old list when computing updates.
 */
package app.priravio;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageLoadListener;
import app.image.ImageLoader;
import app.image.ImageRequest;
import logging.Logger;
import app.installer.ViewInflater;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.LabelValueEntity;

import java.util.ArrayList;

public final class LabelValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * A raw list of LabelValueEntity. getItemCount treats null as empty, and once the count is
     * positive, onBindViewHolder reads the list without a null check.
     */
    public ArrayList items;

    @Override
    public int getItemCount() {
        ArrayList items = this.items;
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates a LabelValueViewHolder for every view
        // type.
        LabelValueAdapter.LabelValueViewHolder viewHolder = (LabelValueAdapter.LabelValueViewHolder) holder;
        LabelValueEntity labelValue = (LabelValueEntity) this.items.get(position);
        String value;
        // A label equal to "image" in any letter case makes this an image row whose value is the
        // image source. "Image" and "IMAGE" qualify, while a null label falls through to the text
        // layout.
        if (labelValue.getLabel() != null && labelValue.getLabel().equalsIgnoreCase("image")) {
            viewHolder.labelView.setVisibility(View.GONE);
            viewHolder.valueView.setVisibility(View.GONE);
            viewHolder.textContainer.setVisibility(View.GONE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.imageContainer.setVisibility(View.VISIBLE);
            value = labelValue.getValue();
            ProgressBar progressBar = viewHolder.progressBar;
            // The spinner is shown first. It is hidden right here for a null value or a thrown
            // exception, and otherwise handed to ImageLoadListener along with the image view.
            progressBar.setVisibility(View.VISIBLE);
            if (value != null) {
                try {
                    ImageRequest load = ImageLoader.getInstance().load(value);
                    load.prepare();
                    load.into(viewHolder.imageView, new ImageLoadListener(progressBar, value, viewHolder.imageView));
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    Logger.error(e);
                }
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            // Switches back to the text layout explicitly, because a recycled holder may still
            // carry an image row's visibility.
            viewHolder.labelView.setVisibility(View.VISIBLE);
            viewHolder.valueView.setVisibility(View.VISIBLE);
            viewHolder.textContainer.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.GONE);
            viewHolder.imageContainer.setVisibility(View.GONE);
            viewHolder.labelView.setText(labelValue.getLabel());
            viewHolder.valueView.setText(labelValue.getValue());
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and the row is inflated without attaching it to the parent, because
        // RecyclerView adds it itself.
        View view = ViewInflater.inflate(parent, R.layout.list_item_label_value_detail, parent, false);
        return new LabelValueAdapter.LabelValueViewHolder(view);
    }

    public static final class LabelValueViewHolder extends RecyclerView.ViewHolder {
        public final TextView labelView;
        public final TextView valueView;
        public final ImageView imageView;
        public final ProgressBar progressBar;
        public final RelativeLayout imageContainer;
        public final LinearLayout textContainer;

        /**
         * Looks up all six child views once per holder, so binding does no findViewById calls.
         */
        public LabelValueViewHolder(View itemView) {
            super(itemView);
            this.labelView = itemView.findViewById(R.id.labelTxtView);
            this.valueView = itemView.findViewById(R.id.valueTxtView);
            this.imageView = itemView.findViewById(R.id.imageView);
            this.progressBar = itemView.findViewById(R.id.imageProgressBar);
            this.imageContainer = itemView.findViewById(R.id.image_container);
            this.textContainer = itemView.findViewById(R.id.text_container);
        }
    }
}

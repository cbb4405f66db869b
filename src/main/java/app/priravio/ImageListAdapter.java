/*
 * Shows a removable list of images given as url strings. Each bound row parses its url, shows a
 * progress bar and starts an image load whose ImageLoadCallback gets the bar, the Uri and the
 * image view. A row whose url is null or fails to parse, or whose load fails to start, hides the
 * bar at once. Each row's remove button gets an ItemRemoveClickListener, which edits the shared
 * urls list and then calls clickListener.
 */
package app.priravio;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenrorex.zenrorex.R;

import app.ui.callbacks.ClickDispatcher;
import app.media.ImageLoader;
import timber.log.Timber;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter {
    /**
     * Shared with ItemRemoveClickListener, which removes entries from it. A null list counts as
     * empty.
     */
    public final List<String>urls;
    /**
     * Optional; set by callers and invoked after each removal.
     */
    public ClickDispatcher clickListener;

    public ImageListAdapter(final List<String> urls) {
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        return this.urls == null ? 0 : urls.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ImageViewHolder h = (ImageViewHolder) holder;

        String url = this.urls.get(position);
        final ImageView iv=h.imageView;

        Uri u=null;
        if(url!=null) {
            // A parse failure is reported through Timber.e and leaves u null, so the row skips
            // loading.
            try {
                u = Uri.parse(url);
            } catch (Exception exp){
                Timber.e(exp);
            }
        }
        final ProgressBar progressBar = h.progressBar;
        progressBar.setVisibility(View.VISIBLE);
        if(u!=null) {
            try {
                ImageLoader.load(u, iv, progressBar);
            } catch (Exception e) {
                progressBar.setVisibility(View.GONE);
                Timber.e(e);
            }
        }else {
            progressBar.setVisibility(View.GONE);
        }

        // The position is captured at bind time; the removal listener uses it as the index into
        // urls.
        ItemRemoveClickListener removeClickListener=new ItemRemoveClickListener(this,position);
        FloatingActionButton removeButton=h.removeButton;
        removeButton.setOnClickListener(removeClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return  new ImageViewHolder(root);
    }

    /**
     * Overridable so a subclass can supply another row layout that uses the same view ids.
     */
    public int getLayoutId() {
        return R.layout.layout_notification_attachment_item;
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {


        public final ProgressBar progressBar;

        public final ImageView imageView;

        public final FloatingActionButton removeButton;

        public ImageViewHolder(View r) {
            super(r);
            this.imageView = r.findViewById(R.id.image_view);
            // The remove button is looked up under the id title.
            this.removeButton = r.findViewById(R.id.title);
            this.progressBar =  r.findViewById(R.id.progress_bar);
        }
    }
}

/*
 * Shows a list of notification entities as rows with title and content, a creation time and a
 * read-state icon. submitList is the only way the items change. The first non-null list is
 * announced as a range insert, and later lists are diffed by object identity, with the changes
 * dispatched to the RecyclerView. Each bound row gets its own click listener carrying that
 * notification.
 */
package app.notifications;

import android.view.LayoutInflater;

import app.util.AppUtils;

import org.joda.time.DateTime;

import app.ui.listeners.ViewClickListener;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.data.db.entity.NotificationEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentNotificationsActivity;

import java.util.List;

import org.ocpsoft.prettytime.PrettyTime;

public final class NotificationsAdapter extends RecyclerView.Adapter {



    /**
     * Null until a list is submitted; getItemCount treats null as empty, and onBindViewHolder
     * assumes the list is non-null for any bound position.
     */
    public List<NotificationEntity> items;
    public final FieldAgentNotificationsActivity activity;
    public final FieldAgentNotificationsActivity holderActivity;

    public NotificationsAdapter(FieldAgentNotificationsActivity activity, FieldAgentNotificationsActivity holderActivity) {
        super();
        this.activity=activity;
        this.holderActivity=holderActivity;

        // With items still null, this takes the insert branch with a count of zero, so nothing is
        // announced, and the next submitList takes that branch too.
        this.submitList(null);
    }

    @Override
    public int getItemCount() {
        List<NotificationEntity> items = this.items;
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification,parent,false);
        return new NotificationsAdapter.NotificationViewHolder(view,holderActivity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        FieldAgentNotificationsActivity activity=this.activity;


        NotificationsAdapter.NotificationViewHolder notViewHolder=(NotificationsAdapter.NotificationViewHolder) holder;

        NotificationEntity notification = items.get(position);

        String title=notification.getMessage().getNotification().getTitle();
        String description=notification.getMessage().getNotification().getContent();
        // Title and content are joined, for example "Payment: Received" for title Payment and
        // content Received.
        notViewHolder.titleText.setText(title+": "+description);


        // Notifications older than a day show an absolute date, newer ones a relative time
        long timestamp= AppUtils.getMillis(notification.getCreatedAt());
        long nowTimestamp=new DateTime(System.currentTimeMillis()).minusDays(1).getMillis();
        // Timestamps strictly earlier than the cutoff use the fixed pattern, while one exactly
        // equal to the cutoff still gets relative time.
        if(timestamp<nowTimestamp) {
            String time = AppUtils.formatPatternDate("hh:mma, dd MMM", AppUtils.getMillis(notification.getCreatedAt()));
            notViewHolder.timeText.setText(time);
        }else{
            String relativeTime=notViewHolder.relativeTimeFormatter.format(notification.getCreatedAt());
            notViewHolder.timeText.setText(relativeTime);
        }



        boolean isRead=notification.isRead();
        // Read rows get the start_status_box drawable and unread rows get done_status_box; the
        // icon is made visible in both cases.
        if(isRead){
            notViewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.start_status_box));
        }else{
            notViewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.done_status_box));
        }
        notViewHolder.statusIcon.setVisibility(View.VISIBLE);




        // Set on every bind because holders are recycled across positions, and a listener from an
        // earlier bind would otherwise refer to another notification.
        notViewHolder.itemView.setOnClickListener(new ViewClickListener(notViewHolder,notification));

    }

    /** Same as submitList (the notifications screen observer's name for it). */
    public void setItems(List<NotificationEntity> list) {
        submitList(list);
    }

    public void submitList(List<NotificationEntity> list){

        // Whether items is null, not whether the list is empty, picks the insert path; an empty
        // non-null list already stored goes through the diff.
        if(items==null){
            items=list;
            int newItemCount=list==null?0:list.size();
            notifyItemRangeInserted(0, newItemCount);
        }else {
            NotificationsAdapter adapter=this;
            DiffUtil.DiffResult diffResult=DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getNewListSize() {
                    List<NotificationEntity> items =list;
                    return items == null ? 0 : items.size();
                }

                @Override
                public int getOldListSize() {
                    List<NotificationEntity> items =adapter.items;
                    return items == null ? 0 : items.size();
                }

                @Override
                public boolean areContentsTheSame(int oldItemIndex, int newItemIndex) {
                    NotificationEntity oldItem=adapter.items.get(oldItemIndex);
                    NotificationEntity newItem=list.get(newItemIndex);
                    // Identity comparison means an equal but separately loaded entity counts as
                    // removed and inserted, not as changed.
                    return oldItem==newItem;
                }

                @Override
                public boolean areItemsTheSame(int oldItemIndex, int newItemIndex) {
                    NotificationEntity oldItem=adapter.items.get(oldItemIndex);
                    NotificationEntity newItem=list.get(newItemIndex);
                    return oldItem==newItem;
                }
            });

            // The diff is computed against the old items first, and items is swapped before
            // dispatch so the notified positions match the list the adapter now serves.
            items=list;
            diffResult.dispatchUpdatesTo(this);
        }
    }


    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {

        public final FieldAgentNotificationsActivity activity;
        public final TextView titleText;
        public final TextView timeText;
        public final ImageView statusIcon;
        public final PrettyTime relativeTimeFormatter;


        public NotificationViewHolder(View itemView, FieldAgentNotificationsActivity activity) {
            super(itemView);
            // Each holder owns its relative-time formatter, created once here and reused on every
            // bind.
            this.relativeTimeFormatter = new PrettyTime();
            this.activity=activity;
            this.titleText=itemView.findViewById(R.id.notificationTitle);
            this.timeText=itemView.findViewById(R.id.notificationTime);
            this.statusIcon=itemView.findViewById(R.id.notificationStatusIcon);
        }
    }







}

package listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zenrorex.zenrorex.data.db.entity.AttachmentEntity;
import com.zenrorex.zenrorex.ui.MediaPreviewActivity;

/**
 * Kind 3: a tapped attachment thumbnail of the remittance review screen (the attachment is the view's tag) opens
 * in the media preview.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof AttachmentEntity) || ((AttachmentEntity) tag).getUrl() == null) {
            return;
        }
        AttachmentEntity attachment = (AttachmentEntity) tag;
        Intent intent = new Intent(fragment.requireContext(), MediaPreviewActivity.class);
        intent.putExtra("uri", attachment.getUrl());
        intent.putExtra("mimetype", "image/*");
        intent.putExtra("title", attachment.getLabel());
        fragment.startActivity(intent);
    }
}

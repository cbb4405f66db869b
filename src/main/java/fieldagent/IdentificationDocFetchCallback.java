package fieldagent;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;

/**
 * Navigation from the field agent's transactions tab to the remittance request (J75): the destination
 * {@code R.id.fa_nav_identification_doc_fetch_callback}, with the tapped tile's tag as the argument "tag".
 */
public final class IdentificationDocFetchCallback implements NavDirections {
    public final TileEntity.Tag tag;

    public IdentificationDocFetchCallback(TileEntity.Tag tag) {
        this.tag = tag;
    }

    @Override
    public int getActionId() {
        return R.id.action_faTransactionsItem_to_remittanceRequestFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("tag", tag);
        return arguments;
    }
}

package fieldagent;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zenrorex.zenrorex.R;
import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;

/**
 * Navigation from the field agent's transactions tab to the remittance disbursement (J77): the destination
 * action {@code R.id.action_faTransactionsItem_to_disburseRemittanceFragment} (the tile's NavOptions pop up to
 * {@code R.id.confirm_all_fragment}), with the tapped tile's tag as the argument "tag".
 */
public final class DisburseRemittanceCallback implements NavDirections {
    public final TileEntity.Tag tag;

    public DisburseRemittanceCallback(TileEntity.Tag tag) {
        this.tag = tag;
    }

    @Override
    public int getActionId() {
        return R.id.action_faTransactionsItem_to_disburseRemittanceFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putSerializable("tag", tag);
        return arguments;
    }
}

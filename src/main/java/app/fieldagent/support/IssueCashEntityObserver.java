/*
 * One Observer class whose classId picks both the behavior and the type of target: 0 stores a
 * loaded field agent on an issue-cash fragment, and any other id refreshes a request form's owner.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.data.db.entity.FieldAgentEntity;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.RequestFloatViewModel;

import java.util.List;

import resource.Resource;
import androidx.lifecycle.Observer;

public final class IssueCashEntityObserver implements Observer {
    public final int classId;
    public final Object target;

    public IssueCashEntityObserver(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0:
                Resource resource = (Resource) obj;
                FieldAgentIssueCashFragment fieldAgentIssueCashFragment = (FieldAgentIssueCashFragment) this.target;
                fieldAgentIssueCashFragment.getClass();
                // Only a successful resource with data updates the fragment; loading or failed
                // results, or a success with null data, leave fieldAgent unchanged.
                if (resource.success && resource.data != null) {
                    FieldAgentEntity fieldAgentEntity = (FieldAgentEntity) resource.data;
                    fieldAgentIssueCashFragment.fieldAgent = fieldAgentEntity;
                    return;
                }
                return;
            default:
                List list = (List) obj;
                // The target must be a RequestFloatViewModel.RequestForm here, or the cast fails.
                RequestFloatViewModel.refreshFormItems(((RequestFloatViewModel.RequestForm) this.target).owner);
                return;
        }
    }
}

/*
 * Callback contract that receives a FieldAgentIssueCashFragment instance to bind.
 */
package app.fieldagent.support;

import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentIssueCashFragment;

public interface IssueCashFragmentBinder {
  void bind(FieldAgentIssueCashFragment fragment);
}

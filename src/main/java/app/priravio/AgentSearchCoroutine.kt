package app.priravio

import android.text.Editable
import com.zenrorex.zenrorex.ui.transaction.RemittanceRequestFragment
import kotlinx.coroutines.delay

// Waits two seconds, then searches agents by the entered phone number and observes the result.
internal suspend fun AgentSearchCoroutine(fragment: RemittanceRequestFragment, editable: Editable?) {
    delay(2000L)

    val params = mapOf(
        "overrideHierarchy" to true,
        "pp" to "1:1",
        "phoneNumber" to fragment.transactionViewModel.phoneNumberHelper.getInternationalizedPhoneNumber(editable.toString()),
    )

    fragment.agentSearchViewModel.getAgents(params).observe(fragment.viewLifecycleOwner, fragment::onAgentsLoaded)
}

/*
 * Parked cases of app.ui.callbacks.ClickHandler2 (round 2, slice HUB; rule 3 of ROUND2.md). Each block below is moved here unchanged
 * from ClickHandler2.java: the screen or class it casts to does not compile yet (or is a Kotlin class not in the build),
 * and no screen in the build constructs that kind. Such a kind now falls to the switch's default / does nothing.
 * To bring a block back: move its lines back into ClickHandler2.java (with its imports) once its screen compiles.
 * Not compiled: check.sh and the Maven build leave *Part.java out.
 */
package app.ui.callbacks;

final class ClickHandler2ScreensPart {

    // ---- kind 1: FieldAgentAdvanceCashFragment advance-cash submit (AdvanceCashViewModel has no selectedItem; no screen builds kind 1)
import app.fieldagent.support.AdvanceCashObserver;
import app.repository.AttachmentRepository;
import app.repository.AttachmentSyncTask;
import com.zenrorex.zenrorex.ui.fieldagent.FieldAgentAdvanceCashFragment;
import com.zenrorex.zenrorex.ui.fieldagent.viewmodel.FieldAgentTransactionsViewModel;
            case 1:
                FieldAgentAdvanceCashFragment this_localAdvanceCash = (FieldAgentAdvanceCashFragment) obj;
                this_localAdvanceCash.advanceCashViewModel.selectedItem = null;
                if (this_localAdvanceCash.isFormValid()) {
                    this_localAdvanceCash.saveTransaction(false);
                }
                final ArrayList<FloatCashEntity> items = this_localAdvanceCash.transactionsAdapter.items;
                FieldAgentTransactionsViewModel localTransactionViewModel = this_localAdvanceCash.transactionsViewModel;
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    localTransactionViewModel.prepareEntity((FloatCashEntity) it.next());
                }
                AttachmentRepository attachmentRepository = localTransactionViewModel.syncRepository;
                MutableLiveData liveData = new MutableLiveData<>();
                liveData.postValue(Resource.loading(null, false));
                attachmentRepository.executors.workerExecutor.execute(new AttachmentSyncTask(attachmentRepository, items, liveData));

                liveData.observe(this_localAdvanceCash.getViewLifecycleOwner(), new AdvanceCashObserver(this_localAdvanceCash, items));
                return;
}

/*
 * Plans queries by building only a default plan, and through CandidateCollector gathers candidate
 * document keys for an index position from the shared IndexState maps.
 */
package app.query2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.core.BasePlan;
import plans.DefaultPlan;
import plans.DefaultPlanBuilder;
import plans.OrderPlan;
import plans.ScanPlan;
import model.DocumentKey;
import collection.SortedKeySet;

public class IndexSelector extends QueryPlanner {

    public final class CandidateCollector {
        /**
         * Returns a one-key set when the entry at i exists and is flagged. Otherwise it returns
         * the union of the key sets of every IndexKey that fieldIndex lists for i and keyIndex
         * holds, or an empty set if fieldIndex has no entry for i.
         */
        public final SortedKeySet<DocumentKey> collectCandidates(int i) {
            IndexState indexState = IndexSelector.this.getIndexState();
            IndexState.IndexEntry indexEntry = (IndexState.IndexEntry) indexState.entries.get(i);
            if (indexEntry != null && indexEntry.flag) {
                return DocumentKey.EMPTY_SET.insert(indexEntry.value);
            }
            SortedKeySet sortedKeySet = DocumentKey.EMPTY_SET;
            HashMap hashMap = indexState.fieldIndex;
            if (!hashMap.containsKey(i)) {
                return sortedKeySet;
            }
            Iterator it = ((List) hashMap.get(i)).iterator();
            while (it.hasNext()) {
                IndexKey indexKey = (IndexKey) it.next();
                HashMap hashMap2 = indexState.keyIndex;
                // IndexKeys that have no entry in keyIndex are skipped and add nothing.
                if (hashMap2.containsKey(indexKey)) {
                    SortedKeySet insert = ((DiscoveryResultCallback) hashMap2.get(indexKey)).entry.keys;
                    // Insert the smaller set into the larger one.
                    if (sortedKeySet.entries.size() >= insert.entries.size()) {
                        // Example: accumulated set of 5 keys and a new set of 2 keys; 5 >= 2, so
                        // they swap and only the 2 keys are inserted into the 5-key set.
                        SortedKeySet sortedKeySet2 = insert;
                        insert = sortedKeySet;
                        sortedKeySet = sortedKeySet2;
                    }
                    Iterator it2 = sortedKeySet.iterator();
                    while (true) {
                        SortedKeySet.KeyIterator keyIterator = (SortedKeySet.KeyIterator) it2;
                        if (!keyIterator.source.hasNext()) {
                            break;
                        }
                        // insert returns a set, and that result is reassigned; the loop ends on
                        // the iterator's source.hasNext() rather than on it2.hasNext().
                        insert = insert.insert(keyIterator.next());
                    }
                    sortedKeySet = insert;
                }
            }
            return sortedKeySet;
        }
    }

    @Override
    public ScanPlan createScanPlan(QueryRequest queryRequest) {
        return null;
    }

    @Override
    public OrderPlan createOrderPlan(QueryRequest queryRequest) {
        return null;
    }

    @Override
    public BasePlan createDefaultPlan(QueryRequest queryRequest) {
        // Each call returns a new DefaultPlan whose builder holds a reference back to that plan.
        DefaultPlan defaultPlan = new DefaultPlan();
        defaultPlan.builder = new DefaultPlanBuilder(defaultPlan);
        return defaultPlan;
    }
}

/*
 * Supplies the offline sync with a store for float accounts. The store fetches one page of
 * accounts from the wallet REST API with a blocking call, keys each account by uuid, and rewrites
 * every fetched account before a batch insert, turning null text fields into empty strings.
 * getFromLocal always returns an empty list.
 */
package app.data.sync;

import app.data.dao.AccountDao;
import app.rest.WalletRestApi;
import app.offline.OfflineHook;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FloatAccountRepository implements OfflineHook<FloatAccountEntity> {
    public final WalletRestApi restApi;

    public final AccountDao dao;


    public FloatAccountRepository(WalletRestApi restApi, AccountDao dao2){
        // Kotlin's null checks throw at construction if either dependency is null, naming the
        // parameter in the message.
        Intrinsics.checkNotNullParameter(restApi,"afrimoneyRestApiInterface");
        Intrinsics.checkNotNullParameter(dao2,"dao");
        this.restApi = restApi;
        this.dao = dao2;
    }

    @Override
    public OfflineStore<FloatAccountEntity> createStore() {
        return new OfflineHook.OfflineStore() {

            @Override
            public void beforeSave(List entities) throws Exception {
                OfflineHook.beforeSave(this, entities);
            }
            @Override
            public List<FloatAccountEntity> getFromLocal() {
                // Always returns the shared empty list, so no stored accounts are offered as the
                // local side.
                return EmptyList.INSTANCE;
            }

            @Override
            public void writeItem(Object item) {
                FloatAccountEntity pLifecyclePlugin = (FloatAccountEntity) item;
            }

            @Override
            public String keyOf(Object e) {
                FloatAccountEntity entity = (FloatAccountEntity) e;
                // A null entry yields a null key instead of throwing.
                return (entity != null ? entity.getUuid(): null);
            }

            @Override
            public List<FloatAccountEntity> getFromRemote() throws IOException {
                // The request runs synchronously on the calling thread. The single mapOf pair is
                // the only query parameter.
                FloatAccountListResponse response = (FloatAccountListResponse) restApi.getFloatAccounts(
                        MapsKt.mapOf(new Pair<>("pp", "1:500"))).execute().body();

                // A missing body, for example on an unsuccessful response, returns null instead of
                // an empty list.
                return response != null ? response.getData() : null;

            }

            @Override
            public ArrayList toRemoteList(List remote) {
                return OfflineHook.toRemoteList(this, remote);
            }

            @Override
            public void saveToLocal(List fresh) {
                AccountDao dao = FloatAccountRepository.this.dao;
                Iterable<FloatAccountEntity> iterable = (Iterable) fresh;
                // The initial capacity is the input size when it is a Collection, otherwise 10.
                ArrayList<FloatAccountEntity> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (FloatAccountEntity entity1 : iterable) {
                    // The uuid is copied as is, and each null text field becomes "". For example,
                    // an account with a null bank name is stored with bankName "".
                    items.add(new FloatAccountEntity(entity1.getUuid(), (entity1.getAccountNumber()) == null ? "" : entity1.getAccountNumber(), (entity1.getAccountHolder()) == null ? "": entity1.getAccountHolder(), (entity1.getCurrency()) == null ? "": entity1.getCurrency(), (entity1.getAccountType()) == null ? "": entity1.getAccountType(), (entity1.getBankName()) == null ? "": entity1.getBankName()));
                }
                dao.insertAll(items);
            }
        };
    }
}

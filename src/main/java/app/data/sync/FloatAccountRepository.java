package app.data.sync;

import app.data.dao.TransactionDao2;
import app.network.AfrimoneyRestApiInterface;
import app.offline.OfflineHook;
import app.util.NullChecks;
import app.util.SqlBuilderUtil;
import app.util.collections.CollectionSizes;
import app.util.collections.EmptyListHolder;
import app.util.collections.MapBuilders;
import app.util.tuples.KeyValue;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountEntity;
import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatAccountListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class FloatAccountRepository implements OfflineHook<FloatAccountEntity> {
    public final AfrimoneyRestApiInterface restApi;

    public final TransactionDao2 dao;


    public FloatAccountRepository(AfrimoneyRestApiInterface restApi, TransactionDao2 dao2){
        NullChecks.requireParam("afrimoneyRestApiInterface",restApi);
        NullChecks.requireParam("dao",dao2);
        this.restApi = restApi;
        this.dao = dao2;
    }

    @Override
    public OfflineStore<FloatAccountEntity> createStore() {
        return new OfflineHook.OfflineStore() {

            @Override
            public void beforeSave(List entities) throws Exception {
                SqlBuilderUtil.beforeSave(this, entities);
            }
            @Override
            public List<FloatAccountEntity> getFromLocal() {
                return EmptyListHolder.INSTANCE;
            }

            @Override
            public void uploadItem(Object item) {
                FloatAccountEntity pLifecyclePlugin = (FloatAccountEntity) item;
            }

            @Override
            public String getKey(Object e) {
                FloatAccountEntity entity = (FloatAccountEntity) e;
                return (entity != null ? entity.getUuid(): null);
            }

            @Override
            public List<FloatAccountEntity> getFromRemote() throws IOException {
                FloatAccountListResponse response = (FloatAccountListResponse) restApi.getFloatAccounts(
                        MapBuilders.mapOf(new KeyValue<>("pp", "1:500"))).execute().body;

                return response != null ? response.getData() : null;

            }

            @Override
            public ArrayList toRemoteList(List remote) {
                return SqlBuilderUtil.toRemoteList(this, remote);
            }

            @Override
            public void saveToLocal(List fresh) {
                TransactionDao2 dao = FloatAccountRepository.this.dao;
                Iterable<FloatAccountEntity> iterable = (Iterable) fresh;
                List<FloatAccountEntity> items = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for (FloatAccountEntity entity1 : iterable) {
                    items.add(new FloatAccountEntity(entity1.getUuid(), (entity1.getAccountNumber()) == null ? "" : entity1.getAccountNumber(), (entity1.getAccountHolder()) == null ? "": entity1.getAccountHolder(), (entity1.getCurrency()) == null ? "": entity1.getCurrency(), (entity1.getAccountType()) == null ? "": entity1.getAccountType(), (entity1.getBankName()) == null ? "": entity1.getBankName()));
                }
                dao.insertAll(items);
            }
        };
    }
}

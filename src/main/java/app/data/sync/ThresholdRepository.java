/*
 * Offline sync hook for agent thresholds. createStore returns a store that reads thresholds from
 * the wallet API's paginated response with a blocking call and keys them by uuid. It saves them by
 * inserting a rebuilt copy of each entity through the DAO. beforeSave and toRemoteList defer to
 * OfflineHook's shared helpers, and the local read yields an empty list. The constructor rejects
 * null dependencies through Kotlin null checks.
 */
package app.data.sync;

import com.zenrorex.zenrorex.data.db.entity.PaginatedServerResponse;
import com.zenrorex.zenrorex.data.db.entity.ThresholdEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.rest.WalletRestApi;

import app.data.dao.ThresholdDao;

import app.offline.OfflineHook;


public final class ThresholdRepository implements OfflineHook<ThresholdEntity> {
    public final WalletRestApi afrimoneyRestApi;
    public final ThresholdDao dao;

    public ThresholdRepository(WalletRestApi afrimoneyRestApiInterface, ThresholdDao thresholdDao) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(afrimoneyRestApiInterface, "afrimoneyRestApiInterface");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(thresholdDao, "dao");
        this.afrimoneyRestApi = afrimoneyRestApiInterface;
        this.dao = thresholdDao;
    }

    @Override
    public final OfflineHook.OfflineStore<ThresholdEntity> createStore() {
        return new OfflineHook.OfflineStore() {
            @Override
            public final void beforeSave(List list) throws Exception {
                OfflineHook.beforeSave(this, list);
            }

            @Override
            public final List<ThresholdEntity> getFromLocal() {
                // EmptyList is Kotlin's shared immutable empty list, so nothing is allocated and
                // callers must not add to it.
                return kotlin.collections.EmptyList.INSTANCE;
            }

            @Override
            public final void writeItem(Object obj) {
                ThresholdEntity thresholdEntity = (ThresholdEntity) obj;
            }

            @Override
            public final String keyOf(Object obj) {
                ThresholdEntity thresholdEntity = (ThresholdEntity) obj;
                // A null entity gives a null key instead of throwing.
                if (thresholdEntity != null) {
                    return thresholdEntity.getUuid();
                }
                return null;
            }

            @Override
            public final List<ThresholdEntity> getFromRemote() throws IOException {
                // execute() blocks, so this must run off the main thread. Retrofit's body() is
                // null for an unsuccessful response.
                PaginatedServerResponse paginatedServerResponse = (PaginatedServerResponse) ThresholdRepository.this.afrimoneyRestApi.getThresholds().execute().body();
                // Only the data field of the paginated response is returned, and a missing body
                // gives null.
                if (paginatedServerResponse != null) {
                    return paginatedServerResponse.data;
                }
                return null;
            }

            @Override
            public final ArrayList toRemoteList(List list) {
                return OfflineHook.toRemoteList(this, list);
            }

            @Override
            public final void saveToLocal(List list) {
                ThresholdDao thresholdDao = ThresholdRepository.this.dao;
                Iterable iterable = (Iterable) list;
                // collectionSizeOrDefault sizes the new list from the input when it is a
                // Collection, and otherwise uses 10.
                ArrayList list2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Copies each entity, replacing missing text fields with empty strings
                for (Object obj : iterable) {
                    ThresholdEntity thresholdEntity = (ThresholdEntity) obj;
                    // The original entity is not modified; only the copy carries the replaced
                    // values.
                    String currency = thresholdEntity.getCurrency();
                    if (currency == null) {
                        currency = "";
                    }
                    String dailyFloatRequestLimit = thresholdEntity.getDailyFloatRequestLimit();
                    if (dailyFloatRequestLimit == null) {
                        dailyFloatRequestLimit = "";
                    }
                    String comment = thresholdEntity.getComment();
                    if (comment == null) {
                        comment = "";
                    }
                    String agentUuid = thresholdEntity.getAgentUuid();
                    if (agentUuid == null) {
                        agentUuid = "";
                    }
                    // uuid, createdAt and updatedAt are copied as they are, with no null
                    // replacement. The doubles and the flag are primitives and need none.
                    String uuid = thresholdEntity.getUuid();
                    double cashThreshold = thresholdEntity.getCashThreshold();
                    double dailyDebtThreshold = thresholdEntity.getDailyDebtThreshold();
                    double totalCashRequestToday = thresholdEntity.getTotalCashRequestToday();
                    ThresholdEntity thresholdEntity1 = thresholdEntity;
                    boolean isAutoApproveFloatRequest = thresholdEntity1.isAutoApproveFloatRequest();
                    double totalFloatRequestToday = thresholdEntity1.getTotalFloatRequestToday();
                    double totalApprovedFloatRequestToday = thresholdEntity1.getTotalApprovedFloatRequestToday();
                    // The arguments follow the constructor's order: uuid, currency, cash
                    // threshold, daily debt threshold, today's cash request total, daily float
                    // request limit, the two timestamps, comment, agent uuid, the auto-approve
                    // flag, today's float request total and today's approved float request total.
                    ThresholdEntity copy = new ThresholdEntity(uuid, currency, cashThreshold, dailyDebtThreshold, totalCashRequestToday, dailyFloatRequestLimit, thresholdEntity1.getCreatedAt(), thresholdEntity1.getUpdatedAt(), comment, agentUuid, isAutoApproveFloatRequest, totalFloatRequestToday, totalApprovedFloatRequestToday);
                    list2.add(copy);
                }
                // All copies are written in one insertAll call after the loop.
                thresholdDao.insertAll(list2);
            }
        };
    }
}

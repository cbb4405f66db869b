/*
 * Lines of app.callbacks.ReviewCallback that stay out of the build: Firestore's LRU garbage-collection pass, a
 * Supplier that R8 merged into ReviewCallback, with its imports. It is library code on Firestore internals (Firestore is
 * only a stand-in here) and no app code calls it. ReviewCallback itself is the completion callback of the More menu's
 * in-app review. The pom leaves *Part.java files out of the build, and nothing refers to this file.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.util.SparseArray;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import app.core.SqlBuilderUtil;
import formatting.EditTextReader;
import local.LocalStore;
import local.LruDelegate;
import local.LruGarbageCollector;
import local.OrphanedDocumentConsumer;
import local.RemovedTargetConsumer;
import local.SQLitePersistence;
import local.TargetCache;
import local.TargetData;
import review.ReviewInfoData;
import review.ReviewResultReceiver;
import storage.ReviewStore;
import support.LogUtil;
import support.Supplier;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskImpl;
import tasks.TaskSource;
import tasks.TaskUtils;
import viewmodel.ViewModelFactoryHelper;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

    // Runs one LRU garbage collection pass over the local cache.
    @Override
    public Object get() {
        SparseArray<TargetData> activeTargetIds = ((LocalStore) this.owner).targetIds;
        LruGarbageCollector lru = (LruGarbageCollector) this.context;
        long threshold = lru.params.minBytesThreshold;
        long sequenceNumberThreshold = -1L;
        LruGarbageCollector.Results results;
        if (threshold == -1L) {
            LogUtil.debug("LruGarbageCollector", "Garbage collection skipped; disabled");
            results = new LruGarbageCollector.Results();
        } else {
            LruDelegate persistence = lru.delegate;
            SQLitePersistence db = persistence.db;
            Cursor pageCountCursor = db.query("PRAGMA page_count").cursor();
            Long pageCount;
            try {
                pageCount = pageCountCursor.moveToFirst() ? Long.valueOf(pageCountCursor.getLong(0)) : null;
            } catch (Throwable e) {
                if (pageCountCursor != null) {
                    try {
                        pageCountCursor.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                }
                throw e;
            }
            pageCountCursor.close();
            long pageCountValue = pageCount;
            Cursor pageSizeCursor = db.query("PRAGMA page_size").cursor();
            Long pageSize;
            try {
                pageSize = pageSizeCursor.moveToFirst() ? Long.valueOf(pageSizeCursor.getLong(0)) : null;
            } catch (Throwable e) {
                if (pageSizeCursor != null) {
                    try {
                        pageSizeCursor.close();
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                }
                throw e;
            }
            pageSizeCursor.close();
            long cacheSize = pageCountValue * pageSize;
            if (cacheSize >= threshold) {
                long startTs = System.currentTimeMillis();
                long mostRecentListenSequenceNumber = db.targetCache.highestListenSequenceNumber;
                Cursor countCursor = db.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
                        .cursor();
                Long orphanCount;
                try {
                    orphanCount = countCursor.moveToFirst() ? Long.valueOf(countCursor.getLong(0)) : null;
                } catch (Throwable e) {
                    if (countCursor != null) {
                        try {
                            countCursor.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                    }
                    throw e;
                }
                countCursor.close();
                // Collect ten percent of the sequence numbers, at most 1000.
                int previousCount = (int) (10 / 100.0F * (orphanCount + mostRecentListenSequenceNumber));
                if (previousCount > 1000) {
                    LogUtil.debug("LruGarbageCollector",
                            ViewModelFactoryHelper.concatNumber(previousCount, "Capping sequence numbers to collect down to the maximum of 1000 from "));
                    previousCount = 1000;
                }
                long countTs = System.currentTimeMillis();
                TargetCache targetCache = db.targetCache;
                if (previousCount != 0) {
                    PriorityQueue max = new PriorityQueue<>(previousCount, LruGarbageCollector.ReverseOrder.INSTANCE);
                    Cursor targetsCursor = targetCache.db.query("SELECT target_proto FROM targets").cursor();
                    try {
                        while (targetsCursor.moveToNext()) {
                            long sequenceNumber = targetCache.decodeTargetData(targetsCursor.getBlob(0)).sequenceNumber;
                            Long l = sequenceNumber;
                            if (max.size() < previousCount) {
                                max.add(l);
                                continue;
                            }
                            if (sequenceNumber < (Long) max.peek()) {
                                max.poll();
                                max.add(l);
                            }
                        }
                    } catch (Throwable e) {
                        if (targetsCursor != null) {
                            try {
                                targetsCursor.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                        }
                        throw e;
                    }
                    targetsCursor.close();
                    Cursor documentsCursor = db.query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
                            .cursor();
                    try {
                        while (documentsCursor.moveToNext()) {
                            long sequenceNumber = documentsCursor.getLong(0);
                            Long l1 = sequenceNumber;
                            if (max.size() < previousCount) {
                                max.add(l1);
                                continue;
                            }
                            if (sequenceNumber < (Long) max.peek()) {
                                max.poll();
                                max.add(l1);
                            }
                        }
                    } catch (Throwable e) {
                        if (documentsCursor != null) {
                            try {
                                documentsCursor.close();
                            } catch (Throwable e1) {
                                e.addSuppressed(e1);
                            }
                        }
                        throw e;
                    }
                    documentsCursor.close();
                    sequenceNumberThreshold = (Long) max.peek();
                }
                long calculateTs = System.currentTimeMillis();
                int[] removedQueries = new int[1];
                SQLitePersistence.Query removeTargetsQuery = targetCache.db.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?");
                removeTargetsQuery.binding(sequenceNumberThreshold);
                removeTargetsQuery.forEach(new RemovedTargetConsumer(targetCache, activeTargetIds, removedQueries));
                targetCache.writeMetadata();
                int queriesRemoved = removedQueries[0];
                long removeQueriesTs = System.currentTimeMillis();
                int[] removedDocuments = new int[1];
                ArrayList list = new ArrayList<>();
                SQLitePersistence.Query orphanQuery;
                do {
                    orphanQuery = db.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? LIMIT ?");
                    orphanQuery.binding(sequenceNumberThreshold, 100);
                } while (orphanQuery.forEach(new OrphanedDocumentConsumer(persistence, removedDocuments, list)) == 100);
                db.remoteDocumentCache.removeAll(list);
                int documentsRemoved = removedDocuments[0];
                long removeOrphanedDocumentsTs = System.currentTimeMillis();
                StringBuilder builder = SqlBuilderUtil.newBuilder(EditTextReader.appendValue(countTs - startTs, "ms\n",
                        new StringBuilder("LRU Garbage Collection:\n\tCounted targets in ")));
                Locale locale = Locale.ROOT;
                LogUtil.debug("LruGarbageCollector",
                        SqlBuilderUtil.newBuilder(SqlBuilderUtil.newBuilder(SqlBuilderUtil.newBuilder(builder.append("\tDetermined least recently used " + previousCount
                        + " sequence numbers in " + (calculateTs - countTs) + "ms\n").toString())
                        .append("\tRemoved " + queriesRemoved + " targets in " + (removeQueriesTs - calculateTs) + "ms\n")
                        .toString())
                        .append("\tRemoved " + documentsRemoved + " documents in " + (removeOrphanedDocumentsTs - removeQueriesTs)
                        + "ms\n").toString())
                        .append("Total Duration: " + (removeOrphanedDocumentsTs - startTs) + "ms").toString());
                return new LruGarbageCollector.Results();
            }
            LogUtil.debug("LruGarbageCollector",
                    "Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + threshold);
            results = new LruGarbageCollector.Results();
        }
        return results;
    }

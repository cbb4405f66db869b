/*
 * Holds the registered offline hooks and runs a two-way sync for one of them: local changes are
 * pushed first, then fresh remote data is cached. Both halves look the hook up by the same key,
 * and each creates its own store. Change rows in storage are cleared only for the items the push
 * handled.
 */
package app.offline;

import timber.log.Timber;

import app.data.dao.LocalChangeDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OfflineHookRegistry {
    public final LocalChangeDao storage;
    public final HashMap hooks;

    /**
     * Keys are canonical class names, so when two hooks share a class, only the last one is kept.
     */
    public OfflineHookRegistry(LocalChangeDao storage, OfflineHook<?>[] offlineHooks) {
        this.hooks = new HashMap<>();
        this.storage = storage;
        for (OfflineHook hook : offlineHooks) {
            hooks.put(hook.getClass().getCanonicalName(), hook);
        }
    }

    /**
     * An unknown key does nothing but log. An exception from the push propagates, skips the pull
     * and leaves the change rows in place.
     */
    public final void triggerSync(String key) throws Exception {
        Timber.d("AppSequence: Offline: getOfflineHooks(%s)", key);
        HashMap hookMap = this.hooks;
        OfflineHook hook = (OfflineHook) hookMap.get(key);
        OfflineHook.OfflineStore cacheStore = null;
        OfflineHook.OfflineStore hookStore;
        if (hook == null) {
            hookStore = null;
        } else {
            hookStore = hook.createStore();
        }
        if (hookStore != null) {
            List list = hookStore.getFromLocal();
            Timber.d("AppSequence: Offline: triggerSaveRemote().getFromLocal(%s): %s", key, list);
            if (list != null) {
                hookStore.beforeSave(list);
                Timber.d("AppSequence: Offline: triggerSaveRemote().getFromLocal(%s).saveToRemote()", key);
                ArrayList list1 = hookStore.toRemoteList(list);
                // Runs only after beforeSave returned without throwing, so change rows are deleted
                // only for items that were pushed.
                storage.deleteByEntityIds(list1);
            }
        }
        Timber.d("AppSequence: Offline: getOfflineHooks(%s)", key);
        OfflineHook hook2 = (OfflineHook) hookMap.get(key);
        if (hook2 != null) {
            cacheStore = hook2.createStore();
        }
        if (cacheStore != null) {
            List list = cacheStore.getFromRemote();
            Timber.d("AppSequence: Offline: triggerSaveLocal().getFromRemote(%s): %s", key, list);
            if (list != null) {
                cacheStore.saveToLocal(list);
                Timber.d("AppSequence: Offline: triggerSaveLocal().getFromRemote(%s).saveToLocal()", key);
            }
        }
    }
}

/*
 * Completes and logs one aggregated report on the main thread. It stamps the event type, picks a
 * language tag from the detector options, and attaches client metadata built from HistogramManager
 * fields. The list of system locale tags is built at most once and kept in a static field on
 * HistogramManager, guarded by that class's lock, so every later report reuses the same
 * ImmutableObjectArray. The report is changed in place before it is handed to the manager's
 * logger.
 */
package app.metrics;

import android.content.res.Resources;
import app.mlkit.tasks.LanguageTags;
import common.ArgumentChecks;

import java.util.Arrays;
import java.util.Locale;

import locales.LocaleSet;
import locales.LocaleSetFactory;

public final class UploadTask implements Runnable {
    public final HistogramManager manager;
    public final EventRecord report;
    public final EventType histogramKey;
    public final String sessionId;
    public UploadTask(
            HistogramManager manager,
            EventRecord report,
            EventType histogramKey,
            String sessionId) {
        this.manager = manager;
        this.report = report;
        this.histogramKey = histogramKey;
        this.sessionId = sessionId;
    }

    @Override
    public final void run() {
        EventBuilder event = report.event;
        event.eventType = histogramKey;
        DetectorOptions options = event.options;
        String languageTag;
        // The tag is read only when options is non-null; if options is null or H3_2.d returns true
        // for the tag, "NA" is used instead.
        if (options != null
                && !com.google.android.gms.internal.firebase_auth_api.H3_2.d(languageTag = options.languageTag)) {
            ArgumentChecks.checkNotNull(languageTag);
        } else {
            languageTag = "NA";
        }
        ClientMetadataBuilder metadata = new ClientMetadataBuilder();
        metadata.appId = manager.appId;
        metadata.appVersion = manager.appVersion;
        ImmutableObjectArray languages;
        // The system language tags are collected once and cached.
        synchronized (HistogramManager.class) {
            languages = HistogramManager.languageTags;
            if (languages == null) {
                // Locales come from the system-wide configuration.
                LocaleSet localeSet = LocaleSetFactory.fromConfiguration(Resources.getSystem().getConfiguration());
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < localeSet.list.size()) {
                    Locale locale = localeSet.list.get(index);
                    Object marker = LanguageTags.MARKER;
                    String tag = locale.toLanguageTag();
                    // Throws NullPointerException if a locale yields a null tag.
                    tag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    // Grow the buffer when it is full.
                    if (length < newCount) {
                        // Grows by half plus one, so 4 slots become 7 and then 11. If that is
                        // still too small, the fallback doubles the highest set bit of count, and
                        // an int overflow to a negative length is capped at Integer.MAX_VALUE.
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(count);
                            newLength = highestOneBit + highestOneBit;
                        }
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = tag;
                    index++;
                    count = newCount;
                }
                Object emptyIterator = ImmutableList.EMPTY_ITERATOR;
                if (count == 0) {
                    // No locales gives the shared EMPTY list; otherwise the list wraps tags, which
                    // may have unused trailing slots.
                    languages = ImmutableObjectArray.EMPTY;
                } else {
                    languages = new ImmutableObjectArray(count, tags);
                }
                HistogramManager.languageTags = languages;
            }
        }
        metadata.languages = languages;
        metadata.enabled = Boolean.TRUE;
        metadata.languageTag = languageTag;
        metadata.sessionId = sessionId;
        // A configured version wins; versionSource is queried only when none is present.
        metadata.version = manager.configuredVersion.isPresent()
                ? (String) manager.configuredVersion.get()
                : manager.versionSource.get();
        metadata.schemaVersion = 10;
        metadata.clientOptions = manager.clientOptions;
        report.metadata = metadata;
        manager.logger.log(report);
    }
}

/*
 * Bundles several unrelated roles into one class, with kind picking which role the three untyped
 * slots any1, any2 and createNew serve. Each constructor fixes kind and fills the slots with that
 * role's objects, and each method casts the slots back. Calling a method on an instance built for
 * another role therefore fails with a ClassCastException. The roles are view model lookup, event
 * cloning, deep link printing, message encoding and a locked locale list cache.
 */
package app.state

import android.content.Intent
import android.net.Uri
import android.os.LocaleList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.google.android.gms.internal.measurement.b_2
import encoders.EncodeException
import encoders.MessageEncoder
import proto.FallbackEncoder
import proto.ProtoEncoderContext
import proto.ProtoMessage
import sync.LockToken
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Plays one of several roles chosen by [kind]: view model lookup (1), event copying (2),
 * deep link request (3), message encoding (4) or cached locale list (any other value).
 */
class ViewModelProviderHelper : LocaleDelegate, Cloneable {
    /**
     * Fixed at construction. The Int constructor may set any value, but only 2 there builds the
     * event role; every other value builds the locale cache.
     */
    @JvmField
    val kind: Int
    /**
     * The slots hold, per role: encoder map, transient map and fallback encoder; original event,
     * its clone and an event list; store, factory and default extras; data, action and type; last
     * LocaleList, cached AppLocaleList and lock.
     */
    @JvmField
    var any1 : Any?
    @JvmField
    var any2: Any?
    @JvmField
    val createNew : Any?

    constructor(map: HashMap<Any?, Any?>, transientCreationExtras: HashMap<Any?, Any?>, x: FallbackEncoder) {
        kind = 4
        any1 = map
        any2 = transientCreationExtras
        createNew = x
    }

    constructor(event: b_2) {
        kind = 2
        any1 = event
        any2 = event.clone()
        // Starts empty; clone copies each element it holds by cloning it.
        createNew = ArrayList<b_2>()
    }

    constructor(viewModelStore: ViewModelStore, migrator: ViewModelProvider.Factory, defaultCreationExtras: CreationExtras) {
        kind = 1
        any1 = viewModelStore
        any2 = migrator
        createNew = defaultCreationExtras
    }

    constructor(mode: Int) {
        kind = mode
        when (mode) {
            2 -> {
                any1 = b_2("", 0L, null)
                any2 = b_2("", 0L, null)
                createNew = ArrayList<b_2>()
            }
            else -> {
                any1 = null
                any2 = null
                // Nothing is cached yet, so the first getLocaleList call builds the list; this
                // token serves as its lock.
                createNew = LockToken()
            }
        }
    }

    constructor(intent: Intent) {
        kind = 3
        // These values are read once here, so later changes to the intent do not alter this
        // request.
        val data = intent.data
        val action = intent.action
        val type = intent.type
        any1 = data
        any2 = action
        createNew = type
    }

    override fun getLocaleList(): AppLocaleList {
        val localeList = LocaleList.getDefault()

        // The lock keeps the cached list and its source LocaleList updated together, so callers
        // never see a list paired with the wrong source.
        synchronized(createNew as LockToken) {
            val delegateMap = any2 as AppLocaleList?
            if (delegateMap == null || localeList !== any1 as LocaleList?) {
                // Rebuilds whenever nothing is cached or the default list is a different object,
                // even an equal one. For example, a default list of en-US and fr-FR yields two
                // AppLocale wrappers in that order.
                val size = localeList.size()
                val mapped = ArrayList<AppLocale>(size)
                for (index in 0..<size) {
                    mapped.add(AppLocale(localeList.get(index)))
                }
                val delegateMap2 = AppLocaleList(mapped)
                any1 = localeList
                any2 = delegateMap2
                return delegateMap2
            }
            return delegateMap
        }
    }

    /**
     * Returns the Locale.forLanguageTag result unchanged; an ill-formed tag gives a locale instead
     * of an exception.
     */
    override fun parseLocale(languageTag: String): Locale {
        val locale = Locale.forLanguageTag(languageTag)
        // The tag is compared with "und", but the result is not used.
        locale.toLanguageTag() == "und"
        return locale
    }

    /**
     * Returns the model stored under key if it is a modelClass instance, letting an
     * OnRequeryFactory refresh it first. Otherwise the factory creates a model, which replaces
     * whatever was stored under key.
     */
    fun <T : ViewModel> createViewModel(modelClass: KClass<T>, key: String): T {
        val viewModelStore: ViewModelStore = any1 as ViewModelStore
        val viewModel: ViewModel? = viewModelStore[key]
        val migrator: ViewModelProvider.Factory = any2 as ViewModelProvider.Factory
        // A null lookup fails isInstance, so the non-null assertion below only runs on a found
        // model.
        if (modelClass.isInstance(viewModel)) {
            if (migrator is ViewModelProvider.OnRequeryFactory) {
                migrator.onRequery(viewModel!!)
            }
            @Suppress("UNCHECKED_CAST")
            return viewModel as T
        } else {
            // The default extras are copied, so adding the key here never changes them.
            val extras = MutableCreationExtras(createNew as CreationExtras)
            extras[ViewModelProvider.VIEW_MODEL_KEY] = key
            // Tries the KClass overload first, then Class with extras, then Class alone. Each step
            // runs only when the one before raises AbstractMethodError.
            val created: T = try {
                migrator.create(modelClass, extras)
            } catch (e: AbstractMethodError) {
                try {
                    migrator.create(modelClass.java, extras)
                } catch (e1: AbstractMethodError) {
                    migrator.create(modelClass.java)
                }
            }
            viewModelStore.put(key, created)
            return created
        }
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        // Builds a new event-role helper from a clone of the original event, then clones each
        // listed event into its list. The copy's second slot is a clone of that cloned event.
        when (kind) {
            2 -> {
                val copy = ViewModelProviderHelper((any1 as b_2).clone())
                @Suppress("UNCHECKED_CAST")
                for (event in createNew as ArrayList<b_2>) {
                    @Suppress("UNCHECKED_CAST")
                    (copy.createNew as ArrayList<b_2>).add(event.clone())
                }
                return copy
            }
            // Only the event role can be copied.
            else -> throw CloneNotSupportedException(javaClass.name)
        }
    }

    /**
     * Looks up the encoder registered for ProtoMessage and runs it into an in-memory stream, using
     * a context built over the three slots. Returns the bytes written; a missing encoder throws
     * EncodeException.
     */
    fun encode(message: ProtoMessage): ByteArray {
        val stream = ByteArrayOutputStream()
        try {
            @Suppress("UNCHECKED_CAST")
            val objectEncoders = any1 as HashMap<Any?, Any?>
            @Suppress("UNCHECKED_CAST")
            val context = ProtoEncoderContext(stream, objectEncoders, any2 as HashMap<Any?, Any?>, createNew as FallbackEncoder)
            @Suppress("UNCHECKED_CAST")
            val encoder = objectEncoders[ProtoMessage::class.java] as MessageEncoder<ProtoMessage>?
                ?: throw EncodeException("No encoder for " + ProtoMessage::class.java)
            encoder.encode(message, context)
        } catch (e: IOException) {
        }
        return stream.toByteArray()
    }

    /**
     * Only present parts are printed; for example, an intent with only action A gives
     * NavDeepLinkRequest{ action=A }.
     */
    override fun toString(): String {
        when (kind) {
            3 -> {
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = any1 as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                val action = any2 as String?
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                val mimeType = createNew as String?
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }
}

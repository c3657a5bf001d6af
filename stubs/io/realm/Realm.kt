// Stands in for Realm Java (io.realm), which needs its Gradle plugin and native library. A small
// working replacement of the members the app calls: objects live in memory, one store per
// configuration name, and each committed transaction writes the store to a file under the app's
// files dir (AES/GCM with the configuration's encryption key when one is given).
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Keeps each configuration's objects in memory by class name and rewrites that store's file after
 * every executeTransaction; queries filter a copied list.
 */
abstract class RealmObject : Serializable {
    companion object {
        /** Removes the object from the store that holds it (called inside that store's transaction). */
        @JvmStatic fun deleteFromRealm(obj: RealmObject) = Realm.remove(obj)
    }
}

class RealmList<E> : ArrayList<E>()

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

class RealmObjectSchema internal constructor(val className: String) {
    val fields = mutableMapOf<String, Class<*>>()

    fun addField(name: String, type: Class<*>): RealmObjectSchema = apply { fields[name] = type }
}

class RealmSchema internal constructor() {
    private val classes = mutableMapOf<String, RealmObjectSchema>()

    /**
     * This stub creates a missing class schema, where Realm gives null.
     */
    operator fun get(className: String): RealmObjectSchema? = classes.getOrPut(className) { RealmObjectSchema(className) }
}

class DynamicRealm internal constructor(val configuration: RealmConfiguration) {
    val schema = RealmSchema()
}

class RealmConfiguration private constructor(
    val realmFileName: String,
    val modules: List<Any>,
    val encryptionKey: ByteArray?,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {
    class Builder {
        private var name = "default.realm"
        private var modules = listOf<Any>()
        private var key: ByteArray? = null
        private var version = 0L
        private var migration: RealmMigration? = null

        fun name(name: String) = apply { this.name = name }
        fun modules(baseModule: Any, vararg others: Any) = apply { modules = listOf(baseModule, *others) }
        fun encryptionKey(key: ByteArray) = apply { this.key = key }
        fun schemaVersion(version: Long) = apply { this.version = version }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun build() = RealmConfiguration(name, modules, key, version, migration)
    }
}

class RealmQuery<E : RealmObject> internal constructor(private val items: List<E>) {
    fun equalTo(fieldName: String, value: String?): RealmQuery<E> =
        RealmQuery(items.filter { Realm.fieldOf(it.javaClass, fieldName).get(it) == value })

    fun findFirst(): E? = items.firstOrNull()

    fun findAll(): List<E> = items
}

class Realm private constructor(val configuration: RealmConfiguration, private val store: Store) : Closeable {

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    /** The objects of one configuration, by class name, and the schema version they were written with. */
    internal class Store(var version: Long, val objects: HashMap<String, ArrayList<RealmObject>>) : Serializable

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> = synchronized(store) {
        @Suppress("UNCHECKED_CAST")
        RealmQuery((store.objects[clazz.name] ?: emptyList<RealmObject>()).toList() as List<E>)
    }

    fun executeTransaction(transaction: Transaction) = synchronized(store) {
        // An exception here keeps the in-memory changes already made, unlike Realm, which cancels
        // the transaction.
        transaction.execute(this)
        save(configuration, store)
    }

    fun <E : RealmObject> createObject(clazz: Class<E>): E = add(clazz.getDeclaredConstructor().newInstance())

    /**
     * A repeated primary key adds a second object in this stub, where Realm throws
     * RealmPrimaryKeyConstraintException.
     */
    fun <E : RealmObject> createObject(clazz: Class<E>, primaryKeyValue: Any?): E {
        val obj = clazz.getDeclaredConstructor().newInstance()
        primaryKeyField(clazz)?.set(obj, primaryKeyValue)
        return add(obj)
    }

    /**
     * Stores and returns the caller's own object, where Realm returns a managed copy.
     */
    fun <E : RealmObject> copyToRealmOrUpdate(obj: E): E {
        val list = store.objects.getOrPut(obj.javaClass.name) { ArrayList() }
        val key = primaryKeyField(obj.javaClass)
        if (key != null) list.removeAll { it !== obj && key.get(it) == key.get(obj) }
        if (list.none { it === obj }) list.add(obj)
        return obj
    }

    private fun <E : RealmObject> add(obj: E): E {
        store.objects.getOrPut(obj.javaClass.name) { ArrayList() }.add(obj)
        return obj
    }

    /**
     * Does nothing here, while Realm's close releases the instance.
     */
    override fun close() {}

    companion object {
        private var directory: File? = null
        private val stores = HashMap<String, Store>()

        /** A new process: nothing is in memory yet, each store is read from its file again. */
        @JvmStatic fun init(context: Context) {
            directory = context.filesDir
            synchronized(stores) { stores.clear() }
        }

        @JvmStatic fun getInstance(configuration: RealmConfiguration): Realm = synchronized(stores) {
            checkNotNull(directory) { "Call Realm.init(context) first" }
            val store = stores.getOrPut(configuration.realmFileName) { load(configuration) }
            if (store.version < configuration.schemaVersion) {
                configuration.migration?.migrate(DynamicRealm(configuration), store.version, configuration.schemaVersion)
                store.version = configuration.schemaVersion
            }
            Realm(configuration, store)
        }

        internal fun remove(obj: RealmObject) = synchronized(stores) {
            stores.values.forEach { store -> store.objects[obj.javaClass.name]?.removeAll { it === obj } }
        }

        internal fun fieldOf(clazz: Class<*>, name: String): java.lang.reflect.Field {
            var c: Class<*>? = clazz
            while (c != null) {
                c.declaredFields.firstOrNull { it.name == name }?.let { it.isAccessible = true; return it }
                c = c.superclass
            }
            throw IllegalArgumentException("No field $name in ${clazz.name}")
        }

        private fun primaryKeyField(clazz: Class<*>) =
            clazz.declaredFields.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.apply { isAccessible = true }

        private fun file(configuration: RealmConfiguration) = File(directory, configuration.realmFileName)

        private fun load(configuration: RealmConfiguration): Store {
            val file = file(configuration)
            if (!file.exists()) return Store(configuration.schemaVersion, HashMap())
            val bytes = crypt(Cipher.DECRYPT_MODE, configuration, file.readBytes())
            return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as Store }
        }

        private fun save(configuration: RealmConfiguration, store: Store) {
            val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(store) } }.toByteArray()
            file(configuration).writeBytes(crypt(Cipher.ENCRYPT_MODE, configuration, bytes))
        }

        /** Without a key the bytes pass unchanged; with one, the file holds a 12-byte IV then the AES/GCM text. */
        private fun crypt(mode: Int, configuration: RealmConfiguration, input: ByteArray): ByteArray {
            val key = configuration.encryptionKey ?: return input
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Pads or cuts the key to 32 bytes, where Realm requires a 64-byte key.
            val keySpec = SecretKeySpec(key.copyOf(32), "AES")
            return if (mode == Cipher.ENCRYPT_MODE) {
                val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
                cipher.init(mode, keySpec, GCMParameterSpec(128, iv))
                iv + cipher.doFinal(input)
            } else {
                cipher.init(mode, keySpec, GCMParameterSpec(128, input, 0, 12))
                cipher.doFinal(input, 12, input.size - 12)
            }
        }
    }
}

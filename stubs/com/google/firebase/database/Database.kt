/*
 * Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database), which
 * no registry here serves. It keeps one in-memory tree per process instead of a server: setValue
 * stores objects as maps of their fields and whole numbers as Long, as the real client reports
 * them, and a value listener gets the node's current value on the main thread when it is added and
 * after each change at, under or above its node; a single-value listener gets the first of these
 * alone. Only the members the app and its tests call are here.
 */
package com.google.firebase.database

import android.os.Handler
import android.os.Looper
import com.google.firebase.Firebase
import java.lang.reflect.Modifier

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.instance

class FirebaseDatabase private constructor() {
    private val root = HashMap<String, Any?>()
    private val listeners = mutableListOf<Pair<List<String>, ValueEventListener>>()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, segments(path))

    internal fun read(path: List<String>): Any? {
        var node: Any? = root
        for (key in path) node = (node as? Map<*, *>)?.get(key)
        // A node whose children were all removed no longer exists, as on the server.
        return copy(node).takeUnless { it is Map<*, *> && it.isEmpty() }
    }

    internal fun write(path: List<String>, value: Any?) {
        var node = root
        for (key in path.dropLast(1)) {
            @Suppress("UNCHECKED_CAST")
            node = node[key] as? HashMap<String, Any?> ?: HashMap<String, Any?>().also { node[key] = it }
        }
        val converted = convert(value)
        if (converted == null) node.remove(path.last()) else node[path.last()] = converted
        for ((at, listener) in listeners.toList()) {
            val related = at.size <= path.size && path.subList(0, at.size) == at ||
                    path.size < at.size && at.subList(0, path.size) == path
            if (related) deliver(at, listener)
        }
    }

    internal fun listen(path: List<String>, listener: ValueEventListener) {
        listeners.add(path to listener)
        deliver(path, listener)
    }

    internal fun deliver(path: List<String>, listener: ValueEventListener) {
        val snapshot = DataSnapshot(read(path))
        Handler(Looper.getMainLooper()).post { listener.onDataChange(snapshot) }
    }

    /** The stored form: Long for whole numbers, Double for others, maps for objects. */
    private fun convert(value: Any?): Any? = when (value) {
        null, is String, is Boolean, is Long, is Double -> value
        is Int, is Short, is Byte -> (value as Number).toLong()
        is Float -> value.toDouble()
        is Map<*, *> -> HashMap<String, Any?>().also { map ->
            value.forEach { (k, v) -> convert(v)?.let { map[k.toString()] = it } }
        }
        is List<*> -> convert(value.withIndex().associate { (i, v) -> i.toString() to v })
        else -> convert(value.javaClass.declaredFields
            .filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }
            .associate { it.isAccessible = true; it.name to it.get(value) })
    }

    private fun copy(node: Any?): Any? =
        if (node is Map<*, *>) HashMap(node.mapValues { copy(it.value) }) else node

    companion object {
        internal val instance = FirebaseDatabase()

        internal fun segments(path: String) = path.split('/').filter { it.isNotEmpty() }
    }
}

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>
) {
    fun child(pathString: String) =
        DatabaseReference(database, path + FirebaseDatabase.segments(pathString))

    fun setValue(value: Any?) = database.write(path, value)

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        database.listen(path, listener)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = database.deliver(path, listener)
}

class DataSnapshot internal constructor(val value: Any?) {
    fun exists() = value != null
}

class DatabaseError private constructor()

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

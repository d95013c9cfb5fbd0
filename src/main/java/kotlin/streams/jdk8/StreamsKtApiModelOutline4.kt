package kotlin.streams.jdk8

import java.util.StringJoiner
import java.util.concurrent.CompletableFuture

object StreamsKtApiModelOutline4 {
    @JvmStatic
    fun <T> CompletableFuture(): CompletableFuture<T> {
        return java.util.concurrent.CompletableFuture<T>()
    }

    @JvmStatic
    fun StringJoiner(charSequence: CharSequence, charSequence2: CharSequence, charSequence3: CharSequence): StringJoiner {
        // Argument order is delimiter, prefix, suffix: (", ", "[", "]") joining a and b gives "[a,
        // b]", and with nothing added it gives "[]".
        return java.util.StringJoiner(charSequence, charSequence2, charSequence3)
    }

    @JvmStatic
    fun getCache(classValueCtorCacheCache1: ClassValue<*>, cls: Class<*>): Any? {
        return classValueCtorCacheCache1.get(cls)
    }
}

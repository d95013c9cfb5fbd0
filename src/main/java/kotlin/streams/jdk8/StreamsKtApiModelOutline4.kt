package kotlin.streams.jdk8

import java.util.StringJoiner
import java.util.concurrent.CompletableFuture

object StreamsKtApiModelOutline4 {
    @JvmStatic
    fun <T> CompletableFuture(): CompletableFuture<T> {
        return java.util.concurrent.CompletableFuture<T>()
    }

    @JvmStatic
    fun StringJoiner(delimiter: CharSequence, prefix: CharSequence, suffix: CharSequence): StringJoiner {
        // (", ", "[", "]") joining a and b gives "[a, b]", and with nothing added it gives "[]".
        return java.util.StringJoiner(delimiter, prefix, suffix)
    }

    @JvmStatic
    fun getCache(classValue: ClassValue<*>, cls: Class<*>): Any? {
        return classValue.get(cls)
    }
}

package cn.ralsalia.kuaigun.idea.ext

sealed class BooleanExt<out T>

object OtherWise : BooleanExt<Nothing>()

class Success<T>(val data: T) : BooleanExt<T>()

inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = if (this) Success(block()) else OtherWise

inline infix fun <T> BooleanExt<T>.otherwise(block: () -> T): T = when (this) {
    is Success -> data
    is OtherWise -> block()
}

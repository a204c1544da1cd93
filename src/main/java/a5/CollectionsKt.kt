package a5

/** CollectionsKt.toMutableList: a copy of the list. */
fun <T> Iterable<T>.b2(): MutableList<T> = toMutableList()

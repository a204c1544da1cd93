/*
 * Copies a collection into an array by walking its iterator and not trusting size(), so the result
 * holds exactly the elements the iterator yields even if the count differs from size(). Both
 * functions grow the array by about 1.5x when more elements arrive and trim it when fewer do.
 * toArrayInto reuses the caller's array when it is big enough.
 */
package collectionutil

import java.util.Arrays

/**
 * One shared zero-length instance is returned for every empty result, so empty input allocates
 * nothing.
 */
val EMPTY_ARRAY = arrayOf<Any?>()

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size

    if (size == 0)
        return EMPTY_ARRAY

    val iterator = collection.iterator()
    // Covers a collection that reports a non-zero size but whose iterator yields nothing.
    if (!iterator.hasNext())
        return EMPTY_ARRAY

    var result = arrayOfNulls<Any>(size)
    var resultIndex = 0

    while (true) {
        val index = resultIndex++
        result[index] = iterator.next()
        if (resultIndex >= result.size) {
            if (!iterator.hasNext())
                return result
            // ushr reads an overflowed product as unsigned: 10 gives 15, and 1,000,000,000 still
            // gives 1,500,000,000.
            var newSize = (resultIndex * 3 + 1).ushr(1)
            if (newSize <= resultIndex) {
                // growth overflowed: cap just below Int.MAX_VALUE
                newSize = Int.MAX_VALUE - 2
                if (resultIndex >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
            }
            result = Arrays.copyOf(result, newSize)
        } else {
            if (!iterator.hasNext()) {
                // With fewer elements than size(), the array is trimmed: size 5 with 3 elements
                // yields length 3.
                return Arrays.copyOf(result, resultIndex)
            }
        }
    }
}

fun toArrayInto(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size

    if (size != 0) {

        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // Reflection keeps the caller's component type, so a String array yields a new String
            // array of length size.
            var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
                array.javaClass.componentType!!,
                size
            ) as Array<Any?>

            var resultIndex = 0

            while (true) {
                val index = resultIndex++
                result[index] = iterator.next()
                if (resultIndex >= result.size) {
                    if (!iterator.hasNext())
                        return result
                    var newSize = (resultIndex * 3 + 1).ushr(1)
                    if (newSize <= resultIndex) {
                        // growth overflowed: cap just below Int.MAX_VALUE
                        newSize = Int.MAX_VALUE - 2
                        if (resultIndex >= Int.MAX_VALUE - 2)
                            throw OutOfMemoryError()
                    }
                    result = Arrays.copyOf(result, newSize)
                } else {
                    if (!iterator.hasNext()) {
                        // A short fill inside the caller's array gets a null right after the last
                        // element, as Collection.toArray(T[]) specifies; an exact fill returns
                        // through the branch above with no null.
                        if (result === array) {
                            array[resultIndex] = null
                            return array
                        }
                        return Arrays.copyOf(result, resultIndex)
                    }
                }
            }
        }
    }

    // On empty input the caller's array comes back with its first slot nulled, if it has one.
    if (array.size > 0) {
        array[0] = null
    }
    return array
}

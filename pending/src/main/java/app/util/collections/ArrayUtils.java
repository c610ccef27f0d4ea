/*
 * Provides shared empty arrays and binary searches over the first n entries of sorted int and long
 * arrays, where n is passed in rather than taken from the array length.
 */
package app.util.collections;

import internal.Intrinsics;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches array[0..i), sorted ascending, for i2 and returns its index or, if it is absent,
     * ~insertionPoint, so -1 means before the first entry. For [1,3,5] with i=3 and i2=4, mid 1
     * (3<4) gives lo 2, then mid 2 (5>4) gives hi 1, and the result is ~2 = -3.
     */
    public static final int binarySearchInts(int i, int i2, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int i3 = i - 1;
        int i4 = 0;
        while (i4 <= i3) {
            int i5 = (i4 + i3) >>> 1;
            int i6 = array[i5];
            if (i6 < i2) {
                i4 = i5 + 1;
            } else if (i6 <= i2) {
                return i5;
            } else {
                i3 = i5 - 1;
            }
        }
        return ~i4;
    }

    public static final int binarySearchLongs(long[] array, int i, long j) {
        Intrinsics.checkNotNullParameter(array, "array");
        int i2 = i - 1;
        int i3 = 0;
        while (i3 <= i2) {
            int i4 = (i3 + i2) >>> 1;
            long j2 = array[i4];
            if (j2 < j) {
                i3 = i4 + 1;
            } else if (j2 <= j) {
                return i4;
            } else {
                i2 = i4 - 1;
            }
        }
        return ~i3;
    }
}

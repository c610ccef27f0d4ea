/*
 * Orders items for Arrays.sort in one of two ways, chosen by the constructor argument; ImageFolder
 * sorts directory listings with kind 0.
 */
package app.convert2;

import java.io.File;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 orders files newest first; any other kind orders byte arrays by length, then by content.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                File file2 = (File) obj2;
                Intrinsics.checkNotNullParameter(file, "o1");
                Intrinsics.checkNotNullParameter(file2, "o2");
                // The arguments are read swapped: compare(newer stamped 200, older stamped 100)
                // reads 100 then 200 and returns -1, so the newer file comes first.
                long lastModified = file2.lastModified();
                long lastModified2 = file.lastModified();
                return Integer.valueOf(lastModified < lastModified2 ? -1 : lastModified == lastModified2 ? 0 : 1).intValue();
            default:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                if (bArr.length != bArr2.length) {
                    // Shorter arrays sort first regardless of content.
                    return bArr.length - bArr2.length;
                }
                int length = bArr.length;
                for (int i = 0; i < length; i++) {
                    // Bytes compare as signed values, so 0x80 (-128) sorts before 0x01, and the
                    // difference of two bytes cannot overflow an int.
                    int i2 = bArr[i];
                    int i3 = bArr2[i];
                    if (i2 != i3) {
                        return i2 - i3;
                    }
                }
                return 0;
        }
    }
}

/*
 * Builds a DataRewinder chosen by kind and reports the data class that rewinder handles. Kind 0
 * means ByteBuffer and kind 1 passes the object uncast. Any other value means
 * ParcelFileDescriptor.
 */
package loader;

import io.ByteBufferFetcher;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.h;

import java.nio.ByteBuffer;

public final class DataFetcherFactory implements DataRewinder.Factory
{
    public final int kind;

    public DataFetcherFactory(final int n) {
        this.kind = n;
    }

    @Override
    public final DataRewinder build(final Object o) {
        // Kind 0 casts to ByteBuffer and kind 1 passes the object uncast to h. Any other kind
        // casts to ParcelFileDescriptor, and a mismatched object throws ClassCastException.
        switch (this.kind) {
            default: {
                return new h((ParcelFileDescriptor)o);
            }
            case 1: {
                return new h(o);
            }
            case 0: {
                return new ByteBufferFetcher((ByteBuffer)o, 4);
            }
        }
    }

    @Override
    public final Class getDataClass() {
        // Matches build kind by kind, except that kind 1 has no declared class and throws instead.
        switch (this.kind) {
            default: {
                return ParcelFileDescriptor.class;
            }
            case 1: {
                throw new UnsupportedOperationException("Not implemented");
            }
            case 0: {
                return ByteBuffer.class;
            }
        }
    }
}

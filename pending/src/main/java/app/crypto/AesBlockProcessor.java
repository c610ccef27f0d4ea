/*
 * Encrypts whole blocks with AES in CBC mode, without padding, under the key given to the
 * constructor. The cipher is set up once and never reset, so chaining continues from one
 * encryptBlocks call into the next.
 */
package app.crypto;

import org.spongycastle.crypto.BlockCipher;
import org.spongycastle.crypto.engines.AESFastEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;

public final class AesBlockProcessor {

    public final BlockCipher blockCipher;

    public AesBlockProcessor(byte[] type) {
        this.blockCipher = new CBCBlockCipher(new AESFastEngine());
        blockCipher.init(true, new KeyParameter(type));
    }

    public byte[] encryptBlocks(int byteCount, byte[] value) {
        // AES blocks are 16 bytes, so 32 bytes run processBlock twice and 20 bytes throw. Input is
        // read from offset 0 of value, which must hold at least byteCount bytes.
        if (byteCount % blockCipher.getBlockSize() != 0) {
            throw new IllegalArgumentException("Not multiple of block: " + byteCount);
        }

        byte[] res = new byte[byteCount];
        int finished = 0;
        int rawFrom = 0;
        while (finished < byteCount) {
            this.blockCipher.processBlock(value, rawFrom, res, finished);
            finished += blockCipher.getBlockSize();
            rawFrom += blockCipher.getBlockSize();
        }

        return res;
    }

}

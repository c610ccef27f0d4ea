/*
 * Streams AES-CBC encryption through the padded buffered cipher. update returns output only for
 * data that completes blocks and keeps the rest buffered. finish pads the buffered tail and
 * returns the last bytes, so a stream's output is incomplete until finish runs.
 */
package app.crypto;

import org.spongycastle.crypto.engines.AESFastEngine;
import org.spongycastle.crypto.modes.CBCBlockCipher;
import org.spongycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.spongycastle.crypto.params.KeyParameter;
import org.spongycastle.crypto.params.ParametersWithIV;

public final class AesEncryptor {

    public final PaddedBufferedBlockCipher cipher;

    public AesEncryptor(byte[] key, byte[] iv) {
        CBCBlockCipher cbc = new CBCBlockCipher(new AESFastEngine());
        this.cipher = new PaddedBufferedBlockCipher(cbc);
        KeyParameter keyParam = new KeyParameter(key);
        ParametersWithIV cipherParams = new ParametersWithIV(keyParam, iv);
        cipher.init(true, cipherParams);
    }

    public byte[] finish() {
        int maxLength = cipher.getOutputSize(0);

        byte[] res = new byte[maxLength];
        try {
            int actualLength = cipher.doFinal(res, 0);
            if (maxLength == actualLength) {
                return res;
            } else {
                byte[] finalRa = new byte[actualLength];
                System.arraycopy(res, 0, finalRa, 0, actualLength);
                return finalRa;
            }
        } catch (Exception ex) {
            return res;
        }
    }

    public byte[] update(byte[] rawData, int from, int length) {
        // The cipher holds back a final full block for padding. 10 bytes give 0, so null is
        // returned; 10 more make 20 in total, giving 16; exactly 16 in total gives 0.
        int maxLength = cipher.getUpdateOutputSize(length);
        byte[] buffer = maxLength > 0 ? new byte[maxLength] : null;

        this.cipher.processBytes(rawData, from, length, buffer, 0);
        return buffer;
    }
}

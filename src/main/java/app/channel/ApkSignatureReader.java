/*
 * Reads the ID-value entries of an APK's signing block and returns one entry as a map, a byte copy
 * or a UTF-8 string. findSigningBlocks opens the file read-only and hands its channel to
 * ApkSigningBlockUtil, first to locate the block and then to read its entries keyed by integer ID.
 * It returns null when reading fails or no signature is found. readBlockBytes and readBlockString
 * build on it, and each returns null when the map or the requested ID is absent.
 */
package app.channel;

import androidx.annotation.Nullable;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkSignatureReader {

    /**
     * Null means an IOException or SignatureNotFoundException was caught; the finally block closes
     * the channel and file on both the success and the failure path.
     */
    @Nullable
    public static Map<Integer, ByteBuffer> findSigningBlocks(File apkFile) {

        RandomAccessFile randomAccessFile = null;
        FileChannel fileChannel = null;
        try {
            randomAccessFile = new RandomAccessFile(apkFile, "r");
            fileChannel = randomAccessFile.getChannel();
            // Only the first element of the lookup result is used, cast to the ByteBuffer holding
            // the block.
            ByteBuffer signingBlock = (ByteBuffer) ApkSigningBlockUtil.findSigningBlock(fileChannel).getFirst();
            return ApkSigningBlockUtil.readIdValues(signingBlock);
        } catch (IOException e) {
            // ignore
        } catch (SignatureNotFoundException e) {
            // ignore
        } finally {
            // Each close has its own try, so a failure closing the channel still lets the file be
            // closed.
            try {
                if (fileChannel != null) {
                    fileChannel.close();
                }
            } catch (IOException e) {
                // ignore
            }

            try {
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (IOException e) {
                // ignore
            }
        }

        return null;
    }

    @Nullable
    public static byte[] readBlockBytes(File apkFile, int blockId) {
        Map<Integer, ByteBuffer> blocks = findSigningBlocks(apkFile);

        if (blocks == null) {
            return null;
        }

        ByteBuffer blockBuffer = blocks.get(blockId);
        if (blockBuffer == null) {
            return null;
        }

        return toByteArray(blockBuffer);
    }

    /**
     * Copies only the bytes between position and limit without moving the buffer's position; for
     * example, arrayOffset 4, position 2 and limit 10 copies backing indices 6 to 13, which is 8
     * bytes. The buffer must be backed by an accessible array, since array() throws otherwise.
     */
    public static byte[] toByteArray(ByteBuffer buffer) {
        return Arrays.copyOfRange(buffer.array(),
                buffer.arrayOffset() + buffer.position(),
                buffer.arrayOffset() + buffer.limit());
    }

    @Nullable
    public static String readBlockString(File apkFile, int blockId) {
        byte[] bytes = readBlockBytes(apkFile, blockId);
        if (bytes == null) {
            return null;
        }

        try {
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }
}

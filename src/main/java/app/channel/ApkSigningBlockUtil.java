/*
 * Locates an APK's signing block through the ZIP structure and splits the block into ID-value
 * entries. findCentralDirOffset scans the file tail for the end-of-central-directory record to
 * learn where the central directory starts. findSigningBlock then checks the 24-byte footer (size
 * plus magic) just before that offset, reads the whole block and cross-checks its two size fields.
 * readIdValues walks the length-prefixed pairs in that buffer. Every read goes through read, which
 * uses positional reads, so the channel's own position is never changed.
 */
package app.channel;

import com.meituan.android.walle.SignatureNotFoundException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK Signing Block (the block that sits right before the ZIP central directory) and
 * reads its ID-value pairs.
 */
final class ApkSigningBlockUtil {
    /**
     * Length of the end-of-central-directory record without its comment; the comment length is its
     * last two bytes, at offset 20.
     */
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    /**
     * The two halves of the 16-byte magic that ends the block, as getLong reads them from a
     * little-endian buffer at footer offsets 8 and 16.
     */
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;

    /**
     * Returns the whole signing block (little-endian) and its offset in the file.
     */
    static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long centralDirOffset = findCentralDirOffset(channel);
        // 32 bytes is the smallest possible block: the leading 8-byte size plus the 24-byte
        // footer, with no pairs.
        if (centralDirOffset < 32) {
            throw new SignatureNotFoundException("APK too small for an APK Signing Block");
        }
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SignatureNotFoundException("No APK Signing Block before the central directory");
        }
        long sizeInFooter = footer.getLong(0);
        // The size field counts everything after itself, so its own 8 bytes are added back; e.g. a
        // central directory at 4096 and a size of 1000 give 1008 bytes starting at 3088.
        long totalSize = sizeInFooter + 8;
        long blockOffset = centralDirOffset - totalSize;
        // Below 24 the size can't cover the footer, a block above Integer.MAX_VALUE can't fit one
        // ByteBuffer, and a negative offset would lie before the file start.
        if (sizeInFooter < 24 || totalSize > Integer.MAX_VALUE || blockOffset < 0) {
            throw new SignatureNotFoundException("APK Signing Block size out of range: " + sizeInFooter);
        }
        ByteBuffer block = read(channel, blockOffset, (int) totalSize);
        // The block repeats its size at the start and in the footer, and both must agree before
        // the pairs are parsed.
        if (block.getLong(0) != sizeInFooter) {
            throw new SignatureNotFoundException("APK Signing Block sizes differ");
        }
        return Pair.of(block, blockOffset);
    }

    /**
     * The ID-value pairs between the leading size and the footer (size and magic).
     */
    static Map<Integer, ByteBuffer> readIdValues(ByteBuffer block) throws SignatureNotFoundException {
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        // Pairs stop where the footer begins, so a block with no pairs (capacity 32) gives end 8
        // and an empty map.
        int end = block.capacity() - 24;
        int position = 8;
        while (position < end) {
            if (end - position < 8) {
                throw new SignatureNotFoundException("Truncated ID-value pair");
            }
            long length = block.getLong(position);
            // A length covers the 4-byte id plus the value, so under 4 leaves no room for the id,
            // and more than remains before the footer would run into it; within range the int
            // casts below can't overflow.
            if (length < 4 || length > end - position - 8) {
                throw new SignatureNotFoundException("ID-value pair length out of range: " + length);
            }
            int id = block.getInt(position + 8);
            // Values share the block's bytes: a pair at 8 with length 12 has its id at 16, its
            // value at bytes 20 to 28, and the next pair at 28. The slice has the default
            // big-endian order. A repeated id replaces the earlier value but keeps the earlier
            // position in the map.
            ByteBuffer value = block.duplicate();
            value.position(position + 12);
            value.limit(position + 8 + (int) length);
            values.put(id, value.slice());
            position += 8 + (int) length;
        }
        return values;
    }

    private static long findCentralDirOffset(FileChannel channel)
            throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        if (fileSize < EOCD_SIZE) {
            throw new SignatureNotFoundException("Not a ZIP file");
        }
        // A comment of up to 0xffff bytes may follow the record; files smaller than that are read
        // from offset 0.
        int maxCommentSize = (int) Math.min(0xffff, fileSize - EOCD_SIZE);
        ByteBuffer tail = read(channel, fileSize - EOCD_SIZE - maxCommentSize, EOCD_SIZE + maxCommentSize);
        // The scan starts at the file end and moves back. A candidate counts only if its comment
        // length equals the bytes after it, so the record ends exactly at the file end.
        for (int commentSize = 0; commentSize <= maxCommentSize; commentSize++) {
            int eocd = maxCommentSize - commentSize;
            if (tail.getInt(eocd) == EOCD_SIGNATURE
                    && (tail.getShort(eocd + 20) & 0xffff) == commentSize) {
                // The offset is an unsigned 32-bit field, hence the mask.
                return tail.getInt(eocd + 16) & 0xffffffffL;
            }
        }
        throw new SignatureNotFoundException("No ZIP end of central directory record");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        // A positional read may return fewer bytes than asked for, so it loops; -1 means the file
        // ended early.
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, offset + buffer.position()) < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}

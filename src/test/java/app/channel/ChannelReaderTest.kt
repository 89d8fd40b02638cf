/*
 * Checks that ChannelReader finds the channel entry in a hand-built APK Signing Block, and that it
 * returns nothing when the block or the entry is absent. Each test file holds only a signing block
 * and an end-of-central-directory record, with no ZIP entries.
 */
package app.channel

import kotlin.to

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The channel is read from the APK Signing Block's 0x71777777 entry, which sits right before
 * the ZIP central directory.
 */
class ChannelReaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    /** An empty ZIP (no entries) with an optional signing block before its central directory. */
    private fun apk(vararg entries: kotlin.Pair<Int, ByteArray>): File {
        // Each pair takes 12 bytes plus its value, an 8-byte length and a 4-byte ID, so a 6-byte
        // value makes 18.
        val pairs = entries.sumOf { 12 + it.second.size }
        val block = if (entries.isEmpty()) ByteBuffer.allocate(0) else {
            // The size counts everything after the leading size field: the pairs, the trailing
            // size and the 16-byte magic. One 6-byte pair gives 18 + 24 = 42, in a 50-byte buffer.
            val size = (pairs + 8 + 16).toLong()
            ByteBuffer.allocate(8 + pairs + 24).order(ByteOrder.LITTLE_ENDIAN).apply {
                putLong(size)
                entries.forEach { putLong(4L + it.second.size); putInt(it.first); put(it.second, 0, it.second.size) }
                putLong(size)
                put("APK Sig Block 42".toByteArray())
            }
        }
        val eocd = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN).apply {
            putInt(0x06054b50); putShort(0); putShort(0); putShort(0); putShort(0)
            // The central directory is empty and its offset is block.capacity(), so it starts
            // right after the block.
            putInt(0); putInt(block.capacity()); putShort(0)
        }
        return folder.newFile().apply { writeBytes(block.array() + eocd.array()) }
    }

    @Test
    fun readsChannelFromSigningBlock() {
        val file = apk(0x7109871a to ByteArray(6) { 1 }, 0x71777777 to "{\"channel\":\"huawei\",\"k\":\"v\"}".toByteArray())
        assertEquals("huawei", ChannelReader.readChannelInfo(file).channel)
        assertEquals(mapOf("channel" to "huawei", "k" to "v"), ChannelReader.readChannelMap(file))
    }

    @Test
    fun noSigningBlockOrNoChannelEntryGivesNoChannel() {
        assertNull(ChannelReader.readChannelInfo(apk()))
        assertNull(ChannelReader.readChannelInfo(apk(0x7109871a to ByteArray(6))))
    }
}

/*
 * Implements several library callback interfaces in one class, where the integer variant picks the
 * behaviour of the methods that branch on it. The companion object holds static helpers that work
 * without an instance. They split and rejoin URL query strings, percent-decode and percent-encode
 * strings, and encode protocol names as length-prefixed bytes. parseQuery and appendQuery are
 * inverses over the same flat list of alternating names and values.
 */
package unnamed

import android.animation.ValueAnimator
import android.content.Context
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.view.View
import com.pelvefen.music.models.QueueSong
import com.pelvefen.music.models.Song
import com.pelvefen.music.recommendation.ModeDiscoveryWorker
import java.io.IOException
import java.nio.ByteBuffer
import java.util.UUID
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import okio.Buffer

// Library kinds moved unchanged out of LibraryUtils: Glide, ProfileInstaller, coroutines, OkHttp, Navigation copies.
class LibraryUtilsCopies(@JvmField val variant: Int) : ImageLoadListener, CacheStrategy2, SharingStrategy,
    Mapper, AdapterFactory, DataSourceSetter, ExtractorDataSource, LibraryMarker {

    /**
     * This constructor ignores both arguments and always fixes variant to 1.
     */
    constructor(host: u3f2u20dc, fragment: androidx.fragment.app.au311) : this(1)

    override fun apply(o: Any?): Any? { return (o as u3c1u64d).á() }
    override fun started(subscriptions: u585u64f): u435u5bb { return u430u20ee(2, u3bfu5c2.START) }
    /**
     * Only variant 15 has its own name; every other variant falls back to Any.toString.
     */
    override fun toString(): String { return when (variant) { 15 -> { "SharingStarted.Eagerly" } else -> { super.toString() } } }
    /**
     * Variant 20 expects a ByteBuffer, which is passed through pu734 first; every other variant
     * expects a ParcelFileDescriptor. A source of the other type throws ClassCastException.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, source: Any?) { when (variant) { 20 -> { retriever.setDataSource(pu734(source as ByteBuffer)) } else -> { retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor) } } }
    @Throws(IOException::class)
    override fun setExtractorDataSource(extractor: MediaExtractor, source: Any?) { when (variant) { 20 -> { extractor.setDataSource(pu734(source as ByteBuffer)) } else -> { extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor) } } }
    override fun create(glide: com.bumptech.glide.Glide, lifecycle: u456u2de5, treeNode: AnimatorUpdater, context: Context): u43eu59c { return u43eu59c(glide, lifecycle, treeNode, context) }
    override fun resolve(key: u3f2u5ad, enabled: Boolean): pu36c { return u458u343.ã }
    /**
     * Code 9 and any unlisted code map to an empty tag.
     */
    override fun onResultCode(code: Int, data: Any?) { val tag = when (code) {
            2 -> {"RESULT_ALREADY_INSTALLED"
        } 3 -> {"RESULT_UNSUPPORTED_ART_VERSION"
        } 6 -> {"RESULT_BASELINE_PROFILE_NOT_FOUND"
        } 7 -> {"RESULT_IO_EXCEPTION"
        } 8 -> {"RESULT_PARSE_EXCEPTION"
        } 10 -> {"RESULT_INSTALL_SKIP_FILE_SUCCESS"
        } 11 -> {"RESULT_DELETE_SKIP_FILE_SUCCESS"
        } 1 -> {"RESULT_INSTALL_SUCCESS"
        } 4 -> {"RESULT_NOT_WRITABLE"
        } 5 -> {"RESULT_DESIRED_FORMAT_UNSUPPORTED"
        } else -> {""
        } }
        // Only codes 6, 7 and 8 are logged, as errors, and for them data must be a Throwable or
        // null or the cast fails; every other code is mapped to a tag but logs nothing.
        if (code == 6 || code == 7 || code == 8) { Log.e("ProfileInstaller", tag, data as Throwable?) } }

    companion object {
        @JvmStatic fun isDalvikVm(): Boolean { return "Dalvik" == System.getProperty("java.vm.name") }
        /**
         * The loop runs while i <= length, so "a=1&b" gives ["a","1","b",null], an empty query
         * gives ["",null] and a trailing '&' adds an empty name with a null value.
         */
        @JvmStatic fun parseQuery(query: String): ArrayList<String?> { val parsed = ArrayList<String?>(); var i = 0; while (i <= query.length) { var ampersand = query.indexOf('&', i); if (ampersand == -1) ampersand = query.length; val equals = query.indexOf('=', i)
            // An '=' found after the next '&' belongs to a later pair, so this pair gets no value.
            if (equals == -1 || equals > ampersand) { parsed.add(query.substring(i, ampersand)); parsed.add(null) } else { parsed.add(query.substring(i, equals))
                parsed.add(query.substring(equals + 1, ampersand)) }
            i = ampersand + 1 }
            return parsed }
        /**
         * The list must have an even size, or reading i + 1 goes out of bounds; ["a","1","b",null]
         * becomes "a=1&b".
         */
        @JvmStatic fun appendQuery(parsedQuery: List<String?>, out: StringBuilder) { for (i in parsedQuery.indices step 2) { val name = parsedQuery[i]; val value = parsedQuery[i + 1]
            if (i > 0) out.append('&'); out.append(name)
            if (value != null) { out.append('='); out.append(value) }
        } }
        /**
         * The check needs pos + 2 < limit, so a '%' in either of the last two positions before
         * limit never counts as a triplet.
         */
        @JvmStatic fun isEscapedTriplet(input: String, pos: Int, limit: Int): Boolean { return pos + 2 < limit && input[pos] == '%' && pu659.`a̐`(input[pos + 1]) != -1 && pu659.`a̐`(input[pos + 2]) != -1 }

        // Bits of mask select defaults: 1 -> start at 0, 2 -> end at the string's length, 4 -> '+' is kept as is.
        @JvmStatic fun percentDecode(pos: Int, encoded: String, limit: Int, mask: Int): String {
            val start = if ((mask and 1) != 0) 0 else pos
            val end = if ((mask and 2) != 0) encoded.length else limit
            val plusIsSpace = (mask and 4) == 0
            // This first pass only looks for a character needing work; if none is found, the
            // substring is returned and no Buffer is made.
            for (i in start until end) {
                val c = encoded[i]
                if (c == '%' || (c == '+' && plusIsSpace)) {
                    val out = Buffer()
                    // The untouched prefix from start to i is copied before decoding the rest.
                    out.writeUtf8(encoded, start, i)
                    var index = i
                    while (index < end) {
                        val codePoint = encoded.codePointAt(index)
                        // A '%' without two following characters inside end, or with a character
                        // pu659.`a̐` rejects, falls through and is written literally.
                        if (codePoint == '%'.code && index + 2 < end) {
                            val d1 = pu659.`a̐`(encoded[index + 1])
                            val d2 = pu659.`a̐`(encoded[index + 2])
                            if (d1 != -1 && d2 != -1) {
                                // Two digits give one byte; digits 4 and 1 give (4 shl 4) + 1 =
                                // 65.
                                out.writeByte((d1 shl 4) + d2)
                                index += 2 + Character.charCount(codePoint)
                                continue
                            }
                        } else if (codePoint == '+'.code && plusIsSpace) {
                            out.writeByte(' '.code)
                            index++
                            continue
                        }
                        out.writeUtf8CodePoint(codePoint)
                        index += Character.charCount(codePoint)
                    }
                    // The bytes are read as UTF-8, so a multi-byte character spread over several
                    // escapes comes out as one character.
                    return out.readUtf8()
                }
            }
            return encoded.substring(start, end)
        }

        // Bits of mask select defaults: 1 -> start at 0, 2 -> end at the input's length, 8 -> not already encoded,
        // 0x10 -> '%' needs no valid escape, 0x20 -> '+' is kept as is, 0x40 -> non-ASCII is encoded.
        @JvmStatic fun percentEncode(input: String, pos: Int, encodeSet: String, limit: Int, mask: Int): String {
            val start = if ((mask and 1) != 0) 0 else pos
            val end = if ((mask and 2) != 0) input.length else limit
            val alreadyEncoded = (mask and 8) == 0
            val requireValidEscape = (mask and 0x10) == 0
            val spaceToPlus = (mask and 0x20) == 0
            val unicodeAllowed = (mask and 0x40) == 0
            var i = start
            // This first pass uses the same test as the inner loop, so input needing no change
            // returns as a substring without a Buffer.
            while (i < end) {
                val codePoint = input.codePointAt(i)
                if (codePoint < 0x20 || codePoint == 0x7f || (codePoint >= 0x80 && !unicodeAllowed) || encodeSet.indexOf(codePoint.toChar()) != -1 || (codePoint == '%'.code && (!alreadyEncoded || (requireValidEscape && !isEscapedTriplet(input, i, end)))) || (codePoint == '+'.code && spaceToPlus)) {
                    val out = Buffer()
                    out.writeUtf8(input, start, i)
                    var utf8Buffer: Buffer? = null
                    while (i < end) {
                        val c = input.codePointAt(i)
                        // Dropping these characters applies only when the input counts as already
                        // encoded; otherwise they are below 0x20 and get escaped.
                        if (alreadyEncoded && (c == '\t'.code || c == '\n'.code || c == 12 || c == '\r'.code)) {
                            // Tabs and line breaks are dropped from already encoded input.
                        } else if (c == '+'.code && spaceToPlus) {
                            // When the input is not already encoded, a literal '+' becomes "%2B"
                            // so it cannot later be read as a space.
                            out.writeUtf8(if (alreadyEncoded) "+" else "%2B")
                        } else if (c < 0x20 || c == 0x7f || (c >= 0x80 && !unicodeAllowed) || encodeSet.indexOf(c.toChar()) != -1 || (c == '%'.code && (!alreadyEncoded || (requireValidEscape && !isEscapedTriplet(input, i, end))))) {
                            // The UTF-8 buffer is created on first need and reused for every later
                            // escaped code point.
                            if (utf8Buffer == null) { utf8Buffer = Buffer() }
                            utf8Buffer.writeUtf8CodePoint(c)
                            // Each UTF-8 byte becomes '%' followed by the entries of u456u31a.å at
                            // its high and low nibble; byte 0xC3 uses indices 12 and 3.
                            while (!utf8Buffer.exhausted()) { val b = utf8Buffer.readByte().toInt() and 0xff; out.writeByte('%'.code); out.writeByte(u456u31a.å[b shr 4 and 0xf].code); out.writeByte(u456u31a.å[b and 0xf].code) }
                        } else {
                            out.writeUtf8CodePoint(c)
                        }
                        // A code point outside the BMP advances i by two chars.
                        i += Character.charCount(c)
                    }
                    return out.readUtf8()
                }
                i += Character.charCount(codePoint)
            }
            return input.substring(start, end)
        }

        @JvmStatic fun protocolsToStrings(protocols: List<ou74a>): ArrayList<String> { val result = ArrayList<String>()
            // HTTP_1_0 is skipped; every other protocol is kept in order, as its toString.
            for (protocol in protocols) { if (protocol == ou74a.HTTP_1_0) continue
                result.add(protocol.toString()) }
            return result }
        @JvmStatic fun encodeProtocols(protocols: List<ou74a>): ByteArray { val buffer = Buffer()
            // Each name is preceded by one length byte, so a two-character name writes byte 2 and
            // then its two characters; writeByte keeps only the low 8 bits of longer lengths.
            for (s in Companion.protocolsToStrings(protocols)) { buffer.writeByte(s.length)
                buffer.writeUtf8(s) }
            return buffer.readByteArray(buffer.size) }
        /**
         * Each call gives the entry a fresh random UUID string as its id and passes null as the
         * last argument.
         */
        @JvmStatic fun createNavBackStackEntry(context: Context?, destination: ju2dfd, args: Bundle?, hostLifecycleState: u456u2de4, viewModelStoreProvider: ju2df6?): ju2dec { return ju2dec(context, destination, args, hostLifecycleState, viewModelStoreProvider, UUID.randomUUID().toString(), null) }
    }
}

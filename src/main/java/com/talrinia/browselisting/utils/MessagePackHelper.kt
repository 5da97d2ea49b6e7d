/*
 * Decodes a MessagePack payload into property records keyed by permalink, on the Default
 * dispatcher. The payload is one array whose elements are row arrays, and each row is read by
 * position. Nil or missing cells fall back to an empty string, 0 or 0.0, and coded numbers become
 * rental, completion and furnishing labels. Any failure or cancellation discards the partial map
 * and rethrows, so callers get either every row or an exception.
 */
package com.talrinia.browselisting.utils

import com.talrinia.browselisting.model.MapProperty
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.FurnishingStatus
import com.talrinia.common.util.Logger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import org.msgpack.core.MessagePack
import org.msgpack.value.ArrayValue

suspend fun getMapPropertyListFromMessagePack(bytes: ByteArray): HashMap<String, MapProperty> = withContext(Dispatchers.Default) {
    val map = HashMap<String, MapProperty>()

    try {

        MessagePack.newDefaultUnpacker(bytes)?.use { unPacker ->
            unPacker.unpackArrayHeader()
            while (unPacker.hasNext()) {
                // Checks for cancellation once per row; the exception it throws is caught below,
                // where the map is cleared and the exception rethrown without logging.
                ensureActive()
                unPacker.unpackValue()?.asArrayValue()?.let {
                    // Rows that lack cell 1 or 2 are skipped, and getOrNilValue also returns nil
                    // for rows that are too short. A repeated permalink overwrites the earlier
                    // row.
                    if (!it.getOrNilValue(1).isNilValue && !it.getOrNilValue(2).isNilValue) {
                        val permaLink = it.asString(0)
                        // A nil rental cell reads as 0 and so becomes "yearly". A nil completion
                        // cell becomes READY and a nil furnishing cell becomes FURNISHED, because
                        // all three default to 0.
                        map[permaLink] = MapProperty(
                            permaLink,
                            it[2].asStringValue().asString(),
                            it[1].asStringValue().asString(),
                            it.asLong(3),
                            it.asLong(4).getRental() ?: "",
                            it.asString(5),
                            it.asString(6),
                            it.asDouble(7),
                            it.asString(8),
                            it.asLong(9),
                            it.asLong(10),
                            it.asLong(11),
                            it.asLong(12),
                            it.asLong(13),
                            it.asLong(14),
                            it.asLong(15).getCompletion(),
                            it.asLong(18).getFurnishing()
                        )
                    }
                }
            }

        }
    } catch (e: CancellationException) {
        map.clear()
        throw e
    } catch (e: Exception) {
        // Failures other than cancellation, such as a cell of the wrong type, are reported before
        // the exception is rethrown.
        Logger.logCrashlyticsException(e)
        map.clear()
        throw e
    }

    return@withContext map
}

private fun ArrayValue.asString(index: Int): String =
    if (this.getOrNilValue(index).isNilValue) "" else this.get(index).toString()

private fun ArrayValue.asLong(index: Int): Long =
    if (this.getOrNilValue(index).isNilValue) 0 else this.get(index).asNumberValue().toLong()

private fun ArrayValue.asDouble(index: Int): Double =
    if (this.getOrNilValue(index).isNilValue) 0.0 else this.get(index).asNumberValue().toDouble()

/**
 * Codes 0 to 3 map to period names; any other value gives null, which the caller turns into an
 * empty string.
 */
private fun Long?.getRental() = when (this?.toInt()) {
    0 -> "yearly"
    1 -> "monthly"
    2 -> "weekly"
    3 -> "daily"
    else -> null
}

private fun Long?.getCompletion() = when (this?.toInt()) {
    1 -> CompletionStatusEnum.OFF_PLAN.value
    else -> CompletionStatusEnum.READY.value
}

private fun Long?.getFurnishing() = when (this?.toInt()) {
    0 -> FurnishingStatus.FURNISHED.furnishingStatus
    1 -> FurnishingStatus.UNFURNISHED.furnishingStatus
    else -> FurnishingStatus.ALL.furnishingStatus
}

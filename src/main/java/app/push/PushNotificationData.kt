/*
 * Holds a push payload, its notification builder, click intent and request code in private
 * read-only fields with no accessors.
 */
package app.push

import android.content.Intent
import androidx.core.app.NotificationCompat
import com.moengage.pushbase.model.NotificationPayload

class PushNotificationData(
    private val payload: NotificationPayload,
    private val notificationBuilder: NotificationCompat.Builder,
    private val clickIntent: Intent,
    private val requestCode: Int
)

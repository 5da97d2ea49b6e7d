package app.push

import android.content.Intent
import androidx.core.app.NotificationCompat as n_2
import com.moengage.pushbase.model.NotificationPayload

/**
 * All four fields are private, so only this class's members can read them.
 */
class PushNotificationData(
    private val payload: NotificationPayload,
    private val notificationBuilder: n_2.Builder,
    private val clickIntent: Intent,
    private val requestCode: Int
)

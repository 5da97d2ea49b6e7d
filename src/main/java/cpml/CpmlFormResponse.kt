package cpml

import com.google.gson.annotations.SerializedName
import com.talrinia.networking.models.CpmlFormData

/**
 * Reply of the retargeting campaigns endpoint: the campaigns found for the slug asked for
 * (GeneralRepository takes the first).
 */
class CpmlFormResponse {
    @SerializedName("campaigns")
    var campaigns: List<CpmlFormData>? = null
}

package v1

import org.json.JSONObject

/** One view the exposure tracking watches: the event it reports, its extra params and its settings. */
data class ViewExposureData<T>(
    var eventName: String? = null,
    var extraParams: JSONObject? = null,
    var exposureConfig: T? = null
)

package v1

import org.json.JSONObject

/** The data an exposure job reports. */
class Payload(val data: JSONObject? = null)

package app.wifi

// One network of a Wi-Fi scan result
data class WifiItem(val ssid: String?, val level: Int, val capabilities: String?)

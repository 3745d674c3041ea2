/*
 * Runs a NanoHTTPD file server inside an Android service so that other devices on the local
 * network can fetch content over HTTP. Callers first pass a URI to toServedUrl. It either stores
 * the URI in sharedUris under a counter-based key or records its path in servedFilePaths, and
 * returns a URL built from the device's IPv4 address. FileServer.serve later looks incoming
 * requests up in those same companion tables, so a URI must be registered before it is requested.
 * onCreate starts the server and takes a multicast lock, and onDestroy releases the lock and then
 * stops the server.
 */
package com.dorlarex.touping.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Binder
import android.os.IBinder
import android.util.Log
import android.webkit.MimeTypeMap
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap

/**
 * Service that runs the embedded [FileServer] and holds a Wi-Fi multicast
 * lock while it is alive.
 */
class HttpServerService : Service() {

    /**
     * Returned from onBind so that clients in the same process can cast it to LocalBinder and
     * reach this service.
     */
    @JvmField
    val binder = LocalBinder()
    /**
     * Assigned before start() is called and read by onDestroy to stop the server.
     */
    @JvmField
    var server: FileServer? = null
    /**
     * Created and acquired in acquireMulticastLock and released in onDestroy; it stays null if
     * creating it failed.
     */
    @JvmField
    var multicastLock: WifiManager.MulticastLock? = null

    inner class LocalBinder : Binder() {
        val service: HttpServerService get() = this@HttpServerService
    }

    /**
     * The server starts before the lock is taken, and each step catches its own exceptions, so a
     * failed server start still lets the lock be acquired.
     */
    override fun onCreate() {
        super.onCreate()
        startServer()
        acquireMulticastLock()
    }

    /**
     * Returns at once when a server object already exists, so repeated calls never build a second
     * FileServer. An IOException is only logged, never rethrown.
     */
    fun startServer() {
        if (server != null) return
        try {
            server = FileServer(this, DEFAULT_PORT)
            server?.start()
            Log.d(TAG, r3.a_2.a("", ""))
        } catch (e: IOException) {
            Log.e(TAG, r3.a_2.a("", ""), e)
        }
    }

    fun acquireMulticastLock() {
        try {
            // The looked-up system service is cast to WifiManager, and any failure here, including
            // the cast, is only logged.
            val wifiManager = applicationContext.getSystemService(r3.a_2.a("", "")) as WifiManager
            multicastLock = wifiManager.createMulticastLock(TAG)
            // With reference counting on, each acquire needs a matching release before the lock is
            // freed. onDestroy releases once, matching the single acquire here.
            multicastLock?.setReferenceCounted(true)
            multicastLock?.acquire()
            Log.d(TAG, r3.a_2.a("", ""))
        } catch (e: Exception) {
            Log.e(TAG, r3.a_2.a("", ""), e)
        }
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * The lock and the server are shut down in separate try blocks, so an error in one still lets
     * the other run and super.onDestroy be reached.
     */
    override fun onDestroy() {
        multicastLock?.let {
            // Releasing a reference-counted lock that is not held throws, so release is called
            // only while isHeld is true.
            if (it.isHeld) {
                try {
                    it.release()
                    Log.d(TAG, r3.a_2.a("", ""))
                } catch (e: Exception) {
                    Log.e(TAG, r3.a_2.a("", ""), e)
                }
            }
        }
        server?.let {
            try {
                it.stop()
                Log.d(TAG, r3.a_2.a("", ""))
            } catch (e: Exception) {
                Log.e(TAG, r3.a_2.a("", ""), e)
            }
        }
        super.onDestroy()
    }

    /**
     * Embedded HTTP server.
     *
     * Streams URIs registered in [sharedUris] by their key, and local files
     * registered in [servedFilePaths] by their encoded path.
     */
    inner class FileServer(
        @JvmField val context: Context,
        port: Int
    ) : NanoHTTPD(bindAddress, port) {

        /**
         * Any Exception that escapes the inner branches falls to the outer catch and becomes an
         * INTERNAL_ERROR response instead of propagating.
         */
        override fun serve(session: IHTTPSession): Response {
            return try {
                val uri = session.uri
                Log.d(r3.a_2.a("", ""), r3.a_2.a("", "") + uri)

                // The branches are tested in order, so a URI that matches both prefixes is handled
                // by the first one.
                when {
                    // URI registered under a key in sharedUris
                    uri.startsWith(r3.a_2.a("", "")) -> {
                        val shortKey = uri.removePrefix(r3.a_2.a("", ""))
                        // Keys exist only if toServedUrl registered them, so an unknown key gets
                        // NOT_FOUND.
                        val fileUri = sharedUris[shortKey]
                        if (fileUri == null) {
                            Log.e(r3.a_2.a("", ""), r3.a_2.a("", "") + shortKey)
                            return newFixedLengthResponse(
                                Response.Status.NOT_FOUND,
                                r3.a_2.a("", ""),
                                r3.a_2.a("", "")
                            )
                        }
                        try {
                            val parsedUri = Uri.parse(fileUri)
                            // A null stream is turned into a FileNotFoundException so that it
                            // takes the same INTERNAL_ERROR path as a failed open.
                            val inputStream = context.contentResolver.openInputStream(parsedUri)
                                ?: throw FileNotFoundException(r3.a_2.a("", "") + fileUri)

                            // Try content resolver type first, then URI-based extension type
                            val mimeType = context.contentResolver.getType(parsedUri)
                                ?: getMimeTypeFromUri(parsedUri)

                            // A chunked response is used because the stream's length is not known
                            // up front.
                            newChunkedResponse(Response.Status.OK, mimeType, inputStream)
                        } catch (e: Exception) {
                            Log.e(r3.a_2.a("", ""), r3.a_2.a("", "") + fileUri, e)
                            newFixedLengthResponse(
                                Response.Status.INTERNAL_ERROR,
                                r3.a_2.a("", ""),
                                r3.a_2.a("", "") + e.message
                            )
                        }
                    }

                    // Local file addressed by its encoded path
                    uri.startsWith(r3.a_2.a("", "")) -> {
                        // toServedUrl encoded the whole path with Uri.encode, slashes included,
                        // and decoding reverses that. For example, "%2Fsdcard%2Fa%20b.mp4" becomes
                        // "/sdcard/a b.mp4".
                        val filePath = Uri.decode(uri.removePrefix(r3.a_2.a("", "")))
                        try {
                            val file = File(filePath)
                            // Only paths that toServedUrl recorded are served. An unrecorded,
                            // missing or unreadable path throws and yields INTERNAL_ERROR, not
                            // NOT_FOUND.
                            if (!servedFilePaths.contains(filePath) || !file.exists() || !file.canRead()) {
                                throw FileNotFoundException(r3.a_2.a("", "") + filePath)
                            }
                            val stream = FileInputStream(file)
                            val mimeType = getMimeTypeFromPath(filePath)
                            newChunkedResponse(Response.Status.OK, mimeType, stream)
                        } catch (e: Exception) {
                            Log.e(r3.a_2.a("", ""), r3.a_2.a("", "") + filePath, e)
                            newFixedLengthResponse(
                                Response.Status.INTERNAL_ERROR,
                                r3.a_2.a("", ""),
                                r3.a_2.a("", "") + e.message
                            )
                        }
                    }

                    else -> {
                        newFixedLengthResponse(
                            Response.Status.NOT_FOUND,
                            r3.a_2.a("", ""),
                            r3.a_2.a("", "") + uri
                        )
                    }
                }
            } catch (e: Exception) {
                Log.e(r3.a_2.a("", ""), r3.a_2.a("", ""), e)
                newFixedLengthResponse(
                    Response.Status.INTERNAL_ERROR,
                    r3.a_2.a("", ""),
                    r3.a_2.a("", "") + e.message
                )
            }
        }

        fun getMimeTypeFromPath(path: String): String {
            // getFileExtensionFromUrl gives an empty string when it finds no extension. For
            // example, "/a/b.mp4" yields "mp4", which MimeTypeMap maps to "video/mp4".
            val ext = MimeTypeMap.getFileExtensionFromUrl(path)
            return if (ext.isNotEmpty()) {
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: r3.a_2.a("", "")
            } else {
                r3.a_2.a("", "")
            }
        }

        fun getMimeTypeFromUri(uri: Uri): String {
            // For a last segment of "clip.mkv", this yields "mkv". A segment without a dot yields
            // an empty string, which takeIf turns into null.
            val lastSegment = uri.lastPathSegment
                ?.substringAfterLast('.', "")
                ?.takeIf { it.isNotEmpty() }
            if (lastSegment != null) {
                // A found extension that MimeTypeMap does not know returns the fallback directly
                // and skips the substring checks below.
                return MimeTypeMap.getSingleton().getMimeTypeFromExtension(lastSegment) ?: r3.a_2.a("", "")
            }
            // These are case-insensitive substring tests on the whole URI string, and the first
            // match wins.
            return when {
                uri.toString().contains(r3.a_2.a("", ""), ignoreCase = true) -> r3.a_2.a("", "")
                uri.toString().contains(r3.a_2.a("", ""), ignoreCase = true) -> r3.a_2.a("", "")
                uri.toString().contains(r3.a_2.a("", ""), ignoreCase = true) -> r3.a_2.a("", "")
                else -> r3.a_2.a("", "")
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = r3.a_2.a("", "")
        /**
         * The port passed to FileServer by startServer.
         */
        const val DEFAULT_PORT = 8080

        // The address the file server listens on; null listens on every interface.
        @JvmField
        var bindAddress: String? = null

        // Maps the keys handed out by toServedUrl back to the original URI strings.
        @JvmField
        val sharedUris = ConcurrentHashMap<String, String>()

        // Local file paths handed out by toServedUrl.
        private val servedFilePaths: MutableSet<String> = ConcurrentHashMap.newKeySet()
        /**
         * Incremented once per scheme-matched URI, so registering the same URI twice gives two
         * distinct keys.
         */
        @JvmField
        var requestCounter = 0

        /**
         * Converts a local URI into a URL served by this device's HTTP server.
         *
         * Empty input yields an empty string and input with one of two
         * prefixes is returned unchanged. URIs of one scheme are registered
         * in [sharedUris] under a new key; any other URI is served by its
         * encoded path, or yields an empty string if it has no path.
         */
        fun toServedUrl(uri: String): String {
            if (uri.isEmpty()) return ""
            // URIs with either prefix are returned unchanged and recorded in neither table.
            if (uri.startsWith(r3.a_2.a("", "")) || uri.startsWith(r3.a_2.a("", ""))) return uri

            // If no usable IPv4 address is found, a fixed fallback host is used instead.
            val localIp = getLocalIpAddress() ?: r3.a_2.a("", "")
            val parsedUri = Uri.parse(uri)

            // Registered under a short key
            if (parsedUri.scheme == r3.a_2.a("", "")) {
                // The key is a prefix plus the counter's value before the increment. With
                // requestCounter at 0, the key ends in "0" and the counter becomes 1.
                val key = r3.a_2.a("", "") + requestCounter++
                sharedUris[key] = uri
                Log.d(r3.a_2.a("", ""), r3.a_2.a("", "") + uri + r3.a_2.a("", "") + key)
                return r3.a_2.a("", "") + localIp + r3.a_2.a("", "") + key
            }

            // Served by its path
            val filePath = parsedUri.path.orEmpty()
            // A URI without a path cannot be served, so the caller receives an empty string.
            if (filePath.isEmpty()) {
                Log.e(r3.a_2.a("", ""), r3.a_2.a("", "") + uri)
                return ""
            }
            // servedFilePaths is a set, so serving the same path twice stores it once; serve
            // checks the decoded request path against this raw path.
            servedFilePaths.add(filePath)
            return r3.a_2.a("", "") + localIp + r3.a_2.a("", "") + Uri.encode(filePath)
        }

        /**
         * Returns the first non-loopback IPv4 address on an interface whose name starts with
         * "wlan". Otherwise it returns the first such address in enumeration order, or null if
         * there is none or a SocketException occurs.
         */
        fun getLocalIpAddress(): String? {
            // Served URLs carry the Wi-Fi address, which renderers on the LAN reach; cellular and VPN interfaces may
            // be listed before it
            var firstAddress: String? = null
            try {
                val interfaces: Enumeration<NetworkInterface> = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val iface = interfaces.nextElement()
                    val addrs = iface.inetAddresses
                    while (addrs.hasMoreElements()) {
                        val addr = addrs.nextElement()
                        if (!addr.isLoopbackAddress && addr is Inet4Address) {
                            if (iface.name.startsWith("wlan")) return addr.hostAddress
                            if (firstAddress == null) firstAddress = addr.hostAddress
                        }
                    }
                }
            } catch (e: SocketException) {
                Log.e(r3.a_2.a("", ""), r3.a_2.a("", ""), e)
            }
            return firstAddress
        }
    }
}

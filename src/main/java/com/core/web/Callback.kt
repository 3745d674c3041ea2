package com.core.web

/**
 * A web page's callback to its host, as held by the page's JS bridge.
 */
interface Callback

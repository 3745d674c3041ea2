package com.ss.android.download.api.config;

/**
 * The host's parser of ad download responses, handed to the download layer by the host.
 */
public interface ResponseParser {
}

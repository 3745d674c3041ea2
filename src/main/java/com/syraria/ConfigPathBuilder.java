package com.syraria;

/**
 * The report's listener, as held by {@link ReportHelper#listener}.
 */
public interface ConfigPathBuilder {
}

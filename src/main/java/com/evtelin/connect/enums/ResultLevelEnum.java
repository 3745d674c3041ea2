/*
 * Levels a backend result may carry, held as lowercase strings to match the String type of
 * Result's level field.
 */
package com.evtelin.connect.enums;

public enum ResultLevelEnum {
    INFO("info"),
    WARN("warn");

    private final String level;

    ResultLevelEnum(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }
}

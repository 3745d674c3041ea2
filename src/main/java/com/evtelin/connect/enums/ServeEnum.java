/*
 * The two backend serves; each API constant belongs to one, and each environment gives each its
 * own base path.
 */
package com.evtelin.connect.enums;

public enum ServeEnum {
    AD,
    WZ
}

/*
 * Retention report request with no fields of its own: all it sends are the inherited product and
 * user identifiers.
 */
package com.evtelin.connect.dto.request;

public class ReportRetainRequestDto extends UserRequestDto {
}

/*
 * Extends UserRequestDto directly, so unlike most account requests it has no accountWzId.
 */
package com.evtelin.connect.dto.request;

public class AccountInfoRequestDto extends UserRequestDto {
}

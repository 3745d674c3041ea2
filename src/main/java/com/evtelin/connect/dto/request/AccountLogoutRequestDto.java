/*
 * Adds no fields to AccountRequestDto, so it carries just what that class holds.
 */
package com.evtelin.connect.dto.request;

public class AccountLogoutRequestDto extends AccountRequestDto {
}

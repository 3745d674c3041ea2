/*
 * Names a custom menu by code with a list of filters; ConnectProduct passes it to the service as
 * given.
 */
package com.evtelin.connect.dto;

import java.util.List;

public class CustomMenuContentDto {

    private String customCode;
    private List<CustomFilterDto> filter;

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public List<CustomFilterDto> getFilter() {
        return filter;
    }

    public void setFilter(List<CustomFilterDto> filter) {
        this.filter = filter;
    }
}

/*
 * Request form of CustomMenuContentDto: filter is one String here, not a list of CustomFilterDto,
 * so the list is carried as text.
 */
package com.evtelin.connect.dto.request;

public class CustomMenuContentRequestDto extends ProductRequestDto {

    private String customCode;
    private String filter;

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}

/*
 * Request form of LlmConversationReasoningDto, adding the inherited account id to the llm code,
 * content and file ids; the file id list is held by reference, not copied.
 */
package com.evtelin.connect.dto.request;

import java.util.List;

public class LlmConversationReasoningRequestDto extends AccountRequestDto {

    private String llmCode;
    private String content;
    private List<String> fileIds;

    public String getLlmCode() {
        return llmCode;
    }

    public void setLlmCode(String llmCode) {
        this.llmCode = llmCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFileIds() {
        return fileIds;
    }

    public void setFileIds(List<String> fileIds) {
        this.fileIds = fileIds;
    }
}

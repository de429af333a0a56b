/*
 * Holds one page of system messages: nextToken and totalSize drive paging, and each DataDTO row
 * has an id, a title, a body, a sourceType code, a long creation timestamp and a jumpTypeEnum
 * string naming the tap target. Accessors store and return values unchanged with no checks.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * One page of system messages.
 */
public class MessageBean {

    /**
     * Empty or null when there is no further page.
     */
    private String nextToken;
    /**
     * Stays 0 when not set and is not derived from data, so it can differ from its size.
     */
    private int totalSize;
    /**
     * May be null; check it before iterating.
     */
    private List<DataDTO> data;

    public String getNextToken() {
        return nextToken;
    }

    public void setNextToken(String nextToken) {
        this.nextToken = nextToken;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String messageId;
        private String noticeTitle;
        private String noticeBody;
        /**
         * 7 and 8 pick their own icons.
         */
        private int sourceType;
        /**
         * A long, unlike the text times of the transaction beans; 0 when never set.
         */
        private long createTimeTimestamp;
        /**
         * Where a tap leads: notShipped, onSale or crystal.
         */
        private String jumpTypeEnum;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getNoticeBody() {
            return noticeBody;
        }

        public void setNoticeBody(String noticeBody) {
            this.noticeBody = noticeBody;
        }

        /**
         * Values other than 7 and 8, including an unset 0, fall outside the ones given their own
         * icons.
         */
        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        public long getCreateTimeTimestamp() {
            return createTimeTimestamp;
        }

        public void setCreateTimeTimestamp(long createTimeTimestamp) {
            this.createTimeTimestamp = createTimeTimestamp;
        }

        /**
         * Held as text, not an enum type, so a value outside notShipped, onSale and crystal, or
         * null, passes through unchanged; compare with equals.
         */
        public String getJumpTypeEnum() {
            return jumpTypeEnum;
        }

        public void setJumpTypeEnum(String jumpTypeEnum) {
            this.jumpTypeEnum = jumpTypeEnum;
        }
    }
}

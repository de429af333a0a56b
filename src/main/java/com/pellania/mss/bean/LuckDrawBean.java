/*
 * Models a page of results: a continuation token, a total size, and a list of item records, each
 * with an optional nested draw summary and its per-entry query list. All of the classes are plain
 * field holders with getters and setters, and nothing computes, validates or copies values. Unlike
 * LotteryDetailBean, most counts here are ints, for example prizeNum, draw, totalNum and drawSum,
 * and the query-level unDrawNum, sum and drawNum. Values read from there must therefore be parsed
 * before they are stored here.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This outer class and its nested DTOs declare Serializable. Java serialization of an instance also walks the
 * data list, so every DataDTO in it, and every object each DataDTO holds, must be serializable
 * too.
 */
public class LuckDrawBean implements Serializable {

    private String nextToken;
    /**
     * An int kept separately from data, so nothing ties it to data.size(); a page of 20 records
     * can carry a totalSize of 100.
     */
    private int totalSize;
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

    /**
     * Stores the given list itself, not a copy, so later additions to that list become part of
     * this bean and are included when it is serialized.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One item record. Primitive fields default to 0, 0.0 or false, so a record built from partial
     * input reports zero counts and a price of 0.0 rather than null.
     */
    public static class DataDTO implements Serializable {

        private String id;
        private String initBoxId;
        private String sfdy;
        /**
         * Exposed as isBox and setBox, so bean introspection sees a property named box rather than
         * isBox.
         */
        private boolean isBox;
        /**
         * prizeNum and draw are ints here but strings in LotteryDetailBean. A value such as "5"
         * there becomes 5 here only after Integer.parseInt, which throws NumberFormatException on
         * null or non-numeric text.
         */
        private int prizeNum;
        private String playName;
        private String publishType;
        private long bookingTime;
        private String designation;
        private String cover;
        private String cqzt;
        private int jjdl;
        private int probability;
        /**
         * Stored as a double, so decimal prices are approximated; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double unitPrice;
        private int unitPriceType;
        private int ruleType;
        private String obNum;
        private int allCollectNum;
        private int draw;
        /**
         * Null until set. Because the class is Serializable, a DrawResponseDTO that has been set
         * is written out with the record, together with its query list.
         */
        private DrawResponseDTO drawResponse;

        public boolean isBox() {
            return isBox;
        }

        public void setBox(boolean box) {
            isBox = box;
        }

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public String getInitBoxId() {
            return initBoxId;
        }

        public void setInitBoxId(String initBoxId) {
            this.initBoxId = initBoxId;
        }

        public String getSfdy() {
            return sfdy;
        }

        public void setSfdy(String sfdy) {
            this.sfdy = sfdy;
        }

        public int getUnitPriceType() {
            return unitPriceType;
        }

        public void setUnitPriceType(int unitPriceType) {
            this.unitPriceType = unitPriceType;
        }

        public String getObNum() {
            return obNum;
        }

        public void setObNum(String obNum) {
            this.obNum = obNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public long getBookingTime() {
            return bookingTime;
        }

        public void setBookingTime(long bookingTime) {
            this.bookingTime = bookingTime;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getCqzt() {
            return cqzt;
        }

        public void setCqzt(String cqzt) {
            this.cqzt = cqzt;
        }

        public int getJjdl() {
            return jjdl;
        }

        public void setJjdl(int jjdl) {
            this.jjdl = jjdl;
        }

        public int getProbability() {
            return probability;
        }

        public void setProbability(int probability) {
            this.probability = probability;
        }

        public String getPlayName() {
            return playName;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getPrizeNum() {
            return prizeNum;
        }

        public void setPrizeNum(int prizeNum) {
            this.prizeNum = prizeNum;
        }

        public int getAllCollectNum() {
            return allCollectNum;
        }

        public void setAllCollectNum(int allCollectNum) {
            this.allCollectNum = allCollectNum;
        }

        public int getDraw() {
            return draw;
        }

        public void setDraw(int draw) {
            this.draw = draw;
        }

        public DrawResponseDTO getDrawResponse() {
            return drawResponse;
        }

        public void setDrawResponse(DrawResponseDTO drawResponse) {
            this.drawResponse = drawResponse;
        }

        /**
         * The summary for one record, with totalNum and drawSum as ints. Both default to 0, so a
         * summary that was never filled in reads as 0 of 0 rather than as missing.
         */
        public static class DrawResponseDTO implements Serializable {

            private int totalNum;
            private int drawSum;
            private String thlbid;
            /**
             * Kept by reference, like data above, and null until set, so code that iterates it
             * must check for null first.
             */
            private List<QueryInfoListDTO> queryInfoList;

            public int getTotalNum() {
                return totalNum;
            }

            public void setTotalNum(int totalNum) {
                this.totalNum = totalNum;
            }

            public int getDrawSum() {
                return drawSum;
            }

            public void setDrawSum(int drawSum) {
                this.drawSum = drawSum;
            }

            public String getThlbid() {
                return thlbid;
            }

            public void setThlbid(String thlbid) {
                this.thlbid = thlbid;
            }

            public List<QueryInfoListDTO> getQueryInfoList() {
                return queryInfoList;
            }

            public void setQueryInfoList(List<QueryInfoListDTO> queryInfoList) {
                this.queryInfoList = queryInfoList;
            }

            /**
             * A per-entry record with its counts as ints and only p and levelName as strings.
             * LotteryDetailBean's QueryInfoListDTO holds the same counts as strings and adds goods
             * and picture fields, which have no place here, so converting between the two means
             * parsing the counts.
             */
            public static class QueryInfoListDTO implements Serializable {

                private int playbs;
                private int unDrawNum;
                private int sum;
                private int drawNum;
                private String p;
                private String levelName;
                /**
                 * Defaults to 0 when unset, so records without a sort value all tie at 0 under any
                 * numeric ordering by sort.
                 */
                private int sort;

                public int getPlaybs() {
                    return playbs;
                }

                public void setPlaybs(int playbs) {
                    this.playbs = playbs;
                }

                public int getUnDrawNum() {
                    return unDrawNum;
                }

                public void setUnDrawNum(int unDrawNum) {
                    this.unDrawNum = unDrawNum;
                }

                public int getSum() {
                    return sum;
                }

                public void setSum(int sum) {
                    this.sum = sum;
                }

                public int getDrawNum() {
                    return drawNum;
                }

                public void setDrawNum(int drawNum) {
                    this.drawNum = drawNum;
                }

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }

                public String getLevelName() {
                    return levelName;
                }

                public void setLevelName(String levelName) {
                    this.levelName = levelName;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }
            }
        }
    }
}

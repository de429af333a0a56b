/*
 * Carries the full set of values for one item: scalar settings, share texts and pictures, and a
 * nested draw summary whose query list holds one record per entry. Every member is a plain field
 * behind a getter and setter, and nothing validates, converts or derives values. The nested DTOs
 * are reached only through getDrawResponse and then getQueryInfoList. Several values that also
 * appear in the other beans have different Java types here: drawSum, draw and prizeNum are strings
 * in this class, so copying between beans needs explicit parsing or formatting. Unlike the
 * LuckDrawBean classes, none of these types implements Serializable.
 */
package com.pellania.mss.bean;

import java.util.List;

/**
 * Primitive fields start at 0, 0.0 or false and cannot express an absent value, while String, list
 * and nested DTO fields start as null, so code reading an instance has to handle zero and null
 * separately.
 */
public class LotteryDetailBean {

    private int ruleType;
    private String initBoxId;
    private String sfdy;
    /**
     * The accessors are isBox and setBox, so JavaBeans introspection names this property box while
     * the field itself is named isBox. A mapper that reads fields and one that reads accessors
     * will therefore see different names.
     */
    private boolean isBox;
    private String boxSort;
    private String prizeNum;
    private String playName;
    private String publishType;
    private String draw;
    /**
     * Held as a 64-bit long, as is servertimestamp below, so narrowing either one to int would
     * overflow for values above 2,147,483,647.
     */
    private long bookingTime;
    private String designation;
    private String boxesNum;

    private int allCollectNumBs;
    private long servertimestamp;
    private String cover;
    private int jjdl;
    private String cqqk;
    private String cqzt;
    private String shzt;
    private int appQueryInfoView;
    private String circleFriendPic;
    private String circleFriendText;
    private String chatPic;
    private String chatText;
    private String id;
    private int probability;
    /**
     * Stored as a double, so a decimal price such as 0.1 is held only approximately, and sums of
     * prices can pick up rounding error.
     */
    private double unitPrice;
    private int unitPriceType;
    private int mcjlobs;
    private boolean sczt;
    /**
     * Null until setDrawResponse is called, so callers must check it before they reach
     * getQueryInfoList.
     */
    private DrawResponseDTO drawResponse;
    private String move1;
    /**
     * Kept as the caller's list reference, because setPics does not copy, so changes to the passed
     * list show through getPics.
     */
    private List<String> pics;

    /**
     * This group mixes types: drawSum is a String, while unDrawNum and allCollectNum are ints.
     * LotteryBean keeps drawSum as an int, so moving values between the two needs Integer.parseInt
     * or String.valueOf.
     */
    private String obNum;
    private String drawSum;
    private int unDrawNum;
    private int allCollectNum;

    /**
     * Returns the raw string, which may be null. Parsing it, for example turning "12" into 12, is
     * left to the caller.
     */
    public String getDrawSum() {
        return drawSum;
    }

    public void setDrawSum(String drawSum) {
        this.drawSum = drawSum;
    }

    public boolean isBox() {
        return isBox;
    }

    public void setBox(boolean box) {
        isBox = box;
    }

    public String getBoxSort() {
        return boxSort;
    }

    public void setBoxSort(String boxSort) {
        this.boxSort = boxSort;
    }

    public String getInitBoxId() {
        return initBoxId;
    }

    public void setInitBoxId(String initBoxId) {
        this.initBoxId = initBoxId;
    }

    public String getBoxesNum() {
        return boxesNum;
    }

    public void setBoxesNum(String boxesNum) {
        this.boxesNum = boxesNum;
    }

    public int getRuleType() {
        return ruleType;
    }

    public void setRuleType(int ruleType) {
        this.ruleType = ruleType;
    }

    public long getServertimestamp() {
        return servertimestamp;
    }

    public void setServertimestamp(long servertimestamp) {
        this.servertimestamp = servertimestamp;
    }

    public int getAllCollectNumBs() {
        return allCollectNumBs;
    }

    public void setAllCollectNumBs(int allCollectNumBs) {
        this.allCollectNumBs = allCollectNumBs;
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

    public int getMcjlobs() {
        return mcjlobs;
    }

    public void setMcjlobs(int mcjlobs) {
        this.mcjlobs = mcjlobs;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The boolean getter uses the is prefix, so bean introspection names this property sczt.
     */
    public boolean isSczt() {
        return sczt;
    }

    public void setSczt(boolean sczt) {
        this.sczt = sczt;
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

    public String getMove1() {
        return move1;
    }

    public void setMove1(String move1) {
        this.move1 = move1;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public int getUnDrawNum() {
        return unDrawNum;
    }

    public void setUnDrawNum(int unDrawNum) {
        this.unDrawNum = unDrawNum;
    }

    public String getCqqk() {
        return cqqk;
    }

    public void setCqqk(String cqqk) {
        this.cqqk = cqqk;
    }

    public String getCqzt() {
        return cqzt;
    }

    public void setCqzt(String cqzt) {
        this.cqzt = cqzt;
    }

    public String getShzt() {
        return shzt;
    }

    public void setShzt(String shzt) {
        this.shzt = shzt;
    }

    public int getJjdl() {
        return jjdl;
    }

    public void setJjdl(int jjdl) {
        this.jjdl = jjdl;
    }

    public int getAppQueryInfoView() {
        return appQueryInfoView;
    }

    public void setAppQueryInfoView(int appQueryInfoView) {
        this.appQueryInfoView = appQueryInfoView;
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

    public String getPrizeNum() {
        return prizeNum;
    }

    public void setPrizeNum(String prizeNum) {
        this.prizeNum = prizeNum;
    }

    public int getAllCollectNum() {
        return allCollectNum;
    }

    public void setAllCollectNum(int allCollectNum) {
        this.allCollectNum = allCollectNum;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getCircleFriendPic() {
        return circleFriendPic;
    }

    public void setCircleFriendPic(String circleFriendPic) {
        this.circleFriendPic = circleFriendPic;
    }

    public String getCircleFriendText() {
        return circleFriendText;
    }

    public void setCircleFriendText(String circleFriendText) {
        this.circleFriendText = circleFriendText;
    }

    public String getChatPic() {
        return chatPic;
    }

    public void setChatPic(String chatPic) {
        this.chatPic = chatPic;
    }

    public String getChatText() {
        return chatText;
    }

    public void setChatText(String chatText) {
        this.chatText = chatText;
    }

    public DrawResponseDTO getDrawResponse() {
        return drawResponse;
    }

    public void setDrawResponse(DrawResponseDTO drawResponse) {
        this.drawResponse = drawResponse;
    }

    /**
     * Holds the draw summary, with totalNum and drawSum as strings, plus the per-entry query list.
     * LuckDrawBean's DrawResponseDTO uses the same names but int counts, so the two are not
     * interchangeable without conversion.
     */
    public static class DrawResponseDTO {

        private String totalNum;
        private String drawSum;
        private String thlbid;
        /**
         * Null until setQueryInfoList runs. The setter keeps the given reference rather than a
         * copy, and iterating code must handle null before it calls size().
         */
        private List<QueryInfoListDTO> queryInfoList;

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getDrawSum() {
            return drawSum;
        }

        public void setDrawSum(String drawSum) {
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
         * One record in the query list. Only zt and sort are ints; every other value, including
         * the counts unDrawNum, sum and drawNum, is a String. Comparing "10" with "9" as strings
         * puts "10" first, so counts must be parsed before they are ordered or compared.
         */
        public static class QueryInfoListDTO {

            private String tnid;
            private String pictureUrl;
            /**
             * Defaults to 0 when it is never set, which cannot be told apart from an explicit 0.
             */
            private int zt;
            /**
             * Held as a String here, but as an int in LuckDrawBean's QueryInfoListDTO.
             */
            private String playbs;
            private String goodsId;
            private String goodsUrl;
            private String goodsName;
            private String unDrawNum;
            private String sum;
            private String drawNum;
            private String p;
            private String levelName;
            /**
             * An int, so ordering by it is numeric, with sort 2 before sort 10. Records whose sort
             * was never set all tie at 0.
             */
            private int sort;

            public String getTnid() {
                return tnid;
            }

            public void setTnid(String tnid) {
                this.tnid = tnid;
            }

            public String getPlaybs() {
                return playbs;
            }

            public void setPlaybs(String playbs) {
                this.playbs = playbs;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public int getZt() {
                return zt;
            }

            public void setZt(int zt) {
                this.zt = zt;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsUrl() {
                return goodsUrl;
            }

            public void setGoodsUrl(String goodsUrl) {
                this.goodsUrl = goodsUrl;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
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

            public String getDrawNum() {
                return drawNum;
            }

            public void setDrawNum(String drawNum) {
                this.drawNum = drawNum;
            }

            public String getUnDrawNum() {
                return unDrawNum;
            }

            public void setUnDrawNum(String unDrawNum) {
                this.unDrawNum = unDrawNum;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public String getP() {
                return p;
            }

            public void setP(String p) {
                this.p = p;
            }
        }
    }
}

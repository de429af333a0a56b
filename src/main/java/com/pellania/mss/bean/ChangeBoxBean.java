/*
 * Holds one record as a tree of mutable value objects. At the top sit scalar fields, strings and a
 * picture list. Below them are a PlayRuleDTO whose RuleTextDTO carries a list of JdsjsDTO entries,
 * a DrawResponseDTO with a list of QueryInfoListDTO counters, and a list of TnszDTO goods entries.
 * No method computes or checks anything: each getter returns its field and each setter overwrites
 * it, and lists and nested objects are held by reference, never copied. The outer class and all
 * six nested classes implement Serializable, which default Java serialization needs for every
 * object reached from the root.
 */
package com.pellania.mss.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no declared serialVersionUID, Java derives one from the class structure. Adding, removing
 * or retyping a field here or in a nested class changes it, and streams written before the change
 * then fail to read back with InvalidClassException.
 */
public class ChangeBoxBean implements Serializable {

    /**
     * Primitive long: a bean whose setter was never called reads 0, not null, so "unset" and zero
     * look the same.
     */
    private long bookingTime;
    private String designation;
    private String cover;
    private String move1;
    /**
     * Typed as Object, so any value fits and readers must test and cast it. Serializing the bean
     * throws NotSerializableException if the value stored here is of a class that is not
     * Serializable.
     */
    private Object cqqk;
    private String cqzt;
    private String shzt;
    /**
     * jjdl, probability, prizeNum, allCollectNum and draw are primitive ints with the same rule:
     * unset reads 0. Nothing bounds probability to a range or relates prizeNum, allCollectNum and
     * draw to each other.
     */
    private int jjdl;
    private int probability;
    /**
     * Separate from playRule.playName: setting one never updates the other, so code that shows or
     * compares both must keep them in step.
     */
    private String playName;
    /**
     * Null until setPlayRule is called, so getPlayRule().getRuleText() on a fresh bean throws
     * NullPointerException.
     */
    private PlayRuleDTO playRule;
    /**
     * Binary floating point, so amounts like 0.1 are not exact: 0.1 + 0.1 + 0.1 gives
     * 0.30000000000000004. Totals built from unitPrice carry such error unless rounded.
     */
    private double unitPrice;
    private int prizeNum;
    private int allCollectNum;
    private int draw;
    private String circleFriendPic;
    private String circleFriendText;
    private String chatPic;
    private String chatText;
    private DrawResponseDTO drawResponse;
    /**
     * Held by reference like pics: the list passed to setTnsz is stored as is, so later changes
     * the caller makes to it show up through getTnsz.
     */
    private List<TnszDTO> tnsz;
    private String id;
    private List<String> pics;
    private String publishType;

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

    public String getMove1() {
        return move1;
    }

    public void setMove1(String move1) {
        this.move1 = move1;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean. Null if setPics was never called.
     */
    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * Hands back the raw Object; e.g. if a String was stored, a cast to Integer throws
     * ClassCastException.
     */
    public Object getCqqk() {
        return cqqk;
    }

    public void setCqqk(Object cqqk) {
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

    public PlayRuleDTO getPlayRule() {
        return playRule;
    }

    public void setPlayRule(PlayRuleDTO playRule) {
        this.playRule = playRule;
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

    public List<TnszDTO> getTnsz() {
        return tnsz;
    }

    public void setTnsz(List<TnszDTO> tnsz) {
        this.tnsz = tnsz;
    }

    public DrawResponseDTO getDrawResponse() {
        return drawResponse;
    }

    public void setDrawResponse(DrawResponseDTO drawResponse) {
        this.drawResponse = drawResponse;
    }

    /**
     * Static nested class, so an instance needs no enclosing ChangeBoxBean and can be built, set
     * or serialized on its own.
     */
    public static class PlayRuleDTO implements Serializable {

        private String playId;
        private String playName;
        /**
         * Kept as text, so numeric use needs parsing: Integer.parseInt("12") gives 12, while
         * non-digit text or null throws NumberFormatException.
         */
        private String goodsTotal;
        /**
         * Primitive int, 0 until set; nothing here checks or interprets its values.
         */
        private int ruleType;
        private RuleTextDTO ruleText;

        public String getPlayId() {
            return playId;
        }

        public void setPlayId(String playId) {
            this.playId = playId;
        }

        public String getPlayName() {
            return playName;
        }

        public void setPlayName(String playName) {
            this.playName = playName;
        }

        public String getGoodsTotal() {
            return goodsTotal;
        }

        public void setGoodsTotal(String goodsTotal) {
            this.goodsTotal = goodsTotal;
        }

        public int getRuleType() {
            return ruleType;
        }

        public void setRuleType(int ruleType) {
            this.ruleType = ruleType;
        }

        public RuleTextDTO getRuleText() {
            return ruleText;
        }

        public void setRuleText(RuleTextDTO ruleText) {
            this.ruleText = ruleText;
        }

        /**
         * Pairs an untyped qjsj value with the JdsjsDTO list; qjsj has the same casting and
         * serialization caveats as cqqk.
         */
        public static class RuleTextDTO implements Serializable {

            private Object qjsj;
            private List<JdsjsDTO> jdsjs;

            public Object getQjsj() {
                return qjsj;
            }

            public void setQjsj(Object qjsj) {
                this.qjsj = qjsj;
            }

            public List<JdsjsDTO> getJdsjs() {
                return jdsjs;
            }

            public void setJdsjs(List<JdsjsDTO> jdsjs) {
                this.jdsjs = jdsjs;
            }

            /**
             * One entry of the jdsjs list, holding level and phase ids and names plus two ints.
             * The list keeps the order it was set in; goodsLevelSort is only stored, and nothing
             * here sorts by it.
             */
            public static class JdsjsDTO implements Serializable {

                private String levelId;
                private int goodsLevelSort;
                private String level;
                private String phase;
                private int levelNumber;
                private String phaseId;

                public String getPhaseId() {
                    return phaseId;
                }

                public void setPhaseId(String phaseId) {
                    this.phaseId = phaseId;
                }

                public String getPhase() {
                    return phase;
                }

                public void setPhase(String phase) {
                    this.phase = phase;
                }

                public String getLevelId() {
                    return levelId;
                }

                public void setLevelId(String levelId) {
                    this.levelId = levelId;
                }

                public String getLevel() {
                    return level;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public int getLevelNumber() {
                    return levelNumber;
                }

                public void setLevelNumber(int levelNumber) {
                    this.levelNumber = levelNumber;
                }

                public int getGoodsLevelSort() {
                    return goodsLevelSort;
                }

                public void setGoodsLevelSort(int goodsLevelSort) {
                    this.goodsLevelSort = goodsLevelSort;
                }

            }
        }
    }

    /**
     * totalNum, drawSum and the list are independent. Nothing checks that drawSum stays at or
     * below totalNum, or that either matches the sums of the queryInfoList entries.
     */
    public static class DrawResponseDTO implements Serializable {

        private int totalNum;
        private int drawSum;
        private String thlbid;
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
         * drawNum, unDrawNum and sum are stored as given, not derived from one another. For
         * example, drawNum 3, unDrawNum 5 and sum 10 are kept as set, with no check that 3 + 5
         * equals sum.
         */
        public static class QueryInfoListDTO implements Serializable {

            private int sort;
            private String levelName;
            private int drawNum;
            private int unDrawNum;
            private int sum;
            /**
             * Held as a String, so any numeric use requires parsing first.
             */
            private String p;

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

            public int getDrawNum() {
                return drawNum;
            }

            public void setDrawNum(int drawNum) {
                this.drawNum = drawNum;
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

            public String getP() {
                return p;
            }

            public void setP(String p) {
                this.p = p;
            }
        }
    }

    /**
     * One goods entry in the tnsz list. levelName, levelNumber and goodsLevelSort are its own
     * fields, not links to the JdsjsDTO or QueryInfoListDTO entries with the same names, so
     * changing one does not change the others.
     */
    public static class TnszDTO implements Serializable {

        private String goodsId;
        private String goodsName;
        private String goodsUrl;
        private String levelName;
        private int levelNumber;
        private int goodsLevelSort;
        private int num;
        /**
         * Primitive int, 0 until set; no values are defined or checked here.
         */
        private int zt;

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

        public int getLevelNumber() {
            return levelNumber;
        }

        public void setLevelNumber(int levelNumber) {
            this.levelNumber = levelNumber;
        }

        public int getGoodsLevelSort() {
            return goodsLevelSort;
        }

        public void setGoodsLevelSort(int goodsLevelSort) {
            this.goodsLevelSort = goodsLevelSort;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getZt() {
            return zt;
        }

        public void setZt(int zt) {
            this.zt = zt;
        }
    }
}

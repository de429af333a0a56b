/*
 * Holds the values for one auction listing: an auctionHistoryId, upset and direct transaction
 * prices kept as strings, an int haveDirectTransactionPrice, and a list of LockModel.GoodsDTO
 * items. It is Serializable, and everything is supplied through the five-argument constructor and
 * then read or changed with getters and setters.
 */
package com.pellania.mss.model;

import java.io.Serializable;
import java.util.List;

public class ReleaseAucModel implements Serializable {
    private String auctionHistoryId;
    /**
     * Prices are plain strings; nothing here parses them, checks their format or compares the
     * upset price with the direct price.
     */
    private String upsetPrice;
    private String directTransactionPrice;

    /**
     * An int rather than a boolean, so any value is accepted; the class does not tie it to whether
     * directTransactionPrice is empty.
     */
    private int haveDirectTransactionPrice;//是否有一口价
    private List<LockModel.GoodsDTO> goods;

    public int getHaveDirectTransactionPrice() {
        return haveDirectTransactionPrice;
    }

    public void setHaveDirectTransactionPrice(int haveDirectTransactionPrice) {
        this.haveDirectTransactionPrice = haveDirectTransactionPrice;
    }

    public ReleaseAucModel(String auctionHistoryId, String upsetPrice, String directTransactionPrice, int haveDirectTransactionPrice, List<LockModel.GoodsDTO> goods) {
        this.auctionHistoryId = auctionHistoryId;
        this.upsetPrice = upsetPrice;
        this.directTransactionPrice = directTransactionPrice;
        // The goods list is kept by reference, so edits to the caller's list are visible through
        // getGoods.
        this.goods = goods;
        this.haveDirectTransactionPrice = haveDirectTransactionPrice;
    }

    public String getAuctionHistoryId() {
        return auctionHistoryId;
    }

    public void setAuctionHistoryId(String auctionHistoryId) {
        this.auctionHistoryId = auctionHistoryId;
    }

    public String getUpsetPrice() {
        return upsetPrice;
    }

    public void setUpsetPrice(String upsetPrice) {
        this.upsetPrice = upsetPrice;
    }

    public String getDirectTransactionPrice() {
        return directTransactionPrice;
    }

    public void setDirectTransactionPrice(String directTransactionPrice) {
        this.directTransactionPrice = directTransactionPrice;
    }

    public List<LockModel.GoodsDTO> getGoods() {
        return goods;
    }

    public void setGoods(List<LockModel.GoodsDTO> goods) {
        this.goods = goods;
    }


    /**
     * Nested goods entry with id, level id, count, name and picture fields, created by its default
     * constructor; it is a separate type from LockModel.GoodsDTO, which is what the goods field
     * holds.
     */
    public static class GoodsDTO {
        private String goodsId;
        private String goodsLevelId;
        private int goodsListCount;
        private String goodsName;
        private String goodsPicture;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsLevelId() {
            return goodsLevelId;
        }

        public void setGoodsLevelId(String goodsLevelId) {
            this.goodsLevelId = goodsLevelId;
        }

        public int getGoodsListCount() {
            return goodsListCount;
        }

        public void setGoodsListCount(int goodsListCount) {
            this.goodsListCount = goodsListCount;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }
    }
}

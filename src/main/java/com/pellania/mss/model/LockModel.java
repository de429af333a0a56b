/*
 * Asks to move a set of goods from one goods status to another, as with locking and unlocking
 * prizes. The nested GoodsDTO describes one kind of goods, and the ship and bid requests in this
 * package reuse it for their goods lists. fromStatus and toStatus are stored as given, and nothing
 * here checks that they differ or that the goods list is non-empty.
 */
package com.pellania.mss.model;

import java.io.Serializable;
import java.util.List;

//锁定 / 解锁赏品
public class LockModel {
    private int fromStatus;
    private int toStatus;
    /**
     * The constructor and setter keep the caller's list reference, so later edits to that list
     * change what this model carries.
     */
    private List<GoodsDTO> goods;

    /**
     * Moves goods from one goods status to another: (0, 10) locks, (10, 0) unlocks.
     */
    public LockModel(int fromStatus, int toStatus, List<GoodsDTO> goods) {
        this.fromStatus = fromStatus;
        this.toStatus = toStatus;
        this.goods = goods;
    }

    public int getFromStatus() {
        return fromStatus;
    }

    public void setFromStatus(int fromStatus) {
        this.fromStatus = fromStatus;
    }

    public int getToStatus() {
        return toStatus;
    }

    public void setToStatus(int toStatus) {
        this.toStatus = toStatus;
    }

    public List<GoodsDTO> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsDTO> goods) {
        this.goods = goods;
    }

    /**
     * One kind of goods with the number chosen (goodsListCount). Serializable so lists of it
     * travel as Intent extras. count is the number held; maxCount the most that may be chosen.
     */
    public static class GoodsDTO implements Serializable {
        /**
         * GoodsDTO declares no constructor, so each instance starts with null strings and zero
         * numbers until its setters run.
         */
        private String goodsId;
        private String goodsLevelId;
        private String goodsName;
        private String goodsPicture;
        private String goodsLevelImage;
        /**
         * Setters accept any int here, so keeping goodsListCount within maxCount and count is left
         * to the callers.
         */
        private int goodsListCount;
        private int count;
        /**
         * This is a double, so sums over many goods can pick up binary rounding; for example, 0.1
         * + 0.2 gives 0.30000000000000004.
         */
        private double recyclePrice;
        private int maxCount;
        private int specialLabel;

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

        public String getGoodsLevelImage() {
            return goodsLevelImage;
        }

        public void setGoodsLevelImage(String goodsLevelImage) {
            this.goodsLevelImage = goodsLevelImage;
        }

        public int getGoodsListCount() {
            return goodsListCount;
        }

        public void setGoodsListCount(int goodsListCount) {
            this.goodsListCount = goodsListCount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public double getRecyclePrice() {
            return recyclePrice;
        }

        public void setRecyclePrice(double recyclePrice) {
            this.recyclePrice = recyclePrice;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }

        public int getSpecialLabel() {
            return specialLabel;
        }

        public void setSpecialLabel(int specialLabel) {
            this.specialLabel = specialLabel;
        }
    }
}

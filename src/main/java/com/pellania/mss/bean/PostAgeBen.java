/*
 * Groups a String protectPrice, one PostageResponseDTO and one AddressBean.DataDTO into a single
 * holder with plain accessors. Nothing is computed, and each part stays null until set. Unlike the
 * other beans in this package, it does not implement Serializable.
 */
package com.pellania.mss.bean;

public class PostAgeBen {

    private String protectPrice;
    private PostageResponseDTO postageResponse;
    private AddressBean.DataDTO deliveryAddressResponse;

    public String getProtectPrice() {
        return protectPrice;
    }

    public void setProtectPrice(String protectPrice) {
        this.protectPrice = protectPrice;
    }

    public PostageResponseDTO getPostageResponse() {
        return postageResponse;
    }

    public void setPostageResponse(PostageResponseDTO postageResponse) {
        this.postageResponse = postageResponse;
    }

    public AddressBean.DataDTO getDeliveryAddressResponse() {
        return deliveryAddressResponse;
    }

    public void setDeliveryAddressResponse(AddressBean.DataDTO deliveryAddressResponse) {
        this.deliveryAddressResponse = deliveryAddressResponse;
    }

    /**
     * The postage amount is a String and is not parsed. The two free-postage texts are separate
     * fields, and neither is derived from postage or from the flag.
     */
    public static class PostageResponseDTO {

        private String postage;
        private boolean isBearThePostage;
        private String freePostageText;
        private String freePostageText2;

        public String getPostage() {
            return postage;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        /**
         * Under JavaBeans introspection, isIsBearThePostage and setIsBearThePostage map to a
         * property named isBearThePostage. Being a primitive, it reads false until set.
         */
        public boolean isIsBearThePostage() {
            return isBearThePostage;
        }

        public void setIsBearThePostage(boolean isBearThePostage) {
            this.isBearThePostage = isBearThePostage;
        }

        public String getFreePostageText() {
            return freePostageText;
        }

        public void setFreePostageText(String freePostageText) {
            this.freePostageText = freePostageText;
        }

        public String getFreePostageText2() {
            return freePostageText2;
        }

        public void setFreePostageText2(String freePostageText2) {
            this.freePostageText2 = freePostageText2;
        }
    }
}

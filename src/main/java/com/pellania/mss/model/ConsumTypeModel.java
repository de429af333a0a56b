package com.pellania.mss.model;

//消费类型
public class ConsumTypeModel {
    private String enumName;

    /**
     * enumName names the type list, e.g. "TradeMoneyTypeAppEnum".
     */
    public ConsumTypeModel(String enumName) {
        this.enumName = enumName;
    }

    public String getEnumName() {
        return enumName;
    }

    public void setEnumName(String enumName) {
        this.enumName = enumName;
    }
}

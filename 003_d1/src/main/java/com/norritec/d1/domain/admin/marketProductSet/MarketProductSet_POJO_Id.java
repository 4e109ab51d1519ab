/*
 * String key of a market product set holder. It shares the MKT_PRODUCT_SET_CD column and width 30
 * with MarketProductSet_Id, which getSimpleIdClassName names as its counterpart.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

public class MarketProductSet_POJO_Id extends HibernatePOJOStringId {

    public static final int FIELD_SIZE = 30;

    public MarketProductSet_POJO_Id(String marketProductSet) {
        super(marketProductSet);
    }

    public String getFieldName() {
        return "MKT_PRODUCT_SET_CD";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public String getEntityName() {
        return "marketProductSet";
    }

    public String getSimpleIdClassName() {
        return "MarketProductSet_Id";
    }

}

/*
 * Typed string key of a market product set, stored in the MKT_PRODUCT_SET_CD column with a width
 * of 30 and mapped through StringIdType as a varchar.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import java.util.Map;

public class MarketProductSet_Id extends com.norritec.base.api.datatypes.StringId<MarketProductSet> {

    public static final int FIELD_SIZE = 30;

    /**
     * Shared null id; MarketProductSet_Per passes it to privateSetAbstractDTOValuesMiddle when
     * applying a DTO.
     */
    public static final MarketProductSet_Id NULL = new MarketProductSet_Id("");

    public MarketProductSet_Id(String marketProductSet) {
        super(marketProductSet);
    }

    /**
     * Builds the id from a map of value pairs instead of a single code.
     */
    public MarketProductSet_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "MKT_PRODUCT_SET_CD";
    }

    public String getEntityName() {
        return "marketProductSet";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    protected Class getUserTypeClass() {
        return com.norritec.base.support.hibernatetypes.StringIdType.class;
    }

    protected boolean isVarChar() {
        return true;
    }


    
    @SuppressWarnings({"unchecked","rawtypes"})
    public Class<MarketProductSet> getEntityInterface() {
        return MarketProductSet.class;
    }

}

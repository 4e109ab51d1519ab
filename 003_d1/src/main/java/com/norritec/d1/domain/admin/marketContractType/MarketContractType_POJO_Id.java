/*
 * String key for the POJO form of a market contract type, with the same column name, width and
 * entity name as MarketContractType_Id.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Id class for the marketContractType entity.
 *
 */
public class MarketContractType_POJO_Id extends HibernatePOJOStringId {

    public static final int FIELD_SIZE = 30;

	public MarketContractType_POJO_Id(String marketContractType) {
		super(marketContractType);
	}

    @Override
    public String getFieldName() {
        return "MKT_CONTRACT_TYPE_CD";
    }

    @Override
    public int fieldSize() {
        return 30;
    }
    
    @Override
    public String getEntityName() {

        return "marketContractType";
    }

    public String getSimpleIdClassName() {

        // Names the entity-side id class that this POJO id corresponds to.
        return "MarketContractType_Id";
    }

}

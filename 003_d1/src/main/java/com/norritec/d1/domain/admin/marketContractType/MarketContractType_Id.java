/*
 * Typed string identifier for market contract type entities. It maps to the MKT_CONTRACT_TYPE_CD
 * column with a width of 30 and is stored as a varchar through StringIdType. NULL is the empty id
 * that MarketContractType_Per passes to the framework when an entity is being added.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Id class for the marketContractType entity.
 *
 */
public class MarketContractType_Id extends StringId<MarketContractType> {

    /**
     * Must match the value returned by fieldSize().
     */
    public static final int FIELD_SIZE = 30;

    public static final MarketContractType_Id NULL =
    	new MarketContractType_Id("");



	public MarketContractType_Id(String marketContractType) {

		super(marketContractType);
	}

    /**
     * Builds the id from a map of values, which is handled entirely by StringId.
     */
    public MarketContractType_Id(Map valuePairs) {

        super(valuePairs);
    }

    @Override
    public String getFieldName() {

        // Column that holds this key.
        return "MKT_CONTRACT_TYPE_CD";
    }

    @Override
    public String getEntityName() {

        return "marketContractType";
    }

    @Override
    public int fieldSize() {

        return 30;
    }

    /**
     * Uses the string id user type for this id.
     */
    @Override
    protected Class getUserTypeClass() {

        return StringIdType.class;
    }

    @Override
    protected boolean isVarChar() {

        return true;
    }

    /**
     * Links the id back to the entity interface it identifies.
     */
    public Class<MarketContractType> getEntityInterface() {
      return MarketContractType.class;
    }


}

package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * Id class for the AggregationGroup entity
 * @generated
 */
public class AggregationGroup_POJO_Id extends HibernatePOJOStringId {

    /** The Length of the column in the data base. */  
    public static final int FIELD_SIZE = 30;

    /**
     * Creates an Id for the AggregationGroup_POJO entity 
     * @param aggregationGroup 
     */  
    public AggregationGroup_POJO_Id(String aggregationGroup) {
        super(aggregationGroup);
    }

    public String getFieldName() {
        return "D1_AGG_GROUP_CD";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

    public String getEntityName() {
        return "aggregationGroup";
    }

    public String getSimpleIdClassName() {
        return "AggregationGroup_Id";
    }
}

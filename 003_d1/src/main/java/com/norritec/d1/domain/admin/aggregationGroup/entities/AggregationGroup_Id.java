package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Id class for the AggregationGroup entity
 * @generated
 */
public class AggregationGroup_Id extends StringId<AggregationGroup> {

    /** The Length of the column in the data base. */  
    public static final int FIELD_SIZE = 30;

    /** The NULL ID for this type of object */
    public final static AggregationGroup_Id NULL = new AggregationGroup_Id("");

    /**
     * Creates an Id for the AggregationGroup entity 
     * @param aggregationGroup 
     */  
    public AggregationGroup_Id(String aggregationGroup) {
        super(aggregationGroup);
    }

    /**
     * Creates an Id for the AggregationGroup entity 
     * @param valuePairs
     */  
    public AggregationGroup_Id(Map valuePairs) {
        super(valuePairs);
    }

    public String getFieldName() {
        return "D1_AGG_GROUP_CD";
    }

    public String getEntityName() {
        return "aggregationGroup";
    }

    public int fieldSize() {
        return FIELD_SIZE;
    }

  protected Class getUserTypeClass()
  {
    return StringIdType.class;
  }

  protected boolean isVarChar()
  {
    return true;
  }

    public Class<AggregationGroup> getEntityInterface() {
        return AggregationGroup.class;
    }
}

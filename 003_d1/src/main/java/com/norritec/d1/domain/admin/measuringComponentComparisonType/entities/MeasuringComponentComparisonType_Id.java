package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * String-keyed ID of a comparison type, stored in column COMPAR_TYPE_CD with a field size of 30.
 * These values must stay in step with MeasuringComponentComparisonType_POJO_Id.
 */
public class MeasuringComponentComparisonType_Id extends StringId<MeasuringComponentComparisonType> {
	
	//The size of the ID field.
    public static final int FIELD_SIZE = 30;
    // A special value indicating a null ID.
    public static final MeasuringComponentComparisonType_Id NULL = new MeasuringComponentComparisonType_Id("");

    /**
     * Constructs a new instance of MeasuringComponentComparisonType_Id with the specified parameters.
     */
    public MeasuringComponentComparisonType_Id(java.lang.String comparisonType) {
        super(comparisonType);
    }
    
    /**
     * Alternative to the string constructor. Reading the map is left to StringId.
     */
    public MeasuringComponentComparisonType_Id(Map valuePairs){
		super(valuePairs);
	}
        
    @Override
    public String getFieldName() {
        return "COMPAR_TYPE_CD";
    }
    
    @Override
    public String getEntityName() {
        return "measuringComponentComparisonType";
    }

    @Override
    public int fieldSize() {
        return FIELD_SIZE;
    }

    @Override
    protected Class getUserTypeClass() {
        return StringIdType.class;
    }

    /**
     * Returning true marks the key column as variable-length text.
     */
    @Override
    protected boolean isVarChar() {
        return true;
    }

    /**
     * @return the interface associated with this identifier's entity.
     */
    @Override
    public Class<MeasuringComponentComparisonType> getEntityInterface() {
        return MeasuringComponentComparisonType.class;
    }
}

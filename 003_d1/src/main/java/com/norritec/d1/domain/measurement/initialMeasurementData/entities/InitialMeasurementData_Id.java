/*
 * Typed string key for InitialMeasurementData, pairing its value with the entity name, a field
 * name, the size 14 and StringIdType as its user type class. NULL is one shared instance built
 * from an empty string.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

public class InitialMeasurementData_Id extends StringId<InitialMeasurementData> {
    public static final int FIELD_SIZE = 14;
    public static final InitialMeasurementData_Id NULL = new InitialMeasurementData_Id("");

    // Inherited Constructors
    public InitialMeasurementData_Id(String initialMeasurementDataId) {
	super(initialMeasurementDataId); 
    }
    
    /**
     * Passes the map straight to the StringId constructor, which decides how its pairs become the
     * key.
     */
    public InitialMeasurementData_Id(Map valuePairs) {
	super(valuePairs);
    }

    public String getFieldName() {
	return "INIT_MSRMT_DATA_ID"; 
    }	
    
    public String getEntityName() {
	return "initialMeasurementData";	
    }	
    
    public int fieldSize() {
	return FIELD_SIZE;
    }
    
    protected Class getUserTypeClass() {
	return StringIdType.class;
    }
    
    @Override
    public Class<InitialMeasurementData> getEntityInterface() {
        return InitialMeasurementData.class;
    }

}

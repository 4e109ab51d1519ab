/*
 * A Hibernate type for the initial measurement data key. It reports InitialMeasurementData_POJO_Id
 * as its Java class and wraps each stored string value in a new id of that class.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class InitialMeasurementData_POJO_IdType extends HibernatePOJOStringIdType {

    public InitialMeasurementData_POJO_IdType() {
        super();
    }

    public Class returnedClass() {
        return InitialMeasurementData_POJO_Id.class;
    }

    protected HibernatePOJOStringId getId(String value) {
    	return new InitialMeasurementData_POJO_Id(value);
    }
    
}

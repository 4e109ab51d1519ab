/*
 * Plain persistence holder for a log parameter row. It holds a composite POJO id, the parameter
 * value, a HibernatePOJOLookup type, a last update time and a version counter. Each of these has a
 * plain getter and setter with no checks.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Persistence object for InitialMeasurementDataLogParameter.
 * To modify edit this class; The gen class is regenerated!
 */
public class InitialMeasurementDataLogParameter_POJO {
    // SIMPLE PROPERTIES

private InitialMeasurementDataLogParameter_POJO_Id id;

public InitialMeasurementDataLogParameter_POJO_Id getId(){
    return id;
}

public void setId(InitialMeasurementDataLogParameter_POJO_Id newId){
    id = newId;
}

private String messageParameterValue;

public String getMessageParameterValue(){
    return messageParameterValue;
}

public void setMessageParameterValue(String value){
    messageParameterValue = value;
}

private HibernatePOJOLookup messageParameterType;

public HibernatePOJOLookup getMessageParameterType(){
    return messageParameterType;
}

public void setMessageParameterType(HibernatePOJOLookup value){
    messageParameterType = value;
}

private DateTime lastUpdateDateTime;

public DateTime getLastUpdateDateTime(){
    return lastUpdateDateTime;
}

public void setLastUpdateDateTime(DateTime value){
    lastUpdateDateTime = value;
}

// VERSION PROPERTY 
public long version;

public long getVersion(){
	return version;
}

public void setVersion(long newVersion){
	version = newVersion;
}

    /**
     * Describes the row only by its id's string form.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }

}

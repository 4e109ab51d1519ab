/*
 * Composite key holder for the parameter POJO: a parent log POJO, that parent's POJO id, and a
 * message parameter sequence. Setting the parent object also copies its id, while setting the id
 * alone leaves the object untouched. getEntityName and the property-name arrays return the same
 * names as InitialMeasurementDataLogParameter_Id.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Generated persistent EntityId class for InitialMeasurementDataLogParameter POJO.
 * To modify extend the InitialMeasurementDataLogParameter_Impl class
 */
public class InitialMeasurementDataLogParameter_POJO_Id
 extends HibernatePOJOCompositeId{

    private InitialMeasurementDataLog_POJO _initialMeasurementDataLog; 
    private InitialMeasurementDataLog_POJO_Id _initialMeasurementDataLogId;

    private BigInteger _messageParameterSequence;


// SCALAR FIELDS
public InitialMeasurementDataLog_POJO getInitialMeasurementDataLog(){
    return _initialMeasurementDataLog;
}

/**
 * A null parent clears the parent id as well, so the id cannot stay behind from an earlier parent.
 */
protected void setInitialMeasurementDataLog(InitialMeasurementDataLog_POJO aValue){
    _initialMeasurementDataLog = aValue;
    if(aValue == null)
        _initialMeasurementDataLogId = null;
    else
        _initialMeasurementDataLogId = aValue.getId();
}

protected void setInitialMeasurementDataLogId(InitialMeasurementDataLog_POJO_Id anId){
    _initialMeasurementDataLogId = anId;
}

public InitialMeasurementDataLog_POJO_Id getInitialMeasurementDataLogId(){
    return _initialMeasurementDataLogId;
}

public BigInteger getMessageParameterSequence(){
    return _messageParameterSequence;
}

protected void setMessageParameterSequence(BigInteger value){
    _messageParameterSequence = value;
}


// POJO NAME
public String getEntityName() {
    return "initialMeasurementDataLogParameter";
}

/**
 * Names the key parts: the parent id as the many-to-one property and the sequence as the simple
 * property.
 */
public String [] getManyToOneProperties(){
    return new String[]{
	"initialMeasurementDataLogId"
	};
}

public String [] getSimpleProperties(){
    return new String[]{
	"messageParameterSequence"
	};
}

}

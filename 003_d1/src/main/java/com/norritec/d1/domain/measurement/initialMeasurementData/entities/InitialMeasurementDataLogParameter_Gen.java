/*
 * Abstract base for the parameter entity of an initial measurement data log. The entity carries an
 * id, a message parameter value and type, and a last update time, and its state moves in and out
 * through InitialMeasurementDataLogParameter_DTO. Every member except thisEntity throws
 * UnsupportedOperationException, so a concrete subclass such as
 * InitialMeasurementDataLogParameter_Per must override each accessor it relies on.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Generated persistent entity base class for InitialMeasurementDataLogParameter.
 * To modify extend the InitialMeasurementDataLogParameter_Impl class
 */
public abstract class InitialMeasurementDataLogParameter_Gen
 extends AbstractBusinessEntity<InitialMeasurementDataLogParameter> {

/**
 * The cast only succeeds in a subclass that also implements InitialMeasurementDataLogParameter, as
 * InitialMeasurementDataLogParameter_Per does; on any other subclass it throws ClassCastException.
 */
protected InitialMeasurementDataLogParameter thisEntity(){
    return (InitialMeasurementDataLogParameter) this;
}

public InitialMeasurementDataLogParameter_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
}

public String getMessageParameterValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
}

public MessageParameterTypeLookup getMessageParameterType() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
}

public DateTime getLastUpdateDateTime() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
}

public void setDTO(InitialMeasurementDataLogParameter_DTO lowestDto)  {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
}

public InitialMeasurementDataLogParameter_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
}

public void setDTO(DataTransferObject<InitialMeasurementDataLogParameter> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
}

/**
 * InitialMeasurementDataLogParameter_Per replaces this with a final version that returns the
 * parent log's parameter list.
 */
public List<SimpleEntityList<InitialMeasurementDataLogParameter>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
}

}

/*
 * Base entity layer for a measurement log parameter. Every accessor shown throws
 * UnsupportedOperationException, so a concrete subclass must override each one it needs.
 * MeasurementLogParameter_Per overrides getId, both value getters, getDTO, setDTO for the generic
 * DTO type and getOwningLists.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class MeasurementLogParameter_Gen extends AbstractBusinessEntity<MeasurementLogParameter>  {

    /**
     * The cast holds only because concrete subclasses such as MeasurementLogParameter_Per also
     * implement MeasurementLogParameter.
     */
    protected MeasurementLogParameter thisEntity(){
        return (MeasurementLogParameter) this;
    }

    public MeasurementLogParameter_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getMessageParameterValue(){
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MessageParameterTypeLookup getMessageParameterType(){
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(MeasurementLogParameter_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasurementLogParameter_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<MeasurementLogParameter> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<MeasurementLogParameter>> getOwningLists(){
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}

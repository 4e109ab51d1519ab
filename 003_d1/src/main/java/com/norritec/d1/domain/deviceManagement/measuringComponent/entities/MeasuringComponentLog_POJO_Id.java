/*
 * Composite key of the log record holder: the owning measuring component, as a POJO and as its id,
 * plus a BigInteger sequence. It reports the same entity name and property names as
 * MeasuringComponentLog_Id.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

public class MeasuringComponentLog_POJO_Id
extends com.norritec.base.api.datatypes.HibernatePOJOCompositeId {

    private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO _measuringComponent;
    private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id _measuringComponentId;
    private java.math.BigInteger _sequence;

   
    
    /**
     * Returns only what setMeasuringComponent stored; unlike MeasuringComponentLog_Id, nothing is
     * resolved from the id.
     */
    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO getMeasuringComponent() {
    	return _measuringComponent;
    }
    
    /**
     * Sets the component and derives its id from it; passing null clears both.
     */
    protected void setMeasuringComponent(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO aValue) { 
        _measuringComponent = aValue; 
        if (aValue == null) {
            _measuringComponentId = null; 
        }
        else {
        	_measuringComponentId = aValue.getId();
        }
    }
    
    /**
     * Sets only the id and leaves any stored component as it was, so the two can then differ.
     */
    protected void setMeasuringComponentId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id anId) { 
        _measuringComponentId = anId; 
    }
    
    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id getMeasuringComponentId() {
        return _measuringComponentId;
    }
    public java.math.BigInteger getSequence() {
        return _sequence;
    }
    
    protected void setSequence(java.math.BigInteger value) {
        _sequence = value;
    }
    
    public java.lang.String getEntityName() {
         return "measuringComponentLog";
    }
    
    /**
     * Property names match the getters measuringComponentId and sequence.
     */
    public java.lang.String[] getManyToOneProperties() {
        return new java.lang.String[] {"measuringComponentId"};
    }
    
    public java.lang.String[] getSimpleProperties() {
        return new java.lang.String[] {"sequence"};
    }
    
}

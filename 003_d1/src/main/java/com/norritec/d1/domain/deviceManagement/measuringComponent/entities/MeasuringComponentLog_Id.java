/*
 * Composite key for a measuring component log entry, made of the owning measuring component's id
 * and a BigInteger sequence number. A key can be built from the component entity, from its id, or
 * from a map keyed by the column names MEASR_COMP_ID and SEQNO. toMap writes the same two keys
 * back in that order, so a key built from a map turns back into the same map. The component entity
 * is resolved from its id on first access and cached.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MeasuringComponentLog_Id
extends com.norritec.base.api.datatypes.EntityCompositeId<com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog> {

    /**
     * Sentinel key that combines the measuring component's NULL id with sequence zero.
     */
    public final static com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_Id NULL = new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog_Id(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id.NULL,  java.math.BigInteger.ZERO);
    
    /**
     * Column keys that the map constructor reads, in the same order that toMap writes them; handed
     * out through getConstructorFields.
     */
    private static Collection<java.lang.String> constructorFields = new ArrayList<java.lang.String>();
    static {
        constructorFields.add("MEASR_COMP_ID");
        constructorFields.add("SEQNO");
    }
    
        
    /**
     * Cached entity, marked transient, so a deserialized key has it null and resolves it again
     * from _measuringComponentId on the next getMeasuringComponent call.
     */
    private transient com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent _measuringComponent;
    private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id _measuringComponentId;
    private java.math.BigInteger _sequence;

    
    public MeasuringComponentLog_Id(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent measuringComponent, java.math.BigInteger sequence) {
        setMeasuringComponent(measuringComponent);
        setSequence(sequence);
    }
    
    public MeasuringComponentLog_Id(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id measuringComponentId, java.math.BigInteger sequence) {
        setMeasuringComponentId(measuringComponentId);
        setSequence(sequence);
    }
    
    public MeasuringComponentLog_Id(Map<String, Object> valuePairs)
    {
        super(valuePairs);
        // Only the MEASR_COMP_ID entry is passed on, so the component id is built from a one-key
        // map; SEQNO must already be a BigInteger or the cast throws ClassCastException.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put("MEASR_COMP_ID", valuePairs.get("MEASR_COMP_ID"));
        setMeasuringComponentId(new com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id(subMap));
        setSequence((java.math.BigInteger) valuePairs.get("SEQNO"));
    }
    
    private MeasuringComponentLog_Id()
    {
    }
    
    @Override
    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Map<String, Object> subMap;
        // A missing component id falls back to the NULL id's column value, so the MEASR_COMP_ID
        // key is always present, while SEQNO may still map to null.
        if (_measuringComponentId != null)
        {
            subMap = _measuringComponentId.toMap();
        }
        else
        {
            subMap = com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id.NULL.toMap();
        }
        map.put("MEASR_COMP_ID", subMap.get("MEASR_COMP_ID"));
        map.put("SEQNO", _sequence);
        return map;
    }
    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent getMeasuringComponent() {
        // Resolves the entity once through the id and caches it; this needs a non-null component
        // id, because the id is dereferenced here.
        if (_measuringComponent == null) {
            _measuringComponent= (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent) _measuringComponentId.getEntity();
        }
        return _measuringComponent;
    }
    
    private void setMeasuringComponent(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent aValue) { 
        _measuringComponent = aValue; 
        // Keeps the id in step with the entity: a null entity clears both, and otherwise the id is
        // taken from the entity.
        if (aValue == null) {
            _measuringComponentId = null; 
        }
        else {
        	_measuringComponentId = aValue.getId();
        }
    }
    
    private void setMeasuringComponentId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id anId) { 
        _measuringComponentId = anId; 
    }
    
    public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id getMeasuringComponentId() {
        return _measuringComponentId;
    }
    
    public java.math.BigInteger getSequence() {
        return _sequence;
    }
    
    private void setSequence(java.math.BigInteger value) {
        _sequence = value;
    }
    
    public java.lang.String getEntityName() {
         return "measuringComponentLog";
    }
    
    public java.lang.String[] getManyToOneProperties() {
        return new java.lang.String[] {"measuringComponentId"};
    }
    
    public java.lang.String[] getSimpleProperties() {
        return new java.lang.String[] {"sequence"};
    }
    
  protected Collection<java.lang.String> getConstructorFields() 
  {
      return constructorFields;
  }

    
    /**
     * Returns a new empty list on each call, so no property of this key is declared nullable.
     */
    public List<java.lang.String> getAllowedNullProperties() {
        List<java.lang.String> props = new ArrayList<java.lang.String>();
        return props;
    }
    

    
    public Class<com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog> getEntityInterface() {
        return com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentLog.class;
    }
    


}

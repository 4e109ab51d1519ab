/*
 * Identifies a facility log parameter by its parent log's id and a parameter sequence. It converts
 * between that form and a flat column map keyed FACILITY_ID, SEQNO and PARM_SEQ. The map
 * constructor builds a FacilityLog_Id from the two parent columns and toMap flattens it back, so
 * both rely on FacilityLog_Id using those two keys. The parent entity is loaded from its id when
 * first requested and then cached in a transient field.
 */
package com.norritec.d1.domain.installation.facility.entities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* 
 * The ID class for the FacilityLogParameter entity.
 * 
 */ 

public class FacilityLogParameter_Id extends com.norritec.base.api.datatypes.EntityCompositeId<FacilityLogParameter> {
  
    /**
     * Sentinel id built from the parent's NULL id and a zero sequence.
     */
    public static final FacilityLogParameter_Id NULL = new FacilityLogParameter_Id(FacilityLog_Id.NULL, BigInteger.ZERO);       
    private static Collection<String> constructorFields = new ArrayList<String>();
    private transient FacilityLog _facilityLog;
    private FacilityLog_Id _facilityLogId ;
    private BigInteger _messageParameterSequence ;

    static {
        // Same order as the keys that toMap puts into its LinkedHashMap.
        constructorFields.add("FACILITY_ID");
        constructorFields.add("SEQNO");
        constructorFields.add("PARM_SEQ");
    }
            
    public FacilityLogParameter_Id(FacilityLog facilityLog,BigInteger messageParameterSequence) {
        setFacilityLog( facilityLog );    
        setMessageParameterSequence( messageParameterSequence );    
    }
             
    public FacilityLogParameter_Id(FacilityLog_Id facilityLogId,BigInteger messageParameterSequence) {
        setFacilityLogId( facilityLogId );    
        setMessageParameterSequence( messageParameterSequence );    
    }

    /**
     * Example: {FACILITY_ID: f, SEQNO: 3, PARM_SEQ: 2} gives a parent id built from {FACILITY_ID:
     * f, SEQNO: 3} and sequence 2. A PARM_SEQ that is not a BigInteger throws ClassCastException,
     * and a missing one leaves the sequence null.
     */
    public FacilityLogParameter_Id( Map<String, Object> valuePairs ) {
        super( valuePairs );

        // Build the parent FacilityLog id from its key columns.
        Map<String, Object> subMap = new HashMap<String, Object>();
        subMap.put( "FACILITY_ID", valuePairs.get("FACILITY_ID") );
        subMap.put( "SEQNO", valuePairs.get("SEQNO") );
        setFacilityLogId( new FacilityLog_Id( subMap ));

        setMessageParameterSequence( (BigInteger) valuePairs.get("PARM_SEQ") );
    }

    private FacilityLogParameter_Id() {}

    /**
     * {@inheritDoc}
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        
        Map<String , Object> subMap0;
        // With no parent id, the keys of FacilityLog_Id.NULL are used, so the result still has all
        // three keys.
        if (_facilityLogId != null) {
            subMap0 = _facilityLogId.toMap();
        }
        else {
            subMap0 = FacilityLog_Id.NULL.toMap();
        }
        
        map.put( "FACILITY_ID", subMap0.get("FACILITY_ID") );
        map.put( "SEQNO", subMap0.get("SEQNO") );
        map.put( "PARM_SEQ", _messageParameterSequence );
        return map;
    }
            
    public FacilityLog getFacilityLog() {
        // The first call loads the log through its id and caches it. The field is transient, so
        // after deserialization it is null and is loaded again here.
        if (this._facilityLog == null) {
            this._facilityLog = (FacilityLog) this._facilityLogId.getEntity();
        }

        return this._facilityLog;
    }

    /**
     * Keeps entity and id in step: a null entity clears the id too.
     */
    private void setFacilityLog(FacilityLog value) {
        this._facilityLog = value;
        
        if (value == null) {
            this._facilityLogId = null;
        }
        else {
            this._facilityLogId = value.getId();
        }
    }
    
    private void setFacilityLogId(FacilityLog_Id id) {
        this._facilityLogId = id;
    }

    public FacilityLog_Id getFacilityLogId() {
        return _facilityLogId ;
    }
    
    public BigInteger getMessageParameterSequence() {
        return _messageParameterSequence ;
    }
            
    private void setMessageParameterSequence(BigInteger messageParameterSequence) {
        this._messageParameterSequence = messageParameterSequence ;
    }
    
    public String getEntityName() {
        return "facilityLogParameter";
    }
            
    /**
     * Same name as the facilityLogId property in FacilityLogParameter.EntityProperties.
     */
    public String[] getManyToOneProperties() {
        return new String[] {"facilityLogId"};
    }
            
    /**
     * Same name as the messageParameterSequence property in FacilityLogParameter.EntityProperties.
     */
    public String[] getSimpleProperties() {
        return new String[] {"messageParameterSequence"};
    }
            
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    public List<String> getAllowedNullProperties() {
        // Returns a new, empty list on each call, so no part of this id is listed as allowed to be
        // null.
        List<String> props = new ArrayList<String>();
        return props;    
    }       

    public Class<FacilityLogParameter> getEntityInterface() {
        return FacilityLogParameter.class;
    }

}

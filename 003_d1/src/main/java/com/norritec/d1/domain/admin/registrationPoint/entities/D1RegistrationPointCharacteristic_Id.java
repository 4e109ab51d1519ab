package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Composite key of a {@link D1RegistrationPointCharacteristic}: registration point, characteristic type and effective date.
 */
public class D1RegistrationPointCharacteristic_Id extends EntityCompositeId<D1RegistrationPointCharacteristic> {

    /**
     * Shared key whose registration point and characteristic type ids are the NULL ids and whose
     * date is null. The _Per class passes it to the DTO middle step as the empty key.
     */
    public static final D1RegistrationPointCharacteristic_Id NULL = new D1RegistrationPointCharacteristic_Id(D1RegistrationPoint_Id.NULL,CharacteristicType_Id.NULL,null);

    /**
     * Column names returned by getConstructorFields. They match the keys read by the map
     * constructor and written by toMap.
     */
    private static Collection<String> constructorFields;

    static {
      constructorFields = new ArrayList<String>();
        constructorFields.add("D1_MKT_RP_ID");
        constructorFields.add("CHAR_TYPE_CD");
        constructorFields.add("EFFDT");
    }

        /**
      * Simple property that can be used by the constructor.
      */
    private transient D1RegistrationPoint _registrationPoint;
    
    /**
      * Simple property that can be used by the constructor.
      */
    private D1RegistrationPoint_Id _registrationPointId;
        
   
    /**
      * Simple property that can be used by the constructor.
      */
    private transient CharacteristicType _characteristicType;
    
    /**
      * Simple property that can be used by the constructor.
      */
    private CharacteristicType_Id _characteristicTypeId;
        
   
    /**
      * Simple property that can be used by the constructor.
      */
    private Date _effectiveDate;
        
    /**
     * This constructor is used to create a key pointing to a {@link D1RegistrationPointCharacteristic}
     */
    public D1RegistrationPointCharacteristic_Id (D1RegistrationPoint registrationPoint, CharacteristicType characteristicType, Date effectiveDate) {
         // Setting the entity also takes its id. A null entity leaves the id null too.
         this.setRegistrationPoint (registrationPoint);
        
         this.setCharacteristicType (characteristicType);
        
         this.setEffectiveDate (effectiveDate);
      }
    
    /**
     * This constructor is used to create a key pointing to a {@link D1RegistrationPointCharacteristic}
     */
    public D1RegistrationPointCharacteristic_Id (D1RegistrationPoint_Id registrationPointId, CharacteristicType_Id characteristicTypeId, Date effectiveDate) {
         // Only the ids are stored here. The entity fields stay null until the matching getter
         // looks them up.
         this.setRegistrationPointId (registrationPointId);
        
         this.setCharacteristicTypeId (characteristicTypeId);
        
         this.setEffectiveDate (effectiveDate);
      }
    
    /**
     * This constructor is used to create a key pointing to an
     * {@link D1RegistrationPointCharacteristic}.
     *
     */
      public D1RegistrationPointCharacteristic_Id(Map<String,Object> valuePairs) {
        // Each part gets a one-entry sub-map holding only its own column. A column missing from
        // valuePairs is put into the sub-map with a null value.
        super(valuePairs);
        Map<String,Object> subMap;
      
          subMap = new HashMap<String,Object>();
        
            subMap.put("D1_MKT_RP_ID", valuePairs.get("D1_MKT_RP_ID"));
        
        this.setRegistrationPointId (new D1RegistrationPoint_Id(subMap));
        
          subMap = new HashMap<String,Object>();
        
            subMap.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
        
        this.setCharacteristicTypeId (new CharacteristicType_Id(subMap));
        
         // The cast throws ClassCastException if EFFDT holds anything other than a Date. A missing
         // EFFDT gives a null date.
         this.setEffectiveDate ((Date) valuePairs.get("EFFDT"));
        
      }
    
    /**
     * Leaves every part null. Being private, it can only be called from this class.
     */
    private D1RegistrationPointCharacteristic_Id() {
	super();    	
    }
    

    /**
     * This method returns a map of ID fields and values.  It is used internally in the framework.
     */
    @Override
    public Map<String,Object> toMap() {
        // LinkedHashMap keeps the order D1_MKT_RP_ID, CHAR_TYPE_CD, EFFDT for callers that iterate
        // the map.
        Map<String,Object> map = new LinkedHashMap<String,Object>();
        Map<String,Object> subMap;

        // A null part falls back to the NULL id's map, so the D1_MKT_RP_ID key is always present
        // even when no registration point is set.
        if (_registrationPointId != null) {
          subMap = _registrationPointId.toMap();
        }
        else {
          subMap = D1RegistrationPoint_Id.NULL.toMap();
        }

        map.put("D1_MKT_RP_ID", subMap.get("D1_MKT_RP_ID"));

        // Same fallback as above, so CHAR_TYPE_CD is always present in the map.
        if (_characteristicTypeId != null) {
          subMap = _characteristicTypeId.toMap();
        }
        else {
          subMap = CharacteristicType_Id.NULL.toMap();
        }

        map.put("CHAR_TYPE_CD", subMap.get("CHAR_TYPE_CD"));

        // The date is written as it stands, so a missing date shows up as an EFFDT entry with a
        // null value.
        map.put("EFFDT",_effectiveDate);

        return map;
    }

    /**
     * Looks up the D1RegistrationPoint from its ID on first use and caches it.
     */
    public D1RegistrationPoint getRegistrationPoint() {
        // The entity field is transient, so after deserialization it is null and is looked up
        // again from the id. A null id throws NullPointerException here. A null lookup result is
        // not cached, so the lookup repeats on the next call.
        if (_registrationPoint == null)
            _registrationPoint = (D1RegistrationPoint) _registrationPointId.getEntity();
        return _registrationPoint;
    }

    /**
     * This method inserts the D1RegistrationPoint into the key.
     * @param aValue if null then the key's registrationPoint properties are set to null.
     */
    private void setRegistrationPoint(D1RegistrationPoint aValue) {
        _registrationPoint = aValue;
        if (aValue == null) {
          _registrationPointId = null;
        } else {
        _registrationPointId = aValue.getId();
        }
    }
        /**
     * This method inserts the D1RegistrationPoint ID into the key.
     */
    private void setRegistrationPointId(D1RegistrationPoint_Id anId) {
        _registrationPointId = anId;
    }


    /**
     * The getter returns an ID for the D1RegistrationPoint, but does not cause a lookup to be performed.
     * This method may return null.
     */
    public D1RegistrationPoint_Id getRegistrationPointId() {
        return _registrationPointId;
    }
    
    /**
     * Looks up the CharacteristicType from its ID on first use and caches it.
     */
    public CharacteristicType getCharacteristicType() {
        // Same lazy lookup as getRegistrationPoint: a null id throws, and a null result is looked
        // up again on the next call.
        if (_characteristicType == null)
            _characteristicType = (CharacteristicType) _characteristicTypeId.getEntity();
        return _characteristicType;
    }

    /**
     * This method inserts the CharacteristicType into the key.
     * @param aValue if null then the key's characteristicType properties are set to null.
     */
    private void setCharacteristicType(CharacteristicType aValue) {
        _characteristicType = aValue;
        if (aValue == null) {
          _characteristicTypeId = null;
        } else {
        _characteristicTypeId = aValue.getId();
        }
    }
        /**
     * This method inserts the CharacteristicType ID into the key.
     */
    private void setCharacteristicTypeId(CharacteristicType_Id anId) {
        _characteristicTypeId = anId;
    }


    /**
     * The getter returns an ID for the CharacteristicType, but does not cause a lookup to be performed.
     * This method may return null.
     */
    public CharacteristicType_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }
    
    /**
     * This method returns the raw value of the effectiveDate property.
     */
    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    /**
     * This method sets the value of the effectiveDate field.
     */
    private void setEffectiveDate(Date value) {
        _effectiveDate = value;
    }

    /**
     * This method returns the name of the entity that this ID references
     */
    public String getEntityName() {
        return "d1RegistrationPointCharacteristic";
    }
    
    /**
     * This method returns an array of the names of the many to one properties.
     */
    public String[] getManyToOneProperties() {
        // These names must match the getter property names of the two id parts.
        return new String[] {"registrationPointId","characteristicTypeId"};
    }    

    /**
     * This method returns an array of the names of the simple properties.
     */
    public String[] getSimpleProperties() {
        return new String[] {"effectiveDate"};
    }    

    /**
     * This method returns a collection that contains the field names that are allowed to participate in the constructors.
     */
    protected Collection<String> getConstructorFields() {
        return constructorFields;
    }

    /**
     * This method returns a list of properties that are allowed to be null.
     */
    public List<String> getAllowedNullProperties() {
         // A new empty list on every call, so no part of this key is listed as allowed to be null.
         List<String> props = new ArrayList<String>();
             return props;
    }
    
    /**
     * This method returns the interface class associated with this ID class.
     */
    public Class<D1RegistrationPointCharacteristic> getEntityInterface() {
        return D1RegistrationPointCharacteristic.class;
    }
}

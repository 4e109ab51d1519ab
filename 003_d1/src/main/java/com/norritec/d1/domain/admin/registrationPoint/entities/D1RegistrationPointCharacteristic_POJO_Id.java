package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * POJO form of the composite key: registration point, characteristic type and effective date. Its
 * setters are protected, and this class declares no map constructor, toMap or NULL constant.
 */
public class D1RegistrationPointCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

      /**
      * Simple property that can be used by the constructor.
      */
    private D1RegistrationPoint_POJO _registrationPoint;
    
    /**
      * Simple property that can be used by the constructor.
      */
    private D1RegistrationPoint_POJO_Id _registrationPointId;
        
   
    
    /**
      * Simple property that can be used by the constructor.
      */
    private CharacteristicType_POJO _characteristicType;
    
    /**
      * Simple property that can be used by the constructor.
      */
    private CharacteristicType_POJO_Id _characteristicTypeId;
        
   
    
    /**
      * Simple property that can be used by the constructor.
      */
    private Date _effectiveDate;
        
    /**
     * Returns the D1RegistrationPoint held in the key; may be null.
     */
    public D1RegistrationPoint_POJO getRegistrationPoint() {
        
        // Returns the stored object with no lookup. A key set only through setRegistrationPointId
        // returns null here.
        return _registrationPoint;
    }

    /**
     * This method inserts the D1RegistrationPoint into the key.
     * @param aValue if null then the key's registrationPoint properties are set to null.
     */
    protected void setRegistrationPoint(D1RegistrationPoint_POJO aValue) {
        // Setting the object also overwrites the id from aValue.getId(). A null object clears the
        // id.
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
    protected void setRegistrationPointId(D1RegistrationPoint_POJO_Id anId) {
        // Leaves any stored registration point object untouched, so getRegistrationPoint does not
        // change with this call.
        _registrationPointId = anId;
    }


    /**
     * The getter returns an ID for the D1RegistrationPoint, but does not cause a lookup to be performed.
     * This method may return null.
     */
    public D1RegistrationPoint_POJO_Id getRegistrationPointId() {
        return _registrationPointId;
    }
    
    /**
     * Returns the CharacteristicType held in the key; may be null.
     */
    public CharacteristicType_POJO getCharacteristicType() {
        
        return _characteristicType;
    }

    /**
     * This method inserts the CharacteristicType into the key.
     * @param aValue if null then the key's characteristicType properties are set to null.
     */
    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        // Setting the object also overwrites the id from aValue.getId(). A null object clears the
        // id.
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
    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        // Leaves any stored characteristic type object untouched, so getCharacteristicType does
        // not change with this call.
        _characteristicTypeId = anId;
    }


    /**
     * The getter returns an ID for the CharacteristicType, but does not cause a lookup to be performed.
     * This method may return null.
     */
    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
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
    protected void setEffectiveDate(Date value) {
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

}

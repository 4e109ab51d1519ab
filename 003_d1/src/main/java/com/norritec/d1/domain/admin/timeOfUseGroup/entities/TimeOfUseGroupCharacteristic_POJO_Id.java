package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

/**
 * Unlike the entity id, the getters here return the stored POJO as is. They never load it, so a
 * part that was set only by id reads back null.
 */
public class TimeOfUseGroupCharacteristic_POJO_Id extends HibernatePOJOCompositeId{
	private TimeOfUseGroupD1_POJO _timeOfUseGroup;
    private TimeOfUseGroupD1_POJO_Id _timeOfUseGroupId;
    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;
    private BigInteger _sequence;

         
    public java.lang.String getEntityName() {
        return "timeOfUseGroupCharacteristic";
    }
    /**
     * Method: getTimeOfUseGroup
     * Property: idTimeOfUseGroup
     * Long Label: Time of Use Group
     * @return a TimeOfUseGroupD1_POJO.
     */
    public TimeOfUseGroupD1_POJO getTimeOfUseGroup() {
        return this._timeOfUseGroup;
    }
    /**
     * Keeps the POJO and its id in step. A null POJO clears both.
     */
    protected void setTimeOfUseGroup(TimeOfUseGroupD1_POJO aValue) {
        this._timeOfUseGroup = aValue;
        if (aValue == null) {
            this._timeOfUseGroupId = null;
        } else {
            this._timeOfUseGroupId = aValue.getId();
        }
    }
    /**
     * Sets only the id, so a POJO set earlier is kept and may no longer match the id.
     */
    protected void setTimeOfUseGroupId(TimeOfUseGroupD1_POJO_Id anId) {
        this._timeOfUseGroupId = anId;
    }
    
    /**
     * Method: getTimeOfUseGroupId
     * Property: idTimeOfUseGroup
     * Long Label: Time of Use Group
     * @return the ID of a TimeOfUseGroupD1_POJO.
     */
    public TimeOfUseGroupD1_POJO_Id getTimeOfUseGroupId () {
        return this._timeOfUseGroupId;
    }
    /**
     * Method: getCharacteristicType
     * Property: idCharacteristicType
     * Long Label: Time of Use Group Characteristic Type
     * @return a CharacteristicType_POJO.
     */
    public CharacteristicType_POJO getCharacteristicType() {
        return this._characteristicType;
    }
    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        this._characteristicType = aValue;
        if (aValue == null) {
            this._characteristicTypeId = null;
        } else {
            this._characteristicTypeId = aValue.getId();
        }
    }
    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        this._characteristicTypeId = anId;
    }
    
    /**
     * Method: getCharacteristicTypeId
     * Property: idCharacteristicType
     * Long Label: Time of Use Group Characteristic Type
     * @return the ID of a CharacteristicType_POJO.
     */
    public CharacteristicType_POJO_Id getCharacteristicTypeId () {
        return this._characteristicTypeId;
    }
    /**
     * Method: getSequence
     * Property: idSequence
     * Long Label: Sequence
     * @return the java.math.BigInteger
     */
    public java.math.BigInteger getSequence() {
        return this._sequence;
    }
    protected void setSequence(java.math.BigInteger value) {
        this._sequence = value;    
    }
    
	/**
	 * The property names are the same as on the entity id, so both forms describe the key alike.
	 */
	public java.lang.String[] getManyToOneProperties() {
		return new java.lang.String[] {"timeOfUseGroupId","characteristicTypeId"};
	}
	    
	public java.lang.String[] getSimpleProperties() {
		return new java.lang.String[] {"sequence"};
	}
	
}

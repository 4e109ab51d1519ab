/*
 * Composite key for the POJO form of the record. It holds the parent criteria POJO, the
 * characteristic type POJO, the id of each, and a BigInteger sequence. Entity getters return only
 * what was set, with no lazy loading. The setters are protected, so only subclasses and classes in
 * this package can write the fields.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class VeeEligibilityCriteriaCharacteristic_POJO_Id extends HibernatePOJOCompositeId {


    private VeeEligibilityCriteria_POJO _veeEligibilityCriteria;
    private VeeEligibilityCriteria_POJO_Id _veeEligibilityCriteriaId;
    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;
    /**
     * Null until setSequence is called, since no constructor sets it.
     */
    private BigInteger _sequence;


    public VeeEligibilityCriteria_POJO getVeeEligibilityCriteria() {
    return _veeEligibilityCriteria;
    }

    /**
     * Stores the parent and copies its id, and a null parent clears the id too. Calling
     * setVeeEligibilityCriteriaId afterwards can leave the two out of step.
     */
    protected void setVeeEligibilityCriteria(VeeEligibilityCriteria_POJO aValue) {
    _veeEligibilityCriteria = aValue;
        if (aValue == null){
        _veeEligibilityCriteriaId = null;
        }
        else {
        _veeEligibilityCriteriaId = aValue.getId();
        }
    }


    protected void setVeeEligibilityCriteriaId(VeeEligibilityCriteria_POJO_Id anId) {
    _veeEligibilityCriteriaId = anId;
    }


    public VeeEligibilityCriteria_POJO_Id getVeeEligibilityCriteriaId() {
    return _veeEligibilityCriteriaId;
    }

    public CharacteristicType_POJO getCharacteristicType() {
    return _characteristicType;
    }

    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
    _characteristicType = aValue;
        if (aValue == null){
        _characteristicTypeId = null;
        }
        else {
        _characteristicTypeId = aValue.getId();
        }
    }


    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
    _characteristicTypeId = anId;
    }


    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
    return _characteristicTypeId;
    }

    
    public BigInteger getSequence(){
    return _sequence;
    }

    protected void setSequence(BigInteger value){
    _sequence = value;
    }


  public String getEntityName() {
    return "veeEligibilityCriteriaCharacteristic";
     }

    /**
     * These names match the id getters and the sequence getter in this class, the same as in the
     * non-POJO key.
     */
    public String[] getManyToOneProperties() { 
        return new String[] {"veeEligibilityCriteriaId","characteristicTypeId"};
    }
    
    public String[] getSimpleProperties() { 
        return new String[] {"sequence"};
    }
}

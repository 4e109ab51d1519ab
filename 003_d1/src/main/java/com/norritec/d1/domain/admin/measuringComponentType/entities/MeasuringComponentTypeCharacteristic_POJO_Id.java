package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

/**
 * @jpa.id-class
 * @generated
 */

public class MeasuringComponentTypeCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

    private com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO _measuringComponentType;
    private com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO_Id _measuringComponentTypeId;

    private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO _characteristicType;
    private com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id _characteristicTypeId;

    private java.math.BigInteger _sequence;

    

    public
    com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO getMeasuringComponentType() {
        return _measuringComponentType;
    }
    
    protected void 
    setMeasuringComponentType (com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO aValue){
        this._measuringComponentType = aValue;
        if (aValue == null) {
            this._measuringComponentTypeId = null;
        } else {
            this._measuringComponentTypeId = aValue.getId();
        }
    }

    protected void 
    setMeasuringComponentTypeId (com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO_Id anId){
        this._measuringComponentTypeId = anId;
    }

    public
    com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_POJO_Id getMeasuringComponentTypeId() {
        return _measuringComponentTypeId;
    }
    

    public
    com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }
    
    protected void 
    setCharacteristicType (com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO aValue){
        this._characteristicType = aValue;
        if (aValue == null) {
            this._characteristicTypeId = null;
        } else {
            this._characteristicTypeId = aValue.getId();
        }
    }

    protected void 
    setCharacteristicTypeId (com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id anId){
        this._characteristicTypeId = anId;
    }

    public
    com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }
    

    public 
    java.math.BigInteger getSequence() {
        return _sequence;
    }

    protected 
    void setSequence (java.math.BigInteger aValue){
        this._sequence = aValue;
    }
    
    /**
     * @return MeasuringComponentTypeCharacteristic
     */
    public String getEntityName() {
        return "measuringComponentTypeCharacteristic";
    }
    


    
    public String [] getManyToOneProperties() {
        return new String[] {"measuringComponentTypeId","characteristicTypeId"};
    }
    
    public String [] getSimpleProperties() {
        return new String[] {"sequence"};
    }


}

/*
 * Plain-object form of the registration point attribute key. It holds the parent objects, their
 * ids and the sequence, with no lazy loading and no map conversion. Setting a parent object also
 * sets or clears its id, while the protected id setters change only the id, so an object and its
 * id can disagree if each is set separately.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

import java.math.BigInteger;

public class D1RegistrationPointAttribute_POJO_Id extends HibernatePOJOCompositeId {

    private D1RegistrationPoint_POJO     _registrationPoint;
    private D1RegistrationPoint_POJO_Id  _registrationPointId;
    private CharacteristicType_POJO      _characteristicType;
    private CharacteristicType_POJO_Id   _characteristicTypeId;
    private BigInteger                   _sequence;

    public D1RegistrationPoint_POJO getRegistrationPoint() {
        return _registrationPoint;
    }

    /**
     * A null value clears the id too; otherwise the id is taken from the object's getId.
     */
    protected void setRegistrationPoint(D1RegistrationPoint_POJO aValue) {
        _registrationPoint = aValue;

        if (aValue == null) {
            _registrationPointId = null;
        } else {
            _registrationPointId = aValue.getId();
        }
    }

    protected void setRegistrationPointId(D1RegistrationPoint_POJO_Id anId) {
        _registrationPointId = anId;
    }

    public D1RegistrationPoint_POJO_Id getRegistrationPointId() {
        return _registrationPointId;
    }

    public CharacteristicType_POJO getCharacteristicType() {
        return _characteristicType;
    }

    protected void setCharacteristicType(CharacteristicType_POJO aValue) {
        _characteristicType = aValue;

        if (aValue == null) {
            _characteristicTypeId = null;
        } else {
            _characteristicTypeId = aValue.getId();
        }
    }

    protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
        _characteristicTypeId = anId;
    }

    public CharacteristicType_POJO_Id getCharacteristicTypeId() {
        return _characteristicTypeId;
    }

    public BigInteger getSequence() {
        return _sequence;
    }

    protected void setSequence(BigInteger value) {
        _sequence = value;
    }

    /**
     * Uses the same entity name and property names as D1RegistrationPointAttribute_Id.
     */
    public String getEntityName() {
        return "d1RegistrationPointAttribute";
    }

    public String[] getManyToOneProperties() {
        return new String[]{"registrationPointId", "characteristicTypeId"};
    }

    public String[] getSimpleProperties() {
        return new String[]{"sequence"};
    }

}

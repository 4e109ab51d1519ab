/*
 * Composite key for the POJO form of the characteristic row: service point, characteristic type
 * and effective date, held with no lazy loading. Each parent is stored as both an object and an
 * id. Setting the object also sets the id, while setting only the id leaves the object as it was.
 * The property name lists match those of ServicePointCharacteristicD1_Id.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

public class ServicePointCharacteristicD1_POJO_Id extends HibernatePOJOCompositeId {
    private ServicePointD1_POJO _servicePoint;
    private ServicePointD1_POJO_Id _servicePointId;
    private CharacteristicType_POJO _characteristicType;
    private CharacteristicType_POJO_Id _characteristicTypeId;
    private Date _effectiveDate;

    public ServicePointCharacteristicD1_POJO_Id() {

    }

    /**
     * Returns only what setServicePoint stored; nothing loads it from the id.
     */
    public ServicePointD1_POJO getServicePoint() {
        return _servicePoint;
    }

    /**
     * A null value also clears the id; otherwise the id is copied from the parent's getId.
     */
    protected void setServicePoint(ServicePointD1_POJO aValue) {
        _servicePoint = aValue;
        if (aValue == null) {
            _servicePointId = null;
        } else {
            _servicePointId = aValue.getId();
        }
    }

    /**
     * The setters are protected, so only subclasses or code in the same package can fill the key
     * after the no-argument constructor.
     */
    protected void setServicePointId(ServicePointD1_POJO_Id anId) {
        _servicePointId = anId;
    }

    public ServicePointD1_POJO_Id getServicePointId() {
        return _servicePointId;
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

    public Date getEffectiveDate() {
        return _effectiveDate;
    }

    protected void setEffectiveDate(Date value) {
        _effectiveDate = value;
    }

    public String getEntityName() {
        return "servicePointCharacteristicD1";
    }

    public String[] getManyToOneProperties() {
        return new String[] { "servicePointId", "characteristicTypeId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "effectiveDate" };
    }

}

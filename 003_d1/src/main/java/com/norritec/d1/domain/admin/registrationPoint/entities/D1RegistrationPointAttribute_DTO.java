package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Transfer object for a registration point attribute. The key (registration point, characteristic
 * type, sequence) comes from the base class, and the fields below hold the characteristic value in
 * its several forms.
 */
public class D1RegistrationPointAttribute_DTO extends AbstractDataTransferObject<D1RegistrationPointAttribute>
        implements Versioned {

    /**
     * Version number reported through Versioned.
     */
    private long                        version;
    /**
     * All string fields start as empty strings rather than null, so the getters never return null
     * until a setter stores one.
     */
    private String                      characteristicValueForeignKey1 = "";
    private String                      characteristicValueFK2         = "";
    private String                      characteristicValueFK5         = "";
    private String                      characteristicValue            = "";
    private String                      adhocCharacteristicValue       = "";
    private String                      searchCharacteristicValue      = "";
    private String                      characteristicValueFK3         = "";
    private String                      characteristicValueFk4         = "";

    /**
     * Entity name for this DTO.
     */
    @Override
    public String entityName() {
        // Same name as D1RegistrationPointAttribute_Id.getEntityName returns.
        return "d1RegistrationPointAttribute";
    }

    /**
     * Returns the identifier for the entity.
     */
    @Override
    public D1RegistrationPointAttribute_Id getId() {
        // The base id is cast to this entity's composite id type.
        return (D1RegistrationPointAttribute_Id) getAbstractId();
    }

    /**
     * Returns the version of this dto.
     */
    @Override
    public long getVersion() {
        return version;
    }

    /**
     * Sets the version of this entity.
     */
    @Override
    public void setVersion(long newVersion) {
        version = newVersion;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueForeignKey1}
     */
    public String getCharacteristicValueForeignKey1() {
        return characteristicValueForeignKey1;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueForeignKey1}
     */
    public void setCharacteristicValueForeignKey1(String value) {
        // Each foreign key and the search value go through modifyVarCharString with their own
        // field name and a limit of 50.
        characteristicValueForeignKey1 = modifyVarCharString("characteristicValueForeignKey1", value, 50);
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueFK2}
     */
    public String getCharacteristicValueFK2() {
        return characteristicValueFK2;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueFK2}
     */
    public void setCharacteristicValueFK2(String value) {
        characteristicValueFK2 = modifyVarCharString("characteristicValueFK2", value, 50);
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueFK5}
     */
    public String getCharacteristicValueFK5() {
        return characteristicValueFK5;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueFK5}
     */
    public void setCharacteristicValueFK5(String value) {
        characteristicValueFK5 = modifyVarCharString("characteristicValueFK5", value, 50);
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValue}
     */
    public String getCharacteristicValue() {
        return characteristicValue;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValue}
     */
    public void setCharacteristicValue(String value) {
        // This setter stores the value exactly as passed, with no length limit applied here.
        characteristicValue = value;
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#adhocCharacteristicValue}
     */
    public String getAdhocCharacteristicValue() {
        return adhocCharacteristicValue;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#adhocCharacteristicValue}
     */
    public void setAdhocCharacteristicValue(String value) {
        // The ad hoc value has a limit of 254, against 50 for the other limited fields.
        adhocCharacteristicValue = modifyVarCharString("adhocCharacteristicValue", value, 254);
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#searchCharacteristicValue}
     */
    public String getSearchCharacteristicValue() {
        return searchCharacteristicValue;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#searchCharacteristicValue}
     */
    public void setSearchCharacteristicValue(String value) {
        searchCharacteristicValue = modifyVarCharString("searchCharacteristicValue", value, 50);
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueFK3}
     */
    public String getCharacteristicValueFK3() {
        return characteristicValueFK3;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueFK3}
     */
    public void setCharacteristicValueFK3(String value) {
        characteristicValueFK3 = modifyVarCharString("characteristicValueFK3", value, 50);
    }

    /**
     * Member getter for field {@link D1RegistrationPointAttribute#characteristicValueFk4}
     */
    public String getCharacteristicValueFk4() {
        return characteristicValueFk4;
    }

    /**
     * Member setter for field {@link D1RegistrationPointAttribute#characteristicValueFk4}
     */
    public void setCharacteristicValueFk4(String value) {
        characteristicValueFk4 = modifyVarCharString("characteristicValueFk4", value, 50);
    }

    /**
     * Creates a new entity with the correct concrete type.
     */
    @Override
    public D1RegistrationPointAttribute newEntity() {
        // The base class builds the entity; the cast gives it this entity's type.
        return (D1RegistrationPointAttribute) abstractNewEntity();
    }

}

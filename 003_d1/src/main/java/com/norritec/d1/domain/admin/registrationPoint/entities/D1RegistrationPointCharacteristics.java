package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * This interface has the collection methods for {@link D1RegistrationPointCharacteristic}.
 */
public interface D1RegistrationPointCharacteristics extends SimpleEntityList<D1RegistrationPointCharacteristic> {


    /**
     * This method will return the parent object that this collection belongs to.
     */
    public D1RegistrationPoint getOwner();


    /**
     * This method returns a DTO that can be used to create a new child 'part' of this collection.
     * The caller may modify the returned object and use it for the {@link #add add} method.
     */
    public D1RegistrationPointCharacteristic_DTO newChildDTO();


    /**
     * Adds a row with the specified values to this collection.
     */
    public D1RegistrationPointCharacteristic add(D1RegistrationPointCharacteristic_DTO dto, CharacteristicType_Id characteristicTypeId, Date effectiveDate);


    /**
     * This method will add a D1RegistrationPointCharacteristic to the list.
     */
    public boolean add(D1RegistrationPointCharacteristic entity);


    /**
     * This method will remove a D1RegistrationPointCharacteristic from the list
     */
    public boolean remove(D1RegistrationPointCharacteristic entity);


    /**
     * Removes the entity with the given id from the collection.
     */
    public boolean remove(D1RegistrationPointCharacteristic_Id id);
}

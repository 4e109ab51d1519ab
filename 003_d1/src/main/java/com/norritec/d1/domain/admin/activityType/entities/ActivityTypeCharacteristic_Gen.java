/*
 * Abstract base for the activity type characteristic entity, declaring read accessors for the id
 * and each characteristic value column, plus DTO and owning-list access. Every method here except
 * the constructor and thisEntity throws UnsupportedOperationException, so a subclass must override
 * each one it needs before it is called.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ActivityTypeCharacteristic_Gen
		extends
			AbstractBusinessEntity<ActivityTypeCharacteristic> {

    /**
     * Gives subclasses the entity typed as ActivityTypeCharacteristic; the cast throws
     * ClassCastException if the runtime object does not implement that type.
     */
    protected ActivityTypeCharacteristic thisEntity() {
        return (ActivityTypeCharacteristic) this;
    }

    public ActivityTypeCharacteristic_Gen() {
    }

    /**
     * The concrete key type is ActivityTypeCharacteristic_Id, whose sequence part the change
     * handler fills in during prepareToAdd when it is null or zero.
     */
    public ActivityTypeCharacteristic_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getAdhocCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueForeignKey1() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK2() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK3() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFk4() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getCharacteristicValueFK5() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getSearchCharacteristicValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Overload taking the concrete DTO class; the overload below accepts any DataTransferObject of
     * this entity type.
     */
    public void setDTO(ActivityTypeCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Narrows the return type to ActivityTypeCharacteristic_DTO, the same class the change handler
     * casts to in prepareToAdd.
     */
    @Override
    public ActivityTypeCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<ActivityTypeCharacteristic> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<ActivityTypeCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

}

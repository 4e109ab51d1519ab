/*
 * Base of the activity characteristic entity. It extends AbstractBusinessEntity and declares the
 * id, the value getters and the DTO accessors. Each of these throws UnsupportedOperationException
 * here, so a subclass must override it before it can be called. thisEntity gives base code this
 * object typed as ActivityCharacteristic.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class ActivityCharacteristic_Gen
extends AbstractBusinessEntity<ActivityCharacteristic> {

    
    /**
     * The cast throws ClassCastException unless the runtime object is also an
     * ActivityCharacteristic.
     */
    protected ActivityCharacteristic thisEntity() {
        return (ActivityCharacteristic) this;
    }
 
    public ActivityCharacteristic_Id getId() {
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
     * There are two setDTO overloads: this one takes the concrete DTO type and the next takes the
     * generic DataTransferObject. A call whose argument is declared as ActivityCharacteristic_DTO
     * picks this one at compile time.
     */
    public void setDTO(ActivityCharacteristic_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Returns the concrete DTO type, whose getters mirror this class's value getters.
     */
    public ActivityCharacteristic_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    public void setDTO(DataTransferObject<ActivityCharacteristic> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Like the others, it throws until overridden, so base code that walks owning lists cannot use
     * an object of this class alone.
     */
    public List<SimpleEntityList<ActivityCharacteristic>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

//$CUSTOM_CODE$ Do not remove this comment!
}

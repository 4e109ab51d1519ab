package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ContactNameTypeLookup;

import java.util.List;

/**
 * Domain class for Contact Name
 * 
 */
public abstract class ContactName_Gen extends AbstractBusinessEntity<ContactName> {

    /**
     * Returns this as the instance type.
     */
    protected ContactName thisEntity() {
        // The cast holds because the concrete subclass ContactName_Per implements ContactName.
        return (ContactName) this;
    }

    /**
     * Returns the id value for this entity.
     * 
     * @return the ID
     */
    public ContactName_Id getId() {
        // Each accessor here throws until a subclass overrides it. ContactName_Per supplies getId,
        // the name getters, getDTO, setDTO(DataTransferObject) and getOwningLists.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ContactNameTypeLookup getNameType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getNameValue() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public String getNameValueUpper() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(ContactName_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get the data transfer object for this business object.
     * @return A DTO representing the values in this business object.
     */
    public ContactName_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<ContactName> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<ContactName>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}

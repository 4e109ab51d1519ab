/*
 * Base class for the entity implementation, extending AbstractBusinessEntity. Every public method
 * here, from the key, lookup and XML getters to both setDTO overloads, getDTO and getOwningLists,
 * throws UnsupportedOperationException. A working entity therefore needs a subclass that overrides
 * them, and DataSourceServicePointQuantity_Impl adds nothing of its own.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Base class for the implementation of {@link com.norritec.d1.domain.admin.dataSource.entities.DataSourceServicePointQuantity}.
 */
public abstract class DataSourceServicePointQuantity_Gen extends AbstractBusinessEntity<DataSourceServicePointQuantity> {

    protected DataSourceServicePointQuantity thisEntity() {
        // Views this object through the entity interface; the cast holds only when the runtime
        // class also implements DataSourceServicePointQuantity, which this class does not declare.
        return (DataSourceServicePointQuantity) this;
    }

    public DataSourceServicePointQuantity_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public QuantityIdentifierTypeLookup getQuantityIdentifierType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServicePointTypeD1_Id getServicePointTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Following the DTO's pattern, a fetch method resolves the referenced entity while the
     * matching get method returns only its key.
     */
    public ServicePointTypeD1 fetchServicePointType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServicePointQuantityType_Id getServicePointQuantityTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServicePointQuantityType fetchServicePointQuantityType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * One overload takes the concrete DTO, the other the generic DataTransferObject type of the
     * base class.
     */
    public void setDTO(DataSourceServicePointQuantity_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DataSourceServicePointQuantity_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<DataSourceServicePointQuantity> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Lists that own this entity, which the interface declares as an owned child entity.
     */
    public List<SimpleEntityList<DataSourceServicePointQuantity>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}

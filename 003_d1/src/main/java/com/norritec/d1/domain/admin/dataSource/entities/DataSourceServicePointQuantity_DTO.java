/*
 * Holds the values of one quantity row apart from its entity: version, quantity identifier type,
 * XML data area and the keys of the referenced service point type and quantity type. The key
 * itself lives in the base class and getId only narrows its type. The fetch methods turn the
 * stored keys into entities on demand, and newEntity asks the base class for a new entity typed to
 * this entity's interface. The change handler reads and replaces the key on this DTO before an
 * add.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import org.w3c.dom.Document;

/**
 * DTO for {@link com.norritec.d1.domain.admin.dataSource.entities.DataSourceServicePointQuantity}
 *
 */
public class DataSourceServicePointQuantity_DTO extends AbstractDataTransferObject<DataSourceServicePointQuantity> implements Versioned {

    /**
     * Version carried with the values; a new DTO starts at 0.
     */
    private long                                         version;

    /**
     * Starts as an instance from LookupHelper rather than null, so the getter returns an object
     * until a caller sets null.
     */
    private QuantityIdentifierTypeLookup                 quantityIdentifierType          = (QuantityIdentifierTypeLookup) LookupHelper.getLookupInstance(QuantityIdentifierTypeLookup.class, "");

    private Document                                     businessObjectXMLDataArea       = null;

    private ServicePointTypeD1_Id                        servicePointTypeId;

    private ServicePointQuantityType_Id                  servicePointQuantityTypeId;

    public String entityName() {
        return "dataSourceServicePointQuantity";
    }

    @Override
    public DataSourceServicePointQuantity_Id getId() {
        // Narrows the base class's key; the cast succeeds only when the stored key is a
        // DataSourceServicePointQuantity_Id.
        return (DataSourceServicePointQuantity_Id) this.getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public QuantityIdentifierTypeLookup getQuantityIdentifierType() {
        return this.quantityIdentifierType;
    }

    public void setQuantityIdentifierType(QuantityIdentifierTypeLookup value) {
        this.quantityIdentifierType = value;
    }

    public Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public ServicePointTypeD1_Id getServicePointTypeId() {
        return this.servicePointTypeId;
    }

    public void setServicePointTypeId(ServicePointTypeD1_Id theValue) {
        this.servicePointTypeId = theValue;
    }

    public ServicePointTypeD1 fetchServicePointType() {
        // Resolves the referenced entity from its key; a missing key, or one whose isNull reports
        // true, gives null instead of a lookup.
        ServicePointTypeD1_Id id = getServicePointTypeId();
        if ((id == null) || (id.isNull()))
            return null;
        return (ServicePointTypeD1) id.getEntity();
    }

    public ServicePointQuantityType_Id getServicePointQuantityTypeId() {
        return this.servicePointQuantityTypeId;
    }

    public void setServicePointQuantityTypeId(ServicePointQuantityType_Id theValue) {
        this.servicePointQuantityTypeId = theValue;
    }

    public ServicePointQuantityType fetchServicePointQuantityType() {
        // Same rule as fetchServicePointType: no key or a null key gives null.
        ServicePointQuantityType_Id id = getServicePointQuantityTypeId();
        if ((id == null) || (id.isNull()))
            return null;
        return (ServicePointQuantityType) id.getEntity();
    }

    @Override
    public DataSourceServicePointQuantity newEntity() {
        // The cast fixes the base class's untyped result to this entity's interface.
        return (DataSourceServicePointQuantity) this.abstractNewEntity();
    }
}

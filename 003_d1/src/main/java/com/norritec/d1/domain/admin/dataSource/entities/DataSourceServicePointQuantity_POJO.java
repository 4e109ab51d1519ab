/*
 * Persistence-side form of a quantity row for Hibernate, holding the same values as the DTO but in
 * storage types. The lookup is held as a HibernatePOJOLookup, the references as POJO ids, and the
 * key as a DataSourceServicePointQuantity_POJO_Id. It is a plain bean of getters and setters with
 * no logic beyond toString.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_POJO_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO_Id;

import org.w3c.dom.Document;

/**
 * Hibernate POJO for {@link com.norritec.d1.domain.admin.dataSource.entities.DataSourceServicePointQuantity}
 */
public class DataSourceServicePointQuantity_POJO {

    /**
     * Composite key of data source and sequence; see DataSourceServicePointQuantity_POJO_Id.
     */
    private DataSourceServicePointQuantity_POJO_Id   id;

    private HibernatePOJOLookup                      quantityIdentifierType;

    private Document                                 businessObjectXMLDataArea;

    private ServicePointTypeD1_POJO_Id               servicePointTypeId;

    private ServicePointQuantityType_POJO_Id         servicePointQuantityTypeId;

    /**
     * Public field that is also read and written through getVersion and setVersion.
     */
    public long version;

    public DataSourceServicePointQuantity_POJO_Id getId() {
        return this.id;
    }

    public void setId(DataSourceServicePointQuantity_POJO_Id newId) {
        this.id = newId;
    }

    public HibernatePOJOLookup getQuantityIdentifierType() {
        return this.quantityIdentifierType;
    }

    public void setQuantityIdentifierType(HibernatePOJOLookup value) {
        this.quantityIdentifierType = value;
    }

    public Document getBusinessObjectXMLDataArea() {
        return this.businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    public ServicePointTypeD1_POJO_Id getServicePointTypeId() {
        return this.servicePointTypeId;
    }

    public void setServicePointTypeId(ServicePointTypeD1_POJO_Id newId) {
        this.servicePointTypeId = newId;
    }

    public ServicePointQuantityType_POJO_Id getServicePointQuantityTypeId() {
        return this.servicePointQuantityTypeId;
    }

    public void setServicePointQuantityTypeId(ServicePointQuantityType_POJO_Id newId) {
        this.servicePointQuantityTypeId = newId;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public String toString() {
        // For a key whose toString gives K the result is "Entity: K"; this needs id to be set.
        return "Entity: " + this.id.toString();
    }

}

/*
 * Plain field holder for a Data Source Item Type with the same state as the DTO, but with POJO id
 * types for its key and references and a HibernatePOJOLookup for the item class.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_POJO_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_POJO_Id;

import org.w3c.dom.Document;

public class DataSourceItemType_POJO {

    private DataSourceItemType_POJO_Id id;
    private Document businessObjectXMLDataArea;
    /**
     * Stored in the generic lookup type, not as ItemClassLookup as in the DTO.
     */
    private HibernatePOJOLookup itemClass; 
    private ServicePointTypeD1_POJO_Id servicePointTypeId;
    private DeviceType_POJO_Id deviceTypeId;
    /**
     * Public and also exposed through getVersion and setVersion, so it can be read or written
     * either way.
     */
    public long version;

    public DataSourceItemType_POJO_Id getId() {
        return id;
    }

    public void setId(DataSourceItemType_POJO_Id newId) {
        id = newId;
    }

    public Document getBusinessObjectXMLDataArea() {
        return businessObjectXMLDataArea;
    }
    
    public void setBusinessObjectXMLDataArea(final Document value) {
        businessObjectXMLDataArea = value;
    }
    
    public HibernatePOJOLookup getItemClass() {
        return itemClass;
    }

    public void setItemClass(final HibernatePOJOLookup value) {
        itemClass = value;
    }

    public ServicePointTypeD1_POJO_Id getServicePointTypeId() {
        return servicePointTypeId;
    }

    public void setServicePointTypeId(ServicePointTypeD1_POJO_Id newId) {
        servicePointTypeId = newId;
    }   
    public DeviceType_POJO_Id getDeviceTypeId() {
        return deviceTypeId;
    }

    public void setDeviceTypeId(DeviceType_POJO_Id newId) {
        deviceTypeId = newId;
    }   

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * The text is the prefix "Entity: " followed by the id's own toString.
     */
    public String toString() {
        return "Entity: " + id.toString();
    }
}

/*
 * Holds the editable state of a Data Source Item Type outside the entity. Its composite id comes
 * from the base class, the rest are plain fields, and newEntity turns the filled DTO into an
 * entity. The fetch methods resolve the optional Service Point Type and Device Type ids to
 * entities on demand.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ItemClassLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import org.w3c.dom.Document;

public class DataSourceItemType_DTO extends AbstractDataTransferObject<DataSourceItemType> implements Versioned {

    private long version;
    private Document businessObjectXMLDataArea = null;
    /**
     * Starts as the lookup instance for an empty code rather than null; the XML data area and both
     * type ids start null.
     */
    private ItemClassLookup itemClass = (ItemClassLookup) LookupHelper.getLookupInstance(ItemClassLookup.class, "");
    private ServicePointTypeD1_Id servicePointTypeId;
    private DeviceType_Id deviceTypeId;
    
    public String entityName() {
        return "dataSourceItemType";
    }
    
    public DataSourceItemType_Id getId() {
        return (DataSourceItemType_Id) getAbstractId();
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long newVersion) {
        version = newVersion;
    }
    
	public Document getBusinessObjectXMLDataArea() {
	    return businessObjectXMLDataArea;
	}
	
	public void setBusinessObjectXMLDataArea(final Document value) {
	    businessObjectXMLDataArea = value;
	}

	public ItemClassLookup getItemClass() {
		return itemClass;
	}

	public void setItemClass(final ItemClassLookup value) {
		itemClass = value;
	}
	
	public ServicePointTypeD1_Id getServicePointTypeId() {
		return servicePointTypeId;
	}

	public void setServicePointTypeId(ServicePointTypeD1_Id theValue) {
		servicePointTypeId = theValue;
	}

	/**
	 * Returns null both when no id is set and when the id reports itself as null; otherwise
	 * resolves the entity through the id.
	 */
	public ServicePointTypeD1 fetchServicePointType() {
	    final ServicePointTypeD1_Id id = getServicePointTypeId();

	    if (id == null || id.isNull()) {
	        return null;
	    } else {
	        return (ServicePointTypeD1) id.getEntity();
	    }
	}
	
	public DeviceType_Id getDeviceTypeId() {
		return deviceTypeId;
	}

	public void setDeviceTypeId(DeviceType_Id theValue) {
		deviceTypeId = theValue;
	}

	/**
	 * Same null rules as fetchServicePointType.
	 */
	public DeviceType fetchDeviceType() {
	    final DeviceType_Id id = getDeviceTypeId();

	    if (id == null || id.isNull()) {
	        return null;
	    } else {
	        return (DeviceType) id.getEntity();
	    }
	}

    /**
     * Delegates to the inherited abstractNewEntity and casts the result to the item type
     * interface.
     */
    public DataSourceItemType newEntity() {
        return (DataSourceItemType) abstractNewEntity();
    }
    
}

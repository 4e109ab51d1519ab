/*
 * Base class for the Data Source Item Type entity in which every accessor, the DTO transfer
 * methods and getOwningLists have a body that only throws UnsupportedOperationException. Working
 * versions have to come from a subclass that overrides them. thisEntity gives code in this
 * hierarchy the current object typed as the entity interface.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ItemClassLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.util.List;

import org.w3c.dom.Document;

public abstract class DataSourceItemType_Gen extends AbstractBusinessEntity<DataSourceItemType> {

	/**
	 * Unchecked cast that succeeds only when the runtime object also implements
	 * DataSourceItemType, which this abstract class itself does not declare.
	 */
	@SuppressWarnings("unchecked")
	protected DataSourceItemType thisEntity() {
	    return (DataSourceItemType ) this;
	}
	
	/**
	 * The id accessor must be overridden like the others; without an override, no Data Source or
	 * sequence can be read from the entity.
	 */
	public DataSourceItemType_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    
	public Document getBusinessObjectXMLDataArea() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    
	public ItemClassLookup getItemClass() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    
    public ServicePointTypeD1_Id getServicePointTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ServicePointTypeD1 fetchServicePointType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
    public DeviceType_Id getDeviceTypeId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public DeviceType fetchDeviceType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    
	/**
	 * There are two setDTO overloads, one typed to this entity's DTO and one to the generic
	 * DataTransferObject; overriding one does not replace the other.
	 */
	public void setDTO(final DataSourceItemType_DTO lowestDto) {
	    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	public DataSourceItemType_DTO getDTO() {
	    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}
    
	public void setDTO(final DataTransferObject<DataSourceItemType> lowestDto) {
	    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
	}

	/**
	 * Returns the lists that hold this entity; it throws like the rest until overridden.
	 */
	public List<SimpleEntityList<DataSourceItemType>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code"); 
    }
}

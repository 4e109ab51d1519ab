/*
 * Holds the stored state of a data source item type: an XML data area, an item class lookup, and
 * optional references to a service point type and a device type. Each reference is kept as an id
 * plus an entity cache that is loaded lazily. The field getters, the fetch methods and getDTO call
 * verifyFreshState first, while the setters write fields directly. getDTO copies this state into a
 * DataSourceItemType_DTO, and setAbstractDTOValues copies a DTO back in, returning the prior state
 * when an existing entity is updated. The composite id ties the item type to a DataSource, whose
 * item type list is reported as the owning list.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ItemClassLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

@SuppressWarnings({ "deprecation" })
public class DataSourceItemType_Per extends DataSourceItemType_Impl implements DataSourceItemType, FrameworkBusinessEntity<DataSourceItemType> {

    /** Business Object XML Data Area */
    private Document businessObjectXMLDataArea;
    /** Item Class */
    private ItemClassLookup itemClass;
    // Optional reference id. After setServicePointTypeId it is either null or an id whose isNull()
    // is false.
    private ServicePointTypeD1_Id servicePointTypeId;
    // Cache for the entity behind servicePointTypeId. fetchServicePointType fills it, and every
    // setServicePointTypeId call clears it so it cannot outlive a changed id.
    private ServicePointTypeD1 _opt_servicePointType;
    /** Device Type */
    private DeviceType_Id deviceTypeId;
    // Cache for the entity behind deviceTypeId. fetchDeviceType fills it, and setDeviceTypeId
    // clears it.
    private DeviceType _opt_deviceType;
    
    // Stores freshness information for the new instance before any getter runs verifyFreshState.
    public DataSourceItemType_Per () {
            storePersistentFreshnessInfo (this);
    }

    public DataSourceItemType_Id getId () {
        // The id is held by the superclass as a plain Id and cast back to the composite key type
        // here.
        return (DataSourceItemType_Id) getPrivateId();
    }

    public void setId (DataSourceItemType_Id newId) {
        setPrivateId(newId);
    }

    /**
     * Get Business Object XML Data Area.
     */
    public Document getBusinessObjectXMLDataArea() {
        verifyFreshState ();
        return businessObjectXMLDataArea;
    }

    /**
     * Business Object XML Data Area
     */
    public void setBusinessObjectXMLDataArea(Document value) {
        businessObjectXMLDataArea = value;
    }

    /**
     * Get Item Class.
     */
    public ItemClassLookup getItemClass() {
        verifyFreshState ();
        return itemClass;
    }

    /**
     * Item Class
     */
    public void setItemClass(ItemClassLookup value) {
        itemClass = value;
    }

    /**
     * Get Service Point Type.
     */
    public ServicePointTypeD1_Id getServicePointTypeId() {
        verifyFreshState ();
        return servicePointTypeId;
    }

    /**
     * Service Point Type
     */
    public void setServicePointTypeId(ServicePointTypeD1_Id newId) {
        // An id object whose isNull() is true is stored as null. Because of this,
        // fetchServicePointType and getDTO see an absent reference rather than an empty id.
        if (newId != null && newId.isNull()) {
            servicePointTypeId = null;
        } else {
            servicePointTypeId = newId;
        }
        // Drops the cached entity so the next fetch resolves the new id. Without this, a fetch
        // would return the entity of the old id.
        _opt_servicePointType = null;
    }

    /** Fetch method for optional parent. */
    public ServicePointTypeD1 fetchServicePointType () {
        verifyFreshState ();
        // The entity is resolved at most once per id value. When the id is null, nothing is loaded
        // and null is returned.
        if ((_opt_servicePointType == null) && (servicePointTypeId != null)) {
            _opt_servicePointType = (ServicePointTypeD1) servicePointTypeId.getEntity();
        }
        return _opt_servicePointType;
    }

    /**
     * Get Device Type.
     */
    public DeviceType_Id getDeviceTypeId() {
        verifyFreshState ();
        return deviceTypeId;
    }

    /**
     * Device Type
     */
    public void setDeviceTypeId(DeviceType_Id newId) {
        // Same normalisation as for the service point type: an isNull id becomes null, and the
        // cached device type is dropped.
        if (newId != null && newId.isNull()) {
            deviceTypeId = null;
        } else {
            deviceTypeId = newId;
        }
        _opt_deviceType = null;
    }

    /** Fetch method for optional parent. */
    public DeviceType fetchDeviceType () {
        verifyFreshState ();
        // Loads the device type only when the cache is empty and an id is set, so repeat calls
        // reuse the cached entity.
        if ((_opt_deviceType == null) && (deviceTypeId != null)) {
            _opt_deviceType = (DeviceType) deviceTypeId.getEntity();
        }
        return _opt_deviceType;
    }
    // Delegates to setDTOEtc, which is not part of this class.
    public void setDTO(DataTransferObject<DataSourceItemType> dto) {
        setDTOEtc(dto);
    }

    public DataSourceItemType_DTO getDTO() {
        verifyFreshState ();
        DataSourceItemType_DTO dto = new DataSourceItemType_DTO();
        // The DTO receives the id and version alongside the field values, so it can later be
        // applied back with setAbstractDTOValues.
        dto.setId(getId());
        dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
        dto.setItemClass(itemClass);
        dto.setVersion(getVersion());
        dto.setServicePointTypeId(getServicePointTypeId());
        dto.setDeviceTypeId(getDeviceTypeId());
        return dto;
    }

    public String entityName() {
        return "dataSourceItemType";
    }

    // Returns the DataSource part of the composite id. It needs an id to be set.
    public DataSource fetchIdDataSource () {
        return getId().getDataSource();
    }

    // Returns the sequence part of the composite id.
    public BigInteger fetchIdSequence () {
        return getId().getSequence();
    }
    public final List<SimpleEntityList<DataSourceItemType> > getOwningLists() {
        List<SimpleEntityList<DataSourceItemType> > owners =
        		new ArrayList<SimpleEntityList<DataSourceItemType> >();
        // The only owning list is the parent DataSource's item types. If the id has no DataSource,
        // an empty list is returned.
        DataSource myDataSource = getId().getDataSource();
        if (myDataSource != null) {
            owners.add(myDataSource.getItemTypes());
        }
        return owners;
    }
    public DataTransferObject<DataSourceItemType> setAbstractDTOValues(DataTransferObject<DataSourceItemType> newDto) {
        DataSourceItemType_DTO dto = (DataSourceItemType_DTO)newDto;
        Id id = getPrivateId();
        // The entity counts as being added when it has no id, or its id reports isNull.
        boolean beingAdded = (id == null) || id.isNull();
        verifyFreshState ();
        DataSourceItemType_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
	// A before-image is captured only for an existing entity while change handling is enabled. In
	// every other case, null is returned.
	if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
	    oldDTO = this.getDTO();
	}

        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // Runs the superclass middle step, passing the null key for this type, before any field is
        // overwritten.
        privateSetAbstractDTOValuesMiddle(beingAdded, DataSourceItemType_Id.NULL, dto, persistenceStrategy);
        Id proposedId = dto.getId();

        // Values are copied only when the persistence strategy asks for it. A null or isNull
        // proposed id clears the private id instead of storing an empty key.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            if  (proposedId != null && !proposedId.isNull()) {
            	id = proposedId;
            } else {
            	id = null;
            }
            setPrivateId(id);
            businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            itemClass = dto.getItemClass();
            // Uses the setters rather than direct assignment, so isNull ids are normalised and the
            // cached parent entities are dropped.
            setServicePointTypeId(dto.getServicePointTypeId());
            setDeviceTypeId(dto.getDeviceTypeId());
            // Takes the version from the DTO, so the entity's version follows the DTO that was
            // applied.
            touchVersion(dto.getVersion());
        }
        
        // Returns the pre-change DTO for change handling, or null when adding or when change
        // handling is disabled.
        return oldDTO;
    }
}

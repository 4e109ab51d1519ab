/*
 * Persists one data source service point quantity: a quantity identifier type lookup, an XML data
 * area, and two reference ids, each with a lazily fetched entity. Each getter and fetch method
 * calls verifyFreshState before reading. The id setters turn an empty id into null and drop the
 * cached entity. getDTO copies the current values into a new DTO. setAbstractDTOValues takes that
 * copy as the old state before copying a DTO's values back into the fields.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;

/**
 * D1 Data Source Service Point Quantity.
 */
public class DataSourceServicePointQuantity_Per extends DataSourceServicePointQuantity_Impl implements DataSourceServicePointQuantity, FrameworkBusinessEntity<DataSourceServicePointQuantity> {

    private QuantityIdentifierTypeLookup quantityIdentifierType;

    private Document businessObjectXMLDataArea;

    private ServicePointTypeD1_Id servicePointTypeId;

    /**
     * Cache of the entity for servicePointTypeId, filled by fetchServicePointType and cleared
     * whenever that id is set, so it never outlives a changed id.
     */
    private ServicePointTypeD1 _opt_servicePointType;

    private ServicePointQuantityType_Id servicePointQuantityTypeId;

    /**
     * Cache of the entity for servicePointQuantityTypeId, kept in step with that id the same way.
     */
    private ServicePointQuantityType _opt_servicePointQuantityType;

    /**
     * Default constructor.
     */
    public DataSourceServicePointQuantity_Per() {
        super();
        // Runs once at construction, before any getter can reach its verifyFreshState check.
        storePersistentFreshnessInfo(this);
    }

    /**
     * Return the ID of this Business Entity.
     */
    @Override
	public DataSourceServicePointQuantity_Id getId() {
        // The private id is held as a general Id; the cast relies on it having been set through
        // setId or setAbstractDTOValues.
        return ((DataSourceServicePointQuantity_Id)getPrivateId());
    }

    /**
     * Sets the ID of this Business Entity.
     *
     * @param  newId The ID of the entity.
     */
    public void setId(DataSourceServicePointQuantity_Id newId) {
        setPrivateId(newId);
    }

    @Override
	public QuantityIdentifierTypeLookup getQuantityIdentifierType() {
        verifyFreshState();
        return quantityIdentifierType;
    }

    public void setQuantityIdentifierType(QuantityIdentifierTypeLookup value) {
        this.quantityIdentifierType = value;
    }

    @Override
	public Document getBusinessObjectXMLDataArea() {
        verifyFreshState();
        return businessObjectXMLDataArea;
    }

    public void setBusinessObjectXMLDataArea(Document value) {
        this.businessObjectXMLDataArea = value;
    }

    @Override
	public ServicePointTypeD1_Id getServicePointTypeId() {
        verifyFreshState();
        return servicePointTypeId;
    }

    public void setServicePointTypeId(ServicePointTypeD1_Id newId) {
        // An id object whose isNull() is true is stored as null, so an empty id and no id look the
        // same to the fetch method and to getDTO.
        if (newId != null && newId.isNull()) {
            this.servicePointTypeId = null;
        }
        else {
            this.servicePointTypeId = newId;
        }
        // Without this reset, fetchServicePointType would keep returning the entity of the
        // previous id.
        _opt_servicePointType = null;
    }

    @Override
	public ServicePointTypeD1 fetchServicePointType() {
        verifyFreshState();
        // The id is resolved only while nothing is cached; a null id returns null without a
        // lookup.
        if (_opt_servicePointType == null && servicePointTypeId != null) {
            _opt_servicePointType = (ServicePointTypeD1) servicePointTypeId.getEntity();
        }
        return _opt_servicePointType;
    }

    @Override
	public ServicePointQuantityType_Id getServicePointQuantityTypeId() {
        verifyFreshState();
        return servicePointQuantityTypeId;
    }

    public void setServicePointQuantityTypeId(ServicePointQuantityType_Id newId) {
        // An empty id is stored as null here too.
        if (newId != null && newId.isNull()) {
            this.servicePointQuantityTypeId = null;
        }
        else {
            this.servicePointQuantityTypeId = newId;
        }
        // Without this reset, fetchServicePointQuantityType would keep returning the entity of the
        // previous id.
        _opt_servicePointQuantityType = null;
    }

    @Override
	public ServicePointQuantityType fetchServicePointQuantityType() {
        verifyFreshState();
        if (_opt_servicePointQuantityType == null && servicePointQuantityTypeId != null) {
            _opt_servicePointQuantityType = (ServicePointQuantityType) servicePointQuantityTypeId.getEntity();
        }
        return _opt_servicePointQuantityType;
    }

    /**
     * Initializes this entity from the passed in Data Transfer Object.
     *
     * @param dto The Data Transfer Object.
     */
    @Override
	public void setDTO(DataTransferObject<DataSourceServicePointQuantity> dto) {
        setDTOEtc(dto);
    }

    /**
     * Return the Data Transfer Object for this entity.
     */
    @Override
	public DataSourceServicePointQuantity_DTO getDTO() {
        verifyFreshState();
        // The DTO holds the current field values plus the version, and can later serve as the old
        // state in setAbstractDTOValues.
        DataSourceServicePointQuantity_DTO dto = new DataSourceServicePointQuantity_DTO();
        dto.setId(getId());
        dto.setQuantityIdentifierType(quantityIdentifierType);
        dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
        dto.setVersion(getVersion());
        dto.setServicePointTypeId(getServicePointTypeId());
        dto.setServicePointQuantityTypeId(getServicePointQuantityTypeId());
        return dto;
    }

    /**
     * The name of the entity.
     */
    public String entityName() {
        return "dataSourceServicePointQuantity";
    }

    @Override
	public DataSource fetchIdDataSource() {
        return getId().getDataSource();
    }

    @Override
	public BigInteger fetchIdSequence() {
        return getId().getSequence();
    }

    /**
     * Returns a List of SimpleEntityList instances for all parent collections that own this entity.
     */
    @Override
	public final List<SimpleEntityList<DataSourceServicePointQuantity>> getOwningLists() {
        List<SimpleEntityList<DataSourceServicePointQuantity>> owners = new ArrayList<SimpleEntityList<DataSourceServicePointQuantity>>();
        // The parent data source comes from the composite id. When it is null the result is empty;
        // otherwise it holds that data source's service point quantity list.
        DataSource myDataSource = (DataSource)getId().getDataSource();
        if (myDataSource != null) {
            owners.add((SimpleEntityList)myDataSource.getServicePointQuantities());
        }
        return owners;
    }

    @Override
    public DataTransferObject<DataSourceServicePointQuantity> setAbstractDTOValues(
        DataTransferObject<DataSourceServicePointQuantity> newDto) {
        
        DataSourceServicePointQuantity_DTO dto = (DataSourceServicePointQuantity_DTO) newDto;
        
        final Id id = getPrivateId();
        // For example, a new entity with no private id yet counts as being added, so no old
        // snapshot is taken.
        boolean beingAdded = (id == null || id.isNull());
        verifyFreshState();
        
        // Stays null for an add, or when the session has change handling disabled, and is returned
        // as is.
        DataSourceServicePointQuantity_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) getSession();
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            // The snapshot must be taken before anything below changes the fields, or it would
            // hold the new values.
            oldDTO = getDTO();
        }
        
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
        // This runs between the snapshot and the copy, and gets the add flag, this entity's NULL
        // id constant, the DTO and the strategy.
        privateSetAbstractDTOValuesMiddle(beingAdded, DataSourceServicePointQuantity_Id.NULL, 
            dto, persistenceStrategy);
        
        final Id proposedId = dto.getId();
        // The DTO values are copied into the fields only when the strategy asks for it; otherwise
        // the entity keeps its current state.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // An empty proposed id is stored as null, the same way the reference id setters treat
            // empty ids.
            Id privateId = (proposedId != null && !proposedId.isNull()) ? proposedId : null;
            setPrivateId(privateId);
            quantityIdentifierType = dto.getQuantityIdentifierType();
            businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            // Going through the setters rather than the fields turns empty ids into null and
            // clears the cached entities.
            setServicePointTypeId(dto.getServicePointTypeId());
            setServicePointQuantityTypeId(dto.getServicePointQuantityTypeId());
            touchVersion(dto.getVersion());
        }
        return oldDTO;
    }

}

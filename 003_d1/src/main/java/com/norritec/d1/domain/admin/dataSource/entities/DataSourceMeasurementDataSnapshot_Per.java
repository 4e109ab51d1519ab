package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * The persistent implementation for entity 'Data Source Measurement Data Snapshot'.
 */
public class DataSourceMeasurementDataSnapshot_Per extends DataSourceMeasurementDataSnapshot_Impl implements DataSourceMeasurementDataSnapshot , FrameworkBusinessEntity<DataSourceMeasurementDataSnapshot> {


	private org.w3c.dom.Document businessObjectXMLDataArea;

	private MeasurementDataSnapshotType_Id _id_measurementDataSnapshotType;
	private MeasurementDataSnapshotType measurementDataSnapshotType;

	private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id unitOfMeasureId;
	private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 _opt_unitOfMeasure;

	private com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id timeOfUseId;
	private com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1 _opt_timeOfUse;

	private com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
	private com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;



	/**
	 * Java constructor which will construct a new entity.
	 */
	public DataSourceMeasurementDataSnapshot_Per() {
		// Records freshness info at construction. The verifyFreshState calls in the getters rely
		// on it.
		this.storePersistentFreshnessInfo(this);
	}
	
	/**
	 * Gets the id of this entity.
	 * @return id
	 */
	public DataSourceMeasurementDataSnapshot_Id getId() {
		// Throws ClassCastException if the private id was set to an id of another type.
		return (DataSourceMeasurementDataSnapshot_Id)getPrivateId();
	}

	/**
	 * Sets the id of this entity.
	 * @param newId
	 */
	public void setId(DataSourceMeasurementDataSnapshot_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Gets the value of the field businessObjectXMLDataArea
	 * @return Document
	 */
	public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
		// Every read checks freshness first. Setters skip this check, so a write does not fail
		// where a read would.
		verifyFreshState();
		return businessObjectXMLDataArea;
	}

	/**
	 * Sets the value of the field businessObjectXMLDataArea
	 * @param businessObjectXMLDataArea
	 */
	public void setBusinessObjectXMLDataArea(org.w3c.dom.Document businessObjectXMLDataArea) {
		// No freshness check and no normalisation. The document is stored as given, including
		// null.
		this.businessObjectXMLDataArea = businessObjectXMLDataArea;
	}

	/**
	 * Gets the value of the association measurementDataSnapshotType.
	 * @return com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType
	 */
	public MeasurementDataSnapshotType getMeasurementDataSnapshotType() {
		verifyFreshState();
		return measurementDataSnapshotType;
	}

	/**
	 * Sets the value of the association measurementDataSnapshotType.
	 * @param theValue
	 */
	public void setMeasurementDataSnapshotType(MeasurementDataSnapshotType theValue) {
		// The entity and its cached id are updated together. getDTO reads the id, so setting only
		// the field would leave a stale id in the DTO.
		measurementDataSnapshotType = theValue;
		if (theValue == null) {
			_id_measurementDataSnapshotType = null;
		} else {
			_id_measurementDataSnapshotType = theValue.getId();
		}
	}

	/**
	 * Gets the value of the association unitOfMeasure as an id.
	 * @return com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id
	 */
	public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id getUnitOfMeasureId() {
		verifyFreshState();
		return unitOfMeasureId;
	}

	/**
	 * Sets the value of the association unitOfMeasure using an id. 
	 * @param newId
	 */
	public void setUnitOfMeasureId(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id newId) {
		// An id whose isNull() is true is stored as null, so fetchUnitOfMeasure does no lookup.
		// The cached entity is dropped so the next fetch loads the entity for the new id.
		unitOfMeasureId = ((newId != null) && newId.isNull()) ? null : newId;
	_opt_unitOfMeasure = null;
	}

	/** 
	 * Fetch the value of the optional association unitOfMeasure
	 * @return com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1
	 */
	public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 fetchUnitOfMeasure() {
		verifyFreshState();
		// Loads at most once per id. A null id returns null without a lookup.
		if ((_opt_unitOfMeasure == null) && (unitOfMeasureId != null)) {
			_opt_unitOfMeasure = (com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1) unitOfMeasureId.getEntity();
		}
		return _opt_unitOfMeasure;
	}
	/**
	 * Gets the value of the association timeOfUse as an id.
	 * @return com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id
	 */
	public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id getTimeOfUseId() {
		verifyFreshState();
		return timeOfUseId;
	}

	/**
	 * Sets the value of the association timeOfUse using an id. 
	 * @param newId
	 */
	public void setTimeOfUseId(com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id newId) {
		// Same null handling and cache reset as setUnitOfMeasureId.
		timeOfUseId = ((newId != null) && newId.isNull()) ? null : newId;
	_opt_timeOfUse = null;
	}

	/** 
	 * Fetch the value of the optional association timeOfUse
	 * @return com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1
	 */
	public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1 fetchTimeOfUse() {
		verifyFreshState();
		if ((_opt_timeOfUse == null) && (timeOfUseId != null)) {
			_opt_timeOfUse = (com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1) timeOfUseId.getEntity();
		}
		return _opt_timeOfUse;
	}
	/**
	 * Gets the value of the association serviceQuantityIdentifier as an id.
	 * @return com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id
	 */
	public com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
		verifyFreshState();
		return serviceQuantityIdentifierId;
	}

	/**
	 * Sets the value of the association serviceQuantityIdentifier using an id. 
	 * @param newId
	 */
	public void setServiceQuantityIdentifierId(com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id newId) {
		// Same null handling and cache reset as setUnitOfMeasureId.
		serviceQuantityIdentifierId = ((newId != null) && newId.isNull()) ? null : newId;
	_opt_serviceQuantityIdentifier = null;
	}

	/** 
	 * Fetch the value of the optional association serviceQuantityIdentifier
	 * @return com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1
	 */
	public com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
		verifyFreshState();
		if ((_opt_serviceQuantityIdentifier == null) && (serviceQuantityIdentifierId != null)) {
			_opt_serviceQuantityIdentifier = (com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1) serviceQuantityIdentifierId.getEntity();
		}
		return _opt_serviceQuantityIdentifier;
	}
	
	
	/**
	 * Sets the attributes of this BusinessEntity based on the provided DTO.
	 * @param dto The DTO containing the new values for this entity.
	 */
	public void setDTO(DataTransferObject<DataSourceMeasurementDataSnapshot> dto) {
		setDTOEtc(dto);
	}  // END SETDto

	/**
	 * Retrieves the DTO for this BusinessEntity.
	 * @return DataSourceMeasurementDataSnapshot_DTO
	 */
	public DataSourceMeasurementDataSnapshot_DTO getDTO() {
		verifyFreshState();
		DataSourceMeasurementDataSnapshot_DTO dto = new DataSourceMeasurementDataSnapshot_DTO();
		dto.setId(this.getId());
		dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
		dto.setVersion(this.getVersion());

		dto.setUnitOfMeasureId(this.getUnitOfMeasureId());
		dto.setTimeOfUseId(this.getTimeOfUseId());
		dto.setServiceQuantityIdentifierId(this.getServiceQuantityIdentifierId());

		// Copies the stored id, not the loaded entity. The DTO keeps the id even when the type
		// entity was archived and set to null.
		dto.setMeasurementDataSnapshotTypeId(_id_measurementDataSnapshotType);

		return dto;
	}

	/**
	 * Gets the name of this entity.
	 * @return String
	 */	
	public String entityName() {
		return "dataSourceMeasurementDataSnapshot";
	}
	
			public DataSource fetchIdDataSource() {
				return getId().getDataSource();
			}
			
		
			public BigInteger fetchIdSequence() {
				return getId().getSequence();
			}
			
	/**
	 * Gets the associated SimpleEntityList objects for any SimpleEntitiesLists this
	 * class is owned by.
	 * @return List<SimpleEntityList<DataSourceMeasurementDataSnapshot>> List of owning SimpleEntityLists
	 */
	public final List<SimpleEntityList<DataSourceMeasurementDataSnapshot>> getOwningLists() {
		List<SimpleEntityList<DataSourceMeasurementDataSnapshot>> owners = new ArrayList<>();
		// Goes through the id, so this throws NullPointerException if the id or its data source id
		// is null.
		DataSource myDataSource = getId().getDataSource();
		if (myDataSource != null) {
			owners.add(myDataSource.getMeasurementDataSnapshots());
		}
		return owners;
	}

	/* 
	 * Copies the values of the given DTO into this entity and returns
	 * the previous DTO, if one was taken.
	 */
	public DataTransferObject<DataSourceMeasurementDataSnapshot> setAbstractDTOValues(DataTransferObject<DataSourceMeasurementDataSnapshot> newDto) {
		// Throws ClassCastException for any DTO that is not a
		// DataSourceMeasurementDataSnapshot_DTO.
		DataSourceMeasurementDataSnapshot_DTO dto = (DataSourceMeasurementDataSnapshot_DTO)newDto;
		Id id = getPrivateId();
		// A null id or a NULL id means the row is new. New rows have no prior state to capture.
		boolean beingAdded = ((id == null) || id.isNull());
		verifyFreshState();

		DataSourceMeasurementDataSnapshot_DTO oldDTO = null;

		// The old DTO is only taken for existing entities when change handling is enabled.
		FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
		// The old DTO is read before any value is overwritten. Moving this below the copy would
		// return the new values instead.
		if( !beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = this.getDTO();
		}

		PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
		this.privateSetAbstractDTOValuesMiddle(beingAdded, DataSourceMeasurementDataSnapshot_Id.NULL, dto, persistenceStrategy);
		Id proposedId = dto.getId();
		// When the strategy says no, nothing is copied, but oldDTO is still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// All values are populated before touchVersion is called.
			
			id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
			this.setPrivateId(id);

			this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
			// Uses the setters, not direct field writes, so NULL ids become null and the cached
			// entities are cleared.
			this.setUnitOfMeasureId(dto.getUnitOfMeasureId());
			this.setTimeOfUseId(dto.getTimeOfUseId());
			this.setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());

			_id_measurementDataSnapshotType = dto.getMeasurementDataSnapshotTypeId();
			// Checked before the fetch, so a missing key fails here rather than during the lookup.
			validateForeignKeyExists(_id_measurementDataSnapshotType);
			try {
				measurementDataSnapshotType = dto.fetchMeasurementDataSnapshotType();
			}
			catch (EntityIsArchivedError error){
				measurementDataSnapshotType = null;
			}
			
			// Runs last so that the version bump follows the copy of all values.
			this.touchVersion(dto.getVersion());

		}
		// Null for a new row, or when change handling is disabled.
		return oldDTO;
  	}    
}

/*
 * Holds the field values behind DeviceEventType_Gen's accessors for a persistent device event
 * type. Getters check freshness before returning, while setters only assign. Each business object
 * reference is kept twice, as an id for DTOs and as a loaded object for getters, and the setters
 * keep each pair in step. setAbstractDTOValues loads a DTO into the fields and returns a snapshot
 * of the prior state. completeSetAbstractDTO passes the new DTO on to the language row, and getDTO
 * builds the reverse view from the fields and the language description.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DeviceEventTypeStatusLookup;
import com.norritec.d1.api.lookup.ReportingCategoryLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class DeviceEventType_Per extends DeviceEventType_Impl implements DeviceEventType,
		FrameworkBusinessEntity<DeviceEventType> {

	private DeviceEventTypeStatusLookup deviceEventTypeStatus;
	private String standardEventName;
	private String deviceEventCategory;
	private ReportingCategoryLookup reportingCategory;
	private String businessObjectDataArea;
	/**
	 * Id of the related transaction business object; getDTO reports this id rather than the loaded
	 * object, so the id survives when loading fails because the object is archived.
	 */
	private BusinessObject_Id _id_relatedTransactionBO;
	private BusinessObject relatedTransactionBO;
	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject;
	/**
	 * Raw characteristic rows. getCharacteristics wraps this set, so replace it only through
	 * setRawCharacteristics, which keeps the wrapper pointing at the current set.
	 */
	private Set<DeviceEventTypeCharacteristic> characteristics = new HashSet<DeviceEventTypeCharacteristic>();
	/**
	 * Lazily built view over characteristics, cached after the first getCharacteristics call.
	 */
	private DeviceEventTypeCharacteristics characteristicsList;

	public DeviceEventType_Per() {
		super();

		// Runs once per instance at construction; every getter below calls verifyFreshState before
		// it returns a field.
		storePersistentFreshnessInfo(this);
	}

	public DeviceEventType_Id getId() {
		return (DeviceEventType_Id) getPrivateId();
	}

	public void setId(DeviceEventType_Id newId) {
		setPrivateId(newId);
	}

	public DeviceEventTypeStatusLookup getDeviceEventTypeStatus() {
		verifyFreshState();

		return this.deviceEventTypeStatus;
	}

	public void setDeviceEventTypeStatus(DeviceEventTypeStatusLookup value) {
		this.deviceEventTypeStatus = value;
	}

	public String getStandardEventName() {
		verifyFreshState();

		return this.standardEventName;
	}

	public void setStandardEventName(String value) {
		this.standardEventName = value;
	}

	public String getDeviceEventCategory() {
		verifyFreshState();

		return this.deviceEventCategory;
	}

	public void setDeviceEventCategory(String value) {
		this.deviceEventCategory = value;
	}

	public ReportingCategoryLookup getReportingCategory() {
		verifyFreshState();

		return this.reportingCategory;
	}

	public void setReportingCategory(ReportingCategoryLookup value) {
		this.reportingCategory = value;
	}

	public String getBusinessObjectDataArea() {
		verifyFreshState();

		return this.businessObjectDataArea;
	}

	public void setBusinessObjectDataArea(String value) {
		this.businessObjectDataArea = value;
	}

	public BusinessObject getRelatedTransactionBO() {
		verifyFreshState();

		return this.relatedTransactionBO;
	}

	/**
	 * Sets the object and its id together: null clears both, otherwise the id comes from the
	 * object, so a later getDTO reports the same reference.
	 */
	public void setRelatedTransactionBO(BusinessObject theValue) {
		this.relatedTransactionBO = theValue;
		if (theValue == null) {
			this._id_relatedTransactionBO = (BusinessObject_Id) null;
		} else {
			this._id_relatedTransactionBO = theValue.getId();
		}
	}

	public BusinessObject getBusinessObject() {
		verifyFreshState();

		return this.businessObject;
	}

	public void setBusinessObject(BusinessObject theValue) {
		this.businessObject = theValue;
		if (theValue == null) {
			this._id_businessObject = (BusinessObject_Id) null;
		} else {
			this._id_businessObject = theValue.getId();
		}
	}

	/**
	 * Populate this entity from a given Data Transfer Object.
	 */
	public void setDTO(DataTransferObject<DeviceEventType> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Populate a Data Transfer Object with values from the Entity
	 */
	public DeviceEventType_DTO getDTO() {
		verifyFreshState();

		// Reads the fields directly, so only the one freshness check above runs. Business objects
		// go out as ids, and the description comes from the language row, or is null when no row
		// exists.
		DeviceEventType_DTO dto = new DeviceEventType_DTO();
		dto.setId(getId());
		dto.setDeviceEventTypeStatus(deviceEventTypeStatus);
		dto.setStandardEventName(standardEventName);
		dto.setDeviceEventCategory(deviceEventCategory);
		dto.setReportingCategory(reportingCategory);
		dto.setBusinessObjectDataArea(businessObjectDataArea);
		dto.setVersion(getVersion());
		dto.setRelatedTransactionBOId(_id_relatedTransactionBO);
		dto.setBusinessObjectId(_id_businessObject);
		dto.setLanguageDescription(fetchLanguageDescription());
		return dto;
	}

	/**
	 * Matches the entity name that DeviceEventType_Id.getEntityName returns.
	 */
	public String entityName() {
		return "deviceEventType";
	}

	public DeviceEventTypeCharacteristics getCharacteristics() {
		verifyFreshState();

		// Built once and reused, so all callers share one wrapper whose raw set
		// setRawCharacteristics can swap later.
		if (characteristicsList == null) {
			characteristicsList = new DeviceEventTypeCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	public Set<DeviceEventTypeCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	public void setRawCharacteristics(Set<DeviceEventTypeCharacteristic> newSet) {
		characteristics = newSet;
		// Only an existing wrapper needs updating; if none exists yet, getCharacteristics wraps
		// the new set on its first call.
		if (characteristicsList != null) {
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	public Class getLanguageEntityIdClass() {
		return DeviceEventType_LanguageId.class;
	}

	public DeviceEventType_Language fetchLanguageEntity() {
		verifyFreshState();

		return (DeviceEventType_Language) super.fetchAbstractLanguageEntity();
	}

	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {

		DeviceEventType_DTO thisNewDTO = (DeviceEventType_DTO) newDTO;

		// DeviceEventType_Language.setDTO builds the row key from the DTO's id, so the entity's
		// current id is copied in first. The row then takes the active context language, and the
		// superclass step runs after it.
		thisNewDTO.setId(getId());
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	public java.lang.String fetchLanguageDescription() {
		verifyFreshState();

		// Returns null instead of failing when no language row is found for this entity.
		DeviceEventType_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getDescription();
	}

	/**
	 * Delete this Entity
	 */
	public void delete() {
		// Delegates to executeDelete; no fields are cleared here.
		executeDelete();
	}

	
	public DataTransferObject<DeviceEventType> setAbstractDTOValues(DataTransferObject<DeviceEventType> newDto) {
		DeviceEventType_DTO dto = (DeviceEventType_DTO) newDto;
		Id id = getPrivateId();
		// Counts as being added when there is no private id or the id reports isNull; for example,
		// after setPrivateId(null) beingAdded is true and no old DTO is taken.
		boolean beingAdded = (id == null) || id.isNull();

		verifyFreshState();

		DeviceEventType_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The prior state is snapshotted only for an update with change handling on; adds, and
		// updates with change handling disabled, return null.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		privateSetAbstractDTOValuesMiddle(beingAdded, DeviceEventType_Id.NULL, dto,
			persistenceStrategy);

		Id proposedId = dto.getId();
		// Fields are copied only when the persistence strategy asks for it; otherwise only the
		// middle step and the snapshot take effect.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

			// A missing or null-valued proposed id is stored as null, so the next call treats the
			// entity as being added.
			id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
			setPrivateId(id);
			deviceEventTypeStatus = dto.getDeviceEventTypeStatus();
			standardEventName = dto.getStandardEventName();
			deviceEventCategory = dto.getDeviceEventCategory();
			reportingCategory = dto.getReportingCategory();
			businessObjectDataArea = dto.getBusinessObjectDataArea();
			_id_relatedTransactionBO = dto.getRelatedTransactionBOId();
			// Each foreign id is kept even when its object is archived. The fetch then leaves the
			// object null, so getRelatedTransactionBO returns null while getDTO still reports the
			// id. Each id is validated before its object is fetched.
			validateForeignKeyExists((EntityId) _id_relatedTransactionBO);
			try {
				relatedTransactionBO = dto.fetchRelatedTransactionBO();
			} catch (EntityIsArchivedError error) {
				relatedTransactionBO = null;
			}
			_id_businessObject = dto.getBusinessObjectId();
			validateForeignKeyExists((EntityId) _id_businessObject);
			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				businessObject = null;
			}
			// The version comes from the DTO and is applied after all other fields are set.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

}

/*
 * Persists a facility record: plain text and date fields, three linked records each held as both
 * object and id, an optional status reason held by id and loaded on demand, and three child sets
 * exposed through lazily built list wrappers. The getters for fields and linked records call
 * verifyFreshState before reading, but the setters and raw-set accessors do not. getDTO copies the
 * current state out into a new Facility_DTO. setAbstractDTOValues goes the other way: it takes a
 * before-image when an existing record is changed, runs the shared middle step, and copies the DTO
 * into the fields only when the persistence strategy asks for it.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class Facility_Per extends Facility_Impl implements Facility, FrameworkBusinessEntity<Facility> {

	private String facilityType;

	private String status;

	private DateTime creationDateTime;

	private DateTime statusDateTime;

	private String facilityDataArea;

	/**
	 * The id is kept next to the object it names; the setters keep the pair in step, and getDTO
	 * exports only the id.
	 */
	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	private ServiceTypeD1_Id _id_serviceType;

	private ServiceTypeD1 serviceType;

	private TimeZone_Id _id_timeZone;

	private TimeZone timeZone;

	/**
	 * The id is the stored value; _opt_statusReason below is just a cache of the entity it points
	 * to.
	 */
	private BusinessObjectStatusReason_Id statusReasonId;

	private BusinessObjectStatusReason _opt_statusReason;

	/**
	 * Each raw set starts empty rather than null, and is the backing store that the matching
	 * wrapper list is built around.
	 */
	private Set<FacilityCharacteristic> characteristics = new HashSet<>();

	private FacilityCharacteristics characteristicsList;

	private Set<FacilityIdentifier> identifiers = new HashSet<>();

	private FacilityIdentifiers identifiersList;

	private Set<FacilityLog> logs = new HashSet<>();

	private FacilityLogs logsList;

	public Facility_Per() {
		storePersistentFreshnessInfo(this);
	}

	public Facility_Id getId() {
		return (Facility_Id) getPrivateId();
	}

	public void setId(Facility_Id newId) {
		setPrivateId(newId);
	}

	public String getFacilityType() {
		verifyFreshState();
		return facilityType;
	}

	public void setFacilityType(String value) {
		facilityType = value;
	}

	public String getStatus() {
		verifyFreshState();
		return status;
	}

	public void setStatus(String value) {
		status = value;
	}

	public DateTime getCreationDateTime() {
		verifyFreshState();
		return creationDateTime;
	}

	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}

	public DateTime getStatusDateTime() {
		verifyFreshState();
		return statusDateTime;
	}

	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}

	public String getFacilityDataArea() {
		verifyFreshState();
		return facilityDataArea;
	}

	public void setFacilityDataArea(String value) {
		facilityDataArea = value;
	}

	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	/**
	 * A null value clears both the object and its id; otherwise the id is taken from the object's
	 * getId.
	 */
	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;
		if (theValue == null) {
			_id_businessObject = null;
		} else {
			_id_businessObject = theValue.getId();
		}
	}

	public ServiceTypeD1 getServiceType() {
		verifyFreshState();
		return serviceType;
	}

	public void setServiceType(ServiceTypeD1 theValue) {
		serviceType = theValue;
		if (theValue == null) {
			_id_serviceType = null;
		} else {
			_id_serviceType = theValue.getId();
		}
	}

	public TimeZone getTimeZone() {
		verifyFreshState();
		return timeZone;
	}

	public void setTimeZone(TimeZone theValue) {
		timeZone = theValue;
		if (theValue == null) {
			_id_timeZone = null;
		} else {
			_id_timeZone = theValue.getId();
		}
	}

	public BusinessObjectStatusReason_Id getStatusReasonId() {
		verifyFreshState();
		return statusReasonId;
	}

	public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
		// A present but isNull id is stored as plain null, so either form of "no reason" reads
		// back as null. The cache is then cleared so the next fetch reloads against the new id.
		if ((newId != null) && (newId.isNull())) {
			statusReasonId = null;
		} else {
			statusReasonId = newId;
		}
		_opt_statusReason = null;
	}

	/**
	 * The entity is loaded through getEntity only on the first call after the id changes. When no
	 * id is set, it returns null.
	 */
	public BusinessObjectStatusReason fetchStatusReason() {
		verifyFreshState();
		if ((_opt_statusReason == null) && (statusReasonId != null)) {
			_opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
		}
		return _opt_statusReason;
	}

	public void setDTO(DataTransferObject<Facility> dto) {
		setDTOEtc(dto);
	}

	/**
	 * A new DTO is built on every call, with linked records given by id and the description taken
	 * from the language entity (null when there is none).
	 */
	public Facility_DTO getDTO() {
		verifyFreshState();
		Facility_DTO dto = new Facility_DTO();
		dto.setId((Facility_Id) getId());
		dto.setFacilityType(facilityType);
		dto.setStatus(status);
		dto.setCreationDateTime(creationDateTime);
		dto.setStatusDateTime(statusDateTime);
		dto.setFacilityDataArea(facilityDataArea);
		dto.setVersion(getVersion());
		dto.setStatusReasonId(getStatusReasonId());
		dto.setBusinessObjectId(_id_businessObject);
		dto.setServiceTypeId(_id_serviceType);
		dto.setTimeZoneId(_id_timeZone);
		dto.setLanguageDescription(fetchLanguageDescription());
		return dto;
	}

	public String entityName() {
		return "facility";
	}

	/**
	 * The wrapper is created on the first call and then reused; it wraps whatever raw set is
	 * current at that moment.
	 */
	public FacilityCharacteristics getCharacteristics() {
		verifyFreshState();
		if (characteristicsList == null) {
			characteristicsList = new FacilityCharacteristics_Gen(this, characteristics);
		}
		return characteristicsList;
	}

	public Set<FacilityCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	/**
	 * If a wrapper already exists, updateRawList points it at the new set, so a wrapper already
	 * handed out is not left on the old one.
	 */
	public void setRawCharacteristics(Set<FacilityCharacteristic> newSet) {
		characteristics = newSet;
		if (characteristicsList != null) {
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	public FacilityIdentifiers getIdentifiers() {
		verifyFreshState();
		if (identifiersList == null) {
			identifiersList = new FacilityIdentifiers_Gen(this, identifiers);
		}
		return identifiersList;
	}

	public Set<FacilityIdentifier> getRawIdentifiers() {
		return identifiers;
	}

	public void setRawIdentifiers(Set<FacilityIdentifier> newSet) {
		identifiers = newSet;
		if (identifiersList != null) {
			((EntityList) identifiersList).updateRawList(identifiers);
		}
	}

	public FacilityLogs getLogs() {
		verifyFreshState();
		if (logsList == null) {
			logsList = new FacilityLogs_Gen(this, logs);
		}
		return logsList;
	}

	public Set<FacilityLog> getRawLogs() {
		return logs;
	}

	public void setRawLogs(Set<FacilityLog> newSet) {
		logs = newSet;
		if (logsList != null) {
			((EntityList) logsList).updateRawList(logs);
		}
	}

	public Class getLanguageEntityIdClass() {
		return Facility_LanguageId.class;
	}

	public Facility_Language fetchLanguageEntity() {
		verifyFreshState();
		return (Facility_Language) super.fetchAbstractLanguageEntity();
	}

	/**
	 * The entity's own id is put on the incoming DTO before the language entity is given that DTO;
	 * the superclass step runs last.
	 */
	public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
		Facility_DTO thisNewDTO = (Facility_DTO) newDTO;
		thisNewDTO.setId((Facility_Id) getId());
		fetchLanguageEntity().setDTO(thisNewDTO);
		super.completeSetAbstractDTO(newDTO, oldDTO);
	}

	public String fetchLanguageDescription() {
		verifyFreshState();
		Facility_Language languageEntity = fetchLanguageEntity();
		return languageEntity == null ? null : languageEntity.getDescription();
	}

	public void delete() {
		executeDelete();
	}

	public DataTransferObject<Facility> setAbstractDTOValues(DataTransferObject<Facility> newDto) {
		Facility_DTO dto = (Facility_DTO) newDto;
		Id id = getPrivateId();
		// The record counts as new when it has no id or an isNull id; for example, a freshly built
		// entity has none and so takes no before-image.
		boolean beingAdded = (id == null) || (id.isNull());
		verifyFreshState();
		Facility_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();
		// The before-image is taken only for an existing record with change handling on; otherwise
		// the method returns null.
		if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
			oldDTO = getDTO();
		}
		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The shared middle step runs before anything is copied in, and Facility_Id.NULL is passed
		// as the null id for this type.
		privateSetAbstractDTOValuesMiddle(beingAdded, Facility_Id.NULL, dto, persistenceStrategy);
		Id proposedId = (Id) dto.getId();
		// When the strategy says no, no field changes here, but the before-image is still
		// returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// An isNull proposed id is stored as plain null, the same as a missing one.
			id = ((proposedId != null) && (!proposedId.isNull())) ? proposedId : null;
			setPrivateId(id);
			facilityType = dto.getFacilityType();
			status = dto.getStatus();
			creationDateTime = dto.getCreationDateTime();
			statusDateTime = dto.getStatusDateTime();
			facilityDataArea = dto.getFacilityDataArea();
			// This goes through the setter so the id is normalised and the cached status reason is
			// cleared.
			setStatusReasonId(dto.getStatusReasonId());
			_id_businessObject = dto.getBusinessObjectId();
			// For each link, the id is stored and checked first, then the object is fetched. If
			// that record is archived, the object becomes null but the id is kept, so the two can
			// differ.
			validateForeignKeyExists((EntityId) _id_businessObject);
			try {
				businessObject = dto.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				businessObject = null;
			}
			_id_serviceType = dto.getServiceTypeId();
			validateForeignKeyExists(_id_serviceType);
			try {
				serviceType = dto.fetchServiceType();
			} catch (EntityIsArchivedError error) {
				serviceType = null;
			}
			_id_timeZone = dto.getTimeZoneId();
			validateForeignKeyExists((EntityId) _id_timeZone);
			try {
				timeZone = dto.fetchTimeZone();
			} catch (EntityIsArchivedError error) {
				timeZone = null;
			}
			// The DTO's version is handed to touchVersion after every field has been copied.
			touchVersion(dto.getVersion());
		}
		return oldDTO;
	}
}

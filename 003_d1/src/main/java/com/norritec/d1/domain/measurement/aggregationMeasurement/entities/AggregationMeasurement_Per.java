/*
 * Persistent aggregation measurement entity holding a status, eleven BigDecimal measurement
 * values, two lookups and several date-times, plus references to a business object and an original
 * initial measurement. Every getter calls verifyFreshState before reading, while setters write
 * without that check. getDTO copies the current state into a new transfer object.
 * setAbstractDTOValues works the other way: it first snapshots the old state when an existing
 * entity is updated with change handling on, then runs the superclass's middle step, then copies
 * the DTO into the fields if the persistence strategy allows it, and returns the snapshot. getInfo
 * and retrieveMeasurementValue run the superclass logic between interceptor notifications on the
 * current session.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.EntityIsArchivedError;

public class AggregationMeasurement_Per
extends AggregationMeasurement_Impl
implements AggregationMeasurement, FrameworkBusinessEntity<AggregationMeasurement> {
	private String status;

	private BigDecimal measurementValue9;

	private UseMeasurementLookup useMeasurement;

	private DateTime lastUpdateDateTime;

	private BigDecimal measurementValue5;

	private BigDecimal measurementValue8;

	private BigDecimal measurementValue6;

	private BigDecimal measurementValue1;

	private String measurementCondition;

	private BigDecimal measurementValue;

	private BigDecimal measurementValue7;

	private UserEditedLookup userEdited;

	private BigDecimal measurementValue10;

	private DateTime statusDateTime;

	private DateTime measurementLocalDateTime;

	private BigDecimal measurementValue2;

	private DateTime creationDateTime;

	private DateTime previousMeasurementDateTime;

	private BigDecimal measurementValue3;

	private BigDecimal measurementValue4;

	/**
	 * Id of the linked business object; setBusinessObject keeps it in step with businessObject,
	 * and setAbstractDTOValues overwrites it straight from the DTO.
	 */
	private BusinessObject_Id _id_businessObject;

	private BusinessObject businessObject;

	/**
	 * Id of the original initial measurement; the entity itself is loaded on demand into
	 * _opt_originalInitialMeasurement.
	 */
	private InitialMeasurementData_Id originalInitialMeasurementId;

	/**
	 * Lazily filled cache for fetchOriginalInitialMeasurement, cleared whenever the id is set.
	 */
	private InitialMeasurementData _opt_originalInitialMeasurement;

	public AggregationMeasurement_Per() {
		// Runs once per instance, before any getter's verifyFreshState call can happen.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * Gets the id property
	 */
	public AggregationMeasurement_Id getId() {
		return (AggregationMeasurement_Id)getPrivateId();
	}

	/**
	 * Sets the id property
	 */
	public void setId(AggregationMeasurement_Id newId) {
		setPrivateId(newId);
	}

	/**
	 * Gets the status property
	 */
	public String getStatus() {
		// The freshness check comes before the read; the matching setter skips it, so writes never
		// trigger the check.
		verifyFreshState();
		return status;
	}

	/**
	 * Sets the status property
	 */
	public void setStatus(String value) {
		status = value;
	}

	/**
	 * Gets the measurementValue9 property
	 */
	public BigDecimal getMeasurementValue9() {
		verifyFreshState();
		return measurementValue9;
	}

	/**
	 * Sets the measurementValue9 property
	 */
	public void setMeasurementValue9(BigDecimal value) {
		measurementValue9 = value;
	}

	/**
	 * Gets the useMeasurement property
	 */
	public UseMeasurementLookup getUseMeasurement() {
		verifyFreshState();
		return useMeasurement;
	}

	/**
	 * Sets the useMeasurement property
	 */
	public void setUseMeasurement(UseMeasurementLookup value) {
		useMeasurement = value;
	}

	/**
	 * Gets the lastUpdateDateTime property
	 */
	public DateTime getLastUpdateDateTime() {
		verifyFreshState();
		return lastUpdateDateTime;
	}

	/**
	 * Sets the lastUpdateDateTime property
	 */
	public void setLastUpdateDateTime(DateTime value) {
		lastUpdateDateTime = value;
	}

	/**
	 * Gets the measurementValue5 property
	 */
	public BigDecimal getMeasurementValue5() {
		verifyFreshState();
		return measurementValue5;
	}

	/**
	 * Sets the measurementValue5 property
	 */
	public void setMeasurementValue5(BigDecimal value) {
		measurementValue5 = value;
	}

	/**
	 * Gets the measurementValue8 property
	 */
	public BigDecimal getMeasurementValue8() {
		verifyFreshState();
		return measurementValue8;
	}

	/**
	 * Sets the measurementValue8 property
	 */
	public void setMeasurementValue8(BigDecimal value) {
		measurementValue8 = value;
	}

	/**
	 * Gets the measurementValue6 property
	 */
	public BigDecimal getMeasurementValue6() {
		verifyFreshState();
		return measurementValue6;
	}

	/**
	 * Sets the measurementValue6 property
	 */
	public void setMeasurementValue6(BigDecimal value) {
		measurementValue6 = value;
	}

	/**
	 * Gets the measurementValue1 property
	 */
	public BigDecimal getMeasurementValue1() {
		verifyFreshState();
		return measurementValue1;
	}

	/**
	 * Sets the measurementValue1 property
	 */
	public void setMeasurementValue1(BigDecimal value) {
		measurementValue1 = value;
	}

	/**
	 * Gets the measurementCondition property
	 */
	public String getMeasurementCondition() {
		verifyFreshState();
		return measurementCondition;
	}

	/**
	 * Sets the measurementCondition property
	 */
	public void setMeasurementCondition(String value) {
		measurementCondition = value;
	}

	/**
	 * Gets the measurementValue property
	 */
	public BigDecimal getMeasurementValue() {
		verifyFreshState();
		return measurementValue;
	}

	/**
	 * Sets the measurementValue property
	 */
	public void setMeasurementValue(BigDecimal value) {
		measurementValue = value;
	}

	/**
	 * Gets the measurementValue7 property
	 */
	public BigDecimal getMeasurementValue7() {
		verifyFreshState();
		return measurementValue7;
	}

	/**
	 * Sets the measurementValue7 property
	 */
	public void setMeasurementValue7(BigDecimal value) {
		measurementValue7 = value;
	}

	/**
	 * Gets the userEdited property
	 */
	public UserEditedLookup getUserEdited() {
		verifyFreshState();
		return userEdited;
	}

	/**
	 * Sets the userEdited property
	 */
	public void setUserEdited(UserEditedLookup value) {
		userEdited = value;
	}

	/**
	 * Gets the measurementValue10 property
	 */
	public BigDecimal getMeasurementValue10() {
		verifyFreshState();
		return measurementValue10;
	}

	/**
	 * Sets the measurementValue10 property
	 */
	public void setMeasurementValue10(BigDecimal value) {
		measurementValue10 = value;
	}

	/**
	 * Gets the statusDateTime property
	 */
	public DateTime getStatusDateTime() {
		verifyFreshState();
		return statusDateTime;
	}

	/**
	 * Sets the statusDateTime property
	 */
	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}

	/**
	 * Gets the measurementLocalDateTime property
	 */
	public DateTime getMeasurementLocalDateTime() {
		verifyFreshState();
		return measurementLocalDateTime;
	}

	/**
	 * Sets the measurementLocalDateTime property
	 */
	public void setMeasurementLocalDateTime(DateTime value) {
		measurementLocalDateTime = value;
	}

	/**
	 * Gets the measurementValue2 property
	 */
	public BigDecimal getMeasurementValue2() {
		verifyFreshState();
		return measurementValue2;
	}

	/**
	 * Sets the measurementValue2 property
	 */
	public void setMeasurementValue2(BigDecimal value) {
		measurementValue2 = value;
	}

	/**
	 * Gets the creationDateTime property
	 */
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return creationDateTime;
	}

	/**
	 * Sets the creationDateTime property
	 */
	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}

	/**
	 * Gets the previousMeasurementDateTime property
	 */
	public DateTime getPreviousMeasurementDateTime() {
		verifyFreshState();
		return previousMeasurementDateTime;
	}

	/**
	 * Sets the previousMeasurementDateTime property
	 */
	public void setPreviousMeasurementDateTime(DateTime value) {
		previousMeasurementDateTime = value;
	}

	/**
	 * Gets the measurementValue3 property
	 */
	public BigDecimal getMeasurementValue3() {
		verifyFreshState();
		return measurementValue3;
	}

	/**
	 * Sets the measurementValue3 property
	 */
	public void setMeasurementValue3(BigDecimal value) {
		measurementValue3 = value;
	}

	/**
	 * Gets the measurementValue4 property
	 */
	public BigDecimal getMeasurementValue4() {
		verifyFreshState();
		return measurementValue4;
	}

	/**
	 * Sets the measurementValue4 property
	 */
	public void setMeasurementValue4(BigDecimal value) {
		measurementValue4 = value;
	}

	/**
	 * Gets the businessObject property
	 */
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	/**
	 * Sets the businessObject property
	 */
	public void setBusinessObject(BusinessObject theValue) {
		businessObject = theValue;

		// Clearing the business object also clears its id, so getDTO then reports no business
		// object id.
		if (theValue == null) {
			_id_businessObject = null;
		}
		else {
			_id_businessObject = theValue.getId();
		}
	}

	/**
	 * Gets the id for the originalInitialMeasurement property
	 */
	public InitialMeasurementData_Id getOriginalInitialMeasurementId() {
		verifyFreshState();
		return originalInitialMeasurementId;
	}

	/**
	 * Sets the id for the originalInitialMeasurement property
	 */
	public void setOriginalInitialMeasurementId(InitialMeasurementData_Id newId) {
		// An id that reports isNull() is stored as plain null, so a NULL id and a missing id
		// behave the same: fetchOriginalInitialMeasurement returns null for both.
		if ((newId != null) && (newId.isNull())) {
			originalInitialMeasurementId = null;			
		}
		else {
			originalInitialMeasurementId = newId;
		}	

		// The cache is dropped even when the same id is set again, so the next fetch always
		// reloads through the id.
		_opt_originalInitialMeasurement = null;
	}

	/**
	 * Fetches the originalInitialMeasurement property
	 */
	public InitialMeasurementData fetchOriginalInitialMeasurement() {
		verifyFreshState();
		// The entity is loaded only when nothing is cached and an id is present; if getEntity
		// yields null, the next call tries again.
		if ((_opt_originalInitialMeasurement == null) && (originalInitialMeasurementId != null)) {
			_opt_originalInitialMeasurement = (InitialMeasurementData)originalInitialMeasurementId.getEntity();
		}

		return _opt_originalInitialMeasurement;
	}

	/**
	 * Set data from a data transfer object.
	 */
	public void setDTO(DataTransferObject<AggregationMeasurement> dto) {
		setDTOEtc(dto);
	}

	/**
	 * Gets the data transfer object corresponding to the entity.
	 */
	public AggregationMeasurement_DTO getDTO() {
		// Fields are copied directly rather than through their getters, so the freshness check
		// runs only once for the whole snapshot.
		verifyFreshState();
		AggregationMeasurement_DTO dto = new AggregationMeasurement_DTO();
		dto.setId(getId());
		dto.setStatus(status);
		dto.setMeasurementValue9(measurementValue9);
		dto.setUseMeasurement(useMeasurement);
		dto.setLastUpdateDateTime(lastUpdateDateTime);
		dto.setMeasurementValue5(measurementValue5);
		dto.setMeasurementValue8(measurementValue8);
		dto.setMeasurementValue6(measurementValue6);
		dto.setMeasurementValue1(measurementValue1);
		dto.setMeasurementCondition(measurementCondition);
		dto.setMeasurementValue(measurementValue);
		dto.setMeasurementValue7(measurementValue7);
		dto.setUserEdited(userEdited);
		dto.setMeasurementValue10(measurementValue10);
		dto.setStatusDateTime(statusDateTime);
		dto.setMeasurementLocalDateTime(measurementLocalDateTime);
		dto.setMeasurementValue2(measurementValue2);
		dto.setCreationDateTime(creationDateTime);
		dto.setPreviousMeasurementDateTime(previousMeasurementDateTime);
		dto.setMeasurementValue3(measurementValue3);
		dto.setMeasurementValue4(measurementValue4);
		dto.setVersion(getVersion());
		dto.setOriginalInitialMeasurementId(getOriginalInitialMeasurementId());
		// Only the business object's id goes into the DTO, never the businessObject reference
		// itself.
		dto.setBusinessObjectId(_id_businessObject);		
		return dto;
	}

	public String entityName() {
		return "aggregationMeasurement";
	}

	/**
	 * Returns the entity's relationship with MeasuringComponent.
	 */
	public MeasuringComponent fetchIdMeasuringComponent() {
		// Reads the component from the composite id, so the id must already be set.
		return getId().getMeasuringComponent();
	}

	public DateTime fetchIdMeasurementDateTime() {
		return getId().getMeasurementDateTime();
	}

	public void delete() {
		// Deletion goes entirely through executeDelete; this class adds no checks of its own.
		executeDelete();
	}

	public DataTransferObject<AggregationMeasurement> setAbstractDTOValues(
	DataTransferObject<AggregationMeasurement> newDto	) {
		// The cast requires an AggregationMeasurement_DTO; any other DataTransferObject throws
		// ClassCastException.
		AggregationMeasurement_DTO dto = (AggregationMeasurement_DTO)newDto;

		// use this indicator to keep track of internal changes
		Id id = getPrivateId();
		// A null id or a NULL id marks the entity as new. For example, a freshly constructed
		// entity that has never had an id set is beingAdded, so no old snapshot is taken and null
		// is returned.
		boolean beingAdded = (id == null) || (id.isNull());
		verifyFreshState();

		// retrieve a copy of the state of the entity before the update is applied
		AggregationMeasurement_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession)getSession();
		// The snapshot is taken before anything changes, so it holds the state before the update.
		// It is built only for an update with change handling enabled; in every other case the
		// method returns null.
		if (!(beingAdded || frameworkSession.isChangeHandlingDisabled())) {
			// only necessary when updating entity while change handling is enabled
			oldDTO = (AggregationMeasurement_DTO)getDTO();
		}

		PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
		// The superclass step runs with the NULL id as a marker, before any field here is
		// overwritten.
		super.privateSetAbstractDTOValuesMiddle(beingAdded, (AggregationMeasurement_Id)AggregationMeasurement_Id.NULL, dto, persistenceStrategy);

		// the following variable will be used to update the internal state if all DTO values are accepted
		Id proposedId = dto.getId();

		// If the strategy declines, none of the fields or the id change, but the old snapshot is
		// still returned.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			// apply the DTO values to the internal state
			id = ((proposedId == null) || (proposedId.isNull())) ? null : proposedId;
			setPrivateId(id);
			status = dto.getStatus();
			measurementValue9 = dto.getMeasurementValue9();
			useMeasurement = dto.getUseMeasurement();
			lastUpdateDateTime = dto.getLastUpdateDateTime();
			measurementValue5 = dto.getMeasurementValue5();
			measurementValue8 = dto.getMeasurementValue8();
			measurementValue6 = dto.getMeasurementValue6();
			measurementValue1 = dto.getMeasurementValue1();
			measurementCondition = dto.getMeasurementCondition();
			measurementValue = dto.getMeasurementValue();
			measurementValue7 = dto.getMeasurementValue7();
			userEdited = dto.getUserEdited();
			measurementValue10 = dto.getMeasurementValue10();
			statusDateTime = dto.getStatusDateTime();
			measurementLocalDateTime = dto.getMeasurementLocalDateTime();
			measurementValue2 = dto.getMeasurementValue2();
			creationDateTime = dto.getCreationDateTime();
			previousMeasurementDateTime = dto.getPreviousMeasurementDateTime();
			measurementValue3 = dto.getMeasurementValue3();
			measurementValue4 = dto.getMeasurementValue4();
			// The setter is used rather than a field write, so a NULL id is normalized and the
			// cached initial measurement is dropped.
			setOriginalInitialMeasurementId(dto.getOriginalInitialMeasurementId());
			_id_businessObject = dto.getBusinessObjectId();
			// The business object id is already stored when this check runs.
			validateForeignKeyExists((EntityId)_id_businessObject);
			try {
				// If the business object is archived, the reference is left null while
				// _id_businessObject keeps the id. getBusinessObject then returns null, but getDTO
				// still carries the id.
				this.businessObject = (BusinessObject)dto.fetchBusinessObject();
			}
			catch (EntityIsArchivedError error) {
				this.businessObject = null;
			}
			// The DTO's version is applied last, after every field has been copied.
			touchVersion(dto.getVersion());
		}

		return oldDTO;
	}

	@Override
	public String getInfo() {
		// The interceptor is looked up by a key built from the entity name and the method
		// signature. The returned notification sits in finally, so it fires even if the superclass
		// throws.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("aggregationMeasurement_getInfo()");
		FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			return super.getInfo();
		}
		finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

	@Override
	public BigDecimal retrieveMeasurementValue(MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier) {
		// Same wrapping as getInfo; this key spells out the full parameter type name, so it must
		// change if the signature changes.
		BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("aggregationMeasurement_retrieveMeasurementValue(com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier)");
		FrameworkSession session = (FrameworkSession)SessionHolder.getSession();
		session.notifyBusinessMethodIntercepted(interceptor);
		try {
			return super.retrieveMeasurementValue(mcTypeValueIdentifier);
		}
		finally {
			session.notifyBusinessMethodReturned(interceptor);
		}
	}

}

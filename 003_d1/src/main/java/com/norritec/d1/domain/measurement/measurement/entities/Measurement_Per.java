package com.norritec.d1.domain.measurement.measurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Persistent form of the measurement entity. Business logic lives in Measurement_Impl; this class
 * holds the stored fields, DTO copying and interceptor hooks.
 */
public class Measurement_Per extends Measurement_Impl
		implements Measurement, FrameworkBusinessEntity<Measurement> { // class: Measurement_Per

	/**
	 * @return the entity's ID field
	 */
	public Measurement_Id getId() { // ID field: id
		// The cast assumes the private id was only ever set through setId or setAbstractDTOValues
		// with a Measurement_Id.
		return (com.norritec.d1.domain.measurement.measurement.entities.Measurement_Id) getPrivateId();
	}

	/**
	 * Set the entity's ID field.
	 * 
	 * @param newId New ID.
	 */
	public void setId(Measurement_Id newId) { // ID field: id
		setPrivateId(newId);
	}

	private String status; // field: status

	/**
	 * @return the entity's status field
	 */
	public String getStatus() {
		// Getters check freshness before reading, while setters write without checking. Every
		// getter below follows the same rule.
		verifyFreshState();
		return status;
	}

	/**
	 * Sets status field with new value.
	 * 
	 * @param value new status
	 */
	public void setStatus(String value) {
		status = value;
	}

	private String measurementCondition; // field: measurementCondition

	/**
	 * @return the entity's measurementCondition field
	 */
	public String getMeasurementCondition() {
		verifyFreshState();
		return measurementCondition;
	}

	/**
	 * Sets measurementCondition field with new value.
	 * 
	 * @param value new measurementCondition
	 */
	public void setMeasurementCondition(String value) {
		measurementCondition = value;
	}

	private UseMeasurementLookup useMeasurement; // field: useMeasurement

	/**
	 * @return the entity's useMeasurement field
	 */
	public UseMeasurementLookup getUseMeasurement() {
		verifyFreshState();
		return useMeasurement;
	}

	/**
	 * Sets useMeasurement field with new value.
	 * 
	 * @param value new useMeasurement
	 */
	public void setUseMeasurement(UseMeasurementLookup value) {
		useMeasurement = value;
	}

	private DateTime measurementLocalDateTime; // field: measurementLocalDateTime

	/**
	 * @return the entity's measurementLocalDateTime field
	 */
	public DateTime getMeasurementLocalDateTime() {
		verifyFreshState();
		return measurementLocalDateTime;
	}

	/**
	 * Sets measurementLocalDateTime field with new value.
	 * 
	 * @param value new measurementLocalDateTime
	 */
	public void setMeasurementLocalDateTime(DateTime value) {
		measurementLocalDateTime = value;
	}

	private BigDecimal measurementValue; // field: measurementValue

	/**
	 * @return the entity's measurementValue field
	 */
	public BigDecimal getMeasurementValue() {
		verifyFreshState();
		return measurementValue;
	}

	/**
	 * Sets measurementValue field with new value.
	 * 
	 * @param value new measurementValue
	 */
	public void setMeasurementValue(BigDecimal value) {
		measurementValue = value;
	}

	private BigDecimal measurementValue1; // field: measurementValue1

	/**
	 * @return the entity's measurementValue1 field
	 */
	public BigDecimal getMeasurementValue1() {
		verifyFreshState();
		return measurementValue1;
	}

	/**
	 * Sets measurementValue1 field with new value.
	 * 
	 * @param value new measurementValue1
	 */
	public void setMeasurementValue1(BigDecimal value) {
		measurementValue1 = value;
	}

	private BigDecimal measurementValue2; // field: measurementValue2

	/**
	 * @return the entity's measurementValue2 field
	 */
	public BigDecimal getMeasurementValue2() {
		verifyFreshState();
		return measurementValue2;
	}

	/**
	 * Sets measurementValue2 field with new value.
	 * 
	 * @param value new measurementValue2
	 */
	public void setMeasurementValue2(BigDecimal value) {
		measurementValue2 = value;
	}

	private BigDecimal measurementValue3; // field: measurementValue3

	/**
	 * @return the entity's measurementValue3 field
	 */
	public BigDecimal getMeasurementValue3() {
		verifyFreshState();
		return measurementValue3;
	}

	/**
	 * Sets measurementValue3 field with new value.
	 * 
	 * @param value new measurementValue3
	 */
	public void setMeasurementValue3(BigDecimal value) {
		measurementValue3 = value;
	}

	private BigDecimal measurementValue4; // field: measurementValue4

	/**
	 * @return the entity's measurementValue4 field
	 */
	public BigDecimal getMeasurementValue4() {
		verifyFreshState();
		return measurementValue4;
	}

	/**
	 * Sets measurementValue4 field with new value.
	 * 
	 * @param value new measurementValue4
	 */
	public void setMeasurementValue4(BigDecimal value) {
		measurementValue4 = value;
	}

	private BigDecimal measurementValue5; // field: measurementValue5

	/**
	 * @return the entity's measurementValue5 field
	 */
	public BigDecimal getMeasurementValue5() {
		verifyFreshState();
		return measurementValue5;
	}

	/**
	 * Sets measurementValue5 field with new value.
	 * 
	 * @param value new measurementValue5
	 */
	public void setMeasurementValue5(BigDecimal value) {
		measurementValue5 = value;
	}

	private BigDecimal measurementValue6; // field: measurementValue6

	/**
	 * @return the entity's measurementValue6 field
	 */
	public BigDecimal getMeasurementValue6() {
		verifyFreshState();
		return measurementValue6;
	}

	/**
	 * Sets measurementValue6 field with new value.
	 * 
	 * @param value new measurementValue6
	 */
	public void setMeasurementValue6(BigDecimal value) {
		measurementValue6 = value;
	}

	private BigDecimal measurementValue7; // field: measurementValue7

	/**
	 * @return the entity's measurementValue7 field
	 */
	public BigDecimal getMeasurementValue7() {
		verifyFreshState();
		return measurementValue7;
	}

	/**
	 * Sets measurementValue7 field with new value.
	 * 
	 * @param value new measurementValue7
	 */
	public void setMeasurementValue7(BigDecimal value) {
		measurementValue7 = value;
	}

	private BigDecimal measurementValue8; // field: measurementValue8

	/**
	 * @return the entity's measurementValue8 field
	 */
	public BigDecimal getMeasurementValue8() {
		verifyFreshState();
		return measurementValue8;
	}

	/**
	 * Sets measurementValue8 field with new value.
	 * 
	 * @param value new measurementValue8
	 */
	public void setMeasurementValue8(BigDecimal value) {
		measurementValue8 = value;
	}

	private BigDecimal measurementValue9; // field: measurementValue9

	/**
	 * @return the entity's measurementValue9 field
	 */
	public BigDecimal getMeasurementValue9() {
		verifyFreshState();
		return measurementValue9;
	}

	/**
	 * Sets measurementValue9 field with new value.
	 * 
	 * @param value new measurementValue9
	 */
	public void setMeasurementValue9(BigDecimal value) {
		measurementValue9 = value;
	}

	private BigDecimal measurementValue10; // field: measurementValue10

	/**
	 * @return the entity's measurementValue10 field
	 */
	public BigDecimal getMeasurementValue10() {
		verifyFreshState();
		return measurementValue10;
	}

	/**
	 * Sets measurementValue10 field with new value.
	 * 
	 * @param value new measurementValue10
	 */
	public void setMeasurementValue10(BigDecimal value) {
		measurementValue10 = value;
	}

	private DateTime creationDateTime; // field: creationDateTime

	/**
	 * @return the entity's creationDateTime field
	 */
	public DateTime getCreationDateTime() {
		verifyFreshState();
		return creationDateTime;
	}

	/**
	 * Sets creationDateTime field with new value.
	 * 
	 * @param value new creationDateTime
	 */
	public void setCreationDateTime(DateTime value) {
		creationDateTime = value;
	}

	private DateTime statusDateTime; // field: statusDateTime

	/**
	 * @return the entity's statusDateTime field
	 */
	public DateTime getStatusDateTime() {
		verifyFreshState();
		return statusDateTime;
	}

	/**
	 * Sets statusDateTime field with new value.
	 * 
	 * @param value new statusDateTime
	 */
	public void setStatusDateTime(DateTime value) {
		statusDateTime = value;
	}

	private DateTime lastUpdateDateTime; // field: lastUpdateDateTime

	/**
	 * @return the entity's lastUpdateDateTime field
	 */
	public DateTime getLastUpdateDateTime() {
		verifyFreshState();
		return lastUpdateDateTime;
	}

	/**
	 * Sets lastUpdateDateTime field with new value.
	 * 
	 * @param value new lastUpdateDateTime
	 */
	public void setLastUpdateDateTime(DateTime value) {
		lastUpdateDateTime = value;
	}

	private UserEditedLookup userEdited; // field: userEdited

	/**
	 * @return the entity's userEdited field
	 */
	public UserEditedLookup getUserEdited() {
		verifyFreshState();
		return userEdited;
	}

	/**
	 * Sets userEdited field with new value.
	 * 
	 * @param value new userEdited
	 */
	public void setUserEdited(UserEditedLookup value) {
		userEdited = value;
	}

	private BigDecimal combinedMultiplier; // field: combinedMultiplier

	/**
	 * @return the entity's combinedMultiplier field
	 */
	public BigDecimal getCombinedMultiplier() {
		verifyFreshState();
		return combinedMultiplier;
	}

	/**
	 * Sets combinedMultiplier field with new value.
	 * 
	 * @param value new combinedMultiplier
	 */
	public void setCombinedMultiplier(BigDecimal value) {
		combinedMultiplier = value;
	}

	private DateTime previousMeasurementDateTime; // field: previousMeasurementDateTime

	/**
	 * @return the entity's previousMeasurementDateTime field
	 */
	public DateTime getPreviousMeasurementDateTime() {
		verifyFreshState();
		return previousMeasurementDateTime;
	}

	/**
	 * Sets previousMeasurementDateTime field with new value.
	 * 
	 * @param value new previousMeasurementDateTime
	 */
	public void setPreviousMeasurementDateTime(DateTime value) {
		previousMeasurementDateTime = value;
	}

	private BigDecimal readingValue; // field: readingValue

	/**
	 * @return the entity's readingValue field
	 */
	public BigDecimal getReadingValue() {
		verifyFreshState();
		return readingValue;
	}

	/**
	 * Sets readingValue field with new value.
	 * 
	 * @param value new readingValue
	 */
	public void setReadingValue(BigDecimal value) {
		readingValue = value;
	}

	private String readingCondition; // field: readingCondition

	/**
	 * @return the entity's readingCondition field
	 */
	public String getReadingCondition() {
		verifyFreshState();
		return readingCondition;
	}

	/**
	 * Sets readingCondition field with new value.
	 * 
	 * @param value new readingCondition
	 */
	public void setReadingCondition(String value) {
		readingCondition = value;
	}

	private BusinessObject_Id _id_businessObject;
	private BusinessObject businessObject; // stored FK field

	/**
	 * 
	 * @return the entity's businessObject field
	 */
	public BusinessObject getBusinessObject() {
		verifyFreshState();
		return businessObject;
	}

	/**
	 * Set the entity's businessObject field.
	 * 
	 * @param theValue The new value for the field.
	 */
	public void setBusinessObject(BusinessObject theValue) { // stored FK field
		businessObject = theValue;

		// The stored key is kept in step with the object, because getDTO() copies
		// _id_businessObject rather than reading businessObject.
		if (theValue == null) {
			_id_businessObject = null;
		} else {
			_id_businessObject = theValue.getId();
		}

	}

	private InitialMeasurementData_Id originalInitialMeasurementId; // stored FK field
	private InitialMeasurementData _opt_originalInitialMeasurement; // optional FK-based object

	/**
	 * @return the entity's originalInitialMeasurement field
	 */
	public InitialMeasurementData_Id getOriginalInitialMeasurementId() {
		verifyFreshState();
		return originalInitialMeasurementId;
	}

	/**
	 * Set the entity's originalInitialMeasurementId field.
	 * 
	 * @param newId New Id value.
	 */
	public void setOriginalInitialMeasurementId(InitialMeasurementData_Id newId) {
		// A null-valued id is stored as plain null. This lets fetchOriginalInitialMeasurement()
		// and getDTO() treat an empty id and a missing id the same way.
		if ((newId != null) && newId.isNull()) {
			originalInitialMeasurementId = null;
		} else {
			originalInitialMeasurementId = newId;
		}

		// The cached entity is cleared on every set, even when the id is unchanged, so the next
		// fetch resolves the current id.
		_opt_originalInitialMeasurement = null;
	}

	/**
	 * Fetch the entity for which this one has a reference.
	 */
	public InitialMeasurementData fetchOriginalInitialMeasurement() {
		verifyFreshState();

		// The entity is loaded lazily on first fetch and then reused until the id is set again.
		// With no id this returns null.
		if ((_opt_originalInitialMeasurement == null) && (originalInitialMeasurementId != null)) {
			InitialMeasurementData_Id _realId = (InitialMeasurementData_Id) originalInitialMeasurementId;
			_opt_originalInitialMeasurement = (InitialMeasurementData) _realId.getEntity();
		}

		return _opt_originalInitialMeasurement;
	}

	public void setDTO(DataTransferObject<Measurement> dto) {
		setDTOEtc(dto);
	}

	public Measurement_DTO getDTO() {
		verifyFreshState();
		Measurement_DTO dto = new Measurement_DTO();

		dto.setId(getId());

		dto.setStatus(status);
		dto.setMeasurementCondition(measurementCondition);
		dto.setUseMeasurement(useMeasurement);
		dto.setMeasurementLocalDateTime(measurementLocalDateTime);
		dto.setMeasurementValue(measurementValue);
		dto.setMeasurementValue1(measurementValue1);
		dto.setMeasurementValue2(measurementValue2);
		dto.setMeasurementValue3(measurementValue3);
		dto.setMeasurementValue4(measurementValue4);
		dto.setMeasurementValue5(measurementValue5);
		dto.setMeasurementValue6(measurementValue6);
		dto.setMeasurementValue7(measurementValue7);
		dto.setMeasurementValue8(measurementValue8);
		dto.setMeasurementValue9(measurementValue9);
		dto.setMeasurementValue10(measurementValue10);
		dto.setCreationDateTime(creationDateTime);
		dto.setStatusDateTime(statusDateTime);
		dto.setLastUpdateDateTime(lastUpdateDateTime);
		dto.setUserEdited(userEdited);
		dto.setCombinedMultiplier(combinedMultiplier);
		dto.setPreviousMeasurementDateTime(previousMeasurementDateTime);
		dto.setReadingValue(readingValue);
		dto.setReadingCondition(readingCondition);

		// The version goes into the snapshot so a later setDTO can hand it back through
		// touchVersion.
		dto.setVersion(getVersion());

		dto.setOriginalInitialMeasurementId(getOriginalInitialMeasurementId());
		// The key field is copied, not the object, so the DTO keeps the key even when
		// businessObject is null.
		dto.setBusinessObjectId(_id_businessObject);

		return dto;
	}

	/**
	 * This name matches the "measurement_" prefix of the interceptor keys used below.
	 */
	public String entityName() {
		return "measurement";
	}

	private MeasurementCharacteristics characteristicsList;
	private java.util.Set<MeasurementCharacteristic> characteristics = new HashSet<MeasurementCharacteristic>();

	public MeasurementCharacteristics getCharacteristics() {
		verifyFreshState();

		// The list wrapper is created once and reads the same set, so changes made through it show
		// up in getRawCharacteristics().
		if (characteristicsList == null) {
			characteristicsList = new MeasurementCharacteristics_Gen(this, characteristics);
		}

		return characteristicsList;
	}

	/**
	 * Returns the raw set underlying the list returned by getCharacteristics().
	 */
	public java.util.Set<MeasurementCharacteristic> getRawCharacteristics() {
		return characteristics;
	}

	/**
	 * Replaces the raw "Characteristics" set, updating the list returned by
	 * getCharacteristics() if it has already been created.
	 */
	public void setRawCharacteristics(java.util.Set<MeasurementCharacteristic> rawSet) {
		characteristics = rawSet;

		// An existing wrapper is pointed at the new set. Otherwise it would keep reading the
		// replaced one.
		if (characteristicsList != null) {
			((EntityList) characteristicsList).updateRawList(characteristics);
		}
	}

	public Measurement_Per() {
		// Freshness info is recorded at construction so that the verifyFreshState() calls in the
		// getters have something to check against.
		storePersistentFreshnessInfo(this);
	}

	/**
	 * <code>MeasuringComponent</code> key field.
	 * 
	 * @return MeasuringComponent
	 */
	public MeasuringComponent fetchIdMeasuringComponent() {
		// This needs an id. If getId() returns null, the call throws NullPointerException.
		return this.getId().getMeasuringComponent();
	}

	/**
	 * <code>measurementDateTime</code> key field.
	 * 
	 * @return DateTime
	 */
	public DateTime fetchIdMeasurementDateTime() {
		// This also needs an id, as with fetchIdMeasuringComponent().
		return this.getId().getMeasurementDateTime();
	}

	/**
	 * Delete this instance.
	 */
	@Override
	public void delete() {
		executeDelete();
	}

	/**
	 * This copies a DTO into the entity and returns the state it had before the copy, or null.
	 */
	public DataTransferObject<Measurement> setAbstractDTOValues(DataTransferObject<Measurement> newDto_) {
		final Measurement_DTO newDto = (Measurement_DTO) newDto_;
		Id id = getPrivateId();
		// The entity counts as being added when it has no id, or when its id object holds a null
		// value.
		boolean beingAdded = ((id == null) || id.isNull());

		verifyFreshState();
		Measurement_DTO oldDTO = null;
		FrameworkSession frameworkSession = (FrameworkSession) getSession();

		// The old snapshot is taken only for an existing row with change handling on, and before
		// any field changes. New rows, or sessions with change handling off, get null back.
		if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
			// Obtain the current DTO before changing anything.
			oldDTO = getDTO();
		}

		final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

		// This runs before any field is overwritten, so it still sees the entity's current values.
		privateSetAbstractDTOValuesMiddle(beingAdded, Measurement_Id.NULL, newDto, persistenceStrategy);

		Id proposedId = newDto.getId();

		// Fields, id and version are copied only when the persistence strategy asks for it.
		// Otherwise the call only returns the old snapshot.
		if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
			id = proposedId;

			// A null-valued id is stored as null, so a later beingAdded check treats it the same
			// as a missing id.
			if ((id != null) && id.isNull()) {
				id = null;
			}

			setPrivateId(id);

			// Non-ID field values from DTO are stored in fields:
			status = newDto.getStatus();
			measurementCondition = newDto.getMeasurementCondition();
			useMeasurement = newDto.getUseMeasurement();
			measurementLocalDateTime = newDto.getMeasurementLocalDateTime();
			measurementValue = newDto.getMeasurementValue();
			measurementValue1 = newDto.getMeasurementValue1();
			measurementValue2 = newDto.getMeasurementValue2();
			measurementValue3 = newDto.getMeasurementValue3();
			measurementValue4 = newDto.getMeasurementValue4();
			measurementValue5 = newDto.getMeasurementValue5();
			measurementValue6 = newDto.getMeasurementValue6();
			measurementValue7 = newDto.getMeasurementValue7();
			measurementValue8 = newDto.getMeasurementValue8();
			measurementValue9 = newDto.getMeasurementValue9();
			measurementValue10 = newDto.getMeasurementValue10();
			creationDateTime = newDto.getCreationDateTime();
			statusDateTime = newDto.getStatusDateTime();
			lastUpdateDateTime = newDto.getLastUpdateDateTime();
			userEdited = newDto.getUserEdited();
			combinedMultiplier = newDto.getCombinedMultiplier();
			previousMeasurementDateTime = newDto.getPreviousMeasurementDateTime();
			readingValue = newDto.getReadingValue();
			readingCondition = newDto.getReadingCondition();
			// This goes through the setter rather than assigning the field, so a null-valued id
			// becomes null and any cached originalInitialMeasurement from the old id is dropped.
			setOriginalInitialMeasurementId(newDto.getOriginalInitialMeasurementId());
			_id_businessObject = newDto.getBusinessObjectId();
			// The key is checked against existing rows before the object is fetched, so a dangling
			// key is caught here rather than in the fetch below.
			validateForeignKeyExists((EntityId) _id_businessObject);

			// An archived business object leaves businessObject null while _id_businessObject
			// keeps the key from the DTO. In that case getBusinessObject() returns null, but
			// getDTO() still carries the id.
			try {
				businessObject = newDto.fetchBusinessObject();
			} catch (EntityIsArchivedError error) {
				businessObject = null;
			}

			// The version from the DTO is applied last, after every field has been copied.
			touchVersion(newDto.getVersion());
		}

		return oldDTO;
	}

	@Override
	public String getInfo() {
		// Every business method below follows the same pattern. The interceptor is looked up by a
		// string key, the session is notified on entry, and the return notification sits in
		// finally so it fires even when the call throws.
		BusinessMethodInterceptor _interceptor = BusinessMethodInterceptorRegistry.get("measurement_getInfo()");

		FrameworkSession _fs = (FrameworkSession) SessionHolder.getSession();
		_fs.notifyBusinessMethodIntercepted(_interceptor);

		try {
			return super.getInfo();
		} finally {
			_fs.notifyBusinessMethodReturned(_interceptor);
		}
	}

	@Override
	public int retrieveNumberOfLogs(com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup logEntryType) {
		// The key spells out the full parameter type, so renaming the method or its parameter type
		// means changing this string too.
		BusinessMethodInterceptor _interceptor = BusinessMethodInterceptorRegistry
				.get("measurement_retrieveNumberOfLogs(com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup)");

		FrameworkSession _fs = (FrameworkSession) SessionHolder.getSession();
		_fs.notifyBusinessMethodIntercepted(_interceptor);

		try {
			return super.retrieveNumberOfLogs(logEntryType);
		} finally {
			_fs.notifyBusinessMethodReturned(_interceptor);
		}
	}

	@Override
	public BigDecimal retrieveMeasurementValue(
			com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier mcTypeValueIdentifier) {
		BusinessMethodInterceptor _interceptor = BusinessMethodInterceptorRegistry.get(
				"measurement_retrieveMeasurementValue(com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier)");

		FrameworkSession _fs = (FrameworkSession) SessionHolder.getSession();
		_fs.notifyBusinessMethodIntercepted(_interceptor);

		try {
			return super.retrieveMeasurementValue(mcTypeValueIdentifier);
		} finally {
			_fs.notifyBusinessMethodReturned(_interceptor);
		}
	}

	@Override
	public List<MeasurementLog> retrieveLogs(com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup logEntryType) {
		BusinessMethodInterceptor _interceptor = BusinessMethodInterceptorRegistry
				.get("measurement_retrieveLogs(com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup)");

		FrameworkSession _fs = (FrameworkSession) SessionHolder.getSession();
		_fs.notifyBusinessMethodIntercepted(_interceptor);

		try {
			return super.retrieveLogs(logEntryType);
		} finally {
			_fs.notifyBusinessMethodReturned(_interceptor);
		}
	}

}

/*
 * Holds an aggregation measurement's persisted state as plain properties: the same status,
 * condition, eleven measurement values and five date-times as the DTO, plus a composite id and a
 * version. Related data is held in storage-side forms: lookups as HibernatePOJOLookup, the
 * business object as a BusinessObject_POJO reference and the original initial measurement as an
 * InitialMeasurementData_POJO_Id. Every accessor is a direct field read or write with no
 * validation. No field has an initialiser, so a new instance has null in every object field and 0
 * in version.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_POJO_Id;

public class AggregationMeasurement_POJO {
	/**
	 * Returns null until setId is called; toString depends on it being set.
	 */
	public AggregationMeasurement_POJO_Id getId() {
		return _id;
	}
	
	/**
	 * Sets the id of this POJO.
	 * Care should be taken that the id replace the whole id, not just a part.
	 * Under certain circumstances, Business Entities can live in multiple
	 * states in memory, resulting in multiple instances of POJOs being
	 * referenced by an equal id, and multiple instances of Business Entities
	 * existing for the same POJO.
	 */
	public void setId(AggregationMeasurement_POJO_Id newId) {
		// Stores the given id object itself, so later changes made to that object show through
		// getId.
		_id = newId;
	}
	
	public String getStatus() {
		return _status;
	}
	
	public void setStatus(String value) {
		_status = value;
	}
	
	public BigDecimal getMeasurementValue9() {
		return _measurementValue9;
	}
	
	public void setMeasurementValue9(BigDecimal value) {
		_measurementValue9 = value;
	}
	
	/**
	 * Lookups are kept as HibernatePOJOLookup here, where the DTO uses the typed
	 * UseMeasurementLookup and UserEditedLookup.
	 */
	public HibernatePOJOLookup getUseMeasurement() {
		return _useMeasurement;
	}
	
	public void setUseMeasurement(HibernatePOJOLookup value) {
		_useMeasurement = value;
	}
	
	public DateTime getLastUpdateDateTime() {
		return _lastUpdateDateTime;
	}
	
	public void setLastUpdateDateTime(DateTime value) {
		_lastUpdateDateTime = value;
	}
	
	public BigDecimal getMeasurementValue5() {
		return _measurementValue5;
	}
	
	public void setMeasurementValue5(BigDecimal value) {
		_measurementValue5 = value;
	}
	
	public BigDecimal getMeasurementValue8() {
		return _measurementValue8;
	}
	
	public void setMeasurementValue8(BigDecimal value) {
		_measurementValue8 = value;
	}
	
	public BigDecimal getMeasurementValue6() {
		return _measurementValue6;
	}
	
	public void setMeasurementValue6(BigDecimal value) {
		_measurementValue6 = value;
	}
	
	public BigDecimal getMeasurementValue1() {
		return _measurementValue1;
	}
	
	public void setMeasurementValue1(BigDecimal value) {
		_measurementValue1 = value;
	}
	
	public String getMeasurementCondition() {
		return _measurementCondition;
	}
	
	public void setMeasurementCondition(String value) {
		_measurementCondition = value;
	}
	
	public BigDecimal getMeasurementValue() {
		return _measurementValue;
	}
	
	public void setMeasurementValue(BigDecimal value) {
		_measurementValue = value;
	}
	
	public BigDecimal getMeasurementValue7() {
		return _measurementValue7;
	}
	
	public void setMeasurementValue7(BigDecimal value) {
		_measurementValue7 = value;
	}
	
	public HibernatePOJOLookup getUserEdited() {
		return _userEdited;
	}
	
	public void setUserEdited(HibernatePOJOLookup value) {
		_userEdited = value;
	}
	
	public BigDecimal getMeasurementValue10() {
		return _measurementValue10;
	}
	
	public void setMeasurementValue10(BigDecimal value) {
		_measurementValue10 = value;
	}
	
	public DateTime getStatusDateTime() {
		return _statusDateTime;
	}
	
	public void setStatusDateTime(DateTime value) {
		_statusDateTime = value;
	}
	
	public DateTime getMeasurementLocalDateTime() {
		return _measurementLocalDateTime;
	}
	
	public void setMeasurementLocalDateTime(DateTime value) {
		_measurementLocalDateTime = value;
	}
	
	public BigDecimal getMeasurementValue2() {
		return _measurementValue2;
	}
	
	public void setMeasurementValue2(BigDecimal value) {
		_measurementValue2 = value;
	}
	
	public DateTime getCreationDateTime() {
		return _creationDateTime;
	}
	
	public void setCreationDateTime(DateTime value) {
		_creationDateTime = value;
	}
	
	public DateTime getPreviousMeasurementDateTime() {
		return _previousMeasurementDateTime;
	}
	
	public void setPreviousMeasurementDateTime(DateTime value) {
		_previousMeasurementDateTime = value;
	}
	
	public BigDecimal getMeasurementValue3() {
		return _measurementValue3;
	}
	
	public void setMeasurementValue3(BigDecimal value) {
		_measurementValue3 = value;
	}
	
	public BigDecimal getMeasurementValue4() {
		return _measurementValue4;
	}
	
	public void setMeasurementValue4(BigDecimal value) {
		_measurementValue4 = value;
	}
	
	/**
	 * The business object is held as a POJO reference, while the DTO holds only its id.
	 */
	public BusinessObject_POJO getBusinessObject() {
		return _businessObject;
	}
	
	public void setBusinessObject(BusinessObject_POJO theValue) {
		_businessObject = theValue;
	}
	
	/**
	 * The initial measurement is held only by its POJO id; nothing here resolves it.
	 */
	public InitialMeasurementData_POJO_Id getOriginalInitialMeasurementId() {
		return _originalInitialMeasurementId;
	}
	
	/**
	 * Sets the id of the original initial measurement this POJO refers to.
	 */
	public void setOriginalInitialMeasurementId(InitialMeasurementData_POJO_Id newId) {
		_originalInitialMeasurementId = newId;
	}
	
	/**
	 * Reads the public version field, which other code can also read or write directly without
	 * these methods.
	 */
	public long getVersion() {
		return version;
	}
	
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	public String toString() {
		// Concatenates the id's toString; if _id is still null this throws NullPointerException,
		// so an id must be set first.
		return "Entity: " + _id.toString();
	}
	
	// Composite Id property.
	private AggregationMeasurement_POJO_Id _id;
	/**
	 * Where the DTO starts strings empty and numbers at zero, none of these fields has a default,
	 * so each getter returns null until its setter runs.
	 */
	private String _status;
	private BigDecimal _measurementValue9;
	private HibernatePOJOLookup _useMeasurement;
	private DateTime _lastUpdateDateTime;
	private BigDecimal _measurementValue5;
	private BigDecimal _measurementValue8;
	private BigDecimal _measurementValue6;
	private BigDecimal _measurementValue1;
	private String _measurementCondition;
	private BigDecimal _measurementValue;
	private BigDecimal _measurementValue7;
	private HibernatePOJOLookup _userEdited;
	private BigDecimal _measurementValue10;
	private DateTime _statusDateTime;
	private DateTime _measurementLocalDateTime;
	private BigDecimal _measurementValue2;
	private DateTime _creationDateTime;
	private DateTime _previousMeasurementDateTime;
	private BigDecimal _measurementValue3;
	private BigDecimal _measurementValue4;
	private BusinessObject_POJO _businessObject;
	private InitialMeasurementData_POJO_Id _originalInitialMeasurementId;
	
	/**
	 * Public, unlike every other field, and the only primitive, so it starts at 0 rather than
	 * null.
	 */
	public long version;
}

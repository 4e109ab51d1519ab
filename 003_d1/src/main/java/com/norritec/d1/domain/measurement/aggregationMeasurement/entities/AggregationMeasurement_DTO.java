/*
 * Carries one aggregation measurement's state as a detached, mutable bean: two strings, eleven ICU
 * BigDecimal values (the unnumbered measurementValue plus values 1 to 10), five DateTime stamps,
 * two lookups, a version and two reference ids. Every accessor reads or writes its own private
 * field with no checks, so callers can fill fields in any order. References to other entities are
 * held only as ids and are resolved on demand by the fetch methods, through the id's own
 * getEntity. getId and newEntity hand off to the inherited base class and cast its result to this
 * entity's types.
 */
package com.norritec.d1.domain.measurement.aggregationMeasurement.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;

public class AggregationMeasurement_DTO extends AbstractDataTransferObject<AggregationMeasurement> implements Versioned {
	/**
	 * Returns the fixed name aggregationMeasurement, the same string
	 * AggregationMeasurement_Id.getEntityName returns, so both name the entity identically.
	 */
	public String entityName() {
		return "aggregationMeasurement";
	}
	
	/**
	 * Casts whatever id the base class holds; a null id comes back as null, and an id that is not
	 * an AggregationMeasurement_Id makes the cast throw ClassCastException.
	 */
	public AggregationMeasurement_Id getId() {
		return (AggregationMeasurement_Id)getAbstractId();
	}

	/**
	 * Part of the Versioned contract; the value stays 0 until setVersion is called, because the
	 * field has no initialiser.
	 */
	public long getVersion() {
		return _version;
	}

	public void setVersion(long newVersion) {
		_version = newVersion;
	}
	
	public String getStatus() {
		return _status;
	}
	
	public void setStatus(String value) {
		_status = value;
	}
	
	/**
	 * Values are com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so code that works with
	 * the JDK type has to convert before passing values in.
	 */
	public BigDecimal getMeasurementValue9() {
		return _measurementValue9;
	}
	
	public void setMeasurementValue9 (BigDecimal value) {
		_measurementValue9 = value;
	}
	
	/**
	 * On a fresh DTO the lookup getters do not return null, because the fields are initialised
	 * through LookupHelper; a setter may still store null.
	 */
	public UseMeasurementLookup getUseMeasurement() {
		return _useMeasurement;
	}
	
	public void setUseMeasurement(UseMeasurementLookup value) {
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
	
	public UserEditedLookup getUserEdited() {
		return _userEdited;
	}
	
	public void setUserEdited(UserEditedLookup value) {
		_userEdited = value;
	}
	
	public BigDecimal getMeasurementValue10() {
		return _measurementValue10;
	}
	
	public void setMeasurementValue10 (BigDecimal value) {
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
	 * Only the id of the business object is stored here; fetchBusinessObject turns it into the
	 * entity when needed.
	 */
	public BusinessObject_Id getBusinessObjectId() {
		return _businessObjectId;
	}
	
	public void setBusinessObjectId(BusinessObject_Id theValue) {
		_businessObjectId = theValue;
	}
	
	/**
	 * Fetch the actual BusinessObject referred to.
	 */
	public BusinessObject fetchBusinessObject() {
		// Two guards apply: a null id and an id whose isNull() is true both yield null, so only a
		// real id reaches getEntity; for example, an id that was never set gives null without any
		// lookup.
		BusinessObject_Id id = getBusinessObjectId();
		if ((id != null) && !id.isNull()) {
			return id.getEntity();
		}
		return null;
	}
	
	public InitialMeasurementData_Id getOriginalInitialMeasurementId() {
		return _originalInitialMeasurementId;
	}
	
	public void setOriginalInitialMeasurementId(InitialMeasurementData_Id theValue) {
		_originalInitialMeasurementId = theValue;
	}
	
	/**
	 * Fetch the actual InitialMeasurementData referred to.
	 */
	public InitialMeasurementData fetchOriginalInitialMeasurement() {
		// Follows the same pattern as fetchBusinessObject: null or isNull() ids give null, and any
		// other id is resolved through getEntity.
		InitialMeasurementData_Id id = getOriginalInitialMeasurementId();
		if ((id != null) && !id.isNull()) {
			return id.getEntity();
		}
		return null;
	}
	
	public AggregationMeasurement newEntity() {
		// Delegates creation to the base class and casts its result, so the base must produce an
		// AggregationMeasurement or the cast fails.
		return (AggregationMeasurement)this.abstractNewEntity();
	}
	
	private long _version;
	/**
	 * Strings start empty and numeric values start at zero, so a DTO that was never filled returns
	 * "" and 0 rather than null from these getters.
	 */
	private String _status = "";
	private BigDecimal _measurementValue9 = BigDecimal.ZERO;
	/**
	 * The lookup instance is obtained from LookupHelper for this lookup class, which gives a
	 * non-null default.
	 */
	private UseMeasurementLookup _useMeasurement = (UseMeasurementLookup)LookupHelper.getLookupInstance(UseMeasurementLookup.class, "");
	/**
	 * Date-time fields have no default value and stay null until set.
	 */
	private DateTime _lastUpdateDateTime = null;
	private BigDecimal _measurementValue5 = BigDecimal.ZERO;
	private BigDecimal _measurementValue8 = BigDecimal.ZERO;
	private BigDecimal _measurementValue6 = BigDecimal.ZERO;
	private BigDecimal _measurementValue1 = BigDecimal.ZERO;
	private String _measurementCondition = "";
	private BigDecimal _measurementValue = BigDecimal.ZERO;
	private BigDecimal _measurementValue7 = BigDecimal.ZERO;
	private UserEditedLookup _userEdited = (UserEditedLookup)LookupHelper.getLookupInstance(UserEditedLookup.class, "");
	private BigDecimal _measurementValue10 = BigDecimal.ZERO;
	private DateTime _statusDateTime = null;
	private DateTime _measurementLocalDateTime = null;
	private BigDecimal _measurementValue2 = BigDecimal.ZERO;
	private DateTime _creationDateTime = null;
	private DateTime _previousMeasurementDateTime = null;
	private BigDecimal _measurementValue3 = BigDecimal.ZERO;
	private BigDecimal _measurementValue4 = BigDecimal.ZERO;
	/**
	 * Both ids default to null; the fetch methods check for that before resolving.
	 */
	private BusinessObject_Id _businessObjectId;
	private InitialMeasurementData_Id _originalInitialMeasurementId;
}

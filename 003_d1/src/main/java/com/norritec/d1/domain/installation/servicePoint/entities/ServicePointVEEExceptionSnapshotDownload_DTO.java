/*
 * Carries one service point VEE exception snapshot download record as a flat set of values: text
 * dimensions, counts, decimal measures, a snapshot timestamp, lookup-typed codes and the ids of
 * three related entities. Values go in through setters and come out through getters. Most string
 * setters pass the value through the inherited modifyVarCharString helper, with the field name and
 * a per-field number, and store what it returns; the remaining setters store the argument
 * unchanged. The fetch methods turn the stored ids into entities only when asked. getId and
 * newEntity return the base class's id and new entity, cast to this record's types.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;

import java.math.BigInteger;

/**
 * Defaults set at construction: every string is empty, the counts and measures are zero, the
 * archiving flag is Bool.FALSE, and the date and timestamp are null. Each lookup starts as the
 * instance LookupHelper returns for an empty code, and the three related ids stay null until set.
 * The decimal fields use the ICU BigDecimal, not java.math.BigDecimal, so callers must pass that
 * type, while the counts use java.math.BigInteger.
 */
public class ServicePointVEEExceptionSnapshotDownload_DTO extends
		AbstractDataTransferObject<ServicePointVEEExceptionSnapshotDownload> implements Versioned {

	//	 Instance fields
	private long version;

	//	 Instance fields
	private String userDefinedLongDegenerateDimension1 = "";

	//	 Instance fields
	private String userDefinedLongDegenerateDimension2 = "";

	//	 Instance fields
	private String userDefinedLongDegenerateDimension3 = "";

	//	 Instance fields
	private String userDefinedLongDegenerateDimension4 = "";

	//	 Instance fields
	private String userDefinedLongDegenerateDimension5 = "";

	//	 Instance fields
	private Date ilmDate = null;

	//	 Instance fields
	private Bool isEligibleForArchiving = com.norritec.base.api.datatypes.Bool.FALSE;

	//	 Instance fields
	private DateTime snapshotDateTime = null;

	//	 Instance fields
	private String exceptionTypeCode = "";

	//	 Instance fields
	private ImdTypeLookup initialMeasurementDataType = (ImdTypeLookup) LookupHelper.getLookupInstance(ImdTypeLookup.class,"");

	//	 Instance fields
	private ExceptionSeverityLookup exceptionSeverity = (ExceptionSeverityLookup) LookupHelper.getLookupInstance(ExceptionSeverityLookup.class,"");

	//	 Instance fields
	private SnapshotTypeLookup snapshotType = (SnapshotTypeLookup) LookupHelper.getLookupInstance(SnapshotTypeLookup.class,"");

	//	 Instance fields
	private BigInteger numberOfIMDSWithException = java.math.BigInteger.ZERO;

	//	 Instance fields
	private BigInteger numberOfIMDsWithNoException = java.math.BigInteger.ZERO;

	//	 Instance fields
	private BigInteger numberOfImdsMinimumOneException = java.math.BigInteger.ZERO;

	//	 Instance fields
	private String deviceId = "";

	//	 Instance fields
	private String serviceProvider1 = "";

	//	 Instance fields
	private String serviceProvider2 = "";

	//	 Instance fields
	private String parentServicePoint = "";

	//	 Instance fields
	private String addressId = "";

	//	 Instance fields
	private String usageSubscriptionId1 = "";

	//	 Instance fields
	private String usageSubscriptionId2 = "";

	//	 Instance fields
	private String usageGroup = "";

	//	 Instance fields
	private String contact = "";

	//	 Instance fields
	private String cisExternalSAId = "";

	//	 Instance fields
	private String cisExternalPersonId = "";

	//	 Instance fields
	private String cisExternalAccountId = "";

	//	 Instance fields
	private String cisExternalPremiseId = "";

	//	 Instance fields
	private String cisExternalDSI = "";

	//	 Instance fields
	private String userDefinedDimension1 = "";

	//	 Instance fields
	private String userDefinedDimension2 = "";

	//	 Instance fields
	private BigDecimal userDefinedMeasure7 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private BigDecimal userDefinedMeasure8 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private BigDecimal userDefinedMeasure9 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private BigDecimal userDefinedMeasure10 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private String userDefinedDegenerateDimension1 = "";

	//	 Instance fields
	private String userDefinedDegenerateDimension2 = "";

	//	 Instance fields
	private String userDefinedDegenerateDimension3 = "";

	//	 Instance fields
	private String userDefinedDegenerateDimension4 = "";

	//	 Instance fields
	private String userDefinedDegenerateDimension5 = "";

	//	 Instance fields
	private String userDefinedDimensionForeignKey1 = "";

	//	 Instance fields
	private String userDefinedDimensionForeignKey2 = "";

	//	 Instance fields
	private String userDefinedDimensionForeignKey3 = "";

	//	 Instance fields
	private String userDefinedDimensionForeignKey4 = "";

	//	 Instance fields
	private String userDefinedDimensionForeignKey5 = "";

	//	 Instance fields
	private BigDecimal userDefinedMeasure1 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private BigDecimal userDefinedMeasure2 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private BigDecimal userDefinedMeasure3 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private BigDecimal userDefinedMeasure4 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private BigDecimal userDefinedMeasure5 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private BigDecimal userDefinedMeasure6 = com.ibm.icu.math.BigDecimal.ZERO;

	//	 Instance fields
	private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id servicePointId;

	//	 Instance fields
	private com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id veeRuleId;

	//	 Instance fields
	private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id measuringComponentId;

	/**
	 * Returns the name of the entity this dto is based on.
	 */
	public String entityName () {
		// A constant, so every instance reports the same entity name whatever its field values
		// are.
		return "servicePointVEEExceptionSnapshotDownload";
	}

	/**
	 * Returns the id of the entity this dto is based on.
	 */
	@Override
	public ServicePointVEEExceptionSnapshotDownload_Id getId () {
		// The id is held by the base class. The cast assumes it was stored as a
		// ServicePointVEEExceptionSnapshotDownload_Id; any other id type raises ClassCastException
		// here rather than at the caller.
		return (ServicePointVEEExceptionSnapshotDownload_Id) this.getAbstractId();
	}

	/**
	 * Returns the version of the dto.
	 */
	public long getVersion () {
		return this.version;
	}

	/**
	 * Sets the version of the dto.
	 */
	public void setVersion (long newVersion) {
		// Stored without any check, so any long value is accepted, including one lower than the
		// current version.
		this.version = newVersion;
	}

	public java.lang.String getUserDefinedLongDegenerateDimension1 () {
		return this.userDefinedLongDegenerateDimension1;
	}

	public void setUserDefinedLongDegenerateDimension1 (java.lang.String value) {
		// The helper receives the field name and the number 30, and its return value is stored
		// rather than the raw argument, so the getter reports whatever the helper produced. All
		// five long degenerate dimension setters pass 30.
		this.userDefinedLongDegenerateDimension1 = 
				(java.lang.String) modifyVarCharString("userDefinedLongDegenerateDimension1", value, 30);
	}

	public java.lang.String getUserDefinedLongDegenerateDimension2 () {
		return this.userDefinedLongDegenerateDimension2;
	}

	public void setUserDefinedLongDegenerateDimension2 (java.lang.String value) {
		this.userDefinedLongDegenerateDimension2 = 
				(java.lang.String) modifyVarCharString("userDefinedLongDegenerateDimension2", value, 30);
	}

	public java.lang.String getUserDefinedLongDegenerateDimension3 () {
		return this.userDefinedLongDegenerateDimension3;
	}

	public void setUserDefinedLongDegenerateDimension3 (java.lang.String value) {
		// Same field-name-plus-30 call as the other long degenerate dimension setters; keep the
		// name string matching the field if this is copied.
		this.userDefinedLongDegenerateDimension3 = 
				(java.lang.String) modifyVarCharString("userDefinedLongDegenerateDimension3", value, 30);
	}

	public java.lang.String getUserDefinedLongDegenerateDimension4 () {
		return this.userDefinedLongDegenerateDimension4;
	}

	public void setUserDefinedLongDegenerateDimension4 (java.lang.String value) {
		this.userDefinedLongDegenerateDimension4 = 
				(java.lang.String) modifyVarCharString("userDefinedLongDegenerateDimension4", value, 30);
	}

	public java.lang.String getUserDefinedLongDegenerateDimension5 () {
		return this.userDefinedLongDegenerateDimension5;
	}

	public void setUserDefinedLongDegenerateDimension5 (java.lang.String value) {
		// The field name passed to the helper is a literal, so renaming the field without changing
		// this string would make the two disagree.
		this.userDefinedLongDegenerateDimension5 = 
				(java.lang.String) modifyVarCharString("userDefinedLongDegenerateDimension5", value, 30);
	}

	public com.norritec.base.api.datatypes.Date getIlmDate () {
		return this.ilmDate;
	}

	public void setIlmDate (com.norritec.base.api.datatypes.Date value) {
		// Stored as given. Null is accepted and is also the initial value, so readers of
		// getIlmDate must allow for null.
		this.ilmDate = value;
	}

	public com.norritec.base.api.datatypes.Bool getIsEligibleForArchiving () {
		return this.isEligibleForArchiving;
	}

	public void setIsEligibleForArchiving (com.norritec.base.api.datatypes.Bool value) {
		// This field starts as Bool.FALSE rather than null, so passing null here replaces a
		// non-null default with null.
		this.isEligibleForArchiving = value;
	}

	public com.norritec.base.api.datatypes.DateTime getSnapshotDateTime () {
		return this.snapshotDateTime;
	}

	public void setSnapshotDateTime (com.norritec.base.api.datatypes.DateTime value) {
		// Null is the initial value and may be set again; nothing orders this timestamp against
		// ilmDate.
		this.snapshotDateTime = value;
	}

	public java.lang.String getExceptionTypeCode () {
		return this.exceptionTypeCode;
	}

	public void setExceptionTypeCode (java.lang.String value) {
		// Uses the same helper and number 30 as the long degenerate dimensions; it is the only
		// code-like string here that goes through the helper.
		this.exceptionTypeCode = 
				(java.lang.String) modifyVarCharString("exceptionTypeCode", value, 30);
	}

	public ImdTypeLookup getInitialMeasurementDataType () {
		return this.initialMeasurementDataType;
	}

	public void setInitialMeasurementDataType (ImdTypeLookup value) {
		// Replaces the instance LookupHelper produced for an empty code at construction. The
		// argument is stored as passed, so null leaves the field null.
		this.initialMeasurementDataType = value;
	}

	public ExceptionSeverityLookup getExceptionSeverity () {
		return this.exceptionSeverity;
	}

	public void setExceptionSeverity (ExceptionSeverityLookup value) {
		// Same direct assignment as the other lookup setters; no check ties the severity to the
		// exception type code.
		this.exceptionSeverity = value;
	}

	public SnapshotTypeLookup getSnapshotType () {
		return this.snapshotType;
	}

	public void setSnapshotType (SnapshotTypeLookup value) {
		// Stored as passed, like the other two lookups.
		this.snapshotType = value;
	}

	public BigInteger getNumberOfIMDSWithException () {
		return this.numberOfIMDSWithException;
	}

	public void setNumberOfIMDSWithException (java.math.BigInteger value) {
		// The three IMD counts are independent fields. No setter checks one against another, so
		// setting 5 with exception and 2 without leaves numberOfImdsMinimumOneException at
		// whatever it held before, zero by default.
		this.numberOfIMDSWithException = value;
	}

	public BigInteger getNumberOfIMDsWithNoException () {
		return this.numberOfIMDsWithNoException;
	}

	public void setNumberOfIMDsWithNoException (java.math.BigInteger value) {
		this.numberOfIMDsWithNoException = value;
	}

	public BigInteger getNumberOfImdsMinimumOneException () {
		return this.numberOfImdsMinimumOneException;
	}

	public void setNumberOfImdsMinimumOneException (
		java.math.BigInteger value) {
		// Any BigInteger is stored unchanged, including a negative value or null.
		this.numberOfImdsMinimumOneException = value;
	}

	public java.lang.String getDeviceId () {
		return this.deviceId;
	}

	public void setDeviceId (java.lang.String value) {
		// Stored without calling modifyVarCharString, unlike most string setters in this class, so
		// the value is kept exactly as given.
		this.deviceId = value;
	}

	public java.lang.String getServiceProvider1 () {
		return this.serviceProvider1;
	}

	public void setServiceProvider1 (java.lang.String value) {
		// Both service provider setters pass 30 to the helper.
		this.serviceProvider1 = 
				(java.lang.String) modifyVarCharString("serviceProvider1", value, 30);
	}

	public java.lang.String getServiceProvider2 () {
		return this.serviceProvider2;
	}

	public void setServiceProvider2 (java.lang.String value) {
		this.serviceProvider2 = 
				(java.lang.String) modifyVarCharString("serviceProvider2", value, 30);
	}

	public java.lang.String getParentServicePoint () {
		return this.parentServicePoint;
	}

	public void setParentServicePoint (java.lang.String value) {
		// Like deviceId, stored as given with no helper call.
		this.parentServicePoint = value;
	}

	public java.lang.String getAddressId () {
		return this.addressId;
	}

	public void setAddressId (java.lang.String value) {
		// Passes 30 to the helper, as the service provider and CIS external id setters do.
		this.addressId = (java.lang.String) modifyVarCharString("addressId", value, 30);
	}

	public java.lang.String getUsageSubscriptionId1 () {
		return this.usageSubscriptionId1;
	}

	public void setUsageSubscriptionId1 (java.lang.String value) {
		// Both usage subscription id setters store the argument directly, with no helper call.
		this.usageSubscriptionId1 = value;
	}

	public java.lang.String getUsageSubscriptionId2 () {
		return this.usageSubscriptionId2;
	}

	public void setUsageSubscriptionId2 (java.lang.String value) {
		this.usageSubscriptionId2 = value;
	}

	public java.lang.String getUsageGroup () {
		return this.usageGroup;
	}

	public void setUsageGroup (java.lang.String value) {
		// Passes 30 to the helper, while the usage subscription ids beside it skip the helper.
		this.usageGroup = (java.lang.String) modifyVarCharString("usageGroup", value, 30);
	}

	public java.lang.String getContact () {
		return this.contact;
	}

	public void setContact (java.lang.String value) {
		// Stored as given, with no helper call.
		this.contact = value;
	}

	public java.lang.String getCisExternalSAId () {
		return this.cisExternalSAId;
	}

	public void setCisExternalSAId (java.lang.String value) {
		// Each CIS external setter passes 30 to the helper except cisExternalDSI, which passes 6.
		this.cisExternalSAId = 
				(java.lang.String) modifyVarCharString("cisExternalSAId", value, 30);
	}

	public java.lang.String getCisExternalPersonId () {
		return this.cisExternalPersonId;
	}

	public void setCisExternalPersonId (java.lang.String value) {
		this.cisExternalPersonId = 
				(java.lang.String) modifyVarCharString("cisExternalPersonId", value, 30);
	}

	public java.lang.String getCisExternalAccountId () {
		return this.cisExternalAccountId;
	}

	public void setCisExternalAccountId (java.lang.String value) {
		this.cisExternalAccountId = 
				(java.lang.String) modifyVarCharString("cisExternalAccountId", value, 30);
	}

	public java.lang.String getCisExternalPremiseId () {
		return this.cisExternalPremiseId;
	}

	public void setCisExternalPremiseId (java.lang.String value) {
		this.cisExternalPremiseId = 
				(java.lang.String) modifyVarCharString("cisExternalPremiseId", value, 30);
	}

	public java.lang.String getCisExternalDSI () {
		return this.cisExternalDSI;
	}

	public void setCisExternalDSI (java.lang.String value) {
		// Passes 6, the smallest number any setter in this class hands to the helper.
		this.cisExternalDSI = 
				(java.lang.String) modifyVarCharString("cisExternalDSI", value, 6);
	}

	public java.lang.String getUserDefinedDimension1 () {
		return this.userDefinedDimension1;
	}

	public void setUserDefinedDimension1 (java.lang.String value) {
		// Both plain user defined dimensions pass 16, between the 8 of the degenerate dimensions
		// and the 30 of their long versions.
		this.userDefinedDimension1 = 
				(java.lang.String) modifyVarCharString("userDefinedDimension1", value, 16);
	}

	public java.lang.String getUserDefinedDimension2 () {
		return this.userDefinedDimension2;
	}

	public void setUserDefinedDimension2 (java.lang.String value) {
		this.userDefinedDimension2 = 
				(java.lang.String) modifyVarCharString("userDefinedDimension2", value, 16);
	}

	public BigDecimal getUserDefinedMeasure7 () {
		return this.userDefinedMeasure7;
	}

	public void setUserDefinedMeasure7 (com.ibm.icu.math.BigDecimal value) {
		// Measures 7 to 10 are stored as given. The ICU BigDecimal argument is not rescaled or
		// rounded here, and null is accepted.
		this.userDefinedMeasure7 = value;
	}

	public BigDecimal getUserDefinedMeasure8 () {
		return this.userDefinedMeasure8;
	}

	public void setUserDefinedMeasure8 (com.ibm.icu.math.BigDecimal value) {
		this.userDefinedMeasure8 = value;
	}

	public BigDecimal getUserDefinedMeasure9 () {
		return this.userDefinedMeasure9;
	}

	public void setUserDefinedMeasure9 (com.ibm.icu.math.BigDecimal value) {
		// Same direct assignment as measures 7 and 8; the field stays at ICU BigDecimal.ZERO until
		// set.
		this.userDefinedMeasure9 = value;
	}

	public BigDecimal getUserDefinedMeasure10 () {
		return this.userDefinedMeasure10;
	}

	public void setUserDefinedMeasure10 (com.ibm.icu.math.BigDecimal value) {
		this.userDefinedMeasure10 = value;
	}

	public java.lang.String getUserDefinedDegenerateDimension1 () {
		return this.userDefinedDegenerateDimension1;
	}

	public void setUserDefinedDegenerateDimension1 (java.lang.String value) {
		// The five degenerate dimension setters pass 8, while their long counterparts pass 30.
		this.userDefinedDegenerateDimension1 = 
				(java.lang.String) modifyVarCharString("userDefinedDegenerateDimension1", value, 8);
	}

	public java.lang.String getUserDefinedDegenerateDimension2 () {
		return this.userDefinedDegenerateDimension2;
	}

	public void setUserDefinedDegenerateDimension2 (java.lang.String value) {
		this.userDefinedDegenerateDimension2 = 
				(java.lang.String) modifyVarCharString("userDefinedDegenerateDimension2", value, 8);
	}

	public java.lang.String getUserDefinedDegenerateDimension3 () {
		return this.userDefinedDegenerateDimension3;
	}

	public void setUserDefinedDegenerateDimension3 (java.lang.String value) {
		// Same helper call with 8 as the other degenerate dimensions.
		this.userDefinedDegenerateDimension3 = 
				(java.lang.String) modifyVarCharString("userDefinedDegenerateDimension3", value, 8);
	}

	public java.lang.String getUserDefinedDegenerateDimension4 () {
		return this.userDefinedDegenerateDimension4;
	}

	public void setUserDefinedDegenerateDimension4 (java.lang.String value) {
		this.userDefinedDegenerateDimension4 = 
				(java.lang.String) modifyVarCharString("userDefinedDegenerateDimension4", value, 8);
	}

	public java.lang.String getUserDefinedDegenerateDimension5 () {
		return this.userDefinedDegenerateDimension5;
	}

	public void setUserDefinedDegenerateDimension5 (java.lang.String value) {
		this.userDefinedDegenerateDimension5 = 
				(java.lang.String) modifyVarCharString("userDefinedDegenerateDimension5", value, 8);
	}

	public java.lang.String getUserDefinedDimensionForeignKey1 () {
		return this.userDefinedDimensionForeignKey1;
	}

	public void setUserDefinedDimensionForeignKey1 (java.lang.String value) {
		// The five dimension foreign key setters pass 254, the largest number any setter here
		// gives the helper.
		this.userDefinedDimensionForeignKey1 = 
				(java.lang.String) modifyVarCharString("userDefinedDimensionForeignKey1", value, 254);
	}

	public java.lang.String getUserDefinedDimensionForeignKey2 () {
		return this.userDefinedDimensionForeignKey2;
	}

	public void setUserDefinedDimensionForeignKey2 (java.lang.String value) {
		this.userDefinedDimensionForeignKey2 = 
				(java.lang.String) modifyVarCharString("userDefinedDimensionForeignKey2", value, 254);
	}

	public java.lang.String getUserDefinedDimensionForeignKey3 () {
		return this.userDefinedDimensionForeignKey3;
	}

	public void setUserDefinedDimensionForeignKey3 (java.lang.String value) {
		// Same helper call with 254 as the other foreign key setters.
		this.userDefinedDimensionForeignKey3 = 
				(java.lang.String) modifyVarCharString("userDefinedDimensionForeignKey3", value, 254);
	}

	public java.lang.String getUserDefinedDimensionForeignKey4 () {
		return this.userDefinedDimensionForeignKey4;
	}

	public void setUserDefinedDimensionForeignKey4 (java.lang.String value) {
		this.userDefinedDimensionForeignKey4 = 
				(java.lang.String) modifyVarCharString("userDefinedDimensionForeignKey4", value, 254);
	}

	public java.lang.String getUserDefinedDimensionForeignKey5 () {
		return this.userDefinedDimensionForeignKey5;
	}

	public void setUserDefinedDimensionForeignKey5 (java.lang.String value) {
		this.userDefinedDimensionForeignKey5 = 
				(java.lang.String) modifyVarCharString("userDefinedDimensionForeignKey5", value, 254);
	}

	public BigDecimal getUserDefinedMeasure1 () {
		return this.userDefinedMeasure1;
	}

	public void setUserDefinedMeasure1 (com.ibm.icu.math.BigDecimal value) {
		// Measures 1 to 6 behave like 7 to 10: direct assignment, and ICU BigDecimal.ZERO until
		// set.
		this.userDefinedMeasure1 = value;
	}

	public BigDecimal getUserDefinedMeasure2 () {
		return this.userDefinedMeasure2;
	}

	public void setUserDefinedMeasure2 (com.ibm.icu.math.BigDecimal value) {
		this.userDefinedMeasure2 = value;
	}

	public BigDecimal getUserDefinedMeasure3 () {
		return this.userDefinedMeasure3;
	}

	public void setUserDefinedMeasure3 (com.ibm.icu.math.BigDecimal value) {
		this.userDefinedMeasure3 = value;
	}

	public BigDecimal getUserDefinedMeasure4 () {
		return this.userDefinedMeasure4;
	}

	public void setUserDefinedMeasure4 (com.ibm.icu.math.BigDecimal value) {
		this.userDefinedMeasure4 = value;
	}

	public BigDecimal getUserDefinedMeasure5 () {
		return this.userDefinedMeasure5;
	}

	public void setUserDefinedMeasure5 (com.ibm.icu.math.BigDecimal value) {
		// Stored unchanged; nothing links this measure to the others.
		this.userDefinedMeasure5 = value;
	}

	public BigDecimal getUserDefinedMeasure6 () {
		return this.userDefinedMeasure6;
	}

	public void setUserDefinedMeasure6 (com.ibm.icu.math.BigDecimal value) {
		this.userDefinedMeasure6 = value;
	}

	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id getServicePointId () {
		return this.servicePointId;
	}

	public void setServicePointId (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id theValue) {
		// Any id is stored, including null or one whose isNull is true; fetchServicePoint treats
		// both of those as meaning no service point.
		this.servicePointId = theValue;
	}

	/**
	 * Use this method to get the service point entity for servicePointId.
	 *
	 * @return the ServicePointD1 for servicePointId, or null if no id is set.
	 */
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchServicePoint () {
		com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id id = this.getServicePointId();
		// Both checks are needed. A null reference cannot be asked isNull, and a non-null id
		// object can still report that it holds no value. Either case returns null instead of
		// asking the id for an entity.
		if (id != null && !id.isNull()) {
			// The id resolves its own entity, so each call asks for it again rather than caching
			// it here. The cast assumes getEntity returns a ServicePointD1.
			return (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1) id.getEntity();
		}
		return null;
	}

	public com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id getVeeRuleId () {
		return this.veeRuleId;
	}

	public void setVeeRuleId (com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id theValue) {
		// Stored as passed; null and an id whose isNull is true both make fetchVeeRule return
		// null.
		this.veeRuleId = theValue;
	}

	/**
	 * Use this method to get the VEE rule entity for veeRuleId.
	 *
	 * @return the VeeRule for veeRuleId, or null if no id is set.
	 */
	public com.norritec.d1.domain.admin.veeRule.entities.VeeRule fetchVeeRule () {
		com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id id = this.getVeeRuleId();
		// Same null-then-isNull guard as fetchServicePoint, so a missing rule id yields null
		// rather than an exception.
		if (id != null && !id.isNull()) {
			// Resolved through the id on each call; the cast assumes the entity is a VeeRule.
			return (com.norritec.d1.domain.admin.veeRule.entities.VeeRule) id.getEntity();
		}
		return null;
	}

	public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id getMeasuringComponentId () {
		return this.measuringComponentId;
	}

	public void setMeasuringComponentId (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id theValue) {
		// Stored as passed; fetchMeasuringComponent relies on this field being null or isNull to
		// signal that there is no component.
		this.measuringComponentId = theValue;
	}

	/**
	 * Use this method to get the measuring component entity for measuringComponentId.
	 *
	 * @return the MeasuringComponent for measuringComponentId, or null if no id is set.
	 */
	public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent fetchMeasuringComponent () {
		com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id id = this.getMeasuringComponentId();
		// Same two-step guard as the other fetch methods: the null check must come first, because
		// isNull cannot be called on a null reference.
		if (id != null && !id.isNull()) {
			// Resolved through the id on each call; the cast assumes getEntity returns a
			// MeasuringComponent.
			return (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent) id.getEntity();
		}
		return null;
	}

	/**
	 * Returns the newly created empty entity associated with this dto.
	 */
	@Override
	public ServicePointVEEExceptionSnapshotDownload newEntity () {
		// The base class builds the new entity, and the cast ties it to this record's entity type,
		// so a result of another type fails here with ClassCastException.
		return
				(ServicePointVEEExceptionSnapshotDownload) this.abstractNewEntity();
	}
}

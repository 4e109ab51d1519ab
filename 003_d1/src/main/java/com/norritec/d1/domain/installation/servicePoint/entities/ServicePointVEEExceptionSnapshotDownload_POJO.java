/*
 * Holds one VEE exception snapshot row for a service point as a plain mutable bean. It carries an
 * id wrapper, snapshot time and type, an exception code with severity and data-type lookups, three
 * BigInteger counters, cisExternal identifiers, user-defined dimensions and measures, and links to
 * a service point, a VEE rule and a measuring component. Each getter and setter stores or returns
 * the field as given, with no checks, defaults or derived values, so callers decide what null
 * means. Only toString reads a field internally, and it needs id to be set.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_POJO_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;

import java.math.BigInteger;

/**
 * No constructor is declared, so Java's default no-argument constructor is used: every object
 * field starts null and version starts at 0 until a setter runs.
 */
public class ServicePointVEEExceptionSnapshotDownload_POJO {

	/**
	 * String-based identifier wrapper; toString dereferences it directly, so it must be set before
	 * the bean is printed.
	 */
	private ServicePointVEEExceptionSnapshotDownload_POJO_Id id;
	/**
	 * Five long-form degenerate dimensions, kept separate from the five short ones further down;
	 * both groups are plain Strings with no length checks here.
	 */
	private String userDefinedLongDegenerateDimension1;
	private String userDefinedLongDegenerateDimension2;
	private String userDefinedLongDegenerateDimension3;
	private String userDefinedLongDegenerateDimension4;
	private String userDefinedLongDegenerateDimension5;
	/**
	 * Date, Bool and DateTime are the platform's own datatypes, not java.util or java.time types,
	 * so values must be built as those types.
	 */
	private Date ilmDate;
	private Bool isEligibleForArchiving;
	private DateTime snapshotDateTime;
	private String exceptionTypeCode;
	/**
	 * The bean stores whatever HibernatePOJOLookup instance it is given and never checks it
	 * against a set of allowed values.
	 */
	private HibernatePOJOLookup initialMeasurementDataType;
	private HibernatePOJOLookup exceptionSeverity;
	private HibernatePOJOLookup snapshotType;
	/**
	 * The counts are BigInteger, so they cannot overflow but may be null; nothing here ties the
	 * three together, for example with-exception plus no-exception is never compared to any total.
	 */
	private BigInteger numberOfIMDSWithException;
	private BigInteger numberOfIMDsWithNoException;
	private BigInteger numberOfImdsMinimumOneException;
	/**
	 * Plain String identifiers for device, providers, parent service point, address,
	 * subscriptions, usage group and contact; none is resolved to an entity here.
	 */
	private String deviceId;
	private String serviceProvider1;
	private String serviceProvider2;
	private String parentServicePoint;
	private String addressId;
	private String usageSubscriptionId1;
	private String usageSubscriptionId2;
	private String usageGroup;
	private String contact;
	/**
	 * The cisExternal fields hold their identifiers as text only.
	 */
	private String cisExternalSAId;
	private String cisExternalPersonId;
	private String cisExternalAccountId;
	private String cisExternalPremiseId;
	private String cisExternalDSI;
	private String userDefinedDimension1;
	private String userDefinedDimension2;
	/**
	 * Measures use com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so a java.math value
	 * must be converted before it can reach these setters.
	 */
	private BigDecimal userDefinedMeasure7;
	private BigDecimal userDefinedMeasure8;
	private BigDecimal userDefinedMeasure9;
	private BigDecimal userDefinedMeasure10;
	private String userDefinedDegenerateDimension1;
	private String userDefinedDegenerateDimension2;
	private String userDefinedDegenerateDimension3;
	private String userDefinedDegenerateDimension4;
	private String userDefinedDegenerateDimension5;
	/**
	 * Five String foreign-key slots for user-defined dimensions; no referenced row is loaded or
	 * checked.
	 */
	private String userDefinedDimensionForeignKey1;
	private String userDefinedDimensionForeignKey2;
	private String userDefinedDimensionForeignKey3;
	private String userDefinedDimensionForeignKey4;
	private String userDefinedDimensionForeignKey5;
	/**
	 * Measures 1 to 6 are declared after 7 to 10; field order has no effect on behaviour.
	 */
	private BigDecimal userDefinedMeasure1;
	private BigDecimal userDefinedMeasure2;
	private BigDecimal userDefinedMeasure3;
	private BigDecimal userDefinedMeasure4;
	private BigDecimal userDefinedMeasure5;
	private BigDecimal userDefinedMeasure6;
 	/**
 	 * Unlike the two fields after it, this link holds the whole ServicePointD1_POJO object. The
 	 * VEE rule and measuring component are held only by id, so reaching their data needs a
 	 * separate lookup.
 	 */
 	private ServicePointD1_POJO servicePoint;
 	private VeeRule_POJO_Id veeRuleId;
 	private MeasuringComponent_POJO_Id measuringComponentId;
	/**
	 * Public and primitive: it can be written directly as well as through setVersion, and it
	 * starts at 0 rather than null.
	 */
	public long version;

	public ServicePointVEEExceptionSnapshotDownload_POJO_Id getId(){
		return this.id;
	}

	/**
	 * Replaces the id with no check; passing null makes a later toString call fail.
	 */
	public void setId(ServicePointVEEExceptionSnapshotDownload_POJO_Id newId){
		this.id = newId;
	}

	public String getUserDefinedLongDegenerateDimension1(){
		return this.userDefinedLongDegenerateDimension1;
	}
	/**
	 * Setters store the given reference, null included, with no trimming or length check; the same
	 * holds for every setter in this class.
	 */
	public void setUserDefinedLongDegenerateDimension1(String value) {
		this.userDefinedLongDegenerateDimension1 = value;
	}

	public String getUserDefinedLongDegenerateDimension2(){
		return this.userDefinedLongDegenerateDimension2;
	}
	public void setUserDefinedLongDegenerateDimension2(String value) {
		this.userDefinedLongDegenerateDimension2 = value;
	}

	public String getUserDefinedLongDegenerateDimension3(){
		return this.userDefinedLongDegenerateDimension3;
	}
	public void setUserDefinedLongDegenerateDimension3(String value) {
		this.userDefinedLongDegenerateDimension3 = value;
	}

	public String getUserDefinedLongDegenerateDimension4(){
		return this.userDefinedLongDegenerateDimension4;
	}
	public void setUserDefinedLongDegenerateDimension4(String value) {
		this.userDefinedLongDegenerateDimension4 = value;
	}

	public String getUserDefinedLongDegenerateDimension5(){
		return this.userDefinedLongDegenerateDimension5;
	}
	public void setUserDefinedLongDegenerateDimension5(String value) {
		this.userDefinedLongDegenerateDimension5 = value;
	}

	public Date getIlmDate(){
		return this.ilmDate;
	}
	public void setIlmDate(Date value) {
		this.ilmDate = value;
	}

	public Bool getIsEligibleForArchiving(){
		return this.isEligibleForArchiving;
	}
	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}

	public DateTime getSnapshotDateTime(){
		return this.snapshotDateTime;
	}
	public void setSnapshotDateTime(DateTime value) {
		this.snapshotDateTime = value;
	}

	public String getExceptionTypeCode(){
		return this.exceptionTypeCode;
	}
	/**
	 * The exception type is a plain code string, while severity, snapshot type and data type use
	 * lookup objects.
	 */
	public void setExceptionTypeCode(String value) {
		this.exceptionTypeCode = value;
	}

	public HibernatePOJOLookup getInitialMeasurementDataType(){
		return this.initialMeasurementDataType;
	}
	public void setInitialMeasurementDataType(HibernatePOJOLookup value) {
		this.initialMeasurementDataType = value;
	}

	public HibernatePOJOLookup getExceptionSeverity(){
		return this.exceptionSeverity;
	}
	public void setExceptionSeverity(HibernatePOJOLookup value) {
		this.exceptionSeverity = value;
	}

	public HibernatePOJOLookup getSnapshotType(){
		return this.snapshotType;
	}
	public void setSnapshotType(HibernatePOJOLookup value) {
		this.snapshotType = value;
	}

	/**
	 * Returns null, not zero, when the count was never set, so callers that sum counts need a null
	 * check.
	 */
	public BigInteger getNumberOfIMDSWithException(){
		return this.numberOfIMDSWithException;
	}
	public void setNumberOfIMDSWithException(BigInteger value) {
		this.numberOfIMDSWithException = value;
	}

	public BigInteger getNumberOfIMDsWithNoException(){
		return this.numberOfIMDsWithNoException;
	}
	public void setNumberOfIMDsWithNoException(BigInteger value) {
		this.numberOfIMDsWithNoException = value;
	}

	/**
	 * This at-least-one-exception count is stored independently of the with-exception count; no
	 * setter reconciles the two.
	 */
	public BigInteger getNumberOfImdsMinimumOneException(){
		return this.numberOfImdsMinimumOneException;
	}
	public void setNumberOfImdsMinimumOneException(BigInteger value) {
		this.numberOfImdsMinimumOneException = value;
	}

	/**
	 * The device is identified by a String only; no device object is linked from this bean.
	 */
	public String getDeviceId(){
		return this.deviceId;
	}
	public void setDeviceId(String value) {
		this.deviceId = value;
	}

	public String getServiceProvider1(){
		return this.serviceProvider1;
	}
	public void setServiceProvider1(String value) {
		this.serviceProvider1 = value;
	}

	public String getServiceProvider2(){
		return this.serviceProvider2;
	}
	public void setServiceProvider2(String value) {
		this.serviceProvider2 = value;
	}

	public String getParentServicePoint(){
		return this.parentServicePoint;
	}
	public void setParentServicePoint(String value) {
		this.parentServicePoint = value;
	}

	public String getAddressId(){
		return this.addressId;
	}
	public void setAddressId(String value) {
		this.addressId = value;
	}

	public String getUsageSubscriptionId1(){
		return this.usageSubscriptionId1;
	}
	public void setUsageSubscriptionId1(String value) {
		this.usageSubscriptionId1 = value;
	}

	public String getUsageSubscriptionId2(){
		return this.usageSubscriptionId2;
	}
	public void setUsageSubscriptionId2(String value) {
		this.usageSubscriptionId2 = value;
	}

	public String getUsageGroup(){
		return this.usageGroup;
	}
	public void setUsageGroup(String value) {
		this.usageGroup = value;
	}

	public String getContact(){
		return this.contact;
	}
	public void setContact(String value) {
		this.contact = value;
	}

	public String getCisExternalSAId(){
		return this.cisExternalSAId;
	}
	public void setCisExternalSAId(String value) {
		this.cisExternalSAId = value;
	}

	public String getCisExternalPersonId(){
		return this.cisExternalPersonId;
	}
	public void setCisExternalPersonId(String value) {
		this.cisExternalPersonId = value;
	}

	public String getCisExternalAccountId(){
		return this.cisExternalAccountId;
	}
	public void setCisExternalAccountId(String value) {
		this.cisExternalAccountId = value;
	}

	public String getCisExternalPremiseId(){
		return this.cisExternalPremiseId;
	}
	public void setCisExternalPremiseId(String value) {
		this.cisExternalPremiseId = value;
	}

	public String getCisExternalDSI(){
		return this.cisExternalDSI;
	}
	public void setCisExternalDSI(String value) {
		this.cisExternalDSI = value;
	}

	public String getUserDefinedDimension1(){
		return this.userDefinedDimension1;
	}
	public void setUserDefinedDimension1(String value) {
		this.userDefinedDimension1 = value;
	}

	public String getUserDefinedDimension2(){
		return this.userDefinedDimension2;
	}
	public void setUserDefinedDimension2(String value) {
		this.userDefinedDimension2 = value;
	}

	/**
	 * Measures 7 to 10 come back as ICU BigDecimal values exactly as stored, possibly null.
	 */
	public BigDecimal getUserDefinedMeasure7(){
		return this.userDefinedMeasure7;
	}
	public void setUserDefinedMeasure7(BigDecimal value) {
		this.userDefinedMeasure7 = value;
	}

	public BigDecimal getUserDefinedMeasure8(){
		return this.userDefinedMeasure8;
	}
	public void setUserDefinedMeasure8(BigDecimal value) {
		this.userDefinedMeasure8 = value;
	}

	public BigDecimal getUserDefinedMeasure9(){
		return this.userDefinedMeasure9;
	}
	public void setUserDefinedMeasure9(BigDecimal value) {
		this.userDefinedMeasure9 = value;
	}

	public BigDecimal getUserDefinedMeasure10(){
		return this.userDefinedMeasure10;
	}
	public void setUserDefinedMeasure10(BigDecimal value) {
		this.userDefinedMeasure10 = value;
	}

	public String getUserDefinedDegenerateDimension1(){
		return this.userDefinedDegenerateDimension1;
	}
	public void setUserDefinedDegenerateDimension1(String value) {
		this.userDefinedDegenerateDimension1 = value;
	}

	public String getUserDefinedDegenerateDimension2(){
		return this.userDefinedDegenerateDimension2;
	}
	public void setUserDefinedDegenerateDimension2(String value) {
		this.userDefinedDegenerateDimension2 = value;
	}

	public String getUserDefinedDegenerateDimension3(){
		return this.userDefinedDegenerateDimension3;
	}
	public void setUserDefinedDegenerateDimension3(String value) {
		this.userDefinedDegenerateDimension3 = value;
	}

	public String getUserDefinedDegenerateDimension4(){
		return this.userDefinedDegenerateDimension4;
	}
	public void setUserDefinedDegenerateDimension4(String value) {
		this.userDefinedDegenerateDimension4 = value;
	}

	public String getUserDefinedDegenerateDimension5(){
		return this.userDefinedDegenerateDimension5;
	}
	public void setUserDefinedDegenerateDimension5(String value) {
		this.userDefinedDegenerateDimension5 = value;
	}

	public String getUserDefinedDimensionForeignKey1(){
		return this.userDefinedDimensionForeignKey1;
	}
	public void setUserDefinedDimensionForeignKey1(String value) {
		this.userDefinedDimensionForeignKey1 = value;
	}

	public String getUserDefinedDimensionForeignKey2(){
		return this.userDefinedDimensionForeignKey2;
	}
	public void setUserDefinedDimensionForeignKey2(String value) {
		this.userDefinedDimensionForeignKey2 = value;
	}

	public String getUserDefinedDimensionForeignKey3(){
		return this.userDefinedDimensionForeignKey3;
	}
	public void setUserDefinedDimensionForeignKey3(String value) {
		this.userDefinedDimensionForeignKey3 = value;
	}

	public String getUserDefinedDimensionForeignKey4(){
		return this.userDefinedDimensionForeignKey4;
	}
	public void setUserDefinedDimensionForeignKey4(String value) {
		this.userDefinedDimensionForeignKey4 = value;
	}

	public String getUserDefinedDimensionForeignKey5(){
		return this.userDefinedDimensionForeignKey5;
	}
	public void setUserDefinedDimensionForeignKey5(String value) {
		this.userDefinedDimensionForeignKey5 = value;
	}

	public BigDecimal getUserDefinedMeasure1(){
		return this.userDefinedMeasure1;
	}
	public void setUserDefinedMeasure1(BigDecimal value) {
		this.userDefinedMeasure1 = value;
	}

	public BigDecimal getUserDefinedMeasure2(){
		return this.userDefinedMeasure2;
	}
	public void setUserDefinedMeasure2(BigDecimal value) {
		this.userDefinedMeasure2 = value;
	}

	public BigDecimal getUserDefinedMeasure3(){
		return this.userDefinedMeasure3;
	}
	public void setUserDefinedMeasure3(BigDecimal value) {
		this.userDefinedMeasure3 = value;
	}

	public BigDecimal getUserDefinedMeasure4(){
		return this.userDefinedMeasure4;
	}
	public void setUserDefinedMeasure4(BigDecimal value) {
		this.userDefinedMeasure4 = value;
	}

	public BigDecimal getUserDefinedMeasure5(){
		return this.userDefinedMeasure5;
	}
	public void setUserDefinedMeasure5(BigDecimal value) {
		this.userDefinedMeasure5 = value;
	}

	public BigDecimal getUserDefinedMeasure6(){
		return this.userDefinedMeasure6;
	}
	public void setUserDefinedMeasure6(BigDecimal value) {
		this.userDefinedMeasure6 = value;
	}

	/**
	 * Returns the linked service point object itself rather than an id.
	 */
	public ServicePointD1_POJO getServicePoint(){
		return this.servicePoint;
	}
	/**
	 * No check is made that the object matches parentServicePoint or any other String id on this
	 * bean.
	 */
	public void setServicePoint(ServicePointD1_POJO theValue){
		this.servicePoint = theValue;
	}

	/**
	 * Only the rule's id is kept, so the rule's own data must be fetched elsewhere.
	 */
	public VeeRule_POJO_Id getVeeRuleId(){
		return this.veeRuleId;
	}
	public void setVeeRuleId(VeeRule_POJO_Id newId){
		this.veeRuleId = newId;
	}

	/**
	 * As with the VEE rule, only the measuring component's id is kept.
	 */
	public MeasuringComponent_POJO_Id getMeasuringComponentId(){
		return this.measuringComponentId;
	}
	public void setMeasuringComponentId(MeasuringComponent_POJO_Id newId){
		this.measuringComponentId = newId;
	}

	
	
	/**
	 * Returns the same value that a direct read of the public version field gives.
	 */
	public long getVersion() {
		return version;
	}
	  
	/**
	 * Writes the public field, so a direct write and this setter are equivalent for getVersion.
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	// Method to print the entity readable user format	
	public String toString(){
                // Output is "Entity: " followed by the id's own toString, so an id printing as X
                // gives "Entity: X". A null id raises NullPointerException here.
                return "Entity: " + id.toString();
        }
}

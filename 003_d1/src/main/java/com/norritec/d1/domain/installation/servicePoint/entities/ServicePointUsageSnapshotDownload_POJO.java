package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_POJO_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id;

import java.math.BigInteger;

/**
 * To represent the class 'Service Point Usage Snapshot Download POJO' table.
 *
 */
public class ServicePointUsageSnapshotDownload_POJO {

	/**
	 *  gets the id
	 *	
	 */
	public ServicePointUsageSnapshotDownload_POJO_Id getId() {		
		return id;
	}

	/**
	 *	Sets a new value for id
	 *		
	 */
	public void setId(ServicePointUsageSnapshotDownload_POJO_Id newId) {
		// Stores the passed key as is, with no null check; the new key is what toString reports
		// from then on.
		id = newId;
	}

	/**
	 *  gets the userDefinedLongDegenerateDimension1
	 *	Long Degenerate Dimension
	 */
	public String getUserDefinedLongDegenerateDimension1() {		
		return userDefinedLongDegenerateDimension1;
	}

	/**
	 *	Sets a new value for userDefinedLongDegenerateDimension1
	 *	Long Degenerate Dimension		
	 */
	public void setUserDefinedLongDegenerateDimension1(String value) {
		userDefinedLongDegenerateDimension1 = value;
	}

	/**
	 *  gets the userDefinedLongDegenerateDimension2
	 *	Long Degenerate Dimension
	 */
	public String getUserDefinedLongDegenerateDimension2() {		
		return userDefinedLongDegenerateDimension2;
	}

	/**
	 *	Sets a new value for userDefinedLongDegenerateDimension2
	 *	Long Degenerate Dimension		
	 */
	public void setUserDefinedLongDegenerateDimension2(String value) {
		userDefinedLongDegenerateDimension2 = value;
	}

	/**
	 *  gets the userDefinedLongDegenerateDimension3
	 *	Long Degenerate Dimension
	 */
	public String getUserDefinedLongDegenerateDimension3() {		
		return userDefinedLongDegenerateDimension3;
	}

	/**
	 *	Sets a new value for userDefinedLongDegenerateDimension3
	 *	Long Degenerate Dimension		
	 */
	public void setUserDefinedLongDegenerateDimension3(String value) {
		userDefinedLongDegenerateDimension3 = value;
	}

	/**
	 *  gets the userDefinedLongDegenerateDimension4
	 *	Long Degenerate Dimension
	 */
	public String getUserDefinedLongDegenerateDimension4() {		
		return userDefinedLongDegenerateDimension4;
	}

	/**
	 *	Sets a new value for userDefinedLongDegenerateDimension4
	 *	Long Degenerate Dimension		
	 */
	public void setUserDefinedLongDegenerateDimension4(String value) {
		userDefinedLongDegenerateDimension4 = value;
	}

	/**
	 *  gets the userDefinedLongDegenerateDimension5
	 *	Long Degenerate Dimension
	 */
	public String getUserDefinedLongDegenerateDimension5() {		
		return userDefinedLongDegenerateDimension5;
	}

	/**
	 *	Sets a new value for userDefinedLongDegenerateDimension5
	 *	Long Degenerate Dimension		
	 */
	public void setUserDefinedLongDegenerateDimension5(String value) {
		userDefinedLongDegenerateDimension5 = value;
	}

	/**
	 *  gets the ilmDate
	 *		
	 */
	public Date getIlmDate() {		
		return ilmDate;
	}

	/**
	 *	Sets a new value for ilmDate
	 *		
	 */
	public void setIlmDate(Date value) {
		ilmDate = value;
	}

	/**
	 *  gets the isEligibleForArchiving
	 *		
	 */
	public Bool getIsEligibleForArchiving() {		
		return isEligibleForArchiving;
	}

	/**
	 *	Sets a new value for isEligibleForArchiving
	 *		
	 */
	public void setIsEligibleForArchiving(Bool value) {
		isEligibleForArchiving = value;
	}

	/**
	 *  gets the snapshotDateTime
	 *		
	 */
	public DateTime getSnapshotDateTime() {		
		return snapshotDateTime;
	}

	/**
	 *	Sets a new value for snapshotDateTime
	 *		
	 */
	public void setSnapshotDateTime(DateTime value) {
		snapshotDateTime = value;
	}

	/**
	 *  gets the measurementCondition
	 *		
	 */
	public String getMeasurementCondition() {		
		return measurementCondition;
	}

	/**
	 *	Sets a new value for measurementCondition
	 *		
	 */
	public void setMeasurementCondition(String value) {
		measurementCondition = value;
	}

	/**
	 *  gets the snapshotType
	 *		
	 */
	public HibernatePOJOLookup getSnapshotType() {		
		return snapshotType;
	}

	/**
	 *	Sets a new value for snapshotType		
	 *		
	 */
	public void setSnapshotType(HibernatePOJOLookup value) {
		snapshotType = value;
	}

	/**
	 *  gets the measurementValue
	 *		
	 */
	public BigDecimal getMeasurementValue() {		
		return measurementValue;
	}

	/**
	 *	Sets a new value for measurementValue
	 *		
	 */
	public void setMeasurementValue(BigDecimal value) {
		measurementValue = value;
	}

	/**
	 *  gets the numberOfMeasurements
	 *		
	 */
	public BigInteger getNumberOfMeasurements() {		
		return numberOfMeasurements;
	}

	/**
	 *	Sets a new value for numberOfMeasurements
	 *		
	 */
	public void setNumberOfMeasurements(BigInteger value) {
		numberOfMeasurements = value;
	}

	/**
	 *  gets the numberOfMinutes
	 *		
	 */
	public BigInteger getNumberOfMinutes() {		
		return numberOfMinutes;
	}

	/**
	 *	Sets a new value for numberOfMinutes
	 *		
	 */
	public void setNumberOfMinutes(BigInteger value) {
		numberOfMinutes = value;
	}

	/**
	 *  gets the addressId
	 *		
	 */
	public String getAddressId() {		
		return addressId;
	}

	/**
	 *	Sets a new value for addressId
	 *		
	 */
	public void setAddressId(String value) {
		addressId = value;
	}

	/**
	 *  gets the cisExternalSAId
	 *		
	 */
	public String getCisExternalSAId() {		
		return cisExternalSAId;
	}

	/**
	 *	Sets a new value for cisExternalSAId
	 *		
	 */
	public void setCisExternalSAId(String value) {
		cisExternalSAId = value;
	}

	/**
	 *  gets the cisExternalPersonId
	 *		
	 */
	public String getCisExternalPersonId() {		
		return cisExternalPersonId;
	}

	/**
	 *	Sets a new value for cisExternalPersonId
	 *		
	 */
	public void setCisExternalPersonId(String value) {
		cisExternalPersonId = value;
	}

	/**
	 *  gets the cisExternalAccountId
	 *		
	 */
	public String getCisExternalAccountId() {		
		return cisExternalAccountId;
	}

	/**
	 *	Sets a new value for cisExternalAccountId
	 *		
	 */
	public void setCisExternalAccountId(String value) {
		cisExternalAccountId = value;
	}

	/**
	 *  gets the cisExternalPremiseId
	 *		
	 */
	public String getCisExternalPremiseId() {		
		return cisExternalPremiseId;
	}

	/**
	 *	Sets a new value for cisExternalPremiseId
	 *		
	 */
	public void setCisExternalPremiseId(String value) {
		cisExternalPremiseId = value;
	}

	/**
	 *  gets the cisExternalDSI
	 *		
	 */
	public String getCisExternalDSI() {		
		return cisExternalDSI;
	}

	/**
	 *	Sets a new value for cisExternalDSI
	 *		
	 */
	public void setCisExternalDSI(String value) {
		cisExternalDSI = value;
	}

	/**
	 *  gets the userDefinedDimension1
	 *	Text Dimension
	 */
	public String getUserDefinedDimension1() {		
		return userDefinedDimension1;
	}

	/**
	 *	Sets a new value for userDefinedDimension1
	 *	Text Dimension		
	 */
	public void setUserDefinedDimension1(String value) {
		userDefinedDimension1 = value;
	}

	/**
	 *  gets the userDefinedDimension2
	 *	Text Dimension
	 */
	public String getUserDefinedDimension2() {		
		return userDefinedDimension2;
	}

	/**
	 *	Sets a new value for userDefinedDimension2
	 *	Text Dimension		
	 */
	public void setUserDefinedDimension2(String value) {
		userDefinedDimension2 = value;
	}

	/**
	 *  gets the userDefinedDegenerateDimension5
	 *		
	 */
	public String getUserDefinedDegenerateDimension5() {		
		return userDefinedDegenerateDimension5;
	}

	/**
	 *	Sets a new value for userDefinedDegenerateDimension5
	 *		
	 */
	public void setUserDefinedDegenerateDimension5(String value) {
		userDefinedDegenerateDimension5 = value;
	}

	/**
	 *  gets the userDefinedDimensionForeignKey1
	 *	Foreign Key for Text Dimension
	 */
	public String getUserDefinedDimensionForeignKey1() {		
		return userDefinedDimensionForeignKey1;
	}

	/**
	 *	Sets a new value for userDefinedDimensionForeignKey1
	 *	Foreign Key for Text Dimension		
	 */
	public void setUserDefinedDimensionForeignKey1(String value) {
		userDefinedDimensionForeignKey1 = value;
	}

	/**
	 *  gets the userDefinedDimensionForeignKey2
	 *	Foreign Key for Text Dimension
	 */
	public String getUserDefinedDimensionForeignKey2() {		
		return userDefinedDimensionForeignKey2;
	}

	/**
	 *	Sets a new value for userDefinedDimensionForeignKey2
	 *	Foreign Key for Text Dimension		
	 */
	public void setUserDefinedDimensionForeignKey2(String value) {
		userDefinedDimensionForeignKey2 = value;
	}

	/**
	 *  gets the userDefinedDimensionForeignKey3
	 *	Foreign Key for Text Dimension
	 */
	public String getUserDefinedDimensionForeignKey3() {		
		return userDefinedDimensionForeignKey3;
	}

	/**
	 *	Sets a new value for userDefinedDimensionForeignKey3
	 *	Foreign Key for Text Dimension		
	 */
	public void setUserDefinedDimensionForeignKey3(String value) {
		userDefinedDimensionForeignKey3 = value;
	}

	/**
	 *  gets the userDefinedDimensionForeignKey4
	 *	Foreign Key for Text Dimension
	 */
	public String getUserDefinedDimensionForeignKey4() {		
		return userDefinedDimensionForeignKey4;
	}

	/**
	 *	Sets a new value for userDefinedDimensionForeignKey4
	 *	Foreign Key for Text Dimension		
	 */
	public void setUserDefinedDimensionForeignKey4(String value) {
		userDefinedDimensionForeignKey4 = value;
	}

	/**
	 *  gets the userDefinedDimensionForeignKey5
	 *	Foreign Key for Text Dimension
	 */
	public String getUserDefinedDimensionForeignKey5() {		
		return userDefinedDimensionForeignKey5;
	}

	/**
	 *	Sets a new value for userDefinedDimensionForeignKey5
	 *	Foreign Key for Text Dimension		
	 */
	public void setUserDefinedDimensionForeignKey5(String value) {
		userDefinedDimensionForeignKey5 = value;
	}

	/**
	 *  gets the usageSnapshotType
	 *		
	 */
	public String getUsageSnapshotType() {		
		return usageSnapshotType;
	}

	/**
	 *	Sets a new value for usageSnapshotType
	 *		
	 */
	public void setUsageSnapshotType(String value) {
		usageSnapshotType = value;
	}

	/**
	 *  gets the userDefinedMeasure1
	 *		
	 */
	public BigDecimal getUserDefinedMeasure1() {		
		return userDefinedMeasure1;
	}

	/**
	 *	Sets a new value for userDefinedMeasure1
	 *		
	 */
	public void setUserDefinedMeasure1(BigDecimal value) {
		userDefinedMeasure1 = value;
	}

	/**
	 *  gets the userDefinedMeasure2
	 *		
	 */
	public BigDecimal getUserDefinedMeasure2() {		
		return userDefinedMeasure2;
	}

	/**
	 *	Sets a new value for userDefinedMeasure2
	 *		
	 */
	public void setUserDefinedMeasure2(BigDecimal value) {
		userDefinedMeasure2 = value;
	}

	/**
	 *  gets the userDefinedMeasure3
	 *		
	 */
	public BigDecimal getUserDefinedMeasure3() {		
		return userDefinedMeasure3;
	}

	/**
	 *	Sets a new value for userDefinedMeasure3
	 *		
	 */
	public void setUserDefinedMeasure3(BigDecimal value) {
		userDefinedMeasure3 = value;
	}

	/**
	 *  gets the userDefinedMeasure4
	 *		
	 */
	public BigDecimal getUserDefinedMeasure4() {		
		return userDefinedMeasure4;
	}

	/**
	 *	Sets a new value for userDefinedMeasure4
	 *		
	 */
	public void setUserDefinedMeasure4(BigDecimal value) {
		userDefinedMeasure4 = value;
	}

	/**
	 *  gets the userDefinedMeasure5
	 *		
	 */
	public BigDecimal getUserDefinedMeasure5() {		
		return userDefinedMeasure5;
	}

	/**
	 *	Sets a new value for userDefinedMeasure5
	 *		
	 */
	public void setUserDefinedMeasure5(BigDecimal value) {
		userDefinedMeasure5 = value;
	}

	/**
	 *  gets the userDefinedMeasure6
	 *		
	 */
	public BigDecimal getUserDefinedMeasure6() {		
		return userDefinedMeasure6;
	}

	/**
	 *	Sets a new value for userDefinedMeasure6
	 *		
	 */
	public void setUserDefinedMeasure6(BigDecimal value) {
		userDefinedMeasure6 = value;
	}

	/**
	 *  gets the userDefinedMeasure7
	 *		
	 */
	public BigDecimal getUserDefinedMeasure7() {		
		return userDefinedMeasure7;
	}

	/**
	 *	Sets a new value for userDefinedMeasure7
	 *		
	 */
	public void setUserDefinedMeasure7(BigDecimal value) {
		userDefinedMeasure7 = value;
	}

	/**
	 *  gets the userDefinedMeasure8
	 *		
	 */
	public BigDecimal getUserDefinedMeasure8() {		
		return userDefinedMeasure8;
	}

	/**
	 *	Sets a new value for userDefinedMeasure8
	 *		
	 */
	public void setUserDefinedMeasure8(BigDecimal value) {
		userDefinedMeasure8 = value;
	}

	/**
	 *  gets the userDefinedMeasure9
	 *		
	 */
	public BigDecimal getUserDefinedMeasure9() {		
		return userDefinedMeasure9;
	}

	/**
	 *	Sets a new value for userDefinedMeasure9
	 *		
	 */
	public void setUserDefinedMeasure9(BigDecimal value) {
		userDefinedMeasure9 = value;
	}

	/**
	 *  gets the userDefinedMeasure10
	 *		
	 */
	public BigDecimal getUserDefinedMeasure10() {		
		return userDefinedMeasure10;
	}

	/**
	 *	Sets a new value for userDefinedMeasure10
	 *		
	 */
	public void setUserDefinedMeasure10(BigDecimal value) {
		userDefinedMeasure10 = value;
	}

	/**
	 *  gets the userDefinedDegenerateDimension1
	 *		
	 */
	public String getUserDefinedDegenerateDimension1() {		
		return userDefinedDegenerateDimension1;
	}

	/**
	 *	Sets a new value for userDefinedDegenerateDimension1
	 *		
	 */
	public void setUserDefinedDegenerateDimension1(String value) {
		userDefinedDegenerateDimension1 = value;
	}

	/**
	 *  gets the userDefinedDegenerateDimension2
	 *		
	 */
	public String getUserDefinedDegenerateDimension2() {		
		return userDefinedDegenerateDimension2;
	}

	/**
	 *	Sets a new value for userDefinedDegenerateDimension2
	 *		
	 */
	public void setUserDefinedDegenerateDimension2(String value) {
		userDefinedDegenerateDimension2 = value;
	}

	/**
	 *  gets the userDefinedDegenerateDimension3
	 *		
	 */
	public String getUserDefinedDegenerateDimension3() {		
		return userDefinedDegenerateDimension3;
	}

	/**
	 *	Sets a new value for userDefinedDegenerateDimension3
	 *		
	 */
	public void setUserDefinedDegenerateDimension3(String value) {
		userDefinedDegenerateDimension3 = value;
	}

	/**
	 *  gets the userDefinedDegenerateDimension4
	 *		
	 */
	public String getUserDefinedDegenerateDimension4() {		
		return userDefinedDegenerateDimension4;
	}

	/**
	 *	Sets a new value for userDefinedDegenerateDimension4
	 *		
	 */
	public void setUserDefinedDegenerateDimension4(String value) {
		userDefinedDegenerateDimension4 = value;
	}

	/**
	 *  gets the timeOfUse
	 *	Time of Use
	 */
	public TimeOfUseD1_POJO getTimeOfUse() {		
		return timeOfUse;
	}

	/**
	 *	Sets a new value for timeOfUse
	 *	Time of Use		
	 */
	public void setTimeOfUse(TimeOfUseD1_POJO theValue) {
		timeOfUse = theValue;
	}

	/**
	 *  gets the servicePoint
	 *	Service Point
	 */
	public ServicePointD1_POJO getServicePoint() {		
		return servicePoint;
	}

	/**
	 *	Sets a new value for servicePoint
	 *	Service Point		
	 */
	public void setServicePoint(ServicePointD1_POJO theValue) {
		servicePoint = theValue;
	}

	/**
	 *  gets the measuringComponent
	 *	Measuring Component
	 */
	public MeasuringComponent_POJO getMeasuringComponent() {		
		return measuringComponent;
	}

	/**
	 *	Sets a new value for measuringComponent
	 *	Measuring Component		
	 */
	public void setMeasuringComponent(MeasuringComponent_POJO theValue) {
		measuringComponent = theValue;
	}

	/**
	 *  gets the device
	 *	Device
	 */
	public Device_POJO getDevice() {		
		return device;
	}

	/**
	 *	Sets a new value for device
	 *	Device		
	 */
	public void setDevice(Device_POJO theValue) {
		device = theValue;
	}

	public UsageGroup_POJO_Id getUsageGroupId() {
		return usageGroupId;
	}

	public void setUsageGroupId(UsageGroup_POJO_Id newId) {
		usageGroupId = newId;
	}

	public UsageSubscription_POJO_Id getUsageSubscriptionId2Id() {
		return usageSubscriptionId2Id;
	}

	public void setUsageSubscriptionId2Id(UsageSubscription_POJO_Id newId) {
		usageSubscriptionId2Id = newId;
	}

	public UsageSubscription_POJO_Id getUsageSubscriptionId1Id() {
		return usageSubscriptionId1Id;
	}

	public void setUsageSubscriptionId1Id(UsageSubscription_POJO_Id newId) {
		usageSubscriptionId1Id = newId;
	}

	public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
		return unitOfMeasureId;
	}

	public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
		unitOfMeasureId = newId;
	}

	public ServiceProviderD1_POJO_Id getServiceProvider2Id() {
		return serviceProvider2Id;
	}

	public void setServiceProvider2Id(ServiceProviderD1_POJO_Id newId) {
		serviceProvider2Id = newId;
	}

	public ServiceProviderD1_POJO_Id getServiceProvider1Id() {
		return serviceProvider1Id;
	}

	public void setServiceProvider1Id(ServiceProviderD1_POJO_Id newId) {
		serviceProvider1Id = newId;
	}

	public ServicePointD1_POJO_Id getParentServicePointId() {
		return parentServicePointId;
	}

	public void setParentServicePointId(ServicePointD1_POJO_Id newId) {
		parentServicePointId = newId;
	}

	public Contact_POJO_Id getContactId() {
		return contactId;
	}

	public void setContactId(Contact_POJO_Id newId) {
		contactId = newId;
	}

	/**
	 *  Gets the POJO's version number.
	 *   
	 */
	public long getVersion() {
		// Returns 0 on a new instance, because a long field defaults to 0 rather than null.
		return version;
	}
	
	/**
	 *  Sets the POJO's version number.
	 *   
	 */	
	public void setVersion(long newVersion) {
		version = newVersion;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Dereferences id without a check, so calling this before setId, or after setId(null),
		// throws NullPointerException. With an id set, the result is "Entity: " followed by the
		// id's own toString.
		return "Entity: " + id.toString();
	}

	/**
	 * Key of this row. It stays null until setId is called, and toString needs it to be non-null.
	 */
	private ServicePointUsageSnapshotDownload_POJO_Id id;

	private String userDefinedLongDegenerateDimension1;

	private String userDefinedLongDegenerateDimension2;

	private String userDefinedLongDegenerateDimension3;

	private String userDefinedLongDegenerateDimension4;

	private String userDefinedLongDegenerateDimension5;

	/**
	 * ilmDate and isEligibleForArchiving are set independently. Nothing in this class derives one
	 * from the other.
	 */
	private Date ilmDate;

	private Bool isEligibleForArchiving;

	/**
	 * Holds a date and a time, unlike ilmDate, which holds only a Date.
	 */
	private DateTime snapshotDateTime;

	private String measurementCondition;

	/**
	 * A lookup value, separate from the plain String usageSnapshotType below. Setting either one
	 * leaves the other unchanged.
	 */
	private HibernatePOJOLookup snapshotType;

	/**
	 * This BigDecimal is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so java.math
	 * values must be converted before they are passed to the setter. Like every object field here,
	 * it is null until set, not zero, so sums and comparisons must allow for null.
	 */
	private BigDecimal measurementValue;

	/**
	 * These counts are java.math.BigInteger, so they have no upper bound and never overflow, but
	 * they are still null until set.
	 */
	private BigInteger numberOfMeasurements;

	private BigInteger numberOfMinutes;

	/**
	 * These identifiers are plain Strings, not typed keys like contactId, so no key type checks
	 * them. Any text, including null, is stored as passed.
	 */
	private String addressId;

	private String cisExternalSAId;

	private String cisExternalPersonId;

	private String cisExternalAccountId;

	private String cisExternalPremiseId;

	private String cisExternalDSI;

	/**
	 * The text dimensions and the foreign key slots are separate fields. Nothing here keeps a
	 * dimension and a foreign key in step.
	 */
	private String userDefinedDimension1;

	private String userDefinedDimension2;

	/**
	 * Declared apart from userDefinedDegenerateDimension1 to 4, which appear further down.
	 */
	private String userDefinedDegenerateDimension5;

	private String userDefinedDimensionForeignKey1;

	private String userDefinedDimensionForeignKey2;

	private String userDefinedDimensionForeignKey3;

	private String userDefinedDimensionForeignKey4;

	private String userDefinedDimensionForeignKey5;

	/**
	 * A plain String, independent of the snapshotType lookup above.
	 */
	private String usageSnapshotType;

	/**
	 * All ten user-defined measures use the ICU BigDecimal, as measurementValue does.
	 */
	private BigDecimal userDefinedMeasure1;

	private BigDecimal userDefinedMeasure2;

	private BigDecimal userDefinedMeasure3;

	private BigDecimal userDefinedMeasure4;

	private BigDecimal userDefinedMeasure5;

	private BigDecimal userDefinedMeasure6;

	private BigDecimal userDefinedMeasure7;

	private BigDecimal userDefinedMeasure8;

	private BigDecimal userDefinedMeasure9;

	private BigDecimal userDefinedMeasure10;

	private String userDefinedDegenerateDimension1;

	private String userDefinedDegenerateDimension2;

	private String userDefinedDegenerateDimension3;

	private String userDefinedDegenerateDimension4;

	/**
	 * These four fields hold whole related objects. The fields from usageGroupId on hold only key
	 * objects, so their getters return keys, not the related objects.
	 */
	private TimeOfUseD1_POJO timeOfUse;

	private ServicePointD1_POJO servicePoint;

	private MeasuringComponent_POJO measuringComponent;

	private Device_POJO device;

	private UsageGroup_POJO_Id usageGroupId;

	/**
	 * The 2 field is declared before the 1 field. Each setter writes only the field its name
	 * carries, so mixing them up swaps the two subscriptions. The same holds for
	 * serviceProvider2Id and serviceProvider1Id.
	 */
	private UsageSubscription_POJO_Id usageSubscriptionId2Id;

	private UsageSubscription_POJO_Id usageSubscriptionId1Id;

	private UnitOfMeasureD1_POJO_Id unitOfMeasureId;

	private ServiceProviderD1_POJO_Id serviceProvider2Id;

	private ServiceProviderD1_POJO_Id serviceProvider1Id;

	/**
	 * A key held apart from the servicePoint reference above. Setting one leaves the other
	 * unchanged.
	 */
	private ServicePointD1_POJO_Id parentServicePointId;

	private Contact_POJO_Id contactId;

	/**
	 * Public, unlike the other fields, so code may assign it directly as well as through
	 * setVersion. Both paths touch this one field.
	 */
	public long version;


}

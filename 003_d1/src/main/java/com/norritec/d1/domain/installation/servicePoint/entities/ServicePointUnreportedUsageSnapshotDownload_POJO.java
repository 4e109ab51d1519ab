package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_POJO_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id;

import java.math.BigInteger;

/**
 * Plain holder for one unreported usage snapshot download row. Every reference field starts null
 * and version starts at 0 until set. No accessor here validates, converts or cross-checks a value,
 * so each field holds exactly what its setter was last given.
 */
public class ServicePointUnreportedUsageSnapshotDownload_POJO {

	private ServicePointUnreportedUsageSnapshotDownload_POJO_Id	id;

	/**
	 * Snapshot Date/Time
	 */
	private DateTime	snapshotDateTime;

	/**
	 * Snapshot Type
	 */
	private HibernatePOJOLookup	snapshotType;

	/**
	 * Consumption Since Last UT Bucket 1
	 */
	private BigDecimal	consumptionSinceLastUTBucket1;

	/**
	 * Consumption Since Last UT Bucket 1 Descr
	 */
	private String	consumptionSinceLastUTBucket1Descr;

	/**
	 * Consumption Since Last UT Bucket 2
	 */
	private BigDecimal	consumptionSinceLastUTBucket2;

	/**
	 * Consumption Since Last UT Bucket 2 Descr
	 */
	private String	consumptionSinceLastUTBucket2Descr;

	/**
	 * Consumption Since Last UT Bucket 3
	 */
	private BigDecimal	consumptionSinceLastUTBucket3;

	/**
	 * Consumption Since Last UT Bucket 3 Descr
	 */
	private String	consumptionSinceLastUTBucket3Descr;

	/**
	 * Consumption Since Last UT Bucket 4
	 */
	private BigDecimal	consumptionSinceLastUTBucket4;

	/**
	 * Consumption Since Last UT Bucket 4 Descr
	 */
	private String	consumptionSinceLastUTBucket4Descr;

	/**
	 * Total Consumption Since Last UT
	 */
	private BigDecimal	totalConsumptionSinceLastUT;

	/**
	 * Total Number Of Days Since Last UT
	 */
	private BigInteger	totalDaysSinceLastUT;

	/**
	 * Total Days Since Last UT Bucket
	 */
	private String	totalDaysSinceLastUTBucket;

	/**
	 * Address Id
	 */
	private String	addressId;

	/**
	 * CIS External SA Id
	 */
	private String	cisExternalSAId;

	/**
	 * CIS External Person Id
	 */
	private String	cisExternalPersonId;

	/**
	 * CIS External Account Id
	 */
	private String	cisExternalAccountId;

	/**
	 * CIS External Premise Id
	 */
	private String	cisExternalPremiseId;

	/**
	 * CIS External DSI
	 */
	private String	cisExternalDSI;

	/**
	 * User-defined Dimension 1
	 */
	private String	userDefinedDimension1;

	/**
	 * User-defined Dimension 2
	 */
	private String	userDefinedDimension2;

	/**
	 * User-defined Long Degenerate Dimension 1
	 */
	private String	userDefinedLongDegenerateDimension1;

	/**
	 * User-defined Long Degenerate Dimension 2
	 */
	private String	userDefinedLongDegenerateDimension2;

	/**
	 * User-defined Long Degenerate Dimension 3
	 */
	private String	userDefinedLongDegenerateDimension3;

	/**
	 * User-defined Long Degenerate Dimension 4
	 */
	private String	userDefinedLongDegenerateDimension4;

	/**
	 * User-defined Long Degenerate Dimension 5
	 */
	private String	userDefinedLongDegenerateDimension5;

	/**
	 * ILM Date
	 */
	private Date	ilmDate;

	/**
	 * Is Eligible For Archiving
	 */
	private Bool	isEligibleForArchiving;

	/**
	 * Unreported Usage Snapshot Type
	 */
	private String	unreportedUsageSnapshotType;

	/**
	 * User-defined Measure 1
	 */
	private BigDecimal	userDefinedMeasure1;

	/**
	 * User-defined Measure 2
	 */
	private BigDecimal	userDefinedMeasure2;

	/**
	 * User-defined Measure 3
	 */
	private BigDecimal	userDefinedMeasure3;

	/**
	 * User-defined Measure 4
	 */
	private BigDecimal	userDefinedMeasure4;

	/**
	 * User-defined Measure 5
	 */
	private BigDecimal	userDefinedMeasure5;

	/**
	 * User-defined Measure 6
	 */
	private BigDecimal	userDefinedMeasure6;

	/**
	 * User-defined Measure 7
	 */
	private BigDecimal	userDefinedMeasure7;

	/**
	 * User-defined Measure 8
	 */
	private BigDecimal	userDefinedMeasure8;

	/**
	 * User-defined Measure 9
	 */
	private BigDecimal	userDefinedMeasure9;

	/**
	 * User-defined Measure 10
	 */
	private BigDecimal	userDefinedMeasure10;

	/**
	 * User-defined Degenerate Dimension 1
	 */
	private String	userDefinedDegenerateDimension1;

	/**
	 * User-defined Degenerate Dimension 2
	 */
	private String	userDefinedDegenerateDimension2;

	/**
	 * User-defined Degenerate Dimension 3
	 */
	private String	userDefinedDegenerateDimension3;

	/**
	 * User-defined Degenerate Dimension 4
	 */
	private String	userDefinedDegenerateDimension4;

	/**
	 * User-defined Degenerate Dimension 5
	 */
	private String	userDefinedDegenerateDimension5;

	/**
	 * User-defined Dimension Foreign Key 1
	 */
	private String	userDefinedDimensionForeignKey1;

	/**
	 * User-defined Dimension Foreign Key 2
	 */
	private String	userDefinedDimensionForeignKey2;

	/**
	 * User-defined Dimension Foreign Key 3
	 */
	private String	userDefinedDimensionForeignKey3;

	/**
	 * User-defined Dimension Foreign Key 4
	 */
	private String	userDefinedDimensionForeignKey4;

	/**
	 * User-defined Dimension Foreign Key 5
	 */
	private String	userDefinedDimensionForeignKey5;

	/**
	 * Service Point
	 */
	private ServicePointD1_POJO	servicePoint;

	/**
	 * Usage Group Id
	 */
	private UsageGroup_POJO_Id	usageGroupId;

	/**
	 * Usage Subscription Id
	 */
	private UsageSubscription_POJO_Id	usageSubscriptionId;

	/**
	 * Unit of Measure Id
	 */
	private UnitOfMeasureD1_POJO_Id	unitOfMeasureId;

	/**
	 * Time of Use Id
	 */
	private TimeOfUseD1_POJO_Id	timeOfUseId;

	/**
	 * Service Quantity Id
	 */
	private ServiceQuantityIdentifierD1_POJO_Id	serviceQuantityIdentifierId;

	/**
	 * Service Provider 1 Id
	 */
	private ServiceProviderD1_POJO_Id	serviceProvider1Id;

	/**
	 * Service Provider 2 Id
	 */
	private ServiceProviderD1_POJO_Id	serviceProvider2Id;

	/**
	 * Parent Service Point Id
	 */
	private ServicePointD1_POJO_Id	parentServicePointId;

	/**
	 * Device Id
	 */
	private Device_POJO_Id	deviceId;

	/**
	 * Contact Id
	 */
	private Contact_POJO_Id	contactId;

	/**
	 * Version Long
	 */
	public long	version;

	/**
	 * standard getter for field id
	 */
	public ServicePointUnreportedUsageSnapshotDownload_POJO_Id getId() {
		return this.id;
	}

	/**
	 * Standard setter for field id
	 */
	public void setId(ServicePointUnreportedUsageSnapshotDownload_POJO_Id newId) {
		// The key is replaced without any check and null is accepted. A null id makes toString
		// throw, so set this before the object is printed or logged.
		this.id = newId;
	}

	/**
	 * standard getter for field snapshotDateTime
	 */
	public DateTime getSnapshotDateTime() {
		return this.snapshotDateTime;
	}

	/**
	 * Standard setter for field snapshotDateTime
	 */
	public void setSnapshotDateTime(DateTime value) {
		this.snapshotDateTime = value;
	}

	/**
	 * standard getter for field snapshotType
	 */
	public HibernatePOJOLookup getSnapshotType() {
		// This lookup object is independent of the plain string unreportedUsageSnapshotType.
		// Setting one never updates the other, so callers must keep the two in step themselves.
		return this.snapshotType;
	}

	/**
	 * Standard setter for field snapshotType
	 */
	public void setSnapshotType(HibernatePOJOLookup value) {
		this.snapshotType = value;
	}

	/**
	 * standard getter for field consumptionSinceLastUTBucket1
	 */
	public BigDecimal getConsumptionSinceLastUTBucket1() {
		// Buckets 1 to 4 and the total use ICU BigDecimal (com.ibm.icu.math), not
		// java.math.BigDecimal. Values coming from java.math code must be converted before they
		// can be passed in.
		return this.consumptionSinceLastUTBucket1;
	}

	/**
	 * Standard setter for field consumptionSinceLastUTBucket1
	 */
	public void setConsumptionSinceLastUTBucket1(BigDecimal value) {
		// Each bucket amount is stored as given, with no sign or scale rule applied. Its
		// description string is a separate field and can be left null while the amount is set.
		this.consumptionSinceLastUTBucket1 = value;
	}

	/**
	 * standard getter for field consumptionSinceLastUTBucket1Descr
	 */
	public String getConsumptionSinceLastUTBucket1Descr() {
		return this.consumptionSinceLastUTBucket1Descr;
	}

	/**
	 * Standard setter for field consumptionSinceLastUTBucket1Descr
	 */
	public void setConsumptionSinceLastUTBucket1Descr(String value) {
		this.consumptionSinceLastUTBucket1Descr = value;
	}

	/**
	 * standard getter for field consumptionSinceLastUTBucket2
	 */
	public BigDecimal getConsumptionSinceLastUTBucket2() {
		return this.consumptionSinceLastUTBucket2;
	}

	/**
	 * Standard setter for field consumptionSinceLastUTBucket2
	 */
	public void setConsumptionSinceLastUTBucket2(BigDecimal value) {
		this.consumptionSinceLastUTBucket2 = value;
	}

	/**
	 * standard getter for field consumptionSinceLastUTBucket2Descr
	 */
	public String getConsumptionSinceLastUTBucket2Descr() {
		return this.consumptionSinceLastUTBucket2Descr;
	}

	/**
	 * Standard setter for field consumptionSinceLastUTBucket2Descr
	 */
	public void setConsumptionSinceLastUTBucket2Descr(String value) {
		this.consumptionSinceLastUTBucket2Descr = value;
	}

	/**
	 * standard getter for field consumptionSinceLastUTBucket3
	 */
	public BigDecimal getConsumptionSinceLastUTBucket3() {
		return this.consumptionSinceLastUTBucket3;
	}

	/**
	 * Standard setter for field consumptionSinceLastUTBucket3
	 */
	public void setConsumptionSinceLastUTBucket3(BigDecimal value) {
		this.consumptionSinceLastUTBucket3 = value;
	}

	/**
	 * standard getter for field consumptionSinceLastUTBucket3Descr
	 */
	public String getConsumptionSinceLastUTBucket3Descr() {
		return this.consumptionSinceLastUTBucket3Descr;
	}

	/**
	 * Standard setter for field consumptionSinceLastUTBucket3Descr
	 */
	public void setConsumptionSinceLastUTBucket3Descr(String value) {
		this.consumptionSinceLastUTBucket3Descr = value;
	}

	/**
	 * standard getter for field consumptionSinceLastUTBucket4
	 */
	public BigDecimal getConsumptionSinceLastUTBucket4() {
		return this.consumptionSinceLastUTBucket4;
	}

	/**
	 * Standard setter for field consumptionSinceLastUTBucket4
	 */
	public void setConsumptionSinceLastUTBucket4(BigDecimal value) {
		this.consumptionSinceLastUTBucket4 = value;
	}

	/**
	 * standard getter for field consumptionSinceLastUTBucket4Descr
	 */
	public String getConsumptionSinceLastUTBucket4Descr() {
		return this.consumptionSinceLastUTBucket4Descr;
	}

	/**
	 * Standard setter for field consumptionSinceLastUTBucket4Descr
	 */
	public void setConsumptionSinceLastUTBucket4Descr(String value) {
		this.consumptionSinceLastUTBucket4Descr = value;
	}

	/**
	 * standard getter for field totalConsumptionSinceLastUT
	 */
	public BigDecimal getTotalConsumptionSinceLastUT() {
		return this.totalConsumptionSinceLastUT;
	}

	/**
	 * Standard setter for field totalConsumptionSinceLastUT
	 */
	public void setTotalConsumptionSinceLastUT(BigDecimal value) {
		// The total is stored as passed and is never derived from the buckets. With buckets 2, 3,
		// 0 and 1 and a total of 10, both are kept as is, so the total equals the bucket sum only
		// if the caller makes it so.
		this.totalConsumptionSinceLastUT = value;
	}

	/**
	 * standard getter for field totalDaysSinceLastUT
	 */
	public BigInteger getTotalDaysSinceLastUT() {
		// Days since last UT is a java.math.BigInteger and so has no fixed upper bound.
		return this.totalDaysSinceLastUT;
	}

	/**
	 * Standard setter for field totalDaysSinceLastUT
	 */
	public void setTotalDaysSinceLastUT(BigInteger value) {
		// Nothing here derives totalDaysSinceLastUTBucket from this count. A count of 45 can sit
		// beside any bucket label until the caller sets both.
		this.totalDaysSinceLastUT = value;
	}

	/**
	 * standard getter for field totalDaysSinceLastUTBucket
	 */
	public String getTotalDaysSinceLastUTBucket() {
		return this.totalDaysSinceLastUTBucket;
	}

	/**
	 * Standard setter for field totalDaysSinceLastUTBucket
	 */
	public void setTotalDaysSinceLastUTBucket(String value) {
		this.totalDaysSinceLastUTBucket = value;
	}

	/**
	 * standard getter for field addressId
	 */
	public String getAddressId() {
		return this.addressId;
	}

	/**
	 * Standard setter for field addressId
	 */
	public void setAddressId(String value) {
		this.addressId = value;
	}

	/**
	 * standard getter for field cisExternalSAId
	 */
	public String getCisExternalSAId() {
		// The CIS external identifiers are free strings rather than typed id objects. The compiler
		// cannot catch an account id passed where a premise id is expected.
		return this.cisExternalSAId;
	}

	/**
	 * Standard setter for field cisExternalSAId
	 */
	public void setCisExternalSAId(String value) {
		this.cisExternalSAId = value;
	}

	/**
	 * standard getter for field cisExternalPersonId
	 */
	public String getCisExternalPersonId() {
		return this.cisExternalPersonId;
	}

	/**
	 * Standard setter for field cisExternalPersonId
	 */
	public void setCisExternalPersonId(String value) {
		this.cisExternalPersonId = value;
	}

	/**
	 * standard getter for field cisExternalAccountId
	 */
	public String getCisExternalAccountId() {
		return this.cisExternalAccountId;
	}

	/**
	 * Standard setter for field cisExternalAccountId
	 */
	public void setCisExternalAccountId(String value) {
		this.cisExternalAccountId = value;
	}

	/**
	 * standard getter for field cisExternalPremiseId
	 */
	public String getCisExternalPremiseId() {
		return this.cisExternalPremiseId;
	}

	/**
	 * Standard setter for field cisExternalPremiseId
	 */
	public void setCisExternalPremiseId(String value) {
		this.cisExternalPremiseId = value;
	}

	/**
	 * standard getter for field cisExternalDSI
	 */
	public String getCisExternalDSI() {
		return this.cisExternalDSI;
	}

	/**
	 * Standard setter for field cisExternalDSI
	 */
	public void setCisExternalDSI(String value) {
		this.cisExternalDSI = value;
	}

	/**
	 * standard getter for field userDefinedDimension1
	 */
	public String getUserDefinedDimension1() {
		return this.userDefinedDimension1;
	}

	/**
	 * Standard setter for field userDefinedDimension1
	 */
	public void setUserDefinedDimension1(String value) {
		this.userDefinedDimension1 = value;
	}

	/**
	 * standard getter for field userDefinedDimension2
	 */
	public String getUserDefinedDimension2() {
		return this.userDefinedDimension2;
	}

	/**
	 * Standard setter for field userDefinedDimension2
	 */
	public void setUserDefinedDimension2(String value) {
		this.userDefinedDimension2 = value;
	}

	/**
	 * standard getter for field userDefinedLongDegenerateDimension1
	 */
	public String getUserDefinedLongDegenerateDimension1() {
		return this.userDefinedLongDegenerateDimension1;
	}

	/**
	 * Standard setter for field userDefinedLongDegenerateDimension1
	 */
	public void setUserDefinedLongDegenerateDimension1(String value) {
		this.userDefinedLongDegenerateDimension1 = value;
	}

	/**
	 * standard getter for field userDefinedLongDegenerateDimension2
	 */
	public String getUserDefinedLongDegenerateDimension2() {
		return this.userDefinedLongDegenerateDimension2;
	}

	/**
	 * Standard setter for field userDefinedLongDegenerateDimension2
	 */
	public void setUserDefinedLongDegenerateDimension2(String value) {
		this.userDefinedLongDegenerateDimension2 = value;
	}

	/**
	 * standard getter for field userDefinedLongDegenerateDimension3
	 */
	public String getUserDefinedLongDegenerateDimension3() {
		return this.userDefinedLongDegenerateDimension3;
	}

	/**
	 * Standard setter for field userDefinedLongDegenerateDimension3
	 */
	public void setUserDefinedLongDegenerateDimension3(String value) {
		this.userDefinedLongDegenerateDimension3 = value;
	}

	/**
	 * standard getter for field userDefinedLongDegenerateDimension4
	 */
	public String getUserDefinedLongDegenerateDimension4() {
		return this.userDefinedLongDegenerateDimension4;
	}

	/**
	 * Standard setter for field userDefinedLongDegenerateDimension4
	 */
	public void setUserDefinedLongDegenerateDimension4(String value) {
		this.userDefinedLongDegenerateDimension4 = value;
	}

	/**
	 * standard getter for field userDefinedLongDegenerateDimension5
	 */
	public String getUserDefinedLongDegenerateDimension5() {
		return this.userDefinedLongDegenerateDimension5;
	}

	/**
	 * Standard setter for field userDefinedLongDegenerateDimension5
	 */
	public void setUserDefinedLongDegenerateDimension5(String value) {
		this.userDefinedLongDegenerateDimension5 = value;
	}

	/**
	 * standard getter for field ilmDate
	 */
	public Date getIlmDate() {
		return this.ilmDate;
	}

	/**
	 * Standard setter for field ilmDate
	 */
	public void setIlmDate(Date value) {
		// The ILM date holds a date only, while snapshotDateTime carries a time as well. Comparing
		// the two needs an explicit conversion.
		this.ilmDate = value;
	}

	/**
	 * standard getter for field isEligibleForArchiving
	 */
	public Bool getIsEligibleForArchiving() {
		// Bool is an object reference, so this field has three states: null, true and false. Code
		// that reads it must handle null before testing the value.
		return this.isEligibleForArchiving;
	}

	/**
	 * Standard setter for field isEligibleForArchiving
	 */
	public void setIsEligibleForArchiving(Bool value) {
		this.isEligibleForArchiving = value;
	}

	/**
	 * standard getter for field unreportedUsageSnapshotType
	 */
	public String getUnreportedUsageSnapshotType() {
		return this.unreportedUsageSnapshotType;
	}

	/**
	 * Standard setter for field unreportedUsageSnapshotType
	 */
	public void setUnreportedUsageSnapshotType(String value) {
		this.unreportedUsageSnapshotType = value;
	}

	/**
	 * standard getter for field userDefinedMeasure1
	 */
	public BigDecimal getUserDefinedMeasure1() {
		return this.userDefinedMeasure1;
	}

	/**
	 * Standard setter for field userDefinedMeasure1
	 */
	public void setUserDefinedMeasure1(BigDecimal value) {
		// Measures 1 to 10 are free ICU BigDecimal slots. Nothing here restricts their sign, scale
		// or meaning.
		this.userDefinedMeasure1 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure2
	 */
	public BigDecimal getUserDefinedMeasure2() {
		return this.userDefinedMeasure2;
	}

	/**
	 * Standard setter for field userDefinedMeasure2
	 */
	public void setUserDefinedMeasure2(BigDecimal value) {
		this.userDefinedMeasure2 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure3
	 */
	public BigDecimal getUserDefinedMeasure3() {
		return this.userDefinedMeasure3;
	}

	/**
	 * Standard setter for field userDefinedMeasure3
	 */
	public void setUserDefinedMeasure3(BigDecimal value) {
		this.userDefinedMeasure3 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure4
	 */
	public BigDecimal getUserDefinedMeasure4() {
		return this.userDefinedMeasure4;
	}

	/**
	 * Standard setter for field userDefinedMeasure4
	 */
	public void setUserDefinedMeasure4(BigDecimal value) {
		this.userDefinedMeasure4 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure5
	 */
	public BigDecimal getUserDefinedMeasure5() {
		return this.userDefinedMeasure5;
	}

	/**
	 * Standard setter for field userDefinedMeasure5
	 */
	public void setUserDefinedMeasure5(BigDecimal value) {
		this.userDefinedMeasure5 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure6
	 */
	public BigDecimal getUserDefinedMeasure6() {
		return this.userDefinedMeasure6;
	}

	/**
	 * Standard setter for field userDefinedMeasure6
	 */
	public void setUserDefinedMeasure6(BigDecimal value) {
		this.userDefinedMeasure6 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure7
	 */
	public BigDecimal getUserDefinedMeasure7() {
		return this.userDefinedMeasure7;
	}

	/**
	 * Standard setter for field userDefinedMeasure7
	 */
	public void setUserDefinedMeasure7(BigDecimal value) {
		this.userDefinedMeasure7 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure8
	 */
	public BigDecimal getUserDefinedMeasure8() {
		return this.userDefinedMeasure8;
	}

	/**
	 * Standard setter for field userDefinedMeasure8
	 */
	public void setUserDefinedMeasure8(BigDecimal value) {
		this.userDefinedMeasure8 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure9
	 */
	public BigDecimal getUserDefinedMeasure9() {
		return this.userDefinedMeasure9;
	}

	/**
	 * Standard setter for field userDefinedMeasure9
	 */
	public void setUserDefinedMeasure9(BigDecimal value) {
		this.userDefinedMeasure9 = value;
	}

	/**
	 * standard getter for field userDefinedMeasure10
	 */
	public BigDecimal getUserDefinedMeasure10() {
		return this.userDefinedMeasure10;
	}

	/**
	 * Standard setter for field userDefinedMeasure10
	 */
	public void setUserDefinedMeasure10(BigDecimal value) {
		this.userDefinedMeasure10 = value;
	}

	/**
	 * standard getter for field userDefinedDegenerateDimension1
	 */
	public String getUserDefinedDegenerateDimension1() {
		return this.userDefinedDegenerateDimension1;
	}

	/**
	 * Standard setter for field userDefinedDegenerateDimension1
	 */
	public void setUserDefinedDegenerateDimension1(String value) {
		this.userDefinedDegenerateDimension1 = value;
	}

	/**
	 * standard getter for field userDefinedDegenerateDimension2
	 */
	public String getUserDefinedDegenerateDimension2() {
		return this.userDefinedDegenerateDimension2;
	}

	/**
	 * Standard setter for field userDefinedDegenerateDimension2
	 */
	public void setUserDefinedDegenerateDimension2(String value) {
		this.userDefinedDegenerateDimension2 = value;
	}

	/**
	 * standard getter for field userDefinedDegenerateDimension3
	 */
	public String getUserDefinedDegenerateDimension3() {
		return this.userDefinedDegenerateDimension3;
	}

	/**
	 * Standard setter for field userDefinedDegenerateDimension3
	 */
	public void setUserDefinedDegenerateDimension3(String value) {
		this.userDefinedDegenerateDimension3 = value;
	}

	/**
	 * standard getter for field userDefinedDegenerateDimension4
	 */
	public String getUserDefinedDegenerateDimension4() {
		return this.userDefinedDegenerateDimension4;
	}

	/**
	 * Standard setter for field userDefinedDegenerateDimension4
	 */
	public void setUserDefinedDegenerateDimension4(String value) {
		this.userDefinedDegenerateDimension4 = value;
	}

	/**
	 * standard getter for field userDefinedDegenerateDimension5
	 */
	public String getUserDefinedDegenerateDimension5() {
		return this.userDefinedDegenerateDimension5;
	}

	/**
	 * Standard setter for field userDefinedDegenerateDimension5
	 */
	public void setUserDefinedDegenerateDimension5(String value) {
		this.userDefinedDegenerateDimension5 = value;
	}

	/**
	 * standard getter for field userDefinedDimensionForeignKey1
	 */
	public String getUserDefinedDimensionForeignKey1() {
		// The user-defined foreign keys are plain strings, so nothing here checks that the
		// referenced row exists or that a value fits its target key.
		return this.userDefinedDimensionForeignKey1;
	}

	/**
	 * Standard setter for field userDefinedDimensionForeignKey1
	 */
	public void setUserDefinedDimensionForeignKey1(String value) {
		this.userDefinedDimensionForeignKey1 = value;
	}

	/**
	 * standard getter for field userDefinedDimensionForeignKey2
	 */
	public String getUserDefinedDimensionForeignKey2() {
		return this.userDefinedDimensionForeignKey2;
	}

	/**
	 * Standard setter for field userDefinedDimensionForeignKey2
	 */
	public void setUserDefinedDimensionForeignKey2(String value) {
		this.userDefinedDimensionForeignKey2 = value;
	}

	/**
	 * standard getter for field userDefinedDimensionForeignKey3
	 */
	public String getUserDefinedDimensionForeignKey3() {
		return this.userDefinedDimensionForeignKey3;
	}

	/**
	 * Standard setter for field userDefinedDimensionForeignKey3
	 */
	public void setUserDefinedDimensionForeignKey3(String value) {
		this.userDefinedDimensionForeignKey3 = value;
	}

	/**
	 * standard getter for field userDefinedDimensionForeignKey4
	 */
	public String getUserDefinedDimensionForeignKey4() {
		return this.userDefinedDimensionForeignKey4;
	}

	/**
	 * Standard setter for field userDefinedDimensionForeignKey4
	 */
	public void setUserDefinedDimensionForeignKey4(String value) {
		this.userDefinedDimensionForeignKey4 = value;
	}

	/**
	 * standard getter for field userDefinedDimensionForeignKey5
	 */
	public String getUserDefinedDimensionForeignKey5() {
		return this.userDefinedDimensionForeignKey5;
	}

	/**
	 * Standard setter for field userDefinedDimensionForeignKey5
	 */
	public void setUserDefinedDimensionForeignKey5(String value) {
		this.userDefinedDimensionForeignKey5 = value;
	}

	/**
	 * standard getter for field servicePoint
	 */
	public ServicePointD1_POJO getServicePoint() {
		// Unlike every other reference in this class, which holds only an id object, this one
		// holds the whole service point object.
		return this.servicePoint;
	}

	/**
	 * Standard setter for field servicePoint
	 */
	public void setServicePoint(ServicePointD1_POJO theValue) {
		// The given object is stored by reference, so later changes made to it through another
		// holder show through here.
		this.servicePoint = theValue;
	}

	/**
	 * standard getter for field usageGroupId
	 */
	public UsageGroup_POJO_Id getUsageGroupId() {
		return this.usageGroupId;
	}

	/**
	 * Standard setter for field usageGroupId
	 */
	public void setUsageGroupId(UsageGroup_POJO_Id newId) {
		this.usageGroupId = newId;
	}

	/**
	 * standard getter for field usageSubscriptionId
	 */
	public UsageSubscription_POJO_Id getUsageSubscriptionId() {
		return this.usageSubscriptionId;
	}

	/**
	 * Standard setter for field usageSubscriptionId
	 */
	public void setUsageSubscriptionId(UsageSubscription_POJO_Id newId) {
		this.usageSubscriptionId = newId;
	}

	/**
	 * standard getter for field unitOfMeasureId
	 */
	public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
		return this.unitOfMeasureId;
	}

	/**
	 * Standard setter for field unitOfMeasureId
	 */
	public void setUnitOfMeasureId(UnitOfMeasureD1_POJO_Id newId) {
		this.unitOfMeasureId = newId;
	}

	/**
	 * standard getter for field timeOfUseId
	 */
	public TimeOfUseD1_POJO_Id getTimeOfUseId() {
		return this.timeOfUseId;
	}

	/**
	 * Standard setter for field timeOfUseId
	 */
	public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId) {
		this.timeOfUseId = newId;
	}

	/**
	 * standard getter for field serviceQuantityIdentifierId
	 */
	public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
		return this.serviceQuantityIdentifierId;
	}

	/**
	 * Standard setter for field serviceQuantityIdentifierId
	 */
	public void setServiceQuantityIdentifierId(
		ServiceQuantityIdentifierD1_POJO_Id newId) {
		this.serviceQuantityIdentifierId = newId;
	}

	/**
	 * standard getter for field serviceProvider1Id
	 */
	public ServiceProviderD1_POJO_Id getServiceProvider1Id() {
		// Both provider slots share one id type. Swapping provider 1 and provider 2 at a call site
		// still compiles and is not detected here.
		return this.serviceProvider1Id;
	}

	/**
	 * Standard setter for field serviceProvider1Id
	 */
	public void setServiceProvider1Id(ServiceProviderD1_POJO_Id newId) {
		this.serviceProvider1Id = newId;
	}

	/**
	 * standard getter for field serviceProvider2Id
	 */
	public ServiceProviderD1_POJO_Id getServiceProvider2Id() {
		return this.serviceProvider2Id;
	}

	/**
	 * Standard setter for field serviceProvider2Id
	 */
	public void setServiceProvider2Id(ServiceProviderD1_POJO_Id newId) {
		this.serviceProvider2Id = newId;
	}

	/**
	 * standard getter for field parentServicePointId
	 */
	public ServicePointD1_POJO_Id getParentServicePointId() {
		// The parent uses the same id type as the service point itself. Nothing here stops it from
		// naming the same service point as servicePoint.
		return this.parentServicePointId;
	}

	/**
	 * Standard setter for field parentServicePointId
	 */
	public void setParentServicePointId(ServicePointD1_POJO_Id newId) {
		this.parentServicePointId = newId;
	}

	/**
	 * standard getter for field deviceId
	 */
	public Device_POJO_Id getDeviceId() {
		return this.deviceId;
	}

	/**
	 * Standard setter for field deviceId
	 */
	public void setDeviceId(Device_POJO_Id newId) {
		this.deviceId = newId;
	}

	/**
	 * standard getter for field contactId
	 */
	public Contact_POJO_Id getContactId() {
		return this.contactId;
	}

	/**
	 * Standard setter for field contactId
	 */
	public void setContactId(Contact_POJO_Id newId) {
		this.contactId = newId;
	}

	/**
	 * standard getter for field version
	 */
	public long getVersion() {
		// The version field is also public. Reads and writes can bypass these accessors, and both
		// paths touch the same long.
		return this.version;
	}

	/**
	 * Standard setter for field version
	 */
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}

	/**
	 * Override of the toString method
	 */
	@Override
	public String toString() {
		// This dereferences id directly, so calling toString with a null id throws
		// NullPointerException. With an id set, the result is "Entity: " followed by the id's own
		// string form.
		return "Entity: " + id.toString();
	}
}

/*
 * Carries the values of one ServicePointUnreportedUsageSnapshotDownload record as a data transfer
 * object: plain fields with defaults, a version counter and the identifiers of related entities.
 * Every String setter routes its argument through the inherited modifyVarCharString, passing the
 * field name and a per-field length limit. Numeric, date, boolean, lookup and identifier setters
 * store their argument unchanged. Each related entity is held only as its _Id, and the matching
 * fetch method resolves it on demand, giving null when the id is absent or null-valued. No setter
 * reads or checks another field, so fields may be set in any order.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.math.BigInteger;

/**
 * The type argument binds the superclass's generic helpers to
 * ServicePointUnreportedUsageSnapshotDownload, which is why getId and newEntity can cast their
 * results to this entity's types. Implementing Versioned is met by the getVersion and setVersion
 * pair below.
 */
public class ServicePointUnreportedUsageSnapshotDownload_DTO extends AbstractDataTransferObject<ServicePointUnreportedUsageSnapshotDownload> implements Versioned {

/**
 * Does nothing beyond the implicit super() call, so a fresh instance holds only the field defaults
 * declared below plus whatever the superclass constructor sets up.
 */
public ServicePointUnreportedUsageSnapshotDownload_DTO() {
}

/**
 * A primitive long, so it starts at 0 and can never be null; only setVersion changes it.
 */
private long version;

/**
 * Returns a constant, so every instance reports the same name whatever its field values are.
 */
public String entityName() {
	return "servicePointUnreportedUsageSnapshotDownload";
}

/**
 * Narrows the superclass's untyped id with a cast. A null id passes through the cast as null, and
 * an id of any other type would throw ClassCastException.
 */
public ServicePointUnreportedUsageSnapshotDownload_Id getId() {
	return (ServicePointUnreportedUsageSnapshotDownload_Id) this.getAbstractId();
}

public long getVersion() {
	return version;
}

/**
 * Stores the value without comparing it to the current one, so the version can be set lower as
 * well as higher.
 */
public void setVersion(long newVersion) {
	version = newVersion;
}

// FIELDS
private DateTime snapshotDateTime = null;
/**
 * Initialised through LookupHelper rather than left null like snapshotDateTime. It is replaced
 * wholesale by setSnapshotType, which stores its argument, including null, unchanged.
 */
private SnapshotTypeLookup snapshotType = LookupHelper.getLookupInstance(SnapshotTypeLookup.class, "");
/**
 * The consumption and measure fields use com.ibm.icu.math.BigDecimal, as imported, not
 * java.math.BigDecimal, so callers must pass the ICU type. Each starts at ZERO, so its getter
 * returns a number even before any set.
 */
private BigDecimal consumptionSinceLastUTBucket1 = BigDecimal.ZERO;
/**
 * Each Descr field pairs with the bucket value above it and is the only text the bucket carries.
 * Its setter applies a limit of 100, the widest among these snapshot fields after the 254 of the
 * foreign-key strings.
 */
private String consumptionSinceLastUTBucket1Descr = "";
private BigDecimal consumptionSinceLastUTBucket2 = BigDecimal.ZERO;
private String consumptionSinceLastUTBucket2Descr = "";
private BigDecimal consumptionSinceLastUTBucket3 = BigDecimal.ZERO;
private String consumptionSinceLastUTBucket3Descr = "";
private BigDecimal consumptionSinceLastUTBucket4 = BigDecimal.ZERO;
private String consumptionSinceLastUTBucket4Descr = "";
/**
 * Nothing in this class derives the total from the four buckets. For example, setting bucket 1 to
 * 5 and bucket 2 to 3 leaves the total at ZERO until setTotalConsumptionSinceLastUT is called with
 * 8.
 */
private BigDecimal totalConsumptionSinceLastUT = BigDecimal.ZERO;
/**
 * Uses java.math.BigInteger, unlike the ICU decimals around it. It starts at BigInteger.ZERO, and
 * its setter accepts any value, including negatives and null.
 */
private BigInteger totalDaysSinceLastUT = BigInteger.ZERO;
private String totalDaysSinceLastUTBucket = "";
private String addressId = "";
private String cisExternalSAId = "";
private String cisExternalPersonId = "";
private String cisExternalAccountId = "";
private String cisExternalPremiseId = "";
/**
 * Shares the cisExternal prefix with the fields above, but its setter uses a limit of 6 instead of
 * 30.
 */
private String cisExternalDSI = "";
private String userDefinedDimension1 = "";
private String userDefinedDimension2 = "";
private String userDefinedLongDegenerateDimension1 = "";
private String userDefinedLongDegenerateDimension2 = "";
private String userDefinedLongDegenerateDimension3 = "";
private String userDefinedLongDegenerateDimension4 = "";
private String userDefinedLongDegenerateDimension5 = "";
/**
 * Together with snapshotDateTime, one of the two fields that start as null, so getIlmDate can
 * return null until it is set.
 */
private Date ilmDate = null;
/**
 * Starts at Bool.FALSE rather than null. Its setter still accepts null, so a caller can replace
 * the default with null.
 */
private Bool isEligibleForArchiving = Bool.FALSE;
private String unreportedUsageSnapshotType = "";
/**
 * Ten independent measures, each defaulting to ZERO and stored unchanged by its setter; none is
 * computed from another field.
 */
private BigDecimal userDefinedMeasure1 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure2 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure3 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure4 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure5 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure6 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure7 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure8 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure9 = BigDecimal.ZERO;
private BigDecimal userDefinedMeasure10 = BigDecimal.ZERO;
/**
 * The short degenerate dimensions use a limit of 8, against 30 for the long ones above. Keep the
 * two groups apart when adding fields.
 */
private String userDefinedDegenerateDimension1 = "";
private String userDefinedDegenerateDimension2 = "";
private String userDefinedDegenerateDimension3 = "";
private String userDefinedDegenerateDimension4 = "";
private String userDefinedDegenerateDimension5 = "";
/**
 * The foreign-key strings use a limit of 254, the largest in the class. They are plain text and
 * are not resolved to entities, unlike the _Id fields below.
 */
private String userDefinedDimensionForeignKey1 = "";
private String userDefinedDimensionForeignKey2 = "";
private String userDefinedDimensionForeignKey3 = "";
private String userDefinedDimensionForeignKey4 = "";
private String userDefinedDimensionForeignKey5 = "";

// PARENT & FOREIGN KEYS
private ServicePointD1_Id servicePointId;
/**
 * The identifier fields have no initialiser, so each starts as Java null. The fetch methods
 * therefore guard against both null and an id whose isNull() is true.
 */
private UsageGroup_Id usageGroupId;
private UsageSubscription_Id usageSubscriptionId;
private UnitOfMeasureD1_Id unitOfMeasureId;
private TimeOfUseD1_Id timeOfUseId;
private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
/**
 * serviceProvider1Id and serviceProvider2Id share the same type. Nothing stops them from holding
 * the same id, and each has its own getter, setter and fetch method.
 */
private ServiceProviderD1_Id serviceProvider1Id;
private ServiceProviderD1_Id serviceProvider2Id;
/**
 * Has the same type as servicePointId but is stored separately. Setting one never changes the
 * other, and they may hold equal ids.
 */
private ServicePointD1_Id parentServicePointId;
private Device_Id deviceId;
private Contact_Id contactId;

public DateTime getSnapshotDateTime() {
	return snapshotDateTime;
}

public void setSnapshotDateTime(DateTime value) {
	snapshotDateTime = value;
}

public SnapshotTypeLookup getSnapshotType() {
	return snapshotType;
}

public void setSnapshotType(SnapshotTypeLookup value) {
	snapshotType = value;
}

public BigDecimal getConsumptionSinceLastUTBucket1() {
	return consumptionSinceLastUTBucket1;
}

/**
 * Stores the value as given, with no null check and no rescaling, and leaves
 * totalConsumptionSinceLastUT untouched.
 */
public void setConsumptionSinceLastUTBucket1(BigDecimal value) {
	consumptionSinceLastUTBucket1 = value;
}

public String getConsumptionSinceLastUTBucket1Descr() {
	return consumptionSinceLastUTBucket1Descr;
}

public void setConsumptionSinceLastUTBucket1Descr(String value) {
	// What gets stored is whatever modifyVarCharString returns for this field name, this input and
	// a limit of 100, which is not necessarily the argument itself. Keep the name string matching
	// the field if the field is renamed.
	consumptionSinceLastUTBucket1Descr = modifyVarCharString("consumptionSinceLastUTBucket1Descr", value, 100);
}

public BigDecimal getConsumptionSinceLastUTBucket2() {
	return consumptionSinceLastUTBucket2;
}

public void setConsumptionSinceLastUTBucket2(BigDecimal value) {
	consumptionSinceLastUTBucket2 = value;
}

public String getConsumptionSinceLastUTBucket2Descr() {
	return consumptionSinceLastUTBucket2Descr;
}

public void setConsumptionSinceLastUTBucket2Descr(String value) {
	consumptionSinceLastUTBucket2Descr = modifyVarCharString("consumptionSinceLastUTBucket2Descr", value, 100);
}

public BigDecimal getConsumptionSinceLastUTBucket3() {
	return consumptionSinceLastUTBucket3;
}

public void setConsumptionSinceLastUTBucket3(BigDecimal value) {
	consumptionSinceLastUTBucket3 = value;
}

public String getConsumptionSinceLastUTBucket3Descr() {
	return consumptionSinceLastUTBucket3Descr;
}

public void setConsumptionSinceLastUTBucket3Descr(String value) {
	consumptionSinceLastUTBucket3Descr = modifyVarCharString("consumptionSinceLastUTBucket3Descr", value, 100);
}

public BigDecimal getConsumptionSinceLastUTBucket4() {
	return consumptionSinceLastUTBucket4;
}

public void setConsumptionSinceLastUTBucket4(BigDecimal value) {
	consumptionSinceLastUTBucket4 = value;
}

public String getConsumptionSinceLastUTBucket4Descr() {
	return consumptionSinceLastUTBucket4Descr;
}

public void setConsumptionSinceLastUTBucket4Descr(String value) {
	consumptionSinceLastUTBucket4Descr = modifyVarCharString("consumptionSinceLastUTBucket4Descr", value, 100);
}

public BigDecimal getTotalConsumptionSinceLastUT() {
	return totalConsumptionSinceLastUT;
}

public void setTotalConsumptionSinceLastUT(BigDecimal value) {
	totalConsumptionSinceLastUT = value;
}

public BigInteger getTotalDaysSinceLastUT() {
	return totalDaysSinceLastUT;
}

public void setTotalDaysSinceLastUT(BigInteger value) {
	// No range check is made, so zero, negative or null day counts are stored as given.
	totalDaysSinceLastUT = value;
}

public String getTotalDaysSinceLastUTBucket() {
	return totalDaysSinceLastUTBucket;
}

public void setTotalDaysSinceLastUTBucket(String value) {
	// Paired with totalDaysSinceLastUT as a text label with a limit of 30. The code does not
	// derive it from the day count, so both must be set separately.
	totalDaysSinceLastUTBucket = modifyVarCharString("totalDaysSinceLastUTBucket", value, 30);
}

public String getAddressId() {
	return addressId;
}

public void setAddressId(String value) {
	// Like every other String setter, this one stores modifyVarCharString's result, here with a
	// limit of 30.
	addressId = modifyVarCharString("addressId", value, 30);
}

public String getCisExternalSAId() {
	return cisExternalSAId;
}

public void setCisExternalSAId(String value) {
	cisExternalSAId = modifyVarCharString("cisExternalSAId", value, 30);
}

public String getCisExternalPersonId() {
	return cisExternalPersonId;
}

public void setCisExternalPersonId(String value) {
	cisExternalPersonId = modifyVarCharString("cisExternalPersonId", value, 30);
}

public String getCisExternalAccountId() {
	return cisExternalAccountId;
}

public void setCisExternalAccountId(String value) {
	cisExternalAccountId = modifyVarCharString("cisExternalAccountId", value, 30);
}

public String getCisExternalPremiseId() {
	return cisExternalPremiseId;
}

public void setCisExternalPremiseId(String value) {
	cisExternalPremiseId = modifyVarCharString("cisExternalPremiseId", value, 30);
}

public String getCisExternalDSI() {
	return cisExternalDSI;
}

public void setCisExternalDSI(String value) {
	// The limit of 6 is the smallest applied to any field; changing it here changes what
	// modifyVarCharString is asked to enforce.
	cisExternalDSI = modifyVarCharString("cisExternalDSI", value, 6);
}

public String getUserDefinedDimension1() {
	return userDefinedDimension1;
}

public void setUserDefinedDimension1(String value) {
	// The two user-defined dimensions use a limit of 16, between the short degenerate dimensions
	// at 8 and the long ones at 30.
	userDefinedDimension1 = modifyVarCharString("userDefinedDimension1", value, 16);
}

public String getUserDefinedDimension2() {
	return userDefinedDimension2;
}

public void setUserDefinedDimension2(String value) {
	userDefinedDimension2 = modifyVarCharString("userDefinedDimension2", value, 16);
}

public String getUserDefinedLongDegenerateDimension1() {
	return userDefinedLongDegenerateDimension1;
}

public void setUserDefinedLongDegenerateDimension1(String value) {
	userDefinedLongDegenerateDimension1 = modifyVarCharString("userDefinedLongDegenerateDimension1", value, 30);
}

public String getUserDefinedLongDegenerateDimension2() {
	return userDefinedLongDegenerateDimension2;
}

public void setUserDefinedLongDegenerateDimension2(String value) {
	userDefinedLongDegenerateDimension2 = modifyVarCharString("userDefinedLongDegenerateDimension2", value, 30);
}

public String getUserDefinedLongDegenerateDimension3() {
	return userDefinedLongDegenerateDimension3;
}

public void setUserDefinedLongDegenerateDimension3(String value) {
	userDefinedLongDegenerateDimension3 = modifyVarCharString("userDefinedLongDegenerateDimension3", value, 30);
}

public String getUserDefinedLongDegenerateDimension4() {
	return userDefinedLongDegenerateDimension4;
}

public void setUserDefinedLongDegenerateDimension4(String value) {
	userDefinedLongDegenerateDimension4 = modifyVarCharString("userDefinedLongDegenerateDimension4", value, 30);
}

public String getUserDefinedLongDegenerateDimension5() {
	return userDefinedLongDegenerateDimension5;
}

public void setUserDefinedLongDegenerateDimension5(String value) {
	userDefinedLongDegenerateDimension5 = modifyVarCharString("userDefinedLongDegenerateDimension5", value, 30);
}

public Date getIlmDate() {
	return ilmDate;
}

public void setIlmDate(Date value) {
	// Accepts null, which returns the field to its declared default.
	ilmDate = value;
}

public Bool getIsEligibleForArchiving() {
	return isEligibleForArchiving;
}

public void setIsEligibleForArchiving(Bool value) {
	// Stores the Bool as given; passing null replaces the FALSE default with null.
	isEligibleForArchiving = value;
}

public String getUnreportedUsageSnapshotType() {
	return unreportedUsageSnapshotType;
}

public void setUnreportedUsageSnapshotType(String value) {
	// A free-text field stored independently of the snapshotType lookup; neither setter updates
	// the other.
	unreportedUsageSnapshotType = modifyVarCharString("unreportedUsageSnapshotType", value, 30);
}

public BigDecimal getUserDefinedMeasure1() {
	return userDefinedMeasure1;
}

public void setUserDefinedMeasure1(BigDecimal value) {
	// Stores the ICU decimal unchanged; the other nine measure setters behave the same way.
	userDefinedMeasure1 = value;
}

public BigDecimal getUserDefinedMeasure2() {
	return userDefinedMeasure2;
}

public void setUserDefinedMeasure2(BigDecimal value) {
	userDefinedMeasure2 = value;
}

public BigDecimal getUserDefinedMeasure3() {
	return userDefinedMeasure3;
}

public void setUserDefinedMeasure3(BigDecimal value) {
	userDefinedMeasure3 = value;
}

public BigDecimal getUserDefinedMeasure4() {
	return userDefinedMeasure4;
}

public void setUserDefinedMeasure4(BigDecimal value) {
	userDefinedMeasure4 = value;
}

public BigDecimal getUserDefinedMeasure5() {
	return userDefinedMeasure5;
}

public void setUserDefinedMeasure5(BigDecimal value) {
	userDefinedMeasure5 = value;
}

public BigDecimal getUserDefinedMeasure6() {
	return userDefinedMeasure6;
}

public void setUserDefinedMeasure6(BigDecimal value) {
	userDefinedMeasure6 = value;
}

public BigDecimal getUserDefinedMeasure7() {
	return userDefinedMeasure7;
}

public void setUserDefinedMeasure7(BigDecimal value) {
	userDefinedMeasure7 = value;
}

public BigDecimal getUserDefinedMeasure8() {
	return userDefinedMeasure8;
}

public void setUserDefinedMeasure8(BigDecimal value) {
	userDefinedMeasure8 = value;
}

public BigDecimal getUserDefinedMeasure9() {
	return userDefinedMeasure9;
}

public void setUserDefinedMeasure9(BigDecimal value) {
	userDefinedMeasure9 = value;
}

public BigDecimal getUserDefinedMeasure10() {
	return userDefinedMeasure10;
}

public void setUserDefinedMeasure10(BigDecimal value) {
	userDefinedMeasure10 = value;
}

public String getUserDefinedDegenerateDimension1() {
	return userDefinedDegenerateDimension1;
}

public void setUserDefinedDegenerateDimension1(String value) {
	// Limit of 8, shared by all five degenerate dimension setters.
	userDefinedDegenerateDimension1 = modifyVarCharString("userDefinedDegenerateDimension1", value, 8);
}

public String getUserDefinedDegenerateDimension2() {
	return userDefinedDegenerateDimension2;
}

public void setUserDefinedDegenerateDimension2(String value) {
	userDefinedDegenerateDimension2 = modifyVarCharString("userDefinedDegenerateDimension2", value, 8);
}

public String getUserDefinedDegenerateDimension3() {
	return userDefinedDegenerateDimension3;
}

public void setUserDefinedDegenerateDimension3(String value) {
	userDefinedDegenerateDimension3 = modifyVarCharString("userDefinedDegenerateDimension3", value, 8);
}

public String getUserDefinedDegenerateDimension4() {
	return userDefinedDegenerateDimension4;
}

public void setUserDefinedDegenerateDimension4(String value) {
	userDefinedDegenerateDimension4 = modifyVarCharString("userDefinedDegenerateDimension4", value, 8);
}

public String getUserDefinedDegenerateDimension5() {
	return userDefinedDegenerateDimension5;
}

public void setUserDefinedDegenerateDimension5(String value) {
	userDefinedDegenerateDimension5 = modifyVarCharString("userDefinedDegenerateDimension5", value, 8);
}

public String getUserDefinedDimensionForeignKey1() {
	return userDefinedDimensionForeignKey1;
}

public void setUserDefinedDimensionForeignKey1(String value) {
	// Limit of 254, shared by all five foreign-key setters.
	userDefinedDimensionForeignKey1 = modifyVarCharString("userDefinedDimensionForeignKey1", value, 254);
}

public String getUserDefinedDimensionForeignKey2() {
	return userDefinedDimensionForeignKey2;
}

public void setUserDefinedDimensionForeignKey2(String value) {
	userDefinedDimensionForeignKey2 = modifyVarCharString("userDefinedDimensionForeignKey2", value, 254);
}

public String getUserDefinedDimensionForeignKey3() {
	return userDefinedDimensionForeignKey3;
}

public void setUserDefinedDimensionForeignKey3(String value) {
	userDefinedDimensionForeignKey3 = modifyVarCharString("userDefinedDimensionForeignKey3", value, 254);
}

public String getUserDefinedDimensionForeignKey4() {
	return userDefinedDimensionForeignKey4;
}

public void setUserDefinedDimensionForeignKey4(String value) {
	userDefinedDimensionForeignKey4 = modifyVarCharString("userDefinedDimensionForeignKey4", value, 254);
}

public String getUserDefinedDimensionForeignKey5() {
	return userDefinedDimensionForeignKey5;
}

public void setUserDefinedDimensionForeignKey5(String value) {
	userDefinedDimensionForeignKey5 = modifyVarCharString("userDefinedDimensionForeignKey5", value, 254);
}

public ServicePointD1_Id getServicePointId() {
	return servicePointId;
}

public void setServicePointId(ServicePointD1_Id theValue) {
	// Only the id is stored, and no entity is loaded here. fetchServicePoint resolves the id each
	// time it is called, so a later set changes what the next fetch returns.
	servicePointId = theValue;
}

/**
 * Resolves the stored id lazily on every call and caches nothing.
 */
public ServicePointD1 fetchServicePoint() {
	ServicePointD1_Id id = getServicePointId();

	// A Java null id and an id object whose isNull() is true both lead to null. For example, after
	// setServicePointId(null), fetchServicePoint() returns null without calling getEntity. Only a
	// present, non-null-valued id reaches getEntity.
	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public UsageGroup_Id getUsageGroupId() {
	return usageGroupId;
}

public void setUsageGroupId(UsageGroup_Id theValue) {
	usageGroupId = theValue;
}

/**
 * Same lookup as fetchServicePoint, applied to the usage group id.
 */
public UsageGroup fetchUsageGroup() {
	UsageGroup_Id id = getUsageGroupId();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public UsageSubscription_Id getUsageSubscriptionId() {
	return usageSubscriptionId;
}

public void setUsageSubscriptionId(UsageSubscription_Id theValue) {
	usageSubscriptionId = theValue;
}

/**
 * Returns null when the subscription id is unset or null-valued; otherwise returns what the id's
 * getEntity gives.
 */
public UsageSubscription fetchUsageSubscription() {
	UsageSubscription_Id id = getUsageSubscriptionId();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public UnitOfMeasureD1_Id getUnitOfMeasureId() {
	return unitOfMeasureId;
}

public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
	unitOfMeasureId = theValue;
}

/**
 * Same null and isNull guard as the other fetch methods, here over unitOfMeasureId.
 */
public UnitOfMeasureD1 fetchUnitOfMeasure() {
	UnitOfMeasureD1_Id id = getUnitOfMeasureId();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public TimeOfUseD1_Id getTimeOfUseId() {
	return timeOfUseId;
}

public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
	timeOfUseId = theValue;
}

/**
 * Same guard, over timeOfUseId.
 */
public TimeOfUseD1 fetchTimeOfUse() {
	TimeOfUseD1_Id id = getTimeOfUseId();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
	return serviceQuantityIdentifierId;
}

public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id theValue) {
	serviceQuantityIdentifierId = theValue;
}

/**
 * Same guard, over serviceQuantityIdentifierId.
 */
public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
	ServiceQuantityIdentifierD1_Id id = getServiceQuantityIdentifierId();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public ServiceProviderD1_Id getServiceProvider1Id() {
	return serviceProvider1Id;
}

public void setServiceProvider1Id(ServiceProviderD1_Id theValue) {
	serviceProvider1Id = theValue;
}

/**
 * Reads only serviceProvider1Id; the second provider is resolved by fetchServiceProvider2.
 */
public ServiceProviderD1 fetchServiceProvider1() {
	ServiceProviderD1_Id id = getServiceProvider1Id();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public ServiceProviderD1_Id getServiceProvider2Id() {
	return serviceProvider2Id;
}

public void setServiceProvider2Id(ServiceProviderD1_Id theValue) {
	serviceProvider2Id = theValue;
}

/**
 * Reads only serviceProvider2Id, with the same null and isNull guard.
 */
public ServiceProviderD1 fetchServiceProvider2() {
	ServiceProviderD1_Id id = getServiceProvider2Id();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public ServicePointD1_Id getParentServicePointId() {
	return parentServicePointId;
}

public void setParentServicePointId(ServicePointD1_Id theValue) {
	parentServicePointId = theValue;
}

/**
 * Resolves parentServicePointId through the same guard. Its result is independent of
 * fetchServicePoint and may be the same entity if both ids are equal.
 */
public ServicePointD1 fetchParentServicePoint() {
	ServicePointD1_Id id = getParentServicePointId();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public Device_Id getDeviceId() {
	return deviceId;
}

public void setDeviceId(Device_Id theValue) {
	deviceId = theValue;
}

/**
 * Same guard, over deviceId.
 */
public Device fetchDevice() {
	Device_Id id = getDeviceId();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

public Contact_Id getContactId() {
	return contactId;
}

public void setContactId(Contact_Id theValue) {
	contactId = theValue;
}

/**
 * Same guard, over contactId.
 */
public Contact fetchContact() {
	Contact_Id id = getContactId();

	if (id != null && !id.isNull()) {
		return id.getEntity();
	}
	return null;
}

/**
 * Narrows the superclass's abstractNewEntity result with a cast. Any result of another type would
 * throw ClassCastException, and a null result is returned as null.
 */
public ServicePointUnreportedUsageSnapshotDownload newEntity() {
	return (ServicePointUnreportedUsageSnapshotDownload) abstractNewEntity();
}

}

/*
 * Holds one service point snapshot row as a plain mutable bean. The default constructor leaves
 * every reference field null and version at 0. Each private property is read and written through a
 * matching getter and setter that store or return the exact reference passed, with no validation,
 * copying or derived values. Most related records are held only as typed id objects, but the
 * service point itself is held as a full ServicePointD1_POJO. The id must be set before toString
 * is called, because toString reads it without a null check.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_POJO_Id;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_POJO_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_POJO_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_POJO_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id;

import java.math.BigInteger;

/**
 * Declares no equals or hashCode, so two instances carrying the same id are still unequal and hash
 * differently, which matters if they are placed in sets or used as map keys.
 */
public class ServicePointSnapshotDownload_POJO {

    /**
     * Primary key wrapper; ServicePointSnapshotDownload_POJO_Id reports a field name of SP_SNAP_ID
     * and a field size of 14, and toString below depends on this being non-null.
     */
    private ServicePointSnapshotDownload_POJO_Id id;
    /**
     * Uses the base api DateTime type rather than a java.time class, so callers convert at the
     * boundary; stays null until setSnapshotDateTime is called.
     */
    private DateTime snapshotDateTime;
    /**
     * snapshotType, onOffStatusIndicator and servicePointSourceStatus are typed as
     * HibernatePOJOLookup, while servicePointStatus, the install event statuses and their reasons
     * are plain Strings, so values cannot be moved between the two groups without conversion.
     */
    private HibernatePOJOLookup snapshotType;
    /**
     * Stored as an unbounded BigInteger with no range check, so null, zero and negative values are
     * all accepted as given.
     */
    private BigInteger daysSinceLastNormalMeasurement;
    /**
     * Nothing in this class derives this bucket from daysSinceLastNormalMeasurement or checks it
     * against it; a caller that changes the day count must set the bucket too, or the two will
     * disagree.
     */
    private String daysSinceLastNormalMeasurementBucket;
    private HibernatePOJOLookup onOffStatusIndicator;
    private HibernatePOJOLookup servicePointSourceStatus;
    private String servicePointStatus;
    private String servicePointStatusReason;
    private String installEventStatus;
    private String installEventStatusReason;
    private String addressId;
    /**
     * The cisExternal fields are free strings with no length or format check here; any limit must
     * come from whatever fills or stores them.
     */
    private String cisExternalSAId;
    private String cisExternalPersonId;
    private String cisExternalAccountId;
    private String cisExternalPremiseId;
    private String cisExternalDSI;
    private String userDefinedDimension1;
    private String userDefinedDimension2;
    /**
     * The five long degenerate dimensions are separate from the five
     * userDefinedDegenerateDimension fields further down, even though both groups are Strings; a
     * value written to one group is never copied into the other.
     */
    private String userDefinedLongDegenerateDimension1;
    private String userDefinedLongDegenerateDimension2;
    private String userDefinedLongDegenerateDimension3;
    private String userDefinedLongDegenerateDimension4;
    private String userDefinedLongDegenerateDimension5;
    private Date ilmDate;
    /**
     * Bool is a reference type from the base api, so this can be null as well as true or false,
     * and callers must handle all three.
     */
    private Bool isEligibleForArchiving;
    /**
     * userDefinedMeasure1 and userDefinedMeasure2 are declared apart from measures 3 to 10, but
     * all ten share the ICU BigDecimal type and the same plain setter behaviour.
     */
    private BigDecimal userDefinedMeasure1;
    /**
     * Held as a BigInteger rather than a Bool, so this class accepts any integer here, not just
     * two values.
     */
    private BigInteger neverReceivedMeasurementIndicator;
    private String deviceOnOffStatusDescription;
    private BigDecimal userDefinedMeasure2;
    private String spConnectionStatusDesc;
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
    private String userDefinedDegenerateDimension5;
    /**
     * The dimension foreign keys are kept as raw Strings, not typed id objects like the references
     * below, so no type checking ties them to a particular table.
     */
    private String userDefinedDimensionForeignKey1;
    private String userDefinedDimensionForeignKey2;
    private String userDefinedDimensionForeignKey3;
    private String userDefinedDimensionForeignKey4;
    private String userDefinedDimensionForeignKey5;
    /**
     * The only relation held as a whole object; parentServicePointId below is just an id, so
     * reading the parent requires a separate lookup by that id.
     */
    private ServicePointD1_POJO servicePoint;
    /**
     * Both business object references share the BusinessObject_POJO_Id type, so swapping
     * servicePointBusinessObjectId and installEventBOId compiles without error.
     */
    private BusinessObject_POJO_Id servicePointBusinessObjectId;
    private BusinessObject_POJO_Id installEventBOId;
    private UsageGroup_POJO_Id usageGroupId;
    /**
     * Usage subscriptions and service providers each come as a numbered pair of the same id type;
     * only the names tell 1 from 2, and the class treats each field independently.
     */
    private UsageSubscription_POJO_Id usageSubscriptionId2Id;
    private UsageSubscription_POJO_Id usageSubscriptionId1Id;
    private ServiceProviderD1_POJO_Id serviceProvider2Id;
    private ServiceProviderD1_POJO_Id serviceProvider1Id;
    private ServicePointD1_POJO_Id parentServicePointId;
    private Device_POJO_Id deviceId;
    private Contact_POJO_Id contactId;
    /**
     * Public as well as exposed through getVersion and setVersion, so it can be changed directly
     * without the setter; as a primitive it is 0 rather than null when unset.
     */
    public long version;

    public ServicePointSnapshotDownload_POJO_Id getId() {
        return id;
    }

    /**
     * Stores the new key reference directly; because toString reads this field, passing null here
     * makes a later toString call fail.
     */
    public void setId(ServicePointSnapshotDownload_POJO_Id newId) {
        this.id = newId;
    }

    public DateTime getSnapshotDateTime() {
        return snapshotDateTime;
    }

    public void setSnapshotDateTime(DateTime value) {
        snapshotDateTime = value;
    }

    public HibernatePOJOLookup getSnapshotType() {
        return snapshotType;
    }

    public void setSnapshotType(HibernatePOJOLookup value) {
        snapshotType = value;
    }

    public BigInteger getDaysSinceLastNormalMeasurement() {
        return daysSinceLastNormalMeasurement;
    }

    /**
     * No check is done, so setting this does not clear or recompute
     * daysSinceLastNormalMeasurementBucket.
     */
    public void setDaysSinceLastNormalMeasurement(BigInteger value) {
        daysSinceLastNormalMeasurement = value;
    }

    public String getDaysSinceLastNormalMeasurementBucket() {
        return daysSinceLastNormalMeasurementBucket;
    }

    public void setDaysSinceLastNormalMeasurementBucket(String value) {
        daysSinceLastNormalMeasurementBucket = value;
    }

    public HibernatePOJOLookup getOnOffStatusIndicator() {
        return onOffStatusIndicator;
    }

    public void setOnOffStatusIndicator(HibernatePOJOLookup value) {
        onOffStatusIndicator = value;
    }

    public HibernatePOJOLookup getServicePointSourceStatus() {
        return servicePointSourceStatus;
    }

    public void setServicePointSourceStatus(HibernatePOJOLookup value) {
        servicePointSourceStatus = value;
    }

    public String getServicePointStatus() {
        return servicePointStatus;
    }

    public void setServicePointStatus(String value) {
        servicePointStatus = value;
    }

    public String getServicePointStatusReason() {
        return servicePointStatusReason;
    }

    public void setServicePointStatusReason(String value) {
        servicePointStatusReason = value;
    }

    public String getInstallEventStatus() {
        return installEventStatus;
    }

    public void setInstallEventStatus(String value) {
        installEventStatus = value;
    }

    public String getInstallEventStatusReason() {
        return installEventStatusReason;
    }

    public void setInstallEventStatusReason(String value) {
        installEventStatusReason = value;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String value) {
        addressId = value;
    }

    public String getCisExternalSAId() {
        return cisExternalSAId;
    }

    public void setCisExternalSAId(String value) {
        cisExternalSAId = value;
    }

    public String getCisExternalPersonId() {
        return cisExternalPersonId;
    }

    public void setCisExternalPersonId(String value) {
        cisExternalPersonId = value;
    }

    public String getCisExternalAccountId() {
        return cisExternalAccountId;
    }

    public void setCisExternalAccountId(String value) {
        cisExternalAccountId = value;
    }

    public String getCisExternalPremiseId() {
        return cisExternalPremiseId;
    }

    public void setCisExternalPremiseId(String value) {
        cisExternalPremiseId = value;
    }

    public String getCisExternalDSI() {
        return cisExternalDSI;
    }

    public void setCisExternalDSI(String value) {
        cisExternalDSI = value;
    }

    public String getUserDefinedDimension1() {
        return userDefinedDimension1;
    }

    public void setUserDefinedDimension1(String value) {
        userDefinedDimension1 = value;
    }

    public String getUserDefinedDimension2() {
        return userDefinedDimension2;
    }

    public void setUserDefinedDimension2(String value) {
        userDefinedDimension2 = value;
    }

    public String getUserDefinedLongDegenerateDimension1() {
        return userDefinedLongDegenerateDimension1;
    }

    public void setUserDefinedLongDegenerateDimension1(String value) {
        userDefinedLongDegenerateDimension1 = value;
    }

    public String getUserDefinedLongDegenerateDimension2() {
        return userDefinedLongDegenerateDimension2;
    }

    public void setUserDefinedLongDegenerateDimension2(String value) {
        userDefinedLongDegenerateDimension2 = value;
    }

    public String getUserDefinedLongDegenerateDimension3() {
        return userDefinedLongDegenerateDimension3;
    }

    public void setUserDefinedLongDegenerateDimension3(String value) {
        userDefinedLongDegenerateDimension3 = value;
    }

    public String getUserDefinedLongDegenerateDimension4() {
        return userDefinedLongDegenerateDimension4;
    }

    public void setUserDefinedLongDegenerateDimension4(String value) {
        userDefinedLongDegenerateDimension4 = value;
    }

    public String getUserDefinedLongDegenerateDimension5() {
        return userDefinedLongDegenerateDimension5;
    }

    public void setUserDefinedLongDegenerateDimension5(String value) {
        userDefinedLongDegenerateDimension5 = value;
    }

    public Date getIlmDate() {
        return ilmDate;
    }

    public void setIlmDate(Date value) {
        ilmDate = value;
    }

    public Bool getIsEligibleForArchiving() {
        return isEligibleForArchiving;
    }

    /**
     * Passing null stores null; this class does not fall back to false.
     */
    public void setIsEligibleForArchiving(Bool value) {
        isEligibleForArchiving = value;
    }

    public BigDecimal getUserDefinedMeasure1() {
        return userDefinedMeasure1;
    }

    public void setUserDefinedMeasure1(BigDecimal value) {
        userDefinedMeasure1 = value;
    }

    public BigInteger getNeverReceivedMeasurementIndicator() {
        return neverReceivedMeasurementIndicator;
    }

    /**
     * Any BigInteger is stored unchanged, including null.
     */
    public void setNeverReceivedMeasurementIndicator(BigInteger value) {
        neverReceivedMeasurementIndicator = value;
    }

    public String getDeviceOnOffStatusDescription() {
        return deviceOnOffStatusDescription;
    }

    public void setDeviceOnOffStatusDescription(String value) {
        deviceOnOffStatusDescription = value;
    }

    public BigDecimal getUserDefinedMeasure2() {
        return userDefinedMeasure2;
    }

    public void setUserDefinedMeasure2(BigDecimal value) {
        userDefinedMeasure2 = value;
    }

    public String getSpConnectionStatusDesc() {
        return spConnectionStatusDesc;
    }

    public void setSpConnectionStatusDesc(String value) {
        spConnectionStatusDesc = value;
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
        userDefinedDegenerateDimension1 = value;
    }

    public String getUserDefinedDegenerateDimension2() {
        return userDefinedDegenerateDimension2;
    }

    public void setUserDefinedDegenerateDimension2(String value) {
        userDefinedDegenerateDimension2 = value;
    }

    public String getUserDefinedDegenerateDimension3() {
        return userDefinedDegenerateDimension3;
    }

    public void setUserDefinedDegenerateDimension3(String value) {
        userDefinedDegenerateDimension3 = value;
    }

    public String getUserDefinedDegenerateDimension4() {
        return userDefinedDegenerateDimension4;
    }

    public void setUserDefinedDegenerateDimension4(String value) {
        userDefinedDegenerateDimension4 = value;
    }

    public String getUserDefinedDegenerateDimension5() {
        return userDefinedDegenerateDimension5;
    }

    public void setUserDefinedDegenerateDimension5(String value) {
        userDefinedDegenerateDimension5 = value;
    }

    public String getUserDefinedDimensionForeignKey1() {
        return userDefinedDimensionForeignKey1;
    }

    /**
     * Stored as given; nothing here checks that the key matches an existing record.
     */
    public void setUserDefinedDimensionForeignKey1(String value) {
        userDefinedDimensionForeignKey1 = value;
    }

    public String getUserDefinedDimensionForeignKey2() {
        return userDefinedDimensionForeignKey2;
    }

    public void setUserDefinedDimensionForeignKey2(String value) {
        userDefinedDimensionForeignKey2 = value;
    }

    public String getUserDefinedDimensionForeignKey3() {
        return userDefinedDimensionForeignKey3;
    }

    public void setUserDefinedDimensionForeignKey3(String value) {
        userDefinedDimensionForeignKey3 = value;
    }

    public String getUserDefinedDimensionForeignKey4() {
        return userDefinedDimensionForeignKey4;
    }

    public void setUserDefinedDimensionForeignKey4(String value) {
        userDefinedDimensionForeignKey4 = value;
    }

    public String getUserDefinedDimensionForeignKey5() {
        return userDefinedDimensionForeignKey5;
    }

    public void setUserDefinedDimensionForeignKey5(String value) {
        userDefinedDimensionForeignKey5 = value;
    }

    public ServicePointD1_POJO getServicePoint() {
        return servicePoint;
    }

    /**
     * Setting the service point object leaves parentServicePointId and
     * servicePointBusinessObjectId untouched; each link is kept up to date only by its own setter.
     */
    public void setServicePoint(ServicePointD1_POJO theValue) {
        this.servicePoint = theValue;
    }

    public BusinessObject_POJO_Id getServicePointBusinessObjectId() {
        return servicePointBusinessObjectId;
    }

    public void setServicePointBusinessObjectId(BusinessObject_POJO_Id newId) {
        this.servicePointBusinessObjectId = newId;
    }

    /**
     * Returns whatever id was last set for the install event business object, or null if none was,
     * independent of installEventStatus and installEventStatusReason.
     */
    public BusinessObject_POJO_Id getInstallEventBOId() {
        return installEventBOId;
    }

    public void setInstallEventBOId(BusinessObject_POJO_Id newId) {
        this.installEventBOId = newId;
    }

    public UsageGroup_POJO_Id getUsageGroupId() {
        return usageGroupId;
    }

    public void setUsageGroupId(UsageGroup_POJO_Id newId) {
        this.usageGroupId = newId;
    }

    public UsageSubscription_POJO_Id getUsageSubscriptionId2Id() {
        return usageSubscriptionId2Id;
    }

    public void setUsageSubscriptionId2Id(UsageSubscription_POJO_Id newId) {
        this.usageSubscriptionId2Id = newId;
    }

    public UsageSubscription_POJO_Id getUsageSubscriptionId1Id() {
        return usageSubscriptionId1Id;
    }

    public void setUsageSubscriptionId1Id(UsageSubscription_POJO_Id newId) {
        this.usageSubscriptionId1Id = newId;
    }

    public ServiceProviderD1_POJO_Id getServiceProvider2Id() {
        return serviceProvider2Id;
    }

    public void setServiceProvider2Id(ServiceProviderD1_POJO_Id newId) {
        this.serviceProvider2Id = newId;
    }

    public ServiceProviderD1_POJO_Id getServiceProvider1Id() {
        return serviceProvider1Id;
    }

    public void setServiceProvider1Id(ServiceProviderD1_POJO_Id newId) {
        this.serviceProvider1Id = newId;
    }

    public ServicePointD1_POJO_Id getParentServicePointId() {
        return parentServicePointId;
    }

    /**
     * Takes a ServicePointD1_POJO_Id, the same id type used for service points, so a caller could
     * pass this snapshot's own service point id; no check prevents it.
     */
    public void setParentServicePointId(ServicePointD1_POJO_Id newId) {
        this.parentServicePointId = newId;
    }

    public Device_POJO_Id getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(Device_POJO_Id newId) {
        this.deviceId = newId;
    }

    public Contact_POJO_Id getContactId() {
        return contactId;
    }

    public void setContactId(Contact_POJO_Id newId) {
        this.contactId = newId;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Writes the same public field that callers can also assign directly.
     */
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    /**
     * Builds "Entity: " followed by the id's own toString, for example "Entity: " plus its text
     * form; if setId was never called this throws NullPointerException.
     */
    public String toString() {
        return "Entity: " + this.id.toString();
    }
}

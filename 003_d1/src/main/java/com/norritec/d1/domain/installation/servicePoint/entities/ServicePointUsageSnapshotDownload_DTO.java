/*
 * Holds one row of service point usage snapshot data as a versioned transfer object: plain fields
 * with getters and setters, plus references to related entities held as id objects. Every field
 * starts at a fixed default: an empty string, zero, Bool.FALSE, null for dates, or an empty-code
 * lookup. Id references start as null. Most string setters pass the value through the inherited
 * modifyVarCharString with a per-field length limit. Each fetch method turns a stored id into its
 * entity only when the id is present. getId and newEntity cast the inherited untyped results to
 * this entity's own types.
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

import java.math.BigInteger;

/**
 * Typed by ServicePointUsageSnapshotDownload, so the casts in getId and newEntity assume the base
 * class works with that entity. Implementing Versioned is what requires getVersion and setVersion.
 */
public class ServicePointUsageSnapshotDownload_DTO extends AbstractDataTransferObject<ServicePointUsageSnapshotDownload> implements Versioned {

  /**
   * Starts at 0 because it is a primitive long with no initializer. It is read and written only
   * through the Versioned accessors below.
   */
  private long version;

  /**
   * The five long degenerate dimensions all start as an empty string, and their setters all pass a
   * limit of 30 to modifyVarCharString.
   */
  private String userDefinedLongDegenerateDimension1 = "";

  private String userDefinedLongDegenerateDimension2 = "";

  private String userDefinedLongDegenerateDimension3 = "";

  private String userDefinedLongDegenerateDimension4 = "";

  private String userDefinedLongDegenerateDimension5 = "";

  /**
   * Stays null until setIlmDate is called, unlike the string fields, which never start as null.
   */
  private Date ilmDate = null;

  /**
   * Starts as Bool.FALSE rather than null, so a fresh object reports a definite value before any
   * setter runs.
   */
  private Bool isEligibleForArchiving = Bool.FALSE;

  /**
   * Stays null until set, so callers reading it on a fresh object must handle null.
   */
  private DateTime snapshotDateTime = null;

  /**
   * Unlike most string fields here, its setter stores the value as given, without a
   * modifyVarCharString call or a length limit.
   */
  private String measurementCondition = "";

  /**
   * Starts as the SnapshotTypeLookup instance that LookupHelper returns for an empty code, so the
   * field is a lookup object from the start rather than null.
   */
  private SnapshotTypeLookup snapshotType = (SnapshotTypeLookup)LookupHelper.getLookupInstance(SnapshotTypeLookup.class, "");

  /**
   * This is the ICU BigDecimal from com.ibm.icu.math, not java.math.BigDecimal, so values given to
   * its setter must be of the ICU type.
   */
  private BigDecimal measurementValue = BigDecimal.ZERO;

  /**
   * Uses java.math.BigInteger, unlike the decimal fields, which use ICU; both count fields start
   * at BigInteger.ZERO.
   */
  private BigInteger numberOfMeasurements = BigInteger.ZERO;

  private BigInteger numberOfMinutes = BigInteger.ZERO;

  /**
   * Its setter limits it to 30, the same limit used by the CIS external id fields below.
   */
  private String addressId = "";

  private String cisExternalSAId = "";

  private String cisExternalPersonId = "";

  private String cisExternalAccountId = "";

  private String cisExternalPremiseId = "";

  /**
   * Its setter passes a limit of 6, the smallest limit used in this class.
   */
  private String cisExternalDSI = "";

  /**
   * Both user-defined dimensions are limited to 16 by their setters.
   */
  private String userDefinedDimension1 = "";

  private String userDefinedDimension2 = "";

  /**
   * Declared apart from degenerate dimensions 1 to 4 further down, but its setter uses the same
   * limit of 8.
   */
  private String userDefinedDegenerateDimension5 = "";

  /**
   * The five foreign key strings have the largest limit in the class, 254.
   */
  private String userDefinedDimensionForeignKey1 = "";

  private String userDefinedDimensionForeignKey2 = "";

  private String userDefinedDimensionForeignKey3 = "";

  private String userDefinedDimensionForeignKey4 = "";

  private String userDefinedDimensionForeignKey5 = "";

  /**
   * A plain string limited to 30. It is separate from the snapshotType lookup field, and no code
   * here keeps the two in agreement.
   */
  private String usageSnapshotType = "";

  /**
   * The ten user-defined measures all start at ICU BigDecimal.ZERO, and their setters store values
   * as given, with no scaling or range check.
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

  private String userDefinedDegenerateDimension1 = "";

  private String userDefinedDegenerateDimension2 = "";

  private String userDefinedDegenerateDimension3 = "";

  private String userDefinedDegenerateDimension4 = "";

  /**
   * Each entity reference is held as an id object and starts as null, so each matching fetch
   * method returns null until an id is set.
   */
  private com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id timeOfUseId;

  private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id servicePointId;

  private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id measuringComponentId;

  private com.norritec.d1.domain.deviceManagement.device.entities.Device_Id deviceId;

  private com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id usageGroupId;

  /**
   * Two fields of the same UsageSubscription_Id type, with the second declared first. Each has its
   * own accessor trio, so setting one never changes the other.
   */
  private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id usageSubscriptionId2Id;

  private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id usageSubscriptionId1Id;

  private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id unitOfMeasureId;

  /**
   * Two references of the same ServiceProviderD1_Id type, one for provider 2 and one for provider
   * 1, each with its own accessors.
   */
  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id serviceProvider2Id;

  private com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id serviceProvider1Id;

  /**
   * Same id type as servicePointId but stored separately. fetchParentServicePoint resolves this
   * field, not servicePointId.
   */
  private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id parentServicePointId;

  private com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id contactId;

  /**
   * Returns a fixed name that does not depend on any field value.
   */
  public String entityName() {
    return "servicePointUsageSnapshotDownload";
  }

  /**
   * Casts the base class's untyped id to this entity's id type, so a caller gets a
   * ServicePointUsageSnapshotDownload_Id directly.
   */
  public ServicePointUsageSnapshotDownload_Id getId() {
    return (ServicePointUsageSnapshotDownload_Id)getAbstractId();
  }

  /**
   * Required by Versioned. It returns whatever setVersion last stored, or 0 on a new object.
   */
  public long getVersion() {
    return this.version;
  }

  /**
   * Stores the value as given, with no check that it increases.
   */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getUserDefinedLongDegenerateDimension1() {
    return this.userDefinedLongDegenerateDimension1;
  }

  /**
   * Stores what modifyVarCharString returns for the field name, the value and a limit of 30, not
   * the raw argument. Dimensions 2 to 5 below follow the same pattern.
   */
  public void setUserDefinedLongDegenerateDimension1(String value) {
    this.userDefinedLongDegenerateDimension1 = modifyVarCharString("userDefinedLongDegenerateDimension1", value, 30);
  }

  public String getUserDefinedLongDegenerateDimension2() {
    return this.userDefinedLongDegenerateDimension2;
  }

  public void setUserDefinedLongDegenerateDimension2(String value) {
    this.userDefinedLongDegenerateDimension2 = modifyVarCharString("userDefinedLongDegenerateDimension2", value, 30);
  }

  public String getUserDefinedLongDegenerateDimension3() {
    return this.userDefinedLongDegenerateDimension3;
  }

  public void setUserDefinedLongDegenerateDimension3(String value) {
    this.userDefinedLongDegenerateDimension3 = modifyVarCharString("userDefinedLongDegenerateDimension3", value, 30);
  }

  public String getUserDefinedLongDegenerateDimension4() {
    return this.userDefinedLongDegenerateDimension4;
  }

  public void setUserDefinedLongDegenerateDimension4(String value) {
    this.userDefinedLongDegenerateDimension4 = modifyVarCharString("userDefinedLongDegenerateDimension4", value, 30);
  }

  public String getUserDefinedLongDegenerateDimension5() {
    return this.userDefinedLongDegenerateDimension5;
  }

  public void setUserDefinedLongDegenerateDimension5(String value) {
    this.userDefinedLongDegenerateDimension5 = modifyVarCharString("userDefinedLongDegenerateDimension5", value, 30);
  }

  public Date getIlmDate() {
    return this.ilmDate;
  }

  /**
   * Stores the value as given, so null may be stored again after a date was set.
   */
  public void setIlmDate(Date value) {
    this.ilmDate = value;
  }

  public Bool getIsEligibleForArchiving() {
    return this.isEligibleForArchiving;
  }

  /**
   * Replaces the Bool.FALSE default, with no null check, so a later getter call may return null.
   */
  public void setIsEligibleForArchiving(Bool value) {
    this.isEligibleForArchiving = value;
  }

  public DateTime getSnapshotDateTime() {
    return this.snapshotDateTime;
  }

  public void setSnapshotDateTime(DateTime value) {
    this.snapshotDateTime = value;
  }

  public String getMeasurementCondition() {
    return this.measurementCondition;
  }

  /**
   * No length limit is passed here, so a string of any length is stored unchanged.
   */
  public void setMeasurementCondition(String value) {
    this.measurementCondition = value;
  }

  public SnapshotTypeLookup getSnapshotType() {
    return this.snapshotType;
  }

  /**
   * Replaces the default lookup instance, so after a call with null the getter returns null
   * instead of a lookup.
   */
  public void setSnapshotType(SnapshotTypeLookup value) {
    this.snapshotType = value;
  }

  public BigDecimal getMeasurementValue() {
    return this.measurementValue;
  }

  /**
   * Accepts any ICU BigDecimal, including null, which replaces the ZERO default.
   */
  public void setMeasurementValue(BigDecimal value) {
    this.measurementValue = value;
  }

  public BigInteger getNumberOfMeasurements() {
    return this.numberOfMeasurements;
  }

  /**
   * Stores the count as given; no check that it is non-negative appears here.
   */
  public void setNumberOfMeasurements(BigInteger value) {
    this.numberOfMeasurements = value;
  }

  public BigInteger getNumberOfMinutes() {
    return this.numberOfMinutes;
  }

  public void setNumberOfMinutes(BigInteger value) {
    this.numberOfMinutes = value;
  }

  public String getAddressId() {
    return this.addressId;
  }

  public void setAddressId(String value) {
    // Like the other limited setters, it names its own field as the first argument to
    // modifyVarCharString so that the base class knows which field is being set.
    this.addressId = modifyVarCharString("addressId", value, 30);
  }

  public String getCisExternalSAId() {
    return this.cisExternalSAId;
  }

  public void setCisExternalSAId(String value) {
    this.cisExternalSAId = modifyVarCharString("cisExternalSAId", value, 30);
  }

  public String getCisExternalPersonId() {
    return this.cisExternalPersonId;
  }

  public void setCisExternalPersonId(String value) {
    this.cisExternalPersonId = modifyVarCharString("cisExternalPersonId", value, 30);
  }

  public String getCisExternalAccountId() {
    return this.cisExternalAccountId;
  }

  public void setCisExternalAccountId(String value) {
    this.cisExternalAccountId = modifyVarCharString("cisExternalAccountId", value, 30);
  }

  public String getCisExternalPremiseId() {
    return this.cisExternalPremiseId;
  }

  public void setCisExternalPremiseId(String value) {
    this.cisExternalPremiseId = modifyVarCharString("cisExternalPremiseId", value, 30);
  }

  public String getCisExternalDSI() {
    return this.cisExternalDSI;
  }

  public void setCisExternalDSI(String value) {
    // Uses a limit of 6. For example, a 10-character value is passed to modifyVarCharString with
    // 6, and the field holds whatever comes back.
    this.cisExternalDSI = modifyVarCharString("cisExternalDSI", value, 6);
  }

  public String getUserDefinedDimension1() {
    return this.userDefinedDimension1;
  }

  public void setUserDefinedDimension1(String value) {
    // Uses a limit of 16, the same as setUserDefinedDimension2.
    this.userDefinedDimension1 = modifyVarCharString("userDefinedDimension1", value, 16);
  }

  public String getUserDefinedDimension2() {
    return this.userDefinedDimension2;
  }

  public void setUserDefinedDimension2(String value) {
    this.userDefinedDimension2 = modifyVarCharString("userDefinedDimension2", value, 16);
  }

  public String getUserDefinedDegenerateDimension5() {
    return this.userDefinedDegenerateDimension5;
  }

  public void setUserDefinedDegenerateDimension5(String value) {
    // Uses a limit of 8, like setters for degenerate dimensions 1 to 4.
    this.userDefinedDegenerateDimension5 = modifyVarCharString("userDefinedDegenerateDimension5", value, 8);
  }

  public String getUserDefinedDimensionForeignKey1() {
    return this.userDefinedDimensionForeignKey1;
  }

  public void setUserDefinedDimensionForeignKey1(String value) {
    // Uses a limit of 254, shared by all five foreign key setters.
    this.userDefinedDimensionForeignKey1 = modifyVarCharString("userDefinedDimensionForeignKey1", value, 254);
  }

  public String getUserDefinedDimensionForeignKey2() {
    return this.userDefinedDimensionForeignKey2;
  }

  public void setUserDefinedDimensionForeignKey2(String value) {
    this.userDefinedDimensionForeignKey2 = modifyVarCharString("userDefinedDimensionForeignKey2", value, 254);
  }

  public String getUserDefinedDimensionForeignKey3() {
    return this.userDefinedDimensionForeignKey3;
  }

  public void setUserDefinedDimensionForeignKey3(String value) {
    this.userDefinedDimensionForeignKey3 = modifyVarCharString("userDefinedDimensionForeignKey3", value, 254);
  }

  public String getUserDefinedDimensionForeignKey4() {
    return this.userDefinedDimensionForeignKey4;
  }

  public void setUserDefinedDimensionForeignKey4(String value) {
    this.userDefinedDimensionForeignKey4 = modifyVarCharString("userDefinedDimensionForeignKey4", value, 254);
  }

  public String getUserDefinedDimensionForeignKey5() {
    return this.userDefinedDimensionForeignKey5;
  }

  public void setUserDefinedDimensionForeignKey5(String value) {
    this.userDefinedDimensionForeignKey5 = modifyVarCharString("userDefinedDimensionForeignKey5", value, 254);
  }

  public String getUsageSnapshotType() {
    return this.usageSnapshotType;
  }

  public void setUsageSnapshotType(String value) {
    // Uses a limit of 30 and does not touch the snapshotType lookup.
    this.usageSnapshotType = modifyVarCharString("usageSnapshotType", value, 30);
  }

  public BigDecimal getUserDefinedMeasure1() {
    return this.userDefinedMeasure1;
  }

  public void setUserDefinedMeasure1(BigDecimal value) {
    // Each measure setter stores the value as given; measures 2 to 10 repeat this one.
    this.userDefinedMeasure1 = value;
  }

  public BigDecimal getUserDefinedMeasure2() {
    return this.userDefinedMeasure2;
  }

  public void setUserDefinedMeasure2(BigDecimal value) {
    this.userDefinedMeasure2 = value;
  }

  public BigDecimal getUserDefinedMeasure3() {
    return this.userDefinedMeasure3;
  }

  public void setUserDefinedMeasure3(BigDecimal value) {
    this.userDefinedMeasure3 = value;
  }

  public BigDecimal getUserDefinedMeasure4() {
    return this.userDefinedMeasure4;
  }

  public void setUserDefinedMeasure4(BigDecimal value) {
    this.userDefinedMeasure4 = value;
  }

  public BigDecimal getUserDefinedMeasure5() {
    return this.userDefinedMeasure5;
  }

  public void setUserDefinedMeasure5(BigDecimal value) {
    this.userDefinedMeasure5 = value;
  }

  public BigDecimal getUserDefinedMeasure6() {
    return this.userDefinedMeasure6;
  }

  public void setUserDefinedMeasure6(BigDecimal value) {
    this.userDefinedMeasure6 = value;
  }

  public BigDecimal getUserDefinedMeasure7() {
    return this.userDefinedMeasure7;
  }

  public void setUserDefinedMeasure7(BigDecimal value) {
    this.userDefinedMeasure7 = value;
  }

  public BigDecimal getUserDefinedMeasure8() {
    return this.userDefinedMeasure8;
  }

  public void setUserDefinedMeasure8(BigDecimal value) {
    this.userDefinedMeasure8 = value;
  }

  public BigDecimal getUserDefinedMeasure9() {
    return this.userDefinedMeasure9;
  }

  public void setUserDefinedMeasure9(BigDecimal value) {
    this.userDefinedMeasure9 = value;
  }

  public BigDecimal getUserDefinedMeasure10() {
    return this.userDefinedMeasure10;
  }

  public void setUserDefinedMeasure10(BigDecimal value) {
    this.userDefinedMeasure10 = value;
  }

  public String getUserDefinedDegenerateDimension1() {
    return this.userDefinedDegenerateDimension1;
  }

  public void setUserDefinedDegenerateDimension1(String value) {
    // Uses a limit of 8, shared with degenerate dimensions 2 to 5.
    this.userDefinedDegenerateDimension1 = modifyVarCharString("userDefinedDegenerateDimension1", value, 8);
  }

  public String getUserDefinedDegenerateDimension2() {
    return this.userDefinedDegenerateDimension2;
  }

  public void setUserDefinedDegenerateDimension2(String value) {
    this.userDefinedDegenerateDimension2 = modifyVarCharString("userDefinedDegenerateDimension2", value, 8);
  }

  public String getUserDefinedDegenerateDimension3() {
    return this.userDefinedDegenerateDimension3;
  }

  public void setUserDefinedDegenerateDimension3(String value) {
    this.userDefinedDegenerateDimension3 = modifyVarCharString("userDefinedDegenerateDimension3", value, 8);
  }

  public String getUserDefinedDegenerateDimension4() {
    return this.userDefinedDegenerateDimension4;
  }

  public void setUserDefinedDegenerateDimension4(String value) {
    this.userDefinedDegenerateDimension4 = modifyVarCharString("userDefinedDegenerateDimension4", value, 8);
  }

  public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id getTimeOfUseId() {
    return this.timeOfUseId;
  }

  public void setTimeOfUseId(com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id theValue) {
    // Stores the id as given. No entity is loaded here; loading happens only when fetchTimeOfUse
    // is called.
    this.timeOfUseId = theValue;
  }

  /**
   * Reads the id through the getter and returns getEntity() cast to TimeOfUseD1 when the id is
   * usable, otherwise null. The other fetch methods follow the same pattern. For example, on a
   * fresh object the field is null, so the method returns null without calling getEntity.
   */
  public com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1 fetchTimeOfUse() {
    com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id timeOfUseId = getTimeOfUseId();
    // Both checks are needed: a null reference fails the first, and an id object that reports
    // isNull() fails the second. Dropping the first check would throw NullPointerException on a
    // fresh object.
    if (timeOfUseId != null && !timeOfUseId.isNull())
      return (com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1)timeOfUseId.getEntity();
    return null;
  }

  public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id getServicePointId() {
    return this.servicePointId;
  }

  public void setServicePointId(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id theValue) {
    this.servicePointId = theValue;
  }

  /**
   * Resolves servicePointId, not parentServicePointId, and returns null when the id is null or
   * reports isNull().
   */
  public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchServicePoint() {
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id servicePointId = getServicePointId();
    if (servicePointId != null && !servicePointId.isNull())
      return (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1)servicePointId.getEntity();
    return null;
  }

  public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id getMeasuringComponentId() {
    return this.measuringComponentId;
  }

  public void setMeasuringComponentId(com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id theValue) {
    this.measuringComponentId = theValue;
  }

  /**
   * Returns null unless measuringComponentId is present and not isNull(). Otherwise it casts the
   * result of getEntity() to MeasuringComponent.
   */
  public com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent fetchMeasuringComponent() {
    com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id measuringComponentId = getMeasuringComponentId();
    if (measuringComponentId != null && !measuringComponentId.isNull())
      return (com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent)measuringComponentId.getEntity();
    return null;
  }

  public com.norritec.d1.domain.deviceManagement.device.entities.Device_Id getDeviceId() {
    return this.deviceId;
  }

  public void setDeviceId(com.norritec.d1.domain.deviceManagement.device.entities.Device_Id theValue) {
    this.deviceId = theValue;
  }

  /**
   * Same null-or-entity rule, applied to deviceId.
   */
  public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchDevice() {
    com.norritec.d1.domain.deviceManagement.device.entities.Device_Id deviceId = getDeviceId();
    if (deviceId != null && !deviceId.isNull())
      return (com.norritec.d1.domain.deviceManagement.device.entities.Device)deviceId.getEntity();
    return null;
  }

  public com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id getUsageGroupId() {
    return this.usageGroupId;
  }

  public void setUsageGroupId(com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id theValue) {
    this.usageGroupId = theValue;
  }

  /**
   * Same null-or-entity rule, applied to usageGroupId.
   */
  public com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup fetchUsageGroup() {
    com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id usageGroupId = getUsageGroupId();
    if (usageGroupId != null && !usageGroupId.isNull())
      return (com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup)usageGroupId.getEntity();
    return null;
  }

  public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id getUsageSubscriptionId2Id() {
    return this.usageSubscriptionId2Id;
  }

  public void setUsageSubscriptionId2Id(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id theValue) {
    this.usageSubscriptionId2Id = theValue;
  }

  /**
   * Resolves usageSubscriptionId2Id only. fetchUsageSubscriptionId1 resolves the other field, so
   * the two may return different subscriptions or one may return null.
   */
  public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription fetchUsageSubscriptionId2() {
    com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id usageSubscriptionId2Id = getUsageSubscriptionId2Id();
    if (usageSubscriptionId2Id != null && !usageSubscriptionId2Id.isNull())
      return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription)usageSubscriptionId2Id.getEntity();
    return null;
  }

  public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id getUsageSubscriptionId1Id() {
    return this.usageSubscriptionId1Id;
  }

  public void setUsageSubscriptionId1Id(com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id theValue) {
    this.usageSubscriptionId1Id = theValue;
  }

  /**
   * Same pattern, applied to usageSubscriptionId1Id.
   */
  public com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription fetchUsageSubscriptionId1() {
    com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id usageSubscriptionId1Id = getUsageSubscriptionId1Id();
    if (usageSubscriptionId1Id != null && !usageSubscriptionId1Id.isNull())
      return (com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription)usageSubscriptionId1Id.getEntity();
    return null;
  }

  public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id getUnitOfMeasureId() {
    return this.unitOfMeasureId;
  }

  public void setUnitOfMeasureId(com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id theValue) {
    this.unitOfMeasureId = theValue;
  }

  /**
   * Returns null unless unitOfMeasureId is set and not isNull(). Otherwise it casts to
   * UnitOfMeasureD1.
   */
  public com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1 fetchUnitOfMeasure() {
    com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id unitOfMeasureId = getUnitOfMeasureId();
    if (unitOfMeasureId != null && !unitOfMeasureId.isNull())
      return (com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1)unitOfMeasureId.getEntity();
    return null;
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id getServiceProvider2Id() {
    return this.serviceProvider2Id;
  }

  public void setServiceProvider2Id(com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id theValue) {
    this.serviceProvider2Id = theValue;
  }

  /**
   * Resolves serviceProvider2Id, independent of serviceProvider1Id.
   */
  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProvider2() {
    com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id serviceProvider2Id = getServiceProvider2Id();
    if (serviceProvider2Id != null && !serviceProvider2Id.isNull())
      return (com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1)serviceProvider2Id.getEntity();
    return null;
  }

  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id getServiceProvider1Id() {
    return this.serviceProvider1Id;
  }

  public void setServiceProvider1Id(com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id theValue) {
    this.serviceProvider1Id = theValue;
  }

  /**
   * Resolves serviceProvider1Id, independent of serviceProvider2Id.
   */
  public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1 fetchServiceProvider1() {
    com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id serviceProvider1Id = getServiceProvider1Id();
    if (serviceProvider1Id != null && !serviceProvider1Id.isNull())
      return (com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1)serviceProvider1Id.getEntity();
    return null;
  }

  public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id getParentServicePointId() {
    return this.parentServicePointId;
  }

  public void setParentServicePointId(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id theValue) {
    this.parentServicePointId = theValue;
  }

  /**
   * Uses the same ServicePointD1 cast as fetchServicePoint but reads parentServicePointId.
   */
  public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchParentServicePoint() {
    com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id parentServicePointId = getParentServicePointId();
    if (parentServicePointId != null && !parentServicePointId.isNull())
      return (com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1)parentServicePointId.getEntity();
    return null;
  }

  public com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id getContactId() {
    return this.contactId;
  }

  public void setContactId(com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id theValue) {
    this.contactId = theValue;
  }

  /**
   * Same null-or-entity rule, applied to contactId, with a cast to Contact.
   */
  public com.norritec.d1.domain.customerInformation.contact.entities.Contact fetchContact() {
    com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id contactId = getContactId();
    if (contactId != null && !contactId.isNull())
      return (com.norritec.d1.domain.customerInformation.contact.entities.Contact)contactId.getEntity();
    return null;
  }

  /**
   * Casts the base class's abstractNewEntity result to ServicePointUsageSnapshotDownload, so
   * callers get the typed entity built from this object.
   */
  public ServicePointUsageSnapshotDownload newEntity() {
    return (ServicePointUsageSnapshotDownload)abstractNewEntity();
  }
}

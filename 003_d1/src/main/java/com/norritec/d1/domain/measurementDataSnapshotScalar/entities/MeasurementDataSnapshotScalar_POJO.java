/*
 * Mirrors the MeasurementDataSnapshotScalar record as a plain bean with one field per stored
 * value, a MeasurementDataSnapshotScalar_POJO_Id key, and a getter and setter for each. Unlike the
 * DTO it declares no defaults, so every field is null until set, and it does no entity lookups.
 * Unit of measure and snapshot type are held as POJO objects, the other five references only as
 * POJO id objects, and irregular data as a HibernatePOJOLookup rather than the typed lookup.
 * toString is the only method with logic beyond storing or returning a field.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_POJO_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_POJO_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_POJO_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_POJO_Id;

public class MeasurementDataSnapshotScalar_POJO  {
  /**
   * Key object for this record; toString dereferences it, so it must be set before toString is
   * called.
   */
  private MeasurementDataSnapshotScalar_POJO_Id id;

  private com.norritec.base.api.datatypes.Date endDateLocal;

  /**
   * ICU BigDecimal with no initializer, so it starts as null here, whereas the DTO's field starts
   * at zero.
   */
  private com.ibm.icu.math.BigDecimal measurementValue1;

  /**
   * Stored as the generic HibernatePOJOLookup, while the DTO holds the same value as
   * IrregularDataLookup.
   */
  private HibernatePOJOLookup irregularData;

  private com.norritec.base.api.datatypes.DateTime lastUpdatedDateTime;

  private com.norritec.base.api.datatypes.Date ilmDate;

  private com.norritec.base.api.datatypes.DateTime startDateTime;

  /**
   * Starts as null here; the DTO's field of the same name defaults to FALSE.
   */
  private com.norritec.base.api.datatypes.Bool isEligibleForArchiving;

  /**
   * Starts as null here, while the DTO's transactionId starts as an empty string.
   */
  private java.lang.String transactionId;

  private com.norritec.base.api.datatypes.DateTime endDateTime;

  private com.norritec.base.api.datatypes.Date startDateLocal;

  /**
   * Held as a full POJO object, as is measurementDataSnapshotType below; the remaining five
   * references hold only POJO ids.
   */
  private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO unitOfMeasure;

  private com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_POJO measurementDataSnapshotType;

  /**
   * Only the id of the usage subscription is kept, so reaching the related record means resolving
   * this id elsewhere.
   */
  private UsageSubscription_POJO_Id usageSubscriptionId;

  private TimeOfUseD1_POJO_Id timeOfUseId;

  private ServiceQuantityIdentifierD1_POJO_Id serviceQuantityIdentifierId;

  private ServicePointD1_POJO_Id servicePointId;

  private MeasuringComponent_POJO_Id measuringComponentId;

  /**
   * Returns whatever setId stored, or null if it was never called.
   */
  public MeasurementDataSnapshotScalar_POJO_Id getId() {
    return id;
  }

  public void setId(MeasurementDataSnapshotScalar_POJO_Id newId) {
    this.id = newId;
  }

  public Date getEndDateLocal() {
    return endDateLocal;
  }

  public void setEndDateLocal(Date value) {
    this.endDateLocal = value;
  }

  public BigDecimal getMeasurementValue1() {
    return measurementValue1;
  }

  public void setMeasurementValue1(BigDecimal value) {
    this.measurementValue1 = value;
  }

  public HibernatePOJOLookup getIrregularData() {
    return irregularData;
  }

  public void setIrregularData(HibernatePOJOLookup value) {
    this.irregularData = value;
  }

  public DateTime getLastUpdatedDateTime() {
    return lastUpdatedDateTime;
  }

  public void setLastUpdatedDateTime(DateTime value) {
    this.lastUpdatedDateTime = value;
  }

  public Date getIlmDate() {
    return ilmDate;
  }

  public void setIlmDate(Date value) {
    this.ilmDate = value;
  }

  public DateTime getStartDateTime() {
    return startDateTime;
  }

  public void setStartDateTime(DateTime value) {
    this.startDateTime = value;
  }

  public Bool getIsEligibleForArchiving() {
    return isEligibleForArchiving;
  }

  public void setIsEligibleForArchiving(Bool value) {
    this.isEligibleForArchiving = value;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String value) {
    this.transactionId = value;
  }

  public DateTime getEndDateTime() {
    return endDateTime;
  }

  public void setEndDateTime(DateTime value) {
    this.endDateTime = value;
  }

  public Date getStartDateLocal() {
    return startDateLocal;
  }

  public void setStartDateLocal(Date value) {
    this.startDateLocal = value;
  }

  /**
   * Returns the related POJO object itself rather than an id, unlike the getters for the five
   * id-only references.
   */
  public UnitOfMeasureD1_POJO getUnitOfMeasure() {
    return unitOfMeasure;
  }

  public void setUnitOfMeasure(UnitOfMeasureD1_POJO theValue) {
    this.unitOfMeasure = theValue;
  }

  public MeasurementDataSnapshotType_POJO getMeasurementDataSnapshotType() {
    return measurementDataSnapshotType;
  }

  public void setMeasurementDataSnapshotType(MeasurementDataSnapshotType_POJO theValue) {
    this.measurementDataSnapshotType = theValue;
  }

  public UsageSubscription_POJO_Id getUsageSubscriptionId() {
    return usageSubscriptionId;
  }

  public void setUsageSubscriptionId(UsageSubscription_POJO_Id newId) {
    this.usageSubscriptionId = newId;
  }

  public TimeOfUseD1_POJO_Id getTimeOfUseId() {
    return timeOfUseId;
  }

  public void setTimeOfUseId(TimeOfUseD1_POJO_Id newId) {
    this.timeOfUseId = newId;
  }

  public ServiceQuantityIdentifierD1_POJO_Id getServiceQuantityIdentifierId() {
    return serviceQuantityIdentifierId;
  }

  public void setServiceQuantityIdentifierId(
    ServiceQuantityIdentifierD1_POJO_Id newId) {
    this.serviceQuantityIdentifierId = newId;
  }

  public ServicePointD1_POJO_Id getServicePointId() {
    return servicePointId;
  }

  public void setServicePointId(ServicePointD1_POJO_Id newId) {
    this.servicePointId = newId;
  }

  public MeasuringComponent_POJO_Id getMeasuringComponentId() {
    return measuringComponentId;
  }

  public void setMeasuringComponentId(MeasuringComponent_POJO_Id newId) {
    this.measuringComponentId = newId;
  }

  @Override
  public String toString() {
    // Joins a fixed prefix with the id's own toString. If id was never set, the explicit
    // id.toString() call throws NullPointerException instead of returning text.
    return "Entity: " + id.toString();
  }
}

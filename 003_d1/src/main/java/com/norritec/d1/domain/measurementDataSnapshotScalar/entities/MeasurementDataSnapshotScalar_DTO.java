/*
 * Holds the field values of one MeasurementDataSnapshotScalar record as plain mutable state, with
 * each scalar field read and written through a getter/setter pair. Seven references to other
 * entities are kept only as id objects. Each fetch method turns its id into the entity by calling
 * getEntity, and returns null when the id is absent or reports itself null. getId and newEntity
 * narrow the untyped results of the base class to this entity's own types. The change handler
 * writes ilmDate, isEligibleForArchiving and lastUpdatedDateTime into an instance of this class
 * before an add.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.IrregularDataLookup;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

/**
 * Holds the persisted field values of MeasurementDataSnapshotScalar.
 * MeasurementDataSnapshotScalar_DTO contains no behaviors besides its getters, setters
 * and the fetch methods for the referenced entities.
 */

@SuppressWarnings("all")
public class MeasurementDataSnapshotScalar_DTO extends com.norritec.base.support.impl.AbstractDataTransferObject<MeasurementDataSnapshotScalar> {
  /**
   * Starts as null, like the other Date and DateTime fields here, so readers must handle null
   * until a value is set.
   */
  private com.norritec.base.api.datatypes.Date endDateLocal = null;

  /**
   * Starts at zero rather than null, so an unset measurement reads as 0. This is the ICU
   * BigDecimal, not java.math.BigDecimal.
   */
  private com.ibm.icu.math.BigDecimal measurementValue1 = com.ibm.icu.math.BigDecimal.ZERO;

  /**
   * Initialized with a lookup instance obtained from LookupHelper for this lookup class instead of
   * being left null.
   */
  private com.norritec.d1.api.lookup.IrregularDataLookup irregularData = com.norritec.base.api.datatypes.LookupHelper.getLookupInstance(com.norritec.d1.api.lookup.IrregularDataLookup.class, "");

  private com.norritec.base.api.datatypes.DateTime lastUpdatedDateTime = null;

  /**
   * Left null on construction; the change handler sets it to the system date when the record is
   * added.
   */
  private com.norritec.base.api.datatypes.Date ilmDate = null;

  private com.norritec.base.api.datatypes.DateTime startDateTime = null;

  /**
   * Defaults to FALSE; prepareToAdd in the change handler overwrites it with TRUE, so records
   * added through that path start out eligible.
   */
  private com.norritec.base.api.datatypes.Bool isEligibleForArchiving = com.norritec.base.api.datatypes.Bool.FALSE;

  /**
   * Starts as an empty string rather than null.
   */
  private java.lang.String transactionId = "";

  private com.norritec.base.api.datatypes.DateTime endDateTime = null;

  private com.norritec.base.api.datatypes.Date startDateLocal = null;

  /**
   * This and the other reference ids below have no initializer, so they start as null; each fetch
   * method checks for that before resolving.
   */
  private com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id unitOfMeasureId;

  private com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id measurementDataSnapshotTypeId;

  private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id usageSubscriptionId;

  private com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id timeOfUseId;

  private com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

  private com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id servicePointId;

  private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id measuringComponentId;

  /**
   * Leaves every field at the initial value declared above.
   */
  public MeasurementDataSnapshotScalar_DTO() {
  }

  /**
   * Returns the same entity name string as MeasurementDataSnapshotScalar_Id.getEntityName.
   */
  public String entityName() {
    return "measurementDataSnapshotScalar";
  }

  @Override
  public MeasurementDataSnapshotScalar_Id getId() {
    // Narrows the id held by the base class; the cast assumes the base stores a
    // MeasurementDataSnapshotScalar_Id.
    return (MeasurementDataSnapshotScalar_Id) getAbstractId();
  }

  public Date getEndDateLocal() {
    return endDateLocal;
  }

  public void setEndDateLocal(Date value) {
    endDateLocal = value;
  }

  public BigDecimal getMeasurementValue1() {
    return measurementValue1;
  }

  public void setMeasurementValue1(BigDecimal value) {
    measurementValue1 = value;
  }

  public IrregularDataLookup getIrregularData() {
    return irregularData;
  }

  public void setIrregularData(IrregularDataLookup value) {
    irregularData = value;
  }

  public DateTime getLastUpdatedDateTime() {
    return lastUpdatedDateTime;
  }

  /**
   * The change handler writes here the value that DateTimeHelper returns for the
   * lastUpdatedDateTime field.
   */
  public void setLastUpdatedDateTime(DateTime value) {
    lastUpdatedDateTime = value;
  }

  public Date getIlmDate() {
    return ilmDate;
  }

  public void setIlmDate(Date value) {
    ilmDate = value;
  }

  public DateTime getStartDateTime() {
    return startDateTime;
  }

  public void setStartDateTime(DateTime value) {
    startDateTime = value;
  }

  public Bool getIsEligibleForArchiving() {
    return isEligibleForArchiving;
  }

  public void setIsEligibleForArchiving(Bool value) {
    isEligibleForArchiving = value;
  }

  public String getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(String value) {
    transactionId = value;
  }

  public DateTime getEndDateTime() {
    return endDateTime;
  }

  public void setEndDateTime(DateTime value) {
    endDateTime = value;
  }

  public Date getStartDateLocal() {
    return startDateLocal;
  }

  public void setStartDateLocal(Date value) {
    startDateLocal = value;
  }

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
    return unitOfMeasureId;
  }

  public void setUnitOfMeasureId(UnitOfMeasureD1_Id theValue) {
    unitOfMeasureId = theValue;
  }

  /**
   * Resolves the stored unit-of-measure id to its entity. It returns null both when the field was
   * never set and when the id reports isNull; otherwise it returns what getEntity yields, cast to
   * UnitOfMeasureD1. For example, a DTO built with the no-argument constructor and never given
   * this id returns null without calling getEntity.
   */
  public UnitOfMeasureD1 fetchUnitOfMeasure() {
    UnitOfMeasureD1_Id id = getUnitOfMeasureId();

    // The null test must come first: the short-circuit && keeps isNull from being called on a null
    // reference.
    if ((id != null) && (!id.isNull())) {
      return (UnitOfMeasureD1) id.getEntity();
    } else {
      return null;
    }
  }

  public MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId() {
    return measurementDataSnapshotTypeId;
  }

  public void setMeasurementDataSnapshotTypeId(
    MeasurementDataSnapshotType_Id theValue) {
    measurementDataSnapshotTypeId = theValue;
  }

  /**
   * Same null-guarded lookup as fetchUnitOfMeasure, applied to the snapshot type id.
   */
  public MeasurementDataSnapshotType fetchMeasurementDataSnapshotType() {
    MeasurementDataSnapshotType_Id id = getMeasurementDataSnapshotTypeId();

    if ((id != null) && (!id.isNull())) {
      return (MeasurementDataSnapshotType) id.getEntity();
    } else {
      return null;
    }
  }

  public UsageSubscription_Id getUsageSubscriptionId() {
    return usageSubscriptionId;
  }

  public void setUsageSubscriptionId(UsageSubscription_Id theValue) {
    usageSubscriptionId = theValue;
  }

  /**
   * Same null-guarded lookup as fetchUnitOfMeasure, applied to the usage subscription id.
   */
  public UsageSubscription fetchUsageSubscription() {
    UsageSubscription_Id id = getUsageSubscriptionId();

    if ((id != null) && (!id.isNull())) {
      return (UsageSubscription) id.getEntity();
    } else {
      return null;
    }
  }

  public TimeOfUseD1_Id getTimeOfUseId() {
    return timeOfUseId;
  }

  public void setTimeOfUseId(TimeOfUseD1_Id theValue) {
    timeOfUseId = theValue;
  }

  /**
   * Same null-guarded lookup as fetchUnitOfMeasure, applied to the time-of-use id.
   */
  public TimeOfUseD1 fetchTimeOfUse() {
    TimeOfUseD1_Id id = getTimeOfUseId();

    if ((id != null) && (!id.isNull())) {
      return (TimeOfUseD1) id.getEntity();
    } else {
      return null;
    }
  }

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    return serviceQuantityIdentifierId;
  }

  public void setServiceQuantityIdentifierId(
    ServiceQuantityIdentifierD1_Id theValue) {
    serviceQuantityIdentifierId = theValue;
  }

  /**
   * Same null-guarded lookup as fetchUnitOfMeasure, applied to the service quantity identifier id.
   */
  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    ServiceQuantityIdentifierD1_Id id = getServiceQuantityIdentifierId();

    if ((id != null) && (!id.isNull())) {
      return (ServiceQuantityIdentifierD1) id.getEntity();
    } else {
      return null;
    }
  }

  public ServicePointD1_Id getServicePointId() {
    return servicePointId;
  }

  public void setServicePointId(ServicePointD1_Id theValue) {
    servicePointId = theValue;
  }

  /**
   * Same null-guarded lookup as fetchUnitOfMeasure, applied to the service point id.
   */
  public ServicePointD1 fetchServicePoint() {
    ServicePointD1_Id id = getServicePointId();

    if ((id != null) && (!id.isNull())) {
      return (ServicePointD1) id.getEntity();
    } else {
      return null;
    }
  }

  public MeasuringComponent_Id getMeasuringComponentId() {
    return measuringComponentId;
  }

  public void setMeasuringComponentId(MeasuringComponent_Id theValue) {
    measuringComponentId = theValue;
  }

  /**
   * Same null-guarded lookup as fetchUnitOfMeasure, applied to the measuring component id.
   */
  public MeasuringComponent fetchMeasuringComponent() {
    MeasuringComponent_Id id = getMeasuringComponentId();

    if ((id != null) && (!id.isNull())) {
      return (MeasuringComponent) id.getEntity();
    } else {
      return null;
    }
  }

  /**
   * Creates a new MeasurementDataSnapshotScalar entity from this DTO.
   */
  @Override
  public MeasurementDataSnapshotScalar newEntity() {
    // Delegates creation to the base class and narrows the result to
    // MeasurementDataSnapshotScalar; the cast assumes the base creates an instance of that type.
    return (MeasurementDataSnapshotScalar) abstractNewEntity();
  }
}

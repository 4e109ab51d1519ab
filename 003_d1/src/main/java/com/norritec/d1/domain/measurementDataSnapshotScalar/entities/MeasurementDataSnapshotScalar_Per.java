/*
 * Holds the persisted state of one scalar measurement snapshot (dates, a measured value, lookups
 * and references to related records) and converts it to and from
 * MeasurementDataSnapshotScalar_DTO. Every getter calls verifyFreshState before reading, while
 * setters write fields directly. Five references are kept only as ids, normalized to null when
 * empty, with the related entity fetched on demand and cached until the id changes. Unit of
 * measure and snapshot type are kept as both an entity and an id, and the id is what goes into the
 * DTO. setAbstractDTOValues is the inbound path, and getDTO is the outbound one that also supplies
 * the before-image for change handling.
 */
package com.norritec.d1.domain.measurementDataSnapshotScalar.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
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
import com.norritec.shared.common.EntityIsArchivedError;

public class MeasurementDataSnapshotScalar_Per extends MeasurementDataSnapshotScalar_Impl implements
    MeasurementDataSnapshotScalar, FrameworkBusinessEntity<MeasurementDataSnapshotScalar> {

  /**
   * The cast throws ClassCastException if the private id was ever set to another Id type, so
   * setPrivateId should only receive MeasurementDataSnapshotScalar_Id values.
   */
  public MeasurementDataSnapshotScalar_Id getId() {
    return (MeasurementDataSnapshotScalar_Id) getPrivateId();
  }

  public void setId(MeasurementDataSnapshotScalar_Id newId) {
    setPrivateId(newId);
  }

  private Date endDateLocal;
  
  private BigDecimal measurementValue1;

  private IrregularDataLookup irregularData;

  private DateTime lastUpdatedDateTime;

  private Date ilmDate;

  private DateTime startDateTime;

  private Bool isEligibleForArchiving;

  private String transactionId;

  private DateTime endDateTime;

  private Date startDateLocal;

  /**
   * Kept in step with unitOfMeasure by setUnitOfMeasure, but it is the id, not the entity, that
   * getDTO copies out, so the id survives when the entity is cleared in setAbstractDTOValues.
   */
  private UnitOfMeasureD1_Id _id_unitOfMeasure;

  private UnitOfMeasureD1 unitOfMeasure;

  private MeasurementDataSnapshotType_Id _id_measurementDataSnapshotType;

  private MeasurementDataSnapshotType measurementDataSnapshotType;

  /**
   * Holds null rather than an id whose isNull() is true, so a null check here is enough to know
   * there is no subscription.
   */
  private UsageSubscription_Id usageSubscriptionId;

  /** Lazily loaded entity for usageSubscriptionId. */
  private UsageSubscription _opt_usageSubscription;


  /**
   * The time of use, service quantity identifier, service point and measuring component references
   * follow the same pattern as the usage subscription: an id field plus an _opt_ cache that only
   * the fetch method fills.
   */
  private TimeOfUseD1_Id timeOfUseId;

  private TimeOfUseD1 _opt_timeOfUse;


  private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;

  private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;


  private ServicePointD1_Id servicePointId;

  private ServicePointD1 _opt_servicePoint;


  private MeasuringComponent_Id measuringComponentId;

  private MeasuringComponent _opt_measuringComponent;

  /**
   * Runs storePersistentFreshnessInfo on the new instance at construction, so it happens before
   * any getter can call verifyFreshState.
   */
  public MeasurementDataSnapshotScalar_Per() {

    storePersistentFreshnessInfo(this);
  }

  public Date getEndDateLocal() {

    verifyFreshState();
    return endDateLocal;
  }

  public void setEndDateLocal(Date value) {
    endDateLocal = value;
  }
  

  public BigDecimal getMeasurementValue1() {

    verifyFreshState();
    return measurementValue1;
  }

  public void setMeasurementValue1(BigDecimal value) {

    measurementValue1 = value;
  }

  public IrregularDataLookup getIrregularData() {

    verifyFreshState();
    return irregularData;
  }

  public void setIrregularData(IrregularDataLookup value) {

    irregularData = value;
  }

  public DateTime getLastUpdatedDateTime() {

    verifyFreshState();
    return lastUpdatedDateTime;
  }

  public void setLastUpdatedDateTime(DateTime value) {
    lastUpdatedDateTime = value;
  }

  public Date getIlmDate() {

    verifyFreshState();
    return ilmDate;
  }

  public void setIlmDate(Date value) {
    ilmDate = value;
  }

  public DateTime getStartDateTime() {

    verifyFreshState();
    return startDateTime;
  }

  public void setStartDateTime(DateTime value) {
    startDateTime = value;
  }



  public Bool getIsEligibleForArchiving() {

    verifyFreshState();
    return isEligibleForArchiving;
  }

  public void setIsEligibleForArchiving(Bool value) {

    isEligibleForArchiving = value;
  }

  public String getTransactionId() {

    verifyFreshState();
    return transactionId;
  }

  public void setTransactionId(String value) {

    transactionId = value;
  }

  public DateTime getEndDateTime() {

    verifyFreshState();
    return endDateTime;
  }

  public void setEndDateTime(DateTime value) {

    endDateTime = value;
  }

  public Date getStartDateLocal() {

    verifyFreshState();
    return startDateLocal;
  }

  public void setStartDateLocal(Date value) {

    startDateLocal = value;
  }

  public UnitOfMeasureD1 getUnitOfMeasure() {

    verifyFreshState();
    return unitOfMeasure;
  }

  /**
   * Setting null clears both the entity and its id, and otherwise the id is taken from the entity,
   * so the two cannot point at different records through this setter.
   */
  public void setUnitOfMeasure(UnitOfMeasureD1 theValue) {

    unitOfMeasure = theValue;
    if (theValue == null) {
      _id_unitOfMeasure = null;
    } else {
      _id_unitOfMeasure = theValue.getId();
    }
  }

  public MeasurementDataSnapshotType getMeasurementDataSnapshotType() {

    verifyFreshState();
    return measurementDataSnapshotType;
  }

  public void setMeasurementDataSnapshotType(MeasurementDataSnapshotType theValue) {

    measurementDataSnapshotType = theValue;
    if (theValue == null) {
      _id_measurementDataSnapshotType = null;
    } else {
      _id_measurementDataSnapshotType = theValue.getId();
    }
  }

  public UsageSubscription_Id getUsageSubscriptionId() {

    verifyFreshState();
    return usageSubscriptionId;
  }

  public void setUsageSubscriptionId(UsageSubscription_Id newId) {

    // An empty id is stored as null; for example, an id whose isNull() returns true leaves the
    // field null and later fetches return null without a lookup.
    if ((newId == null) || newId.isNull())
      usageSubscriptionId = null;
    else
      usageSubscriptionId = newId;
    // The cache is cleared even when the same id is passed again, so the next fetch reloads the
    // entity; without this a stale entity could be returned after the id changes.
    _opt_usageSubscription = null;
  }



  public UsageSubscription fetchUsageSubscription() {

    verifyFreshState();
    // Loads only when nothing is cached and an id exists, and if getEntity returns null nothing is
    // cached, so the next call tries the lookup again.
    if ((_opt_usageSubscription == null) && (usageSubscriptionId != null))
      _opt_usageSubscription = (UsageSubscription) usageSubscriptionId.getEntity();

    return _opt_usageSubscription;
  }


  public TimeOfUseD1_Id getTimeOfUseId() {

    verifyFreshState();
    return timeOfUseId;
  }

  public void setTimeOfUseId(TimeOfUseD1_Id newId) {

    if ((newId == null) || newId.isNull())
      timeOfUseId = null;
    else
      timeOfUseId = newId;
    _opt_timeOfUse = null;
  }



  public TimeOfUseD1 fetchTimeOfUse() {

    verifyFreshState();
    if ((_opt_timeOfUse == null) && (timeOfUseId != null))
      _opt_timeOfUse = (TimeOfUseD1) timeOfUseId.getEntity();

    return _opt_timeOfUse;
  }


  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {

    verifyFreshState();
    return serviceQuantityIdentifierId;
  }

  public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {

    if ((newId == null) || newId.isNull())
      serviceQuantityIdentifierId = null;
    else
      serviceQuantityIdentifierId = newId;
    _opt_serviceQuantityIdentifier = null;
  }



  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {

    verifyFreshState();
    if ((_opt_serviceQuantityIdentifier == null) && (serviceQuantityIdentifierId != null))
      _opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1) serviceQuantityIdentifierId.getEntity();

    return _opt_serviceQuantityIdentifier;
  }


  public ServicePointD1_Id getServicePointId() {

    verifyFreshState();
    return servicePointId;
  }

  public void setServicePointId(ServicePointD1_Id newId) {

    if ((newId == null) || newId.isNull())
      servicePointId = null;
    else
      servicePointId = newId;
    _opt_servicePoint = null;
  }



  public ServicePointD1 fetchServicePoint() {

    verifyFreshState();
    if ((_opt_servicePoint == null) && (servicePointId != null))
      _opt_servicePoint = (ServicePointD1) servicePointId.getEntity();

    return _opt_servicePoint;
  }


  public MeasuringComponent_Id getMeasuringComponentId() {

    verifyFreshState();
    return measuringComponentId;
  }

  public void setMeasuringComponentId(MeasuringComponent_Id newId) {

    if ((newId == null) || newId.isNull())
      measuringComponentId = null;
    else
      measuringComponentId = newId;
    _opt_measuringComponent = null;
  }



  public MeasuringComponent fetchMeasuringComponent() {

    verifyFreshState();
    if ((_opt_measuringComponent == null) && (measuringComponentId != null))
      _opt_measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();

    return _opt_measuringComponent;
  }

  @Override
  public void setDTO(DataTransferObject<MeasurementDataSnapshotScalar> dto) {

    setDTOEtc(dto);
  }

  /**
   * Scalar fields are copied as held, the five optional references go through their getters, and
   * unit of measure and snapshot type are copied as their _id fields rather than the entities.
   */
  public MeasurementDataSnapshotScalar_DTO getDTO() {

    verifyFreshState();
    MeasurementDataSnapshotScalar_DTO dto = new MeasurementDataSnapshotScalar_DTO();
    dto.setId(getId());
    dto.setEndDateLocal(endDateLocal);
    dto.setMeasurementValue1(measurementValue1);
    dto.setIrregularData(irregularData);
    dto.setLastUpdatedDateTime(lastUpdatedDateTime);
    dto.setIlmDate(ilmDate);
    dto.setStartDateTime(startDateTime);
    dto.setIsEligibleForArchiving(isEligibleForArchiving);
    dto.setTransactionId(transactionId);
    dto.setEndDateTime(endDateTime);
    dto.setStartDateLocal(startDateLocal);
    dto.setUsageSubscriptionId(getUsageSubscriptionId());
    dto.setTimeOfUseId(getTimeOfUseId());
    dto.setServiceQuantityIdentifierId(getServiceQuantityIdentifierId());
    dto.setServicePointId(getServicePointId());
    dto.setMeasuringComponentId(getMeasuringComponentId());
    dto.setUnitOfMeasureId(_id_unitOfMeasure);
    dto.setMeasurementDataSnapshotTypeId(_id_measurementDataSnapshotType);
    return dto;
  }

  public String entityName() {

    return "measurementDataSnapshotScalar";
  }

  public void delete() {

    executeDelete();
  }


  /**
   * Copies the values of the given DTO into this entity and returns the previous
   * state as a DTO when an existing entity is changed with change handling enabled.
   */
  public DataTransferObject<MeasurementDataSnapshotScalar> setAbstractDTOValues(
      DataTransferObject<MeasurementDataSnapshotScalar> newDto) {

    MeasurementDataSnapshotScalar_DTO dto = (MeasurementDataSnapshotScalar_DTO) newDto;

    Id id = getPrivateId();
    // An entity counts as new when it has no id or an id whose isNull() is true; only existing
    // entities produce an old DTO.
    boolean beingAdded = (id == null) || id.isNull();

    verifyFreshState();

    // The before-image must be taken here, before any field is overwritten below, or it would hold
    // the new values; it stays null for new entities or when change handling is disabled.
    MeasurementDataSnapshotScalar_DTO oldDto = null;
    FrameworkSession session = (FrameworkSession) getSession();
    if (!beingAdded && !session.isChangeHandlingDisabled()) {
      oldDto = getDTO();
    }

    PersistenceStrategy strategy = getPersistenceStrategy();
    // The id is read from the dto only after this call returns, so the id that is stored is
    // whatever the dto holds at that point.
    privateSetAbstractDTOValuesMiddle(beingAdded, MeasurementDataSnapshotScalar_Id.NULL, dto,
        strategy);
    Id newId = dto.getId();
    // When the strategy says not to set internal values, no field of this entity is changed here,
    // yet the old DTO is still returned.
    if (strategy.shouldSetInternalValuesFromSetDto()) {
      // An empty id is stored as null, matching how beingAdded tests for a missing id.
      id = (newId == null) || newId.isNull() ? null : newId;
      setPrivateId(id);
      endDateLocal = dto.getEndDateLocal();
      measurementValue1 = dto.getMeasurementValue1();
      irregularData = dto.getIrregularData();
      lastUpdatedDateTime = dto.getLastUpdatedDateTime();
      ilmDate = dto.getIlmDate();
      startDateTime = dto.getStartDateTime();
      isEligibleForArchiving = dto.getIsEligibleForArchiving();
      transactionId = dto.getTransactionId();
      endDateTime = dto.getEndDateTime();
      startDateLocal = dto.getStartDateLocal();

      // These references go through their setters so that empty ids become null and each cached
      // entity is dropped; assigning the fields directly would skip both.
      setUsageSubscriptionId(dto.getUsageSubscriptionId());

      setTimeOfUseId(dto.getTimeOfUseId());

      setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());

      setServicePointId(dto.getServicePointId());

      setMeasuringComponentId(dto.getMeasuringComponentId());

      // The id is assigned straight from the dto rather than through setUnitOfMeasure, so it is
      // set even when the entity cannot be fetched.
      _id_unitOfMeasure = dto.getUnitOfMeasureId();
      // The foreign key check runs before the fetch, so an id that fails it never reaches
      // fetchUnitOfMeasure.
      validateForeignKeyExists(_id_unitOfMeasure);
      try {
        unitOfMeasure = dto.fetchUnitOfMeasure();
      } catch (EntityIsArchivedError err) {
        // An archived unit of measure leaves the entity null but keeps _id_unitOfMeasure, so
        // getUnitOfMeasure returns null while getDTO still reports the id.
        unitOfMeasure = null;
      }
      // Same sequence as for unit of measure: the id is assigned and checked first, then the
      // entity is fetched, and an archived type leaves only the id set.
      _id_measurementDataSnapshotType = dto.getMeasurementDataSnapshotTypeId();
      validateForeignKeyExists(_id_measurementDataSnapshotType);
      try {
        measurementDataSnapshotType = dto.fetchMeasurementDataSnapshotType();
      } catch (EntityIsArchivedError err) {
        // The archived case is swallowed so that one archived type does not stop the rest of the
        // DTO values from being applied.
        measurementDataSnapshotType = null;
      }

    }
    // Callers get null for a new entity, with change handling disabled, and otherwise the state
    // that held before this call.
    return oldDto;
  }
}

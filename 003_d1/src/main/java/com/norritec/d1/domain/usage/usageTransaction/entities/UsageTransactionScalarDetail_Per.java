/*
 * Holds the persisted state of one usage-transaction scalar detail row. It keeps plain
 * measurement, quantity and lookup fields, a measuring-component reference stored alongside its
 * id, and six foreign-key ids, each paired with a lazily loaded entity cache. Field getters and
 * fetch methods call verifyFreshState before reading, while setters write directly. getDTO copies
 * the fields out into a fresh DTO. setAbstractDTOValues goes the other way: it snapshots the old
 * DTO when an existing row changes, then, if the persistence strategy allows, loads every field
 * from the new DTO. The composite id supplies the owning usage transaction, service point and
 * sequence.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.MeasuresPeakQuantityLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class UsageTransactionScalarDetail_Per extends UsageTransactionScalarDetail_Impl implements UsageTransactionScalarDetail, FrameworkBusinessEntity<UsageTransactionScalarDetail> {
  private DateTime startDateTime;
  private BigDecimal startMeasurement;
  private DateTime endDateTime;
  private BigDecimal endMeasurement;
  private BigDecimal quantity;
  private BigDecimal finalQuantity;
  private UsageD1Lookup usage;
  private MeasuringComponentUsageLookup howToUse;
  private MeasuresPeakQuantityLookup measuresPeakQuantity;
  private BigDecimal appliedMultiplier;
  private BigInteger usePercent;
  private String usageGroup;
  private String usageRule;
  private String businessObjectDataArea;
  private String measurementCondition;
  /**
   * This mirrors measuringComponent's id and is what getDTO exports; setMeasuringComponent keeps
   * the two in step, while setAbstractDTOValues sets this id first and only then fetches the
   * entity.
   */
  private MeasuringComponent_Id _id_measuringComponent;
  private com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent measuringComponent;
  /**
   * Each of the six id fields below is paired with an _opt_ cache of the entity it names. The id
   * is what getDTO exports; the cache is filled only by the matching fetch method and is cleared
   * by the matching id setter.
   */
  private UnitOfMeasureD1_Id finalUnitOfMeasureId;
  private UnitOfMeasureD1 _opt_finalUnitOfMeasure;
  private UnitOfMeasureD1_Id unitOfMeasureId;
  private UnitOfMeasureD1 _opt_unitOfMeasure;
  private TimeOfUseD1_Id timeOfUseId;
  private TimeOfUseD1 _opt_timeOfUse;
  private TimeOfUseD1_Id finalTimeOfUseId;
  private TimeOfUseD1 _opt_finalTimeOfUse;
  private ServiceQuantityIdentifierD1_Id finalServiceQuantityIdentifierId;
  private ServiceQuantityIdentifierD1 _opt_finalServiceQuantityIdentifier;
  private ServiceQuantityIdentifierD1_Id serviceQuantityIdentifierId;
  private ServiceQuantityIdentifierD1 _opt_serviceQuantityIdentifier;

  /**
   * Freshness info is stored for the new instance at construction, before any getter runs its
   * verifyFreshState check.
   */
  public UsageTransactionScalarDetail_Per() {
    storePersistentFreshnessInfo(this);
  }

  /**
   * Unlike the field getters, this reads the private id without a verifyFreshState check and casts
   * it to the concrete id type.
   */
  public UsageTransactionScalarDetail_Id getId() {
    return (UsageTransactionScalarDetail_Id) getPrivateId();
  }

  public void setId(UsageTransactionScalarDetail_Id newId) {
    setPrivateId(newId);
  }

  public DateTime getStartDateTime() {
    verifyFreshState();

    return startDateTime;
  }

  public void setStartDateTime(DateTime value) {
    startDateTime = value;
  }

  public BigDecimal getStartMeasurement() {
    verifyFreshState();

    return startMeasurement;
  }

  public void setStartMeasurement(BigDecimal value) {
    startMeasurement = value;
  }

  public DateTime getEndDateTime() {
    verifyFreshState();

    return endDateTime;
  }

  public void setEndDateTime(DateTime value) {
    endDateTime = value;
  }

  public BigDecimal getEndMeasurement() {
    verifyFreshState();

    return endMeasurement;
  }

  public void setEndMeasurement(BigDecimal value) {
    endMeasurement = value;
  }

  public BigDecimal getQuantity() {
    verifyFreshState();

    return quantity;
  }

  public void setQuantity(BigDecimal value) {
    quantity = value;
  }

  public BigDecimal getFinalQuantity() {
    verifyFreshState();

    return finalQuantity;
  }

  public void setFinalQuantity(BigDecimal value) {
    finalQuantity = value;
  }

  public UsageD1Lookup getUsage() {
    verifyFreshState();

    return usage;
  }

  public void setUsage(UsageD1Lookup value) {
    usage = value;
  }

  public MeasuringComponentUsageLookup getHowToUse() {
    verifyFreshState();

    return howToUse;
  }

  public void setHowToUse(MeasuringComponentUsageLookup value) {
    howToUse = value;
  }

  public MeasuresPeakQuantityLookup getMeasuresPeakQuantity() {
    verifyFreshState();

    return measuresPeakQuantity;
  }

  public void setMeasuresPeakQuantity(MeasuresPeakQuantityLookup value) {
    measuresPeakQuantity = value;
  }

  public BigDecimal getAppliedMultiplier() {
    verifyFreshState();

    return appliedMultiplier;
  }

  public void setAppliedMultiplier(BigDecimal value) {
    appliedMultiplier = value;
  }

  public BigInteger getUsePercent() {
    verifyFreshState();

    return usePercent;
  }

  public void setUsePercent(BigInteger value) {
    usePercent = value;
  }

  public String getUsageGroup() {
    verifyFreshState();

    return usageGroup;
  }

  public void setUsageGroup(String value) {
    usageGroup = value;
  }

  public String getUsageRule() {
    verifyFreshState();

    return usageRule;
  }

  public void setUsageRule(String value) {
    usageRule = value;
  }

  public String getBusinessObjectDataArea() {
    verifyFreshState();

    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    businessObjectDataArea = value;
  }

  public String getMeasurementCondition() {
    verifyFreshState();

    return measurementCondition;
  }

  public void setMeasurementCondition(String value) {
    measurementCondition = value;
  }

  public MeasuringComponent getMeasuringComponent() {
    verifyFreshState();

    return measuringComponent;
  }

  /**
   * Passing null clears both the entity and its id; otherwise the id is taken from the entity so
   * the id that getDTO exports matches it.
   */
  public void setMeasuringComponent(MeasuringComponent theValue) {
    measuringComponent = theValue;

    if (theValue == null) {
      _id_measuringComponent = null;
    } else {
      _id_measuringComponent = theValue.getId();
    }
  }

  public UnitOfMeasureD1_Id getFinalUnitOfMeasureId() {
    verifyFreshState();

    return finalUnitOfMeasureId;
  }

  /**
   * An id object whose isNull() is true is stored as Java null, so later code needs only a null
   * check; for example, a DTO carrying such an id leaves finalUnitOfMeasureId null and
   * fetchFinalUnitOfMeasure returns null. The cached entity is dropped on every call, even when
   * the id is unchanged.
   */
  public void setFinalUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
    if ((newId != null) && newId.isNull()) {
      finalUnitOfMeasureId = null;
    } else {
      finalUnitOfMeasureId = newId;
    }

    _opt_finalUnitOfMeasure = null;
  }

  /**
   * Resolves the entity from the id on the first call and caches it, and later calls return the
   * cache until the setter clears it. With no id it returns null and caches nothing, so each later
   * call checks the id again.
   */
  public UnitOfMeasureD1 fetchFinalUnitOfMeasure() {
    verifyFreshState();

    if (_opt_finalUnitOfMeasure == null) {
      if (finalUnitOfMeasureId != null) {
        _opt_finalUnitOfMeasure = (UnitOfMeasureD1) finalUnitOfMeasureId.getEntity();
      }
    }

    return _opt_finalUnitOfMeasure;
  }

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {
    verifyFreshState();

    return unitOfMeasureId;
  }

  /**
   * Same null-id normalisation and cache reset as setFinalUnitOfMeasureId.
   */
  public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {
    if ((newId != null) && newId.isNull()) {
      unitOfMeasureId = null;
    } else {
      unitOfMeasureId = newId;
    }

    _opt_unitOfMeasure = null;
  }

  /**
   * Lazy, cached lookup that works like fetchFinalUnitOfMeasure.
   */
  public UnitOfMeasureD1 fetchUnitOfMeasure() {
    verifyFreshState();

    if (_opt_unitOfMeasure == null) {
      if (unitOfMeasureId != null) {
        _opt_unitOfMeasure = (UnitOfMeasureD1) unitOfMeasureId.getEntity();
      }
    }

    return _opt_unitOfMeasure;
  }

  public TimeOfUseD1_Id getTimeOfUseId() {
    verifyFreshState();

    return timeOfUseId;
  }

  /**
   * Same null-id normalisation and cache reset as the unit-of-measure setters.
   */
  public void setTimeOfUseId(TimeOfUseD1_Id newId) {
    if ((newId != null) && newId.isNull()) {
      timeOfUseId = null;
    } else {
      timeOfUseId = newId;
    }

    _opt_timeOfUse = null;
  }

  public TimeOfUseD1 fetchTimeOfUse() {
    verifyFreshState();

    if (_opt_timeOfUse == null) {
      if (timeOfUseId != null) {
        _opt_timeOfUse = (TimeOfUseD1) timeOfUseId.getEntity();
      }
    }

    return _opt_timeOfUse;
  }

  public TimeOfUseD1_Id getFinalTimeOfUseId() {
    verifyFreshState();

    return finalTimeOfUseId;
  }

  /**
   * Same null-id normalisation and cache reset as the other id setters.
   */
  public void setFinalTimeOfUseId(TimeOfUseD1_Id newId) {
    if ((newId != null) && newId.isNull()) {
      finalTimeOfUseId = null;
    } else {
      finalTimeOfUseId = newId;
    }

    _opt_finalTimeOfUse = null;
  }

  public TimeOfUseD1 fetchFinalTimeOfUse() {
    verifyFreshState();

    if (_opt_finalTimeOfUse == null) {
      if (finalTimeOfUseId != null) {
        _opt_finalTimeOfUse = (TimeOfUseD1) finalTimeOfUseId.getEntity();
      }
    }

    return _opt_finalTimeOfUse;
  }

  public ServiceQuantityIdentifierD1_Id getFinalServiceQuantityIdentifierId() {
    verifyFreshState();

    return finalServiceQuantityIdentifierId;
  }

  /**
   * Same null-id normalisation and cache reset as the other id setters.
   */
  public void setFinalServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
    if ((newId != null) && newId.isNull()) {
      finalServiceQuantityIdentifierId = null;
    } else {
      finalServiceQuantityIdentifierId = newId;
    }

    _opt_finalServiceQuantityIdentifier = null;
  }

  public ServiceQuantityIdentifierD1 fetchFinalServiceQuantityIdentifier() {
    verifyFreshState();

    if (_opt_finalServiceQuantityIdentifier == null) {
      if (finalServiceQuantityIdentifierId != null) {
        _opt_finalServiceQuantityIdentifier = (ServiceQuantityIdentifierD1) finalServiceQuantityIdentifierId.getEntity();
      }
    }

    return _opt_finalServiceQuantityIdentifier;
  }

  public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId() {
    verifyFreshState();

    return serviceQuantityIdentifierId;
  }

  /**
   * Same null-id normalisation and cache reset as the other id setters.
   */
  public void setServiceQuantityIdentifierId(ServiceQuantityIdentifierD1_Id newId) {
    if ((newId != null) && newId.isNull()) {
      serviceQuantityIdentifierId = null;
    } else {
      serviceQuantityIdentifierId = newId;
    }

    _opt_serviceQuantityIdentifier = null;
  }

  public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier() {
    verifyFreshState();

    if (_opt_serviceQuantityIdentifier == null) {
      if (serviceQuantityIdentifierId != null) {
        _opt_serviceQuantityIdentifier = (ServiceQuantityIdentifierD1) serviceQuantityIdentifierId.getEntity();
      }
    }

    return _opt_serviceQuantityIdentifier;
  }

  /**
   * Delegates entirely to the inherited setDTOEtc, with no checks of its own.
   */
  public void setDTO(DataTransferObject<UsageTransactionScalarDetail> dto) {
    setDTOEtc(dto);
  }

  /**
   * Builds a new DTO on each call from the raw fields, the version and the foreign-key ids. The
   * measuring component goes out as its stored id, and none of the fetch methods or _opt_ caches
   * are used.
   */
  public UsageTransactionScalarDetail_DTO getDTO() {
    verifyFreshState();

    UsageTransactionScalarDetail_DTO dto = new UsageTransactionScalarDetail_DTO();

    dto.setId(getId());
    dto.setStartDateTime(startDateTime);
    dto.setStartMeasurement(startMeasurement);
    dto.setEndDateTime(endDateTime);
    dto.setEndMeasurement(endMeasurement);
    dto.setQuantity(quantity);
    dto.setFinalQuantity(finalQuantity);
    dto.setUsage(usage);
    dto.setHowToUse(howToUse);
    dto.setMeasuresPeakQuantity(measuresPeakQuantity);
    dto.setAppliedMultiplier(appliedMultiplier);
    dto.setUsePercent(usePercent);
    dto.setUsageGroup(usageGroup);
    dto.setUsageRule(usageRule);
    dto.setBusinessObjectDataArea(businessObjectDataArea);
    dto.setMeasurementCondition(measurementCondition);
    dto.setVersion(getVersion());
    dto.setFinalUnitOfMeasureId(getFinalUnitOfMeasureId());
    dto.setUnitOfMeasureId(getUnitOfMeasureId());
    dto.setTimeOfUseId(getTimeOfUseId());
    dto.setFinalTimeOfUseId(getFinalTimeOfUseId());
    dto.setFinalServiceQuantityIdentifierId(getFinalServiceQuantityIdentifierId());
    dto.setServiceQuantityIdentifierId(getServiceQuantityIdentifierId());
    dto.setMeasuringComponentId(_id_measuringComponent);

    return dto;
  }

  public String entityName() {
    return "usageTransactionScalarDetail";
  }

  /**
   * These three read parts of the composite id through getId(), so they throw a
   * NullPointerException if no id has been set.
   */
  public UsageTransaction fetchIdUsage() {
    return getId().getUsage();
  }

  public ServicePointD1 fetchIdServicePoint() {
    return getId().getServicePoint();
  }

  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  /**
   * Returns at most one list: the owning usage transaction's scalar-detail list, or an empty list
   * when the id names no usage transaction. A new ArrayList is built on every call.
   */
  public final List<SimpleEntityList<UsageTransactionScalarDetail>> getOwningLists() {
    List<SimpleEntityList<UsageTransactionScalarDetail>> owners = new ArrayList<SimpleEntityList<UsageTransactionScalarDetail>>();
    UsageTransaction myUsageTransaction = getId().getUsage();

    if (null != myUsageTransaction) {
      owners.add(myUsageTransaction.getUsageTransactionScalarDetails());
    }

    return owners;
  }

  /**
   * Returns the pre-change DTO only for an existing row while change handling is enabled; for a
   * new row, or when change handling is disabled, it returns null.
   */
  public DataTransferObject<UsageTransactionScalarDetail> setAbstractDTOValues(DataTransferObject<UsageTransactionScalarDetail> newDto) {
    UsageTransactionScalarDetail_DTO dto = (UsageTransactionScalarDetail_DTO) newDto;

    Id id = getPrivateId();
    // A missing id, or one whose isNull() is true, means the entity is being added, so there is no
    // old state to snapshot.
    boolean beingAdded = (id == null) || id.isNull();
    verifyFreshState();

    UsageTransactionScalarDetail_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

    // The snapshot is taken before any field is overwritten, so it holds the prior values.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs the inherited middle step with the NULL id constant before any local field is copied.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionScalarDetail_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // When the strategy says no, the fields stay as they were and only the snapshot, or null, is
    // returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id whose isNull() is true is stored as null, which matches the beingAdded test
      // above.
      id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;

      setPrivateId(id);
      startDateTime = dto.getStartDateTime();
      startMeasurement = dto.getStartMeasurement();
      endDateTime = dto.getEndDateTime();
      endMeasurement = dto.getEndMeasurement();
      quantity = dto.getQuantity();
      finalQuantity = dto.getFinalQuantity();
      usage = dto.getUsage();
      howToUse = dto.getHowToUse();
      measuresPeakQuantity = dto.getMeasuresPeakQuantity();
      appliedMultiplier = dto.getAppliedMultiplier();
      usePercent = dto.getUsePercent();
      usageGroup = dto.getUsageGroup();
      usageRule = dto.getUsageRule();
      businessObjectDataArea = dto.getBusinessObjectDataArea();
      measurementCondition = dto.getMeasurementCondition();

      // Foreign keys go through their setters so that null ids are normalised and stale entity
      // caches are cleared.
      setFinalUnitOfMeasureId(dto.getFinalUnitOfMeasureId());
      setUnitOfMeasureId(dto.getUnitOfMeasureId());
      setTimeOfUseId(dto.getTimeOfUseId());
      setFinalTimeOfUseId(dto.getFinalTimeOfUseId());
      setFinalServiceQuantityIdentifierId(dto.getFinalServiceQuantityIdentifierId());
      setServiceQuantityIdentifierId(dto.getServiceQuantityIdentifierId());
      // The measuring component id is assigned directly and checked with validateForeignKeyExists
      // before the entity is fetched.
      _id_measuringComponent = dto.getMeasuringComponentId();
      validateForeignKeyExists(_id_measuringComponent);

      // An archived measuring component leaves the entity field null while _id_measuringComponent
      // keeps the id, so getDTO still exports the reference.
      try {
        measuringComponent = dto.fetchMeasuringComponent();
      } catch (EntityIsArchivedError error) {
        measuringComponent = null;
      }

      // The DTO's version is passed to touchVersion only after all fields are copied.
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }
}

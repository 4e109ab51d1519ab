package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.requestType.RequestType;
import com.norritec.base.domain.common.requestType.RequestType_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeFrequencyLookup;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.api.lookup.ConsumptionRetrievalMethodLookup;
import com.norritec.d1.api.lookup.MultipleConditionResolutionModeLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * Persistent form of a consumption extract type. Getters check freshness before reading, while
 * plain setters write the fields without that check. Each reference is held as an ID plus a lazily
 * fetched entity, and each child collection as a raw set plus a lazily built wrapper.
 */
public class ConsumptionExtractType_Per extends ConsumptionExtractType_Impl implements ConsumptionExtractType, FrameworkBusinessEntity<ConsumptionExtractType> {

  private ConsumptionExtractTypeStatusLookup consumptionExtractTypeStatus;

  private TimeInterval secondsPerInterval;

  private DateTime extractThroughDate;

  private Time extractCutoffTime;

  private ConsumptionExtractTypeFrequencyLookup consumptionExtractTypeFrequency;

  private String businessObjectDataArea;

  private SubscriptionTypeLookup subscriptionType;

  private ConsumptionRetrievalMethodLookup consumptionRetrievalMethod;

  private String measurementCondition;

  private MultipleConditionResolutionModeLookup multipleConditionResolutionMode;

  /** Id of the referenced {@link BusinessObject}. */
  private BusinessObject_Id _id_businessObject;

  /** The business object to which this consumptionExtractType belongs. */
  private BusinessObject businessObject;

  private RequestType_Id requestTypeId;

  private RequestType _opt_requestType;

  private UnitOfMeasureD1_Id unitOfMeasureId;

  private UnitOfMeasureD1 _opt_unitOfMeasure;

  private TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId;

  private TimeOfUseMapTemplateD1 _opt_timeOfUseMapTemplate;

  private TimeOfUseMapD1_Id timeOfUseMapId;

  private TimeOfUseMapD1 _opt_timeOfUseMap;

  private BatchControl_Id historicalCorrectionBatchCtrlId;

  private BatchControl _opt_historicalCorrectionBatchCtrl;

  private BatchControl_Id initialLoadBatchControlId;

  private BatchControl _opt_initialLoadBatchControl;

  private Set<ConsumptionExtractTypeAlgorithm> algorithms = new HashSet<>();

  private ConsumptionExtractTypeAlgorithms algorithmsList;

  private Set<ConsumptionExtractTypeCharacteristic> characteristics = new HashSet<>();

  private ConsumptionExtractTypeCharacteristics characteristicsList;

  private Set<ConsumptionExtractTypeUsType> usTypes = new HashSet<>();

  private ConsumptionExtractTypeUsTypes usTypesList;

  private Set<ConsumptionExtractTypeIrreDataFlagMapping> irreDataFlagMappings = new HashSet<>();

  private ConsumptionExtractTypeIrreDataFlagMappings irreDataFlagMappingsList;

  private Set<ConsumptionExtractTypeMdsType> mdsTypes = new HashSet<>();

  private ConsumptionExtractTypeMdsTypes mdsTypesList;

  private Set<ConsumptionExtractTypeSpType> sptypes = new HashSet<>();

  private ConsumptionExtractTypeSptypes sptypesList;

  /**
   * Constructor
   */
  public ConsumptionExtractType_Per() {

    super();

    // Freshness info is stored once the superclass is set up, so verifyFreshState in every getter
    // has something to check against.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Retrieves the identifier for this Consumption Extract Type. This value may be null.
   * 
   */
  public ConsumptionExtractType_Id getId() {

    return (ConsumptionExtractType_Id) getPrivateId();
  }

  /**
   * Sets the identifier for this Consumption Extract Type. This value may be null.
   * 
   */
  public void setId(ConsumptionExtractType_Id newId) {

    setPrivateId(newId);
  }

  /**
   * Retrieves the value for the 'Consumption Extract Type Status' attribute. This value may be null.
   * 
   */
  public ConsumptionExtractTypeStatusLookup getConsumptionExtractTypeStatus() {

    // Getters call verifyFreshState before returning a field. The matching setters do not, so a
    // write never goes through that check.
    verifyFreshState();
    return consumptionExtractTypeStatus;
  }

  /**
   * Sets the value for the 'Consumption Extract Type Status' attribute. This value may be null.
   * 
   */
  public void setConsumptionExtractTypeStatus(ConsumptionExtractTypeStatusLookup value) {

    this.consumptionExtractTypeStatus = value;
  }

  /**
   * Retrieves the value for the 'Seconds per interval' attribute. This value may be null.
   * 
   */
  public TimeInterval getSecondsPerInterval() {

    verifyFreshState();
    return secondsPerInterval;
  }

  /**
   * Sets the value for the 'Seconds per interval' attribute. This value may be null.
   * 
   */
  public void setSecondsPerInterval(TimeInterval value) {

    this.secondsPerInterval = value;
  }

  /**
   * Retrieves the value for the 'Extract through date' attribute. This value may be null.
   * 
   */
  public DateTime getExtractThroughDate() {

    verifyFreshState();
    return extractThroughDate;
  }

  /**
   * Sets the value for the 'Extract through date' attribute. This value may be null.
   * 
   */
  public void setExtractThroughDate(DateTime value) {

    this.extractThroughDate = value;
  }

  /**
   * Retrieves the value for the 'Extract cutoff time' attribute. This value may be null.
   * 
   */
  public Time getExtractCutoffTime() {

    verifyFreshState();
    return extractCutoffTime;
  }

  /**
   * Sets the value for the 'Extract cutoff time' attribute. This value may be null.
   * 
   */
  public void setExtractCutoffTime(Time value) {

    this.extractCutoffTime = value;
  }

  /**
   * Retrieves the value for the 'Consumption Extract Type Frequency' attribute. This value may be null.
   * 
   */
  public ConsumptionExtractTypeFrequencyLookup getConsumptionExtractTypeFrequency() {

    verifyFreshState();
    return consumptionExtractTypeFrequency;
  }

  /**
   * Sets the value for the 'Consumption Extract Type Frequency' attribute. This value may be null.
   * 
   */
  public void setConsumptionExtractTypeFrequency(ConsumptionExtractTypeFrequencyLookup value) {

    this.consumptionExtractTypeFrequency = value;
  }

  /**
   * Retrieves the value for the 'Business Object Data Area' attribute. This value may be null.
   * 
   */
  public String getBusinessObjectDataArea() {

    verifyFreshState();
    return businessObjectDataArea;
  }

  /**
   * Sets the value for the 'Business Object Data Area' attribute. This value may be null.
   * 
   */
  public void setBusinessObjectDataArea(String value) {

    this.businessObjectDataArea = value;
  }

  /**
   * Retrieves the value for the 'Subscription Type' attribute. This value may be null.
   * 
   */
  public SubscriptionTypeLookup getSubscriptionType() {

    verifyFreshState();
    return subscriptionType;
  }

  /**
   * Sets the value for the 'Subscription Type' attribute. This value may be null.
   * 
   */
  public void setSubscriptionType(SubscriptionTypeLookup value) {

    this.subscriptionType = value;
  }

  /**
   * Retrieves the value for the 'Consumption Retrieval Method' attribute. This value may be null.
   * 
   */
  public ConsumptionRetrievalMethodLookup getConsumptionRetrievalMethod() {

    verifyFreshState();
    return consumptionRetrievalMethod;
  }

  /**
   * Sets the value for the 'Consumption Retrieval Method' attribute. This value may be null.
   * 
   */
  public void setConsumptionRetrievalMethod(ConsumptionRetrievalMethodLookup value) {

    this.consumptionRetrievalMethod = value;
  }

  /**
   * Retrieves the value for the 'Measurement Condition' attribute. This value may be null.
   * 
   */
  public String getMeasurementCondition() {

    verifyFreshState();
    return measurementCondition;
  }

  /**
   * Sets the value for the 'Measurement Condition' attribute. This value may be null.
   * 
   */
  public void setMeasurementCondition(String value) {

    this.measurementCondition = value;
  }

  /**
   * Retrieves the value for the 'Multiple Condition Resolution Mode' attribute. This value may be null.
   * 
   */
  public MultipleConditionResolutionModeLookup getMultipleConditionResolutionMode() {

    verifyFreshState();
    return multipleConditionResolutionMode;
  }

  /**
   * Sets the value for the 'Multiple Condition Resolution Mode' attribute. This value may be null.
   * 
   */
  public void setMultipleConditionResolutionMode(MultipleConditionResolutionModeLookup value) {

    this.multipleConditionResolutionMode = value;
  }

  /**
   * Retrieves the value for the 'Business Object' relationship. This value may be null.
   * <p>
   * The business object to which this consumptionExtractType belongs.
   */
  public BusinessObject getBusinessObject() {

    verifyFreshState();
    return this.businessObject;
  }

  /**
   * Sets the value for the 'Business Object' relationship. This value may be null.
   * <p>
   * The business object to which this consumptionExtractType belongs.
   */
  public void setBusinessObject(BusinessObject theValue) {

    this.businessObject = theValue;

    // The entity and its ID are kept in step. Passing null clears both, so getDTO never reports a
    // stale business object ID.
    if (theValue == null) {
      this._id_businessObject = null;
    }
    else {
      this._id_businessObject = (BusinessObject_Id) theValue.getId();
    }
  }

  public RequestType_Id getRequestTypeId() {

    verifyFreshState();

    return requestTypeId;
  }

  public void setRequestTypeId(RequestType_Id newId) {

    // An ID object whose isNull() is true is stored as null. The fetch methods then see it as
    // absent instead of trying to load it.
    if ((newId != null) && newId.isNull()) {
      this.requestTypeId = null;
    }
    else {
      this.requestTypeId = newId;
    }

    // Clear the cached entity; it is lazy-loaded from the ID when fetched.
    _opt_requestType = null;
  }

  public RequestType fetchRequestType() {

    verifyFreshState();

    // The entity is loaded on the first call and cached. It stays null while the ID is null, and
    // calling the ID setter drops the cache so the next call reloads.
    if ((_opt_requestType == null) && (requestTypeId != null)) {
      _opt_requestType = (RequestType) requestTypeId.getEntity();
    }

    return _opt_requestType;
  }

  public UnitOfMeasureD1_Id getUnitOfMeasureId() {

    verifyFreshState();

    return unitOfMeasureId;
  }

  public void setUnitOfMeasureId(UnitOfMeasureD1_Id newId) {

    if ((newId != null) && newId.isNull()) {
      this.unitOfMeasureId = null;
    }
    else {
      this.unitOfMeasureId = newId;
    }

    // Clear the cached entity; it is lazy-loaded from the ID when fetched.
    _opt_unitOfMeasure = null;
  }

  public UnitOfMeasureD1 fetchUnitOfMeasure() {

    verifyFreshState();

    if ((_opt_unitOfMeasure == null) && (unitOfMeasureId != null)) {
      _opt_unitOfMeasure = (UnitOfMeasureD1) unitOfMeasureId.getEntity();
    }

    return _opt_unitOfMeasure;
  }

  public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {

    verifyFreshState();

    return timeOfUseMapTemplateId;
  }

  public void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_Id newId) {

    if ((newId != null) && newId.isNull()) {
      this.timeOfUseMapTemplateId = null;
    }
    else {
      this.timeOfUseMapTemplateId = newId;
    }

    // Clear the cached entity; it is lazy-loaded from the ID when fetched.
    _opt_timeOfUseMapTemplate = null;
  }

  public TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate() {

    verifyFreshState();

    if ((_opt_timeOfUseMapTemplate == null) && (timeOfUseMapTemplateId != null)) {
      _opt_timeOfUseMapTemplate = (TimeOfUseMapTemplateD1) timeOfUseMapTemplateId.getEntity();
    }

    return _opt_timeOfUseMapTemplate;
  }

  public TimeOfUseMapD1_Id getTimeOfUseMapId() {

    verifyFreshState();

    return timeOfUseMapId;
  }

  public void setTimeOfUseMapId(TimeOfUseMapD1_Id newId) {

    if ((newId != null) && newId.isNull()) {
      this.timeOfUseMapId = null;
    }
    else {
      this.timeOfUseMapId = newId;
    }

    // Clear the cached entity; it is lazy-loaded from the ID when fetched.
    _opt_timeOfUseMap = null;
  }

  public TimeOfUseMapD1 fetchTimeOfUseMap() {

    verifyFreshState();

    if ((_opt_timeOfUseMap == null) && (timeOfUseMapId != null)) {
      _opt_timeOfUseMap = (TimeOfUseMapD1) timeOfUseMapId.getEntity();
    }

    return _opt_timeOfUseMap;
  }

  public BatchControl_Id getHistoricalCorrectionBatchCtrlId() {

    verifyFreshState();

    return historicalCorrectionBatchCtrlId;
  }

  public void setHistoricalCorrectionBatchCtrlId(BatchControl_Id newId) {

    if ((newId != null) && newId.isNull()) {
      this.historicalCorrectionBatchCtrlId = null;
    }
    else {
      this.historicalCorrectionBatchCtrlId = newId;
    }

    // Clear the cached entity; it is lazy-loaded from the ID when fetched.
    _opt_historicalCorrectionBatchCtrl = null;
  }

  public BatchControl fetchHistoricalCorrectionBatchCtrl() {

    verifyFreshState();

    if ((_opt_historicalCorrectionBatchCtrl == null) && (historicalCorrectionBatchCtrlId != null)) {
      _opt_historicalCorrectionBatchCtrl = (BatchControl) historicalCorrectionBatchCtrlId.getEntity();
    }

    return _opt_historicalCorrectionBatchCtrl;
  }

  public BatchControl_Id getInitialLoadBatchControlId() {

    verifyFreshState();

    return initialLoadBatchControlId;
  }

  public void setInitialLoadBatchControlId(BatchControl_Id newId) {

    if ((newId != null) && newId.isNull()) {
      this.initialLoadBatchControlId = null;
    }
    else {
      this.initialLoadBatchControlId = newId;
    }

    // Clear the cached entity; it is lazy-loaded from the ID when fetched.
    _opt_initialLoadBatchControl = null;
  }

  public BatchControl fetchInitialLoadBatchControl() {

    verifyFreshState();

    if ((_opt_initialLoadBatchControl == null) && (initialLoadBatchControlId != null)) {
      _opt_initialLoadBatchControl = (BatchControl) initialLoadBatchControlId.getEntity();
    }

    return _opt_initialLoadBatchControl;
  }

  public void setDTO(DataTransferObject<ConsumptionExtractType> dto) {

    setDTOEtc(dto);
  }

  public ConsumptionExtractType_DTO getDTO() {

    verifyFreshState();

    ConsumptionExtractType_DTO dto = new ConsumptionExtractType_DTO();

    // Plain attributes are copied straight from the fields. Reference IDs go through their
    // getters, which run verifyFreshState again.
    dto.setId(getId());
    dto.setConsumptionExtractTypeStatus(consumptionExtractTypeStatus);

    dto.setSecondsPerInterval(secondsPerInterval);
    dto.setExtractThroughDate(extractThroughDate);

    dto.setExtractCutoffTime(extractCutoffTime);

    dto.setConsumptionExtractTypeFrequency(consumptionExtractTypeFrequency);
    dto.setBusinessObjectDataArea(businessObjectDataArea);
    dto.setSubscriptionType(subscriptionType);
    dto.setConsumptionRetrievalMethod(consumptionRetrievalMethod);
    dto.setMeasurementCondition(measurementCondition);
    dto.setMultipleConditionResolutionMode(multipleConditionResolutionMode);
    // The version travels with the DTO so setAbstractDTOValues can hand it back to touchVersion.
    dto.setVersion(getVersion());
    dto.setRequestTypeId(getRequestTypeId());
    dto.setUnitOfMeasureId(getUnitOfMeasureId());
    dto.setTimeOfUseMapTemplateId(getTimeOfUseMapTemplateId());
    dto.setTimeOfUseMapId(getTimeOfUseMapId());
    dto.setHistoricalCorrectionBatchCtrlId(getHistoricalCorrectionBatchCtrlId());
    dto.setInitialLoadBatchControlId(getInitialLoadBatchControlId());
    // This comes from the stored ID field rather than the businessObject entity. It is still
    // filled when the entity was set to null because it was archived.
    dto.setBusinessObjectId(_id_businessObject);
    // This is null when there is no language entity.
    dto.setLanguageDescription(fetchLanguageDescription());

    return dto;
  }

  /**
   * Returns the name of this entity.
   */
  public String entityName() {

    // This constant name identifies the entity. Changing it changes how the entity is named
    // everywhere this method is used.
    return "consumptionExtractType";
  }

  public ConsumptionExtractTypeAlgorithms getAlgorithms() {

    verifyFreshState();

    // The wrapper is built once, on the first call, around the raw set held at that moment.
    if (algorithmsList == null) {
      algorithmsList = new ConsumptionExtractTypeAlgorithms_Gen(this, algorithms);
    }

    return algorithmsList;
  }

  /**
   * Raw access skips verifyFreshState, unlike getAlgorithms.
   */
  public Set<ConsumptionExtractTypeAlgorithm> getRawAlgorithms() {

    return algorithms;
  }

  public void setRawAlgorithms(Set<ConsumptionExtractTypeAlgorithm> newSet) {

    this.algorithms = newSet;

    // If a wrapper already exists it is pointed at the new set so the two stay the same. Otherwise
    // the next getAlgorithms call wraps the new set.
    if (algorithmsList != null) {
      ((EntityList) algorithmsList).updateRawList(algorithms);
    }
  }

  public ConsumptionExtractTypeCharacteristics getCharacteristics() {

    verifyFreshState();

    if (characteristicsList == null) {
      characteristicsList = new ConsumptionExtractTypeCharacteristics_Gen(this, characteristics);
    }

    return characteristicsList;
  }

  public Set<ConsumptionExtractTypeCharacteristic> getRawCharacteristics() {

    return characteristics;
  }

  public void setRawCharacteristics(Set<ConsumptionExtractTypeCharacteristic> newSet) {

    this.characteristics = newSet;

    // The same rule as for algorithms applies: an existing wrapper is updated, and a missing one
    // is built later around the new set.
    if (characteristicsList != null) {
      ((EntityList) characteristicsList).updateRawList(characteristics);
    }
  }

  public ConsumptionExtractTypeUsTypes getUsTypes() {

    verifyFreshState();

    if (usTypesList == null) {
      usTypesList = new ConsumptionExtractTypeUsTypes_Gen(this, usTypes);
    }

    return usTypesList;
  }

  public Set<ConsumptionExtractTypeUsType> getRawUsTypes() {

    return usTypes;
  }

  public void setRawUsTypes(Set<ConsumptionExtractTypeUsType> newSet) {

    this.usTypes = newSet;

    if (usTypesList != null) {
      ((EntityList) usTypesList).updateRawList(usTypes);
    }
  }

  public ConsumptionExtractTypeIrreDataFlagMappings getIrreDataFlagMappings() {

    verifyFreshState();

    if (irreDataFlagMappingsList == null) {
      irreDataFlagMappingsList = new ConsumptionExtractTypeIrreDataFlagMappings_Gen(this, irreDataFlagMappings);
    }

    return irreDataFlagMappingsList;
  }

  public Set<ConsumptionExtractTypeIrreDataFlagMapping> getRawIrreDataFlagMappings() {

    return irreDataFlagMappings;
  }

  public void setRawIrreDataFlagMappings(Set<ConsumptionExtractTypeIrreDataFlagMapping> newSet) {

    this.irreDataFlagMappings = newSet;

    if (irreDataFlagMappingsList != null) {
      ((EntityList) irreDataFlagMappingsList).updateRawList(irreDataFlagMappings);
    }
  }

  public ConsumptionExtractTypeMdsTypes getMdsTypes() {

    verifyFreshState();

    if (mdsTypesList == null) {
      mdsTypesList = new ConsumptionExtractTypeMdsTypes_Gen(this, mdsTypes);
    }

    return mdsTypesList;
  }

  public Set<ConsumptionExtractTypeMdsType> getRawMdsTypes() {

    return mdsTypes;
  }

  public void setRawMdsTypes(Set<ConsumptionExtractTypeMdsType> newSet) {

    this.mdsTypes = newSet;

    if (mdsTypesList != null) {
      ((EntityList) mdsTypesList).updateRawList(mdsTypes);
    }
  }

  public ConsumptionExtractTypeSptypes getSptypes() {

    verifyFreshState();

    if (sptypesList == null) {
      sptypesList = new ConsumptionExtractTypeSptypes_Gen(this, sptypes);
    }

    return sptypesList;
  }

  public Set<ConsumptionExtractTypeSpType> getRawSptypes() {

    return sptypes;
  }

  public void setRawSptypes(Set<ConsumptionExtractTypeSpType> newSet) {

    this.sptypes = newSet;

    if (sptypesList != null) {
      ((EntityList) sptypesList).updateRawList(sptypes);
    }
  }

  public Class getLanguageEntityIdClass() {

    return ConsumptionExtractType_LanguageId.class;
  }

  public ConsumptionExtractType_Language fetchLanguageEntity() {

    verifyFreshState();

    return (ConsumptionExtractType_Language) super.fetchAbstractLanguageEntity();
  }

  @Override
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {

    ConsumptionExtractType_DTO thisNewDTO = (ConsumptionExtractType_DTO) newDTO;
    // The ID is placed on the new DTO before the language entity receives it, so the language
    // entity gets this entity's ID. The superclass step runs last.
    thisNewDTO.setId(getId());
    fetchLanguageEntity().setDTO(thisNewDTO);
    super.completeSetAbstractDTO(newDTO, oldDTO);
  }

  public String fetchLanguageDescription() {

    verifyFreshState();
    ConsumptionExtractType_Language languageEntity = fetchLanguageEntity();
    // This returns null instead of failing when no language entity is found.
    return languageEntity == null ? null : languageEntity.getDescription();
  }

  public void delete() {

    // Deletion is left entirely to the superclass executeDelete.
    executeDelete();
  }

  public DataTransferObject<ConsumptionExtractType> setAbstractDTOValues(DataTransferObject<ConsumptionExtractType> newDto) {

    ConsumptionExtractType_DTO dto = (ConsumptionExtractType_DTO) newDto;

    Id id = getPrivateId();
    // This is decided before any DTO value is applied. A null ID and an ID whose isNull() is true
    // both count as an add.
    boolean beingAdded = ((id == null) || id.isNull());

    verifyFreshState();

    ConsumptionExtractType_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();

    // The old snapshot is taken before any field changes. It is taken only for an existing entity
    // with change handling enabled; otherwise the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    // One persistence strategy is used both for the middle step and for deciding whether the DTO
    // fields are applied. If shouldSetInternalValuesFromSetDto is false, no field, ID or version
    // is changed here.
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // Various tasks need to be completed before any DTO fields are applied.
    privateSetAbstractDTOValuesMiddle(beingAdded, ConsumptionExtractType_Id.NULL, dto, persistenceStrategy);

    // Get the incoming ID
    Id proposedId = dto.getId();

    // Apply the DTO data to the business object.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // An incoming ID that is null or null-valued becomes null, so an added entity stays without
      // an ID rather than carrying an empty one.
      id = (proposedId != null) && !proposedId.isNull() ? proposedId : null;
      setPrivateId(id);

      // Plain attributes are assigned directly, without the setters, and null values from the DTO
      // overwrite existing ones.
      this.consumptionExtractTypeStatus = dto.getConsumptionExtractTypeStatus();
      this.secondsPerInterval = dto.getSecondsPerInterval();
      this.extractThroughDate = dto.getExtractThroughDate();

      this.extractCutoffTime = dto.getExtractCutoffTime();

      this.consumptionExtractTypeFrequency = dto.getConsumptionExtractTypeFrequency();
      this.businessObjectDataArea = dto.getBusinessObjectDataArea();
      this.subscriptionType = dto.getSubscriptionType();
      this.consumptionRetrievalMethod = dto.getConsumptionRetrievalMethod();
      this.measurementCondition = dto.getMeasurementCondition();
      this.multipleConditionResolutionMode = dto.getMultipleConditionResolutionMode();
      // Reference IDs go through their setters so that null-valued IDs become null and each cached
      // entity is cleared. A later fetch then loads the entity for the new ID.
      setRequestTypeId(dto.getRequestTypeId());
      setUnitOfMeasureId(dto.getUnitOfMeasureId());
      setTimeOfUseMapTemplateId(dto.getTimeOfUseMapTemplateId());
      setTimeOfUseMapId(dto.getTimeOfUseMapId());
      setHistoricalCorrectionBatchCtrlId(dto.getHistoricalCorrectionBatchCtrlId());
      setInitialLoadBatchControlId(dto.getInitialLoadBatchControlId());

      // The business object ID is taken as given, including null, and is not run through the
      // null-valued check used by the other IDs.
      _id_businessObject = (BusinessObject_Id) dto.getBusinessObjectId();

      // The foreign key is validated before the entity is fetched, so a bad ID fails here rather
      // than during the fetch.
      validateForeignKeyExists(_id_businessObject);

      try {
        // An archived business object leaves the entity reference null but keeps
        // _id_businessObject. getDTO still reports the ID, while getBusinessObject returns null.
        businessObject = (BusinessObject) dto.fetchBusinessObject();
      }
      catch (EntityIsArchivedError error) {
        businessObject = null;
      }

      // The version is applied last, after every field and reference has been set from the same
      // DTO.
      touchVersion(dto.getVersion());
    }

    // This is null for an add or when change handling is disabled, and otherwise the state from
    // before this call.
    return oldDTO;
  }

}

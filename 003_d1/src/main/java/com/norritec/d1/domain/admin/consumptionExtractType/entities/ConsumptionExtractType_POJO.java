package com.norritec.d1.domain.admin.consumptionExtractType.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.batch.batchControl.BatchControl_POJO_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.requestType.RequestType_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_POJO_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_POJO_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1_POJO_Id;

import java.util.HashSet;
import java.util.Set;

/**
 * The POJO object represents the Main (Parent)Entity that stores the not-language dependent values
 * for the ConsumptionExtractType entity.
 */

public class ConsumptionExtractType_POJO {
  /**
   * This holds the extract type code. toString dereferences it, so printing an instance with no id
   * throws NullPointerException.
   */
  private ConsumptionExtractType_POJO_Id id;

  /**
   * Lookup fields such as status, frequency, subscription type, retrieval method and resolution
   * mode hold HibernatePOJOLookup objects, not bare code strings.
   */
  private HibernatePOJOLookup consumptionExtractTypeStatus;

  private TimeInterval secondsPerInterval;

  private DateTime extractThroughDate;

  private Time extractCutoffTime;

  private HibernatePOJOLookup consumptionExtractTypeFrequency;

  private String businessObjectDataArea;

  private HibernatePOJOLookup subscriptionType;

  private HibernatePOJOLookup consumptionRetrievalMethod;

  private String measurementCondition;

  private HibernatePOJOLookup multipleConditionResolutionMode;

  /**
   * The business object is held as a full POJO. The references below it are held as ids only and
   * must be resolved separately.
   */
  private BusinessObject_POJO businessObject;

  private RequestType_POJO_Id requestTypeId;

  private UnitOfMeasureD1_POJO_Id unitOfMeasureId;

  private TimeOfUseMapTemplateD1_POJO_Id timeOfUseMapTemplateId;

  private TimeOfUseMapD1_POJO_Id timeOfUseMapId;

  /**
   * Two references share the BatchControl_POJO_Id type, so the compiler cannot catch these two
   * fields being swapped.
   */
  private BatchControl_POJO_Id historicalCorrectionBatchCtrlId;

  private BatchControl_POJO_Id initialLoadBatchControlId;

  /**
   * Child collections start as empty HashSets so their getters return a usable set on a new
   * instance. The raw Set type leaves element casts to callers.
   */
  private Set algorithms = new HashSet();

  private Set characteristics = new HashSet();

  private Set usTypes = new HashSet();

  private Set irreDataFlagMappings = new HashSet();

  private Set mdsTypes = new HashSet();

  private Set sptypes = new HashSet();

  /**
   * The version is public and freely settable. Nothing here checks that it only increases.
   */
  public long version;

  /**
   * Unlike the child sets above, this one is not initialised, so getLanguageEntities returns null
   * until a set is supplied.
   */
  public Set languageEntities;

  /**
   * Default constructor
   */
  public ConsumptionExtractType_POJO() {
  }

  /**
   * Returns the id.
   * 
   * @return The id to return.
   */
  public ConsumptionExtractType_POJO_Id getId() {
    return id;
  }

  /**
   * Sets the id.
   * 
   * @param newId The id to set.
   */
  public void setId(final ConsumptionExtractType_POJO_Id newId) {
    // The setter is public here, unlike the protected setId on the language POJO.
    this.id = newId;
  }

  /**
   * Returns the consumptionExtractTypeStatus.
   * 
   * @return The consumptionExtractTypeStatus to return.
   */
  public HibernatePOJOLookup getConsumptionExtractTypeStatus() {
    return consumptionExtractTypeStatus;
  }

  /**
   * Sets the consumptionExtractTypeStatus.
   * 
   * @param value The consumptionExtractTypeStatus to set.
   */
  public void setConsumptionExtractTypeStatus(
      final HibernatePOJOLookup value) {
    this.consumptionExtractTypeStatus = value;
  }

  /**
   * Returns the secondsPerInterval.
   * 
   * @return The secondsPerInterval to return.
   */
  public TimeInterval getSecondsPerInterval() {
    return secondsPerInterval;
  }

  /**
   * Sets the secondsPerInterval.
   * 
   * @param value The secondsPerInterval to set.
   */
  public void setSecondsPerInterval(final TimeInterval value) {
    this.secondsPerInterval = value;
  }

  /**
   * Returns the extractThroughDate.
   * 
   * @return The extractThroughDate to return.
   */
  public DateTime getExtractThroughDate() {
    return extractThroughDate;
  }

  /**
   * Sets the extractThroughDate.
   * 
   * @param value The extractThroughDate to set.
   */
  public void setExtractThroughDate(final DateTime value) {
    this.extractThroughDate = value;
  }

  /**
   * Returns the extractCutoffTime.
   * 
   * @return The extractCutoffTime to return.
   */
  public Time getExtractCutoffTime() {
    return extractCutoffTime;
  }

  /**
   * Sets the extractCutoffTime.
   * 
   * @param value The extractCutoffTime to set.
   */
  public void setExtractCutoffTime(final Time value) {
    this.extractCutoffTime = value;
  }

  /**
   * Returns the consumptionExtractTypeFrequency.
   * 
   * @return The consumptionExtractTypeFrequency to return.
   */
  public HibernatePOJOLookup getConsumptionExtractTypeFrequency() {
    return consumptionExtractTypeFrequency;
  }

  /**
   * Sets the consumptionExtractTypeFrequency.
   * 
   * @param value The consumptionExtractTypeFrequency to set.
   */
  public void setConsumptionExtractTypeFrequency(
      final HibernatePOJOLookup value) {
    this.consumptionExtractTypeFrequency = value;
  }

  /**
   * Returns the businessObjectDataArea.
   * 
   * @return The businessObjectDataArea to return.
   */
  public String getBusinessObjectDataArea() {
    return businessObjectDataArea;
  }

  /**
   * Sets the businessObjectDataArea.
   * 
   * @param value The businessObjectDataArea to set.
   */
  public void setBusinessObjectDataArea(final String value) {
    this.businessObjectDataArea = value;
  }

  /**
   * Returns the subscriptionType.
   * 
   * @return The subscriptionType to return.
   */
  public HibernatePOJOLookup getSubscriptionType() {
    return subscriptionType;
  }

  /**
   * Sets the subscriptionType.
   * 
   * @param value The subscriptionType to set.
   */
  public void setSubscriptionType(final HibernatePOJOLookup value) {
    this.subscriptionType = value;
  }

  /**
   * Returns the consumptionRetrievalMethod.
   * 
   * @return The consumptionRetrievalMethod to return.
   */
  public HibernatePOJOLookup getConsumptionRetrievalMethod() {
    return consumptionRetrievalMethod;
  }

  /**
   * Sets the consumptionRetrievalMethod.
   * 
   * @param value The consumptionRetrievalMethod to set.
   */
  public void setConsumptionRetrievalMethod(
      final HibernatePOJOLookup value) {
    this.consumptionRetrievalMethod = value;
  }

  /**
   * Returns the measurementCondition.
   * 
   * @return The measurementCondition to return.
   */
  public String getMeasurementCondition() {
    return measurementCondition;
  }

  /**
   * Sets the measurementCondition.
   * 
   * @param value The measurementCondition to set.
   */
  public void setMeasurementCondition(final String value) {
    this.measurementCondition = value;
  }

  /**
   * Returns the multipleConditionResolutionMode.
   * 
   * @return The multipleConditionResolutionMode to return.
   */
  public HibernatePOJOLookup getMultipleConditionResolutionMode() {
    return multipleConditionResolutionMode;
  }

  /**
   * Sets the multipleConditionResolutionMode.
   * 
   * @param value The multipleConditionResolutionMode to set.
   */
  public void setMultipleConditionResolutionMode(
      final HibernatePOJOLookup value) {
    this.multipleConditionResolutionMode = value;
  }

  /**
   * Returns the businessObject.
   * 
   * @return The businessObject to return.
   */
  public BusinessObject_POJO getBusinessObject() {
    return businessObject;
  }

  /**
   * Sets the businessObject.
   * 
   * @param theValue The businessObject to set.
   */
  public void setBusinessObject(final BusinessObject_POJO theValue) {
    this.businessObject = theValue;
  }

  /**
   * Returns the requestTypeId.
   * 
   * @return The requestTypeId to return.
   */
  public RequestType_POJO_Id getRequestTypeId() {
    return requestTypeId;
  }

  /**
   * Sets the requestTypeId.
   * 
   * @param newId The requestTypeId to set.
   */
  public void setRequestTypeId(final RequestType_POJO_Id newId) {
    this.requestTypeId = newId;
  }

  /**
   * Returns the unitOfMeasureId.
   * 
   * @return The unitOfMeasureId to return.
   */
  public UnitOfMeasureD1_POJO_Id getUnitOfMeasureId() {
    return unitOfMeasureId;
  }

  /**
   * Sets the unitOfMeasureId.
   * 
   * @param newId The unitOfMeasureId to set.
   */
  public void setUnitOfMeasureId(final UnitOfMeasureD1_POJO_Id newId) {
    this.unitOfMeasureId = newId;
  }

  /**
   * Returns the timeOfUseMapTemplateId.
   * 
   * @return The timeOfUseMapTemplateId to return.
   */
  public TimeOfUseMapTemplateD1_POJO_Id getTimeOfUseMapTemplateId() {
    return timeOfUseMapTemplateId;
  }

  /**
   * Sets the timeOfUseMapTemplateId.
   * 
   * @param newId The timeOfUseMapTemplateId to set.
   */
  public void setTimeOfUseMapTemplateId(
      final TimeOfUseMapTemplateD1_POJO_Id newId) {
    this.timeOfUseMapTemplateId = newId;
  }

  /**
   * Returns the timeOfUseMapId.
   * 
   * @return The timeOfUseMapId to return.
   */
  public TimeOfUseMapD1_POJO_Id getTimeOfUseMapId() {
    return timeOfUseMapId;
  }

  /**
   * Sets the timeOfUseMapId.
   * 
   * @param newId The timeOfUseMapId to set.
   */
  public void setTimeOfUseMapId(final TimeOfUseMapD1_POJO_Id newId) {
    this.timeOfUseMapId = newId;
  }

  /**
   * Returns the historicalCorrectionBatchCtrlId.
   * 
   * @return The historicalCorrectionBatchCtrlId to return.
   */
  public BatchControl_POJO_Id getHistoricalCorrectionBatchCtrlId() {
    return historicalCorrectionBatchCtrlId;
  }

  /**
   * Sets the historicalCorrectionBatchCtrlId.
   * 
   * @param newId The historicalCorrectionBatchCtrlId to set.
   */
  public void setHistoricalCorrectionBatchCtrlId(
      final BatchControl_POJO_Id newId) {
    this.historicalCorrectionBatchCtrlId = newId;
  }

  /**
   * Returns the initialLoadBatchControlId.
   * 
   * @return The initialLoadBatchControlId to return.
   */
  public BatchControl_POJO_Id getInitialLoadBatchControlId() {
    return initialLoadBatchControlId;
  }

  /**
   * Sets the initialLoadBatchControlId.
   * 
   * @param newId The initialLoadBatchControlId to set.
   */
  public void setInitialLoadBatchControlId(final BatchControl_POJO_Id newId) {
    this.initialLoadBatchControlId = newId;
  }

  /**
   * Returns the algorithms.
   * 
   * @return The algorithms to return.
   */
  public Set getAlgorithms() {
    // This returns the live set, so adding or removing elements through it changes this instance.
    return algorithms;
  }

  /**
   * Sets the algorithms.
   * 
   * @param newSet The algorithms to set.
   */
  public void setAlgorithms(final Set newSet) {
    // The reference is replaced as given, with no copy and no merge with the old set. Passing null
    // makes the getter return null.
    this.algorithms = newSet;
  }

  /**
   * Returns the characteristics.
   * 
   * @return The characteristics to return.
   */
  public Set getCharacteristics() {
    return characteristics;
  }

  /**
   * Sets the characteristics.
   * 
   * @param newSet The characteristics to set.
   */
  public void setCharacteristics(final Set newSet) {
    this.characteristics = newSet;
  }

  /**
   * Returns the usTypes.
   * 
   * @return The usTypes to return.
   */
  public Set getUsTypes() {
    return usTypes;
  }

  /**
   * Sets the usTypes.
   * 
   * @param newSet The usTypes to set.
   */
  public void setUsTypes(final Set newSet) {
    this.usTypes = newSet;
  }

  /**
   * Returns the irreDataFlagMappings.
   * 
   * @return The irreDataFlagMappings to return.
   */
  public Set getIrreDataFlagMappings() {
    return irreDataFlagMappings;
  }

  /**
   * Sets the irreDataFlagMappings.
   * 
   * @param newSet The irreDataFlagMappings to set.
   */
  public void setIrreDataFlagMappings(final Set newSet) {
    this.irreDataFlagMappings = newSet;
  }

  /**
   * Returns the mdsTypes.
   * 
   * @return The mdsTypes to return.
   */
  public Set getMdsTypes() {
    return mdsTypes;
  }

  /**
   * Sets the mdsTypes.
   * 
   * @param newSet The mdsTypes to set.
   */
  public void setMdsTypes(final Set newSet) {
    this.mdsTypes = newSet;
  }

  /**
   * Returns the sptypes.
   * 
   * @return The sptypes to return.
   */
  public Set getSptypes() {
    return sptypes;
  }

  /**
   * Sets the sptypes.
   * 
   * @param newSet The sptypes to set.
   */
  public void setSptypes(final Set newSet) {
    this.sptypes = newSet;
  }

  /**
   * Returns the version.
   * 
   * @return The version to return.
   */
  public long getVersion() {
    return version;
  }

  /**
   * Sets the version.
   * 
   * @param newVersion The version to set.
   */
  public void setVersion(final long newVersion) {
    this.version = newVersion;
  }

  /**
   * Returns the languageEntities.
   * 
   * @return The languageEntities to return.
   */
  public Set getLanguageEntities() {
    // This is null on a new instance, so callers must check before iterating.
    return languageEntities;
  }

  /**
   * Sets the languageEntities.
   * 
   * @param newLanguageEntities The languageEntities to set.
   */
  public void setLanguageEntities(final Set newLanguageEntities) {
    this.languageEntities = newLanguageEntities;
  }

  /**
   * Return a string representation of this entity
   * 
   * @return a string representation of this entity built from its id
   */
  public String toString() {
    // This throws NullPointerException when id was never set.
    return "Entity: " + id.toString();
  }

}

/*
 * Persistent form of a measuring component set: it holds the stored column values, the references
 * to a business object, a measuring component type and an aggregation group, a status reason, and
 * six child collections. Getters run verifyFreshState before reading, while setters assign without
 * that check. Values flow out through getDTO, which builds a snapshot, and back in through
 * setAbstractDTOValues, which copies a DTO into the fields when the persistence strategy allows.
 * Each child collection is a raw set plus a list view built on first access, and replacing the raw
 * set passes the new set to any existing view. Several business methods inherited from
 * MeasuringComponentSet_Impl are wrapped so the session is notified before and after each call.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.ImportedSourceLookup;
import com.norritec.d1.api.lookup.IndividuallyManagedByLookup;
import com.norritec.d1.api.lookup.InitiationMethodLookup;
import com.norritec.d1.api.lookup.MeasuringComponentSetClassLookup;
import com.norritec.d1.api.lookup.SeparateLookup;
import com.norritec.d1.api.lookup.SplitDatesLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup;
import com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup_Id;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * Stored state lives in the fields here; the business logic is inherited from
 * MeasuringComponentSet_Impl, and the interception wrappers at the end reach it through super
 * calls.
 */
public class MeasuringComponentSet_Per
  extends MeasuringComponentSet_Impl
  implements MeasuringComponentSet, FrameworkBusinessEntity<MeasuringComponentSet> {

  private String status;

  private DateTime statusDateTime;

  private MeasuringComponentSetClassLookup measuringComponentSetClass;

  private BigInteger sequence;

  private ImportedSourceLookup importedSource;

  private SeparateLookup separate;

  private DateTime creationDateTime;

  private String managedFormula;

  private Document businessObjectXMLDataArea;

  private InitiationMethodLookup initiationMethod;

  private String criteriaFormula;

  private SplitDatesLookup splitDates;

  private IndividuallyManagedByLookup individuallyManagedBy;

  /**
   * Foreign key kept beside businessObject; setBusinessObject keeps the pair in step, and getDTO
   * exports only this id, never the object.
   */
  private BusinessObject_Id _id_businessObject;

  private BusinessObject businessObject;

  /**
   * Id half of the measuringComponentType pair; it is exported by getDTO and validated in
   * setAbstractDTOValues before the object is fetched.
   */
  private MeasuringComponentType_Id _id_measuringComponentType;

  private MeasuringComponentType measuringComponentType;

  /**
   * Id half of the aggregationGroup pair, handled the same way as the business object id.
   */
  private AggregationGroup_Id _id_aggregationGroup;

  private AggregationGroup aggregationGroup;

  /**
   * Only the id is held; the entity itself is loaded on demand into _opt_statusReason by
   * fetchStatusReason.
   */
  private BusinessObjectStatusReason_Id statusReasonId;

  // Will be null if statusReasonId is null OR if it has not been fetched yet
  private BusinessObjectStatusReason _opt_statusReason;

  // Collection holders
  private Set<MeasuringComponentSetRelationship> relationships = new HashSet<MeasuringComponentSetRelationship>();

  /**
   * List view over relationships, built on the first getRelationships call; until then it stays
   * null and setRawRelationships has nothing to update.
   */
  private MeasuringComponentSetRelationships relationshipsList;

  /**
   * Each raw set starts empty rather than null, so a view built before any load wraps an empty
   * set.
   */
  private Set<MeasuringComponentSetCharacteristic> characteristics =
    new HashSet<MeasuringComponentSetCharacteristic>();

  private MeasuringComponentSetCharacteristics characteristicsList;

  private Set<MeasuringComponentSetCriteria> criterias = new HashSet<MeasuringComponentSetCriteria>();

  private MeasuringComponentSetCriterias criteriasList;

  private Set<MeasuringComponentSetLog> logs = new HashSet<MeasuringComponentSetLog>();

  private MeasuringComponentSetLogs logsList;

  private Set<MeasuringComponentSetDimension> dimensions = new HashSet<MeasuringComponentSetDimension>();

  private MeasuringComponentSetDimensions dimensionsList;

  private Set<MeasuringComponentSetParticipant> participants = new HashSet<MeasuringComponentSetParticipant>();

  private MeasuringComponentSetParticipants participantsList;

  /**
   * Calls storePersistentFreshnessInfo when the instance is created, before any getter can run
   * verifyFreshState.
   */
  public MeasuringComponentSet_Per() {
    storePersistentFreshnessInfo(this);
  }

  @Override
  public MeasuringComponentSet_Id getId() {
    // The private id is held as a general Id; the cast relies on it having been set through setId
    // or setAbstractDTOValues.
    return (MeasuringComponentSet_Id) getPrivateId();
  }

  public void setId(MeasuringComponentSet_Id newId) {
    setPrivateId(newId);
  }

  @Override
  public String getStatus() {
    // Each getter checks freshness first; setters skip the check, so loading code can assign
    // values without triggering it.
    verifyFreshState();
    return status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  @Override
  public DateTime getStatusDateTime() {
    verifyFreshState();
    return statusDateTime;
  }

  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }

  @Override
  public MeasuringComponentSetClassLookup getMeasuringComponentSetClass() {
    verifyFreshState();
    return measuringComponentSetClass;
  }

  public void setMeasuringComponentSetClass(MeasuringComponentSetClassLookup value) {
    this.measuringComponentSetClass = value;
  }

  @Override
  public BigInteger getSequence() {
    verifyFreshState();
    return sequence;
  }

  public void setSequence(BigInteger value) {
    this.sequence = value;
  }

  @Override
  public ImportedSourceLookup getImportedSource() {
    verifyFreshState();
    return importedSource;
  }

  public void setImportedSource(ImportedSourceLookup value) {
    this.importedSource = value;
  }

  @Override
  public SeparateLookup getSeparate() {
    verifyFreshState();
    return separate;
  }

  public void setSeparate(SeparateLookup value) {
    this.separate = value;
  }

  @Override
  public DateTime getCreationDateTime() {
    verifyFreshState();
    return creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  @Override
  public String getManagedFormula() {
    verifyFreshState();
    return managedFormula;
  }

  public void setManagedFormula(String value) {
    this.managedFormula = value;
  }

  @Override
  public Document getBusinessObjectXMLDataArea() {
    verifyFreshState();
    return businessObjectXMLDataArea;
  }

  public void setBusinessObjectXMLDataArea(Document value) {
    this.businessObjectXMLDataArea = value;
  }

  @Override
  public InitiationMethodLookup getInitiationMethod() {
    verifyFreshState();
    return initiationMethod;
  }

  public void setInitiationMethod(InitiationMethodLookup value) {
    this.initiationMethod = value;
  }

  @Override
  public String getCriteriaFormula() {
    verifyFreshState();
    return criteriaFormula;
  }

  public void setCriteriaFormula(String value) {
    this.criteriaFormula = value;
  }

  @Override
  public SplitDatesLookup getSplitDates() {
    verifyFreshState();
    return splitDates;
  }

  public void setSplitDates(SplitDatesLookup value) {
    this.splitDates = value;
  }

  @Override
  public IndividuallyManagedByLookup getIndividuallyManagedBy() {
    verifyFreshState();
    return individuallyManagedBy;
  }

  public void setIndividuallyManagedBy(IndividuallyManagedByLookup value) {
    this.individuallyManagedBy = value;
  }

  @Override
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }

  /**
   * Keeps the cached object and its id in step; passing null clears both, so getDTO then exports a
   * null business object id.
   */
  public void setBusinessObject(BusinessObject theValue) {
    businessObject = theValue;
    if (theValue == null) {
      _id_businessObject = null;
    } else {
      _id_businessObject = theValue.getId();
    }
  }

  // MeasuringComponentSet.measuringComponentType
  @Override
  public MeasuringComponentType getMeasuringComponentType() {
    verifyFreshState();
    return measuringComponentType;
  }

  /**
   * Same pairing rule as setBusinessObject: the id is taken from the object, or cleared with it.
   */
  public void setMeasuringComponentType(MeasuringComponentType theValue) {
    measuringComponentType = theValue;
    if (theValue == null) {
      _id_measuringComponentType = null;
    } else {
      _id_measuringComponentType = theValue.getId();
    }
  }

  // MeasuringComponentSet.aggregationGroup
  @Override
  public AggregationGroup getAggregationGroup() {
    verifyFreshState();
    return aggregationGroup;
  }

  /**
   * Same pairing rule again, for the aggregation group reference.
   */
  public void setAggregationGroup(AggregationGroup theValue) {
    aggregationGroup = theValue;
    if (theValue == null) {
      _id_aggregationGroup = null;
    } else {
      _id_aggregationGroup = theValue.getId();
    }
  }

  @Override
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();
    return statusReasonId;
  }

  /**
   * Also drops the cached status reason in every case, so the next fetchStatusReason looks the
   * entity up again for the new id.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    // If something is set up, but the ID is null, set it to null
    // as opposed to invalid.
    if (newId != null && newId.isNull()) {
      // For example an id object whose isNull() returns true is stored as plain null, so
      // fetchStatusReason's null test skips the lookup.
      statusReasonId = null;
    } else {
      statusReasonId = newId;
    }

    // Clear cached instance
    _opt_statusReason = null;
  }

  @Override
  public BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();
    // If the lookup returns null the cache stays null, and a later call tries the lookup again.
    if (_opt_statusReason == null && statusReasonId != null) { // Only fetch ONCE.
      _opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
    }
    return _opt_statusReason;
  }

  @Override
  public void setDTO(DataTransferObject<MeasuringComponentSet> dto) {
    setDTOEtc(dto);
  }

  /**
   * Reads fields directly rather than through getters, so freshness is checked only once per
   * snapshot; references go out as ids only.
   */
  @Override
  public MeasuringComponentSet_DTO getDTO() {
    verifyFreshState();
    MeasuringComponentSet_DTO dto = new MeasuringComponentSet_DTO();
    dto.setId(getId());
    dto.setStatus(status);
    dto.setStatusDateTime(statusDateTime);
    dto.setMeasuringComponentSetClass(measuringComponentSetClass);
    dto.setSequence(sequence);
    dto.setImportedSource(importedSource);
    dto.setSeparate(separate);
    dto.setCreationDateTime(creationDateTime);
    dto.setManagedFormula(managedFormula);
    dto.setBusinessObjectXMLDataArea(businessObjectXMLDataArea);
    dto.setInitiationMethod(initiationMethod);
    dto.setCriteriaFormula(criteriaFormula);
    dto.setSplitDates(splitDates);
    dto.setIndividuallyManagedBy(individuallyManagedBy);
    // The version comes from the inherited getVersion, not from a field here.
    dto.setVersion(getVersion());
    dto.setStatusReasonId(getStatusReasonId());
    // The raw id fields are exported, so an id whose object was archived during
    // setAbstractDTOValues still appears here.
    dto.setBusinessObjectId(_id_businessObject);
    dto.setMeasuringComponentTypeId(_id_measuringComponentType);
    dto.setAggregationGroupId(_id_aggregationGroup);

    // Both descriptions come from the language entity and are null when that entity is absent.
    dto.setLanguageDescription(fetchLanguageDescription());

    dto.setLanguageLongDescription(fetchLanguageLongDescription());

    return dto;
  }

  /**
   * Fixed entity name; it matches the prefix used in the interceptor keys further down.
   */
  public String entityName() {
    return "measuringComponentSet";
  }

  /**
   * The view is created once, from whatever relationships set is current at that moment; later
   * replacements reach it through setRawRelationships.
   */
  @Override
  public MeasuringComponentSetRelationships getRelationships() {
    verifyFreshState();
    if (relationshipsList == null) {
      relationshipsList = new MeasuringComponentSetRelationships_Gen(this, relationships);
    }
    return relationshipsList;
  }

  /*
   * Return the actual collection of raw items.
   */
  public Set<MeasuringComponentSetRelationship> getRawRelationships() {
    // Returns the field itself and, unlike the view getter, does not call verifyFreshState.
    return relationships;
  }

  /**
   * If no view exists yet, assigning the field is enough, because getRelationships will build the
   * view from the new set.
   */
  public void setRawRelationships(Set<MeasuringComponentSetRelationship> newSet) {
    this.relationships = newSet;
    if (relationshipsList != null) {
      ((EntityList) relationshipsList).updateRawList(relationships);
    }
  }

  /**
   * Same lazy view pattern as relationships, applied to characteristics.
   */
  @Override
  public MeasuringComponentSetCharacteristics getCharacteristics() {
    verifyFreshState();
    if (characteristicsList == null) {
      characteristicsList = new MeasuringComponentSetCharacteristics_Gen(this, characteristics);
    }
    return characteristicsList;
  }

  /*
   * Return the actual collection of raw items.
   */
  public Set<MeasuringComponentSetCharacteristic> getRawCharacteristics() {
    // Raw access without a freshness check, as with the other raw getters.
    return characteristics;
  }

  /**
   * Passes the replacement set to an existing view via updateRawList so the view and the field
   * agree.
   */
  public void setRawCharacteristics(Set<MeasuringComponentSetCharacteristic> newSet) {
    this.characteristics = newSet;
    if (characteristicsList != null) {
      ((EntityList) characteristicsList).updateRawList(characteristics);
    }
  }

  /**
   * Lazy view over criterias, created once on first access.
   */
  @Override
  public MeasuringComponentSetCriterias getCriterias() {
    verifyFreshState();
    if (criteriasList == null) {
      criteriasList = new MeasuringComponentSetCriterias_Gen(this, criterias);
    }
    return criteriasList;
  }

  /*
   * Return the actual collection of raw items.
   */
  public Set<MeasuringComponentSetCriteria> getRawCriterias() {
    return criterias;
  }

  /**
   * Replacing the set updates an existing view; without that, the view would keep working on the
   * old set.
   */
  public void setRawCriterias(Set<MeasuringComponentSetCriteria> newSet) {
    this.criterias = newSet;
    if (criteriasList != null) {
      ((EntityList) criteriasList).updateRawList(criterias);
    }
  }

  /**
   * Lazy view over logs, created once on first access.
   */
  @Override
  public MeasuringComponentSetLogs getLogs() {
    verifyFreshState();
    if (logsList == null) {
      logsList = new MeasuringComponentSetLogs_Gen(this, logs);
    }
    return logsList;
  }

  /*
   * Return the actual collection of raw items.
   */
  public Set<MeasuringComponentSetLog> getRawLogs() {
    return logs;
  }

  /**
   * Passes the replacement set to an existing logs view via updateRawList.
   */
  public void setRawLogs(Set<MeasuringComponentSetLog> newSet) {
    this.logs = newSet;
    if (logsList != null) {
      ((EntityList) logsList).updateRawList(logs);
    }
  }

  /**
   * Lazy view over dimensions, created once on first access.
   */
  @Override
  public MeasuringComponentSetDimensions getDimensions() {
    verifyFreshState();
    if (dimensionsList == null) {
      dimensionsList = new MeasuringComponentSetDimensions_Gen(this, dimensions);
    }
    return dimensionsList;
  }

  /*
   * Return the actual collection of raw items.
   */
  public Set<MeasuringComponentSetDimension> getRawDimensions() {
    return dimensions;
  }

  /**
   * Passes the replacement set to an existing dimensions view via updateRawList.
   */
  public void setRawDimensions(Set<MeasuringComponentSetDimension> newSet) {
    this.dimensions = newSet;
    if (dimensionsList != null) {
      ((EntityList) dimensionsList).updateRawList(dimensions);
    }
  }

  /**
   * Lazy view over participants, created once on first access.
   */
  @Override
  public MeasuringComponentSetParticipants getParticipants() {
    verifyFreshState();
    if (participantsList == null) {
      participantsList = new MeasuringComponentSetParticipants_Gen(this, participants);
    }
    return participantsList;
  }

  /*
   * Return the actual collection of raw items.
   */
  public Set<MeasuringComponentSetParticipant> getRawParticipants() {
    return participants;
  }

  /**
   * Passes the replacement set to an existing participants view via updateRawList.
   */
  public void setRawParticipants(Set<MeasuringComponentSetParticipant> newSet) {
    this.participants = newSet;
    if (participantsList != null) {
      ((EntityList) participantsList).updateRawList(participants);
    }
  }

  /**
   * Gives the inherited language-entity lookup the id class to use for this entity's language
   * rows.
   */
  @Override
  public Class getLanguageEntityIdClass() {
    return MeasuringComponentSet_LanguageId.class;
  }

  /**
   * Narrows the inherited fetchAbstractLanguageEntity result; the description fetchers treat a
   * null result as having no description.
   */
  @Override
  public MeasuringComponentSet_Language fetchLanguageEntity() {
    verifyFreshState();
    return (MeasuringComponentSet_Language) super.fetchAbstractLanguageEntity();
  }

  /**
   * Stamps the new DTO with this entity's id before the language entity takes its values from it,
   * then defers to the superclass.
   */
  @Override
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
    MeasuringComponentSet_DTO thisNewDTO = (MeasuringComponentSet_DTO) newDTO;
    thisNewDTO.setId(getId());
    fetchLanguageEntity().setDTO(thisNewDTO);

    super.completeSetAbstractDTO(newDTO, oldDTO);

  }

  @Override
  public String fetchLanguageDescription() {
    verifyFreshState();
    MeasuringComponentSet_Language languageEntity = this.fetchLanguageEntity();

    return languageEntity == null ? null : languageEntity.getDescription();

  }

  @Override
  public String fetchLanguageLongDescription() {

    verifyFreshState();

    MeasuringComponentSet_Language languageEntity = this.fetchLanguageEntity();

    return languageEntity == null ? null : languageEntity.getLongDescription();

  }

  /**
   * Delegates removal to the inherited executeDelete.
   */
  @Override
  public void delete() {
    executeDelete();
  }

  /**
   * Returns the previous snapshot for an existing entity when change handling is on; for a new
   * entity, or with change handling disabled, it returns null.
   */
  public DataTransferObject<MeasuringComponentSet> setAbstractDTOValues(DataTransferObject<MeasuringComponentSet> newDto) {
    MeasuringComponentSet_DTO dto = (MeasuringComponentSet_DTO) newDto;
    Id oldid = getPrivateId();
    // An entity counts as new when it has no id at all or its id reports isNull().
    boolean beingAdded = oldid == null || oldid.isNull();

    verifyFreshState();
    MeasuringComponentSet_DTO oldDTO = null;
    FrameworkSession fwSession = (FrameworkSession) getSession();
    // A new entity has no prior state to snapshot, and with change handling disabled the snapshot
    // is not needed, so getDTO is skipped in both cases.
    if (!beingAdded && !fwSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy strategy = getPersistenceStrategy();

    // Receives whether this is an add, the null id constant for this entity type, the DTO and the
    // persistence strategy.
    privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentSet_Id.NULL, dto, strategy);
    Id newid = dto.getId();
    // Fields are copied only when the strategy asks for it; otherwise this method assigns no
    // field, though oldDTO is still returned.
    if (strategy.shouldSetInternalValuesFromSetDto()) {

      // A DTO id that reports isNull() becomes a plain null private id; for example a DTO for a
      // new entity carrying the NULL id leaves the private id null.
      oldid = (newid != null && !newid.isNull()) ? newid : null;
      setPrivateId(oldid);
      status = dto.getStatus();
      statusDateTime = dto.getStatusDateTime();
      measuringComponentSetClass = dto.getMeasuringComponentSetClass();
      sequence = dto.getSequence();
      importedSource = dto.getImportedSource();
      separate = dto.getSeparate();
      creationDateTime = dto.getCreationDateTime();
      managedFormula = dto.getManagedFormula();
      businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
      initiationMethod = dto.getInitiationMethod();
      criteriaFormula = dto.getCriteriaFormula();
      splitDates = dto.getSplitDates();
      individuallyManagedBy = dto.getIndividuallyManagedBy();
      // Goes through the setter so a null-valued id is normalised to null and the cached status
      // reason is dropped.
      this.setStatusReasonId(dto.getStatusReasonId());
      _id_businessObject = dto.getBusinessObjectId();
      // Each foreign id is validated before its referenced object is fetched from the DTO.
      validateForeignKeyExists((EntityId) _id_businessObject);
      // An archived referenced entity leaves the cached object null while its id is kept, so
      // getBusinessObject returns null but getDTO still exports the id.
      try {
        businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError e) {
        businessObject = null;
      }
      _id_measuringComponentType = dto.getMeasuringComponentTypeId();
      validateForeignKeyExists(_id_measuringComponentType);
      try {
        measuringComponentType = dto.fetchMeasuringComponentType();
      } catch (EntityIsArchivedError e) {
        measuringComponentType = null;
      }
      _id_aggregationGroup = dto.getAggregationGroupId();
      // Validated and fetched like the other references; an archived aggregation group is likewise
      // cached as null.
      validateForeignKeyExists(_id_aggregationGroup);
      try {
        aggregationGroup = dto.fetchAggregationGroup();
      } catch (EntityIsArchivedError e) {
        aggregationGroup = null;
      }

      // The version from the DTO is applied last, after every field has been copied.
      this.touchVersion(dto.getVersion());

    }

    return oldDTO;
  }

  /**
   * Tells the session before the inherited business method runs, and the finally block sends the
   * return notice even if the call throws.
   */
  @Override
  public PreparedStatement generateQuery(String mcSetCode, String queryType, String individuallyManaged, String sql,
      String comment) {
    // The key joins the entity name, method name and full parameter types, so overloads with
    // different signatures get separate interceptors.
    BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get(
      "measuringComponentSet_generateQuery(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");

    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try {
      return super.generateQuery(mcSetCode, queryType, individuallyManaged, sql, comment);
    } finally {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }

  /**
   * Same notify, call, and always-notify-return wrapping, around the inherited aggregated
   * measurement retrieval.
   */
  @Override
  public List<IntervalConsumptionData> retrieveAggregatedMeasurements(ValueIdentifierTypeLookup valueIdentifierType,
      DateTime startDate, DateTime endTime, String relationshipType) {
    BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get(
      "measuringComponentSet_retrieveAggregatedMeasurements(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup,com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime,java.lang.String)");

    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try {
      return super.retrieveAggregatedMeasurements(valueIdentifierType, startDate, endTime, relationshipType);
    } finally {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }

  /**
   * Same wrapping around the inherited method that returns a list of measurement lists.
   */
  @Override
  public List<List<IntervalConsumptionData>> retrieveMCMeasurementArray(ValueIdentifierTypeLookup valueIdentifierType,
      DateTime startDate, DateTime endTime, String relationshipType) {
    BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get(
      "measuringComponentSet_retrieveMCMeasurementArray(com.norritec.d1.api.lookup.ValueIdentifierTypeLookup,com.norritec.base.api.datatypes.DateTime,com.norritec.base.api.datatypes.DateTime,java.lang.String)");

    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try {
      return super.retrieveMCMeasurementArray(valueIdentifierType, startDate, endTime, relationshipType);
    } finally {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }

  /**
   * Same wrapping around the inherited SQL text builder; its key lists four String parameters,
   * unlike generateQuery's five.
   */
  @Override
  public String generateSql(String mcSetCode, String queryType, String individuallyManaged, String sql) {
    BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get(
      "measuringComponentSet_generateSql(java.lang.String,java.lang.String,java.lang.String,java.lang.String)");

    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try {
      return super.generateSql(mcSetCode, queryType, individuallyManaged, sql);
    } finally {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }

  /**
   * Same wrapping around the inherited dimension point query builder, keyed by its six String
   * parameters.
   */
  @Override
  public PreparedStatement generateDimensionPointQuery(String mcSetCode, String queryType, String individuallyManaged,
      String sql, String constSql, String comment) {
    BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get(
      "measuringComponentSet_generateDimensionPointQuery(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");

    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
    session.notifyBusinessMethodIntercepted(interceptor);
    try {
      return super.generateDimensionPointQuery(mcSetCode, queryType, individuallyManaged, sql, constSql, comment);
    } finally {
      session.notifyBusinessMethodReturned(interceptor);
    }
  }

}

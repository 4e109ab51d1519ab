/*
 * Persistent form of an initial measurement data record. Plain columns are held as fields, and
 * foreign keys are held as ids whose entities are fetched lazily and cached. Two child sets,
 * characteristics and logs, get list wrappers that are built on first use. Getters for the stored
 * state call verifyFreshState before reading, while setters write without that check.
 * setAbstractDTOValues overwrites the state from a DTO and returns a snapshot taken by getDTO
 * beforehand. Every business method delegates to the superclass between an intercepted and a
 * returned notification on the current session.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adds storage, DTO conversion and interceptor notification on top of InitialMeasurementData_Impl,
 * whose business logic each retrieve and get method reaches through super.
 */
public class InitialMeasurementData_Per extends InitialMeasurementData_Impl
 implements InitialMeasurementData, FrameworkBusinessEntity<InitialMeasurementData> {

 private DateTime fromDateTime;
 private DateTime toDateTime;
 private DataSrcLookup dataSource;
 private String status;
 private String imdDataArea;
 private DateTime statusDateTime;
 private DateTime creationDateTime;
 private String imdExternalId;
 private String preVeeBOData;
 private String postVeeBOData;
 private String traceBOData;
 private String rawBOData;
 private DateTime lastUpdateDateTime;
 private Date ilmDate;
 private Bool isEligibleForArchiving;
 private BigInteger retentionPeriod;
 /**
  * The business object is tracked twice: as this id, which getDTO exports, and as the loaded
  * entity below. setBusinessObject and setAbstractDTOValues are the two places that assign both
  * fields together.
  */
 private BusinessObject_Id _id_businessObject;
 private BusinessObject businessObject;
 /**
  * Each foreign key below is an id paired with an _opt_ field that caches the fetched entity.
  * Every id setter clears its cache so the cache never refers to a stale id.
  */
 private BusinessObjectStatusReason_Id statusReasonId;
 private BusinessObjectStatusReason _opt_statusReason;
 private MeasuringComponent_Id measuringComponentId;
 private MeasuringComponent _opt_measuringComponent;
 private TimeZone_Id timeZoneId;
 private TimeZone _opt_timeZone;

 // Added children

 private Set<InitialMeasurementDataCharacteristic> characteristics = new HashSet();

 private InitialMeasurementDataCharacteristics characteristicsList;
 private Set<InitialMeasurementDataLog> logs = new HashSet();

 private InitialMeasurementDataLogs logsList;

 /**
  * The instance registers itself through storePersistentFreshnessInfo at construction, before any
  * getter can run verifyFreshState.
  */
 public InitialMeasurementData_Per () {
  storePersistentFreshnessInfo(this);
 }

 @Override
 public InitialMeasurementData_Id getId() {
  // The id is stored untyped by the base class, so the value is cast back to this entity's id
  // type.
  return (InitialMeasurementData_Id) getPrivateId();
 }

 public void setId(InitialMeasurementData_Id newId) {
  setPrivateId(newId);
 }

 public DateTime getFromDateTime() {
  // Each field getter runs verifyFreshState before returning its field. The matching setters skip
  // this check and assign directly.
  verifyFreshState();
  return fromDateTime;
 }

 public void setFromDateTime(DateTime value) {
  this.fromDateTime = value;
 }

 public DateTime getToDateTime() {
  verifyFreshState();
  return toDateTime;
 }

 public void setToDateTime(DateTime value) {
  this.toDateTime = value;
 }

 public DataSrcLookup getDataSource() {
  verifyFreshState();
  return dataSource;
 }

 public void setDataSource(DataSrcLookup value) {
  this.dataSource = value;
 }

 public String getStatus() {
  verifyFreshState();
  return status;
 }

 public void setStatus(String value) {
  this.status = value;
 }

 public String getImdDataArea() {
  verifyFreshState();
  return imdDataArea;
 }

 public void setImdDataArea(String value) {
  this.imdDataArea = value;
 }

 public DateTime getStatusDateTime() {
  verifyFreshState();
  return statusDateTime;
 }

 public void setStatusDateTime(DateTime value) {
  this.statusDateTime = value;
 }

 public DateTime getCreationDateTime() {
  verifyFreshState();
  return creationDateTime;
 }

 public void setCreationDateTime(DateTime value) {
  this.creationDateTime = value;
 }

 public String getImdExternalId() {
  verifyFreshState();
  return imdExternalId;
 }

 public void setImdExternalId(String value) {
  this.imdExternalId = value;
 }

 public String getPreVeeBOData() {
  verifyFreshState();
  return preVeeBOData;
 }

 public void setPreVeeBOData(String value) {
  this.preVeeBOData = value;
 }

 public String getPostVeeBOData() {
  verifyFreshState();
  return postVeeBOData;
 }

 public void setPostVeeBOData(String value) {
  this.postVeeBOData = value;
 }

 public String getTraceBOData() {
  verifyFreshState();
  return traceBOData;
 }

 public void setTraceBOData(String value) {
  this.traceBOData = value;
 }

 public String getRawBOData() {
  verifyFreshState();
  return rawBOData;
 }

 public void setRawBOData(String value) {
  this.rawBOData = value;
 }

 public DateTime getLastUpdateDateTime() {
  verifyFreshState();
  return lastUpdateDateTime;
 }

 public void setLastUpdateDateTime(DateTime value) {
  this.lastUpdateDateTime = value;
 }

 public Date getIlmDate() {
  verifyFreshState();
  return ilmDate;
 }

 public void setIlmDate(Date value) {
  this.ilmDate = value;
 }

 public Bool getIsEligibleForArchiving() {
  verifyFreshState();
  return isEligibleForArchiving;
 }

 public void setIsEligibleForArchiving(Bool value) {
  this.isEligibleForArchiving = value;
 }

 public BigInteger getRetentionPeriod() {
  verifyFreshState();
  return retentionPeriod;
 }

 public void setRetentionPeriod(BigInteger value) {
  this.retentionPeriod = value;
 }

 public BusinessObject getBusinessObject() {
  verifyFreshState();
  return businessObject;
 }

 /**
  * Keeps the id in step with the reference. Passing null clears both fields, and otherwise the id
  * is taken from the entity itself.
  */
 public void setBusinessObject(BusinessObject theValue) {
  businessObject = theValue;

  if (theValue == null) {
   _id_businessObject = null;

  } else {
   _id_businessObject = theValue.getId();
  }

 }

 public BusinessObjectStatusReason_Id getStatusReasonId() {
  verifyFreshState();
  return statusReasonId;
 }

 public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {

  // An id object whose isNull() is true is stored as plain null. This means getStatusReasonId and
  // fetchStatusReason treat a null-marker id exactly like no id at all.
  if (newId != null && newId.isNull()) {
   statusReasonId = null;
  } else {
   statusReasonId = newId;
  }

  // The cache is dropped even when the new id equals the old one, so the next fetch reloads the
  // entity.
  _opt_statusReason = null;
 }

 public BusinessObjectStatusReason fetchStatusReason() {
  verifyFreshState();

  // Loads only when nothing is cached and an id exists. With no id the method returns null. If
  // getEntity returns null, the cache stays empty and the next call tries again.
  if ((_opt_statusReason == null)
   && (statusReasonId != null)) {
   _opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
  }

  return _opt_statusReason;
 }

 public MeasuringComponent_Id getMeasuringComponentId() {
  verifyFreshState();
  return measuringComponentId;
 }

 public void setMeasuringComponentId(MeasuringComponent_Id newId) {

  // Same normalization as setStatusReasonId: a null-marker id becomes null, and the cached
  // component is dropped.
  if (newId != null && newId.isNull()) {
   measuringComponentId = null;
  } else {
   measuringComponentId = newId;
  }

  _opt_measuringComponent = null;
 }

 public MeasuringComponent fetchMeasuringComponent() {
  verifyFreshState();

  // Same lazy pattern as fetchStatusReason, keyed on measuringComponentId.
  if ((_opt_measuringComponent == null)
   && (measuringComponentId != null)) {
   _opt_measuringComponent = (MeasuringComponent) measuringComponentId.getEntity();
  }

  return _opt_measuringComponent;
 }

 public TimeZone_Id getTimeZoneId() {
  verifyFreshState();
  return timeZoneId;
 }

 public void setTimeZoneId(TimeZone_Id newId) {

  // A null-marker time zone id is stored as null, and the cached TimeZone is discarded.
  if (newId != null && newId.isNull()) {
   timeZoneId = null;
  } else {
   timeZoneId = newId;
  }

  _opt_timeZone = null;
 }

 public TimeZone fetchTimeZone() {
  verifyFreshState();

  // The TimeZone is resolved from its id only on the first fetch after the id was set.
  if ((_opt_timeZone == null)
   && (timeZoneId != null)) {
   _opt_timeZone = (TimeZone) timeZoneId.getEntity();
  }

  return _opt_timeZone;
 }

 public void setDTO(DataTransferObject<InitialMeasurementData> dto) {
  // All the work is done by setDTOEtc in the base class, which presumably leads into
  // setAbstractDTOValues.
  setDTOEtc(dto);
 }

 /**
  * Builds a fresh DTO from the current field values plus the version. Foreign keys go out only as
  * ids, never as loaded entities, so calling this triggers no fetch.
  */
 public InitialMeasurementData_DTO getDTO() {
  verifyFreshState();

  InitialMeasurementData_DTO dto = new InitialMeasurementData_DTO();

  dto.setId(getId());
  dto.setFromDateTime(fromDateTime);
  dto.setToDateTime(toDateTime);
  dto.setDataSource(dataSource);
  dto.setStatus(status);
  dto.setImdDataArea(imdDataArea);
  dto.setStatusDateTime(statusDateTime);
  dto.setCreationDateTime(creationDateTime);
  dto.setImdExternalId(imdExternalId);
  dto.setPreVeeBOData(preVeeBOData);
  dto.setPostVeeBOData(postVeeBOData);
  dto.setTraceBOData(traceBOData);
  dto.setRawBOData(rawBOData);
  dto.setLastUpdateDateTime(lastUpdateDateTime);
  dto.setIlmDate(ilmDate);
  dto.setIsEligibleForArchiving(isEligibleForArchiving);
  dto.setRetentionPeriod(retentionPeriod);
  dto.setVersion(getVersion());
  // These three use the getters, so verifyFreshState runs again for each one. The business object
  // id is read straight from its field.
  dto.setStatusReasonId(getStatusReasonId());
  dto.setMeasuringComponentId(getMeasuringComponentId());
  dto.setTimeZoneId(getTimeZoneId());
  dto.setBusinessObjectId(_id_businessObject);

  return dto;
 }

 public String entityName() {
  // Fixed name that identifies this entity type; the interceptor keys below use the same prefix.
  return "initialMeasurementData";
 }

 public InitialMeasurementDataCharacteristics getCharacteristics() {
  verifyFreshState();

  // The wrapper is created once and then reused. It is handed the current raw set, which
  // setRawCharacteristics later replaces inside it.
  if (characteristicsList == null) {
   characteristicsList = new InitialMeasurementDataCharacteristics_Gen(this, characteristics);
  }

  return characteristicsList;
 }

 /**
  * Returns the backing set itself, with no freshness check.
  */
 public Set<InitialMeasurementDataCharacteristic> getRawCharacteristics() {
  return characteristics;
 }

 public void setRawCharacteristics(
  Set<InitialMeasurementDataCharacteristic> newSet) {

  characteristics = newSet;

  // If the wrapper already exists, it is pointed at the new set; otherwise it would keep showing
  // the old one. If no wrapper exists yet, the next getCharacteristics builds one over newSet.
  if (characteristicsList != null) {
   ((EntityList) characteristicsList).updateRawList(characteristics);
  }
 }

 public InitialMeasurementDataLogs getLogs() {
  verifyFreshState();

  if (logsList == null) {
   // Built lazily over the raw logs set, in the same way as the characteristics wrapper.
   logsList = new InitialMeasurementDataLogs_Gen(this, logs);
  }

  return logsList;
 }

 public Set<InitialMeasurementDataLog> getRawLogs() {
  return logs;
 }

 public void setRawLogs(Set<InitialMeasurementDataLog> newSet) {

  logs = newSet;

  // Keeps an existing logs wrapper bound to the replacement set.
  if (logsList != null) {
   ((EntityList) logsList).updateRawList(logs);
  }
 }

 public void delete() {
  executeDelete();
 }

 /**
  * Overwrites this entity's state from a DTO and returns the state as it was before the call. The
  * return value is null for new entities, or when change handling is disabled on the session.
  */
 public DataTransferObject<InitialMeasurementData> setAbstractDTOValues(
  DataTransferObject<InitialMeasurementData> newDto) {
  InitialMeasurementData_DTO dto = (InitialMeasurementData_DTO) newDto;

  Id id = getPrivateId();
  // An entity counts as being added when it has no id, or only a null-marker id, before the DTO is
  // applied.
  boolean beingAdded = (id == null) || id.isNull();
  verifyFreshState();

  InitialMeasurementData_DTO oldDTO = null;
  FrameworkSession frameworkSession = (FrameworkSession) getSession();

  // The snapshot must be taken here, before any field is overwritten; taken later, it would
  // already hold the new values.
  if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
   oldDTO = getDTO();
  }

  PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
  // The base class step runs before any field is copied and receives the NULL id constant to
  // compare against.
  privateSetAbstractDTOValuesMiddle(beingAdded, InitialMeasurementData_Id.NULL,
    dto, persistenceStrategy);

  Id proposedId = dto.getId();

  // When the persistence strategy declines, no field changes and only the snapshot is returned.
  if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
   // ID

   if (proposedId != null && !proposedId.isNull()) {
    id = proposedId;
   } else {
    id = null;
   }

   setPrivateId(id);
   fromDateTime = dto.getFromDateTime();
   toDateTime = dto.getToDateTime();
   dataSource = dto.getDataSource();
   status = dto.getStatus();
   imdDataArea = dto.getImdDataArea();
   statusDateTime = dto.getStatusDateTime();
   creationDateTime = dto.getCreationDateTime();
   imdExternalId = dto.getImdExternalId();
   preVeeBOData = dto.getPreVeeBOData();
   postVeeBOData = dto.getPostVeeBOData();
   traceBOData = dto.getTraceBOData();
   rawBOData = dto.getRawBOData();
   lastUpdateDateTime = dto.getLastUpdateDateTime();
   ilmDate = dto.getIlmDate();
   isEligibleForArchiving = dto.getIsEligibleForArchiving();
   retentionPeriod = dto.getRetentionPeriod();
   // The three foreign keys go through their setters, so null-marker ids are normalized and the
   // cached entities are cleared.
   setStatusReasonId(dto.getStatusReasonId());
   setMeasuringComponentId(dto.getMeasuringComponentId());
   setTimeZoneId(dto.getTimeZoneId());

   _id_businessObject = dto.getBusinessObjectId();
   // The business object id is validated before the fetch is attempted.
   validateForeignKeyExists(_id_businessObject);

   // If the business object is archived, the reference is left null while its id is kept. getDTO
   // therefore still exports the link.
   try {
    businessObject = dto.fetchBusinessObject();

   } catch (EntityIsArchivedError error) {
    businessObject = null;
   }

   // The version is taken from the DTO last, after all other values are in place.
   touchVersion(dto.getVersion());
  }

  return oldDTO;
 }

 /**
  * Looks up the interceptor registered under the entity name, an underscore and the method
  * signature, then announces the call on the current session. The finally block sends the returned
  * notice even when super throws, so every intercepted notice is paired with one return.
  */
 public String getInfo() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_getInfo()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.getInfo();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Same wrapper around the superclass computation, keyed by the signature with empty parentheses.
  */
 public BigDecimal retrieveProcessDataInstallationConstant() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveProcessDataInstallationConstant()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveProcessDataInstallationConstant();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Interceptor-wrapped delegation; the returned notice fires on both normal return and exception.
  */
 public String retrieveStartReadingCondition() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveStartReadingCondition()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveStartReadingCondition();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Wraps the superclass lookup of the re-estimate setting in the same notification pair.
  */
 public DisableReEstimateLookup retrieveDisableReEstimate() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveDisableReEstimate()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveDisableReEstimate();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Notification pair around the superclass start reading value.
  */
 public BigDecimal retrieveStartReading() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveStartReading()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveStartReading();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Notification pair around the superclass trace setting.
  */
 public TraceOnLookup retrieveTraceOnData() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveTraceOnData()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveTraceOnData();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Notification pair around the superclass start reading time.
  */
 public DateTime retrieveStartReadingDateTime() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveStartReadingDateTime()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveStartReadingDateTime();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Notification pair around the superclass scalar first read setting.
  */
 public ScalarFirstReadLookup retrieveIsScalarFirstRead() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveIsScalarFirstRead()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveIsScalarFirstRead();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Delegates to the superclass start read between the two session notifications.
  */
 public BigDecimal retrieveStartRead() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveStartRead()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveStartRead();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Delegates to the superclass start time between the two session notifications.
  */
 public DateTime retrieveStartDateTime() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveStartDateTime()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveStartDateTime();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Delegates to the superclass end read between the two session notifications.
  */
 public BigDecimal retrieveEndRead() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveEndRead()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveEndRead();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Delegates to the superclass end time between the two session notifications.
  */
 public DateTime retrieveEndDateTime() {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveEndDateTime()");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveEndDateTime();

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * The registry key includes the parameter type, boolean. The flag itself is passed to super
  * unchanged and does not affect which interceptor is used.
  */
 public List<Measurement> retrieveMeasurements(boolean includeNonUsableMeasurements) {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_retrieveMeasurements(boolean)");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.retrieveMeasurements(includeNonUsableMeasurements);

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }

 /**
  * Same keying as retrieveMeasurements: the boolean signature is in the key, and the flag is
  * passed through unchanged to the superclass count.
  */
 public int getNumberOfMeasurements(boolean includeNonUsableMeasurements) {
  BusinessMethodInterceptor bmi;
  bmi = BusinessMethodInterceptorRegistry
   .get("initialMeasurementData_getNumberOfMeasurements(boolean)");

  FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
  session.notifyBusinessMethodIntercepted(bmi);

  try {
   return super.getNumberOfMeasurements(includeNonUsableMeasurements);

  } finally {
   session.notifyBusinessMethodReturned(bmi);
  }
 }
}

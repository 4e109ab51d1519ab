/*
 * Persisted state of an incoming communication: scalar column values, foreign-key ids whose
 * referenced entities are looked up lazily, and four child sets that are wrapped on demand by list
 * objects. Every public getter except the raw-set ones calls verifyFreshState before reading,
 * while setters write fields directly. Id setters turn an id object that reports isNull into Java
 * null and clear the cached entity, so the next fetch resolves it again. getDTO copies the state
 * out into a DTO. setAbstractDTOValues copies a DTO back in, first saving the old state as a DTO
 * for an existing row, and writes fields only when the persistence strategy asks for it.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType;
import com.norritec.d1.domain.admin.communicationType.entities.CommunicationType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class CommunicationIn_Per
    extends
        CommunicationIn_Impl
    implements
        CommunicationIn,
        FrameworkBusinessEntity<CommunicationIn> {
  /**
   * Plain column values, filled by the setters or by setAbstractDTOValues and exported unchanged
   * by getDTO.
   */
  private String status;
  private String businessObjectDataArea;
  private DateTime statusDateTime;
  private DateTime creationDateTime;
  private Date ilmDate;
  private Bool isEligibleForArchiving;
  /**
   * Id of businessObject, kept in step with it by setBusinessObject; getDTO exports only this id,
   * not the object.
   */
  private BusinessObject_Id _id_businessObject;
  private BusinessObject businessObject;
  private BusinessObjectStatusReason_Id statusReasonId;
  /**
   * Cache for the entity behind statusReasonId: null means not yet resolved, and it is cleared
   * whenever the id changes.
   */
  private com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason _opt_statusReason;
  private CommunicationType_Id communicationTypeId;
  private com.norritec.d1.domain.admin.communicationType.entities.CommunicationType _opt_communicationType;
  private NotificationExternalId_Id notificationExternalId;
  private com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId _opt_notificationExternal;

  /**
   * Raw child sets; each matching *List field is a wrapper built over its set the first time the
   * getter is called.
   */
  private Set<CommunicationInCharacteristic> characteristics;
  private CommunicationInCharacteristics characteristicsList;
  private Set<CommunicationInIdentifier> identifiers;
  private CommunicationInIdentifiers identifiersList;
  private Set<CommunicationInLog> logs;
  private CommunicationInLogs logsList;
  private Set<CommunicationInRelatedObject> relatedObjects;
  private CommunicationInRelatedObjects relatedObjectsList;

  public CommunicationIn_Per() {
    super();
    // Start with empty sets so the raw getters and the list wrappers have a set to work on before
    // any data is loaded.
    characteristics = new HashSet();
    identifiers = new HashSet();
    logs = new HashSet();
    relatedObjects = new HashSet();
    storePersistentFreshnessInfo(this);
  }

  /**
   * Get the unique Identifier for a CommunicationIn.
   */
  public CommunicationIn_Id getId() {
    return (CommunicationIn_Id) getPrivateId();
  }

  /**
   * Set the unique identifier for a CommunicationIn.
   */
  public void setId(CommunicationIn_Id newId) {
    setPrivateId(newId);
  }

  public String getStatus() {
    verifyFreshState();
    return status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public String getBusinessObjectDataArea() {
    verifyFreshState();
    return businessObjectDataArea;
  }

  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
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

  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }

  public void setBusinessObject(BusinessObject theValue) {
    // The object and its id are set together, so a null argument clears both and getDTO never
    // exports a stale id.
    this.businessObject = theValue;

    if (theValue == null) {
      _id_businessObject = null;
    }
    else {
      _id_businessObject = theValue.getId();
    }
  }

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();
    return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    // An id object that reports isNull is stored as Java null, so fetchStatusReason and getDTO
    // treat it the same as no id at all.
    if ((newId != null) && newId.isNull()) {
      statusReasonId = null;
    }
    else {
      statusReasonId = newId;
    }
    // Drop the cached entity so that the next fetchStatusReason resolves the new id instead of
    // returning the old reason.
    _opt_statusReason = null;
  }

  public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();

    // Resolve only when nothing is cached and an id is present, so a null id gives null; if
    // getEntity returns null, the lookup is tried again on the next call.
    if ((_opt_statusReason == null) && (statusReasonId != null)) {
      _opt_statusReason = (com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason) statusReasonId
          .getEntity();
    }
    return _opt_statusReason;
  }

  public CommunicationType_Id getCommunicationTypeId() {
    verifyFreshState();
    return communicationTypeId;
  }

  public void setCommunicationTypeId(CommunicationType_Id newId) {
    if ((newId != null) && newId.isNull()) {
      communicationTypeId = null;
    }
    else {
      communicationTypeId = newId;
    }
    _opt_communicationType = null;
  }

  public com.norritec.d1.domain.admin.communicationType.entities.CommunicationType fetchCommunicationType() {
    verifyFreshState();

    if ((_opt_communicationType == null) && (communicationTypeId != null)) {
      _opt_communicationType = (com.norritec.d1.domain.admin.communicationType.entities.CommunicationType) communicationTypeId
          .getEntity();
    }
    return _opt_communicationType;
  }

  public NotificationExternalId_Id getNotificationExternalId() {
    verifyFreshState();
    return notificationExternalId;
  }

  public void setNotificationExternalId(NotificationExternalId_Id newId) {
    if ((newId != null) && newId.isNull()) {
      notificationExternalId = null;
    }
    else {
      notificationExternalId = newId;
    }
    _opt_notificationExternal = null;
  }

  public com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId fetchNotificationExternal() {
    verifyFreshState();

    if ((_opt_notificationExternal == null) && (notificationExternalId != null)) {
      _opt_notificationExternal = (com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId) notificationExternalId
          .getEntity();
    }
    return _opt_notificationExternal;
  }

  public void setDTO(DataTransferObject<CommunicationIn> dto) {
    // Delegates to setDTOEtc; a caller must not assume this goes straight through
    // setAbstractDTOValues.
    setDTOEtc(dto);
  }

  public CommunicationIn_DTO getDTO() {
    verifyFreshState();
    CommunicationIn_DTO dto = new CommunicationIn_DTO();
    dto.setId(getId());
    dto.setStatus(status);
    dto.setBusinessObjectDataArea(businessObjectDataArea);
    dto.setStatusDateTime(statusDateTime);
    dto.setCreationDateTime(creationDateTime);
    dto.setIlmDate(ilmDate);
    dto.setIsEligibleForArchiving(isEligibleForArchiving);
    dto.setVersion(getVersion());
    dto.setStatusReasonId(getStatusReasonId());
    dto.setCommunicationTypeId(getCommunicationTypeId());
    dto.setNotificationExternalId(getNotificationExternalId());
    // The business object goes out as its stored id, which setBusinessObject and
    // setAbstractDTOValues keep current.
    dto.setBusinessObjectId(_id_businessObject);
    return dto;
  }

  public String entityName() {
    return "communicationIn";
  }

  public CommunicationInCharacteristics getCharacteristics() {
    verifyFreshState();

    // Built once and reused, so every caller works on the same wrapper over the current
    // characteristics set.
    if (characteristicsList == null) {
      characteristicsList = new CommunicationInCharacteristics_Gen(this, characteristics);
    }
    return characteristicsList;
  }

  public Set<CommunicationInCharacteristic> getRawCharacteristics() {
    // Returns the set itself without the freshness check, so changes to it show through the
    // wrapper from getCharacteristics.
    return characteristics;
  }

  public void setRawCharacteristics(Set<CommunicationInCharacteristic> newSet) {
    characteristics = newSet;

    // An existing wrapper is repointed to the new set; without this step it would keep reading and
    // writing the replaced set.
    if (characteristicsList != null) {
      ((EntityList) characteristicsList).updateRawList(characteristics);
    }
  }

  public CommunicationInIdentifiers getIdentifiers() {
    verifyFreshState();

    if (identifiersList == null) {
      identifiersList = new CommunicationInIdentifiers_Gen(this, identifiers);
    }
    return identifiersList;
  }

  public Set<CommunicationInIdentifier> getRawIdentifiers() {
    return identifiers;
  }

  public void setRawIdentifiers(Set<CommunicationInIdentifier> newSet) {
    identifiers = newSet;

    if (identifiersList != null) {
      ((EntityList) identifiersList).updateRawList(identifiers);
    }
  }

  public CommunicationInLogs getLogs() {
    verifyFreshState();

    if (logsList == null) {
      logsList = new CommunicationInLogs_Gen(this, logs);
    }
    return logsList;
  }

  public Set<CommunicationInLog> getRawLogs() {
    return logs;
  }

  public void setRawLogs(Set<CommunicationInLog> newSet) {
    logs = newSet;

    if (logsList != null) {
      ((EntityList) logsList).updateRawList(logs);
    }
  }

  public CommunicationInRelatedObjects getRelatedObjects() {
    verifyFreshState();

    if (relatedObjectsList == null) {
      relatedObjectsList = new CommunicationInRelatedObjects_Gen(this, relatedObjects);
    }
    return relatedObjectsList;
  }

  public Set<CommunicationInRelatedObject> getRawRelatedObjects() {
    return relatedObjects;
  }

  public void setRawRelatedObjects(Set<CommunicationInRelatedObject> newSet) {
    relatedObjects = newSet;

    if (relatedObjectsList != null) {
      ((EntityList) relatedObjectsList).updateRawList(relatedObjects);
    }
  }

  public void delete() {
    executeDelete();
  }

  public DataTransferObject<CommunicationIn> setAbstractDTOValues(
      DataTransferObject<CommunicationIn> newDto) {
    CommunicationIn_DTO dto = (CommunicationIn_DTO) newDto;

    Id id = getPrivateId();
    // A row with no id, or with an id that reports isNull, counts as new, so no snapshot of old
    // values is taken for it.
    boolean beingAdded = ((id == null) || id.isNull());
    verifyFreshState();

    CommunicationIn_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) (getSession());

    // The snapshot is taken before any field changes, and only for an existing row while change
    // handling is on; in every other case the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // CommunicationIn_Id.NULL is passed along with the new-row flag, so the shared middle step can
    // handle ids without knowing the concrete id type.
    privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationIn_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // When the strategy declines, no field is copied from the DTO and only the middle step above
    // has run.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // Same normalization as the id setters: an id that reports isNull becomes Java null.
      id = (proposedId == null) || proposedId.isNull() ? null : proposedId;
      setPrivateId(id);
      status = dto.getStatus();
      businessObjectDataArea = dto.getBusinessObjectDataArea();
      statusDateTime = dto.getStatusDateTime();
      creationDateTime = dto.getCreationDateTime();
      ilmDate = dto.getIlmDate();
      isEligibleForArchiving = dto.getIsEligibleForArchiving();
      // The three ids go through their setters, so isNull ids are turned into null and the cached
      // referenced entities are cleared.
      setStatusReasonId(dto.getStatusReasonId());
      setCommunicationTypeId(dto.getCommunicationTypeId());
      setNotificationExternalId(dto.getNotificationExternalId());
      _id_businessObject = dto.getBusinessObjectId();
      // The foreign key is checked before the entity is fetched through the DTO.
      validateForeignKeyExists(_id_businessObject);
      try {
        businessObject = dto.fetchBusinessObject();
      }
      catch (EntityIsArchivedError error) {
        businessObject = null;
      }
      // Version is taken from the DTO last, after all values have been applied.
      touchVersion(dto.getVersion());
    }
    // Returns the state before this update for change handling, or null for a new row or when no
    // snapshot was taken.
    return oldDTO;
  }
}

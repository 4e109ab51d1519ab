/*
 * Holds the persisted field values of a VEE exception and copies them to and from a
 * VeeException_DTO. Most getters call verifyFreshState before reading, while the setters assign
 * without that check. Each optional reference is kept as an id plus a cached entity: fetch methods
 * fill the cache from the id, and id setters clear it. The business object and initial measurement
 * data keep a loaded entity and its id in step. setAbstractDTOValues loads a DTO into the fields,
 * and getDTO builds one back from them.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

/**
 * The raw HashSet constructions and the raw EntityList casts below are what these suppressions
 * cover.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class VeeException_Per extends VeeException_Impl implements VeeException, FrameworkBusinessEntity<VeeException> {
  private ExceptionSeverityLookup exceptionSeverity;

  private OpenCloseLookup openClose;

  private String status;

  private DateTime statusDateTime;

  private DateTime creationDateTime;

  private String businessObjectDataArea;

  private Date ilmDate;

  private Bool isEligibleForArchiving;

  // Kept alongside businessObject so getDTO can export the reference as an id without touching the
  // entity; setBusinessObject and setAbstractDTOValues keep both in step.
  private BusinessObject_Id _id_businessObject;

  private BusinessObject businessObject;

  private InitialMeasurementData_Id _id_initialMeasurementData;

  private InitialMeasurementData initialMeasurementData;

  // veeRuleId is the stored reference; _opt_veeRule is only a cache that fetchVeeRule fills and
  // setVeeRuleId clears.
  private VeeRule_Id veeRuleId;

  private VeeRule _opt_veeRule;

  private Message_Id messageId;

  private Message _opt_message;

  private BusinessObjectStatusReason_Id statusReasonId;

  private BusinessObjectStatusReason _opt_statusReason;

  private ExceptionType_Id exceptionTypeCodeId;

  private ExceptionType _opt_exceptionTypeCode;

  // Raw child set; characteristicsList is a view over this same set, created on first use by
  // getCharacteristics.
  private Set<VeeExceptionCharacteristic> characteristics = new HashSet();

  private VeeExceptionCharacteristics characteristicsList;

  private Set<VeeExceptionParameter> parameters = new HashSet();

  private VeeExceptionParameters parametersList;

  public VeeException_Per() {
    // Runs once per instance, before any getter can call verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Primary key.
   */
  public VeeException_Id getId() {
    // The private id is stored untyped, so it is cast back to the entity's own id type here.
    return (VeeException_Id)this.getPrivateId();
  }

  public void setId(VeeException_Id newId) {
    this.setPrivateId(newId);
  }

  /**
   * Exception Severity.
   */
  public ExceptionSeverityLookup getExceptionSeverity() {
    // The freshness check happens on reads only; the matching setter writes without it.
    verifyFreshState();
    return this.exceptionSeverity;
  }

  /**
   * Internal Set method for property exceptionSeverity.
   */
  public void setExceptionSeverity(ExceptionSeverityLookup value) {
    this.exceptionSeverity = value;
  }

  /**
   * Open/Close.
   */
  public OpenCloseLookup getOpenClose() {
    verifyFreshState();
    return this.openClose;
  }

  /**
   * Internal Set method for property openClose.
   */
  public void setOpenClose(OpenCloseLookup value) {
    this.openClose = value;
  }

  /**
   * Status.
   */
  public String getStatus() {
    verifyFreshState();
    return this.status;
  }

  /**
   * Internal Set method for property status.
   */
  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Status Date/Time.
   */
  public DateTime getStatusDateTime() {
    verifyFreshState();
    return this.statusDateTime;
  }

  /**
   * Internal Set method for property statusDateTime.
   */
  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }

  /**
   * Creation Date/Time.
   */
  public DateTime getCreationDateTime() {
    verifyFreshState();
    return this.creationDateTime;
  }

  /**
   * Internal Set method for property creationDateTime.
   */
  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  /**
   * Business Object Data Area.
   */
  public String getBusinessObjectDataArea() {
    verifyFreshState();
    return this.businessObjectDataArea;
  }

  /**
   * Internal Set method for property businessObjectDataArea.
   */
  public void setBusinessObjectDataArea(String value) {
    this.businessObjectDataArea = value;
  }

  /**
   * ILM date.
   */
  public Date getIlmDate() {
    verifyFreshState();
    return this.ilmDate;
  }

  /**
   * Internal Set method for property ilmDate.
   */
  public void setIlmDate(Date value) {
    this.ilmDate = value;
  }

  /**
   * Is Eligible For Archiving.
   */
  public Bool getIsEligibleForArchiving() {
    verifyFreshState();
    return this.isEligibleForArchiving;
  }

  /**
   * Internal Set method for property isEligibleForArchiving.
   */
  public void setIsEligibleForArchiving(Bool value) {
    this.isEligibleForArchiving = value;
  }

  /**
   * Business Object.
   */
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return this.businessObject;
  }

  // The id is derived from the entity, so passing null clears both and a later getDTO exports no
  // business object id.
  public void setBusinessObject(BusinessObject theValue) {
    this.businessObject = theValue;

    if (theValue == null) {
      this._id_businessObject = null;
    }
    else {
      this._id_businessObject = theValue.getId();
    }
  }

  /**
   * Initial Measurement Data.
   */
  public InitialMeasurementData getInitialMeasurementData() {
    verifyFreshState();
    return this.initialMeasurementData;
  }

  // Same pairing as setBusinessObject: the stored id always follows the entity passed in,
  // including null.
  public void setInitialMeasurementData(InitialMeasurementData theValue) {
    this.initialMeasurementData = theValue;

    if (theValue == null) {
      this._id_initialMeasurementData = null;
    }
    else {
      this._id_initialMeasurementData = theValue.getId();
    }
  }

  public VeeRule_Id getVeeRuleId() {
    verifyFreshState();
    return this.veeRuleId;
  }

  public void setVeeRuleId(VeeRule_Id newId) {
    // An id object whose isNull() is true is stored as null, so fetchVeeRule and getDTO see no
    // reference rather than an empty id.
    if (newId != null && newId.isNull()) {
      this.veeRuleId = null;
    }
    else {
      this.veeRuleId = newId;
    }

    // Dropping the cache forces the next fetchVeeRule to load the rule for the new id; without it
    // the previously fetched rule would still be returned.
    this._opt_veeRule = null;
  }

  public VeeRule fetchVeeRule() {
    verifyFreshState();

    // Loads lazily: after setVeeRuleId(x), the first call runs x.getEntity() and caches it, later
    // calls return the cache, and with no id the result is null.
    if (this._opt_veeRule == null && this.veeRuleId != null) {
      this._opt_veeRule = (VeeRule)this.veeRuleId.getEntity();
    }

    return this._opt_veeRule;
  }

  public Message_Id getMessageId() {
    verifyFreshState();
    return this.messageId;
  }

  public void setMessageId(Message_Id newId) {
    // Same empty-id normalization as setVeeRuleId.
    if (newId != null && newId.isNull()) {
      this.messageId = null;
    }
    else {
      this.messageId = newId;
    }

    // Cleared so fetchMessage reloads for the new id.
    this._opt_message = null;
  }

  public Message fetchMessage() {
    verifyFreshState();

    // Lazy load through the id, cached until setMessageId runs again.
    if (this._opt_message == null && this.messageId != null) {
      this._opt_message = (Message)this.messageId.getEntity();
    }

    return this._opt_message;
  }

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();
    return this.statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    // Same empty-id normalization as setVeeRuleId.
    if (newId != null && newId.isNull()) {
      this.statusReasonId = null;
    }
    else {
      this.statusReasonId = newId;
    }

    // Cleared so fetchStatusReason reloads for the new id.
    this._opt_statusReason = null;
  }

  public BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();

    // Lazy load through the id, cached until setStatusReasonId runs again.
    if (this._opt_statusReason == null && this.statusReasonId != null) {
      this._opt_statusReason = (BusinessObjectStatusReason)this.statusReasonId.getEntity();
    }

    return this._opt_statusReason;
  }

  public ExceptionType_Id getExceptionTypeCodeId() {
    verifyFreshState();
    return this.exceptionTypeCodeId;
  }

  public void setExceptionTypeCodeId(ExceptionType_Id newId) {
    // Same empty-id normalization as setVeeRuleId.
    if (newId != null && newId.isNull()) {
      this.exceptionTypeCodeId = null;
    }
    else {
      this.exceptionTypeCodeId = newId;
    }

    // Cleared so fetchExceptionTypeCode reloads for the new id.
    this._opt_exceptionTypeCode = null;
  }

  public ExceptionType fetchExceptionTypeCode() {
    verifyFreshState();

    // Lazy load through the id, cached until setExceptionTypeCodeId runs again.
    if (this._opt_exceptionTypeCode == null && this.exceptionTypeCodeId != null) {
      this._opt_exceptionTypeCode = (ExceptionType)this.exceptionTypeCodeId.getEntity();
    }

    return this._opt_exceptionTypeCode;
  }

  /**
   * Sets the values in this entity from the contents of the provided data transfer object.
   */
  public void setDTO(DataTransferObject<VeeException> dto) {
    setDTOEtc(dto);
  }

  /**
   * Returns a data transfer object that represents this business entity object.
   * @return a data transfer object that represents this business entity object
   */
  public VeeException_DTO getDTO() {
    // References are exported as ids only. The four optional ones are read through their getters,
    // which repeat the freshness check, while the business object and initial measurement data ids
    // come straight from the fields.
    verifyFreshState();

    VeeException_DTO dto = new VeeException_DTO();
    dto.setId(this.getId());
    dto.setExceptionSeverity(this.exceptionSeverity);
    dto.setOpenClose(this.openClose);
    dto.setStatus(this.status);
    dto.setStatusDateTime(this.statusDateTime);
    dto.setCreationDateTime(this.creationDateTime);
    dto.setBusinessObjectDataArea(this.businessObjectDataArea);
    dto.setIlmDate(this.ilmDate);
    dto.setIsEligibleForArchiving(this.isEligibleForArchiving);
    // The version travels with the DTO; setAbstractDTOValues hands a DTO's version to
    // touchVersion.
    dto.setVersion(this.getVersion());
    dto.setVeeRuleId(this.getVeeRuleId());
    dto.setMessageId(this.getMessageId());
    dto.setStatusReasonId(this.getStatusReasonId());
    dto.setExceptionTypeCodeId(this.getExceptionTypeCodeId());
    dto.setBusinessObjectId(this._id_businessObject);
    dto.setInitialMeasurementDataId(this._id_initialMeasurementData);

    return dto;
  }

  /**
   * Returns the root name for this entity ("veeException").
   * @return "veeException"
   */
  public String entityName() {
    return "veeException";
  }

  public VeeExceptionCharacteristics getCharacteristics() {
    verifyFreshState();

    // The view is created once and wraps the current raw set, so changes made through it land in
    // characteristics.
    if (this.characteristicsList == null) {
      this.characteristicsList = new VeeExceptionCharacteristics_Gen(this, this.characteristics);
    }

    return this.characteristicsList;
  }

  public Set<VeeExceptionCharacteristic> getRawCharacteristics() {
    return this.characteristics;
  }

  public void setRawCharacteristics(Set<VeeExceptionCharacteristic> newSet) {
    this.characteristics = newSet;

    // An existing view still points at the old set, so it is told about the replacement; a view
    // not yet created will pick up the new set when first requested.
    if (this.characteristicsList != null) {
      ((EntityList)this.characteristicsList).updateRawList(this.characteristics);
    }
  }

  public VeeExceptionParameters getParameters() {
    verifyFreshState();

    if (this.parametersList == null) {
      this.parametersList = new VeeExceptionParameters_Gen(this, this.parameters);
    }

    return this.parametersList;
  }

  public Set<VeeExceptionParameter> getRawParameters() {
    return this.parameters;
  }

  public void setRawParameters(Set<VeeExceptionParameter> newSet) {
    this.parameters = newSet;

    // Same handoff as setRawCharacteristics, for the parameter view.
    if (this.parametersList != null) {
      ((EntityList)this.parametersList).updateRawList(this.parameters);
    }
  }

  /**
   * Delete this entity.
   */
  public void delete() {
    executeDelete();
  }

  /**
   * Sets values in this object using values from the given data transfer object.
   * Returns the DTO of the previous state, or null when the entity is being added
   * or change handling is disabled.
   */
  public DataTransferObject<VeeException> setAbstractDTOValues(DataTransferObject<VeeException> newDto) {
    // The cast assumes the caller passes a VeeException_DTO; any other DTO type fails here with
    // ClassCastException.
    VeeException_DTO dto = (VeeException_DTO)newDto;
    Id id = getPrivateId();
    // The entity counts as new when it has no id at all or only an empty one.
    boolean beingAdded = id == null || id.isNull();
    this.verifyFreshState();
    VeeException_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();

    // A snapshot of the current state is taken only for an existing entity with change handling
    // enabled; otherwise the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // This shared step runs before any field is overwritten, and it receives the beingAdded flag
    // and the strategy.
    privateSetAbstractDTOValuesMiddle(beingAdded, VeeException_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // Fields are replaced only when the persistence strategy allows it; otherwise the entity keeps
    // its values and only the snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // An empty proposed id becomes null, for example a DTO carrying VeeException_Id.NULL leaves
      // the entity without an id.
      if (proposedId == null || proposedId.isNull()) {
        id = null;
      }
      else {
        id = proposedId;
      }

      setPrivateId(id);
      this.exceptionSeverity = dto.getExceptionSeverity();
      this.openClose = dto.getOpenClose();
      this.status = dto.getStatus();
      this.statusDateTime = dto.getStatusDateTime();
      this.creationDateTime = dto.getCreationDateTime();
      this.businessObjectDataArea = dto.getBusinessObjectDataArea();
      this.ilmDate = dto.getIlmDate();
      this.isEligibleForArchiving = dto.getIsEligibleForArchiving();
      // The setters are used here so empty ids become null and any cached referenced entity is
      // discarded.
      this.setVeeRuleId(dto.getVeeRuleId());
      this.setMessageId(dto.getMessageId());
      this.setStatusReasonId(dto.getStatusReasonId());
      this.setExceptionTypeCodeId(dto.getExceptionTypeCodeId());
      // The id is taken from the DTO and checked for existence before the entity itself is
      // fetched.
      this._id_businessObject = dto.getBusinessObjectId();
      validateForeignKeyExists((EntityId)this._id_businessObject);

      try {
        // If the referenced business object is archived, the entity stays null while its id is
        // kept, so getDTO still exports the reference.
        this.businessObject = dto.fetchBusinessObject();
      }
      catch (EntityIsArchivedError error) {
        this.businessObject = null;
      }

      this._id_initialMeasurementData = dto.getInitialMeasurementDataId();
      // Same existence check, here without the EntityId cast applied to the business object id.
      validateForeignKeyExists(this._id_initialMeasurementData);

      try {
        // An archived initial measurement data record is handled like an archived business object:
        // the id is kept and the entity is left null.
        this.initialMeasurementData = dto.fetchInitialMeasurementData();
      }
      catch (EntityIsArchivedError error) {
        this.initialMeasurementData = null;
      }

      // The DTO's version is applied last, after all field values have been copied.
      touchVersion(dto.getVersion());
    }

    // The snapshot taken before any changes, or null for a new entity or when change handling is
    // disabled.
    return oldDTO;
  }
}

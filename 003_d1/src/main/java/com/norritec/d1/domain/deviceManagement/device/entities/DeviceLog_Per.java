/*
 * Persistent DeviceLog entity that keeps local copies of each log field. The optional message,
 * status-reason and characteristic-type references are stored as ids and loaded lazily. The user
 * is held both as an entity and as an id. Data enters through setAbstractDTOValues, which
 * snapshots the old state as a DTO, copies the new DTO's values when the persistence strategy
 * allows, validates the user key and updates the version. getDTO turns the fields back into a DTO.
 * The owning device's logs list is reported as the owner, and parameters are exposed through a
 * lazily built list wrapper over a raw set.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.domain.security.user.User_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements both DeviceLog and FrameworkBusinessEntity over the DeviceLog_Impl base, holding its
 * own copy of every field rather than reading from the base.
 */
public class DeviceLog_Per extends DeviceLog_Impl implements DeviceLog, FrameworkBusinessEntity<DeviceLog> {
  // a local copy of data for primitive type

  private java.lang.String status;

  private LogEntryTypeLookup logEntryType;

  private java.lang.String characteristicValue;

  private java.lang.String adhocCharacteristicValue;

  private java.lang.String characteristicValueForeignKey1;

  private java.lang.String characteristicValueFK2;

  private java.lang.String characteristicValueFK3;

  private java.lang.String characteristicValueFk4;

  private java.lang.String characteristicValueFK5;

  private java.lang.String longDescription;

  private DateTime logDateTime;

  // a local copy of the many-to-one associated entity's id

  private User_Id _id_user;

  // a local copy of the many-to-one associated entity
  private User user;

  /**
   * Optional reference held only as an id; _opt_message caches the entity fetched from it and is
   * reset whenever the id is set.
   */
  private Message_Id messageId;

  private Message _opt_message;

  private BusinessObjectStatusReason_Id statusReasonId;

  private BusinessObjectStatusReason _opt_statusReason;

  private CharacteristicType_Id characteristicTypeId;

  private CharacteristicType _opt_characteristicType;

  // a local copy of the one-to-many associated entities
  private Set<DeviceLogParameter> parameters = new HashSet<DeviceLogParameter>();

  // a local copy of the entity list
  private DeviceLogParameters parametersList;

  public DeviceLog_Per() {
    // This freshness information will be used to catch stale entities
    storePersistentFreshnessInfo(this);
  }

  /**
   * Returns the id stored in the base class through setPrivateId, cast to DeviceLog_Id; unlike the
   * field getters, it does not check freshness.
   */
  @Override
  public DeviceLog_Id getId() {
    return (DeviceLog_Id) getPrivateId();
  }

  public void setId(DeviceLog_Id newId) {
    setPrivateId(newId);
  }

  @Override
  public java.lang.String getStatus() {
    // The field getters here check freshness before reading, while the setters assign without that
    // check.
    verifyFreshState();
    return status;
  }

  public void setStatus(java.lang.String value) {
    this.status = value;
  }

  @Override
  public LogEntryTypeLookup getLogEntryType() {
    verifyFreshState();
    return logEntryType;
  }

  public void setLogEntryType(LogEntryTypeLookup value) {
    this.logEntryType = value;
  }

  @Override
  public java.lang.String getCharacteristicValue() {
    verifyFreshState();
    return characteristicValue;
  }

  public void setCharacteristicValue(java.lang.String value) {
    this.characteristicValue = value;
  }

  @Override
  public java.lang.String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(java.lang.String value) {
    this.adhocCharacteristicValue = value;
  }

  @Override
  public java.lang.String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(java.lang.String value) {
    this.characteristicValueForeignKey1 = value;
  }

  @Override
  public java.lang.String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(java.lang.String value) {
    this.characteristicValueFK2 = value;
  }

  @Override
  public java.lang.String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(java.lang.String value) {
    this.characteristicValueFK3 = value;
  }

  @Override
  public java.lang.String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(java.lang.String value) {
    this.characteristicValueFk4 = value;
  }

  @Override
  public java.lang.String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(java.lang.String value) {
    this.characteristicValueFK5 = value;
  }

  @Override
  public java.lang.String getLongDescription() {
    verifyFreshState();
    return longDescription;
  }

  public void setLongDescription(java.lang.String value) {
    this.longDescription = value;
  }

  @Override
  public DateTime getLogDateTime() {
    verifyFreshState();
    return logDateTime;
  }

  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }

  @Override
  public User getUser() {
    verifyFreshState();
    return user;
  }

  // This is the setter for the many-to-one property
  public void setUser(User theValue) {
    // Keeps the entity and its id in step, so getDTO, which reads _id_user, reports the id of
    // whichever user was set; passing null clears both.
    user = theValue;
    if (theValue == null) {
      _id_user = null;
    }
    else {
      _id_user = theValue.getId();
    }
  }

  @Override
  public Message_Id getMessageId() {
    verifyFreshState();
    return messageId;
  }

  public void setMessageId(Message_Id newId) {
    // An id whose isNull() is true is stored as plain null, so getMessageId never hands back a
    // null-valued id object; the other two optional ids follow the same rule.
    if ((newId != null) && newId.isNull()) {
      messageId = null;
    }
    else {
      messageId = newId;
    }
    // Clear the temporary variable
    this._opt_message = null;
  }

  @Override
  public Message fetchMessage() {
    verifyFreshState();
    // Lazy load: the entity is looked up once from the id and cached until setMessageId replaces
    // the id; with no id it returns null.
    if ((this._opt_message == null) && (messageId != null)) {
      this._opt_message = (Message) messageId.getEntity();
    }
    return this._opt_message;
  }

  @Override
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();
    return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    if ((newId != null) && newId.isNull()) {
      statusReasonId = null;
    }
    else {
      statusReasonId = newId;
    }
    // Clear the temporary variable
    this._opt_statusReason = null;
  }

  @Override
  public BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();
    if ((this._opt_statusReason == null) && (statusReasonId != null)) {
      this._opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
    }
    return this._opt_statusReason;
  }

  @Override
  public CharacteristicType_Id getCharacteristicTypeId() {
    verifyFreshState();
    return characteristicTypeId;
  }

  public void setCharacteristicTypeId(CharacteristicType_Id newId) {
    if ((newId != null) && newId.isNull()) {
      characteristicTypeId = null;
    }
    else {
      characteristicTypeId = newId;
    }
    // Clear the temporary variable
    this._opt_characteristicType = null;
  }

  @Override
  public CharacteristicType fetchCharacteristicType() {
    verifyFreshState();
    // The cache is cleared by setCharacteristicTypeId, and fetchCharacteristicValue builds its key
    // from the entity returned here.
    if ((this._opt_characteristicType == null) && (characteristicTypeId != null)) {
      this._opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
    }
    return this._opt_characteristicType;
  }

  @Override
  public void setDTO(DataTransferObject<DeviceLog> dto) {
    setDTOEtc(dto);
  }

  @Override
  public DeviceLog_DTO getDTO() {
    verifyFreshState();
    // Builds a new snapshot from the local copies; the user goes out only as _id_user and the
    // optional references only as ids, never as fetched entities.
    DeviceLog_DTO dto = new DeviceLog_DTO();

    dto.setId(getId());
    dto.setStatus(this.status);
    dto.setLogEntryType(this.logEntryType);
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setLongDescription(this.longDescription);
    dto.setLogDateTime(this.logDateTime);
    dto.setVersion(getVersion());
    dto.setMessageId(this.getMessageId());

    dto.setStatusReasonId(this.getStatusReasonId());

    dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
    dto.setUserId(this._id_user);

    return dto;
  }

  public String entityName() {
    return "deviceLog";
  }

  @Override
  public DeviceLogParameters getParameters() {
    verifyFreshState();
    if (parametersList == null) {
      // Created on the first call over the current parameters set and then reused;
      // setRawParameters hands any replacement set to it through updateRawList.
      parametersList = new DeviceLogParameters_Gen(this, parameters);
    }
    return parametersList;
  }

  public Set<DeviceLogParameter> getRawParameters() {
    return parameters;
  }

  public void setRawParameters(Set<DeviceLogParameter> newSet) {
    parameters = newSet;
    // Only an existing wrapper needs updating; if none has been built yet, getParameters will
    // build one over the new set.
    if (parametersList != null) {
      ((EntityList) parametersList).updateRawList(parameters);
    }
  }

  @Override
  public Device fetchIdDevice() {
    // Both key parts are read straight from the composite id, with no freshness check.
    return getId().getDevice();
  }

  @Override
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  @Override
  public final List<SimpleEntityList<DeviceLog>> getOwningLists() {
    List<SimpleEntityList<DeviceLog>> list = new ArrayList<SimpleEntityList<DeviceLog>>();
    // The device part of the key names the one list that owns this log; with no device, the
    // returned list is empty.
    Device myDevice = this.getId().getDevice();
    if (myDevice != null) {
      SimpleEntityList<DeviceLog> dex = myDevice.getLogs();
      list.add(dex);
    }
    return list;
  }

  public DataTransferObject<DeviceLog> setAbstractDTOValues(DataTransferObject<DeviceLog> newDto) {
    DeviceLog_DTO dto = (DeviceLog_DTO) newDto;
    Id id = getPrivateId();
    // An entry counts as new when it has no id or its id reports isNull; for example, a fresh
    // entity with a null private id gives beingAdded true.
    boolean beingAdded = id == null || id.isNull();

    verifyFreshState();

    DeviceLog_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();

    // A snapshot of the values before the change is taken only for existing entries while change
    // handling is on; otherwise the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // The shared middle step runs before any local copy is overwritten, so it still sees this
    // entity's current values.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, DeviceLog_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // The persistence strategy decides whether the DTO values are copied at all; when it declines,
    // the entity is left as it is, but oldDTO is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or null-valued proposed id clears the private id instead of storing a null-valued
      // id object.
      if ((proposedId == null) || proposedId.isNull()) {
        id = null;
      }
      else {
        id = proposedId;
      }
      setPrivateId(id);

      this.status = dto.getStatus();
      this.logEntryType = dto.getLogEntryType();
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.longDescription = dto.getLongDescription();
      this.logDateTime = dto.getLogDateTime();

      // The optional ids go through their setters, so null-valued ids become null and any cached
      // entities are dropped.
      this.setMessageId(dto.getMessageId());

      this.setStatusReasonId(dto.getStatusReasonId());

      this.setCharacteristicTypeId(dto.getCharacteristicTypeId());

      /* Store the new Id */
      this._id_user = dto.getUserId();

      /*
       * Validate the new Id exists
       */
      validateForeignKeyExists((EntityId) _id_user);

      /*
       * Fetch the associated entity
       */
      try {
        // An archived user leaves user null while _id_user keeps the id, so getDTO still reports
        // that id.
        this.user = dto.fetchUser();
      }
      catch (EntityIsArchivedError error) {
        this.user = null;
      }

      // The version is taken from the DTO only on this copy path, after every field has been set.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

  public CharacteristicValue fetchCharacteristicValue() {
    // The key combines the fetched characteristic type with the stored characteristicValue string,
    // and getEntity resolves it; for example, type T with value "A" looks up the value keyed by T
    // and "A".
    CharacteristicValue_Id theId = new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue());
    return (CharacteristicValue) theId.getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity together with DeviceLog.properties in a CharacteristicValueInstance,
    // exposing it through CharacteristicValueInterface.
    return new CharacteristicValueInstance(DeviceLog.properties, this);
  }

}

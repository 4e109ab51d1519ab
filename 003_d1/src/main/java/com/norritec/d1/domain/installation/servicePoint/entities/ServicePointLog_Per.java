package com.norritec.d1.domain.installation.servicePoint.entities;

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
 * This is the persistent concrete entity class for the ServicePointLog entity.
 */
public class ServicePointLog_Per extends ServicePointLog_Impl implements ServicePointLog,
    FrameworkBusinessEntity<ServicePointLog> {

  /**
   * Persistent state. Every getter calls verifyFreshState first; setters assign without that
   * check.
   */
  private String status;

  private String adhocCharacteristicValue;

  private String characteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String longDescription;

  private DateTime logDateTime;

  private LogEntryTypeLookup logEntryType;

  private User_Id _id_user;

  private User user;

  private Message_Id messageId;

  private Message _opt_message;

  private BusinessObjectStatusReason_Id statusReasonId;

  private BusinessObjectStatusReason _opt_statusReason;

  private CharacteristicType_Id characteristicTypeId;

  private CharacteristicType _opt_characteristicType;

  private Set<ServicePointLogParameter> parameters = new HashSet<ServicePointLogParameter>();

  /**
   * This field is refreshed by calls to getParameters(), and can be used internally to update the list.
   */
  private ServicePointLogParameters parametersList;

  /**
   * Default constructor.
   */
  public ServicePointLog_Per() {
    super();
    // Records the freshness baseline that verifyFreshState checks in the getters.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Get the value for the property id.
   */
  public ServicePointLog_Id getId() {
    return (ServicePointLog_Id) getPrivateId();
  }

  /**
   * Set the value for the property id.
   */
  public void setId(ServicePointLog_Id newId) {
    super.setPrivateId(newId);
  }

  /**
   * Get the value for the property status.
   */
  public String getStatus() {
    verifyFreshState();

    return this.status;
  }

  /**
   * Set the value for the property status.
   */
  public void setStatus(String value) {
    this.status = value;
  }

  /**
   * Get the value for the property adhocCharacteristicValue.
   */
  public String getAdhocCharacteristicValue() {
    verifyFreshState();

    return this.adhocCharacteristicValue;
  }

  /**
   * Set the value for the property adhocCharacteristicValue.
   */
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  /**
   * Get the value for the property characteristicValue.
   */
  public String getCharacteristicValue() {
    verifyFreshState();

    return this.characteristicValue;
  }

  /**
   * Set the value for the property characteristicValue.
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  /**
   * Get the value for the property characteristicValueForeignKey1.
   */
  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();

    return this.characteristicValueForeignKey1;
  }

  /**
   * Set the value for the property characteristicValueForeignKey1.
   */
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  /**
   * Get the value for the property characteristicValueFK2.
   */
  public String getCharacteristicValueFK2() {
    verifyFreshState();

    return this.characteristicValueFK2;
  }

  /**
   * Set the value for the property characteristicValueFK2.
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  /**
   * Get the value for the property characteristicValueFK3.
   */
  public String getCharacteristicValueFK3() {
    verifyFreshState();

    return this.characteristicValueFK3;
  }

  /**
   * Set the value for the property characteristicValueFK3.
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  /**
   * Get the value for the property characteristicValueFk4.
   */
  public String getCharacteristicValueFk4() {
    verifyFreshState();

    return this.characteristicValueFk4;
  }

  /**
   * Set the value for the property characteristicValueFk4.
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  /**
   * Get the value for the property characteristicValueFK5.
   */
  public String getCharacteristicValueFK5() {
    verifyFreshState();

    return this.characteristicValueFK5;
  }

  /**
   * Set the value for the property characteristicValueFK5.
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  /**
   * Get the value for the property longDescription.
   */
  public String getLongDescription() {
    verifyFreshState();

    return this.longDescription;
  }

  /**
   * Set the value for the property longDescription.
   */
  public void setLongDescription(String value) {
    this.longDescription = value;
  }

  /**
   * Get the value for the property logDateTime.
   */
  public DateTime getLogDateTime() {
    verifyFreshState();

    return this.logDateTime;
  }

  /**
   * Set the value for the property logDateTime.
   */
  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }

  /**
   * Get the value for the property logEntryType.
   */
  public LogEntryTypeLookup getLogEntryType() {
    verifyFreshState();

    return this.logEntryType;
  }

  /**
   * Set the value for the property logEntryType.
   */
  public void setLogEntryType(LogEntryTypeLookup value) {
    this.logEntryType = value;
  }

  /**
   * Get the value for the property user.
   */
  public User getUser() {
    verifyFreshState();

    return this.user;
  }

  /**
   * Set the value for the property user.
   */
  public void setUser(User theValue) {
    // Keeps _id_user in step with the entity; a null user clears both. getDTO copies only
    // _id_user.
    this.user = theValue;
    if (theValue == null) {
      this._id_user = null;
    }
    else {
      this._id_user = theValue.getId();
    }
  }

  /**
   * Get the value for the property messageId.
   */
  public Message_Id getMessageId() {
    verifyFreshState();

    return this.messageId;
  }

  /**
   * Set the value for the property messageId.
   */
  public void setMessageId(Message_Id newId) {
    // An id whose isNull() is true is stored as null, so fetchMessage returns null instead of
    // loading an entity.
    if ((newId != null) && newId.isNull()) {
      this.messageId = null;
    }
    else {
      this.messageId = newId;
    }
    // Drops the cached message so the next fetch loads the entity for the new id.
    this._opt_message = null;
  }

  /**
   * Fetch the optional entity message.
   */
  public Message fetchMessage() {
    verifyFreshState();
    // Loaded on first call and cached until setMessageId replaces the id.
    if ((this._opt_message == null) && (this.messageId != null)) {
      this._opt_message = (Message) this.messageId.getEntity();
    }
    return this._opt_message;
  }

  /**
   * Get the value for the property statusReasonId.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();

    return this.statusReasonId;
  }

  /**
   * Set the value for the property statusReasonId.
   */
  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    // Same rule as messageId: an id that reports null becomes null, and the cached entity is
    // dropped.
    if ((newId != null) && newId.isNull()) {
      this.statusReasonId = null;
    }
    else {
      this.statusReasonId = newId;
    }
    this._opt_statusReason = null;
  }

  /**
   * Fetch the optional entity statusReason.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();
    if ((this._opt_statusReason == null) && (this.statusReasonId != null)) {
      this._opt_statusReason = (BusinessObjectStatusReason) this.statusReasonId.getEntity();
    }
    return this._opt_statusReason;
  }

  /**
   * Get the value for the property characteristicTypeId.
   */
  public CharacteristicType_Id getCharacteristicTypeId() {
    verifyFreshState();

    return this.characteristicTypeId;
  }

  /**
   * Set the value for the property characteristicTypeId.
   */
  public void setCharacteristicTypeId(CharacteristicType_Id newId) {
    // Same rule as messageId: an id that reports null becomes null, and the cached entity is
    // dropped.
    if ((newId != null) && newId.isNull()) {
      this.characteristicTypeId = null;
    }
    else {
      this.characteristicTypeId = newId;
    }
    this._opt_characteristicType = null;
  }

  /**
   * Fetch the optional entity characteristicType.
   */
  public CharacteristicType fetchCharacteristicType() {
    verifyFreshState();
    if ((this._opt_characteristicType == null) && (this.characteristicTypeId != null)) {
      this._opt_characteristicType = (CharacteristicType) this.characteristicTypeId.getEntity();
    }
    return this._opt_characteristicType;
  }

  /**
   * Set the entity's DTO in preparation for updating the entity.
   */
  @Override
  public void setDTO(
      DataTransferObject<ServicePointLog> dto) {
    this.setDTOEtc(dto);
  }

  /**
   * Get the DTO from this entity.
   */
  @Override
  public ServicePointLog_DTO getDTO() {
    // Copies fields directly; the user is carried only as its id, and the version comes from
    // getVersion.
    verifyFreshState();

    ServicePointLog_DTO dto = new ServicePointLog_DTO();
    dto.setId(this.getId());
    dto.setStatus(this.status);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setLongDescription(this.longDescription);
    dto.setLogDateTime(this.logDateTime);
    dto.setLogEntryType(this.logEntryType);
    dto.setVersion(this.getVersion());
    dto.setMessageId(this.getMessageId());
    dto.setStatusReasonId(this.getStatusReasonId());
    dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
    dto.setUserId(this._id_user);

    return dto;
  }

  /**
   * Return the name of this entity.
   */
  public String entityName() {
    return "servicePointLog";
  }

  /**
   * Get the collection list of parameters.
   */
  public ServicePointLogParameters getParameters() {
    verifyFreshState();
    // The list view is created once over the raw set; setRawParameters must keep it pointing at
    // the current set.
    if (this.parametersList == null) {
      this.parametersList = new ServicePointLogParameters_Gen(this, this.parameters);
    }
    return this.parametersList;
  }

  /**
   * Get the raw collection of parameters.
   */
  public Set<ServicePointLogParameter> getRawParameters() {
    // Returns the live set without a freshness check.
    return this.parameters;
  }

  /**
   * Set the raw collection of parameters and refresh the list view if it exists.
   */
  public void setRawParameters(Set<ServicePointLogParameter> newSet) {
    // Replacing the set without updating an existing list view would leave that view on the old
    // set.
    this.parameters = newSet;
    if (this.parametersList != null) {
      ((EntityList) (this.parametersList)).updateRawList(this.parameters);
    }
  }

  /**
   * Fetch the value for the component field servicePoint from the ID.
   */
  public ServicePointD1 fetchIdServicePoint() {
    // Throws NullPointerException when this entity has no id yet.
    return getId().getServicePoint();
  }

  /**
   * Fetch the value for the component field sequence from the ID.
   */
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  public final List<SimpleEntityList<ServicePointLog>> getOwningLists() {
    List<SimpleEntityList<ServicePointLog>> owners = new ArrayList<SimpleEntityList<ServicePointLog>>();

    // The only owning list is the parent service point's logs; with no parent entity the list is
    // empty.
    ServicePointD1 myServicePointD1 = getId().getServicePoint();

    if (myServicePointD1 != null) {
      owners.add(myServicePointD1.getLogs());
    }

    return owners;
  }

  public DataTransferObject<ServicePointLog> setAbstractDTOValues(
      DataTransferObject<ServicePointLog> newDto) {
    ServicePointLog_DTO dto = (ServicePointLog_DTO) (newDto);

    Id id = this.getPrivateId();

    // A missing id or a NULL id both mean the entity is being added.
    boolean beingAdded = (id == null) || id.isNull();

    verifyFreshState();

    ServicePointLog_DTO oldDTO = null;

    FrameworkSession frameworkSession = (FrameworkSession) this.getSession();

    // The old DTO is captured only for updates with change handling enabled; otherwise null is
    // returned.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

    super.privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointLog_Id.NULL, dto,
        persistenceStrategy);

    ServicePointLog_Id proposedId = dto.getId();

    // Fields are copied only when the persistence strategy asks for it; otherwise only the old DTO
    // is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = proposedId;

      // A NULL id is stored as null, matching the beingAdded test above.
      if ((id != null) && id.isNull())
        id = null;
      this.setPrivateId(id);

      this.status = dto.getStatus();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValue = dto.getCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.longDescription = dto.getLongDescription();
      this.logDateTime = dto.getLogDateTime();
      this.logEntryType = dto.getLogEntryType();
      // Goes through the setters so ids that report null become null and cached entities are
      // dropped.
      this.setMessageId(dto.getMessageId());
      this.setStatusReasonId(dto.getStatusReasonId());
      this.setCharacteristicTypeId(dto.getCharacteristicTypeId());

      // fetch for parent field: user
      this._id_user = dto.getUserId();

      // The user id is checked before the entity is fetched.
      validateForeignKeyExists((EntityId) this._id_user);

      // An archived user leaves the entity null while _id_user stays set, so getDTO still carries
      // the user id.
      try {
        this.user = dto.fetchUser();
      }
      catch (EntityIsArchivedError ignored) {
        this.user = null;
      }

      // Applied last, after all field values have been copied from the DTO.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

  /**
   * Fetch the characteristic value entity for this entity's characteristic type and value.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    // The key combines the fetched characteristic type with the stored value; a null type id gives
    // a null type in the key.
    return (CharacteristicValue) new CharacteristicValue_Id(this.fetchCharacteristicType(),
        this.getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Exposes this log's characteristic fields through ServicePointLog.properties.
    return new CharacteristicValueInstance(ServicePointLog.properties, this);
  }

}

/*
 * Holds the stored state of one network location log entry: plain fields, foreign-key ids with
 * lazily loaded entities, and a set of parameters. Most getters call verifyFreshState before
 * returning a value, while setters write the field directly. Values come in through
 * setAbstractDTOValues, which copies a NetworkLocationLog_DTO into the fields. They go out through
 * getDTO, which builds a new DTO from them. Each id setter clears its cached entity so the
 * matching fetch method loads it again from the new id. The key is a NetworkLocationLog_Id made of
 * the owning NetworkLocation and a sequence number.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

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

public class NetworkLocationLog_Per extends NetworkLocationLog_Impl
  implements NetworkLocationLog, FrameworkBusinessEntity<NetworkLocationLog> {
  private String status;
  
  private LogEntryTypeLookup logEntryType;
  
  private String adhocCharacteristicValue;
  
  private String characteristicValue;
  
  private String characteristicValueForeignKey1;
  
  private String characteristicValueFK2;
  
  private String characteristicValueFK3;
  
  private String characteristicValueFk4;
  
  private String characteristicValueFK5;
  
  private String longDescription;
  
  private DateTime logDateTime;
  
  /**
   * Id of the user, kept next to the user entity by setUser and setAbstractDTOValues; getDTO
   * exports the user only through this id.
   */
  private User_Id _id_user;
  
  private User user;
  
  private Message_Id messageId;
  
  /**
   * Cache for fetchMessage; null means either not loaded yet or no message id. The status reason
   * and characteristic type caches below work the same way.
   */
  private Message _opt_message;
  
  private BusinessObjectStatusReason_Id statusReasonId;
  
  private BusinessObjectStatusReason _opt_statusReason;
  
  private CharacteristicType_Id characteristicTypeId;
  
  private CharacteristicType _opt_characteristicType;
  
  /**
   * Backing set for parameters; it starts empty and is the same set that the wrapper from
   * getParameters works on.
   */
  private Set<NetworkLocationLogParameter> parameters = new HashSet<>();
  
  private NetworkLocationLogParameters parametersList;
  
  public NetworkLocationLog_Per() {
    // Records freshness info for this instance when it is created; the getters check it through
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }
  
  public NetworkLocationLog_Id getId() {
    return (NetworkLocationLog_Id)getPrivateId();
  }
  
  public void setId(NetworkLocationLog_Id newId) {
    setPrivateId(newId);
  }
  
  public String getStatus() {
    verifyFreshState();
    return this.status;
  }
  
  public void setStatus(String value) {
    this.status = value;
  }
  
  public LogEntryTypeLookup getLogEntryType() {
    verifyFreshState();
    return this.logEntryType;
  }
  
  public void setLogEntryType(LogEntryTypeLookup value) {
    this.logEntryType = value;
  }
  
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return this.adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }
  
  public String getCharacteristicValue() {
    verifyFreshState();
    return this.characteristicValue;
  }
  
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }
  
  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return this.characteristicValueForeignKey1;
  }
  
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }
  
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return this.characteristicValueFK2;
  }
  
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }
  
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return this.characteristicValueFK3;
  }
  
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }
  
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return this.characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }
  
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return this.characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }
  
  public String getLongDescription() {
    verifyFreshState();
    return this.longDescription;
  }
  
  public void setLongDescription(String value) {
    this.longDescription = value;
  }
  
  public DateTime getLogDateTime() {
    verifyFreshState();
    return this.logDateTime;
  }
  
  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }
  
  public User getUser() {
    verifyFreshState();
    return this.user;
  }
  
  /**
   * Stores the entity and its id together so the id that getDTO exports matches the entity; null
   * clears both.
   */
  public void setUser(User theValue) {
    this.user = theValue;
    if (theValue == null) {
      this._id_user = null;
    } else {
      this._id_user = theValue.getId();
    } 
  }
  
  public Message_Id getMessageId() {
    verifyFreshState();
    return this.messageId;
  }
  
  public void setMessageId(Message_Id newId) {
    // A non-null id whose isNull() is true is stored as null, so an empty id and no id read the
    // same. Example: passing such an id leaves messageId null, and fetchMessage then returns null.
    if (newId == null || !newId.isNull()) {
      this.messageId = newId;
    } else {
      this.messageId = null;
    } 
    // Drops the cached Message so the next fetchMessage loads the entity for the new id.
    this._opt_message = null;
  }
  
  public Message fetchMessage() {
    verifyFreshState();
    // Loads the message only on the first call after the id is set; later calls return the cached
    // entity until setMessageId runs again.
    if (this._opt_message == null && this.messageId != null)
      this._opt_message = (Message)this.messageId.getEntity(); 
    return this._opt_message;
  }
  
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();
    return this.statusReasonId;
  }
  
  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    // Same normalising as setMessageId: an id with isNull() true becomes null, and the cached
    // reason is cleared below.
    if (newId == null || !newId.isNull()) {
      this.statusReasonId = newId;
    } else {
      this.statusReasonId = null;
    } 
    this._opt_statusReason = null;
  }
  
  public BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();
    if (this._opt_statusReason == null && this.statusReasonId != null)
      this._opt_statusReason = (BusinessObjectStatusReason)this.statusReasonId.getEntity(); 
    return this._opt_statusReason;
  }
  
  public CharacteristicType_Id getCharacteristicTypeId() {
    verifyFreshState();
    return this.characteristicTypeId;
  }
  
  public void setCharacteristicTypeId(CharacteristicType_Id newId) {
    // Same normalising as setMessageId; clearing the cached type also changes what
    // fetchCharacteristicValue looks up.
    if (newId == null || !newId.isNull()) {
      this.characteristicTypeId = newId;
    } else {
      this.characteristicTypeId = null;
    } 
    this._opt_characteristicType = null;
  }
  
  public CharacteristicType fetchCharacteristicType() {
    verifyFreshState();
    if (this._opt_characteristicType == null && this.characteristicTypeId != null)
      this._opt_characteristicType = (CharacteristicType)this.characteristicTypeId.getEntity(); 
    return this._opt_characteristicType;
  }
  
  public void setDTO(DataTransferObject<NetworkLocationLog> dto) {
    setDTOEtc(dto);
  }
  
  /**
   * Builds a new DTO on each call from the current fields; the user goes out as its id only, and
   * the version comes from getVersion.
   */
  public NetworkLocationLog_DTO getDTO() {
    verifyFreshState();
    NetworkLocationLog_DTO dto = new NetworkLocationLog_DTO();
    dto.setId(getId());
    dto.setStatus(this.status);
    dto.setLogEntryType(this.logEntryType);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setLongDescription(this.longDescription);
    dto.setLogDateTime(this.logDateTime);
    dto.setVersion(getVersion());
    dto.setMessageId(getMessageId());
    dto.setStatusReasonId(getStatusReasonId());
    dto.setCharacteristicTypeId(getCharacteristicTypeId());
    dto.setUserId(this._id_user);
    return dto;
  }
  
  public String entityName() {
    return "networkLocationLog";
  }
  
  public NetworkLocationLogParameters getParameters() {
    verifyFreshState();
    // Creates the wrapper on first use around the same parameters set, so later calls return that
    // one wrapper.
    if (this.parametersList == null)
      this.parametersList = (NetworkLocationLogParameters)new NetworkLocationLogParameters_Gen(this, 
          this.parameters); 
    return this.parametersList;
  }
  
  public Set<NetworkLocationLogParameter> getRawParameters() {
    return this.parameters;
  }
  
  public void setRawParameters(Set<NetworkLocationLogParameter> newSet) {
    this.parameters = newSet;
    // An existing wrapper is pointed at the new set; without this it would go on reading the
    // replaced set.
    if (this.parametersList != null)
      ((EntityList)this.parametersList).updateRawList(this.parameters); 
  }
  
  public NetworkLocation fetchIdNetworkLocation() {
    return getId().getNetworkLocation();
  }
  
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }
  
  /**
   * Returns the owning location's logs list, or an empty list when the key has no network
   * location; final, so subclasses cannot change which lists own this log.
   */
  public final List<SimpleEntityList<NetworkLocationLog>> getOwningLists() {
    List<SimpleEntityList<NetworkLocationLog>> owners = new ArrayList<>();
    NetworkLocation myNetworkLocation = getId().getNetworkLocation();
    if (myNetworkLocation != null)
      owners.add(myNetworkLocation.getLogs()); 
    return owners;
  }
  
  /**
   * Copies a DTO into this entity and returns a snapshot of its earlier state.
   */
  public DataTransferObject<NetworkLocationLog> setAbstractDTOValues(DataTransferObject<NetworkLocationLog> newDto) {
    NetworkLocationLog_DTO dto = (NetworkLocationLog_DTO)newDto;
    Id id = getPrivateId();
    // An entity counts as being added when it has no id or a null id; it then has no earlier state
    // to capture.
    boolean beingAdded = (id == null || id.isNull());
    verifyFreshState();
    NetworkLocationLog_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The snapshot is taken before any field changes, and only for an existing entity with change
    // handling on. The method therefore returns null when adding or when change handling is off.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
      oldDTO = getDTO(); 
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs the shared middle step before any field is written, passing this type's null id.
    privateSetAbstractDTOValuesMiddle(beingAdded, NetworkLocationLog_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // Fields are written only when the persistence strategy allows it; otherwise the entity is
    // left as it was and only the snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id with isNull() true is stored as null, matching the id setters.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      this.status = dto.getStatus();
      this.logEntryType = dto.getLogEntryType();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValue = dto.getCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.longDescription = dto.getLongDescription();
      this.logDateTime = dto.getLogDateTime();
      // Ids go through their setters so that null-like ids are normalised and cached entities are
      // dropped.
      setMessageId(dto.getMessageId());
      setStatusReasonId(dto.getStatusReasonId());
      setCharacteristicTypeId(dto.getCharacteristicTypeId());
      this._id_user = dto.getUserId();
      // The user id is checked with validateForeignKeyExists before the user entity is fetched.
      validateForeignKeyExists((EntityId)this._id_user);
      try {
        // For an archived user, user becomes null while _id_user keeps the id, so getDTO still
        // returns that id.
        this.user = dto.fetchUser();
      } catch (EntityIsArchivedError error) {
        this.user = null;
      } 
      // The version from the DTO is applied after all fields are copied.
      touchVersion(dto.getVersion());
    } 
    return oldDTO;
  }
  
  /**
   * Looks up the value entity by the pair of this log's characteristic type and its characteristic
   * value string; both reads go through fresh-state checks.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    CharacteristicType characteristicType = fetchCharacteristicType();
    return (CharacteristicValue)(new CharacteristicValue_Id(
        characteristicType, 
        getCharacteristicValue())).getEntity();
  }
  
  /**
   * Exposes this log through CharacteristicValueInterface by wrapping it with
   * NetworkLocationLog.properties.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    return (CharacteristicValueInterface)new CharacteristicValueInstance(NetworkLocationLog.properties, 
        this);
  }
}

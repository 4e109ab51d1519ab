/*
 * Holds one log entry of an outgoing communication as a persistent entity, keyed by a composite id
 * made of the owning CommunicationOut and a sequence number. Plain columns live in fields whose
 * getters call verifyFreshState first. The message, status reason and characteristic type
 * references are kept as ids and resolved lazily into cached entities, and their setters clear
 * those caches. getDTO copies the current state into a CommunicationOutLog_DTO, and
 * setAbstractDTOValues copies a DTO back in, returning a snapshot of the earlier state for change
 * handling. Parameter children sit in a raw set that a list view wraps on demand.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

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
 * Persistent implementation for the CommunicationOutLog entity.
 * 
 */
public class CommunicationOutLog_Per extends CommunicationOutLog_Impl implements CommunicationOutLog, FrameworkBusinessEntity<CommunicationOutLog> {

  private String status;
  private LogEntryTypeLookup logEntryType;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String longDescription;
  private DateTime logDateTime;
  /**
   * setUser and setAbstractDTOValues keep _id_user and user in step. getDTO reports only _id_user,
   * so the DTO can carry a user id even when the User object is null.
   */
  private User_Id _id_user;
  private User user;

  private Message_Id messageId;
  /**
   * Cache of the entity resolved from messageId; null means not yet loaded. The two status reason
   * and characteristic type caches below follow the same pattern.
   */
  private Message _opt_message;

  private BusinessObjectStatusReason_Id statusReasonId;
  private BusinessObjectStatusReason _opt_statusReason;

  private CharacteristicType_Id characteristicTypeId;
  private CharacteristicType _opt_characteristicType;

  /**
   * Starts as an empty set rather than null, so getRawParameters and the list view have a set to
   * work on before setRawParameters is called.
   */
  private Set<CommunicationOutLogParameter> parameters = new HashSet<CommunicationOutLogParameter>();
  /**
   * List view over parameters, built on the first getParameters call; setRawParameters must
   * repoint it whenever the set is replaced.
   */
  private CommunicationOutLogParameters parametersList;

  public CommunicationOutLog_Per() {
    storePersistentFreshnessInfo(this);
  }

  public CommunicationOutLog_Id getId() {
    return (CommunicationOutLog_Id) getPrivateId();
  }

  public void setId(CommunicationOutLog_Id newId) {
    setPrivateId(newId);
  }

  /**
   * Getters call verifyFreshState before reading, but setters do not, so writes go straight into
   * the fields.
   */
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

  public String getCharacteristicValue() {
    verifyFreshState();
    return this.characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return this.adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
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

  public void setUser(User theValue) {
    this.user = theValue;
  
    // Assign our "reference id" if the target is not null; else set it to null.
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
    // A non-null id whose isNull() is true is stored as plain null, so the null checks here and in
    // fetchMessage only need to test for null.
    if (newId != null && newId.isNull()) {
      this.messageId = null;
    } else {
        this.messageId = newId;
      }
    // Clears the cached Message even when the id is unchanged, so the next fetchMessage resolves
    // it again.
    this._opt_message = null;
  }

  public Message fetchMessage() {
    verifyFreshState();
    // Resolves through the id only on first use and caches the result. A null messageId gives
    // null, and if getEntity returns null the lookup repeats on every call.
    if (this._opt_message == null) {
        if (this.messageId != null) {
            this._opt_message = (Message) messageId.getEntity();
          }
      }
    return this._opt_message;
  }

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();
    return this.statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    // Same normalise-and-clear pattern as setMessageId, for the status reason.
    if (newId != null && newId.isNull()) {
      this.statusReasonId = null;
    } else {
        this.statusReasonId = newId;
      }
    this._opt_statusReason = null;
  }

  public BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();
    if (this._opt_statusReason == null) {
        if (this.statusReasonId != null) {
            this._opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
          }
      }
    return this._opt_statusReason;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    verifyFreshState();
    return this.characteristicTypeId;
  }

  public void setCharacteristicTypeId(CharacteristicType_Id newId) {
    if (newId != null && newId.isNull()) {
      this.characteristicTypeId = null;
    } else {
        this.characteristicTypeId = newId;
      }
    this._opt_characteristicType = null;
  }

  public CharacteristicType fetchCharacteristicType() {
    verifyFreshState();
    if (this._opt_characteristicType == null) {
        if (this.characteristicTypeId != null) {
            this._opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
          }
      }
    return this._opt_characteristicType;
  }

  public void setDTO(DataTransferObject<CommunicationOutLog> dto) {
    this.setDTOEtc(dto);
  }

  /**
   * Builds a new DTO on each call. Plain fields are copied directly and reference ids through
   * their getters, so null-marker ids already appear as null; the user goes in only as its id.
   */
  public CommunicationOutLog_DTO getDTO() {
    verifyFreshState();
    CommunicationOutLog_DTO dto = new CommunicationOutLog_DTO();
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
    // The version travels with the DTO so that setAbstractDTOValues can hand it to touchVersion.
    dto.setVersion(getVersion());
    dto.setMessageId(getMessageId());
    dto.setStatusReasonId(getStatusReasonId());
    dto.setCharacteristicTypeId(getCharacteristicTypeId());
    dto.setUserId(this._id_user);
  
    return dto;
  
  }

  public String entityName() {
    return "communicationOutLog";
  }

  public CommunicationOutLogParameters getParameters() {
    verifyFreshState();
    // Creates the wrapper once over the current parameters set and returns the same wrapper on
    // every later call.
    if (parametersList == null) {
      this.parametersList = new CommunicationOutLogParameters_Gen(this, parameters);
    }
    return this.parametersList;
  }

  public Set<CommunicationOutLogParameter> getRawParameters() {
    return this.parameters;
  }

  /**
   * Replaces the set and, when a list view already exists, passes the new set to it through
   * updateRawList, so the view follows the replacement instead of the old set.
   */
  public void setRawParameters(Set<CommunicationOutLogParameter> newSet) {
    this.parameters = newSet;
    if (this.parametersList != null) {
      ((EntityList) this.parametersList).updateRawList(this.parameters);
    }
  }

  /**
   * Both fetchId methods read parts of the composite id, so an id must be set before they are
   * called.
   */
  public CommunicationOut fetchIdCommunication() {
    return getId().getCommunication();
  }

  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  /**
   * Returns the logs list of the CommunicationOut named in the id, or an empty list when the id
   * names no communication.
   */
  public final List<SimpleEntityList<CommunicationOutLog>> getOwningLists() {
    List<SimpleEntityList<CommunicationOutLog>> owners = new ArrayList<SimpleEntityList<CommunicationOutLog>>();
    CommunicationOut myCommunicationOut = getId().getCommunication();
    if (myCommunicationOut != null) {
      owners.add(myCommunicationOut.getLogs());
    }
    return owners;
  }

  public DataTransferObject<CommunicationOutLog> setAbstractDTOValues(DataTransferObject<CommunicationOutLog> newDto) {
    CommunicationOutLog_DTO dto = (CommunicationOutLog_DTO) newDto;
    Id id = getPrivateId();
    // The entity counts as new when its private id is null or a null-marker. For example, a null
    // id gives beingAdded true, and oldDTO then stays null.
    final boolean beingAdded = ((id == null) || id.isNull());
    verifyFreshState();
    CommunicationOutLog_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The before-image is taken only for an existing entity with change handling on. It must be
    // taken here, before any field is overwritten, because getDTO reads the live fields. In every
    // other case the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
  
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
  
    // Runs the middle step with the add flag and strategy before the DTO id is read. Everything
    // below happens only when the strategy says internal values are set from the DTO.
    privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationOutLog_Id.NULL, dto, persistenceStrategy);
  
    Id proposedId = dto.getId();
  
  
    // Set internal values
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null-marker id from the DTO becomes null, matching how the reference-id setters store
      // ids.
      if ((proposedId != null) && !proposedId.isNull()) {
         id = proposedId;
      } else {
         id = null;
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
      // Reference ids go through their setters so they are normalised and their cached entities
      // are cleared.
      this.setMessageId(dto.getMessageId());
      this.setStatusReasonId(dto.getStatusReasonId());
      this.setCharacteristicTypeId(dto.getCharacteristicTypeId());
  
      this._id_user = dto.getUserId();
    
      // The user id is checked before the User entity is fetched from the DTO.
      validateForeignKeyExists((EntityId) _id_user);
      
      try {
        this.user = dto.fetchUser();
      } catch (EntityIsArchivedError e) {
        this.user = null;
      }
  
      touchVersion(dto.getVersion());
    }
  
    return oldDTO;
  }

  public CharacteristicValue fetchCharacteristicValue() {
    // Combines the resolved characteristic type with the stored value string into a
    // CharacteristicValue_Id and resolves that id to the entity.
    return (CharacteristicValue) new CharacteristicValue_Id(fetchCharacteristicType(), getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity together with the properties metadata for the characteristic
    // change-handling API.
    return new CharacteristicValueInstance(properties, this);
  }
}

/*
 * Holds the persistent state of one log entry owned by a UsageSubscriptionMarketParticipant,
 * identified by that owner plus a sequence number. The field getters call verifyFreshState before
 * reading, while the plain setters assign without that check. The message, status reason and
 * characteristic type are kept as ids; the fetch methods load their entities lazily and cache them
 * until the id is changed. getDTO copies the state out. setAbstractDTOValues copies a DTO back in
 * and, for an existing entry with change handling on, returns the values as they stood before.
 * Child parameters sit in a raw set that a list view wraps on demand.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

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

public class UsageSubscriptionMarketParticipantLog_Per extends UsageSubscriptionMarketParticipantLog_Impl
    implements UsageSubscriptionMarketParticipantLog, FrameworkBusinessEntity<UsageSubscriptionMarketParticipantLog> {

  private String                                                    status;
  private String                                                    longDescription;
  private String                                                    characteristicValueForeignKey1;
  private String                                                    characteristicValueFK2;
  private String                                                    characteristicValueFK5;
  private String                                                    characteristicValue;
  private String                                                    adhocCharacteristicValue;
  private LogEntryTypeLookup                                        logEntryType;
  private String                                                    characteristicValueFK3;
  private String                                                    characteristicValueFk4;
  private DateTime                                                  logDateTime;
  /**
   * Kept alongside user so that getDTO can supply the user id without loading the User; setUser
   * and setAbstractDTOValues are the places that write it.
   */
  private User_Id                                                   _id_user;
  private User                                                      user;
  /**
   * Only the id is stored here; fetchMessage loads the Message into _opt_message on first use, and
   * setMessageId empties that cache.
   */
  private Message_Id                                                messageId;
  private Message                                                   _opt_message;
  private BusinessObjectStatusReason_Id                             statusReasonId;
  private BusinessObjectStatusReason                                _opt_statusReason;
  private CharacteristicType_Id                                     characteristicTypeId;
  private CharacteristicType                                        _opt_characteristicType;

  /**
   * The raw, unsorted set backing the parameters list.
   */
  private Set<UsageSubscriptionMarketParticipantLogParameter> parameters        = new HashSet();

  /**
   * Created on the first call to getParameters around the raw set and reused after that;
   * setRawParameters points it at any replacement set.
   */
  private UsageSubscriptionMarketParticipantLogParameters           parametersList;

  public UsageSubscriptionMarketParticipantLog_Per() {
    storePersistentFreshnessInfo(this);
  }

  public UsageSubscriptionMarketParticipantLog_Id getId() {
    // The id lives in the base class's untyped slot and is cast to this entity's id type on the
    // way out.
    return (UsageSubscriptionMarketParticipantLog_Id) getPrivateId();
  }

  public void setId(final UsageSubscriptionMarketParticipantLog_Id newId) {
    setPrivateId(newId);
  }

  public String getStatus() {
    verifyFreshState();
    return status;
  }

  public void setStatus(final String value) {
    status = value;
  }

  public String getLongDescription() {
    verifyFreshState();
    return longDescription;
  }

  public void setLongDescription(final String value) {
    longDescription = value;
  }

  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(final String value) {
    characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(final String value) {
    characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(final String value) {
    characteristicValueFK5 = value;
  }

  public String getCharacteristicValue() {
    verifyFreshState();
    return characteristicValue;
  }

  public void setCharacteristicValue(final String value) {
    characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(final String value) {
    adhocCharacteristicValue = value;
  }

  public LogEntryTypeLookup getLogEntryType() {
    verifyFreshState();
    return logEntryType;
  }

  public void setLogEntryType(final LogEntryTypeLookup value) {
    logEntryType = value;
  }

  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(final String value) {
    characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(final String value) {
    characteristicValueFk4 = value;
  }

  public DateTime getLogDateTime() {
    verifyFreshState();
    return logDateTime;
  }

  public void setLogDateTime(final DateTime value) {
    logDateTime = value;
  }

  public User getUser() {
    verifyFreshState();
    return user;
  }

  /**
   * Sets the user and keeps the cached user id in step with it.
   */
  public void setUser(final User theValue) {
    user = theValue;

    // A null user also clears the cached id, so getDTO then reports no user rather than a stale
    // id.
    if (theValue == null) {
      _id_user = null;
    } else {
      _id_user = theValue.getId();
    }
  }

  public Message_Id getMessageId() {
    verifyFreshState();
    return messageId;
  }

  public void setMessageId(final Message_Id newId) {
    // An id whose isNull() is true is stored as Java null, so fetchMessage and getDTO only ever
    // see one form of "no message".
    if (newId != null && newId.isNull()) {
      messageId = null;
    } else {
      messageId = newId;
    }
    // Dropping the cached Message makes the next fetchMessage load the entity for the new id
    // instead of returning the old one.
    _opt_message = null;
  }

  public Message fetchMessage() {
    verifyFreshState();

    // The entity is loaded at most once per id and then reused until setMessageId is called again;
    // with no id the result is null.
    if (_opt_message == null && messageId != null) {
      _opt_message = (Message) messageId.getEntity();
    }

    return _opt_message;
  }

  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();
    return statusReasonId;
  }

  public void setStatusReasonId(final BusinessObjectStatusReason_Id newId) {
    // Applies the same normalization and cache reset as setMessageId, here for the status reason.
    if (newId != null && newId.isNull()) {
      statusReasonId = null;
    } else {
      statusReasonId = newId;
    }
    _opt_statusReason = null;
  }

  public BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();

    if (_opt_statusReason == null && statusReasonId != null) {
      _opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
    }

    return _opt_statusReason;
  }

  public CharacteristicType_Id getCharacteristicTypeId() {
    verifyFreshState();
    return characteristicTypeId;
  }

  public void setCharacteristicTypeId(final CharacteristicType_Id newId) {
    // Applies the same normalization and cache reset as setMessageId; fetchCharacteristicValue
    // depends on the type loaded after this.
    if (newId != null && newId.isNull()) {
      characteristicTypeId = null;
    } else {
      characteristicTypeId = newId;
    }
    _opt_characteristicType = null;
  }

  public CharacteristicType fetchCharacteristicType() {
    verifyFreshState();

    if (_opt_characteristicType == null && characteristicTypeId != null) {
      _opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
    }

    return _opt_characteristicType;
  }

  @Override
  public void setDTO(final DataTransferObject<UsageSubscriptionMarketParticipantLog> dto) {
    setDTOEtc(dto);
  }

  public UsageSubscriptionMarketParticipantLog_DTO getDTO() {
    verifyFreshState();
    // A new DTO is built on each call. The user is taken from _id_user rather than from user, so
    // no User entity is needed to produce it.
    final UsageSubscriptionMarketParticipantLog_DTO dto = new UsageSubscriptionMarketParticipantLog_DTO();

    dto.setId(getId());
    dto.setStatus(status);
    dto.setLongDescription(longDescription);
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setCharacteristicValue(characteristicValue);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setLogEntryType(logEntryType);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    dto.setLogDateTime(logDateTime);
    // The version travels with the DTO so that setAbstractDTOValues can apply it again through
    // touchVersion.
    dto.setVersion(getVersion());
    dto.setMessageId(getMessageId());
    dto.setStatusReasonId(getStatusReasonId());
    dto.setCharacteristicTypeId(getCharacteristicTypeId());
    dto.setUserId(_id_user);

    return dto;
  }

  public String entityName() {
    return "usageSubscriptionMarketParticipantLog";
  }

  public UsageSubscriptionMarketParticipantLogParameters getParameters() {
    verifyFreshState();
    if (parametersList == null) {
      parametersList = new UsageSubscriptionMarketParticipantLogParameters_Gen(this, parameters);
    }
    return parametersList;
  }

  public Set<UsageSubscriptionMarketParticipantLogParameter> getRawParameters() {
    return parameters;
  }

  public void setRawParameters(final Set<UsageSubscriptionMarketParticipantLogParameter> newSet) {
    parameters = newSet;

    // Without this, a list view that has already been created would keep wrapping the old set.
    if (parametersList != null) {
      ((EntityList) parametersList).updateRawList(parameters);
    }
  }

  public UsageSubscriptionMarketParticipant fetchIdUsMp() {
    // Both fetchId methods read from the composite id, so the id must already be set before either
    // is called.
    return this.getId().getUsMp();
  }

  public BigInteger fetchIdSequence() {
    return this.getId().getSequence();
  }

  public final List<SimpleEntityList<UsageSubscriptionMarketParticipantLog>> getOwningLists() {
    final List<SimpleEntityList<UsageSubscriptionMarketParticipantLog>> owners = new ArrayList();

    // The owner's logs list is the only owning list; when the id has no owner the result is an
    // empty list.
    final UsageSubscriptionMarketParticipant myUsageSubscriptionMarketParticipant = this.getId().getUsMp();

    if (myUsageSubscriptionMarketParticipant != null) {
      owners.add(myUsageSubscriptionMarketParticipant.getLogs());
    }

    return owners;
  }

  public DataTransferObject<UsageSubscriptionMarketParticipantLog> setAbstractDTOValues(
      final DataTransferObject<UsageSubscriptionMarketParticipantLog> newDto) {
    final UsageSubscriptionMarketParticipantLog_DTO dto = (UsageSubscriptionMarketParticipantLog_DTO) newDto;

    // ////////////////////////////////////////////////////
    // If this is an "add", we expect the ID to be null
    // ////////////////////////////////////////////////////
    Id id = getPrivateId();
    // A missing id and a null-valued id both count as an add, for example a new entry whose DTO
    // has no sequence yet.
    final boolean beingAdded = id == null || id.isNull();

    verifyFreshState();

    UsageSubscriptionMarketParticipantLog_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // Old values are captured only for a change with change handling on, and before any field is
    // overwritten; for an add, or when handling is disabled, null is returned.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      // Cache current values.
      oldDTO = (UsageSubscriptionMarketParticipantLog_DTO) getDTO();
    }

    final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

    // The base-class step runs before any of this class's fields are overwritten, with this type's
    // NULL id passed in as the empty id.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionMarketParticipantLog_Id.NULL, dto,
        persistenceStrategy);

    // This could be a "shallow DTO add" where the passed DTO had a null value
    // for proposedId.
    // Also if the persistence strategy is not to set these (propagate) values
    // then they should not be set.
    Id proposedId = (Id) dto.getId();

    // When the strategy says not to set values, only the steps above run and every field keeps its
    // current value.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // The only time this should be null is if it's an add...
      id = (proposedId != null && !proposedId.isNull() ? proposedId : null);
      setPrivateId(id);

      status = dto.getStatus();

      longDescription = dto.getLongDescription();

      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();

      characteristicValueFK2 = dto.getCharacteristicValueFK2();

      characteristicValueFK5 = dto.getCharacteristicValueFK5();

      characteristicValue = dto.getCharacteristicValue();

      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();

      logEntryType = (LogEntryTypeLookup) dto.getLogEntryType();

      characteristicValueFK3 = dto.getCharacteristicValueFK3();

      characteristicValueFk4 = dto.getCharacteristicValueFk4();

      logDateTime = (DateTime) dto.getLogDateTime();

      // The three related ids go through their setters so that null-valued ids are normalized and
      // cached entities are dropped.
      setMessageId(dto.getMessageId());

      setStatusReasonId(dto.getStatusReasonId());

      setCharacteristicTypeId(dto.getCharacteristicTypeId());

      _id_user = dto.getUserId();

      // The user id is validated as soon as it is copied, before the User entity is resolved from
      // the DTO.
      validateForeignKeyExists((EntityId) _id_user);

      try {
        // user and _id_user are assigned separately here, unlike in setUser, so an archived user
        // leaves user null while _id_user keeps the DTO's id.
        user = (User) dto.fetchUser();
      }

      catch (EntityIsArchivedError error) {

        // An archived user is treated as absent.
        user = null;
      }
      // The version is applied last, once every field has been taken from the DTO.
      touchVersion(dto.getVersion());

    }

    return oldDTO;
  }

  public CharacteristicValue fetchCharacteristicValue() {
    // Pairs the loaded characteristic type with the stored value string to look up the value
    // entity; when there is no type id, fetchCharacteristicType returns null, and that null is
    // passed into the id unchanged.
    return (CharacteristicValue) new CharacteristicValue_Id(this.fetchCharacteristicType(),
        this.getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    return new CharacteristicValueInstance(UsageSubscriptionMarketParticipantLog.properties, this);
  }
}

/*
 * Persistent form of a market product log entry, with its id made of an owning market product and
 * a sequence. It holds plain fields, a user kept as both id and entity, and three references kept
 * only as ids and resolved lazily into a cache. It also holds a set of parameter children wrapped
 * by a lazily built entity list. getDTO copies the state out into a MarketProductLog_DTO, and
 * setAbstractDTOValues copies a DTO back in, returning a snapshot of the prior state for change
 * handling. Most getters call verifyFreshState first, while setters assign without that check.
 */
package com.norritec.d1.domain.market.marketProduct.entities;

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

public class MarketProductLog_Per extends MarketProductLog_Impl implements MarketProductLog,
    FrameworkBusinessEntity<MarketProductLog> {

  // Children of the parameters relationship
  private Set<MarketProductLogParameter> parameters = new HashSet<MarketProductLogParameter>();
  // Relationship parameters Entity list
  private MarketProductLogParameters parametersList;

  public MarketProductLog_Per() {
    // Freshness information is recorded once at construction; the getters below call
    // verifyFreshState before handing out data.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public MarketProductLog_Id getId() {
    // The base class stores the id untyped, so it is cast back here; it is assigned through setId
    // or setAbstractDTOValues.
    return (MarketProductLog_Id) getPrivateId();
  }

  public void setId(MarketProductLog_Id newId) {
    setPrivateId(newId);
  }

  /** Status */
  private String status;

  @Override
  public String getStatus() {
    verifyFreshState();
    return status;
  }

  public void setStatus(String value) {
    // The setters here and for the other String, lookup and DateTime fields only assign, with no
    // freshness check and no normalisation.
    this.status = value;
  }

  /** Long Description */
  private String longDescription;

  @Override
  public String getLongDescription() {
    verifyFreshState();
    return longDescription;
  }

  public void setLongDescription(String value) {
    this.longDescription = value;
  }

  /** Characteristic Value Foreign Key 1 */
  private String characteristicValueForeignKey1;

  @Override
  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  /** Characteristic Value FK2 */
  private String characteristicValueFK2;

  @Override
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  /** Characteristic Value FK5 */
  private String characteristicValueFK5;

  @Override
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  /** Characteristic Value */
  private String characteristicValue;

  @Override
  public String getCharacteristicValue() {
    verifyFreshState();
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  /** Ad hoc Characteristic Value */
  private String adhocCharacteristicValue;

  @Override
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  /** Log Entry Type */
  private LogEntryTypeLookup logEntryType;

  @Override
  public LogEntryTypeLookup getLogEntryType() {
    verifyFreshState();
    return logEntryType;
  }

  public void setLogEntryType(LogEntryTypeLookup value) {
    this.logEntryType = value;
  }

  /** Characteristic Value FK3 */
  private String characteristicValueFK3;

  @Override
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  /** Characteristic Value FK4 */
  private String characteristicValueFk4;

  @Override
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  /** Log Date/Time */
  private DateTime logDateTime;

  @Override
  public DateTime getLogDateTime() {
    verifyFreshState();
    return logDateTime;
  }

  public void setLogDateTime(DateTime value) {
    this.logDateTime = value;
  }

  /** User */
  private User_Id _id_user; // id of the referenced user
  /**
   * The User entity is held next to its id, unlike the message, status reason and characteristic
   * type references, which keep only an id plus a cache.
   */
  private User user;

  @Override
  public User getUser() {
    verifyFreshState();
    return user;
  }

  public void setUser(User theValue) {
    user = theValue;
    // Passing null clears the id as well, so getDTO then reports no user id.
    if (theValue == null) {
      _id_user = null;
    }
    else {
      _id_user = theValue.getId();
    }
  }

  /** Message */
  private Message_Id messageId; // id of the referenced message
  private Message _opt_message; // cached result of fetchMessage

  @Override
  public Message_Id getMessageId() {
    verifyFreshState();
    return messageId;
  }

  public void setMessageId(Message_Id newId) {
    // An id object that reports isNull is stored as a Java null, so fetchMessage and getDTO see a
    // single form for "no reference".
    if (newId != null && newId.isNull()) {
      messageId = null;
    }
    else {
      messageId = newId;
    }
    // The cache is cleared on every set, even to the same id, so fetchMessage never returns an
    // entity for a previous id.
    this._opt_message = null;
  }

  @Override
  public Message fetchMessage() {
    verifyFreshState();
    // The entity is resolved from the id on the first fetch after a set and reused afterwards. If
    // the id is null the result is null. If resolution yields null, the next call tries again.
    if (this._opt_message == null && messageId != null) {
      this._opt_message = (Message) messageId.getEntity();
    }
    return this._opt_message;
  }

  /** Status Reason */
  private BusinessObjectStatusReason_Id statusReasonId; // id of the referenced status reason
  private BusinessObjectStatusReason _opt_statusReason; // cached result of fetchStatusReason

  @Override
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    verifyFreshState();
    return statusReasonId;
  }

  public void setStatusReasonId(BusinessObjectStatusReason_Id newId) {
    // The same isNull-to-null normalisation and cache reset as setMessageId.
    if (newId != null && newId.isNull()) {
      statusReasonId = null;
    }
    else {
      statusReasonId = newId;
    }
    this._opt_statusReason = null;
  }

  @Override
  public BusinessObjectStatusReason fetchStatusReason() {
    verifyFreshState();
    // The same lazy resolve-and-cache as fetchMessage.
    if (this._opt_statusReason == null && statusReasonId != null) {
      this._opt_statusReason = (BusinessObjectStatusReason) statusReasonId.getEntity();
    }
    return this._opt_statusReason;
  }

  /** Characteristic Type */
  private CharacteristicType_Id characteristicTypeId; // id of the referenced characteristic type
  private CharacteristicType _opt_characteristicType; // cached result of fetchCharacteristicType

  @Override
  public CharacteristicType_Id getCharacteristicTypeId() {
    verifyFreshState();
    return characteristicTypeId;
  }

  public void setCharacteristicTypeId(CharacteristicType_Id newId) {
    // The same isNull-to-null normalisation and cache reset as setMessageId.
    if (newId != null && newId.isNull()) {
      characteristicTypeId = null;
    }
    else {
      characteristicTypeId = newId;
    }
    this._opt_characteristicType = null;
  }

  @Override
  public CharacteristicType fetchCharacteristicType() {
    verifyFreshState();
    // The same lazy resolve-and-cache as fetchMessage; fetchCharacteristicValue depends on this
    // result.
    if (this._opt_characteristicType == null && characteristicTypeId != null) {
      this._opt_characteristicType = (CharacteristicType) characteristicTypeId.getEntity();
    }
    return this._opt_characteristicType;
  }

  @Override
  public void setDTO(DataTransferObject<MarketProductLog> dto) {
    setDTOEtc(dto);
  }

  @Override
  public MarketProductLog_DTO getDTO() {
    verifyFreshState();
    MarketProductLog_DTO dto = new MarketProductLog_DTO();
    dto.setId(this.getId());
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
    // The version is copied with the data, so applying the DTO back through setAbstractDTOValues
    // restores it via touchVersion.
    dto.setVersion(this.getVersion());
    // Association objects
    dto.setMessageId(this.getMessageId());
    dto.setStatusReasonId(this.getStatusReasonId());
    dto.setCharacteristicTypeId(this.getCharacteristicTypeId());
    // The user is exported only as its id. The other three references go through their getters,
    // which also run the freshness check.
    dto.setUserId(_id_user);
    return dto;

  }

  public String entityName() {
    return "marketProductLog";
  }

  @Override
  public MarketProductLogParameters getParameters() {
    verifyFreshState();
    // The list is built once and wraps the current parameters set; setRawParameters keeps it
    // pointed at a replacement set.
    if (this.parametersList == null) {
      this.parametersList = new MarketProductLogParameters_Gen(this, this.parameters);
    }
    return this.parametersList;
  }

  /*
   * Returns the raw set of children used by the entity list.
   */
  public Set<MarketProductLogParameter> getRawParameters() {
    return this.parameters;
  }

  /*
   * Sets the raw set of children and refreshes the entity list, if one exists.
   */
  public void setRawParameters(Set<MarketProductLogParameter> newSet) {
    // Without the update below, an existing list would keep working on the old set after the
    // replacement.
    this.parameters = newSet;
    if (this.parametersList != null) {
      ((EntityList) this.parametersList).updateRawList(this.parameters);
    }
  }

  /*
   * Returns the market product part of this entity's id.
   */
  @Override
  public MarketProduct fetchIdMarketProduct() {
    // Both the market product and the sequence come from the composite id, so these need an
    // assigned id.
    return getId().getMarketProduct();
  }

  /*
   * Returns the sequence part of this entity's id.
   */
  @Override
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  @Override
  /*
   * Returns list of owning parents that if changed would affect this entity.
   */
  public final List<SimpleEntityList<MarketProductLog>> getOwningLists() {
    List<SimpleEntityList<MarketProductLog>> owners = new ArrayList<SimpleEntityList<MarketProductLog>>();

    // Only the owning market product's logs list is reported. If the id carries no market product,
    // the result is an empty list.
    MarketProduct myMarketProduct = getId().getMarketProduct();
    if (myMarketProduct != null) {
      owners.add(myMarketProduct.getLogs());
    }
    return owners;
  }

  /*
   * This method sets all values on the persistent object from the
   * given DTO, which may be a sub or super-type.
   */
  public DataTransferObject<MarketProductLog> setAbstractDTOValues(DataTransferObject<MarketProductLog> newDto) {

    MarketProductLog_DTO dto = (MarketProductLog_DTO) newDto;
    Id id = this.getPrivateId();
    // The entity counts as being added when it has no id or its id reports isNull; for example, a
    // fresh instance with no id assigned.
    boolean beingAdded = ((id == null) || (id.isNull()));
    verifyFreshState();

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    MarketProductLog_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // A snapshot of the current state is taken only for an existing entity while change handling
    // is enabled. Otherwise the method returns null, for instance for every add.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    // The shared middle step runs before any field is overwritten, with the add flag and the null
    // id of this entity type.
    privateSetAbstractDTOValuesMiddle(beingAdded, MarketProductLog_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // Own and association values are copied only when the persistence strategy asks for it.
    // Otherwise the entity is left as is and only the snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // A DTO id that is null or reports isNull leaves the entity with a null id.
      id = ((proposedId == null) || proposedId.isNull()) ? (null) : proposedId;
      this.setPrivateId(id);

      // Own fields
      status = dto.getStatus();
      longDescription = dto.getLongDescription();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      logEntryType = dto.getLogEntryType();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      logDateTime = dto.getLogDateTime();

      // Association fields
      this.setMessageId(dto.getMessageId());
      this.setStatusReasonId(dto.getStatusReasonId());
      this.setCharacteristicTypeId(dto.getCharacteristicTypeId());
      // The user id is taken directly from the DTO and checked with validateForeignKeyExists
      // before the entity is fetched.
      _id_user = dto.getUserId();
      validateForeignKeyExists((EntityId) _id_user);
      try {
        this.user = dto.fetchUser();
      }
      catch (EntityIsArchivedError ex) {
        // For an archived user the entity is left null while _id_user keeps the id, so getUser
        // returns null but getDTO still reports the id.
        this.user = null;
      }
      // The version is applied last, after all data fields and references have been copied.
      this.touchVersion(dto.getVersion());
    }

    return oldDTO;

  }

  /*
   * Returns the object for the Characteristic Type and Characteristic Value pair of this entity.
   */
  public CharacteristicValue fetchCharacteristicValue(){
      // The characteristic value is looked up by a key built from the resolved characteristic type
      // and the stored value string. It depends on fetchCharacteristicType, which returns null
      // when no type id is set.
      return (CharacteristicValue)( new CharacteristicValue_Id(this.fetchCharacteristicType(),this.getCharacteristicValue()) ).getEntity();
  }

  /*
   * Returns the interface through which the characteristics of this entity can be handled.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    // The wrapper is built from the entity's static properties holder, together with this
    // instance.
    return new CharacteristicValueInstance(
        MarketProductLog.properties, this);
  }

}

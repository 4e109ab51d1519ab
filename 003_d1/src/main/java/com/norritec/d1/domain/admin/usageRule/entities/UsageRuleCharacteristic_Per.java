/*
 * Persistent usage rule characteristic entity. It keeps the column values in its own fields and
 * keeps the composite key in the framework's private id. Every value getter calls verifyFreshState
 * before returning, while the setters write without any check. setAbstractDTOValues is the
 * framework hook for applying a DTO: it takes a snapshot of the current values for change
 * handling, runs the framework's shared steps, and then copies the DTO fields in when the
 * persistence strategy asks for that. The parent usage rule and characteristic type are reached
 * lazily through the key.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

public class UsageRuleCharacteristic_Per extends UsageRuleCharacteristic_Impl implements UsageRuleCharacteristic,
    FrameworkBusinessEntity<UsageRuleCharacteristic> {
  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  public UsageRuleCharacteristic_Per() {
    super();
    // Called during construction, before any getter can reach verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  /*
   * @see UsageRuleCharacteristic#getId()
   */
  @Override
  public UsageRuleCharacteristic_Id getId() {
    // The key is stored in the framework's private id slot. The cast means any other key type
    // placed there through setPrivateId throws ClassCastException here.
    return (UsageRuleCharacteristic_Id) getPrivateId();
  }

  /**
   * Setter for id
   */
  public void setId(UsageRuleCharacteristic_Id newId) {
    this.setPrivateId(newId);
  }

  /*
   * @see UsageRuleCharacteristic#getCharacteristicValue()
   */
  @Override
  public String getCharacteristicValue() {
    // Reads go through the freshness check, unlike the setters in this class.
    verifyFreshState();
    return characteristicValue;
  }

  /**
   * Setter for characteristicValue
   */
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  /*
   * @see UsageRuleCharacteristic#getAdhocCharacteristicValue()
   */
  @Override
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  /**
   * Setter for adhocCharacteristicValue
   */
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  /*
   * @see UsageRuleCharacteristic#getCharacteristicValueForeignKey1()
   */
  @Override
  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  /**
   * Setter for characteristicValueForeignKey1
   */
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  /*
   * @see UsageRuleCharacteristic#getCharacteristicValueFK2()
   */
  @Override
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }

  /**
   * Setter for characteristicValueFK2
   */
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  /*
   * @see UsageRuleCharacteristic#getCharacteristicValueFK3()
   */
  @Override
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }

  /**
   * Setter for characteristicValueFK3
   */
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  /*
   * @see UsageRuleCharacteristic#getCharacteristicValueFk4()
   */
  @Override
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }

  /**
   * Setter for characteristicValueFk4
   */
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  /*
   * @see UsageRuleCharacteristic#getCharacteristicValueFK5()
   */
  @Override
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }

  /**
   * Setter for characteristicValueFK5
   */
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  /*
   * @see UsageRuleCharacteristic#getSearchCharacteristicValue()
   */
  @Override
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return searchCharacteristicValue;
  }

  /**
   * Setter for searchCharacteristicValue
   */
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  /*
   * @see BusinessEntityInstance#setDTO(DataTransferObject)
   */
  @Override
  public void setDTO(DataTransferObject<UsageRuleCharacteristic> dto) {
    // Hands the DTO to the framework's shared setDTOEtc.
    setDTOEtc(dto);
  }

  /*
   * @see BusinessEntityInstance#getDTO()
   */
  @Override
  public UsageRuleCharacteristic_DTO getDTO() {
    // Checks freshness once and then copies the fields directly instead of through the getters,
    // which would repeat the check for each field. The version comes from getVersion.
    verifyFreshState();

    UsageRuleCharacteristic_DTO dto = new UsageRuleCharacteristic_DTO();
    dto.setId(getId());
    dto.setCharacteristicValue(characteristicValue);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setSearchCharacteristicValue(searchCharacteristicValue);
    dto.setVersion(getVersion());

    return dto;
  }

  /*
   * @see BusinessEntity#entityName()
   */
  public String entityName() {
    return "usageRuleCharacteristic";
  }

  /*
   * @see UsageRuleCharacteristic#fetchIdUsageRule()
   */
  @Override
  public UsageRule fetchIdUsageRule() {
    // Delegates to the key, which loads and caches the usage rule on first use.
    return getId().getUsageRule();
  }

  /*
   * @see UsageRuleCharacteristic#fetchIdCharacteristicType()
   */
  @Override
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }

  /*
   * @see UsageRuleCharacteristic#fetchIdSequence()
   */
  @Override
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  /*
   * @see FrameworkBusinessEntity#getOwningLists()
   */
  @Override
  public final List<SimpleEntityList<UsageRuleCharacteristic>> getOwningLists() {
    // Returns at most one list: the usage rule's characteristics list, or an empty list when the
    // key yields no usage rule.
    List<SimpleEntityList<UsageRuleCharacteristic>> owners = new ArrayList<SimpleEntityList<UsageRuleCharacteristic>>();
    UsageRule myUsageRule = getId().getUsageRule();
    if (myUsageRule != null) {
      owners.add(myUsageRule.getCharacteristics());
    }
    return owners;
  }

  /*
   * @see FrameworkBusinessEntity#setAbstractDTOValues(DataTransferObject<E>)
   */
  public DataTransferObject<UsageRuleCharacteristic> setAbstractDTOValues(DataTransferObject<UsageRuleCharacteristic> newDto) {
    // The cast requires a DTO of this entity's own type; any other DTO type throws
    // ClassCastException.
    UsageRuleCharacteristic_DTO dto = (UsageRuleCharacteristic_DTO) newDto;
    Id id = getPrivateId();
    // A missing or null key means the record is new, for example a fresh entity whose private id
    // was never set.
    boolean beingAdded = (id == null) || id.isNull();

    verifyFreshState();

    UsageRuleCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();

    // The old values are captured before anything is overwritten, and only for an existing record
    // while change handling is on. Otherwise oldDTO stays null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs the framework's shared steps before any field is replaced, passing the NULL key as the
    // empty-key marker.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageRuleCharacteristic_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed key that is null, or a null key value, is stored as null. The entity then still
      // counts as being added the next time this method runs.
      id = ((proposedId == null) || proposedId.isNull()) ? null : proposedId;
      this.setPrivateId(id);

      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();

      // Passes the DTO's version to the framework's version handling.
      touchVersion(dto.getVersion());
    }

    // Snapshot of the values before the change, for change handlers, or null when the record is
    // being added or change handling is off.
    return oldDTO;
  }

  /**
   * Looks up the characteristic value entity keyed by this row's characteristic type, which is
   * resolved through the key, and by its characteristicValue, which is read through the
   * freshness-checked getter.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())
        .getEntity();
  }

  /**
   * Wraps this entity with the property descriptors declared on the entity interface, so generic
   * characteristic handling can read its values.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    return new CharacteristicValueInstance(UsageRuleCharacteristic.properties, this);
  }
}

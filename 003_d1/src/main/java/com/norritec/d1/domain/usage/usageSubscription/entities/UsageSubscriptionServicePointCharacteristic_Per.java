/*
 * Persistent entity for one characteristic of a usage subscription service point, keyed by
 * UsageSubscriptionServicePointCharacteristic_Id. It holds eight string value fields. Each getter
 * calls verifyFreshState before returning, while the setters write without any check. getDTO
 * copies the state out to a DTO, and setAbstractDTOValues copies a DTO in and returns a snapshot
 * of the prior state for change handling. The fetch methods and getOwningLists resolve the parent
 * service point and characteristic type through the key.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 *<p>Usage Subscription Service Point Characteristics
 */
@SuppressWarnings("unchecked")
public class UsageSubscriptionServicePointCharacteristic_Per extends UsageSubscriptionServicePointCharacteristic_Impl implements UsageSubscriptionServicePointCharacteristic, FrameworkBusinessEntity<UsageSubscriptionServicePointCharacteristic> { 

  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  /**
   * Records freshness information at construction, before any getter can run verifyFreshState.
   */
  public UsageSubscriptionServicePointCharacteristic_Per(){
    storePersistentFreshnessInfo(this);
  }

  /**
   * The key lives in inherited private state; the cast holds because setId and
   * setAbstractDTOValues store only this key type.
   */
  public UsageSubscriptionServicePointCharacteristic_Id getId() {
    return (UsageSubscriptionServicePointCharacteristic_Id)getPrivateId();
  }

  public void setId(UsageSubscriptionServicePointCharacteristic_Id newId) {
    setPrivateId(newId);
  }
  
  /**
   * Getters check freshness first; the matching setters skip that check.
   */
  public String getCharacteristicValue() {
    verifyFreshState();
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }

  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }

  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
  }

  public void setDTO(DataTransferObject<UsageSubscriptionServicePointCharacteristic> dto) {
    this.setDTOEtc(dto);
  }

  /**
   * Reads the fields directly, after a single freshness check, rather than through the getters;
   * the version comes from the inherited getVersion.
   */
  public UsageSubscriptionServicePointCharacteristic_DTO getDTO() {
    verifyFreshState();
    UsageSubscriptionServicePointCharacteristic_DTO dto = new UsageSubscriptionServicePointCharacteristic_DTO();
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

  public String entityName() {
    return "usageSubscriptionServicePointCharacteristic";
  }

  /**
   * Delegates to the key, which loads the service point on first use and caches it there.
   */
  public UsageSubscriptionServicePoint fetchIdUsageSubscriptionServicePoint() {

    return getId().getUsageSubscriptionServicePoint();
  }

  public CharacteristicType fetchIdCharacteristicType() {

    return getId().getCharacteristicType();
  }

  public Date fetchIdEffectiveDate() {

    return getId().getEffectiveDate();
  }

  /**
   * Returns at most one owner, the parent service point's characteristics list. The result is
   * empty when the service point resolves to null. getId must be non-null here.
   */
  final public List<SimpleEntityList<UsageSubscriptionServicePointCharacteristic>> getOwningLists() {
    List<SimpleEntityList<UsageSubscriptionServicePointCharacteristic>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionServicePointCharacteristic>>();
    UsageSubscriptionServicePoint myUsageSubscriptionServicePoint = getId().getUsageSubscriptionServicePoint();
    if (null != myUsageSubscriptionServicePoint) {
      owners.add(myUsageSubscriptionServicePoint.getCharacteristics());
    }
    return owners;
  }

  /**
   * The entity counts as being added when it has no key or a null key. The old state is captured
   * only for an existing entity while change handling is enabled; otherwise the method returns
   * null. Example: a new entity with no key gives beingAdded true, skips getDTO, and returns null.
   */
  public DataTransferObject<UsageSubscriptionServicePointCharacteristic> setAbstractDTOValues(DataTransferObject<UsageSubscriptionServicePointCharacteristic> newDto) {

    UsageSubscriptionServicePointCharacteristic_DTO dto = (UsageSubscriptionServicePointCharacteristic_DTO) newDto;

    boolean beingAdded = false;
    Id id = getPrivateId();
    if (id == null || id.isNull()) {
      beingAdded = true;
    }

    // Checked after beingAdded is decided and before getDTO, so the snapshot reflects verified
    // state.
    verifyFreshState();

    UsageSubscriptionServicePointCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    if (!beingAdded && !( frameworkSession.isChangeHandlingDisabled())) {
      // Taken before the middle step and the field copies below, so it holds the values from
      // before this call.
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    this.privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionServicePointCharacteristic_Id.NULL, dto, persistenceStrategy);

    // The proposed key is read only after the middle step has run.
    Id proposedId = dto.getId();
    // Fields are copied only when the persistence strategy asks for it. A null key, or one whose
    // isNull is true, is stored as null. The version is updated from the DTO last.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      this.setPrivateId((UsageSubscriptionServicePointCharacteristic_Id)id);

      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();

      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }

  /**
   * Builds a CharacteristicValue_Id from the characteristic type and the current value, read
   * through the getter so freshness is checked, and returns the entity that key resolves to.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    return new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }

  /**
   * Get the current set of characteristic attributes as a CharacteristicValueInterface.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity with the entity's static properties list.
    return new CharacteristicValueInstance(UsageSubscriptionServicePointCharacteristic.properties, this);
  }

}

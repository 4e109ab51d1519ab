/*
 * Persistent dynamic option characteristic entity: it holds the characteristic value strings and
 * takes its key from a DynamicOptionCharacteristic_Id. Each value getter calls verifyFreshState
 * before returning, while the setters write the field directly. getDTO copies the fields into a
 * DTO, and setAbstractDTOValues applies a DTO back, returning the previous snapshot when change
 * handling needs it. getOwningLists ties the entity to the characteristics list of the dynamic
 * option named in its key.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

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

public class DynamicOptionCharacteristic_Per extends DynamicOptionCharacteristic_Impl implements FrameworkBusinessEntity<DynamicOptionCharacteristic>, DynamicOptionCharacteristic {
  // Entity fields
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  public DynamicOptionCharacteristic_Per() {
    // Runs in the constructor, so every instance has gone through it before any getter calls
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public DynamicOptionCharacteristic_Id getId() {
    // The private id must be a DynamicOptionCharacteristic_Id, or this cast fails.
    return (DynamicOptionCharacteristic_Id) getPrivateId();
  }

  public void setId(final DynamicOptionCharacteristic_Id newId) {
    setPrivateId(newId);
  }

  @Override
  public String getCharacteristicValue() {
    this.verifyFreshState();
    return characteristicValue;
  }

  public void setCharacteristicValue(final String value) {
    // Setters skip verifyFreshState and do no other checks.
    characteristicValue = value;
  }

  @Override
  public String getAdhocCharacteristicValue() {
    this.verifyFreshState();
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(final String value) {
    adhocCharacteristicValue = value;
  }

  @Override
  public String getCharacteristicValueForeignKey1() {
    this.verifyFreshState();
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(final String value) {
    characteristicValueForeignKey1 = value;
  }

  @Override
  public String getCharacteristicValueFK2() {
    this.verifyFreshState();
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(final String value) {
    characteristicValueFK2 = value;
  }

  @Override
  public String getCharacteristicValueFK3() {
    this.verifyFreshState();
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(final String value) {
    characteristicValueFK3 = value;
  }

  @Override
  public String getCharacteristicValueFk4() {
    this.verifyFreshState();
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(final String value) {
    characteristicValueFk4 = value;
  }

  @Override
  public String getCharacteristicValueFK5() {
    this.verifyFreshState();
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(final String value) {
    characteristicValueFK5 = value;
  }

  @Override
  public String getSearchCharacteristicValue() {
    this.verifyFreshState();
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(final String value) {
    searchCharacteristicValue = value;
  }


  @Override
  public void setDTO(final DataTransferObject<DynamicOptionCharacteristic> dto) {
    this.setDTOEtc(dto);
  }

  @Override
  public DynamicOptionCharacteristic_DTO getDTO() {
    this.verifyFreshState();
    // Reads the fields directly rather than through the getters, so the freshness check runs once
    // per snapshot; the id and version come from the base class.
    final DynamicOptionCharacteristic_DTO dto = new DynamicOptionCharacteristic_DTO();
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
    return "dynamicOptionCharacteristic";
  }

  @Override
  public DynamicOption fetchIdDynamicOption() {
    // Delegates to the key's lazy getter, so it needs a non-null id and resolves the dynamic
    // option only on first use.
    return getId().getDynamicOption();
  }

  @Override
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }

  @Override
  public Date fetchIdEffectiveDate() {
    return getId().getEffectiveDate();
  }

  @SuppressWarnings("rawtypes")
  @Override
  public final List<SimpleEntityList<DynamicOptionCharacteristic>> getOwningLists() {
    final List<SimpleEntityList<DynamicOptionCharacteristic>> owners = new ArrayList();
    // Holds at most one list: it is empty when the key's dynamic option resolves to null, and
    // otherwise holds that option's characteristics list.
    final DynamicOption myDynamicOption = getId().getDynamicOption();
    if (myDynamicOption != null) {
      owners.add(myDynamicOption.getCharacteristics());
    }
    return owners;
  }

  public DataTransferObject<DynamicOptionCharacteristic> setAbstractDTOValues(final DataTransferObject<DynamicOptionCharacteristic> newDto) {
    final DynamicOptionCharacteristic_DTO dto = (DynamicOptionCharacteristic_DTO) newDto;

    Id id = getPrivateId();
    // A missing id, or one that reports isNull, marks the entity as new.
    final boolean beingAdded = (id == null || id.isNull());

    this.verifyFreshState();

    DynamicOptionCharacteristic_DTO oldDTO = null;
    final FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
    // The old snapshot is taken before any value changes, and only for existing entities with
    // change handling on; otherwise the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }

    final PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // Runs before the field copy, given the NULL key and whether the entity is new.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, DynamicOptionCharacteristic_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();

    // Fields are replaced only when the persistence strategy asks for it; otherwise this entity
    // keeps its current values.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that reports isNull is stored as null rather than kept.
      id = ((proposedId != null) && (!proposedId.isNull())) ? proposedId : null;
      this.setPrivateId(id);
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      this.touchVersion(dto.getVersion());
    }

    return oldDTO;
  }

  public CharacteristicValue fetchCharacteristicValue() {
    // Builds a CharacteristicValue_Id from this row's characteristic type and its value string,
    // then resolves it; this goes through the key's lazy lookup and verifyFreshState.
    return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    return new CharacteristicValueInstance(DynamicOptionCharacteristic.properties, this);
  }
}

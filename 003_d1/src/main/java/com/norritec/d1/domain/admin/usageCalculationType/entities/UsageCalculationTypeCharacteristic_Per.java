/*
 * Persisted form of the entity: it holds the eight characteristic value strings, keeps its
 * composite id in the framework's private id slot, and moves values between itself and a
 * UsageCalculationTypeCharacteristic_DTO. Getters call verifyFreshState before reading, while
 * setters write fields directly without that check. setAbstractDTOValues takes the old values as a
 * DTO when an existing entity changes with change handling on, runs the framework's middle step,
 * and then copies the DTO into the fields if the persistence strategy asks for it. The parent
 * usage calculation type and the characteristic type are reached through the id, which also
 * decides the owning list and the CharacteristicValue lookup.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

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

public class UsageCalculationTypeCharacteristic_Per extends UsageCalculationTypeCharacteristic_Impl implements UsageCalculationTypeCharacteristic, FrameworkBusinessEntity<UsageCalculationTypeCharacteristic> {

  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;

  public UsageCalculationTypeCharacteristic_Per() {
    // Freshness info is stored as soon as the object is created, before any getter calls
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public UsageCalculationTypeCharacteristic_Id getId() {
    // The id is kept in the framework's private id slot and cast back to the concrete id type
    // here.
    return (UsageCalculationTypeCharacteristic_Id)getPrivateId();
  }

  public void setId(UsageCalculationTypeCharacteristic_Id newId) {
    setPrivateId(newId);
  }

  @Override
  public String getCharacteristicValueForeignKey1() {
    // Each getter checks freshness before reading; the matching setter does not.
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  @Override
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  @Override
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  @Override
  public String getCharacteristicValue() {
    verifyFreshState();
    return characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  @Override
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  @Override
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  @Override
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  @Override
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  @Override
  public void setDTO(DataTransferObject<UsageCalculationTypeCharacteristic> dto) {
    setDTOEtc(dto);
  }
  
  @Override
  public UsageCalculationTypeCharacteristic_DTO getDTO() {
    // Freshness is checked once, and then the fields are read directly rather than through the
    // getters, which would each check again.
    verifyFreshState();
    UsageCalculationTypeCharacteristic_DTO dto = new UsageCalculationTypeCharacteristic_DTO();
    dto.setId(getId());
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setCharacteristicValue(characteristicValue);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setSearchCharacteristicValue(searchCharacteristicValue);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    // The version comes from the framework through getVersion, not from a field of this class.
    dto.setVersion(getVersion());
    return dto;
  }
  
  public String entityName() {
    return "usageCalculationTypeCharacteristic";
  }

  @Override
  public UsageCalculationType fetchIdUsageCalculationType() {
    // These delegate to the id, so they need a non-null id; the id loads the parent entities on
    // first use and caches them.
    return getId().getUsageCalculationType();
  }
  
  @Override
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }
  
  @Override
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }
  
  @Override
  public final List<SimpleEntityList<UsageCalculationTypeCharacteristic>> getOwningLists() {
    List<SimpleEntityList<UsageCalculationTypeCharacteristic>> owners =
      new ArrayList<SimpleEntityList<UsageCalculationTypeCharacteristic>>();
    // The parent's characteristics list is the only possible owner, and the result is empty when
    // the parent resolves to null.
    UsageCalculationType myUsageCalculationType = getId().getUsageCalculationType();
    if (myUsageCalculationType != null) {
      owners.add(myUsageCalculationType.getCharacteristics());
    }
    return owners;
  }

  public DataTransferObject<UsageCalculationTypeCharacteristic> setAbstractDTOValues(DataTransferObject<UsageCalculationTypeCharacteristic> newDto) {
    UsageCalculationTypeCharacteristic_DTO dto = (UsageCalculationTypeCharacteristic_DTO)newDto;
    Id id = getPrivateId();
    // For example, an entity with no id yet, or one whose id is the NULL constant, counts as being
    // added, so no old DTO is taken.
    boolean beingAdded = (id == null) || (id.isNull());
    verifyFreshState();
    UsageCalculationTypeCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old values are captured only for an existing entity with change handling enabled, and
    // before the fields are overwritten; otherwise the method returns null.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // The NULL id is passed as the value that marks an unset id.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageCalculationTypeCharacteristic_Id.NULL, dto,
        persistenceStrategy);

    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or NULL proposed id is stored as null, so on the next call the entity again counts
      // as being added.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      // The DTO's version is passed to touchVersion instead of being written to a field.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
  
  public CharacteristicValue fetchCharacteristicValue() {
      // Looks up the characteristic value entity by this row's characteristic type and its
      // characteristicValue string; the call goes through the getter, so freshness is checked.
      return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity, together with the interface's properties, as a
    // CharacteristicValueInstance.
    return new CharacteristicValueInstance (UsageCalculationTypeCharacteristic.properties, this);
  }

}

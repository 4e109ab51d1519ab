/*
 * Persistent time-of-use map template characteristic: it keeps the value fields in memory, checks
 * freshness before reads, and converts to and from a DTO. getDTO snapshots the current fields, and
 * setAbstractDTOValues uses that snapshot as the old state before copying a DTO's values in. The
 * key parts (owning template, characteristic type, sequence) are read from the id. The id also
 * supplies the owning list and, together with the value, the matching characteristic value entity.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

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

public class TimeOfUseMapTemplateCharacteristic_Per extends TimeOfUseMapTemplateCharacteristic_Impl implements TimeOfUseMapTemplateCharacteristic, FrameworkBusinessEntity<TimeOfUseMapTemplateCharacteristic> {
  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  /**
   * Records freshness information at construction. The getters and DTO methods call
   * verifyFreshState before they read fields.
   */
  public TimeOfUseMapTemplateCharacteristic_Per() {
    storePersistentFreshnessInfo(this);
  }

  public TimeOfUseMapTemplateCharacteristic_Id getId() {
    return (TimeOfUseMapTemplateCharacteristic_Id)this.getPrivateId();
  }

  public void setId(TimeOfUseMapTemplateCharacteristic_Id newId) {
    this.setPrivateId(newId);
  }

  /**
   * Getters check freshness before reading, while setters write their field directly without that
   * check.
   */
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

  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return this.searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  /**
   * Passes the DTO straight to setDTOEtc and copies nothing here.
   */
  public void setDTO(DataTransferObject<TimeOfUseMapTemplateCharacteristic> dto) {
    setDTOEtc(dto);
    return;
  }

  /**
   * Builds a new DTO from the raw fields plus the id and version, after a single freshness check.
   * setAbstractDTOValues returns this result as the old state.
   */
  public TimeOfUseMapTemplateCharacteristic_DTO getDTO() {
    verifyFreshState();
    TimeOfUseMapTemplateCharacteristic_DTO dto = new TimeOfUseMapTemplateCharacteristic_DTO();
    dto.setId(getId());
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
    dto.setVersion(getVersion());
    return dto;
  }

  public String entityName() {
    return "timeOfUseMapTemplateCharacteristic";
  }

  /**
   * Reads the template from the id, so it throws NullPointerException when no id is set.
   */
  public TimeOfUseMapTemplateD1 fetchIdTimeOfUseMapTemplate() {
    return ((TimeOfUseMapTemplateCharacteristic_Id)getId()).getTimeOfUseMapTemplate();
  }

  public CharacteristicType fetchIdCharacteristicType() {
    return ((TimeOfUseMapTemplateCharacteristic_Id)getId()).getCharacteristicType();
  }

  public BigInteger fetchIdSequence() {
    return ((TimeOfUseMapTemplateCharacteristic_Id)getId()).getSequence();
  }

  /**
   * Returns zero or one list: the template's characteristic collection when the id's template is
   * set, and an empty list otherwise.
   */
  public final List<SimpleEntityList<TimeOfUseMapTemplateCharacteristic>> getOwningLists() {
    List<SimpleEntityList<TimeOfUseMapTemplateCharacteristic>> owners = new ArrayList();
    TimeOfUseMapTemplateD1 myTimeOfUseMapTemplateD1 = ((TimeOfUseMapTemplateCharacteristic_Id)getId()).getTimeOfUseMapTemplate();
    if (myTimeOfUseMapTemplateD1 != null)
      owners.add(myTimeOfUseMapTemplateD1.getTimeOfUseMapTemplateCharacteristics());
    return owners;
  }

  /**
   * Example: for a new entity (id null or isNull) the method returns null and never calls getDTO.
   * For an existing entity with change handling enabled, it returns a DTO of the values as they
   * were before the update.
   */
  public DataTransferObject<TimeOfUseMapTemplateCharacteristic> setAbstractDTOValues(DataTransferObject<TimeOfUseMapTemplateCharacteristic> newDto) {
    TimeOfUseMapTemplateCharacteristic_DTO dto = (TimeOfUseMapTemplateCharacteristic_DTO)newDto;
    Id id = getPrivateId();
    boolean beingAdded = (id == null || id.isNull());
    verifyFreshState();
    TimeOfUseMapTemplateCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old snapshot is taken before any field changes, so it reflects the prior state. It stays
    // null when adding, or when change handling is disabled.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
      oldDTO = getDTO();
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs the shared middle step with the null id constant before any internal values are
    // touched.
    privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapTemplateCharacteristic_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // Fields are copied only if the persistence strategy asks for it. Otherwise this object keeps
    // its values and only the old snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that is null or isNull is stored as null, so the entity again counts as
      // being added.
      setPrivateId((Id)((proposedId != null && !proposedId.isNull()) ? proposedId : null));
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      // The version is taken from the DTO through touchVersion rather than assigned directly.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

  /**
   * Looks up the characteristic value entity keyed by this row's characteristic type and its
   * characteristic value string.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    return (CharacteristicValue)(new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this row together with the characteristic's static properties for the change-handling
    // API.
    return (CharacteristicValueInterface)new CharacteristicValueInstance(TimeOfUseMapTemplateCharacteristic.properties, this);
  }
}

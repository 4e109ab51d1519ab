/*
 * Holds the persisted state of one characteristic attached to a VeeGroup. The entity is keyed by a
 * composite id of group, characteristic type and sequence, and stores a value string, an ad hoc
 * value, five foreign-key value slots and a search value. Getters call verifyFreshState before
 * reading a field, while setters write the field without that check. getDTO copies the fields and
 * the version into a VeeGroupCharacteristic_DTO, and setAbstractDTOValues copies a DTO back in,
 * returning a snapshot of the earlier values for change handling. The id also links the entity to
 * its owning group's characteristics list and to its CharacteristicValue entity.
 */
package com.norritec.d1.domain.admin.veeGroup.entities;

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

public class VeeGroupCharacteristic_Per extends VeeGroupCharacteristic_Impl implements VeeGroupCharacteristic, FrameworkBusinessEntity<VeeGroupCharacteristic> {

  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  /**
   * Registers freshness information for each new instance through storePersistentFreshnessInfo,
   * before any getter can call verifyFreshState.
   */
  public VeeGroupCharacteristic_Per() {
    this.storePersistentFreshnessInfo(this);
  }

  /**
   * The superclass keeps the id as a generic Id, so it is cast to the composite type here, and
   * setId stores it back through setPrivateId.
   */
  public VeeGroupCharacteristic_Id getId() {
    return ((VeeGroupCharacteristic_Id)(this.getPrivateId()));
  }

  public void setId(VeeGroupCharacteristic_Id newId) {
    this.setPrivateId(newId);
  }

  public String getCharacteristicValue() {
    this.verifyFreshState();
    return this.characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    this.verifyFreshState();
    return this.adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1() {
    this.verifyFreshState();
    return this.characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    this.verifyFreshState();
    return this.characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3() {
    this.verifyFreshState();
    return this.characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    this.verifyFreshState();
    return this.characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  public String getCharacteristicValueFK5() {
    this.verifyFreshState();
    return this.characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  public String getSearchCharacteristicValue() {
    this.verifyFreshState();
    return this.searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  public void setDTO(DataTransferObject<VeeGroupCharacteristic> dto) {
    this.setDTOEtc(dto);
  }

  /**
   * Checks freshness once, then reads the fields directly rather than through the getters, and
   * also copies the current version into the DTO.
   */
  public VeeGroupCharacteristic_DTO getDTO() {
    this.verifyFreshState();
    VeeGroupCharacteristic_DTO dto = new VeeGroupCharacteristic_DTO();
    dto.setId(this.getId());
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
    dto.setVersion(this.getVersion());
    return dto;
  }

  public String entityName() {
    return "veeGroupCharacteristic";
  }

  /**
   * Each fetchId method reads one component of the composite id, so an id must be set before these
   * are called.
   */
  public VeeGroup fetchIdVeeGroup() {
    return this.getId().getVeeGroup();
  }

  public CharacteristicType fetchIdCharacteristicType() {
    return this.getId().getCharacteristicType();
  }

  public BigInteger fetchIdSequence() {
    return this.getId().getSequence();
  }

  /**
   * Returns a list holding only the owning group's characteristics list, or an empty list when the
   * id carries no group.
   */
  public final List<SimpleEntityList<VeeGroupCharacteristic>> getOwningLists() {
    List<SimpleEntityList<VeeGroupCharacteristic>> owners = new ArrayList<SimpleEntityList<VeeGroupCharacteristic>>();
    VeeGroup myVeeGroup = this.getId().getVeeGroup();
    if (myVeeGroup != null)
    {
      owners.add(myVeeGroup.getCharacteristics());
    }
    return owners;
  }

  /**
   * Copies a DTO into this entity and returns the earlier state. For an existing entity (id
   * present and not null-valued) with change handling on, oldDTO is taken with getDTO before
   * anything is overwritten. For a new entity, or with change handling off, it returns null; for
   * example, adding a row with an empty id gives beingAdded true and a null result.
   */
  @SuppressWarnings("unchecked")
  public DataTransferObject<VeeGroupCharacteristic> setAbstractDTOValues(DataTransferObject<VeeGroupCharacteristic> newDto) {
    VeeGroupCharacteristic_DTO dto = (VeeGroupCharacteristic_DTO) newDto;
    Id id = this.getPrivateId();
    boolean beingAdded = (id == null) || id.isNull();
    this.verifyFreshState();
    VeeGroupCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = ((FrameworkSession) this.getSession());
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = this.getDTO();
    }
    PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();
    // The middle step receives whether the entity is being added, together with the NULL id
    // constant, and runs before any field is copied.
    this.privateSetAbstractDTOValuesMiddle(beingAdded, VeeGroupCharacteristic_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // Fields are copied only when the persistence strategy asks for it; otherwise the entity keeps
    // its values and only the middle step has run.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null-valued id in the DTO is stored as a plain null, which matches the beingAdded test
      // above.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      this.setPrivateId(id);
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      // The version comes from the DTO through touchVersion, not by direct assignment.
      this.touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

  /**
   * Looks up the CharacteristicValue entity whose id is this row's characteristic type plus the
   * stored value string; the getter's freshness check runs first.
   */
  public CharacteristicValue fetchCharacteristicValue() {
    return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), this.getCharacteristicValue()).getEntity();
  }

  /**
   * Wraps this entity together with the VeeGroupCharacteristic property set as a
   * CharacteristicValueInterface.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    return new CharacteristicValueInstance(VeeGroupCharacteristic.properties, this);
  }
}

/*
 * Persistent form of one characteristic entry of a service point type. It holds eight string
 * values and a composite id made of the owning service point type, a characteristic type and a
 * sequence number. Each getter runs verifyFreshState before returning a field, while setters write
 * the field directly. getDTO copies the fields out, and setAbstractDTOValues copies a DTO's fields
 * back in and returns the snapshot taken beforehand. getOwningLists links each row to its parent's
 * characteristics collection.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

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

public class ServicePointTypeCharacteristicD1_Per
    extends ServicePointTypeCharacteristicD1_Impl
    implements ServicePointTypeCharacteristicD1, FrameworkBusinessEntity<ServicePointTypeCharacteristicD1> {
  /**
   * These eight fields are copied one by one in both getDTO and setAbstractDTOValues, so a new
   * field has to be added in both places.
   */
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  /**
   * Freshness info for the new instance is stored here, at construction, before any getter can run
   * verifyFreshState.
   */
  public ServicePointTypeCharacteristicD1_Per() {
    FrameworkBusinessEntity businessEntity = this;
    storePersistentFreshnessInfo(this);
  }

  /**
   * The private id is held as a plain Id, so this cast relies on only a
   * ServicePointTypeCharacteristicD1_Id being stored there; it returns null when no id has been
   * set.
   */
  public ServicePointTypeCharacteristicD1_Id getId() { return (ServicePointTypeCharacteristicD1_Id)getPrivateId(); }

  public void setId(ServicePointTypeCharacteristicD1_Id newId) { setPrivateId(newId); }

  /**
   * Each getter checks freshness before reading; the matching setters do no check and do not touch
   * the version.
   */
  public String getCharacteristicValue() {
    verifyFreshState();
    return this.characteristicValue;
  }

  public void setCharacteristicValue(String value) { this.characteristicValue = value; }

  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return this.adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) { this.adhocCharacteristicValue = value; }

  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return this.characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) { this.characteristicValueForeignKey1 = value; }

  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return this.characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) { this.characteristicValueFK2 = value; }

  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return this.characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) { this.characteristicValueFK3 = value; }

  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return this.characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) { this.characteristicValueFk4 = value; }

  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return this.characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) { this.characteristicValueFK5 = value; }

  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return this.searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) { this.searchCharacteristicValue = value; }

  /**
   * Delegates the whole DTO assignment to the inherited setDTOEtc.
   */
  public void setDTO(DataTransferObject<ServicePointTypeCharacteristicD1> dto) {
    setDTOEtc(dto);
  }

  /**
   * Runs a single freshness check and then reads the fields directly rather than through the
   * getters, so the resulting snapshot also carries the current version.
   */
  public ServicePointTypeCharacteristicD1_DTO getDTO() {
    verifyFreshState();
    ServicePointTypeCharacteristicD1_DTO dto = new ServicePointTypeCharacteristicD1_DTO();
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

  public String entityName() { return "servicePointTypeCharacteristicD1"; }

  /**
   * The three fetchId methods read parts of the composite id; if the private id is null, getId()
   * returns null and the call throws NullPointerException.
   */
  public ServicePointTypeD1 fetchIdServicePointType() { return (ServicePointTypeD1)getId().getServicePointType(); }

  public CharacteristicType fetchIdCharacteristicType() {
    return (CharacteristicType)getId().getCharacteristicType();
  }

  public BigInteger fetchIdSequence() { return (BigInteger)getId().getSequence(); }

  /**
   * Returns the parent's characteristics list as the only owner, or an empty list when the id has
   * no service point type.
   */
  public final List<SimpleEntityList<ServicePointTypeCharacteristicD1>> getOwningLists() {
    List owners = new ArrayList();
    ServicePointTypeD1 myServicePointTypeD1 = (ServicePointTypeD1)getId().getServicePointType();
    if (myServicePointTypeD1 != null) {
      owners.add(myServicePointTypeD1.getCharacteristics());
    }
    return owners;
  }

  /**
   * Loads a DTO into the entity and returns the state it had before the load, or null when no
   * snapshot was taken.
   */
  public DataTransferObject<ServicePointTypeCharacteristicD1> setAbstractDTOValues(DataTransferObject<ServicePointTypeCharacteristicD1> newDto)
  {
    ServicePointTypeCharacteristicD1_DTO dto = (ServicePointTypeCharacteristicD1_DTO)(Object)newDto;
    Id id = getPrivateId();
    // A missing id or a null id marks the entity as new, and a new entity has no earlier state
    // worth snapshotting.
    boolean beingAdded = (id == null) || (id.isNull());
    verifyFreshState();
    ServicePointTypeCharacteristicD1_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old snapshot has to be taken before any field is overwritten below; it is skipped when
    // change handling is off, and in that case the method returns null.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // The inherited middle step gets the NULL id constant of this entity type together with the
    // strategy.
    privateSetAbstractDTOValuesMiddle(beingAdded, ServicePointTypeCharacteristicD1_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();

    // When the strategy declines, the fields and id stay unchanged, yet the old snapshot taken
    // above is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or null-valued proposed id is stored as null, so a later getId() returns null.
      id = (proposedId == null) || (proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      // The version comes from the DTO instead of being incremented here.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

  /**
   * Looks up the CharacteristicValue entity keyed by this row's characteristic type plus the
   * characteristicValue string; going through getCharacteristicValue means a freshness check runs
   * first.
   */
  public CharacteristicValue fetchCharacteristicValue()
  {
    return (CharacteristicValue)new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }

  /**
   * Wraps this entity together with the shared property metadata of its interface.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    return new CharacteristicValueInstance(ServicePointTypeCharacteristicD1.properties, this);
  }
}

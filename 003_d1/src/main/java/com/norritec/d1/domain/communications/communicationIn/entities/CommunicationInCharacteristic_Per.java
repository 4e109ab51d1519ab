/*
 * Concrete persistent characteristic entity, with eight string value columns behind a three-part
 * composite id. Each getter calls verifyFreshState before it returns a field, and each setter
 * writes the field directly. getDTO copies the state out. setAbstractDTOValues takes a snapshot of
 * the old DTO, delegates to privateSetAbstractDTOValuesMiddle, and then copies the new DTO into
 * the fields when the persistence strategy asks for it. The key gives access to the parent
 * communication, the characteristic type and the sequence, and the owning list is the parent's
 * characteristic collection.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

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

public class CommunicationInCharacteristic_Per extends CommunicationInCharacteristic_Impl implements
    CommunicationInCharacteristic, FrameworkBusinessEntity<CommunicationInCharacteristic> {

  private String characteristicValue;

  private String adhocCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private String characteristicValueFK5;

  private String searchCharacteristicValue;

  /**
   * Records freshness information right at construction, so the later verifyFreshState calls have
   * a baseline to check against.
   */
  public CommunicationInCharacteristic_Per() {

    storePersistentFreshnessInfo(this);
  }

  /**
   * The id is stored in the framework's private id slot, which setAbstractDTOValues also writes.
   */
  public CommunicationInCharacteristic_Id getId() {

    return (CommunicationInCharacteristic_Id) getPrivateId();
  }

  public void setId(CommunicationInCharacteristic_Id newId) {

    setPrivateId(newId);
  }

  /**
   * Checks freshness before reading; the matching setter performs no such check.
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

  /**
   * Hands the DTO to the framework routine, which is expected to call setAbstractDTOValues below.
   */
  public void setDTO(DataTransferObject<CommunicationInCharacteristic> dto) {

    setDTOEtc(dto);
  }

  /**
   * Builds a new DTO from the id, all eight value fields and the current version, after a
   * freshness check.
   */
  public CommunicationInCharacteristic_DTO getDTO() {

    verifyFreshState();
    CommunicationInCharacteristic_DTO dto = new CommunicationInCharacteristic_DTO();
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

    return "communicationInCharacteristic";
  }

  /**
   * Each fetchId method reads one part of the composite key; with no id set, getId() returns null
   * and the call fails.
   */
  public CommunicationIn fetchIdCommunication() {

    return getId().getCommunication();
  }

  public CharacteristicType fetchIdCharacteristicType() {

    return getId().getCharacteristicType();
  }

  public BigInteger fetchIdSequence() {

    return getId().getSequence();
  }

  /**
   * Returns zero or one list: the parent communication's characteristics, or an empty list when
   * the parent is null.
   */
  public final List<SimpleEntityList<CommunicationInCharacteristic>> getOwningLists() {

    List<SimpleEntityList<CommunicationInCharacteristic>> owners = new ArrayList<SimpleEntityList<CommunicationInCharacteristic>>();
    CommunicationIn myCommunicationIn = getId().getCommunication();
    if (myCommunicationIn != null)
      owners.add(myCommunicationIn.getCharacteristics());
    return owners;
  }

  /**
   * Returns the state as it was before the change, or null when the entity is new or change
   * handling is off, so that callers can compare old and new values.
   */
  public DataTransferObject<CommunicationInCharacteristic> setAbstractDTOValues(
      DataTransferObject<CommunicationInCharacteristic> newDto) {

    CommunicationInCharacteristic_DTO dto = (CommunicationInCharacteristic_DTO) newDto;

    Id id = getPrivateId();
    // A null id or a NULL-valued id marks the entity as being added.
    boolean beingAdded = (id == null || id.isNull());
    verifyFreshState();

    CommunicationInCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // A new entity has no previous state, so no old DTO is built in that case.
    if (beingAdded || frameworkSession.isChangeHandlingDisabled() == true) {
      // do nothing
    }
    else {
      oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs the framework's shared step with this type's NULL id before any field is overwritten.
    privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationInCharacteristic_Id.NULL, dto, persistenceStrategy);

    Id proposedId;
    proposedId = dto.getId();
    // The fields are copied only when the strategy requests it; otherwise only oldDTO is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A null or NULL-valued proposed id is stored as null.
      id = (proposedId == null || proposedId.isNull()) ? null : proposedId;
      setPrivateId(id);
      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();
      // Takes the version from the DTO as well.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }

  /**
   * Looks up the characteristic value entity keyed by this row's characteristic type and its
   * characteristicValue string.
   */
  public CharacteristicValue fetchCharacteristicValue() {

    return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue())
        .getEntity();
  }

  /**
   * Wraps this entity using the interface's property descriptors, for code that works on
   * characteristics in general.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {

    return new CharacteristicValueInstance(CommunicationInCharacteristic.properties, this);
  }
}

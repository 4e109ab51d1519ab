/*
 * Persistent form of a communication characteristic, holding eight string values beside a
 * composite id of communication, characteristic type and sequence. It records freshness info when
 * it is built, and every getter and getDTO check it before reading. Setters write straight to the
 * fields. setAbstractDTOValues is the write path from a DTO. It takes a snapshot of the old state
 * when change handling needs one, runs the shared middle step, and then copies the id, values and
 * version if the persistence strategy allows. The fetch methods and getOwningLists read the parent
 * and key parts from the id.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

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

public class CommunicationOutCharacteristic_Per extends CommunicationOutCharacteristic_Impl
    implements
      CommunicationOutCharacteristic,
      FrameworkBusinessEntity<CommunicationOutCharacteristic> {

  public CommunicationOutCharacteristic_Per() {
    // Stores the freshness baseline that verifyFreshState in each getter checks against later.
    storePersistentFreshnessInfo(this);
  }

  @Override
  public CommunicationOutCharacteristic_Id getId() {
    // The private id can be null for a row not yet added (see the beingAdded test below). The
    // fetch methods and getOwningLists dereference it and then throw NullPointerException.
    return (CommunicationOutCharacteristic_Id) getPrivateId();
  }

  public void setId(CommunicationOutCharacteristic_Id newId) {
    setPrivateId(newId);
  }

  private String characteristicValue;

  @Override
  public String getCharacteristicValue() {
    verifyFreshState();
    return this.characteristicValue;
  }

  public void setCharacteristicValue(String value) {
    // Plain assignment with no freshness check and no version change. Field changes that should go
    // through change handling use setDTO instead.
    this.characteristicValue = value;
  }

  private String adhocCharacteristicValue;

  @Override
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return this.adhocCharacteristicValue;
  }

  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }

  private String characteristicValueForeignKey1;

  @Override
  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return this.characteristicValueForeignKey1;
  }

  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }

  private String characteristicValueFK2;

  @Override
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return this.characteristicValueFK2;
  }

  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }

  private String characteristicValueFK3;

  @Override
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return this.characteristicValueFK3;
  }

  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }

  private String characteristicValueFk4;

  @Override
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return this.characteristicValueFk4;
  }

  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }

  private String characteristicValueFK5;

  @Override
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return this.characteristicValueFK5;
  }

  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }

  private String searchCharacteristicValue;

  @Override
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return this.searchCharacteristicValue;
  }

  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setDTO(DataTransferObject<CommunicationOutCharacteristic> dto) {
    // Delegates to setDTOEtc. The per-field copying happens in setAbstractDTOValues below.
    setDTOEtc(dto);
  }

  @Override
  public CommunicationOutCharacteristic_DTO getDTO() {
    verifyFreshState();
    // Builds a fresh DTO each call from the id, all eight values and the current version. Changing
    // the DTO later does not touch this entity.
    CommunicationOutCharacteristic_DTO dto = new CommunicationOutCharacteristic_DTO();
    dto.setId(this.getId());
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
    return "communicationOutCharacteristic";
  }

  @Override
  public CommunicationOut fetchIdCommunication() {
    // Reads the key part straight from the id rather than from a field.
    return getId().getCommunication();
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
  final public List<SimpleEntityList<CommunicationOutCharacteristic>> getOwningLists() {
    // The result is empty when the id has no communication. Otherwise it has one entry, the
    // parent's characteristics list.
    List<SimpleEntityList<CommunicationOutCharacteristic>> owners = new ArrayList<SimpleEntityList<CommunicationOutCharacteristic>>();
    CommunicationOut myCommunicationOut = getId().getCommunication();
    if (myCommunicationOut != null) {
        owners.add(myCommunicationOut.getCharacteristics());
    }
    return owners;
  }

  @SuppressWarnings("unchecked")
  public DataTransferObject<CommunicationOutCharacteristic> setAbstractDTOValues(
      DataTransferObject<CommunicationOutCharacteristic> newDto) {
    // Cast through Object because the generic DTO type cannot be cast straight to the concrete DTO
    // class.
    CommunicationOutCharacteristic_DTO dto = (CommunicationOutCharacteristic_DTO) (Object) newDto;
    Id id = getPrivateId();
    // A missing id or a NULL id both count as a new row.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();
    CommunicationOutCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old state is captured only for an existing row while change handling is on. For a new
    // row, or with handling disabled, the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled())
      oldDTO = getDTO();
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs the shared framework step before any local field is overwritten. The NULL id constant
    // is passed with beingAdded.
    privateSetAbstractDTOValuesMiddle(beingAdded, CommunicationOutCharacteristic_Id.NULL,
        dto, persistenceStrategy);
    Id proposedId = dto.getId();
    // When the strategy says no, the fields, id and version stay unchanged, but the old snapshot
    // is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A NULL proposed id is stored as a real null. A later call then sees it through the id ==
      // null branch of beingAdded.
      id = proposedId == null || proposedId.isNull() ? null : proposedId;
      setPrivateId(id);
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      // Takes the version from the DTO instead of counting it up locally.
      touchVersion(dto.getVersion());
    }
    // Returns the pre-change snapshot, or null as described above.
    return oldDTO;
  }

  public CharacteristicValue fetchCharacteristicValue() {
    // Looks up the matching characteristic value entity by this row's type and value.
    // getCharacteristicValue performs the freshness check first.
    return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(),
        getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity with the shared property metadata.
    return new CharacteristicValueInstance(CommunicationOutCharacteristic.properties, this);
  }
}

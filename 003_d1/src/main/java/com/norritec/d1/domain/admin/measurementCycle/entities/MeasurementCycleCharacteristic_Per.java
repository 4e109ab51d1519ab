/*
 * Persistent form of the measurement-cycle characteristic: the eight string values live in fields,
 * while the composite id lives in the framework's private id slot. Every getter calls
 * verifyFreshState before reading, but setters assign directly. getDTO copies the id, the values
 * and the version into a new DTO, and setAbstractDTOValues does the reverse, returning a snapshot
 * of the old values for change handling. The cycle, the characteristic type and the sequence are
 * reached through the id's lazy getters.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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

public class MeasurementCycleCharacteristic_Per
    extends
      MeasurementCycleCharacteristic_Impl
    implements
      MeasurementCycleCharacteristic,
      FrameworkBusinessEntity<MeasurementCycleCharacteristic> {

  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  public MeasurementCycleCharacteristic_Per() {

    super();
    // Freshness info is stored at construction, before any getter can call verifyFreshState.
    storePersistentFreshnessInfo(this);

  }

  public MeasurementCycleCharacteristic_Id getId() {

    // The cast requires that the private id slot holds a MeasurementCycleCharacteristic_Id or
    // null.
    return (MeasurementCycleCharacteristic_Id) getPrivateId();

  }

  public void setId(MeasurementCycleCharacteristic_Id newId) {

    setPrivateId(newId);

  }

  public String getCharacteristicValue() {

    verifyFreshState();
    return characteristicValue;

  }

  /**
   * Setters write the field directly, without the freshness check that the getters perform.
   */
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

  public void setDTO(DataTransferObject<MeasurementCycleCharacteristic> dto) {

    // All DTO handling goes through the framework's setDTOEtc, which is not shown in this class.
    setDTOEtc(dto);

  }

  public MeasurementCycleCharacteristic_DTO getDTO() {

    // Each call builds a new DTO; the id and version come from the framework accessors rather than
    // from fields of this class.
    verifyFreshState();
    MeasurementCycleCharacteristic_DTO dto = new MeasurementCycleCharacteristic_DTO();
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

    return "measurementCycleCharacteristic";

  }

  /**
   * These three go through getId(), so they need a non-null id; the cycle and the type are then
   * loaded lazily by that id.
   */
  public MeasurementCycle fetchIdMeasurementCycle() {

    return this.getId().getMeasurementCycle();

  }

  public CharacteristicType fetchIdCharacteristicType() {

    return this.getId().getCharacteristicType();

  }

  public BigInteger fetchIdSequence() {

    return this.getId().getSequence();

  }

  /**
   * There is at most one owner, the cycle's characteristic list, and the result is empty when the
   * cycle resolves to null.
   */
  public final List<SimpleEntityList<MeasurementCycleCharacteristic>> getOwningLists() {

    List<SimpleEntityList<MeasurementCycleCharacteristic>> owners = new ArrayList();
    MeasurementCycle myMeasurementCycle = getId().getMeasurementCycle();
    if (myMeasurementCycle != null) {

      owners.add(
          myMeasurementCycle.getMeasurementCycleCharacteristics());

    }

    return owners;

  }

  public DataTransferObject<MeasurementCycleCharacteristic> setAbstractDTOValues(
      DataTransferObject<MeasurementCycleCharacteristic> newDto) {

    MeasurementCycleCharacteristic_DTO dto = (MeasurementCycleCharacteristic_DTO) newDto;
    Id id = getPrivateId();
    // A missing id or a NULL id both count as a new record.
    boolean beingAdded = (id == null) || id.isNull();
    MeasurementCycleCharacteristic_DTO oldDTO = null;
    verifyFreshState();
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The snapshot is taken before anything is overwritten, so it holds the previous values; for a
    // new record, or when change handling is disabled, the method returns null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {

      oldDTO = getDTO();

    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(
        beingAdded,
        MeasurementCycleCharacteristic_Id.NULL,
        dto,
        persistenceStrategy);
    Id proposedId = dto.getId();
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // A NULL proposed id is stored as null, so a later call again sees a missing id and treats
      // the record as being added; for example, a DTO carrying
      // MeasurementCycleCharacteristic_Id.NULL leaves the private id null.
      id = ((proposedId != null) && !proposedId.isNull()) ? proposedId : null;

      setPrivateId(id);

      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();
      // The version is taken from the DTO along with the values.
      touchVersion(dto.getVersion());

    }
    return oldDTO;

  }

  public CharacteristicValue fetchCharacteristicValue() {

    // The value entity is looked up by a key made of this characteristic's type and the stored
    // value string, which passes through the freshness check.
    return (CharacteristicValue) new CharacteristicValue_Id(
        fetchIdCharacteristicType(),
        getCharacteristicValue()).getEntity();

  }

  public CharacteristicValueInterface toCharacteristicInterface() {

    // Wraps this entity with the property descriptors from
    // MeasurementCycleCharacteristic.properties.
    return new CharacteristicValueInstance(MeasurementCycleCharacteristic.properties, this);

  }

}

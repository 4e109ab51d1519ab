/*
 * Persistent form of an aggregation group characteristic, holding its eight string fields and
 * moving them to and from AggregationGroupCharacteristic_DTO. Getters call verifyFreshState before
 * reading, while setters write straight to the field. setAbstractDTOValues is the write path: it
 * snapshots the old values through getDTO when the row already exists and change handling is on,
 * runs the framework's middle step, then copies id, fields and version from the new DTO if the
 * persistence strategy allows. The composite id ties the entity to its aggregation group, whose
 * characteristics list is reported as the owner.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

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

/**
 * Denormalized Characteristics for an Aggregation Group. 
 *         <H5>System Characteristic:</H5>
 *         <UL>
 *           <LI> Adhoc Characteristic Value </LI>
 *           <LI> Characteristic Value FK1 </LI>
 *           <LI> Characteristic Value FK2 </LI>
 *           <LI> Characteristic Value FK3 </LI>
 *           <LI> Characteristic Value FK4 </LI>
 *           <LI> Characteristic Value FK5 </LI>
 *         </UL>
 */
public class AggregationGroupCharacteristic_Per extends AggregationGroupCharacteristic_Impl implements AggregationGroupCharacteristic, FrameworkBusinessEntity<AggregationGroupCharacteristic>{

  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  
  public AggregationGroupCharacteristic_Per() {
    super();
    // Freshness info is stored once per instance here, before any getter can call
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }
  
  @Override
  public AggregationGroupCharacteristic_Id getId(){
    // The id lives in the framework's private id slot and is cast to this entity's composite id
    // type.
    return (AggregationGroupCharacteristic_Id) getPrivateId();
  }

  public void setId(AggregationGroupCharacteristic_Id newId) {
    setPrivateId(newId);
  }
  @Override
  public String getCharacteristicValueForeignKey1() {
    // Every getter checks freshness first; the setters do not, so writes skip that check.
    verifyFreshState();
    return this.characteristicValueForeignKey1;
  }
  public void setCharacteristicValueForeignKey1(String value) {
    this.characteristicValueForeignKey1 = value;
  }
  @Override
  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return this.characteristicValueFK2;
  }
  public void setCharacteristicValueFK2(String value) {
    this.characteristicValueFK2 = value;
  }
  @Override
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return this.characteristicValueFK5;
  }
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
  }
  @Override
  public String getCharacteristicValue() {
    verifyFreshState();
    return this.characteristicValue;
  }
  public void setCharacteristicValue(String value) {
    this.characteristicValue = value;
  }
  @Override
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return this.adhocCharacteristicValue;
  }
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
  }
  @Override
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return this.searchCharacteristicValue;
  }
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }
  @Override
  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return this.characteristicValueFK3;
  }
  public void setCharacteristicValueFK3(String value) {
    this.characteristicValueFK3 = value;
  }
  @Override
  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return this.characteristicValueFk4;
  }
  public void setCharacteristicValueFk4(String value) {
    this.characteristicValueFk4 = value;
  }
  
  @Override
  public void setDTO(DataTransferObject<AggregationGroupCharacteristic> dto) {
    setDTOEtc(dto);
  }
  @Override
  public AggregationGroupCharacteristic_DTO getDTO() {
    // The DTO setters send most strings through modifyVarCharString with a limit of 50, or 254 for
    // the ad hoc value, while characteristicValue is copied unchanged.
    verifyFreshState();
    AggregationGroupCharacteristic_DTO dto = new AggregationGroupCharacteristic_DTO();
    dto.setId(getId());
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setVersion(this.getVersion());
    return dto;
  }
  
  public String entityName() {
      return "aggregationGroupCharacteristic";
  }

  @Override
  public AggregationGroup fetchIdAggregationGroup() {
    // The id loads the aggregation group from its stored id on first use and keeps it for later
    // calls.
    return getId().getAggregationGroup();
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
  public final List<SimpleEntityList<AggregationGroupCharacteristic>> getOwningLists() {
    // Holds at most one entry, the characteristics collection of the group in the key; when that
    // group is null the list is empty, never null.
    List<SimpleEntityList<AggregationGroupCharacteristic>> owners = new ArrayList<SimpleEntityList<AggregationGroupCharacteristic>>();
    AggregationGroup myAggregationGroup = getId().getAggregationGroup();
    if (myAggregationGroup != null) {
      owners.add(myAggregationGroup.getCharacteristics());  }
    return owners;
  }

  /**
   * Copies the values of the given DTO into this entity.
   * @param newDto The DTO containing the new field values.
   * @return the previous DTO, or null if the entity is being added or change handling is disabled
   */
  public DataTransferObject<AggregationGroupCharacteristic> setAbstractDTOValues(
    DataTransferObject<AggregationGroupCharacteristic> newDto) {    
    // Any other DTO type passed in fails here with a ClassCastException.
    AggregationGroupCharacteristic_DTO dto = (AggregationGroupCharacteristic_DTO) newDto;
    Id id = getPrivateId();
    // An entity with no id, or with a null-valued id, counts as being added; for example a fresh
    // instance with no id set gives true, so oldDTO stays null.
    boolean beingAdded = (id == null) || id.isNull();
    verifyFreshState();
    AggregationGroupCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The snapshot is taken before any field changes, so the returned DTO holds the prior values.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, AggregationGroupCharacteristic_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // When the strategy says not to set internal values, the id, fields and version stay as they
    // were, yet the old DTO is still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {

      // A missing or null-valued proposed id is stored as plain null rather than as the NULL
      // constant.
      AggregationGroupCharacteristic_Id newId = (proposedId != null && !proposedId.isNull() ? (AggregationGroupCharacteristic_Id)proposedId : null);
      setPrivateId(newId);
      {
         String newValue = dto.getCharacteristicValueForeignKey1();
         this.characteristicValueForeignKey1 = newValue;
      }
      {
         String newValue = dto.getCharacteristicValueFK2();
         this.characteristicValueFK2 = newValue;
      }
      {
         String newValue = dto.getCharacteristicValueFK5();
         this.characteristicValueFK5 = newValue;
      }
      {
         String newValue = dto.getCharacteristicValue();
         this.characteristicValue = newValue;
      }
      {
         String newValue = dto.getAdhocCharacteristicValue();
         this.adhocCharacteristicValue = newValue;
      }
      {
         String newValue = dto.getSearchCharacteristicValue();
         this.searchCharacteristicValue = newValue;
      }
      {
         String newValue = dto.getCharacteristicValueFK3();
         this.characteristicValueFK3 = newValue;
      }
      {
         String newValue = dto.getCharacteristicValueFk4();
         this.characteristicValueFk4 = newValue;
      }
      // The version is applied only after all eight fields have been copied.
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
  
  public CharacteristicValue fetchCharacteristicValue() { 
    // Builds a characteristic value key from the characteristic type in this row's key and the
    // characteristicValue string, then loads the entity for that key.
    return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity, with the properties declared on AggregationGroupCharacteristic, as a
    // characteristic value for change handling.
    return new CharacteristicValueInstance(AggregationGroupCharacteristic.properties, this);
  }
}

/*
 * Holds the value columns of one characteristic attached to a usage transaction and moves them to
 * and from a DTO. Reads go through verifyFreshState while writes set fields directly. getDTO
 * snapshots the fields, id and version, and setAbstractDTOValues takes that snapshot before
 * copying a DTO's values in, returning it as the prior state. The composite id supplies the owning
 * usage transaction, characteristic type and sequence, which the fetch methods and getOwningLists
 * read, and fetchCharacteristicValue combines the type with the stored value string.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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

//
// Persistent class for entity usageTransactionCharacteristic
//
public class UsageTransactionCharacteristic_Per extends UsageTransactionCharacteristic_Impl implements UsageTransactionCharacteristic, FrameworkBusinessEntity<UsageTransactionCharacteristic> {

  /**
   * Main value string; fetchCharacteristicValue pairs it with the id's characteristic type to look
   * up a CharacteristicValue entity.
   */
  private String                            characteristicValue;
  private String                            adhocCharacteristicValue;
  /**
   * The foreign-key value fields keep their mixed spellings (ForeignKey1, FK2, Fk4), which getDTO
   * and setAbstractDTOValues match one to one with the DTO accessors.
   */
  private String                            characteristicValueForeignKey1;
  private String                            characteristicValueFK2;
  private String                            characteristicValueFK3;
  private String                            characteristicValueFk4;
  private String                            characteristicValueFK5;
  private String                            searchCharacteristicValue;

  
  public UsageTransactionCharacteristic_Per() {
    super();
    // Freshness information is stored once, at construction, before any getter calls
    // verifyFreshState.
    storePersistentFreshnessInfo((UsageTransactionCharacteristic_Per)this);
  }

  public UsageTransactionCharacteristic_Id getId() {
    return (UsageTransactionCharacteristic_Id)getPrivateId();
  }
  
  public void setId(UsageTransactionCharacteristic_Id newId){ 
    setPrivateId(newId);
  }
  
  public String getCharacteristicValue() {
    // Every getter checks freshness first; the setters skip the check and write straight to the
    // field.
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
  
  public void setDTO(DataTransferObject<UsageTransactionCharacteristic> dto) {
    setDTOEtc(dto);
  }

  public UsageTransactionCharacteristic_DTO getDTO(){
    // A new DTO is built on each call, so edits to it do not reach this entity unless passed back
    // through setDTO or setAbstractDTOValues.
    verifyFreshState();
  
    final UsageTransactionCharacteristic_DTO dto = new UsageTransactionCharacteristic_DTO();    
    dto.setId((UsageTransactionCharacteristic_Id)getId());
    dto.setCharacteristicValue(characteristicValue);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setSearchCharacteristicValue(searchCharacteristicValue);
    // The current version goes with the values so a later setAbstractDTOValues can hand it to
    // touchVersion.
    dto.setVersion(getVersion());
  
    return dto;
  }
  
  public String entityName(){
    return "usageTransactionCharacteristic";
  }

  public UsageTransaction fetchIdUsage(){
    return ((UsageTransactionCharacteristic_Id)getId()).getUsage();
  }
  
  public CharacteristicType fetchIdCharacteristicType(){
    return ((UsageTransactionCharacteristic_Id)getId()).getCharacteristicType();
  }
  
  public BigInteger fetchIdSequence(){
    return ((UsageTransactionCharacteristic_Id)getId()).getSequence();
  }
  
  @Override
  public final List<SimpleEntityList<UsageTransactionCharacteristic>> getOwningLists() {
    List<SimpleEntityList<UsageTransactionCharacteristic>> owners = 
      new ArrayList<SimpleEntityList<UsageTransactionCharacteristic>>();
      
    // Only the owning usage transaction's characteristic list is returned; if the id holds no
    // usage transaction the list is empty.
    UsageTransaction myUsageTransaction = 
      ((UsageTransactionCharacteristic_Id)getId()).getUsage();
    if(myUsageTransaction != null){
      owners.add(myUsageTransaction.getUsageTransactionCharacteristics());
    }
    return owners;
  }

  
  public DataTransferObject<UsageTransactionCharacteristic> setAbstractDTOValues(DataTransferObject<UsageTransactionCharacteristic> newDto) {
    final UsageTransactionCharacteristic_DTO dto = (UsageTransactionCharacteristic_DTO)newDto;
    Id id =getPrivateId();
    // The entity counts as new when it has no id yet or its id reports isNull.
    boolean beingAdded=(id==null || id.isNull());

    verifyFreshState();
 
    UsageTransactionCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old values must be captured here, before the fields are overwritten below. For a new
    // entity, or with change handling disabled, oldDTO stays null and null is returned.
    if(!beingAdded && !(frameworkSession.isChangeHandlingDisabled())){
      oldDTO = getDTO();
    }
    
    PersistenceStrategy persistenceStrategy 
      = getPersistenceStrategy();
  
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageTransactionCharacteristic_Id.NULL, dto, persistenceStrategy);
  
    Id proposedId = dto.getId();
  
    // When the strategy declines, the id, fields and version stay unchanged and only the prior
    // snapshot is returned.
    if(persistenceStrategy.shouldSetInternalValuesFromSetDto()){ 
  
      id = proposedId ;
      // A proposed id that is null or reports isNull is stored as null; any other id is kept as
      // given.
      if(id != null && !id.isNull())
        ;
      else
        id = null;
      setPrivateId(id);
      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();
  
      // The version is taken from the incoming DTO rather than kept from the entity.
      touchVersion(dto.getVersion());
    }  
  
    return oldDTO;
  }
  
  public CharacteristicValue fetchCharacteristicValue() {
   // The key pairs the id's characteristic type with getCharacteristicValue(), so the freshness
   // check runs here too. For example, type T with value V looks up the entity keyed (T, V).
   return (CharacteristicValue) new CharacteristicValue_Id( fetchIdCharacteristicType(), getCharacteristicValue() ).getEntity();
  }
  
  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity together with the static property metadata from
    // UsageTransactionCharacteristic.properties.
    return new CharacteristicValueInstance(UsageTransactionCharacteristic.properties,this);
  }
  
}

/*
 * Gives storage to the characteristic entity: eight string values, with the composite key kept as
 * the framework's private id. Getters call verifyFreshState before reading, while setters assign
 * directly. getDTO copies the key, values and version into a new DTO. setAbstractDTOValues goes
 * the other way: it first snapshots the stored state for change comparison, runs the framework's
 * middle step, then copies DTO values in when the persistence strategy allows it. Key parts are
 * reached through getId, and the owning dynamic option type's characteristics list is reported as
 * the owning list.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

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
 * Persistent class for DynamicOptionTypeCharacteristic
 *
 */
public class DynamicOptionTypeCharacteristic_Per extends DynamicOptionTypeCharacteristic_Impl implements DynamicOptionTypeCharacteristic, FrameworkBusinessEntity<DynamicOptionTypeCharacteristic> {
  /**
   * Plain fields back the value getters, which here replace the inherited ones that throw
   * UnsupportedOperationException.
   */
  private String characteristicValue;
  
  private String adhocCharacteristicValue;
  
  private String characteristicValueForeignKey1;
  
  private String characteristicValueFK2;
  
  private String characteristicValueFK3;
  
  private String characteristicValueFk4;
  
  private String characteristicValueFK5;
  
  private String searchCharacteristicValue;
  
  public DynamicOptionTypeCharacteristic_Per() {
    // Records freshness information at construction; the getters below call verifyFreshState
    // before reading.
    storePersistentFreshnessInfo(this);
    // Put any non-generated default constructor logic here
  }
  
  @Override
  public DynamicOptionTypeCharacteristic_Id getId() {
    // The key lives in the framework's private id and is cast back to the composite key type; it
    // is null when no id is set.
    return (DynamicOptionTypeCharacteristic_Id) this.getPrivateId();
  }
  
  public void setId(DynamicOptionTypeCharacteristic_Id newId) {
    setPrivateId(newId);
  }
  
  @Override
  public String getCharacteristicValue() {
    // Reads check fresh state first; the matching setters skip that check.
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
  public String getCharacteristicValueForeignKey1() {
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
  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value) {
    this.characteristicValueFK5 = value;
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
  public void setDTO(DataTransferObject<DynamicOptionTypeCharacteristic> dto) {
    setDTOEtc(dto);
  }
  
  /**
   * Returns the data transfer object for this entity.
   *
   */
  @Override
  public DynamicOptionTypeCharacteristic_DTO getDTO() {
    // The check runs once here, and the fields are then read directly instead of through the
    // checking getters.
    verifyFreshState();
    DynamicOptionTypeCharacteristic_DTO dto = new DynamicOptionTypeCharacteristic_DTO();
    dto.setId(this.getId());
    dto.setCharacteristicValue(this.characteristicValue);
    dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(this.characteristicValueFK2);
    dto.setCharacteristicValueFK3(this.characteristicValueFK3);
    dto.setCharacteristicValueFk4(this.characteristicValueFk4);
    dto.setCharacteristicValueFK5(this.characteristicValueFK5);
    dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
    dto.setVersion(getVersion() );
    
    return dto;
  }
  
  public String entityName() {
    return "dynamicOptionTypeCharacteristic";  //$NON-NLS-1$
  }
  
  /**
   * Fetches the value assigned to the Dynamic Option Type field.
   *
   */
  public DynamicOptionType fetchIdDynamicOptionType() {
    // Goes through getId, so an id must be set; the entity may be loaded through the key's
    // identifier on first call.
    return getId().getDynamicOptionType();
  }
  
  /**
   * Fetches the value assigned to the Characteristic Type field.
   *
   */
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }
  
  /**
   * Fetches the value assigned to the Sequence field.
   *
   */
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }
  
  /**
   * @return Returns the list of simple entity lists that contain this entity.
   *
   */
  @Override
  public final List<SimpleEntityList<DynamicOptionTypeCharacteristic>> getOwningLists() {
    // Holds at most one entry: the characteristics list of the dynamic option type in this
    // entity's key.
    List<SimpleEntityList<DynamicOptionTypeCharacteristic>> owners = new ArrayList<SimpleEntityList<DynamicOptionTypeCharacteristic>>();
    DynamicOptionType myDynamicOptionType = getId().getDynamicOptionType();
    if (myDynamicOptionType != null) {
      owners.add(myDynamicOptionType.getCharacteristics());
    }
    return owners;
  }
  
  public DataTransferObject<DynamicOptionTypeCharacteristic> setAbstractDTOValues(DataTransferObject<DynamicOptionTypeCharacteristic> newDto) {
  
    // The cast through Object goes through at compile time, but the argument must really be a
    // DynamicOptionTypeCharacteristic_DTO or a ClassCastException follows.
    DynamicOptionTypeCharacteristic_DTO dto = (DynamicOptionTypeCharacteristic_DTO) (Object) newDto;
    
    com.norritec.base.api.datatypes.Id id = this.getPrivateId();
    // Treated as new when there is no id or the id reports itself null, such as the NULL key.
    boolean beingAdded = (id == null) || id.isNull();
    
    verifyFreshState();
    //Get the DTO as stored in the database in order to facilitate comparison
    DynamicOptionTypeCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The snapshot is taken before any field is overwritten below, and only for existing rows with
    // change handling on; otherwise oldDTO stays null.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = getDTO();
    }
    
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    
    // Runs with the new-row flag, the NULL key and the strategy before this method copies any
    // values.
    privateSetAbstractDTOValuesMiddle(beingAdded,DynamicOptionTypeCharacteristic_Id.NULL,dto,persistenceStrategy);
    
    com.norritec.base.api.datatypes.Id proposedId = dto.getId();
    
    // When the strategy says not to set values, the entity is left as it was and only the snapshot
    // is returned.
    if(persistenceStrategy.shouldSetInternalValuesFromSetDto()){
      // A null or null-valued proposed id is stored as null, not as the NULL key; for example a
      // DTO carrying the NULL key leaves the private id null, so the next call sees beingAdded
      // true.
      id = (proposedId != null) && !proposedId.isNull() ? proposedId : null;
      this.setPrivateId(id);
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      
      // Takes the version from the DTO after all values are copied.
      touchVersion(dto.getVersion());
    }
    // The stored state from before this call, or null for new rows or when change handling is off.
    return oldDTO;
  }
  
  public CharacteristicValue fetchCharacteristicValue() {
    // Looks up the characteristic value entity by pairing the characteristic type from the key
    // with characteristicValue, whose getter checks fresh state.
    return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }
  
  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity together with DynamicOptionTypeCharacteristic.properties as a
    // CharacteristicValueInstance.
    return new CharacteristicValueInstance(DynamicOptionTypeCharacteristic.properties, this);
  }
}

/*
 * Stores the characteristic entity's state as a persistent class: the seven string values and the
 * CharacteristicValue id live in fields, and each accessor that _Gen makes throw is overridden
 * here. The composite id is kept by the framework base through setPrivateId and getPrivateId.
 * Every getter and getDTO first call verifyFreshState. Writes go through setAbstractDTOValues: it
 * takes a snapshot of the old state as a DTO, passes the new DTO to
 * privateSetAbstractDTOValuesMiddle, and then, if the persistence strategy allows, copies the
 * DTO's id, values and version into the fields. getDTO works the other way, copying the fields
 * into a new DTO.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation of the MultiVariableFactorValueCharacteristic business interface.
 *
 */
public class MultiVariableFactorValueCharacteristic_Per extends MultiVariableFactorValueCharacteristic_Impl 
  implements MultiVariableFactorValueCharacteristic, FrameworkBusinessEntity<MultiVariableFactorValueCharacteristic> {

  private String searchCharacteristicValue;

  private String characteristicValueForeignKey1;

  private String characteristicValueFK2;

  private String characteristicValueFK5;

  private String adhocCharacteristicValue;

  private String characteristicValueFK3;

  private String characteristicValueFk4;

  private com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id characteristicValueId;

  /**
   * Cache for the entity behind characteristicValueId; setCharacteristicValueId clears it, so a
   * changed id never returns the entity of the old one.
   */
  private com.norritec.base.domain.common.characteristicType.CharacteristicValue _opt_characteristicValue;

  public MultiVariableFactorValueCharacteristic_Per() {
    super();
    // Runs once, in construction, before any getter reaches verifyFreshState.
    storePersistentFreshnessInfo( this );
  }

  @Override
  public com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValueCharacteristic_Id getId() {
    return (com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValueCharacteristic_Id)getPrivateId();
  }

  public void setId(com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValueCharacteristic_Id newId) {
    setPrivateId(newId);
  }
  
  @Override
  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return this.searchCharacteristicValue;
  }
  
  /**
   * Setters store the value without calling verifyFreshState; only reads check.
   */
  public void setSearchCharacteristicValue(String value) {
    this.searchCharacteristicValue = value;
  }

  @Override
  public String getCharacteristicValueForeignKey1() {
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
  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return this.adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value) {
    this.adhocCharacteristicValue = value;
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
  public com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id getCharacteristicValueId() {
    verifyFreshState();
    return characteristicValueId;
  }

  public void setCharacteristicValueId(com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id newId){
    // An id whose isNull() is true is stored as null, so fetchCharacteristicValue skips loading
    // and getDTO passes null rather than a null-marker id.
    if ( (newId != null) && newId.isNull() ) {
      characteristicValueId = null;
    }
    else {
      characteristicValueId = newId;
    }
    // Cleared even when the id is unchanged, so the next fetchCharacteristicValue reloads the
    // entity from the id.
    _opt_characteristicValue = null;
  }

  @Override
  public com.norritec.base.domain.common.characteristicType.CharacteristicValue fetchCharacteristicValue() {
    verifyFreshState();
    // Loads only when nothing is cached and an id is set; with no id it returns null, and after
    // one load it returns the cached entity.
    if ( (_opt_characteristicValue == null) && (characteristicValueId != null) ) {
      _opt_characteristicValue = (com.norritec.base.domain.common.characteristicType.CharacteristicValue) characteristicValueId.getEntity();
    }
    return _opt_characteristicValue;
  }

  @Override
  public void setDTO(DataTransferObject<MultiVariableFactorValueCharacteristic> dto) {
    setDTOEtc(dto);
  }

  @Override
  public MultiVariableFactorValueCharacteristic_DTO getDTO() {
    verifyFreshState();
    // Each call builds a new DTO, so changing the returned DTO does not change the entity until it
    // is passed back through setDTO.
    MultiVariableFactorValueCharacteristic_DTO dto = new MultiVariableFactorValueCharacteristic_DTO();
    dto.setId(getId());
    dto.setSearchCharacteristicValue(searchCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    dto.setVersion(getVersion());
    dto.setCharacteristicValueId(getCharacteristicValueId());
    return dto;
  }

  public String entityName() {
    return "multiVariableFactorValueCharacteristic";
  }

  @Override
  public com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValue fetchIdMultiVariableFactorValue() {
    // Reads the parent through the composite id, which loads and caches it on first use.
    return getId().getMultiVariableFactorValue();
  }

  @Override
  public java.math.BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  @Override
  public final List<com.norritec.base.api.SimpleEntityList<MultiVariableFactorValueCharacteristic>> getOwningLists() {
    List<com.norritec.base.api.SimpleEntityList<MultiVariableFactorValueCharacteristic>> owners = new ArrayList<com.norritec.base.api.SimpleEntityList<MultiVariableFactorValueCharacteristic>>();
    // Resolves the parent through the id; if the parent is null, the result is an empty list, and
    // otherwise it holds exactly the parent's characteristics list.
    com.norritec.d1.domain.admin.settlementUnit.multiVariableFactorValue.entities.MultiVariableFactorValue myMultiVariableFactorValue = getId().getMultiVariableFactorValue();
    if (myMultiVariableFactorValue != null) {
      owners.add(myMultiVariableFactorValue.getCharacteristics());
    }
    return owners;
  }

  public DataTransferObject<MultiVariableFactorValueCharacteristic> setAbstractDTOValues(DataTransferObject<MultiVariableFactorValueCharacteristic> newDto) {
    MultiVariableFactorValueCharacteristic_DTO dto = (MultiVariableFactorValueCharacteristic_DTO) newDto;
    Id id = getPrivateId();
    // With no id, or with an id whose isNull() is true, the entity counts as new; for example a
    // DTO applied to an entity whose id is _Id.NULL is handled as an add.
    boolean beingAdded = ( id == null ) || id.isNull();
    verifyFreshState();
    MultiVariableFactorValueCharacteristic_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // Takes the old-state snapshot only for an existing entity while change handling is enabled;
    // in all other cases this method returns null.
    if ( (!beingAdded) && (!frameworkSession.isChangeHandlingDisabled()) ) {
      oldDTO = (MultiVariableFactorValueCharacteristic_DTO) getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs before any field is copied, and receives _Id.NULL as this entity's null-id marker.
    privateSetAbstractDTOValuesMiddle( beingAdded, MultiVariableFactorValueCharacteristic_Id.NULL, dto, persistenceStrategy );
    Id proposedId = dto.getId();
    // When the strategy returns false, the fields, id and version stay as they were, and only the
    // step above has acted on the DTO.
    if ( persistenceStrategy.shouldSetInternalValuesFromSetDto() ) {
      // A proposed id that is null or whose isNull() is true is stored as null, which keeps the
      // entity counting as new on the next call.
      id = ( ( proposedId != null ) && ( !proposedId.isNull() ) ) ? proposedId : null ;
      setPrivateId(id);
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
      // Goes through the setter so that a null-marker id becomes null and the cached
      // CharacteristicValue is cleared.
      this.setCharacteristicValueId(dto.getCharacteristicValueId());
      touchVersion( dto.getVersion() );
    }
    return oldDTO;
  }


  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity together with the interface's properties constant in a
    // CharacteristicValueInstance.
    return new CharacteristicValueInstance(MultiVariableFactorValueCharacteristic.properties, this);
  }

}

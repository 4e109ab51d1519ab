/*
 * Persistent form of a measuring component characteristic, keyed by a composite id of measuring
 * component, characteristic type and effective date. It holds the value strings and copies them
 * into a MeasuringComponentCharacteristic_DTO with getDTO. It takes them back in
 * setAbstractDTOValues, which also returns the prior state for change handling. Every getter first
 * calls verifyFreshState, while setters write fields directly. getOwningLists ties the row to its
 * parent's characteristics list, and fetchCharacteristicValue resolves the stored value against
 * the key's characteristic type.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.changehandling.CharacteristicValueInterface;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue;
import com.norritec.base.domain.common.characteristicType.CharacteristicValue_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.changehandlers.CharacteristicValueInstance;
import com.norritec.base.support.context.FrameworkSession;

import java.util.ArrayList;
import java.util.List;

public class MeasuringComponentCharacteristic_Per extends MeasuringComponentCharacteristic_Impl
    implements MeasuringComponentCharacteristic,	FrameworkBusinessEntity<MeasuringComponentCharacteristic> {

  /**
   * Stored value of the characteristic; fetchCharacteristicValue pairs it with the key's
   * characteristic type to look up a CharacteristicValue entity.
   */
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;

  public MeasuringComponentCharacteristic_Per() {
    // Freshness information is stored as soon as the object exists; each getter below calls
    // verifyFreshState before returning its field.
    storePersistentFreshnessInfo(this);
  }
  
  public MeasuringComponentCharacteristic_Id getId() {
    // The key lives in the inherited private id slot; setId and setAbstractDTOValues are the
    // places in this class that write it.
    return (MeasuringComponentCharacteristic_Id) getPrivateId();
  }

  public void setId(MeasuringComponentCharacteristic_Id newId) {
    setPrivateId(newId);
  }

  public String getCharacteristicValue() {
    verifyFreshState();
    return characteristicValue;
  }
  
  public void setCharacteristicValue(String  value) {
    // Setters skip verifyFreshState and write the field directly, unlike the getters.
    characteristicValue = value;
  }

  public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String  value) {
    adhocCharacteristicValue = value;
  }

  public String getCharacteristicValueForeignKey1() {
    verifyFreshState();
    return characteristicValueForeignKey1;
  }
  
  public void setCharacteristicValueForeignKey1(String  value) {
    characteristicValueForeignKey1 = value;
  }

  public String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }
  
  public void setCharacteristicValueFK2(String  value) {
    characteristicValueFK2 = value;
  }

  public String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }
  
  public void setCharacteristicValueFK3(String  value) {
    characteristicValueFK3 = value;
  }

  public String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String  value) {
    characteristicValueFk4 = value;
  }

  public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String  value) {
    characteristicValueFK5 = value;
  }

  public String getSearchCharacteristicValue() {
    verifyFreshState();
    return searchCharacteristicValue;
  }
  
  public void setSearchCharacteristicValue(String  value) {
    searchCharacteristicValue = value;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void setDTO(DataTransferObject<MeasuringComponentCharacteristic> dto) {
    setDTOEtc(dto);
  }

  public MeasuringComponentCharacteristic_DTO getDTO() {
    // Checks freshness once, then copies the id, every value field and the version into a new DTO;
    // setAbstractDTOValues uses this to snapshot the state before overwriting it.
    verifyFreshState();
    
    MeasuringComponentCharacteristic_DTO dto = new MeasuringComponentCharacteristic_DTO();
    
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
    return "measuringComponentCharacteristic";
  }

  public MeasuringComponent fetchIdMeasuringComponent(){
	  // These three helpers read parts of the composite key through getId(), so an id must already
	  // be set.
	  return getId().getMeasuringComponent();  
  }

  public CharacteristicType fetchIdCharacteristicType(){
	  return getId().getCharacteristicType();  
  }

  public Date fetchIdEffectiveDate(){
	  return getId().getEffectiveDate();  
  }


  @Override
  @SuppressWarnings({"rawtypes", "unchecked" })
  public final List<SimpleEntityList<MeasuringComponentCharacteristic>> getOwningLists() {
    // Holds at most one list, the parent measuring component's characteristics; it stays empty
    // when the key carries no measuring component.
    List<SimpleEntityList<MeasuringComponentCharacteristic>> owners = new ArrayList<>();

    MeasuringComponent myMeasuringComponent = getId().getMeasuringComponent();
    if (myMeasuringComponent != null) {
      // The raw cast adapts the parent's characteristics collection to the SimpleEntityList
      // element type expected here.
      owners.add((SimpleEntityList) myMeasuringComponent.getCharacteristics());
	}
          
    return owners;
  }
  
  @SuppressWarnings("unchecked")
  public DataTransferObject<MeasuringComponentCharacteristic> setAbstractDTOValues(
      DataTransferObject<MeasuringComponentCharacteristic> newDto) {
	MeasuringComponentCharacteristic_DTO dto = (MeasuringComponentCharacteristic_DTO) newDto;
    Id id = getPrivateId();
    // An id that is missing or null-valued marks the entity as being added.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();
    
    MeasuringComponentCharacteristic_DTO oldDTO = null;
    // Only create the old DTO if change handling is on and this is not an add
    FrameworkSession frameworkSession = (FrameworkSession) getSession();

    // The old DTO is built only for an update with change handling on, and before the middle step
    // and field copy below, so it holds the values as they were; adds and disabled change handling
    // return null.
    if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
      /* if being added the oldDto is null
       * do nothing */
    } else  {
      oldDTO = getDTO();
    }
	PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentCharacteristic_Id.NULL, dto, persistenceStrategy);
    
    Id proposedId = dto.getId();

    // Fields are overwritten only when the persistence strategy asks for it; otherwise only the
    // middle step above has acted on the DTO.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that is null or null-valued is stored as null; for example, a DTO for a new
      // child without a key leaves the private id null.
      id = (proposedId != null && !proposedId.isNull())? proposedId: null;
      setPrivateId(id);
      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();
      touchVersion(dto.getVersion());
    }
    return oldDTO;
  }
  
  public CharacteristicValue fetchCharacteristicValue() {
    // Builds a CharacteristicValue_Id from the key's characteristic type and the current value
    // string, then resolves it with getEntity; getCharacteristicValue runs the freshness check
    // first.
    return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(),
        getCharacteristicValue()).getEntity();
  }
  
  public CharacteristicValueInterface toCharacteristicInterface() {
	// Wraps this entity with the shared MeasuringComponentCharacteristic.properties metadata for
	// change handling code.
	return new CharacteristicValueInstance(MeasuringComponentCharacteristic.properties, this);
  }
}

/*
 * Concrete characteristic entity that keeps the composite id in the base class's private id slot
 * and the eight string values in its own fields. Getters and getDTO call verifyFreshState before
 * reading, while setters write without it. getDTO copies id, values and version into a new DTO.
 * setAbstractDTOValues goes the other way: it may first take a snapshot of the current values,
 * then, when the persistence strategy allows, overwrites id, values and version from the DTO. The
 * fetch methods, getOwningLists and fetchCharacteristicValue all start from getId, so they need an
 * id to be set; from there they reach the related entities through the id's lazy lookups.
 */
package com.norritec.d1.domain.admin.marketProductType;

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

public class MarketProductTypeCharacteristic_Per
  extends MarketProductTypeCharacteristic_Impl
  implements MarketProductTypeCharacteristic, FrameworkBusinessEntity<MarketProductTypeCharacteristic> 
{
   private String characteristicValueForeignKey1;
   private String characteristicValueFK2;
   private String characteristicValueFK5;
   private String characteristicValue;
   private String adhocCharacteristicValue;
   private String searchCharacteristicValue;
   private String characteristicValueFK3;
   private String characteristicValueFk4;
  
  /**
   * Passes this to storePersistentFreshnessInfo as soon as it is built, before any getter can call
   * verifyFreshState.
   */
  public MarketProductTypeCharacteristic_Per() {
    storePersistentFreshnessInfo(this);
  }
  
  public void setId(MarketProductTypeCharacteristic_Id newId) {
    setPrivateId(newId);
  }
  
  /**
   * Reads the base class's private id slot, filled by setId or setAbstractDTOValues; if that slot
   * holds another Id type, the cast throws ClassCastException.
   */
  @Override
public MarketProductTypeCharacteristic_Id getId()  {
    return (MarketProductTypeCharacteristic_Id)getPrivateId();
  }
  public String getCharacteristicValueForeignKey1() {
      verifyFreshState();
    return this.characteristicValueForeignKey1;
  }
  /**
   * Like the other setters, writes the field without the verifyFreshState call its getter makes.
   */
  public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = value;
  }
  
  public String getCharacteristicValueFK2() {
      verifyFreshState();
    return this.characteristicValueFK2;
  }
  public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = value;
  }
  public String getCharacteristicValueFK5() {
      verifyFreshState();
    return this.characteristicValueFK5;
  }
  public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = value;
  }
  public String getCharacteristicValue() {
      verifyFreshState();
    return this.characteristicValue;
  }
  public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
  }
  public String getAdhocCharacteristicValue() {
      verifyFreshState();
    return this.adhocCharacteristicValue;
  }
  public void setAdhocCharacteristicValue(String value) {
      this.adhocCharacteristicValue = value;
  }
  public String getSearchCharacteristicValue() {
      verifyFreshState();
    return this.searchCharacteristicValue;
  }
  public void setSearchCharacteristicValue(String value) {
      this.searchCharacteristicValue = value;
  }
  public String getCharacteristicValueFK3() {
      verifyFreshState();
    return this.characteristicValueFK3;
  }
  public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = value;
  }
  public String getCharacteristicValueFk4() {
      verifyFreshState();
    return this.characteristicValueFk4;
  }
  public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = value;
  }
  
  public void setDTO(DataTransferObject<MarketProductTypeCharacteristic> dto) {
    setDTOEtc(dto);
  }
  
  
  /**
   * Runs verifyFreshState once and then reads the fields directly rather than through the getters;
   * the id and version come from getId and getVersion.
   */
  public MarketProductTypeCharacteristic_DTO getDTO() {
    verifyFreshState();
    MarketProductTypeCharacteristic_DTO dto = new MarketProductTypeCharacteristic_DTO();
    dto.setId(getId());
dto.setCharacteristicValueForeignKey1(this.characteristicValueForeignKey1);
      
dto.setCharacteristicValueFK2(this.characteristicValueFK2);
      
dto.setCharacteristicValueFK5(this.characteristicValueFK5);
      
dto.setCharacteristicValue(this.characteristicValue);
      
dto.setAdhocCharacteristicValue(this.adhocCharacteristicValue);
      
dto.setSearchCharacteristicValue(this.searchCharacteristicValue);
      
dto.setCharacteristicValueFK3(this.characteristicValueFK3);
      
dto.setCharacteristicValueFk4(this.characteristicValueFk4);
      
    dto.setVersion(getVersion());
    return dto;
  }
  
  
  public String entityName() {
    return "marketProductTypeCharacteristic";
  }
  
  public MarketProductType fetchIdMarketProductType() {
    return getId().getMarketProductType();
  }
  
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }
  
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }
  
  
  /**
   * Holds at most one list, the parent's characteristics collection, and is empty when the id's
   * parent lookup returns null; with no id set, getId returns null and this throws
   * NullPointerException.
   */
  public final List<SimpleEntityList<MarketProductTypeCharacteristic>> getOwningLists() {
     List<SimpleEntityList<MarketProductTypeCharacteristic>> owners = new ArrayList();
    MarketProductType myMarketProductType = getId().getMarketProductType();
    if (myMarketProductType != null) {
      owners.add(myMarketProductType.getCharacteristics());
    }
     return owners;
   }
  
  
  public DataTransferObject<MarketProductTypeCharacteristic> setAbstractDTOValues(DataTransferObject<MarketProductTypeCharacteristic> newDto)
   {
    MarketProductTypeCharacteristic_DTO dto = (MarketProductTypeCharacteristic_DTO)newDto;
    Id id = getPrivateId();
     // An entity with no id, or with an id whose isNull is true, counts as being added.
     boolean beingAdded = (id == null) || (id.isNull());
     verifyFreshState();
     MarketProductTypeCharacteristic_DTO oldDTO = null;
     FrameworkSession frameworkSession = (FrameworkSession)getSession();
     // The snapshot is taken here, before the fields below are overwritten, and only for an
     // existing entity with change handling on; otherwise the method returns null.
     if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
       oldDTO = getDTO();
     }
     PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    privateSetAbstractDTOValuesMiddle(beingAdded, MarketProductTypeCharacteristic_Id.NULL, dto, persistenceStrategy);
    Id proposedId = dto.getId();
     // Fields are copied only when the persistence strategy asks for it; otherwise id, values and
     // version are left unchanged here.
     if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A DTO id that is null or reports isNull is stored as null, so the next call of this method
      // sees the entity as being added.
      id = proposedId == null ? null : proposedId.isNull() ? null : proposedId;
       setPrivateId(id);
      this.characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      this.characteristicValueFK2 = dto.getCharacteristicValueFK2();
      this.characteristicValueFK5 = dto.getCharacteristicValueFK5();
      this.characteristicValue = dto.getCharacteristicValue();
      this.adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      this.searchCharacteristicValue = dto.getSearchCharacteristicValue();
      this.characteristicValueFK3 = dto.getCharacteristicValueFK3();
      this.characteristicValueFk4 = dto.getCharacteristicValueFk4();
       touchVersion(dto.getVersion());
     }
     return oldDTO;
   }
  
  
  /**
   * Builds a characteristic value key from the characteristic type reached through the id and this
   * entity's value string, read through the getter so the freshness check runs, then returns the
   * entity that key resolves to.
   */
  public CharacteristicValue fetchCharacteristicValue() {
     return (CharacteristicValue)new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }
  
  
  /**
   * Wraps this entity, with MarketProductTypeCharacteristic.properties, in a
   * CharacteristicValueInstance view.
   */
  public CharacteristicValueInterface toCharacteristicInterface() {
    return new CharacteristicValueInstance(MarketProductTypeCharacteristic.properties, this);
  }
}

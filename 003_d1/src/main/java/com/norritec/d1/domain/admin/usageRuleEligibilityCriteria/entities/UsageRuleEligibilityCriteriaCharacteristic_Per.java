/*
 * Persistent form of one characteristic row under a usage rule eligibility criteria. The row holds
 * a value string, an adhoc value, five foreign-key value parts and a search value, keyed by a
 * composite id of parent criteria, characteristic type and sequence. Getters call verifyFreshState
 * before reading a field, while setters write the field directly without that check. getDTO copies
 * the id, all eight fields and the version into a new DTO. setAbstractDTOValues goes the other way
 * and returns a snapshot of the prior state, and the id parts link the row to its parent's
 * characteristics list and to a CharacteristicValue entity.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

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

public class UsageRuleEligibilityCriteriaCharacteristic_Per extends UsageRuleEligibilityCriteriaCharacteristic_Impl
  implements UsageRuleEligibilityCriteriaCharacteristic, FrameworkBusinessEntity<UsageRuleEligibilityCriteriaCharacteristic>
{
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK3;
  private String characteristicValueFk4;
  private String characteristicValueFK5;
  private String searchCharacteristicValue;
  
  public UsageRuleEligibilityCriteriaCharacteristic_Per()
  {
    // Records freshness information for this instance when it is created, before any getter runs
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }
  
  public UsageRuleEligibilityCriteriaCharacteristic_Id getId()
  {
    // The cast expects the private id to be a UsageRuleEligibilityCriteriaCharacteristic_Id; any
    // other Id type throws ClassCastException, and an unset id comes back as null.
    return (UsageRuleEligibilityCriteriaCharacteristic_Id)getPrivateId();
  }
  
  public void setId(UsageRuleEligibilityCriteriaCharacteristic_Id newId)
  {
    setPrivateId(newId);
  }
  
  public String getCharacteristicValue()
  {
    verifyFreshState();
    return characteristicValue;
  }
  
  /**
   * Unlike the getter, this setter performs no freshness check and just overwrites the field.
   */
  public void setCharacteristicValue(String value)
  {
    characteristicValue = value;
  }
  
  public String getAdhocCharacteristicValue()
  {
    verifyFreshState();
    return adhocCharacteristicValue;
  }
  
  public void setAdhocCharacteristicValue(String value)
  {
    adhocCharacteristicValue = value;
  }
  
  public String getCharacteristicValueForeignKey1()
  {
    verifyFreshState();
    return characteristicValueForeignKey1;
  }
  
  public void setCharacteristicValueForeignKey1(String value)
  {
    characteristicValueForeignKey1 = value;
  }
  
  public String getCharacteristicValueFK2()
  {
    verifyFreshState();
    return characteristicValueFK2;
  }
  
  public void setCharacteristicValueFK2(String value)
  {
    characteristicValueFK2 = value;
  }
  
  public String getCharacteristicValueFK3()
  {
    verifyFreshState();
    return characteristicValueFK3;
  }
  
  public void setCharacteristicValueFK3(String value)
  {
    characteristicValueFK3 = value;
  }
  
  public String getCharacteristicValueFk4()
  {
    verifyFreshState();
    return characteristicValueFk4;
  }
  
  public void setCharacteristicValueFk4(String value)
  {
    characteristicValueFk4 = value;
  }
  
  public String getCharacteristicValueFK5()
  {
    verifyFreshState();
    return characteristicValueFK5;
  }
  
  public void setCharacteristicValueFK5(String value)
  {
    characteristicValueFK5 = value;
  }
  
  public String getSearchCharacteristicValue()
  {
    verifyFreshState();
    return searchCharacteristicValue;
  }
  
  public void setSearchCharacteristicValue(String value)
  {
    searchCharacteristicValue = value;
  }
  
  public void setDTO(DataTransferObject<UsageRuleEligibilityCriteriaCharacteristic> dto)
  {
    setDTOEtc(dto);
  }
  
  public UsageRuleEligibilityCriteriaCharacteristic_DTO getDTO()
  {
    // The freshness check runs once up front; the fields below are then read directly rather than
    // through the getters.
    verifyFreshState();
    
    UsageRuleEligibilityCriteriaCharacteristic_DTO dto = new UsageRuleEligibilityCriteriaCharacteristic_DTO();
    
    dto.setId(getId());
    
    dto.setCharacteristicValue(characteristicValue);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setSearchCharacteristicValue(searchCharacteristicValue);
    
    // The version travels with the DTO so that setAbstractDTOValues can hand it back to
    // touchVersion.
    dto.setVersion(getVersion());
    
    return dto;
  }
  
  public String entityName()
  {
    return "usageRuleEligibilityCriteriaCharacteristic";
  }
  
  /**
   * Each fetchId method reads one part of the composite id and needs getId() to be non-null; a row
   * whose id is unset throws NullPointerException here.
   */
  public UsageRuleEligibilityCriteria fetchIdUsageRuleEligibilityCriteria()
  {
    return getId().getUsageRuleEligibilityCriteria();
  }
  
  public CharacteristicType fetchIdCharacteristicType()
  {
    return getId().getCharacteristicType();
  }
  
  public BigInteger fetchIdSequence()
  {
    return getId().getSequence();
  }
  
  public final List<SimpleEntityList<UsageRuleEligibilityCriteriaCharacteristic>> getOwningLists()
  {
    // The result is never null: it has one entry, the parent's characteristics list, when the id
    // names a parent, and is empty otherwise.
    List<SimpleEntityList<UsageRuleEligibilityCriteriaCharacteristic>> owners = new ArrayList<>();
    UsageRuleEligibilityCriteria myUsageRuleEligibilityCriteria = getId().getUsageRuleEligibilityCriteria();
    if (myUsageRuleEligibilityCriteria != null)
    {
      owners.add(myUsageRuleEligibilityCriteria.getCharacteristics());
    }
    return owners;
  }
  
  public DataTransferObject<UsageRuleEligibilityCriteriaCharacteristic> setAbstractDTOValues(DataTransferObject<UsageRuleEligibilityCriteriaCharacteristic> newDto)
  {
    // The cast goes through Object because the generic DataTransferObject type cannot be cast
    // straight to the concrete DTO class.
    UsageRuleEligibilityCriteriaCharacteristic_DTO dto = (UsageRuleEligibilityCriteriaCharacteristic_DTO)(Object)newDto;
    
    Id id = getPrivateId();
    // A row counts as being added when it has no id yet or its id reports isNull, as for a freshly
    // created row.
    boolean beingAdded = (id == null) || (id.isNull());
    
    verifyFreshState();
    
    UsageRuleEligibilityCriteriaCharacteristic_DTO oldDTO = null;
    
    FrameworkSession frameworkSession = (FrameworkSession)getSession();
    // The old state is captured only for an existing row with change handling enabled, and it is
    // taken before anything below overwrites the fields; otherwise the method returns null.
    if ((!beingAdded) && (!frameworkSession.isChangeHandlingDisabled())) {
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    
    // Passes the type's NULL id, the add flag and the strategy on, and this runs before any field
    // is copied from the DTO.
    privateSetAbstractDTOValuesMiddle(beingAdded, UsageRuleEligibilityCriteriaCharacteristic_Id.NULL, dto, persistenceStrategy);
    
    Id proposedId = dto.getId();
    // Fields are copied only when the persistence strategy asks for it; otherwise the row is left
    // as it was and only the snapshot is returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto())
    {
      // A null or isNull proposed id is stored as plain null, so the next call again sees the row
      // as being added.
      id = (proposedId == null) || (proposedId.isNull()) ? null : proposedId;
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
  
  public CharacteristicValue fetchCharacteristicValue()
  {
    // The value entity is looked up by an id made from this row's characteristic type and its
    // value string, which goes through the freshness-checking getter.
    return (CharacteristicValue)new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }
  
  public CharacteristicValueInterface toCharacteristicInterface()
  {
    // Wraps this row with the shared properties of the characteristic type, so change handling can
    // read it through CharacteristicValueInterface.
    return new CharacteristicValueInstance(UsageRuleEligibilityCriteriaCharacteristic.properties, this);
  }
}

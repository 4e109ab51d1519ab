package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.McComparisonTypeRelatedObjectLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistent implementation of a related object of a MEASURING COMPONENT COMPARISON TYPE entity.
 */
public class MeasuringComponentComparisonTypeRelatedObject_Per extends MeasuringComponentComparisonTypeRelatedObject_Impl implements MeasuringComponentComparisonTypeRelatedObject, FrameworkBusinessEntity<MeasuringComponentComparisonTypeRelatedObject> {
  
  /**
   * getDTO and setAbstractDTOValues both copy these five fields one by one. Adding, removing or
   * renaming one means changing both methods.
   */
  private String pkValue1;  
  private String pkValue5;  
  private String pkValue3;  
  private String pkValue4;  
  private String pkValue2;  
  
  public MeasuringComponentComparisonTypeRelatedObject_Per(){
    // Stores freshness info at construction because every getter below calls verifyFreshState.
    storePersistentFreshnessInfo(this);
  }  
  
  /**
   * Gets the id.
   */
  public MeasuringComponentComparisonTypeRelatedObject_Id getId(){
    return (MeasuringComponentComparisonTypeRelatedObject_Id) getPrivateId();
  }

  /**
   * Sets the id.
   */
  public void setId(MeasuringComponentComparisonTypeRelatedObject_Id newId){
    setPrivateId(newId);
  }

  /**
   * Reference field or Indicator field.
   */
  public String getPkValue1(){
    // The getters check freshness and the setters do not, so a stale entity can still be written
    // but not read.
    verifyFreshState();
    return pkValue1;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public void setPkValue1(String value){
    this.pkValue1 = value;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public String getPkValue5(){
    verifyFreshState();
    return pkValue5;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public void setPkValue5(String value){
    this.pkValue5 = value;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public String getPkValue3(){
    verifyFreshState();
    return pkValue3;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public void setPkValue3(String value){
    this.pkValue3 = value;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public String getPkValue4(){
    verifyFreshState();
    return pkValue4;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public void setPkValue4(String value){
    this.pkValue4 = value;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public String getPkValue2(){
    verifyFreshState();
    return pkValue2;
  }
 
  /**
   * Reference field or Indicator field.
   */
  public void setPkValue2(String value){
    this.pkValue2 = value;
  }
 
  
  /**
   * Sets the DTO.
   */
  public void setDTO(DataTransferObject<MeasuringComponentComparisonTypeRelatedObject> dto){
    setDTOEtc(dto);
  }

  /**
   * Gets the DTO.
   */
  public MeasuringComponentComparisonTypeRelatedObject_DTO getDTO(){
    // Builds a new DTO on each call, so changes to the returned DTO do not reach the entity unless
    // passed back through setDTO.
    verifyFreshState();
    MeasuringComponentComparisonTypeRelatedObject_DTO dto = new MeasuringComponentComparisonTypeRelatedObject_DTO();
    dto.setId(getId());
    dto.setPkValue1(pkValue1);
    dto.setPkValue5(pkValue5);
    dto.setPkValue3(pkValue3);
    dto.setPkValue4(pkValue4);
    dto.setPkValue2(pkValue2);
    dto.setVersion(getVersion());
    return dto;
  }

  /**
   * Gets the entity name.
   */
  public String entityName(){return "measuringComponentComparisonTypeRelatedObject";}

  /**
   * Gets the business entity fetched from the ID.
   */
  public MeasuringComponentComparisonType fetchIdComparisonType() {
    return getId().getComparisonType();
  }
  
  /**
   * Gets the business entity fetched from the ID.
   */
  public MaintenanceObject fetchIdMaintenanceObject() {
    return getId().getMaintenanceObject();
  }
  
  /**
   * Gets the related object lookup value from the ID.
   */
  public McComparisonTypeRelatedObjectLookup fetchIdMcComparisonTypeRelatedObject() {
    return getId().getMcComparisonTypeRelatedObject();
  }
  
  /**
   * Gets the sequence from the ID.
   */
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }
  

  /**
   * Gets the lists which own this entity.
   */
  @Override
  final public List<SimpleEntityList<MeasuringComponentComparisonTypeRelatedObject>> getOwningLists() {
 
    List<SimpleEntityList<MeasuringComponentComparisonTypeRelatedObject>> owners = new ArrayList<SimpleEntityList<MeasuringComponentComparisonTypeRelatedObject>>();
    // The only owning list is the one held by the comparison type in this entity's id. If the id
    // has no comparison type, an empty list is returned.
    MeasuringComponentComparisonType myMeasuringComponentComparisonType = getId().getComparisonType();
    if(myMeasuringComponentComparisonType!=null)owners.add(myMeasuringComponentComparisonType.getRelatedObjects());
    return owners;
  }
  

  
  /**
   * Internal set values from biz entity DTO.
   */
  public DataTransferObject<MeasuringComponentComparisonTypeRelatedObject> setAbstractDTOValues(DataTransferObject<MeasuringComponentComparisonTypeRelatedObject> newDto){
    MeasuringComponentComparisonTypeRelatedObject_DTO dto = (MeasuringComponentComparisonTypeRelatedObject_DTO)newDto;
    Id id = getPrivateId();
    // An entity with no id, or with a null-valued id, is treated as being added.
    boolean beingAdded = id == null || id.isNull();
    verifyFreshState();
    MeasuringComponentComparisonTypeRelatedObject_DTO oldDTO = null;
    FrameworkSession frameworkSession = (FrameworkSession)getSession();    
    // The old values are captured before the DTO is applied, and only for a change with change
    // handling enabled. The method returns null on an add or when change handling is disabled.
    if (!beingAdded &&  !frameworkSession.isChangeHandlingDisabled()){
      oldDTO = getDTO();
    }
    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // This step runs before the fields below are overwritten, and while the id is still the old
    // one.
    privateSetAbstractDTOValuesMiddle(beingAdded, MeasuringComponentComparisonTypeRelatedObject_Id.NULL, dto, persistenceStrategy);
    
    
    Id proposedId = dto.getId();
    if(persistenceStrategy.shouldSetInternalValuesFromSetDto()){
      // A missing or null-valued proposed id is stored as null, not as the NULL id constant.
      id = (proposedId==null || proposedId.isNull()) ? null : proposedId; 
      setPrivateId(id);
      pkValue1 = dto.getPkValue1();
      pkValue5 = dto.getPkValue5();
      pkValue3 = dto.getPkValue3();
      pkValue4 = dto.getPkValue4();
      pkValue2 = dto.getPkValue2();
      // The version is taken from the DTO along with the field values.
      touchVersion(dto.getVersion());     
    }
 
     return oldDTO;
  }
  
}

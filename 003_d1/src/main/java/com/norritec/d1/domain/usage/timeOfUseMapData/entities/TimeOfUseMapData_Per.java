/*
 * Persistent form of a timeOfUseMapData entity, whose composite id is a time-of-use map plus a
 * date-time. It keeps the business object and time-of-use references both as loaded entities and
 * as id fields, and every setter keeps each pair in step. Getters call verifyFreshState before
 * reading state. getDTO snapshots the ids and version. setAbstractDTOValues applies a DTO back
 * onto the entity and returns the prior snapshot for change handling.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class TimeOfUseMapData_Per
  extends TimeOfUseMapData_Impl
  implements TimeOfUseMapData,
    FrameworkBusinessEntity<TimeOfUseMapData>
{

       private BusinessObject_Id _id_businessObject;
    private BusinessObject businessObject;
    
        
    
       private TimeOfUseD1_Id _id_timeOfUse;
    private TimeOfUseD1 timeOfUse;
    
        
    
           
       /**
        * The characteristics list view wraps this same set, so the set should be replaced through
        * setRawCharacteristics to keep the view in step.
        */
       private Set<TimeOfUseMapDataCharacteristic> characteristics = new HashSet<TimeOfUseMapDataCharacteristic>();
   /**
    * Lazily created list view over characteristics.
    */
   private TimeOfUseMapDataCharacteristics characteristicsList;
   /**
    * Gets the characteristics list, creating it on first use.
    * @return characteristics - List of TimeOfUseMapDataCharacteristic
    */
   @Override
   public TimeOfUseMapDataCharacteristics getCharacteristics() {
     verifyFreshState();
     // The view is built once per entity over the set current at that moment.
     if (characteristicsList == null) {
       characteristicsList = new TimeOfUseMapDataCharacteristics_Gen(this, characteristics);
     }
     return characteristicsList;
   }
   
   /**
    * Gets the raw collection that underlies the characteristics list.
    * @return characteristics - Set of TimeOfUseMapDataCharacteristic's
    */
   public Set<TimeOfUseMapDataCharacteristic> getRawCharacteristics(){
     return characteristics;
   }
   
   /**
    * Sets the raw collection that underlies the characteristics list.
    * @param newSet
    */
   public void setRawCharacteristics(Set<TimeOfUseMapDataCharacteristic> newSet){
     characteristics = newSet;
     // An existing view is pointed at the new set; without this it would still show the old one.
     if (characteristicsList != null) {
       ((EntityList)characteristicsList).updateRawList(characteristics);
     }
   }
   
  
  public TimeOfUseMapData_Per() {
    // Freshness information is stored when the entity is constructed.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Gets the primary key.
   * @return entity's ID Object
   */
  @Override
  public TimeOfUseMapData_Id getId(){
    return (TimeOfUseMapData_Id)getPrivateId();
  }
    
  /**
   * Sets the primary key.
   */
  public void setId(TimeOfUseMapData_Id newId){
    setPrivateId(newId);
  }
    
  
  @Override
  public BusinessObject getBusinessObject() {
    verifyFreshState();
    return businessObject;
  }
  
  public void setBusinessObject(BusinessObject theValue) {
    // A null value clears both the entity and its id; otherwise the id is taken from the entity.
    businessObject = theValue;
    if (theValue == null) {
      _id_businessObject= null;
    } else {
      _id_businessObject = theValue.getId();
    }

  }
  
  @Override
  public TimeOfUseD1 getTimeOfUse() {
    verifyFreshState();
    return timeOfUse;
  }
  
  public void setTimeOfUse(TimeOfUseD1 theValue) {
    // Same pairing rule as setBusinessObject: null clears both fields, otherwise the id comes from
    // the entity.
    timeOfUse = theValue;
    if (theValue == null) {
      _id_timeOfUse= null;
    } else {
      _id_timeOfUse = theValue.getId();
    }

  }

  @Override
  public void setDTO(DataTransferObject<TimeOfUseMapData> dto) {
    setDTOEtc(dto);
  }
  
  @Override
  public TimeOfUseMapData_DTO getDTO() {
    verifyFreshState();
    TimeOfUseMapData_DTO dto = new TimeOfUseMapData_DTO();
    // The DTO carries only ids and the version, never the referenced entities.
    dto.setId(getId());
    dto.setVersion(getVersion());
    dto.setBusinessObjectId(_id_businessObject);
    dto.setTimeOfUseId(_id_timeOfUse);
    return dto;
  }
  
  public String entityName() {
    return "timeOfUseMapData";
  }
  
  @Override
  public TimeOfUseMapD1 fetchIdTimeOfUseMap() {
    // The composite id loads the map entity from its stored id on first request and caches it.
    return getId().getTimeOfUseMap();
  }
  
  @Override
  public DateTime fetchIdTimeOfUseMapDataDateTime() {
    return getId().getTimeOfUseMapDataDateTime();
  }
  
  @Override
  public void delete() {
    executeDelete();
  }

   public DataTransferObject<TimeOfUseMapData> setAbstractDTOValues(DataTransferObject<TimeOfUseMapData> newDto) {
      TimeOfUseMapData_DTO dto = (TimeOfUseMapData_DTO)newDto;
      Id id = getPrivateId();
      // A missing id or one whose isNull is true means the entity is being added.
      boolean beingAdded = (id == null) || id.isNull();
      verifyFreshState();
      //** save previous state
      TimeOfUseMapData_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession)getSession();
      // An old snapshot is taken only for an existing entity while change handling is enabled;
      // otherwise null is returned.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
        oldDTO = getDTO();
      }
      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
      // TimeOfUseMapData_Id.NULL is passed as the null-id value for this entity type.
      privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapData_Id.NULL, dto, persistenceStrategy);
      Id proposedId = dto.getId();
      
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
        // A null or null-valued proposed id is stored as null.
        id = (proposedId == null) || proposedId.isNull() ? null : proposedId
        ;
        setPrivateId(id);  
      
      _id_businessObject = dto.getBusinessObjectId();
      // The id is validated before the entity is fetched.
      validateForeignKeyExists((EntityId)_id_businessObject);
      try {
       businessObject = dto.fetchBusinessObject();
      } catch (EntityIsArchivedError error) {
       businessObject = null;
      }
    
      
      _id_timeOfUse = dto.getTimeOfUseId();
      validateForeignKeyExists(_id_timeOfUse);
      try {
       timeOfUse = dto.fetchTimeOfUse();
      } catch (EntityIsArchivedError error) {
       timeOfUse = null;
      }
    
      
        
         // The version is taken from the DTO only when internal values are set from it.
         touchVersion(dto.getVersion());
      }
      
      return oldDTO;
    }
  
}

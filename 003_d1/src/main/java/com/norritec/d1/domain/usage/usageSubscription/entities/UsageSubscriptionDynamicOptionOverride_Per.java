/*
 * Persistent form of a dynamic option override. It stores a status lookup and a data area next to
 * the composite key, which the base class holds. Reads of these fields and building the DTO first
 * call verifyFreshState, which checks against freshness data recorded in the constructor; setters
 * do not check. getDTO snapshots the current values. setAbstractDTOValues applies a DTO: it
 * captures the old snapshot, runs the shared middle step, and then copies the id, fields and
 * version when the persistence strategy allows. The related option and event are reached through
 * the key, and the option's override list is reported as the owner of this entity.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.DynamicOptionStatusLookup;
import com.norritec.d1.domain.usage.dynamicOptionEvent.entities.DynamicOptionEvent;

import java.util.ArrayList;
import java.util.List;

/** Persistent Implementation of Business Entity. */
public class UsageSubscriptionDynamicOptionOverride_Per extends UsageSubscriptionDynamicOptionOverride_Impl implements UsageSubscriptionDynamicOptionOverride, FrameworkBusinessEntity<UsageSubscriptionDynamicOptionOverride>{
   
   
  
   private DynamicOptionStatusLookup dynamicOptionStatus;
   private String businessObjectDataArea;
   
   public UsageSubscriptionDynamicOptionOverride_Per() {
      // Records the freshness data that later verifyFreshState calls compare against.
      storePersistentFreshnessInfo(this);             
   }
       
   public UsageSubscriptionDynamicOptionOverride_Id getId() {
      return (UsageSubscriptionDynamicOptionOverride_Id) getPrivateId();         
   }
 
   public void setId(UsageSubscriptionDynamicOptionOverride_Id newId) {
      setPrivateId(newId);
   }
   
   public DynamicOptionStatusLookup getDynamicOptionStatus() {
      verifyFreshState();
      return dynamicOptionStatus;
   }
   
   public void setDynamicOptionStatus(DynamicOptionStatusLookup value) {
      dynamicOptionStatus = value;
   }
   
   public String getBusinessObjectDataArea() {
      verifyFreshState();
      return businessObjectDataArea;
   }
   
   public void setBusinessObjectDataArea(String value) {
      businessObjectDataArea = value;
   }
   
   public void setDTO(DataTransferObject<UsageSubscriptionDynamicOptionOverride> dto) {
      setDTOEtc(dto);
   }
   
   /**
    * Reads the raw fields rather than the checked getters, after a single freshness check at the
    * start.
    */
   public UsageSubscriptionDynamicOptionOverride_DTO getDTO() {
      verifyFreshState();
      UsageSubscriptionDynamicOptionOverride_DTO dto = new UsageSubscriptionDynamicOptionOverride_DTO();
      
      dto.setId(getId());
      dto.setDynamicOptionStatus(dynamicOptionStatus);
      dto.setBusinessObjectDataArea(businessObjectDataArea);
      
      dto.setVersion(getVersion());
      return dto;
   }
   
   
   public String entityName() {
      return "usageSubscriptionDynamicOptionOverride";
   }
   

   // fetchers for each primary key
   public UsageSubscriptionDynamicOption fetchIdUsageSubscriptionDynamicOption() {
      // Goes through the key's lazy getter, so the first call may load the option from its key.
      return getId().getUsageSubscriptionDynamicOption();
   }
   
   public DynamicOptionEvent fetchIdDynamicOptionEvent() {
      return getId().getDynamicOptionEvent();
   }
   
   public DateTime fetchIdOverrideDateTime() {
      return getId().getOverrideDateTime();
   }
   
   /**
    * Lists that hold this entity: only the option's override list here, and no list when the
    * option resolves to null.
    */
   public final List<SimpleEntityList<UsageSubscriptionDynamicOptionOverride>> getOwningLists() {
      List<SimpleEntityList<UsageSubscriptionDynamicOptionOverride>> owners = new ArrayList<SimpleEntityList<UsageSubscriptionDynamicOptionOverride>>();
       
   UsageSubscriptionDynamicOption myUsageSubscriptionDynamicOption = getId().getUsageSubscriptionDynamicOption();
    if (myUsageSubscriptionDynamicOption != null) {
        owners.add(myUsageSubscriptionDynamicOption.getDynamicOptionOverrides());
   }
       
       return owners;
   }
   
   /**
    * Applies a DTO and returns the state from before the change, or null when the entity is new or
    * change handling is off. Example: for an existing entity with change handling on, the returned
    * DTO holds the old status and data area, while the entity now holds the values from the DTO.
    */
   public DataTransferObject<UsageSubscriptionDynamicOptionOverride> setAbstractDTOValues(DataTransferObject<UsageSubscriptionDynamicOptionOverride> newDto) {
      UsageSubscriptionDynamicOptionOverride_DTO dto = (UsageSubscriptionDynamicOptionOverride_DTO)newDto;
 
      Id id = getPrivateId();
      // A missing id and a NULL id both mean the entity is being added.
      boolean beingAdded = (id == null) || (id.isNull()); // does this entity already exist
      verifyFreshState(); 
 
      // save the old values
      UsageSubscriptionDynamicOptionOverride_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession) getSession();
      // The snapshot must be taken before any field is overwritten below, or it would hold the new
      // values.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
          oldDTO = getDTO();
      } 
 
        PersistenceStrategy persistenceStrategy = getPersistenceStrategy();    
        privateSetAbstractDTOValuesMiddle(beingAdded, UsageSubscriptionDynamicOptionOverride_Id.NULL, dto, persistenceStrategy);


       
       
       Id proposedId = dto.getId();
       // When the strategy says no, the id, fields and version are left unchanged here.
       if(persistenceStrategy.shouldSetInternalValuesFromSetDto()){
           // set the id value
           if (proposedId != null && !proposedId.isNull()) {
               id = proposedId;
           } else {
               id = null;
           }
           setPrivateId(id);
        
           dynamicOptionStatus = dto.getDynamicOptionStatus();
           businessObjectDataArea = dto.getBusinessObjectDataArea();
           // The version goes to touchVersion last, after the id and fields are set.
           touchVersion(dto.getVersion());
       }  

       
              return oldDTO;
    } 
   
}

package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;

import java.util.Set;

/**
 * A typed list of the entity holding the data
 *
 */
public class FacilityCharacteristics_Gen extends AbstractEntityList<FacilityCharacteristic> implements FacilityCharacteristics {

   /**
    * Wraps the owner's set of characteristics. Adds and removes go through safeAdd and safeRemove.
    */
   public FacilityCharacteristics_Gen(BusinessEntity owner, Set<FacilityCharacteristic> theSet) {
      super(owner, theSet);
   }
   
   /**
    * Returns the entity which owns the properties this list represents.
    */
   public Facility getOwner() {
      return (Facility) getAbstractOwner();
   }

   /**
    * A convenience method to create and add a new child. You can alternatively pass
    * in a DTO using <code>add(DataTransferObject)</code>, or a fully constructed 
    * instance of the entity using <code>add(ChildEntity)</code>.
    * 
    * @param childDTO an instance created by calling newChildDTO()
    * @param characteristicType A related CharacteristicType_Id
    * @param effectiveDate The effective Date
    * @return The newly-added child
    */
   public FacilityCharacteristic add(
      FacilityCharacteristic_DTO childDTO,
      CharacteristicType_Id characteristicType,
      Date effectiveDate) {
         
      /*
       * Sets the parent ID.
       */
      FacilityCharacteristic_Id childId = 
         new FacilityCharacteristic_Id(getOwner().getId(), characteristicType, effectiveDate);
      // Any id already in the DTO is replaced. The facility part always comes from this list's
      // owner.
      childDTO.setId(childId);

      // The entity is created from the DTO only after its id has been set, so it gets the new key.
      FacilityCharacteristic child = childDTO.newEntity();
      add(child);

      return child;
   }
   
   /**
    * Takes the characteristic type and date from the DTO's own id but ignores its facility. A null
    * id gives a null type and a null date.
    */
   public FacilityCharacteristic add(DataTransferObject dto){
      FacilityCharacteristic_DTO childDTO = (FacilityCharacteristic_DTO)dto;       
      FacilityCharacteristic_Id passedChildId = childDTO.getId();
      
      return add(childDTO,
            passedChildId == null ? null : passedChildId.getCharacteristicTypeId(),
            passedChildId == null ? null : passedChildId.getEffectiveDate());
   }
     
   /**
    * Adds the entity instance, where the entity instance is assumed to be a 
    * fully-constructed instance of the associated entity class.
    */
   public boolean add(FacilityCharacteristic child) {
      return safeAdd(child);
   }
   
   /**
    * Removes the entity instance
    */
   public boolean remove(FacilityCharacteristic child) {
      return safeRemove(child);
   }

   /**
    * Removes the entity instance with the specified ID.
    */
   public boolean remove(FacilityCharacteristic_Id childId) {
      // The id is resolved to its entity first, and that entity is removed.
      return remove((FacilityCharacteristic) childId.getEntity());
   }

   /**
    * Removes the entity instance with the specified generic ID.
    */
   public boolean remove(EntityId anId) {
      return remove((FacilityCharacteristic) anId.getEntity());
   }

   /**
    * Returns a new DTO to instantiate a child.
    */
   public FacilityCharacteristic_DTO newChildDTO() {
      // The DTO comes from the session current at call time.
      return (FacilityCharacteristic_DTO)
         SessionHolder.getSession().createDTO(FacilityCharacteristic.class);
   }

}

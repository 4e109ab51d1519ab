package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

/**
 * A typed list of the entity holding the data
 *
 */
public interface FacilityCharacteristics extends SimpleEntityList<FacilityCharacteristic> {

   /**
    * Returns the entity which owns the properties this list represents.
    */
   public Facility getOwner();

   /**
    * Returns a new DTO to instantiate a child.
    */
   public FacilityCharacteristic_DTO newChildDTO();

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
      Date effectiveDate);

   /**
    * Adds the entity instance, where the entity instance is assumed to be a 
    * fully-constructed instance of the associated entity class.
    */
   public boolean add(FacilityCharacteristic child);


   /**
    * Removes the entity instance
    */
   public boolean remove(FacilityCharacteristic child);
   
   /**
    * Removes the entity instance with the specified ID.
    */
   public boolean remove(FacilityCharacteristic_Id childId);
}

package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_POJO_Id;

/**
 * POJO identifier for a FacilityCharacteristic
 *
 */
public class FacilityCharacteristic_POJO_Id extends HibernatePOJOCompositeId {

   /**
    * Holds both the related POJO and its id. setFacility keeps the two in step, but setFacilityId
    * changes only the id, so they can differ.
    */
   private Facility_POJO _facility;
   private Facility_POJO_Id _facilityId;

   private CharacteristicType_POJO _characteristicType;
   private CharacteristicType_POJO_Id _characteristicTypeId;

   private Date _effectiveDate;
   
   /**
    * Accessor method for the facility property. 
    */
   public Facility_POJO getFacility() {
      // Returns only what was stored. There is no lazy lookup from the id here, so this is null
      // when only the id was set.
      return _facility;
   }

   /**
    * Helper method to set the entity. The entity's ID value will also be set.
    */
   protected void setFacility(Facility_POJO aValue) {
      _facility = aValue;
      if (aValue == null) {
         _facilityId = null;
      } else {
         _facilityId = aValue.getId();
      }
   }

   /**
    * Helper method to set the entity ID.
    */
   protected void setFacilityId(Facility_POJO_Id anId) {
      _facilityId = anId;
   }
   
      /**
      *  the facility.
      */
   public Facility_POJO_Id getFacilityId() {
      return _facilityId;
   }
     
   
   
   /**
    * Accessor method for the characteristicType property. 
    */
   public CharacteristicType_POJO getCharacteristicType() {
      return _characteristicType;
   }

   /**
    * Helper method to set the entity. The entity's ID value will also be set.
    */
   protected void setCharacteristicType(CharacteristicType_POJO aValue) {
      _characteristicType = aValue;
      if (aValue == null) {
         _characteristicTypeId = null;
      } else {
         _characteristicTypeId = aValue.getId();
      }
   }

   /**
    * Helper method to set the entity ID.
    */
   protected void setCharacteristicTypeId(CharacteristicType_POJO_Id anId) {
      _characteristicTypeId = anId;
   }
   
      /**
      *  the characteristicType.
      */
   public CharacteristicType_POJO_Id getCharacteristicTypeId() {
      return _characteristicTypeId;
   }
     
   
   
    /**
      *  the effectiveDate.
      */
   public Date getEffectiveDate() {
      return _effectiveDate;
   }
    
   
   
   /**
    * Modifier method for effectiveDate property. 
    */
   protected void setEffectiveDate(Date value) {
      _effectiveDate = value;
   }


   /**
    * Returns the name of the main entity.
    */
   public String getEntityName() {
      // The entity name and property lists match those of FacilityCharacteristic_Id, so both key
      // classes describe the same three parts.
      return "facilityCharacteristic";
   }

   /**
    * Returns an array of the names of all of the many-to-one properties.
    */
   public String[] getManyToOneProperties() {
      return new String[] {
         "facilityId", "characteristicTypeId"
      };
   }
   
   /**
    * Returns an array of the names of all of the simple value properties.
    */
   public String[] getSimpleProperties() {
      return new String[] {
         "effectiveDate"
      };
   }
   
}

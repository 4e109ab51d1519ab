/*
 * Holds the persisted state of one facility characteristic: its key (facility, characteristic
 * type, effective date) is the composite ID stored through the superclass's private ID, and eight
 * string value columns live in fields here. Getters run verifyFreshState before reading a field,
 * while setters assign directly. State moves in and out through DTOs: getDTO takes a snapshot, and
 * setAbstractDTOValues copies a DTO in and, when change handling needs it, returns the snapshot
 * from before the copy. The ID's parts are resolved to entities on demand, which links the row to
 * its facility's characteristics list and to a CharacteristicValue entity.
 */
package com.norritec.d1.domain.installation.facility.entities;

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

/**
 * Concrete persistent entity class holding the state of a FacilityCharacteristic.
 *
 */
public class FacilityCharacteristic_Per extends FacilityCharacteristic_Impl implements FacilityCharacteristic, FrameworkBusinessEntity<FacilityCharacteristic> {
	
   /**
    * These eight values are not part of the key; they are copied one for one between this entity
    * and FacilityCharacteristic_DTO in getDTO and setAbstractDTOValues.
    */
   private String characteristicValue;
   private String adhocCharacteristicValue;
   private String characteristicValueForeignKey1;
   private String characteristicValueFK2;
   private String characteristicValueFK3;
   private String characteristicValueFk4;
   private String characteristicValueFK5;
   private String searchCharacteristicValue;
	
	
   /**
    * Default constructor.
    */
   public FacilityCharacteristic_Per() {
      // Runs on every construction, before any getter can call verifyFreshState.
      storePersistentFreshnessInfo(this);
   }

   /**
    * The ID is kept by the superclass under the general Id type, so it is cast back to the
    * composite key class here.
    */
   public FacilityCharacteristic_Id getId() {
      return (FacilityCharacteristic_Id) getPrivateId();
   }

   /**
    * Sets entity ID.
    */
   public void setId(FacilityCharacteristic_Id newId) {
      setPrivateId(newId);
   }

   /**
    * Accessor method for characteristicValue.
    */
   public String getCharacteristicValue() {
      verifyFreshState();
      return characteristicValue;
   }

   /**
    * Modifier method for characteristicValue.
    */
   public void setCharacteristicValue(String value) {
      this.characteristicValue = value;
   }

   /**
    * Accessor method for adhocCharacteristicValue.
    */
   public String getAdhocCharacteristicValue() {
      verifyFreshState();
      return adhocCharacteristicValue;
   }

   /**
    * Modifier method for adhocCharacteristicValue.
    */
   public void setAdhocCharacteristicValue(String value) {
      this.adhocCharacteristicValue = value;
   }

   /**
    * Accessor method for characteristicValueForeignKey1.
    */
   public String getCharacteristicValueForeignKey1() {
      verifyFreshState();
      return characteristicValueForeignKey1;
   }

   /**
    * Modifier method for characteristicValueForeignKey1.
    */
   public void setCharacteristicValueForeignKey1(String value) {
      this.characteristicValueForeignKey1 = value;
   }

   /**
    * Accessor method for characteristicValueFK2.
    */
   public String getCharacteristicValueFK2() {
      verifyFreshState();
      return characteristicValueFK2;
   }

   /**
    * Modifier method for characteristicValueFK2.
    */
   public void setCharacteristicValueFK2(String value) {
      this.characteristicValueFK2 = value;
   }

   /**
    * Accessor method for characteristicValueFK3.
    */
   public String getCharacteristicValueFK3() {
      verifyFreshState();
      return characteristicValueFK3;
   }

   /**
    * Modifier method for characteristicValueFK3.
    */
   public void setCharacteristicValueFK3(String value) {
      this.characteristicValueFK3 = value;
   }

   /**
    * Accessor method for characteristicValueFk4.
    */
   public String getCharacteristicValueFk4() {
      verifyFreshState();
      return characteristicValueFk4;
   }

   /**
    * Modifier method for characteristicValueFk4.
    */
   public void setCharacteristicValueFk4(String value) {
      this.characteristicValueFk4 = value;
   }

   /**
    * Accessor method for characteristicValueFK5.
    */
   public String getCharacteristicValueFK5() {
      verifyFreshState();
      return characteristicValueFK5;
   }

   /**
    * Modifier method for characteristicValueFK5.
    */
   public void setCharacteristicValueFK5(String value) {
      this.characteristicValueFK5 = value;
   }

   /**
    * Accessor method for searchCharacteristicValue.
    */
   public String getSearchCharacteristicValue() {
      verifyFreshState();
      return searchCharacteristicValue;
   }

   /**
    * Modifier method for searchCharacteristicValue.
    */
   public void setSearchCharacteristicValue(String value) {
      this.searchCharacteristicValue = value;
   }

   /**
    * Directly set the state from a DTO.
    */
   public void setDTO(DataTransferObject<FacilityCharacteristic> dto) {
      setDTOEtc(dto);
   }

   /**
    * Returns a DTO representing the entity's current state.
    */
   public FacilityCharacteristic_DTO getDTO() {
      // Checked once up front; the fields below are then read directly, not through the getters.
      verifyFreshState();
      FacilityCharacteristic_DTO dto = new FacilityCharacteristic_DTO();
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
      return "facilityCharacteristic";
   }

   /**
    * Each of these three fetch methods reads through the composite ID, and the two entity lookups
    * are cached in that ID after the first call.
    */
   public Facility fetchIdFacility()   {
      return getId().getFacility();
   }

   public CharacteristicType fetchIdCharacteristicType()   {
      return getId().getCharacteristicType();
   }

   public Date fetchIdEffectiveDate()   {
      return getId().getEffectiveDate();
   }
   
   
   /**
    * Return a list which owns this entity's persistent state, if any.
    */
   public final List<SimpleEntityList<FacilityCharacteristic>> getOwningLists() {
      // Holds at most one list, the owning facility's characteristics, and is empty when the ID
      // yields no facility.
      List<SimpleEntityList<FacilityCharacteristic>> owners 
         = new ArrayList<SimpleEntityList<FacilityCharacteristic>>();
      Facility myFacility = getId().getFacility();
      if (myFacility != null) {
         owners.add(myFacility.getCharacteristics());
      }
      return owners;
   }

   public DataTransferObject<FacilityCharacteristic> setAbstractDTOValues(
         DataTransferObject<FacilityCharacteristic> newDto) {
      FacilityCharacteristic_DTO dto = (FacilityCharacteristic_DTO)newDto;
      Id id = getPrivateId();
      // A missing ID and a NULL composite ID both count as a new row.
      boolean beingAdded = id == null || id.isNull();
      verifyFreshState();
      FacilityCharacteristic_DTO oldDTO = null;
   	  FrameworkSession frameworkSession = (FrameworkSession)getSession();

      // The snapshot must be taken here, before the middle step and the field copy below overwrite
      // the state; new rows and sessions with change handling disabled skip it, so the method
      // returns null for them.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = getDTO();
      }

      PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
      // FacilityCharacteristic_Id.NULL is passed as the empty-key marker for this entity type.
      privateSetAbstractDTOValuesMiddle(beingAdded, FacilityCharacteristic_Id.NULL, 
         dto, persistenceStrategy);
      Id proposedId = dto.getId();

      // When the strategy says no, the fields and the ID keep their old values and only the
      // framework's middle step has applied the DTO.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // need to be careful here. The ID may be null or it may be a CompositeID.NULL, 
         // both of which need to be set to null.
         id = ((proposedId == null || proposedId.isNull()) ? null : proposedId);
         // For example, a DTO whose ID is FacilityCharacteristic_Id.NULL leaves this entity with a
         // null private ID rather than the NULL marker object.
         setPrivateId(id);
         characteristicValue = dto.getCharacteristicValue();
         adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
         characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
         characteristicValueFK2 = dto.getCharacteristicValueFK2();
         characteristicValueFK3 = dto.getCharacteristicValueFK3();
         characteristicValueFk4 = dto.getCharacteristicValueFk4();
         characteristicValueFK5 = dto.getCharacteristicValueFK5();
         searchCharacteristicValue = dto.getSearchCharacteristicValue();
         // The DTO's version is handed to touchVersion rather than written to a field.
         touchVersion(dto.getVersion());
      }

      // The caller gets the pre-change state, not the new one.
      return oldDTO;
   }

   public CharacteristicValue fetchCharacteristicValue() {
      // Finds the CharacteristicValue entity by pairing the characteristic type from this row's ID
      // with the stored characteristicValue code.
      return (CharacteristicValue)
         (new CharacteristicValue_Id(fetchIdCharacteristicType(),
            getCharacteristicValue())).getEntity();
   }

   public CharacteristicValueInterface toCharacteristicInterface() {
      // Wraps this entity with the shared FacilityCharacteristic property set.
      return new CharacteristicValueInstance(
            FacilityCharacteristic.properties, this);
   }
}

package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityCompositeId;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A primary key that identifies a row in the FacilityCharacteristic.
 *
 */
public class FacilityCharacteristic_Id extends EntityCompositeId<FacilityCharacteristic> {
   /**
    * Shared empty key made from the NULL ids of both related types and a null effective date.
    * setAbstractDTOValues passes it in as the "no key" value.
    */
   public final static FacilityCharacteristic_Id NULL = new FacilityCharacteristic_Id(
      Facility_Id.NULL,
      CharacteristicType_Id.NULL,
      null);

   private static Collection<String> constructorFields;
   
   static {
      // Column names of the three key parts, in the order FACILITY_ID, CHAR_TYPE_CD, EFFDT. The
      // map constructor and toMap use the same names, so a rename must be made in all three
      // places.
      constructorFields = new ArrayList<String>();
      constructorFields.add("FACILITY_ID");
      constructorFields.add("CHAR_TYPE_CD");
      constructorFields.add("EFFDT");
   }

   /**
    * Transient, so only the id is serialized. After deserialization, getFacility reloads the
    * entity from _facilityId.
    */
   private transient Facility _facility;
   private Facility_Id _facilityId;

   private transient CharacteristicType _characteristicType;
   private CharacteristicType_Id _characteristicTypeId;

   private Date _effectiveDate;
   
   /**
    * Constructs a new FacilityCharacteristic_Id with the provided values.
    */
   public FacilityCharacteristic_Id(Facility aRelatedFacility, CharacteristicType aRelatedChar, Date anEffectiveDate) {
      setFacility(aRelatedFacility);
      setCharacteristicType(aRelatedChar);
      setEffectiveDate(anEffectiveDate);
   }

   /**
    * Constructs a new FacilityCharacteristic_Id with the provided values.
    */
   public FacilityCharacteristic_Id(Facility_Id aRelatedFacilityId, CharacteristicType_Id aRelatedCharId, Date anEffectiveDate) {
      setFacilityId(aRelatedFacilityId);
      setCharacteristicTypeId(aRelatedCharId);
      setEffectiveDate(anEffectiveDate);
   }

   /**
    * Each sub-id is built from a one-entry map that holds only its own column. A missing key gives
    * a sub-id holding a null value, not a null sub-id. EFFDT must be a Date, or the cast throws.
    */
   public FacilityCharacteristic_Id(Map<String, Object> valuePairs) {
      super(valuePairs);

      Map<String, Object> subKeys = new HashMap<String, Object>();
      subKeys.put("FACILITY_ID", valuePairs.get("FACILITY_ID"));
      setFacilityId(new Facility_Id(subKeys));

      // A new map is used so that FACILITY_ID is not passed to the CharacteristicType_Id.
      subKeys = new HashMap<String, Object>();
      subKeys.put("CHAR_TYPE_CD", valuePairs.get("CHAR_TYPE_CD"));
      setCharacteristicTypeId(new CharacteristicType_Id(subKeys));

      setEffectiveDate((Date) valuePairs.get("EFFDT"));
   }
   
   private FacilityCharacteristic_Id() {
   }

   public Map<String, Object> toMap() {
      // A LinkedHashMap keeps the column order. A null sub-id is written as the column value of
      // that type's NULL id, so the map always has all three keys.
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      Map<String, Object> subKeys;

      if (_facilityId != null) {
         subKeys = _facilityId.toMap();
      } else {
         subKeys = Facility_Id.NULL.toMap();
      }
      map.put("FACILITY_ID", subKeys.get("FACILITY_ID"));

      if (_characteristicTypeId != null) {
         subKeys = _characteristicTypeId.toMap();
      } else {
         subKeys = CharacteristicType_Id.NULL.toMap();
      }
      map.put("CHAR_TYPE_CD", subKeys.get("CHAR_TYPE_CD"));

      map.put("EFFDT", _effectiveDate);

      return map;
   }

   
   /**
    * Accessor method for the facility property. 
    */
   public Facility getFacility() {
      // The entity is loaded on first use and cached. The id constructors leave it null, so the
      // first call reads it through _facilityId.
      if (_facility == null) {
         _facility = (Facility)_facilityId.getEntity();
      }
      return _facility;
   }

   /**
    * Helper method to set the entity. The entity's ID value will also be set.
    */
   private void setFacility(Facility aValue) {
      // Keeps the entity and its id in step. A null entity also clears the id.
      _facility = aValue;
      if (aValue == null) {
         _facilityId = null;
      } else {
         _facilityId = aValue.getId();
      }
   }

   /**
    * Helper method to set the entity ID. Only called from the constructor.
    */
   private void setFacilityId(Facility_Id anId) {
      // Only the id is set. The entity field is left as it is and is resolved later by
      // getFacility.
      _facilityId = anId;
   }

   public Facility_Id getFacilityId() {
      return _facilityId;
   }
   
   /**
    * Accessor method for the characteristicType property. 
    */
   public CharacteristicType getCharacteristicType() {
      if (_characteristicType == null) {
         _characteristicType = (CharacteristicType)_characteristicTypeId.getEntity();
      }
      return _characteristicType;
   }

   /**
    * Helper method to set the entity. The entity's ID value will also be set.
    */
   private void setCharacteristicType(CharacteristicType aValue) {
      _characteristicType = aValue;
      if (aValue == null) {
         _characteristicTypeId = null;
      } else {
         _characteristicTypeId = aValue.getId();
      }
   }

   /**
    * Helper method to set the entity ID. Only called from the constructor.
    */
   private void setCharacteristicTypeId(CharacteristicType_Id anId) {
      _characteristicTypeId = anId;
   }

   public CharacteristicType_Id getCharacteristicTypeId() {
      return _characteristicTypeId;
   }
   
   public Date getEffectiveDate() {
      return _effectiveDate;
   }
    
   /**
    * Modifier method for effectiveDate property. 
    */
   private void setEffectiveDate(Date value) {
      _effectiveDate = value;
   }

   /**
    * Returns the name of the main entity.
    */
   public String getEntityName() {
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
   
   /**
    * The fields used by the constructor
    */
   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }
   
   /**
    * Empty list, so none of the three key parts is declared as allowed to be null.
    */
   public List<String> getAllowedNullProperties() {
      List<String> props = new ArrayList<String>();
      return props;
   }   

   
   public Class<FacilityCharacteristic> getEntityInterface() {
      return FacilityCharacteristic.class;
   }
   
}

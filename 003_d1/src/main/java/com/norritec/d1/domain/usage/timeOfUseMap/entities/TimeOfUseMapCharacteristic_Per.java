package com.norritec.d1.domain.usage.timeOfUseMap.entities;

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
 *            Time Of Use Map Characteristic
 */
public class TimeOfUseMapCharacteristic_Per extends TimeOfUseMapCharacteristic_Impl implements TimeOfUseMapCharacteristic,
      FrameworkBusinessEntity<TimeOfUseMapCharacteristic> {

   /**
    * <p>
    * Value specific to Characteristic Type
    * <p>
    * The value of this field is specific to a characteristic type. The characteristic type defines the list of valid values from which to select, or, if an ADHOC
    * characteristic type is used, a corresponding domain definition for free format entry.
    */
   private String characteristicValue;

   /**
    * <p>
    * Adhoc Characteristic Value
    * <p>
    * If the characteristic type's type definition is defined to be adhoc, the system user may enter a value whose description is not already known by the system. When
    * entering an adhoc value, information and constraints may be provided in order to pre-validate adhoc entered values. This provides the system user with a more
    * meaningful and productive data entry. In addition to preventing black-listed characters, it also may contain a list of white-listed characters considered to be valid
    * (ie: all remaining characters will be prevented)
    */
   private String adhocCharacteristicValue;

   /**
    * <p>
    * Key 1
    * <p>
    * This provides a pointer to a table in which the system found its reference to the specific key.
    */
   private String characteristicValueForeignKey1;

   /**
    * <p>
    * Key 2
    * <p>
    * Foreign Key 2.
    */
   private String characteristicValueFK2;

   /**
    * <p>
    * Key 3
    * <p>
    * Foreign Key 3.
    */
   private String characteristicValueFK3;

   /**
    * <p>
    * Key 4
    * <p>
    * Foreign Key 4.
    */
   private String characteristicValueFk4;

   /**
    * <p>
    * Key 5
    * <p>
    * Foreign Key 5.
    */
   private String characteristicValueFK5;

   /**
    * <p>
    * Search Characteristic Value
    * <p>
    * Search value populated by the system and used by the search to search on the characteristic values.
    */
   private String searchCharacteristicValue;

   /**
    * Freshness info is stored when the entity is built; every getter and getDTO later call
    * verifyFreshState.
    */
   public TimeOfUseMapCharacteristic_Per() {
      storePersistentFreshnessInfo(this);
   }

   public TimeOfUseMapCharacteristic_Id getId() {
      return (TimeOfUseMapCharacteristic_Id) getPrivateId();
   }

   public void setId(final TimeOfUseMapCharacteristic_Id newId) {
      setPrivateId(newId);
   }

   /**
    * <p>
    * Value specific to Characteristic Type
    * <p>
    * The value of this field is specific to a characteristic type. The characteristic type defines the list of valid values from which to select, or, if an ADHOC
    * characteristic type is used, a corresponding domain definition for free format entry.
    */
   public String getCharacteristicValue() {
      // Getters check freshness before reading, but setters do not, so a write never triggers the
      // check.
      verifyFreshState();

      return characteristicValue;
   }

   /**
    * <p>
    * Value specific to Characteristic Type
    * <p>
    * The value of this field is specific to a characteristic type. The characteristic type defines the list of valid values from which to select, or, if an ADHOC
    * characteristic type is used, a corresponding domain definition for free format entry.
    */
   public void setCharacteristicValue(final String value) {
      characteristicValue = value;
   }

   /**
    * <p>
    * Adhoc Characteristic Value
    * <p>
    * If the characteristic type's type definition is defined to be adhoc, the system user may enter a value whose description is not already known by the system. When
    * entering an adhoc value, information and constraints may be provided in order to pre-validate adhoc entered values. This provides the system user with a more
    * meaningful and productive data entry. In addition to preventing black-listed characters, it also may contain a list of white-listed characters considered to be valid
    * (ie: all remaining characters will be prevented)
    */
   public String getAdhocCharacteristicValue() {
      verifyFreshState();

      return adhocCharacteristicValue;
   }

   /**
    * <p>
    * Adhoc Characteristic Value
    * <p>
    * If the characteristic type's type definition is defined to be adhoc, the system user may enter a value whose description is not already known by the system. When
    * entering an adhoc value, information and constraints may be provided in order to pre-validate adhoc entered values. This provides the system user with a more
    * meaningful and productive data entry. In addition to preventing black-listed characters, it also may contain a list of white-listed characters considered to be valid
    * (ie: all remaining characters will be prevented)
    */
   public void setAdhocCharacteristicValue(final String value) {
      adhocCharacteristicValue = value;
   }

   /**
    * <p>
    * Key 1
    * <p>
    * This provides a pointer to a table in which the system found its reference to the specific key.
    */
   public String getCharacteristicValueForeignKey1() {
      verifyFreshState();

      return characteristicValueForeignKey1;
   }

   /**
    * <p>
    * Key 1
    * <p>
    * This provides a pointer to a table in which the system found its reference to the specific key.
    */
   public void setCharacteristicValueForeignKey1(final String value) {
      characteristicValueForeignKey1 = value;
   }

   /**
    * <p>
    * Key 2
    * <p>
    * Foreign Key 2.
    */
   public String getCharacteristicValueFK2() {
      verifyFreshState();

      return characteristicValueFK2;
   }

   /**
    * <p>
    * Key 2
    * <p>
    * Foreign Key 2.
    */
   public void setCharacteristicValueFK2(final String value) {
      characteristicValueFK2 = value;
   }

   /**
    * <p>
    * Key 3
    * <p>
    * Foreign Key 3.
    */
   public String getCharacteristicValueFK3() {
      verifyFreshState();

      return characteristicValueFK3;
   }

   /**
    * <p>
    * Key 3
    * <p>
    * Foreign Key 3.
    */
   public void setCharacteristicValueFK3(final String value) {
      characteristicValueFK3 = value;
   }

   /**
    * <p>
    * Key 4
    * <p>
    * Foreign Key 4.
    */
   public String getCharacteristicValueFk4() {
      verifyFreshState();

      return characteristicValueFk4;
   }

   /**
    * <p>
    * Key 4
    * <p>
    * Foreign Key 4.
    */
   public void setCharacteristicValueFk4(final String value) {
      characteristicValueFk4 = value;
   }

   /**
    * <p>
    * Key 5
    * <p>
    * Foreign Key 5.
    */
   public String getCharacteristicValueFK5() {
      verifyFreshState();

      return characteristicValueFK5;
   }

   /**
    * <p>
    * Key 5
    * <p>
    * Foreign Key 5.
    */
   public void setCharacteristicValueFK5(final String value) {
      characteristicValueFK5 = value;
   }

   /**
    * <p>
    * Search Characteristic Value
    * <p>
    * Search value populated by the system and used by the search to search on the characteristic values.
    */
   public String getSearchCharacteristicValue() {
      verifyFreshState();

      return searchCharacteristicValue;
   }

   /**
    * <p>
    * Search Characteristic Value
    * <p>
    * Search value populated by the system and used by the search to search on the characteristic values.
    */
   public void setSearchCharacteristicValue(final String value) {
      searchCharacteristicValue = value;
   }

   /**
    * Set the values of the Concrete DTO into the Entity
    */
   @Override
   public void setDTO(final DataTransferObject<TimeOfUseMapCharacteristic> dto) {
      // All work is delegated to setDTOEtc; the field copying itself is in setAbstractDTOValues
      // below.
      setDTOEtc(dto);
   }

   /**
    * Gets a Concrete DTO for this entity.
    */
   public TimeOfUseMapCharacteristic_DTO getDTO() {
      // Freshness is checked once here, and then the fields are read directly rather than through
      // the getters.
      verifyFreshState();

      final TimeOfUseMapCharacteristic_DTO dto = new TimeOfUseMapCharacteristic_DTO();
      dto.setId(getId());
      dto.setCharacteristicValue(characteristicValue);
      dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
      dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
      dto.setCharacteristicValueFK2(characteristicValueFK2);
      dto.setCharacteristicValueFK3(characteristicValueFK3);
      dto.setCharacteristicValueFk4(characteristicValueFk4);
      dto.setCharacteristicValueFK5(characteristicValueFK5);
      dto.setSearchCharacteristicValue(searchCharacteristicValue);
      // The version travels with the DTO, so setAbstractDTOValues can pass it back to
      // touchVersion.
      dto.setVersion(getVersion());

      return dto;
   }

   public String entityName() {
      return "timeOfUseMapCharacteristic";
   }

   /**
    * Requires a non-null id; this and the other fetchId methods read straight through getId().
    */
   public TimeOfUseMapD1 fetchIdTimeOfUseMap() {
      return getId().getTimeOfUseMap();
   }

   public CharacteristicType fetchIdCharacteristicType() {
      return getId().getCharacteristicType();
   }

   public Date fetchIdEffectiveDate() {
      return getId().getEffectiveDate();
   }

   /**
    * Holds at most one list, the owning map's characteristics list, and is empty when the key has
    * no map. The id must be set.
    */
   public final List<SimpleEntityList<TimeOfUseMapCharacteristic>> getOwningLists() {
      final List<SimpleEntityList<TimeOfUseMapCharacteristic>> owners = new ArrayList<SimpleEntityList<TimeOfUseMapCharacteristic>>();
      final TimeOfUseMapD1 myTimeOfUseMapD1 = getId().getTimeOfUseMap();
      if (myTimeOfUseMapD1 != null) {
         owners.add(myTimeOfUseMapD1.getTimeOfUseMapCharacteristics());
      }

      return owners;
   }

   /**
    * Returns the DTO as it was before the change, but only for an existing entity with change
    * handling on. It returns null for a new entity or when change handling is disabled.
    */
   public DataTransferObject<TimeOfUseMapCharacteristic> setAbstractDTOValues(final DataTransferObject<TimeOfUseMapCharacteristic> newDto) {
      final TimeOfUseMapCharacteristic_DTO dto = (TimeOfUseMapCharacteristic_DTO) newDto;

      Id id = getPrivateId();
      // A null id and an id whose isNull is true both count as a new entity.
      final boolean beingAdded = id == null || id.isNull();
      // Make sure fields we copy out later on are for the current version of
      // the entity
      verifyFreshState();

      TimeOfUseMapCharacteristic_DTO oldDTO = null;
      final FrameworkSession frameworkSession = (FrameworkSession) getSession();
      // The old DTO must be taken before any field is overwritten below; taken later, it would
      // equal the new values.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = getDTO();
      }

      final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

      // The NULL key constant is what this entity passes as its empty-key marker.
      privateSetAbstractDTOValuesMiddle(beingAdded, TimeOfUseMapCharacteristic_Id.NULL, dto, persistenceStrategy);

      final Id proposedId = dto.getId();

      // Fields are copied only when the persistence strategy asks for it. Otherwise the entity is
      // left untouched and only the old DTO is returned.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A proposed id that is null or isNull is stored as plain null, matching the beingAdded
         // test above.
         if (proposedId == null || proposedId.isNull()) {
            id = null;
         }
         else {
            id = proposedId;
         }
         setPrivateId(id);
         characteristicValue = dto.getCharacteristicValue();
         adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
         characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
         characteristicValueFK2 = dto.getCharacteristicValueFK2();
         characteristicValueFK3 = dto.getCharacteristicValueFK3();
         characteristicValueFk4 = dto.getCharacteristicValueFk4();
         characteristicValueFK5 = dto.getCharacteristicValueFK5();
         searchCharacteristicValue = dto.getSearchCharacteristicValue();
         // The version is taken from the DTO last, after all value fields are copied.
         touchVersion(dto.getVersion());
      }
      return oldDTO;
   }

   /**
    * Looks up the value entity keyed by this row's characteristic type plus characteristicValue.
    * The adhoc and foreign key fields play no part in it, and the id must be set.
    */
   public CharacteristicValue fetchCharacteristicValue() {
      return (CharacteristicValue) new CharacteristicValue_Id(this.fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
   }

   public CharacteristicValueInterface toCharacteristicInterface() {
      // Wraps this row with the static characteristic property metadata so change handlers can
      // read it as a characteristic value.
      return new CharacteristicValueInstance(TimeOfUseMapCharacteristic.properties, this);
   }

}

package com.norritec.d1.domain.admin.dataSource.entities;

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

/**
 * Persistent form of the entity. It holds the column values, checks freshness on every read, and
 * converts to and from DataSourceCharacteristic_DTO.
 */
public class DataSourceCharacteristic_Per extends DataSourceCharacteristic_Impl implements DataSourceCharacteristic, FrameworkBusinessEntity<DataSourceCharacteristic> {

  // Fields
  private String characteristicValueForeignKey1;
  private String characteristicValueFK2;
  private String characteristicValueFK5;
  private String characteristicValue;
  private String adhocCharacteristicValue;
  private String searchCharacteristicValue;
  private String characteristicValueFK3;
  private String characteristicValueFk4;

  /** Base Constructor */
  public DataSourceCharacteristic_Per() {
    super();

    // This information is used to determine if the entity's state changed since object instantiation.
    storePersistentFreshnessInfo(this);
  }

  /** Convenience method. Returns a strongly typed entity id for this entity. */
  public DataSourceCharacteristic_Id getId() {
    // The cast holds only when the private id was set as a DataSourceCharacteristic_Id, through
    // setId or setAbstractDTOValues.
    return (DataSourceCharacteristic_Id) getPrivateId();
  }

  public void setId( DataSourceCharacteristic_Id newId ) {
    setPrivateId( newId );
  }

  /**
   * The value of the Characteristic Value Foreign Key 1 field for the
   * entity.
   * @return The value of the Characteristic Value Foreign Key 1
   * field for the entity.
   */
  /* non-abstract */ public String getCharacteristicValueForeignKey1() {
    // Every getter calls verifyFreshState but no setter does, so writing a field performs no
    // freshness check.
    verifyFreshState();
    return characteristicValueForeignKey1;
  }

  /**
   * Modifies the value of the Characteristic Value Foreign Key 1 field for the
   * entity.
   * @param value The new value of the Characteristic Value Foreign Key 1 field.
   */
  public  /* non-abstract */ void setCharacteristicValueForeignKey1(String value) {
    // Stored as given, with no length limit. Limits apply only when the value is copied into a
    // DTO.
    characteristicValueForeignKey1 = value;
  }

  /**
   * The value of the Characteristic Value FK2 field for the
   * entity.
   * @return The value of the Characteristic Value FK2
   * field for the entity.
   */
  /* non-abstract */ public String getCharacteristicValueFK2() {
    verifyFreshState();
    return characteristicValueFK2;
  }

  /**
   * Modifies the value of the Characteristic Value FK2 field for the
   * entity.
   * @param value The new value of the Characteristic Value FK2 field.
   */
  public  /* non-abstract */ void setCharacteristicValueFK2(String value) {
    characteristicValueFK2 = value;
  }

  /**
   * The value of the Characteristic Value FK5 field for the
   * entity.
   * @return The value of the Characteristic Value FK5
   * field for the entity.
   */
  /* non-abstract */ public String getCharacteristicValueFK5() {
    verifyFreshState();
    return characteristicValueFK5;
  }

  /**
   * Modifies the value of the Characteristic Value FK5 field for the
   * entity.
   * @param value The new value of the Characteristic Value FK5 field.
   */
  public  /* non-abstract */ void setCharacteristicValueFK5(String value) {
    characteristicValueFK5 = value;
  }

  /**
   * The value of the Characteristic Value field for the
   * entity.
   * @return The value of the Characteristic Value
   * field for the entity.
   */
  /* non-abstract */ public String getCharacteristicValue() {
    verifyFreshState();
    return characteristicValue;
  }

  /**
   * Modifies the value of the Characteristic Value field for the
   * entity.
   * @param value The new value of the Characteristic Value field.
   */
  public  /* non-abstract */ void setCharacteristicValue(String value) {
    characteristicValue = value;
  }

  /**
   * The value of the Adhoc Characteristic Value field for the
   * entity.
   * @return The value of the Adhoc Characteristic Value
   * field for the entity.
   */
  /* non-abstract */ public String getAdhocCharacteristicValue() {
    verifyFreshState();
    return adhocCharacteristicValue;
  }

  /**
   * Modifies the value of the Adhoc Characteristic Value field for the
   * entity.
   * @param value The new value of the Adhoc Char Value field.
   */
  public  /* non-abstract */ void setAdhocCharacteristicValue(String value) {
    adhocCharacteristicValue = value;
  }

  /**
   * The value of the Search Characteristic Value field for the
   * entity.
   * @return The value of the Search Characteristic Value
   * field for the entity.
   */
  /* non-abstract */ public String getSearchCharacteristicValue() {
    verifyFreshState();
    return searchCharacteristicValue;
  }

  /**
   * Modifies the value of the Search Characteristic Value field for the
   * entity.
   * @param value The new value of the Search Char Value field.
   */
  public  /* non-abstract */ void setSearchCharacteristicValue(String value) {
    searchCharacteristicValue = value;
  }

  /**
   * The value of the Characteristic Value FK3 field for the
   * entity.
   * @return The value of the Characteristic Value FK3
   * field for the entity.
   */
  /* non-abstract */ public String getCharacteristicValueFK3() {
    verifyFreshState();
    return characteristicValueFK3;
  }

  /**
   * Modifies the value of the Characteristic Value FK3 field for the
   * entity.
   * @param value The new value of the Characteristic Value FK3 field.
   */
  public  /* non-abstract */ void setCharacteristicValueFK3(String value) {
    characteristicValueFK3 = value;
  }

  /**
   * The value of the Characteristic Value Fk4 field for the
   * entity.
   * @return The value of the Characteristic Value Fk4
   * field for the entity.
   */
  /* non-abstract */ public String getCharacteristicValueFk4() {
    verifyFreshState();
    return characteristicValueFk4;
  }

  /**
   * Modifies the value of the Characteristic Value FK4 field for the
   * entity.
   * @param value The new value of the Characteristic Value FK4 field.
   */
  public  /* non-abstract */ void setCharacteristicValueFk4(String value) {
    characteristicValueFk4 = value;
  }




  /** Sets the data transfer object properties of this entity. */
  public void setDTO(DataTransferObject<DataSourceCharacteristic> dto) {
    // All work, including the value copy, is left to setDTOEtc.
    setDTOEtc(dto);
  }

  /** Returns the data transfer object representing this entity. */
  public DataSourceCharacteristic_DTO getDTO() {
    // Checked before any field is read into the DTO.
    verifyFreshState();
    // A new DTO is built on each call. Changing it does not affect this entity until it is passed
    // back through setDTO.
    DataSourceCharacteristic_DTO dto = new DataSourceCharacteristic_DTO();
    dto.setId(getId());
    // Values go through the DTO setters, so the DTO's length handling applies to every field
    // except characteristicValue.
    dto.setCharacteristicValueForeignKey1(characteristicValueForeignKey1);
    dto.setCharacteristicValueFK2(characteristicValueFK2);
    dto.setCharacteristicValueFK5(characteristicValueFK5);
    dto.setCharacteristicValue(characteristicValue);
    dto.setAdhocCharacteristicValue(adhocCharacteristicValue);
    dto.setSearchCharacteristicValue(searchCharacteristicValue);
    dto.setCharacteristicValueFK3(characteristicValueFK3);
    dto.setCharacteristicValueFk4(characteristicValueFk4);
    dto.setVersion(getVersion());
    return dto;
  }

  /** Returns the entity name of this entity */
  public String entityName() {
    return "dataSourceCharacteristic";
  }

  /** Returns fetched data source for the associated id. */
  public DataSource fetchIdDataSource() {
    return getId().getDataSource();
  }

  /** Returns fetched characteristic type for the associated id. */
  public CharacteristicType fetchIdCharacteristicType() {
    return getId().getCharacteristicType();
  }

  /** Returns sequence for the associated id. */
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  /**
   * Returns the lists that own this entity.
   */
  public final List<SimpleEntityList<DataSourceCharacteristic>> getOwningLists() {
    // Returns an empty list when no data source is resolved. Otherwise it returns the single
    // characteristics list of that data source.
    List<SimpleEntityList<DataSourceCharacteristic>> owners = new ArrayList<>();
    {
      // Resolved through the id, which fetches and caches the data source on first use.
      DataSource myDataSource = getId().getDataSource();
      if (myDataSource != null) {
        owners.add(myDataSource.getCharacteristics());
      }
    }
    return owners;
  }

  /**
   * Copies the DTO values into this entity.
   * Returns the previous DTO, or null when the entity is being added or change handling is disabled.
   */
  public DataTransferObject<DataSourceCharacteristic> setAbstractDTOValues(DataTransferObject<DataSourceCharacteristic> newDto) {

    // A DTO of any other class fails here with ClassCastException.
    DataSourceCharacteristic_DTO dto = (DataSourceCharacteristic_DTO) newDto;
    Id id = getPrivateId();
    // A null id, or an id that reports isNull, marks the entity as being added.
    boolean beingAdded = id == null || id.isNull();

    // Checked before getDTO below reads the current fields.
    verifyFreshState();

    final DataSourceCharacteristic_DTO oldDTO;

    FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old DTO is captured before any field is overwritten, so it holds the values as they were
    // before this call.
    if (beingAdded || frameworkSession.isChangeHandlingDisabled()) {
      oldDTO = null;
    } else {
      oldDTO = this.getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Receives the NULL id of this entity type and runs before any internal field is replaced.
    privateSetAbstractDTOValuesMiddle(beingAdded, DataSourceCharacteristic_Id.NULL, dto, persistenceStrategy);

    Id proposedId = dto.getId();
    // When the strategy says no, the id, values and version stay untouched, but the old DTO is
    // still returned.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // A proposed id that reports isNull is stored as null, so the next call again treats the
      // entity as being added.
      id = proposedId != null && !proposedId.isNull() ? proposedId : null;
      setPrivateId( id );
      characteristicValueForeignKey1 = dto.getCharacteristicValueForeignKey1();
      characteristicValueFK2 = dto.getCharacteristicValueFK2();
      characteristicValueFK5 = dto.getCharacteristicValueFK5();
      characteristicValue = dto.getCharacteristicValue();
      adhocCharacteristicValue = dto.getAdhocCharacteristicValue();
      searchCharacteristicValue = dto.getSearchCharacteristicValue();
      characteristicValueFK3 = dto.getCharacteristicValueFK3();
      characteristicValueFk4 = dto.getCharacteristicValueFk4();
      // The version from the DTO is applied last, after all values are copied.
      touchVersion(dto.getVersion());
    } 
      return oldDTO;
  }
  /** Returns characteristic type + characteristic value for the associated id. */
  public CharacteristicValue fetchCharacteristicValue() {
    // Looks up the characteristic value keyed by this row's characteristic type, fetched through
    // the id, together with its characteristicValue.
    return (CharacteristicValue) new CharacteristicValue_Id(fetchIdCharacteristicType(), getCharacteristicValue()).getEntity();
  }

  public CharacteristicValueInterface toCharacteristicInterface() {
    // Wraps this entity with DataSourceCharacteristic.properties for the change-handling
    // interface.
    return new CharacteristicValueInstance(DataSourceCharacteristic.properties, this);
  }
}

/*
 * Declares the data source characteristic entity, a row of D1_DATA_SRC_CHAR keyed by data source,
 * characteristic type and sequence, plus the nested EntityProperties holding column metadata for
 * its value columns and key parts. The three fetchId methods return the key parts; the value
 * getters match the string properties of the same names. The shared `properties` holder is what
 * DataSourceCharacteristic_CHandler passes to its validation rule. The lookOnParent methods
 * navigate from a characteristic to its data source or characteristic type through the key
 * properties.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public abstract interface DataSourceCharacteristic extends CompositeKeyedBusinessEntity<DataSourceCharacteristic>, OwnedChildEntity<DataSourceCharacteristic>, Versioned, Characteristic {
  public static final EntityProperties properties = new EntityProperties();
  
  public abstract DataSourceCharacteristic_Id getId();
  
  /**
   * These three fetchers return the parts of the composite key, matching the dataSourceId,
   * characteristicTypeId and sequence properties.
   */
  public abstract DataSource fetchIdDataSource();
  
  public abstract CharacteristicType fetchIdCharacteristicType();
  
  public abstract BigInteger fetchIdSequence();
  
  /**
   * The value getters mix the spellings ForeignKey1, FK2 and Fk4; the property fields and their
   * name strings use exactly the same spellings, so keep the two in step when renaming.
   */
  public abstract String getCharacteristicValueForeignKey1();
  
  public abstract String getCharacteristicValueFK2();
  
  public abstract String getCharacteristicValueFK5();
  
  public abstract String getCharacteristicValue();
  
  /**
   * The handler reformats this value through CharacteristicHelper on every add or change.
   */
  public abstract String getAdhocCharacteristicValue();
  
  /**
   * Refreshed by the handler through CharacteristicHelper on every add or change, after the adhoc
   * value is reformatted.
   */
  public abstract String getSearchCharacteristicValue();
  
  public abstract String getCharacteristicValueFK3();
  
  public abstract String getCharacteristicValueFk4();
  
  public abstract DataSourceCharacteristic_DTO getDTO();
  
  public static class EntityProperties extends PropertyHolder<DataSourceCharacteristic> {
    /**
     * Only reachable inside the interface; used for the shared `properties` holder, which has no
     * referencing property.
     */
    private EntityProperties() {
      super(null);
    }
    
    /**
     * Takes the property through which another entity reaches a characteristic.
     */
    public EntityProperties(Property<DataSourceCharacteristic> referencingProperty) {
      super(referencingProperty);
    }
    
    public String getEntityName() {
      return "dataSourceCharacteristic";
    }
    
    /**
     * Shallow copy: the array is new on each call, the Property objects are shared.
     */
    public final Property[] getAllProperties() { return ALL_PROPERTIES.clone(); }
    
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(
      new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DATA_SRC_CHAR              ", "CHAR_VAL_FK1                  ", false, 50, 0));
    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DATA_SRC_CHAR              ", "CHAR_VAL_FK2                  ", false, 50, 0));
    
    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DATA_SRC_CHAR              ", "CHAR_VAL_FK5                  ", false, 50, 0));
    /**
     * Holds the plain characteristic value in CHAR_VAL of D1_DATA_SRC_CHAR.
     */
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DATA_SRC_CHAR              ", "CHAR_VAL                      ", false, 16, 0));
    
    /**
     * Maps to ADHOC_CHAR_VAL; the value is reformatted by the change handler before the search
     * value is set.
     */
    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DATA_SRC_CHAR              ", "ADHOC_CHAR_VAL                ", false, 254, 0));
    public final StringProperty searchCharacteristicValue = new StringProperty(
      new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_DATA_SRC_CHAR              ", "SRCH_CHAR_VAL                 ", false, 50, 0));
    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DATA_SRC_CHAR              ", "CHAR_VAL_FK3                  ", false, 50, 0));
    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DATA_SRC_CHAR              ", "CHAR_VAL_FK4                  ", false, 50, 0));
    /**
     * Primary key property for D1_DATA_SRC_CHAR.
     */
    public final IdProperty<DataSourceCharacteristic> id = new IdProperty(this, "D1_DATA_SRC_CHAR              ", "D1C465P0    ", "D1  ");
    
    /**
     * Third key part; when it arrives null or zero the handler's prepareToAdd replaces it with one
     * more than the highest sequence stored for the same data source and type.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DATA_SRC_CHAR              ", "SEQ_NUM                       ", true, 3, 0));
    /**
     * Uses DataSource's ReferenceProperty with primarykeyFk true and optional false, so the data
     * source key is a mandatory part of this row's primary key.
     */
    public final DataSource.EntityProperties.ReferenceProperty dataSourceId = new DataSource.EntityProperties.ReferenceProperty(this, "dataSourceId", "D1_DATA_SRC_CHAR              ", "D1C465R1    ", "D1  ", true, false);
    /**
     * Passes the same two flags as dataSourceId, matching its role as the second key part.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DATA_SRC_CHAR              ", "D1C465R2    ", "D1  ", true, false);
    
    public final VersionProperty version = new VersionProperty(this, "D1_DATA_SRC_CHAR              ");
    
    /**
     * Same pattern as DataSource.EntityProperties.ReferenceProperty: the cached old value lets
     * wasChanged compare the current key against the previous one.
     */
    public static class ReferenceProperty extends DataSourceCharacteristic.EntityProperties.ReferencePropertyValue {
      private DataSourceCharacteristic.EntityProperties.ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder propertyHolder, String name, String tableName, String dbName, String owner, boolean primarykeyFk, boolean optional) {
        super(propertyHolder, name, tableName, dbName, owner, primarykeyFk, optional);
      }
      
      public DataSourceCharacteristic.EntityProperties.ReferencePropertyValue getOldValue() {
        // Created once and then reused, with the same holder, name, table, column, owner and flags
        // as this property.
        if (oldValue == null) {
          oldValue = new DataSourceCharacteristic.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        
        return oldValue;
      }
      
      public Condition wasChanged() { return isEqualTo(getOldValue()).not(); }
      public boolean isOldVersion() { return false; }
      public boolean isNewVersion() { return true; }
    }
    
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSourceCharacteristic> {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String name, String tableName, String dbName, String owner, boolean primaryKeyfk, boolean optionalFk) {
        super(propertyHolder, name, tableName, dbName, owner, primaryKeyfk, optionalFk);
      }
      
      /**
       * Compares with another characteristic reference value; the other overload compares with a
       * concrete DataSourceCharacteristic_Id.
       */
      public Condition isEqualTo(DataSourceCharacteristic.EntityProperties.ReferencePropertyValue divId) { return privateEqualTo(divId); }
      
      public Condition isEqualTo(DataSourceCharacteristic_Id id) {
        return privateEqualTo(id);
      }
      
      public String getReferencedTableName() { return "D1_DATA_SRC_CHAR"; }
    }
    
    /**
     * Passes dataSourceId into DataSource's public EntityProperties constructor, so the returned
     * holder reaches the parent through that key.
     */
    public final DataSource.EntityProperties lookOnParentDataSource() {
      return new DataSource.EntityProperties(dataSourceId);
    }
    
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }
    
    /**
     * Declared after all property fields so each entry is already initialised; listed order has
     * the value columns first and the key parts, id and version last.
     */
    private final Property[] ALL_PROPERTIES = {
      characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, searchCharacteristicValue, characteristicValueFK3, 

      characteristicValueFk4, sequence, dataSourceId, characteristicTypeId, id, version
    };
  }
}

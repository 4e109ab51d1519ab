/*
 * Defines a dated characteristic value attached to a device configuration as an interface of
 * accessors plus a nested EntityProperties holder describing its columns. The holder's key section
 * names the parent deviceConfigurationId, the characteristicTypeId and the effectiveDate, and the
 * three fetchId accessors return those same types. The holder lists eight string value columns,
 * the three key parts, id and version. DeviceConfiguration's Characteristics collection returns
 * this holder's static instance as its child properties. On each add or change, the separate
 * change handler reformats the ad hoc value and recomputes the search value.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/** The Domain Class for Characteristics of Device Configuration.
 * Displays the Characteristic Value, Adhoc Characteristic Value, Search Characteristic Value ,Characteristic Value Foreign Key1-5
 */
public interface DeviceConfigurationCharacteristic extends CompositeKeyedBusinessEntity<DeviceConfigurationCharacteristic>, OwnedChildEntity<DeviceConfigurationCharacteristic>, Versioned, Characteristic {
/**
 * This shared root holder is the same object that
 * DeviceConfiguration.EntityProperties.Characteristics.childProperties returns.
 */
public static final EntityProperties properties = new EntityProperties();
  
  public DeviceConfigurationCharacteristic_Id getId();
  
  /**
   * The return types of the three fetchId accessors match the key fields of the holder below: the
   * parent configuration, the characteristic type and a Date.
   */
  public DeviceConfiguration fetchIdDeviceConfiguration();
  
  public CharacteristicType fetchIdCharacteristicType();
  
  public Date fetchIdEffectiveDate();
  
  public String getCharacteristicValue();
  
  public String getAdhocCharacteristicValue();
  
  public String getCharacteristicValueForeignKey1();
  
  public String getCharacteristicValueFK2();
  
  public String getCharacteristicValueFK3();
  
  public String getCharacteristicValueFk4();
  
  public String getCharacteristicValueFK5();
  
  public String getSearchCharacteristicValue();
  
  public DeviceConfigurationCharacteristic_DTO getDTO();
  
  public static class EntityProperties extends PropertyHolder<DeviceConfigurationCharacteristic> {
    
	public EntityProperties(Property<DeviceConfigurationCharacteristic> referencingProperty) { super(referencingProperty); }
    
    private EntityProperties() { super(null); }
    
    @Override
    public String getEntityName() {
      return "deviceConfigurationCharacteristic";
    }
    
    @Override
    public final Property<DeviceConfigurationCharacteristic>[] getAllProperties() {
      // Returns a shallow copy, as in the parent holder, so the shared array cannot be altered
      // through it.
      return ALL_PROPERTIES.clone();
    }

    /**
     * All value columns pass false as the fifth metadata argument. characteristicValue has length
     * 16, the ad hoc value allows 254 and the foreign-key and search values allow 50; the DTO
     * setters repeat the 254 and 50 limits.
     */
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue",
      "D1_DVC_CFG_CHAR               ", "CHAR_VAL                      ", false, 16, 0));
    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
      "D1_DVC_CFG_CHAR               ", "ADHOC_CHAR_VAL                ", false, 254, 0));
    /**
     * The foreign-key property names differ in case (ForeignKey1, FK2, Fk4). The same spellings
     * appear in the interface getters and in the DTO's modifyVarCharString calls, so they are used
     * as they stand.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
      "D1_DVC_CFG_CHAR               ", "CHAR_VAL_FK1                  ", false, 50, 0));
    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2",
      "D1_DVC_CFG_CHAR               ", "CHAR_VAL_FK2                  ", false, 50, 0));
    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3",
      "D1_DVC_CFG_CHAR               ", "CHAR_VAL_FK3                  ", false, 50, 0));
    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4",
      "D1_DVC_CFG_CHAR               ", "CHAR_VAL_FK4                  ", false, 50, 0));
    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5",
      "D1_DVC_CFG_CHAR               ", "CHAR_VAL_FK5                  ", false, 50, 0));
    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue",
      "D1_DVC_CFG_CHAR               ", "SRCH_CHAR_VAL                 ", false, 50, 0));
    
    // Key fields
    public final DeviceConfiguration.EntityProperties.ReferenceProperty deviceConfigurationId = new DeviceConfiguration.EntityProperties.ReferenceProperty(this, "deviceConfigurationId", "D1_DVC_CFG_CHAR               ",
       "D1M245R1    ", "D1  ", true, false);
    /**
     * deviceConfigurationId above passes true as FKPKProperty and false as optionalFKProperty,
     * which marks the parent reference as part of this entity's key. This reference passes the
     * same two flags to CharacteristicType's own reference class.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DVC_CFG_CHAR               ",
       "D1M245R3    ", "D1  ", true, false);
    /**
     * The date part of the key, and the only scalar property whose fifth metadata argument is
     * true.
     */
    public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this, "effectiveDate",
      "D1_DVC_CFG_CHAR               ", "EFFDT                         ", true, 10, 0));
    
    // Var
    public final IdProperty<DeviceConfigurationCharacteristic> id = new IdProperty<DeviceConfigurationCharacteristic>(this, "D1_DVC_CFG_CHAR               ", "D1M245P0    ", "D1  ");
    public final VersionProperty version = new VersionProperty(this, "D1_DVC_CFG_CHAR               ");
    
    
    /**
     * Builds a parent-side holder through DeviceConfiguration's public constructor, rooted at
     * deviceConfigurationId, so conditions can be stated on the parent's columns from a
     * characteristic. A new holder is made on each call.
     */
    public final DeviceConfiguration.EntityProperties lookOnParentDeviceConfiguration() {
      return (new DeviceConfiguration.EntityProperties(this.deviceConfigurationId));
    }
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return (new CharacteristicType.EntityProperties((Property)this.characteristicTypeId));
    }
    
    // Refs/FKs
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceConfigurationCharacteristic> {
      /**
       * Unlike the parent's version, the holder parameter is typed to this entity rather than a
       * wildcard, so only holders of characteristics can create these references.
       */
      public ReferencePropertyValue(PropertyHolder<DeviceConfigurationCharacteristic> propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean FKPKProperty, boolean optionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, FKPKProperty, optionalFKProperty);
      }
      
      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }
      
      public Condition isEqualTo(DeviceConfigurationCharacteristic_Id value) {
        return privateEqualTo(value);
      }
      
      @Override
      public String getReferencedTableName() {
        // Returns the bare table name, which matches the table given to DeviceConfiguration's
        // characteristics collection once its padding is removed.
        return "D1_DVC_CFG_CHAR";
      }
    }
    
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder<DeviceConfigurationCharacteristic> propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean FKPKProperty, boolean optionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, FKPKProperty, optionalFKProperty);
      }
      
      /**
       * Uses the same lazy, cached old-value scheme as DeviceConfiguration: the object is created
       * once from this property's metadata and reused by wasChanged.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null)
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                                                getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        return oldValue;
      }
      
      
      public Condition wasChanged() {
        ReferencePropertyValue oldValue = getOldValue();
        return this.isEqualTo(oldValue).not();
      }
      
      public boolean isOldVersion() {
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
    }
    
    /**
     * Built after every field it names, since instance initializers run in textual order. It lists
     * thirteen properties, and any new field must be added here for getAllProperties to report it.
     */
    private final Property<DeviceConfigurationCharacteristic>[] ALL_PROPERTIES = new Property[] { 
        characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1,
        characteristicValueFK2, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, searchCharacteristicValue,
        effectiveDate, deviceConfigurationId, characteristicTypeId, id, version
    };
  }
}

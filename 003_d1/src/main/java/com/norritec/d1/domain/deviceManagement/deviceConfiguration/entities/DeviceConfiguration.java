/*
 * Defines the device configuration entity as an interface of read accessors plus a nested
 * EntityProperties holder that describes each persisted column, reference and child collection as
 * a typed property object. One static instance, properties, is the root description of the entity.
 * Other holders build further instances through the public constructor when they reach this entity
 * over a reference, as the lookOn methods here do for the entities this one references.
 * Characteristics and Logs point at the child entities' holders, and ReferenceProperty pairs a
 * reference with a lazily created old value so a condition can test whether it changed.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

import java.util.List;
import java.util.Map;

/** The Domain Class for Device Configuration 
 * Displays the Effective Date Time , Status , Status Date Time , Creation Date Time, Business Object Data Area and links other major child entities- Characteristics and Logs.
 */
public interface DeviceConfiguration extends SimpleKeyedBusinessEntity<DeviceConfiguration>, SessionManagedEntity, Versioned {
/**
 * Interface fields are implicitly static and final, so this single holder is shared by every
 * caller that needs the root description of the entity. It is built through the private
 * constructor with a null referencing property.
 */
public static final EntityProperties properties = new EntityProperties();

  /**
   * Property to reference the Id of Device Configuration.
   * 
   * @return      The id of the Device Configuration.
   */
  public DeviceConfiguration_Id getId();
  
  public DateTime getEffectiveDateTime();
  
  public String getStatus();
  
  public DateTime getStatusDateTime();
  
  public DateTime getCreationDateTime();
  
  public String getBusinessObjectDataArea();
  
  public BusinessObject getBusinessObject();
  
  public DeviceConfigurationType getDeviceConfigurationType();
  
  public Device getDevice();
  
  public TimeZone getTimeZone();

  /**
   * Returns only the key of the status reason; fetchStatusReason below returns the
   * BusinessObjectStatusReason entity type instead, matching the statusReasonId reference property
   * in the holder.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId();
  
  public BusinessObjectStatusReason fetchStatusReason();
  
  public DeviceConfigurationCharacteristics getCharacteristics();
  
  public DeviceConfigurationCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);
  
  public DeviceConfigurationLogs getLogs();
  
  public DeviceConfiguration_DTO getDTO();
  
  public List<MeasuringComponent> retrieveMeasuringComponents(IntervalScalarLookup intervalScalar);
  
  public InstallEvent retrieveCurrentInstallationInformation(DateTime dateTime);

  public void setInstallEventMap(Map<String, InstallEvent> installEventMap);
  
  public static class EntityProperties extends PropertyHolder<DeviceConfiguration> {
    
	/**
	 * Used when another holder reaches this entity through a reference.
	 * DeviceConfigurationCharacteristic.lookOnParentDeviceConfiguration passes its
	 * deviceConfigurationId here, so the properties below are read through that reference.
	 */
	public EntityProperties(Property<DeviceConfiguration> referencingProperty) { super(referencingProperty); }
    
    /**
     * Private, so the only holder built with a null referencing property is the static properties
     * field.
     */
    private EntityProperties() { super(null); }
    
    @Override
    public String getEntityName() {
      return "deviceConfiguration";
    }
    
    @Override
    public final Property<DeviceConfiguration>[] getAllProperties() {
      // Returns a clone so a caller that writes into the array cannot alter the list shared by
      // every use of this holder. An array clone is shallow, so the property objects themselves
      // are still shared.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each scalar property carries its Java name, the table and column names as space-padded
     * fixed-width strings, and further arguments passed unchanged to SinglePropertyStaticMetadata.
     * Every column here passes false as the fifth argument, which the characteristic holder sets
     * true only on its effectiveDate key part.
     */
    public final DateTimeProperty effectiveDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "effectiveDateTime",
      "D1_DVC_CFG                    ", "EFF_DTTM                      ", false, 26, 0));
    public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
      "D1_DVC_CFG                    ", "BO_STATUS_CD                  ", false, 12, 0));
    public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "statusDateTime",
      "D1_DVC_CFG                    ", "STATUS_UPD_DTTM               ", false, 26, 0));
    public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime",
      "D1_DVC_CFG                    ", "CRE_DTTM                      ", false, 26, 0));
    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
      "D1_DVC_CFG                    ", "BO_DATA_AREA                  ", false, 1073741824, 0));
    /**
     * References are built by the referenced entity's own ReferenceProperty class, naming this
     * table as the owning one. Both trailing flags are false here; the characteristic holder's
     * parent reference passes true as FKPKProperty instead.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_DVC_CFG                    ",
       "D1M244R4    ", "D1  ", false, false);
    public final DeviceConfigurationType.EntityProperties.ReferenceProperty deviceConfigurationTypeId = new DeviceConfigurationType.EntityProperties.ReferenceProperty(this, "deviceConfigurationTypeId", "D1_DVC_CFG                    ",
       "D1M244R1    ", "D1  ", false, false);
    public final Device.EntityProperties.ReferenceProperty deviceId = new Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_DVC_CFG                    ",
       "D1M244R3    ", "D1  ", false, false);
    public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(this, "timeZoneId", "D1_DVC_CFG                    ",
       "D1M244R2    ", "D1  ", false, false);
    /**
     * The only reference in this holder that passes true as its last flag.
     */
    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_DVC_CFG                    ",
       "D1M244R5    ", "D1  ", false, true);
    
    // RsrcAssn
    public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_DVC_CFG_CHAR               ");
    /**
     * Each child collection carries the child table's name and resolves to the child entity's
     * static holder through childProperties.
     */
    public final Logs logs = new Logs(this, "logs", "D1_DVC_CFG_LOG                ");
    
    // Var
    public final IdProperty<DeviceConfiguration> id = new IdProperty<DeviceConfiguration>(this, "D1_DVC_CFG                    ", "D1M244P0    ", "D1  ");
    public final VersionProperty version = new VersionProperty(this, "D1_DVC_CFG                    ");
    
    // Look ons
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      // Each lookOn method builds a fresh holder rooted at the matching reference field, so the
      // properties reached through it describe the referenced entity's columns as seen from this
      // one. A new object is created on every call rather than cached.
      return (new BusinessObject.EntityProperties((Property)this.businessObjectId));
    }
    public final DeviceConfigurationType.EntityProperties lookOnDeviceConfigurationType() {
      return (new DeviceConfigurationType.EntityProperties(this.deviceConfigurationTypeId));
    }
    public final Device.EntityProperties lookOnDevice() {
      return (new Device.EntityProperties(this.deviceId));
    }
    public final TimeZone.EntityProperties lookOnTimeZone() {
      return (new TimeZone.EntityProperties((Property)this.timeZoneId));
    }
    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return (new BusinessObjectStatusReason.EntityProperties((Property)this.statusReasonId));
    }
    
    /**
     * The constructor is package-private, so only code in this package, such as the field
     * initializer above, creates these collection properties.
     */
    public static class Characteristics extends ChildCollectionProperty<DeviceConfiguration, DeviceConfigurationCharacteristic> {
      Characteristics(PropertyHolder<DeviceConfiguration> propertyHolder, String propertyName, String tableName) {
        super(propertyHolder, propertyName, tableName);
      }
      
      public DeviceConfigurationCharacteristic.EntityProperties childProperties() {
        // Returns the child's shared static holder, not one rooted at this collection.
        return DeviceConfigurationCharacteristic.properties;
      }
      
      @Override
      public PropertyHolder<DeviceConfigurationCharacteristic> getAbstractChildProperties() {
        // This override is required by ChildCollectionProperty. It delegates to the typed
        // accessor, so both methods return the same holder.
        return this.childProperties();
      }
    }
    
    public static class Logs extends ChildCollectionProperty<DeviceConfiguration, DeviceConfigurationLog> {
        Logs(PropertyHolder<DeviceConfiguration> propertyHolder, String propertyName, String tableName) {
          super(propertyHolder, propertyName, tableName);
        }
        
        public DeviceConfigurationLog.EntityProperties childProperties() {
          return DeviceConfigurationLog.properties;
        }
        
        @Override
        public PropertyHolder<DeviceConfigurationLog> getAbstractChildProperties() {
          return this.childProperties();
        }
    }
    
    // Refs/FKs
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceConfiguration> {
      /**
       * Describes a column that references a device configuration from any holder, hence the
       * wildcard holder type. The characteristic holder uses the ReferenceProperty subclass of it
       * for its parent key.
       */
      public ReferencePropertyValue(PropertyHolder<?> propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean FKPKProperty, boolean optionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, FKPKProperty, optionalFKProperty);
      }
      
      public Condition isEqualTo(ReferencePropertyValue value) {
        // Both isEqualTo overloads delegate to the inherited privateEqualTo, so a reference can be
        // compared with another reference column or with a concrete DeviceConfiguration_Id.
        return privateEqualTo(value);
      }
      
      public Condition isEqualTo(DeviceConfiguration_Id value) {
        return privateEqualTo(value);
      }
      
      @Override
      public String getReferencedTableName() {
        // Returns the bare table name, whereas the metadata strings above are padded with trailing
        // spaces.
        return "D1_DVC_CFG";
      }
    }
    
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Created lazily by getOldValue and then reused, so every wasChanged call compares against
       * the same object.
       */
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder<?> propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean FKPKProperty, boolean optionalFKProperty) {
        super(propertyHolder, propertyName, tableName, dbName, owner, FKPKProperty, optionalFKProperty);
      }
      
      public ReferencePropertyValue getOldValue() {
        // Built from this property's own metadata, so it names the same column and flags. It is a
        // plain ReferencePropertyValue, not another ReferenceProperty.
        if (oldValue == null)
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                                                getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        return oldValue;
      }
      
      
      public Condition wasChanged() {
        ReferencePropertyValue oldValue = getOldValue();
        // A reference counts as changed when it is not equal to its old value: the equality
        // condition against the old-value object is built first and then negated.
        return this.isEqualTo(oldValue).not();
      }
      
      public boolean isOldVersion() {
        // This object always answers as the new version; the prior state is represented by the
        // separate object returned from getOldValue.
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
    }
    
    /**
     * Declared after every property field it names, because instance initializers run in textual
     * order; placing it earlier would fill the array with nulls. It lists all fourteen property
     * fields, and a new property left out of it would be missing from getAllProperties.
     */
    private final Property<DeviceConfiguration>[] ALL_PROPERTIES = new Property[] { 
        effectiveDateTime, status, statusDateTime, creationDateTime, businessObjectDataArea, businessObjectId, deviceConfigurationTypeId,
        deviceId, timeZoneId, characteristics, logs, statusReasonId, id, version 
    };
  }
}

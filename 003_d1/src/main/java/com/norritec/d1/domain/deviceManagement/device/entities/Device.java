/*
 * Describes the Device entity, a row of D1_DVC, as an interface of getters and fetch methods plus
 * a nested EntityProperties metadata holder. EntityProperties maps each Java property to a table
 * and column, links foreign keys to other entities, and declares child collections for
 * characteristics, identifiers and logs held in their own tables. A single static instance,
 * properties, describes Device directly. Further instances are built from a reference property
 * when another entity navigates to Device, as DeviceCharacteristic.lookOnParentDevice does. The
 * nested ReferenceProperty and ReferencePropertyValue let other entities declare a foreign key to
 * D1_DVC and test whether it changed.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ArmingRequiredLookup;
import com.norritec.d1.api.lookup.HeadEndRegistrationLookup;
import com.norritec.d1.api.lookup.IncomingDataShiftLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer;
import com.norritec.d1.domain.admin.manufacturer.entities.DeviceManufacturer_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;

/**
 * D1_DVC: Root entity for the Device BO which represents a device (e.g., meter/switch/sensor).
 */
public interface Device extends SimpleKeyedBusinessEntity<Device>, SessionManagedEntity, Versioned {

  /**
   * Shared metadata instance built through the private constructor with no referencing property,
   * so it describes Device reached directly rather than through another entity's foreign key.
   */
  static final EntityProperties properties = new EntityProperties();

  Device_Id getId();

  String getModel();

  IncomingDataShiftLookup getIncomingDataShift();

  String getStatus();

  DateTime getStatusDateTime();

  DateTime getCreationDateTime();
  
  String getBusinessObjectDataArea();

  ArmingRequiredLookup getArmingRequired();

  HeadEndRegistrationLookup getHeadEndRegistration();

  String getCommandSet();

  BusinessObject getBusinessObject();

  DeviceType getDeviceType();

  /**
   * Status reason, service provider and manufacturer are each exposed as an id getter plus a fetch
   * method for the entity, while business object and device type are returned as entities
   * directly.
   */
  BusinessObjectStatusReason_Id getStatusReasonId();

  BusinessObjectStatusReason fetchStatusReason();

  ServiceProviderD1_Id getServiceProviderId();

  ServiceProviderD1 fetchServiceProvider();

  DeviceManufacturer_Id getManufacturerId();

  DeviceManufacturer fetchManufacturer();

  /**
   * Child collections whose metadata comes from the characteristics, identifiers and logs
   * properties declared in EntityProperties.
   */
  DeviceCharacteristics getCharacteristics();

  DeviceCharacteristic getEffectiveCharacteristic(CharacteristicType cht);

  DeviceIdentifiers getIdentifiers();

  DeviceLogs getLogs();

  Device_DTO getDTO();

  /**
   * Retrieve device installation information
   * 
   * @param installationDate Date to retrieve device installation
   * @return Installation event entity
   */
  InstallEvent retrieveCurrentInstallationInformation(DateTime installationDate);

  /**
   * Retrieve device current characteristic-value
   * 
   * @param characteristic Characteristic and its value
   */
  RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData characteristic);

  public String getInfo();

  public static class EntityProperties extends PropertyHolder<Device> {

    /**
     * Binds the holder to a reference property of another entity, so it describes Device as
     * reached through that reference; DeviceCharacteristic.lookOnParentDevice passes its deviceId
     * here.
     */
    public EntityProperties(Property<Device> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, so only code inside Device can create a holder with no referencing property, as the
     * static properties field does.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "device";
    }

    /**
     * Returns a copy of ALL_PROPERTIES so a caller that changes or reorders the array cannot alter
     * the shared list; the Property objects themselves are shared, not copied.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each simple property pairs its name string, which must match the field name, with
     * space-padded table and column names; new properties should follow the same padded form as
     * their neighbours.
     */
    public final StringProperty model = new StringProperty(new SinglePropertyStaticMetadata(this, "model",
        "D1_DVC                        ", "D1_MODEL_CD                   ", false, 30, 0));

    public final LookupProperty<IncomingDataShiftLookup> incomingDataShift = new LookupProperty<IncomingDataShiftLookup>(new SinglePropertyStaticMetadata(
        this, "incomingDataShift", "D1_DVC                        ", "IN_DATA_SHIFT_FLG             ", false, 4, 0));

    public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status",
        "D1_DVC                        ", "BO_STATUS_CD                  ", false, 12, 0));

    public final DateTimeProperty statusDateTime = new DateTimeProperty( new SinglePropertyStaticMetadata(this, "statusDateTime",
        "D1_DVC                        ", "STATUS_UPD_DTTM               ", false, 26, 0));
    
    public final DateTimeProperty creationDateTime = new DateTimeProperty( new SinglePropertyStaticMetadata(this, "creationDateTime",
    	"D1_DVC                        ", "CRE_DTTM                      ", false, 26, 0));
    
    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
        "D1_DVC                        ", "BO_DATA_AREA                  ", false, 1073741824, 0));
    
    public final LookupProperty<ArmingRequiredLookup> armingRequired = new LookupProperty<ArmingRequiredLookup>(new SinglePropertyStaticMetadata(
        this, "armingRequired", "D1_DVC                        ", "ARMING_REQ_FLG                ", false, 4, 0));

    public final LookupProperty<HeadEndRegistrationLookup> headEndRegistration = new LookupProperty<HeadEndRegistrationLookup>(new SinglePropertyStaticMetadata(
        this, "headEndRegistration", "D1_DVC                        ", "HEAD_END_REGISTR_STATUS_FLG   ", false, 4, 0));

    public final StringProperty commandSet = new StringProperty(new SinglePropertyStaticMetadata(this, "commandSet",
        "D1_DVC                        ", "D1_CMD_SET_CD                 ", false, 30, 0));

    /**
     * Foreign keys reuse the referenced entity's own ReferenceProperty class, declared in that
     * entity's EntityProperties the way Device declares its own further down; each has a lookOn
     * method that opens the target's metadata through it.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this,
        "businessObjectId", "D1_DVC                        ", "D1M235R1    ", "D1  ", false, false);

    public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(this,
        "deviceTypeId", "D1_DVC                        ", "D1M235R3    ", "D1  ", false, false);

    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
        this, "statusReasonId", "D1_DVC                        ", "D1M235R2    ", "D1  ", false, true);

    public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
        this, "serviceProviderId", "D1_DVC                        ", "D1M235R5    ", "D1  ", false, true);

    public final DeviceManufacturer.EntityProperties.ReferenceProperty manufacturerId = new DeviceManufacturer.EntityProperties.ReferenceProperty(
        this, "manufacturerId", "D1_DVC                        ", "D1M235R6    ", "D1  ", false, true);

    /**
     * Each child collection names its child table; the collection classes below hand out the child
     * entity's static properties object.
     */
    public final Characteristics characteristics = new Characteristics(this, "characteristics",
        "D1_DVC_CHAR                   ");

    public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_DVC_IDENTIFIER             ");

    public final Logs logs = new Logs(this, "logs", "D1_DVC_LOG                    ");

    public final IdProperty<Device> id = new IdProperty<Device>(this, "D1_DVC                        ",
        "D1M235P0    ", "D1  ");

    public final VersionProperty version = new VersionProperty(this, "D1_DVC                        ");

    /**
     * Builds a new BusinessObject holder bound to businessObjectId on every call, so properties
     * reached this way describe the business object this device refers to.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property) this.businessObjectId);
    }

    public final DeviceType.EntityProperties lookOnDeviceType() {
      return new DeviceType.EntityProperties(this.deviceTypeId);
    }

    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties((Property) this.statusReasonId);
    }

    public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
      return new ServiceProviderD1.EntityProperties(this.serviceProviderId);
    }

    public final DeviceManufacturer.EntityProperties lookOnManufacturer() {
      return new DeviceManufacturer.EntityProperties(this.manufacturerId);
    }

    /**
     * Must stay below every property field: instance initializers run in declaration order, so
     * moving it up would store nulls. Each of the 19 property fields above appears here exactly
     * once; a new property must be added here too or getAllProperties will not report it.
     */
    private final Property[] ALL_PROPERTIES = { model, incomingDataShift, status, statusDateTime, creationDateTime,
        businessObjectDataArea, armingRequired, headEndRegistration, commandSet, businessObjectId, deviceTypeId,
        characteristics, identifiers, logs, statusReasonId, serviceProviderId, manufacturerId, id, version };

    /**
     * Collection of DeviceCharacteristic rows in D1_DVC_CHAR; childProperties returns the shared
     * DeviceCharacteristic.properties, not a holder bound to this collection.
     */
    public static class Characteristics extends ChildCollectionProperty {

      Characteristics(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public DeviceCharacteristic.EntityProperties childProperties() {
        return DeviceCharacteristic.properties;
      }

      /**
       * Returns the same instance as childProperties, only through the untyped PropertyHolder
       * type.
       */
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Same pattern for DeviceIdentifier rows in D1_DVC_IDENTIFIER.
     */
    public static class Identifiers extends ChildCollectionProperty {

      Identifiers(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public DeviceIdentifier.EntityProperties childProperties() {
        return DeviceIdentifier.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Same pattern for DeviceLog rows in D1_DVC_LOG.
     */
    public static class Logs extends ChildCollectionProperty {

      Logs(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public DeviceLog.EntityProperties childProperties() {
        return DeviceLog.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Foreign-key property another entity declares to point at a Device, as
     * DeviceCharacteristic.deviceId does; it reports itself as the new version and compares itself
     * with a lazily built old-value twin.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      /**
       * Created on the first getOldValue call and kept, so later calls return the same object.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isPK, boolean optional) {
        super(holder, propertyName, tableName, dbName, owner, isPK, optional);
      }

      /**
       * Copies holder, property name, table, database name, owner and both flags from this
       * property so the twin describes the same column; being a plain ReferencePropertyValue, it
       * has no old value of its own.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
              getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * A Condition rather than a boolean, so it can be combined with other conditions; here
       * equality with the old value is negated with not().
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This object stands for the current value; the getOldValue twin is a ReferencePropertyValue
       * and does not override these two methods.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Both isEqualTo overloads delegate to privateEqualTo, one comparing with another reference
     * property, the other with a concrete Device_Id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<Device> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isPK, boolean optional) {
        super(holder, propertyName, tableName, dbName, owner, isPK, optional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(Device_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Unpadded, unlike the space-padded table names passed to the constructors.
       */
      public String getReferencedTableName() {
        return "D1_DVC";
      }
    }
  }
}

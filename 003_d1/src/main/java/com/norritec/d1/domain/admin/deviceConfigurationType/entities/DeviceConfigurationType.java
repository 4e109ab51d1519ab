/*
 * Declares the device configuration type entity contract and its static property metadata, which
 * pairs each property with a table name and a database name so callers can build typed conditions
 * on it. The shared properties singleton is the root holder. The lookOn methods build further
 * holders chained through a reference property, so conditions can reach the business object, the
 * master business object or the service type. Two child collections, characteristics and valid MC
 * types, point at their children's own property singletons.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import java.util.List;

public interface DeviceConfigurationType extends SimpleKeyedBusinessEntity<DeviceConfigurationType>, SessionManagedEntity, LocaleDependentBusinessEntity<DeviceConfigurationType>, Versioned {
  /**
   * Root metadata singleton shared by every caller; it is built with the private constructor, so
   * it has no referencing property.
   */
  public static final EntityProperties properties = new EntityProperties();

  public DeviceConfigurationType_Id getId();

  public String getBusinessObjectDataArea();

  public BusinessObject getBusinessObject();

  /**
   * Returns the Master Business Object.
   */
  public BusinessObject getMasterBusinessObject();

  public ServiceTypeD1 getServiceType();

  public DeviceConfigurationTypeCharacteristics getCharacteristics();

  public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

  public DeviceConfigurationTypeValidMCTypes getValidMCTypes();

  public DeviceConfigurationType_DTO getDTO();

  /**
   * This function returns DeviceConfigurationType_Language.
   */
  public DeviceConfigurationType_Language fetchLanguageEntity();

  /**
   * This function returns description in the current language.
   */
  public String fetchLanguageDescription();

  public static class EntityProperties extends PropertyHolder<DeviceConfigurationType> {
    /**
     * Chains this holder to a reference property held by another holder, as the characteristic
     * holder does by passing its deviceConfigurationTypeId from
     * lookOnParentDeviceConfigurationType.
     */
    public EntityProperties(Property<DeviceConfigurationType> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, so the only root holder without a referencing property is the static properties
     * singleton.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "deviceConfigurationType";
    }

    /**
     * Returns a copy of the array, so a caller that overwrites or reorders entries cannot change
     * what later calls see; the Property objects themselves are shared.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    public final StringProperty businessObjectDataArea = new StringProperty(
        new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
            "D1_DVC_CFG_TYPE               ", "BO_DATA_AREA                  ",
            false, 0x40000000, 0));

    /**
     * The business object, master business object and service type references all pass false for
     * isPK and isOptional, so none is a key part, unlike the references in the characteristic
     * holder.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
        this, "businessObjectId", "D1_DVC_CFG_TYPE               ",
        "D1C248R2    ", "D1  ", false, false);

    public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
        this, "masterBusinessObjectId", "D1_DVC_CFG_TYPE               ",
        "D1C248R3    ", "D1  ", false, false);

    public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(
        this, "serviceTypeId", "D1_DVC_CFG_TYPE               ",
        "D1C248R1    ", "D1  ", false, false);

    /**
     * Its table argument is the separate _L language table rather than the main table, unlike
     * every other column property here.
     */
    public final StringProperty languageDescription = new StringProperty(
        new SinglePropertyStaticMetadata(this, "languageDescription",
            "D1_DVC_CFG_TYPE_L             ", "DESCR100                      ",
            false, 100, 0, true));

    /**
     * Child collection over the characteristic table; its child metadata comes from the child's
     * own static singleton through Characteristics.childProperties.
     */
    public final Characteristics characteristics = new Characteristics(this,
        "characteristics", "D1_DVC_CFG_TYPE_CHAR          ");

    public final ValidMCTypes validMCTypes = new ValidMCTypes(this,
        "validMCTypes", "D1_DVC_CFG_TYPE_MC_TYPE       ");

    public final IdProperty<DeviceConfigurationType> id = new IdProperty<DeviceConfigurationType>(
        this, "D1_DVC_CFG_TYPE               ", "D1C248P0    ", "D1  ");

    public final VersionProperty version = new VersionProperty(this,
        "D1_DVC_CFG_TYPE               ");

    /**
     * Builds a new holder on each call, chained through businessObjectId, so conditions on
     * business object properties are reached through that reference; nothing is cached.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties(this.businessObjectId);
    }

    public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {
      return new BusinessObject.EntityProperties(this.masterBusinessObjectId);
    }

    public final ServiceTypeD1.EntityProperties lookOnServiceType() {
      return new ServiceTypeD1.EntityProperties(this.serviceTypeId);
    }

    /**
     * Must stay below every property field, because instance initializers run in textual order and
     * moving it higher would fill the array with nulls. A newly added property must also be listed
     * here, or getAllProperties will leave it out.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
        this.businessObjectDataArea, this.businessObjectId,
        this.masterBusinessObjectId, this.serviceTypeId, this.languageDescription,
        this.characteristics, this.validMCTypes, this.id, this.version, };

    /**
     * Links the collection to the child's metadata singleton; getAbstractChildProperties hands
     * back the same object through the untyped PropertyHolder signature.
     */
    public static class Characteristics extends ChildCollectionProperty {
      Characteristics(PropertyHolder parentProperties, String localName,
          String tableName) {
        super(parentProperties, localName, tableName);
      }

      public DeviceConfigurationTypeCharacteristic.EntityProperties childProperties() {
        return DeviceConfigurationTypeCharacteristic.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    public static class ValidMCTypes extends ChildCollectionProperty {
      ValidMCTypes(PropertyHolder parentProperties, String localName,
          String tableName) {
        super(parentProperties, localName, tableName);
      }

      public DeviceConfigurationTypeValidMCType.EntityProperties childProperties() {
        return DeviceConfigurationTypeValidMCType.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * New-value side of a reference to this entity, held as a field by other holders; it can
     * produce one old-value twin for change conditions.
     */
    public static class ReferenceProperty extends
        DeviceConfigurationType.EntityProperties.ReferencePropertyValue {
      public ReferenceProperty(PropertyHolder parentProperties,
          String localName, String tableName, String dbName, String owningEntityName,
          boolean isPK, boolean isOptional) {
        super(parentProperties, localName, tableName, dbName, owningEntityName,
            isPK, isOptional);
      }

      /**
       * Returns an uninitialized object that represents the old value of this property. This is used in building
       * compare-and-swap styled conditions.
       */
      public DeviceConfigurationType.EntityProperties.ReferencePropertyValue getOldValue() {
        // Builds the twin only on the first call, copying this property's holder, names, owner and
        // key flags, then caches it, so every later call and every wasChanged condition reuse the
        // same instance.
        if (this.oldValue == null) {
          this.oldValue = new DeviceConfigurationType.EntityProperties.ReferencePropertyValue(
              getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
              getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * returns a condition that tests if this property has been changed. It is equivalent to calling
       * isEqualTo(getOldValue()).not().
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * These fixed answers mark this object as the new value; the cached twin is a plain
       * ReferencePropertyValue, which has no such overrides here.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

      private ReferencePropertyValue oldValue;
    }

    /**
     * The typed overloads below accept only another reference to this entity or its id before
     * handing off to privateEqualTo.
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<DeviceConfigurationType> {
      public ReferencePropertyValue(PropertyHolder parentProperties,
          String localName, String tableName, String dbName, String owningEntityName,
          boolean isPK, boolean isOptional) {
        super(parentProperties, localName, tableName, dbName, owningEntityName, isPK,
            isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue reference) {
        return privateEqualTo(reference);
      }

      public Condition isEqualTo(DeviceConfigurationType_Id key) {
        return privateEqualTo(key);
      }

      /**
       * Bare table name, without the trailing spaces that the table-name arguments above carry.
       */
      public String getReferencedTableName() {
        return "D1_DVC_CFG_TYPE";
      }
    }
  }
}

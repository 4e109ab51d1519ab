/*
 * Contract for the service point type entity: lookups, business objects, the service type, a
 * language description, and two child collections, characteristics and device types. The nested
 * EntityProperties lists each property with its table and column metadata so conditions can be
 * built over them. A single shared properties instance serves the entity itself. Other holders
 * build their own instance anchored on a referencing property. ReferenceProperty and
 * ReferencePropertyValue describe references that point at this entity, and Characteristics and
 * DeviceTypes tie each child table to its child entity's metadata.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ParentServicePointIndicatorLookup;
import com.norritec.d1.api.lookup.ServicePointCategoryLookup;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import java.util.List;

public abstract interface ServicePointTypeD1 extends SimpleKeyedBusinessEntity<ServicePointTypeD1>, SessionManagedEntity, LocaleDependentBusinessEntity<ServicePointTypeD1>, Versioned
{
  /**
   * This shared instance is created through the private constructor with a null referencing
   * property.
   */
  public static final EntityProperties properties = new EntityProperties();

  public abstract ServicePointTypeD1_Id getId();

  public abstract ParentServicePointIndicatorLookup getParentServicePointIndicator();

  public abstract String getBusinessObjectDataArea();

  public abstract ServicePointCategoryLookup getServicePointCategory();

  public abstract BusinessObject getMasterBusinessObject();

  public abstract BusinessObject getBusinessObject();

  public abstract ServiceTypeD1 getServiceType();

  public abstract ServicePointTypeD1Characteristics getCharacteristics();

  public abstract List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

  public abstract ServicePointTypeD1DeviceTypes getDeviceTypes();

  public abstract ServicePointTypeD1_DTO getDTO();

  public abstract ServicePointTypeD1_Language fetchLanguageEntity();

  public abstract String fetchLanguageDescription();

  /**
   * Holds one property object for each attribute of the entity; the public constructor anchors a
   * holder on a property that refers to this entity.
   */
  public static class EntityProperties extends PropertyHolder<ServicePointTypeD1>
  {
    public EntityProperties(Property<ServicePointTypeD1> referencingProperty)
    {
      super(referencingProperty);
    }

    private EntityProperties()
    {
      super(null);
    }

    public String getEntityName() {
      return "servicePointTypeD1";
    }

    /**
     * Returns a copy of the array, so callers cannot replace or reorder the entries in the shared
     * array.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * The table and column strings are passed exactly as written, trailing spaces included.
     */
    public final LookupProperty<ParentServicePointIndicatorLookup> parentServicePointIndicator = new LookupProperty(new SinglePropertyStaticMetadata(this, "parentServicePointIndicator", "D1_SP_TYPE                    ", "PARENT_SP_IND_FLG             ", false, 4, 0));
    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_SP_TYPE                    ", "BO_DATA_AREA                  ", false, 1073741824, 0));
    public final LookupProperty<ServicePointCategoryLookup> servicePointCategory = new LookupProperty(new SinglePropertyStaticMetadata(this, "servicePointCategory", "D1_SP_TYPE                    ", "SP_CATEGORY_FLG               ", false, 4, 0));

    public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "masterBusinessObjectId", "D1_SP_TYPE                    ", "D1C189R3    ", "D1  ", false, false);

    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_SP_TYPE                    ", "D1C189R2    ", "D1  ", false, false);

    public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(this, "serviceTypeId", "D1_SP_TYPE                    ", "D1C189R1    ", "D1  ", false, false);
    /**
     * Unlike the other scalar properties, this one is read from the separate language table and
     * passes an extra true argument.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_SP_TYPE_L                  ", "DESCR100                      ", false, 100, 0, true));

    /**
     * Each child collection names its own child table.
     */
    public final ServicePointTypeD1.EntityProperties.Characteristics characteristics = new ServicePointTypeD1.EntityProperties.Characteristics(this, "characteristics", "D1_SP_TYPE_CHAR               ");

    public final ServicePointTypeD1.EntityProperties.DeviceTypes deviceTypes = new ServicePointTypeD1.EntityProperties.DeviceTypes(this, "deviceTypes", "D1_SP_TYPE_DEVICE_TYPE        ");

    public final IdProperty<ServicePointTypeD1> id = new IdProperty(this, "D1_SP_TYPE                    ", "D1C189P0    ", "D1  ");
    public final VersionProperty version = new VersionProperty(this, "D1_SP_TYPE                    ");

    /**
     * Each lookOn method builds a fresh metadata holder for the referenced entity, anchored on the
     * matching reference property, so conditions can reach that entity's properties through the
     * reference.
     */
    public final BusinessObject.EntityProperties lookOnMasterBusinessObject()
    {
      return new BusinessObject.EntityProperties((Property)this.masterBusinessObjectId);
    }

    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property)this.businessObjectId);
    }

    public final ServiceTypeD1.EntityProperties lookOnServiceType() {
      return new ServiceTypeD1.EntityProperties(this.serviceTypeId);
    }

    /**
     * Java runs instance initializers in textual order, so this array must stay below the eleven
     * fields it lists, or it would capture nulls; any new property also has to be appended here to
     * show up in getAllProperties.
     */
    private final Property[] ALL_PROPERTIES = { this.parentServicePointIndicator, (Property)this.businessObjectDataArea, this.servicePointCategory, (Property)this.masterBusinessObjectId, (Property)this.businessObjectId, this.serviceTypeId, (Property)this.languageDescription, this.characteristics, this.deviceTypes, this.id, (Property)this.version };

    /**
     * Stands for the current value of a reference to a service point type; its companion
     * ReferencePropertyValue, with the same metadata, stands for the previous value.
     */
    public static class ReferenceProperty extends ServicePointTypeD1.EntityProperties.ReferencePropertyValue
    {
      private ServicePointTypeD1.EntityProperties.ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ServicePointTypeD1.EntityProperties.ReferencePropertyValue getOldValue() {
        // The old-value companion is created lazily on first use and then reused for later calls
        // on this instance.
        if (this.oldValue == null) {
          this.oldValue = new ServicePointTypeD1.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }

        return this.oldValue;
      }

      /**
       * A change is expressed as a condition meaning "not equal to the old value", built from this
       * property and its companion.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * These two flags mark this object as the new-value side; the cached companion from
       * getOldValue is the old-value side.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * A many-to-one value that can be compared with another reference value or with a
     * ServicePointTypeD1_Id; the referenced table name it reports is not padded.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointTypeD1>
    {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ServicePointTypeD1.EntityProperties.ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(ServicePointTypeD1_Id entity) {
        return privateEqualTo(entity);
      }

      public String getReferencedTableName()
      {
        return "D1_SP_TYPE";
      }
    }

    /**
     * Links the device types child table to the shared ServicePointTypeDeviceType metadata; the
     * constructor is package-private, so only code in this package creates one.
     */
    public static class DeviceTypes extends ChildCollectionProperty
    {
      DeviceTypes(PropertyHolder referencingEntity, String name, String tableName)
      {
        super(referencingEntity, name, tableName);
      }

      public ServicePointTypeDeviceType.EntityProperties childProperties() {
        return ServicePointTypeDeviceType.properties;
      }

      /**
       * Exposes the same child metadata under the untyped PropertyHolder type.
       */
      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }

    /**
     * Links the characteristics child table to the shared ServicePointTypeCharacteristicD1
     * metadata, in the same way DeviceTypes does for device types.
     */
    public static class Characteristics extends ChildCollectionProperty
    {
      Characteristics(PropertyHolder referencingEntity, String name, String tableName)
      {
        super(referencingEntity, name, tableName);
      }

      public ServicePointTypeCharacteristicD1.EntityProperties childProperties() {
        return ServicePointTypeCharacteristicD1.properties;
      }

      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }
  }
}

/*
 * Declares the service provider entity contract and its static property metadata. The single
 * EntityProperties instance in properties describes each column, reference and child collection
 * with table and column names, and ALL_PROPERTIES gathers them for getAllProperties. The nested
 * ChildCollectionProperty classes link to the child entities' own metadata. ReferenceProperty and
 * ReferencePropertyValue let other entities describe and compare a foreign key that points at a
 * service provider, including whether it changed.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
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
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ServiceProviderTypeLookup;

import java.util.List;

public abstract interface ServiceProviderD1 extends SimpleKeyedBusinessEntity<ServiceProviderD1>, SessionManagedEntity, LocaleDependentBusinessEntity<ServiceProviderD1>, Versioned
{
  /**
   * Shared metadata holder built through the private no-argument constructor, so it has no
   * referencing property.
   */
  public static final EntityProperties properties = new EntityProperties();

  public abstract ServiceProviderD1_Id getId();

  public abstract String getSprExtRefId();

  public abstract String getProductExternalId();

  public abstract String getBusinessObjectDataArea();

  public abstract DateTime getCreationDateTime();

  public abstract ServiceProviderTypeLookup getServiceProviderType();

  public abstract BusinessObject getBusinessObject();

  public abstract NotificationExternalId_Id getNotificationExternalId();

  public abstract NotificationExternalId fetchNotificationExternal();

  public abstract ServiceProviderD1ServiceProviderCharacteristics getServiceProviderCharacteristics();

  /**
   * Returns a raw List, so callers cast the elements themselves.
   */
  public abstract List getSortedServiceProviderCharacteristicsOfType(CharacteristicType paramCharacteristicType);

  public abstract ServiceProviderD1ProcessingMethod getProcessingMethod();

  public abstract ServiceProviderD1ServiceProviderDateBasedCharacteristic getServiceProviderDateBasedCharacteristic();

  /**
   * Takes a characteristic type and returns a single date-based characteristic for it rather than
   * the whole collection.
   */
  public abstract ServiceProviderDateBasedCharacteristic getEffectiveServiceProviderDateBasedCharacteristic(CharacteristicType paramCharacteristicType);

  public abstract ServiceProviderD1_DTO getDTO();

  public abstract ServiceProviderD1_Language fetchLanguageEntity();

  public abstract String fetchLanguageDescription();

  public static class EntityProperties extends PropertyHolder<ServiceProviderD1>
  {
    /**
     * Used only for the static properties instance; passing null means this holder is reached
     * directly, not through another entity's reference.
     */
    private EntityProperties()
    {
      super(null);
    }

    /**
     * Used when another entity's reference property leads here, the way lookOnBusinessObject leads
     * from here to BusinessObject.
     */
    public EntityProperties(Property<ServiceProviderD1> referencingProperty)
    {
      super(referencingProperty);
    }

    public String getEntityName()
    {
      return "serviceProviderD1";
    }

    public final Property[] getAllProperties() {
      // Returns a copy, so a caller that edits the array cannot change the shared list.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each metadata entry names the property, its table and its column; the table and column
     * strings are padded with trailing spaces to a fixed width.
     */
    public final StringProperty sprExtRefId = new StringProperty(new SinglePropertyStaticMetadata(this, "sprExtRefId", "D1_SPR                        ", "SPR_EXT_REF_ID                ", false, 60, 0));

    public final StringProperty productExternalId = new StringProperty(new SinglePropertyStaticMetadata(this, "productExternalId", "D1_SPR                        ", "PROD_EXT_ID                   ", false, 60, 0));

    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_SPR                        ", "BO_DATA_AREA                  ", false, 1073741824, 0));

    public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_SPR                        ", "CRE_DTTM                      ", false, 26, 0));

    public final LookupProperty<ServiceProviderTypeLookup> serviceProviderType = new LookupProperty(new SinglePropertyStaticMetadata(this, "serviceProviderType", "D1_SPR                        ", "SPR_TYPE_FLG                  ", false, 4, 0));

    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_SPR                        ", "D1C275R1    ", "D1  ", false, false);

    public final NotificationExternalId.EntityProperties.ReferenceProperty notificationExternalId = new NotificationExternalId.EntityProperties.ReferenceProperty(this, "notificationExternalId", "D1_SPR                        ", "D1C275R2    ", "D1  ", false, true);

    /**
     * Unlike the other columns, this one comes from the D1_SPR_L table and passes an extra true
     * flag to the metadata.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_SPR_L                      ", "DESCR100                      ", false, 100, 0, true));

    /**
     * Child collections take only a property name and the child table; their column details come
     * from the child's own metadata through childProperties.
     */
    public final ServiceProviderCharacteristics serviceProviderCharacteristics = new ServiceProviderCharacteristics(this, "serviceProviderCharacteristics", "D1_SPR_CHAR                   ");

    public final ProcessingMethod processingMethod = new ProcessingMethod(this, "processingMethod", "D1_PROC_MTHD                  ");

    public final ServiceProviderDateBasedCharacteristic serviceProviderDateBasedCharacteristic = new ServiceProviderDateBasedCharacteristic(this, "serviceProviderDateBasedCharacteristic", "D1_SPR_DT_CHAR                ");

    public final IdProperty<ServiceProviderD1> id = new IdProperty(this, "D1_SPR                        ", "D1C275P0    ", "D1  ");

    public final VersionProperty version = new VersionProperty(this, "D1_SPR                        ");

    public final BusinessObject.EntityProperties lookOnBusinessObject()
    {
      // Builds metadata for the referenced business object with businessObjectId as its
      // referencing property, so its properties are reached by way of this entity.
      return new BusinessObject.EntityProperties((Property)this.businessObjectId);
    }

    public final NotificationExternalId.EntityProperties lookOnNotificationExternal()
    {
      return new NotificationExternalId.EntityProperties((Property)this.notificationExternalId);
    }

    /**
     * Must stay below the property fields, because instance fields are initialised in textual
     * order and an earlier position would capture nulls. It lists all thirteen properties,
     * including the key and version.
     */
    private final Property[] ALL_PROPERTIES = { (Property)this.sprExtRefId, (Property)this.productExternalId, (Property)this.businessObjectDataArea, (Property)this.creationDateTime, this.serviceProviderType, (Property)this.businessObjectId, (Property)this.languageDescription, this.serviceProviderCharacteristics, this.processingMethod, this.serviceProviderDateBasedCharacteristic, (Property)this.notificationExternalId, this.id, (Property)this.version };

    public static class ProcessingMethod extends ChildCollectionProperty
    {
      /**
       * Package-private constructor, so only this holder creates the instance.
       */
      ProcessingMethod(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      /**
       * Returns the processing method entity's shared static metadata, named in full because this
       * nested class has the same simple name.
       */
      public com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod.EntityProperties childProperties()
      {
        return com.norritec.d1.domain.admin.processingMethod.entities.ProcessingMethod.properties;
      }

      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }

    public static class ServiceProviderDateBasedCharacteristic extends ChildCollectionProperty
    {
      ServiceProviderDateBasedCharacteristic(PropertyHolder holder, String propertyName, String tableName)
      {
        super(holder, propertyName, tableName);
      }

      /**
       * Fully qualified for the same reason: the nested class shares the child entity's simple
       * name.
       */
      public com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderDateBasedCharacteristic.EntityProperties childProperties()
      {
        return com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderDateBasedCharacteristic.properties;
      }

      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }

    public static class ServiceProviderCharacteristics extends ChildCollectionProperty
    {
      ServiceProviderCharacteristics(PropertyHolder holder, String propertyName, String tableName)
      {
        super(holder, propertyName, tableName);
      }

      /**
       * No qualification is needed here, since the nested class is ServiceProviderCharacteristics
       * and the child is ServiceProviderCharacteristic.
       */
      public ServiceProviderCharacteristic.EntityProperties childProperties()
      {
        return ServiceProviderCharacteristic.properties;
      }

      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }

    public static class ReferenceProperty extends ReferencePropertyValue
    {
      /**
       * Lazily built twin describing the same foreign key, standing for its value before the
       * change.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue()
      {
        // Created on first use with the same holder, names, owner and key flags, then reused on
        // every later call.
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }

        return this.oldValue;
      }

      public Condition wasChanged()
      {
        // True when the current value differs from the old one; for example, a reference moved
        // from one provider to another gives an unequal pair and so a true condition.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion()
      {
        // The reference itself is the new-value side; the old value is reached through
        // getOldValue.
        return false;
      }

      public boolean isNewVersion()
      {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServiceProviderD1>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads hand off to privateEqualTo, one comparing to another reference value, the
       * other to a fixed service provider id.
       */
      public Condition isEqualTo(ReferencePropertyValue other)
      {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(ServiceProviderD1_Id id)
      {
        return privateEqualTo(id);
      }

      public String getReferencedTableName() {
        // Returned without the space padding used in the table names passed to the metadata
        // constructors.
        return "D1_SPR";
      }
    }
  }
}

/*
 * Declares the read-only entity contract for an ImdControl record (status, to and creation
 * date-times, and references to a business object, a measuring component and a device
 * configuration), together with its static property metadata. The shared properties holder maps
 * each field to a column of table D1_IMD_CTRL and exposes typed property objects used to build
 * Condition expressions. Its lookOn methods step from a reference to the referenced entity's own
 * properties, and the nested reference classes let another entity point at this one and compare a
 * current value against an old one.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public abstract interface ImdControl extends SimpleKeyedBusinessEntity<ImdControl>, SessionManagedEntity {
  public abstract ImdControl_Id getId();

  public abstract String getStatus();

  public abstract DateTime getToDateTime();

  public abstract DateTime getCreationDateTime();

  public abstract BusinessObject getBusinessObject();

  public abstract MeasuringComponent getImdControlMeasuringComponent();

  /**
   * The device configuration is exposed as an id plus an explicit fetch, whereas the business
   * object and measuring component getters return the entities directly.
   */
  public abstract DeviceConfiguration_Id getImdControlDeviceConfigurationId();

  public abstract DeviceConfiguration fetchImdControlDeviceConfiguration();

  public abstract ImdControl_DTO getDTO();

  /**
   * Shared root holder, built through the private constructor with no referencing property, so
   * property paths built from it start at this entity itself.
   */
  public static final EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<ImdControl> {

    /**
     * Each lookOn method returns a new holder for the referenced entity whose referencing property
     * is this entity's foreign-key field, so conditions on the returned properties are reached
     * through that reference; a fresh holder is created on every call.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject()
    {
      return new BusinessObject.EntityProperties((Property) this.businessObjectId);
    }

    public final MeasuringComponent.EntityProperties lookOnImdControlMeasuringComponent()
    {
      return new MeasuringComponent.EntityProperties(this.imdControlMeasuringComponentId);
    }

    public final DeviceConfiguration.EntityProperties lookOnImdControlDeviceConfiguration()
    {
      return new DeviceConfiguration.EntityProperties(this.imdControlDeviceConfigurationId);
    }

    public String getEntityName()
    {
      return "imdControl";
    }

    public EntityProperties(Property<ImdControl> referencingProperty)
    {
      super(referencingProperty);
    }

    private EntityProperties()
    {
      super(null);
    }

    public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_IMD_CTRL                   ", "BO_STATUS_CD                  ", false, 12, 0));

    public final DateTimeProperty toDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "toDateTime", "D1_IMD_CTRL                   ", "D1_TO_DTTM                    ", false, 26, 0));

    public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_IMD_CTRL                   ", "CRE_DTTM                      ", false, 26, 0));

    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_IMD_CTRL                   ", "D1T418R4    ", "D1  ", false, false);

    public final MeasuringComponent.EntityProperties.ReferenceProperty imdControlMeasuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this, "imdControlMeasuringComponentId", "D1_IMD_CTRL                   ", "D1T418R3    ", "D1  ", false, false);

    /**
     * Of the three reference properties, only this one passes true as its last argument.
     */
    public final DeviceConfiguration.EntityProperties.ReferenceProperty imdControlDeviceConfigurationId = new DeviceConfiguration.EntityProperties.ReferenceProperty(this, "imdControlDeviceConfigurationId", "D1_IMD_CTRL                   ", "D1T418R2    ", "D1  ", false, true);

    public final IdProperty<ImdControl> id = new IdProperty(this, "D1_IMD_CTRL                   ", "D1T418P0    ", "D1  ");

    // Declared after the property fields so they are initialized when the array is built
    private final Property[] ALL_PROPERTIES = new Property[] { (Property) status, (Property) toDateTime, (Property) creationDateTime, (Property) businessObjectId, imdControlMeasuringComponentId, imdControlDeviceConfigurationId, id };

    /**
     * Returns a copy of the array, so callers may reorder or replace entries without changing the
     * holder's own list; the property objects inside are still shared.
     */
    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Describes a foreign key in another entity that points at an ImdControl row, so conditions
     * can compare that key with an id or with another such reference.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ImdControl>
    {
      /**
       * Returns the table name without the trailing spaces used in the column metadata above.
       */
      public String getReferencedTableName()
      {
        return "D1_IMD_CTRL";
      }

      public Condition isEqualTo(ImdControl_Id id) {
        return privateEqualTo(id);
      }

      public Condition isEqualTo(EntityProperties.ReferencePropertyValue property)
      {
        return privateEqualTo(property);
      }

      public ReferencePropertyValue(PropertyHolder referencingEntity, String propertyName, String fkTableName, String fkForeignName, String fkTableCode, boolean partOfPKOfReferencingEntity, boolean couldBeNull)
      {
        super(referencingEntity, propertyName, fkTableName, fkForeignName, fkTableCode, partOfPKOfReferencingEntity, couldBeNull); } 
    }

    public static class ReferenceProperty extends ImdControl.EntityProperties.ReferencePropertyValue { public ReferenceProperty(PropertyHolder referencingEntity, String propertyName, String fkTableName, String fkForeignName, String fkTableCode, boolean partOfPKOfReferencingEntity, boolean couldBeNull) { super(referencingEntity, propertyName, fkTableName, fkForeignName, fkTableCode, partOfPKOfReferencingEntity, couldBeNull);
      }

      /**
       * Created lazily the first time getOldValue runs and reused on every later call.
       */
      private ImdControl.EntityProperties.ReferencePropertyValue oldValue;

      /**
       * Builds a condition that holds when the current reference differs from its old value; the
       * argument type selects the isEqualTo overload that takes another reference.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      public ImdControl.EntityProperties.ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          // The old value copies this property's holder, names and key flags, so it addresses the
          // same column as the new value.
          this.oldValue = new ImdControl.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * This object stands for the new value; its old counterpart is the plain
       * ReferencePropertyValue created by getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }
  }
}

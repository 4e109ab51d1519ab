/*
 * Defines the contract for an entity keyed by a composite of service point, device and install
 * date-time, together with a shared set of property descriptors that tie each field to a table
 * column for building conditions. The static `properties` holder describes the entity itself.
 * Holders created with a referencing property describe it as reached through a foreign key, the
 * same pattern the lookOnParent methods use on the parent types. ReferenceProperty lets another
 * entity point at this one and test whether that pointer changed against its prior value. Key
 * parts are read through the fetchId methods, and the plain fields through getters.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;

/**
 * The interface for the d1ServicePointEquipment entity.
 *
 */
public interface D1ServicePointEquipment
    extends CompositeKeyedBusinessEntity<D1ServicePointEquipment>,
            OwnedChildEntity<D1ServicePointEquipment>,
            Versioned {

  /**
   *  Static properties instance -- exported for static references to property definitions
   *
   */
  public static final EntityProperties properties = new EntityProperties();

  /**
   * Holds one descriptor per persisted field plus the id and version. Every descriptor is built
   * with `this` as its holder, so it carries the holder's referencing property when there is one.
   */
  public static class EntityProperties extends PropertyHolder<D1ServicePointEquipment> {

    /**
     * Builds a holder reached through the given foreign-key property, so conditions built from its
     * descriptors follow that reference.
     */
    public EntityProperties(Property<D1ServicePointEquipment> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Used for the static `properties` instance, which describes the entity directly and so has no
     * referencing property.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "d1ServicePointEquipment";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a shallow copy, so callers can reorder or replace entries without touching the
      // shared array.
      return ALL_PROPERTIES.clone();
    }

    /**
     *  Property for referencing the "comments" property in "this"
     *
     */
    public final StringProperty comments = new StringProperty(new SinglePropertyStaticMetadata(this, "comments", "D1_SP_EQPMNT                  ", "COMMENTS                      ", false, 254, 0));

    /**
     *  Property for referencing the "removalDateTime" property in "this"
     *
     */
    public final DateTimeProperty removalDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "removalDateTime", "D1_SP_EQPMNT                  ", "D1_REMOVAL_DTTM               ", false, 26, 0));

    /**
     *  Property for referencing the primary key property (a composite key)
     *
     */
    public final IdProperty<D1ServicePointEquipment> id = new IdProperty<D1ServicePointEquipment>(this, "D1_SP_EQPMNT                  ", "D1M621P0    ", "D1  ");

    /**
     *  Property for referencing the "installDateTime" property in "this"
     *
     */
    public final DateTimeProperty installDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "installDateTime", "D1_SP_EQPMNT                  ", "D1_INSTALL_DTTM               ", true, 26, 0));

    /**
     *  Property for referencing the foreign key property "servicePointId" in "this"
     *
     */
    public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_SP_EQPMNT                  ", "D1M621R1    ", "D1  ", true, false);

    /**
     *  Property for referencing the foreign key property "deviceId" in "this"
     *
     */
    public final Device.EntityProperties.ReferenceProperty deviceId = new Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_SP_EQPMNT                  ", "D1M621R2    ", "D1  ", true, false);

    /**
     *  Property for referencing the "version" property in "this"
     *
     */
    public final VersionProperty version = new VersionProperty(this, "D1_SP_EQPMNT                  ");

    /**
     *  Property for referencing the parent property "servicePoint" in the primary key of "this"
     *
     */
    public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
      // Each call builds a new parent holder routed through servicePointId; nothing is cached, so
      // repeated calls give distinct instances.
      return new ServicePointD1.EntityProperties(servicePointId);
    }

    /**
     *  Property for referencing the parent property "device" in the primary key of "this"
     *
     */
    public final Device.EntityProperties lookOnParentDevice() {
      return new Device.EntityProperties(deviceId);
    }

    /**
     * Instance initializers run in textual order, so this array must stay below the descriptor
     * fields; declared above them it would capture nulls. The 254 given for comments matches the
     * length the DTO passes to modifyVarCharString.
     */
    private final Property[] ALL_PROPERTIES = {comments, removalDateTime, installDateTime, servicePointId, deviceId, id, version};

    /**
     *  Property for referencing a d1ServicePointEquipment from another entity
     *
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * The current-value side of a reference to this entity from another entity; its prior value
       * comes from getOldValue.
       */
      public ReferenceProperty(PropertyHolder holder, 
        String propertyName, 
        String tableName, 
        String dbName,
        String owner, 
        boolean isInPK, 
        boolean isOptional ) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Created on first use by getOldValue and reused afterwards.
       */
      private ReferencePropertyValue oldValue;

      /**
       *  Property for referencing the prior "_old" version of this reference
       *
       */
      public ReferencePropertyValue getOldValue() {
        // Builds the old value from this property's own holder, names and key flags, so both sides
        // describe the same column.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(),
            isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      @Override
      public Condition wasChanged() {
        // Yields a condition rather than a boolean: true when the current reference differs from
        // the prior one.
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        // Marks this as the new side; the value from getOldValue is a plain ReferencePropertyValue
        // and does not carry these overrides.
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * A many-to-one value that targets this entity's table and can be compared with another
     * reference or with a fixed key.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1ServicePointEquipment> {
      public ReferencePropertyValue(PropertyHolder holder, 
        String propertyName, 
        String tableName, 
        String dbName,
        String owner, 
        boolean isInPK, 
        boolean isOptional ) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      @Override
      public String getReferencedTableName() {
        // Returns the bare table name, unlike the space-padded names passed to the property
        // metadata.
        return "D1_SP_EQPMNT";
      }

      /**
       * Compares with another reference value to this entity, as wasChanged does with the old
       * value.
       */
      public Condition isEqualTo(D1ServicePointEquipment.EntityProperties.ReferencePropertyValue propValue) {
        return privateEqualTo(propValue);
      }

      /**
       * Compares with a fixed composite key; both overloads delegate to privateEqualTo.
       */
      public Condition isEqualTo(D1ServicePointEquipment_Id id) {
        return privateEqualTo(id);
      }
    }
  }

  /**
   * Get data-transfer object.
   *
   */
  public D1ServicePointEquipment_DTO getDTO();

  /**
   * Narrows the framework's id to this entity's composite key type.
   */
  @Override
  public D1ServicePointEquipment_Id getId();

  /**
   * Reads the service point part of the key; the entity is obtained through the key.
   */
  public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchIdServicePoint();

  public com.norritec.d1.domain.deviceManagement.device.entities.Device fetchIdDevice();

  /**
   * Install date-time is part of the key, so it is read here rather than through a plain getter.
   */
  public DateTime fetchIdInstallDateTime();

  /**
   * Comments and removal date-time are plain fields outside the key.
   */
  public String getComments();

  public DateTime getRemovalDateTime();
}

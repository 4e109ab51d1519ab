/*
 * Declares a device identifier entity whose composite id combines the owning device and an
 * identifier type, with a string idValue and a version. The nested EntityProperties describes each
 * persisted column as a Property object for change handling, with the static properties instance
 * as the root holder. A holder built from a referencing property instead acts as a path from
 * another entity, as lookOnParentDevice does toward Device. ReferenceProperty pairs the current
 * reference value with a lazily made old value so wasChanged can compare the two.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;

public interface DeviceIdentifier extends CompositeKeyedBusinessEntity<DeviceIdentifier>, OwnedChildEntity<DeviceIdentifier>, Versioned {

  /**
   * Root holder shared by all users, built through the private constructor with no referencing
   * property.
   */
  static final EntityProperties
      properties = new EntityProperties();

  DeviceIdentifier_Id getId();

  Device fetchIdDevice();

  DeviceIdentifierTypeLookup fetchIdDeviceIdentifierType();

  java.lang.String getIdValue();

  DeviceIdentifier_DTO getDTO();

  static class EntityProperties extends PropertyHolder<DeviceIdentifier> {

    public EntityProperties(
        Property<DeviceIdentifier> referencingProperty) {

      super(referencingProperty);
    }

    private EntityProperties() {

      super(null);
    }

    public java.lang.String getEntityName() {

      return "deviceIdentifier";
    }

    public final Property[] getAllProperties() {

      // Returns a copy so callers cannot replace entries in the shared array.
      return ALL_PROPERTIES.clone();
    }

    public final StringProperty
        idValue =
        new StringProperty(new SinglePropertyStaticMetadata(this, "idValue", "D1_DVC_IDENTIFIER             ",
            "ID_VALUE                      ", false, 120, 0));

    public final IdProperty<DeviceIdentifier>
        id =
        new IdProperty(this, "D1_DVC_IDENTIFIER             ", "D1M236P0    ", "D1  ");

    /**
     * Its boolean is true, unlike idValue's, and this is the one lookup also exposed through
     * fetchIdDeviceIdentifierType as part of the id.
     */
    public final LookupProperty<DeviceIdentifierTypeLookup>
        deviceIdentifierType =
        new LookupProperty(new SinglePropertyStaticMetadata(this, "deviceIdentifierType", "D1_DVC_IDENTIFIER             ",
            "DVC_ID_TYPE_FLG               ", true, 4, 0));

    public final Device.EntityProperties.ReferenceProperty
        deviceId =
        new Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_DVC_IDENTIFIER             ", "D1M236R1    ", "D1  ",
            true, false);

    /**
     * Each call builds a new Device holder routed through deviceId, so Device's properties can be
     * used in conditions on this entity.
     */
    public final Device.EntityProperties lookOnParentDevice() {
      return new Device.EntityProperties(deviceId);
    }

    public final VersionProperty
        version =
        new VersionProperty(this, "D1_DVC_IDENTIFIER             ");

    /**
     * Instance initializers run in textual order, so this array must stay below the fields it
     * lists or it would hold nulls.
     */
    private final Property[] ALL_PROPERTIES = {
        idValue,
        deviceIdentifierType,
        deviceId,
        id,
        version};

    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue
          oldValue;

      public ReferenceProperty(
          PropertyHolder
              propertyHolder,
          java.lang.String
              _name,
          java.lang.String
              tableName,
          java.lang.String
              dbName,
          java.lang.String
              owner,
          boolean
              isInPK,
          boolean
              isOptional) {

        super(propertyHolder, _name, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {

        // The old-value counterpart is created on first request with the same metadata as this
        // property and then reused.
        if (oldValue == null) {
          oldValue =
              new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
                  isOptionalFKProperty());
        }

        return oldValue;
      }

      /**
       * Yields a condition that holds when the current reference differs from its old value.
       */
      public Condition wasChanged() {

        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {

        return false;
      }

      public boolean isNewVersion() {

        return true;
      }
    }

    /**
     * Comparison helpers accept either another reference of this type or a concrete
     * DeviceIdentifier_Id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceIdentifier> {

      public ReferencePropertyValue(
          PropertyHolder
              propertyHolder,
          java.lang.String
              _name,
          java.lang.String
              tableName,
          java.lang.String
              dbName,
          java.lang.String
              owner,
          boolean
              isInPK,
          boolean
              isOptional) {

        super(propertyHolder, _name, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(
          DeviceIdentifier.EntityProperties.ReferencePropertyValue
              otherProperty) {

        return privateEqualTo(otherProperty);
      }

      public Condition isEqualTo(
          DeviceIdentifier_Id
              idValue) {

        return privateEqualTo(idValue);
      }

      public java.lang.String getReferencedTableName() {

        // Unlike the metadata strings above, this table name carries no trailing padding.
        return "D1_DVC_IDENTIFIER";
      }
    }
  }
}

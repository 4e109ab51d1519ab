/*
 * Declares the entity that links a device type to a device configuration type it may use. Its
 * composite id is made of both references, and it is an owned child entity with a version. The
 * static properties holder describes each persisted property (the id, both references and the
 * version) with table, code and owner strings, so the change-handling framework can build
 * conditions on them. The lookOnParent methods return each parent's property holder anchored on
 * the matching reference, so conditions can reach parent fields. The nested reference classes let
 * other entities point at this one and test whether that link changed.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;

public interface DeviceTypeValidConfigurationType
    extends
    CompositeKeyedBusinessEntity<DeviceTypeValidConfigurationType>,
    OwnedChildEntity<DeviceTypeValidConfigurationType>,
    Versioned {
    
    /**
     * Single root holder, built with the private constructor so it has no referencing property.
     */
    public static final EntityProperties properties = new EntityProperties();
    
    DeviceTypeValidConfigurationType_Id getId();

    /** Link Device Type Id */
    DeviceType fetchIdDeviceType();

    /** Link Device Configuration Type Id */
    DeviceConfigurationType fetchIdDeviceConfigurationType();

    DeviceTypeValidConfigurationType_DTO getDTO();

    static class EntityProperties extends PropertyHolder<DeviceTypeValidConfigurationType> {

        /**
         * Used when this entity is reached through another entity's reference, as the lookOnParent
         * methods below do for the parents.
         */
        public EntityProperties(Property<DeviceTypeValidConfigurationType> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * For Root Entity properties only.
         */
        private EntityProperties() {
            super((Property)null);
        }

        public String getEntityName() {
            return "deviceTypeValidConfigurationType";
        }

        public final Property[] getAllProperties() {
            // A clone is returned so callers cannot replace entries in the shared array.
            return ALL_PROPERTIES.clone();
        }

        public final IdProperty<DeviceTypeValidConfigurationType> id = new IdProperty<>(this, "D1_DVC_TYPE_CFG_TYPE          ", "D1C240P0    ", "D1  ");
        /**
         * Both references get the flags true and false. In the matching ReferenceProperty
         * constructor below, those positions are isInPK and isOptional, which fits both references
         * forming the composite key.
         */
        public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(this, "deviceTypeId", "D1_DVC_TYPE_CFG_TYPE          ", "D1C240R1    ", "D1  ", true, false);
        public final DeviceConfigurationType.EntityProperties.ReferenceProperty deviceConfigurationTypeId = new DeviceConfigurationType.EntityProperties.ReferenceProperty(this, "deviceConfigurationTypeId", "D1_DVC_TYPE_CFG_TYPE          ", "D1C240R2    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty(this, "D1_DVC_TYPE_CFG_TYPE          ");

        /**
         * Each call builds a new holder, so repeated calls do not share state.
         */
        public final DeviceType.EntityProperties lookOnParentDeviceType() {
            return new DeviceType.EntityProperties(deviceTypeId);
        }

        public final DeviceConfigurationType.EntityProperties lookOnParentDeviceConfigurationType() {
            return new DeviceConfigurationType.EntityProperties(deviceConfigurationTypeId);
        }

        /**
         * Instance fields are initialised in textual order, so this array must stay below the
         * fields it lists; moved above them, it would hold nulls.
         */
        private final Property[] ALL_PROPERTIES = {deviceTypeId, deviceConfigurationTypeId, id, version};
            

        /**
         * Reference used by other entities to point at this one; it pairs the current value with a
         * lazily made old value so conditions can compare before and after a change.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
        private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                // The old value is created on first use with the same metadata as this property
                // and cached for later calls.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // Yields a condition that holds when the current reference differs from its value
                // before the change.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Marks this property as the current side of the comparison; the companion from
             * getOldValue is a plain ReferencePropertyValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Value side of a reference; its isEqualTo overloads accept only another reference value
         * or an id of this entity type, and both delegate to privateEqualTo.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceTypeValidConfigurationType> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(DeviceTypeValidConfigurationType_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // The name is returned without the trailing padding used in the table name strings
                // above.
                return "D1_DVC_TYPE_CFG_TYPE";
            }
        }
    }

}

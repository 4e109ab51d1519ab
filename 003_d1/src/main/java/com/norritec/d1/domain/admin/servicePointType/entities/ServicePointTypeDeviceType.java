/*
 * Contract for the child entity that links a service point type to a device type, keyed by the
 * pair of both. The nested EntityProperties describes its id, the two key references and the
 * version, each with table and column strings, for building change-handling conditions. Its lookOn
 * methods step from a reference to the parent's property holder. ReferenceProperty compares a
 * reference with a cached old value or with an id.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;

public interface ServicePointTypeDeviceType extends CompositeKeyedBusinessEntity<ServicePointTypeDeviceType>,
        OwnedChildEntity<ServicePointTypeDeviceType>, Versioned {

    public static class EntityProperties extends PropertyHolder<ServicePointTypeDeviceType> {

        public EntityProperties(Property<ServicePointTypeDeviceType> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Passes a null referencing property. It is used only for the static properties instance,
         * which is the root holder.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "servicePointTypeDeviceType";
        }

        /**
         * Returns a copy, so callers cannot alter the shared array.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public final IdProperty<ServicePointTypeDeviceType> id = new IdProperty(this, "D1_SP_TYPE_DEVICE_TYPE        ",
                "D1C192P0    ", "D1  ");

        /**
         * Both references are passed true for isInPK and false for isOptional, matching the
         * two-part composite key.
         */
        public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(
                this, "servicePointTypeId", "D1_SP_TYPE_DEVICE_TYPE        ", "D1C192R1    ", "D1  ", true, false);

        public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(
                this, "deviceTypeId", "D1_SP_TYPE_DEVICE_TYPE        ", "D1C192R2    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_SP_TYPE_DEVICE_TYPE        ");

        /**
         * Builds the parent's holder with this reference as its referencing property.
         */
        public final ServicePointTypeD1.EntityProperties lookOnParentServicePointType() {
            return new ServicePointTypeD1.EntityProperties(this.servicePointTypeId);
        }

        public final DeviceType.EntityProperties lookOnParentDeviceType() {
            return new DeviceType.EntityProperties(this.deviceTypeId);
        }

        /**
         * Instance initializers run in textual order, so this array is built after the four fields
         * it lists; declared above them, it would hold nulls.
         */
        private final Property[] ALL_PROPERTIES = { servicePointTypeId, deviceTypeId, id, version };

        /*****************************************************************************
         * Section for help classes for reference (many to one) properties
         ****************************************************************************/
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
                    boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            /**
             * Creates the old-value counterpart once, with the same holder and settings as this
             * property, and caches it.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // The old value uses the same holder, name, table, db name and owner as this property.
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(),
                            this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // A change is any inequality between the current reference and its old value.
                return this.isEqualTo(getOldValue()).not();
            }

            public boolean isOldVersion() {
                // This property stands for the new value; getOldValue returns a plain
                // ReferencePropertyValue for the old one.
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointTypeDeviceType> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
                    boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return super.privateEqualTo(other);
            }

            public Condition isEqualTo(ServicePointTypeDeviceType_Id id) {
                return super.privateEqualTo(id);
            }

            public String getReferencedTableName() {
                // Unlike the table-name strings passed to the constructors above, this one has no
                // trailing spaces.
                return "D1_SP_TYPE_DEVICE_TYPE";
            }
        }
    }

    public ServicePointTypeDeviceType_Id getId();

    public ServicePointTypeD1 fetchIdServicePointType();

    public DeviceType fetchIdDeviceType();

    public ServicePointTypeDeviceType_DTO getDTO();

    /**
     * Root property holder, built by the private constructor with no referencing property.
     */
    public static final EntityProperties properties = new EntityProperties();
}

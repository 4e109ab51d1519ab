/*
 * Describes the link entity that ties one device type to one service provider, with both
 * references forming its composite key, and exposes property descriptors that callers use to build
 * query Conditions. The static properties object is the root descriptor set. The lookOnParent
 * methods hand out the parent's descriptor set rooted at one of the reference properties, so a
 * condition can follow that reference. ReferenceProperty lets other entities point at this one and
 * compare the current reference with a lazily created old value to detect a change.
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
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

public interface DeviceTypeValidServiceProvider extends
        CompositeKeyedBusinessEntity<DeviceTypeValidServiceProvider>, OwnedChildEntity<DeviceTypeValidServiceProvider>, Versioned {
    /**
     * Root descriptor set shared by all callers; it is built through the private constructor, so
     * it hangs from no referencing property.
     */
    public static final EntityProperties properties = new EntityProperties();

    public DeviceTypeValidServiceProvider_Id getId();

    public ServiceProviderD1 fetchIdServiceProvider();

    public DeviceType fetchIdDeviceType();

    public DeviceTypeValidServiceProvider_DTO getDTO();

    public class EntityProperties extends PropertyHolder<DeviceTypeValidServiceProvider> {
        /**
         * Roots these descriptors under a reference property held by another holder, so conditions
         * built from them follow that reference instead of starting at this entity.
         */
        public EntityProperties(Property<DeviceTypeValidServiceProvider> referencingProperty) {
            super(referencingProperty);
        }// constructor

        private EntityProperties() {
            super(null);
        }// constructor

        public String getEntityName() {
            return "deviceTypeValidServiceProvider";
        }// getEntityName

        public final Property[] getAllProperties() {
            // Hands out a copy, so a caller that reorders or overwrites entries cannot alter the
            // array that every later call returns.
            return ALL_PROPERTIES.clone();
        }// getAllProperties

        public final IdProperty<DeviceTypeValidServiceProvider> id = new IdProperty(this, "D1_DVC_TYPE_SPR               ",
                "D1C241P0    ", "D1  ");

        /**
         * Both reference properties pass true for isPrimaryKey and false for isOptionalFK: each
         * one is part of the key and may not be left empty.
         */
        public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(
                this, "serviceProviderId", "D1_DVC_TYPE_SPR               ", "D1C241R2    ", "D1  ", true, false);

        public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(
                this, "deviceTypeId", "D1_DVC_TYPE_SPR               ", "D1C241R1    ", "D1  ", true, false);

        public final VersionProperty version = new VersionProperty(this, "D1_DVC_TYPE_SPR               ");

        /**
         * Builds a new parent descriptor set on each call, rooted at serviceProviderId, for
         * conditions on the referenced provider's own fields.
         */
        public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider() {
            return new ServiceProviderD1.EntityProperties(this.serviceProviderId);
        }// lookOnParentServiceProvider

        public final DeviceType.EntityProperties lookOnParentDeviceType() {
            return new DeviceType.EntityProperties(this.deviceTypeId);
        }// lookOnParentDeviceType

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceTypeValidServiceProvider> {
            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String conditionTableId, String parentId,
                    String parentPackage, boolean isPrimaryKey, boolean isOptionalFK) {
                super(propertyHolder, propertyName, conditionTableId, parentId, parentPackage, isPrimaryKey, isOptionalFK);
            }// constructor

            public Condition isEqualTo(ReferencePropertyValue value) {
                return privateEqualTo(value);
            }// isEqualTo

            public Condition isEqualTo(DeviceTypeValidServiceProvider_Id value) {
                return privateEqualTo(value);
            }// isEqualTo

            public String getReferencedTableName() {
                return "D1_DVC_TYPE_SPR";
            }// getReferencedTableName
        }// ReferencePropertyValue

        /**
         * Adds change detection to the plain reference value: it always reports itself as the new
         * version and keeps a separate old value to compare against.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String conditionTableId, String parentId,
                    String parentPackage, boolean isPrimaryKey, boolean isOptionalFK) {

                super(propertyHolder, propertyName, conditionTableId, parentId, parentPackage, isPrimaryKey, isOptionalFK);
            }// constructor

            public boolean isOldVersion() {
                return false;
            }// isOldVersion

            public boolean isNewVersion() {
                return true;
            }// isNewVersion

            /**
             * Created on the first call from this property's own holder, name, table, database
             * name, owner and key flags, then cached, so repeated wasChanged calls compare against
             * the same object.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
                            getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }// getOldValue

            /**
             * Negates equality with the old value, so the condition holds only when the current
             * reference differs from the old one.
             */
            public Condition wasChanged() {
                Condition result = isEqualTo(getOldValue()).not();
                return result;
            }// wasChanged
        }// ReferenceProperty

        /**
         * Field initialisers run in textual order, so this array must stay below the four fields
         * it lists; moved above them, it would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { this.serviceProviderId, this.deviceTypeId, this.id, this.version };

    }// EntityProperties
}// DeviceTypeValidServiceProvider

/*
 * Describes a manufacturer entity and the property metadata that queries and change rules use to
 * refer to its columns and children. The interface exposes the manufacturer's id, data area,
 * business object, language description and its device model collection. The nested
 * EntityProperties holds one typed Property per column or child collection, each built with the
 * holder that owns it. One shared holder sits in the static properties field. Other holders can be
 * anchored at a referencing property so the same columns are reached through a foreign key.
 */
package com.norritec.d1.domain.admin.manufacturer.entities;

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
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface DeviceManufacturer extends SimpleKeyedBusinessEntity<DeviceManufacturer>, SessionManagedEntity,
        LocaleDependentBusinessEntity<DeviceManufacturer>, Versioned {
    /**
     * Shared holder built through the private constructor with no referencing property; navigation
     * from another entity builds its own holder with the public constructor instead.
     */
    public final EntityProperties properties = new EntityProperties();

    public DeviceManufacturer_Id getId();

    public String getBusinessObjectDataArea();

    public BusinessObject getBusinessObject();

    public DeviceManufacturerDeviceModels getDeviceModels();

    public DeviceManufacturer_DTO getDTO();

    public DeviceManufacturer_Language fetchLanguageEntity();

    public String fetchLanguageDescription();

    public static class EntityProperties extends PropertyHolder<DeviceManufacturer> {

        public EntityProperties(Property<DeviceManufacturer> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Passes null, so this holder has no referencing property; only the static properties
         * field can call it.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "deviceManufacturer";
        }

        /**
         * Returns a copy, so callers can overwrite or reorder entries without touching the array
         * the holder keeps.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public final StringProperty businessObjectDataArea = new StringProperty(
                new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
                        "D1_MANUFACTURER               ",
                        "BO_DATA_AREA                  ",
                        false, 1073741824, 0));
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "businessObjectId", "D1_MANUFACTURER               ",
                "D1C264R1    ",
                "D1  ", false, false);

        /**
         * Each call builds a fresh BusinessObject holder anchored at businessObjectId, so
         * conditions written through it address the business object this manufacturer points to.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties((Property) businessObjectId);
        }

        /**
         * Its metadata names a different table from every other column in this holder.
         */
        public final StringProperty languageDescription = new StringProperty(
                new SinglePropertyStaticMetadata(this, "languageDescription",
                        "D1_MANUFACTURER_L             ",
                        "DESCR100                      ",
                        false, 100, 0, true));

        /**
         * Child collection property whose element properties are the shared DeviceModel holder, so
         * conditions on child models use the same metadata as DeviceModel itself.
         */
        public static class DeviceModels extends ChildCollectionProperty {
            DeviceModels(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            public DeviceModel.EntityProperties childProperties() {
                return DeviceModel.properties;
            }

            /**
             * Untyped view of childProperties for callers that only know PropertyHolder.
             */
            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        public final DeviceModels deviceModels = new DeviceModels(this, "deviceModels", "D1_MODEL                      ");
        public final IdProperty<DeviceManufacturer> id = new IdProperty(this,
                "D1_MANUFACTURER               ", "D1C264P0    ", "D1  ");
        public final VersionProperty version = new VersionProperty(this,
                "D1_MANUFACTURER               ");

        /**
         * Reference property that compares its current value with a snapshot built from its own
         * metadata; it always reports itself as the new version and never as the old one.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Built on the first call and cached, so every later call returns the same snapshot
             * object.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

            /**
             * Negates the equality test against getOldValue; the result is a Condition for later
             * evaluation, not a boolean.
             */
            @Override
            public Condition wasChanged() {
                return isEqualTo(this.getOldValue()).not();
            }

        }
        /**
         * Many-to-one property pointing at a manufacturer; both isEqualTo overloads call
         * privateEqualTo, one against another reference property and one against a fixed id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceManufacturer> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(DeviceManufacturer.EntityProperties.ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(final DeviceManufacturer_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Unpadded, whereas the table names passed to the metadata in this holder carry
             * trailing spaces.
             */
            public String getReferencedTableName() {
                return "D1_MANUFACTURER";
            }
        }
        /**
         * Declared after every property field because instance initializers run in textual order;
         * moved earlier, the array would capture nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { this.businessObjectDataArea, this.businessObjectId,
                this.languageDescription, this.deviceModels, this.id, this.version };
    }
}

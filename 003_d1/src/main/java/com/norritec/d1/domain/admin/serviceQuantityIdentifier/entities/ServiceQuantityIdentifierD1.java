/*
 * Declares the service quantity identifier entity and its static property metadata. The interface
 * exposes the persisted values (decimal positions, a business object data area, the business
 * object reference and a language description) along with DTO access, while EntityProperties maps
 * each of these to a table and column so query conditions can be built on them. The shared
 * properties instance is a root holder with no referencing property; the public constructor
 * instead roots a holder at a reference coming from another entity. ReferencePropertyValue and
 * ReferenceProperty let other entities build conditions on their reference to this one, including
 * whether it changed.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface ServiceQuantityIdentifierD1 extends SimpleKeyedBusinessEntity<ServiceQuantityIdentifierD1>, SessionManagedEntity, LocaleDependentBusinessEntity<ServiceQuantityIdentifierD1>, Versioned {
    EntityProperties properties = new EntityProperties();

    ServiceQuantityIdentifierD1_Id getId();

    BigInteger getDecimalPositions();

    String getBusinessObjectDataArea();

    BusinessObject getBusinessObject();

    ServiceQuantityIdentifierD1_DTO getDTO();

    ServiceQuantityIdentifierD1_Language fetchLanguageEntity();

    String fetchLanguageDescription();

    public static class EntityProperties extends PropertyHolder<ServiceQuantityIdentifierD1> {
        /**
         * Table and column names in each metadata entry are space-padded to a fixed width and are
         * kept as they stand.
         */
        public final IntegerProperty decimalPositions = new IntegerProperty(new SinglePropertyStaticMetadata(this, "decimalPositions", "D1_SQI                        ", "D1_DECIMAL_POSITIONS          ", false, 2, 0));
        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_SQI                        ", "BO_DATA_AREA                  ", false, 1073741824, 0));
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_SQI                        ", "D1C129R1    ", "D1  ", false, false);
        /**
         * Points at the language table D1_SQI_L rather than D1_SQI; its 100 matches the length
         * setLanguageDescription enforces in the DTO.
         */
        public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_SQI_L                      ", "DESCR100                      ", false, 100, 0, true));
        public final IdProperty<ServiceQuantityIdentifierD1> id = new IdProperty(this, "D1_SQI                        ", "D1C129P0    ", "D1  ");
        public final VersionProperty version = new VersionProperty(this, "D1_SQI                        ");
        /**
         * Filled in the constructors; Java runs the field initializers above before a constructor
         * body, so each entry is an already built property, not null.
         */
        private final Property[] ALL_PROPERTIES;

        /**
         * Builds a new BusinessObject holder rooted at businessObjectId on each call, so
         * conditions can be written on the referenced business object's properties.
         */
        public BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties((Property) this.businessObjectId);
        }

        public String getEntityName() {
            return "serviceQuantityIdentifierD1";
        }

        /**
         * Returns a copy of the array, so callers cannot replace the holder's own entries; the
         * property objects themselves are shared.
         */
        public final Property[] getAllProperties() {
            return this.ALL_PROPERTIES.clone();
        }

        /**
         * Roots this holder at referencingProperty through the PropertyHolder constructor.
         */
        public EntityProperties(Property<ServiceQuantityIdentifierD1> referencingProperty) {
            super(referencingProperty);
            this.ALL_PROPERTIES = new Property[]{(Property) this.decimalPositions, (Property) this.businessObjectDataArea, (Property) this.businessObjectId, (Property) this.languageDescription, this.id, (Property) this.version};
        }

        /**
         * Private; the static properties field is the holder built through it here, with a null
         * referencing property.
         */
        private EntityProperties() {
            super((Property) null);
            this.ALL_PROPERTIES = new Property[]{(Property) this.decimalPositions, (Property) this.businessObjectDataArea, (Property) this.businessObjectId, (Property) this.languageDescription, this.id, (Property) this.version};
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServiceQuantityIdentifierD1> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both isEqualTo overloads defer to privateEqualTo, comparing against either another
             * reference property or a fixed id.
             */
            public Condition isEqualTo(ServiceQuantityIdentifierD1.EntityProperties.ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(ServiceQuantityIdentifierD1_Id id) {
                return this.privateEqualTo(id);
            }

            /**
             * Unlike the metadata strings above, this table name is not padded.
             */
            public String getReferencedTableName() {
                return "D1_SQI";
            }
        }

        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            /**
             * Built on first call from this property's own metadata and then cached, so later
             * calls return the same instance.
             */
            public ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                }

                return this.oldValue;
            }

            /**
             * Reports this property as the new-value side of a change.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

            /**
             * The condition holds when the current reference differs from the value returned by
             * getOldValue.
             */
            public Condition wasChanged() {
                return this.isEqualTo(this.getOldValue()).not();
            }

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
        }
    }
}

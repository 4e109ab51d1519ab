/*
 * Declares the read contract of a usage transaction exception type entity, together with a static
 * metadata holder that describes each stored value by its holder, property name, table and column.
 * Code that builds rules or conditions reaches the columns through the shared `properties`
 * instance. Navigation to related entities goes through the lookOn methods, which wrap a reference
 * property in the target entity's EntityProperties so that property paths can be chained. The
 * nested ReferenceProperty and ReferencePropertyValue types describe foreign keys in other tables
 * that point at this entity, such as the characteristic child's usageTransactionExceptionTypeId.
 */
package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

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
import com.norritec.d1.api.lookup.UsageTransactionExceptionReportiingCategoryLookup;

import java.util.List;

/**
 * Combines the keyed, session-managed, locale-dependent and versioned contracts it extends, and
 * declares only getters; getDTO returns the data transfer object form.
 */
public interface UsageTransactionExceptionType extends
        SimpleKeyedBusinessEntity<UsageTransactionExceptionType>, SessionManagedEntity,
        LocaleDependentBusinessEntity<UsageTransactionExceptionType>, Versioned {

    public UsageTransactionExceptionType_Id getId();

    public String getBusinessObjectDataArea();

    public UsageTransactionExceptionReportiingCategoryLookup getReportingCategory();

    public BusinessObject getRelatedTransactionBO();

    public BusinessObject getBusinessObject();

    public UsageTransactionExceptionTypeCharacteristics getCharacteristics();

    /**
     * Takes and returns a raw List, so callers must cast the elements themselves.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

    public UsageTransactionExceptionType_DTO getDTO();

    public UsageTransactionExceptionType_Language fetchLanguageEntity();

    public String fetchLanguageDescription();

    /**
     * Root metadata instance shared by every user of the interface. It is built once through the
     * private constructor, so it has no referencing property and paths built from it start at this
     * entity.
     */
    public static final EntityProperties properties = new EntityProperties();

    public static class EntityProperties extends PropertyHolder<UsageTransactionExceptionType> {
        /**
         * Passing null marks this holder as a root that is not reached through another property;
         * only the static `properties` field uses this constructor.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * Represents a reference to an entity property or child collection property from a containing property.
         */
        public EntityProperties(Property<UsageTransactionExceptionType> referencingProperty) {
            // The characteristic entity's lookOnParentUsageTransactionExceptionType calls this
            // with its foreign key, so that paths continue from that key into this entity's
            // properties.
            super(referencingProperty);
        }

        public String getEntityName() {
            return "usageTransactionExceptionType";
        }

        public final Property[] getAllProperties() {
            // Returns a shallow copy, so callers can reorder or overwrite entries without touching
            // the shared array; the Property objects inside are still shared.
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each scalar property hands its owning holder, logical name, table and column to
         * SinglePropertyStaticMetadata, and the space-padded strings are passed exactly as
         * written.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
                "businessObjectDataArea", "D1_USAGE_EXCP_TYPE            ", "BO_DATA_AREA                  ", false,
                1073741824, 0));

        public final LookupProperty<UsageTransactionExceptionReportiingCategoryLookup> reportingCategory = new LookupProperty(
                new SinglePropertyStaticMetadata(this, "reportingCategory", "D1_USAGE_EXCP_TYPE            ",
                        "UTEX_REPORTING_CAT_FLG        ", false, 4, 0));

        /**
         * This reference property and the one below both point at business objects and use the
         * same table, but each passes a different second string.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty relatedTransactionBOId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
                this, "relatedTransactionBOId", "D1_USAGE_EXCP_TYPE            ", "D1C415R2    ", "D1  ", false, false);

        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
                this, "businessObjectId", "D1_USAGE_EXCP_TYPE            ", "D1C415R1    ", "D1  ", false, false);

        /**
         * Builds a new BusinessObject holder on every call, rooted at relatedTransactionBOId, so
         * conditions built on the result follow this foreign key; the reference is passed as a raw
         * Property.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnRelatedTransactionBO() {
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(
                    (Property) this.relatedTransactionBOId);
        }

        /**
         * Same pattern as lookOnRelatedTransactionBO, but rooted at businessObjectId.
         */
        public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnBusinessObject() {
            return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(
                    (Property) this.businessObjectId);
        }

        /**
         * Unlike the other scalar properties, this one names the table D1_USAGE_EXCP_TYPE_L rather
         * than D1_USAGE_EXCP_TYPE, and its metadata takes an extra trailing true argument.
         */
        public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
                "languageDescription", "D1_USAGE_EXCP_TYPE_L          ", "DESCR100                      ", false,
                100, 0, true));

        /**
         * Child collection whose rows are in the characteristic table; childProperties returns
         * that entity's shared static holder, so the same instance comes back on every call.
         */
        public final Characteristics characteristics = new Characteristics(this, "characteristics",
                "D1_USAGE_EXCP_TYPE_CHAR       ");

        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder holder, String propertyName, String tableName) {
                super(holder, propertyName, tableName);
            }

            /**
             * Allows access to properties of "child" records of this collection.
             */
            public UsageTransactionExceptionTypeCharacteristic.EntityProperties childProperties() {
                return UsageTransactionExceptionTypeCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return childProperties();
            }
        }

        /**
         * Id property for UsageTransactionExceptionType.
         */
        public final IdProperty<UsageTransactionExceptionType> id = new IdProperty(this,
                "D1_USAGE_EXCP_TYPE            ", "D1C415P0    ", "D1  ");

        public final VersionProperty version = new VersionProperty(this, "D1_USAGE_EXCP_TYPE            ");

        /**
         * Property holder for "UsageTransactionExceptionType" foreign keys
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Returns the old value of the property.
             * Can only be used in the context of change Versions.
             */
            public ReferencePropertyValue getOldValue() {
                // The copy is created on the first call and cached, so every later call returns
                // the same object. It repeats this property's holder, name, table, database name,
                // owner and flags, and differs only in being a plain ReferencePropertyValue.
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this
                            .getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this
                            .isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * Returns a condition that is true if this property has been modified.
             * Can only be used in the context of change handlers.
             */
            public Condition wasChanged() {
                // Builds a condition rather than evaluating anything now: it compares this value
                // with the old-value copy and negates the result, so the condition holds when the
                // key differs.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This subclass always reports itself as the new version, whereas the old-value copy
             * from getOldValue does not override these methods.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Property holder for "UsageTransactionExceptionType" foreign keys
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageTransactionExceptionType> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Returns true if this foreign key is equal to another.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                // Both isEqualTo overloads delegate to the inherited privateEqualTo: one compares
                // two key properties, the other compares with a concrete id.
                return privateEqualTo(other);
            }

            public Condition isEqualTo(UsageTransactionExceptionType_Id input) {
                return privateEqualTo(input);
            }

            public String getReferencedTableName() {
                // Unpadded, unlike the table strings passed to the metadata constructors.
                return "D1_USAGE_EXCP_TYPE";
            }
        }

        /**
         * Declared after every field it lists because instance fields initialize in textual order,
         * and moving it above them would fill the array with nulls. A new property must also be
         * added here, or getAllProperties will not return it.
         */
        private final Property[] ALL_PROPERTIES = { this.businessObjectDataArea, this.reportingCategory,
                (Property) this.relatedTransactionBOId, this.businessObjectId, this.languageDescription,
                this.characteristics, this.id, this.version, };
    };
}

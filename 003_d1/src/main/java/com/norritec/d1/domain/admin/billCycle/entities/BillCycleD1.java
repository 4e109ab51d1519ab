/*
 * Declares the read contract of the bill cycle entity. The nested EntityProperties holds its
 * static metadata: string columns with their table, column and length, the business object and
 * notification references, the characteristics child collection, and the id and version. One
 * shared root instance lives in properties. Other instances wrap a referencing property, which is
 * how the lookOn methods reach the business objects and the notification external id through this
 * entity. ReferenceProperty and ReferencePropertyValue let other entities declare a foreign key to
 * a bill cycle and compare it with an id, another reference, or the reference's previous value.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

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
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId;
import com.norritec.base.domain.workflow.notificationExternalId.NotificationExternalId_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.util.List;

/**
 * The bill cycle entity (table D1_BILL_CYC), with its business objects, notification external
 * id, characteristics and language description.
 * 
 */
public interface BillCycleD1 extends SimpleKeyedBusinessEntity<BillCycleD1>,
        SessionManagedEntity, LocaleDependentBusinessEntity<BillCycleD1>, Versioned {

    /**
     * The properties of this class.
     * 
     */
    static public final EntityProperties properties = new EntityProperties();

    /**
     * Narrows the inherited id type to BillCycleD1_Id.
     */
    BillCycleD1_Id getId();

    /**
     * The external bill cycle.
     * 
     * @return String
     */
    String getExternalBillCycle();

    /**
     * The business object data area.
     * 
     * @return String
     */
    String getBusinessObjectDataArea();

    /**
     * The bill cycle schedule business object.
     * 
     * @return BusinessObject
     */
    BusinessObject getBillCycleScheduleBusinessObject();

    /**
     * The business object.
     * 
     * @return BusinessObject
     */
    BusinessObject getBusinessObject();

    /**
     * Returns only the key; fetchNotificationExternal resolves the entity. The reference is
     * declared optional in the metadata below.
     */
    NotificationExternalId_Id getNotificationExternalId();

    NotificationExternalId fetchNotificationExternal();

    /**
     * BillCycleCharacteristic_Per.getOwningLists returns this collection as the owner of each
     * characteristic.
     */
    BillCycleD1Characteristics getCharacteristics();

    /**
     * The result is a raw List, so callers must cast its elements themselves.
     */
    List getSortedCharacteristicsOfType(CharacteristicType charType);

    BillCycleD1_DTO getDTO();

    /**
     * The language sub entity associated with this bill cycle.
     * 
     * @return BillCycleD1_Language
     */
    BillCycleD1_Language fetchLanguageEntity();

    /**
     * The user language description for billCycle.
     * 
     * @return String
     */
    String fetchLanguageDescription();

    /**
     * The meta data class for the bill cycle entity.
     * 
     * 
     */
    static public class EntityProperties extends PropertyHolder<BillCycleD1> {

        /**
         * Builds a holder reached through another entity's reference, as the lookOn methods of
         * other holders do.
         */
        public EntityProperties(Property<BillCycleD1> referencingProperty) {
            super(referencingProperty);
        }

        /*
         * Used only for the static properties instance.
         */
        private EntityProperties() {
            // A null referencing property marks the root holder. The constructor is private, so
            // only the static properties field creates one.
            super(null);
        }

        public String getEntityName() {
            return "billCycleD1";
        }

        public final Property[] getAllProperties() {
            // A clone is returned so callers cannot replace entries in the shared array.
            // ALL_PROPERTIES is declared after every property it lists because instance fields
            // initialize in declaration order; moving it above them would fill it with nulls.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The external bill cycle.
         */
        public final StringProperty externalBillCycle = new StringProperty(
                new SinglePropertyStaticMetadata(this, "externalBillCycle",
                        "D1_BILL_CYC                   ", "EXT_BILL_CYC_CD               ",
                        false, 4, 0));

        /**
         * The business object data area.
         */
        public final StringProperty businessObjectDataArea = new StringProperty(
                new SinglePropertyStaticMetadata(this, "businessObjectDataArea",
                        "D1_BILL_CYC                   ", "BO_DATA_AREA                  ",
                        false, 1073741824, 0));

        /**
         * The bill cycle schedule business object.
         */
        final public BusinessObject.EntityProperties.ReferenceProperty billCycleScheduleBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "billCycleScheduleBusinessObjectId", "D1_BILL_CYC                   ",
                "D1T449R2    ", "D1  ", false, false);

        /**
         * The business object.
         */
        final public BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "businessObjectId", "D1_BILL_CYC                   ", "D1T449R1    ",
                "D1  ", false, false);

        /**
         * The optional notification external id.
         */
        final public NotificationExternalId.EntityProperties.ReferenceProperty notificationExternalId = new NotificationExternalId.EntityProperties.ReferenceProperty(
                this, "notificationExternalId", "D1_BILL_CYC                   ", "D1T449R3    ",
                "D1  ", false, true);

        /**
         * The user language description for billCycle.
         */
        public final StringProperty languageDescription = new StringProperty(
                new SinglePropertyStaticMetadata(this, "languageDescription",
                        "D1_BILL_CYC_L                 ", "DESCR100                      ",
                        false, 100, 0, true));

        /**
         * The characteristics child collection.
         */
        final public Characteristics characteristics = new Characteristics(
                this,
                "characteristics",
                "D1_BILL_CYC_CHAR              ");

        /**
         * As in the declarations above, table and column names are passed padded with trailing
         * spaces, and the owner is passed as "D1  ".
         */
        final public IdProperty<BillCycleD1> id = new IdProperty<BillCycleD1>(
                this, "D1_BILL_CYC                   ", "D1T449P0    ", "D1  ");

        final public VersionProperty version = new VersionProperty(this,
                "D1_BILL_CYC                   ");

        /**
         * The characteristics child collection property.
         */
        public static class Characteristics extends ChildCollectionProperty {

            /**
             * The constructor is package-private, so only code in this package creates the
             * collection property.
             */
            Characteristics(
                    PropertyHolder holder,
                    String propertyName,
                    String tableName) {

                super(holder, propertyName, tableName);
            }

            public BillCycleCharacteristic.EntityProperties childProperties() {
                // Points the parent collection at the shared static characteristic metadata, so
                // conditions on children use BillCycleCharacteristic's columns.
                return BillCycleCharacteristic.properties;
            }

            public PropertyHolder getAbstractChildProperties() {
                return this.childProperties();
            }
        }

        /**
         * A reference to a bill cycle, with access to its old value.
         * 
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Holds the previous-value counterpart of this reference. It is created on first
             * request by getOldValue and reused afterwards.
             */
            private ReferencePropertyValue oldValue = null;

            public ReferencePropertyValue getOldValue() {
                // The old value is built with this property's holder, names, owner and key flags,
                // so it describes the same column.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(
                            this.getPropertyHolder(), this.getPropertyName(), this.getTableName(),
                            this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
                            this.isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // The condition holds when the current reference differs from its old value.
                return isEqualTo(this.getOldValue()).not();
            }

            public boolean isOldVersion() {
                // Marks this property as the current-value side; the old value returned by
                // getOldValue is a plain ReferencePropertyValue.
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * An implementation of a single foreign key semantic. This is a 'many' to an 'one' entity
         * relationship.
         */
        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<BillCycleD1> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
                    String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Determines whether this property is equal to the given id.
             */
            public Condition isEqualTo(com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1_Id other) {
                // Both isEqualTo overloads delegate to the same inherited comparison; only the
                // argument type differs.
                return privateEqualTo(other);
            }

            /**
             * Determines whether this property is equal to another property.
             */
            public Condition isEqualTo(com.norritec.d1.domain.admin.billCycle.entities.BillCycleD1.EntityProperties.ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            /**
             * Get the underlying root table name.
             * 
             * @return Name
             */
            public String getReferencedTableName() {
                // Returns the bare table name, without the padding used in the property metadata.
                return "D1_BILL_CYC";
            }
        }

        /**
         * All properties of this entity.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {
                externalBillCycle, businessObjectDataArea, billCycleScheduleBusinessObjectId,
                businessObjectId, languageDescription, characteristics, notificationExternalId, id,
                version };

        public final BusinessObject.EntityProperties lookOnBillCycleScheduleBusinessObject() {
            // Each call builds a new holder around the reference, so conditions built from it go
            // through this bill cycle's business object key.
            return new BusinessObject.EntityProperties(billCycleScheduleBusinessObjectId);
        }

        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties(businessObjectId);
        }

        public final NotificationExternalId.EntityProperties lookOnNotificationExternal() {
            return new NotificationExternalId.EntityProperties(notificationExternalId);
        }

    }
}

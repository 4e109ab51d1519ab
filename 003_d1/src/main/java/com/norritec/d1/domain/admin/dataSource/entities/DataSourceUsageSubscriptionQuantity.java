package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * D1 Data Source Usage Subscription Quantity.
 */
public interface DataSourceUsageSubscriptionQuantity extends CompositeKeyedBusinessEntity<DataSourceUsageSubscriptionQuantity>, OwnedChildEntity<DataSourceUsageSubscriptionQuantity>, Versioned {

    /**
     * References to all properties of the entity.
     */
    EntityProperties properties = new EntityProperties();

    /**
     * Container class for references to all properties of the entity.
     */
    public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<DataSourceUsageSubscriptionQuantity> {

        /**
         * Used when navigating from another entity: conditions built on these properties go
         * through the given reference, as in the lookOn methods.
         */
        public EntityProperties(com.norritec.base.api.Property<DataSourceUsageSubscriptionQuantity> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Only for the root holder in the static properties field, which has no referencing
         * property.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "dataSourceUsageSubscriptionQuantity";
        }


        /**
         * Returns a shallow clone of {@link Property}[] {@link #ALL_PROPERTIES} 
        */
        public final Property[] getAllProperties() {
            // Returns a copy so callers cannot replace entries in the shared array. The Property
            // objects themselves are the same instances.
            return ALL_PROPERTIES.clone();
        }


        /**
        * PROPERTY: businessObjectXMLDataArea
        * maintenance business object data document
        */
        public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this,"businessObjectXMLDataArea","D1_DATA_SRC_US_QTY            ","BO_XML_DATA_AREA              ",false,1073741824,0));
        /**
        * PROPERTY: usageSubscriptionQuantityIdentifierType
        * the Qty identifier type for the Usage Subscription Type
        */
        public final LookupProperty<UsageSubscriptionQuantityIdentifierTypeLookup> usageSubscriptionQuantityIdentifierType = new LookupProperty<UsageSubscriptionQuantityIdentifierTypeLookup>(new SinglePropertyStaticMetadata(this,"usageSubscriptionQuantityIdentifierType","D1_DATA_SRC_US_QTY            ","US_QTY_ID_TYPE_FLG            ",false,4,0));
        /**
        * PROPERTY: usageSubscriptionTypeId
        * D1 Usage Subscription Type
        */
        public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(this,"usageSubscriptionTypeId","D1_DATA_SRC_US_QTY            ","D1C606R3    ","D1  ",false,true);
        /**
        * PROPERTY: usageSubscriptionQuantityTypeId
        * D1 Usage Subscription Quantity Type
        */
        public final UsageSubscriptionQuantityType.EntityProperties.ReferenceProperty usageSubscriptionQuantityTypeId = new UsageSubscriptionQuantityType.EntityProperties.ReferenceProperty(this,"usageSubscriptionQuantityTypeId","D1_DATA_SRC_US_QTY            ","D1C606R2    ","D1  ",false,true);
        /**
        * PROPERTY: id
        * DataSource (D1)
        */
        public final IdProperty<DataSourceUsageSubscriptionQuantity> id = new IdProperty<DataSourceUsageSubscriptionQuantity>(this,"D1_DATA_SRC_US_QTY            ","D1C606P0    ","D1  ");
        /**
        * PROPERTY: sequence
        * Usage Subscription Quantity Sequence
        */
        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,"sequence","D1_DATA_SRC_US_QTY            ","SEQ_NUM                       ",true,3,0));
        /**
        * PROPERTY: dataSourceId
        * DataSource (D1)
        */
        public final DataSource.EntityProperties.ReferenceProperty dataSourceId = new DataSource.EntityProperties.ReferenceProperty(this,"dataSourceId","D1_DATA_SRC_US_QTY            ","D1C606R1    ","D1  ",true,false);
        /**
        * PROPERTY: version
        * Version
        */
        public final VersionProperty version = new VersionProperty(this,"D1_DATA_SRC_US_QTY            ");
        /**
        * Look through the reference dataSourceId for properties on the parent class DataSource.
        */
        public final DataSource.EntityProperties lookOnParentDataSource() {
            // Each call builds a new holder reached through dataSourceId, so conditions on it
            // refer to the parent of this row.
            return new DataSource.EntityProperties(this.dataSourceId);
        }
        /**
        * Look through the reference usageSubscriptionTypeId for properties on the related class UsageSubscriptionType.
        */
        public final com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType.EntityProperties lookOnUsageSubscriptionType() {
            // Same as lookOnParentDataSource, reached through usageSubscriptionTypeId.
            return new com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType.EntityProperties(this.usageSubscriptionTypeId);
        }
        /**
        * Look through the reference usageSubscriptionQuantityTypeId for properties on the related class UsageSubscriptionQuantityType.
        */
        public final com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType.EntityProperties lookOnUsageSubscriptionQuantityType() {
            return new com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType.EntityProperties(this.usageSubscriptionQuantityTypeId);
        }

        /**
         * Must stay below every property field. Instance initializers run in textual order, so
         * moving it higher would fill it with nulls. Per the ReferenceProperty parameters,
         * dataSourceId is part of the key and required, while the two type references are outside
         * the key and optional.
         */
        private final Property[] ALL_PROPERTIES = {businessObjectXMLDataArea,usageSubscriptionQuantityIdentifierType,usageSubscriptionTypeId,usageSubscriptionQuantityTypeId,sequence,dataSourceId,id,version};

        /**
         * The value side of a reference to this entity from another table. It can be compared with
         * another reference or with a composite id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSourceUsageSubscriptionQuantity> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty)
            {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
            }

            /**
             * Returns a condition suitable to compare the object to another ReferencePropertyValue.
             */
            public Condition isEqualTo(ReferencePropertyValue other)
            {
                return privateEqualTo(other);
            }

            /**
             * Returns a condition suitable to compare the object to a composite id, representing the value
             * of the reference property.
             */
            public Condition isEqualTo(DataSourceUsageSubscriptionQuantity_Id id)
            {
                return privateEqualTo(id);
            }


            public String getReferencedTableName() {
                // Returned without the trailing spaces that the metadata strings above carry, so
                // compare the two forms only after trimming.
                return "D1_DATA_SRC_US_QTY";
            }
        }

        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Lazily created value holding the old reference.
             */
            private ReferencePropertyValue oldValue;
           
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptionalFKProperty) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptionalFKProperty);
            }

            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    // Uses the same holder, name, table, column, owner and flags, so it differs
                    // only in its class: it lacks the isOldVersion/isNewVersion overrides below.
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                    }
                return oldValue;
            }

            /**
             * If the condition is true then the reference has been
             * changed.
             */
            public Condition wasChanged() {
                // True when the current reference differs from the old one.
                return this.isEqualTo(this.getOldValue()).not();
            }

            /**
             * Marks this object as the current side of the reference; getOldValue supplies the old
             * side.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }
    }

    /**
     * Entity ID.
     */
    public DataSourceUsageSubscriptionQuantity_Id getId();


    /**
     * Returns DataSource (D1)
     */
    public DataSource fetchIdDataSource();


    /**
     * Returns Usage Subscription Quantity Sequence
     */
    public BigInteger fetchIdSequence();


    /**
     * Returns maintenance business object data document
     */
    public Document getBusinessObjectXMLDataArea();


    /**
     * Returns the Qty identifier type for the Usage Subscription Type
     */
    public UsageSubscriptionQuantityIdentifierTypeLookup getUsageSubscriptionQuantityIdentifierType();


    /**
     * Returns the ID of the D1 Usage Subscription Type
     */
    public UsageSubscriptionType_Id getUsageSubscriptionTypeId();


    /**
     * Returns the D1 Usage Subscription Type
     */
    public UsageSubscriptionType fetchUsageSubscriptionType();


    /**
     * Returns the ID of the D1 Usage Subscription Quantity Type
     */
    public UsageSubscriptionQuantityType_Id getUsageSubscriptionQuantityTypeId();


    /**
     * Returns the D1 Usage Subscription Quantity Type
     */
    public UsageSubscriptionQuantityType fetchUsageSubscriptionQuantityType();

    /**
     * Returns the Data Transfer Object for this entity.
     */
    public DataSourceUsageSubscriptionQuantity_DTO getDTO();

}

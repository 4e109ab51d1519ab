/*
 * Declares the data source measuring component set entity together with the static property
 * metadata used to build query conditions over its table. The shared properties holder exposes one
 * typed property per column. These include the composite id, whose key combines the parent data
 * source reference and a sequence number, and a many-to-one link to a measuring component set.
 * Each lookOn method returns a fresh properties holder for the related entity, rooted at the
 * reference property, so conditions can follow that relationship. The accessors declared after the
 * holder read the persisted values, and the fetchId methods return the two key parts.
 */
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
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * ***   "Do not modify this class. Descendant classes must be used to augment the functionality of this class." *** **
 */
public interface DataSourceMeasuringComponentSet extends CompositeKeyedBusinessEntity<DataSourceMeasuringComponentSet>,
        OwnedChildEntity<DataSourceMeasuringComponentSet>, Versioned {
    /**
     * Shared holder built through the private constructor with a null referencing property.
     * Holders built by lookOn methods differ: they pass the reference they navigate through.
     */
    EntityProperties properties = new EntityProperties();

    public class EntityProperties extends PropertyHolder<DataSourceMeasuringComponentSet> {
        /**
         * Used when another entity navigates to this one, with the referencing property being the
         * reference that leads here.
         */
        public EntityProperties(Property<DataSourceMeasuringComponentSet> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "dataSourceMeasuringComponentSet";
        }

        public final Property[] getAllProperties() {
            // Returns a copy, so a caller that alters the array cannot change the holder's own
            // list of properties.
            return ALL_PROPERTIES.clone();
        }

        public final LookupProperty<com.norritec.d1.api.lookup.UsageD1Lookup> usage = new LookupProperty<com.norritec.d1.api.lookup.UsageD1Lookup>(
                new SinglePropertyStaticMetadata(this, "usage", "D1_DATA_SRC_MC_SET            ",
                        "D1_USAGE_FLG                  ", false, 4, 0));

        public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(
                this, "businessObjectXMLDataArea", "D1_DATA_SRC_MC_SET            ", "BO_XML_DATA_AREA              ",
                false, 1073741824, 0));

        public final LookupProperty<com.norritec.d1.api.lookup.ValueIdentifierTypeLookup> valueIdentifierType = new LookupProperty<com.norritec.d1.api.lookup.ValueIdentifierTypeLookup>(
                new SinglePropertyStaticMetadata(this, "valueIdentifierType", "D1_DATA_SRC_MC_SET            ",
                        "VALUE_ID_TYPE_FLG             ", false, 4, 0));

        /**
         * Value of a reference to this entity held by another entity. Its conditions compare
         * against another reference or against a composite id, and it reports the referenced table
         * name without padding.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSourceMeasuringComponentSet> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isPkForeignKey, boolean isOptionalFKProperty) {
                super(holder, propertyName, tableName, dbName, owner, isPkForeignKey, isOptionalFKProperty);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(DataSourceMeasuringComponentSet_Id compositeId) {
                return privateEqualTo(compositeId);
            }

            public String getReferencedTableName() {
                return "D1_DATA_SRC_MC_SET";
            }
        }

        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;
    
            public ReferenceProperty(
                    PropertyHolder holder, String propertyName,
                    String tableName, String dbName, String owner,
                    boolean isPkForeignKey, boolean isOptionalFKProperty) {
                super(holder, propertyName, tableName, dbName, owner,
                		isPkForeignKey, isOptionalFKProperty);
            }

            /**
             * Creates the old-value view lazily on the first call and reuses it afterwards. It is
             * built from the same holder, names and flags as this property, but as a plain
             * ReferencePropertyValue, so the version overrides below do not apply to it.
             */
            public ReferencePropertyValue getOldValue() {
                if (this.oldValue == null) {
                    this.oldValue = new ReferencePropertyValue(
                    		getPropertyHolder(), getPropertyName(),
                    		getTableName(), getDbName(), getOwner(),
                    		isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return this.oldValue;
            }

            /**
             * Convenience method: since a property does not know its old & value this method
             * returns {@code !isEqualTo(getOldValue())}.
             * @return a condition
             */
            public Condition wasChanged() {
                // Compares the current reference with its old-value view and negates the result,
                // so the condition holds when the two differ.
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This property always stands for the new value; the old value is reached only through
             * getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        // many-to-one relationship measuringComponentSetId
        public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId = new MeasuringComponentSet.EntityProperties.ReferenceProperty(
                this, "measuringComponentSetId", "D1_DATA_SRC_MC_SET            ", "D1C469R2    ", "D1  ", false,
                false);

        // many-to-one relationship
        public final MeasuringComponentSet.EntityProperties lookOnMeasuringComponentSet() {
            // Each call builds a new holder rooted at measuringComponentSetId, so conditions on
            // the measuring component set's columns are expressed through this entity's foreign
            // key.
            return new MeasuringComponentSet.EntityProperties(measuringComponentSetId);
        }

        public final IdProperty<DataSourceMeasuringComponentSet> id = new IdProperty(this, "D1_DATA_SRC_MC_SET            ", "D1C469P0    ", "D1  ");

        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
                "D1_DATA_SRC_MC_SET            ", "SEQ_NUM                       ", true, 3, 0));

        /**
         * Unlike measuringComponentSetId, this reference is flagged as part of the primary key,
         * matching the data source part of the composite id.
         */
        public final DataSource.EntityProperties.ReferenceProperty dataSourceId = new DataSource.EntityProperties.ReferenceProperty(
                this, "dataSourceId", "D1_DATA_SRC_MC_SET            ", "D1C469R1    ", "D1  ", true, false);

        // many-to-one relationship
        public final DataSource.EntityProperties lookOnParentDataSource() {
            // Builds a new data source holder rooted at dataSourceId, so conditions can reach the
            // parent's columns.
            return new DataSource.EntityProperties(dataSourceId);
        }

        public final VersionProperty version = new VersionProperty(this, "D1_DATA_SRC_MC_SET            ");

        /**
         * Lists all eight properties. It is declared after them because instance initializers run
         * in textual order; placed earlier, its entries would still be null.
         */
        private final Property[] ALL_PROPERTIES = { usage, businessObjectXMLDataArea, valueIdentifierType,
                measuringComponentSetId, sequence, dataSourceId, id, version };

    }

    /**
     * Composite key of the parent data source and the sequence; fetchIdDataSource and
     * fetchIdSequence return its two parts.
     */
    public DataSourceMeasuringComponentSet_Id getId();

    public com.norritec.d1.domain.admin.dataSource.entities.DataSource fetchIdDataSource();

    public java.math.BigInteger fetchIdSequence();

    public com.norritec.d1.api.lookup.UsageD1Lookup getUsage();

    public Document getBusinessObjectXMLDataArea();

    public com.norritec.d1.api.lookup.ValueIdentifierTypeLookup getValueIdentifierType();

    public com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet getMeasuringComponentSet();

    public DataSourceMeasuringComponentSet_DTO getDTO();
}

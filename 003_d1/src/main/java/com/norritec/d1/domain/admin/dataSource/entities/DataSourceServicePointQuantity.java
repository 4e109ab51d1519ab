/*
 * Declares the entity for a quantity row owned by a data source, keyed by that data source plus a
 * sequence number, together with its static property metadata. Each property object in
 * EntityProperties ties a property name to a table and a column, and ALL_PROPERTIES gathers them
 * for callers of getAllProperties. Each lookOn method returns a new holder for a referenced
 * entity, linked through the matching reference field, so property paths can be followed from one
 * entity to the next. ReferenceProperty and ReferencePropertyValue let other entities point at
 * this one and build equality and change conditions on that pointer.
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
import com.norritec.d1.api.lookup.QuantityIdentifierTypeLookup;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType;
import com.norritec.d1.domain.admin.servicePointQuantityType.entities.ServicePointQuantityType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * This business entity keeps service point quantity information for a given data source.
 */
public interface DataSourceServicePointQuantity extends CompositeKeyedBusinessEntity<DataSourceServicePointQuantity>, OwnedChildEntity<DataSourceServicePointQuantity>, Versioned {

    /**
     * Shared root holder, built through the private constructor so it has no referencing property;
     * interface fields are implicitly static and final, so every user sees this one instance.
     */
    public EntityProperties properties = new EntityProperties();

    public DataSourceServicePointQuantity_Id getId();

    public DataSource fetchIdDataSource();

    public BigInteger fetchIdSequence();

    public QuantityIdentifierTypeLookup getQuantityIdentifierType();

    public Document getBusinessObjectXMLDataArea();

    public ServicePointTypeD1_Id getServicePointTypeId();

    public ServicePointTypeD1 fetchServicePointType();

    public ServicePointQuantityType_Id getServicePointQuantityTypeId();

    public ServicePointQuantityType fetchServicePointQuantityType();

    public DataSourceServicePointQuantity_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<DataSourceServicePointQuantity> {

        /**
         * Builds a holder reached through another entity's reference property, as the lookOn
         * methods of referring entities do, so this holder stays linked to the property that leads
         * to it.
         */
        public EntityProperties(Property<DataSourceServicePointQuantity> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "dataSourceServicePointQuantity";
        }

        public final Property[] getAllProperties() {
            // Returns a copy, so a caller that changes the array cannot alter the list this holder
            // keeps.
            return ALL_PROPERTIES.clone();
        }

        public final LookupProperty<QuantityIdentifierTypeLookup> quantityIdentifierType = new LookupProperty(new SinglePropertyStaticMetadata(this, "quantityIdentifierType", "D1_DATA_SRC_SP_QTY            ", "QTY_ID_TYPE_FLG               ", false, 4, 0));

        public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_DATA_SRC_SP_QTY            ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

        /**
         * The two trailing flags are isInPK false and isOptional true: an optional reference
         * outside the key, and servicePointQuantityTypeId below is declared the same way.
         */
        public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(this, "servicePointTypeId", "D1_DATA_SRC_SP_QTY            ", "D1C553R3    ", "D1  ", false, true);

        public final ServicePointTypeD1.EntityProperties lookOnServicePointType() {
            return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
        }

        public final ServicePointQuantityType.EntityProperties.ReferenceProperty servicePointQuantityTypeId = new ServicePointQuantityType.EntityProperties.ReferenceProperty(this, "servicePointQuantityTypeId", "D1_DATA_SRC_SP_QTY            ", "D1C553R2    ", "D1  ", false, true);

        public final ServicePointQuantityType.EntityProperties lookOnServicePointQuantityType() {
            return new ServicePointQuantityType.EntityProperties(servicePointQuantityTypeId);
        }

        public final IdProperty<DataSourceServicePointQuantity> id = new IdProperty(this, "D1_DATA_SRC_SP_QTY            ", "D1C553P0    ", "D1  ");

        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DATA_SRC_SP_QTY            ", "SEQ_NUM                       ", true, 3, 0));

        /**
         * Reference to the owning data source, declared as part of the key and not optional, which
         * matches the data source half of DataSourceServicePointQuantity_Id.
         */
        public final DataSource.EntityProperties.ReferenceProperty dataSourceId = new DataSource.EntityProperties.ReferenceProperty(this, "dataSourceId", "D1_DATA_SRC_SP_QTY            ", "D1C553R1    ", "D1  ", true, false);

        public final DataSource.EntityProperties lookOnParentDataSource() {
            return new DataSource.EntityProperties(dataSourceId);
        }

        public final VersionProperty version = new VersionProperty(this, "D1_DATA_SRC_SP_QTY            ");

        /**
         * Must stay after the property fields: instance initialisers run in textual order, so
         * moving this line above them would fill the array with nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[]{quantityIdentifierType, businessObjectXMLDataArea, servicePointTypeId, servicePointQuantityTypeId, sequence, dataSourceId, id, version};

        /**
         * Property that other entities use to point at this entity; it stands for the current
         * value of that pointer and pairs with a lazily made old value.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            /**
             * Returns the old value, creating and caching it on first use. This does NOT update the value.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // True when the current reference differs from the old value, built by negating
                // the equality condition against getOldValue.
                return this.isEqualTo(getOldValue()).not();
            }

            /**
             * These fixed answers mark this object as the new value whenever old and new values
             * are told apart.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSourceServicePointQuantity> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(DataSourceServicePointQuantity_Id id) {
                // Both overloads delegate to privateEqualTo from the base class; the typed
                // signatures limit comparisons to keys and reference values of this entity.
                return privateEqualTo(id);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public String getReferencedTableName() {
                // Returns the bare table name, without the trailing spaces that the padded names
                // in the metadata above carry.
                return "D1_DATA_SRC_SP_QTY";
            }
        }
    }
}

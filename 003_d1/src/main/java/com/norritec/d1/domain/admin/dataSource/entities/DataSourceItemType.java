/*
 * Declares the Data Source Item Type entity and, in EntityProperties, its property metadata. Each
 * column of D1_DATA_SRC_ITEM_TYPE maps to a typed property object. The references to Service Point
 * Type, Device Type and the owning Data Source are reference properties built from those entities'
 * own nested classes. The shared static holder serves as the root, and the lookOn methods start
 * holders of a referenced entity that carry the reference as their referencing property.
 * ReferenceProperty and ReferencePropertyValue let other entities point at this one in the same
 * way.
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
import com.norritec.d1.api.lookup.ItemClassLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 * Data Source Item Type, an admin entity stored in D1_DATA_SRC_ITEM_TYPE and owned by a Data Source.
 */

@SuppressWarnings( { "javadoc" })
public interface DataSourceItemType extends CompositeKeyedBusinessEntity<DataSourceItemType>, OwnedChildEntity<DataSourceItemType>, Versioned {
	
    // Root holder built with the private constructor, so its referencing property is null.
    static final EntityProperties properties = new EntityProperties(); 
	
	/**
	 * Returns the identifier for this {@link DataSourceItemType_Id DataSourceItemType}.
	 * 
	 * @return The identifier for this {@link DataSourceItemType_Id DataSourceItemType}.
	 */
	public DataSourceItemType_Id getId();
	
	/**
	 * Returns the Data Source.
	 * 
	 * @return The Data Source.
	 */
	public DataSource fetchIdDataSource();
	
	/**
	 * Returns the sequence number.
	 * 
	 * @return The sequence number.
	 */
	public BigInteger fetchIdSequence();
	
	/**
	 * Returns the data area for the business object.
	 * 
	 * @return The data area for the business object.
	 */
	public Document getBusinessObjectXMLDataArea();
	
	/**
	 * Returns the item class.
	 * 
	 * @return The item class.
	 */
	public ItemClassLookup getItemClass();
	
	/**
	 * Returns the Service Point Type Id.
	 * 
	 * @return The Service Point Type Id.
	 */
	public ServicePointTypeD1_Id getServicePointTypeId();
	
	/**
	 * Returns the Service Point Type.
	 * 
	 * @return The Service Point Type.
	 */
	public ServicePointTypeD1 fetchServicePointType();
	
	/**
	 * Returns the Device Type Id.
	 * 
	 * @return The Device Type Id.
	 */
	public DeviceType_Id getDeviceTypeId();
	
	/**
	 * Returns the Device Type.
	 * 
	 * @return The Device Type.
	 */
	public DeviceType fetchDeviceType();

    DataSourceItemType_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<DataSourceItemType> {

        /**
         * Used when another entity reaches this one through a reference; the given property is
         * passed to PropertyHolder as this holder's referencing property.
         */
        public EntityProperties(
            Property<DataSourceItemType> referencingProperty) {
            super(referencingProperty);
        }
        
        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "dataSourceItemType";
        }

        /**
         * Returns a copy of the array, so callers cannot reorder or replace its entries; the
         * property objects themselves are shared.
         */
        public final com.norritec.base.api.Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Built lazily on the first getOldValue call and then reused, so repeated wasChanged
             * calls compare against the same object.
             */
            private ReferencePropertyValue oldValue;
            public ReferenceProperty(PropertyHolder holder, String propertyName,
                String tableName, String dbName, String owner,
                boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * The old value copies this property's name, table, column, owner and the key and
             * optional flags, but is created as a plain ReferencePropertyValue.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), 
                        getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;                
            }
            
            /**
             * True when the current reference is not equal to the old one; the condition is built
             * by negating the equality condition.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This object stands for the new value; its old-value twin comes from getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Typed many-to-one value: the isEqualTo overloads accept only another reference to this
         * entity or one of its ids, and both pass to the same inherited comparison.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSourceItemType> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName,
                String tableName, String dbName, String owner,
                boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(DataSourceItemType_Id id) {
                return privateEqualTo(id);
            }

            public String getReferencedTableName() {
                return "D1_DATA_SRC_ITEM_TYPE";
            }
        }

        /**
         * The two optional references lie outside the primary key. The Data Source reference below
         * is flagged as part of the key and not optional, matching the DATA_SRC_CD and SEQ_NUM
         * fields of DataSourceItemType_Id.
         */
        public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(this, "servicePointTypeId", "D1_DATA_SRC_ITEM_TYPE         ", "D1C466R2    ", "D1  ", false, true);
        public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(this, "deviceTypeId", "D1_DATA_SRC_ITEM_TYPE         ", "D1C466R3    ", "D1  ", false, true);
        public final DataSource.EntityProperties.ReferenceProperty dataSourceId = new DataSource.EntityProperties.ReferenceProperty(this, "dataSourceId", "D1_DATA_SRC_ITEM_TYPE         ", "D1C466R1    ", "D1  ", true, false);
        
        public final XMLTypeProperty businessObjectXMLDataArea =
            new XMLTypeProperty(new SinglePropertyStaticMetadata(EntityProperties.this, "businessObjectXMLDataArea", "D1_DATA_SRC_ITEM_TYPE         ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
        public final LookupProperty<ItemClassLookup> itemClass =
            new LookupProperty(new SinglePropertyStaticMetadata(EntityProperties.this, "itemClass", "D1_DATA_SRC_ITEM_TYPE         ", "ITEM_CLASS_FLG                ", false, 4, 0));
        /**
         * Id property for the whole composite key, alongside the separate sequence and
         * dataSourceId parts.
         */
        public final IdProperty<DataSourceItemType> id =
            new IdProperty<DataSourceItemType>(EntityProperties.this, "D1_DATA_SRC_ITEM_TYPE         ", "D1C466P0    ", "D1  ");
        public final IntegerProperty sequence =
            new IntegerProperty(new SinglePropertyStaticMetadata(EntityProperties.this, "sequence", "D1_DATA_SRC_ITEM_TYPE         ", "SEQ_NUM                       ", true, 3, 0));
        /**
         * Version column for Versioned, matching the version field that the DTO and POJO carry.
         */
        public final VersionProperty version = 
            new VersionProperty(this, "D1_DATA_SRC_ITEM_TYPE         ");

        public final ServicePointTypeD1.EntityProperties lookOnServicePointType() {
            return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
        }

        public final DeviceType.EntityProperties lookOnDeviceType() {
            return new DeviceType.EntityProperties(deviceTypeId);
        }

        /**
         * Each call builds a new DataSource holder whose referencing property is dataSourceId, so
         * navigation from an item type into its parent's properties starts here.
         */
        public final DataSource.EntityProperties lookOnParentDataSource() {
            return new DataSource.EntityProperties(dataSourceId);
        }

        /**
         * Must stay after every property field: instance fields initialize in textual order, so
         * moving this array above them would fill it with nulls.
         */
        private final com.norritec.base.api.Property[] ALL_PROPERTIES = {
            (Property) businessObjectXMLDataArea, itemClass, servicePointTypeId, deviceTypeId, (Property) sequence, dataSourceId, id, (Property) version
        };

    } //EntityProperties

} //Interface

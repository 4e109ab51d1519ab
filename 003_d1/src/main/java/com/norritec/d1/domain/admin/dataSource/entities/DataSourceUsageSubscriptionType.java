package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType_Id;

import java.math.BigInteger;

import org.w3c.dom.Document;

/**
 *
 * This entity associates an Usage Subscription Type with a particular Data Source
 * and allows Data Source to indicate different settings for different Usage Subscription Types
 * using in association.
 */
public interface DataSourceUsageSubscriptionType extends CompositeKeyedBusinessEntity<DataSourceUsageSubscriptionType>, OwnedChildEntity<DataSourceUsageSubscriptionType>, Versioned {
    
    /** This entity's EntityProperties object */
    public static final EntityProperties properties = new EntityProperties();
    
    /** 
     * Retrieves this entity's id.
     */
    public DataSourceUsageSubscriptionType_Id getId();
    
    /**
     *
     * The id.dataSource accessor. Returns the entity identified by id.dataSource.
     * 
     * @return The value of this entity's id.dataSource property.
     */
    public DataSource fetchIdDataSource();
    /**
     *
     * The id.sequence accessor. Returns the value of this entity's id.sequence property.
     * 
     * @return The value of this entity's id.sequence property.
     */
    public BigInteger fetchIdSequence();
    
    /**
     * 
     * @return The value of this entity's businessObjectXMLDataArea property.
     */
    public Document getBusinessObjectXMLDataArea();
    
    /* This entity's ManyToOne relationship to Usage Subscription Type. */
    public UsageSubscriptionType_Id getUsageSubscriptionTypeId();

    /** Returns the entity identified by getUsageSubscriptionTypeId(). */
    public UsageSubscriptionType fetchUsageSubscriptionType();
    
    /* This entity's ManyToOne relationship to Unit Of Measure. */
    public UnitOfMeasureD1_Id getUnitOfMeasureId();

    /** Returns the entity identified by getUnitOfMeasureId(). */
    public UnitOfMeasureD1 fetchUnitOfMeasure();
    
    /* This entity's ManyToOne relationship to Time of Use. */
    public TimeOfUseD1_Id getTimeOfUseId();

    /** Returns the entity identified by getTimeOfUseId(). */
    public TimeOfUseD1 fetchTimeOfUse();
    
    /* This entity's ManyToOne relationship to Service Quantity Identifier. */
    public ServiceQuantityIdentifierD1_Id getServiceQuantityIdentifierId();

    /** Returns the entity identified by getServiceQuantityIdentifierId(). */
    public ServiceQuantityIdentifierD1 fetchServiceQuantityIdentifier();
    
    /**
     * Creates a data transfer object for this entity.
     */
    public DataSourceUsageSubscriptionType_DTO getDTO();

    /** The static property set for DataSourceUsageSubscriptionType  */
    public static class EntityProperties extends PropertyHolder<DataSourceUsageSubscriptionType> {        
        
        /**
         * The same name is returned by the DTO's entityName() and the id's getEntityName(), so all
         * three must change together.
         */
        public String getEntityName() {
            return "dataSourceUsageSubscriptionType";
        }

        /**
          * Get the array of all property descriptors for the properties defined by this entity.
          * @return The properties for this entity
          */
        public final Property[] getAllProperties() {
            // Returns a shallow copy so callers cannot reorder or replace entries in the shared
            // array. The Property objects themselves are still shared.
            return ALL_PROPERTIES.clone();
        }
        
        /**
         * The businessObjectXMLDataArea property.
         */
        public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this,"businessObjectXMLDataArea", "D1_DATA_SRC_US_TYPE           ", "BO_XML_DATA_AREA              ", false, 1048576 * 1024, 0));
        
        
        /**
          * The usageSubscriptionTypeId ManyToOne property.
          */
        public final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(
              this, 
              "usageSubscriptionTypeId", 
              "D1_DATA_SRC_US_TYPE           ",  
              "D1C467R2    ", 
              "D1  ",
              false, 
              true);
        
        
        /**
          * The unitOfMeasureId ManyToOne property.
          */
        public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(
              this, 
              "unitOfMeasureId", 
              "D1_DATA_SRC_US_TYPE           ",  
              "D1C467R3    ", 
              "D1  ",
              false, 
              true);
        
        
        /**
          * The timeOfUseId ManyToOne property.
          */
        public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(
              this, 
              "timeOfUseId", 
              "D1_DATA_SRC_US_TYPE           ",  
              "D1C467R4    ", 
              "D1  ",
              false, 
              true);
        
        
        /**
          * The serviceQuantityIdentifierId ManyToOne property.
          */
        public final ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty serviceQuantityIdentifierId = new ServiceQuantityIdentifierD1.EntityProperties.ReferenceProperty(
              this, 
              "serviceQuantityIdentifierId", 
              "D1_DATA_SRC_US_TYPE           ",  
              "D1C467R5    ", 
              "D1  ",
              false, 
              true);
        
        /**
          * The id entity's identifier property.
          */
        public final IdProperty<DataSourceUsageSubscriptionType> id = new IdProperty(this, "D1_DATA_SRC_US_TYPE           ", "D1C467P0    ", "D1  ");
        
        /**
          * The id entity component "sequence" property.
          */
        public final IntegerProperty sequence = new IntegerProperty(
              new SinglePropertyStaticMetadata(this,
                    "sequence", 
                    "D1_DATA_SRC_US_TYPE           ",  
                    "SEQ_NUM                       ", 
                    true, 
                    3, 
                    0));
                    
          /**
          * The parent Data Source ManyToOne property.
          */
        public final DataSource.EntityProperties.ReferenceProperty dataSourceId = new DataSource.EntityProperties.ReferenceProperty(
              this, 
              "dataSourceId", 
              "D1_DATA_SRC_US_TYPE           ",  
              "D1C467R1    ", 
              "D1  ",
              true, 
              false);
        
        /**
          * The version property.
          */
        public final VersionProperty version = new VersionProperty(this, "D1_DATA_SRC_US_TYPE           ");

        /** Returns the EntityProperties of usageSubscriptionTypeId, to allow traversal to a lookup. */
        public final UsageSubscriptionType.EntityProperties lookOnUsageSubscriptionType() {
            // Each call builds a new holder rooted at this holder's usageSubscriptionTypeId.
            // Conditions built from it apply to the referenced row, not to this one.
            return new UsageSubscriptionType.EntityProperties(this.usageSubscriptionTypeId);
        }    
        /** Returns the EntityProperties of unitOfMeasureId, to allow traversal to a lookup. */
        public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure() {
            return new UnitOfMeasureD1.EntityProperties(this.unitOfMeasureId);
        }    
        /** Returns the EntityProperties of timeOfUseId, to allow traversal to a lookup. */
        public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
            return new TimeOfUseD1.EntityProperties(this.timeOfUseId);
        }    
        /** Returns the EntityProperties of serviceQuantityIdentifierId, to allow traversal to a lookup. */
        public final ServiceQuantityIdentifierD1.EntityProperties lookOnServiceQuantityIdentifier() {
            return new ServiceQuantityIdentifierD1.EntityProperties(this.serviceQuantityIdentifierId);
        }    
        /** Returns the EntityProperties of dataSourceId, to allow traversal to a lookup. */
        public final DataSource.EntityProperties lookOnParentDataSource() {
            // dataSourceId is part of the primary key and is not optional, so this traversal
            // always reaches the owning data source.
            return new DataSource.EntityProperties(this.dataSourceId);
        }    
        
        
        /**
         * Used only for the static properties instance. A null referencing property marks it as
         * the root holder for this entity.
         */
        private EntityProperties() {
            super(null);
        }
        
        /**
         * Used when another holder traverses to this entity through one of its reference
         * properties. The given property becomes the path prefix for every property here.
         */
        public EntityProperties(Property<DataSourceUsageSubscriptionType> referencingProperty) {
            super(referencingProperty);
        }
        
        /**
         * Instance initializers run in textual order, so this array must stay below the property
         * fields it lists. The qualified references such as this.sequence would still compile
         * above those fields but would put nulls into the array.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {businessObjectXMLDataArea,
           usageSubscriptionTypeId,
           unitOfMeasureId,
           timeOfUseId,
           serviceQuantityIdentifierId,
           this.sequence,
           dataSourceId,
           this.id,
           this.version};
              
        /**
         * A reference to this entity, for use in other entities' holders. It adds old-value
         * comparison on top of ReferencePropertyValue.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            public ReferenceProperty(PropertyHolder holder,
                String propertyName,
                String tableName,
                String dbName,
                String owner,
                boolean isInPK,
                boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            private ReferencePropertyValue oldValue;
            
            /**
             * Built on first call and kept afterwards, using the same holder, name, table, column,
             * owner and key flags as this property. This makes it address the same column.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(
                        getPropertyHolder(), 
                        getPropertyName(), 
                        getTableName(), 
                        getDbName(),
                        getOwner(),
                        isPKForeignKeyProperty(),
                        isOptionalFKProperty());
                }
                // Every later call returns the same cached instance.
                return oldValue;
            }
            
            public Condition wasChanged() {
                // The condition is true when the current value is not equal to the old value.
                return this.isEqualTo(getOldValue()).not();
            } 
            /**
             * This property always reports itself as the new version. The value from getOldValue
             * is a plain ReferencePropertyValue and does not override these two methods.
             */
            public boolean isOldVersion() {return false;}
            public boolean isNewVersion() {return true;}
        }
        
        
        /* A many-to-one property. */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DataSourceUsageSubscriptionType> {
            public ReferencePropertyValue(PropertyHolder holder,
                String propertyName,
                String tableName,
                String dbName,
                String owner,
                boolean isInPK,
                boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK , isOptional);
            }
            
            /**
             * Compares against another reference property. The overload below compares against a
             * concrete id, and both delegate to privateEqualTo.
             */
            public Condition isEqualTo(ReferencePropertyValue comparator) {
                return this.privateEqualTo(comparator);
            }
            public Condition isEqualTo(DataSourceUsageSubscriptionType_Id comparator) {
                return this.privateEqualTo(comparator);
            }
            
            public String getReferencedTableName() {
                // Unlike the metadata strings above, this table name has no trailing padding.
                return "D1_DATA_SRC_US_TYPE";
            }
        }
    }
}

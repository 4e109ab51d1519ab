package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.OverrideQuantityLookup;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;
import com.norritec.d1.domain.admin.deviceType.entities.DeviceType_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

/*******************************************************************************
 * Database Persistent Entity interface for table D1_USAGE_PERIOD_ITEM_DET
 */
public interface UsageTransactionPeriodItemDetail
    extends
        CompositeKeyedBusinessEntity<UsageTransactionPeriodItemDetail>,
        OwnedChildEntity<UsageTransactionPeriodItemDetail>,
        Versioned
{
    /**
     * Shared root instance built with the private constructor. It has no referencing property, so
     * its conditions apply to this entity directly.
     */
    public final static EntityProperties properties = new EntityProperties();
    
    /**
     * Retrieves the UsageTransactionPeriodItemDetail_Id object for this object.
     */
    public UsageTransactionPeriodItemDetail_Id getId();
    
    /**
     * Gets the usageTransactionPeriod from the id. Read-only.
     */
    public UsageTransactionPeriod fetchIdUsageTransactionPeriod();
    
    /**
     * Gets the itemDetailSequence from the id. Read-only.
     */
    public java.math.BigInteger fetchIdItemDetailSequence();
    
    /**
     * Gets the itemCount.
     */
    public com.ibm.icu.math.BigDecimal getItemCount();
    
    /**
     * Gets the startDateTime.
     */
    public com.norritec.base.api.datatypes.DateTime getStartDateTime();
    
    /**
     * Gets the endDateTime.
     */
    public com.norritec.base.api.datatypes.DateTime getEndDateTime();
    
    /**
     * Gets the quantity.
     */
    public com.ibm.icu.math.BigDecimal getQuantity();
    
    /**
     * Gets the businessObjectDataArea.
     */
    public java.lang.String getBusinessObjectDataArea();
    
    /**
     * Gets the overrideQuantity.
     */
    public OverrideQuantityLookup getOverrideQuantity();
    
    /**
     * Gets the usageRuleId foreign key.
     */
    public UsageRule_Id getUsageRuleId();
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public UsageRule fetchUsageRule();
    
    /**
     * Gets the unitOfMeasureId foreign key.
     */
    public UnitOfMeasureD1_Id getUnitOfMeasureId();
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public UnitOfMeasureD1 fetchUnitOfMeasure();
    
    /**
     * Gets the servicePointId foreign key.
     */
    public ServicePointD1_Id getServicePointId();
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public ServicePointD1 fetchServicePoint();
    
    /**
     * Gets the deviceTypeId foreign key.
     */
    public DeviceType_Id getDeviceTypeId();
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public DeviceType fetchDeviceType();
    
    /**
     * Gets the deviceId foreign key.
     */
    public Device_Id getDeviceId();
    
    /**
     * @Returns the entity object related to this for the given foreign key property.
     */
    public Device fetchDevice();
    
    /**
     * Returns a data transfer object holding the values of this entity.
     */
    public UsageTransactionPeriodItemDetail_DTO getDTO();
    
    /**
     * Query metadata for table D1_USAGE_PERIOD_ITEM_DET, one field per column. The key is
     * usageTransactionPeriodId plus itemDetailSequence, the only members flagged as in the key.
     * The parent reference is the only required reference. The usage rule, unit of measure,
     * service point, device type and device references are all optional. itemCount is sized 11
     * with scale 2, and quantity 16 with scale 6. Table and column names are passed blank-padded
     * to a fixed width.
     */
    public static class EntityProperties extends
        PropertyHolder<UsageTransactionPeriodItemDetail>
    {
        /**
         * Used when another entity navigates to this one. The referencing property ties the
         * resulting conditions to that path.
         */
        public EntityProperties(Property<UsageTransactionPeriodItemDetail> referencingProperty)
        {
            super(referencingProperty);
        }
        
        /**
         * Private so that the static properties instance is the only root holder.
         */
        private EntityProperties()
        {
            super(null);
        }
        
        /**
         * Returns the entity name for this related entity
         */
        @Override
        public java.lang.String getEntityName()
        {
            // Same string as the DTO's entityName(). The two must stay identical.
            return "usageTransactionPeriodItemDetail";
        }
        
        /**
         * Returns a clone of all the properties of this entity
         */
        public final Property[] getAllProperties()
        {
            // Returns a copy so callers cannot reorder or overwrite the shared array. The copy is
            // shallow, so the property objects themselves are shared.
            return ALL_PROPERTIES.clone();
        }
        
        /**
         * Returns the related DecimalProperty
         */
        public final DecimalProperty itemCount = new DecimalProperty(new SinglePropertyStaticMetadata(this, "itemCount", "D1_USAGE_PERIOD_ITEM_DET      ", "D1_ITEM_COUNT                 ", false, 11, 2));
        /**
         * Returns the related DateTimeProperty
         */
        public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "startDateTime", "D1_USAGE_PERIOD_ITEM_DET      ", "START_DTTM                    ", false, 26, 0));
        /**
         * Returns the related DateTimeProperty
         */
        public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "endDateTime", "D1_USAGE_PERIOD_ITEM_DET      ", "END_DTTM                      ", false, 26, 0));
        /**
         * Returns the related DecimalProperty
         */
        public final DecimalProperty quantity = new DecimalProperty(new SinglePropertyStaticMetadata(this, "quantity", "D1_USAGE_PERIOD_ITEM_DET      ", "QUANTITY                      ", false, 16, 6));
        /**
         * Returns the related StringProperty
         */
        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_USAGE_PERIOD_ITEM_DET      ", "BO_DATA_AREA                  ", false, 1073741824, 0));
        /**
         * Returns the related LookupProperty
         */
        public final LookupProperty<OverrideQuantityLookup> overrideQuantity = new LookupProperty(new SinglePropertyStaticMetadata(this, "overrideQuantity", "D1_USAGE_PERIOD_ITEM_DET      ", "OVRD_QTY_FLG                  ", false, 4, 0));
        /**
         * Returns the related ReferenceProperty
         */
        public final UsageRule.EntityProperties.ReferenceProperty usageRuleId = new UsageRule.EntityProperties.ReferenceProperty(this, "usageRuleId", "D1_USAGE_PERIOD_ITEM_DET      ", "D1T431R6    ", "D1  ", false, true);
        /**
         * Returns the related ReferenceProperty
         */
        public final UnitOfMeasureD1.EntityProperties.ReferenceProperty unitOfMeasureId = new UnitOfMeasureD1.EntityProperties.ReferenceProperty(this, "unitOfMeasureId", "D1_USAGE_PERIOD_ITEM_DET      ", "D1T431R4    ", "D1  ", false, true);
        /**
         * Returns the related ReferenceProperty
         */
        public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_USAGE_PERIOD_ITEM_DET      ", "D1T431R5    ", "D1  ", false, true);
        /**
         * Returns the related ReferenceProperty
         */
        public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(this, "deviceTypeId", "D1_USAGE_PERIOD_ITEM_DET      ", "D1T431R3    ", "D1  ", false, true);
        /**
         * Returns the related ReferenceProperty
         */
        public final Device.EntityProperties.ReferenceProperty deviceId = new Device.EntityProperties.ReferenceProperty(this, "deviceId", "D1_USAGE_PERIOD_ITEM_DET      ", "D1T431R2    ", "D1  ", false, true);
        /**
         * Returns the related IdProperty for bean ID
         */
        public final IdProperty<UsageTransactionPeriodItemDetail> id = new IdProperty<UsageTransactionPeriodItemDetail>(
            this, "D1_USAGE_PERIOD_ITEM_DET      ", "D1T431P0    ", "D1  ");
        
        /**
         * Returns the related IntegerProperty
         */
        public final IntegerProperty itemDetailSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "itemDetailSequence", "D1_USAGE_PERIOD_ITEM_DET      ", "ITEM_SEQ_NUM                  ", true, 5, 0));
        /**
         * Returns the related ReferenceProperty
         */
        public final UsageTransactionPeriod.EntityProperties.ReferenceProperty usageTransactionPeriodId = new UsageTransactionPeriod.EntityProperties.ReferenceProperty(this, "usageTransactionPeriodId", "D1_USAGE_PERIOD_ITEM_DET      ", "D1T431R1    ", "D1  ", true, false);
        /**
         * Returns the related VersionProperty for bean VERSION
         */
        public final VersionProperty version = new VersionProperty(this, "D1_USAGE_PERIOD_ITEM_DET      ");
        
        /**
         * Returns an EntityProperties object bound to this data dictionary
         */
        public final UsageRule.EntityProperties lookOnUsageRule()
        {
            // Each call builds a new holder bound to usageRuleId, so conditions can be written on
            // the usage rule's own columns.
            return new UsageRule.EntityProperties(usageRuleId);
        }
        
        /**
         * Returns an EntityProperties object bound to this data dictionary
         */
        public final UnitOfMeasureD1.EntityProperties lookOnUnitOfMeasure()
        {
            return new UnitOfMeasureD1.EntityProperties(unitOfMeasureId);
        }
        
        /**
         * Returns an EntityProperties object bound to this data dictionary
         */
        public final ServicePointD1.EntityProperties lookOnServicePoint()
        {
            return new ServicePointD1.EntityProperties(servicePointId);
        }
        
        /**
         * Returns an EntityProperties object bound to this data dictionary
         */
        public final DeviceType.EntityProperties lookOnDeviceType()
        {
            return new DeviceType.EntityProperties(deviceTypeId);
        }
        
        /**
         * Returns an EntityProperties object bound to this data dictionary
         */
        public final Device.EntityProperties lookOnDevice()
        {
            return new Device.EntityProperties(deviceId);
        }
        
        /**
         * Returns an EntityProperties object bound to this data dictionary
         */
        public final UsageTransactionPeriod.EntityProperties lookOnParentUsageTransactionPeriod()
        {
            // The parent period is the one required reference and part of this entity's key.
            return new UsageTransactionPeriod.EntityProperties(usageTransactionPeriodId);
        }
        
        /**
         * Describes a reference from another entity to this one. It adds access to the value
         * before the change and a "was changed" condition.
         */
        public static class ReferenceProperty extends
            ReferencePropertyValue
        {
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                String owner, boolean isInPK, boolean isOptional)
            {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            /**
             * Built once on first use and then reused for the life of this property object.
             */
            private ReferencePropertyValue oldValue;
            
            public ReferencePropertyValue getOldValue()
            {
                if ((oldValue) == null)
                {
                    // Copies every descriptor of this property, including the key and optional
                    // flags, so the old value describes the same column.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                        getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return (oldValue);
            }
            
            public Condition wasChanged()
            {
                // True when the current reference differs from the one before the change.
                return (isEqualTo(getOldValue())).not();
            }
            
            /**
             * This object always stands for the new value. The old value comes from getOldValue,
             * which is a plain ReferencePropertyValue.
             */
            @Override
            public boolean isOldVersion()
            {
                return (false);
            }
            
            @Override
            public boolean isNewVersion()
            {
                return (true);
            }
        }
        
        /**
         * Plain reference value to this entity. It can be compared with another reference value or
         * with a concrete id.
         */
        public static class ReferencePropertyValue extends
            ManyToOnePropertyValue<UsageTransactionPeriodItemDetail>
        {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                String owner, boolean isInPK, boolean isOptional)
            {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            public Condition isEqualTo(ReferencePropertyValue value)
            {
                return privateEqualTo(value);
            }
            
            /**
             * Compares against a specific row id instead of another property.
             */
            public Condition isEqualTo(UsageTransactionPeriodItemDetail_Id entityId)
            {
                return privateEqualTo(entityId);
            }
            
            public String getReferencedTableName()
            {
                // Unlike the table names passed to the constructors, this name carries no trailing
                // blanks.
                return "D1_USAGE_PERIOD_ITEM_DET";
            }
        }
        
        /**
         * Instance fields initialize in textual order, so this array must stay declared after
         * every property it lists. Moved above them, it would hold nulls. The version property is
         * included, so the array has fifteen entries.
         */
        private final Property[] ALL_PROPERTIES = {(Property) itemCount, (Property) startDateTime, (Property) endDateTime,
            (Property) quantity, (Property) businessObjectDataArea, overrideQuantity, usageRuleId,
            unitOfMeasureId, servicePointId, deviceTypeId, deviceId, (Property) itemDetailSequence, usageTransactionPeriodId, id,
            (Property) version};
    }
}

/*
 * Declares a versioned, owned child entity that links a device type to a device configuration
 * type, together with the property metadata used to build change conditions on it. The nested
 * EntityProperties holder lists the two key references, the id and the version for table
 * D1_DVC_TYPE_CFG_TYPE, and hands out a cloned array of them. The shared properties constant is
 * the root holder and has no referencing property. Each lookOnParent method builds a holder for
 * one parent, reached through one of the key references.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.deviceConfigurationType.entities.DeviceConfigurationType;

public interface DeviceTypeValidConfigurationType extends CompositeKeyedBusinessEntity<DeviceTypeValidConfigurationType>,
OwnedChildEntity<DeviceTypeValidConfigurationType>,
Versioned{

    /**
     * Interface fields are implicitly public static final, so every caller shares this one root
     * holder, whose private constructor passes null as the referencing property.
     */
    final EntityProperties properties = new EntityProperties();

    public DeviceTypeValidConfigurationType_Id getId();
    public DeviceType fetchIdDeviceType();
    public DeviceConfigurationType fetchIdDeviceConfigurationType();

    public DeviceTypeValidConfigurationType_DTO getDTO();
    public static class EntityProperties extends PropertyHolder<DeviceTypeValidConfigurationType> {
        private EntityProperties() {
            super(null);
        }


        public EntityProperties(Property<DeviceTypeValidConfigurationType> referencingProperty) {
            super(referencingProperty);
        }
        
       
        
        @Override
        public String getEntityName() {            
            return "deviceTypeValidConfigurationType";
        }

        @Override
        public final Property[] getAllProperties() 
        {
            // Cloning gives the caller its own array, so overwriting or reordering its entries
            // never alters ALL_PROPERTIES.
            return ALL_PROPERTIES.clone();
        }
        
        static public class ReferenceProperty
                extends ReferencePropertyValue
        {
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
                    boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue()
            {
                // Built lazily on first call and then reused, with the same holder, names, owner
                // and key flags as this property, so both sides of the comparison describe the
                // same column.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
                            getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            @Override
            public com.norritec.base.api.changehandling.Condition wasChanged()
            {
                // Changed means not equal to the old value; the call resolves to the isEqualTo
                // overload that takes a ReferencePropertyValue.
                return isEqualTo(getOldValue()).not();
            }

            @Override
            public boolean isOldVersion()
            {
                // This object reports itself as the new-version side; the old side is the separate
                // value from getOldValue, which does not override these flags.
                return false;
            }

            @Override
            public boolean isNewVersion()
            {
                return true;
            }
        }
        
        static public class ReferencePropertyValue
                extends ManyToOnePropertyValue<DeviceTypeValidConfigurationType>
        {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner,
                    boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue refPropertyValue) {
                return (privateEqualTo(refPropertyValue));
            }

            public com.norritec.base.api.changehandling.Condition isEqualTo(final DeviceTypeValidConfigurationType_Id id) {
                return privateEqualTo(id);
            }
            
            public String getReferencedTableName() {
                // The referenced table name here is unpadded, while the property metadata below
                // passes space-padded table names.
                return "D1_DVC_TYPE_CFG_TYPE"; 
            }
        

        }

         /**
          * First key column, pointing to the parent device type; the final true and false mark it
          * as part of the primary key and not optional.
          */
         public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId =
                 new DeviceType.EntityProperties.ReferenceProperty(this, "deviceTypeId", "D1_DVC_TYPE_CFG_TYPE          ", "D1C240R1    ", "D1  ", // $APPCOP_DISABLE
                         true, false);
         /**
          * Each call returns a new DeviceType holder whose referencing property is deviceTypeId,
          * so conditions built from it are reached through this key column.
          */
         public final DeviceType.EntityProperties lookOnParentDeviceType() {
             return new DeviceType.EntityProperties(deviceTypeId);
         }
        
        
         public final DeviceConfigurationType.EntityProperties.ReferenceProperty deviceConfigurationTypeId =
                 new DeviceConfigurationType.EntityProperties.ReferenceProperty(this, "deviceConfigurationTypeId", "D1_DVC_TYPE_CFG_TYPE          ", "D1C240R2    ", "D1  ", // $APPCOP_DISABLE
                         true, false);
         public final DeviceConfigurationType.EntityProperties lookOnParentDeviceConfigurationType() {
             return new DeviceConfigurationType.EntityProperties(deviceConfigurationTypeId);
         }
        
               
        public final IdProperty<DeviceTypeValidConfigurationType> id = new IdProperty<DeviceTypeValidConfigurationType>(this, "D1_DVC_TYPE_CFG_TYPE          ", "D1C240P0    ", "D1  ");

        public final VersionProperty version = new VersionProperty(this, "D1_DVC_TYPE_CFG_TYPE          ");

        /**
         * Instance initializers run in textual order, so this array must stay below the fields it
         * lists or it would hold nulls; the trailing comma adds no element.
         */
        private final Property[] ALL_PROPERTIES = {deviceTypeId,deviceConfigurationTypeId,id,version,};

        
    }
}

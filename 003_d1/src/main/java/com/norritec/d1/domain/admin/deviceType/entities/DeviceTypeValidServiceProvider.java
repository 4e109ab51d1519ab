package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;

/**
 *
 * Contains the list of valid service providers for the device type.
 */
@SuppressWarnings({"serial", "unused"})
public interface DeviceTypeValidServiceProvider  extends
	CompositeKeyedBusinessEntity<DeviceTypeValidServiceProvider>,
	OwnedChildEntity<DeviceTypeValidServiceProvider>,
	Versioned {
    // A shared holder with no referencing property, used for conditions written directly on this
    // entity.
    EntityProperties properties = new EntityProperties();

    /**
     * Internal property container for entity DeviceTypeValidServiceProvider.
     */
    @SuppressWarnings({"serial","hiding"})
    class EntityProperties extends PropertyHolder<DeviceTypeValidServiceProvider>{
        /**
		 * Returns all properties of this entity.
		 */
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot change the internal array.
			return ALL_PROPERTIES.clone();
		}

		// Used when this entity is reached through a reference from another entity. Conditions
		// built from it are relative to that reference.
		public EntityProperties(Property<DeviceTypeValidServiceProvider> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            // A holder without a referencing property, used only for the shared instance above.
            super(null);
        }

		/**
		 * Reference property that points to this entity.
		 */
		public static class ReferenceProperty extends
				ReferencePropertyValue {
			/**
			 * A reference property pointing to this entity, built with the same settings as a
			 * plain reference value.
			 */
			public ReferenceProperty(final PropertyHolder holder,
					final String propertyName, final String tableName,
					final String dbName, final String owner,
					final boolean isInPK,
					final boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
				isOptional);
			}

			private ReferencePropertyValue oldValue;

			/**
			 * Return only the value of this reference property during the old version of the session.
			 *
			 * @return the old value
			 */
			public ReferencePropertyValue getOldValue() {
				// Created on first use and cached. It repeats this property's holder, names, key
				// flag and optional flag.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Returns a condition that represents that the reference value was changed.
			 *
			 * @return condition that the old value differs from the current one
			 */
			public Condition wasChanged() {
				// This condition holds when the current value differs from the old one.
				return isEqualTo(getOldValue()).not();
			}
			
			public boolean isOldVersion() {
				// This property always stands for the new version; getOldValue supplies the old
				// one.
				return false;
			}
			
			public boolean isNewVersion() {
				return true;
			}
		}

        /**
         * Simple value for reference property.
         */
        @SuppressWarnings("serial")
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<DeviceTypeValidServiceProvider> {
            public ReferencePropertyValue(final PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK,isOptional);
            }

            /**
             * @param other the property value to use for comparison
             * @return condition
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                // Compares with another reference value to this entity.
                return privateEqualTo(other);
            }
            /**
             * @param id property value to compare against property
             * @return condition
             */
            public Condition isEqualTo(DeviceTypeValidServiceProvider_Id id) {
                // Compares with a specific id of this entity.
                return privateEqualTo(id);
            }


			public String getReferencedTableName() {
				return "D1_DVC_TYPE_SPR";
			}
        }



		/** Property containing reference property for parent entity ServiceProviderD1 */
        public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId", "D1_DVC_TYPE_SPR               ", "D1C241R2    ", "D1  ", true, false);
        /** Property containing reference property for parent entity DeviceType */
        public final DeviceType.EntityProperties.ReferenceProperty deviceTypeId = new DeviceType.EntityProperties.ReferenceProperty(this, "deviceTypeId", "D1_DVC_TYPE_SPR               ", "D1C241R1    ", "D1  ", true, false);
// The id is made up of the two parent references above. Both are declared as part of the primary
// key and not optional.
public final IdProperty<DeviceTypeValidServiceProvider> id = new IdProperty<DeviceTypeValidServiceProvider>(this, "D1_DVC_TYPE_SPR               ", "D1C241P0    ", "D1  ");
		/** Property containing version for entity DeviceTypeValidServiceProvider */
		public final VersionProperty version = new VersionProperty(this, "D1_DVC_TYPE_SPR               ");
 // Returns a new holder for the parent ServiceProviderD1 on each call, reached through
 // serviceProviderId.
 public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider(){
	return new ServiceProviderD1.EntityProperties(serviceProviderId);
}
 // Returns a new holder for the parent DeviceType on each call, reached through deviceTypeId.
 public final DeviceType.EntityProperties lookOnParentDeviceType(){
	return new DeviceType.EntityProperties(deviceTypeId);
}

		/** Array of all properties defined for entity. */
		private final Property[] ALL_PROPERTIES = 
           {serviceProviderId, deviceTypeId, id, version };


        // This name matches the one returned by the DTO and the id classes.
        public String getEntityName() {
            return "deviceTypeValidServiceProvider";
        }
    }

    /**
     * Returns the ID of this entity.
     * @return DeviceTypeValidServiceProvider_Id
     */
    public DeviceTypeValidServiceProvider_Id getId();


    
    /** Returns the reference ID field for the parent entity. */
    public ServiceProviderD1 fetchIdServiceProvider();
      
    /** Returns the reference ID field for the parent entity. */
    public DeviceType fetchIdDeviceType();
      

    // The DTO holds only the id and version.
    public DeviceTypeValidServiceProvider_DTO getDTO();
}

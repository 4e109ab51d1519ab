/*
 * Link entity between a service point type and a device type, with a composite key. Its nested
 * EntityProperties lists property descriptors for the table's columns: the id, the two references
 * and the version. Calling code reaches these through the static properties instance. The
 * reference property types build conditions by comparing the current value with a lazily made
 * old-value counterpart. The lookOn methods move from this link to the properties of either
 * referenced entity.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.d1.domain.admin.deviceType.entities.DeviceType;

public interface ServicePointTypeDeviceType extends com.norritec.base.api.CompositeKeyedBusinessEntity<ServicePointTypeDeviceType>, com.norritec.base.support.api.OwnedChildEntity<ServicePointTypeDeviceType>, com.norritec.base.api.Versioned
{
	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<ServicePointTypeDeviceType>
	{
		public EntityProperties(com.norritec.base.api.Property<ServicePointTypeDeviceType> referencingProperty)
		{
			super(referencingProperty);
		}
		private EntityProperties()
		{
			super(null);
		}
		public String getEntityName()
		{
			return "servicePointTypeDeviceType";
		}
		public final com.norritec.base.api.Property[] getAllProperties()
		{
			// A clone is returned so that callers cannot reorder or overwrite the shared array.
			return ALL_PROPERTIES.clone();
		}

	
		public final com.norritec.base.api.changehandling.IdProperty<ServicePointTypeDeviceType> id= new com.norritec.base.api.changehandling.IdProperty<ServicePointTypeDeviceType>(this, "D1_SP_TYPE_DEVICE_TYPE        ", "D1C192P0    ", "D1  ");
		/**
		 * Both references pass true for primaryKey and false for optional. The link is therefore
		 * keyed by the pair, and neither side may be missing.
		 */
		public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId= new ServicePointTypeD1.EntityProperties.ReferenceProperty(this, "servicePointTypeId", "D1_SP_TYPE_DEVICE_TYPE        ", "D1C192R1    ", "D1  ", true, false );
		public final com.norritec.d1.domain.admin.deviceType.entities.DeviceType.EntityProperties.ReferenceProperty deviceTypeId= new com.norritec.d1.domain.admin.deviceType.entities.DeviceType.EntityProperties.ReferenceProperty(this, "deviceTypeId", "D1_SP_TYPE_DEVICE_TYPE        ", "D1C192R2    ", "D1  ", true, false );
		public final com.norritec.base.api.changehandling.VersionProperty version= new com.norritec.base.api.changehandling.VersionProperty(this, "D1_SP_TYPE_DEVICE_TYPE        ");
		/**
		 * Retrieves a 'lookon' instance of ServicePointTypeD1.EntityProperties.
		 */
		public final ServicePointTypeD1.EntityProperties lookOnParentServicePointType()
		{
			// The parent's properties are built around this holder's servicePointTypeId, so
			// conditions can be written on the referenced service point type through this link.
			return new ServicePointTypeD1.EntityProperties(this.servicePointTypeId);
		}

		/**
		 * Retrieves a 'lookon' instance of com.norritec.d1.domain.admin.deviceType.entities.DeviceType.EntityProperties.
		 */
		public final com.norritec.d1.domain.admin.deviceType.entities.DeviceType.EntityProperties lookOnParentDeviceType()
		{
			return new com.norritec.d1.domain.admin.deviceType.entities.DeviceType.EntityProperties(this.deviceTypeId);
		}

		/**
		 * Field initializers run in textual order, so this array must stay below the properties it
		 * lists. If it came earlier, it would capture nulls.
		 */
		private final com.norritec.base.api.Property[] ALL_PROPERTIES =
		{
			servicePointTypeId,
			deviceTypeId,
			id,
			(com.norritec.base.api.Property) version,		};

		/**
		 * This property stands for the current value. It reports itself as the new version and
		 * compares itself against a separate old-value object.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue
		{
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, String elementName, String elementTableName, String elementSourceInfo, String tableSchemaName, boolean primaryKey, boolean optional)
			{
				super(propertyHolder, elementName, elementTableName, elementSourceInfo, tableSchemaName, primaryKey, optional);
            }

			public ReferencePropertyValue getOldValue()
            {
            	// The old-value object is created once, from this property's own metadata, and
            	// then reused.
            	if (this.oldValue == null)
            	{
            			this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
            	}
            	return this.oldValue;
            }

            public com.norritec.base.api.changehandling.Condition wasChanged()
            {
            	// A change is the negation of equality between the current and the old value.
            	return isEqualTo(getOldValue()).not();
            }
			public boolean isOldVersion()
			{
				return false;
			}
			public boolean isNewVersion()
			{
				return true;
			}
		}

		public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<ServicePointTypeDeviceType>
		{
			public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, String elementName, String elementTableName, String elementSourceInfo, String tableSchemaName, boolean primaryKey, boolean optional)
			{
				super(propertyHolder, elementName, elementTableName, elementSourceInfo, tableSchemaName, primaryKey, optional);
			}

			public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue other)
			{
				return privateEqualTo(other);
			}

			public com.norritec.base.api.changehandling.Condition isEqualTo(ServicePointTypeDeviceType_Id id)
			{
				return privateEqualTo(id);
			}
			/**
			 * Reference conditions report this table as the one they point to.
			 */
			public String getReferencedTableName() { return "D1_SP_TYPE_DEVICE_TYPE";}
		}
    }
	/**
	 * The shared root instance is built with the private constructor, which passes a null
	 * referencing property.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Retrieves the id for this instance of ServicePointTypeDeviceType.
	 */
	public ServicePointTypeDeviceType_Id getId();

	/**
	 * Retrieves the owning entity of this instance of ServicePointTypeDeviceType.
	 */
	public ServicePointTypeD1 fetchIdServicePointType();

	/**
	 * Retrieves the referenced DeviceType entity for this instance of ServicePointTypeDeviceType.
	 */
	public DeviceType fetchIdDeviceType();

	/**
     *  Retrieve a snapshot of this entity as a DTO.
     */
	public ServicePointTypeDeviceType_DTO getDTO();

}

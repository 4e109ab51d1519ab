/*
 * Child entity of a service point type, with a composite key, that records one disconnect location
 * lookup value together with a data-area string. Its nested EntityProperties holds the descriptors
 * used to build change-handling conditions: a string property, a lookup property, the parent
 * reference, the id and the version. Calling code reaches them through the static properties
 * instance. The reference property types detect change by comparing the current value with a
 * lazily built old-value counterpart. lookOnParentServicePointType moves from this child to the
 * owning type's properties.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

public interface ServicePointTypeDisconnectLocation extends com.norritec.base.api.CompositeKeyedBusinessEntity<ServicePointTypeDisconnectLocation>, com.norritec.base.support.api.OwnedChildEntity<ServicePointTypeDisconnectLocation>, com.norritec.base.api.Versioned
{
	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<ServicePointTypeDisconnectLocation>
	{
		public EntityProperties(com.norritec.base.api.Property<ServicePointTypeDisconnectLocation> referencingProperty)
		{
			super(referencingProperty);
		}
		private EntityProperties()
		{
			super(null);
		}
		public String getEntityName()
		{
			return "servicePointTypeDisconnectLocation";
		}
		public final com.norritec.base.api.Property[] getAllProperties()
		{
			// A copy is returned so that the shared ALL_PROPERTIES array cannot be altered by
			// callers.
			return ALL_PROPERTIES.clone();
		}

	
		// BO_DATA_AREA
		public final com.norritec.base.api.changehandling.StringProperty businessObjectDataArea= new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_SP_TYPE_DISCONNECT_LOCATION", "BO_DATA_AREA                  ", false, 1073741824, 0));
		/**
		 * The id property is declared between the two column properties, but its position in
		 * ALL_PROPERTIES is set separately below.
		 */
		public final com.norritec.base.api.changehandling.IdProperty<ServicePointTypeDisconnectLocation> id= new com.norritec.base.api.changehandling.IdProperty<ServicePointTypeDisconnectLocation>(this, "D1_SP_TYPE_DISCONNECT_LOCATION", "D1C637P0    ", "D1  ");
		// DISCONN_LOC_FLG
		public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.DisconnectLocationLookup> disconnectLocation= new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.DisconnectLocationLookup>(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "disconnectLocation", "D1_SP_TYPE_DISCONNECT_LOCATION", "DISCONN_LOC_FLG               ", true, 4, 0));
		/**
		 * The parent reference passes true for primaryKey and false for optional, so it is part of
		 * this child's key and is always required.
		 */
		public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId= new ServicePointTypeD1.EntityProperties.ReferenceProperty(this, "servicePointTypeId", "D1_SP_TYPE_DISCONNECT_LOCATION", "D1C637R1    ", "D1  ", true, false );
		public final com.norritec.base.api.changehandling.VersionProperty version= new com.norritec.base.api.changehandling.VersionProperty(this, "D1_SP_TYPE_DISCONNECT_LOCATION");
		/**
		 * Retrieves a 'lookon' instance of ServicePointTypeD1.EntityProperties.
		 */
		public final ServicePointTypeD1.EntityProperties lookOnParentServicePointType()
		{
			// This builds the parent's properties around this holder's servicePointTypeId, which
			// lets conditions reach fields of the owning service point type.
			return new ServicePointTypeD1.EntityProperties(this.servicePointTypeId);
		}

		/**
		 * The array must stay after the property fields, because initializers run top to bottom
		 * and an earlier array would hold nulls.
		 */
		private final com.norritec.base.api.Property[] ALL_PROPERTIES =
		{
			(com.norritec.base.api.Property) businessObjectDataArea,
			disconnectLocation,
			servicePointTypeId,
			id,
			(com.norritec.base.api.Property) version,		};

		/**
		 * This is the current-value view of a reference. It is flagged as the new version and
		 * compared against its lazily made old value.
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
            	// The old-value counterpart copies this property's holder, names and flags, and is
            	// made only once.
            	if (this.oldValue == null)
            	{
            			this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
            	}
            	return this.oldValue;
            }

            public com.norritec.base.api.changehandling.Condition wasChanged()
            {
            	// The property counts as changed whenever the current value is not equal to the
            	// old value.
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

		public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<ServicePointTypeDisconnectLocation>
		{
			public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder propertyHolder, String elementName, String elementTableName, String elementSourceInfo, String tableSchemaName, boolean primaryKey, boolean optional)
			{
				super(propertyHolder, elementName, elementTableName, elementSourceInfo, tableSchemaName, primaryKey, optional);
			}

			public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue other)
			{
				return privateEqualTo(other);
			}

			public com.norritec.base.api.changehandling.Condition isEqualTo(ServicePointTypeDisconnectLocation_Id id)
			{
				return privateEqualTo(id);
			}
			public String getReferencedTableName() { return "D1_SP_TYPE_DISCONNECT_LOCATION";}
		}
    }
	/**
	 * The root instance passes a null referencing property through the private constructor. Views
	 * reached through a lookOn pass the referencing property instead.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Retrieves the id for this instance of ServicePointTypeDisconnectLocation.
	 */
	public ServicePointTypeDisconnectLocation_Id getId();

	/**
	 * Retrieves the owning entity of this instance of ServicePointTypeDisconnectLocation.
	 */
	public ServicePointTypeD1 fetchIdServicePointType();

	/**
	 * Retrieves the disconnect location lookup value for this instance of ServicePointTypeDisconnectLocation.
	 */
	public com.norritec.d1.api.lookup.DisconnectLocationLookup fetchIdDisconnectLocation();

	/**
	 * The data-area value is exposed on the entity as well as on its DTO.
	 */
	public java.lang.String getBusinessObjectDataArea();

	/**
     *  Retrieve a snapshot of this entity as a DTO.
     */
	public ServicePointTypeDisconnectLocation_DTO getDTO();

}

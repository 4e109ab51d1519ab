/*
 * Declares the service point relationship entity: a child entity keyed by a composite id, owned by
 * its parent, and versioned. The nested EntityProperties holds one metadata object per property,
 * each tied to its table and column. Change handlers and validations build conditions from these,
 * for example through ServicePointRelationship.properties.getReferencingProperty(). The interface
 * exposes the id, the relationship type lookup, the related service point string and a DTO view.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

public interface ServicePointRelationship
extends com.norritec.base.api.CompositeKeyedBusinessEntity<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship>, com.norritec.base.support.api.OwnedChildEntity<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship>, com.norritec.base.api.Versioned
{

	/**
	 * The shared root holder, built through the private constructor, so its referencing property
	 * is null.
	 */
	EntityProperties properties = new EntityProperties();

	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship>
	{

		/**
		 * Used when this entity is reached through a property of another entity; that property
		 * becomes the referencing property.
		 */
		public EntityProperties(com.norritec.base.api.Property<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship> referencingProperty)
		{
			super(referencingProperty);
		}

		private EntityProperties()
		{
			super(null);
		}

		public String getEntityName() {
			return "servicePointRelationship";
		}
		final public com.norritec.base.api.Property[] getAllProperties() {
			// Returns a clone so callers cannot replace entries in the array that all callers of
			// this holder share.
			return ALL_PROPERTIES.clone();
		}

		public final com.norritec.base.api.changehandling.StringProperty relatedServicePoint = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "relatedServicePoint", "D1_SP_REL                     ", "REL_SP_ID                     ", false, 12, 0));
		public final com.norritec.base.api.changehandling.IdProperty<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship> id = new com.norritec.base.api.changehandling.IdProperty(this, "D1_SP_REL                     ", "D1M317P0    ", "D1  ");
		public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup> servicePointRelationshipType = new com.norritec.base.api.changehandling.LookupProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "servicePointRelationshipType", "D1_SP_REL                     ", "SP_REL_TYPE_FLG               ", true, 4, 0));
		/**
		 * The parent service point reference, typed with ServicePointD1's own reference property
		 * class.
		 */
		public final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_SP_REL                     ", "D1M317R1    ", "D1  ", true, false);
		public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_SP_REL                     ");

		public final com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties lookOnParentServicePoint() {
			// Builds a new ServicePointD1 holder anchored on servicePointId on each call, so
			// conditions can be written against the parent service point's properties.
			return new com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1.EntityProperties(servicePointId);
		}

		/**
		 * Declared after every property field: instance fields are initialised in textual order,
		 * so placing this array earlier would fill it with nulls.
		 */
		private final com.norritec.base.api.Property[] ALL_PROPERTIES = new com.norritec.base.api.Property[]{relatedServicePoint, servicePointRelationshipType, servicePointId, id, version};

		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Created on first use with the same holder, names and flags as this property, and
			 * then reused.
			 */
			private ReferencePropertyValue oldValue;
			public ReferencePropertyValue getOldValue()
			{
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			public com.norritec.base.api.changehandling.Condition wasChanged()
			{
				// The condition is true when the current reference differs from the old value held
				// in oldValue.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion()
			{
				// This property stands for the new value; the old value is the separate
				// ReferencePropertyValue from getOldValue().
				return false;
			}

			public boolean isNewVersion()
			{
				return true;
			}

		}

		public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship> {

			public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Both overloads, one taking an id and one taking another property value, build their
			 * condition through privateEqualTo().
			 */
			public com.norritec.base.api.changehandling.Condition isEqualTo(com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship_Id other)
			{
				return privateEqualTo(other);
			}

			public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue other)
			{
				return privateEqualTo(other);
			}

			public String getReferencedTableName()
			{
				// Returns the table name without the trailing spaces that appear in the metadata
				// strings above.
				return "D1_SP_REL";
			}

		}
	}


	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship_Id getId();
	

	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1 fetchIdServicePoint();
			
	public com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup fetchIdServicePointRelationshipType();
	public String getRelatedServicePoint();

	
	public com.norritec.d1.domain.installation.servicePoint.entities.ServicePointRelationship_DTO getDTO();
}

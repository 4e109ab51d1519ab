/*
 * Links an activity type to a division as an owned child row with a composite key and a version.
 * The interface exposes the two referenced entities and the transfer object. EntityProperties maps
 * the id, both foreign keys and the version onto the division link table. Both references can
 * navigate up to a parent holder, and ActivityType's Divisions collection returns the shared
 * properties instance of this holder.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.division.entities.Division;

/**
 * <p>
 * Business Entity: Activity type division
 * </p>
 * 
 */
public interface ActivityTypeDivision extends
		CompositeKeyedBusinessEntity<ActivityTypeDivision>,
		OwnedChildEntity<ActivityTypeDivision>,
		Versioned {

	/**
	 * Access to properties of {@link ActivityTypeDivision}.
	 */
	public static final ActivityTypeDivision.EntityProperties properties = new ActivityTypeDivision.EntityProperties();

	/**
	 * Implement getId to declare the type of the id field to be the specific
	 * type.
	 * 
	 */
	public ActivityTypeDivision_Id getId();
	
	//Referenced entity read methods
	public com.norritec.d1.domain.admin.division.entities.Division fetchIdDivision();
	
	public com.norritec.d1.domain.admin.activityType.entities.ActivityType fetchIdActivityType();
	
	@Override
	public ActivityTypeDivision_DTO getDTO();

	/**
	 * Has no scalar columns: apart from id and version, its only properties are the two
	 * references.
	 */
	public static class EntityProperties extends PropertyHolder<ActivityTypeDivision> {
		
		// Instances of SingularChildEntity need to be able to have an owner to qualify their path back to the root.
		// This is the holder, typically, which is providing access to the child properties in some manner.
		public EntityProperties(Property<ActivityTypeDivision> referencingProperty)	{
			super(referencingProperty);
		}
		
		/**
		 * Root instance, reachable only through the static properties field.
		 */
		private EntityProperties(){
			super(null);
		}
		
		@Override
		public String getEntityName() {
			return "activityTypeDivision";
		}	
	
		@Override
		public final Property [] getAllProperties() {
			// Returns a copy so that callers cannot alter the shared array.
			return ALL_PROPERTIES.clone();
		}
		
		public final IdProperty<ActivityTypeDivision> id = new IdProperty(this, "D1_ACTIVITY_TYPE_DIV          ", "D1C636P0    ", "D1  ");
	
		/**
		 * Describes a reference to a division link row from another entity; getOldValue caches a
		 * plain ReferencePropertyValue copy, and wasChanged tests inequality with it.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue 
		{
			private ReferencePropertyValue oldValue;
			
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) 
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			public ReferencePropertyValue getOldValue() 
			{
				if(oldValue == null) 
				{
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty()); 
				}
				return oldValue;
			}

			public Condition wasChanged() 
			{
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
		
		/**
		 * The isEqualTo overloads accept either another link reference or an
		 * ActivityTypeDivision_Id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityTypeDivision> 
		{
			
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) 
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			public Condition isEqualTo(ActivityTypeDivision.EntityProperties.ReferencePropertyValue val)
			{
				return privateEqualTo(val);
			}
			
			public Condition isEqualTo(ActivityTypeDivision_Id val)
			{
				return privateEqualTo(val);
			}
			
			@Override
			public String getReferencedTableName() 
			{
				// Returns the table name without trailing padding.
				return "D1_ACTIVITY_TYPE_DIV";
			}
		}
		
		// Reference Property Definitions
		public final com.norritec.d1.domain.admin.division.entities.Division.EntityProperties.ReferenceProperty divisionId = new com.norritec.d1.domain.admin.division.entities.Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_ACTIVITY_TYPE_DIV          ", "D1C584PO    ", "D1  ", true, false);
		
		/**
		 * Returns a new Division holder on each call, qualified through divisionId.
		 */
		public final Division.EntityProperties lookOnParentDivision(){	
			return new Division.EntityProperties(divisionId);
		}
		
		/**
		 * Foreign key to the owning activity type with isInPK true and isOptional false, the same
		 * flags that divisionId passes.
		 */
		public final com.norritec.d1.domain.admin.activityType.entities.ActivityType.EntityProperties.ReferenceProperty activityTypeId = new com.norritec.d1.domain.admin.activityType.entities.ActivityType.EntityProperties.ReferenceProperty(this, "activityTypeId", "D1_ACTIVITY_TYPE_DIV          ", "D1C636R1    ", "D1  ", true, false);
		
		/**
		 * Navigates up to the activity type through activityTypeId.
		 */
		public final ActivityType.EntityProperties lookOnParentActivityType(){	
			return new ActivityType.EntityProperties(activityTypeId);
		}
		
		
		public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_TYPE_DIV          ");

		/**
		 * Kept last so that every field it lists is already initialised when the array is built.
		 */
		private final Property [] ALL_PROPERTIES = new Property [] {
				divisionId,
				activityTypeId,
				id,
				version,
		};
	}
}

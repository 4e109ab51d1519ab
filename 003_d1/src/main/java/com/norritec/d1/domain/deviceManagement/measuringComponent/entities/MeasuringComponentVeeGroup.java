package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

/**
 * Owned child of a measuring component, keyed by the measuring component and the VEE group role.
 * The linked VEE group is a versioned, optional reference outside the key.
 */
public interface MeasuringComponentVeeGroup 
    extends CompositeKeyedBusinessEntity<MeasuringComponentVeeGroup>,
		OwnedChildEntity<MeasuringComponentVeeGroup>,
		Versioned {
	
  /** The properties of this MeasuringComponentVeeGroup. */
  public static final EntityProperties properties = new EntityProperties();	
	
	/** Get the id of this object.
	 * 	
	 * @return The id.
	 */	
	public MeasuringComponentVeeGroup_Id getId();
	
	/** Get the id of the property measuringComponent.
	 */
	public MeasuringComponent fetchIdMeasuringComponent();


	/** Get the id of the property veeGroupRole.
	 */
	public VeeGroupRoleLookup fetchIdVeeGroupRole();


	/** Get the id of the property veeGroup.
	 *
	 * @return The id.
	 */
	public VeeGroup_Id getVeeGroupId();
	/**
	 * veeGroup.
	 * @return The corresponding VeeGroup entity, or null if none.
	*/
	public VeeGroup fetchVeeGroup();
	



	/**
	 * MeasuringComponentVeeGroup.
	 * Move the state of this business entity into a DTO.
	 * @return The DTO of this business entity.
	 */	
	public MeasuringComponentVeeGroup_DTO getDTO();
	
	/** Entity Properties - used by the Metadata Framework. */ 
	public static class EntityProperties extends PropertyHolder<MeasuringComponentVeeGroup> {  
		/** Constructor.
		 */
		public EntityProperties(Property<MeasuringComponentVeeGroup> referencingProperty) {
			// Used when these properties are reached through a reference from another entity.
			super(referencingProperty);
		}

		/** Constructor.
		 */
		private EntityProperties() {
			// Root holder for the static properties field, which has no referencing property.
			super(null);
		}

		/** 
		* Gets the name of the business entity this class represents.
		*/
		public String getEntityName() {
			return "measuringComponentVeeGroup";
		}

		/** 
		* Returns all the properties this business entity contains.
		*/
		public final Property[] getAllProperties() {
			// A copy is returned so callers cannot change the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Not part of the key and optional, so fetchVeeGroup can return null.
		 */
		public final VeeGroup.EntityProperties.ReferenceProperty veeGroupId = new VeeGroup.EntityProperties.ReferenceProperty(this, "veeGroupId", "D1_MEASR_COMP_VEE_GROUP       ", "D1M254R2    ", "D1  ", false, true);
		public final IdProperty<MeasuringComponentVeeGroup> id = new IdProperty(this, "D1_MEASR_COMP_VEE_GROUP       ", "D1M254P0    ", "D1  ");
		public final LookupProperty<VeeGroupRoleLookup> veeGroupRole = new LookupProperty(new SinglePropertyStaticMetadata(this, "veeGroupRole", "D1_MEASR_COMP_VEE_GROUP       ", "VEE_GROUP_ROLE_FLG            ", true, 4, 0));
		/**
		 * This is part of the primary key and required, so every row needs an owning measuring
		 * component.
		 */
		public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this, "measuringComponentId", "D1_MEASR_COMP_VEE_GROUP       ", "D1M254R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP_VEE_GROUP       ");

		/** Grasp roles onto a property of a related object, not by requiring the related object,
		 * but by referencing the foreign key.
		 */
		public final VeeGroup.EntityProperties lookOnVeeGroup() {
			// Navigates through the foreign key without loading the VEE group entity.
			return new VeeGroup.EntityProperties(veeGroupId);
		}

		/**
		 * Navigates through the foreign key without loading the parent entity.
		 */
		public final MeasuringComponent.EntityProperties lookOnParentMeasuringComponent() {
			return new MeasuringComponent.EntityProperties(measuringComponentId);
		}


		/** A ReferenceProperty extends {@link ReferencePropertyValue} with
		 * methods that are available only to properties that are direct
		 * properties of an entity.
		 */
		public static class ReferenceProperty
			extends ReferencePropertyValue {

			/** A lazy cache of a property whose value is the old value of this
			 * property.
			 */
			private ReferencePropertyValue oldValue;

			/** Constructor.
			 */
			public ReferenceProperty(
				PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/** A property whose value is the old value of this
			 * property. 
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// Built lazily with the same table, column and key flags as this property, so
					// both sides of a comparison refer to one column.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/** A Condition that when true indicates that the property was
			 * changed by the current transaction. 
			 */
			public Condition wasChanged() {
				// True when the current value differs from the value before the current
				// transaction.
				return ((ReferencePropertyValue) this).isEqualTo(getOldValue()).not();
			}

			/** Return true if this property is the value of the property before the
			 * system applied any changes by the current transaction.
			 */
			public boolean isOldVersion() {
				// A ReferenceProperty always stands for the new value. The old value is the
				// separate object from getOldValue.
				return false;
			}

			/** Return true if this property is the value of the property after the
			 * system applied any changes by the current transaction.
			 */
			public boolean isNewVersion() {
				return true;
			}
		}

		/** A ReferencePropertyValue extends {@link com.norritec.base.api.changehandling.ManyToOnePropertyValue}
		 * with methods allowing comparisons between a ReferencePropertyValue and a
		 * {@link MeasuringComponentVeeGroup_Id}.
		 */
		public static class ReferencePropertyValue
			extends ManyToOnePropertyValue<MeasuringComponentVeeGroup> {

			/** Constructor.
			 */
			public ReferencePropertyValue(
				PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/** Equality between a ReferenceProperty and another property.
			 */
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			/** Equality between a ReferenceProperty and a Primary Key.
			 */
			public Condition isEqualTo(MeasuringComponentVeeGroup_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				return "D1_MEASR_COMP_VEE_GROUP";
			}
		}
		/**
		 * This must stay after the property fields. Field initializers run in textual order, so
		 * declared earlier the array would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES
			= new Property[]{veeGroupId, veeGroupRole, measuringComponentId, id, version};

	}
}

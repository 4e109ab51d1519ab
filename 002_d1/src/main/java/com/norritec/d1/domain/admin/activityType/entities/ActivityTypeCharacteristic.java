/*
 * Describes one characteristic row owned by an activity type, carrying a characteristic type, a
 * sequence and a value spread over several alternative columns: a plain value, ad hoc text, five
 * foreign key parts and a search value. EntityProperties maps each property onto the child table.
 * Its lookOn methods let conditions navigate up to the parent activity type or the characteristic
 * type. activityTypeId is marked as part of the primary key, and characteristicTypeId and sequence
 * receive the same true flag. ActivityType's Characteristics collection returns the shared
 * properties instance of this holder.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * <p>
 * This business entity is used to keep track of Characteristic type and its
 * values defined for the parent entity.
 * </p>
 * 
 */
public interface ActivityTypeCharacteristic extends
		CompositeKeyedBusinessEntity<ActivityTypeCharacteristic>,
		OwnedChildEntity<ActivityTypeCharacteristic>,
		Versioned, Characteristic {

	/**
	 * Access to properties of {@link ActivityTypeCharacteristic}.
	 */
	public static final ActivityTypeCharacteristic.EntityProperties properties = new ActivityTypeCharacteristic.EntityProperties();

	/**
	 * Implement getId to declare the type of the id field to be the specific
	 * type.
	 * 
	 */
	public ActivityTypeCharacteristic_Id getId();
	
	public com.norritec.d1.domain.admin.activityType.entities.ActivityType fetchIdActivityType();
	
	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchIdCharacteristicType();
	
	/**
	 * Returns a BigInteger while the sequence property below is an IntegerProperty, so code moving
	 * values between the two must convert.
	 */
	public BigInteger fetchIdSequence();
	
	public String getCharacteristicValue();
	
	public String getAdhocCharacteristicValue();
	
	/**
	 * The five foreign key value getters are named inconsistently (ForeignKey1, FK2, FK3, Fk4,
	 * FK5), matching the property names below; keep that exact spelling when referring to them.
	 */
	public String getCharacteristicValueForeignKey1();
	
	public String getCharacteristicValueFK2();
	
	public String getCharacteristicValueFK3();
	
	public String getCharacteristicValueFk4();
	
	public String getCharacteristicValueFK5();
	
	public String getSearchCharacteristicValue();

	/**
	 * Narrows getDTO to this entity's own transfer object type.
	 */
	@Override
	public ActivityTypeCharacteristic_DTO getDTO();

	/**
	 * Same holder pattern as ActivityType.EntityProperties: one shared root instance in
	 * properties, plus instances bound to a referencing property.
	 */
	public static class EntityProperties extends PropertyHolder<ActivityTypeCharacteristic>
	{
		
		// Instances of SingularChildEntity need to be able to have an owner
		// to qualify their path back to the root.  This is the holder, typically,
		// which is providing access to the child properties in some manner.
		public EntityProperties(Property<ActivityTypeCharacteristic> referencingProperty)
		{
			super(referencingProperty);
		}
		
		private EntityProperties()
		{
			// Root instance for the static properties field, which ActivityType's Characteristics
			// collection returns as its child properties.
			super(null); 
		}
		
		@Override
		public String getEntityName() {
			return "activityTypeCharacteristic";
		}	
	
		@Override
		public final Property [] getAllProperties() {
			// The copy keeps the shared array unchanged whatever callers do with the result.
			return ALL_PROPERTIES.clone();
		}
		
		//char_val
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL                      ", false, 16, 0));
		
		//adhoc_char_val		
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_ACTIVITY_TYPE_CHAR         ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		
		//char_val_fk1
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK1                  ", false, 50, 0));
		
		//char_val_fk2
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK2                  ", false, 50, 0));
		
		//char_val_fk3
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK3                  ", false, 50, 0));
		
		//char_val_fk4
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK4                  ", false, 50, 0));
		
		//char_val_fk5
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_ACTIVITY_TYPE_CHAR         ", "CHAR_VAL_FK5                  ", false, 50, 0));
		
		//srch_char_val
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_ACTIVITY_TYPE_CHAR         ", "SRCH_CHAR_VAL                 ", false, 50, 0));
		
		
		/**
		 * Identifier of the child row, bound to the characteristic table.
		 */
		public final IdProperty<ActivityTypeCharacteristic> id = new IdProperty(this, "D1_ACTIVITY_TYPE_CHAR         ", "D1C327P0    ", "D1  ");

		/**
		 * The only scalar property here whose metadata passes true in the flag position where
		 * every other property passes false.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_ACTIVITY_TYPE_CHAR         ", "SEQ_NUM                       ", true, 3, 0));

	
		/**
		 * Foreign key to the owning activity type, using ActivityType's ReferenceProperty with
		 * isInPK true and isOptional false, so it is part of this row's primary key and is not
		 * optional.
		 */
		public final com.norritec.d1.domain.admin.activityType.entities.ActivityType.EntityProperties.ReferenceProperty activityTypeId = new 
				com.norritec.d1.domain.admin.activityType.entities.ActivityType.EntityProperties.ReferenceProperty(this, "activityTypeId", "D1_ACTIVITY_TYPE_CHAR         ", "D1C327R1    ", "D1  ", true, false);
		/**
		 * Each call returns a new ActivityType holder that qualifies every activity type property
		 * through activityTypeId; a condition on the parent's activityTypeStatus is then expressed
		 * relative to this characteristic.
		 */
		public final ActivityType.EntityProperties lookOnParentActivityType() {
			return new ActivityType.EntityProperties(activityTypeId);
		}
		
		
		/**
		 * Foreign key to the characteristic type, passed the same true and false flags as
		 * activityTypeId.
		 */
		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new 
				com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_ACTIVITY_TYPE_CHAR         ", "D1C327R2    ", "D1  ", true, false);
		/**
		 * Like lookOnParentActivityType it builds a new holder per call, but passes the reference
		 * through a raw Property cast.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}
		
		
		public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_TYPE_CHAR         ");

		
		/**
		 * Describes a reference to a characteristic row from another entity, with the same cached
		 * old-value companion and change test as ActivityType's ReferenceProperty.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue 	{

			private ReferencePropertyValue oldValue;
			
			public ReferenceProperty(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}
			
			public ReferencePropertyValue getOldValue() {
				// Created on first use and then cached, so repeated wasChanged calls share one
				// companion.
				if(oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// Any difference in the referenced key counts as a change, because equality with
				// the old value is negated.
				return isEqualTo(getOldValue()).not();
			}
		
			/**
			 * Marks this as the new-version side of the comparison; the old side comes only from
			 * getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}
		
		/**
		 * The typed isEqualTo overloads accept either another characteristic reference or an
		 * ActivityTypeCharacteristic_Id.
		 */
		public static class ReferencePropertyValue extends
		ManyToOnePropertyValue<ActivityTypeCharacteristic> {
			
			public ReferencePropertyValue(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}
			
			public Condition isEqualTo(ActivityTypeCharacteristic.EntityProperties.ReferencePropertyValue val)	{
				return privateEqualTo(val);
			}
			
			public Condition isEqualTo(ActivityTypeCharacteristic_Id val)	{
				return privateEqualTo(val);
			}
			
			@Override
			public String getReferencedTableName()	{
				// Returns the table name without the trailing spaces used in the constructors.
				return "D1_ACTIVITY_TYPE_CHAR";
			}
		}
		
		/**
		 * Must follow all property fields, since initializers run in textual order and an earlier
		 * array would hold nulls. Here the three key parts follow the value columns.
		 */
		private final Property [] ALL_PROPERTIES = new Property [] {
				characteristicValue,
				adhocCharacteristicValue,
				characteristicValueForeignKey1,
				characteristicValueFK2,
				characteristicValueFK3,
				characteristicValueFk4,
				characteristicValueFK5,
				searchCharacteristicValue,
				sequence,
				activityTypeId,
				characteristicTypeId,
				id,
				version,
			};
	}	

}

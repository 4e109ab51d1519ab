/*
 * Declares the interface for a characteristic row attached to a measurement cycle schedule, keyed
 * by schedule, characteristic type and sequence, together with a nested property holder that
 * describes each stored column. The shared static properties object is the root holder, and the
 * holders returned by the lookOnParent methods are rooted at a reference property instead.
 * Reference properties build their old value lazily, so change conditions can compare the current
 * reference with the prior one. getAllProperties hands out a copy of the full property list.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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
 *  This class is used to define the various properties on
 *      the Measurement Cycle Schedule Characteristic business entity.
 */
@SuppressWarnings("unchecked")
public interface MeasurementCycleScheduleCharacteristic extends
	CompositeKeyedBusinessEntity<MeasurementCycleScheduleCharacteristic>,
	OwnedChildEntity<MeasurementCycleScheduleCharacteristic>,
	Versioned,
	Characteristic
	{
		
	/**
	 * Holds property metadata for one path into this entity: a null referencing property marks the
	 * root instance, and any other value places the holder under a referencing parent.
	 */
	public static class EntityProperties extends PropertyHolder<MeasurementCycleScheduleCharacteristic> {

		
		public EntityProperties(Property<MeasurementCycleScheduleCharacteristic> referencingProperty) {
				super(referencingProperty);
			}
		/**
		 * Only the static properties field of the enclosing interface uses this constructor, and
		 * it produces the single root holder.
		 */
		private EntityProperties() { super(null); } //cannot be called directly
		public String getEntityName() { return "measurementCycleScheduleCharacteristic"; }
		/**
		 * Returns a clone, so a caller that edits the array cannot alter the holder's own list.
		 */
		public final Property[] getAllProperties() { return ALL_PROPERTIES.clone(); }
		
	/**
	 * A reference to this entity held by another holder, which also exposes its prior value so
	 * change conditions can test whether the reference moved.
	 */
	public static class ReferenceProperty extends ReferencePropertyValue {
			
		private ReferencePropertyValue oldValue;
		public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
			
			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		}
		public ReferencePropertyValue getOldValue() {
			// The old value is built on the first request from the same holder, name, table,
			// column, owner and key flags, and later calls reuse it.
			if (oldValue == null) {
				oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
			}
			return oldValue;
		}
		/**
		 * Holds when the current reference differs from the old one, by negating the equality
		 * condition.
		 */
		public Condition wasChanged() { return isEqualTo(getOldValue()).not();} 

		/**
		 * Marks this object as the current value; the object returned by getOldValue is a plain
		 * ReferencePropertyValue without these overrides.
		 */
		public boolean isOldVersion() { return false; }
		public boolean isNewVersion() { return true; }
	}
	
	public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasurementCycleScheduleCharacteristic> {
		public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) { super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional); }
		public Condition isEqualTo(ReferencePropertyValue other) { return privateEqualTo(other); }
		public Condition isEqualTo(MeasurementCycleScheduleCharacteristic_Id id) { return privateEqualTo(id); }
		/**
		 * The table the reference points at, which is the same table named in every column
		 * definition below.
		 */
		public String getReferencedTableName() { return "D1_MSRMT_CYC_SCHED_CHAR"; }
		}		
		
		/**
		 * Each column definition passes the holder, the property name, the table and column names
		 * padded with spaces, a flag, a length and 0. The flag is true only for sequence, the one
		 * simple field that is also part of the composite id.
		 */
		public final StringProperty characteristicValue = new StringProperty (
		new SinglePropertyStaticMetadata ( this, "characteristicValue",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "CHAR_VAL                      ",
			false, 16, 0 )
		);		
		/**
		 * The length 254 here, and 50 on the string columns that follow, match the limits the DTO
		 * setters pass for the same property names.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty (
		new SinglePropertyStaticMetadata ( this, "adhocCharacteristicValue",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "ADHOC_CHAR_VAL                ",
			false, 254, 0 )
		);		
		public final StringProperty characteristicValueForeignKey1 = new StringProperty (
		new SinglePropertyStaticMetadata ( this, "characteristicValueForeignKey1",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "CHAR_VAL_FK1                  ",
			false, 50, 0 )
		);		
		public final StringProperty characteristicValueFK2 = new StringProperty (
		new SinglePropertyStaticMetadata ( this, "characteristicValueFK2",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "CHAR_VAL_FK2                  ",
			false, 50, 0 )
		);		
		public final StringProperty characteristicValueFK3 = new StringProperty (
		new SinglePropertyStaticMetadata ( this, "characteristicValueFK3",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "CHAR_VAL_FK3                  ",
			false, 50, 0 )
		);		
		public final StringProperty characteristicValueFk4 = new StringProperty (
		new SinglePropertyStaticMetadata ( this, "characteristicValueFk4",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "CHAR_VAL_FK4                  ",
			false, 50, 0 )
		);		
		public final StringProperty characteristicValueFK5 = new StringProperty (
		new SinglePropertyStaticMetadata ( this, "characteristicValueFK5",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "CHAR_VAL_FK5                  ",
			false, 50, 0 )
		);		
		public final StringProperty searchCharacteristicValue = new StringProperty (
		new SinglePropertyStaticMetadata ( this, "searchCharacteristicValue",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "SRCH_CHAR_VAL                 ",
			false, 50, 0 )
		);

		public final IdProperty<MeasurementCycleScheduleCharacteristic> id
		= new IdProperty<MeasurementCycleScheduleCharacteristic>(this,
			"D1_MSRMT_CYC_SCHED_CHAR       ",
			"D1C336P0    ",
			 "D1  ");		
		public final IntegerProperty sequence = new IntegerProperty (
		new SinglePropertyStaticMetadata ( this, "sequence",
			"D1_MSRMT_CYC_SCHED_CHAR       ", "SEQ_NUM                       ",
			true, 3, 0 )
		);		
		/**
		 * Reference to the owning schedule that forms part of the key; the trailing true and false
		 * sit in the same positions as isInPK and isOptional in this file's ReferenceProperty
		 * constructor.
		 */
		public final MeasurementCycleSchedule.EntityProperties.ReferenceProperty measurementCycleScheduleId 
		= new MeasurementCycleSchedule.EntityProperties.ReferenceProperty(
			this, 
			"measurementCycleScheduleId", 
			"D1_MSRMT_CYC_SCHED_CHAR       ", 
			"D1C336R1    ", 
			"D1  ", 
			true, false);
		/**
		 * Builds a new schedule holder rooted at this reference on each call, so conditions
		 * written on it navigate from this entity to its parent schedule.
		 */
		public final MeasurementCycleSchedule.EntityProperties lookOnParentMeasurementCycleSchedule()
		{
			return new MeasurementCycleSchedule.EntityProperties(measurementCycleScheduleId);
		}		

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId 
		= new CharacteristicType.EntityProperties.ReferenceProperty(
			this, 
			"characteristicTypeId", 
			"D1_MSRMT_CYC_SCHED_CHAR       ", 
			"D1C336R2    ", 
			"D1  ", 
			true, false);
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType()
		{
			// Unlike the schedule lookup above, the reference is cast to the raw Property type
			// before it is passed.
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}		

		/**
		 * Version column for the Versioned contract; the DTO keeps the matching long value.
		 */
		public final VersionProperty version = new VersionProperty (this, "D1_MSRMT_CYC_SCHED_CHAR       ");
					
		/**
		 * Must stay declared after every field it lists, because instance initializers run in
		 * source order and an earlier position would capture nulls. Each holder instance gets its
		 * own array.
		 */
		private final Property[] ALL_PROPERTIES = {
			characteristicValue,
			adhocCharacteristicValue,
			characteristicValueForeignKey1,
			characteristicValueFK2,
			characteristicValueFK3,
			characteristicValueFk4,
			characteristicValueFK5,
			searchCharacteristicValue,
			sequence,
			measurementCycleScheduleId,
			characteristicTypeId,
			id,
			version};
			
						}
			/**
			 * Single root holder shared by all callers, built through the private constructor with
			 * no referencing property; the change handler's validation rule is given this object.
			 */
			public static final MeasurementCycleScheduleCharacteristic.EntityProperties properties = new MeasurementCycleScheduleCharacteristic.EntityProperties();
			
	/**
	 * Composite key of schedule, characteristic type and sequence; the three fetchId methods
	 * return those parts.
	 */
	public MeasurementCycleScheduleCharacteristic_Id getId();
	public MeasurementCycleSchedule fetchIdMeasurementCycleSchedule();
	public CharacteristicType fetchIdCharacteristicType();
	public BigInteger fetchIdSequence();
	public java.lang.String getCharacteristicValue();
	public java.lang.String getAdhocCharacteristicValue();
	public java.lang.String getCharacteristicValueForeignKey1();
	public java.lang.String getCharacteristicValueFK2();
	public java.lang.String getCharacteristicValueFK3();
	public java.lang.String getCharacteristicValueFk4();
	public java.lang.String getCharacteristicValueFK5();
	public java.lang.String getSearchCharacteristicValue();
	public MeasurementCycleScheduleCharacteristic_DTO getDTO();
	
}

package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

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
 * Child characteristic row of a measurement data snapshot type. Its id combines the snapshot type,
 * the characteristic type and a sequence. It is owned by another entity and carries a version.
 */
public interface MeasurementDataSnapshotTypeCharacteristic extends
		CompositeKeyedBusinessEntity<MeasurementDataSnapshotTypeCharacteristic>,
		OwnedChildEntity<MeasurementDataSnapshotTypeCharacteristic>, Versioned,
		Characteristic {

	/**
	 * Shared root holder, built through the private constructor, so it has no referencing
	 * property.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public MeasurementDataSnapshotTypeCharacteristic_Id getId();

	/**
	 * The measurement data snapshot type associated with this entity.
	 * 
	 * @return the business entity referenced by this property.
	 */
	public MeasurementDataSnapshotType fetchIdMeasurementDataSnapshotType();

	/**
	 * The characteristic type associated with this entity.
	 * 
	 * @return the business entity referenced by this property.
	 */
	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * This method returns the property 'Sequence'.
	 * 
	 * @return The property's value: a number with 0 decimals.
	 */
	public BigInteger fetchIdSequence();

	/**
	 * This method returns the property 'Characteristic Value Foreign Key 1'.
	 * 
	 * @return The property's value: a string with at most 50 chars.
	 */
	public String getCharacteristicValueForeignKey1();

	/**
	 * This method returns the property 'Characteristic Value FK2'.
	 * 
	 * @return The property's value: a string with at most 50 chars.
	 */
	public String getCharacteristicValueFK2();

	/**
	 * This method returns the property 'Characteristic Value FK5'.
	 * 
	 * @return The property's value: a string with at most 50 chars.
	 */
	public String getCharacteristicValueFK5();

	/**
	 * This method returns the property 'Characteristic Value'.
	 * 
	 * @return The property's value: a string with at most 16 chars.
	 */
	public String getCharacteristicValue();

	/**
	 * This method returns the property 'Adhoc Characteristic Value'.
	 * 
	 * @return The property's value: a string with at most 254 chars.
	 */
	public String getAdhocCharacteristicValue();

	/**
	 * This method returns the property 'Search Characteristic Value'. <br>
	 * This is the search field used to perform searches on the characteristic
	 * value regardless of the type of characteristic value.
	 * 
	 * @return The property's value: a string with at most 50 chars.
	 */
	public String getSearchCharacteristicValue();

	/**
	 * This method returns the property 'Characteristic Value FK3'.
	 * 
	 * @return The property's value: a string with at most 50 chars.
	 */
	public String getCharacteristicValueFK3();

	/**
	 * This method returns the property 'Characteristic Value Fk4'.
	 * 
	 * @return The property's value: a string with at most 50 chars.
	 */
	public String getCharacteristicValueFk4();

	/**
	 * Access to the entity's DTO.
	 *
	 * @return the entity's dto
	 */
	public MeasurementDataSnapshotTypeCharacteristic_DTO getDTO();

	/**
	 * Static metadata for each persisted property. Table and column names are passed blank-padded,
	 * so new entries should follow the same form as the existing ones.
	 */
	public static class EntityProperties extends
	PropertyHolder<MeasurementDataSnapshotTypeCharacteristic> {

		/**
		 * Used when these properties are reached through a reference from another entity's
		 * property holder.
		 */
		public EntityProperties(
				Property<MeasurementDataSnapshotTypeCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Only for the static properties instance; null means the holder is not reached through a
		 * reference.
		 */
		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "measurementDataSnapshotTypeCharacteristic";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot replace or reorder entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/** Static reference to the characteristicValueForeignKey1 property **/
		public final StringProperty characteristicValueForeignKey1 = new StringProperty (
				new SinglePropertyStaticMetadata(
						this,
						"characteristicValueForeignKey1",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"CHAR_VAL_FK1                  ",
						false,
						50,
						0));


		/**
		 * The foreign key value columns each allow 50 characters, the same limit the DTO setters
		 * pass on.
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty (
				new SinglePropertyStaticMetadata(
						this,
						"characteristicValueFK2",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"CHAR_VAL_FK2                  ",
						false,
						50,
						0));
		public final StringProperty characteristicValueFK5 = new StringProperty (
				new SinglePropertyStaticMetadata(
						this,
						"characteristicValueFK5",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"CHAR_VAL_FK5                  ",
						false,
						50,
						0));

		/**
		 * Characteristic value allows at most 16 characters, unlike the 50 of the foreign key and
		 * search columns.
		 */
		public final StringProperty characteristicValue = new StringProperty (
				new SinglePropertyStaticMetadata(
						this,
						"characteristicValue",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"CHAR_VAL                      ",
						false,
						16,
						0));

		public final StringProperty adhocCharacteristicValue = new StringProperty (
				new SinglePropertyStaticMetadata(
						this,
						"adhocCharacteristicValue",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"ADHOC_CHAR_VAL                ",
						false,
						254,
						0));

		public final StringProperty searchCharacteristicValue = new StringProperty (
				new SinglePropertyStaticMetadata(
						this,
						"searchCharacteristicValue",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"SRCH_CHAR_VAL                 ",
						false,
						50,
						0));
		public final StringProperty characteristicValueFK3 = new StringProperty (
				new SinglePropertyStaticMetadata(
						this,
						"characteristicValueFK3",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"CHAR_VAL_FK3                  ",
						false,
						50,
						0));
		public final StringProperty characteristicValueFk4 = new StringProperty (
				new SinglePropertyStaticMetadata(
						this,
						"characteristicValueFk4",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"CHAR_VAL_FK4                  ",
						false,
						50,
						0));


		/**
		 * Composite id made of the sequence and the two reference properties below, which are
		 * flagged as key parts.
		 */
		public final IdProperty<MeasurementDataSnapshotTypeCharacteristic> id = new IdProperty(
				this, "D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
				"D1C575P0    ", "D1  ");

		/** Static reference to the Sequence property **/
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence",
						"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
						"SEQ_NUM                       ", true, 3, 0));

		/**
		 * Flagged as part of the primary key and not optional, so every row must name a snapshot
		 * type.
		 */
		public final MeasurementDataSnapshotType.EntityProperties.ReferenceProperty measurementDataSnapshotTypeId = new MeasurementDataSnapshotType.EntityProperties.ReferenceProperty(
				this,
				"measurementDataSnapshotTypeId",
				"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
				"D1C575R1    ",
				"D1  ",
				true,
				false);

		/**
		 * Also a required key part, so every row must name a characteristic type.
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this,
				"characteristicTypeId",
				"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ",
				"D1C575R2    ",
				"D1  ",
				true,
				false);

		public final VersionProperty version = new VersionProperty(this,
		"D1_MSRMT_DATA_SNAP_TYPE_CHAR  ");

		/**
		 * Builds a new holder on each call, chained through the reference property, so conditions
		 * can address the parent's properties.
		 */
		public final MeasurementDataSnapshotType.EntityProperties
		lookOnParentMeasurementDataSnapshotType() {
			return new MeasurementDataSnapshotType.EntityProperties(
					this.measurementDataSnapshotTypeId);
		}

		public final CharacteristicType.EntityProperties
		lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(this.characteristicTypeId);
		}


		/**
		 * Must stay below every property field. Field initializers run in textual order, so
		 * earlier placement would fill the array with nulls. Every new property field must also be
		 * added here, or getAllProperties will not return it.
		 */
		private final Property[] ALL_PROPERTIES = { characteristicValueForeignKey1,characteristicValueFK2,characteristicValueFK5,
				characteristicValue, adhocCharacteristicValue, searchCharacteristicValue ,characteristicValueFK3 ,  characteristicValueFk4,
				sequence, measurementDataSnapshotTypeId, characteristicTypeId, id, version };

		/**
		 * Reference that stands for the new value of a change, paired with a lazily built
		 * old-value counterpart.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner,
						isInPK, isOptional);
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				// Created on first request and reused by every later call on this instance.
				if (this.oldValue == null)
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				return this.oldValue;
			}

			@Override
			public Condition wasChanged() {
				// True when the current reference differs from the old value.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This object always denotes the new side of a change; the old side is the plain
			 * ReferencePropertyValue.
			 */
			@Override
			public boolean isOldVersion()
			{
				return false;
			}

			@Override
			public boolean isNewVersion()
			{
				return true;
			}

		}

		/**
		 * Builds equality conditions on the reference, either against another reference value or
		 * against an id.
		 */
		public static class ReferencePropertyValue extends
		ManyToOnePropertyValue<MeasurementDataSnapshotTypeCharacteristic> {
			public ReferencePropertyValue(PropertyHolder propertyHolder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner,
						isInPK, isOptional);
			}

			public Condition isEqualTo(
					MeasurementDataSnapshotTypeCharacteristic.EntityProperties.ReferencePropertyValue other) {
				return super.privateEqualTo(other);
			}

			public Condition isEqualTo(
					MeasurementDataSnapshotTypeCharacteristic_Id id) {
				return super.privateEqualTo(id);
			}

			@Override
			public String getReferencedTableName() {
				// Unlike the metadata strings above, this table name is not blank-padded.
				return "D1_MSRMT_DATA_SNAP_TYPE_CHAR";
			}
		}
	}
}

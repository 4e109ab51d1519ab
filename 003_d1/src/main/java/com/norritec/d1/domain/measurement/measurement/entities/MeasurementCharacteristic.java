/*
 * Declares the read-only view of a measurement characteristic row in D1_MSRMT_CHAR, together with
 * EntityProperties. EntityProperties holds typed property descriptors that map each attribute to
 * its table column, its width and its key role. The interface exposes the composite key
 * (measurement, characteristic type, sequence), the value columns and a DTO copy. The shared
 * constant properties is the root holder, and the lookOnParent methods build holders for the
 * referenced entities, reached through this holder's reference properties. ReferenceProperty pairs
 * a reference with a lazily built old-value twin, so change conditions can compare the current
 * value with the prior one.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * ---------------------------------------------------------------------+\n
 * ----------+---------------------------------------------+-------+------+\n
 * Field Name| Column Name                                 |Type   |Length|\n
 * ----------+---------------------------------------------+-------+------+\n
 * sequence                 SEQ_NUM                           NUMBER               3\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValue CHAR_VAL                          VARCHAR2             16\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueForeignKey1 CHAR_VAL_FK1                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueFK2 CHAR_VAL_FK2                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueFK3 CHAR_VAL_FK3                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueFk4 CHAR_VAL_FK4                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * characteristicValueFK5 CHAR_VAL_FK5                      VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * searchCharacteristicValue SRCH_CHAR_VAL                     VARCHAR2             50\n
 * ----------+---------------------------------------------+-------+------+\n
 * adhocCharacteristicValue ADHOC_CHAR_VAL                    VARCHAR2            254\n
 * ----------+---------------------------------------------+-------+------+\n
 * lastUpdateDateTime LAST_UPDATE_DTTM              TIMESTAMP            26\n
 * ----------+---------------------------------------------+-------+------+\n
 */
public interface MeasurementCharacteristic extends CompositeKeyedBusinessEntity<MeasurementCharacteristic>, OwnedChildEntity<MeasurementCharacteristic>, Versioned, Characteristic {
	/**
	 * Root holder shared by all callers. It is built with the private constructor, so it has no
	 * referencing property, unlike holders reached through another entity's reference.
	 */
	EntityProperties properties = new MeasurementCharacteristic.EntityProperties();

	/**
	 * Composite key made of a measurement, a characteristic type and a sequence number, as defined
	 * in MeasurementCharacteristic_Id.
	 */
	MeasurementCharacteristic_Id getId();

	Measurement fetchIdMeasurement();

	CharacteristicType fetchIdCharacteristicType();

	BigInteger fetchIdSequence();

	String getCharacteristicValue();

	String getAdhocCharacteristicValue();

	String getCharacteristicValueForeignKey1();

	String getCharacteristicValueFK2();

	String getCharacteristicValueFK3();

	String getCharacteristicValueFk4();

	String getCharacteristicValueFK5();

	String getSearchCharacteristicValue();

	DateTime getLastUpdateDateTime();

	/**
	 * Returns the mutable MeasurementCharacteristic_DTO; the change handler sets values such as
	 * the last update time on that type before saving.
	 */
	MeasurementCharacteristic_DTO getDTO();

	/**
	 * Describes each persisted attribute as a Property object that can produce conditions such as
	 * wasChanged. An instance either stands at the root or is reached through a reference property
	 * passed to the public constructor.
	 */
	public static class EntityProperties extends PropertyHolder<MeasurementCharacteristic> {
		/**
		 * Used when navigating from another entity's reference, as lookOnParentMeasurement does
		 * for Measurement, so the new holder is tied to the reference it was reached through.
		 */
		public EntityProperties(Property<MeasurementCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "measurementCharacteristic";
		}

		/**
		 * Hands out a shallow copy so callers cannot reorder or replace entries in the internal
		 * array; the Property objects themselves are still shared.
		 */
		@Override
		public final Property[] getAllProperties() {
			return this.ALL_PROPERTIES.clone();
		}

		/**
		 * Each descriptor records property name, table, column and column width. Table and column
		 * names are padded with trailing spaces. The widths match the column table above: 16 here,
		 * 254 for the ad hoc value, and 50 for the foreign key and search values.
		 */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_MSRMT_CHAR                 ", "CHAR_VAL                      ", false, 16, 0));
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MSRMT_CHAR                 ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MSRMT_CHAR                 ", "CHAR_VAL_FK1                  ", false, 50, 0));
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MSRMT_CHAR                 ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MSRMT_CHAR                 ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MSRMT_CHAR                 ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MSRMT_CHAR                 ", "CHAR_VAL_FK5                  ", false, 50, 0));
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_MSRMT_CHAR                 ", "SRCH_CHAR_VAL                 ", false, 50, 0));
		public final DateTimeProperty lastUpdateDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "lastUpdateDateTime", "D1_MSRMT_CHAR                 ", "LAST_UPDATE_DTTM              ", false, 26, 0));
		/**
		 * Stands for the composite id as a whole, separate from the per-component descriptors
		 * sequence, measurementId and characteristicTypeId below.
		 */
		public final IdProperty<MeasurementCharacteristic> id = new IdProperty(this, "D1_MSRMT_CHAR                 ", "D1T299P0    ", "D1  ");
		/**
		 * The only simple property here whose boolean flag is true, and the one simple property
		 * listed by MeasurementCharacteristic_Id.getSimpleProperties; width 3 matches SEQ_NUM.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MSRMT_CHAR                 ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Reference to the owning measurement, one of the key parts; its name matches an entry
		 * returned by MeasurementCharacteristic_Id.getManyToOneProperties.
		 */
		public final Measurement.EntityProperties.ReferenceProperty measurementId = new Measurement.EntityProperties.ReferenceProperty(this, "measurementId", "D1_MSRMT_CHAR                 ", "D1T299R3    ", "D1  ", true, false);

		/**
		 * Builds a fresh Measurement holder on each call, linked through measurementId, so the
		 * parent's properties are reached by way of this characteristic's measurement reference.
		 */
		public final Measurement.EntityProperties lookOnParentMeasurement() {
			return new Measurement.EntityProperties(this.measurementId);
		}

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_MSRMT_CHAR                 ", "D1T299R1    ", "D1  ", true, false);

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(this.characteristicTypeId);
		}

		public final VersionProperty version = new VersionProperty(this, "D1_MSRMT_CHAR                 ");
		/**
		 * Must stay after every property it lists: instance fields initialize in textual order, so
		 * moving it above a field would store null for that field. Holds 14 entries, including the
		 * id and version descriptors.
		 */
		private final Property[] ALL_PROPERTIES = { this.characteristicValue, this.adhocCharacteristicValue, this.characteristicValueForeignKey1, this.characteristicValueFK2, this.characteristicValueFK3, this.characteristicValueFk4, this.characteristicValueFK5, this.searchCharacteristicValue, this.lastUpdateDateTime, this.sequence, this.measurementId, this.characteristicTypeId, this.id, this.version };

		/**
		 * Reference descriptor whose target is a measurement characteristic. It always reports
		 * itself as the new version and can produce a matching old-value property for change
		 * detection.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder holder, String aPropertyName, String aTableName, String aDbName, String anOwner, boolean aPartOfPK, boolean aOptional) {
				super(holder, aPropertyName, aTableName, aDbName, anOwner, aPartOfPK, aOptional);
			}

			/**
			 * Holds when the current reference is not equal to the old-value twin from
			 * getOldValue.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			@Override
			public boolean isOldVersion() {
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}

			/**
			 * Cached old-value twin; it is null until getOldValue first runs, then reused for
			 * every later call on this instance.
			 */
			private MeasurementCharacteristic.EntityProperties.ReferencePropertyValue oldValue = null;

			/**
			 * Builds the twin from this property's own holder, names, table, owner and key flags,
			 * so both sides of wasChanged describe the same column. The twin is a plain
			 * ReferencePropertyValue, not a ReferenceProperty, so it has no old value of its own.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new MeasurementCharacteristic.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return this.oldValue;
			}
		}

		/**
		 * Base reference descriptor. isEqualTo accepts either another descriptor of this kind or a
		 * concrete id, and both overloads funnel into privateEqualTo.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasurementCharacteristic> {
			public ReferencePropertyValue(PropertyHolder holder, String aPropertyName, String aTableName, String aDbName, String anOwner, boolean aPartOfPK, boolean aOptional) {
				super(holder, aPropertyName, aTableName, aDbName, anOwner, aPartOfPK, aOptional);
			}

			public Condition isEqualTo(MeasurementCharacteristic.EntityProperties.ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(MeasurementCharacteristic_Id anId) {
				return privateEqualTo(anId);
			}

			/**
			 * Table name without the trailing padding used in the metadata strings above.
			 */
			@Override
			public String getReferencedTableName() {
				return "D1_MSRMT_CHAR";
			}
		}
	}
}

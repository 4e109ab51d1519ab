package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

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
 * Child row of a time of use map template holding one characteristic. Its key is the template, the
 * characteristic type and a sequence, so one type can appear several times on a template.
 */
public interface TimeOfUseMapTemplateCharacteristic
		extends
		CompositeKeyedBusinessEntity<TimeOfUseMapTemplateCharacteristic>,
		OwnedChildEntity<TimeOfUseMapTemplateCharacteristic>,
		Versioned,
		Characteristic {
	/**
	 * Typesafe Enumeration
	 */
	public EntityProperties properties = new EntityProperties();

	/**
	 * Returns the ID for this class. 
	 */
	public TimeOfUseMapTemplateCharacteristic_Id getId();

	/**
	 * Returns the time of use map template part of the ID.
	 */
	public TimeOfUseMapTemplateD1 fetchIdTimeOfUseMapTemplate();

	/**
	 * Returns the characteristic type part of the ID.
	 */
	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * Returns the sequence part of the ID.
	 */
	public BigInteger fetchIdSequence();

	public String getCharacteristicValue();

	/**
	 * Adhoc value, up to 254 characters per its property metadata.
	 */
	public String getAdhocCharacteristicValue();

	public String getCharacteristicValueForeignKey1();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFk4();

	public String getCharacteristicValueFK5();

	/**
	 * Recomputed by the change handler on every add or change, so values set directly are
	 * overwritten.
	 */
	public String getSearchCharacteristicValue();

	/**
	 * Returns a DataTransferObject object for this entity.
	 */
	public TimeOfUseMapTemplateCharacteristic_DTO getDTO();

	/**
	 * Holder for all properties for this entity. This class is NOT thread safe.
	 */
	public static class EntityProperties extends PropertyHolder<TimeOfUseMapTemplateCharacteristic> {
		/**
		 * Creates the properties as reached through the given referencing property.
		 */
		public EntityProperties(Property<TimeOfUseMapTemplateCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used only for the static properties root, which is reached through no referencing
		 * property and so passes null.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Returns the name of the entity these properties represent.
		 */
		public String getEntityName() {
			return "timeOfUseMapTemplateCharacteristic";
		}

		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot replace or reorder entries of the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Returns the 'characteristicValue' property.
		 */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
			"characteristicValue", "D1_TOU_MAP_TMPLT_CHAR         ", "CHAR_VAL                      ", false, 16, 0));

		/**
		 * Returns the 'adhocCharacteristicValue' property.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
			this, "adhocCharacteristicValue", "D1_TOU_MAP_TMPLT_CHAR         ", "ADHOC_CHAR_VAL                ",
			false, 254, 0));

		/**
		 * Returns the 'characteristicValueForeignKey1' property.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
			this, "characteristicValueForeignKey1", "D1_TOU_MAP_TMPLT_CHAR         ", "CHAR_VAL_FK1                  ",
			false, 50, 0));

		/**
		 * Returns the 'characteristicValueFK2' property.
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(
			this, "characteristicValueFK2", "D1_TOU_MAP_TMPLT_CHAR         ", "CHAR_VAL_FK2                  ",
			false, 50, 0));

		/**
		 * Returns the 'characteristicValueFK3' property.
		 */
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(
			this, "characteristicValueFK3", "D1_TOU_MAP_TMPLT_CHAR         ", "CHAR_VAL_FK3                  ",
			false, 50, 0));

		/**
		 * Returns the 'characteristicValueFk4' property.
		 */
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(
			this, "characteristicValueFk4", "D1_TOU_MAP_TMPLT_CHAR         ", "CHAR_VAL_FK4                  ",
			false, 50, 0));

		/**
		 * Returns the 'characteristicValueFK5' property.
		 */
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(
			this, "characteristicValueFK5", "D1_TOU_MAP_TMPLT_CHAR         ", "CHAR_VAL_FK5                  ",
			false, 50, 0));

		/**
		 * Returns the 'searchCharacteristicValue' property.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
			this, "searchCharacteristicValue", "D1_TOU_MAP_TMPLT_CHAR         ", "SRCH_CHAR_VAL                 ",
			false, 50, 0));

		/**
		 * Returns the 'id' property.
		 */
		public final IdProperty<TimeOfUseMapTemplateCharacteristic> id = new IdProperty(this,
			"D1_TOU_MAP_TMPLT_CHAR         ", "D1C152P0    ", "D1  ");

		/**
		 * Returns the 'sequence' property.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
			"sequence", "D1_TOU_MAP_TMPLT_CHAR         ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Returns the 'timeOfUseMapTemplateId' property.
		 */
		public final TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty timeOfUseMapTemplateId = new TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty(this,
			"timeOfUseMapTemplateId", "D1_TOU_MAP_TMPLT_CHAR         ", "D1C152R1    ", "D1  ", true, false);

		/**
		 * Returns the 'characteristicTypeId' property.
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,
			"characteristicTypeId", "D1_TOU_MAP_TMPLT_CHAR         ", "D1C152R2    ", "D1  ", true, false);

		/**
		 * Returns the 'version' property.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_TOU_MAP_TMPLT_CHAR         ");

		/**
		 * Returns an instance of TimeOfUseMapTemplateD1.EntityProperties that can be used as a path
		 * on the parent time of use map template of this entity.
		 */
		public final TimeOfUseMapTemplateD1.EntityProperties lookOnParentTimeOfUseMapTemplate() {
			// Navigates to the parent template through the template part of the key.
			return new TimeOfUseMapTemplateD1.EntityProperties(timeOfUseMapTemplateId);
		}

		/**
		 * Returns an instance of CharacteristicType.EntityProperties that can be used as a path
		 * on the parent characteristic type of this entity.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties((Property)characteristicTypeId);
		}

		/**
		 * Field initializers run in textual order, so this array must stay below every property it
		 * lists, or those entries would be null.
		 */
		private final Property[] ALL_PROPERTIES = {characteristicValue,adhocCharacteristicValue,characteristicValueForeignKey1,characteristicValueFK2,characteristicValueFK3,characteristicValueFk4,characteristicValueFK5,searchCharacteristicValue,
			sequence,timeOfUseMapTemplateId,characteristicTypeId,id,version};

		/**
		 * A reference to this entity from another entity's column, comparable with another
		 * reference or with a concrete id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseMapTemplateCharacteristic> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
				String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(TimeOfUseMapTemplateCharacteristic_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// Plain table name, without the blank padding used in the property metadata.
				return "D1_TOU_MAP_TMPLT_CHAR";
			}
		}

		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
				String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Built once and cached, with the same column arguments as this property, so it stands
			 * for the value before the change.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
						getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}

				return oldValue;
			}

			public Condition wasChanged() {
				// True when the current reference differs from the pre-change value.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * This instance always denotes the new value; the old value is the separate cached
			 * instance.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}
	}
}

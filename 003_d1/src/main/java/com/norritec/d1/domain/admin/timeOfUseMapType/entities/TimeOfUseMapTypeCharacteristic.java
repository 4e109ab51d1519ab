/*
 * Declares the contract for one characteristic row attached to a time-of-use map type, keyed by
 * map type, characteristic type and sequence, together with its static property metadata. The
 * shared properties instance is built once with no key. Each property field binds a property name
 * to the table and its column. The lookOnParent methods build the parent entities' property sets,
 * keyed by this entity's reference properties, so conditions can reach parent fields. The nested
 * reference classes let other entities point at this one and test whether such a reference changed
 * against a lazily built old value.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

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
 * The Interface TimeOfUseMapTypeCharacteristic.
 */
public interface TimeOfUseMapTypeCharacteristic
		extends
			CompositeKeyedBusinessEntity<TimeOfUseMapTypeCharacteristic>,
			OwnedChildEntity<TimeOfUseMapTypeCharacteristic>,
			Versioned,
			Characteristic {

	/**
	 * Interface fields are implicitly public, static and final, so this single instance, made
	 * through the private no-key constructor, is shared by every user, including the change
	 * handler's validation rule.
	 */
	static final EntityProperties properties = new EntityProperties();

	public TimeOfUseMapTypeCharacteristic_Id getId();

	/**
	 * The three fetchId methods expose the parts of the composite key held in
	 * TimeOfUseMapTypeCharacteristic_Id: the map type, the characteristic type and the sequence.
	 */
	public TimeOfUseMapTypeD1 fetchIdTimeOfUseMapType();

	public CharacteristicType fetchIdCharacteristicType();

	public BigInteger fetchIdSequence();

	public String getCharacteristicValue();

	public String getAdhocCharacteristicValue();

	public String getCharacteristicValueForeignKey1();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFk4();

	public String getCharacteristicValueFK5();

	public String getSearchCharacteristicValue();

	public TimeOfUseMapTypeCharacteristic_DTO getDTO();

	/**
	 * Properties for accessing TimeOfUseMapTypeCharacteristic_Impl. This class
	 * is for framework use only.
	 */
	static class EntityProperties
			extends
				PropertyHolder<TimeOfUseMapTypeCharacteristic> {

		public String getEntityName() {
			return "timeOfUseMapTypeCharacteristic";
		}

		/**
		 * Builds a property set keyed by a reference property of another entity, the same way this
		 * entity builds its parents' sets in the lookOnParent methods.
		 */
		public EntityProperties(Property<TimeOfUseMapTypeCharacteristic> key) {
			super(key);
		}

		/**
		 * Passes a null key, unlike the public constructor, which receives the reference property
		 * that leads to this entity; it is used only for the shared properties constant.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Returns a copy so callers can reorder or overwrite the array without affecting the set
		 * held here; each call allocates a new array of the 13 properties.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Reference from another entity to this one, acting as the current value; it pairs with an
		 * old value so change conditions can compare the two.
		 */
		public static class ReferenceProperty
				extends
					ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner,
						isInPK, isOptional);
			}

			/**
			 * Created on the first call with the same holder, name, table, column, owner and flags
			 * as this property, then reused for every later call.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(
							this.getPropertyHolder(), this.getPropertyName(),
							this.getTableName(), this.getDbName(),
							this.getOwner(), this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				}

				return this.oldValue;
			}

			/**
			 * Yields a condition that holds when the current reference differs from the old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Marks this property as the current state; its old-value counterpart is a plain
			 * ReferencePropertyValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Typed reference value that can be compared with another reference value or with a
		 * concrete composite id of this entity.
		 */
		public static class ReferencePropertyValue
				extends
					ManyToOnePropertyValue<TimeOfUseMapTypeCharacteristic> {
			public ReferencePropertyValue(PropertyHolder propertyHolder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner,
						isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue targetProperty) {
				return super.privateEqualTo(targetProperty);
			}

			public Condition isEqualTo(final TimeOfUseMapTypeCharacteristic_Id entityId) {
				return privateEqualTo(entityId);
			}

			/**
			 * Names the table the reference points at, the same table every column below is mapped
			 * to.
			 */
			public String getReferencedTableName() {
				return "D1_TOU_MAP_TYPE_CHAR";
			}
		}

		/**
		 * Table and column names are space-padded to a fixed width. The integer argument matches
		 * the length the DTO setters pass, for example 254 for the adhoc value and 50 for the
		 * foreign key and search values.
		 */
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValue",
						"D1_TOU_MAP_TYPE_CHAR          ", "CHAR_VAL                      ",
						false, 16, 0));

		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"adhocCharacteristicValue",
						"D1_TOU_MAP_TYPE_CHAR          ", "ADHOC_CHAR_VAL                ",
						false, 254, 0));

		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueForeignKey1",
						"D1_TOU_MAP_TYPE_CHAR          ", "CHAR_VAL_FK1                  ",
						false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK2",
						"D1_TOU_MAP_TYPE_CHAR          ", "CHAR_VAL_FK2                  ",
						false, 50, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK3",
						"D1_TOU_MAP_TYPE_CHAR          ", "CHAR_VAL_FK3                  ",
						false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFk4",
						"D1_TOU_MAP_TYPE_CHAR          ", "CHAR_VAL_FK4                  ",
						false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK5",
						"D1_TOU_MAP_TYPE_CHAR          ", "CHAR_VAL_FK5                  ",
						false, 50, 0));

		public final StringProperty searchCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"searchCharacteristicValue",
						"D1_TOU_MAP_TYPE_CHAR          ", "SRCH_CHAR_VAL                 ",
						false, 50, 0));

		/**
		 * Composite key property for the table; the key itself is
		 * TimeOfUseMapTypeCharacteristic_Id, made of the map type code, the characteristic type
		 * code and the sequence.
		 */
		public final IdProperty<TimeOfUseMapTypeCharacteristic> id = new IdProperty<TimeOfUseMapTypeCharacteristic>(
				this, "D1_TOU_MAP_TYPE_CHAR          ",
				"D1C156P0    ", "D1  ");

		/**
		 * The only simple property whose boolean flag is true; SEQ_NUM is also one of the key
		 * columns listed in the _Id.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence",
						"D1_TOU_MAP_TYPE_CHAR          ", "SEQ_NUM                       ",
						true, 3, 0));

		/**
		 * Points this row at its parent map type; the property name matches a many-to-one name the
		 * _Id reports, and the two trailing flags are true and false.
		 */
		public final TimeOfUseMapTypeD1.EntityProperties.ReferenceProperty timeOfUseMapTypeId = new TimeOfUseMapTypeD1.EntityProperties.ReferenceProperty(
				this, "timeOfUseMapTypeId", "D1_TOU_MAP_TYPE_CHAR          ",
				"D1C156R1    ", "D1  ", true, false);

		/**
		 * Gives access to the parent map type's properties through this reference, so conditions
		 * on parent fields can be written from a characteristic.
		 */
		public final TimeOfUseMapTypeD1.EntityProperties lookOnParentTimeOfUseMapType() {
			return new TimeOfUseMapTypeD1.EntityProperties(
					timeOfUseMapTypeId);
		}

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", "D1_TOU_MAP_TYPE_CHAR          ",
				"D1C156R2    ", "D1  ", true, false);

		/**
		 * Same pattern as the map type lookup, reaching the characteristic type's properties
		 * through characteristicTypeId.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(
					(Property) characteristicTypeId);
		}

		/**
		 * Version column backing the Versioned contract; the DTO carries the matching long value.
		 */
		public final VersionProperty version = new VersionProperty(this,
				"D1_TOU_MAP_TYPE_CHAR          ");

		// Declared after the properties so that they are initialized first
		private final Property[] ALL_PROPERTIES = {(Property) characteristicValue,
				(Property) adhocCharacteristicValue, (Property) characteristicValueForeignKey1,
				(Property) characteristicValueFK2, (Property) characteristicValueFK3,
				(Property) characteristicValueFk4, (Property) characteristicValueFK5,
				(Property) searchCharacteristicValue, (Property) sequence, timeOfUseMapTypeId,
				(Property) characteristicTypeId, id, (Property) version};

	}
}

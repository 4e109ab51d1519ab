/*
 * Describes a characteristic row attached to a time-of-use group, keyed by group, characteristic
 * type and sequence, and carries static metadata for each of its columns. The shared properties
 * instance is the root holder, built through the private constructor with no referencing property.
 * The public constructor builds the same property set as seen through a reference from another
 * entity. Change handlers use these property objects to build conditions and validation rules, and
 * the two look methods move from a characteristic to its group or its characteristic type.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface TimeOfUseGroupCharacteristic extends com.norritec.base.api.CompositeKeyedBusinessEntity<TimeOfUseGroupCharacteristic>,
		com.norritec.base.support.api.OwnedChildEntity<TimeOfUseGroupCharacteristic>, com.norritec.base.api.Versioned, com.norritec.base.domain.common.characteristicType.Characteristic {
	/**
	 * The single root holder that every caller shares; fields of an interface are implicitly
	 * public, static and final.
	 */
	static final EntityProperties properties = new EntityProperties();

	public TimeOfUseGroupCharacteristic_Id getId();

	public TimeOfUseGroupD1 fetchIdTimeOfUseGroup();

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

	public TimeOfUseGroupCharacteristic_DTO getDTO();

	/**
	 * Each holder instance creates its own set of property objects, and each of them is bound to
	 * that holder through the this argument.
	 */
	public static class EntityProperties extends PropertyHolder<TimeOfUseGroupCharacteristic> {
		public EntityProperties(Property<TimeOfUseGroupCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "timeOfUseGroupCharacteristic";
		}

		/**
		 * Returns a copy of the array, so callers can overwrite or reorder entries without
		 * changing the holder's own list; the property objects themselves are shared, not copied.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Arguments are the Java name, the space-padded table and column names, a flag that is
		 * true only for sequence (the one column here that is also part of the id), a length and a
		 * scale. The lengths match the limits the DTO setters pass to modifyVarCharString, 254 for
		 * the adhoc value and 50 for the foreign keys and search value, so change both together.
		 */
		public final StringProperty characteristicValue = new StringProperty( //
				new SinglePropertyStaticMetadata(this //
						, "characteristicValue", "D1_TOU_GRP_CHAR               ", "CHAR_VAL                      ", false, 16, 0));

		public final StringProperty adhocCharacteristicValue = new StringProperty( //
				new SinglePropertyStaticMetadata(this //
						, "adhocCharacteristicValue", "D1_TOU_GRP_CHAR               ", "ADHOC_CHAR_VAL                ", false, 254, 0));

		public final StringProperty characteristicValueForeignKey1 = new StringProperty( //
				new SinglePropertyStaticMetadata(this //
						, "characteristicValueForeignKey1", "D1_TOU_GRP_CHAR               ", "CHAR_VAL_FK1                  ", false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty( //
				new SinglePropertyStaticMetadata(this //
						, "characteristicValueFK2", "D1_TOU_GRP_CHAR               ", "CHAR_VAL_FK2                  ", false, 50, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty( //
				new SinglePropertyStaticMetadata(this //
						, "characteristicValueFK3", "D1_TOU_GRP_CHAR               ", "CHAR_VAL_FK3                  ", false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty( //
				new SinglePropertyStaticMetadata(this //
						, "characteristicValueFk4", "D1_TOU_GRP_CHAR               ", "CHAR_VAL_FK4                  ", false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty( //
				new SinglePropertyStaticMetadata(this //
						, "characteristicValueFK5", "D1_TOU_GRP_CHAR               ", "CHAR_VAL_FK5                  ", false, 50, 0));

		public final StringProperty searchCharacteristicValue = new StringProperty( //
				new SinglePropertyStaticMetadata(this //
						, "searchCharacteristicValue", "D1_TOU_GRP_CHAR               ", "SRCH_CHAR_VAL                 ", false, 50, 0));

		/**
		 * Holds the whole composite id; its three parts are also exposed as sequence,
		 * timeOfUseGroupId and characteristicTypeId.
		 */
		public final IdProperty<TimeOfUseGroupCharacteristic> id = new IdProperty( //
				this, "D1_TOU_GRP_CHAR               ", "D1C143P0    ", "D1  ");

		public final IntegerProperty sequence = new IntegerProperty( //
				new SinglePropertyStaticMetadata(this //
						, "sequence", "D1_TOU_GRP_CHAR               ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Reference to the owning group, matching fetchIdTimeOfUseGroup in the id;
		 * lookOnParentTimeOfUseGroup builds on it.
		 */
		public final TimeOfUseGroupD1.EntityProperties.ReferenceProperty timeOfUseGroupId = new TimeOfUseGroupD1.EntityProperties.ReferenceProperty( //
				this, "timeOfUseGroupId", "D1_TOU_GRP_CHAR               ", "D1C143R1    ", "D1  ", true, false);

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty( //
				this, "characteristicTypeId", "D1_TOU_GRP_CHAR               ", "D1C143R2    ", "D1  ", true, false);

		/**
		 * Returns a new group holder whose properties are reached through timeOfUseGroupId, so a
		 * rule can test the parent group's fields from a characteristic; a fresh holder is built
		 * on every call.
		 */
		public final TimeOfUseGroupD1.EntityProperties lookOnParentTimeOfUseGroup() {
			return new TimeOfUseGroupD1.EntityProperties(timeOfUseGroupId);
		}

		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			// The raw Property cast lets the typed reference be passed to the characteristic type
			// holder's constructor.
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}

		/**
		 * Declared after the look methods but still above ALL_PROPERTIES, which lists it.
		 */
		public final com.norritec.base.api.changehandling.VersionProperty version = new VersionProperty(this, "D1_TOU_GRP_CHAR               ");

		/**
		 * Field initializers run in source order, so this array must stay below every property it
		 * lists; placed higher, it would capture null for each field not yet initialized.
		 */
		private final Property[] ALL_PROPERTIES = { characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2
				, characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, searchCharacteristicValue, sequence, timeOfUseGroupId, characteristicTypeId, id, version };

		/**
		 * The new-version side of a reference: it reports itself as the new version and pairs with
		 * an old value that is built lazily with the same table, column and key metadata.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue() {
				// Built on first use and then cached, so repeated calls return the same old-value
				// object.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

			public Condition wasChanged() {
				// True when the new reference differs from the old one, found by negating the
				// equality condition against the cached old value.
				return isEqualTo(getOldValue()).not();
			}
		}

		/**
		 * Base reference value offering equality conditions against another reference value or
		 * against a concrete characteristic id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseGroupCharacteristic> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(TimeOfUseGroupCharacteristic_Id id) {
				return privateEqualTo(id);
			}

			public String getReferencedTableName() {
				// Unlike the padded table names passed into the metadata above, this name carries
				// no trailing spaces.
				return "D1_TOU_GRP_CHAR";
			}
		}
	}
}

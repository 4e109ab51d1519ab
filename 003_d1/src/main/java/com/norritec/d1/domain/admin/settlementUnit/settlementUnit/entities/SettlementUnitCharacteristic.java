/*
 * Declares the settlement unit characteristic child entity and its property metadata holder. Its
 * key combines the parent settlement unit, the characteristic type and a sequence. Its value
 * columns hold the characteristic as several foreign-key parts, a plain value, an ad hoc value and
 * a search value. The settlementUnitId and characteristicTypeId references reuse the parent
 * entities' ReferenceProperty classes, which is how this holder links back to the settlement unit
 * holder. In the other direction, the settlement unit's characteristics collection returns this
 * holder's shared instance.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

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

public interface SettlementUnitCharacteristic extends
		CompositeKeyedBusinessEntity<SettlementUnitCharacteristic>,
		OwnedChildEntity<SettlementUnitCharacteristic>, Versioned,
		Characteristic {

	/**
	 * Shared top-level holder; the settlement unit's Characteristics.childProperties returns this
	 * same instance.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public SettlementUnitCharacteristic_Id getId();

	/**
	 * The three fetchId methods expose the composite key parts that the change handler reads and
	 * rebuilds in prepareToAdd.
	 */
	public SettlementUnit fetchIdSettlementUnit();

	public CharacteristicType fetchIdCharacteristicType();

	public java.math.BigInteger fetchIdSequence();

	public java.lang.String getCharacteristicValueForeignKey1();

	public java.lang.String getCharacteristicValueFK2();

	public java.lang.String getCharacteristicValueFK5();

	public java.lang.String getCharacteristicValue();

	public java.lang.String getAdhocCharacteristicValue();

	public java.lang.String getSearchCharacteristicValue();

	public java.lang.String getCharacteristicValueFK3();

	public java.lang.String getCharacteristicValueFk4();

	public SettlementUnitCharacteristic_DTO getDTO();

	public static class EntityProperties extends
			PropertyHolder<SettlementUnitCharacteristic> {

		/**
		 * Constructor for all the searchable (top level) properties.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Constructor for the properties of an entity which is a subtype of the
		 * given referencing property.
		 */
		public EntityProperties(
				Property<SettlementUnitCharacteristic> aReferencingProperty) {
			super(aReferencingProperty);
		}

		public String getEntityName() {
			return "settlementUnitCharacteristic";
		}

		/**
		 * Length 50 matches the limit that the DTO setter passes to modifyVarCharString for this
		 * field. The other FK columns and the search value (50), and the ad hoc value (254), also
		 * match their setters.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueForeignKey1",
						"D1_SETT_UNIT_CHAR             ",
						"CHAR_VAL_FK1                  ", false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK2",
						"D1_SETT_UNIT_CHAR             ",
						"CHAR_VAL_FK2                  ", false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK5",
						"D1_SETT_UNIT_CHAR             ",
						"CHAR_VAL_FK5                  ", false, 50, 0));

		/**
		 * Declared with length 16, the shortest of the value columns.
		 */
		public final StringProperty characteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValue",
						"D1_SETT_UNIT_CHAR             ",
						"CHAR_VAL                      ", false, 16, 0));

		/**
		 * On every add or change, the change handler reformats this value before it refreshes the
		 * search value from the entity.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"adhocCharacteristicValue",
						"D1_SETT_UNIT_CHAR             ",
						"ADHOC_CHAR_VAL                ", false, 254, 0));

		public final StringProperty searchCharacteristicValue = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"searchCharacteristicValue",
						"D1_SETT_UNIT_CHAR             ",
						"SRCH_CHAR_VAL                 ", false, 50, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFK3",
						"D1_SETT_UNIT_CHAR             ",
						"CHAR_VAL_FK3                  ", false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"characteristicValueFk4",
						"D1_SETT_UNIT_CHAR             ",
						"CHAR_VAL_FK4                  ", false, 50, 0));

		public final IdProperty<SettlementUnitCharacteristic> id = new IdProperty<SettlementUnitCharacteristic>(
				this, "D1_SETT_UNIT_CHAR             ", "D1C529P0    ",
				"D1  ");

		/**
		 * Third key part and the only metadata entry here passed true after the column name, with
		 * length 3. The change handler fills it with the stored maximum plus one when a new row
		 * arrives with a null or zero sequence.
		 */
		public final IntegerProperty sequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence",
						"D1_SETT_UNIT_CHAR             ",
						"SEQ_NUM                       ", true, 3, 0));

		/**
		 * Passed is_pk true and is_optional false, as is the characteristic type reference below,
		 * so both take part in the composite key.
		 */
		public final SettlementUnit.EntityProperties.ReferenceProperty settlementUnitId = new SettlementUnit.EntityProperties.ReferenceProperty(
				this, "settlementUnitId",
				"D1_SETT_UNIT_CHAR             ", "D1C529R1    ",
				"D1  ", true, false);

		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId",
				"D1_SETT_UNIT_CHAR             ", "D1C529R2    ",
				"D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_SETT_UNIT_CHAR             ");

		/**
		 * Returns a new instance EntityProperties. This can be used to look up
		 * properties through the reference on this property.
		 */
		public final SettlementUnit.EntityProperties lookOnParentSettlementUnit() {
			// Builds a settlement unit holder rooted at the parent reference, so a characteristic
			// query can test the parent's columns.
			return new SettlementUnit.EntityProperties(settlementUnitId);
		}

		/**
		 * Returns a new instance EntityProperties. This can be used to look up
		 * properties through the reference on this property.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(
					characteristicTypeId);
		}

		/**
		 * Declared after all property fields, so each entry is already initialized when the array
		 * is built.
		 */
		private final Property[] ALL_PROPERTIES = {
				characteristicValueForeignKey1, characteristicValueFK2,
				characteristicValueFK5, characteristicValue,
				adhocCharacteristicValue, searchCharacteristicValue,
				characteristicValueFK3, characteristicValueFk4, sequence,
				settlementUnitId, characteristicTypeId, id, version };

		@Override
		public final Property[] getAllProperties() {
			// Copy of the shared array; the Property objects inside it are not copied.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Same old-value pattern as the settlement unit's ReferenceProperty, here for references
		 * to a characteristic row.
		 */
		public static class ReferenceProperty extends
				ReferencePropertyValue {

			private ReferencePropertyValue OldValue;

			public ReferenceProperty(PropertyHolder owner,
					String propertyName, String tableName, String dbname,
					String accessorPackage, boolean dummy_is_PK,
					boolean dummy_is_optional) {
				super(owner, propertyName, tableName, dbname, accessorPackage,
						dummy_is_PK, dummy_is_optional);
			}

			public ReferencePropertyValue getOldValue() {
				// Created on the first call and kept, so repeated wasChanged conditions share one
				// old value.
				if (this.OldValue == null) {
					this.OldValue = new ReferencePropertyValue(
							this.getPropertyHolder(),
							this.getPropertyName(), this.getTableName(),
							this.getDbName(), this.getOwner(),
							this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty());
				}
				return OldValue;
			}

			public Condition wasChanged() {
				// Negates the equality between the current reference and the cached old value.
				return this.isEqualTo(this.getOldValue()).not();
			}

			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<SettlementUnitCharacteristic> {

			public ReferencePropertyValue(PropertyHolder owner,
					String propertyName, String tableName, String dbname,
					String accessorPackage, boolean is_pk, boolean is_optional) {
				super(owner, propertyName, tableName, dbname, accessorPackage,
						is_pk, is_optional);
			}

			public Condition isEqualTo(ReferencePropertyValue lhs) {
				return privateEqualTo(lhs);
			}

			/**
			 * Accepts the composite id type directly; both overloads hand off to the same
			 * inherited comparison.
			 */
			public Condition isEqualTo(
					SettlementUnitCharacteristic_Id lhs) {
				return privateEqualTo(lhs);
			}

			public String getReferencedTableName() {
				// Unpadded table name, unlike the strings passed to the metadata constructors.
				return "D1_SETT_UNIT_CHAR";
			}
		}
	}
}

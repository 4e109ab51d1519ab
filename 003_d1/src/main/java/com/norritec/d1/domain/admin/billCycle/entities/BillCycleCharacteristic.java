/*
 * Declares the bill cycle characteristic entity together with its property metadata. Its identity
 * is a composite of a bill cycle, a characteristic type and a sequence, read through getId and the
 * three fetchId methods. EntityProperties builds one metadata object per column of the
 * D1_BILL_CYC_CHAR table and collects them for getAllProperties. The static properties instance is
 * the root holder, and the lookOnParent methods open holders on the parent entities through the
 * reference properties. ReferenceProperty pairs a current reference with a lazily built old value,
 * so that wasChanged can compare the two.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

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

public interface BillCycleCharacteristic extends
		CompositeKeyedBusinessEntity<BillCycleCharacteristic>,
		OwnedChildEntity<BillCycleCharacteristic>, Versioned,
		Characteristic {

		/**
		 * Shared root metadata holder built through the private constructor;
		 * BillCycleCharacteristic_CHandler passes it to its validation rule.
		 */
		public static final EntityProperties properties = new EntityProperties();
	
		public BillCycleCharacteristic_Id getId();
		
		/**
		 * These return the key parts in the order the BillCycleCharacteristic_Id constructor takes
		 * them: bill cycle, characteristic type, sequence.
		 */
		public BillCycleD1 fetchIdBillCycle();
		public CharacteristicType fetchIdCharacteristicType();
		public BigInteger fetchIdSequence();

		public String getCharacteristicValueForeignKey1();
		public String getCharacteristicValueFK2();
		public String getCharacteristicValueFK5();
		public String getCharacteristicValue();
		public String getAdhocCharacteristicValue();
		public String getSearchCharacteristicValue();
		public String getCharacteristicValueFK3();
		public String getCharacteristicValueFk4();

	public BillCycleCharacteristic_DTO getDTO();

		/**
		 * This class holds meta data object for the properties of the entity.
		 */
		public static class EntityProperties
				extends PropertyHolder<BillCycleCharacteristic> {
			public EntityProperties(Property<BillCycleCharacteristic> referencingProperty) {
				super(referencingProperty);
			}

			/**
			 * Used only for the static properties instance; passing null gives it no referencing
			 * property.
			 */
			private EntityProperties() {
				super(null);
			}

			public String getEntityName() {
				return "billCycleCharacteristic";
			}

			/**
			 * Returns a shallow copy, so callers cannot replace entries in the shared array,
			 * although the Property objects themselves are shared.
			 */
			public final Property[] getAllProperties() {
				return ALL_PROPERTIES.clone();
			}

			public final StringProperty characteristicValueForeignKey1 = new StringProperty(
					new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
							"D1_BILL_CYC_CHAR              ",
							"CHAR_VAL_FK1                  ",
							false, 50, 0));
			public final StringProperty characteristicValueFK2 = new StringProperty(
					new SinglePropertyStaticMetadata(this, "characteristicValueFK2",
							"D1_BILL_CYC_CHAR              ",
							"CHAR_VAL_FK2                  ",
							false, 50, 0));
			public final StringProperty characteristicValueFK5 = new StringProperty(
					new SinglePropertyStaticMetadata(this, "characteristicValueFK5",
							"D1_BILL_CYC_CHAR              ",
							"CHAR_VAL_FK5                  ",
							false, 50, 0));
			/**
			 * Declared 16 wide, but BillCycleCharacteristic_DTO.setCharacteristicValue stores its
			 * argument without modifyVarCharString, so this width is not applied there.
			 */
			public final StringProperty characteristicValue = new StringProperty(
					new SinglePropertyStaticMetadata(this, "characteristicValue",
							"D1_BILL_CYC_CHAR              ",
							"CHAR_VAL                      ",
							false, 16, 0));
			/**
			 * At 254, this is the widest column; it matches the limit that the DTO's
			 * setAdhocCharacteristicValue passes.
			 */
			public final StringProperty adhocCharacteristicValue = new StringProperty(
					new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
							"D1_BILL_CYC_CHAR              ",
							"ADHOC_CHAR_VAL                ",
							false, 254, 0));
			public final StringProperty searchCharacteristicValue = new StringProperty(
					new SinglePropertyStaticMetadata(this, "searchCharacteristicValue",
							"D1_BILL_CYC_CHAR              ",
							"SRCH_CHAR_VAL                 ",
							false, 50, 0));
			public final StringProperty characteristicValueFK3 = new StringProperty(
					new SinglePropertyStaticMetadata(this, "characteristicValueFK3",
							"D1_BILL_CYC_CHAR              ",
							"CHAR_VAL_FK3                  ",
							false, 50, 0));
			public final StringProperty characteristicValueFk4 = new StringProperty(
					new SinglePropertyStaticMetadata(this, "characteristicValueFk4",
							"D1_BILL_CYC_CHAR              ",
							"CHAR_VAL_FK4                  ",
							false, 50, 0));
			public final IdProperty<BillCycleCharacteristic> id = new IdProperty<BillCycleCharacteristic>(
					this,
					"D1_BILL_CYC_CHAR              ",
					"D1T451P0    ", "D1  ");
			/**
			 * The only SinglePropertyStaticMetadata here whose boolean is true; it is the sequence
			 * part of the composite id, which prepareToAdd fills when it is null or zero.
			 */
			public final IntegerProperty sequence = new IntegerProperty(
					new SinglePropertyStaticMetadata(this, "sequence",
							"D1_BILL_CYC_CHAR              ",
							"SEQ_NUM                       ",
							true, 3, 0));
			public final BillCycleD1.EntityProperties.ReferenceProperty billCycleId = new BillCycleD1.EntityProperties.ReferenceProperty(
					this, "billCycleId", "D1_BILL_CYC_CHAR              ",
					"D1T451R1    ", "D1  ", true, false);
			public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
					this, "characteristicTypeId", "D1_BILL_CYC_CHAR              ",
					"D1T451R2    ", "D1  ", true, false);
			public final VersionProperty version = new VersionProperty(this,
					"D1_BILL_CYC_CHAR              ");

			/**
			 * Each call returns a new BillCycleD1 holder anchored on billCycleId, so conditions
			 * can reach the parent bill cycle's properties through this reference.
			 */
			public final BillCycleD1.EntityProperties lookOnParentBillCycle() {
				return new BillCycleD1.EntityProperties(billCycleId);
			}

			public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
				return new CharacteristicType.EntityProperties(characteristicTypeId);
			}

			/**
			 * Must stay below every property field, because instance initializers run in textual
			 * order and an earlier array would capture nulls; it lists 13 properties and leaves
			 * out the lookOnParent holders.
			 */
			private final Property[] ALL_PROPERTIES = new Property[] {
					characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK5, characteristicValue, adhocCharacteristicValue, searchCharacteristicValue, characteristicValueFK3, characteristicValueFk4, sequence, billCycleId, characteristicTypeId, id, version
			};

			public static class ReferenceProperty
					extends ReferencePropertyValue {
				public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
						String dbName, String owner, boolean isInPK, boolean isOptional) {
					super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
				}

				/**
				 * Created on the first getOldValue call and reused after that, so every wasChanged
				 * call on this instance compares against the same object.
				 */
				private ReferencePropertyValue oldValue;

				/**
				 * Builds the old side from this property's own holder, names, owner and key and
				 * optional flags, so both sides describe the same column.
				 */
				public ReferencePropertyValue getOldValue() {
					if (oldValue == null) {
						oldValue = new ReferencePropertyValue(
								getPropertyHolder(), getPropertyName(), getTableName(),
								getDbName(), getOwner(), isPKForeignKeyProperty(),
								isOptionalFKProperty());
					}

					return oldValue;
				}

				/**
				 * Gives a Condition that is true when the current reference differs from the old
				 * value, built by negating the equality condition.
				 */
				public Condition wasChanged() {
					return this.isEqualTo(getOldValue()).not();
				}

				/**
				 * These fixed answers mark this object as the new value; the plain
				 * ReferencePropertyValue from getOldValue is the old side.
				 */
				public boolean isOldVersion() {
					return false;
				}

				public boolean isNewVersion() {
					return true;
				}
			}

			public static class ReferencePropertyValue extends
					ManyToOnePropertyValue<BillCycleCharacteristic> {
				public ReferencePropertyValue(PropertyHolder holder, String propertyName,
						String tableName,
						String dbName, String owner, boolean isInPK, boolean isOptional) {
					super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
				}

				public Condition isEqualTo(ReferencePropertyValue other) {
					return privateEqualTo(other);
				}

				public Condition isEqualTo(BillCycleCharacteristic_Id id) {
					return privateEqualTo(id);
				}

				/**
				 * Returns the table name without the trailing spaces used in the column metadata
				 * above.
				 */
				public String getReferencedTableName() {
					return "D1_BILL_CYC_CHAR";
				}

			}
		}
}

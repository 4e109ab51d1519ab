/*
 * Declares the contract for a row that links a usage subscription type to a characteristic type,
 * keyed by both, with default and required flags, a sort sequence and several characteristic value
 * columns. The nested EntityProperties holder keeps one property object per column, reference, key
 * and version, each built with its table and column metadata. The static properties instance is
 * the root holder, and the lookOnParent methods build holders for the two referenced parent
 * entities from this holder's reference fields. Values are read and written through the DTO
 * returned by getDTO, whose value fields match the value properties here.
 */
package com.norritec.d1.domain.admin.usageSubscriptionType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface UsageSubscriptionTypeValidUSCharacteristic extends CompositeKeyedBusinessEntity<UsageSubscriptionTypeValidUSCharacteristic>, OwnedChildEntity<UsageSubscriptionTypeValidUSCharacteristic>,
		Versioned, Characteristic {
	/**
	 * Shared root holder, built with the private constructor, so it is not reached through any
	 * reference.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Composite key of the parent usage subscription type and the characteristic type; the _Id
	 * class builds it and maps it to columns.
	 */
	public UsageSubscriptionTypeValidUSCharacteristic_Id getId();

	/**
	 * Returns the parent entity itself rather than its key, as does fetchIdCharacteristicType
	 * below.
	 */
	public UsageSubscriptionType fetchIdUsageSubscriptionType();

	public CharacteristicType fetchIdCharacteristicType();

	public Bool getShouldUseAsDefault();

	public Bool getIsRequired();

	public BigInteger getSortSequence();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFK5();

	public String getCharacteristicValue();

	public String getCharacteristicValueFk4();

	public String getAdhocCharacteristicValue();

	public String getCharacteristicValueForeignKey1();

	/**
	 * In the _Gen base this throws UnsupportedOperationException unless a subclass overrides it.
	 */
	public UsageSubscriptionTypeValidUSCharacteristic_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<UsageSubscriptionTypeValidUSCharacteristic> {
		/**
		 * Builds a holder rooted at the given reference property, the same way the lookOnParent
		 * methods below root the parents' holders at this entity's reference fields.
		 */
		public EntityProperties(Property<UsageSubscriptionTypeValidUSCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Passing null means this holder is not reached through any reference.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Each value property is built from this holder, its property name, the padded table and
		 * column names and three more arguments; for the FK and adhoc columns the width argument
		 * is the same 50 or 254 that the DTO passes to modifyVarCharString.
		 */
		public  final BooleanProperty shouldUseAsDefault = new BooleanProperty(new SinglePropertyStaticMetadata(this, "shouldUseAsDefault", "D1_US_TYPE_VALID_US_CHAR      ",
				"DEFAULT_SW                    ", false, 1, 0));
		public  final BooleanProperty isRequired = new BooleanProperty(new SinglePropertyStaticMetadata(this, "isRequired", "D1_US_TYPE_VALID_US_CHAR      ",
				"REQUIRED_SW                   ", false, 1, 0));
		public  final IntegerProperty sortSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sortSequence", "D1_US_TYPE_VALID_US_CHAR      ",
				"SORT_SEQ                      ", false, 2, 0));
		public  final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2",
				"D1_US_TYPE_VALID_US_CHAR      ", "CHAR_VAL_FK2                  ", false, 50, 0));
		public  final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3",
				"D1_US_TYPE_VALID_US_CHAR      ", "CHAR_VAL_FK3                  ", false, 50, 0));
		public  final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5",
				"D1_US_TYPE_VALID_US_CHAR      ", "CHAR_VAL_FK5                  ", false, 50, 0));
		public  final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue",
				"D1_US_TYPE_VALID_US_CHAR      ", "CHAR_VAL                      ", false, 16, 0));
		public  final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4",
				"D1_US_TYPE_VALID_US_CHAR      ", "CHAR_VAL_FK4                  ", false, 50, 0));
		public  final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue",
				"D1_US_TYPE_VALID_US_CHAR      ", "ADHOC_CHAR_VAL                ", false, 254, 0));
		public  final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
				"D1_US_TYPE_VALID_US_CHAR      ", "CHAR_VAL_FK1                  ", false, 50, 0));

		/**
		 * Key property for the whole composite id; unlike the value properties it takes no
		 * property name.
		 */
		public final IdProperty<UsageSubscriptionTypeValidUSCharacteristic> id = new IdProperty<UsageSubscriptionTypeValidUSCharacteristic>(this,
				"D1_US_TYPE_VALID_US_CHAR      ", "D1C644P0    ", "D1  ");

		/**
		 * Together with characteristicTypeId this reference forms the composite key, matching the
		 * two parts held by the _Id class.
		 */
		public  final UsageSubscriptionType.EntityProperties.ReferenceProperty usageSubscriptionTypeId = new UsageSubscriptionType.EntityProperties.ReferenceProperty(this, "usageSubscriptionTypeId",
				"D1_US_TYPE_VALID_US_CHAR      ", "D1C644R1    ", "D1  ", true, false);

		public  final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId",
				"D1_US_TYPE_VALID_US_CHAR      ", "D1C644R2    ", "D1  ", true, false);

		/**
		 * Version property for the Versioned contract; the DTO carries the matching long version.
		 */
		public  final VersionProperty version = new VersionProperty(this, "D1_US_TYPE_VALID_US_CHAR      ");

		public String getEntityName() {
			return "usageSubscriptionTypeValidUSCharacteristic";
		}

		/**
		 * Creates a new holder on every call, rooted at usageSubscriptionTypeId, so its properties
		 * hang off this entity's reference rather than off the parent's own root.
		 */
		public final com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType.EntityProperties lookOnParentUsageSubscriptionType() {
			return new com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType.EntityProperties(usageSubscriptionTypeId);
		}

		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(characteristicTypeId);
		}

		/**
		 * Returns a copy, so a caller that overwrites or reorders entries cannot change the
		 * holder's own array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Must stay declared after every property it lists: instance fields initialise in textual
		 * order, so moving it higher would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES = {shouldUseAsDefault, isRequired, sortSequence, characteristicValueFK2, characteristicValueFK3,
				characteristicValueFK5, characteristicValue, characteristicValueFk4, adhocCharacteristicValue, characteristicValueForeignKey1, usageSubscriptionTypeId,
				characteristicTypeId, id, version};

		/**
		 * Reference property that also keeps an old value with identical metadata, so wasChanged
		 * can compare the current reference against it.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Built once on first use and then reused, with the same holder, name, table, column,
			 * owner, key flag and optional flag as this property.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * isEqualTo builds the comparison with the old value and not inverts it, so the
			 * condition holds when the reference differs.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(getOldValue()).not();
			}

			/**
			 * Fixed answers marking this property as the new state of the reference.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

		}

		/**
		 * Both isEqualTo overloads delegate to privateEqualTo, accepting either another reference
		 * value or a concrete composite id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionTypeValidUSCharacteristic> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue reference) {
				return privateEqualTo(reference);
			}

			public Condition isEqualTo(UsageSubscriptionTypeValidUSCharacteristic_Id reference) {
				return privateEqualTo(reference);
			}

			/**
			 * Table name returned without the trailing spaces used in the metadata strings above.
			 */
			public String getReferencedTableName() {
				return "D1_US_TYPE_VALID_US_CHAR";
			}

		}
	}

}

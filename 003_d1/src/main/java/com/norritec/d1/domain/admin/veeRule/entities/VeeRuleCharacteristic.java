package com.norritec.d1.domain.admin.veeRule.entities;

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
 * This entity manages the characteristics of VEE rules.
 * 
 */
public interface VeeRuleCharacteristic extends
		CompositeKeyedBusinessEntity<VeeRuleCharacteristic>,
		OwnedChildEntity<VeeRuleCharacteristic>,
		Versioned,
		Characteristic
{
	
	/**
	 * Property hold for Business Entity VEE Rule Characteristic.
	 */
	public static class EntityProperties extends PropertyHolder<VeeRuleCharacteristic>
	{

		/**
		 * Constructor for the entity properties.
		 * @param referencingProperty for properties reference.
		 */
		public EntityProperties(Property<VeeRuleCharacteristic> referencingProperty)
		{
			// Used by lookOn methods of referencing entities to step from their reference into
			// characteristic properties.
			super(referencingProperty);
		}

		private EntityProperties()
		{
			// Root holder with no referencing property; only the static properties field uses it.
			super(null);
		}

		/**
		 * {@inheritDoc}
		 */
		public String getEntityName()
		{
			return "veeRuleCharacteristic";
		}

		/**
		 * {@inheritDoc}
		 */
		public final Property[] getAllProperties()
		{
			// Returns a copy, so callers cannot change the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Entity record property for Characteristic Value.
		 */
		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValue", "D1_VEE_RULE_CHAR              ", "CHAR_VAL                      ", false, 16, 0));

		/**
		 * Entity record property for Adhoc Characteristic Value.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
				this, "adhocCharacteristicValue", "D1_VEE_RULE_CHAR              ", "ADHOC_CHAR_VAL                ",
				false, 254, 0));

		/**
		 * Entity record property for Characteristic Value Foreign Key 1.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
				this, "characteristicValueForeignKey1", "D1_VEE_RULE_CHAR              ", "CHAR_VAL_FK1                  ",
				false, 50, 0));

		/**
		 * Entity record property for Characteristic Value Foreign Key 2.
		 */
		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK2", "D1_VEE_RULE_CHAR              ", "CHAR_VAL_FK2                  ", false, 50,
				0));

		/**
		 * Entity record property for Characteristic Value Foreign Key 3.
		 */
		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK3", "D1_VEE_RULE_CHAR              ", "CHAR_VAL_FK3                  ", false, 50,
				0));

		/**
		 * Entity record property for Characteristic Value Foreign Key 4.
		 */
		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFk4", "D1_VEE_RULE_CHAR              ", "CHAR_VAL_FK4                  ", false, 50,
				0));

		/**
		 * Entity record property for Characteristic Value Foreign Key 5.
		 */
		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK5", "D1_VEE_RULE_CHAR              ", "CHAR_VAL_FK5                  ", false, 50,
				0));

		/**
		 * Entity record property for Search Characteristic Value.
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
				this, "searchCharacteristicValue", "D1_VEE_RULE_CHAR              ", "SRCH_CHAR_VAL                 ",
				false, 50, 0));

		/**
		 * Entity record property for ID
		 */
		public final IdProperty<VeeRuleCharacteristic> id = new IdProperty(this, "D1_VEE_RULE_CHAR              ",
				"D1C112P0    ", "D1  ");

		/**
		 * Entity record property for Sequence.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
				"D1_VEE_RULE_CHAR              ", "SEQ_NUM                       ", true, 3, 0));

		/**
		 * Entity record property for VEE Rule Reference  (Many to One).
		 */
		public final VeeRule.EntityProperties.ReferenceProperty veeRuleId = new VeeRule.EntityProperties.ReferenceProperty(
				this, "veeRuleId", "D1_VEE_RULE_CHAR              ", "D1C112R1    ", "D1  ", true,
				false);

		/**
		 * Entity record property for Characteristic Type Reference  (Many to One).
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", "D1_VEE_RULE_CHAR              ",
				"D1C112R2    ", "D1  ", true, false);

		/**
		 * Entity record property for Version.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_VEE_RULE_CHAR              ");

		/**
		 * Look reference for VEE Rule Reference.
		 */
		public final VeeRule.EntityProperties lookOnParentVeeRule()
		{
			// Steps into the owning rule's properties through veeRuleId, which is one of the three
			// key parts.
			return new VeeRule.EntityProperties(veeRuleId);
		}

		/**
		 * Look up reference for Characteristic Type.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType()
		{
			// Steps into the characteristic type through characteristicTypeId, the second key
			// part.
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}

		/**
		 * Must stay after every property field. Initializers run in textual order, so an earlier
		 * position would leave nulls here. The key is veeRuleId, characteristicTypeId and
		 * sequence, all flagged true and read back by the three fetchId methods.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { characteristicValue, adhocCharacteristicValue,
				characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,
				characteristicValueFK5, searchCharacteristicValue, sequence, veeRuleId, characteristicTypeId, id,
				version };

		/**
		 * Reference property to a VEE Rule Characteristic, keeping its old value for change detection.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue
		{

			/**
			 * Stays null until getOldValue() is first called, then is kept.
			 */
			private ReferencePropertyValue	oldValue;

			/**
			 * Creates the reference property.
			 */
			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Always the current value; getOldValue() supplies the previous one.
			 */
			public boolean isNewVersion()
			{
				return true;
			}

			public boolean isOldVersion()
			{
				return false;
			}

			public Condition wasChanged()
			{
				// True when the current reference differs from the old value, which the first call
				// creates.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * Lazily creates the old value of this reference.
			 */
			public ReferencePropertyValue getOldValue()
			{

				if (oldValue == null)
				{
					// Same holder, name, table, column, owner and flags, so both values refer to
					// the same column.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

		}

		/**
		 * Many to one reference value pointing to a VEE Rule Characteristic.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<VeeRuleCharacteristic>
		{

			/**
			 * Creates the reference property value.
			 */
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * @param value
			 * @return the condition for this refernece property value.
			 */
			public Condition isEqualTo(ReferencePropertyValue value)
			{
				// Compares with another reference value, for example the old value in
				// wasChanged().
				return privateEqualTo(value);
			}

			/**
			 * @param value
			 * @return the condition for this refernece property value.
			 */
			public Condition isEqualTo(VeeRuleCharacteristic_Id value)
			{
				// Compares with a fixed characteristic key.
				return privateEqualTo(value);
			}

			/**
			 * {@inheritDoc}
			 */
			public String getReferencedTableName()
			{
				// Bare table name, without the blank padding used in the property declarations.
				return "D1_VEE_RULE_CHAR";
			}

		}

	}

	/**
	 * Shared root holder for conditions on VEE rule characteristics, built through the private
	 * constructor.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * {@inheritDoc}
	 */
	public VeeRuleCharacteristic_Id getId();

	/**
	 * @return the VEE Rule Reference.
	 */
	public VeeRule fetchIdVeeRule();

	/**
	 * @return the Characteristic Type.
	 */
	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * @return the sequence.
	 */
	public BigInteger fetchIdSequence();

	/**
	 * @return the Characteristic Value.
	 */
	public String getCharacteristicValue();

	/**
	 * @return the Adhoc Characteristic Value.
	 */
	public String getAdhocCharacteristicValue();

	/**
	 * @return the Characteristic Value Foreign Key 1.
	 */
	public String getCharacteristicValueForeignKey1();

	/**
	 * @return the Characteristic Value Foreign Key 2.
	 */
	public String getCharacteristicValueFK2();

	/**
	 * @return the Characteristic Value Foreign Key 3.
	 */
	public String getCharacteristicValueFK3();

	/**
	 * @return the Characteristic Value Foreign Key 4.
	 */
	public String getCharacteristicValueFk4();

	/**
	 * @return the Characteristic Value Foreign Key 5.
	 */
	public String getCharacteristicValueFK5();

	/**
	 * @return the Search Characteristic Value.
	 */
	public String getSearchCharacteristicValue();

	/**
	 * @return the DTO for the VEE Rule Characteristic.
	 */
	public VeeRuleCharacteristic_DTO getDTO();

	
}

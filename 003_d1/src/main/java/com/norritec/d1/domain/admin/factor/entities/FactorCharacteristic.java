package com.norritec.d1.domain.admin.factor.entities;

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
 * One characteristic row of a factor, owned by its parent factor. The fetchId methods show that it
 * is keyed by factor, characteristic type and sequence.
 */
public interface FactorCharacteristic extends
		/*--------------------------------------------------------------------------
		 | The CompositeKeyedBusinessEntity interface extends the BusinessEntity
		 | interface and adds get and set methods for the Id property.
		 --------------------------------------------------------------------------*/
		CompositeKeyedBusinessEntity<FactorCharacteristic>,

		/*--------------------------------------------------------------------------
		 | Marks this entity as a child owned by its parent factor.
		 --------------------------------------------------------------------------*/
		OwnedChildEntity<FactorCharacteristic>,

		/*--------------------------------------------------------------------------
		 | This interface indicates that instances of the business entity are
		 | versioned for concurrent update. If this interface is added to a business
		 | entity, it will have a special "version" property that will be used
		 | during updates. This protects the record from concurrent updates, because
		 | if the version on the in-memory instance does not match the version on
		 | the database, an optimistic locking error will be generated.
		 --------------------------------------------------------------------------*/
		Versioned,

		Characteristic {

	/*------------------------------------------------------------------------
	 | This object contains metadata and predefined property references to aid
	 | in querying this table.
	 ------------------------------------------------------------------------*/
	static final EntityProperties				properties	= new EntityProperties();

	/*------------------------------------------------------------------------
	 | getId gets the primary key value for this entity.
	 ------------------------------------------------------------------------*/
	FactorCharacteristic_Id getId();

	Factor fetchIdFactor();

	CharacteristicType fetchIdCharacteristicType();

	/**
	 * The sequence part of the composite key comes back as a BigInteger, while the property below
	 * is an IntegerProperty.
	 */
	BigInteger fetchIdSequence();

	String getCharacteristicValue();

	String getAdhocCharacteristicValue();

	/**
	 * The foreign key getters keep their uneven spelling (ForeignKey1, FK2, Fk4). The property
	 * fields and name strings below use the same spelling, so a rename has to change all three
	 * together.
	 */
	String getCharacteristicValueForeignKey1();

	String getCharacteristicValueFK2();

	String getCharacteristicValueFK3();

	String getCharacteristicValueFk4();

	String getCharacteristicValueFK5();

	String getSearchCharacteristicValue();

	FactorCharacteristic_DTO getDTO();

	public class EntityProperties extends PropertyHolder<FactorCharacteristic> {
		/*------------------------------------------------------------------------
		 | The public constructor is required for all entity properties objects.
		 ------------------------------------------------------------------------*/
		public EntityProperties(Property<FactorCharacteristic> referencingProperty) {
			// Used when another entity navigates to a factor characteristic through one of its
			// references.
			super(referencingProperty);
		}

		/**
		 * Only the properties constant calls this. The null referencing property marks the root
		 * holder.
		 */
		private EntityProperties() {
			super(null);
		}

		/*------------------------------------------------------------------------
		 | Returns the simple name of the business entity for which this is property
		 | information. For example "account".
		 ------------------------------------------------------------------------*/
		@Override
		public String getEntityName() {
			return "factorCharacteristic";
		}

		/*------------------------------------------------------------------------
		 | This method returns an array containing all of the properties documented
		 | in this PropertyHolder.
		 |
		 | This method is generally used by generated code and won't be required by
		 | client coding in most situations.
		 ------------------------------------------------------------------------*/
		@Override
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot replace or reorder entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/*--------------------------------------------------------------------------
		 | Each property on the business entity is exposed as a field of this class.
		 ---------------------------------------------------------------------------*/
		public final StringProperty						characteristicValue				= new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_FACTOR_CHAR                ",
						"CHAR_VAL                      ", false, 16, 0));

		public final StringProperty						adhocCharacteristicValue		= new StringProperty(
				new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_FACTOR_CHAR                ",
						"ADHOC_CHAR_VAL                ", false, 254, 0));

		public final StringProperty						characteristicValueForeignKey1	= new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1",
						"D1_FACTOR_CHAR                ", "CHAR_VAL_FK1                  ", false, 50, 0));

		public final StringProperty						characteristicValueFK2			= new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_FACTOR_CHAR                ",
						"CHAR_VAL_FK2                  ", false, 50, 0));

		public final StringProperty						characteristicValueFK3			= new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_FACTOR_CHAR                ",
						"CHAR_VAL_FK3                  ", false, 50, 0));

		public final StringProperty						characteristicValueFk4			= new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_FACTOR_CHAR                ",
						"CHAR_VAL_FK4                  ", false, 50, 0));

		public final StringProperty						characteristicValueFK5			= new StringProperty(
				new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_FACTOR_CHAR                ",
						"CHAR_VAL_FK5                  ", false, 50, 0));

		public final StringProperty						searchCharacteristicValue		= new StringProperty(
				new SinglePropertyStaticMetadata(this, "searchCharacteristicValue",
						"D1_FACTOR_CHAR                ", "SRCH_CHAR_VAL                 ", false, 50, 0));

		public final IdProperty<FactorCharacteristic>	id								= new IdProperty<FactorCharacteristic>(
				this, "D1_FACTOR_CHAR                ", "D1C226P0    ", "D1  ");

		/**
		 * Backs fetchIdSequence. Together with factorId and characteristicTypeId it makes up the
		 * composite key.
		 */
		public final IntegerProperty					sequence						= new IntegerProperty(
				new SinglePropertyStaticMetadata(this, "sequence", "D1_FACTOR_CHAR                ",
						"SEQ_NUM                       ", true, 3, 0));

		/**
		 * Passes true for isNonupdateable and false for readOnlyPk, following the parameter order
		 * of Factor.EntityProperties.ReferenceProperty, so the link to the parent factor is marked
		 * non-updateable.
		 */
		public final Factor.EntityProperties.ReferenceProperty								factorId						= new Factor.EntityProperties.ReferenceProperty(
				this, "factorId", "D1_FACTOR_CHAR                ", "D1C226R1    ", "D1  ", true,
				false);

		public final CharacteristicType.EntityProperties.ReferenceProperty					characteristicTypeId			= new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "characteristicTypeId", "D1_FACTOR_CHAR                ", "D1C226R2    ", "D1  ", true,
				false);

		/**
		 * ALL_PROPERTIES below reads these fields, so it must stay declared after them.
		 * Initializers run in textual order, and an array placed earlier would hold nulls. A new
		 * property must also be added there.
		 */
		public final VersionProperty					version							= new VersionProperty(
				this, "D1_FACTOR_CHAR                ");

		/*------------------------------------------------------------------------
		 | For each reference on this entity, the following methods are provided
		 | to give access to the referenced entities EntityProperties.
		 |
		 | These methods are generally used by generated code and won't be required by
		 | client coding in most situations.
		 ------------------------------------------------------------------------*/
		public final Factor.EntityProperties lookOnParentFactor() {
			// Builds a new holder on every call, rooted at factorId, so queries can reach Factor
			// properties from a factor characteristic.
			return new Factor.EntityProperties(factorId);
		}

		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties(characteristicTypeId);
		}

		/*------------------------------------------------------------------------
		 | Contains an array of all properties used for this entity.
		 ------------------------------------------------------------------------*/
		private final Property[]						ALL_PROPERTIES					= { characteristicValue,
				adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2,
				characteristicValueFK3, characteristicValueFk4, characteristicValueFK5, searchCharacteristicValue,
				sequence, factorId, characteristicTypeId, id, version };

		/*--------------------------------------------------------------------------
		 | A ReferenceProperty identifies a connection between two entities. In
		 | order to allow for implicit joins, persistence update processing, a
		 | property is defined on both sides of the relationship. This value side is
		 | used as the key to an entity and allows for relationship queries.
		 ------------------------------------------------------------------------*/
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * The side other entities hold to point at a factor characteristic. It keeps an old
			 * value so that changes to the reference can be detected.
			 */
			public ReferenceProperty(PropertyHolder referencingViewable, String name, String referencingIdName,
					String refEntityId, String refEntityProductId, boolean isNonupdateable, boolean readOnlyPk)

			{
				super(referencingViewable, name, referencingIdName, refEntityId, refEntityProductId, isNonupdateable,
						readOnlyPk);
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				// Created on first use and then reused, so repeated wasChanged calls compare
				// against the same object.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}

				return oldValue;
			}

			@Override
			public Condition wasChanged() {
				// True when the current value differs from the value kept by getOldValue.
				return this.isEqualTo(getOldValue()).not();
			}

			@Override
			public boolean isOldVersion() {
				// Always reports the new-version side. The plain value from getOldValue does not
				// override these methods.
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}

			private ReferencePropertyValue	oldValue;
		}

		/*------------------------------------------------------------------------
		 | A ReferenceProperty identifies a connection between two entities. In
		 | order to allow for implicit joins, persistence update processing, a
		 | property is defined on both sides of the relationship. This value side is
		 | used as the key to an entity and allows for relationship queries.
		 ------------------------------------------------------------------------*/
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<FactorCharacteristic> {
			public ReferencePropertyValue(PropertyHolder entity, String name, String referencingIdName,
					String refEntityId, String refEntityProductId, boolean isNonupdateable, boolean readOnlyPk)

			{
				super(entity, name, referencingIdName, refEntityId, refEntityProductId, isNonupdateable, readOnlyPk);
			}

			/**
			 * Accepts only a FactorCharacteristic_Id or another value of this type, so another
			 * entity's key does not compile here.
			 */
			public Condition isEqualTo(FactorCharacteristic_Id id) {
				return this.privateEqualTo(id);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				return this.privateEqualTo(value);
			}

			@Override
			public String getReferencedTableName() {
				// Unpadded, unlike the blank-padded table names in the property metadata above.
				return "D1_FACTOR_CHAR";
			}
		}

	}
}

package com.norritec.d1.domain.admin.factor.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.FactorClassLookup;
import com.norritec.d1.api.lookup.FactorSubclassLookup;
import com.norritec.d1.api.lookup.HasValueInUsageSubscriptionLookup;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;

import java.util.List;

/**
 * Read side of the factor entity. No setters for single properties are declared, only getters, the
 * DTO, the characteristic collections and the factor value operations.
 */
public interface Factor extends
		/*--------------------------------------------------------------------------
		 | The SimpleKeyedBusinessEntity interface extends the BusinessEntity
		 | interface and adds get and set methods for the Id property.
		 --------------------------------------------------------------------------*/
		SimpleKeyedBusinessEntity<Factor>,

		/*--------------------------------------------------------------------------
		 | This interface supports an optimization technique called session managed
		 | persistence. Generally, business entities are fetched into the Framework's
		 | entity cache to ensure that only one instance of the entity is available
		 | in a session. This provides a good balance of performance and safety and
		 | satisfies the majority of use cases for business entity usage in java.
		 |
		 | Session managed entities are not fetched into the Framework cache and
		 | maintain reference counts instead for writing to the database. Session
		 | managed persistance has fewer overheads because the instances are not
		 | maintained in the entity cache. There is also no addition to the entity
		 | update queue for session entities that require updating.
		 |
		 | It is recommended to use session managed persistence for high-volume,
		 | short-lived entities.
		 --------------------------------------------------------------------------*/
		SessionManagedEntity,

		/*--------------------------------------------------------------------------
		 | This interface is required for entities that have locale dependent
		 | description fields.
		 --------------------------------------------------------------------------*/
		LocaleDependentBusinessEntity<Factor>,

		/*--------------------------------------------------------------------------
		 | This interface indicates that instances of the business entity are
		 | versioned for concurrent update. If this interface is added to a business
		 | entity, it will have a special "version" property that will be used
		 | during updates. This protects the record from concurrent updates, because
		 | if the version on the in-memory instance does not match the version on
		 | the database, an optimistic locking error will be generated.
		 --------------------------------------------------------------------------*/
		Versioned {

	/*------------------------------------------------------------------------
	 | This object contains metadata and predefined property references to aid
	 | in querying this table.
	 ------------------------------------------------------------------------*/
	static final EntityProperties				properties	= new EntityProperties();

	/*------------------------------------------------------------------------
	 | getId gets the primary key value for this entity.
	 ------------------------------------------------------------------------*/
	Factor_Id getId();

	HasValueInUsageSubscriptionLookup getHasValueInUsageSubscription();

	FactorClassLookup getFactorClass();

	String getBusinessObjectDataArea();

	FactorSubclassLookup getFactorSubclass();

	BusinessObject getBusinessObject();

	Algorithm getCharacteristicSourceAlgorithm();

	/**
	 * Returns only the key of the factor's characteristic type. fetchFactorCharacteristicType
	 * below returns the entity itself.
	 */
	CharacteristicType_Id getFactorCharacteristicTypeId();

	CharacteristicType fetchFactorCharacteristicType();

	FactorCharacteristics getCharacteristics();

	/**
	 * Narrows getCharacteristics to the entries of one characteristic type and returns them as a
	 * sorted list.
	 */
	List<FactorCharacteristic> getSortedCharacteristicsOfType(CharacteristicType key);

	FactorCharacteristicValues getCharacteristicValues();

	Factor_DTO getDTO();

	Factor_Language fetchLanguageEntity();

	/*------------------------------------------------------------------------
	 | fetchLanguageDescription gets the value of the localized description field.
	 ------------------------------------------------------------------------*/
	String fetchLanguageDescription();

	FactorProcessorOutputData retrieveFactorValues(FactorProcessorInputData inputData);
	
	public void executeFactorDuplicator(String sortOrder, String searchData);

	/**
	 * Declares its own Factor parameter besides the instance it is called on, so callers supply
	 * both.
	 */
	FactorProcessorOutputData retrieveProfileFactorMeasuringComponent(Factor factor, FactorProcessorInputData inputData);

	/**
	 * Static property metadata for D1_FACTOR and its child tables. The one root instance is held
	 * in the properties constant above.
	 */
	public class EntityProperties extends PropertyHolder<Factor> {
		/*------------------------------------------------------------------------
		 | The public constructor is required for all entity properties objects.
		 ------------------------------------------------------------------------*/
		public EntityProperties(Property<Factor> referencingProperty) {
			// Used when another entity navigates to a factor, as
			// FactorCharacteristic.lookOnParentFactor does with its factorId reference.
			super(referencingProperty);
		}

		/**
		 * Only the properties constant calls this. The null referencing property marks the root
		 * holder, which is not reached through another entity.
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
			return "factor";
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
		public final LookupProperty<HasValueInUsageSubscriptionLookup>								hasValueInUsageSubscription			= new LookupProperty<HasValueInUsageSubscriptionLookup>(
				new SinglePropertyStaticMetadata(this, "hasValueInUsageSubscription", "D1_FACTOR                     ",
						"VAL_IN_US_FLG                 ", false, 4, 0));

		/**
		 * Each property name string matches its field name exactly. The table and column literals
		 * keep their trailing blanks as written.
		 */
		public final LookupProperty<FactorClassLookup>												factorClass							= new LookupProperty<FactorClassLookup>(
				new SinglePropertyStaticMetadata(this, "factorClass", "D1_FACTOR                     ",
						"FACTOR_CLASS_FLG              ", false, 4, 0));

		public final StringProperty																	businessObjectDataArea				= new StringProperty(
				new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_FACTOR                     ",
						"BO_DATA_AREA                  ", false, 1073741824, 0));

		public final LookupProperty<FactorSubclassLookup>											factorSubclass						= new LookupProperty<FactorSubclassLookup>(
				new SinglePropertyStaticMetadata(this, "factorSubclass", "D1_FACTOR                     ",
						"FACTOR_SUBCLASS_FLG           ", false, 4, 0));

		public final BusinessObject.EntityProperties.ReferenceProperty								businessObjectId					= new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_FACTOR                     ", "D1C223R3    ", "D1  ", false, false);

		public final Algorithm.EntityProperties.ReferenceProperty									characteristicSourceAlgorithmId		= new Algorithm.EntityProperties.ReferenceProperty(
				this, "characteristicSourceAlgorithmId", "D1_FACTOR                     ", "D1C223R1    ", "D1  ",
				false, false);

		/**
		 * Unlike the business object and algorithm references, this reference passes true as its
		 * last flag.
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty							factorCharacteristicTypeId			= new CharacteristicType.EntityProperties.ReferenceProperty(
				this, "factorCharacteristicTypeId", "D1_FACTOR                     ", "D1C223R2    ", "D1  ", false,
				true);

		/**
		 * This is the only property mapped to D1_FACTOR_L rather than D1_FACTOR, and the only
		 * metadata here given an extra trailing true.
		 */
		public final StringProperty																	languageDescription					= new StringProperty(
				new SinglePropertyStaticMetadata(this, "languageDescription", "D1_FACTOR_L                   ",
						"DESCR100                      ", false, 100, 0, true));

		/**
		 * The two collections map to the child tables D1_FACTOR_CHAR and D1_FACTOR_CHAR_VALUE, not
		 * to D1_FACTOR.
		 */
		public final Characteristics																characteristics						= new Characteristics(
				this, "characteristics", "D1_FACTOR_CHAR                ");

		public final CharacteristicValues															characteristicValues				= new CharacteristicValues(
				this, "characteristicValues", "D1_FACTOR_CHAR_VALUE          ");

		public final IdProperty<Factor>																id									= new IdProperty<Factor>(
				this, "D1_FACTOR                     ", "D1C223P0    ", "D1  ");

		/**
		 * ALL_PROPERTIES below is built from these fields, so it must stay declared after them.
		 * Initializers run in textual order, and an array placed earlier would hold nulls. A new
		 * property must also be added to that array.
		 */
		public final VersionProperty																version								= new VersionProperty(
				this, "D1_FACTOR                     ");

		/*------------------------------------------------------------------------
		 | For each reference on this entity, the following methods are provided
		 | to give access to the referenced entities EntityProperties.
		 |
		 | These methods are generally used by generated code and won't be required by
		 | client coding in most situations.
		 ------------------------------------------------------------------------*/
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			// Each lookOn method builds a new EntityProperties on every call, rooted at the
			// matching reference property. Nothing is cached.
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final Algorithm.EntityProperties lookOnCharacteristicSourceAlgorithm() {
			return new Algorithm.EntityProperties(characteristicSourceAlgorithmId);
		}

		public final CharacteristicType.EntityProperties lookOnFactorCharacteristicType() {
			return new CharacteristicType.EntityProperties(factorCharacteristicTypeId);
		}

		/*------------------------------------------------------------------------
		 | Contains an array of all properties used for this entity.
		 ------------------------------------------------------------------------*/
		private final Property[]			ALL_PROPERTIES			= { hasValueInUsageSubscription, factorClass,
				businessObjectDataArea, factorSubclass, businessObjectId, characteristicSourceAlgorithmId,
				languageDescription, characteristics, characteristicValues, factorCharacteristicTypeId, id, version };

		/*--------------------------------------------------------------------------
		 | A ChildCollectionProperty identifies a connection between a parent
		 | (this business entity) and those child entities that are considered part
		 | of this business entity.
		 |
		 | The public constructor is called by the EntityProperties constructor.
		 --------------------------------------------------------------------------*/
		public static class CharacteristicValues extends ChildCollectionProperty {
			/**
			 * Package-private, so only classes in this package can create it. The only caller
			 * shown is the characteristicValues field initializer.
			 */
			CharacteristicValues(PropertyHolder base, String propertyName, String owner) {
				super(base, propertyName, owner);
			}

			/*------------------------------------------------------------------------
			 | This method returns the properties for the entity that owns this
			 | relationship.
			 ------------------------------------------------------------------------*/
			public FactorCharacteristicValue.EntityProperties childProperties() {
				// Hands back the child entity's shared static properties, not a new holder.
				return FactorCharacteristicValue.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/*--------------------------------------------------------------------------
		 | A ChildCollectionProperty identifies a connection between a parent
		 | (this business entity) and those child entities that are considered part
		 | of this business entity.
		 |
		 | The public constructor is called by the EntityProperties constructor.
		 --------------------------------------------------------------------------*/
		public static class Characteristics extends ChildCollectionProperty {
			Characteristics(PropertyHolder base, String propertyName, String owner) {
				super(base, propertyName, owner);
			}

			/*------------------------------------------------------------------------
			 | This method returns the properties for the entity that owns this
			 | relationship.
			 ------------------------------------------------------------------------*/
			public FactorCharacteristic.EntityProperties childProperties() {
				return FactorCharacteristic.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/*------------------------------------------------------------------------
		 | A ReferenceProperty identifies a connection between two entities. In
		 | order to allow for implicit joins, persistence update processing, a
		 | property is defined on both sides of the relationship. This value side is
		 | used as the key to an entity and allows for relationship queries.
		 ------------------------------------------------------------------------*/
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * The side other entities hold to point at a factor. It keeps an old value so that
			 * changes to the reference can be detected.
			 */
			public ReferenceProperty(PropertyHolder referencingViewable, String name, String referencingIdName,
					String refEntityId, String refEntityProductId, boolean isNonupdateable, boolean readOnlyPk)

			{
				super(referencingViewable, name, referencingIdName, refEntityId, refEntityProductId, isNonupdateable,
						readOnlyPk);
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				// The old value is built from this property's own names and flags on first use and
				// then reused. Every later wasChanged call therefore compares against the same
				// object.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}

				return oldValue;
			}

			@Override
			public Condition wasChanged() {
				// True when the reference's current value differs from the value kept by
				// getOldValue.
				return this.isEqualTo(getOldValue()).not();
			}

			@Override
			public boolean isOldVersion() {
				// This property always reports itself as the new-version side. The separate value
				// from getOldValue is a plain ReferencePropertyValue and does not override these
				// methods.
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
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<Factor> {
			public ReferencePropertyValue(PropertyHolder entity, String name, String referencingIdName,
					String refEntityId, String refEntityProductId, boolean isNonupdateable, boolean readOnlyPk)

			{
				super(entity, name, referencingIdName, refEntityId, refEntityProductId, isNonupdateable, readOnlyPk);
			}

			/**
			 * The two overloads accept only a Factor_Id or another factor reference value, so
			 * comparing with another entity's key does not compile.
			 */
			public Condition isEqualTo(Factor_Id id) {
				return this.privateEqualTo(id);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				return this.privateEqualTo(value);
			}

			@Override
			public String getReferencedTableName() {
				// Unpadded, unlike the blank-padded table names passed to the property metadata
				// above.
				return "D1_FACTOR";
			}
		}

	}
}

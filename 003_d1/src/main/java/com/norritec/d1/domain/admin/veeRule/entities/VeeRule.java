package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.admin.factor.entities.Factor_Id;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup_Id;

import java.math.BigInteger;
import java.util.List;

/**
 * 
 * The VEE Rule entity is an identity VEE entity used to describe the rules technically involved in a VEE.
 */
public interface VeeRule extends
		CompositeKeyedBusinessEntity<VeeRule>,
		OwnedChildEntity<VeeRule>,
		LocaleDependentBusinessEntity<VeeRule>,
		Versioned
{

	/**
	 * Property hold for Business Entity VEE Rule.
	 */
	public static class  EntityProperties extends PropertyHolder<VeeRule>
	{

		/**
		 * Child collection property for the VEE Rule characteristics.
		 */
		public static class Characteristics extends ChildCollectionProperty
		{

			/**
			 * constructor for characteristics property.
			 * @param holder the Property holder.
			 * @param propertyName name of the property.
			 * @param tableName table name.
			 */
			Characteristics(PropertyHolder holder, String propertyName, String tableName)
			{
				// Builds the collection property of a VEE rule whose child rows live in the given
				// table.
				super(holder,propertyName,tableName);
			}

			/**
			 * {@inheritDoc}
			 */
			public VeeRuleCharacteristic.EntityProperties childProperties()
			{
				// Returns the shared static holder, so every VEE rule's characteristic collection
				// describes its children with the same VeeRuleCharacteristic properties.
				return VeeRuleCharacteristic.properties;
			}

			/**
			 * {@inheritDoc}
			 */
			public PropertyHolder getAbstractChildProperties()
			{
				// Untyped view of childProperties() for generic code; both must return the same
				// holder.
				return childProperties();
			}

		}

		/**
		 * Child collection property for the VEE eligibility criteria.
		 */
		public static class VeeEligibilityCriteria extends ChildCollectionProperty
		{

			/**
			 * constructor for eligibility criteria property.
			 * @param holder the Property holder.
			 * @param propertyName name of the property.
			 * @param tableName table name.
			 */
			VeeEligibilityCriteria(PropertyHolder holder, String propertyName, String tableName)
			{
				super(holder, propertyName, tableName);
			}

			/**
			 * @return the properties of the eligibility criteria entity.
			 */
			public com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria.EntityProperties childProperties()
			{
				// Returns the shared static holder of the eligibility criteria entity, the same
				// one for every VEE rule.
				return com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria.properties;
			}

			/**
			 * {@inheritDoc}
			 */
			public PropertyHolder getAbstractChildProperties()
			{
				// Untyped view of childProperties(); both must return the same holder.
				return childProperties();
			}

		}

		/**
		 * Reference property to a VEE Rule, keeping its old value for change detection.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue
		{

			/**
			 * Stays null until getOldValue() is first called, then is kept for the life of this
			 * property.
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
			 * This object always stands for the current value; the one returned by getOldValue()
			 * stands for the previous value.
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
				// True when the current reference differs from the old value. The first call
				// creates that old value.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * Lazily creates the old value of this reference.
			 */
			public ReferencePropertyValue getOldValue()
			{

				if (oldValue == null)
				{
					// Built with the same holder, name, table, column, owner and flags, so both
					// values refer to the same column.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

		}

		/**
		 * Many to one reference value pointing to a VEE Rule.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<VeeRule>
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
				// Compares against another reference value, as wasChanged() does with the old
				// value. The overload below compares against a fixed VeeRule_Id.
				return privateEqualTo(value);
			}

			/**
			 * @param value
			 * @return the condition for this refernece property value.
			 */
			public Condition isEqualTo(VeeRule_Id value)
			{
				return privateEqualTo(value);
			}

			/**
			 * {@inheritDoc}
			 */
			public String getReferencedTableName()
			{
				// Bare table name, without the blank padding that the property declarations carry.
				return "D1_VEE_RULE";
			}

		}

		/**
		 * Constructor for the entity properties.
		 * @param referencingProperty for properties reference.
		 */
		public EntityProperties(Property<VeeRule> referencingProperty)
		{
			// Used by the lookOn methods of referencing entities, so conditions can step from
			// their reference into VEE rule properties.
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
			return "veeRule";
		}

		/**
		 * {@inheritDoc}
		 */
		public final Property[] getAllProperties()
		{
			// Returns a copy, so callers cannot replace or reorder entries of the shared array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Entity record property for Execution Sequence.
		 */
		public final IntegerProperty executionSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"executionSequence", "D1_VEE_RULE                   ", "EXE_SEQ                       ", false, 3, 0));

		/**
		 * Entity record property for VEE Rule Category.
		 */
		public final LookupProperty<VeeRuleCategoryLookup> veeRuleCategory = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "veeRuleCategory", "D1_VEE_RULE                   ",
						"VEE_RULE_CAT_FLG              ", false, 4, 0));

		/**
		 * Entity record property for Start Date.
		 */
		public final DateProperty startDate = new DateProperty(
				new SinglePropertyStaticMetadata(this, "startDate", "D1_VEE_RULE                   ",
						"START_DT                      ", false, 10, 0));

		/**
		 * Entity record property for End Date.
		 */
		public final DateProperty endDate = new DateProperty(
				new SinglePropertyStaticMetadata(this, "endDate", "D1_VEE_RULE                   ",
						"END_DT                        ", false, 10, 0));

		/**
		 * Entity record property for Business Object Data Area.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(
				new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_VEE_RULE                   ",
						"BO_DATA_AREA                  ", false, 1073741824, 0));

		/**
		 * Entity record property for Business Object (Many to one ).
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId", "D1_VEE_RULE                   ", "D1C110R2    ", "D1  ", false, false);

		/**
		 * Entity record property for Refrred VEE Group code (Many to one ).
		 */
		public final com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup.EntityProperties.ReferenceProperty referredVEEGroupCodeId = new com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup.EntityProperties.ReferenceProperty(
				this, "referredVEEGroupCodeId",
				"D1_VEE_RULE                   ", "D1C110R3    ", "D1  ", false, true);

		/**
		 * Entity record property for VEE Group and Factor Code (Many to one ).
		 */
		public final com.norritec.d1.domain.admin.factor.entities.Factor.EntityProperties.ReferenceProperty veeGroupFactorCodeId = new com.norritec.d1.domain.admin.factor.entities.Factor.EntityProperties.ReferenceProperty(
				this, "veeGroupFactorCodeId",
				"D1_VEE_RULE                   ", "D1C110R4    ", "D1  ", false, true);

		/**
		 * Entity Record Language Entity property for Language Description.
		 */
		public final StringProperty languageDescription = new StringProperty(
				new SinglePropertyStaticMetadata(this, "languageDescription", "D1_VEE_RULE_L                 ",
						"DESCR100                      ", false, 100, 0, true));

		/**
		 * Entity Record Language Entity property for Long Description.
		 */
		public final StringProperty languageLongDescription = new StringProperty(
				new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_VEE_RULE_L                 ",
						"DESCRLONG                     ", false, 4000, 0, true));

		/**
		 * Entity Record child collection property for characteristics (One to many ).
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics",
				"D1_VEE_RULE_CHAR              ");

		/**
		 * Entity Record child collection property for criteria (One to many ).
		 */
		public final VeeEligibilityCriteria veeEligibilityCriteria = new VeeEligibilityCriteria(this,
				"veeEligibilityCriteria", "D1_VEE_ELIG_CRIT              ");

		/**
		 * Entity record property for ID
		 */
		public final IdProperty<VeeRule> id = new IdProperty(this, "D1_VEE_RULE                   ", "D1C110P0    ",
				"D1  ");

		/**
		 * Entity Record  property for VEE Rule code.
		 */
		public final StringProperty veeRule = new StringProperty(new SinglePropertyStaticMetadata(this, "veeRule",
				"D1_VEE_RULE                   ", "VEE_RULE_CD                   ", true, 30, 0));

		/**
		 * Entity Record property for VEE Group .
		 */
		public final com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup.EntityProperties.ReferenceProperty veeGroupId = new com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup.EntityProperties.ReferenceProperty(
				this, "veeGroupId",
				"D1_VEE_RULE                   ", "D1C110R1    ", "D1  ", true, false);

		/**
		 * Entity Record property for Version
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_VEE_RULE                   ");

		/**
		 * Look reference for Business Object.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject()
		{
			// Steps from this rule into the business object's properties through the required
			// businessObjectId reference.
			return new BusinessObject.EntityProperties((Property) businessObjectId);
		}

		/**
		 * Look up reference for Referred VEE group Code.
		 */
		public final com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup.EntityProperties lookOnReferredVEEGroupCode()
		{
			// Goes through the optional referredVEEGroupCodeId, not the owning group;
			// lookOnParentVeeGroup gives the owner.
			return new com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup.EntityProperties(referredVEEGroupCodeId);
		}

		/**
		 * Look up reference for VEE Group and Factor Code.
		 */
		public final com.norritec.d1.domain.admin.factor.entities.Factor.EntityProperties lookOnVeeGroupFactorCode()
		{
			// Goes through veeGroupFactorCodeId, which is declared optional, so a rule may have no
			// factor.
			return new com.norritec.d1.domain.admin.factor.entities.Factor.EntityProperties(veeGroupFactorCodeId);
		}

		/**
		 * Look up reference for VEE Group Owner.
		 */
		public final com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup.EntityProperties lookOnParentVeeGroup()
		{
			// The owning group: veeGroupId is flagged as a key part, and together with the veeRule
			// code (also flagged true) forms the composite key read by fetchIdVeeGroup and
			// fetchIdVeeRule.
			return new com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup.EntityProperties(veeGroupId);
		}

		/**
		 * Must stay after every property field. Instance initializers run in textual order, so an
		 * earlier position would fill this array with nulls. Each new property must also be listed
		 * here, or getAllProperties() will not report it.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { executionSequence, veeRuleCategory, startDate,
				endDate, businessObjectDataArea, businessObjectId, languageDescription, languageLongDescription,
				characteristics, veeEligibilityCriteria, referredVEEGroupCodeId, veeGroupFactorCodeId, veeRule,
				veeGroupId, id, version };

	}

	/**
	 * Shared root holder for building conditions on VEE rules. As an interface field it is
	 * implicitly static and final. It is built through the private constructor, so it has no
	 * referencing property.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * @return the unique primary Id.
	 */
	public VeeRule_Id getId();

	/**
	 * @return the VEE Group
	 */
	public VeeGroup fetchIdVeeGroup();

	/**
	 * @return the VEE rule code
	 */
	public String fetchIdVeeRule();

	/**
	 * @return the VEE rules execution sequence
	 */
	public BigInteger getExecutionSequence();

	/**
	 * @return the VEE rule category
	 */
	public VeeRuleCategoryLookup getVeeRuleCategory();

	/**
	 * @return the start date
	 */
	public Date getStartDate();

	/**
	 * @return the end date
	 */
	public Date getEndDate();

	/**
	 * @return the business object data area
	 */
	public String getBusinessObjectDataArea();

	/**
	 * @return the business object
	 */
	public BusinessObject getBusinessObject();

	/**
	 * @return the referred VEE group code Key ID.
	 */
	public VeeGroup_Id getReferredVEEGroupCodeId();

	/**
	 * @return the referred VEE group
	 */
	public VeeGroup fetchReferredVEEGroupCode();

	/**
	 * @return the VEE group and factor code Key ID.
	 */
	public Factor_Id getVeeGroupFactorCodeId();

	/**
	 * @return the VEE group and factor code
	 */
	public Factor fetchVeeGroupFactorCode();

	/**
	 * @return the characteristics
	 */
	public VeeRuleCharacteristics getCharacteristics();

	/**
	 * @return the sorted characteristics of this type
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType chartype);

	/**
	 * @return the VEE eligibility criteria
	 */
	public VeeRuleVeeEligibilityCriteria getVeeEligibilityCriteria();

	/**
	 * {@inheritDoc}
	 */
	public VeeRule_DTO getDTO();

	/**
	 * {@inheritDoc}
	 */
	public VeeRule_Language fetchLanguageEntity();

	/**
	 * {@inheritDoc}
	 */
	public String fetchLanguageDescription();

	/**
	 * {@inheritDoc}
	 */
	public String fetchLanguageLongDescription();

	/**
	 * Duplicate a VEE Rule
	 */
	public void executeVeeRuleDuplicator(String newVeeGroup, String newVeeRule, BigInteger executionSequence);
}

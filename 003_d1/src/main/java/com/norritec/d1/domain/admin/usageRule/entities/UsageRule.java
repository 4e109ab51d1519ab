package com.norritec.d1.domain.admin.usageRule.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageRuleCategoryLookup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup_Id;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.math.BigInteger;
import java.util.List;

/**
 * Usage rule entity. It is keyed by its parent usage group plus the usage rule code. Descriptions
 * come from the language table D1_USG_RULE_L, so their values follow the current language.
 */
public interface UsageRule extends
	CompositeKeyedBusinessEntity<UsageRule>, OwnedChildEntity<UsageRule>, LocaleDependentBusinessEntity<UsageRule>, Versioned {

  /**
   * Shared root holder used to build conditions and queries on this entity. Holders reached
   * through a reference are built with the public constructor instead.
   */
  public final static UsageRule.EntityProperties properties = new UsageRule.EntityProperties();

  /**
   * Gets the ID for this entity.
  */
  public UsageRule_Id getId();

  /**
   * Fetches the Usage Group (in context) -ID for this entity.
  */
  public UsageGroup fetchIdUsageGroup();

  /**
   * Fetches the Usage Rule -ID for this entity.
  */
  public String fetchIdUsageRule();

  /**
   * Gets the Execution Sequence for this entity.
   *
   * @return the Execution Sequence for this entity
   */
  public BigInteger getExecutionSequence();

  /**
   * Gets the Usage Rule Category for this entity.
   *
   * @return the Usage Rule Category for this entity
   */
  public com.norritec.d1.api.lookup.UsageRuleCategoryLookup getUsageRuleCategory();

  /**
   * Returns the Business Oject Data Area.
   */
  public String getBusinessObjectDataArea();

  /**
   * Returns the Business Obect Foreign Key.
   */
  public BusinessObject getBusinessObject();

  /**
   *  Returns the Referred Usage Group Id.
   */
  public UsageGroup_Id getReferredUsageGroupId();

  /**
   * Fetches the Referred Usage Group (FK) for this entity.
   */
  public UsageGroup fetchReferredUsageGroup();

  /**
   * Returns copy of the characteristics child collection.
   *
   * @return An independent copy of the collection that can be modified as needed.
  */
  public UsageRuleCharacteristics getCharacteristics();

  /**
   * Look for an existing child of the type collection based on the type.
   * Then, return the sorted list of characteristics.
  */
  public List getSortedCharacteristicsOfType(CharacteristicType type);

  /**
   * Returns copy of the eligibility criteria child collection.
   *
   * @return An independent copy of the collection that can be modified as needed.
  */
  public UsageRuleUsageRuleEligibilityCriteria getUsageRuleEligibilityCriteria();

  public UsageRule_DTO getDTO();

  public UsageRule_Language fetchLanguageEntity();

  /**
   * Fetches the Description (in Current Language) for this entity.
  */
  public String fetchLanguageDescription();

  /**
   * Fetches the Long Description (in Current Language) for this entity.
  */
  public String fetchLanguageLongDescription();

  public void executeUsageRuleDuplicator(String newUsageGroupCode, String newUsageRuleCode,
		  BigInteger newExecutionSequence);

  /**
   * This method parse and filter the output data of supporting plugin
   * DetermineSubscriptionDvcCfgPeriodOutputData.
   * 
   * @param usageTransactionId
   * @param spAlgorithmId
   * @param deviceConfigurationOutputDataList
   */
	List<DetermineSubscriptionDvcCfgPeriodOutputData> filterSPDeviceConfigurationList(UsageTransaction_Id usageTransactionId, Algorithm_Id spAlgorithmId, List<DetermineSubscriptionDvcCfgPeriodOutputData> deviceConfigurationOutputDataList);

  public static class EntityProperties
      extends com.norritec.base.support.changehandlers.PropertyHolder<UsageRule> {

    /**
     * Constructs a new reference properties with the specified reference property.
     *
     * @param referencingProperty The reference property being resolved.
     */
    public EntityProperties(Property<UsageRule> referencingProperty) {
      // Builds a holder reached by navigating from a referencing property, as the lookOn methods
      // of referencing entities do.
      super(referencingProperty);
    }

    /**
     * Constructs a new root reference properties.
     */
    private EntityProperties() {
      // A null referencing property marks the root holder. The constructor is private so the
      // static properties field stays the only root.
      super(null);
    }

    public String getEntityName() {
      return "usageRule";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a copy, so a caller that changes the array cannot alter the shared list.
      return ALL_PROPERTIES.clone();
    }

    public final IntegerProperty executionSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
        "executionSequence", "D1_USG_RULE                   ", "EXE_SEQ                       ", false, 3, 0));

    public final LookupProperty<UsageRuleCategoryLookup> usageRuleCategory = new LookupProperty<UsageRuleCategoryLookup>(
        new SinglePropertyStaticMetadata(this, "usageRuleCategory", "D1_USG_RULE                   ",
            "USG_RULE_CAT_FLG              ", false, 4, 0));

    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,
    		"businessObjectDataArea", "D1_USG_RULE                   ", "BO_DATA_AREA                  ", false,
				1073741824, 0));

	public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this,
			"businessObjectId", "D1_USG_RULE                   ", "D1C198R3    ", "D1  ", false, false);

    public final UsageGroup.EntityProperties.ReferenceProperty referredUsageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(
      this, "referredUsageGroupId", "D1_USG_RULE                   ", "D1C198R2    ", "D1  ", false, true);

    /**
     * The description pair maps to D1_USG_RULE_L rather than D1_USG_RULE. Only these two pass the
     * extra trailing true.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
        "languageDescription", "D1_USG_RULE_L                 ", "DESCR100                      ", false, 100, 0,
        true));

    public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
        "languageLongDescription", "D1_USG_RULE_L                 ", "DESCRLONG                     ", false,
        4000, 0, true));

    /**
     * The property representing the characteristics child collection.
    */
    public final UsageRule.EntityProperties.Characteristics characteristics = new UsageRule.EntityProperties.Characteristics(
        this, "characteristics", "D1_USG_RULE_CHAR              ");

    /**
     * The property representing the eligibility criteria child collection.
    */
    public final UsageRule.EntityProperties.UsageRuleEligibilityCriteria usageRuleEligibilityCriteria = new UsageRule.EntityProperties.UsageRuleEligibilityCriteria(
        this, "usageRuleEligibilityCriteria", "D1_USG_RULE_ELIG_CRIT         ");

    public final IdProperty<UsageRule> id = new IdProperty<UsageRule>(
        this, "D1_USG_RULE                   ", "D1C198P0    ", "D1  ");

    /**
     * The only column here flagged true. It is the code half of the composite id, and usageGroupId
     * is the other half.
     */
    public final StringProperty usageRule = new StringProperty(new SinglePropertyStaticMetadata(this, "usageRule",
					"D1_USG_RULE                   ", "USG_RULE_CD                   ", true, 30, 0));

	/**
	 * Parent group half of the composite id. referredUsageGroupId passes both flags the other way
	 * round and is a separate, non-key link to another group.
	 */
	public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(
			this, "usageGroupId", "D1_USG_RULE                   ", "D1C198R1    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_USG_RULE                   ");

    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property) businessObjectId);
    }

    /**
     * Returns the lookOnReferredUsageGroup property.
    */
    public final UsageGroup.EntityProperties lookOnReferredUsageGroup() {
      // Navigates through the referred group link, not the parent group; lookOnParentUsageGroup
      // covers the parent.
      return new UsageGroup.EntityProperties(referredUsageGroupId);
    }

	/**
	 * Returns the lookOnParentUsageGroup property.
	 */
	public final UsageGroup.EntityProperties lookOnParentUsageGroup() {
		return new UsageGroup.EntityProperties(usageGroupId);
	}

	/**
	 * Must stay below every field it lists. Field initializers run in source order, so moving this
	 * line up would fill the array with nulls. Adding or removing a property needs a matching
	 * change here.
	 */
	private final Property[] ALL_PROPERTIES = { executionSequence, usageRuleCategory, businessObjectDataArea, businessObjectId,
			languageDescription, languageLongDescription, characteristics, usageRuleEligibilityCriteria,
			referredUsageGroupId, usageRule, usageGroupId, id, version };

    /**
     * Reference to a usage rule from another entity. This object stands for the current value, and
     * getOldValue gives the value before the change.
     */
    public static class ReferenceProperty
        extends ReferencePropertyValue
    {

      /**
       * Constructs a new reference property for the specified holder and column.
       */
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      private ReferencePropertyValue oldValue;

      /**
       * Obtains the old version of the property. The old version represents the value of this property in the parent table.
       *
       * @return Returns the old version of the property.
       */
      public ReferencePropertyValue getOldValue() {
        // Created on first use and then cached, so repeated wasChanged calls compare against the
        // same old-value object. It copies this property's table, column and key and optional
        // flags.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
              getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Returns the condition under which the value was changed.
       *
       * @return a column that indicates that the value was actually changed from its old value.
       */
      public Condition wasChanged() {
        // True when the current reference differs from the old value.
        return isEqualTo(getOldValue()).not();
      }

      @Override
      public boolean isOldVersion() {
        // Fixed answers: this property is always the new value. The old one is the separate object
        // from getOldValue.
        return false;
      }

      @Override
      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Class that represents an expression condition for the reference fields
     */
    public static class ReferencePropertyValue
       extends ManyToOnePropertyValue<UsageRule>
    {

      public ReferencePropertyValue(PropertyHolder parentProperty, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(parentProperty, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      
      /**
       * Creates a condition that represents an equality test with a field representing the same property.
       *
       * @param fieldMetadata The field to which this property is being compared.
       * @return An expression representing the boolean expression.
       */       
      public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue fieldMetadata) {
        return privateEqualTo(fieldMetadata);
      }
      
      /**
       * A condition which represents whether a property is equal to a particular value
       *
       * @param reference The reference value to which the properties value is being compared.
       * @return a guard condition for a column
       */
      public com.norritec.base.api.changehandling.Condition isEqualTo(
        UsageRule_Id reference) {
        return privateEqualTo(reference);
      }

      @Override
      public String getReferencedTableName() {
        // Unpadded table name, unlike the padded names passed in the metadata.
        return "D1_USG_RULE";
      }
    }

    /**
     * The property class to represent children
    */
    public static class Characteristics
        extends ChildCollectionProperty {
      /**
       * Package-private, so only code in this package, here the holder's field, creates the
       * collection property.
       */
      Characteristics(PropertyHolder propertyHolder, String propertyName, String tableName) {
        super(propertyHolder, propertyName, tableName);
      }

      public UsageRuleCharacteristic.EntityProperties childProperties() {
        // Returns the child entity's shared root holder, not a new one per call.
        return UsageRuleCharacteristic.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * The property class to represent children
     */
    public static class UsageRuleEligibilityCriteria
        extends ChildCollectionProperty {
      UsageRuleEligibilityCriteria(PropertyHolder propertyHolder, String propertyName, String tableName) {
        super(propertyHolder, propertyName, tableName);
      }

      public com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria.EntityProperties childProperties() {
        // Same as for characteristics: the child's shared root holder is returned.
        return com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities.UsageRuleEligibilityCriteria.properties;
      }

      @Override
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
  }
}

package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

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
import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.algorithm.Algorithm_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.VeeCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.VeeCriteriaFalseLookup;
import com.norritec.d1.api.lookup.VeeCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.VeeCriteriaTrueLookup;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;

import java.math.BigInteger;
import java.util.List;

/**
 * Eligibility Criteria for VEE Rule. If all Criteria satisfies for a Rule, the Rule is eligible to execute/Run. We are
 * doing this through Algorithm. Algorithm is expected to return either TRUE or FALSE or INSUF.
 */
@SuppressWarnings("unchecked")
public interface VeeEligibilityCriteria
        extends
        CompositeKeyedBusinessEntity<VeeEligibilityCriteria>,
        OwnedChildEntity<VeeEligibilityCriteria>,
        LocaleDependentBusinessEntity<VeeEligibilityCriteria>,
        Versioned {
    /**
     * Properties for this entity.
     */
    static final EntityProperties properties = new EntityProperties();

    /**
     * Get the ID for this entity.
     */
    @Override
    public VeeEligibilityCriteria_Id getId();

    /**
     * Fetch the VEE_RULE associated with this entity. This implies the value of the property Parent VEE Rule .
     */
    public VeeRule fetchIdVeeRule();

    /**
     * Fetch the BigInteger associated with this entity. This implies the value of the property Seq. .
     */
    public BigInteger fetchIdCriteriaSequence();

    /**
     * Return the value for Criteria Comparison Operator. This is a Lookup Property Property. Refer to
     * VEE_CRITERIA_COMPARISIONOPERATOR Lookup for more information.
     *
     * @see com.norritec.d1.api.lookup.VeeCriteriaComparisionOperatorLookup
     */
    public VeeCriteriaComparisionOperatorLookup getVeeCriteriaComparisonOperator();

    /**
     * Return the value for Criteria Comparison Value. This is a String Property Property.
     */
    public String getCriteriaComparisonValue();

    /**
     * Return the value for Criteria True. This is a Lookup Property Property. Refer to VEE_CRITERIA_TRUE Lookup for more
     * information.
     *
     * @see com.norritec.d1.api.lookup.VeeCriteriaTrueLookup
     */
    public VeeCriteriaTrueLookup getVeeCriteriaTrue();

    /**
     * Return the value for Criteria False. This is a Lookup Property Property. Refer to VEE_CRITERIA_FALSE Lookup for
     * more information.
     *
     * @see com.norritec.d1.api.lookup.VeeCriteriaFalseLookup
     */
    public VeeCriteriaFalseLookup getVeeCriteriaFalse();

    /**
     * Return the value for Criteria Insufficient. This is a Lookup Property Property. Refer to
     * VEE_CRITERIA_INSUFFICIENT Lookup for more information.
     *
     * @see com.norritec.d1.api.lookup.VeeCriteriaInsufficientLookup
     */
    public VeeCriteriaInsufficientLookup getVeeCriteriaInsufficient();

    /**
     * Return the value for BO Data Area. This is a String Property Property.
     */
    public String getBusinessObjectDataArea();

    /**
     * Return the value for Business Object. This is a Reference Property Property. Cannot be null. Foreign key reference
     * to the BUSINESS_OBJECT entity.
     */
    public BusinessObject getBusinessObject();

    /**
     * Return the id of the Algorithm referenced by the Criteria Field Algorithm reference property.
     */
    public Algorithm_Id getCriteriaFieldAlgorithmId();

    /**
     * Retrieves the Algorithm entity for the criteriaFieldAlgorithm property. Algorithm to execute.
     */
    public Algorithm fetchCriteriaFieldAlgorithm();

    /**
     * Return Characteristics set.
     */
    public VeeEligibilityCriteriaCharacteristics getCharacteristics();

    /**
     * Raw List, so the compiler does not check the element type and callers must cast each
     * element.
     */
    public List getSortedCharacteristicsOfType(CharacteristicType characType);

    /**
     * Gets the Data Transfer Object for this instance.
     */
    public VeeEligibilityCriteria_DTO getDTO();

    /**
     * Fetch the VEE_ELIG_CRIT_L associated with this entity.
     */
    public VeeEligibilityCriteria_Language fetchLanguageEntity();

    /**
     * Fetch the DESCR100 associated with this entity.
     */
    public String fetchLanguageDescription();

    /**
     * Fetch the DESCRLONG associated with this entity.
     */
    public String fetchLanguageLongDescription();

    /**
     * Execute criteria algorithm. Algorithm returns either TRUE or FALSE or Insufficient.
     */
    public List executeVeeCriteriaFieldAlgorithm(ApplyVeeEligibilityCriteriaAlgorithmInputData inputData, String boData);

    /**
     * A holder for the Properties for this entity.
     */
    public static class EntityProperties extends PropertyHolder<VeeEligibilityCriteria> {

        /** Default Constructor */
        private EntityProperties() {
            // Used only for the static properties instance. The null referencing property makes it
            // the root holder, not a view reached through another entity's reference.
            super(null);
        }

        /** Constructor used when wrapping references */
        public EntityProperties(Property<VeeEligibilityCriteria> referencingProperty) {
            // Used by the lookOn methods of other entities to reach these properties through their
            // reference. Conditions built this way navigate from the referencing entity.
            super(referencingProperty);
        }

        @Override
        public String getEntityName() {
            return "veeEligibilityCriteria";
        }

        @Override
        public final Property[] getAllProperties() {
            // Returns a copy so callers cannot replace or reorder entries in the shared array. The
            // Property objects themselves are still shared. ALL_PROPERTIES is declared below every
            // property field because instance fields initialise in textual order. Moving it above
            // any field would store null for that field.
            return ALL_PROPERTIES.clone();
        }

        /** Criteria Comparison Operator */
        public final LookupProperty<VeeCriteriaComparisionOperatorLookup> veeCriteriaComparisonOperator = new LookupProperty<VeeCriteriaComparisionOperatorLookup>(
                new SinglePropertyStaticMetadata<VeeCriteriaComparisionOperatorLookup>(this,
                        "veeCriteriaComparisonOperator", "D1_VEE_ELIG_CRIT              ", "VEE_CRIT_CMP_OPR_FLG          ",
                        false, 4, 0));

        /** Compare to String */
        public final StringProperty criteriaComparisonValue = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "criteriaComparisonValue", "D1_VEE_ELIG_CRIT              ", "CRIT_CMP_VAL                  ",
                false, 254, 0));

        /** Criteria True */
        public final LookupProperty<VeeCriteriaTrueLookup> veeCriteriaTrue = new LookupProperty<VeeCriteriaTrueLookup>(
                new SinglePropertyStaticMetadata<VeeCriteriaTrueLookup>(this, "veeCriteriaTrue",
                        "D1_VEE_ELIG_CRIT              ", "VEE_CRIT_TRUE_FLG             ", false, 4, 0));

        /** Criteria False */
        public final LookupProperty<VeeCriteriaFalseLookup> veeCriteriaFalse = new LookupProperty<VeeCriteriaFalseLookup>(
                new SinglePropertyStaticMetadata<VeeCriteriaFalseLookup>(this, "veeCriteriaFalse",
                        "D1_VEE_ELIG_CRIT              ", "VEE_CRIT_FALSE_FLG            ", false, 4, 0));

        /** Criteria Insufficient */
        public final LookupProperty<VeeCriteriaInsufficientLookup> veeCriteriaInsufficient = new LookupProperty<VeeCriteriaInsufficientLookup>(
                new SinglePropertyStaticMetadata<VeeCriteriaInsufficientLookup>(this, "veeCriteriaInsufficient",
                        "D1_VEE_ELIG_CRIT              ", "VEE_CRIT_INSUFF_FLG           ", false, 4, 0));

        /** BO Data Area */
        public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "businessObjectDataArea", "D1_VEE_ELIG_CRIT              ", "BO_DATA_AREA                  ", false,
                1073741824, 0));

        /** Business Object */
        public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
                this, "businessObjectId", "D1_VEE_ELIG_CRIT              ", "D1C120R2    ", "D1  ", false, false);

        /** Criteria Field Algorithm */
        public final Algorithm.EntityProperties.ReferenceProperty criteriaFieldAlgorithmId = new Algorithm.EntityProperties.ReferenceProperty(
                this, "criteriaFieldAlgorithmId", "D1_VEE_ELIG_CRIT              ", "D1C120R3    ", "D1  ", false, true);

        /** Description */
        public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "languageDescription", "D1_VEE_ELIG_CRIT_L            ", "DESCR100                      ", false,
                100, 0, true));

        /** Long Description */
        public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata<String>(
                this, "languageLongDescription", "D1_VEE_ELIG_CRIT_L            ", "DESCRLONG                     ", false,
                4000, 0, true));

        /** Characteristics Value */
        public final Characteristics characteristics = new Characteristics(this, "characteristics",
                "D1_VEE_ELIG_CRIT_CHAR         ");

        /**
         * The id for this entity.
         */
        public final IdProperty<VeeEligibilityCriteria> id = new IdProperty<VeeEligibilityCriteria>(this,
                "D1_VEE_ELIG_CRIT              ", "D1C120P0    ", "D1  ");

        /** Seq. */
        public final IntegerProperty criteriaSequence = new IntegerProperty(new SinglePropertyStaticMetadata<BigInteger>(
                this, "criteriaSequence", "D1_VEE_ELIG_CRIT              ", "CRIT_SEQ                      ", true,
                3, 0));

        /** Parent VEE Rule */
        public final VeeRule.EntityProperties.ReferenceProperty veeRuleId = new VeeRule.EntityProperties.ReferenceProperty(
                this, "veeRuleId", "D1_VEE_ELIG_CRIT              ", "D1C120R1    ", "D1  ", true, false);

        /**
         * This property helps with concurrency and is used for optimistic locking purposes.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_VEE_ELIG_CRIT              ");

        /**
         * Child collection over the D1_VEE_ELIG_CRIT_CHAR rows. The package-private constructor
         * means only this holder creates it.
         */
        public static class Characteristics extends ChildCollectionProperty {
            Characteristics(PropertyHolder owner, String name, String tableName) {
                super(owner, name, tableName);
            }

            @Override
            public VeeEligibilityCriteriaCharacteristic.EntityProperties childProperties() {
                // Returns the characteristic entity's single static holder, so every criteria
                // shares the same child property objects.
                return VeeEligibilityCriteriaCharacteristic.properties;
            }
            @Override
            public PropertyHolder getAbstractChildProperties() {
                // Delegates so the typed and untyped accessors always return the same holder.
                return childProperties();
              }
        }

        /**
         * The property other entities declare when they point at this entity, for example the
         * characteristic's veeEligibilityCriteriaId. This instance is the current-value side, and
         * getOldValue supplies the prior-value side.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * The last two flags say whether the foreign key is part of the declaring entity's
             * primary key and whether it may be empty. For example, veeRuleId passes (true, false)
             * and criteriaFieldAlgorithmId passes (false, true).
             */
            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String foreignKeyColumn, String owningEntityName, boolean isPrimaryKeyProperty,
                    boolean isOptionalProperty) {
                super(propertyHolder, propertyName, tableName, foreignKeyColumn, owningEntityName,
                        isPrimaryKeyProperty, isOptionalProperty);
            }

            @Override
            public Condition wasChanged() {
                // The change condition is true exactly when the current reference differs from its
                // prior-value counterpart.
                return isEqualTo(getOldValue()).not();
            }

            @Override
            public ReferencePropertyValue getOldValue() {
                // Built on first use and cached, so every later call returns the same instance.
                if (oldValue == null) {
                    // Copies the holder, name, table, column, owner and both flags, so the old
                    // value reads the same column as this one.
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            private ReferencePropertyValue oldValue;

            /**
             * Marks this as the new-version side of the pair. The plain ReferencePropertyValue
             * from getOldValue does not override these.
             */
            @Override
            public boolean isOldVersion() {
                return false;
            }

            @Override
            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Wraps businessObjectId so conditions can navigate into the referenced business object's
         * properties.
         */
        public final BusinessObject.EntityProperties lookOnBusinessObject() {
            return new BusinessObject.EntityProperties(businessObjectId);
        }

        /**
         * Wraps criteriaFieldAlgorithmId, which is optional, so navigation through it can meet an
         * empty reference.
         */
        public final Algorithm.EntityProperties lookOnCriteriaFieldAlgorithm() {
            return new Algorithm.EntityProperties(criteriaFieldAlgorithmId);
        }

        /**
         * Wraps veeRuleId, the parent part of this entity's composite key.
         */
        public final VeeRule.EntityProperties lookOnParentVeeRule() {
            return new VeeRule.EntityProperties(veeRuleId);
        }

        /**
         * This is a an array of the Property objects.
         */
        private final Property[] ALL_PROPERTIES = { veeCriteriaComparisonOperator, criteriaComparisonValue,
                veeCriteriaTrue,
                veeCriteriaFalse, veeCriteriaInsufficient, businessObjectDataArea, businessObjectId, languageDescription,
                languageLongDescription,
                characteristics, criteriaFieldAlgorithmId, criteriaSequence, veeRuleId, id, version, };

        /**
         * Many-to-one value whose target is this entity, compared either with another reference or
         * with an ID.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<VeeEligibilityCriteria> {
            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName,
                    String foreignKeyColumn, String owningEntityName, boolean isPrimaryKeyProperty,
                    boolean isOptionalProperty) {
                super(propertyHolder, propertyName, tableName, foreignKeyColumn, owningEntityName, isPrimaryKeyProperty,
                        isOptionalProperty);
            }

            /**
             * Checks if the related object is equal to the property value.
             *
             * @param property The target property.
             * @return A Condition which returns true when the related object is equal to the
             *         <code>property</code> and false otherwise.
             */
            public Condition isEqualTo(ReferencePropertyValue property) {
                // Compares two references to this entity, as wasChanged does with the old value.
                return privateEqualTo(property);
            }

            /**
             * Checks if the ID of the related object is equal to the property value.
             *
             * @param id The ID of the related object.
             * @return A Condition which returns true when the ID of the related object is equal to the
             *         <code>id</code> and false otherwise.
             */
            public Condition isEqualTo(VeeEligibilityCriteria_Id id) {
                // Compares the referenced entity's ID with a given composite ID.
                return privateEqualTo(id);
            }

            @Override
            public String getReferencedTableName() {
                // Unpadded table name, unlike the space-padded names passed in the property
                // metadata.
                return "D1_VEE_ELIG_CRIT";
            }

        }
    }
}

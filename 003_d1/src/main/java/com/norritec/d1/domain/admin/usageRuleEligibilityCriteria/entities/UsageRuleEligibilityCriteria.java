/*
 * Describes one eligibility criterion of a usage rule as a persistent child entity, and publishes
 * the metadata that queries and change handling use to address its columns. The accessors read the
 * comparison operator and comparison value, the true, false and insufficient lookups, and the
 * business object data. They also read the optional characteristic type and algorithm references
 * and the characteristic children. The nested EntityProperties holds one property object per
 * column, with one shared root instance in the static properties field. Its lookOn methods build
 * further holders that reach other entities through a reference. The nested ReferenceProperty and
 * ReferencePropertyValue types let other entities point back at this one.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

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
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.UsageCriteriaFalseLookup;
import com.norritec.d1.api.lookup.UsageCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.UsageCriteriaTrueLookup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;

import java.math.BigInteger;
import java.util.List;

/**
 * Keyed by a composite id of the parent usage rule and a criteria sequence, which the two fetchId
 * methods expose; it is owned by that rule, carries a version, and links to a language entity
 * holding its descriptions.
 */
public interface UsageRuleEligibilityCriteria
  extends CompositeKeyedBusinessEntity<UsageRuleEligibilityCriteria>, OwnedChildEntity<UsageRuleEligibilityCriteria>, LocaleDependentBusinessEntity<UsageRuleEligibilityCriteria>, Versioned
  {



  /**
   Returns the PropertyHolder containing the metadata for this entity's properties. 
   */
  EntityProperties properties = new EntityProperties();

  /**
   To retrieve the id of this entity
   */
  UsageRuleEligibilityCriteria_Id getId();








	
/**
 To fetch the parent entity, UsageRule, from the id 
*/
public UsageRule fetchIdUsageRule();

	
/**
 To retrieve the criteria sequence of the entity 
 */
public BigInteger fetchIdCriteriaSequence();




	
  /**	
   To get the Usage Criteria Comparision Operator
   */    		
  	UsageCriteriaComparisionOperatorLookup getUsageCriteriaComparisonOperator();
  

	/**	
	 To get the Criteria Comparison Value
	 */    	
	String getCriteriaComparisonValue();


	
  /**	
   To get the Usage Criteria True
   */    		
  	UsageCriteriaTrueLookup getUsageCriteriaTrue();
  

	
  /**	
   To get the Usage Criteria False
   */    		
  	UsageCriteriaFalseLookup getUsageCriteriaFalse();
  

	
  /**	
   To get the Usage Criteria Insufficient
   */    		
  	UsageCriteriaInsufficientLookup getUsageCriteriaInsufficient();
  

	/**	
	 To get the Business Object Data Area
	 */    	
	String getBusinessObjectDataArea();


	
  /**	
   To get the Business Object
   */    		
  	BusinessObject getBusinessObject();
  





	
	/**
	 To retrieve the id of the entity, CharacteristicType 
	 */
	public CharacteristicType_Id getCharacteristicTypeId();
	
	/**
	 To fetch the entity, CharacteristicType 
	 */
	public CharacteristicType fetchCharacteristicType();


	


	
	/**
	 To retrieve the id of the entity, Algorithm 
	 */
	public Algorithm_Id getCriteriaFieldAlgorithmId();
	
	/**
	 To fetch the entity, Algorithm 
	 */
	public Algorithm fetchCriteriaFieldAlgorithm();


	


	
	/**
	 To retrieve the id of the entity, Algorithm 
	 */
	public Algorithm_Id getCriteriaComparisionAlgorithmId();
	
	/**
	 To fetch the entity, Algorithm 
	 */
	public Algorithm fetchCriteriaComparisionAlgorithm();


	


	/**	
	 * To get the Characteristic child collection 
	 */
	public  UsageRuleEligibilityCriteriaCharacteristics getCharacteristics();


	/**
	 * Takes the characteristic type to select by; the raw List return declares no element type, so
	 * callers cast each element.
	 */
	public  List  getSortedCharacteristicsOfType(CharacteristicType characteristicType);


	
  /**
	Returns the DTO for the entity
 */  
	UsageRuleEligibilityCriteria_DTO getDTO();


	
  /**
  Returns the linked Language Entity. 
  */      
	UsageRuleEligibilityCriteria_Language fetchLanguageEntity();
	
  /**
  Retrieves the linked Language's Description. 
  */          
	String fetchLanguageDescription();

	/**
  Retrieves the linked Language's Long Description. 
  */        
	String fetchLanguageLongDescription();

	/**
	 * Holds one property object per mapped column; every field passes this holder to its metadata
	 * or reference constructor, tying each property to the holder instance that created it.
	 */
	public static class EntityProperties extends PropertyHolder<UsageRuleEligibilityCriteria>
  {
    /**
     * Used for the shared static properties instance; unlike the public constructor, it passes no
     * referencing property.
     */
    private EntityProperties(){
			super(null);
    }

    /**
     * Called when another entity's holder navigates here, for example when the characteristic
     * child's lookOnParentUsageRuleEligibilityCriteria passes its usageRuleEligibilityCriteriaId
     * reference.
     */
    public EntityProperties(Property<UsageRuleEligibilityCriteria> referencingProperty)
    {
			super(referencingProperty);
    }
    public String getEntityName()
    {
      return "usageRuleEligibilityCriteria";
    }

    public final Property[] getAllProperties()
    {
      // Returns a copy of the array, so a caller that overwrites or reorders entries cannot change
      // what later calls report; the property objects in it are the same shared instances.
      return ALL_PROPERTIES.clone();
    }

    

     		/**
			Returns the EntityProperties of the referred entity for this Reference property. 
		
    */        
  	public final BusinessObject.EntityProperties lookOnBusinessObject()
    {
      // Each lookOn call builds a fresh holder for the referenced entity, anchored on the matching
      // reference field of this holder; nothing is cached between calls.
      return new BusinessObject.EntityProperties(businessObjectId);
    }
  

	     		/**
			Returns the EntityProperties of the referred entity for this Reference property. 
		
    */        
  	public final CharacteristicType.EntityProperties lookOnCharacteristicType()
    {
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }
  

	     		/**
			Returns the EntityProperties of the referred entity for this Reference property. 
		
    */        
  	public final Algorithm.EntityProperties lookOnCriteriaFieldAlgorithm()
    {
      // Both algorithm navigations return Algorithm holders and differ only in the reference they
      // anchor on: criteriaFieldAlgorithmId here, criteriaComparisionAlgorithmId in the next
      // method.
      return new Algorithm.EntityProperties(criteriaFieldAlgorithmId);
    }
  

	     		/**
			Returns the EntityProperties of the referred entity for this Reference property. 
		
    */        
  	public final Algorithm.EntityProperties lookOnCriteriaComparisionAlgorithm()
    {
      return new Algorithm.EntityProperties(criteriaComparisionAlgorithmId);
    }
  

	     		/**
			Returns the EntityProperties of the referred entity for this Reference property. 
		
    */        
  	public final UsageRule.EntityProperties lookOnParentUsageRule()
    {
      // Reaches the parent rule through usageRuleId, the reference that is part of this entity's
      // key.
      return new UsageRule.EntityProperties(usageRuleId);
    }
  

    
    /**
     * Table and column names in these metadata calls are padded with trailing blanks, unlike the
     * unpadded name that getReferencedTableName returns.
     */
    public final LookupProperty<UsageCriteriaComparisionOperatorLookup> usageCriteriaComparisonOperator = new LookupProperty(new SinglePropertyStaticMetadata(this, "usageCriteriaComparisonOperator", "D1_USG_RULE_ELIG_CRIT         ", "USG_CRIT_CMP_OPR_FLG          ", false, 4, 0));
	public final StringProperty criteriaComparisonValue = new StringProperty(new SinglePropertyStaticMetadata(this, "criteriaComparisonValue", "D1_USG_RULE_ELIG_CRIT         ", "CRIT_CMP_VAL                  ", false, 254, 0));
	public final LookupProperty<UsageCriteriaTrueLookup> usageCriteriaTrue = new LookupProperty(new SinglePropertyStaticMetadata(this, "usageCriteriaTrue", "D1_USG_RULE_ELIG_CRIT         ", "USG_CRIT_TRUE_FLG             ", false, 4, 0));
	public final LookupProperty<UsageCriteriaFalseLookup> usageCriteriaFalse = new LookupProperty(new SinglePropertyStaticMetadata(this, "usageCriteriaFalse", "D1_USG_RULE_ELIG_CRIT         ", "USG_CRIT_FALSE_FLG            ", false, 4, 0));
	public final LookupProperty<UsageCriteriaInsufficientLookup> usageCriteriaInsufficient = new LookupProperty(new SinglePropertyStaticMetadata(this, "usageCriteriaInsufficient", "D1_USG_RULE_ELIG_CRIT         ", "USG_CRIT_INSUFF_FLG           ", false, 4, 0));
	public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_USG_RULE_ELIG_CRIT         ", "BO_DATA_AREA                  ", false, 1073741824, 0));
	/**
	 * Passes false for both trailing flags, while the characteristic type and algorithm references
	 * below pass true as the last flag and usageRuleId passes true as the first.
	 */
	public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_USG_RULE_ELIG_CRIT         ","D1C201R3    ","D1  ",false,false);
	
	/**
	 * Child collection for the characteristic rows; it names the child table, and the
	 * Characteristics class supplies the child's property metadata.
	 */
	public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_USG_RULE_ELIG_CRIT_CHAR    ");
	public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_USG_RULE_ELIG_CRIT         ","D1C201R5    ","D1  ",false,true);
	public final Algorithm.EntityProperties.ReferenceProperty criteriaFieldAlgorithmId = new Algorithm.EntityProperties.ReferenceProperty(this, "criteriaFieldAlgorithmId", "D1_USG_RULE_ELIG_CRIT         ","D1C201R4    ","D1  ",false,true);
	public final Algorithm.EntityProperties.ReferenceProperty criteriaComparisionAlgorithmId = new Algorithm.EntityProperties.ReferenceProperty(this, "criteriaComparisionAlgorithmId", "D1_USG_RULE_ELIG_CRIT         ","D1C201R6    ","D1  ",false,true);
	/**
	 * Both description columns sit in the language table rather than the criteria table, and they
	 * are the only properties here that pass an extra trailing true to the metadata.
	 */
	public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,"languageDescription","D1_USG_RULE_ELIG_CRIT_L       ","DESCR100                      ",false,100,0,true));
    public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this,"languageLongDescription","D1_USG_RULE_ELIG_CRIT_L       ","DESCRLONG                     ",false,4000,0,true));
	
		
	/**
	 * Stands for the whole composite id, whose parts fetchIdUsageRule and fetchIdCriteriaSequence
	 * read separately.
	 */
	public final IdProperty<UsageRuleEligibilityCriteria> id = new IdProperty(this,"D1_USG_RULE_ELIG_CRIT         " ,"D1C201P0    ", "D1  ");
	
	
	
	
	
	
			
	/**
	 * The only scalar property passing true as the fifth metadata argument, and usageRuleId is the
	 * only reference passing true first; these match the two id parts.
	 */
	public final IntegerProperty criteriaSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "criteriaSequence", "D1_USG_RULE_ELIG_CRIT         ", "CRIT_SEQ                      ", true, 3, 0));
	public final UsageRule.EntityProperties.ReferenceProperty usageRuleId = new UsageRule.EntityProperties.ReferenceProperty(this, "usageRuleId", "D1_USG_RULE_ELIG_CRIT         ","D1C201R2    ","D1  ",true,false);
	/**
	 * Needs only the table name, unlike the column-level properties above.
	 */
	public final VersionProperty version = new VersionProperty(this, "D1_USG_RULE_ELIG_CRIT         ");
/**
 * Instance fields initialize in textual order, so this array must stay below every property it
 * lists, or it would hold nulls; it lists all seventeen declared properties once, though not in
 * declaration order.
 */
private final Property[] ALL_PROPERTIES = new Property[]
	{usageCriteriaComparisonOperator,  		criteriaComparisonValue,  		usageCriteriaTrue,  		usageCriteriaFalse,  		usageCriteriaInsufficient,  		businessObjectDataArea,  		businessObjectId,  		languageDescription,  		languageLongDescription,  		characteristics,  		characteristicTypeId,  		criteriaFieldAlgorithmId,  		criteriaComparisionAlgorithmId,   		criteriaSequence,  		usageRuleId,  		 id,  		version};
	
 /**
  * Lets code holding the characteristics collection property reach the child entity's property
  * metadata.
  */
 public static class Characteristics extends ChildCollectionProperty
                                           
  {
    /**
     * Package-private, so only holders in this package can create it.
     */
    Characteristics(PropertyHolder holder, String propertyName, String tableName)
    {
      super(holder, propertyName, tableName);
    }

    public UsageRuleEligibilityCriteriaCharacteristic.EntityProperties childProperties() {
      // Returns the child's single shared holder rather than one anchored on this collection, so
      // every criteria holder's collection hands back the same instance.
      return UsageRuleEligibilityCriteriaCharacteristic.properties;
    }

    @Override
    public PropertyHolder getAbstractChildProperties() {
      // Exposes the same holder through the untyped base-class hook.
      return childProperties();
    }
  }


  /**
   * Reference type that other entities use to point at a criterion, such as the characteristic
   * child's parent reference; it keeps a separate old value so change handling can ask whether the
   * reference changed.
   */
  public static class ReferenceProperty extends ReferencePropertyValue
   {
     /**
      * Created on the first call to getOldValue and reused afterwards.
      */
     private ReferencePropertyValue oldValue;


     public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
     {
       super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
     }

  

     public ReferencePropertyValue getOldValue()
     {
       if (oldValue == null) {
         // The old value copies this property's holder, names, owner and both flags, and differs
         // only in its class.
         oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
           getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
       }
       return oldValue;
    }

     public Condition wasChanged()
     {
       // Builds a condition rather than a boolean: the negation of equality with the cached old
       // value, so it holds when the reference differs.
       return this.isEqualTo(getOldValue()).not();
     }

     public boolean isOldVersion()
     {
       // Fixed answers mark this object as the new side of the comparison; the old side is the
       // separate object from getOldValue.
       return false;
     }

     public boolean isNewVersion()
     {
       return true;
     }
   }

   /**
    * Equality helpers narrowed to references and ids of this entity; both overloads forward to the
    * inherited privateEqualTo.
    */
   public static class ReferencePropertyValue
     extends ManyToOnePropertyValue<UsageRuleEligibilityCriteria>
   {

     public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
     {
       super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
     }

    

      public Condition isEqualTo(ReferencePropertyValue other)
      {
        return privateEqualTo(other);
      }

      /**
       * Compares against a concrete id, for conditions that test whether the reference points at
       * one particular criterion.
       */
      public Condition isEqualTo(UsageRuleEligibilityCriteria_Id id)
      {
        return privateEqualTo(id);
      }

     public String getReferencedTableName()
      {
        return "D1_USG_RULE_ELIG_CRIT";
      }
   }

  }

  
}

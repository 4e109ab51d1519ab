/*
 * Describes one characteristic value attached to a usage rule eligibility criterion, and publishes
 * the column metadata used to query and change it. A row is keyed by the parent criterion, a
 * characteristic type and a sequence, so one criterion can hold several values of the same type.
 * The value accessors cover a plain value, an ad hoc value, five foreign-key parts and a search
 * value. The shared static properties holder supplies those column properties, and its lookOn
 * methods navigate to the parent criterion or to the characteristic type.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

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
 * Also extends the common Characteristic interface, so an instance can be passed wherever a
 * Characteristic is expected.
 */
public interface UsageRuleEligibilityCriteriaCharacteristic
  extends CompositeKeyedBusinessEntity<UsageRuleEligibilityCriteriaCharacteristic>, OwnedChildEntity<UsageRuleEligibilityCriteriaCharacteristic>, Versioned, Characteristic
  {



  /**
   Returns the PropertyHolder containing the metadata for this entity's properties. 
   */
  EntityProperties properties = new EntityProperties();

  /**
   To retrieve the id of this entity
   */
  UsageRuleEligibilityCriteriaCharacteristic_Id getId();








	
/**
 To fetch the parent entity, UsageRuleEligibilityCriteria, from the id 
*/
public UsageRuleEligibilityCriteria fetchIdUsageRuleEligibilityCriteria();

	


	
/**
 To fetch the entity, CharacteristicType, from the id 
*/
public CharacteristicType fetchIdCharacteristicType();

	
/**
 To retrieve the sequence of the entity 
 */
public BigInteger fetchIdSequence();




	/**	
	 To get the Characteristic Value
	 */    	
	String getCharacteristicValue();


	/**	
	 To get the Ad Hoc Characteristic Value
	 */    	
	String getAdhocCharacteristicValue();


	/**	
	 To get the Characteristic Value Foreign Key 1
	 */    	
	String getCharacteristicValueForeignKey1();


	/**	
	 To get the Characteristic Value FK 2
	 */    	
	String getCharacteristicValueFK2();


	/**	
	 To get the Characteristic Value FK 3
	 */    	
	String getCharacteristicValueFK3();


	/**	
	 To get the Characteristic Value FK 4
	 */    	
	String getCharacteristicValueFk4();


	/**	
	 To get the Characteristic Value FK 5
	 */    	
	String getCharacteristicValueFK5();


	/**	
	 To get the Search Characteristic Value
	 */    	
	String getSearchCharacteristicValue();


	
  /**
	Returns the DTO for the entity
 */  
	UsageRuleEligibilityCriteriaCharacteristic_DTO getDTO();



	/**
	 * Holder of this child's column properties; its static instance is the one that
	 * Characteristics.childProperties in the parent returns.
	 */
	public static class EntityProperties extends PropertyHolder<UsageRuleEligibilityCriteriaCharacteristic>
  {
    /**
     * Builds the root holder behind the static properties field, with no referencing property.
     */
    private EntityProperties(){
			super(null);
    }

    /**
     * Used when another holder navigates here through a reference.
     */
    public EntityProperties(Property<UsageRuleEligibilityCriteriaCharacteristic> referencingProperty)
    {
			super(referencingProperty);
    }
    public String getEntityName()
    {
      return "usageRuleEligibilityCriteriaCharacteristic";
    }

    public final Property[] getAllProperties()
    {
      // Hands out a copy; the entries are still the shared property objects.
      return ALL_PROPERTIES.clone();
    }

    

     		/**
			Returns the EntityProperties of the referred entity for this Reference property. 
		
    */        
  	public final UsageRuleEligibilityCriteria.EntityProperties lookOnParentUsageRuleEligibilityCriteria()
    {
      // Anchors the parent's holder on usageRuleEligibilityCriteriaId, the parent reference that
      // forms part of this row's key.
      return new UsageRuleEligibilityCriteria.EntityProperties(usageRuleEligibilityCriteriaId);
    }
  

	     		/**
			Returns the EntityProperties of the referred entity for this Reference property. 
		
    */        
  	public final CharacteristicType.EntityProperties lookOnParentCharacteristicType()
    {
      // Navigates through characteristicTypeId, which is also part of the key.
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }
  

    
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "CHAR_VAL                      ", false, 16, 0));
	/**
	 * The change handler reformats this value on every add or change, before it refreshes the
	 * search value.
	 */
	public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "ADHOC_CHAR_VAL                ", false, 254, 0));
	public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "CHAR_VAL_FK1                  ", false, 50, 0));
	public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "CHAR_VAL_FK2                  ", false, 50, 0));
	public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "CHAR_VAL_FK3                  ", false, 50, 0));
	public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "CHAR_VAL_FK4                  ", false, 50, 0));
	public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "CHAR_VAL_FK5                  ", false, 50, 0));
	/**
	 * Rewritten by the change handler's updateSearchCharacteristicValue call after each add or
	 * change.
	 */
	public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "SRCH_CHAR_VAL                 ", false, 50, 0));
	
		
	/**
	 * Whole-id property; its parts are the parent reference, the characteristic type reference and
	 * the sequence declared below.
	 */
	public final IdProperty<UsageRuleEligibilityCriteriaCharacteristic> id = new IdProperty(this,"D1_USG_RULE_ELIG_CRIT_CHAR    " ,"D1C203P0    ", "D1  ");
	
	
	
	
	
	
			
	/**
	 * Sequence within one parent and characteristic type. When an added row arrives with none or
	 * zero, the change handler fills it with the current maximum plus one.
	 */
	public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_USG_RULE_ELIG_CRIT_CHAR    ", "SEQ_NUM                       ", true, 3, 0));
	/**
	 * Uses the parent's own ReferenceProperty class and passes true for isInPK and false for
	 * isOptional, so the parent reference is a required key part.
	 */
	public final UsageRuleEligibilityCriteria.EntityProperties.ReferenceProperty usageRuleEligibilityCriteriaId = new UsageRuleEligibilityCriteria.EntityProperties.ReferenceProperty(this, "usageRuleEligibilityCriteriaId", "D1_USG_RULE_ELIG_CRIT_CHAR    ","D1C203R1    ","D1  ",true,false);
	/**
	 * Passes the same trailing flags as the parent reference above.
	 */
	public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_USG_RULE_ELIG_CRIT_CHAR    ","D1C203R2    ","D1  ",true,false);
	public final VersionProperty version = new VersionProperty(this, "D1_USG_RULE_ELIG_CRIT_CHAR    ");
/**
 * Must stay after the fields it lists, since instance fields initialize top to bottom; it covers
 * all thirteen declared properties.
 */
private final Property[] ALL_PROPERTIES = new Property[]
	{characteristicValue,  		adhocCharacteristicValue,  		characteristicValueForeignKey1,  		characteristicValueFK2,  		characteristicValueFK3,  		characteristicValueFk4,  		characteristicValueFK5,  		searchCharacteristicValue,   		sequence,  		usageRuleEligibilityCriteriaId,  		characteristicTypeId,  		 id,  		version};
	


  /**
   * Reference type for pointing at a characteristic row from another entity; it keeps a lazily
   * built old-value twin that wasChanged compares against.
   */
  public static class ReferenceProperty extends ReferencePropertyValue
   {
     private ReferencePropertyValue oldValue;


     public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
     {
       super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
     }

  

     public ReferencePropertyValue getOldValue()
     {
       // Built on first use from this property's own holder, names, owner and flags, then reused.
       if (oldValue == null) {
         oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
           getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
       }
       return oldValue;
    }

     public Condition wasChanged()
     {
       // Yields a condition that holds when the current reference differs from the old value.
       return this.isEqualTo(getOldValue()).not();
     }

     public boolean isOldVersion()
     {
       // This object is fixed as the new side; the old side is the twin returned by getOldValue.
       return false;
     }

     public boolean isNewVersion()
     {
       return true;
     }
   }

   /**
    * Narrows equality checks to references and ids of this characteristic entity; both overloads
    * share privateEqualTo.
    */
   public static class ReferencePropertyValue
     extends ManyToOnePropertyValue<UsageRuleEligibilityCriteriaCharacteristic>
   {

     public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
     {
       super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
     }

    

      public Condition isEqualTo(ReferencePropertyValue other)
      {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(UsageRuleEligibilityCriteriaCharacteristic_Id id)
      {
        return privateEqualTo(id);
      }

     public String getReferencedTableName()
      {
        // Unpadded, whereas the table name passed to the metadata carries trailing blanks.
        return "D1_USG_RULE_ELIG_CRIT_CHAR";
      }
   }

  }

  
}

/*
 * Declares the characteristic child entity of a usage calculation type and its property metadata.
 * Each row is keyed by the parent type, a characteristic type and a sequence number. It carries a
 * value in several forms: a plain value, an ad hoc text, a search value and five foreign-key
 * parts. The nested EntityProperties lists these columns with their lengths, and its two reference
 * properties and the lookOn methods let conditions reach the parent usage calculation type and the
 * characteristic type. The change handler in this package fills the sequence and the derived
 * values, and the DTO holds the same fields for transfer.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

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

public interface UsageCalculationTypeCharacteristic
  extends CompositeKeyedBusinessEntity<UsageCalculationTypeCharacteristic>,OwnedChildEntity<UsageCalculationTypeCharacteristic>,Versioned,Characteristic
{
  /**
   * Root holder that the parent's Characteristics collection returns from childProperties.
   */
  public static final EntityProperties properties = new EntityProperties();
  
  public UsageCalculationTypeCharacteristic_Id getId();
  
  /**
   * The parts of the composite key are read through these fetch methods; fetchIdSequence gives the
   * BigInteger that the change handler assigns when a new row lacks one.
   */
  public UsageCalculationType fetchIdUsageCalculationType();
  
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
  
  public UsageCalculationTypeCharacteristic_DTO getDTO();
  
  /**
   * Holds the column metadata for characteristic rows and is built the same way as the parent's
   * holder: once as the static root, and again whenever a reference path leads here.
   */
  public static class EntityProperties extends PropertyHolder<UsageCalculationTypeCharacteristic>
  {
    public EntityProperties(Property<UsageCalculationTypeCharacteristic> referencingProperty)
    {
      super(referencingProperty);
    }
    
    /**
     * This constructor is for use by the top-level entity
     */
    private EntityProperties()
    {
      super(null);
    }
    
    public String getEntityName()
    {
      return "usageCalculationTypeCharacteristic";
    }
    
    /**
     * Shallow copy of the registered list, so callers cannot alter the shared array.
     */
    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }
    
    
    
    /**
     * This and the other four foreign-key value columns are declared with length 50; the DTO
     * setters pass the same limit.
     */
    public final StringProperty characteristicValueForeignKey1 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueForeignKey1",
          "D1_USG_CAL_TYPE_CHAR          ",
          "CHAR_VAL_FK1                  ",
          false,
          50,
          0));
    
    public final StringProperty characteristicValueFK2 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueFK2",
          "D1_USG_CAL_TYPE_CHAR          ",
          "CHAR_VAL_FK2                  ",
          false,
          50,
          0));
    
    public final StringProperty characteristicValueFK5 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueFK5",
          "D1_USG_CAL_TYPE_CHAR          ",
          "CHAR_VAL_FK5                  ",
          false,
          50,
          0));
    
    /**
     * Declared with length 16, shorter than the other value columns.
     */
    public final StringProperty characteristicValue =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValue",
          "D1_USG_CAL_TYPE_CHAR          ",
          "CHAR_VAL                      ",
          false,
          16,
          0));
    
    /**
     * Free-text value of up to 254 characters; the change handler reformats it on every add or
     * change.
     */
    public final StringProperty adhocCharacteristicValue =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "adhocCharacteristicValue",
          "D1_USG_CAL_TYPE_CHAR          ",
          "ADHOC_CHAR_VAL                ",
          false,
          254,
          0));
    
    /**
     * Derived column that the change handler refreshes on every add or change.
     */
    public final StringProperty searchCharacteristicValue =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "searchCharacteristicValue",
          "D1_USG_CAL_TYPE_CHAR          ",
          "SRCH_CHAR_VAL                 ",
          false,
          50,
          0));
    
    public final StringProperty characteristicValueFK3 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueFK3",
          "D1_USG_CAL_TYPE_CHAR          ",
          "CHAR_VAL_FK3                  ",
          false,
          50,
          0));
    
    public final StringProperty characteristicValueFk4 =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "characteristicValueFk4",
          "D1_USG_CAL_TYPE_CHAR          ",
          "CHAR_VAL_FK4                  ",
          false,
          50,
          0));
    
    /**
     * Composite key property; ALL_PROPERTIES lists it alongside the three key parts.
     */
    public final IdProperty<UsageCalculationTypeCharacteristic> id =
      new IdProperty<UsageCalculationTypeCharacteristic>(this, 
        "D1_USG_CAL_TYPE_CHAR          ",
        "D1C560P0    ",
        "D1  ");
    
    /**
     * Part of the composite key together with the two references; no other metadata in this holder
     * passes true for this flag, and the handler fills the value with max plus one when it is
     * missing or zero.
     */
    public final IntegerProperty sequence =
      new IntegerProperty(
      new SinglePropertyStaticMetadata(
          this,
          "sequence",
          "D1_USG_CAL_TYPE_CHAR          ",
          "SEQ_NUM                       ",
          true,
          3,
          0));
    /**
     * Reference to the parent type, built from the parent's ReferenceProperty class; isPK true and
     * isReferenceOptional false make it a required key part.
     */
    public final UsageCalculationType.EntityProperties.ReferenceProperty usageCalculationTypeId =
      
      new UsageCalculationType.EntityProperties.ReferenceProperty(
        this,
        "usageCalculationTypeId",
        "D1_USG_CAL_TYPE_CHAR          ",
        "D1C560R1    ",
        "D1  ",
        true,
        false);
    
    /**
     * Lets other entities reference a characteristic row and compare its current reference against
     * an old value that is built on demand; it mirrors the parent's class.
     */
    public static class ReferenceProperty extends ReferencePropertyValue
    {
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(
        PropertyHolder parentProperties,
        String attributeName,
        String tableName,
        String colName,
        String owner,
        boolean isPK,
        boolean isReferenceOptional)
      {
        super(parentProperties, attributeName, tableName, colName, owner, isPK, isReferenceOptional);
      }
      
      /**
       * The old-value companion is created once from this property's own metadata and reused by
       * every later wasChanged call.
       */
      public ReferencePropertyValue getOldValue()
      {
        if (oldValue == null)
        {
          oldValue =
            new ReferencePropertyValue(
              getPropertyHolder(),
              getPropertyName(),
              getTableName(),
              getDbName(),
              getOwner(),
              isPKForeignKeyProperty(),
              isOptionalFKProperty());
        }
        return oldValue;
      }
      
      /**
       * Condition that holds when the reference no longer equals the old value; an unchanged
       * reference makes isEqualTo true and this condition false.
       */
      public Condition wasChanged()
      {
        return isEqualTo(getOldValue()).not();
      }
      
      public boolean isOldVersion()
      {
        return false;
      }
      
      public boolean isNewVersion()
      {
        return true;
      }
    }
    
    
    /**
     * Value side of a reference to a characteristic row; comparisons go through privateEqualTo
     * with either another reference or a concrete composite key.
     */
    public static class ReferencePropertyValue
      extends ManyToOnePropertyValue<UsageCalculationTypeCharacteristic>
    {
      public ReferencePropertyValue(
        PropertyHolder parentProperties,
        String attributeName,
        String tableName,
        String colName,
        String owner,
        boolean isPK,
        boolean isReferenceOptional)
      {
        super(parentProperties, attributeName, tableName, colName, owner, isPK, isReferenceOptional);
      }
      
      public Condition isEqualTo(ReferencePropertyValue otherRef)
      {
        return privateEqualTo(otherRef);
      }
      
      public Condition isEqualTo(UsageCalculationTypeCharacteristic_Id id)
      {
        return privateEqualTo(id);
      }
      
      public String getReferencedTableName()
      {
        return "D1_USG_CAL_TYPE_CHAR";
      }
    }
    
    
    /**
     * Each call makes a fresh parent holder rooted at usageCalculationTypeId, so parent properties
     * can be used in conditions on characteristic rows.
     */
    public final UsageCalculationType.EntityProperties lookOnParentUsageCalculationType()
    {
      return new UsageCalculationType.EntityProperties(usageCalculationTypeId);
    }
    
    /**
     * Required key part pointing at the characteristic type, with the same flags as the parent
     * reference.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
      
      new CharacteristicType.EntityProperties.ReferenceProperty(
        this,
        "characteristicTypeId",
        "D1_USG_CAL_TYPE_CHAR          ",
        "D1C560R2    ",
        "D1  ",
        true,
        false);
    
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType()
    {
      return new CharacteristicType.EntityProperties(characteristicTypeId);
    }
    

    
    /**
     * Version column for the child row, separate from the parent's version.
     */
    public final VersionProperty version =
        new VersionProperty(this,  
          "D1_USG_CAL_TYPE_CHAR          ");
    
    /**
     * Stays below every listed field because initializers run top to bottom; placed higher, its
     * entries would be null. Properties left out here are not reported by getAllProperties.
     */
    private final Property[] ALL_PROPERTIES = 
      new Property[] {
        characteristicValueForeignKey1,
        characteristicValueFK2,
        characteristicValueFK5,
        characteristicValue,
        adhocCharacteristicValue,
        searchCharacteristicValue,
        characteristicValueFK3,
        characteristicValueFk4,
        sequence,
        usageCalculationTypeId,
        characteristicTypeId,
        id,
        version
      };
  }
}

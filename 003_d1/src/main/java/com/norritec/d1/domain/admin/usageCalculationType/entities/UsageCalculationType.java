/*
 * Declares the usage calculation type entity contract together with its static property metadata.
 * The interface exposes the key, the XML data area, the business object link, three child
 * collections and language-dependent descriptions. The nested EntityProperties holder describes
 * each persisted property with its table and column names, so conditions and queries can be built
 * against them. The shared static properties instance is the root holder; further holders are
 * created from reference properties, so a path can be followed from a referencing entity into this
 * one. ReferenceProperty and ReferencePropertyValue let other entities point at this type and
 * compare a current reference against an old one.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.util.List;

import org.w3c.dom.Document;

public interface UsageCalculationType
  extends SimpleKeyedBusinessEntity<UsageCalculationType>, SessionManagedEntity,
    LocaleDependentBusinessEntity<UsageCalculationType>, Versioned
{
  /**
   * Root property holder shared by all callers; it is built with the private constructor, so it
   * has no referencing property.
   */
  public static final EntityProperties properties = new EntityProperties();
  
  public UsageCalculationType_Id getId();
  
  public Document getBusinessObjectXMLDataArea();
  
  public BusinessObject_Id getBusinessObjectId();
  
  public BusinessObject fetchBusinessObject();

  public UsageCalculationTypeCharacteristics getCharacteristics();
  
  /**
   * Takes the characteristic type to filter on; the ordering is left to the implementation.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType type);
  
  public UsageCalculationTypeRequestTypes getRequestTypes();
  
  public UsageCalculationTypeUsageSubscriptionTypes getUsageSubscriptionTypes();
  
  public UsageCalculationType_DTO getDTO();
  
  public UsageCalculationType_Language fetchLanguageEntity();
  
  public String fetchLanguageDescription();
  
  public String fetchLanguageLongDescription();
  
  /**
   * Holds the property metadata for this entity; each public final field is one persisted property
   * registered with this holder as parent, and the same layout is used whether the holder is the
   * root or was reached through a reference.
   */
  public static class EntityProperties extends PropertyHolder<UsageCalculationType>
  {
    /**
     * Used when another entity navigates here through a reference, as
     * lookOnParentUsageCalculationType does in the characteristic properties, so conditions built
     * from these fields are relative to that path.
     */
    public EntityProperties(Property<UsageCalculationType> referencingProperty)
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
      return "usageCalculationType";
    }
    
    /**
     * Returns a copy so callers cannot reorder or replace entries of the shared array; the copy is
     * shallow, so the Property objects themselves are still shared.
     */
    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }
    
    
    /**
     * Arguments are this holder, the attribute name, the space-padded table and column names, a
     * flag, a length and a second numeric value; the description properties below pass 100 and
     * 4000 in the length position.
     */
    public final XMLTypeProperty businessObjectXMLDataArea =
      new XMLTypeProperty(
        new SinglePropertyStaticMetadata(
          this,
          "businessObjectXMLDataArea",
          "D1_USG_CAL_TYPE               ",
          "BO_XML_DATA_AREA              ",
          false,
          1073741824,
          0));
    
    /**
     * Links to the owning business object; the last two flags are isPK false and
     * isReferenceOptional true, so the reference is not part of the key and may be left empty.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId =
      new BusinessObject.EntityProperties.ReferenceProperty(
        this,
        "businessObjectId",
        "D1_USG_CAL_TYPE               ",
        "D1C556R1    ",
        "D1  ",
        false,
        true);
    
    /**
     * Reference from another entity to a usage calculation type that tracks its current value and,
     * built on demand, an old value for change detection.
     */
    public static class ReferenceProperty extends ReferencePropertyValue
    {
      /**
       * Created on the first call to getOldValue and then reused, so every change check compares
       * against the same old-value object.
       */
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
       * Builds the old-value companion from this property's own holder, name, table, column, owner
       * and flags, so both objects describe the same column.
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
       * Yields a condition that holds when the current reference differs from the old one; for
       * example, a reference moved from one type id to another makes isEqualTo false and its
       * negation true.
       */
      public Condition wasChanged()
      {
        return isEqualTo(getOldValue()).not();
      }
      
      /**
       * This object stands for the current value; the companion from getOldValue is a plain
       * ReferencePropertyValue, which does not override these two methods.
       */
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
     * Value side of a reference to a usage calculation type; both isEqualTo overloads delegate to
     * privateEqualTo, one comparing with another reference column and one with a concrete key.
     */
    public static class ReferencePropertyValue
      extends ManyToOnePropertyValue<UsageCalculationType>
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
      
      public Condition isEqualTo(UsageCalculationType_Id id)
      {
        return privateEqualTo(id);
      }
      
      /**
       * Unpadded table name, unlike the space-padded names passed into the metadata constructors.
       */
      public String getReferencedTableName()
      {
        return "D1_USG_CAL_TYPE";
      }
    }
    
    
    /**
     * Creates a new holder on each call, rooted at businessObjectId, so properties of the
     * referenced business object can be addressed through this entity.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject()
    {
      return new BusinessObject.EntityProperties(businessObjectId);
    }
    

    
    /**
     * The final true argument appears only on the two language description properties, whose table
     * differs from the main one.
     */
    public final StringProperty languageDescription =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "languageDescription",
          "D1_USG_CAL_TYPE_L             ",
          "DESCR100                      ",
          false,
          100,
          0,
          true));
    
    public final StringProperty languageLongDescription =
      new StringProperty(
        new SinglePropertyStaticMetadata(
          this,
          "languageLongDescription",
          "D1_USG_CAL_TYPE_L             ",
          "DESCRLONG                     ",
          false,
          4000,
          0,
          true));
    
    /**
     * Each child collection names its own table and hands out the child entity's root holder
     * through childProperties.
     */
    public final Characteristics characteristics =
    		new Characteristics(this,"characteristics","D1_USG_CAL_TYPE_CHAR          ");
    
    public static class Characteristics extends ChildCollectionProperty
    {
      Characteristics(PropertyHolder parentProperties, String attributeName, String tableName)
      {
        super(parentProperties, attributeName, tableName);
      }
      
      /**
       * Returns the child's static root holder, not a holder scoped to this collection.
       */
      public UsageCalculationTypeCharacteristic.EntityProperties childProperties()
      {
        return UsageCalculationTypeCharacteristic.properties;
      }
      
      /**
       * Untyped access to the same holder for code that works with any child collection.
       */
      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }
    
    
    
    public final RequestTypes requestTypes =
    		new RequestTypes(this,"requestTypes","D1_USG_CAL_TYPE_REQ_TYPE      ");
    
    public static class RequestTypes extends ChildCollectionProperty
    {
      RequestTypes(PropertyHolder parentProperties, String attributeName, String tableName)
      {
        super(parentProperties, attributeName, tableName);
      }
      
      public UsageCalculationTypeRequestType.EntityProperties childProperties()
      {
        return UsageCalculationTypeRequestType.properties;
      }
      
      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }
    
    public final UsageSubscriptionTypes usageSubscriptionTypes =
    		new UsageSubscriptionTypes(this,"usageSubscriptionTypes","D1_USG_CAL_TYPE_US_TYPE       ");
    
    public static class UsageSubscriptionTypes extends ChildCollectionProperty
    {
      UsageSubscriptionTypes(PropertyHolder parentProperties, String attributeName, String tableName)
      {
        super(parentProperties, attributeName, tableName);
      }
      
      public UsageCalculationTypeUSType.EntityProperties childProperties()
      {
        return UsageCalculationTypeUSType.properties;
      }
      
      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }
    /**
     * Key property of the main table, built with the same holder, padded table name and owner
     * pattern as businessObjectId.
     */
    public final IdProperty<UsageCalculationType> id =
      new IdProperty(this, 
        "D1_USG_CAL_TYPE               ",
        "D1C556P0    ",
        "D1  ");
      
    /**
     * Version column backing the Versioned contract declared by the interface.
     */
    public final VersionProperty version =
        new VersionProperty(this,  
          "D1_USG_CAL_TYPE               ");
      
    
    
    
    
    /**
     * Must stay after every field it lists, because instance field initializers run in textual
     * order; placed higher, it would capture null entries. Any new property has to be added here,
     * or getAllProperties will not report it.
     */
    private final Property[] ALL_PROPERTIES = 
      new Property[] {
        businessObjectXMLDataArea,
        languageDescription,
        languageLongDescription,
        characteristics,
        requestTypes,
        usageSubscriptionTypes,
        businessObjectId,
        id,
        version
      };
  }
}

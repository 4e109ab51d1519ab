/*
 * Declares a versioned, session-managed entity keyed by a single id, exposing status fields, a
 * rate class code, twenty generic string field values, two timestamps, six references to other
 * entities and a child log collection. The nested EntityProperties builds a typed descriptor for
 * each value, naming its Java property, its table and its column. The shared static properties
 * instance is the root holder, so code reaches descriptors through it rather than creating its
 * own. lookOn methods turn a reference descriptor into a holder for the referenced entity's own
 * descriptors. ReferenceProperty pairs a current reference value with a lazily created old value
 * so that wasChanged can compare the two.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup;
import com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;

/**
 * Combines three contracts: a single simple key through SimpleKeyedBusinessEntity, session
 * management through SessionManagedEntity, and versioning through Versioned, which matches the
 * VersionProperty declared among the descriptors.
 */
public interface AttributeValues
  extends SimpleKeyedBusinessEntity<AttributeValues>,
  SessionManagedEntity,
  Versioned
{
  /**
   * Shared root descriptor holder, built through the private constructor with a null referencing
   * property; because it is a static constant of the interface, every caller sees the same
   * descriptor objects.
   */
  public static final AttributeValues.EntityProperties properties = new AttributeValues.EntityProperties();
  
  /**
   * Returns the typed key that the id descriptor below describes; the
   * ReferencePropertyValue.isEqualTo overload taking an AttributeValues_Id compares against this
   * type.
   */
  public AttributeValues_Id getId();
  
  public String getStatus();
  
  /**
   * Each of the twenty generic values is a string whose descriptor pairs the camel-case property
   * name with an ATTR_VAL_FIELD_VAL column of the same number, so the getters can appear in any
   * order without affecting column mapping.
   */
  public String getAttributeValueFieldValue20();
  
  public String getAttributeValueFieldValue13();
  
  /**
   * Unlike the numbered values, this string maps to the RS_CLASS_CD column rather than an
   * ATTR_VAL_FIELD_VAL one.
   */
  public String getRateClassCode();
  
  public String getAttributeValueFieldValue11();
  
  public String getAttributeValueFieldValue3();
  
  public String getAttributeValueFieldValue14();
  
  public String getAttributeValueFieldValue1();
  
  public String getAttributeValueFieldValue7();
  
  public String getAttributeValueFieldValue8();
  
  public String getAttributeValueFieldValue16();
  
  public String getAttributeValueFieldValue17();
  
  public String getAttributeValueFieldValue12();
  
  public String getAttributeValueFieldValue5();
  
  public String getAttributeValueFieldValue6();
  
  public String getAttributeValueFieldValue10();
  
  /**
   * Returned as DateTime and described by a DateTimeProperty, not a StringProperty, as is
   * creationDateTime.
   */
  public DateTime getStatusDateTime();
  
  public String getAttributeValueFieldValue4();
  
  public String getAttributeValueFieldValue18();
  
  public String getAttributeValueFieldValue9();
  
  public DateTime getCreationDateTime();
  
  public String getAttributeValueFieldValue2();
  
  public String getAttributeValueFieldValue19();
  
  public String getAttributeValueFieldValue15();
  
  /**
   * Returns the BusinessObject itself; no id getter is declared for it, unlike the five references
   * below that each come as a getXId and fetchX pair.
   */
  public BusinessObject getBusinessObject();
  
  /**
   * The Id getter hands back only the key, and the matching fetch method returns the referenced
   * entity; the same split holds for service provider, market, division and attribute group type.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId();
  
  public BusinessObjectStatusReason fetchStatusReason();
  
  public ServiceProviderD1_Id getServiceProviderId();
  
  public ServiceProviderD1 fetchServiceProvider();
  
  public Market_Id getMarketId();
  
  public Market fetchMarket();
  
  public Division_Id getDivisionId();
  
  public Division fetchDivision();
  
  public AttributeGroup_Id getAttributeGroupTypeId();
  
  public AttributeGroup fetchAttributeGroupType();
  
  /**
   * Gives access to the child records described by the logs descriptor, whose rows live in the
   * D1_ATTR_VAL_LOG table.
   */
  public AttributeValuesLogs getLogs();
  
  public AttributeValues_DTO getDTO();
  
  /**
   * Collects one descriptor per persistent value plus the child collection, key and version, and
   * supplies navigation into referenced entities' descriptors.
   */
  public static class EntityProperties
    extends PropertyHolder<AttributeValues>
  {
    /**
     * Used when this holder is reached through another entity's reference, in the same way the
     * lookOn methods below pass a reference descriptor to another entity's EntityProperties.
     */
    public EntityProperties(Property<AttributeValues> referencingProperty)
    {
      super(referencingProperty);
    }
    
    /**
     * Only the static properties constant uses this; passing null marks the holder as a root with
     * no referencing property.
     */
    private EntityProperties()
    {
      super(null);
    }
    
    /**
     * Logical entity name, written in camel case, distinct from the D1_ATTR_VAL table name used in
     * the descriptors.
     */
    public String getEntityName()
    {
      return "attributeValues";
    }
    
    /**
     * Returns a copy so callers can reorder or overwrite entries without changing the array every
     * later call relies on.
     */
    public final Property[] getAllProperties()
    {
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * Each descriptor passes the holder itself, the property name, the table and the column to
     * SinglePropertyStaticMetadata; status maps to BO_STATUS_CD.
     */
    public final StringProperty status = 
      new StringProperty(new SinglePropertyStaticMetadata(
      this, "status", "D1_ATTR_VAL                   ", "BO_STATUS_CD                  ", false, 12, 0));
    
    public final StringProperty attributeValueFieldValue20 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue20", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL20          ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue13 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue13", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL13          ", false, 30, 0));
    
    public final StringProperty rateClassCode = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "rateClassCode", "D1_ATTR_VAL                   ", "RS_CLASS_CD                   ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue11 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue11", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL11          ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue3 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue3", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL3           ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue14 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue14", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL14          ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue1 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue1", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL1           ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue7 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue7", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL7           ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue8 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue8", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL8           ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue16 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue16", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL16          ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue17 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue17", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL17          ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue12 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue12", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL12          ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue5 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue5", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL5           ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue6 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue6", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL6           ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue10 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue10", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL10          ", false, 30, 0));
    
    /**
     * Both date-time descriptors use DateTimeProperty and differ from the string ones in their
     * numeric arguments; statusDateTime maps to STATUS_UPD_DTTM.
     */
    public final DateTimeProperty statusDateTime = 
      new DateTimeProperty(new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_ATTR_VAL                   ", "STATUS_UPD_DTTM               ", false, 26, 0));
    
    public final StringProperty attributeValueFieldValue4 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue4", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL4           ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue18 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue18", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL18          ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue9 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue9", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL9           ", false, 30, 0));
    
    public final DateTimeProperty creationDateTime = 
      new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_ATTR_VAL                   ", "CRE_DTTM                      ", false, 26, 0));
    
    public final StringProperty attributeValueFieldValue2 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue2", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL2           ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue19 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue19", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL19          ", false, 30, 0));
    
    public final StringProperty attributeValueFieldValue15 = 
      new StringProperty(new SinglePropertyStaticMetadata(this, "attributeValueFieldValue15", "D1_ATTR_VAL                   ", "ATTR_VAL_FIELD_VAL15          ", false, 30, 0));
    
    /**
     * Reference descriptors take the holder, property name, table and two further codes;
     * businessObjectId is the only one of the six that passes false as its last argument.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = 
      new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_ATTR_VAL                   ", "D1T599R2    ", "D1  ", false, false);
    
    public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = 
      new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_ATTR_VAL                   ", "D1T599R3    ", "D1  ", false, true);
    
    public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = 
      new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId", "D1_ATTR_VAL                   ", "D1T599R6    ", "D1  ", false, true);
    
    public final Market.EntityProperties.ReferenceProperty marketId = 
      new Market.EntityProperties.ReferenceProperty(this, "marketId", "D1_ATTR_VAL                   ", "D1T599R5    ", "D1  ", false, true);
    
    public final Division.EntityProperties.ReferenceProperty divisionId = 
      new Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_ATTR_VAL                   ", "D1T599R4    ", "D1  ", false, true);
    
    public final AttributeGroup.EntityProperties.ReferenceProperty attributeGroupTypeId = 
      new AttributeGroup.EntityProperties.ReferenceProperty(this, "attributeGroupTypeId", "D1_ATTR_VAL                   ", "D1T599R1    ", "D1  ", false, true);
    
    /**
     * Child collection descriptor; the third argument names the table holding the child rows, not
     * this entity's table.
     */
    public final Logs logs = new Logs(this, "logs", "D1_ATTR_VAL_LOG               ");
    
    /**
     * Links the parent's logs property to the descriptors of the child entity so conditions on
     * child rows can be built from here.
     */
    public static class Logs
      extends ChildCollectionProperty
    {
      Logs(PropertyHolder aPropertyHolder, String aPropertyName, String aChildTableName)
      {
        super(aPropertyHolder, aPropertyName, aChildTableName);
      }
      
      /**
       * Returns the shared static descriptors of the child entity, not a new holder rooted at this
       * property.
       */
      public AttributeValuesLog.EntityProperties childProperties()
      {
        return AttributeValuesLog.properties;
      }
      
      /**
       * Untyped view of childProperties for code that works with PropertyHolder only.
       */
      public PropertyHolder getAbstractChildProperties()
      {
        return childProperties();
      }
    }
    
    /**
     * Key descriptor built from the holder, table and two codes; it is collected into
     * ALL_PROPERTIES like the value descriptors.
     */
    public final IdProperty<AttributeValues> id = 
      new IdProperty(this, "D1_ATTR_VAL                   ", "D1T599P0    ", "D1  ");
    
    /**
     * Version descriptor supporting the Versioned contract; it needs only the holder and table.
     */
    public final VersionProperty version = 
      new VersionProperty(this, "D1_ATTR_VAL                   ");
    
    /**
     * Each lookOn call builds a new holder rooted at the matching reference descriptor, so
     * descriptors reached through it are paths from this entity rather than the referenced
     * entity's shared root; results are not cached.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject()
    {
      return new BusinessObject.EntityProperties(
        (Property) businessObjectId);
    }
    
    /**
     * The statusReasonId reference is cast to Property before being passed, as businessObjectId is
     * above, while the four lookOn methods below pass the reference descriptor directly.
     */
    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties(
        (Property) statusReasonId);
    }
    
    public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
      return new ServiceProviderD1.EntityProperties(
        serviceProviderId);
    }
    
    public final Market.EntityProperties lookOnMarket() {
      return new Market.EntityProperties(
        marketId);
    }
    
    public final Division.EntityProperties lookOnDivision() {
      return new Division.EntityProperties(
        divisionId);
    }
    
    public final AttributeGroup.EntityProperties lookOnAttributeGroupType() {
      return new AttributeGroup.EntityProperties(
        attributeGroupTypeId);
    }
    
    /**
     * Reference descriptor for other entities that point at this one; it stands for the current
     * value and keeps a paired old value for change checks.
     */
    public static class ReferenceProperty
      extends ReferencePropertyValue
    {
      /**
       * Created on first use by getOldValue and then reused, so repeated wasChanged calls compare
       * against the same object.
       */
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder declaringHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(declaringHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * Builds the old value from this descriptor's own holder, name, table, db name, owner and
       * key flags, so both sides of a comparison describe the same column.
       */
      public ReferencePropertyValue getOldValue()
      {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(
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
       * Builds a condition that holds when the current reference differs from the old one, by
       * negating the equality condition from isEqualTo.
       */
      public Condition wasChanged()
      {
        return isEqualTo(getOldValue()).not();
      }
      
      /**
       * Fixed flags marking this descriptor as the new side of a comparison; the old side is a
       * plain ReferencePropertyValue, which does not override them here.
       */
      public boolean isOldVersion() { 
        return false; }
      
      public boolean isNewVersion() {
        return true;
      }
    }
    
    /**
     * Typed many-to-one value pointing at this entity, whose isEqualTo overloads accept either
     * another such value or a key.
     */
    public static class ReferencePropertyValue
      extends ManyToOnePropertyValue<AttributeValues>
    {
      public ReferencePropertyValue(PropertyHolder declaringHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(declaringHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * Returns the bare table name, without the trailing blanks carried by the table strings in
       * the descriptors above.
       */
      public String getReferencedTableName()
      {
        return "D1_ATTR_VAL";
      }
      
      /**
       * Compares with another reference value, which is how wasChanged matches the current value
       * against the old one.
       */
      public Condition isEqualTo(ReferencePropertyValue refVal)
      {
        return privateEqualTo(refVal);
      }
      
      /**
       * Compares with a fixed key, which lets a condition test a reference against a known
       * AttributeValues record.
       */
      public Condition isEqualTo(AttributeValues_Id id)
      {
        return privateEqualTo(id);
      }
    }
    
    // Declared after all property fields so that they are initialized before being collected here
    private final Property[] ALL_PROPERTIES = { (Property) status, (Property) attributeValueFieldValue20, (Property) attributeValueFieldValue13, 
      (Property) rateClassCode, (Property) attributeValueFieldValue11, (Property) attributeValueFieldValue3, 
      (Property) attributeValueFieldValue14, (Property) attributeValueFieldValue1, (Property) attributeValueFieldValue7, 
      (Property) attributeValueFieldValue8, (Property) attributeValueFieldValue16, (Property) attributeValueFieldValue17, 
      (Property) attributeValueFieldValue12, (Property) attributeValueFieldValue5, (Property) attributeValueFieldValue6, 
      (Property) attributeValueFieldValue10, (Property) statusDateTime, (Property) attributeValueFieldValue4, 
      (Property) attributeValueFieldValue18, (Property) attributeValueFieldValue9, (Property) creationDateTime, 
      (Property) attributeValueFieldValue2, (Property) attributeValueFieldValue19, (Property) attributeValueFieldValue15, 
      (Property) businessObjectId, logs, (Property) statusReasonId, 
      serviceProviderId, marketId, divisionId, 
      attributeGroupTypeId, id, (Property) version };
  }
}

/*
 * Describes the service type entity, which has a data area, a standard service type flag, a linked
 * business object, a DTO view and a language-dependent description. It also carries static
 * property metadata for building query conditions. EntityProperties pairs each property name with
 * its table and column names and flags. The shared `properties` instance is the root holder with
 * no referencing property, while the public constructor lets another entity's reference chain into
 * these columns. ReferencePropertyValue and ReferenceProperty let other entities point at a
 * service type and compare that reference or detect that it changed.
 */
package com.norritec.d1.domain.admin.serviceType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.StandardServiceTypeLookup;

public abstract interface ServiceTypeD1
  extends SimpleKeyedBusinessEntity<ServiceTypeD1>, SessionManagedEntity, LocaleDependentBusinessEntity<ServiceTypeD1>, Versioned
{
  /**
   * Root holder built through the private constructor, so its referencing property is null;
   * conditions on this entity start from here.
   */
  public static final ServiceTypeD1.EntityProperties properties = new ServiceTypeD1.EntityProperties();
  
  public abstract ServiceTypeD1_Id getId();
  
  public abstract String getBusinessObjectDataArea();
  
  public abstract StandardServiceTypeLookup getStandardServiceType();
  
  public abstract BusinessObject getBusinessObject();
  
  public abstract ServiceTypeD1_DTO getDTO();
  
  public abstract ServiceTypeD1_Language fetchLanguageEntity();
  
  public abstract String fetchLanguageDescription();
  
  public static class EntityProperties
    extends PropertyHolder<ServiceTypeD1>
  {
    /**
     * Used when this entity is reached through another entity's reference, so the properties below
     * resolve relative to that reference.
     */
    public EntityProperties(Property<ServiceTypeD1> referencingProperty)
    {
      super(referencingProperty);
    }
    
    private EntityProperties()
    {
      super(null);
    }
    
    public String getEntityName()
    {
      return "serviceTypeD1";
    }
    
    public final Property[] getAllProperties()
    {
      // Returns a copy so callers cannot replace entries in the shared array.
      return this.ALL_PROPERTIES.clone();
    }
    
    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_SVC_TYPE                   ", "BO_DATA_AREA                  ", false, 1073741824, 0));
    public final LookupProperty<StandardServiceTypeLookup> standardServiceType = new LookupProperty(new SinglePropertyStaticMetadata(this, "standardServiceType", "D1_SVC_TYPE                   ", "STD_SVC_TYPE_FLG              ", false, 4, 0));
    /**
     * Foreign key to the business object; lookOnBusinessObject wraps it so conditions can reach
     * the referenced business object's own properties.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_SVC_TYPE                   ", "D1C123R1    ", "D1  ", false, false);
    /**
     * The only property here read from the separate language table; its size of 100 matches the
     * limit the DTO's setLanguageDescription applies.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_SVC_TYPE_L                 ", "DESCR100                      ", false, 100, 0, true));
    public final IdProperty<ServiceTypeD1> id = new IdProperty(this, "D1_SVC_TYPE                   ", "D1C123P0    ", "D1  ");
    public final VersionProperty version = new VersionProperty(this, "D1_SVC_TYPE                   ");
    
    public final BusinessObject.EntityProperties lookOnBusinessObject()
    {
      return new BusinessObject.EntityProperties(this.businessObjectId);
    }
    
    /**
     * Instance initializers run in textual order, so this array must stay below every property it
     * lists; placed above them it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = { this.businessObjectDataArea, this.standardServiceType, this.businessObjectId, this.languageDescription, this.id, this.version };
    
    /**
     * Reference that another entity uses to point at a service type; the two isEqualTo overloads
     * build conditions against another reference or a concrete id.
     */
    public static class ReferencePropertyValue
      extends ManyToOnePropertyValue<ServiceTypeD1>
    {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPK, boolean isFrozen)
      {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPK, isFrozen);
      }
      
      public Condition isEqualTo(ReferencePropertyValue rhs)
      {
        return privateEqualTo(rhs);
      }
      
      public Condition isEqualTo(ServiceTypeD1_Id id)
      {
        return privateEqualTo(id);
      }
      
      public String getReferencedTableName()
      {
        return "D1_SVC_TYPE";
      }
    }
    
    public static class ReferenceProperty
      extends ServiceTypeD1.EntityProperties.ReferencePropertyValue
    {
      /**
       * Created lazily on the first getOldValue call and then reused for every later call.
       */
      private ServiceTypeD1.EntityProperties.ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPK, boolean isFrozen)
      {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPK, isFrozen);
      }
      
      public ServiceTypeD1.EntityProperties.ReferencePropertyValue getOldValue()
      {
        if (this.oldValue == null) {
          // Reuses this property's holder, name, table, column and owner, so the old value
          // addresses the same column as the current one.
          this.oldValue = new ServiceTypeD1.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return this.oldValue;
      }
      
      public Condition wasChanged()
      {
        // Builds a condition that holds when the current reference differs from its old value.
        return isEqualTo(getOldValue()).not();
      }
      
      public boolean isOldVersion()
      {
        // Fixed answers mark this property as the new-version side; the old side is the plain
        // ReferencePropertyValue from getOldValue.
        return false;
      }
      
      public boolean isNewVersion()
      {
        return true;
      }
    }
  }
}

/*
 * Declares a versioned entity that is keyed by a composite id and owned as a child, together with
 * a shared catalog of its persistent properties. Each catalog property pairs a Java property name
 * with table and column metadata, and the catalog is used to build conditions and queries. The
 * static properties instance is the root, while the lookOnParent methods return the parents'
 * catalogs routed through this entity's two many-to-one references. The nested ReferenceProperty
 * and ReferencePropertyValue classes serve other entities that point at this one, and let them
 * test whether that reference changed.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.McComparisonTypeRelatedObjectLookup;

public interface MeasuringComponentComparisonTypeRelatedObject extends CompositeKeyedBusinessEntity<MeasuringComponentComparisonTypeRelatedObject>, OwnedChildEntity<MeasuringComponentComparisonTypeRelatedObject>, Versioned  {

  /**
   * Root catalog built with the private constructor, so it has no referencing property; use it
   * when this entity is the starting point of a query.
   */
  public static final EntityProperties properties = new EntityProperties();
  
  
  public static class EntityProperties extends PropertyHolder<MeasuringComponentComparisonTypeRelatedObject> {
  
    /**
     * Builds a catalog reached through another entity's reference property, so conditions on these
     * fields are expressed through that reference.
     */
    public EntityProperties(Property<MeasuringComponentComparisonTypeRelatedObject> referencingProperty) {
      super(referencingProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "measuringComponentComparisonTypeRelatedObject";
    }
    
    /**
     * Returns a copy, so a caller cannot reorder or replace entries in the array shared by this
     * holder.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * The length 254 matches the limit the DTO setters pass to modifyVarCharString; change both
     * together.
     */
    public final StringProperty pkValue1 = new StringProperty(new SinglePropertyStaticMetadata(this, "pkValue1", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "PKVALUE1                      ", false, 254, 0));
    public final StringProperty pkValue5 = new StringProperty(new SinglePropertyStaticMetadata(this, "pkValue5", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "PKVALUE5                      ", false, 254, 0));
    public final StringProperty pkValue3 = new StringProperty(new SinglePropertyStaticMetadata(this, "pkValue3", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "PKVALUE3                      ", false, 254, 0));
    public final StringProperty pkValue4 = new StringProperty(new SinglePropertyStaticMetadata(this, "pkValue4", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "PKVALUE4                      ", false, 254, 0));
    public final StringProperty pkValue2 = new StringProperty(new SinglePropertyStaticMetadata(this, "pkValue2", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "PKVALUE2                      ", false, 254, 0));
  
    /**
     * The comparison type and maintenance object referenced here are two of the four parts of the
     * composite id, as getManyToOneProperties in the id class lists them.
     */
    public final MeasuringComponentComparisonType.EntityProperties.ReferenceProperty comparisonTypeId = new MeasuringComponentComparisonType.EntityProperties.ReferenceProperty(this, "comparisonTypeId", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "D1C540R2    ", "D1  ", true, false);   
  
    public final com.norritec.base.domain.common.maintenanceObject.MaintenanceObject.EntityProperties.ReferenceProperty maintenanceObjectId = new com.norritec.base.domain.common.maintenanceObject.MaintenanceObject.EntityProperties.ReferenceProperty(this, "maintenanceObjectId", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "D1C540R1    ", "D1  ", true, false);   
  
    public final IdProperty<MeasuringComponentComparisonTypeRelatedObject> id = new IdProperty(this, "D1_MC_COMPAR_TYPE_REL_OBJ     ", "D1C540P0    ", "D1  ");
    public final LookupProperty<McComparisonTypeRelatedObjectLookup> mcComparisonTypeRelatedObject = new LookupProperty(new SinglePropertyStaticMetadata(this, "mcComparisonTypeRelatedObject", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "MC_COMPAR_TYPE_REL_OBJ_FLG    ", true, 4, 0));
  
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MC_COMPAR_TYPE_REL_OBJ     ", "SEQUENCE                      ", true, 5, 0));
  
    /**
     * Gives the parent comparison type's catalog rooted at comparisonTypeId, so a condition on a
     * parent field goes through this reference; each call creates a new holder.
     */
    public final MeasuringComponentComparisonType.EntityProperties lookOnParentComparisonType() {
      return new MeasuringComponentComparisonType.EntityProperties(comparisonTypeId);
    }
    
    public final com.norritec.base.domain.common.maintenanceObject.MaintenanceObject.EntityProperties lookOnParentMaintenanceObject() {
      return new com.norritec.base.domain.common.maintenanceObject.MaintenanceObject.EntityProperties(maintenanceObjectId);
    }
    
    public final VersionProperty version = new VersionProperty(this, "D1_MC_COMPAR_TYPE_REL_OBJ     ");
  
    /**
     * Instance initializers run in textual order, so this array must stay after every field it
     * lists; placed above them it would capture nulls.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
      pkValue1,
      pkValue5,
      pkValue3,
      pkValue4,
      pkValue2,
      mcComparisonTypeRelatedObject,
      sequence,
      comparisonTypeId,
      maintenanceObjectId,
      id,
      version
    };
  
    /**
     * Property type for a reference from another entity to this one; it adds an old-value snapshot
     * so change conditions can compare before and after.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * Creates the snapshot on the first call with the same holder, name, table, column, owner
       * and key flags, then reuses it on later calls.
       */
      public ReferencePropertyValue getOldValue(){
        if (oldValue == null){
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        
        return oldValue;
      }
      
      /**
       * Condition that holds when the current reference is not equal to the getOldValue snapshot,
       * built by negating isEqualTo.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }
      
      /**
       * This object stands for the new value; the snapshot from getOldValue is a plain
       * ReferencePropertyValue, which lacks these overrides.
       */
      public boolean isOldVersion(){
        return false;
      }
      
      public boolean isNewVersion(){
        return true;
      }
    }
    
    /**
     * Comparable side of a reference; both isEqualTo overloads delegate to privateEqualTo,
     * accepting either another reference or a concrete id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentComparisonTypeRelatedObject> {
  
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName,
          String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }
      
      public Condition isEqualTo(MeasuringComponentComparisonTypeRelatedObject_Id id) {
        return privateEqualTo(id);
      }
      
      /**
       * Table name without the trailing padding used in the property metadata strings.
       */
      public String getReferencedTableName() {
        return "D1_MC_COMPAR_TYPE_REL_OBJ";
      }
    }
  }
  
  /**
   * Composite id whose parts are also returned one by one by the fetchId methods below.
   */
  public MeasuringComponentComparisonTypeRelatedObject_Id getId();
  
  public MeasuringComponentComparisonType fetchIdComparisonType();
  public MaintenanceObject fetchIdMaintenanceObject();
  public McComparisonTypeRelatedObjectLookup fetchIdMcComparisonTypeRelatedObject();
  public java.math.BigInteger fetchIdSequence();
  
  public String getPkValue1();
  
  public String getPkValue5();
  
  public String getPkValue3();
  
  public String getPkValue4();
  
  public String getPkValue2();
  
  public MeasuringComponentComparisonTypeRelatedObject_DTO getDTO();
}

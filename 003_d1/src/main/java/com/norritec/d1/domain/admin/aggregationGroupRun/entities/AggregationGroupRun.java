/*
 * Defines the contract for one run of an aggregation group, keyed by a composite id made of the
 * parent aggregation group and a run number. Callers read the run's start and end times, status
 * and type lookups, XML data area, creation and update times, its business object reference and
 * its child measuring component sets, or take a DTO of it. The shared `properties` holder maps
 * each of these fields to a property object bound to table D1_AGG_GROUP_RUN and its column. Code
 * uses these property objects to build conditions, such as equality or change checks, and to
 * navigate to related entities.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.Property;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * Needed because the holder below uses a raw Property array and casts such as (PropertyHolder) and
 * (Property) on references.
 */
@SuppressWarnings({"unchecked","rawtypes"})
public interface AggregationGroupRun extends com.norritec.base.api.CompositeKeyedBusinessEntity<AggregationGroupRun>, com.norritec.base.api.SessionManagedEntity, com.norritec.base.api.Versioned {

  // Interface fields are implicitly public static final, so this single root holder is shared by
  // all users; it is built with the private constructor, so it has no referencing property.
  EntityProperties properties = new EntityProperties();

 // Primary Key
  public AggregationGroupRun_Id getId();
  // These two fetch methods expose the parts of the composite key; the matching properties
  // aggregationGroupId and aggregationGroupRunNumber are the only ones passed true for the key
  // flag below.
  public com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup fetchIdAggregationGroup();
  public java.math.BigInteger fetchIdAggregationGroupRunNumber();

  /** Get method for property AggregationEndDateTime */
  public com.norritec.base.api.datatypes.DateTime getAggregationEndDateTime();
 
  /** Get method for property AggregationGroupRunStatus */
  public com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup getAggregationGroupRunStatus();
 
  /** Get method for property AggregationGroupRunType */
  public com.norritec.d1.api.lookup.AggregationGroupRunTypeLookup getAggregationGroupRunType();
 
  /** Get method for property AggregationStartDateTime */
  public com.norritec.base.api.datatypes.DateTime getAggregationStartDateTime();
 
  /** Get method for property BusinessObjectXMLDataArea */
  public org.w3c.dom.Document getBusinessObjectXMLDataArea();
 
  /** Get method for property CreationDateTime */
  public com.norritec.base.api.datatypes.DateTime getCreationDateTime();
 
  /** Get method for property UpdateDateTime */
  public com.norritec.base.api.datatypes.DateTime getUpdateDateTime();
 
  /** Reference accessor BusinessObject */
  public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();

  /** Collection accessor AggregationGroupRunMeasuringComponentSets */
  public com.norritec.d1.domain.admin.aggregationGroupRun.entities.AggregationGroupRunAggregationGroupRunMeasuringComponentSets getAggregationGroupRunMeasuringComponentSets();

  public AggregationGroupRun_DTO getDTO();


  // One instance describes every field; code reaching a run through another entity's reference
  // builds its own instance with the public constructor, so conditions follow that reference.
  public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<AggregationGroupRun> {

    public
     EntityProperties(Property<AggregationGroupRun> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * A null referencing property marks the root holder that serves `properties`.
     */
    private EntityProperties() { super(null) ;}

    public String getEntityName() {
      return "aggregationGroupRun";
    }
    public final Property[] getAllProperties() {
      // Cloning stops callers from replacing or reordering entries in the shared array; the
      // property objects inside are still shared, not copied.
      return ALL_PROPERTIES.clone();
    }

    /**
     * The table and column strings are space-padded to a fixed width in every metadata entry here;
     * keep that padding when adding fields. The fifth argument is false for every field except the
     * run number.
     */
    public final com.norritec.base.api.changehandling.DateTimeProperty aggregationEndDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "aggregationEndDateTime", "D1_AGG_GROUP_RUN              ", "AGG_GROUP_END_DTTM            ", false, 26, 0));
    public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup> aggregationGroupRunStatus = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.AggregationGroupRunStatusLookup>(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "aggregationGroupRunStatus", "D1_AGG_GROUP_RUN              ", "AGG_GROUP_RUN_STATUS_FLG      ", false, 4, 0));
    public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.AggregationGroupRunTypeLookup> aggregationGroupRunType = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.AggregationGroupRunTypeLookup>(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "aggregationGroupRunType", "D1_AGG_GROUP_RUN              ", "AGG_GROUP_RUN_TYPE_FLG        ", false, 4, 0));
    public final com.norritec.base.api.changehandling.DateTimeProperty aggregationStartDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "aggregationStartDateTime", "D1_AGG_GROUP_RUN              ", "AGG_GROUP_START_DTTM          ", false, 26, 0));
    public final com.norritec.base.api.changehandling.XMLTypeProperty businessObjectXMLDataArea = new com.norritec.base.api.changehandling.XMLTypeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_AGG_GROUP_RUN              ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
    public final com.norritec.base.api.changehandling.DateTimeProperty creationDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "creationDateTime", "D1_AGG_GROUP_RUN              ", "CRE_DTTM                      ", false, 26, 0));
    public final com.norritec.base.api.changehandling.DateTimeProperty updateDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "updateDateTime", "D1_AGG_GROUP_RUN              ", "UPD_DTTM                      ", false, 26, 0));
    /**
     * Non-key reference to the business object, passed with both trailing flags false, whereas
     * aggregationGroupId passes true for the first of them.
     */
    public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_AGG_GROUP_RUN              ", "D1T501R2    ", "D1  ", false, false);
    /**
     * Child collection property whose childProperties returns the child entity's static holder, so
     * conditions can descend into the set rows. getAbstractChildProperties gives the same holder
     * untyped for generic code.
     */
    public static class AggregationGroupRunMeasuringComponentSets extends com.norritec.base.api.changehandling.ChildCollectionProperty {

      /**
       * Package-private, so only code in this package, such as the field below, creates it.
       */
      AggregationGroupRunMeasuringComponentSets(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName){

        super(holder, propertyName, tableName);

      }

      public AggregationGroupRunMeasuringComponentSet.EntityProperties childProperties(){
        return AggregationGroupRunMeasuringComponentSet.properties;
      }
      public PropertyHolder getAbstractChildProperties() {
        return (PropertyHolder) childProperties();
      }

    }
    public final AggregationGroupRunMeasuringComponentSets aggregationGroupRunMeasuringComponentSets = new AggregationGroupRunMeasuringComponentSets(this, "aggregationGroupRunMeasuringComponentSets", "D1_AGG_GROUP_RUN_MC_SET       ");
    /**
     * Stands for the whole composite id rather than a single column.
     */
    public final com.norritec.base.api.changehandling.IdProperty<AggregationGroupRun> id = new com.norritec.base.api.changehandling.IdProperty<AggregationGroupRun>(this, "D1_AGG_GROUP_RUN              ", "D1T501P0    ", "D1  ");
    /**
     * Reference value used by entities that point at a run; both isEqualTo overloads hand off to
     * privateEqualTo and return a Condition instead of comparing at once.
     */
    public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<AggregationGroupRun> {

      public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      /**
       * Returns the bare table name, without the padding used in the metadata strings.
       */
      public String getReferencedTableName(){
        return "D1_AGG_GROUP_RUN";
      }
      public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue otherPropertyValue){
        return privateEqualTo(otherPropertyValue);
      }

      public com.norritec.base.api.changehandling.Condition isEqualTo(AggregationGroupRun_Id value){
        return privateEqualTo(value);
      }

    }
    /**
     * Adds change detection to a reference: getOldValue supplies a companion value for the earlier
     * state, and wasChanged negates equality with it.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue oldValue;

      public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      // Lazily built view of the same reference, used to compare against the previous value
      public ReferencePropertyValue getOldValue() {
        // Built once and then reused, so repeated wasChanged calls compare against the same
        // object; it copies holder, name, table, db name, owner and both flags so it addresses the
        // same reference.
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public com.norritec.base.api.changehandling.Condition wasChanged() {
        // Returns a Condition to be evaluated later, not a boolean.
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }

    }
    public final com.norritec.base.api.changehandling.IntegerProperty aggregationGroupRunNumber = new com.norritec.base.api.changehandling.IntegerProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "aggregationGroupRunNumber", "D1_AGG_GROUP_RUN              ", "D1_AGG_GROUP_RUN_NUM          ", true, 10, 0));
    /**
     * Parent group reference, passed true as its key flag; together with the run number above it
     * forms the composite key.
     */
    public final com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup.EntityProperties.ReferenceProperty aggregationGroupId = new com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup.EntityProperties.ReferenceProperty(this, "aggregationGroupId", "D1_AGG_GROUP_RUN              ", "D1T501R1    ", "D1  ", true, false);
    public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_AGG_GROUP_RUN              ");
      /**
       * Instance fields are initialised in textual order, so this array must stay after every
       * property field; moved higher, its 13 entries would be null.
       */
      private final Property[] ALL_PROPERTIES = {
      aggregationEndDateTime
      , aggregationGroupRunStatus
      , aggregationGroupRunType
      , aggregationStartDateTime
      , businessObjectXMLDataArea
      , creationDateTime
      , updateDateTime
      , businessObjectId
      , aggregationGroupRunMeasuringComponentSets
      , aggregationGroupRunNumber
      , aggregationGroupId
      , id
      , version
      };
      /**
       * Builds a new BusinessObject holder on each call, rooted at businessObjectId, so conditions
       * on business object fields are reached through this run's reference.
       */
      public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnBusinessObject(){
      	return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties((Property) businessObjectId);
      }

      /**
       * Same navigation for the parent group, rooted at aggregationGroupId.
       */
      public final com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup.EntityProperties lookOnParentAggregationGroup() {
      	return new com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroup.EntityProperties(aggregationGroupId);
      }

  }

}

/*
 * Describes a versioned, session-managed entity with a composite id, together with its property
 * metadata. EntityProperties ties each property to padded tableName and dbName strings. Its lookOn
 * methods build holders for the business object, the parent schedule route and the service point,
 * anchored on this holder's reference properties, so property paths chain across entities.
 * ReferenceProperty and ReferencePropertyValue build conditions that compare a reference with its
 * old value or with an id.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleScheduleRoute;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public abstract interface ServicePointMeasurementCycleScheduleRoute
  extends CompositeKeyedBusinessEntity<ServicePointMeasurementCycleScheduleRoute>, SessionManagedEntity, Versioned
{
  /**
   * The root metadata holder, built once through the private constructor with no referencing
   * property; reaching this entity from another entity creates a separate holder through the
   * public constructor.
   */
  public static final ServicePointMeasurementCycleScheduleRoute.EntityProperties properties = new ServicePointMeasurementCycleScheduleRoute.EntityProperties();
  
  public abstract ServicePointMeasurementCycleScheduleRoute_Id getId();
  
  public abstract MeasurementCycleScheduleRoute fetchIdMeasurementCycleScheduleRoute();
  
  public abstract ServicePointD1 fetchIdServicePoint();
  
  public abstract String getStatus();
  
  public abstract String getStatusReason();
  
  public abstract DateTime getCreationDateTime();
  
  public abstract DateTime getStatusDateTime();
  
  public abstract BusinessObject getBusinessObject();
  
  public abstract ServicePointMeasurementCycleScheduleRoute_DTO getDTO();
  
  public static class EntityProperties
    extends PropertyHolder<ServicePointMeasurementCycleScheduleRoute>
  {
    public EntityProperties(Property<ServicePointMeasurementCycleScheduleRoute> referencingProperty)
    {
      super(referencingProperty);
    }
    
    private EntityProperties()
    {
      super(null);
    }
    
    public String getEntityName()
    {
      return "servicePointMeasurementCycleScheduleRoute";
    }
    
    public final Property[] getAllProperties()
    {
      // Returns a clone so callers can change entries without touching the shared array; the clone
      // is shallow, so the Property objects themselves are still shared.
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * Each metadata call passes, in order, the property name, the table name and the db name, both
     * padded with trailing blanks, then a flag and two numbers as given; all four simple
     * properties name the same table.
     */
    public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, 
      "status", 
      "D1_SP_MSRMT_CYC_SCHED_RTE     ", 
      "BO_STATUS_CD                  ", 
      false, 12, 0));
    public final StringProperty statusReason = new StringProperty(new SinglePropertyStaticMetadata(this, 
      "statusReason", 
      "D1_SP_MSRMT_CYC_SCHED_RTE     ", 
      "BO_STATUS_REASON_CD           ", 
      false, 30, 0));
    public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, 
      "creationDateTime", 
      "D1_SP_MSRMT_CYC_SCHED_RTE     ", 
      "CRE_DTTM                      ", 
      false, 26, 0));
    public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, 
      "statusDateTime", 
      "D1_SP_MSRMT_CYC_SCHED_RTE     ", 
      "STATUS_UPD_DTTM               ", 
      false, 26, 0));
    /**
     * Passes the flag pair false, false, while the two parent references below pass true, false.
     */
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, 
      "businessObjectId", 
      "D1_SP_MSRMT_CYC_SCHED_RTE     ", 
      "D1T417R3    ", 
      "D1  ", 
      false, false);
    public final IdProperty<ServicePointMeasurementCycleScheduleRoute> id = new IdProperty<ServicePointMeasurementCycleScheduleRoute>(this, "D1_SP_MSRMT_CYC_SCHED_RTE     ", "D1T417P0    ", "D1  ");
    public final MeasurementCycleScheduleRoute.EntityProperties.ReferenceProperty measurementCycleScheduleRouteId = new MeasurementCycleScheduleRoute.EntityProperties.ReferenceProperty(this, 
      "measurementCycleScheduleRouteId", 
      "D1_SP_MSRMT_CYC_SCHED_RTE     ", 
      "D1T417R2    ", 
      "D1  ", 
      true, false);
    public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, 
      "servicePointId", 
      "D1_SP_MSRMT_CYC_SCHED_RTE     ", 
      "D1T417R1    ", 
      "D1  ", 
      true, false);
    public final VersionProperty version = new VersionProperty(this, "D1_SP_MSRMT_CYC_SCHED_RTE     ");
    
    /**
     * Each call builds a new holder rather than returning a cached one; it is anchored on
     * businessObjectId, passed as a raw Property.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject()
    {
      return new BusinessObject.EntityProperties((Property) this.businessObjectId);
    }
    
    /**
     * Same pattern for the parent schedule route, anchored on measurementCycleScheduleRouteId;
     * lookOnParentServicePoint does the same with servicePointId.
     */
    public final MeasurementCycleScheduleRoute.EntityProperties lookOnParentMeasurementCycleScheduleRoute()
    {
      return new MeasurementCycleScheduleRoute.EntityProperties(this.measurementCycleScheduleRouteId);
    }
    
    public final ServicePointD1.EntityProperties lookOnParentServicePoint()
    {
      return new ServicePointD1.EntityProperties(this.servicePointId);
    }
    
    /**
     * Declared after the properties it lists because instance initialisers run in textual order;
     * placed above them, the array would be filled with nulls. The order here is also the order
     * getAllProperties returns.
     */
    private final Property[] ALL_PROPERTIES = {
      this.status, this.statusReason, this.creationDateTime, this.statusDateTime, this.businessObjectId, this.measurementCycleScheduleRouteId, this.servicePointId, this.id, 
      
      this.version };
    
    public static class ReferenceProperty
      extends ServicePointMeasurementCycleScheduleRoute.EntityProperties.ReferencePropertyValue
    {
      /**
       * A second value object with the same metadata that stands for the earlier value; it stays
       * null until getOldValue first runs.
       */
      private ServicePointMeasurementCycleScheduleRoute.EntityProperties.ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public ServicePointMeasurementCycleScheduleRoute.EntityProperties.ReferencePropertyValue getOldValue()
      {
        // Built lazily on the first call from this property's own holder, names and flags, then
        // reused, so every later wasChanged condition compares against the same object.
        if (this.oldValue == null) {
          this.oldValue = new ServicePointMeasurementCycleScheduleRoute.EntityProperties.ReferencePropertyValue(getPropertyHolder(), 
            getPropertyName(), 
            getTableName(), 
            getDbName(), 
            getOwner(), 
            isPKForeignKeyProperty(), 
            isOptionalFKProperty());
        }
        return this.oldValue;
      }
      
      public Condition wasChanged()
      {
        // Yields a condition that holds when the current reference differs from its old value, by
        // negating the equality condition.
        return isEqualTo(getOldValue()).not();
      }
      
      public boolean isOldVersion()
      {
        // This property stands for the current value; its old counterpart is the plain
        // ReferencePropertyValue from getOldValue, which does not define these two methods.
        return false;
      }
      
      public boolean isNewVersion()
      {
        return true;
      }
    }
    
    public static class ReferencePropertyValue
      extends ManyToOnePropertyValue<ServicePointMeasurementCycleScheduleRoute>
    {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional)
      {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public Condition isEqualTo(ReferencePropertyValue other)
      {
        // Both overloads hand their argument to the inherited privateEqualTo, so a reference can
        // be compared with another reference or with a concrete id.
        return privateEqualTo(other);
      }
      
      public Condition isEqualTo(ServicePointMeasurementCycleScheduleRoute_Id id)
      {
        return privateEqualTo(id);
      }
      
      public String getReferencedTableName()
      {
        // Returns the table name without the trailing blanks that the padded strings above carry.
        return "D1_SP_MSRMT_CYC_SCHED_RTE";
      }
    }
  }
}

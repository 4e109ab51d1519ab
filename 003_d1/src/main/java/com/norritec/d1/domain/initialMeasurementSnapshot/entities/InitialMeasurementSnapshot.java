/*
 * Describes, as one interface, a versioned, session-managed snapshot entity keyed by
 * InitialMeasurementSnapshot_Id, and the metadata used to query it. Getters return the scalar
 * fields, and two of them return XML documents. Each of the nine referenced entities has a pair of
 * methods: a get…Id method for its key and a fetch… method for the entity itself. The nested
 * EntityProperties holder gives every property a metadata object tied to one table and column. Its
 * lookOn… methods chain this holder into the holders of the referenced entities, so a property
 * path can walk from a snapshot to related data. ALL_PROPERTIES gathers all of these objects in
 * one array, and getAllProperties hands out copies of it.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType;
import com.norritec.d1.domain.admin.measurementDataSnapshotType.entities.MeasurementDataSnapshotType_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval;
import com.norritec.d1.domain.measurementDataSnapshotInterval.entities.MeasurementDataSnapshotInterval_Id;
import com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar;
import com.norritec.d1.domain.measurementDataSnapshotScalar.entities.MeasurementDataSnapshotScalar_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * The interface declares no setters, so callers read state through getters, fetch methods, the
 * child collections and getDTO.
 */
@SuppressWarnings("all")
public interface InitialMeasurementSnapshot extends SimpleKeyedBusinessEntity<InitialMeasurementSnapshot>,SessionManagedEntity,Versioned {
  
  /**
   * This is the root holder, built once with the private constructor, so nothing comes before it
   * in a property chain.
   */
  public static final EntityProperties properties = new EntityProperties();
  
  public InitialMeasurementSnapshot_Id getId();
  
  public java.lang.String getStatus();
  
  public DateTime getStatusDateTime();
  
  /**
   * Returns the snapshot's own XML data area as a DOM Document, mapped to the IMS_XML_DATA_AREA
   * column below.
   */
  public Document getInitialMeasurementSnapshotXMLDataArea();
  
  public Date getIlmDate();
  
  public java.lang.String getImdExternalId();
  
  public Bool getIsEligibleForArchiving();
  
  public DateTime getStartDateTime();
  
  public java.lang.String getTransactionId();
  
  public DateTime getCreationDateTime();
  
  /**
   * A second XML area, mapped to BO_XML_DATA_AREA, kept apart from the snapshot's own XML area.
   */
  public Document getBusinessObjectXMLDataArea();
  
  public DateTime getEndDateTime();
  
  public BusinessObjectStatusReason_Id getStatusReasonId();
  
  /**
   * getStatusReasonId gives only the key, while fetchStatusReason returns the referenced entity;
   * the other eight references below follow the same pairing.
   */
  public BusinessObjectStatusReason fetchStatusReason();
  
  public BusinessObject_Id getBusinessObjectId();
  
  public BusinessObject fetchBusinessObject();
  
  public UsageTransaction_Id getUsageId();
  
  public UsageTransaction fetchUsage();
  
  public UsageSubscription_Id getUsageSubscriptionId();
  
  public UsageSubscription fetchUsageSubscription();
  
  public ServicePointD1_Id getServicePointId();
  
  public ServicePointD1 fetchServicePoint();
  
  public MeasurementDataSnapshotType_Id getMeasurementDataSnapshotTypeId();
  
  public MeasurementDataSnapshotType fetchMeasurementDataSnapshotType();
  
  public MeasuringComponent_Id getMeasuringComponentId();
  
  public MeasuringComponent fetchMeasuringComponent();
  
  public MeasurementDataSnapshotScalar_Id getMeasurementDataSnapshotScalarId();
  
  public MeasurementDataSnapshotScalar fetchMeasurementDataSnapshotScalar();
  
  public MeasurementDataSnapshotInterval_Id getMeasurementDataSnapshotIntervalId();
  
  public MeasurementDataSnapshotInterval fetchMeasurementDataSnapshotInterval();
  
  /**
   * Characteristics and logs are child collections whose rows live in their own tables, as the
   * collection properties in EntityProperties show.
   */
  public InitialMeasurementSnapshotCharacteristics getCharacteristics();
  
  /**
   * The raw List return type leaves the element type unchecked for callers, who must cast what
   * they read.
   */
  public List getSortedCharacteristicsOfType(CharacteristicType charType);
  
  public InitialMeasurementSnapshotLogs getLogs();
  
  public InitialMeasurementSnapshot_DTO getDTO();
  
  public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<InitialMeasurementSnapshot> {
    
    /**
     * Lets another entity's holder continue a property path into this entity, just as the lookOn
     * methods below pass this entity's reference properties to other entities' constructors.
     */
    public EntityProperties(Property<InitialMeasurementSnapshot> lastProperty) {
      super(lastProperty);
    }
    
    /**
     * Passing null marks the start of a chain; only the static root instance in this interface is
     * built this way.
     */
    private EntityProperties() {
      super(null);
    }
    
    /**
     * This fixed logical name is separate from the table name used in the column metadata.
     */
    public java.lang.String getEntityName() {
      return "initialMeasurementSnapshot";
    }
    

    /**
     * Cloning gives each caller its own array, so reordering or replacing entries cannot disturb
     * the shared list; the property objects inside are still shared.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    

    /**
     * Each scalar property gets its own metadata naming this holder, the property name, the table
     * and the column; the table and column strings are passed blank-padded, exactly as written.
     */
    public final com.norritec.base.api.changehandling.StringProperty status = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "status", "D1_INIT_MSRMT_SNAP            ", "BO_STATUS_CD                  ", false, 12, 0));
    
    public final com.norritec.base.api.changehandling.DateTimeProperty statusDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "statusDateTime", "D1_INIT_MSRMT_SNAP            ", "STATUS_UPD_DTTM               ", false, 26, 0));
    
    public final com.norritec.base.api.changehandling.XMLTypeProperty initialMeasurementSnapshotXMLDataArea = new com.norritec.base.api.changehandling.XMLTypeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "initialMeasurementSnapshotXMLDataArea", "D1_INIT_MSRMT_SNAP            ", "IMS_XML_DATA_AREA             ", false, 1073741824, 0));
    
    public final com.norritec.base.api.changehandling.DateProperty ilmDate = new com.norritec.base.api.changehandling.DateProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "ilmDate", "D1_INIT_MSRMT_SNAP            ", "ILM_DT                        ", false, 10, 0));
    
    public final com.norritec.base.api.changehandling.StringProperty imdExternalId = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "imdExternalId", "D1_INIT_MSRMT_SNAP            ", "IMD_EXT_ID                    ", false, 120, 0));
    
    /**
     * The archiving flag is a BooleanProperty over ILM_ARCH_SW and backs
     * getIsEligibleForArchiving.
     */
    public final com.norritec.base.api.changehandling.BooleanProperty isEligibleForArchiving = new com.norritec.base.api.changehandling.BooleanProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "isEligibleForArchiving", "D1_INIT_MSRMT_SNAP            ", "ILM_ARCH_SW                   ", false, 1, 0));
    
    public final com.norritec.base.api.changehandling.DateTimeProperty startDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "startDateTime", "D1_INIT_MSRMT_SNAP            ", "START_DTTM                    ", false, 26, 0));
    
    public final com.norritec.base.api.changehandling.StringProperty transactionId = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "transactionId", "D1_INIT_MSRMT_SNAP            ", "TRANS_ID                      ", false, 12, 0));
    
    public final com.norritec.base.api.changehandling.DateTimeProperty creationDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "creationDateTime", "D1_INIT_MSRMT_SNAP            ", "CRE_DTTM                      ", false, 26, 0));
    
    public final com.norritec.base.api.changehandling.XMLTypeProperty businessObjectXMLDataArea = new com.norritec.base.api.changehandling.XMLTypeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_INIT_MSRMT_SNAP            ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
    
    public final com.norritec.base.api.changehandling.DateTimeProperty endDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "endDateTime", "D1_INIT_MSRMT_SNAP            ", "END_DTTM                      ", false, 26, 0));
    
    /**
     * Reference properties take the other entity's ReferenceProperty type, so conditions built
     * from them compare against that entity's keys, not plain strings.
     */
    public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_INIT_MSRMT_SNAP            ", "D1T622R9    ", "D1  ", false, true);
    
    public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_INIT_MSRMT_SNAP            ", "D1T622R8    ", "D1  ", false, true);
    
    public final UsageTransaction.EntityProperties.ReferenceProperty usageId = new UsageTransaction.EntityProperties.ReferenceProperty(this, "usageId", "D1_INIT_MSRMT_SNAP            ", "D1T622R5    ", "D1  ", false, true);
    
    public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this, "usageSubscriptionId", "D1_INIT_MSRMT_SNAP            ", "D1T622R2    ", "D1  ", false, true);
    
    public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_INIT_MSRMT_SNAP            ", "D1T622R3    ", "D1  ", false, true);
    
    public final MeasurementDataSnapshotType.EntityProperties.ReferenceProperty measurementDataSnapshotTypeId = new MeasurementDataSnapshotType.EntityProperties.ReferenceProperty(this, "measurementDataSnapshotTypeId", "D1_INIT_MSRMT_SNAP            ", "D1T622R1    ", "D1  ", false, true);
    
    public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(this, "measuringComponentId", "D1_INIT_MSRMT_SNAP            ", "D1T622R4    ", "D1  ", false, true);
    
    public final MeasurementDataSnapshotScalar.EntityProperties.ReferenceProperty measurementDataSnapshotScalarId = new MeasurementDataSnapshotScalar.EntityProperties.ReferenceProperty(this, "measurementDataSnapshotScalarId", "D1_INIT_MSRMT_SNAP            ", "D1T622R7    ", "D1  ", false, true);
    
    public final MeasurementDataSnapshotInterval.EntityProperties.ReferenceProperty measurementDataSnapshotIntervalId = new MeasurementDataSnapshotInterval.EntityProperties.ReferenceProperty(this, "measurementDataSnapshotIntervalId", "D1_INIT_MSRMT_SNAP            ", "D1T622R6    ", "D1  ", false, true);
    
    /**
     * Child collection properties carry only their parent holder, a name and the child table; the
     * child's own columns come from childProperties.
     */
    public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_INIT_MSRMT_SNAP_CHAR       ");
    
    public final Logs logs = new Logs(this, "logs", "D1_INIT_MSRMT_SNAP_LOG        ");
    
    /**
     * The key property carries a table, an identifier string and an owner code, in the same order
     * as the reference properties above.
     */
    public final com.norritec.base.api.changehandling.IdProperty<InitialMeasurementSnapshot> id = new com.norritec.base.api.changehandling.IdProperty(this, "D1_INIT_MSRMT_SNAP            ", "D1T622P0    ", "D1  ");
    
    /**
     * The version property depends only on the table, which fits the Versioned contract of the
     * entity.
     */
    public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_INIT_MSRMT_SNAP            ");
    
    /**
     * Each call builds a new holder for the status reason entity whose chain ends at
     * statusReasonId, so conditions on the reason's fields are reached through this snapshot's
     * reference.
     */
    public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties(statusReasonId);
    }
    

    public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties lookOnBusinessObject() {
      return new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties(businessObjectId);
    }
    

    /**
     * The method is named after the usage reference, but the holder it returns is
     * UsageTransaction's, matching the UsageTransaction_Id that getUsageId returns.
     */
    public final UsageTransaction.EntityProperties lookOnUsage() {
      return new UsageTransaction.EntityProperties(usageId);
    }
    

    public final UsageSubscription.EntityProperties lookOnUsageSubscription() {
      return new UsageSubscription.EntityProperties(usageSubscriptionId);
    }
    

    public final ServicePointD1.EntityProperties lookOnServicePoint() {
      return new ServicePointD1.EntityProperties(servicePointId);
    }
    

    public final MeasurementDataSnapshotType.EntityProperties lookOnMeasurementDataSnapshotType() {
      return new MeasurementDataSnapshotType.EntityProperties(measurementDataSnapshotTypeId);
    }
    

    public final MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
      return new MeasuringComponent.EntityProperties(measuringComponentId);
    }
    

    public final MeasurementDataSnapshotScalar.EntityProperties lookOnMeasurementDataSnapshotScalar() {
      return new MeasurementDataSnapshotScalar.EntityProperties(measurementDataSnapshotScalarId);
    }
    

    public final MeasurementDataSnapshotInterval.EntityProperties lookOnMeasurementDataSnapshotInterval() {
      return new MeasurementDataSnapshotInterval.EntityProperties(measurementDataSnapshotIntervalId);
    }
    
    /**
     * Other entities use this type for their references to a snapshot; it adds type-checked
     * equality against a snapshot id or another snapshot reference.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<InitialMeasurementSnapshot> {
      
      public ReferencePropertyValue(PropertyHolder propertyHolder, java.lang.String propertyName, java.lang.String tableName, java.lang.String dbName, java.lang.String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public Condition isEqualTo(InitialMeasurementSnapshot_Id otherEntityId) {
        // Both overloads hand off to the inherited privateEqualTo, so the only difference between
        // them is the static argument type.
        return privateEqualTo(otherEntityId);
      }
      
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }
      
      /**
       * Unlike the padded table strings in the metadata above, this name is returned without
       * trailing blanks.
       */
      public java.lang.String getReferencedTableName() {
        return "D1_INIT_MSRMT_SNAP";
      }
    }
    
    /**
     * Adds change detection to a snapshot reference by pairing the current value with a separate
     * old-value object.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      
      /**
       * Stays null until getOldValue is first called.
       */
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder propertyHolder, java.lang.String propertyName, java.lang.String tableName, java.lang.String dbName, java.lang.String owner, boolean isInPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      /**
       * The old value is built lazily from this property's own holder, name, table, database name,
       * owner and flags, then cached, so every call returns the same object.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      public Condition wasChanged() {
        // The result is a condition, not a boolean: it is satisfied when the current value differs
        // from the old one, and it is built by negating the equality condition.
        return isEqualTo(getOldValue()).not();
      }
      
      /**
       * The ReferenceProperty itself always stands for the new version; the old version is the
       * separate ReferencePropertyValue returned by getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
    }
    
    /**
     * Connects the parent holder to the characteristic child's static holder, so property paths
     * can reach into characteristic rows.
     */
    public static class Characteristics extends ChildCollectionProperty {
      
      /**
       * The package-private constructor means only code in this package, such as the
       * characteristics field, can create the collection property.
       */
      Characteristics(PropertyHolder parent, java.lang.String propertyName, java.lang.String tableName) {
        super(parent, propertyName, tableName);
      }
      
      /**
       * Returns the child's shared static holder rather than a new one, so all paths into
       * characteristics use the same metadata objects.
       */
      public InitialMeasurementSnapshotCharacteristic.EntityProperties childProperties() {
        return InitialMeasurementSnapshotCharacteristic.properties;
      }
      
      /**
       * Gives generic code the same holder as childProperties, typed only as PropertyHolder.
       */
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
    
    /**
     * Does for log rows what Characteristics does for characteristic rows, using
     * InitialMeasurementSnapshotLog's holder.
     */
    public static class Logs extends ChildCollectionProperty {
      
      Logs(PropertyHolder parent, java.lang.String propertyName, java.lang.String tableName) {
        super(parent, propertyName, tableName);
      }
      
      public InitialMeasurementSnapshotLog.EntityProperties childProperties() {
        return InitialMeasurementSnapshotLog.properties;
      }
      
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }
    
    /**
     * This array must come after every property field, because instance initializers run in
     * textual order; placed earlier, it would capture nulls. Its order (scalars, collections,
     * references, id, version) differs from the field order, and any new property must be added
     * here, or getAllProperties will leave it out.
     */
    private final Property[] ALL_PROPERTIES = 
      new Property[]{status,statusDateTime,initialMeasurementSnapshotXMLDataArea,ilmDate,imdExternalId,isEligibleForArchiving,startDateTime,transactionId,creationDateTime,businessObjectXMLDataArea,endDateTime,characteristics,logs,statusReasonId,businessObjectId,usageId,usageSubscriptionId,servicePointId,measurementDataSnapshotTypeId,measuringComponentId,measurementDataSnapshotScalarId,measurementDataSnapshotIntervalId,id,version,};
  }
  
}

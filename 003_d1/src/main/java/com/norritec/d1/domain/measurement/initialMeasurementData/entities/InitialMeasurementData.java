/*
 * Declares the read contract of an initial measurement data entity and the static metadata used to
 * build conditions on its fields. The interface exposes plain stored values, references (mostly as
 * an id getter plus a fetch method that returns the entity), two child collections, and retrieve
 * methods for values that implementations derive. The shared static properties holder binds each
 * property name to its table and column. Its reference and child-collection properties lead on to
 * the metadata of related entities. ALL_PROPERTIES lists every property field of the holder once,
 * and getAllProperties returns a copy of it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DataSrcLookup;
import com.norritec.d1.api.lookup.DisableReEstimateLookup;
import com.norritec.d1.api.lookup.ScalarFirstReadLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.measurement.entities.Measurement;

import java.math.BigInteger;
import java.util.List;

public interface InitialMeasurementData extends
    SimpleKeyedBusinessEntity<InitialMeasurementData>,
    SessionManagedEntity, Versioned {
  /**
   * One shared root holder, built through the private constructor, so it has no referencing
   * property; conditions written against initialMeasurementData fields start here.
   */
  public static final EntityProperties properties = new EntityProperties();

  public InitialMeasurementData_Id getId();

  public com.norritec.base.api.datatypes.DateTime getFromDateTime();

  public com.norritec.base.api.datatypes.DateTime getToDateTime();

  public com.norritec.d1.api.lookup.DataSrcLookup getDataSource();

  public String getStatus();

  /**
   * The imdDataArea, preVeeBOData, postVeeBOData, traceBOData and rawBOData getters return the
   * contents of the matching data-area columns as plain strings.
   */
  public String getImdDataArea();

  public com.norritec.base.api.datatypes.DateTime getStatusDateTime();

  public com.norritec.base.api.datatypes.DateTime getCreationDateTime();

  public String getImdExternalId();

  public String getPreVeeBOData();

  public String getPostVeeBOData();

  public String getTraceBOData();

  public String getRawBOData();

  public com.norritec.base.api.datatypes.DateTime getLastUpdateDateTime();

  public Date getIlmDate();

  public Bool getIsEligibleForArchiving();

  /**
   * Returned as java.math.BigInteger, although its metadata below is an IntegerProperty.
   */
  public BigInteger getRetentionPeriod();

  public BusinessObject getBusinessObject();

  /**
   * Status reason, measuring component and time zone each come as an id getter plus a fetch method
   * that returns the entity, while the business object is exposed only as an entity.
   */
  public BusinessObjectStatusReason_Id getStatusReasonId();

  public BusinessObjectStatusReason fetchStatusReason();

  public MeasuringComponent_Id getMeasuringComponentId();

  public MeasuringComponent fetchMeasuringComponent();

  public TimeZone_Id getTimeZoneId();

  public TimeZone fetchTimeZone();

  /**
   * This is the property for the child collection.
   * @return A reference to the child collection. This reference can be used to
   * create conditions against the child collection property, to create child collection
   * entries, or for other collection-related functions.
   */
  public InitialMeasurementDataCharacteristics getCharacteristics();

  /**
   * Returns a raw List, so callers must cast its elements.
   */
  public List getSortedCharacteristicsOfType(
      CharacteristicType charType);

  /**
   * This is the property for the child collection.
   * @return A reference to the child collection. This reference can be used to
   * create conditions against the child collection property, to create child collection
   * entries, or for other collection-related functions.
   */
  public InitialMeasurementDataLogs getLogs();

  public InitialMeasurementData_DTO getDTO();

  public String getInfo();
  /**
   * Gets the Measurements associated with this IMD.
   * @param toValidate True if measurements to be validated, else false.
   *
   * @return List of Measurement objects.
   */
  public List<Measurement> retrieveMeasurements(boolean toValidate);

  /**
   * Takes the same toValidate flag as retrieveMeasurements.
   */
  public int getNumberOfMeasurements(
      boolean toValidate);

  /**
   * BigDecimal here and in the other retrieve methods is the ICU com.ibm.icu.math.BigDecimal
   * imported above, not java.math.BigDecimal, so callers mixing the two must convert.
   */
  public BigDecimal retrieveProcessDataInstallationConstant();

  public DisableReEstimateLookup retrieveDisableReEstimate();

  public TraceOnLookup retrieveTraceOnData();

  public ScalarFirstReadLookup retrieveIsScalarFirstRead();

  public BigDecimal retrieveStartRead();

  public DateTime retrieveStartDateTime();

  public BigDecimal retrieveEndRead();

  public DateTime retrieveEndDateTime();

  public DateTime retrieveStartReadingDateTime();

  public String retrieveStartReadingCondition();

  public BigDecimal retrieveStartReading();

  /**
   * Static property metadata for initialMeasurementData; every field is a property object that
   * records its owning holder, so conditions built from it can be traced back to this entity or
   * through a referencing property.
   */
  public static class EntityProperties extends PropertyHolder<InitialMeasurementData> {
    /**
     * Builds a holder positioned behind a reference, the same way the lookOn methods below build
     * holders for the entities this one refers to.
     */
    public EntityProperties(Property<InitialMeasurementData> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private so that the root holder exists only as the static properties instance.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "initialMeasurementData";
    }

    /**
     * Returns a fresh clone on each call, so a caller that changes the returned array cannot alter
     * ALL_PROPERTIES.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }

    /**
     * Each simple property wraps a SinglePropertyStaticMetadata holding this holder, the property
     * name, then the table name and column name padded with trailing blanks as shown, followed by
     * a flag and two numbers passed as they stand.
     */
    public final com.norritec.base.api.changehandling.DateTimeProperty fromDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "fromDateTime",
            "D1_INIT_MSRMT_DATA            ", "D1_FROM_DTTM                  ",
            false, 26, 0));

    public final com.norritec.base.api.changehandling.DateTimeProperty toDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "toDateTime",
            "D1_INIT_MSRMT_DATA            ", "D1_TO_DTTM                    ",
            false, 26, 0));

    public final com.norritec.base.api.changehandling.LookupProperty<DataSrcLookup> dataSource = new com.norritec.base.api.changehandling.LookupProperty(
        new SinglePropertyStaticMetadata(this, "dataSource",
            "D1_INIT_MSRMT_DATA            ", "DATA_SRC_FLG                  ",
            false, 4, 0));

    public final com.norritec.base.api.changehandling.StringProperty status = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "status",
            "D1_INIT_MSRMT_DATA            ", "BO_STATUS_CD                  ",
            false, 12, 0));

    public final com.norritec.base.api.changehandling.StringProperty imdDataArea = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "imdDataArea",
            "D1_INIT_MSRMT_DATA            ",
            "IMD_BO_DATA_AREA              ", false, 1073741824, 0));

    public final com.norritec.base.api.changehandling.DateTimeProperty statusDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "statusDateTime",
            "D1_INIT_MSRMT_DATA            ", "STATUS_UPD_DTTM               ",
            false, 26, 0));

    public final com.norritec.base.api.changehandling.DateTimeProperty creationDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "creationDateTime",
            "D1_INIT_MSRMT_DATA            ", "CRE_DTTM                      ",
            false, 26, 0));

    public final com.norritec.base.api.changehandling.StringProperty imdExternalId = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "imdExternalId",
            "D1_INIT_MSRMT_DATA            ", "IMD_EXT_ID                    ",
            false, 120, 0));

    public final com.norritec.base.api.changehandling.StringProperty preVeeBOData = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "preVeeBOData",
            "D1_INIT_MSRMT_DATA            ",
            "PREVEE_BO_DATA_AREA           ", false, 1073741824, 0));

    public final com.norritec.base.api.changehandling.StringProperty postVeeBOData = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "postVeeBOData",
            "D1_INIT_MSRMT_DATA            ",
            "POSTVEE_BO_DATA_AREA          ", false, 1073741824, 0));

    public final com.norritec.base.api.changehandling.StringProperty traceBOData = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "traceBOData",
            "D1_INIT_MSRMT_DATA            ",
            "TRACE_BO_DATA_AREA            ", false, 1073741824, 0));

    public final com.norritec.base.api.changehandling.StringProperty rawBOData = new com.norritec.base.api.changehandling.StringProperty(
        new SinglePropertyStaticMetadata(this, "rawBOData",
            "D1_INIT_MSRMT_DATA            ",
            "RAW_BO_DATA_AREA              ", false, 1073741824, 0));

    public final com.norritec.base.api.changehandling.DateTimeProperty lastUpdateDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
        new SinglePropertyStaticMetadata(this, "lastUpdateDateTime",
            "D1_INIT_MSRMT_DATA            ",
            "LAST_UPDATE_DTTM              ", false, 26, 0));

    public final com.norritec.base.api.changehandling.DateProperty ilmDate = new com.norritec.base.api.changehandling.DateProperty(
        new SinglePropertyStaticMetadata(this, "ilmDate",
            "D1_INIT_MSRMT_DATA            ", "ILM_DT                        ",
            false, 10, 0));

    public final com.norritec.base.api.changehandling.BooleanProperty isEligibleForArchiving = new com.norritec.base.api.changehandling.BooleanProperty(
        new SinglePropertyStaticMetadata(this, "isEligibleForArchiving",
            "D1_INIT_MSRMT_DATA            ", "ILM_ARCH_SW                   ",
            false, 1, 0));

    public final com.norritec.base.api.changehandling.IntegerProperty retentionPeriod = new com.norritec.base.api.changehandling.IntegerProperty(
        new SinglePropertyStaticMetadata(this, "retentionPeriod",
            "D1_INIT_MSRMT_DATA            ",
            "RETENTION_PERIOD              ", false, 5, 0));

    /** Used to implement relationship 'Business object ID' */
    public final com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
        this, "businessObjectId", "D1_INIT_MSRMT_DATA            ",
        "D1T304R3    ", "D1  ", false, false);

    /** Used to implement relationship 'Status reason' */
    public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
        this, "statusReasonId", "D1_INIT_MSRMT_DATA            ",
        "D1T304R4    ", "D1  ", false, true);

    /** Used to implement relationship 'Measuring component ID' */
    public final MeasuringComponent.EntityProperties.ReferenceProperty measuringComponentId = new MeasuringComponent.EntityProperties.ReferenceProperty(
        this, "measuringComponentId", "D1_INIT_MSRMT_DATA            ",
        "D1T304R5    ", "D1  ", false, true);

    /** Used to implement relationship 'Time zone' */
    public final com.norritec.base.domain.common.timeZone.TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(
        this, "timeZoneId", "D1_INIT_MSRMT_DATA            ", "D1T304R2    ",
        "D1  ", false, true);

    /**
     * This is the property for the child collection.
     */
    public final Characteristics characteristics = new Characteristics(this,
        "characteristics", "D1_INIT_MSRMT_DATA_CHAR       ");

    /**
     * This is the property for the child collection.
     */
    public final Logs logs = new Logs(this, "logs",
        "D1_INIT_MSRMT_DATA_LOG        ");

    /**
     * The key property takes the table, the key name and the owner code rather than
     * SinglePropertyStaticMetadata.
     */
    public final IdProperty<InitialMeasurementData> id = new IdProperty(
        this, "D1_INIT_MSRMT_DATA            ", "D1T304P0    ", "D1  ");

    /**
     * The version property needs only the holder and the table name.
     */
    public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(
        this, "D1_INIT_MSRMT_DATA            ");

    /**
     * Each call returns a new holder of the referenced entity rooted at this reference property,
     * so conditions on the referenced entity's fields are expressed through the reference.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property) businessObjectId);
    }

    public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
      return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
    }

    public final MeasuringComponent.EntityProperties lookOnMeasuringComponent() {
      // Unlike the other lookOn methods, the reference property is passed here without a cast to
      // Property.
      return new MeasuringComponent.EntityProperties(measuringComponentId);
    }

    public final TimeZone.EntityProperties lookOnTimeZone() {
      return new TimeZone.EntityProperties((Property) timeZoneId);
    }

    /**
     * Child-collection property over the characteristics table; its child metadata is the static
     * properties of InitialMeasurementDataCharacteristic.
     */
    public static class Characteristics extends ChildCollectionProperty {
      /**
       * Package-private, so outside this package instances exist only as the characteristics field
       * of a holder.
       */
      Characteristics(PropertyHolder holder, String propertyName,
                      String tableName) {
        super(holder, propertyName, tableName);
      }

      public InitialMeasurementDataCharacteristic.EntityProperties childProperties() {
        return InitialMeasurementDataCharacteristic.properties;
      }

      /**
       * Exposes the typed child metadata through the untyped PropertyHolder signature; both
       * methods return the same instance.
       */
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Child-collection property over the logs table, mirroring Characteristics with
     * InitialMeasurementDataLog as the child.
     */
    public static class Logs extends ChildCollectionProperty {
      Logs(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public InitialMeasurementDataLog.EntityProperties childProperties() {
        return InitialMeasurementDataLog.properties;
      }

      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Property for a reference that points at an InitialMeasurementData from some other holder; it
     * adds an old-value counterpart so changes of the reference can be detected.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder,
                               String propertyName, String tableName,
                               String dbName, String owner, boolean isInPK,
                               boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK,
            isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        // Created on first use and reused afterwards, and built from this property's own holder,
        // names, owner and key and optional flags, so it describes the same column.
        if (oldValue == null)
          oldValue = new ReferencePropertyValue(getPropertyHolder(),
              getPropertyName(), getTableName(), getDbName(), getOwner(),
              isPKForeignKeyProperty(), isOptionalFKProperty());
        return oldValue;
      }

      /**
       * Builds a condition that is true when the current reference differs from the old value, as
       * the negation of isEqualTo against getOldValue.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This object always reports itself as the new version; the old side is the plain
       * ReferencePropertyValue returned by getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * Base reference value: it can be compared with another reference value or with a concrete
     * InitialMeasurementData_Id, and both overloads delegate to privateEqualTo.
     */
    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<InitialMeasurementData> {
      public ReferencePropertyValue(PropertyHolder holder,
                                    String propertyName, String tableName,
                                    String dbName, String owner, boolean isInPK,
                                    boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK,
            isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(InitialMeasurementData_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Returned without the trailing blanks that the table names elsewhere in this holder carry.
       */
      public String getReferencedTableName() {
        return "D1_INIT_MSRMT_DATA";
      }
    }

    /**
     * Declared after every property field because instance initialisers run in textual order;
     * placed earlier, the array would hold nulls. It lists all 24 property fields of the holder,
     * including the child collections, the id and the version.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
        (Property) fromDateTime, (Property) toDateTime, dataSource,
        (Property) status, (Property) imdDataArea, (Property) statusDateTime,
        (Property) creationDateTime, (Property) imdExternalId,
        (Property) preVeeBOData, (Property) postVeeBOData,
        (Property) traceBOData, (Property) rawBOData,
        (Property) lastUpdateDateTime, (Property) ilmDate,
        (Property) isEligibleForArchiving, (Property) retentionPeriod,
        (Property) businessObjectId, characteristics, logs,
        (Property) statusReasonId, measuringComponentId,
        (Property) timeZoneId, id, (Property) version };
  }
}

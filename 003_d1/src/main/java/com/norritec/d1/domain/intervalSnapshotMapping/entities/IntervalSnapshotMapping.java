package com.norritec.d1.domain.intervalSnapshotMapping.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Entity for table D1_INT_SNAP_MAP. It is keyed on the pair of seconds per interval and
 * measurement date/time, which are the two parts of IntervalSnapshotMapping_Id.
 */
public interface IntervalSnapshotMapping extends
  CompositeKeyedBusinessEntity< IntervalSnapshotMapping >,
  SessionManagedEntity, Versioned {

  public static final EntityProperties properties = new EntityProperties();

  /**
   *  An instance of a IntervalSnapshotMapping_Id containing the entity's identifier value. Typically
   * this method is used to construct a filter condition that restricts
   * queries to a specific IntervalSnapshotMapping. For example:
   * 
   * new QueryBuilderDef(IntervalSnapshotMapping.class, null).eq(IntervalSnapshotMapping.properties.id,
   * identifierValue).
   *
   * If the code does not decompose the identifier value into its constituent
   * components, there is no need to constructor the IntervalSnapshotMapping_Id object or use
   * this function. For example:
   *
   * new QueryBuilderDef(IntervalSnapshotMapping.class, null).eq(IntervalSnapshotMapping.properties.id.name(),
   * identifierValue).
   *
   * @return An instance of a IntervalSnapshotMapping_Id containing the type's identifier values.
   */
  public IntervalSnapshotMapping_Id getId();

  /**
   * The two key parts are read through fetchId accessors, not get accessors. They match the fields
   * of IntervalSnapshotMapping_Id.
   */
  public TimeInterval fetchIdSecondsPerInterval();

  public DateTime fetchIdMeasurementDateTime();

  public Date getLocalDate();

  /**
   * Both this value and getIntervalsPerDay are limited to five digits by their column metadata
   * (precision 5, scale 0).
   */
  public BigInteger getIntervalNumber();

  public DateTime getMeasurementLocalDateTime();

  public BigInteger getIntervalsPerDay();

  @SuppressWarnings("removal")
public static class EntityProperties extends PropertyHolder< IntervalSnapshotMapping > {

    /**
     * This private no-argument constructor builds the root holder behind the static properties
     * field. The public constructor is for holders reached through a referencing property.
     */
    private EntityProperties() {
    
      super(null);
    }

    public EntityProperties(
      final Property< IntervalSnapshotMapping > referencingProperty) {

      super(referencingProperty);
    }

    public String getEntityName(){

      return "intervalSnapshotMapping";
    }

  public static class ReferenceProperty
    extends ReferencePropertyValue {

    public boolean isOldVersion() {

      return false;
    }

    public boolean isNewVersion() {
    
      return true;
    }

    /**
     * The old value is created on the first call from this property's own holder, name, table,
     * column and owner. It is then cached in oldValue and reused.
     */
    public ReferencePropertyValue getOldValue() {
      
      if (this.oldValue == null) {
        this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
      }
      return this.oldValue;
    }

    private ReferencePropertyValue oldValue;

    public ReferenceProperty(PropertyHolder propHolder, String propertyName, String tableName, String dbName, String owner, boolean isID, boolean isOptional) {
        super(propHolder, propertyName, tableName, dbName, owner, isID, isOptional);
    }

    public com.norritec.base.api.changehandling.Condition wasChanged() {
    return this.isEqualTo(this.getOldValue()).not();
    }
  }

  public static class ReferencePropertyValue
    extends ManyToOnePropertyValue<IntervalSnapshotMapping> {

    public ReferencePropertyValue(PropertyHolder propHolder, String propertyName, String tableName, String dbName, String owner, boolean isID, boolean isOptional) {
        super(propHolder, propertyName, tableName, dbName, owner, isID, isOptional);
    }

    public Condition isEqualTo(IntervalSnapshotMapping_Id value) {
    return super.privateEqualTo(value);
    }

    public Condition isEqualTo(ReferencePropertyValue value) {
    return super.privateEqualTo(value);
    }

      public String getReferencedTableName() {
          // This table name must stay equal to the table named in the property metadata below.
          return "D1_INT_SNAP_MAP";
      }
  }

    /**
     * Table and column names are blank-padded to 30 characters. The boolean is true only for the
     * key columns secondsPerInterval and measurementDateTime. The two numbers are length and
     * scale.
     */
    public final DateProperty localDate = new DateProperty(new SinglePropertyStaticMetadata(this, "localDate", "D1_INT_SNAP_MAP               ", "D1_LOCAL_DT                   ", false, 10, 0));

    public final IntegerProperty intervalNumber = new IntegerProperty(new SinglePropertyStaticMetadata(this, "intervalNumber", "D1_INT_SNAP_MAP               ", "INTERVAL_NUMBER               ", false, 5, 0));

    public final DateTimeProperty measurementLocalDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "measurementLocalDateTime", "D1_INT_SNAP_MAP               ", "MSRMT_LOCAL_DTTM              ", false, 26, 0));

    public final IntegerProperty intervalsPerDay = new IntegerProperty(new SinglePropertyStaticMetadata(this, "intervalsPerDay", "D1_INT_SNAP_MAP               ", "INTERVALS_PER_DAY             ", false, 5, 0));

    public final IdProperty<IntervalSnapshotMapping> id = new IdProperty(this, "D1_INT_SNAP_MAP               ", "D1T620P0    ", "D1  ");

    public final TimeIntervalProperty secondsPerInterval = new TimeIntervalProperty(new SinglePropertyStaticMetadata(this, "secondsPerInterval", "D1_INT_SNAP_MAP               ", "SEC_PER_INTRVL                ", true, 5, 0));

    public final DateTimeProperty measurementDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "measurementDateTime", "D1_INT_SNAP_MAP               ", "MSRMT_DTTM                    ", true, 26, 0));

    public final VersionProperty version = new VersionProperty(this, "D1_INT_SNAP_MAP               ");

    /**
     * Every property declared above must appear in this array, or it will be missing from
     * getAllProperties.
     */
    private final Property[] ALL_PROPERTIES = {this.localDate, this.intervalNumber, this.measurementLocalDateTime, this.intervalsPerDay, this.secondsPerInterval, this.measurementDateTime, this.id, this.version};

    public final Property[] getAllProperties() {

      // clone returns a new array, so callers cannot reorder or replace entries in the shared one.
      // The Property objects themselves are still shared.
      return this.ALL_PROPERTIES.clone();
    }
  }

  /**
   * Retrieves a DTO (value object) from this component. Using DTOs to update
   * or insert new entities ensures that only values explicitly set by the
   * caller are updates or inserted. Null values on a DTO are ignored, preserving
   * their current values for persisted entities. The IntervalSnapshotMapping_DTO
   * class is generated based on all of the type's properties. See the
   * documentation of properties for information about default values and
   * field sizes.
   * 
   * @return a DTO representing this persisted entity.
   */
  public IntervalSnapshotMapping_DTO getDTO ();

}

// Stand-in for the application framework's time zone entity: only what this project calls.
package com.norritec.base.domain.common.timeZone;

import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface TimeZone extends SimpleKeyedBusinessEntity<TimeZone> {

  public String getTimeZoneName();

  /** The legal (wall clock) time of a standard time of this zone. */
  public default com.norritec.base.api.datatypes.DateTime applySeasonalShift(com.norritec.base.api.datatypes.DateTime dateTime) {
    return DateTimeInTimeZone.createFromStandardTime(dateTime, this).getLegalDateTime();
  }

  /** The same instant in this zone. */
  public default DateTimeInTimeZone applyShiftFrom(DateTimeInTimeZone dateTime) {
    return DateTimeInTimeZone.createFromStandardTime(dateTime.standardIn(this), this);
  }

  public default java.util.TimeZone getJavaTimeZone() {
    return java.util.TimeZone.getTimeZone(getZoneId());
  }

  /** The zone of the time zone's name (F1_TIMEZONE_NAME). */
  public default java.time.ZoneId getZoneId() {
    return java.time.ZoneId.of(getTimeZoneName().trim());
  }

  /** The standard time's offset from UTC, in minutes. */
  public default int getShiftInMinutes() {
    return getJavaTimeZone().getRawOffset() / 60000;
  }

  public final static EntityProperties properties = new EntityProperties();

  public TimeZone_Id getId();


  public static class EntityProperties extends PropertyHolder<TimeZone> {

    public EntityProperties(Property entityProperty) {
      super(entityProperty);
    }

    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "timeZone";
    }

    public final StringProperty timeZoneName = new StringProperty(
        new SinglePropertyStaticMetadata(this, "timeZoneName", "TIME_ZONE", "TIME_ZONE_NAME", false, 254, 0));

    public Property[] getAllProperties() {
      return new Property[] { (Property) timeZoneName };
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeZone> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(TimeZone_Id other) {
        return privateEqualTo(other);
      }
    }

    public static class ReferenceProperty extends ReferencePropertyValue {

      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }
  }
}

// Stand-in for the application framework's work calendar entity: only what this project calls.
package com.norritec.base.domain.common.workCalendar;

import com.norritec.base.api.Property;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.support.changehandlers.PropertyHolder;

public interface WorkCalendar extends SimpleKeyedBusinessEntity<WorkCalendar> {

  /** A day from Monday to Friday that is none of the calendar's holidays. */
  public default boolean isBusinessDay(com.norritec.base.api.datatypes.DateTime dateTime) {
    com.norritec.base.api.datatypes.DayOfWeek day = dateTime.getDayOfWeek();
    if (day == com.norritec.base.api.datatypes.DayOfWeek.SATURDAY || day == com.norritec.base.api.datatypes.DayOfWeek.SUNDAY) {
      return false;
    }
    for (CalendarHoliday holiday : getHolidays()) {
      if (holiday.fetchIdHolidayDate().equals(dateTime.getDate())) {
        return false;
      }
    }
    return true;
  }

  public com.norritec.base.api.SimpleEntityList<CalendarHoliday> getHolidays();

  public WorkCalendar_Id getId();


  public static class EntityProperties extends PropertyHolder<WorkCalendar> {

    public EntityProperties(Property entityProperty) {
      super(entityProperty);
    }

    public String getEntityName() {
      return "workCalendar";
    }

    public Property[] getAllProperties() {
      return new Property[0];
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<WorkCalendar> {

      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(WorkCalendar_Id other) {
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

/*
 * Interface for a time-of-use map template entity, together with its static property metadata. Its
 * methods expose the interval length, the business object and its data area, links to a
 * time-of-use group, a time of use and a work calendar, the characteristic child list, language
 * descriptions, and lookups of time-of-use maps. EntityProperties describes each property with its
 * table and column. Its static instance sits in properties, and the lookOn methods create further
 * EntityProperties anchored on a reference property. ReferenceProperty and ReferencePropertyValue
 * let other entities point at a template and test whether that reference changed.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.workCalendar.WorkCalendar;
import com.norritec.base.domain.common.workCalendar.WorkCalendar_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1;
import com.norritec.d1.domain.admin.timeOfUseGroup.entities.TimeOfUseGroupD1_Id;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.util.List;

public interface TimeOfUseMapTemplateD1 extends SimpleKeyedBusinessEntity<TimeOfUseMapTemplateD1>, SessionManagedEntity, LocaleDependentBusinessEntity<TimeOfUseMapTemplateD1>, Versioned {
  /**
   * Single shared metadata instance, built through the private constructor with no referencing
   * property.
   */
  public static final EntityProperties properties = new EntityProperties();

  public TimeOfUseMapTemplateD1_Id getId();

  public TimeInterval getSecondsPerInterval();

  public String getBusinessObjectDataArea();

  public BusinessObject getBusinessObject();

  public TimeOfUseGroupD1_Id getTimeOfUseGroupId();

  public TimeOfUseGroupD1 fetchTimeOfUseGroup();

  public TimeOfUseD1_Id getTimeOfUseId();

  public TimeOfUseD1 fetchTimeOfUse();

  public WorkCalendar_Id getWorkCalendarId();

  public WorkCalendar fetchWorkCalendar();

  public TimeOfUseMapTemplateD1TimeOfUseMapTemplateCharacteristics getTimeOfUseMapTemplateCharacteristics();

  public List getSortedTimeOfUseMapTemplateCharacteristicsOfType(CharacteristicType characteristicType);

  public TimeOfUseMapTemplateD1_DTO getDTO();

  public TimeOfUseMapTemplateD1_Language fetchLanguageEntity();

  public String fetchLanguageDescription();

  public String fetchLanguageLongDescription();

  List<TimeOfUseMapD1> retrieveTouMapForTouMapTemplate();

  List<TimeOfUseMapD1> retrieveTouMapForTimeZone(String timeZone);

  public static class EntityProperties extends PropertyHolder<TimeOfUseMapTemplateD1> {
    /**
     * Used for navigation: the lookOn methods pass in the reference property that leads here, so
     * this holder describes the entity as seen through that reference.
     */
    public EntityProperties(Property<TimeOfUseMapTemplateD1> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Root holder with no referencing property, used by the static properties field.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "timeOfUseMapTemplateD1";
    }

    /**
     * Returns a copy, so callers cannot reorder or replace entries of the shared array.
     */
    public final Property[] getAllProperties() {
      return this.ALL_PROPERTIES.clone();
    }

    /**
     * Table and column names are passed blank-padded to a fixed width, whereas
     * getReferencedTableName below returns the table name unpadded.
     */
    public final TimeIntervalProperty secondsPerInterval = new TimeIntervalProperty(new SinglePropertyStaticMetadata(this, "secondsPerInterval", "D1_TOU_MAP_TMPLT              ", "SEC_PER_INTRVL                ", false, 5, 0));

    public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_TOU_MAP_TMPLT              ", "BO_DATA_AREA                  ", false, 1073741824, 0));

    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty((PropertyHolder)this, "businessObjectId", "D1_TOU_MAP_TMPLT              ", "D1C150R1    ", "D1  ", false, false);

    public final TimeOfUseGroupD1.EntityProperties.ReferenceProperty timeOfUseGroupId = new TimeOfUseGroupD1.EntityProperties.ReferenceProperty(this, "timeOfUseGroupId", "D1_TOU_MAP_TMPLT              ", "D1C150R2    ", "D1  ", false, true);

    public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId = new TimeOfUseD1.EntityProperties.ReferenceProperty(this, "timeOfUseId", "D1_TOU_MAP_TMPLT              ", "D1C150R4    ", "D1  ", false, true);

    public final WorkCalendar.EntityProperties.ReferenceProperty workCalendarId = new WorkCalendar.EntityProperties.ReferenceProperty((PropertyHolder)this, "workCalendarId", "D1_TOU_MAP_TMPLT              ", "D1C150R3    ", "D1  ", false, true);

    /**
     * Both language descriptions map to the language table rather than the main table. They also
     * pass an extra true flag that the main-table properties leave out.
     */
    public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_TOU_MAP_TMPLT_L            ", "DESCR100                      ", false, 100, 0, true));

    public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_TOU_MAP_TMPLT_L            ", "DESCRLONG                     ", false, 4000, 0, true));

    /**
     * Child collection of characteristics stored in the characteristic table. Its child properties
     * come from TimeOfUseMapTemplateCharacteristic.properties.
     */
    public final TimeOfUseMapTemplateCharacteristics timeOfUseMapTemplateCharacteristics = new TimeOfUseMapTemplateCharacteristics(this, "timeOfUseMapTemplateCharacteristics", "D1_TOU_MAP_TMPLT_CHAR         ");

    public final IdProperty<TimeOfUseMapTemplateD1> id = new IdProperty(this, "D1_TOU_MAP_TMPLT              ", "D1C150P0    ", "D1  ");

    public final VersionProperty version = new VersionProperty(this, "D1_TOU_MAP_TMPLT              ");

    /**
     * Each lookOn call builds a new holder anchored on the reference property, so the returned
     * properties describe the referenced entity as reached from this template.
     */
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      return new BusinessObject.EntityProperties((Property)this.businessObjectId);
    }

    public final TimeOfUseGroupD1.EntityProperties lookOnTimeOfUseGroup() {
      return new TimeOfUseGroupD1.EntityProperties(this.timeOfUseGroupId);
    }

    public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
      return new TimeOfUseD1.EntityProperties(this.timeOfUseId);
    }

    public final WorkCalendar.EntityProperties lookOnWorkCalendar() {
      return new WorkCalendar.EntityProperties((Property)this.workCalendarId);
    }

    /**
     * This field must stay below every field it lists, because instance fields initialize in
     * textual order and moving it up would fill it with nulls. It holds all eleven properties, so
     * add any new property here too or getAllProperties will miss it.
     */
    private final Property[] ALL_PROPERTIES = new Property[] { this.secondsPerInterval, this.businessObjectDataArea, this.businessObjectId, this.languageDescription, this.languageLongDescription, this.timeOfUseMapTemplateCharacteristics, this.timeOfUseGroupId, this.timeOfUseId, this.workCalendarId, this.id, this.version };

    public static class TimeOfUseMapTemplateCharacteristics extends ChildCollectionProperty {
      TimeOfUseMapTemplateCharacteristics(PropertyHolder holder, String propertyName, String tableName) {
        super(holder, propertyName, tableName);
      }

      public TimeOfUseMapTemplateCharacteristic.EntityProperties childProperties() {
        return TimeOfUseMapTemplateCharacteristic.properties;
      }

      /**
       * Returns the same holder as childProperties, typed as PropertyHolder for generic callers.
       */
      public PropertyHolder getAbstractChildProperties() {
        return childProperties();
      }
    }

    /**
     * Reference to a template from another entity, standing for the new value in change handling.
     * The old value is kept in a separate ReferencePropertyValue.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Created lazily on the first call with this property's holder, names and key flags, then
       * cached and reused.
       */
      public ReferencePropertyValue getOldValue() {
        if (this.oldValue == null)
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        return this.oldValue;
      }

      /**
       * The condition holds when the current reference differs from the old value, expressed as
       * negated equality.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue())
          .not();
      }

      /**
       * This object always stands for the new value, never the old one.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseMapTemplateD1> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Both overloads just pass their argument to privateEqualTo. Their typed signatures limit
       * comparison to template references or template ids.
       */
      public Condition isEqualTo(TimeOfUseMapTemplateD1.EntityProperties.ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(TimeOfUseMapTemplateD1_Id id) {
        return privateEqualTo(id);
      }

      public String getReferencedTableName() {
        return "D1_TOU_MAP_TMPLT";
      }
    }
  }
}

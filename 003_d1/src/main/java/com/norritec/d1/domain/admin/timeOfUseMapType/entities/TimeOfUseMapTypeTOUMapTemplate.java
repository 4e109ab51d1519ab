/*
 * Describes the child entity that links one time of use map type to one time of use map template.
 * Its key is made of both references, which are required, and the shared properties constant gives
 * the metadata needed to build query and change conditions on this entity. EntityProperties holds
 * one property object per column, lists them in a fixed array, and can hop to either parent's
 * properties through the reference it came from. The nested ReferenceProperty pairs a current
 * value with a lazily built old value, so that wasChanged can compare the two.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;

public interface TimeOfUseMapTypeTOUMapTemplate extends
    CompositeKeyedBusinessEntity<TimeOfUseMapTypeTOUMapTemplate>,
    OwnedChildEntity<TimeOfUseMapTypeTOUMapTemplate>, Versioned {

  // This entity instance's primary key.
  public TimeOfUseMapTypeTOUMapTemplate_Id getId();

  // Declares all of the properties on this entity type.
  public static final EntityProperties properties = new EntityProperties();

  /**
   * Resolves the map type named by the first half of the composite key.
   */
  public TimeOfUseMapTypeD1 fetchIdTimeOfUseMapType();

  /**
   * Resolves the map template named by the second half of the composite key.
   */
  public TimeOfUseMapTemplateD1 fetchIdTimeOfUseMapTemplate();

  public TimeOfUseMapTypeTOUMapTemplate_DTO getDTO();

  /**
   * Properties class for this entity.
   */
  public static class EntityProperties extends PropertyHolder<TimeOfUseMapTypeTOUMapTemplate> {
    /**
     * Used when these properties are reached through a reference from another entity, so the
     * conditions built follow that path.
     */
    public EntityProperties(Property<TimeOfUseMapTypeTOUMapTemplate> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Private, so only the shared properties constant is built without a referencing property.
     */
    private EntityProperties() {
      super(null);
    }

    public String getEntityName() {
      return "timeOfUseMapTypeTOUMapTemplate";
    }

    public final Property[] getAllProperties() {
      // Returns a copy, so callers cannot reorder or overwrite the shared array.
      return ALL_PROPERTIES.clone();
    }

    // Direct Properties

    public final IdProperty<TimeOfUseMapTypeTOUMapTemplate> id = new IdProperty<TimeOfUseMapTypeTOUMapTemplate>(
        this, "D1_TOU_MAP_TYPE_TMPLT         ", "D1C155P0    ", "D1  ");

    // Foreign Key Properties

    public final TimeOfUseMapTypeD1.EntityProperties.ReferenceProperty timeOfUseMapTypeId = new TimeOfUseMapTypeD1.EntityProperties.ReferenceProperty(
        this, "timeOfUseMapTypeId", "D1_TOU_MAP_TYPE_TMPLT         ", "D1C155R1    ", "D1  ",
        /* is in the primary key */true, /* is an optional foreign key */false);

    /**
     * Both references are marked as part of the primary key and as required, so a link row needs a
     * map type and a template.
     */
    public final TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty timeOfUseMapTemplateId = new TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty(
        this, "timeOfUseMapTemplateId", "D1_TOU_MAP_TYPE_TMPLT         ", "D1C155R2    ", "D1  ",
        /* is in the primary key */true, /* is an optional foreign key */false);

    /**
     * Version column used for optimistic change detection on the link row.
     */
    public final VersionProperty version = new VersionProperty(this,
        "D1_TOU_MAP_TYPE_TMPLT         ");

    // Lookup 1 To 1 Parents

    public final TimeOfUseMapTypeD1.EntityProperties lookOnParentTimeOfUseMapType() {
      // Each call builds new parent properties reached through the map type reference, so
      // conditions can test fields of the parent.
      return new TimeOfUseMapTypeD1.EntityProperties(timeOfUseMapTypeId);
    }

    /**
     * Same as the map type lookup, reached through the template reference.
     */
    public final TimeOfUseMapTemplateD1.EntityProperties lookOnParentTimeOfUseMapTemplate() {
      return new TimeOfUseMapTemplateD1.EntityProperties(timeOfUseMapTemplateId);
    }

    /**
     * Must stay below the four property fields; instance initializers run in order, and a
     * reference to a field declared further down would not compile.
     */
    private final Property[] ALL_PROPERTIES = { timeOfUseMapTypeId, timeOfUseMapTemplateId, id,
        version };

    public static class ReferencePropertyValue extends
        ManyToOnePropertyValue<TimeOfUseMapTypeTOUMapTemplate> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName,
          String tableName, String dbName, String owner, boolean isInPK,
          boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Builds an equality condition against another reference value, such as the old value from
       * getOldValue.
       */
      public Condition isEqualTo(ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      /**
       * Builds an equality condition against a concrete key.
       */
      public Condition isEqualTo(TimeOfUseMapTypeTOUMapTemplate_Id value) {
        return privateEqualTo(value);
      }

      /**
       * Returns the table name without the trailing spaces used in the names passed to the
       * constructors.
       */
      public String getReferencedTableName() {
        return "D1_TOU_MAP_TYPE_TMPLT";
      }
    }

    public static class ReferenceProperty extends ReferencePropertyValue {
      public ReferenceProperty(PropertyHolder holder, String propertyName,
          String tableName, String dbName, String owner, boolean isInPK,
          boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      /**
       * Built lazily with the same holder, names and flags as this property, and reused after the
       * first call.
       */
      private ReferencePropertyValue oldValue;

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
              getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
              isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        // A change is the current value not being equal to the old value.
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This property stands for the new value; its old counterpart is the plain value from
       * getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }
  }

}

package com.norritec.d1.domain.admin.timeOfUse.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/*@lineinfo:generated-code*/
/*==BEGIN: ID==*/
/**
 * Time of Use.
 * 
 */
/*==END: ID==*/
public interface TimeOfUseD1 extends SimpleKeyedBusinessEntity<TimeOfUseD1>,
    SessionManagedEntity, LocaleDependentBusinessEntity<TimeOfUseD1>,
    /*==BEGIN: TECHNICAL==*/Versioned/*==END: TECHNICAL==*/ {

  /**
   * Root holder for the entity's property metadata. It has no referencing property, so property
   * paths start at this entity.
   */
  public static final EntityProperties properties = new EntityProperties();

  /*==BEGIN: TECHNICAL==*/
  /**
   * Static property metadata of the time of use entity.
   */
  /*==END: TECHNICAL==*/
  public static class EntityProperties extends PropertyHolder<TimeOfUseD1> {

    /**
     * Used when this entity is reached through a reference from another entity, so conditions are
     * built relative to that reference.
     */
    public EntityProperties(Property<TimeOfUseD1> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Only the static properties instance uses this constructor. A null referencing property marks
     * the root.
     */
    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      return "timeOfUseD1";
    }

    @Override
    public final Property[] getAllProperties() {
      // Returns a copy so callers cannot replace or reorder entries in the shared array. The
      // Property objects themselves are shared.
      return ALL_PROPERTIES.clone();
    }

    /*==BEGIN:FIELD==*/
    public final StringProperty businessObjectDataArea = new StringProperty(
      /*==BEGIN: TECHNICAL==*/
      new SinglePropertyStaticMetadata(
          /*_PROPERTY_HOLDER*/ this,
          /*_PROPERTY_NAME*/ "businessObjectDataArea",
          /*_TABLE_IN_JAVA*/ "D1_TOU                        ",
          /*_DB_NAME*/ "BO_DATA_AREA                  ",
          /*_IS_IN_PK*/ false,
          /*_WIDTH*/ 1073741824,
          /*_IN_POIF_IMP_EXP*/ 0)
              )
    /*==END: TECHNICAL==*/
    ;
    /*==END:FIELD==*/

    /*==BEGIN:FIELD==*/
    public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
      /*==BEGIN: TECHNICAL==*/
      /*_PROPERTY_HOLDER*/ this,
      /*_PROPERTY_NAME*/ "businessObjectId",
      /*_TABLE_IN_JAVA*/ "D1_TOU                        ",
      /*_DB_NAME*/ "D1C127R1    ",
      /*_OWNER*/ "D1  ",
      /*_IS_IN_PK*/ false,
      /*_IS_OPTIONAL*/ false
      )
    /*==END: TECHNICAL==*/
    ;
    /*==END:FIELD==*/

    /*==BEGIN:LKUP==*/
    public final BusinessObject.EntityProperties lookOnBusinessObject() {
      // Builds a new holder on every call, anchored on businessObjectId, so business object
      // properties can be addressed through this reference.
      return new BusinessObject.EntityProperties(businessObjectId);
    }
    /*==END:LKUP==*/

    public final StringProperty languageDescription = new StringProperty(
      /*==BEGIN: TECHNICAL==*/
      new SinglePropertyStaticMetadata(
          /*_PROPERTY_HOLDER*/ this,
          /*_PROPERTY_NAME*/ "languageDescription",
          /*_TABLE_IN_JAVA*/ "D1_TOU_L                      ",
          /*_DB_NAME*/ "DESCR100                      ",
          /*_IS_IN_PK*/ false,
          /*_WIDTH*/ 100,
          /*_IN_POIF_IMP_EXP*/ 0,
          /*_IS_NULLABLE*/ true)
              )
    /*==END: TECHNICAL==*/
    ;

    /*==BEGIN:FIELD==*/
    public final IdProperty<TimeOfUseD1> id = new IdProperty<TimeOfUseD1>(
      /*==BEGIN: TECHNICAL==*/
      /*_PROPERTY_HOLDER*/ this,
      /*_IN_TABLE*/ "D1_TOU                        ",
      /*_DB_ID*/ "D1C127P0    ",
      /*_OWNER*/ "D1  ");
    /*==END:FIELD==*/

    public final VersionProperty version = new VersionProperty(
      /*==BEGIN: TECHNICAL==*/
      /*_PROPERTY_HOLDER*/ this,
      /*_IN_TABLE*/ "D1_TOU                        "
    /*==END: TECHNICAL==*/
    );

    /**
     * Must stay declared after every field it lists, because instance fields initialize in textual
     * order and an earlier declaration would capture nulls. Version stays last.
     */
    private final Property[] ALL_PROPERTIES = {
    /*==BEGIN:ALL_FIELDS==*/
    businessObjectDataArea, businessObjectId, languageDescription, id,
    /*==END:ALL_FIELDS==*/
     //include version
    version,};

    /**
     * Reference to a time of use from another entity. It carries the current value and a lazily
     * built old value for change detection.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          // Created once on first request and then cached. It reuses this property's holder, name,
          // table, column, owner and key flags.
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
              getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      public Condition wasChanged() {
        // The condition holds when the current reference differs from the old value.
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This object stands for the new value. The old value is the separate instance returned by
       * getOldValue.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseD1> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
          String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }

      public Condition isEqualTo(TimeOfUseD1_Id id) {
        return privateEqualTo(id);
      }

      /**
       * Returns the unpadded table name, while the metadata above uses the space-padded form.
       */
      public String getReferencedTableName() {
        return "D1_TOU";
      }
    }

  }// end of Properties

  /*==BEGIN:FIELD_GET==*/
  public TimeOfUseD1_Id getId();

  public String getBusinessObjectDataArea();
  /*==END:FIELD_GET==*/

  /*==BEGIN:FK_GET==*/
  public BusinessObject getBusinessObject();
  /*==END:FK_GET==*/

  /*==BEGIN: TECHNICAL==*/
  @Override
  /*==END:IMPORT==*/
  public TimeOfUseD1_DTO getDTO();

  /*==BEGIN:LANG==*/
  public TimeOfUseD1_Language fetchLanguageEntity();

  /**
   * @return The description value for the currently active language context. The value is null if no value is set for
   * the current language context's language.
   */
  public String fetchLanguageDescription();
  /*==END:LANG==*/
}

/*
 * Declares a characteristic row that hangs off a measuring component type and is keyed by that
 * type, a characteristic type and a sequence number. The nested EntityProperties class describes
 * each column of table D1_MEASR_COMP_TYPE_CHAR as a property object, so conditions and queries can
 * refer to columns by field and not by name. The shared static instance is the root for such
 * expressions. Other instances, built from a reference property, let a query step from this row to
 * its parent type or characteristic type. The getters at the end read the key parts and column
 * values of one row.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * This child entity, when associated to a parent MeasuringComponentType, defines a Characteristic.
 */
public interface MeasuringComponentTypeCharacteristic extends CompositeKeyedBusinessEntity<MeasuringComponentTypeCharacteristic>,OwnedChildEntity<MeasuringComponentTypeCharacteristic>,Versioned,Characteristic {
  /**
   * Root property set shared by all callers, built with no referencing property; the change
   * handler passes it to its validation rule.
   */
  public static final EntityProperties properties = new EntityProperties();

  /**
   * All column descriptors below take the same table name, a column name and a flag that is true
   * only for the sequence, which is part of the key. They also take a length: 16 for the value,
   * 254 for the adhoc value and 50 for the foreign key and search values, the same limits the DTO
   * setters pass on.
   */
  public static class EntityProperties extends PropertyHolder<MeasuringComponentTypeCharacteristic> {
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_MEASR_COMP_TYPE_CHAR       ", "CHAR_VAL                      ", false, 16, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_MEASR_COMP_TYPE_CHAR       ", "ADHOC_CHAR_VAL                ", false, 254, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_MEASR_COMP_TYPE_CHAR       ", "CHAR_VAL_FK1                  ", false, 50, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_MEASR_COMP_TYPE_CHAR       ", "CHAR_VAL_FK2                  ", false, 50, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_MEASR_COMP_TYPE_CHAR       ", "CHAR_VAL_FK3                  ", false, 50, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_MEASR_COMP_TYPE_CHAR       ", "CHAR_VAL_FK4                  ", false, 50, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_MEASR_COMP_TYPE_CHAR       ", "CHAR_VAL_FK5                  ", false, 50, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_MEASR_COMP_TYPE_CHAR       ", "SRCH_CHAR_VAL                 ", false, 50, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final IdProperty<MeasuringComponentTypeCharacteristic> id = new IdProperty(this, "D1_MEASR_COMP_TYPE_CHAR       ", "D1C263P0    ", "D1  "); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_MEASR_COMP_TYPE_CHAR       ", "SEQ_NUM                       ", true, 3, 0)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

    public final MeasuringComponentType.EntityProperties.ReferenceProperty measuringComponentTypeId = new MeasuringComponentType.EntityProperties.ReferenceProperty(this, "measuringComponentTypeId", "D1_MEASR_COMP_TYPE_CHAR       ", "D1C263R1    ", "D1  ", true, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_MEASR_COMP_TYPE_CHAR       ", "D1C263R2    ", "D1  ", true, false);//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$

    public final VersionProperty version = new VersionProperty(this, "D1_MEASR_COMP_TYPE_CHAR       ");//$NON-NLS-1$

    /**
     * Used only for the static root; a null referencing property marks these properties as
     * belonging to this entity itself rather than being reached through another entity.
     */
    private EntityProperties() {
      super(null);
    }

    /**
     * Builds a property set reached through another entity's reference, so conditions built from
     * it are resolved along that path.
     */
    public EntityProperties(Property<MeasuringComponentTypeCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Returns the parent's properties rooted at this row's parent key, so a condition on a parent
     * column is written from the child's side.
     */
    public final MeasuringComponentType.EntityProperties lookOnParentMeasuringComponentType() {
      return new MeasuringComponentType.EntityProperties(measuringComponentTypeId);
    }

    /**
     * Same as the parent-type lookup, but through the characteristic type key; the raw Property
     * cast is needed because that reference property is typed for this entity.
     */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
    }

    public String getEntityName() {
      return "measuringComponentTypeCharacteristic"; //$NON-NLS-1$
    }

    public static class ReferenceProperty extends ReferencePropertyValue {
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
      }

      /**
       * True when the current reference differs from the value returned by getOldValue.
       */
      public Condition wasChanged() {
        return this.isEqualTo(this.getOldValue()).not();
      }

      /**
       * Creates the old-value companion on first use with the same column metadata as this
       * property, then returns that same cached object on every later call.
       */
      public ReferencePropertyValue getOldValue() {
        if (this.oldValue == null) {
          this.oldValue = new ReferencePropertyValue(getPropertyHolder(),getPropertyName(),getTableName(),getDbName(),getOwner(),isPKForeignKeyProperty(),isOptionalFKProperty());
        }
        return this.oldValue;
      }

      /**
       * Marks this property as the new side of a change, so the companion from getOldValue serves
       * as the old side.
       */
      public boolean isOldVersion() {
        return false;
      }

      public boolean isNewVersion() {
        return true;
      }
    }

    /**
     * The two isEqualTo overloads allow comparison only with another reference of this type or
     * with this entity's composite id, and both pass the work to the shared privateEqualTo.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasuringComponentTypeCharacteristic> {
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
      }

      public Condition isEqualTo(ReferencePropertyValue referencedObject) {
        return this.privateEqualTo(referencedObject);
      }

      public Condition isEqualTo(MeasuringComponentTypeCharacteristic_Id anId) {
        return this.privateEqualTo(anId);
      }

      /**
       * Returns the bare table name, without the trailing padding used in the column metadata
       * strings.
       */
      public String getReferencedTableName() {
        return "D1_MEASR_COMP_TYPE_CHAR"; //$NON-NLS-1$
      }
    }

    /**
     * Declared after every property field on purpose: instance fields are initialised in source
     * order, so moving this array above them would fill it with nulls.
     */
    private final Property[] ALL_PROPERTIES = {
      characteristicValue, 
      adhocCharacteristicValue, 
      characteristicValueForeignKey1, 
      characteristicValueFK2, 
      characteristicValueFK3, 
      characteristicValueFk4, 
      characteristicValueFK5, 
      searchCharacteristicValue, 
      sequence, 
      measuringComponentTypeId, 
      characteristicTypeId, 
      id, 
      version};

    /**
     * Returns a copy so that callers cannot replace or reorder entries in the array shared by this
     * property set.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
  }

  /**
   * The composite key; the three fetchId methods below return its parts one at a time.
   */
  public MeasuringComponentTypeCharacteristic_Id getId();
  public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType fetchIdMeasuringComponentType();
  public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchIdCharacteristicType();
  public java.math.BigInteger fetchIdSequence();
  /**
   * The remaining getters return the column values of the current row.
   */
  public String getCharacteristicValue();
  public String getAdhocCharacteristicValue();
  public String getCharacteristicValueForeignKey1();
  public String getCharacteristicValueFK2();
  public String getCharacteristicValueFK3();
  public String getCharacteristicValueFk4();
  public String getCharacteristicValueFK5();
  public String getSearchCharacteristicValue();
  public MeasuringComponentTypeCharacteristic_DTO getDTO();
}

package com.norritec.d1.domain.admin.processingMethod.entities;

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
 * A characteristic row of a processing method. It is keyed by processing method, characteristic
 * type and sequence, as the change handler builds the id. It implements Characteristic, so the
 * generic characteristic helpers and rules can act on it.
 */
public interface ProcessingMethodCharacteristic extends CompositeKeyedBusinessEntity<ProcessingMethodCharacteristic>, OwnedChildEntity<ProcessingMethodCharacteristic>, Versioned, Characteristic {

  /**
  * 
  * The static property holder of the processing method characteristic entity.
  * 
  */
  public static final EntityProperties properties =
  new EntityProperties();

  public ProcessingMethodCharacteristic_Id getId();

  /**
   * Key part: the owning processing method.
   */
  public ProcessingMethod fetchIdProcessingMethod();

  /**
   * Key part: the characteristic type.
   */
  @Override
  public CharacteristicType fetchIdCharacteristicType();

  /**
   * Key part: the sequence, which is unique only within one processing method and characteristic
   * type.
   */
  @Override
  public BigInteger fetchIdSequence();

  /**
   * The fields that follow are alternative forms of the value: a predefined value, an adhoc text,
   * up to five foreign key values, and a derived search value.
   */
  @Override
  public String getCharacteristicValue();

  @Override
  public String getAdhocCharacteristicValue();

  @Override
  public String getCharacteristicValueForeignKey1();

  @Override
  public String getCharacteristicValueFK2();

  @Override
  public String getCharacteristicValueFK3();

  @Override
  public String getCharacteristicValueFk4();

  @Override
  public String getCharacteristicValueFK5();

  @Override
  public String getSearchCharacteristicValue();

  public ProcessingMethodCharacteristic_DTO getDTO();

  /**
   * Property metadata for this entity. The lengths declared here match the limits the DTO setters
   * pass to modifyVarCharString: 254 for the adhoc value and 50 for each foreign key and search
   * value.
   */
  public static class EntityProperties extends PropertyHolder<ProcessingMethodCharacteristic> {

    /**
    * 
    * This property gets the processing method characteristic char val property value.
    * 
    */
    public final StringProperty characteristicValue =
    new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_PROC_MTHD_CHAR             ", "CHAR_VAL                      ", false, 16, 0));

    /**
    * 
    * This property gets the processing method characteristic adhoc char val property value.
    * 
    */
    public final StringProperty adhocCharacteristicValue =
    new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_PROC_MTHD_CHAR             ", "ADHOC_CHAR_VAL                ", false, 254, 0));

    /**
    * 
    * This property gets the processing method characteristic char val foreign key fk1 property value.
    * 
    */
    public final StringProperty characteristicValueForeignKey1 =
    new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_PROC_MTHD_CHAR             ", "CHAR_VAL_FK1                  ", false, 50, 0));

    /**
    * 
    * This property gets the processing method characteristic char val foreign key fk2 property value.
    * 
    */
    public final StringProperty characteristicValueFK2 =
    new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_PROC_MTHD_CHAR             ", "CHAR_VAL_FK2                  ", false, 50, 0));

    /**
    * 
    * This property gets the processing method characteristic char val foreign key fk3 property value.
    * 
    */
    public final StringProperty characteristicValueFK3 =
    new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_PROC_MTHD_CHAR             ", "CHAR_VAL_FK3                  ", false, 50, 0));

    /**
    * 
    * This property gets the processing method characteristic char val foreign key fk4 property value.
    * 
    */
    public final StringProperty characteristicValueFk4 =
    new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_PROC_MTHD_CHAR             ", "CHAR_VAL_FK4                  ", false, 50, 0));

    /**
    * 
    * This property gets the processing method characteristic char val foreign key fk5 property value.
    * 
    */
    public final StringProperty characteristicValueFK5 =
    new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_PROC_MTHD_CHAR             ", "CHAR_VAL_FK5                  ", false, 50, 0));

    /**
    * 
    * This property gets the processing method characteristic search char val property value.
    * 
    */
    public final StringProperty searchCharacteristicValue =
    new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_PROC_MTHD_CHAR             ", "SRCH_CHAR_VAL                 ", false, 50, 0));

    /**
    * 
    * This property gets the processing method characteristic id value.
    * 
    */
    public final IdProperty<ProcessingMethodCharacteristic> id =
    new IdProperty<ProcessingMethodCharacteristic>(this, "D1_PROC_MTHD_CHAR             ", "D1C280P0    ", "D1  ");

    /**
    * 
    * This property gets the processing method characteristic sequence property value.
    * 
    */
    public final IntegerProperty sequence =
    new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_PROC_MTHD_CHAR             ", "SEQ_NUM                       ", true, 3, 0));

    /**
    * 
    * This property gets the processing method characteristic processing method id foreign key property value.
    * 
    */
    public final ProcessingMethod.EntityProperties.ReferenceProperty processingMethodId =
    new ProcessingMethod.EntityProperties.ReferenceProperty(this, "processingMethodId", "D1_PROC_MTHD_CHAR             ", "D1C280R1    ", "D1  ", true, false);

    /**
    * 
    * This property gets the processing method characteristic characteristic type id foreign key property value.
    * 
    */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
    new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_PROC_MTHD_CHAR             ", "D1C280R2    ", "D1  ", true, false);

    /**
    * 
    * This property gets the processing method characteristic version property value.
    * 
    */
    public final VersionProperty version =
    new VersionProperty(this, "D1_PROC_MTHD_CHAR             ");

    /**
    * @return ProcessingMethod.EntityProperties
    */
    public final ProcessingMethod.EntityProperties lookOnParentProcessingMethod() {
      // Processing method properties reached through the owning reference, for conditions on the
      // parent.
      return new ProcessingMethod.EntityProperties(processingMethodId);
    }

    /**
    * @return CharacteristicType.EntityProperties
    */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      // The raw cast mirrors lookOnBusinessObject in ProcessingMethod.
      return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
    }

    /**
    * 
    * get entity name of the entity
    * 
    */
    public String getEntityName() {
      // Must equal the DTO's entityName so both name the same entity.
      return "processingMethodCharacteristic";
    }

    /**
    * @return com.norritec.base.api.Property[]
    */
    public final Property[] getAllProperties() {
      // Returns a copy, so callers cannot alter the shared array.
      return ALL_PROPERTIES.clone();
    }

    /**
     * Must stay below every property field, because instance initializers run in textual order.
     * Any new property must be listed here.
     */
    private final Property ALL_PROPERTIES[] =
    { characteristicValue, adhocCharacteristicValue, characteristicValueForeignKey1, characteristicValueFK2, characteristicValueFK3, characteristicValueFk4,characteristicValueFK5, searchCharacteristicValue, sequence, processingMethodId, characteristicTypeId, id, version};

    @SuppressWarnings("unchecked")
    private EntityProperties() {
      super(null);
    }
    @SuppressWarnings("unchecked")
    public EntityProperties(Property<ProcessingMethodCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Property holder for a many-to-one relationship to the processing method characteristic table.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ProcessingMethodCharacteristic> {
      public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPK, isOptional);
      }

      public String getReferencedTableName() {
        return "D1_PROC_MTHD_CHAR";
      }

      /**
       * Matches when both references point to the same characteristic row.
       */
      public Condition isEqualTo(ProcessingMethodCharacteristic.EntityProperties.ReferencePropertyValue value) {
        return privateEqualTo(value);
      }

      public Condition isEqualTo(ProcessingMethodCharacteristic_Id value) {
        return privateEqualTo(value);
      }

    }

    /**
     * Reference property to the processing method characteristic that also exposes its old value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      /**
       * Built on first use and then reused.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPK, boolean isOptional) {
        super(propertyHolder, propertyName, tableName, dbName, owner, isPK, isOptional);
      }

      /**
       * Returns the old value of this reference, created lazily on first use.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          // Uses the same metadata as this reference, so it addresses the same column.
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }

      /**
       * Condition that is true when the reference differs from its old value.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }

      /**
       * Always the new value. The old value comes only from getOldValue.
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

/*
 * Declares a characteristic row of a usage group, whose id methods fetch its usage group,
 * characteristic type and sequence, and which carries a code value, an ad hoc value, five
 * foreign-key value columns and a search value. The nested EntityProperties describes each column
 * of D1_USG_GRP_CHAR. Its static instance is the holder that
 * UsageGroup.EntityProperties.Characteristics.childProperties returns, which ties this entity to
 * the parent's characteristics collection. lookOn methods build holders bound to the parent
 * references, and the ReferenceProperty pair repeats the usage group pattern for rows that point
 * at a characteristic.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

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
 * Business entity interface. 
 *
 */
public interface UsageGroupCharacteristic extends CompositeKeyedBusinessEntity<UsageGroupCharacteristic>, OwnedChildEntity<UsageGroupCharacteristic>, Versioned, Characteristic {

  /**
   * Shared root holder built through the private constructor. UsageGroup's Characteristics child
   * collection returns this same object, so both sides see one set of property instances.
   */
  public static final UsageGroupCharacteristic.EntityProperties properties = new UsageGroupCharacteristic.EntityProperties();
  
  /**
   * Gets the value of the id property.
   */
  public UsageGroupCharacteristic_Id getId();
  
  /**
   * Fetches the value of the usageGroupId manyToOne.
   */
  public UsageGroup fetchIdUsageGroup();
  
  /**
   * Fetches the value of the characteristicTypeId manyToOne.
   */
  public CharacteristicType fetchIdCharacteristicType();
  
  /**
   * Gets the value of the sequence property.
   * @FW4010.PropertyColumnName SEQ_NUM
   */
  public BigInteger fetchIdSequence();
  
  /**
   * Gets the value of the characteristicValue property.
   * @FW4010.PropertyLength 16
   * @FW4010.PropertyColumnName CHAR_VAL
   */
  public String getCharacteristicValue();
  
  /**
   * Gets the value of the adhocCharacteristicValue property.
   * @FW4010.PropertyLength 254
   * @FW4010.PropertyColumnName ADHOC_CHAR_VAL
   */
  public String getAdhocCharacteristicValue();
  
  /**
   * Gets the value of the characteristicValueForeignKey1 property.
   * @FW4010.PropertyLength 50
   * @FW4010.PropertyColumnName CHAR_VAL_FK1
   */
  public String getCharacteristicValueForeignKey1();
  
  /**
   * Gets the value of the characteristicValueFK2 property.
   * @FW4010.PropertyLength 50
   * @FW4010.PropertyColumnName CHAR_VAL_FK2
   */
  public String getCharacteristicValueFK2();
  
  /**
   * Gets the value of the characteristicValueFK3 property.
   * @FW4010.PropertyLength 50
   * @FW4010.PropertyColumnName CHAR_VAL_FK3
   */
  public String getCharacteristicValueFK3();
  
  /**
   * Gets the value of the characteristicValueFk4 property.
   * @FW4010.PropertyLength 50
   * @FW4010.PropertyColumnName CHAR_VAL_FK4
   */
  public String getCharacteristicValueFk4();
  
  /**
   * Gets the value of the characteristicValueFK5 property.
   * @FW4010.PropertyLength 50
   * @FW4010.PropertyColumnName CHAR_VAL_FK5
   */
  public String getCharacteristicValueFK5();
  
  /**
   * Gets the value of the searchCharacteristicValue property.
   * @FW4010.PropertyLength 50
   * @FW4010.PropertyColumnName SRCH_CHAR_VAL
   */
  public String getSearchCharacteristicValue();
  
  /**
   * Constructs a new dto for the object.
   */
  public UsageGroupCharacteristic_DTO getDTO();
   

  /**
   * 
   * Property holder static nested class.
   *
   */
  public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<UsageGroupCharacteristic>  {

    /**
     * Used when another holder views this entity through a reference property. The root form stays
     * private for the static field.
     */
    public EntityProperties(Property<UsageGroupCharacteristic> referencingProperty) {
      super(referencingProperty);
    }
    
    private EntityProperties() {
      super(null);
    }
    
    public String getEntityName() {
      return "usageGroupCharacteristic";
    }
    
    /**
     * Returns a copy of the array, so callers cannot alter ALL_PROPERTIES itself, though the
     * Property elements are shared.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    /**
     * The lengths passed here match the Javadoc tags: 16 for characteristicValue, 254 for the ad
     * hoc value, and 50 for the foreign-key and search columns.
     */
    public final StringProperty characteristicValue = new StringProperty(
      new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_USG_GRP_CHAR               ", "CHAR_VAL                      ", false, 16, 0)
    );
    
    public final StringProperty adhocCharacteristicValue = new StringProperty(
      new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_USG_GRP_CHAR               ", "ADHOC_CHAR_VAL                ", false, 254, 0)
    );
    
    /**
     * The five foreign-key properties keep mixed spellings (ForeignKey1, FK2, FK3, Fk4, FK5). Each
     * quoted property name matches its field name and getter spelling exactly.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(
      new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_USG_GRP_CHAR               ", "CHAR_VAL_FK1                  ", false, 50, 0)
    );
    
    public final StringProperty characteristicValueFK2 = new StringProperty(
      new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_USG_GRP_CHAR               ", "CHAR_VAL_FK2                  ", false, 50, 0)
    );
    
    public final StringProperty characteristicValueFK3 = new StringProperty(
      new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_USG_GRP_CHAR               ", "CHAR_VAL_FK3                  ", false, 50, 0)
    );
    
    public final StringProperty characteristicValueFk4 = new StringProperty(
      new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_USG_GRP_CHAR               ", "CHAR_VAL_FK4                  ", false, 50, 0)
    );
    
    public final StringProperty characteristicValueFK5 = new StringProperty(
      new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_USG_GRP_CHAR               ", "CHAR_VAL_FK5                  ", false, 50, 0)
    );
    
    public final StringProperty searchCharacteristicValue = new StringProperty(
      new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_USG_GRP_CHAR               ", "SRCH_CHAR_VAL                 ", false, 50, 0)
    );
    
    public final IdProperty<UsageGroupCharacteristic> id = new IdProperty<UsageGroupCharacteristic>(
      this, "D1_USG_GRP_CHAR               ", "D1C197P0    ", "D1  "
    );
    
    /**
     * Sequence is the only column property here whose fifth metadata argument is true, and
     * fetchIdSequence exposes its value as a BigInteger.
     */
    public final IntegerProperty sequence = new IntegerProperty(
      new SinglePropertyStaticMetadata(this, "sequence", "D1_USG_GRP_CHAR               ", "SEQ_NUM                       ", true, 3, 0)
    );
    
    /**
     * Points at the owning usage group through UsageGroup's ReferenceProperty, passing true for
     * isInPK and false for optionalFK, per that class's constructor parameters.
     */
    public final UsageGroup.EntityProperties.ReferenceProperty usageGroupId = new UsageGroup.EntityProperties.ReferenceProperty(this, "usageGroupId", "D1_USG_GRP_CHAR               ", "D1C197R1    ", "D1  ", true, false);
    
    /**
     * Builds the characteristic type reference the same way, through CharacteristicType's own
     * ReferenceProperty class.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_USG_GRP_CHAR               ", "D1C197R2    ", "D1  ", true, false);
    
    public final VersionProperty version = new VersionProperty(this, "D1_USG_GRP_CHAR               ");
    
    /**
     * Each call wraps usageGroupId in a new UsageGroup holder via its public constructor, so
     * parent properties are reached through this row's reference. The static UsageGroup.properties
     * is not reused.
     */
    public final UsageGroup.EntityProperties lookOnParentUsageGroup() {
      return new UsageGroup.EntityProperties(this.usageGroupId);
    }
    
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties(this.characteristicTypeId);
    }
    
    /**
     * Declared after every field it lists because instance initializers run top to bottom; placed
     * earlier, its entries would be null. It holds thirteen properties, including both parent
     * references, id and version.
     */
    private final Property[] ALL_PROPERTIES = new Property[] {
      characteristicValue,
      adhocCharacteristicValue,
      characteristicValueForeignKey1,
      characteristicValueFK2,
      characteristicValueFK3,
      characteristicValueFk4,
      characteristicValueFK5,
      searchCharacteristicValue,
      sequence,
      usageGroupId,
      characteristicTypeId,
      id,
      version
    };

    /**
     * Follows the same change-tracking pattern as UsageGroup's ReferenceProperty, but typed to
     * this entity. It reports itself as the new version and compares against a cached old value.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      
      private ReferencePropertyValue oldValue;
      
      public ReferenceProperty(PropertyHolder entity, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean optionalFK) {
        super(entity, propertyName, tableName, dbName, owner, isInPK, optionalFK);
      }
      
      /**
       * Built once on first use from this property's own metadata and key flags, then returned on
       * every later call.
       */
      public ReferencePropertyValue getOldValue() {
        if (oldValue == null) {
          oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
        }
        return oldValue;
      }
      
      /**
       * Holds when the current reference is not equal to the cached old value.
       */
      public Condition wasChanged() {
        return isEqualTo(getOldValue()).not();
      }
      
      /**
       * Returns constant results that mark this object as the current value's side of the
       * comparison.
       */
      public boolean isOldVersion() {
        return false;
      }
      
      public boolean isNewVersion() {
        return true;
      }
    }
    
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageGroupCharacteristic> {
      public ReferencePropertyValue(PropertyHolder entity, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean optionalFK) {
        super(entity, propertyName, tableName, dbName, owner, isInPK, optionalFK);
      }
      
      /**
       * The overloads restrict comparison to another characteristic reference or a
       * UsageGroupCharacteristic_Id, and both go through privateEqualTo.
       */
      public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue otherRef) {
        return privateEqualTo(otherRef);
      }
      
      public com.norritec.base.api.changehandling.Condition isEqualTo(UsageGroupCharacteristic_Id id) {
        return privateEqualTo(id);
      }
      
      /**
       * Returns the unpadded name of the table a referring row points at, unlike the space-padded
       * names in the metadata above.
       */
      public String getReferencedTableName() {
        return "D1_USG_GRP_CHAR";
      }
    }
  }
}

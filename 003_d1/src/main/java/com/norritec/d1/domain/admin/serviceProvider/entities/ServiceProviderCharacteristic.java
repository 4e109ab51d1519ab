/*
 * Defines the entity for one characteristic row of a service provider, keyed by provider,
 * characteristic type and sequence number, together with the metadata used to build conditions and
 * validation on its columns. The interface exposes the stored values and a DTO view. The nested
 * EntityProperties holds one property object per column, two parent references, the id and the
 * version. The static singleton `properties` is the holder that the change handler passes to its
 * characteristic value rule. Reference properties let conditions compare a reference's current
 * value with its old one.
 */
package com.norritec.d1.domain.admin.serviceProvider.entities;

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
 * A characteristic of a service provider, stored in the D1_SPR_CHAR table.
 */
public interface ServiceProviderCharacteristic extends CompositeKeyedBusinessEntity<ServiceProviderCharacteristic>, 
OwnedChildEntity<ServiceProviderCharacteristic>, 
Versioned, Characteristic {
  /**
   * The id combines the service provider, the characteristic type and the sequence; the change
   * handler assigns the sequence on add when it is null or zero.
   */
  public ServiceProviderCharacteristic_Id getId();

  
    /**
   * The user entered value for adhoc characteristics.
   */
  public String getAdhocCharacteristicValue();
  
    /**
   * The sequence number of the characteristic.
   */
  public BigInteger fetchIdSequence();
  
    /**
   * The characteristic type.
   */
  public CharacteristicType fetchIdCharacteristicType();
  
    /**
   * The service provider the characteristic belongs to.
   */
  public ServiceProviderD1 fetchIdServiceProvider();
  
  /**
   * The column metadata below gives CHAR_VAL a length of 16, against 50 for the foreign key and
   * search columns.
   */
  public String getCharacteristicValue();

  public String getCharacteristicValueFK2();

  public String getCharacteristicValueFK3();

  public String getCharacteristicValueFK5();

  /**
   * The lower-case k in Fk4 is the spelling used by the property, the DTO and the POJO alike, so
   * any reference by name must match it exactly.
   */
  public String getCharacteristicValueFk4();

  /**
   * foreign key for a characteristic attribute
   */
  public String getCharacteristicValueForeignKey1();

  /**
   * The change handler recomputes this value through CharacteristicHelper on every add or change.
   */
  public String getSearchCharacteristicValue();

  @Override
  public ServiceProviderCharacteristic_DTO getDTO();


  /**
   * Holder for all property meta data.
   */
  public static class EntityProperties extends PropertyHolder<ServiceProviderCharacteristic> {

    /**
     * Used when this holder is reached from another entity's property, so paths built here are
     * rooted at that referencing property.
     */
    public EntityProperties(Property<ServiceProviderCharacteristic> referencingProperty) {
      super(referencingProperty);
    }

    /**
     * Passes null as the referencing property, making this the root holder; only the static
     * `properties` singleton is built this way.
     */
    private EntityProperties() {
      super(null);
    }

    @Override
    public String getEntityName() {
      // The same name is returned by the DTO's entityName and the id's getEntityName.
      return "serviceProviderCharacteristic";
    }

    /**
     * Each call builds a new holder for the parent provider, rooted at this entity's
     * serviceProviderId reference, so conditions on provider fields go through that join.
     */
    public final ServiceProviderD1.EntityProperties lookOnParentServiceProvider() {
      return new ServiceProviderD1.EntityProperties(this.serviceProviderId);
    }
    
    /**
     * Works like lookOnParentServiceProvider, but rooted at the characteristicTypeId reference.
     */
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
      return new CharacteristicType.EntityProperties(this.characteristicTypeId);
    }
    
    
    @Override
    public final Property[] getAllProperties() {
      // Hands out a copy so callers cannot replace or reorder entries of the shared array; the
      // property objects themselves are the same instances.
      return ALL_PROPERTIES.clone();
    }
    
    
    /**
     * A reference to this entity that can also describe its previous value, so a change condition
     * can compare the two.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {

      /**
       * Built lazily on the first getOldValue call, then reused.
       */
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder propertyHolder,
           String name, String tableSYSID, String fkRefSYSID, String ownerSYSID,
           boolean pkFK, boolean optionalFK) {
        super(propertyHolder, name, tableSYSID, fkRefSYSID, ownerSYSID,
            pkFK, optionalFK);
      }

      public ReferencePropertyValue getOldValue() {
        // The old value takes the same holder, name, table, column, owner and key flags, so both
        // sides describe the same column.
        if (oldValue == null) oldValue = new ReferencePropertyValue(getPropertyHolder(),
            getPropertyName(), getTableName(), getDbName(), getOwner(),
            isPKForeignKeyProperty(), isOptionalFKProperty());
        return oldValue;
      }

      public Condition wasChanged() {
        // The condition holds when the current reference differs from the one built by
        // getOldValue.
        return isEqualTo(getOldValue()).not();
      }

      /**
       * This object is the new-version side; its companion from getOldValue is a plain
       * ReferencePropertyValue.
       */
      public boolean isNewVersion() {
        return true;
      }

      public boolean isOldVersion() {
        return false;
      }
    }




    /**
     * Many-to-one value that points at this entity's table, and can be compared either with
     * another reference value or with a concrete composite id.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServiceProviderCharacteristic> {

      public ReferencePropertyValue(PropertyHolder propertyHolder,
          String name, String tableSYSID, String fkRefSYSID, String ownerSYSID,
          boolean pkFK, boolean optionalFK) {
        super(propertyHolder, name, tableSYSID, fkRefSYSID, ownerSYSID,
            pkFK, optionalFK);
      }

      public Condition isEqualTo(ReferencePropertyValue value) {
        return super.privateEqualTo(value);
      }

      public Condition isEqualTo(ServiceProviderCharacteristic_Id id) {
        return super.privateEqualTo(id);
      }
      
      @Override
      public String getReferencedTableName() {
        return "D1_SPR_CHAR";
      }
    }
    
    
    /**
     * Arguments are holder, property name, table, column, a flag that is false for every value
     * column here and true only for sequence, the length, and zero.
     */
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValue", "D1_SPR_CHAR                   ", "CHAR_VAL                      ", false, 16, 0));

    /**
     * Length 254 matches the limit the DTO applies in setAdhocCharacteristicValue.
     */
    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
        this, "adhocCharacteristicValue", "D1_SPR_CHAR                   ", "ADHOC_CHAR_VAL                ", false, 254, 0));

    /**
     * Length 50 matches the limit that the DTO setters apply to each foreign key column and to the
     * search value.
     */
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueForeignKey1", "D1_SPR_CHAR                   ", "CHAR_VAL_FK1                  ", false, 50, 0));

    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueFK2", "D1_SPR_CHAR                   ", "CHAR_VAL_FK2                  ", false, 50, 0));

    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueFK3", "D1_SPR_CHAR                   ", "CHAR_VAL_FK3                  ", false, 50, 0));

    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueFk4", "D1_SPR_CHAR                   ", "CHAR_VAL_FK4                  ", false, 50, 0));

    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(
        this, "characteristicValueFK5", "D1_SPR_CHAR                   ", "CHAR_VAL_FK5                  ", false, 50, 0));

    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(
        this, "searchCharacteristicValue", "D1_SPR_CHAR                   ", "SRCH_CHAR_VAL                 ", false, 50, 0));

    public final IdProperty<ServiceProviderCharacteristic> id = new IdProperty<ServiceProviderCharacteristic>(
        this, "D1_SPR_CHAR                   ", "D1C277P0    ", "D1  ");

    /**
     * The sequence is the third key part; with the two references below it forms the composite id.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(
        this, "sequence", "D1_SPR_CHAR                   ", "SEQ_NUM                       ", true, 3, 0));

    /**
     * The trailing true and false fill the pkFK and optionalFK slots, as in this file's
     * ReferenceProperty constructor: the provider reference is part of the key and is not
     * optional.
     */
    public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(this, 
        "serviceProviderId", "D1_SPR_CHAR                   ", "D1C277R1    ", "D1  ", true, false);

    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, 
        "characteristicTypeId", "D1_SPR_CHAR                   ", "D1C277R2    ", "D1  ", true, false);

    public final VersionProperty version = new VersionProperty(this, "D1_SPR_CHAR                   ");

    /**
     * Thirteen entries, one per property. Java runs instance initializers in textual order, so
     * this array must stay below the fields it lists, or its slots would be null.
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
        serviceProviderId,
        characteristicTypeId,
        id,
        version
    };


  }

  /**
   * Standard singleton to hold property meta-data
   */
  static final EntityProperties properties = new EntityProperties();
}

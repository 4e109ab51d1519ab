/*
 * Declares a characteristic row attached to a dynamic option type: an interface of getters plus a
 * nested holder of property metadata for the characteristic table. Its key is composite, made of
 * the parent dynamic option type reference, the characteristic type reference and a sequence,
 * which the fetchId methods expose one part at a time. The parent link uses the reference class
 * declared by DynamicOptionType, and that entity's Characteristics collection returns this file's
 * shared properties instance as its child holder. Its own reference classes let other tables point
 * at a characteristic row.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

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

public interface DynamicOptionTypeCharacteristic extends CompositeKeyedBusinessEntity<DynamicOptionTypeCharacteristic>, OwnedChildEntity<DynamicOptionTypeCharacteristic>, Versioned, Characteristic {

  /**
   * Shared root holder; DynamicOptionType's Characteristics.childProperties returns this same
   * instance.
   */
  public final static EntityProperties properties = new EntityProperties();

  public static class EntityProperties extends PropertyHolder<DynamicOptionTypeCharacteristic> {
    public EntityProperties(Property<DynamicOptionTypeCharacteristic> referencingProperty) {
      super(referencingProperty);
    }
    
    private EntityProperties() {
      super(null);
    }
    
    public String getEntityName() {
      return "dynamicOptionTypeCharacteristic";
    }
    
    /**
     * Returns a copy of ALL_PROPERTIES; writing into the returned array leaves the shared one
     * intact.
     */
    public final Property[] getAllProperties() {
      return ALL_PROPERTIES.clone();
    }
    
    
    /**
     * Several alternative value columns follow as plain strings of varied widths; this holder only
     * describes them and sets no rule on which ones are filled.
     */
    public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL                      ", false, 16, 0));
    
    public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_DYN_OPT_TYPE_CHAR          ", "ADHOC_CHAR_VAL                ", false, 254, 0));
    
    public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK1                  ", false, 50, 0));
    
    public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK2                  ", false, 50, 0));
    
    public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK3                  ", false, 50, 0));
    
    public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK4                  ", false, 50, 0));
    
    public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_DYN_OPT_TYPE_CHAR          ", "CHAR_VAL_FK5                  ", false, 50, 0));
    
    public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_DYN_OPT_TYPE_CHAR          ", "SRCH_CHAR_VAL                 ", false, 50, 0));
    
    public final IdProperty<DynamicOptionTypeCharacteristic> id = new IdProperty(this, "D1_DYN_OPT_TYPE_CHAR          ", "D1C232P0    ", "D1  ");
    
    /**
     * The only plain column here whose metadata passes true as its fifth argument; together with
     * the two references below it forms the key, and fetchIdSequence returns it as a BigInteger.
     */
    public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence", "D1_DYN_OPT_TYPE_CHAR          ", "SEQ_NUM                       ", true, 3, 0));
    
    /**
     * Links the row to its parent with the reference class from DynamicOptionType, so getOldValue
     * and wasChanged there apply to this link; isInPK true and isOptional false make it a required
     * key part.
     */
    public final DynamicOptionType.EntityProperties.ReferenceProperty dynamicOptionTypeId = new DynamicOptionType.EntityProperties.ReferenceProperty(this, "dynamicOptionTypeId", "D1_DYN_OPT_TYPE_CHAR          ", "D1C232R1    ", "D1  ", true, false);
    
    /**
     * Second key part, pointing at the characteristic type with the same two flags.
     */
    public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_DYN_OPT_TYPE_CHAR          ", "D1C232R2    ", "D1  ", true, false);
    
    public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_TYPE_CHAR          ");
    
    /**
     * Each call makes a DynamicOptionType holder rooted at the parent reference, giving access to
     * the parent's properties from a characteristic; unlike the next method it passes the
     * reference without a raw cast.
     */
    public final DynamicOptionType.EntityProperties lookOnParentDynamicOptionType() { 
      return new DynamicOptionType.EntityProperties(dynamicOptionTypeId);
    }
    
    public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() { 
      return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
    }
    
    /**
     * Mirrors DynamicOptionType's reference class but points at a characteristic row: the current
     * value plus a lazily made, cached old value, with wasChanged negating their equality.
     */
    public static class ReferenceProperty extends ReferencePropertyValue {
      
      private ReferencePropertyValue oldValue;

      public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public ReferencePropertyValue getOldValue() {
        if(oldValue == null) {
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

    /**
     * Its equality overloads accept only another such reference or a
     * DynamicOptionTypeCharacteristic_Id, and getReferencedTableName gives the unpadded
     * characteristic table name.
     */
    public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionTypeCharacteristic> {
      
      public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
        super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
      }
      
      public Condition isEqualTo(ReferencePropertyValue other) {
        return privateEqualTo(other);
      }
      
      public Condition isEqualTo(DynamicOptionTypeCharacteristic_Id id) {
        return privateEqualTo(id);
      }

      
      public String getReferencedTableName() {
        return "D1_DYN_OPT_TYPE_CHAR";
      }
    }
    
    
    /**
     * Placed after all the fields it lists, since instance initializers run in order and an
     * earlier spot would store nulls; new properties must be added here as well.
     */
    private final Property[] ALL_PROPERTIES = new Property[] { 
        this.characteristicValue, 
        this.adhocCharacteristicValue, 
        this.characteristicValueForeignKey1, 
        this.characteristicValueFK2, 
        this.characteristicValueFK3, 
        this.characteristicValueFk4, 
        this.characteristicValueFK5, 
        this.searchCharacteristicValue, 
        this.sequence, 
        this.dynamicOptionTypeId, 
        this.characteristicTypeId, 
        this.id, 
        this.version
    };
  }

  /**
   * The whole composite id; the three fetchId methods below return its parts, the sequence as a
   * BigInteger.
   */
  public DynamicOptionTypeCharacteristic_Id getId();
  
  public DynamicOptionType fetchIdDynamicOptionType();
  
  public CharacteristicType fetchIdCharacteristicType();
  
  public BigInteger fetchIdSequence();
  
  public String getCharacteristicValue();
  
  public String getAdhocCharacteristicValue();
  
  public String getCharacteristicValueForeignKey1();
  
  public String getCharacteristicValueFK2();
  
  public String getCharacteristicValueFK3();
  
  public String getCharacteristicValueFk4();
  
  public String getCharacteristicValueFK5();
  
  public String getSearchCharacteristicValue();
  
  /**
   * Narrows the inherited getDTO return type to this characteristic's DTO.
   */
  @Override
  public DynamicOptionTypeCharacteristic_DTO getDTO();
  
}

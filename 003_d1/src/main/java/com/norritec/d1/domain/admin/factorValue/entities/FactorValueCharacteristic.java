/*
 * Describes the factor value characteristic entity. It gives read access to the entity's composite
 * id, its two parent records and eight string columns. A static EntityProperties catalogue maps
 * each property to its column in D1_FACTOR_VALUE_CHAR. Callers build change-handling conditions
 * from the shared properties instance, and can step from a characteristic's properties onto those
 * of its parent factor value or characteristic type. The nested ReferenceProperty and
 * ReferencePropertyValue classes let another entity hold a many-to-one link to this one and test
 * whether that link changed.
 */
package com.norritec.d1.domain.admin.factorValue.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
*
* BusinessComponent Interface for Entity Name: factorValueCharacteristic
*
*/
public interface FactorValueCharacteristic extends CompositeKeyedBusinessEntity<FactorValueCharacteristic>,
    OwnedChildEntity<FactorValueCharacteristic>,
    Versioned,
    Characteristic {
    /**
     * Single shared catalogue for rules and conditions written against this entity; it is built
     * through the private constructor, so its referencing property is null.
     */
    public static final EntityProperties properties = new EntityProperties();
    /**
     * The composite id joins the parent factor value id and the characteristic type id.
     */
    public FactorValueCharacteristic_Id getId();
    /**
    * Retrieves the {@link FactorValue} referenced by the id.
    */
    public FactorValue fetchIdFactorValue();

    /**
    * Retrieves the {@link CharacteristicType} referenced by the id.
    */
    public CharacteristicType fetchIdCharacteristicType();

    public String getAdhocCharacteristicValue();
    public String getCharacteristicValueForeignKey1();
    public String getCharacteristicValueFK2();
    public String getCharacteristicValueFK3();
    public String getCharacteristicValueFk4();
    public String getCharacteristicValueFK5();
    public String getSearchCharacteristicValue();
    public String getCharacteristicValue();
    public FactorValueCharacteristic_DTO getDTO();
    /**
     * Holds one property object per column or key part. The public constructor takes the reference
     * through which these columns are reached, the same pattern lookOnParentFactorValue uses for
     * the parent's catalogue.
     */
    class EntityProperties extends PropertyHolder<FactorValueCharacteristic> {
          public EntityProperties(Property<FactorValueCharacteristic> referencingProperty) {
              super(referencingProperty);
          } // constructor
          private EntityProperties() {
              super(null);
          } // constructor
          public String getEntityName() { return "factorValueCharacteristic"; }
          /**
           * Returns a copy of the array, so callers can reorder or overwrite entries without
           * changing the catalogue; the Property objects inside are shared, not copied.
           */
          public final Property[] getAllProperties() {
           return this.ALL_PROPERTIES.clone();
           }

          /**
           * Each string property records its name, table, column and length. The 254 here is the
           * same limit the DTO setter passes to modifyVarCharString, so the two must change
           * together.
           */
          public final StringProperty adhocCharacteristicValue = new StringProperty(
          new SinglePropertyStaticMetadata(
           this
           ,"adhocCharacteristicValue"
           ,"D1_FACTOR_VALUE_CHAR          "
           ,"ADHOC_CHAR_VAL                "
           ,false
           ,254
           ,0
           ));
          /**
           * The five foreign key value columns and the search value all use length 50, matching
           * the limits their DTO setters pass.
           */
          public final StringProperty characteristicValueForeignKey1 = new StringProperty(
          new SinglePropertyStaticMetadata(
           this
           ,"characteristicValueForeignKey1"
           ,"D1_FACTOR_VALUE_CHAR          "
           ,"CHAR_VAL_FK1                  "
           ,false
           ,50
           ,0
           ));
          public final StringProperty characteristicValueFK2 = new StringProperty(
          new SinglePropertyStaticMetadata(
           this
           ,"characteristicValueFK2"
           ,"D1_FACTOR_VALUE_CHAR          "
           ,"CHAR_VAL_FK2                  "
           ,false
           ,50
           ,0
           ));
          public final StringProperty characteristicValueFK3 = new StringProperty(
          new SinglePropertyStaticMetadata(
           this
           ,"characteristicValueFK3"
           ,"D1_FACTOR_VALUE_CHAR          "
           ,"CHAR_VAL_FK3                  "
           ,false
           ,50
           ,0
           ));
          public final StringProperty characteristicValueFk4 = new StringProperty(
          new SinglePropertyStaticMetadata(
           this
           ,"characteristicValueFk4"
           ,"D1_FACTOR_VALUE_CHAR          "
           ,"CHAR_VAL_FK4                  "
           ,false
           ,50
           ,0
           ));
          public final StringProperty characteristicValueFK5 = new StringProperty(
          new SinglePropertyStaticMetadata(
           this
           ,"characteristicValueFK5"
           ,"D1_FACTOR_VALUE_CHAR          "
           ,"CHAR_VAL_FK5                  "
           ,false
           ,50
           ,0
           ));
          public final StringProperty searchCharacteristicValue = new StringProperty(
          new SinglePropertyStaticMetadata(
           this
           ,"searchCharacteristicValue"
           ,"D1_FACTOR_VALUE_CHAR          "
           ,"SRCH_CHAR_VAL                 "
           ,false
           ,50
           ,0
           ));
          public final StringProperty characteristicValue = new StringProperty(
          new SinglePropertyStaticMetadata(
           this
           ,"characteristicValue"
           ,"D1_FACTOR_VALUE_CHAR          "
           ,"CHAR_VAL                      "
           ,false
           ,16
           ,0
           ));
          public final IdProperty<FactorValueCharacteristic> id = new IdProperty<FactorValueCharacteristic>(this, "D1_FACTOR_VALUE_CHAR          ","D1C228P0    ","D1  ");
          /**
           * Links to the parent factor value and characteristic type, which are the two parts of
           * FactorValueCharacteristic_Id; both are built with the same trailing flags, true then
           * false.
           */
          public final FactorValue.EntityProperties.ReferenceProperty factorValueId = new FactorValue.EntityProperties.ReferenceProperty(
                this,
                "factorValueId",
                "D1_FACTOR_VALUE_CHAR          ",
                "D1C228R1    ",
                "D1  ",
                true,false);
          public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(
                this,
                "characteristicTypeId",
                "D1_FACTOR_VALUE_CHAR          ",
                "D1C228R2    ",
                "D1  ",
                true,false);
            /**
             * Version column of the same table, paired with the long version that the DTO and POJO
             * carry.
             */
            public final VersionProperty version = new VersionProperty(this, "D1_FACTOR_VALUE_CHAR          ");

            /**
             * Each call returns a new FactorValue catalogue rooted at factorValueId, so conditions
             * built from it refer to the parent reached through this entity's reference.
             */
            public final FactorValue.EntityProperties lookOnParentFactorValue (){
                return new FactorValue.EntityProperties(factorValueId);
            }
            public final CharacteristicType.EntityProperties lookOnParentCharacteristicType (){
                return new CharacteristicType.EntityProperties(characteristicTypeId);
            }
            /**
             * Instance fields initialize in source order, so this array must stay after every
             * property it lists, or it would capture nulls. It holds all twelve properties: the
             * eight strings first, then the two references, the id and the version.
             */
            private final Property[] ALL_PROPERTIES = new Property[] {this.adhocCharacteristicValue,this.characteristicValueForeignKey1,this.characteristicValueFK2,this.characteristicValueFK3,this.characteristicValueFk4,this.characteristicValueFK5,this.searchCharacteristicValue,this.characteristicValue,this.factorValueId,this.characteristicTypeId,this.id,this.version};
          /**
           * A reference held by another entity that points at a factor value characteristic. It
           * stands for the current value and supplies a paired old value for change checks.
           */
          public static class ReferenceProperty extends ReferencePropertyValue {
              private ReferencePropertyValue oldValue;
              public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPk, boolean isOptional) {
                  super(propertyHolder, propertyName, tableName, dbName, owner, isInPk, isOptional);
              }

              /**
               * Creates the old-value twin on first use with the same holder, name, table, column,
               * owner and flags. Later calls return that same object, so every condition built
               * from it refers to one old value.
               */
              public ReferencePropertyValue getOldValue() {
                  if (this.oldValue == null) {
                      this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
                  }
                  return this.oldValue;
              }
              /**
               * Condition that holds when the current reference differs from its old value, built
               * as the negation of isEqualTo.
               */
              public Condition wasChanged() {
                  return this.isEqualTo(this.getOldValue()).not();
              }
              /**
               * Fixed flags: this object always represents the new value. Its old-value twin is a
               * plain ReferencePropertyValue, which does not override these.
               */
              public boolean isOldVersion() {
                  return false;
              }
              public boolean isNewVersion() {
                  return true;
              }
          }
          public static class ReferencePropertyValue extends ManyToOnePropertyValue<FactorValueCharacteristic> {
              public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPk, boolean isOptional) {
                  super(propertyHolder, propertyName, tableName, dbName, owner, isInPk, isOptional);
              }
              /**
               * Both overloads forward to privateEqualTo; the parameter types limit comparisons to
               * another reference of this entity or to a FactorValueCharacteristic_Id.
               */
              public Condition isEqualTo(ReferencePropertyValue property) {
                  return this.privateEqualTo(property);
              }
              public Condition isEqualTo(FactorValueCharacteristic_Id id) {
                  return this.privateEqualTo(id);
              }
              /**
               * Bare table name, without the trailing spaces that the metadata strings above
               * carry.
               */
              public String getReferencedTableName() {
                  return "D1_FACTOR_VALUE_CHAR";
              }
          } // end of ReferencePropertyValue
        } //EntityProperties
} // Interface ends

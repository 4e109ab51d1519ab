package com.norritec.d1.domain.admin.division.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
* A characteristic of a division, keyed by the division, the characteristic
* type and the effective date.
*/
public interface DivisionCharacteristic
    extends
    	CompositeKeyedBusinessEntity<DivisionCharacteristic>,
	OwnedChildEntity<DivisionCharacteristic>,
	Versioned,
	Characteristic{

    /**
     * Composite key made of division, characteristic type and effective date. Each part is read
     * back through a fetchId method.
     */
    public DivisionCharacteristic_Id getId();
    
    public Division fetchIdDivision();
    public CharacteristicType fetchIdCharacteristicType();


    /**
     * The effective date is part of the key, so one division can hold several values of one
     * characteristic type, one per date.
     */
    public Date fetchIdEffectiveDate();

    /**
     * Accessor names are spelled differently (ForeignKey1, FK2, Fk4) and must be used exactly as
     * written.
     */
    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK5();

    public String getCharacteristicValue();

    /**
     * The change handler reformats this value on every add or change.
     */
    public String getAdhocCharacteristicValue();

    /**
     * The change handler updates this value on every add or change.
     */
    public String getSearchCharacteristicValue();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();
    
    /**
	 * Entity attribute definitions not meant for direct reference in code. 
	 * Use the accessors in {@link DivisionCharacteristic} instead. 
	 * 
	 */
    static final public EntityProperties properties = new EntityProperties();

    /**
	 * This static property class contains attribute properties 
	 * not meant for direct usage in code. Use the accessors in
	 * {@link DivisionCharacteristic} instead. 
     */
    public static class EntityProperties 
        extends PropertyHolder<DivisionCharacteristic> {

        // constructors
        public EntityProperties(Property<DivisionCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            // Used only for the static properties instance, which has no referencing property.
            super((Property<DivisionCharacteristic>)null);
        }

        // methods
        public String getEntityName() {
            return "divisionCharacteristic";
        }

        /**Returns all attribute properties for this entity */
        public final Property[] getAllProperties() {
            // ALL_PROPERTIES comes after every property it lists, so each entry is already set
            // when the array is built. The clone keeps callers from altering the shared array.
            return ALL_PROPERTIES.clone();
        }

        /**
         * All value columns sit in D1_DIVISION_CHAR alongside the key columns.
         */
        public final StringProperty characteristicValueForeignKey1 =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this,
                                "characteristicValueForeignKey1",
                                "D1_DIVISION_CHAR              ", "CHAR_VAL_FK1                  ",
                                false, 50, 0));
        public final StringProperty characteristicValueFK2 =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this, "characteristicValueFK2",
                                "D1_DIVISION_CHAR              ", "CHAR_VAL_FK2                  ",
                                false, 50, 0));
        public final StringProperty characteristicValueFK5 =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this, "characteristicValueFK5",
                                "D1_DIVISION_CHAR              ", "CHAR_VAL_FK5                  ",
                                false, 50, 0));
        public final StringProperty characteristicValue =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this, "characteristicValue",
                                "D1_DIVISION_CHAR              ", "CHAR_VAL                      ",
                                false, 16, 0));
        public final StringProperty adhocCharacteristicValue =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this,
                                "adhocCharacteristicValue", "D1_DIVISION_CHAR              ",
                                "ADHOC_CHAR_VAL                ", false, 254, 0));
        public final StringProperty searchCharacteristicValue =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this,
                                "searchCharacteristicValue", "D1_DIVISION_CHAR              ",
                                "SRCH_CHAR_VAL                 ", false, 50, 0));
        public final StringProperty characteristicValueFK3 =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this, "characteristicValueFK3",
                                "D1_DIVISION_CHAR              ", "CHAR_VAL_FK3                  ",
                                false, 50, 0));
        public final StringProperty characteristicValueFk4 =
                new StringProperty(
                        new SinglePropertyStaticMetadata<String>(this, "characteristicValueFk4",
                                "D1_DIVISION_CHAR              ", "CHAR_VAL_FK4                  ",
                                false, 50, 0));
        /**
         * By the Division reference constructor, isInPK is true and isOptional is false: the
         * division id is part of this entity's key and is required.
         */
        public final Division.EntityProperties.ReferenceProperty divisionId =
                        new Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_DIVISION_CHAR              ",
                                        "D1C586R1    ", "D1  ", true, false);
        /**
         * Second part of the key, referring to the characteristic type.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
                        new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId",
                                        "D1_DIVISION_CHAR              ", "D1C586R2    ", "D1  ",
                                        true, false);
        public final IdProperty<DivisionCharacteristic> id =
                new IdProperty<DivisionCharacteristic>(this, "D1_DIVISION_CHAR              ",
                        "D1C586P0    ", "D1  ");
        public final DateProperty effectiveDate =
                new DateProperty(
                        new SinglePropertyStaticMetadata<Date>(this, "effectiveDate",
                                "D1_DIVISION_CHAR              ", "EFFDT                         ",
                                true, 10, 0));
        public final VersionProperty version =
                new VersionProperty(this, "D1_DIVISION_CHAR              ");

        /**
         * The holder of all properties
         */
        private final Property[] ALL_PROPERTIES = {
            (Property) characteristicValueForeignKey1,
            (Property) characteristicValueFK2,
            (Property) characteristicValueFK5,
            (Property) characteristicValue,
            (Property) adhocCharacteristicValue,
            (Property) searchCharacteristicValue,
            (Property) characteristicValueFK3,
            (Property) characteristicValueFk4,
            (Property) effectiveDate,
            divisionId,
            (Property) characteristicTypeId,
            id,
            (Property) version,
        };

        /**
         * Creates entity properties for the parent <code>Division</code>
         */
        public final Division.EntityProperties lookOnParentDivision() {
            // Navigates to the parent division through divisionId, creating a new holder on each
            // call.
            return new Division.EntityProperties(this.divisionId);
        }

        /**
         * Creates entity properties for the parent <code>CharacteristicType</code>
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            // Navigates to the characteristic type through characteristicTypeId, creating a new
            // holder on each call.
            return new CharacteristicType.EntityProperties((Property) this.characteristicTypeId);
        }

        /**
         * Reference property class for DivisionCharacteristic.
         */
        public static class ReferenceProperty
        extends ReferencePropertyValue {

            /**
             * The value of the foreign key attribute is captured by the underlying inherited value
             * property.
             */
            public ReferenceProperty(PropertyHolder holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            /**
             * Used by other entities that reference a DivisionCharacteristic. The old-value view
             * is created on the first getOldValue call and then reused.
             */
            private ReferencePropertyValue oldValue;

            /**
             * <p>
             * This method can be called within on change command to get old property value.
             * </p>
             *
             * @return The old value of this property
             * */
            public ReferencePropertyValue getOldValue() {
               if ( oldValue == null ) {
                 // Built from this property's own metadata, so it describes the same column.
                 oldValue = new ReferencePropertyValue(this.getPropertyHolder(),
                                                       this.getPropertyName(),
                                                       this.getTableName(),
                                                       this.getDbName(),
                                                       this.getOwner(),
                                                       this.isPKForeignKeyProperty(),
                                                       this.isOptionalFKProperty());
                 
               }
               return oldValue;
            }
            /**
             * Returns the condition of this property's value which was changed.
             */
            public Condition wasChanged() {
               // True when the current value differs from the old one.
               return this.isEqualTo(this.getOldValue()).not();
            }
            /**
             * @return Returns true if this property is for old entity.
             *         <p>
             *         Note:just for ChangeHandler.
             *         </p>
             */
            public boolean isOldVersion(){
                // Always false, and isNewVersion is always true: this property stands for the new
                // entity.
                return false;
            }
            /**
             * @return Returns true if this property is for new entity.
             *         <p>
             *         Note:just for ChangeHandler.
             *         </p>
             */
            public boolean isNewVersion() {
                return true;
            }
            
        }
        
        /**
         * This static class holds the reference properties.
         */
        public static class ReferencePropertyValue
        extends ManyToOnePropertyValue<DivisionCharacteristic> {

            /**
             * The value of the foreign key attribute is captured by the underlying inherited value
             * property.
             */
            public ReferencePropertyValue(PropertyHolder holder, String propertyName,
                    String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }
            
            
            /**
             * Returns a condition ensuring that the referencing entity's foreign key value is equal
             * to the referenced entity's id value.
             * 
             * @param other - the other property to compare.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }       
            
            /**
             * Returns a condition ensuring that the referencing entity's foreign key value is equal
             * to the referenced entity's id value.
             * 
             * @param id - the id to compare.
             */
            public Condition isEqualTo(DivisionCharacteristic_Id id) {
                // The argument type picks the overload, so a bare null needs a cast to choose one.
                return this.privateEqualTo(id); 
            }
            
            /**
             * Returns the table name of the DivisionCharacteristic this property references
             */
            public String getReferencedTableName() {
                // Plain table name, without the space padding used in the metadata strings above.
                return "D1_DIVISION_CHAR";
            }

        }
    }
    
     /**
     * Returns a Data Transfer Object representing the current state of this 
     * business entity.  
     */
    public DivisionCharacteristic_DTO getDTO();
}

/*
 * Declares the time of use map characteristic entity and its static property metadata. The nested
 * EntityProperties holder describes each stored value as a typed Property, giving its name, table
 * and column strings, flags and sizes. The shared static instance `properties` is the root from
 * which conditions and validation rules are built. The two reference properties, to the parent map
 * and to the characteristic type, can open a holder for that parent through the lookOnParent
 * methods, so conditions can reach the parent's own properties. The getters at the end expose the
 * stored values and the three parts of the composite id.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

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
 * The characteristic(s) defined for a time of use map. The characteristics
 * of an time of use map reflect the time of use map's additional demographic
 * details.
 * To view Java code, see: 
 *   TimeOfUseMapCharacteristic_Gen
 *   TimeOfUseMapCharacteristic_Impl
 * The generated classes above may not be edited.
 */
public interface TimeOfUseMapCharacteristic extends CompositeKeyedBusinessEntity<TimeOfUseMapCharacteristic>, OwnedChildEntity<TimeOfUseMapCharacteristic>,
        Versioned, Characteristic {


    // BEGIN PROPERTIES
    public static class EntityProperties extends PropertyHolder<TimeOfUseMapCharacteristic> {

        /**
         * Roots the holder at a reference property of another entity, so the properties reached
         * through it describe the characteristic as seen from that entity; the lookOnParent
         * methods below build their parent holders the same way, passing the reference property.
         */
        public EntityProperties(com.norritec.base.api.Property<TimeOfUseMapCharacteristic> referencingProperty) {
            super(referencingProperty);
        }

        /**
         * Within the code shown, only the static properties instance below calls this; passing
         * null gives it no referencing property, so it stands at the root.
         */
        private EntityProperties() {
            super(null);
        }

        /**
         * The same entity name is returned by the DTO and by the id class.
         */
        public String getEntityName() {
            return "timeOfUseMapCharacteristic";
        }

        /**
         * Returns a copy of the array, so callers cannot reorder or replace entries of the
         * holder's list; the Property objects in it are shared, not copied.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Each value property binds its name to table and column strings that are right-padded
         * with spaces to a fixed width, and every property in this holder passes the padded form.
         * This one passes size 16, while the other string values pass 50 or 254.
         */
        public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValue",
                "D1_TOU_MAP_CHAR               ",
                "CHAR_VAL                      ",
                false,
                16, 0));
        /**
         * The 254 here matches the limit that the DTO setter passes to modifyVarCharString for
         * this value.
         */
        public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "adhocCharacteristicValue",
                "D1_TOU_MAP_CHAR               ",
                "ADHOC_CHAR_VAL                ",
                false,
                254, 0));
        /**
         * This property, the four FK properties below and the search value all pass 50, the same
         * limit their DTO setters use.
         */
        public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueForeignKey1",
                "D1_TOU_MAP_CHAR               ",
                "CHAR_VAL_FK1                  ",
                false,
                50, 0));
        public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK2",
                "D1_TOU_MAP_CHAR               ",
                "CHAR_VAL_FK2                  ",
                false,
                50, 0));
        public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK3",
                "D1_TOU_MAP_CHAR               ",
                "CHAR_VAL_FK3                  ",
                false,
                50, 0));
        public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFk4",
                "D1_TOU_MAP_CHAR               ",
                "CHAR_VAL_FK4                  ",
                false,
                50, 0));
        public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
                "characteristicValueFK5",
                "D1_TOU_MAP_CHAR               ",
                "CHAR_VAL_FK5                  ",
                false,
                50, 0));
        /**
         * On every add or change, the change handler calls
         * CharacteristicHelper.updateSearchCharacteristicValue for this entity.
         */
        public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
                "searchCharacteristicValue",
                "D1_TOU_MAP_CHAR               ",
                "SRCH_CHAR_VAL                 ",
                false,
                50, 0));
        /**
         * Unlike the value properties, the id property is built directly from the holder and the
         * table string rather than through SinglePropertyStaticMetadata.
         */
        public final IdProperty<TimeOfUseMapCharacteristic> id
                = new IdProperty(this,"D1_TOU_MAP_CHAR               ",
                "D1M164P0    ",
                "D1  ");
        /**
         * The effective date is the only simple property in the composite id (see
         * getSimpleProperties in the id class). It is also the only property here whose metadata
         * flag is passed as true.
         */
        public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this,
                "effectiveDate",
                "D1_TOU_MAP_CHAR               ",
                "EFFDT                         ",
                true,
                10, 0));
        /**
         * Passes true for the primary-key flag and false for the optional flag; the map is one of
         * the three key parts of TimeOfUseMapCharacteristic_Id.
         */
        public final TimeOfUseMapD1.EntityProperties.ReferenceProperty timeOfUseMapId
                = new TimeOfUseMapD1.EntityProperties.ReferenceProperty(this, "timeOfUseMapId",
                "D1_TOU_MAP_CHAR               ", "D1M164R1    ", "D1  ", true, false);
        /**
         * Uses the same flags as the map reference; the characteristic type is the second key
         * part.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId
                = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId",
                "D1_TOU_MAP_CHAR               ", "D1M164R2    ", "D1  ", true, false);
        /**
         * Matches the version number that the DTO and the POJO each store as a long.
         */
        public final VersionProperty version = new VersionProperty(this,"D1_TOU_MAP_CHAR               ");

        /**
         * A reference to a characteristic as seen from another entity's holder. Conditions compare
         * it either with a whole composite id or with another reference value, and both overloads
         * delegate to the inherited privateEqualTo.
         */
        public static class ReferencePropertyValue
                extends ManyToOnePropertyValue<TimeOfUseMapCharacteristic> {

            public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String whichTableName, String dbName, String databaseUser, boolean isPrimaryKeyForeignKeyProperty, boolean isOptionalForeignKeyProperty) {
                super(propertyHolder, propertyName, whichTableName, dbName, databaseUser, isPrimaryKeyForeignKeyProperty, isOptionalForeignKeyProperty);
            }

            /**
             * Returns the table name without the trailing padding used in the metadata strings
             * above.
             */
            public String getReferencedTableName() {
                return "D1_TOU_MAP_CHAR";
            }

            public Condition isEqualTo(TimeOfUseMapCharacteristic_Id _id) {
                return privateEqualTo(_id);
            }

            public Condition isEqualTo(final ReferencePropertyValue propertyValue) {
                return privateEqualTo(propertyValue);
            }
        }

        /**
         * The current-value form of a reference, which can also produce the matching old value so
         * that change conditions can be built.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {

            /**
             * Created on the first call to getOldValue and reused after that.
             */
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String whichTableName, String dbName, String databaseUser, boolean isPrimaryKeyForeignKeyProperty, boolean isOptionalForeignKeyProperty) {
                super(propertyHolder, propertyName, whichTableName, dbName, databaseUser, isPrimaryKeyForeignKeyProperty, isOptionalForeignKeyProperty);
            }

            /**
             * Marks this object as the new (current) value; the object from getOldValue is a plain
             * ReferencePropertyValue and does not carry these overrides.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }

            /**
             * Builds the old value from this property's own holder, name, table, column, owner and
             * flags, so both objects describe the same reference and differ only in class.
             */
            public ReferencePropertyValue getOldValue() {
                if(oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * The condition holds when the current reference differs from the old one. For
             * example, if the reference now points to a different characteristic than before,
             * isEqualTo is false and not() makes the condition true.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }
        }

        /**
         * Returns a new holder on each call, rooted at characteristicTypeId, so conditions can be
         * written on the referenced characteristic type's own properties.
         */
        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties(characteristicTypeId);
        }

        /**
         * Same pattern as above, rooted at timeOfUseMapId, to reach the parent map's properties.
         */
        public final TimeOfUseMapD1.EntityProperties lookOnParentTimeOfUseMap() {
            return new TimeOfUseMapD1.EntityProperties(timeOfUseMapId);
        }


        /**
         * Declared after all the fields it lists, because instance fields are initialized in
         * textual order; if this line were moved above them, every entry would be null. The id and
         * the version come last.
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
                effectiveDate,
                timeOfUseMapId,
                characteristicTypeId,
                id,
                version,
        };

    }


    // END PROPERTIES


    // BEGIN GETTERS AND SETTERS
    public TimeOfUseMapCharacteristic_Id getId();

    /**
     * The three fetchId methods return the parts of the composite id: the parent map, the
     * characteristic type and the effective date.
     */
    public TimeOfUseMapD1 fetchIdTimeOfUseMap();

    public CharacteristicType fetchIdCharacteristicType();

    public Date fetchIdEffectiveDate();

    public String getCharacteristicValue();

    public String getAdhocCharacteristicValue();

    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public String getCharacteristicValueFK5();

    public String getSearchCharacteristicValue();

    /**
     * The generated base class throws UnsupportedOperationException for this method unless it is
     * overridden.
     */
    public TimeOfUseMapCharacteristic_DTO getDTO();

// END GETTERS AND SETTERS


    public static final EntityProperties properties = new EntityProperties();



}

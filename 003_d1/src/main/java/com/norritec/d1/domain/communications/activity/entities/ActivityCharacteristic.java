/*
 * Describes one characteristic row of an activity, stored in D1_ACTIVITY_CHAR under a composite
 * key, together with its metadata holder. The key includes the references activityId and
 * characteristicTypeId, both passed with isInPK true. The static properties holder lists the value
 * columns, key parts and version in ALL_PROPERTIES. Its lookOn methods reach the parent activity
 * or characteristic type. Its reference classes follow the same old-value and change-condition
 * pattern as those of Activity.
 */
package com.norritec.d1.domain.communications.activity.entities;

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
 * An owned child of an activity that also implements the shared Characteristic type, so code
 * written for characteristics in general can read it.
 */
public interface ActivityCharacteristic extends CompositeKeyedBusinessEntity<ActivityCharacteristic>, OwnedChildEntity<ActivityCharacteristic>, Versioned, Characteristic {

    public final static EntityProperties properties = new EntityProperties();

    public ActivityCharacteristic_Id getId();

    /**
     * fetchIdSequence, fetchIdCharacteristicType and fetchIdActivity each return one part of this
     * row's key.
     */
    public BigInteger fetchIdSequence();

    public CharacteristicType fetchIdCharacteristicType();

    public Activity fetchIdActivity();

    /**
     * These getters match the value columns below; their names mix spellings (ForeignKey1, FK2,
     * Fk4), and any code calling them has to match each spelling exactly.
     */
    public String getCharacteristicValue();

    public String getAdhocCharacteristicValue();

    public String getCharacteristicValueForeignKey1();

    public String getCharacteristicValueFK2();

    public String getCharacteristicValueFK3();

    public String getCharacteristicValueFk4();

    public String getCharacteristicValueFK5();

    public String getSearchCharacteristicValue();

    public ActivityCharacteristic_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<ActivityCharacteristic> {

        /**
         * Lets another holder open this one through a reference property, so conditions can reach
         * characteristic rows.
         */
        public EntityProperties(Property<ActivityCharacteristic> EntityProperty) {
            super(EntityProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "activityCharacteristic";
        }

        /**
         * Returns a clone, so the shared array cannot be changed through the result.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public final StringProperty characteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValue", "D1_ACTIVITY_CHAR              ", "CHAR_VAL                      ", false, 16, 0));

        public final StringProperty adhocCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "adhocCharacteristicValue", "D1_ACTIVITY_CHAR              ", "ADHOC_CHAR_VAL                ", false, 254, 0));

        public final StringProperty characteristicValueForeignKey1 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueForeignKey1", "D1_ACTIVITY_CHAR              ", "CHAR_VAL_FK1                  ", false, 50, 0));

        public final StringProperty characteristicValueFK2 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK2", "D1_ACTIVITY_CHAR              ", "CHAR_VAL_FK2                  ", false, 50, 0));

        public final StringProperty characteristicValueFK3 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK3", "D1_ACTIVITY_CHAR              ", "CHAR_VAL_FK3                  ", false, 50, 0));

        public final StringProperty characteristicValueFk4 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFk4", "D1_ACTIVITY_CHAR              ", "CHAR_VAL_FK4                  ", false, 50, 0));

        public final StringProperty characteristicValueFK5 = new StringProperty(
                new SinglePropertyStaticMetadata(this, "characteristicValueFK5", "D1_ACTIVITY_CHAR              ", "CHAR_VAL_FK5                  ", false, 50, 0));

        public final StringProperty searchCharacteristicValue = new StringProperty(
                new SinglePropertyStaticMetadata(this, "searchCharacteristicValue", "D1_ACTIVITY_CHAR              ", "SRCH_CHAR_VAL                 ", false, 50, 0));

        public final IdProperty<ActivityCharacteristic> id = new IdProperty(this, "D1_ACTIVITY_CHAR              ", "D1T320P0    ", "D1  ");

        /**
         * The only plain column here whose metadata flag is true; the two references below pass
         * isInPK true as well.
         */
        public final IntegerProperty sequence = new IntegerProperty(
                new SinglePropertyStaticMetadata(this, "sequence", "D1_ACTIVITY_CHAR              ", "SEQ_NUM                       ", true, 3, 0));

        /**
         * Points at the owning activity with isInPK true and isOptional false, so each row has to
         * name an activity.
         */
        public final Activity.EntityProperties.ReferenceProperty activityId = new Activity.EntityProperties.ReferenceProperty(this, "activityId", "D1_ACTIVITY_CHAR              ", "D1T320R1    ", "D1  ", true, false);

        /**
         * Holder reached through activityId, for conditions on the parent activity's columns.
         */
        public final Activity.EntityProperties lookOnParentActivity() {
            return new Activity.EntityProperties(activityId);
        }

        /**
         * Same flags as activityId; lookOnParentCharacteristicType casts it to Property before
         * building the holder.
         */
        public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this, "characteristicTypeId", "D1_ACTIVITY_CHAR              ", "D1T320R2    ", "D1  ", true, false);

        public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
            return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
        }

        public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_CHAR              ");

        /**
         * Built after every field it names, because initializers run in textual order; a property
         * missing from this list is not reported by getAllProperties.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { (Property) characteristicValue, (Property) adhocCharacteristicValue, (Property) characteristicValueForeignKey1, (Property) characteristicValueFK2, (Property) characteristicValueFK3, (Property) characteristicValueFk4, (Property) characteristicValueFK5, (Property) searchCharacteristicValue, (Property) sequence, activityId, (Property) characteristicTypeId, id, (Property) version, };

        /**
         * Reference type for other entities pointing at a characteristic row; equality can be
         * tested against a reference or against an ActivityCharacteristic_Id.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityCharacteristic> {

            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(ActivityCharacteristic_Id other) {
                return privateEqualTo(other);
            }

            /**
             * Plain table name, without the padding used in the metadata strings.
             */
            public String getReferencedTableName() {
                return "D1_ACTIVITY_CHAR";
            }
        }

        public static class ReferenceProperty extends ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            private ReferencePropertyValue oldValue;

            /**
             * Creates the old value once, copying this property's holder, names and flags, and
             * returns that same object on each later call.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Negates equality with the old value, so the condition holds only when the reference
             * has changed.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * As in Activity, this property is the new version, and its old value is the separate
             * object from getOldValue.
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

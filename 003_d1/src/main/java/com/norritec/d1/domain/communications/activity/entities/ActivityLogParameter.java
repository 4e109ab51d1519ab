/*
 * Describes a parameter row owned by an activity log entry. The interface exposes its composite ID
 * (parent log plus parameter sequence), its value and its type, and a static property holder with
 * one property object per column for change handling. The holder's fields are built in declaration
 * order, and ALL_PROPERTIES is declared after all of them, so every entry it reads is already set;
 * getAllProperties hands out a copy of that array. The nested reference classes describe a link to
 * this table: the old value is created lazily and compared with the current one to detect changes.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Both ID parts can be read separately through fetchIdActivityLog and
 * fetchIdMessageParameterSequence.
 */
public interface ActivityLogParameter extends CompositeKeyedBusinessEntity<ActivityLogParameter>,
        OwnedChildEntity<ActivityLogParameter>, Versioned {

    /**
     * Shared root holder, built through the private constructor, so it has no referencing
     * property; ActivityLog's parameter collection returns this same instance as its child
     * properties.
     */
    public static final EntityProperties properties = new EntityProperties();

    /**
     * The public constructor takes the property through which another holder reached this entity,
     * so paths across entities can be built.
     */
    public static class EntityProperties extends PropertyHolder<ActivityLogParameter> {
        /**
         * Constructor
         * 
         * @param referencingProperty
         */
        public EntityProperties(Property<ActivityLogParameter> referencingProperty) {
            // The referencing property is handed to PropertyHolder; the root holder passes null
            // here instead.
            super(referencingProperty);
        }

        /**
         * Constructor.
         */
        private EntityProperties() {
            // Private, so only code inside this interface can make a root holder, such as the
            // static properties field.
            super(null);
        }

        /**
         * Returns the name of the entity.
         */
        public String getEntityName() {
            // Unqualified entity name, in the same lower-camel form that ActivityLog uses for
            // activityLog.
            return "activityLogParameter";
        }

        /**
         * Returns all properties of the entity.
         */
        @Override
        public final Property[] getAllProperties() {
            // A shallow clone: callers cannot reorder or replace entries in the shared array, but
            // the property objects in it are the same ones.
            return ALL_PROPERTIES.clone();
        }

        /**
         * The property for the <code>messageParameterValue</code> attribute.
         */
        public final StringProperty messageParameterValue = new StringProperty(
                new SinglePropertyStaticMetadata<ActivityLogParameter>(this, "messageParameterValue",
                        "D1_ACTIVITY_LOG_PARM          ", "MSG_PARM_VAL                  ", false, 2000, 0));

        /**
         * The property for the <code>messageParameterType</code> attribute.
         */
        public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(
                new SinglePropertyStaticMetadata<ActivityLogParameter>(this, "messageParameterType",
                        "D1_ACTIVITY_LOG_PARM          ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
        /**
         * The property for the <code>id</code> attribute.
         */
        public final IdProperty<ActivityLogParameter> id = new IdProperty<ActivityLogParameter>(this,
                "D1_ACTIVITY_LOG_PARM          ", "D1T322P0    ", "D1  ");

        /**
         * The property for the <code>messageParameterSequence</code> attribute.
         */
        public final IntegerProperty messageParameterSequence = new IntegerProperty(
                new SinglePropertyStaticMetadata<ActivityLogParameter>(this, "messageParameterSequence",
                        "D1_ACTIVITY_LOG_PARM          ", "PARM_SEQ                      ", true, 3, 0));

        /**
         * The property for the <code>activityLogId</code> attribute.
         */
        public final ActivityLog.EntityProperties.ReferenceProperty activityLogId = new ActivityLog.EntityProperties.ReferenceProperty(this, "activityLogId",
                "D1_ACTIVITY_LOG_PARM          ", "D1T322R1    ", "D1  ", true, false);

        /**
         * The property for the
         * <code>version</code> attribute.
         */
        public final VersionProperty version = new VersionProperty(this, "D1_ACTIVITY_LOG_PARM          ");

        /**
         * The property for the <code>ActivityLog</code> parent entity.
         */
        public final ActivityLog.EntityProperties lookOnParentActivityLog() {
            // Wraps the parent's holder around activityLogId, so properties reached through it are
            // tied to this parameter's link to its log entry; each call makes a new holder.
            return new ActivityLog.EntityProperties(activityLogId);
        }

        /**
         * All properties of the entity.
         */
        private final Property[] ALL_PROPERTIES = { (Property) messageParameterValue, messageParameterType,
                (Property) messageParameterSequence, activityLogId, id, (Property) version, };

        /**
         * A reference to this entity's table, as used from another holder, that pairs its current
         * value with an old value for change tests.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            /**
             * Null until getOldValue is first called, then kept for the life of this property.
             */
            private ReferencePropertyValue oldValue;

            /**
             * isInPK and isOptional are passed on unchanged; getOldValue reads them back through
             * isPKForeignKeyProperty and isOptionalFKProperty.
             */
            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public ReferencePropertyValue getOldValue() {
                // The copy takes every constructor argument from this property, so both describe
                // the same column; it is a plain ReferencePropertyValue, so it has no old value of
                // its own.
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            public Condition wasChanged() {
                // True when the current reference differs from the old one: isEqualTo builds the
                // equality condition and not() negates it; the first call also creates the old
                // value.
                return (isEqualTo(getOldValue())).not();
            }

            /**
             * This object always stands for the new value; its old counterpart is the one returned
             * by getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        /**
         * Many-to-one value whose target is D1_ACTIVITY_LOG_PARM; the typed isEqualTo overloads
         * accept only another such value or an ActivityLogParameter_Id, and both go through
         * privateEqualTo.
         */
        public static class ReferencePropertyValue extends ManyToOnePropertyValue<ActivityLogParameter> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            public Condition isEqualTo(ReferencePropertyValue other) {
                return this.privateEqualTo(other);
            }

            public Condition isEqualTo(ActivityLogParameter_Id id) {
                return this.privateEqualTo(id);
            }

            @Override
            public String getReferencedTableName() {
                // Table name without the trailing spaces that the metadata strings above carry.
                return "D1_ACTIVITY_LOG_PARM";
            }
        }
    }

    /**
     * Retrieve the ID of this instance.
     */
    public ActivityLogParameter_Id getId();

    /**
     * Retrieve the <code>activity log</code> of the ID Attribute for this instance.
     */
    public ActivityLog fetchIdActivityLog();

    /**
     * Retrieve the <code>message parameter sequence</code> of the ID Attribute for this instance.
     */
    public BigInteger fetchIdMessageParameterSequence();

    /**
     * Returns the value of the &lt;code&gt;Message Parameter Value&lt;/code&gt; attribute.
     * 
     * @return Message Parameter Value
     */

    public String getMessageParameterValue();

    /**
     * Returns the value of the &lt;code&gt;Message Parameter Type&lt;/code&gt; attribute.
     * 
     * @return Message Parameter Type
     */

    public MessageParameterTypeLookup getMessageParameterType();

    /**
     * Retrieve this instance's data in a {@link DataTransferObject}.
     */
    public ActivityLogParameter_DTO getDTO();

}

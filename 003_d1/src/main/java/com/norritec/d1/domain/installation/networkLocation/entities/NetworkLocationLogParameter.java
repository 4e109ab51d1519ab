/*
 * Declares a parameter row of a network location log entry, keyed by the owning log entry and a
 * parameter sequence, with a parameter type lookup and a text value. EntityProperties maps these
 * onto table D1_NW_LOC_LOG_PARM. Its networkLocationLogId reference reuses
 * NetworkLocationLog.EntityProperties.ReferenceProperty, and lookOnParentNetworkLocationLog turns
 * that reference into a NetworkLocationLog holder rooted on it. The same holder is what
 * NetworkLocationLog's Parameters collection returns as its child metadata, so the two classes
 * refer to each other's static properties.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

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

public interface NetworkLocationLogParameter extends CompositeKeyedBusinessEntity<NetworkLocationLogParameter>, OwnedChildEntity<NetworkLocationLogParameter>, Versioned {
    /**
     * Shared root holder, also returned by
     * NetworkLocationLog.EntityProperties.Parameters.childProperties.
     */
    public final static NetworkLocationLogParameter.EntityProperties properties = new NetworkLocationLogParameter.EntityProperties();

    /**
     * Composite key; the two fetchId methods below return its parts, the owning log entry and the
     * parameter sequence.
     */
    public NetworkLocationLogParameter_Id getId();

    public NetworkLocationLog fetchIdNetworkLocationLog();

    public java.math.BigInteger fetchIdMessageParameterSequence();

    public MessageParameterTypeLookup getMessageParameterType();

    public String getMessageParameterValue();

    public NetworkLocationLogParameter_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<NetworkLocationLogParameter>
    {
        /**
         * Used when another holder reaches this entity through a reference property, so the
         * properties below describe the referenced parameter row.
         */
        public EntityProperties(
            Property<NetworkLocationLogParameter> referencingProperty)
        {
            super(referencingProperty);
        }

        /**
         * Root holder with no referencing property, used only for the static properties field.
         */
        private EntityProperties() {
            super(null);
        }

        public String getEntityName()
        {
            return "networkLocationLogParameter";
        }

        /**
         * Returns a shallow copy, so callers can reorder their array without affecting the shared
         * one while still sharing the Property objects.
         */
        public final Property[] getAllProperties()
        {
            return ALL_PROPERTIES.clone();
        }

        /**
         * Lookup column of four characters; like every property here, the name string must equal
         * the field name.
         */
        public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(
            new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_NW_LOC_LOG_PARM            ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
        /**
         * Allows 2000 characters, the same limit the DTO passes when it sets this value.
         */
        public final StringProperty messageParameterValue = new StringProperty(
            new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_NW_LOC_LOG_PARM            ", "MSG_PARM_VAL                  ", false, 2000, 0));
        public final IdProperty<NetworkLocationLogParameter> id = new IdProperty(this,
            "D1_NW_LOC_LOG_PARM            ", "D1T426P0    ", "D1  ");
        /**
         * Three-digit sequence with its key flag set; together with networkLocationLogId it makes
         * up the composite key.
         */
        public final IntegerProperty messageParameterSequence = new IntegerProperty(
            new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_NW_LOC_LOG_PARM            ", "PARM_SEQ                      ", true, 3, 0));
        /**
         * Uses the log entry's own ReferenceProperty type, flagged as part of the key and
         * required, so each parameter row belongs to exactly one log entry.
         */
        public final NetworkLocationLog.EntityProperties.ReferenceProperty networkLocationLogId = new NetworkLocationLog.EntityProperties.ReferenceProperty(
            this, "networkLocationLogId", "D1_NW_LOC_LOG_PARM            ", "D1T426R1    ", "D1  ", true, false);
        public final VersionProperty version = new VersionProperty(this,
            "D1_NW_LOC_LOG_PARM            ");

        /**
         * Builds a new NetworkLocationLog holder rooted at networkLocationLogId on each call; the
         * change handler keeps the one it gets when it is created.
         */
        public final NetworkLocationLog.EntityProperties lookOnParentNetworkLocationLog(){
            return new NetworkLocationLog.EntityProperties(networkLocationLogId);
        }

        /**
         * Typed reference that other entities would use to point at a parameter row; built on
         * first use, its old-value companion carries the same settings and is reused afterwards.
         */
        public static class ReferenceProperty extends
                ReferencePropertyValue {

            public ReferenceProperty(PropertyHolder propertyHolderValue,
                String parentPropertyNameValue,
                String tablenameValue,
                String dbNameValue,
                String ownerNameValue,
                boolean isPkFkValue,
                boolean isOptionalValue)
            {
                super(propertyHolderValue,
                    parentPropertyNameValue,
                    tablenameValue,
                    dbNameValue,
                    ownerNameValue,
                    isPkFkValue,
                    isOptionalValue);
            }

            private ReferencePropertyValue oldValue;

            public ReferencePropertyValue getOldValue()
            {
                if (oldValue==null)
                {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(),
                        getPropertyName(),
                        getTableName(),
                        getDbName(),
                        getOwner(),
                        isPKForeignKeyProperty(),
                        isOptionalFKProperty());
                }

                return oldValue;
            }

            /**
             * Holds when the current reference differs from its old-value counterpart.
             */
            public Condition wasChanged()
            {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * Always the new side; the plain companion value does not override these flags here.
             */
            public boolean isOldVersion()
            {
                return false;
            }

            public boolean isNewVersion()
            {
                return true;
            }
        }

        public static class ReferencePropertyValue extends
                ManyToOnePropertyValue<NetworkLocationLogParameter>
        {
            public ReferencePropertyValue(PropertyHolder propertyHolderValue,
                String parentPropertyNameValue,
                String tablenameValue,
                String dbNameValue,
                String ownerNameValue,
                boolean isPkFkValue,
                boolean isOptionalValue)
            {
                super(propertyHolderValue,
                    parentPropertyNameValue,
                    tablenameValue,
                    dbNameValue,
                    ownerNameValue,
                    isPkFkValue,
                    isOptionalValue);
            }

            /**
             * Compares with another reference value or with a concrete key, both through the base
             * class's privateEqualTo.
             */
            public Condition isEqualTo(ReferencePropertyValue value){
                return privateEqualTo(value);
            }

            public Condition isEqualTo(NetworkLocationLogParameter_Id key){
                return privateEqualTo(key);
            }

            public String getReferencedTableName(){
                return "D1_NW_LOC_LOG_PARM";
            }
        }

        /**
         * Must stay after the fields it lists, since instance initialisers run top to bottom; the
         * six entries set the order getAllProperties returns.
         */
        private final Property[] ALL_PROPERTIES = new Property[] {
            messageParameterType,
            (Property) messageParameterValue,
            (Property) messageParameterSequence,
            networkLocationLogId,
            id,
            (Property) version,
        };
    };

}

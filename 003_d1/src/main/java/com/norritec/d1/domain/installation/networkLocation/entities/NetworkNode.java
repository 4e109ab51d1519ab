/*
 * Declares the network node entity, a versioned child of a network location. Its key is that
 * location plus a sequence number, and it carries a node sequence, a node type and node text. The
 * nested EntityProperties holder describes each persistent column as a typed property object.
 * ReferenceProperty and ReferencePropertyValue let other holders express conditions on a
 * many-to-one link to a node, such as equality to a given NetworkNode_Id or whether the link has
 * changed since its old value.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface NetworkNode extends CompositeKeyedBusinessEntity<NetworkNode>, OwnedChildEntity<NetworkNode>, Versioned {
    /**
     * Shared holder built through the private constructor with a null referencing property;
     * holders reached through a reference use the public constructor instead.
     */
    public static EntityProperties properties = new EntityProperties();

    public NetworkNode_Id getId();

    /**
     * fetchIdNetworkLocation and fetchIdSequence return the two parts of the composite key;
     * NetworkNode_Per reads both from getId().
     */
    public NetworkLocation fetchIdNetworkLocation();

    public java.math.BigInteger fetchIdSequence();

    public java.math.BigInteger getNetworkNodeSequence();

    public String getNetworkNodeType();

    public String getNetworkNode();

    public NetworkNode_DTO getDTO();

    public static class EntityProperties extends PropertyHolder<NetworkNode> {

        public EntityProperties(Property<NetworkNode> referencingProperty) {
            super(referencingProperty);
        }

        private EntityProperties() {
            super(null);
        }

        public String getEntityName() {
            return "networkNode";
        }

        /**
         * Returns a clone so callers cannot reorder or replace entries of the shared array, though
         * the Property objects inside are the same instances.
         */
        public final Property[] getAllProperties() {
            return ALL_PROPERTIES.clone();
        }

        public final IntegerProperty networkNodeSequence = new IntegerProperty(
                new SinglePropertyStaticMetadata(this, "networkNodeSequence", "D1_NW_NODE                    ",
                        "NETWORK_NODE_SEQ_NUM          ", false, 3, 0));

        /**
         * The width 254 matches the limit NetworkNode_DTO.setNetworkNodeType passes to
         * modifyVarCharString, and the 30 for networkNode below matches setNetworkNode.
         */
        public final StringProperty networkNodeType = new StringProperty(new SinglePropertyStaticMetadata(this,
                "networkNodeType", "D1_NW_NODE                    ", "NETWORK_NODE_TYPE_FLG         ", false, 254, 0));

        public final StringProperty networkNode = new StringProperty(new SinglePropertyStaticMetadata(this,
                "networkNode", "D1_NW_NODE                    ", "NETWORK_NODE                  ", false, 30, 0));

        public final IdProperty<NetworkNode> id = new IdProperty<NetworkNode>(this, "D1_NW_NODE                    ",
                "D1T423P0    ", "D1  ");

        public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this, "sequence",
                "D1_NW_NODE                    ", "SEQ_NUM                       ", true, 3, 0));

        /**
         * Passed as isInPK true and isOptional false, so the parent location is a mandatory part
         * of the key, matching the NETWORK_LOCATION_ID field of NetworkNode_Id.
         */
        public final NetworkLocation.EntityProperties.ReferenceProperty networkLocationId = new NetworkLocation.EntityProperties.ReferenceProperty(
                this, "networkLocationId", "D1_NW_NODE                    ", "D1T423R1    ", "D1  ", true, false);

        /**
         * Builds a new NetworkLocation holder on each call, whose referencing property is
         * networkLocationId, so the parent location's properties can be addressed through this
         * node.
         */
        public final NetworkLocation.EntityProperties lookOnParentNetworkLocation() {
            return new NetworkLocation.EntityProperties(this.networkLocationId);
        }

        public final VersionProperty version = new VersionProperty(this, "D1_NW_NODE                    ");

        /**
         * Must stay declared after every property field: instance initializers run in textual
         * order, so moving this array above them would fill it with nulls.
         */
        private final Property[] ALL_PROPERTIES = new Property[] { networkNodeSequence, networkNodeType, networkNode,
                sequence, networkLocationId, id, version };

        /**
         * The current-value side of a link to a node; its old value is a plain
         * ReferencePropertyValue built from the same holder, names and flags.
         */
        public static class ReferenceProperty extends ReferencePropertyValue {
            private ReferencePropertyValue oldValue;

            public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Created lazily on the first call and cached, so repeated wasChanged calls compare
             * against the same old-value object.
             */
            public ReferencePropertyValue getOldValue() {
                if (oldValue == null) {
                    oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
                            getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
                }
                return oldValue;
            }

            /**
             * Built by negating the equality condition between the current and old reference
             * values.
             */
            public Condition wasChanged() {
                return isEqualTo(getOldValue()).not();
            }

            /**
             * This property always stands for the new version; the old side is reached only
             * through getOldValue.
             */
            public boolean isOldVersion() {
                return false;
            }

            public boolean isNewVersion() {
                return true;
            }
        }

        public static class ReferencePropertyValue extends ManyToOnePropertyValue<NetworkNode> {
            public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
                    String owner, boolean isInPK, boolean isOptional) {
                super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
            }

            /**
             * Both overloads delegate to privateEqualTo, which limits comparisons to another node
             * reference or a NetworkNode_Id.
             */
            public Condition isEqualTo(ReferencePropertyValue other) {
                return privateEqualTo(other);
            }

            public Condition isEqualTo(NetworkNode_Id id) {
                return privateEqualTo(id);
            }

            /**
             * Returns the table name without the trailing spaces that pad the metadata strings
             * above.
             */
            public String getReferencedTableName() {
                return "D1_NW_NODE";
            }
        }

    }
}

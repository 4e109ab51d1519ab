/*
 * Declares the contract of a related-object row of an incoming communication. Its composite key is
 * made of the owning communication, a maintenance object and a related-object type, with five
 * primary-key value strings alongside. The nested EntityProperties holds static metadata for each
 * persisted property, which the change-handling API uses to build conditions. The shared
 * properties instance is built through the private constructor with no referencing property. The
 * public constructor builds a holder reached through a reference from another entity, and
 * ReferenceProperty lets other entities point at this one and compare it with its previous value.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.CommunicationRelatedObjectTypeLookup;

public interface CommunicationInRelatedObject extends CompositeKeyedBusinessEntity<CommunicationInRelatedObject>, OwnedChildEntity<CommunicationInRelatedObject>, Versioned {

	/**
	 * Single shared metadata holder for the entity itself, created with no referencing property.
	 */
	EntityProperties properties = new EntityProperties();

	CommunicationInRelatedObject_Id getId();

	/**
	 * return the value of the Communication Id portion of this composite key
	 *
	 * @return Communication item
	 */
	CommunicationIn fetchIdCommunication();

	/**
	 * return the value of the Maintenance Object portion of this composite key
	 *
	 * @return Maintenance Object item
	 */
	MaintenanceObject fetchIdMaintenanceObject();

	/**
	 * return the value of the Communication Related Object Type portion of this composite key
	 *
	 * @return communicationRelatedObjectType
	 */
	CommunicationRelatedObjectTypeLookup fetchIdCommunicationRelatedObjectType();

	String getPrimaryKeyValue1();

	String getPrimaryKeyValue2();

	String getPrimaryKeyValue3();

	String getPrimaryKeyValue4();

	String getPrimaryKeyValue5();

	CommunicationInRelatedObject_DTO getDTO();

	class EntityProperties extends PropertyHolder<CommunicationInRelatedObject> {

		/**
		 * Used when this entity's properties are reached through a reference property of another
		 * entity.
		 */
		public EntityProperties(Property<CommunicationInRelatedObject> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}


		public String getEntityName() {
			return "communicationInRelatedObject";
		}

		public final Property[] getAllProperties() {
			// Returns a copy of the array, so callers cannot replace or reorder entries in the
			// shared ALL_PROPERTIES.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each primary-key value maps to its own column of the same table; table and column names
		 * are passed as the space-padded strings shown.
		 */
		public final StringProperty primaryKeyValue1 = new StringProperty( new SinglePropertyStaticMetadata(this, "primaryKeyValue1", "D1_COMM_IN_REL_OBJ            ", "PK_VALUE1                     ", false, 254, 0));
		public final StringProperty primaryKeyValue2 = new StringProperty( new SinglePropertyStaticMetadata(this, "primaryKeyValue2", "D1_COMM_IN_REL_OBJ            ", "PK_VALUE2                     ", false, 254, 0));
		public final StringProperty primaryKeyValue3 = new StringProperty( new SinglePropertyStaticMetadata(this, "primaryKeyValue3", "D1_COMM_IN_REL_OBJ            ", "PK_VALUE3                     ", false, 254, 0));
		public final StringProperty primaryKeyValue4 = new StringProperty( new SinglePropertyStaticMetadata(this, "primaryKeyValue4", "D1_COMM_IN_REL_OBJ            ", "PK_VALUE4                     ", false, 254, 0));
		public final StringProperty primaryKeyValue5 = new StringProperty( new SinglePropertyStaticMetadata(this, "primaryKeyValue5", "D1_COMM_IN_REL_OBJ            ", "PK_VALUE5                     ", false, 254, 0));

		public final IdProperty<CommunicationInRelatedObject> id = new IdProperty(this, "D1_COMM_IN_REL_OBJ            ", "D1T390P0    ", "D1  ");
		public final LookupProperty<CommunicationRelatedObjectTypeLookup> communicationRelatedObjectType = new LookupProperty( new SinglePropertyStaticMetadata(this, "communicationRelatedObjectType", "D1_COMM_IN_REL_OBJ            ", "COMM_REL_OBJ_TYPE_FLG         ", true, 4, 0));
		public final CommunicationIn.EntityProperties.ReferenceProperty communicationId  = new CommunicationIn.EntityProperties.ReferenceProperty(this, "communicationId", "D1_COMM_IN_REL_OBJ            ", "D1T390R1    ", "D1  ", true, false);
		public final MaintenanceObject.EntityProperties.ReferenceProperty maintenanceObjectId  = new MaintenanceObject.EntityProperties.ReferenceProperty(this, "maintenanceObjectId", "D1_COMM_IN_REL_OBJ            ", "D1T390R2    ", "D1  ", true, false);

		/**
		 * Value side of a reference to this entity, building equality conditions either against
		 * another reference value or against a concrete id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<CommunicationInRelatedObject> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPartOfCompositeKey, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isPartOfCompositeKey, isOptional);
			}
			public Condition isEqualTo(ReferencePropertyValue otherValue) {
				return privateEqualTo(otherValue);
			}
			public Condition isEqualTo(CommunicationInRelatedObject_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Unlike the padded table names in the metadata, the referenced table name is returned
			 * without padding.
			 */
			public String getReferencedTableName() {
				return "D1_COMM_IN_REL_OBJ";
			}
		}
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Created lazily and then reused, so each ReferenceProperty has a single old-value
			 * view.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPartOfCompositeKey, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isPartOfCompositeKey, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					// The old value copies this property's holder, names, owner and both key
					// flags, so it addresses the same column as the current value.
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Condition that holds when the current reference differs from the old one, built as
			 * the negation of equality.
			 */
			public Condition wasChanged() {
				return isEqualTo(this.getOldValue()).not();
			}
		    /**
		     * Fixed answers mark this property as the new version; the view from getOldValue is a
		     * plain ReferencePropertyValue and does not carry these methods.
		     */
		    public boolean isOldVersion() {
		        return false;
		    }

            public boolean isNewVersion() {
            return true;
        }

		}

        public final VersionProperty version = new VersionProperty(this, "D1_COMM_IN_REL_OBJ            ");

    /**
     * Gives access to the parent communication's properties through the communicationId reference.
     */
    public final CommunicationIn.EntityProperties lookOnParentCommunication(){
        return new CommunicationIn.EntityProperties(communicationId);
    }

    public final MaintenanceObject.EntityProperties lookOnParentMaintenanceObject(){
        // The reference is cast to the raw Property type before the parent holder is built from
        // it.
        return new MaintenanceObject.EntityProperties((Property)maintenanceObjectId);
    }

		/**
		 * Sets the order getAllProperties returns and must list every property field; it is
		 * declared after them because instance fields initialise in textual order, so earlier
		 * placement would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[]{
			this.primaryKeyValue1,
			this.primaryKeyValue2,
			this.primaryKeyValue3,
			this.primaryKeyValue4,
			this.primaryKeyValue5,
			this.communicationRelatedObjectType,
			this.communicationId,
			this.maintenanceObjectId,
			this.id,
			this.version
		};
	}
}

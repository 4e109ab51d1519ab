/*
 * Declares the service point contact entity, keyed by service point, contact and relationship
 * type, together with its property metadata. EntityProperties exposes one property object per
 * column, plus reference properties for the two parent keys. The lookOnParent methods use those
 * references to navigate into the parents' own property holders. A private constructor creates the
 * single root holder in the static properties field, and the public constructor creates holders
 * that are reached through a referencing property.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.SpContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;

public interface ServicePointContact
		extends
			CompositeKeyedBusinessEntity<ServicePointContact>,
			OwnedChildEntity<ServicePointContact>,
			Versioned {
	
	public ServicePointContact_Id getId();
	public ServicePointD1 fetchIdServicePoint();
	public Contact fetchIdContact();
	public SpContactRelationshipTypeLookup fetchIdContactRelationshipType();
	public ServicePointContact_DTO getDTO();

	
	/**
	 * All property classes and property holder classes for this entity 
	 */
	public static final EntityProperties properties = new EntityProperties();

	public static class EntityProperties extends PropertyHolder<ServicePointContact>  {
		/**
		 * Used when another entity's reference property points here, so conditions are evaluated
		 * through that reference.
		 */
		public EntityProperties(Property<ServicePointContact> referencingProperty) {
			super(referencingProperty);
		}
		private EntityProperties() {
			super(null);
		}
		public String getEntityName() {
			return "servicePointContact";
		}
		public final Property[] getAllProperties() {
			// Returns a copy, so callers cannot reorder or replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}
		/**
		 * The table name and other identifiers are passed space-padded exactly as stored; the
		 * padding is kept as it stands.
		 */
		public final IdProperty<ServicePointContact> id = new IdProperty<ServicePointContact>(this, "D1_SP_CONTACT                 ", "D1M106P0    ", "D1  ");
		public final LookupProperty<SpContactRelationshipTypeLookup> contactRelationshipType = new LookupProperty<SpContactRelationshipTypeLookup>(
				
			new SinglePropertyStaticMetadata(this, "contactRelationshipType", "D1_SP_CONTACT                 ", "SP_CNTCT_REL_FLG              ", true, 4, 0));
		
		/**
		 * Represents the new side of a reference. getOldValue supplies a lazily built twin with
		 * the same metadata for the old side.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			private ReferencePropertyValue oldValue;
			
			public ReferencePropertyValue getOldValue() {
				// The twin is created on first use and reused afterwards, so every wasChanged call
				// compares against the same old-value object.
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return this.oldValue;
			}
			public Condition wasChanged() {
				// A reference counts as changed when the new value is not equal to the old value.
				return this.isEqualTo((ReferencePropertyValue) this.getOldValue()).not();
			}
			public boolean isOldVersion() {
				// Fixed flags mark this object as the new version, while the plain
				// ReferencePropertyValue from getOldValue stands for the old one.
				return false;
			}
			public boolean isNewVersion() {
				return true;
			}
		}
		/**
		 * Compares a reference either with another reference value or directly with a composite
		 * id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointContact> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			public Condition isEqualTo(ReferencePropertyValue value) {
				return this.privateEqualTo(value);
			}
			public Condition isEqualTo(ServicePointContact_Id idValue) {
				return this.privateEqualTo(idValue);
			}
			public String getReferencedTableName() {
				// Returns the table name without the trailing spaces used in the constructor
				// arguments.
				return "D1_SP_CONTACT";
			}
		}

		
		/**
		 * All reference properties lead from this entity to other entities.
		 * Here is where you can look on the other side to establish relationships
		 */
		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(this, "servicePointId", "D1_SP_CONTACT                 ", "D1M106R1    ", "D1  ", true, false);
		
		/**
		 * Marked as part of the primary key and not optional, like servicePointId.
		 */
		public final Contact.EntityProperties.ReferenceProperty contactId = new Contact.EntityProperties.ReferenceProperty(this, "contactId", "D1_SP_CONTACT                 ", "D1M106R2    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_SP_CONTACT                 ");

		/**
		 * Reference to parent ServicePoint
		 */
		public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
			// Each call returns a new parent holder rooted at servicePointId.
			return new ServicePointD1.EntityProperties(this.servicePointId);
		}

		
		/**
		 * Reference to parent Contact
		 */
		public final Contact.EntityProperties lookOnParentContact() {
			return new Contact.EntityProperties(this.contactId);
		}
		/**
		 * Declared after the properties it lists because field initializers run in text order;
		 * placed earlier, the array would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
			contactRelationshipType,
			servicePointId,
			contactId,
			id,
			version
		};
	}
	
}

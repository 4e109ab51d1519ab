package com.norritec.d1.domain.usage.usageSubscription.entities;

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
import com.norritec.d1.api.lookup.UsContactRelationshipTypeLookup;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;

public interface UsageSubscriptionContact extends CompositeKeyedBusinessEntity<UsageSubscriptionContact>,
	OwnedChildEntity<UsageSubscriptionContact>, Versioned
{
	/**
	 * Shared root property holder, built with no referencing property.
	 */
	public final EntityProperties properties = new EntityProperties();

	/**
	 * Accesses the value of the id property. This method is used to obtain a handle for the entity.
	 */
	public UsageSubscriptionContact_Id getId();

	/**
	 * Accesses the value of the usageSubscription entity in the ID.
	 */
	public UsageSubscription fetchIdUsageSubscription();

	/**
	 * Accesses the value of the contact entity in the ID.
	 */
	public Contact fetchIdContact();

	public UsContactRelationshipTypeLookup fetchIdContactRelationshipType();

	public UsageSubscriptionContact_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<UsageSubscriptionContact>
	{
		/**
		 * @param referencingProperty The property item represented by this data structure.
		 */
		public EntityProperties(Property<UsageSubscriptionContact> referencingProperty)
		{
			super(referencingProperty);
		}

		/**
		 * Private constructor used only for the shared root instance.
		 */
		private EntityProperties()
		{
			super(null);
		}

		public String getEntityName()
		{
			return "usageSubscriptionContact";
		}

		public final Property[] getAllProperties()
		{
			// Returns a copy, so callers cannot replace entries of the shared array.
			return (ALL_PROPERTIES.clone());
		}

		/**
		 * The table name here is padded with spaces, while getReferencedTableName returns it
		 * unpadded.
		 */
		public final IdProperty<UsageSubscriptionContact> id = new IdProperty<UsageSubscriptionContact>(this,
			"D1_US_CONTACT                 ", "D1M215P0    ", "D1  ");

		public final LookupProperty<UsContactRelationshipTypeLookup> contactRelationshipType = new LookupProperty<UsContactRelationshipTypeLookup>(
			new SinglePropertyStaticMetadata(this, "contactRelationshipType", "D1_US_CONTACT                 ",
				"US_CNTCT_REL_FLG              ", true, 4, 0));

		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(
			this, "usageSubscriptionId", "D1_US_CONTACT                 ", "D1M215R2    ", "D1  ", true, false);

		public final Contact.EntityProperties.ReferenceProperty contactId = new Contact.EntityProperties.ReferenceProperty(
			this, "contactId", "D1_US_CONTACT                 ", "D1M215R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this, "D1_US_CONTACT                 ");

		/**
		 * Builds a new parent holder on each call, rooted at the usageSubscriptionId reference, so
		 * conditions can reach the parent's properties.
		 */
		public final UsageSubscription.EntityProperties lookOnParentUsageSubscription()
		{
			return new UsageSubscription.EntityProperties(usageSubscriptionId);
		}

		public final Contact.EntityProperties lookOnParentContact()
		{
			return new Contact.EntityProperties(contactId);
		}

		/**
		 * Must stay after the property fields. Instance initializers run in textual order, so
		 * placed earlier it would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES = { contactRelationshipType, usageSubscriptionId, contactId, id,
			version };

		// Associations
		public static class ReferenceProperty extends ReferencePropertyValue
		{
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
				String owner, boolean isInPK, boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * This is used to facilitate change handlers and should not be used by other subsystems.
			 * 
			 * @return The old value of this property.
			 */
			public ReferencePropertyValue getOldValue()
			{
				// Created lazily once and cached, with the same holder, name, table and key flags
				// as this property.
				if (this.oldValue == null)
				{
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(),
						this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(),
						this.isOptionalFKProperty());
				}

				return this.oldValue;
			}

			/**
			 * Creates a condition to see if the property was changed in this transaction.
			 * 
			 * @return A condition, comparing the old value and the new value.
			 */
			public Condition wasChanged()
			{
				// True when the current value differs from the old value held by getOldValue.
				return this.isEqualTo(this.getOldValue()).not();
			}

			/**
			 * This property always stands for the new value. Its old-value twin is the plain
			 * ReferencePropertyValue.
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

		/**
		 * This is the property value portion of a field referencing a usage subscription contact.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionContact>
		{
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
				String owner, boolean isInPK, boolean isOptional)
			{
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Tests whether this reference field is equal to another reference field. This method is used to create
			 * a QBE.
			 * 
			 * @param other Another associated property field.
			 * @return A property condition that tests whether this field is equal to the other one.
			 */
			public Condition isEqualTo(ReferencePropertyValue other)
			{
				return this.privateEqualTo(other);
			}

			/**
			 * Tests whether this reference field is equal to the given key. This method is used to create a QBE.
			 * 
			 * @param id An associated key.
			 * @return A property condition that tests whether this field is equal to the ID.
			 */
			public Condition isEqualTo(UsageSubscriptionContact_Id id)
			{
				return this.privateEqualTo(id);
			}

			/**
			 * Unpadded, unlike the padded table name passed to the property constructors.
			 */
			public String getReferencedTableName()
			{
				return "D1_US_CONTACT";
			}
		}
	}
}

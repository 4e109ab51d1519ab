/*
 * Contract for a usage subscription relationship. It is a versioned child of a usage subscription,
 * keyed by the parent plus a relationship type lookup, and it carries one related usage
 * subscription value. The nested EntityProperties describes each persisted property with its table
 * and column metadata so that conditions can be built against them. The shared static instance is
 * the root holder, while the public constructor makes a holder reached through a referencing
 * property. ReferencePropertyValue and ReferenceProperty let other entities point at this one and
 * compare a new reference with its old value.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionRelationshipTypeLookup;

public interface UsageSubscriptionRelationship extends CompositeKeyedBusinessEntity<UsageSubscriptionRelationship>, OwnedChildEntity<UsageSubscriptionRelationship>, Versioned {

	/**
	 * Implicitly public, static and final as an interface field. It is built with the private
	 * constructor, so it has no referencing property.
	 */
	static final EntityProperties properties = new EntityProperties();
		
	public UsageSubscriptionRelationship_Id getId();
	
	public UsageSubscription fetchIdUsageSubscription();
	
	public UsageSubscriptionRelationshipTypeLookup fetchIdUsageSubscriptionRelationshipType();
	
	public String getRelatedUsageSubscription();
	
	public UsageSubscriptionRelationship_DTO getDTO();
	

	public static class EntityProperties extends PropertyHolder<UsageSubscriptionRelationship> {

		/** Constructor for an entity reference */
		public EntityProperties(Property<UsageSubscriptionRelationship> referencingProperty) {
			// A holder built this way is reached through the given property, as
			// lookOnParentUsageSubscription does for the parent.
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "usageSubscriptionRelationship";
		}

		public final Property[] getAllProperties() {
			// Returns a copy, so a caller that reorders or overwrites the returned array leaves
			// the shared array untouched.
			return ALL_PROPERTIES.clone();
		}

		public final StringProperty relatedUsageSubscription = new StringProperty(new SinglePropertyStaticMetadata(this,"relatedUsageSubscription","D1_US_REL                     ","REL_US_ID                     ",false,12,0));
		public final IdProperty<UsageSubscriptionRelationship> id =  new IdProperty<UsageSubscriptionRelationship>(this,"D1_US_REL                     ","D1M419P0    ","D1  ");
		public final LookupProperty<UsageSubscriptionRelationshipTypeLookup> usageSubscriptionRelationshipType =  new LookupProperty<UsageSubscriptionRelationshipTypeLookup>(new SinglePropertyStaticMetadata(this,"usageSubscriptionRelationshipType","D1_US_REL                     ","US_REL_TYPE_FLG               ",true,4,0));
		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId =  new UsageSubscription.EntityProperties.ReferenceProperty(this,"usageSubscriptionId","D1_US_REL                     ","D1M419R1    ","D1  ",true,false);
		public final VersionProperty version = new VersionProperty(this,"D1_US_REL                     ");

		/**
		 * Each call builds a new parent holder whose referencing property is usageSubscriptionId,
		 * so conditions on the parent's properties are reached through this entity's key.
		 */
		public final UsageSubscription.EntityProperties lookOnParentUsageSubscription() {
			return new UsageSubscription.EntityProperties(this.usageSubscriptionId);
		}

		/**
		 * Must stay below the property fields: instance initializers run in textual order, so
		 * moving this array above them would fill it with nulls.
		 */
		private final Property[] ALL_PROPERTIES = {
			relatedUsageSubscription, 
			usageSubscriptionRelationshipType, 
			usageSubscriptionId, 
			id, 
			version
			};

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionRelationship> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				// Both overloads delegate to privateEqualTo, one comparing with another reference
				// property and one with a concrete key.
				return privateEqualTo(value);
			}

			public Condition isEqualTo(UsageSubscriptionRelationship_Id value) {
				return privateEqualTo(value);
			}

			public String getReferencedTableName() {
				return "D1_US_REL";
			}
		}

		/** A property whose value contains the referenced key values or a newly
		 * referenced entity.
		 *  Its old value is created lazily with the same metadata.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private UsageSubscriptionRelationship.EntityProperties.ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isPK, isOptional);
			}

			/** Returns a property referencing the old value of this reference.
			 */
			public UsageSubscriptionRelationship.EntityProperties.ReferencePropertyValue getOldValue() {
				// Built on the first call and reused afterwards, with the same holder, names and
				// key flags, so every wasChanged call compares against the same old-value
				// property.
				if (this.oldValue == null) {
					this.oldValue = new UsageSubscriptionRelationship.EntityProperties.ReferencePropertyValue(
					getPropertyHolder(),getPropertyName(),getTableName(),getDbName(),getOwner(),
					isPKForeignKeyProperty(),isOptionalFKProperty());
				}
				return oldValue;
			}

			/** Returns a condition verifying that the new value of the property
			 * has a different value from the old value.
			 */
			public Condition wasChanged() {
				// Yields a condition that holds when the new reference is not equal to the old
				// one.
				return this.isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This class stands for the new value; the old value is the plain
				// ReferencePropertyValue from getOldValue.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

	}
}

/*
 * Declares the contract for a child record that links a usage subscription to a measuring
 * component set, with an XML data area, a version and a two-part key. The static EntityProperties
 * instance supplies typed property descriptors that code uses to build change conditions. Its
 * lookOn methods return new EntityProperties chained to a reference property, so conditions can
 * follow a reference to the parent usage subscription or to the measuring component set.
 * ReferenceProperty and ReferencePropertyValue let other entities compare their references to this
 * entity against an id or against the value before a change.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionMeasuringComponentSetLookup;
import com.norritec.d1.domain.admin.measuringComponentSet.entities.MeasuringComponentSet;

import org.w3c.dom.Document;

/**
 * Measuring Component Set
 */
public interface UsageSubscriptionMeasuringComponentSet extends CompositeKeyedBusinessEntity<UsageSubscriptionMeasuringComponentSet>, OwnedChildEntity<UsageSubscriptionMeasuringComponentSet>, Versioned {
    /**
     * Shared root descriptor set, built through the private no-argument constructor, so it has no
     * referencing property; chained descriptor sets come from the lookOn methods instead.
     */
    public static final EntityProperties properties = new EntityProperties();

	/**
	 * The key is composite: the parent usage subscription id plus the relationship-type lookup, as
	 * modelled in UsageSubscriptionMeasuringComponentSet_Id.
	 */
	UsageSubscriptionMeasuringComponentSet_Id getId();

	UsageSubscription fetchIdUsageSubscription();

	UsageSubscriptionMeasuringComponentSetLookup fetchIdUsMcsetRelType();

	/**
	 *  Business object XML data area
	 */
	Document getBusinessObjectXMLDataArea();

	MeasuringComponentSet getMeasuringComponentSet();

	UsageSubscriptionMeasuringComponentSet_DTO getDTO();

	/**
	 * Holds one descriptor per persisted property of this entity; each descriptor is bound to this
	 * holder through the this argument, so a chained holder yields descriptors that are reached
	 * through its referencing property.
	 */
	public static class EntityProperties extends PropertyHolder<UsageSubscriptionMeasuringComponentSet> {

		/**
	     * Returns the domain model name for this entity
	     */
	    public String getEntityName() {
	        return "usageSubscriptionMeasuringComponentSet";
	    }

		/*
		 *  Returns an array of all parent properties
		 */
		@SuppressWarnings("unchecked")
		public final Property[] getAllProperties() {
			// Array clone is shallow: callers get their own array and cannot replace entries in
			// ALL_PROPERTIES, but the descriptor objects themselves are shared.
			return ALL_PROPERTIES.clone();
		}

		/*
		 *  Business object XML data area
		 */
		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty( new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_US_MC_SET                  ", 
			"BO_XML_DATA_AREA              ", false, 1073741824, 0));

		/*
		 *  Measuring Component Set Id
		 */
		public final MeasuringComponentSet.EntityProperties.ReferenceProperty measuringComponentSetId =  new MeasuringComponentSet.EntityProperties.ReferenceProperty(this, "measuringComponentSetId", "D1_US_MC_SET                  ", 
			"D1M495R2    ", "D1  ", false, false);

		/*
		 *  Look on reference property measuringComponentSetId
		 */
		public final MeasuringComponentSet.EntityProperties lookOnMeasuringComponentSet(){
			// Each call builds a new holder whose referencing property is measuringComponentSetId,
			// so conditions on its properties apply to the set this record points to.
			return new MeasuringComponentSet.EntityProperties(measuringComponentSetId);
		}

		/*
		 *  Entity's primary key
		 */
		public final IdProperty<UsageSubscriptionMeasuringComponentSet> id = new IdProperty<>(this,
			"D1_US_MC_SET                  ", "D1M495P0    ", "D1  ");

		/**
		 * Relationship-type lookup; together with usageSubscriptionId it forms the key, matching
		 * the US_MCSET_REL_TYPE_FLG entry of the composite id.
		 */
		public final LookupProperty<UsageSubscriptionMeasuringComponentSetLookup> usMcsetRelType = new LookupProperty<>( new SinglePropertyStaticMetadata(this, "usMcsetRelType", "D1_US_MC_SET                  ", 
			"US_MCSET_REL_TYPE_FLG         ", true, 4, 0));

		/*
		 *  The Usage Subscription this Measuring Component is assigned to.
		 */
		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId =  new UsageSubscription.EntityProperties.ReferenceProperty(this, "usageSubscriptionId", "D1_US_MC_SET                  ", 
			"D1M495R1    ", "D1  ", true, false);

		/*
		 *  Look on reference property usageSubscriptionId
		 */
		public final UsageSubscription.EntityProperties lookOnParentUsageSubscription(){
			// Returns a fresh holder chained through usageSubscriptionId, which lets conditions
			// test properties of the parent usage subscription.
			return new UsageSubscription.EntityProperties(usageSubscriptionId);
		}

		/*
		 *  Version
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_US_MC_SET                  ");

		/**
		 * Used where another entity refers to this one; it compares its current value with a
		 * lazily built old value.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			
			private com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionMeasuringComponentSet.EntityProperties.ReferencePropertyValue oldValue;

			/**
			 *  Constructor
			 */
			public ReferenceProperty(PropertyHolder owningEntity, String propertyName, String tableName, String fieldName, String ownerId, boolean isPrimaryKey, boolean isOptional) {
				super(owningEntity, propertyName, tableName, fieldName, ownerId, isPrimaryKey, isOptional);
			}

			public UsageSubscriptionMeasuringComponentSet.EntityProperties.ReferencePropertyValue getOldValue()  {
				// The old value is created on the first call with the same holder, name, table,
				// field and flags, then reused, so repeated wasChanged calls compare against one
				// object.
				if (oldValue == null)  {
						oldValue = new UsageSubscriptionMeasuringComponentSet.EntityProperties.ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// Builds "current equals old" and negates it, so the condition holds when the
				// reference differs from its value before the change.
				return super.isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This descriptor always stands for the new version; the value it is compared
				// against comes from getOldValue.
				return false;
			}
			
			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 *  Many-to-1 property getters
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionMeasuringComponentSet> {

			/**
			 *  Constructor
			 */				
			public ReferencePropertyValue(PropertyHolder owningEntity, String propertyName, String tableName, String fieldName, String ownerId, boolean isPrimaryKey, boolean isOptional) {
				super(owningEntity, propertyName, tableName, fieldName, ownerId, isPrimaryKey, isOptional);
			}

			/**
			 * Both isEqualTo overloads delegate to the inherited privateEqualTo, one comparing
			 * with another reference value and one with a fixed key.
			 */
			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			/**
			 *  Returns a condition comparing this property with the given id.
			 */
			public Condition isEqualTo(UsageSubscriptionMeasuringComponentSet_Id id) {
				return privateEqualTo(id);
			}

			/**
			 *  Returns the name of the table the referenced field refers to.
			 */
			public String getReferencedTableName() {
				// Returned without the trailing padding found in the table strings passed to the
				// descriptor constructors.
				return "D1_US_MC_SET";
			}
		}

		/**
		 *  Constructor
		 */
		public EntityProperties(Property<UsageSubscriptionMeasuringComponentSet> referencing) {
			super(referencing);
		}

		/**
		 * Used only to build the static properties instance.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Must stay below the property fields: Java runs field initializers in textual order, so
		 * placing this array earlier would fill it with nulls.
		 */
		private final Property[] ALL_PROPERTIES = {
				businessObjectXMLDataArea, 
				measuringComponentSetId, 
				usMcsetRelType, 
				usageSubscriptionId, 
				id, 
		version};
	}
}

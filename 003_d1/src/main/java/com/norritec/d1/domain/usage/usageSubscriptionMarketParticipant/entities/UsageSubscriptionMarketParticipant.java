/*
 * Defines the usage subscription market participant entity, which gives read access to its stored
 * columns. It references a business object, a usage subscription, a service provider and a status
 * reason, and holds characteristic, identifier and log child collections. The nested
 * EntityProperties class describes each column or relationship as a property object bound to table
 * D1_US_MKT_PART. The single static properties instance is the shared entry point to that
 * metadata. The lookOn methods pass one of these reference properties into another entity's
 * property holder so conditions can follow the reference. The nested reference classes let other
 * entities point at this one.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import org.w3c.dom.Document;

/**
 *
 *This is the Usage Subscription Market Participant business entity to store the information that describes market participants associated to a usage subscription.
 *
 */ 

public interface UsageSubscriptionMarketParticipant extends
	SimpleKeyedBusinessEntity<UsageSubscriptionMarketParticipant>,
		SessionManagedEntity, Versioned {

	/**
	 *
	 *This method returns the value of the 'ID' field.
	 *
	 */
	public UsageSubscriptionMarketParticipant_Id getId();
	
	/**
	 *
	 *This method returns the value of the 'Status' field.
	 *
	 */
	public String getStatus();
		
	/**
	 *
	 *This method returns the value of the 'Status Date Time' field.
	 *
	 */
	public DateTime getStatusDateTime();
		
	/**
	 *
	 *This method returns the value of the 'Market Relationship Type' field.
	 *
	 */
	public MarketRelationshipTypeLookup getMarketRelationshipType();
		
	/**
	 *
	 *This method returns the value of the 'Start Date Time' field.
	 *
	 */
	public DateTime getStartDateTime();
		
	/**
	 *
	 *This method returns the value of the 'Creation Date Time' field.
	 *
	 */
	public DateTime getCreationDateTime();
		
	/**
	 *
	 *This method returns the value of the 'Business Object Data' field.
	 *
	 */
	public Document getBusinessObjectXMLDataArea();
		
	/**
	 *
	 *This method returns the value of the 'End Date Time' field.
	 *
	 */
	public DateTime getEndDateTime();
	
	/**
	 *
	 *This method returns the value of the 'BO ID' field.
	 *
	 */
	public BusinessObject getBusinessObject();
		
	/**
	 *
	 *This method returns the value of the 'Usage Subscription ID' field.
	 *
	 */
	public UsageSubscription getUsageSubscription();
		
	/**
	 *
	 *This method returns the value of the 'Service Provider ID' field.
	 *
	 */
	public ServiceProviderD1 getServiceProvider();
		
	/**
	 *
	 *This method returns the value of the 'Status Reason ID' field.
	 *
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId();
	
	/**
	 * Returns the status reason as an entity, whereas getStatusReasonId returns only its id type.
	 */
	public BusinessObjectStatusReason fetchStatusReason();
		
	
	/**
	 * This method returns the characteristics Collection. 
	 */
	public UsageSubscriptionMarketParticipantCharacteristics getCharacteristics();

	/**
	 * This method returns the effective date characteristic.
	 */
	public UsageSubscriptionMarketParticipantCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);
		
	
	/**
	 * This method returns Identifiers Collection. 
	 */
	public UsageSubscriptionMarketParticipantIdentifiers getIdentifiers();
		
	
	/**
	 * This method returns Logs Collection. 
	 */
	public UsageSubscriptionMarketParticipantLogs getLogs();
		
	/**
	 * Returns a data transfer object representing the current state of this entity.
	 */
	public UsageSubscriptionMarketParticipant_DTO getDTO();
	
	/**
	 * Property metadata for this entity, one field per column, reference or child collection. A
	 * holder either stands alone as the static properties instance or hangs off a referencing
	 * property from another entity.
	 */
	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<UsageSubscriptionMarketParticipant> {

		/**
		 * Used when another entity reaches this one through a reference property.
		 */
		public EntityProperties(Property<UsageSubscriptionMarketParticipant> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Only for the static properties instance, which has no referencing property.
		 */
		private EntityProperties() {
			super(null);
		}
		
		public String getEntityName() {
			return "usageSubscriptionMarketParticipant";
		}

		/**
		 * Returns a copy, so callers cannot reorder or overwrite the shared array.
		 */
		public final Property[] getAllProperties(){
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each column property gets the same table name and its own column name, both right-padded
		 * with spaces to 30 characters, plus a per-column number (12 here, 26 for the date/times,
		 * 4 for the lookup).
		 */
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_US_MKT_PART                ", "BO_STATUS_CD                  ", false, 12, 0));
		public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_US_MKT_PART                ", "STATUS_UPD_DTTM               ", false, 26, 0));
		public final LookupProperty<MarketRelationshipTypeLookup> marketRelationshipType = new LookupProperty<MarketRelationshipTypeLookup>(new SinglePropertyStaticMetadata(this, "marketRelationshipType", "D1_US_MKT_PART                ", "MKT_REL_TYPE_FLG              ", false, 4, 0));
		public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "startDateTime", "D1_US_MKT_PART                ", "START_DTTM                    ", false, 26, 0));
		public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_US_MKT_PART                ", "CRE_DTTM                      ", false, 26, 0));
		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_US_MKT_PART                ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));
		public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "endDateTime", "D1_US_MKT_PART                ", "END_DTTM                      ", false, 26, 0));
		/**
		 * Reference properties also take a padded code and owner string. Only statusReasonId
		 * passes true as its last flag; the other three pass false for both flags.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_US_MKT_PART                ", "D1M480R1    ", "D1  ", false, false);		
		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(this, "usageSubscriptionId", "D1_US_MKT_PART                ", "D1M480R4    ", "D1  ", false, false);		
		public final ServiceProviderD1.EntityProperties.ReferenceProperty serviceProviderId = new ServiceProviderD1.EntityProperties.ReferenceProperty(this, "serviceProviderId", "D1_US_MKT_PART                ", "D1M480R3    ", "D1  ", false, false);		
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_US_MKT_PART                ", "D1M480R2    ", "D1  ", false, true);		
		/**
		 * Each lookOn method wraps the referenced entity's properties around this entity's
		 * reference field, so a condition can reach that entity's columns through the reference.
		 * Each call creates a new holder.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final UsageSubscription.EntityProperties lookOnUsageSubscription() {
			return new UsageSubscription.EntityProperties(usageSubscriptionId);
		}

		public final ServiceProviderD1.EntityProperties lookOnServiceProvider() {
			return new ServiceProviderD1.EntityProperties(serviceProviderId);
		}

		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
		}

		
		/**
		 * Child collections name their own child tables, padded to 30 characters like the main
		 * table.
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_US_MKT_PART_CHAR           ");

		/**
		 * childProperties returns the child entity's shared static properties.
		 * getAbstractChildProperties hands back the same object typed as a plain PropertyHolder.
		 */
		public static class Characteristics extends ChildCollectionProperty {
			Characteristics(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public UsageSubscriptionMarketParticipantCharacteristic.EntityProperties childProperties() {
				return UsageSubscriptionMarketParticipantCharacteristic.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return (PropertyHolder)childProperties();
			}
		}
		
		public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_US_MKT_PART_IDENTIFIER     ");

		public static class Identifiers extends ChildCollectionProperty {
			Identifiers(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public UsageSubscriptionMarketParticipantIdentifier.EntityProperties childProperties() {
				return UsageSubscriptionMarketParticipantIdentifier.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return (PropertyHolder)childProperties();
			}
		}
		
		public final Logs logs = new Logs(this, "logs", "D1_US_MKT_PART_LOG            ");

		public static class Logs extends ChildCollectionProperty {
			Logs(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public UsageSubscriptionMarketParticipantLog.EntityProperties childProperties() {
				return UsageSubscriptionMarketParticipantLog.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return (PropertyHolder)childProperties();
			}
		}
		
		/**
		 * The id and version properties are bound to the same main table as the columns above.
		 */
		public final IdProperty<UsageSubscriptionMarketParticipant> id = new IdProperty<UsageSubscriptionMarketParticipant>(this, "D1_US_MKT_PART                ", "D1M480P0    ", "D1  ");

		public final VersionProperty version = new VersionProperty(this, "D1_US_MKT_PART                ");



/**
 * A reference property that points at this entity type. getOldValue builds, once and lazily, a
 * second value with identical metadata that stands for the prior state.
 */
public static class ReferenceProperty extends ReferencePropertyValue {

	private ReferencePropertyValue oldValue;

	public ReferenceProperty(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
		super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
	}

	public ReferencePropertyValue getOldValue() {
		if (this.oldValue == null) {
			this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
		}
		return this.oldValue;
	}


	/**
	 * Builds a condition that holds when the current reference differs from its old value.
	 */
	public Condition wasChanged() {
		return this.isEqualTo(this.getOldValue()).not();
	}


	/**
	 * This object always stands for the new version; its old counterpart comes from getOldValue.
	 */
	public boolean isOldVersion() {
		return false;
	}

	public boolean isNewVersion() {
		return true;
	}
}


/**
 * Base reference value, whose equality can be tested against another reference value or directly
 * against an id.
 */
public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionMarketParticipant> {

	public ReferencePropertyValue(com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
		super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
	}

	public Condition isEqualTo(ReferencePropertyValue other) {
		return this.<UsageSubscriptionMarketParticipant>privateEqualTo(other);
	}

	public Condition isEqualTo(UsageSubscriptionMarketParticipant_Id id) {
		return this.<UsageSubscriptionMarketParticipant>privateEqualTo(id);
	}

	/**
	 * Unpadded table name, unlike the space-padded names passed to the property metadata.
	 */
	public String getReferencedTableName() {
		return "D1_US_MKT_PART";
	}
}

		/**
		 * Instance field initializers run in textual order, so declaring this array last means
		 * every property field above is already assigned. Declared higher, it would capture nulls.
		 * Each property field, including the child collections, id and version, must be listed
		 * here for getAllProperties to report it.
		 */
		private final Property[] ALL_PROPERTIES = {
				status, statusDateTime, marketRelationshipType, startDateTime, creationDateTime, businessObjectXMLDataArea, endDateTime, businessObjectId, usageSubscriptionId, serviceProviderId, characteristics, identifiers, logs, statusReasonId, id, version
		};
	}

	/**
	 * Shared instance built once through the private constructor; interface fields are implicitly
	 * static and final.
	 */
	public static final UsageSubscriptionMarketParticipant.EntityProperties properties = new UsageSubscriptionMarketParticipant.EntityProperties();
}

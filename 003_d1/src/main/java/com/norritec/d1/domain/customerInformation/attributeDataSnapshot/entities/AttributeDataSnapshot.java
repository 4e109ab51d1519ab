/*
 * Declares the snapshot entity's read contract (its id, status and date-time values, a get/fetch
 * pair for each reference, the identifier and log child collections and its DTO) together with
 * EntityProperties, the metadata holder shared through the static properties field.
 * EntityProperties builds one property object per value, reference, child collection, id and
 * version, each tied to the D1_ADS table name. It lists them in a cached array that
 * getAllProperties hands out as a copy. The lookOn methods open a metadata view of a referenced
 * type rooted at the matching reference field. ReferenceProperty and ReferencePropertyValue let
 * other entities refer to a snapshot and build conditions comparing that reference with its
 * earlier value.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType;
import com.norritec.d1.domain.admin.attributeDataSnapshotType.entities.AttributeDataSnapshotType_Id;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues;
import com.norritec.d1.domain.customerInformation.attributeValues.entities.AttributeValues_Id;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

/**
 * Attribute Data Snapshot
 */
public interface AttributeDataSnapshot extends SimpleKeyedBusinessEntity<AttributeDataSnapshot>,
		SessionManagedEntity, Versioned {
	/**
	 * Returns the key type that ReferencePropertyValue.isEqualTo(AttributeDataSnapshot_Id)
	 * accepts, so a reference condition can be built from a snapshot's own id.
	 */
	public AttributeDataSnapshot_Id getId();

	/**
	 * Status, the date times and the transaction id mirror the status, statusDateTime,
	 * startEffectiveDateTime, creationDateTime, endEffectiveDateTime and transactionId properties
	 * declared in EntityProperties.
	 */
	public String getStatus();

	public DateTime getStatusDateTime();

	public DateTime getStartEffectiveDateTime();

	public String getTransactionId();

	public DateTime getCreationDateTime();

	public DateTime getEndEffectiveDateTime();

	/**
	 * From here on each reference comes as a pair: a get method returning only the _Id key type
	 * and a fetch method returning the referenced entity type itself.
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId();

	public BusinessObjectStatusReason fetchStatusReason();

	public BusinessObject_Id getBusinessObjectId();

	public BusinessObject fetchBusinessObject();

	public UsageSubscription_Id getUsageSubscriptionId();

	public UsageSubscription fetchUsageSubscription();

	public Market_Id getMarketId();

	public Market fetchMarket();

	public Division_Id getDivisionId();

	public Division fetchDivision();

	public AttributeValues_Id getAttributeValueId();

	public AttributeValues fetchAttributeValue();

	public AttributeDataSnapshotType_Id getAdsTypeId();

	public AttributeDataSnapshotType fetchAdsType();

	public TimeZone_Id getTimeZoneId();

	public TimeZone fetchTimeZone();

	/**
	 * Identifiers and logs are the child collections described by the identifiers and logs
	 * properties, whose table names are D1_ADS_IDENTIFIER and D1_ADS_LOG.
	 */
	public AttributeDataSnapshotIdentifiers getIdentifiers();

	public AttributeDataSnapshotLogs getLogs();

	/**
	 * Metadata and property access object.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * Each field is a property object carrying its own name and the D1_ADS table name. The fields
	 * must stay above ALL_PROPERTIES because Java runs instance field initializers in textual
	 * order, so a property declared below the array would be stored in it as null.
	 */
	public static class EntityProperties extends
			PropertyHolder<AttributeDataSnapshot> {
		/**
		 * Returns the fixed entity name whichever referencing property the instance was created
		 * with.
		 */
		public String getEntityName() {
			return "attributeDataSnapshot";
		}

		/**
		 * Hands out a copy of the cached array, so a caller that reorders or overwrites entries
		 * cannot change what later callers see; the property objects themselves are shared, since
		 * clone copies only the array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Constructor of a metadata and property access object for the type
		 * Attribute Data Snapshot.
		 */
		public EntityProperties(Property<AttributeDataSnapshot> referencingProperty) {
			// Used by lookOn methods of referring types, such as lookOnParentAttributeDataSnapshot
			// on the identifier, to view snapshot properties through a reference.
			super(referencingProperty);
		}

		/**
		 * Creates the properties object without a referencing property.
		 */
		private EntityProperties() {
			// Being private, this constructor is reached from the static properties field, which
			// has no referencing property and so describes the snapshot as a root.
			super(null);
		}

		/**
		 * Status of the Attribute Data Snapshot.
		 */
		public final StringProperty status = new StringProperty(
				new SinglePropertyStaticMetadata(this, "status",
						"D1_ADS                        ",
						"BO_STATUS_CD                  ", false, 12, 0));

		/**
		 * Status Date Time of Attribute Data Snapshot.
		 */
		public final DateTimeProperty statusDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(this, "statusDateTime",
						"D1_ADS                        ",
						"STATUS_UPD_DTTM               ", false, 26, 0));

		/**
		 * Start effective date time of the snapshot.
		 */
		public final DateTimeProperty startEffectiveDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(this,
						"startEffectiveDateTime",
						"D1_ADS                        ",
						"START_EFF_DTTM                ", false, 26, 0));

		/**
		 * Transaction identifier of the snapshot.
		 */
		public final StringProperty transactionId = new StringProperty(
				new SinglePropertyStaticMetadata(this, "transactionId",
						"D1_ADS                        ", "TRANS_ID                      ",
						false, 12, 0));

		/**
		 * Creation date time of the snapshot.
		 */
		public final DateTimeProperty creationDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(this, "creationDateTime",
						"D1_ADS                        ",
						"CRE_DTTM                      ", false, 26, 0));

		/**
		 * End effective date time of the snapshot.
		 */
		public final DateTimeProperty endEffectiveDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(this, "endEffectiveDateTime",
						"D1_ADS                        ",
						"END_EFF_DTTM                  ", false, 26, 0));

		/**
		 * Status reason of the snapshot.
		 */
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
				this, "statusReasonId",
				"D1_ADS                        ", "D1T589R7    ",
				"D1  ", false, true);

		/**
		 * Business Object of the snapshot.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this, "businessObjectId",
				"D1_ADS                        ", "D1T589R2    ",
				"D1  ", false, true);

		/**
		 * Usage Subscription the snapshot refers to.
		 */
		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(
				this, "usageSubscriptionId",
				"D1_ADS                        ", "D1T589R4    ",
				"D1  ", false, true);

		/**
		 * Market the snapshot refers to.
		 */
		public final Market.EntityProperties.ReferenceProperty marketId = new Market.EntityProperties.ReferenceProperty(
				this, "marketId",
				"D1_ADS                        ", "D1T589R5    ",
				"D1  ", false, true);

		/**
		 * Division the snapshot refers to.
		 */
		public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(
				this, "divisionId",
				"D1_ADS                        ", "D1T589R6    ",
				"D1  ", false, true);

		/**
		 * Attribute value entry the snapshot refers to.
		 */
		public final AttributeValues.EntityProperties.ReferenceProperty attributeValueId = new AttributeValues.EntityProperties.ReferenceProperty(
				this, "attributeValueId",
				"D1_ADS                        ", "D1T589R9    ",
				"D1  ", false, true);

		/**
		 * ADS Type of the snapshot.
		 */
		public final AttributeDataSnapshotType.EntityProperties.ReferenceProperty adsTypeId = new AttributeDataSnapshotType.EntityProperties.ReferenceProperty(
				this, "adsTypeId",
				"D1_ADS                        ", "D1T589R1    ",
				"D1  ", false, true);

		/**
		 * Time Zone of the snapshot's time stamps.
		 */
		public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(
				this, "timeZoneId",
				"D1_ADS                        ", "D1T589R8    ",
				"D1  ", false, true);

		/**
		 * Child collection property for the snapshot's identifier rows; its package-private
		 * constructor means only code in this package, here the identifiers field, creates one.
		 */
		public static class Identifiers extends ChildCollectionProperty {
			Identifiers(PropertyHolder holder, String propertyName,
					String tableName) {
				super(holder, propertyName, tableName);
			}

			/**
			 * Returns the shared static metadata of the child type rather than one rooted at this
			 * collection, so every instance points at the same child holder.
			 */
			public AttributeDataSnapshotIdentifier.EntityProperties childProperties() {
				return AttributeDataSnapshotIdentifier.properties;
			}

			/**
			 * Untyped variant for callers that only know PropertyHolder; the cast cannot fail
			 * because the identifier's EntityProperties extends PropertyHolder.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return (PropertyHolder) childProperties();
			}
		}

		/**
		 * identifier child collection
		 */
		public final Identifiers identifiers = new Identifiers(this,
				"identifiers", "D1_ADS_IDENTIFIER             ");

		/**
		 * Same shape as Identifiers, but for log rows, returning
		 * AttributeDataSnapshotLog.properties as the child metadata.
		 */
		public static class Logs extends ChildCollectionProperty {
			Logs(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public AttributeDataSnapshotLog.EntityProperties childProperties() {
				return AttributeDataSnapshotLog.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return (PropertyHolder) childProperties();
			}
		}

		/**
		 * log child collection
		 */
		public final Logs logs = new Logs(this, "logs",
				"D1_ADS_LOG                    ");

		/**
		 * The surrogate ID of the Attribute Data Snapshot.
		 */
		public final IdProperty<AttributeDataSnapshot> id = new IdProperty<AttributeDataSnapshot>(
				this, "D1_ADS                        ", "D1T589P0    ",
				"D1  ");

		/**
		 * Holds version property for optimistic locking	
		 */
		public final VersionProperty version = new VersionProperty(this,
				"D1_ADS                        ");

		/**
		 * Property Access method for the one-to-one embedded property
		 * statusReasonId.
		 */
		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			// Each lookOn method builds a new holder on every call, passing the matching reference
			// field as its referencing property, so properties read from the result are tied to
			// that reference; nothing is cached.
			return new BusinessObjectStatusReason.EntityProperties(
					(Property) statusReasonId);
		}

		/**
		 * Property Access method for the one-to-one embedded property
		 * businessObjectId.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties((Property) businessObjectId);
		}

		/**
		 * Property Access method for the one-to-one embedded property
		 * usageSubscriptionId.
		 */
		public final UsageSubscription.EntityProperties lookOnUsageSubscription() {
			return new UsageSubscription.EntityProperties(usageSubscriptionId);
		}

		/**
		 * Property Access method for the one-to-one embedded property marketId.
		 */
		public final Market.EntityProperties lookOnMarket() {
			return new Market.EntityProperties(marketId);
		}

		/**
		 * Property Access method for the one-to-one embedded property
		 * divisionId.
		 */
		public final Division.EntityProperties lookOnDivision() {
			return new Division.EntityProperties(divisionId);
		}

		/**
		 * Property Access method for the one-to-one embedded property
		 * attributeValueId.
		 */
		public final AttributeValues.EntityProperties lookOnAttributeValue() {
			return new AttributeValues.EntityProperties(attributeValueId);
		}

		/**
		 * Property Access method for the one-to-one embedded property
		 * adsTypeId.
		 */
		public final AttributeDataSnapshotType.EntityProperties lookOnAdsType() {
			return new AttributeDataSnapshotType.EntityProperties(adsTypeId);
		}

		/**
		 * Property Access method for the one-to-one embedded property
		 * timeZoneId.
		 */
		public final TimeZone.EntityProperties lookOnTimeZone() {
			return new TimeZone.EntityProperties((Property) timeZoneId);
		}

		/**
		 * Cache of all the properties for this type of entity.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { (Property) status,
				(Property) statusDateTime, (Property) startEffectiveDateTime, (Property) transactionId,
				(Property) creationDateTime, (Property) endEffectiveDateTime, identifiers, logs,
				(Property) statusReasonId, (Property) businessObjectId, usageSubscriptionId,
				marketId, divisionId, attributeValueId, adsTypeId, (Property) timeZoneId,
				id, (Property) version };

		/**
		 * Embedded property for references to an Attribute Data Snapshot.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			/**
			 * Reference to a snapshot as declared in another entity's metadata, for example the
			 * identifier's attributeDataSnapshotId; the constructor forwards table, dbName, owner
			 * and both flags unchanged.
			 */
			public ReferenceProperty(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Creates the old-value counterpart on first call and returns the same instance
			 * afterwards, built from this property's own holder, name, table, dbName, owner and
			 * flags so both sides describe the same reference.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(
							getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(),
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Builds a condition that holds when the current reference is not equal to the value
			 * returned by getOldValue.
			 */
			public Condition wasChanged() {
				/*
				 * Using isEqualTo here instead of not(equalTo), so nulls are
				 * take into account.
				 */
				return (isEqualTo(getOldValue())).not();
			}

			/**
			 * This object stands for the current value; the counterpart from getOldValue is a
			 * plain ReferencePropertyValue and does not carry these two overrides.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}

			/**
			 * Cache for getOldValue; null until first requested.
			 */
			private ReferencePropertyValue oldValue;
		}

		/**
		 * Property Value Access object for references to an Attribute Data
		 * Snapshot.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<AttributeDataSnapshot> {
			/**
			 * Base of ReferenceProperty and the type getOldValue returns, typed to
			 * AttributeDataSnapshot so comparisons stay within snapshot references.
			 */
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			/**
			 * Both isEqualTo overloads, taking another snapshot reference or a snapshot id,
			 * delegate to the inherited privateEqualTo.
			 */
			public Condition isEqualTo(
					AttributeDataSnapshot.EntityProperties.ReferencePropertyValue right) {
				return privateEqualTo(right);
			}

			public Condition isEqualTo(AttributeDataSnapshot_Id entityId) {
				return privateEqualTo(entityId);
			}

			/**
			 * Returns the table name without the trailing spaces that the metadata strings above
			 * carry.
			 */
			public String getReferencedTableName() {
				return "D1_ADS";
			}
		}

	}

	/**
	 * Get the data transfer object for this instance.
	 */
	public AttributeDataSnapshot_DTO getDTO();

}

package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.Property;

/**
 * Entity MarketAwardLog.
 *
 */

@SuppressWarnings("all")
public interface MarketAwardLog
	extends com.norritec.base.api.CompositeKeyedBusinessEntity<MarketAwardLog>,
			com.norritec.base.support.api.OwnedChildEntity<MarketAwardLog>,
			com.norritec.base.api.Versioned,
			com.norritec.base.domain.common.characteristicType.Characteristic {

	/**
	 * Static metadata describing this entity type.
	 */
	public final static EntityProperties properties = new EntityProperties();

	/**
	 * Gets the value of the property id.
	 * @return value of property id
	 */
	public MarketAwardLog_Id getId();


	/**
	 * Gets the value of the property idMarketAward.
	 * @return value of property idMarketAward
	 */
	public MarketAward fetchIdMarketAward();

	/**
	 * Gets the value of the property idSequence.
	 * @return value of property idSequence
	 */
	public java.math.BigInteger fetchIdSequence();

	/**
	 * Gets the value of the property status.
	 * @return value of property status
	 */
	public java.lang.String getStatus();

	/**
	 * Gets the value of the property longDescription.
	 * @return value of property longDescription
	 */
	public java.lang.String getLongDescription();

	/**
	 * Gets the value of the property characteristicValueForeignKey1.
	 * @return value of property characteristicValueForeignKey1
	 */
	public java.lang.String getCharacteristicValueForeignKey1();

	/**
	 * Gets the value of the property characteristicValueFK2.
	 * @return value of property characteristicValueFK2
	 */
	public java.lang.String getCharacteristicValueFK2();

	/**
	 * Gets the value of the property characteristicValueFK5.
	 * @return value of property characteristicValueFK5
	 */
	public java.lang.String getCharacteristicValueFK5();

	/**
	 * Gets the value of the property characteristicValue.
	 * @return value of property characteristicValue
	 */
	public java.lang.String getCharacteristicValue();

	/**
	 * Gets the value of the property adhocCharacteristicValue.
	 * @return value of property adhocCharacteristicValue
	 */
	public java.lang.String getAdhocCharacteristicValue();

	/**
	 * Gets the value of the property logEntryType.
	 * @return value of property logEntryType
	 */
	public com.norritec.d1.api.lookup.LogEntryTypeLookup getLogEntryType();

	/**
	 * Gets the value of the property characteristicValueFK3.
	 * @return value of property characteristicValueFK3
	 */
	public java.lang.String getCharacteristicValueFK3();

	/**
	 * Gets the value of the property characteristicValueFk4.
	 * @return value of property characteristicValueFk4
	 */
	public java.lang.String getCharacteristicValueFk4();

	/**
	 * Gets the value of the property logDateTime.
	 * @return value of property logDateTime
	 */
	public com.norritec.base.api.datatypes.DateTime getLogDateTime();

	/**
	 * Gets the value of the property user.
	 * @return value of property user
	 */
	public com.norritec.base.domain.security.user.User getUser();

	/**
	 * Gets the value of the property messageId.
	 * @return value of property messageId
	 */
	public com.norritec.base.domain.common.message.Message_Id getMessageId();

	/**
	 * Gets the value of the property message.
	 * @return value of property message
	 */
	public com.norritec.base.domain.common.message.Message fetchMessage();

	/**
	 * Gets the value of the property statusReasonId.
	 * @return value of property statusReasonId
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id getStatusReasonId();

	/**
	 * Gets the value of the property statusReason.
	 * @return value of property statusReason
	 */
	public com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason fetchStatusReason();

	/**
	 * Gets the value of the property characteristicTypeId.
	 * @return value of property characteristicTypeId
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType_Id getCharacteristicTypeId();

	/**
	 * Gets the value of the property characteristicType.
	 * @return value of property characteristicType
	 */
	public com.norritec.base.domain.common.characteristicType.CharacteristicType fetchCharacteristicType();

	/**
	 * Gets the value of the child parameter collection.
	 * @return value of property parameters
	 */
	public com.norritec.d1.domain.market.marketAward.entities.MarketAwardLogParameters getParameters();

	/**
	 * Gets the data transfer object for this entity ({@code MarketAwardLog_DTO}).
	 * @return DTO consisting of the entity's lowest-level subtype.
	 */
	public com.norritec.d1.domain.market.marketAward.entities.MarketAwardLog_DTO getDTO();

	/**
		 * Static information about the meta data/database mappings of an entity.
		 */
		@SuppressWarnings("serial")
		public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<MarketAwardLog> {

			/**
			 * Used when these properties are reached through a reference from another entity, as
			 * the lookOn methods of other entities do. Paths built from it start at that
			 * referencing property.
			 */
			public EntityProperties(com.norritec.base.api.Property<MarketAwardLog> referencingProperty) {
				super(referencingProperty);
			}
			/**
			 * Only the static properties field of the interface uses this. A null referencing
			 * property makes it the root holder.
			 */
			private EntityProperties() {
				super(null);
			}
			public java.lang.String getEntityName() {
				return "marketAwardLog";
			}

			/**
			 * Returns a copy, so a caller cannot reorder or replace entries in the array that this
			 * holder shares.
			 */
			public final com.norritec.base.api.Property[] getAllProperties() {
				return ALL_PROPERTIES.clone();
			}

			/**
			 * Arguments are entity name, table, column, a key flag, length and scale. Table and
			 * column names are blank-padded to 30 characters. The key flag is true only for
			 * sequence, which goes with the parent reference in the composite id.
			 */
			public final com.norritec.base.api.changehandling.StringProperty status =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "status", "D1_MKT_AWARD_LOG              ", "BO_STATUS_CD                  ", false, 12, 0));

			/**
			 * Length 4000 is the longest column on this table.
			 */
			public final com.norritec.base.api.changehandling.StringProperty longDescription =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "longDescription", "D1_MKT_AWARD_LOG              ", "DESCRLONG                     ", false, 4000, 0));

			public final com.norritec.base.api.changehandling.StringProperty characteristicValueForeignKey1 =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueForeignKey1", "D1_MKT_AWARD_LOG              ", "CHAR_VAL_FK1                  ", false, 50, 0));

			public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK2 =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueFK2", "D1_MKT_AWARD_LOG              ", "CHAR_VAL_FK2                  ", false, 50, 0));

			public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK5 =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueFK5", "D1_MKT_AWARD_LOG              ", "CHAR_VAL_FK5                  ", false, 50, 0));

			/**
			 * Length 16, while the foreign-key value columns allow 50 and the ad hoc value allows
			 * 254.
			 */
			public final com.norritec.base.api.changehandling.StringProperty characteristicValue =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValue", "D1_MKT_AWARD_LOG              ", "CHAR_VAL                      ", false, 16, 0));

			public final com.norritec.base.api.changehandling.StringProperty adhocCharacteristicValue =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "adhocCharacteristicValue", "D1_MKT_AWARD_LOG              ", "ADHOC_CHAR_VAL                ", false, 254, 0));

			public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.d1.api.lookup.LogEntryTypeLookup> logEntryType =
				new com.norritec.base.api.changehandling.LookupProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "logEntryType", "D1_MKT_AWARD_LOG              ", "LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

			public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK3 =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueFK3", "D1_MKT_AWARD_LOG              ", "CHAR_VAL_FK3                  ", false, 50, 0));

			public final com.norritec.base.api.changehandling.StringProperty characteristicValueFk4 =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "characteristicValueFk4", "D1_MKT_AWARD_LOG              ", "CHAR_VAL_FK4                  ", false, 50, 0));

			/**
			 * Length 26 fits a full date-time value.
			 */
			public final com.norritec.base.api.changehandling.DateTimeProperty logDateTime =
				new com.norritec.base.api.changehandling.DateTimeProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "logDateTime", "D1_MKT_AWARD_LOG              ", "LOG_DTTM                      ", false, 26, 0));

			/**
			 * The last argument is isOptional. It is false here, so a user reference is required,
			 * unlike messageId, statusReasonId and characteristicTypeId, which pass true.
			 */
			public final com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty userId =
				new com.norritec.base.domain.security.user.User.EntityProperties.ReferenceProperty
					(this, "userId", "D1_MKT_AWARD_LOG              ", "D1T516R4    ", "D1  ", false, false);

			/**
			 * Gets the static properties of the referenced user.
			 */
			public final com.norritec.base.domain.security.user.User.EntityProperties lookOnUser() {
				// Each call builds a new holder rooted at userId, so property paths from it
				// navigate through this log's user reference.
				return new com.norritec.base.domain.security.user.User.EntityProperties((Property) userId);
			}

			/**
			 * Child rows live in D1_MKT_AWARD_LOG_PARM, the table MarketAwardLogParameter maps to.
			 * The name "parameters" matches getParameters().
			 */
			public final Parameters parameters =
			new Parameters
				(this, "parameters", "D1_MKT_AWARD_LOG_PARM         ");

			public final com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty messageId =
				new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty
					(this, "messageId", "D1_MKT_AWARD_LOG              ", "D1T516R3    ", "D1  ", false, true);

			/**
			 * Gets the static properties of the referenced message.
			 */
			public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage() {
				return new com.norritec.base.domain.common.message.Message.EntityProperties((Property) messageId);
			}

			public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId =
				new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty
					(this, "statusReasonId", "D1_MKT_AWARD_LOG              ", "D1T516R1    ", "D1  ", false, true);

			/**
			 * Gets the static properties of the referenced status reason.
			 */
			public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
				return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
			}

			public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId =
				new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty
					(this, "characteristicTypeId", "D1_MKT_AWARD_LOG              ", "D1T516R2    ", "D1  ", false, true);

			/**
			 * Gets the static properties of the referenced characteristic type.
			 */
			public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType() {
				return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties((Property) characteristicTypeId);
			}

			/**
			 * isInPK is true: the parent market award reference is part of this log's composite
			 * id, together with sequence. It is also mandatory.
			 */
			public final com.norritec.d1.domain.market.marketAward.entities.MarketAward.EntityProperties.ReferenceProperty marketAwardId =
				new com.norritec.d1.domain.market.marketAward.entities.MarketAward.EntityProperties.ReferenceProperty
					(this, "marketAwardId", "D1_MKT_AWARD_LOG              ", "D1T516R5    ", "D1  ", true, false);

			/**
			 * Gets the static properties of the parent market award.
			 *
			 */
			public final com.norritec.d1.domain.market.marketAward.entities.MarketAward.EntityProperties lookOnParentMarketAward() {
				// No cast is needed here, unlike the other lookOn methods.
				return new com.norritec.d1.domain.market.marketAward.entities.MarketAward.EntityProperties(marketAwardId);
			}

			public final com.norritec.base.api.changehandling.IdProperty<MarketAwardLog> id =
				new com.norritec.base.api.changehandling.IdProperty
					(this, "D1_MKT_AWARD_LOG              ", "D1T516P0    ", "D1  ");

			/**
			 * Up to five digits, which bounds the number of logs one market award can be numbered
			 * with.
			 */
			public final com.norritec.base.api.changehandling.IntegerProperty sequence =
				new com.norritec.base.api.changehandling.IntegerProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "sequence", "D1_MKT_AWARD_LOG              ", "SEQNO                         ", true, 5, 0));

			/**
			 * Backs the Versioned interface this entity extends.
			 */
			public final com.norritec.base.api.changehandling.VersionProperty version =
				new com.norritec.base.api.changehandling.VersionProperty
					(this, "D1_MKT_AWARD_LOG              ");


			/**
			 * Must stay below every property field. Java runs instance field initializers in
			 * textual order, so moving this array up would fill it with nulls. Any new property
			 * must also be added here, or getAllProperties leaves it out.
			 */
			private final com.norritec.base.api.Property[] ALL_PROPERTIES = {
				(Property) status,
				(Property) longDescription,
				(Property) characteristicValueForeignKey1,
				(Property) characteristicValueFK2,
				(Property) characteristicValueFK5,
				(Property) characteristicValue,
				(Property) adhocCharacteristicValue,
				logEntryType,
				(Property) characteristicValueFK3,
				(Property) characteristicValueFk4,
				(Property) logDateTime,
				(Property) userId, parameters, (Property) messageId, (Property) statusReasonId,
				(Property) characteristicTypeId, (Property) sequence, marketAwardId,

				id, (Property) version};

			/**
				 * Represents a reference to a MarketAwardLog, held as its ID value, with access to its old value.
				 *
				 */
			@SuppressWarnings("serial")
			public static class ReferenceProperty extends ReferencePropertyValue {

				/**
				 * Created on the first getOldValue call and then reused, so repeated wasChanged
				 * calls compare against the same old-value reference.
				 */
				private ReferencePropertyValue oldValue;

				public ReferenceProperty(
						com.norritec.base.support.changehandlers.PropertyHolder propertyHolder,
						String propertyName,
						String tableName,
						String dbName,
						String owner,
						boolean isInPK,
						boolean isOptional
					) {
					super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
				}

				/**
				 * Gets the value of this reference for the old version of this entity during the update process.
				 */
				public ReferencePropertyValue getOldValue() {
					if (oldValue == null) {
						// Built with the same holder, name, table, column, owner and flags as this
						// reference, so it addresses the same column in the prior version of the
						// entity.
						oldValue = new ReferencePropertyValue(
								getPropertyHolder(),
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
				 * Returns a condition that is true if the value of this reference is different between the old and new
				 *   version of this entity, otherwise false.
				 */
				public com.norritec.base.api.changehandling.Condition wasChanged() {
					// True exactly when the old and new reference values differ.
					return isEqualTo(getOldValue()).not();
				}

				/**
				 * This object always stands for the new version. The old version is reached only
				 * through getOldValue, which returns a plain ReferencePropertyValue.
				 */
				public boolean isOldVersion() {
					return false;
				}

				public boolean isNewVersion() {
					return !isOldVersion();
				}

			} // /ReferenceProperty

			/**
			 * Represents a reference to a MarketAwardLog, held as its ID value.
			 *
			 */
			@SuppressWarnings("serial")
			public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<MarketAwardLog> {

				public ReferencePropertyValue(
						com.norritec.base.support.changehandlers.PropertyHolder propertyHolder,
						String propertyName,
						String tableName,
						String dbName,
						String owner,
						boolean isInPK,
						boolean isOptional
					) {
					super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
				}

				/**
				 * Returns a condition that is true if the value of this reference is equal
				 * to the given ID, otherwise false.
				 * @param id the ID to compare with
				 * @return the condition
				 */
				public com.norritec.base.api.changehandling.Condition isEqualTo(MarketAwardLog_Id id) {
					return privateEqualTo(id);
				}

				/**
				 * Returns a condition that is true if the value of this reference is equal to that of the given
				 *   reference, otherwise false.
				 */
				public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue that) {
					return privateEqualTo(that);
				}

				/**
				 * Unpadded, unlike the blank-padded table names passed to the constructors.
				 */
				public String getReferencedTableName() {
					return "D1_MKT_AWARD_LOG";
				}

			} // /ReferencePropertyValue

			/**
			 * Represents a set of child properties within the Parameters child collection.
			 *
			 */
			public static class Parameters extends com.norritec.base.api.changehandling.ChildCollectionProperty {

				/**
				 * Package-private, so only holders in this package create the collection property.
				 */
				Parameters(com.norritec.base.support.changehandlers.PropertyHolder outerEntityBeanDTO,
						String getterName, String tablePrefix) {
					super(outerEntityBeanDTO, getterName, tablePrefix);
				};

				/**
				 * Gets the type-specific child property object for this collection.
				 */
				public com.norritec.d1.domain.market.marketAward.entities.MarketAwardLogParameter.EntityProperties childProperties() {
					// Returns the shared static child metadata, not a new holder. Paths from it
					// are not rooted at this log.
					return com.norritec.d1.domain.market.marketAward.entities.MarketAwardLogParameter.properties;
				}

				/**
				 * Lets code that only knows the abstract collection type reach the child
				 * properties.
				 */
				public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
					return childProperties();
				}

			}
		}
}

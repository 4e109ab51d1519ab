package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.Property;

/**
 * Entity MarketAwardLogParameter.
 *
 */

@SuppressWarnings("all")
public interface MarketAwardLogParameter
	extends com.norritec.base.api.CompositeKeyedBusinessEntity<MarketAwardLogParameter>,
			com.norritec.base.support.api.OwnedChildEntity<MarketAwardLogParameter>,
			com.norritec.base.api.Versioned {

	/**
	 * Static metadata describing this entity type.
	 */
	public final static EntityProperties properties = new EntityProperties();

	/**
	 * Gets the value of the property id.
	 * @return value of property id
	 */
	public MarketAwardLogParameter_Id getId();


	/**
	 * Gets the value of the property idMarketAwardLog.
	 * @return value of property idMarketAwardLog
	 */
	public MarketAwardLog fetchIdMarketAwardLog();

	/**
	 * Gets the value of the property idMessageParameterSequence.
	 * @return value of property idMessageParameterSequence
	 */
	public java.math.BigInteger fetchIdMessageParameterSequence();

	/**
	 * Gets the value of the property messageParameterValue.
	 * @return value of property messageParameterValue
	 */
	public java.lang.String getMessageParameterValue();

	/**
	 * Gets the value of the property messageParameterType.
	 * @return value of property messageParameterType
	 */
	public com.norritec.base.api.lookup.MessageParameterTypeLookup getMessageParameterType();

	/**
	 * Gets the data transfer object for this entity ({@code MarketAwardLogParameter_DTO}).
	 * @return DTO consisting of the entity's lowest-level subtype.
	 */
	public com.norritec.d1.domain.market.marketAward.entities.MarketAwardLogParameter_DTO getDTO();

	/**
		 * Static information about the meta data/database mappings of an entity.
		 */
		@SuppressWarnings("serial")
		public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<MarketAwardLogParameter> {

			/**
			 * Used when another entity navigates here through a reference. Paths then start at
			 * that reference.
			 */
			public EntityProperties(com.norritec.base.api.Property<MarketAwardLogParameter> referencingProperty) {
				super(referencingProperty);
			}
			/**
			 * Only the static properties field uses this root holder with no referencing property.
			 */
			private EntityProperties() {
				super(null);
			}
			public java.lang.String getEntityName() {
				return "marketAwardLogParameter";
			}

			/**
			 * Returns a copy so the shared array cannot be altered by callers.
			 */
			public final com.norritec.base.api.Property[] getAllProperties() {
				return ALL_PROPERTIES.clone();
			}

			/**
			 * Length 2000 must match the limit in
			 * MarketAwardLogParameter_DTO.setMessageParameterValue.
			 */
			public final com.norritec.base.api.changehandling.StringProperty messageParameterValue =
				new com.norritec.base.api.changehandling.StringProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "messageParameterValue", "D1_MKT_AWARD_LOG_PARM         ", "MSG_PARM_VAL                  ", false, 2000, 0));

			public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup> messageParameterType =
				new com.norritec.base.api.changehandling.LookupProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "messageParameterType", "D1_MKT_AWARD_LOG_PARM         ", "MSG_PARM_TYP_FLG              ", false, 4, 0));

			/**
			 * The parent log reference is part of the composite id (isInPK true) and is mandatory
			 * (isOptional false).
			 */
			public final com.norritec.d1.domain.market.marketAward.entities.MarketAwardLog.EntityProperties.ReferenceProperty marketAwardLogId =
				new com.norritec.d1.domain.market.marketAward.entities.MarketAwardLog.EntityProperties.ReferenceProperty
					(this, "marketAwardLogId", "D1_MKT_AWARD_LOG_PARM         ", "D1T517R1    ", "D1  ", true, false);

			/**
			 * Gets the static properties of the parent market award log.
			 *
			 */
			public final com.norritec.d1.domain.market.marketAward.entities.MarketAwardLog.EntityProperties lookOnParentMarketAwardLog() {
				// Each call returns a new holder rooted at marketAwardLogId, so paths navigate
				// through this parameter's parent log.
				return new com.norritec.d1.domain.market.marketAward.entities.MarketAwardLog.EntityProperties(marketAwardLogId);
			}

			public final com.norritec.base.api.changehandling.IdProperty<MarketAwardLogParameter> id =
				new com.norritec.base.api.changehandling.IdProperty
					(this, "D1_MKT_AWARD_LOG_PARM         ", "D1T517P0    ", "D1  ");

			/**
			 * Key column, three digits wide, so one log can number at most 999 parameters.
			 */
			public final com.norritec.base.api.changehandling.IntegerProperty messageParameterSequence =
				new com.norritec.base.api.changehandling.IntegerProperty
					(new com.norritec.base.support.api.SinglePropertyStaticMetadata(
						this, "messageParameterSequence", "D1_MKT_AWARD_LOG_PARM         ", "PARM_SEQ                      ", true, 3, 0));

			public final com.norritec.base.api.changehandling.VersionProperty version =
				new com.norritec.base.api.changehandling.VersionProperty
					(this, "D1_MKT_AWARD_LOG_PARM         ");


			/**
			 * Must follow all property fields, because initializers run in textual order. New
			 * properties have to be listed here too.
			 */
			private final com.norritec.base.api.Property[] ALL_PROPERTIES = {
				(Property) messageParameterValue,
				messageParameterType,
				(Property) messageParameterSequence, marketAwardLogId,

				id, (Property) version};

			/**
				 * Represents a reference to a MarketAwardLogParameter, held as its ID value, with access to its old value.
				 *
				 */
			@SuppressWarnings("serial")
			public static class ReferenceProperty extends ReferencePropertyValue {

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
					// Built once and reused, with the same column description as this reference,
					// so it resolves the same column in the prior version.
					if (oldValue == null) {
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
					// True only when old and new values differ.
					return isEqualTo(getOldValue()).not();
				}

				/**
				 * Always reports the new version. The old one comes only from getOldValue.
				 */
				public boolean isOldVersion() {
					return false;
				}

				public boolean isNewVersion() {
					return !isOldVersion();
				}

			} // /ReferenceProperty

			/**
			 * Represents a reference to a MarketAwardLogParameter, held as its ID value.
			 *
			 */
			@SuppressWarnings("serial")
			public static class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<MarketAwardLogParameter> {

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
				public com.norritec.base.api.changehandling.Condition isEqualTo(MarketAwardLogParameter_Id id) {
					return privateEqualTo(id);
				}

				/**
				 * Returns a condition that is true if the value of this reference is equal to that of the given
				 *   reference, otherwise false.
				 */
				public com.norritec.base.api.changehandling.Condition isEqualTo(ReferencePropertyValue that) {
					return privateEqualTo(that);
				}

				public String getReferencedTableName() {
					// Unpadded, unlike the constructor table arguments.
					return "D1_MKT_AWARD_LOG_PARM";
				}

			} // /ReferencePropertyValue
		}
}

/*
 * Declares the registration point log parameter entity: a child row of a log, keyed by its parent
 * log and a parameter sequence, holding one message parameter value and its type. EntityProperties
 * follows the same shape as the log's: one shared static holder, a property object for each
 * column, and reference types with old-value access. lookOnParentD1RegistrationPointLog moves a
 * condition from a parameter to its parent log. The log's Parameters collection returns this
 * holder as its child properties, so each side can navigate to the other.
 */
package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

public interface D1RegistrationPointLogParameter
	extends
		CompositeKeyedBusinessEntity<D1RegistrationPointLogParameter>,
		OwnedChildEntity<D1RegistrationPointLogParameter>, Versioned {
	/**
	 * Shared holder with no referencing property; the log's Parameters.childProperties returns
	 * this same instance.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public D1RegistrationPointLogParameter_Id getId();

	public static class EntityProperties
			extends
				PropertyHolder<D1RegistrationPointLogParameter> {
		/**
		 * Used when a holder is reached through a reference to a parameter row.
		 */
		public EntityProperties(
				Property<D1RegistrationPointLogParameter> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "d1RegistrationPointLogParameter";
		}

		/**
		 * Returns a copy of the six-entry array, so callers can't alter the shared one.
		 */
		@Override
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Length 2000 matches the limit the DTO setter passes to modifyVarCharString.
		 */
		public final StringProperty messageParameterValue = new StringProperty(
				new SinglePropertyStaticMetadata(this,
						"messageParameterValue",
						"D1_MKT_RP_LOG_PARM            ",
						"MSG_PARM_VAL                  ", false, 2000, 0));

		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(
				new SinglePropertyStaticMetadata(this, "messageParameterType",
						"D1_MKT_RP_LOG_PARM            ",
						"MSG_PARM_TYP_FLG              ", false, 4, 0));

		public final IdProperty<D1RegistrationPointLogParameter> id = new IdProperty(
				this, "D1_MKT_RP_LOG_PARM            ", "D1M610P0    ",
				"D1  ");

		/**
		 * Key part whose flag is true, like the log's sequence; it holds up to 3 digits and is
		 * read back through fetchIdMessageParameterSequence.
		 */
		public final IntegerProperty messageParameterSequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(this,
						"messageParameterSequence",
						"D1_MKT_RP_LOG_PARM            ",
						"PARM_SEQ                      ", true, 3, 0));

		/**
		 * Builds the log's holder around d1RegistrationPointLogId, so conditions written on the
		 * returned holder follow that reference from parameter to log.
		 */
		public final D1RegistrationPointLog.EntityProperties lookOnParentD1RegistrationPointLog() {
			return new D1RegistrationPointLog.EntityProperties(
					d1RegistrationPointLogId);
		}

		/**
		 * Reference type for entities that point at a parameter row; both isEqualTo overloads
		 * delegate to privateEqualTo.
		 */
		public static class ReferencePropertyValue
				extends
					ManyToOnePropertyValue<D1RegistrationPointLogParameter> {
			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			@Override
			public String getReferencedTableName() {
				return "D1_MKT_RP_LOG_PARM";
			}

			public Condition isEqualTo(
					D1RegistrationPointLogParameter.EntityProperties.ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(
					com.norritec.d1.domain.admin.registrationPoint.entities.D1RegistrationPointLogParameter_Id value) {
				return privateEqualTo(value);
			}
		}

		public static class ReferenceProperty
				extends
					ReferencePropertyValue {
			private D1RegistrationPointLogParameter.EntityProperties.ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK,
						isOptional);
			}

			public D1RegistrationPointLogParameter.EntityProperties.ReferencePropertyValue getOldValue() {
				// Created once on first call with this property's own settings and reused after
				// that.
				if (oldValue == null)
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				return oldValue;
			}

			/**
			 * Holds when the current reference differs from the lazily built old value.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Uses the log's ReferenceProperty type, part of the key and required, so every parameter
		 * row belongs to exactly one log.
		 */
		public final D1RegistrationPointLog.EntityProperties.ReferenceProperty d1RegistrationPointLogId = new D1RegistrationPointLog.EntityProperties.ReferenceProperty(
				this, "d1RegistrationPointLogId",
				"D1_MKT_RP_LOG_PARM            ", "D1M610R1    ", "D1  ",
				true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_MKT_RP_LOG_PARM            ");

		/**
		 * Declared last so every property field is already set when the array is filled.
		 */
		private final Property[] ALL_PROPERTIES = {
				(Property) messageParameterValue, messageParameterType,
				(Property) messageParameterSequence, d1RegistrationPointLogId,
				id, (Property) version};
	}

	/**
	 * The two key parts: the parent log and the parameter sequence.
	 */
	public D1RegistrationPointLog fetchIdD1RegistrationPointLog();

	public BigInteger fetchIdMessageParameterSequence();

	public java.lang.String getMessageParameterValue();

	public MessageParameterTypeLookup getMessageParameterType();

	public D1RegistrationPointLogParameter_DTO getDTO();
}

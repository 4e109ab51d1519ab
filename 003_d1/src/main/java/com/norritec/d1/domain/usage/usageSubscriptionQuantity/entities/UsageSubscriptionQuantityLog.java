/*
 * Declares the log-entry entity owned by a usage subscription quantity, along with the static
 * property metadata that ties each attribute to a column of the D1_US_QTY_LOG table. The interface
 * exposes plain getters, plus fetch methods that return the referenced entities. The nested
 * EntityProperties holder creates one property object per column, reference or child collection. A
 * shared static instance serves as the root holder, and the public constructor roots a copy at
 * another entity's reference. Reference properties lazily pair themselves with an old-value twin,
 * so change conditions can compare the prior value with the current one.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.domain.security.user.User;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.LogEntryTypeLookup;

import java.math.BigInteger;

/**
 * Characteristic is mixed in beside the key, ownership and version contracts, which is why the
 * characteristic type reference and the characteristic value columns appear among the properties
 * below.
 */
public interface UsageSubscriptionQuantityLog extends CompositeKeyedBusinessEntity<UsageSubscriptionQuantityLog>, OwnedChildEntity<UsageSubscriptionQuantityLog>, Versioned, Characteristic {

	/**
	 * Shared holder built through the private constructor with no referencing property;
	 * lookOnParentUsageSubscriptionQuantityLog in the parameter entity builds separate, rooted
	 * copies instead of reusing this one.
	 */
	public static final UsageSubscriptionQuantityLog.EntityProperties properties = new UsageSubscriptionQuantityLog.EntityProperties();

	public UsageSubscriptionQuantityLog_Id getId();

	/**
	 * The owning quantity and the sequence returned by these two methods correspond to the
	 * usageSubscriptionQuantityId and sequence properties, which are the two properties flagged
	 * differently from the rest in the metadata below.
	 */
	public UsageSubscriptionQuantity fetchIdUsageSubscriptionQuantity();

	public BigInteger fetchIdSequence();

	public String getStatus();

	public String getLongDescription();

	public String getCharacteristicValueForeignKey1();

	public String getCharacteristicValueFK2();

	public String getCharacteristicValueFK5();

	public String getCharacteristicValue();

	public String getAdhocCharacteristicValue();

	public LogEntryTypeLookup getLogEntryType();

	public String getCharacteristicValueFK3();

	public String getCharacteristicValueFk4();

	public DateTime getLogDateTime();

	public User getUser();

	public Message_Id getMessageId();

	public Message fetchMessage();

	public BusinessObjectStatusReason_Id getStatusReasonId();

	public BusinessObjectStatusReason fetchStatusReason();

	public CharacteristicType_Id getCharacteristicTypeId();

	public CharacteristicType fetchCharacteristicType();

	/**
	 * Backed by the parameters child collection declared below, whose rows live in
	 * D1_US_QTY_LOG_PARM.
	 */
	public UsageSubscriptionQuantityLogParameters getParameters();

	public UsageSubscriptionQuantityLog_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<UsageSubscriptionQuantityLog> {

		/**
		 * Roots this holder at a reference property of another entity, so these properties are
		 * reached through that reference rather than from the log entry itself.
		 */
		public EntityProperties(Property<UsageSubscriptionQuantityLog> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used only to build the static properties instance, passing no referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "usageSubscriptionQuantityLog";
		}

		@Override
		public final Property[] getAllProperties() {
			// Returns a shallow copy so callers cannot replace or reorder entries in the shared
			// array; the elements are the same property objects.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Each metadata object names the property, the space-padded table and column, a boolean
		 * and two numbers; among the single-column properties, only sequence passes true for that
		 * boolean.
		 */
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this,
				"status", "D1_US_QTY_LOG                 ",
				"BO_STATUS_CD                  ", false, 12, 0));

		public final StringProperty longDescription = new StringProperty(new SinglePropertyStaticMetadata(this,
				"longDescription", "D1_US_QTY_LOG                 ",
				"DESCRLONG                     ", false, 4000, 0));

		public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueForeignKey1", "D1_US_QTY_LOG                 ",
				"CHAR_VAL_FK1                  ", false, 50, 0));

		public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK2", "D1_US_QTY_LOG                 ",
				"CHAR_VAL_FK2                  ", false, 50, 0));

		public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK5", "D1_US_QTY_LOG                 ",
				"CHAR_VAL_FK5                  ", false, 50, 0));

		public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValue", "D1_US_QTY_LOG                 ",
				"CHAR_VAL                      ", false, 16, 0));

		public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"adhocCharacteristicValue", "D1_US_QTY_LOG                 ",
				"ADHOC_CHAR_VAL                ", false, 254, 0));

		/**
		 * Typed on LogEntryTypeLookup, so reads and comparisons work with lookup instances rather
		 * than raw flag strings.
		 */
		public final LookupProperty<LogEntryTypeLookup> logEntryType = new LookupProperty<LogEntryTypeLookup>(new SinglePropertyStaticMetadata(this,
				"logEntryType", "D1_US_QTY_LOG                 ",
				"LOG_ENTRY_TYPE_FLG            ", false, 4, 0));

		public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFK3", "D1_US_QTY_LOG                 ",
				"CHAR_VAL_FK3                  ", false, 50, 0));

		public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,
				"characteristicValueFk4", "D1_US_QTY_LOG                 ",
				"CHAR_VAL_FK4                  ", false, 50, 0));

		public final DateTimeProperty logDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this,
				"logDateTime", "D1_US_QTY_LOG                 ", "LOG_DTTM                      ",
				false, 26, 0));

		public final User.EntityProperties.ReferenceProperty userId = new User.EntityProperties.ReferenceProperty(this,
				"userId", "D1_US_QTY_LOG                 ", "D1M578R4    ",
				"D1  ", false, false);

		public final com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty messageId = new com.norritec.base.domain.common.message.Message.EntityProperties.ReferenceProperty(this,
				"messageId", "D1_US_QTY_LOG                 ", "D1M578R3    ",
				"D1  ", false, true);

		public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this,
				"statusReasonId", "D1_US_QTY_LOG                 ", "D1M578R2    ",
				"D1  ", false, true);

		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties.ReferenceProperty(this,
				"characteristicTypeId", "D1_US_QTY_LOG                 ", "D1M578R5    ",
				"D1  ", false, true);

		/**
		 * Child collection over the parameter table; its element properties come from
		 * UsageSubscriptionQuantityLogParameter.properties via the Parameters class.
		 */
		public final Parameters parameters = new Parameters(this,
				"parameters", "D1_US_QTY_LOG_PARM            ");

		/**
		 * Identity property for the whole composite key, separate from the sequence and parent
		 * reference that supply its parts.
		 */
		public final IdProperty<UsageSubscriptionQuantityLog> id = new IdProperty<UsageSubscriptionQuantityLog>(this,
				"D1_US_QTY_LOG                 ", "D1M578P0    ", "D1  ");

		/**
		 * Only single-column property here whose boolean argument is true.
		 */
		public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"sequence", "D1_US_QTY_LOG                 ", "SEQNO                         ",
				true, 5, 0));

		/**
		 * Passed isInPK true and isOptionalFKProperty false, so the owning quantity is part of
		 * this entity's key and cannot be left empty.
		 */
		public final UsageSubscriptionQuantity.EntityProperties.ReferenceProperty usageSubscriptionQuantityId = new UsageSubscriptionQuantity.EntityProperties.ReferenceProperty(this,
				"usageSubscriptionQuantityId", "D1_US_QTY_LOG                 ",
				"D1M578R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this,
				"D1_US_QTY_LOG                 ");

		/**
		 * Each lookOn method wraps one reference property in the target entity's holder, so that
		 * entity's properties can be addressed through this log entry; a new holder is created on
		 * every call.
		 */
		public final User.EntityProperties lookOnUser() {
			return new User.EntityProperties(userId);
		}

		public final com.norritec.base.domain.common.message.Message.EntityProperties lookOnMessage() {
			return new com.norritec.base.domain.common.message.Message.EntityProperties(messageId);
		}

		public final com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason.EntityProperties(statusReasonId);
		}

		public final com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties lookOnCharacteristicType() {
			return new com.norritec.base.domain.common.characteristicType.CharacteristicType.EntityProperties(characteristicTypeId);
		}

		public final UsageSubscriptionQuantity.EntityProperties lookOnParentUsageSubscriptionQuantity() {
			return new UsageSubscriptionQuantity.EntityProperties(usageSubscriptionQuantityId);
		}

		/**
		 * Property for references pointing at a log entry, used by the parameter entity for its
		 * parent link. It stands for the current value and keeps a twin for the prior value.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder,
					String propertyName, String tableName, String fieldName,
					String owner, boolean isInPK,
					boolean isOptionalFKProperty) {
				super(propertyHolder, propertyName, tableName, fieldName,
						owner, isInPK, isOptionalFKProperty);
			}

			@Override
			public ReferencePropertyValue getOldValue() {
				// Built on first request from this object's own holder, names, owner and flags,
				// then cached, so repeated wasChanged calls compare against the same object.
				if (this.oldValue == null)
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(), getDbName(),
							getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				return this.oldValue;
			}

			@Override
			public Condition wasChanged() {
				// A change is the negation of equality between the current reference and its
				// old-value twin.
				return isEqualTo(getOldValue()).not();
			}

			/**
			 * Fixed answers mark this object as the new-value side; getOldValue supplies the other
			 * side.
			 */
			@Override
			public boolean isOldVersion() {
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}

			private ReferencePropertyValue oldValue;
		}

		/**
		 * Many-to-one value typed to this entity. Both isEqualTo overloads delegate to the
		 * inherited privateEqualTo and accept either another reference value or a key object.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionQuantityLog> {

			public ReferencePropertyValue(PropertyHolder propertyHolder,
					String propertyName, String tableName, String fieldName,
					String owner, boolean isInPK,
					boolean isOptionalFKProperty) {
				super(propertyHolder, propertyName, tableName, fieldName,
						owner, isInPK, isOptionalFKProperty);
			}

			public Condition isEqualTo(ReferencePropertyValue relatedEntity) {
				return privateEqualTo(relatedEntity);
			}

			public Condition isEqualTo(UsageSubscriptionQuantityLog_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Unpadded table name, unlike the space-padded names passed in the metadata.
			 */
			@Override
			public String getReferencedTableName() {
				return "D1_US_QTY_LOG";
			}
		}

		/**
		 * Child collection whose element properties are the parameter entity's static holder. Its
		 * constructor is package-private, so only code in this package can create instances.
		 */
		public static class Parameters extends ChildCollectionProperty {

			Parameters(PropertyHolder propertyHolder, String propertyName,
					String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			@Override
			public UsageSubscriptionQuantityLogParameter.EntityProperties childProperties() {
				return UsageSubscriptionQuantityLogParameter.properties;
			}

			@Override
			public PropertyHolder getAbstractChildProperties() {
				// Untyped accessor that returns the same holder as childProperties, for callers
				// working with PropertyHolder in general.
				return childProperties();
			}
		};

		/**
		 * Must stay after every property field: instance initializers run in textual order, so a
		 * property declared below this array would be stored as null. A new property needs both a
		 * field above and an entry here.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { status,
				longDescription, characteristicValueForeignKey1,
				characteristicValueFK2, characteristicValueFK5,
				characteristicValue, adhocCharacteristicValue, logEntryType,
				characteristicValueFK3, characteristicValueFk4, logDateTime,
				userId, parameters, messageId, statusReasonId,
				characteristicTypeId, sequence, usageSubscriptionQuantityId,
				id, version };
	}
}

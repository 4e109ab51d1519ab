/*
 * Declares a parameter row attached to a service point quantity log, with getters for the
 * parameter value and type and a nested property holder describing the D1_SP_QTY_LOG_PARM table.
 * The static properties holder is the one the log's parameters collection returns as its child
 * properties. Each row is keyed by the parent log reference together with
 * messageParameterSequence, the two properties flagged as key parts.
 * lookOnParentServicePointQuantityLog roots the log's properties at the parent link, and the
 * change handler uses that path to reach the owning log.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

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

/**
 *
 * Model for Service Point Quantity Log parameters.
 *
 */
public interface ServicePointQuantityLogParameter extends
		/*BEGIN_ROOT_INTERFACE_METHOD*/ CompositeKeyedBusinessEntity<ServicePointQuantityLogParameter>, OwnedChildEntity<ServicePointQuantityLogParameter>, Versioned /*END_ROOT_INTERFACE_METHOD*/ {

	/**
	 * Composite key formed from the parent log reference and the parameter sequence.
	 */
	ServicePointQuantityLogParameter_Id getId();

	// TODO Data ID: MSG_PARM_VAL
	// TOT-PK:2000
	String getMessageParameterValue();

	/**
	 * Message Parameter Type
	 */
	// TODO Data ID: MSG_PARM_TYP_FLG
	// TOT-PK:4
	MessageParameterTypeLookup getMessageParameterType();

	// TODO PersistenceGenerator fetch method IdMessageParameterSequence
	BigInteger fetchIdMessageParameterSequence();

	// TODO PersistenceGenerator fetch method IdServicePointQuantityLog
	ServicePointQuantityLog fetchIdServicePointQuantityLog();

	ServicePointQuantityLogParameter_DTO getDTO();

	/**
	 * Root holder, also returned by the log's parameters collection as its child properties.
	 */
	static EntityProperties properties = new EntityProperties();

	static class EntityProperties extends
			/*BEGIN_ENTITY_PROPERTIES_METHOD*/ PropertyHolder<ServicePointQuantityLogParameter> /*END_ENTITY_PROPERTIES_METHOD*/ {

		public String getEntityName() {
			return "servicePointQuantityLogParameter";
		}

		/**
		 * Roots these properties at a reference held by another holder, so paths run through that
		 * link.
		 */
		public EntityProperties(Property<ServicePointQuantityLogParameter> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Private, so the only root instance is the static properties field.
		 */
		private EntityProperties() {
			super(null);
		}

		/**
		 * Returns a copy, so the shared array cannot be altered by callers.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Width 2000 matches the limit the DTO setter passes to modifyVarCharString.
		 */
		public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterValue", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG_PARM            "/*END_TABLE(s)*/,
				"MSG_PARM_VAL                  ", false, 2000, 0));

		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(
				new SinglePropertyStaticMetadata(this, "messageParameterType",
						/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG_PARM            "/*END_TABLE(s)*/,
						"MSG_PARM_TYP_FLG              ", false, 4, 0));

		public final IdProperty<ServicePointQuantityLogParameter> id = new IdProperty(this,
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG_PARM            "/*END_TABLE(s)*/, "D1T551P0    ", "D1  ");

		/**
		 * Key part with width 3, paired with servicePointQuantityLogId.
		 */
		public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterSequence", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG_PARM            "/*END_TABLE(s)*/,
				"PARM_SEQ                      ", true, 3, 0));

		/**
		 * Mandatory key-part link to the owning log row; its ReferenceProperty type lets change
		 * handling compare it with its old value.
		 */
		public final ServicePointQuantityLog.EntityProperties.ReferenceProperty servicePointQuantityLogId = new ServicePointQuantityLog.EntityProperties.ReferenceProperty(
				this, "servicePointQuantityLogId", /*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG_PARM            "/*END_TABLE(s)*/,
				"D1T551R1    ", "D1  ", true, false);

		public final VersionProperty version = new VersionProperty(this,
				/*BEGIN_TABLE(s)*/"D1_SP_QTY_LOG_PARM            "/*END_TABLE(s)*/);

		/**
		 * Creates a new holder per call, rooted at the parent link; the change handler passes this
		 * path to its helper.
		 */
		public final ServicePointQuantityLog.EntityProperties lookOnParentServicePointQuantityLog() {
			return new ServicePointQuantityLog.EntityProperties(servicePointQuantityLogId);
		}

		/**
		 * Must stay after every field it lists, because initializers run in textual order and
		 * would otherwise store nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] { messageParameterValue, messageParameterType,
				messageParameterSequence, servicePointQuantityLogId, id, version };

		/**
		 * Value of a many-to-one link pointing at a parameter row, comparable with another such
		 * value or with a literal id.
		 */
		public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<ServicePointQuantityLogParameter> {
			public ReferencePropertyValue(PropertyHolder incomingHolder, String incomingReferenceName,
					String incomingTableName, String incomingFieldName, String incomingOwner,
					boolean incomingPK, boolean incomingOptional) {
				super(incomingHolder, incomingReferenceName, incomingTableName, incomingFieldName,
						incomingOwner, incomingPK, incomingOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue that) {
				return privateEqualTo(that);
			}

			public Condition isEqualTo(ServicePointQuantityLogParameter_Id that) {
				return privateEqualTo(that);
			}

			/**
			 * Returned without the trailing spaces used in the metadata table strings.
			 */
			public String getReferencedTableName() {
				return "D1_SP_QTY_LOG_PARM";
			}
		}

		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(PropertyHolder incomingHolder, String incomingReferenceName,
					String incomingTableName, String incomingFieldName, String incomingOwner,
					boolean incomingPK, boolean incomingOptional) {
				super(incomingHolder, incomingReferenceName, incomingTableName, incomingFieldName,
						incomingOwner, incomingPK, incomingOptional);
			}

			/**
			 * Built on first call and cached; it copies this link's holder, name, table, column,
			 * owner and flags.
			 */
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return this.oldValue;
			}

			@Override
			public Condition wasChanged() {
				// Reports a change when this link's value and its cached old value are not equal.
				return isEqualTo(getOldValue()).not();
			}

			@Override
			public boolean isOldVersion() {
				return false;
			}

			@Override
			public boolean isNewVersion() {
				return true;
			}
		}
	}

}

/*
 * Describes one message parameter of a dynamic option log, a parameter type and its value, keyed
 * by a reference to the parent log plus a parameter sequence. Its EntityProperties holder pairs
 * each value with its table and column names and serves as the child metadata that
 * DynamicOptionLog.Parameters.childProperties returns. The dynamicOptionLogId field reuses the
 * parent's ReferenceProperty, which lets conditions compare the parent key and detect a change
 * against a lazily built old value. lookOnParentDynamicOptionLog turns that reference into a
 * parent holder, and the change handler hands this holder to its helper.
 */
package com.norritec.d1.domain.usage.dynamicOption.entities;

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
 * This entity is used to store Message Parameter of an object. 
 */
public interface DynamicOptionLogParameter
	extends
		CompositeKeyedBusinessEntity<DynamicOptionLogParameter>,
		OwnedChildEntity<DynamicOptionLogParameter>,
		Versioned
{

	/**
	 * The metadata holder for this entity
	 */
	EntityProperties properties = new EntityProperties();

	/**
	 * Returns the composite key.
	 */
	DynamicOptionLogParameter_Id getId();

	/**
	 * Uses the composite key to get the parent business object.
	 */
	DynamicOptionLog fetchIdDynamicOptionLog();

	/**
	 * Uses the composite key to get the messageParameterSequence part of the key.
	 *
	 * @return The messageParameterSequence part of the composite key.
	 */
	BigInteger fetchIdMessageParameterSequence();

	/**
	 * @return The messageParameterType entity attribute
	 */
	MessageParameterTypeLookup getMessageParameterType();

	/**
	 * @return The messageParameterValue entity attribute
	 */
	String getMessageParameterValue();

	DynamicOptionLogParameter_DTO getDTO();

	class EntityProperties extends PropertyHolder<DynamicOptionLogParameter> {
		public EntityProperties(Property<DynamicOptionLogParameter> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Backs the shared properties instance, which the parent's Parameters collection returns
		 * as its child metadata.
		 */
		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "dynamicOptionLogParameter";
		}

		/**
		 * Hands out a copy so the shared array cannot be changed through the result.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterType", "D1_DYN_OPT_LOG_PARM           ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
		/**
		 * The 2000 here matches the length that the DTO setter passes to modifyVarCharString for
		 * this value.
		 */
		public final StringProperty messageParameterValue = new StringProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterValue", "D1_DYN_OPT_LOG_PARM           ", "MSG_PARM_VAL                  ", false,
				2000, 0));
		public final IdProperty<DynamicOptionLogParameter> id = new IdProperty(this, "D1_DYN_OPT_LOG_PARM           ",
				"D1M234P0    ", "D1  ");
		public final IntegerProperty messageParameterSequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,
				"messageParameterSequence", "D1_DYN_OPT_LOG_PARM           ", "PARM_SEQ                      ", true, 3,
				0));
		/**
		 * Passes isInPK true and isOptional false, so the parent log is a required part of the key
		 * alongside messageParameterSequence.
		 */
		public final DynamicOptionLog.EntityProperties.ReferenceProperty dynamicOptionLogId = new DynamicOptionLog.EntityProperties.ReferenceProperty(this,
				"dynamicOptionLogId", "D1_DYN_OPT_LOG_PARM           ", "D1M234R1    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_DYN_OPT_LOG_PARM           ");

		/**
		 * Each call builds a new parent holder rooted at dynamicOptionLogId.
		 */
		public final DynamicOptionLog.EntityProperties lookOnParentDynamicOptionLog() {
			return new DynamicOptionLog.EntityProperties(dynamicOptionLogId);
		}

		/**
		 * Must follow all the fields it lists, because instance initializers run in order and an
		 * earlier placement would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = {messageParameterType, (Property) messageParameterValue,
				(Property) messageParameterSequence, dynamicOptionLogId, id, (Property) version};

		/**
		 * Uses the same lazy old-value pattern as DynamicOptionLog: the first getOldValue call
		 * builds a plain value with identical metadata, and wasChanged negates equality with that
		 * value.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(),
							getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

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

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<DynamicOptionLogParameter> {
			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}

			public Condition isEqualTo(DynamicOptionLogParameter_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returned without the trailing spaces used in the table strings above.
			 */
			public String getReferencedTableName() {
				return "D1_DYN_OPT_LOG_PARM";
			}
		}
	}

} // end of DynamicOptionLogParameter

package com.norritec.d1.domain.usage.timeOfUseMap.entities;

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
 * Parameters ID: D1M163P0 Description: Parameters table Type: Child
 */
public abstract interface TimeOfUseMapLogParameter extends CompositeKeyedBusinessEntity<TimeOfUseMapLogParameter>, OwnedChildEntity<TimeOfUseMapLogParameter>, Versioned {


	/**
	 * Property Holder object for this entity. All static property instances
	 * available for this entity can be found attached to this object
	 */
	
public final static EntityProperties properties = new EntityProperties();


/**
 * Returns a strongly typed Id object. All business object ids are represented by a wrapper
 * value object. The id consists of the business key attributes from this entity and all of its 
 *  ancestors.
 */
public TimeOfUseMapLogParameter_Id getId();

/**
 * Returns a strongly typed entity class for the entity referenced by idTimeOfUseMapLog on the D1_TOU_MAP_LOG_PARM table.
 */
public TimeOfUseMapLog fetchIdTimeOfUseMapLog();

/**
 * Represents the business key attribute 'MessageParameterSequence' on this entity class.
 */
public BigInteger fetchIdMessageParameterSequence();

/**
 * Message param type
 */
public MessageParameterTypeLookup getMessageParameterType();

/**
 * Message param value
 */
public String getMessageParameterValue();

/**
 * Overridden so that callers get the parameter-specific DTO type.
 */
@Override
public TimeOfUseMapLogParameter_DTO getDTO();

	/**
	 * Static property metadata for this entity.
	 */
	public static class EntityProperties extends PropertyHolder<TimeOfUseMapLogParameter> {

		/**
		 * Constructor for the EntityProperties when the entity itself is the root of the property
		 * reference.
		 */
		private EntityProperties() {
			// A null referencing property makes this the root holder for D1_TOU_MAP_LOG_PARM.
			super(null);
		}

		/**
		 * Constructor used when referencing this entity from another entity recursively.
		 */
		public EntityProperties(Property<TimeOfUseMapLogParameter> referencingProperty) {
			super(referencingProperty);
		}

	/**
	 * Code used to retrieve the message ‘parameter’.
	 */
	public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty<MessageParameterTypeLookup>(
	new SinglePropertyStaticMetadata(this, "messageParameterType", "D1_TOU_MAP_LOG_PARM           ", "MSG_PARM_TYP_FLG              ", false, 4, 0));

	/**
	 * Value used to retrieve the message ‘parameter’.
	 */
	public final StringProperty messageParameterValue = new StringProperty(
	new SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_TOU_MAP_LOG_PARM           ", "MSG_PARM_VAL                  ", false, 2000, 0));

	/**
	 * Id property of this entity.
	 */
	public final IdProperty<TimeOfUseMapLogParameter> id = new IdProperty<TimeOfUseMapLogParameter>(this, "D1_TOU_MAP_LOG_PARM           ", "D1M163P0    ", "D1  ");

	/**
	 * Integer Property: Represents the business key attribute 'MessageParameterSequence' on this entity class.
	 */
	public final IntegerProperty messageParameterSequence = new IntegerProperty(
	new SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_TOU_MAP_LOG_PARM           ", "PARM_SEQ                      ", true, 3, 0));

	/**
	 * Reference to parent TimeOfUseMapLog entity
	 */
	public final TimeOfUseMapLog.EntityProperties.ReferenceProperty timeOfUseMapLogId = new TimeOfUseMapLog.EntityProperties.ReferenceProperty(this,
		"timeOfUseMapLogId", "D1_TOU_MAP_LOG_PARM           ", "D1M163R1    ", "D1  ", true, false);

	/**
	 * Property used to implement optimistic locking
	 */
	public final VersionProperty version = new VersionProperty(this, 
"D1_TOU_MAP_LOG_PARM           ");
	
	/**
	 * Holds all property references for this entity.
	 */	
private final Property[] ALL_PROPERTIES = {

	messageParameterType,

	messageParameterValue,

	messageParameterSequence,

	timeOfUseMapLogId,

	id,

	version};

	/**
	 * The parent log reference is part of the key and is required. Each parameter is identified by
	 * its log together with PARM_SEQ, which holds at most 3 digits.
	 */
	public final TimeOfUseMapLog.EntityProperties lookOnParentTimeOfUseMapLog() {
		return new TimeOfUseMapLog.EntityProperties(timeOfUseMapLogId);
	}

	/**
	 * @return An array containing all of the property references for this entity.
	 */
	public final Property[] getAllProperties() {
		// A copy is returned so that the shared array cannot be altered by callers. The elements
		// themselves are not copied.
		return ALL_PROPERTIES.clone();
	}

	/**
	 * Returns the name of this entity.
	 */
	@Override
	public String getEntityName() {
		return "timeOfUseMapLogParameter";
	}


	/**
	* Reference property position holder for timeOfUseMapLogParameter
	*/
	public static class ReferenceProperty extends ReferencePropertyValue {

		/**
		 * Created once on first use, then reused for every later change check.
		 */
		private ReferencePropertyValue oldValue;

		public ReferenceProperty(PropertyHolder holder, String propertyName, 
			String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		}

		public ReferencePropertyValue getOldValue() {
			if (oldValue == null) {
				oldValue = 
				new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
			}
			return oldValue;
		}

		@Override
		public Condition wasChanged() {
			// True when the current log reference differs from the old one.
			return isEqualTo(getOldValue()).not();
		}

		@Override
		public boolean isOldVersion() {
			// Always the new version. The old value is reached only through getOldValue.
			return false;
		}

		@Override
		public boolean isNewVersion() {
			return true;
		}
	}
	
public static class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseMapLogParameter> {

		public ReferencePropertyValue(PropertyHolder holder, String propertyName, 
			String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
			super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		}

		public Condition isEqualTo(TimeOfUseMapLogParameter.EntityProperties.ReferencePropertyValue rhs) {
			return privateEqualTo(rhs);
		}

		public Condition isEqualTo(TimeOfUseMapLogParameter_Id idToCompare) {
			return privateEqualTo(idToCompare);
		}

@Override
public String getReferencedTableName() {
	// Bare table name, without the padding used in the metadata strings.
	return "D1_TOU_MAP_LOG_PARM";
}
	}
}
}

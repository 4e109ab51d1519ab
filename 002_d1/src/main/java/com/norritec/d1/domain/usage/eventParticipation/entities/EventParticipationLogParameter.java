/*
 * Declares the log parameter entity and, in the shared static properties instance, metadata for
 * each column of its parameter table: the text value, the type lookup, the sequence, the parent
 * log reference, the id and the version. The sequence and the parent reference are the only
 * properties flagged true in their key position, so together they form the composite id.
 * getAllProperties hands out a copy of the array built from those fields. The nested
 * ReferenceProperty lets other entities point at a log parameter and build conditions comparing a
 * reference's current value with its old value.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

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

public interface EventParticipationLogParameter extends CompositeKeyedBusinessEntity<EventParticipationLogParameter>, 
	OwnedChildEntity<EventParticipationLogParameter>
	,Versioned
	 {
	/** Entity properties */
	EntityProperties properties = new EntityProperties();

	/** Property metadata holder for this entity. */
	public static class EntityProperties extends PropertyHolder<EventParticipationLogParameter> {
		/** Construct a EntityProperties nested of a known holding property */
		public EntityProperties(Property<EventParticipationLogParameter> referencingProperty) {
			// Builds a holder rooted at a referencing property, so that properties reached through
			// it are addressed via that relationship rather than from the root entity.
			super (referencingProperty);
		}


		/**
		 * Used only for the static properties field; the null referencing property marks that
		 * instance as the root holder.
		 */
		private EntityProperties() {
			super ((Property<EventParticipationLogParameter> )null);
		}

		
		public String getEntityName() {
			// Matches the name returned by the DTO's entityName.
			return "eventParticipationLogParameter";
		}


		/**	Return the metadata for all business entity properties. */
		public final Property[] getAllProperties() {
			// Java runs field initializers in textual order, so ALL_PROPERTIES, declared after
			// every property, sees them all non-null; moving the array above them would fill it
			// with nulls. It is cloned so that callers cannot replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}

		/* *************************** Properties *************************** */
		public final StringProperty messageParameterValue = new StringProperty(
			new SinglePropertyStaticMetadata(
				this,
				"messageParameterValue",
				"D1_EVT_PARTICIPATION_LOG_PARM ", /* ownerTableName */
				"MSG_PARM_VAL                  ", /* rawDBName*/
				false,
				2000,
				0
			)
		);

		public final LookupProperty<MessageParameterTypeLookup> messageParameterType = new LookupProperty(
			new SinglePropertyStaticMetadata(
				this,
				"messageParameterType",
				"D1_EVT_PARTICIPATION_LOG_PARM ", /* ownerTableName */
				"MSG_PARM_TYP_FLG              ", /* rawDBName*/
				false,
				4,
				0
			)
		);

		public final IdProperty<EventParticipationLogParameter> id = new IdProperty(
			this,
			"D1_EVT_PARTICIPATION_LOG_PARM ",
			"D1T643P0    ","D1  "
		);

		/**
		 * The only simple property flagged true, which matches the parent reference's isInPK flag;
		 * the two together make up the child's key.
		 */
		public final IntegerProperty messageParameterSequence = new IntegerProperty(
			new SinglePropertyStaticMetadata(
				this,
				"messageParameterSequence",
				"D1_EVT_PARTICIPATION_LOG_PARM ", /* ownerTableName */
				"PARM_SEQ                      ", /* rawDBName*/
				true,
				3,
				0
			)
		);

		/**
		 * Reuses the log's ReferenceProperty type with isInPK true and isOptional false, so every
		 * parameter must name its parent log.
		 */
		public final EventParticipationLog.EntityProperties.ReferenceProperty eventParticipationLogId = new EventParticipationLog.EntityProperties.ReferenceProperty(
			this,
			"eventParticipationLogId",
			"D1_EVT_PARTICIPATION_LOG_PARM ",
			"D1T643R1    ", /* Entity Nested BO Relationship XI ID */
			"D1  ",
			true,
			false
		);

		public final VersionProperty version = new VersionProperty(
			this,
			"D1_EVT_PARTICIPATION_LOG_PARM " /* tableNames */
		);



	
		

	

		

	

		/* ************************ Nested BO Relationships ************************ */
		public final EventParticipationLog.EntityProperties lookOnParentEventParticipationLog() {
			// Each call returns a new holder rooted at eventParticipationLogId, so conditions
			// built from it address the parent log's columns through this relationship.
			return new EventParticipationLog.EntityProperties(eventParticipationLogId);
		}

	
	
		/* ********************* Entity-level methods and constants ************************ */

	
		
		/** Array containing metadata for all the defined properties */
		private final Property[] ALL_PROPERTIES = {
			messageParameterValue,
			messageParameterType,
			messageParameterSequence,
			eventParticipationLogId,
			id,
			version
		};


	
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue = null;	

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				// Created lazily on first use and then cached. It copies this property's holder,
				// name, table, column, owner, key and optional flags into a plain
				// ReferencePropertyValue.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}

				return oldValue;
			}

			public Condition wasChanged() {
				// The resulting condition holds when the current reference is not equal to the
				// cached old value.
				return isEqualTo(getOldValue()).not();
			}
	
			/**
			 * The property itself always reports itself as the new version.
			 */
			public boolean isOldVersion() {
				return false;
			}
	
			public boolean isNewVersion() {
				return true;
			}

	
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<EventParticipationLogParameter> {
	

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
	
			}
	
		
	
			/**
			 * Both typed overloads delegate to privateEqualTo and accept only a reference to, or
			 * an id of, the same entity type.
			 */
			public Condition isEqualTo(EventParticipationLogParameter.EntityProperties.ReferencePropertyValue other) {
				return privateEqualTo(other);
			}


		
			public Condition isEqualTo(EventParticipationLogParameter_Id id) {
				return privateEqualTo(id);
			}

		
	
		
	
	
			public String getReferencedTableName() {
				// Unlike the space-padded table names in the metadata, this name is returned
				// without padding.
				return "D1_EVT_PARTICIPATION_LOG_PARM";
			}
	
		}

	}




	/**
	 * Returns the ID object for this object.
	 */
	public EventParticipationLogParameter_Id getId();	


	//////////////////////////
	// Relationship Methods //
	//////////////////////////
	/**
	 * Returns the parent for the EventParticipationLogParameter.
	 *
	 * @returns the parent
	 */
	public EventParticipationLog fetchIdEventParticipationLog();
	
	/**
	 * Returns the child's property value messageParameterSequence.
	 *
	 * @returns the child's property value
	 */
	public BigInteger fetchIdMessageParameterSequence();

	
	
	//////////////////////////
	// Property Methods //
	//////////////////////////
	/**
	 * The parameter value.
	 * @return The value of the Message Parameter Value property.
	 */
	public String getMessageParameterValue();	

	
	
	/**
	 * @return The value of the Message Parameter Type property.
	 */
	public MessageParameterTypeLookup getMessageParameterType();	

	
	

	public EventParticipationLogParameter_DTO getDTO();
}

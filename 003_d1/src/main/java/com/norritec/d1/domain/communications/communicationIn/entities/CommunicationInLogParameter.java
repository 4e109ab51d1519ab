/*
 * Declares one parameter value attached to an inbound communication log entry, together with the
 * static property metadata that change handlers and conditions use to refer to its fields. Its
 * identity combines the parent log entry with a parameter sequence, since both carry the key flag
 * in their metadata. The shared properties holder is built once with no referencing property.
 * Navigating from it to the parent creates a holder scoped to that reference, and the nested
 * reference classes model links to this entity and detect when such a link changed.
 */
package com.norritec.d1.domain.communications.communicationIn.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;

import java.math.BigInteger;

/**
 * Do not modify this class. Any changes to make to this entity
 * should be made in the corresponding entity-type extension
 * 
 */
public interface CommunicationInLogParameter extends com.norritec.base.api.CompositeKeyedBusinessEntity<CommunicationInLogParameter>, com.norritec.base.support.api.OwnedChildEntity<CommunicationInLogParameter>, com.norritec.base.api.Versioned {
	/**
	 * Get an instance of an object that holds all the property references.
	 */
	static final EntityProperties properties = new EntityProperties();
	
	/**
	 * Returns the ID of this object.
	 */
	public CommunicationInLogParameter_Id getId();
	
	/**
	 * Fetch and return the parent log entry.
	 */
	public CommunicationInLog fetchIdCommunicationInLog();
	
	/**
	 * Fetch and return the sequence number for this parameter value.
	 */
	public BigInteger fetchIdMessageParameterSequence();
	
	/**
	 * Get the message parameter value.
	 */
	public String getMessageParameterValue();
	
	/**
	 * Get the type of data this parameter can accept.
	 */
	public MessageParameterTypeLookup getMessageParameterType();
	
	/**
	 * Get this object as a DTO.
	 */
	public CommunicationInLogParameter_DTO getDTO();
	
	
	/**
	 * Abstraction of all the properties of this entity.
	 */
	static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<CommunicationInLogParameter> {
		/**
		 * The length 2000 here matches the limit the DTO applies when this value is set, so the
		 * two must change together.
		 */
		public final com.norritec.base.api.changehandling.StringProperty messageParameterValue = new com.norritec.base.api.changehandling.StringProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "messageParameterValue", "D1_COMM_IN_LOG_PARM           ", "MSG_PARM_VAL                  ", false, 2000, 0));
		public final com.norritec.base.api.changehandling.LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup> messageParameterType = new com.norritec.base.api.changehandling.LookupProperty<com.norritec.base.api.lookup.MessageParameterTypeLookup>(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "messageParameterType", "D1_COMM_IN_LOG_PARM           ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
		public final com.norritec.base.api.changehandling.IdProperty<CommunicationInLogParameter> id = new com.norritec.base.api.changehandling.IdProperty<CommunicationInLogParameter>(this, "D1_COMM_IN_LOG_PARM           ", "D1T389P0    ", "D1  ");
		/**
		 * The true flag marks this sequence as part of the key, alongside the parent log reference
		 * below.
		 */
		public final com.norritec.base.api.changehandling.IntegerProperty messageParameterSequence = new com.norritec.base.api.changehandling.IntegerProperty(new com.norritec.base.support.api.SinglePropertyStaticMetadata(this, "messageParameterSequence", "D1_COMM_IN_LOG_PARM           ", "PARM_SEQ                      ", true, 3, 0));
	
		/**
		 * Passes isInPK true and isOptional false, so a parameter row must point at a parent log
		 * entry and that link forms part of its identity.
		 */
		public final CommunicationInLog.EntityProperties.ReferenceProperty communicationInLogId = new CommunicationInLog.EntityProperties.ReferenceProperty(this, "communicationInLogId", "D1_COMM_IN_LOG_PARM           ", "D1T389R1    ", "D1  ", true, false);
		
		/**
		 * Return an objects with static meta data for accessing nested properties.
		 */
		public final CommunicationInLog.EntityProperties lookOnParentCommunicationInLog() {
			// Each call builds a fresh holder wrapped around the parent reference, so paths to the
			// parent's fields start from this parameter rather than from the root properties
			// object.
			return new CommunicationInLog.EntityProperties(communicationInLogId);
		}
		
		public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_COMM_IN_LOG_PARM           ");
		/**
		 * Serves the static properties root; a null referencing property marks this holder as the
		 * start of a navigation path.
		 */
		private EntityProperties() {
			super(null);
		}
	
		public EntityProperties(final Property<CommunicationInLogParameter> referencingProperty) {
			super(referencingProperty);
		}
	
		/**
		 * Field initializers run in textual order, so this array must stay below every property it
		 * lists; moved above them it would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = {
			messageParameterValue,
			messageParameterType,
			messageParameterSequence,
			communicationInLogId,
			id,
			version
		};
		
	
	
		public String getEntityName() {
			return "communicationInLogParameter";
		}
	
		/**
		 * Returns a copy so callers that overwrite or reorder the array cannot alter the list this
		 * holder shares.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
		
	
		/**
		 * Model of a reference to a CommunicationInLogParameter.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;
			public ReferenceProperty(final com.norritec.base.support.changehandlers.PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
	
			/**
			 * Builds the old-value counterpart on first use and reuses it afterwards, copying this
			 * property's holder, names, table and key flags.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			} 
	
			public com.norritec.base.api.changehandling.Condition wasChanged() {
				// Yields a condition that holds when the current reference differs from the old
				// one.
				return isEqualTo(getOldValue()).not();
			}
	
			/**
			 * This object stands for the new value of the reference; its old-value partner is the
			 * plain value created in getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}
	
			public boolean isNewVersion() {
				return true;
			}
		}
	
		static public class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<CommunicationInLogParameter> {
			public ReferencePropertyValue(final com.norritec.base.support.changehandlers.PropertyHolder holder, final String propertyName, final String tableName, final String dbName, final String owner, final boolean isInPK, final boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
	
			/**
			 * Both overloads use the same comparison; typing the argument limits it to references
			 * or identifiers of this entity type.
			 */
			public com.norritec.base.api.changehandling.Condition isEqualTo(final ReferencePropertyValue otherProperty) {
				return privateEqualTo(otherProperty);
			}
	
			public com.norritec.base.api.changehandling.Condition isEqualTo(final CommunicationInLogParameter_Id otherId) {
				return privateEqualTo(otherId);
			}
	
			public String getReferencedTableName() {
				return "D1_COMM_IN_LOG_PARM";
			}
		}
	
	}
}

/*
 * Declares the contract of one parameter row of a completion event log, and a static holder of
 * property metadata that change handling uses to build conditions. A row is keyed by its parent
 * log plus a BigInteger parameter sequence, as CompletionEventLogParameter_Id shows. Each property
 * ties a field name to the D1_COMPL_EVT_LOG_PARM table and a column, and ALL_PROPERTIES collects
 * them. The interface getters expose the key parts, the lookup type, the value text and a DTO
 * snapshot.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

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

public interface CompletionEventLogParameter
	extends CompositeKeyedBusinessEntity< CompletionEventLogParameter >, OwnedChildEntity< CompletionEventLogParameter >, Versioned {
	/**
	 * The single root holder, built with no referencing property; the change handler reads it and
	 * its lookOnParentCompletionEventLog navigation.
	 */
	public static final EntityProperties properties = new EntityProperties();
	
	public static class EntityProperties
		extends PropertyHolder< CompletionEventLogParameter > {
		/**
		 * Builds a holder reached through another entity's reference property, so conditions built
		 * from its properties follow that path.
		 */
		public EntityProperties( Property< CompletionEventLogParameter > referencingProperty ) {
			super( referencingProperty );
		}
		
		/**
		 * Private, so a holder with a null referencing property exists only as the static root
		 * instance.
		 */
		private EntityProperties() {
			super( null );
		}
		
		public String getEntityName() {
			return "completionEventLogParameter";
		}
		
		/**
		 * Returns a copy, so callers cannot reorder or replace entries in the array shared by
		 * every caller.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
		
		public final LookupProperty< MessageParameterTypeLookup > messageParameterType
			= new LookupProperty< MessageParameterTypeLookup >( new SinglePropertyStaticMetadata( this, "messageParameterType", "D1_COMPL_EVT_LOG_PARM         ", "MSG_PARM_TYP_FLG              ", false, 4, 0));
		
		/**
		 * The 2000 length matches the limit that
		 * CompletionEventLogParameter_DTO.setMessageParameterValue applies to the same field.
		 */
		public final StringProperty messageParameterValue
			= new StringProperty( new SinglePropertyStaticMetadata( this, "messageParameterValue", "D1_COMPL_EVT_LOG_PARM         ", "MSG_PARM_VAL                  ", false, 2000, 0));
		
		public final IdProperty< CompletionEventLogParameter > id
			= new IdProperty< CompletionEventLogParameter >( this, "D1_COMPL_EVT_LOG_PARM         ", "D1T343P0    ", "D1  ");
		
		/**
		 * Flagged true because the sequence is part of the composite key, stored as PARM_SEQ in
		 * CompletionEventLogParameter_Id.
		 */
		public final IntegerProperty messageParameterSequence
			= new IntegerProperty( new SinglePropertyStaticMetadata( this, "messageParameterSequence", "D1_COMPL_EVT_LOG_PARM         ", "PARM_SEQ                      ", true, 3, 0));
		
		/**
		 * Many-to-one link to the parent log; lookOnParentCompletionEventLog wraps it to reach the
		 * parent's properties.
		 */
		public final CompletionEventLog.EntityProperties.ReferenceProperty completionEventLogId
			= new CompletionEventLog.EntityProperties.ReferenceProperty( this, "completionEventLogId", "D1_COMPL_EVT_LOG_PARM         ", "D1T343R1    ", "D1  ", true, false);
		
		/**
		 * Each call builds a new parent holder whose path is this child's completionEventLogId, so
		 * parent conditions are evaluated through that foreign key.
		 */
		public final CompletionEventLog.EntityProperties lookOnParentCompletionEventLog() {
			return new CompletionEventLog.EntityProperties( completionEventLogId );
		}
		
		public final VersionProperty version
			= new VersionProperty( this, "D1_COMPL_EVT_LOG_PARM         ");
		
		/**
		 * Declared after every property field, because Java runs instance field initializers in
		 * source order; placed higher, these entries would still be null.
		 */
		private final Property[] ALL_PROPERTIES
			= new Property[] { messageParameterType, messageParameterValue, messageParameterSequence, completionEventLogId, id, version };
		
		/**
		 * The value of a foreign key that points at this entity from elsewhere; conditions compare
		 * it with another such key or with an id.
		 */
		public static class ReferencePropertyValue
			extends ManyToOnePropertyValue< CompletionEventLogParameter > {
			public ReferencePropertyValue( PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional ) {
				super( holder, propertyName, tableName, dbName, owner, isInPK, isOptional );
			}
			
			public Condition isEqualTo( ReferencePropertyValue otherFk ) {
				return privateEqualTo( otherFk );
			}
			
			public Condition isEqualTo( CompletionEventLogParameter_Id otherId ) {
				return privateEqualTo( otherId );
			}
			
			/**
			 * The table name without the trailing padding used in the metadata strings above.
			 */
			public String getReferencedTableName() {
				return "D1_COMPL_EVT_LOG_PARM";
			}
		}
		
		/**
		 * The current value of such a foreign key, which also carries an old-value view for
		 * detecting changes.
		 */
		public static class ReferenceProperty
			extends ReferencePropertyValue {
			public ReferenceProperty( PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional ) {
				super( holder, propertyName, tableName, dbName, owner, isInPK, isOptional );
			}
			
			/**
			 * Builds the old value on first call from the same holder and metadata, then caches it
			 * in oldValue, so later calls and wasChanged use one object.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue( getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty() );
				}
				
				return oldValue;
			}
			
			/**
			 * The condition holds when the current key differs from the old value.
			 */
			public Condition wasChanged() {
				return isEqualTo( getOldValue() ).not();
			}
			
			/**
			 * Marks this property as the current value, not the old one.
			 */
			public boolean isOldVersion() {
				return false;
			}
			
			public boolean isNewVersion() {
				return true;
			}
			
			private ReferencePropertyValue oldValue;
		}
		
	}
	
	
	public CompletionEventLogParameter_Id getId();
	
	/**
	 * The two parts of the composite key: the parent log and the parameter sequence.
	 */
	public CompletionEventLog fetchIdCompletionEventLog();
	public BigInteger fetchIdMessageParameterSequence();
	
	public MessageParameterTypeLookup getMessageParameterType();
	
	public String getMessageParameterValue();
	
	
	
	// Framework accessor for getting the dto.
	public CompletionEventLogParameter_DTO getDTO();
}

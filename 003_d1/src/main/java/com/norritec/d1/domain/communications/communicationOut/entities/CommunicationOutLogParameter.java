/*
 * Describes a parameter row of an outbound communication log entry, stored in
 * D1_COMM_OUT_LOG_PARM, using the same interface-plus-metadata-holder layout as
 * CommunicationOutLog. Each row is tied to its log entry through communicationOutLogId and
 * numbered by messageParameterSequence, and lookOnParentCommunicationOutLog follows that link back
 * into the log entry's properties. The static properties instance is the holder that
 * CommunicationOutLog's parameters collection returns as its child properties.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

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

public interface CommunicationOutLogParameter extends
		CompositeKeyedBusinessEntity<CommunicationOutLogParameter>,
		OwnedChildEntity<CommunicationOutLogParameter>, Versioned
{
	/**
	 * Shared root holder, built once by the private constructor;
	 * CommunicationOutLog.EntityProperties.Parameters returns this same instance.
	 */
	static CommunicationOutLogParameter.EntityProperties
		properties =
			new CommunicationOutLogParameter.EntityProperties();
		public CommunicationOutLogParameter_Id getId();
		public CommunicationOutLog fetchIdCommunicationOutLog();
		public BigInteger fetchIdMessageParameterSequence();
		public String getMessageParameterValue();
		public MessageParameterTypeLookup getMessageParameterType();
		public CommunicationOutLogParameter_DTO getDTO();
		public static class EntityProperties extends
			PropertyHolder<
			CommunicationOutLogParameter>
		{
			public EntityProperties(Property<CommunicationOutLogParameter>
				referencingProperty)
			{
				super(referencingProperty);
			}
			private EntityProperties()
			{
				super(null);
			}
			public String getEntityName()
			{
				return "communicationOutLogParameter";
			}
			public final Property[] getAllProperties()
			{
				return ALL_PROPERTIES.clone();
			}
			/**
			 * The 2000 here equals the limit the DTO passes to modifyVarCharString for this
			 * property, so the two should be changed together.
			 */
			public final StringProperty messageParameterValue=
				new StringProperty(
					new SinglePropertyStaticMetadata(
						this, "messageParameterValue","D1_COMM_OUT_LOG_PARM          ","MSG_PARM_VAL                  ",false,2000,0));
			public final LookupProperty<MessageParameterTypeLookup> messageParameterType=
				new LookupProperty(
					new SinglePropertyStaticMetadata(
						this, "messageParameterType","D1_COMM_OUT_LOG_PARM          ","MSG_PARM_TYP_FLG              ",false,4, 0));
			public final
				IdProperty<CommunicationOutLogParameter> id=
					new IdProperty(this,"D1_COMM_OUT_LOG_PARM          ","D1T383P0    ","D1  ");
			public final IntegerProperty messageParameterSequence=
				new IntegerProperty(
					new SinglePropertyStaticMetadata(
						this, "messageParameterSequence","D1_COMM_OUT_LOG_PARM          ","PARM_SEQ                      ",true,3,0));
			/**
			 * Built with CommunicationOutLog's ReferenceProperty, whose constructor names the last
			 * two flags isPKFK and isOptionalFKProperty; passing true and false marks the parent
			 * log as part of this row's key and as not optional.
			 */
			public final CommunicationOutLog.EntityProperties.ReferenceProperty communicationOutLogId=
				new CommunicationOutLog.EntityProperties.ReferenceProperty(
					this,  "communicationOutLogId","D1_COMM_OUT_LOG_PARM          ","D1T383R1    ","D1  ",true,false);
			public final VersionProperty version= new VersionProperty(this,
				"D1_COMM_OUT_LOG_PARM          ");
			/**
			 * Returns a new CommunicationOutLog holder bound to communicationOutLogId on each
			 * call; the change handler passes it to the maintenance log helper.
			 */
			public final CommunicationOutLog.EntityProperties lookOnParentCommunicationOutLog()
			{
				return new CommunicationOutLog.EntityProperties(this.communicationOutLogId);
			}
			public static class ReferencePropertyValue extends
				ManyToOnePropertyValue<CommunicationOutLogParameter>
			{
				public ReferencePropertyValue(
					PropertyHolder propertyHolder, String propertyName,
					String theTableName, String theDbName, String
					theSchemaOwner, boolean isPKFK, boolean isOptionalFKProperty)
				{
					super(propertyHolder, propertyName, theTableName, theDbName,
						theSchemaOwner, isPKFK, isOptionalFKProperty);
				}
				public Condition isEqualTo(ReferencePropertyValue another)
				{
					return super.privateEqualTo(another);
				}
				public Condition isEqualTo(CommunicationOutLogParameter_Id another)
				{
					return super.privateEqualTo(another);
				}
				public String getReferencedTableName()
				{
					return "D1_COMM_OUT_LOG_PARM";
				}
			}
			public static class ReferenceProperty extends
				ReferencePropertyValue
			{
				public ReferenceProperty(PropertyHolder propertyHolder, String
					propertyName, String theTableName, String theDbName, String
					theSchemaOwner, boolean isPKFK, boolean isOptionalFKProperty)
				{
					super(propertyHolder, propertyName, theTableName, theDbName,
						theSchemaOwner, isPKFK, isOptionalFKProperty);
				}
				/**
				 * Same lazy caching as in CommunicationOutLog: the first call creates and stores a
				 * plain value copy, and later calls reuse it.
				 */
				public ReferencePropertyValue getOldValue()
				{
					if (this.oldValue == null) {
						this.oldValue = new ReferencePropertyValue(
							this.getPropertyHolder(),
							this.getPropertyName(),
							this.getTableName(),
							this.getDbName(),
							this.getOwner(),
							this.isPKForeignKeyProperty(),
							this.isOptionalFKProperty()
						);
					}
					return this.oldValue;
				}
				/**
				 * True when the reference no longer equals its cached old value.
				 */
				public Condition wasChanged()
				{
					return this.isEqualTo(
						this.getOldValue()).not();
				}
				private ReferencePropertyValue oldValue;
				public boolean isOldVersion()
				{
					return
						false;
				}
				public boolean isNewVersion()
				{
					return
						true;
				}
			}
			/**
			 * Declared last so that all six fields are set before the array is filled;
			 * getAllProperties hands out clones of it.
			 */
			private final Property[] ALL_PROPERTIES =
			{
				messageParameterValue,messageParameterType,messageParameterSequence,communicationOutLogId,id, version
			};
		}
	}

/*
 * Declares the identifier child entity of a usage subscription market participant, carrying a text
 * id value and a version. Its id exposes the participant and an identifier type lookup. The nested
 * EntityProperties holds static column metadata, with each property naming table
 * D1_US_MKT_PART_IDENTIFIER and its column. ALL_PROPERTIES gathers those properties for
 * getAllProperties. The shared properties instance comes from the private constructor with no
 * referencing property. lookOnParentUsMp builds the parent participant's metadata, reached through
 * the usMpId reference.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionMarketParticipantTypeLookup;

public interface UsageSubscriptionMarketParticipantIdentifier extends CompositeKeyedBusinessEntity<UsageSubscriptionMarketParticipantIdentifier>, OwnedChildEntity<UsageSubscriptionMarketParticipantIdentifier>, Versioned{

	/**
	 * Single shared metadata instance, built with the private constructor as the root holder.
	 */
	public final static EntityProperties properties=new EntityProperties();

	public UsageSubscriptionMarketParticipantIdentifier_Id getId();

	public UsageSubscriptionMarketParticipant fetchIdUsMp();

	public UsageSubscriptionMarketParticipantTypeLookup fetchIdUsageSubscriptionMarketParticipantType();

	public String getIdValue();

	public UsageSubscriptionMarketParticipantIdentifier_DTO getDTO();

	public static class EntityProperties extends PropertyHolder<UsageSubscriptionMarketParticipantIdentifier>{

		/**
		 * Used when this entity's metadata is reached through another entity's property; the
		 * private constructor passes null for the root instance.
		 */
		public EntityProperties(Property<UsageSubscriptionMarketParticipantIdentifier> referencingProperty){
			super(referencingProperty);
		}

		private EntityProperties(){
			super(null);
		}

		public java.lang.String getEntityName(){
			return "usageSubscriptionMarketParticipantIdentifier";
		}

		public final Property[] getAllProperties(){
			// A copy is returned, so callers cannot reorder or replace entries in the shared
			// array.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Table and column strings keep their trailing-space padding. The length 120 matches the
		 * limit setIdValue applies in the DTO.
		 */
		public final StringProperty idValue=new StringProperty(new SinglePropertyStaticMetadata(this,"idValue","D1_US_MKT_PART_IDENTIFIER     ","ID_VALUE                      ",false,120,0));
		public final IdProperty<UsageSubscriptionMarketParticipantIdentifier> id=new IdProperty(this,"D1_US_MKT_PART_IDENTIFIER     ","D1M482P0    ","D1  ");
		public final LookupProperty<UsageSubscriptionMarketParticipantTypeLookup> usageSubscriptionMarketParticipantType=new LookupProperty(new SinglePropertyStaticMetadata(this,"usageSubscriptionMarketParticipantType","D1_US_MKT_PART_IDENTIFIER     ","US_MP_ID_TYPE_FLG             ",true,4,0));
		/**
		 * This uses the participant's ReferenceProperty type, not the one nested below, since it
		 * points at the parent participant.
		 */
		public final UsageSubscriptionMarketParticipant.EntityProperties.ReferenceProperty usMpId=new UsageSubscriptionMarketParticipant.EntityProperties.ReferenceProperty(this,"usMpId","D1_US_MKT_PART_IDENTIFIER     ","D1M482R1    ","D1  ",true,false);
		public final UsageSubscriptionMarketParticipant.EntityProperties lookOnParentUsMp(){
			// A new parent metadata object is built on each call, chained through usMpId.
			return new UsageSubscriptionMarketParticipant.EntityProperties(usMpId);
		}
		public final VersionProperty version=new VersionProperty(this,"D1_US_MKT_PART_IDENTIFIER     ");

		/**
		 * Field initializers run in source order, so this array must stay below the properties it
		 * lists; moved above them, it would hold nulls.
		 */
		private final Property[] ALL_PROPERTIES={idValue,usageSubscriptionMarketParticipantType,usMpId,id,version};

		/**
		 * Pairs a current reference value with a lazily built old value that has the same
		 * metadata. wasChanged is true when the two differ. isOldVersion and isNewVersion mark
		 * this object as the new-value side.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue{
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,String propertyName,String tableName,String dbName,String owner,boolean isInPK,boolean isOptional){
				super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
			}

			public ReferencePropertyValue getOldValue(){
				// The old value is built once on first use and then reused for later comparisons.
				if(oldValue==null){
					oldValue=new ReferencePropertyValue(getPropertyHolder(),getPropertyName(),getTableName(),getDbName(),getOwner(),isPKForeignKeyProperty(),isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged(){
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion(){
				return false;
			}

			public boolean isNewVersion(){
				return true;
			}
		}

		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionMarketParticipantIdentifier>{

			public ReferencePropertyValue(PropertyHolder holder,String propertyName,String tableName,String dbName,String owner,boolean isInPK,boolean isOptional){
				super(holder,propertyName,tableName,dbName,owner,isInPK,isOptional);
			}

			/**
			 * Both overloads go through privateEqualTo, so a reference can be compared with
			 * another reference value or with a concrete identifier id.
			 */
			public Condition isEqualTo(ReferencePropertyValue other){
				return privateEqualTo(other);
			}

			public Condition isEqualTo(UsageSubscriptionMarketParticipantIdentifier_Id id){
				return privateEqualTo(id);
			}

			public String getReferencedTableName(){
				// Unlike the metadata strings above, this table name has no trailing padding.
				return "D1_US_MKT_PART_IDENTIFIER";
			}
		}

	}

}

package com.norritec.d1.domain.admin.registrationPoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

/**
 * Child row of a registration point, keyed by the parent, the relationship type and the start
 * date, which are the fields read through the fetchId methods. The service provider and end date
 * are plain fields.
 */
public interface D1RegistrationPointRelationship
	 extends
		CompositeKeyedBusinessEntity<D1RegistrationPointRelationship>,
		OwnedChildEntity<D1RegistrationPointRelationship>,
		Versioned
{
	static class EntityProperties extends PropertyHolder<D1RegistrationPointRelationship>
	{

		public EntityProperties(Property<D1RegistrationPointRelationship> referencingProperty)
		{
			super(referencingProperty);
		}

		/**
		 * Used only by the static properties field below, which is the root holder with no
		 * referencing property.
		 */
		private EntityProperties()
		{
			super(null);
		}

		@Override
		public String getEntityName()
		{
			return "d1RegistrationPointRelationship";
		}

		/**
		 * Returns a copy so callers cannot replace entries in the shared array.
		 */
		public final Property[] getAllProperties()
		{
			return ALL_PROPERTIES.clone();
		}

		/**
	 * Maps to the column D1_SPR_CD of the table D1_MKT_RP_REL.
	 * <li>fully qualified table column name: D1_MKT_RP_REL.D1_SPR_CD
	 * <li>type: string (30)
	 */
	public final StringProperty serviceProvider = new StringProperty(new SinglePropertyStaticMetadata(this,"serviceProvider","D1_MKT_RP_REL                 ","D1_SPR_CD                     ",false,30,0));

		/**
	 * Maps to the column END_DT of the table D1_MKT_RP_REL.
	 * <li>fully qualified table column name: D1_MKT_RP_REL.END_DT
	 * <li>type: date
	 */
	public final DateProperty endDate = new DateProperty(new SinglePropertyStaticMetadata(this,"endDate","D1_MKT_RP_REL                 ","END_DT                        ",false,10,0));

		/**
	 * Id property of D1_MKT_RP_REL.
	 */
		public final IdProperty<D1RegistrationPointRelationship> id = new IdProperty(this,"D1_MKT_RP_REL                 ","D1M614P0    ","D1  ");

		/**
	 * Maps to the column MKT_REL_TYPE_FLG of the table D1_MKT_RP_REL.
	 * <li>fully qualified table column name: D1_MKT_RP_REL.MKT_REL_TYPE_FLG
	 * <li>type: lookup
	 */
	public final LookupProperty<MarketRelationshipTypeLookup> marketRelationshipType = new LookupProperty(new SinglePropertyStaticMetadata(this,"marketRelationshipType","D1_MKT_RP_REL                 ","MKT_REL_TYPE_FLG              ",true,4,0));

		/**
	 * Maps to the column START_DT of the table D1_MKT_RP_REL.
	 * <li>fully qualified table column name: D1_MKT_RP_REL.START_DT
	 * <li>type: date
	 */
	public final DateProperty startDate = new DateProperty(new SinglePropertyStaticMetadata(this,"startDate","D1_MKT_RP_REL                 ","START_DT                      ",true,10,0));

		/**
	 * Reference from other entities to a registration point relationship.
	 */
		public static class ReferenceProperty extends ReferencePropertyValue {
		/**
		 * Built on the first call to getOldValue and reused after that.
		 */
		private ReferencePropertyValue oldValue;

		public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean nullAllowed){
			super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, nullAllowed);
			}
			public ReferencePropertyValue getOldValue(){
				if( oldValue == null ) oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
					return oldValue;
			}
			/**
			 * Holds when the current reference differs from its old value.
			 */
			public Condition wasChanged(){
				return isEqualTo(getOldValue()).not();
			}
			/**
			 * This value always stands for the new version. The old one comes from getOldValue.
			 */
			public boolean isOldVersion(){
				return false;
			}
			public boolean isNewVersion(){
				return true;
			}
		}
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1RegistrationPointRelationship> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean nullAllowed){
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, nullAllowed);
			}
			public Condition isEqualTo(ReferencePropertyValue right){
				return privateEqualTo(right);
			}
			public Condition isEqualTo(D1RegistrationPointRelationship_Id value){
				return privateEqualTo(value);
			}
			public String getReferencedTableName(){
				return "D1_MKT_RP_REL";
			}
		}
		/**
		 * Passed as a key column with nullAllowed false.
		 */
		public final D1RegistrationPoint.EntityProperties.ReferenceProperty registrationPointId = new D1RegistrationPoint.EntityProperties.ReferenceProperty(this,"registrationPointId","D1_MKT_RP_REL                 ","D1M614R1    ","D1  ",true,false);

		/**
	 * A Property for version.
	 */
		public final VersionProperty version = new VersionProperty(this,"D1_MKT_RP_REL                 ");

		/**
		 * Builds a new holder on each call, reached through registrationPointId, so conditions can
		 * use the parent's properties.
		 */
		public final D1RegistrationPoint.EntityProperties lookOnParentRegistrationPoint()
		{
			return new D1RegistrationPoint.EntityProperties(registrationPointId);
		}

			/**
			 * Field initializers run in source order. This array must stay after every property it
			 * lists, or those entries will be null.
			 */
			private final Property[] ALL_PROPERTIES = new Property[] {
					serviceProvider, 
					endDate, 
					marketRelationshipType, 
					startDate, 
					registrationPointId, 
					id, 
					version, 
			};
	}

	public D1RegistrationPointRelationship_Id getId();

	/**
	 * Containing parent registration point
	 */
	public D1RegistrationPoint fetchIdRegistrationPoint();

	/**
	 * Relationship type
	 */
	public MarketRelationshipTypeLookup fetchIdMarketRelationshipType();

	/**
	 * Relationship start date
	 */
	public Date fetchIdStartDate();

	/**
	 * SPR the registration point is linked to
	 */
	public String getServiceProvider();

	/**
	 * End Date of the registration point relationship to the Service Provider
	 */
	public Date getEndDate();

	/**
	 * Returns the DTO for the current values of this instance.
	 */
	public D1RegistrationPointRelationship_DTO getDTO();

	/**
	 * Shared root holder for building conditions and queries on this entity.
	 */
	public static final EntityProperties properties = new EntityProperties();

}

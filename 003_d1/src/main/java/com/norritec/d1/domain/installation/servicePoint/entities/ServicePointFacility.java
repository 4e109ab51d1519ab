/*
 * Defines the service-point-to-facility link entity: a facility reference, a relation-type lookup,
 * an id keyed by the owning service point, and a version. The nested EntityProperties holds one
 * metadata object per property. Each names its table and column, and they are used to build
 * conditions such as equality and change checks. Instances created with a referencing property let
 * a path be followed from another entity into this one. lookOnFacility and
 * lookOnParentServicePoint continue such a path to the facility or to the owning service point.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.FacilityRelationTypeLookup;
import com.norritec.d1.domain.installation.facility.entities.Facility;

/**
 * Combines a composite key, ownership by a parent entity and a version number; the owning parent
 * is the service point, reached through fetchIdServicePoint.
 */
public interface ServicePointFacility extends CompositeKeyedBusinessEntity<ServicePointFacility>, OwnedChildEntity<ServicePointFacility>, Versioned {

	/**
	 * The public constructor roots this holder at a property of another entity. The private one,
	 * with a null reference, is kept for the static properties root.
	 */
	public class EntityProperties extends PropertyHolder<ServicePointFacility> {
		public EntityProperties(Property<ServicePointFacility> referencingProperty) {
			super(referencingProperty);
		}
		
		private EntityProperties(){
			super(null);
		}

		public String getEntityName() {
			return "servicePointFacility";
		}

		/**
		 * Returns a copy of the array so callers cannot replace its entries, but the Property
		 * objects inside are shared.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}


		/**
		 * The table name is padded with spaces to a fixed width, and the numeric arguments are
		 * passed to SinglePropertyStaticMetadata as given.
		 */
		public final LookupProperty<FacilityRelationTypeLookup> facilityRelationshipType = new LookupProperty<FacilityRelationTypeLookup>( new SinglePropertyStaticMetadata( this , "facilityRelationshipType" , "D1_SP_FACILITY                "
 , "FACILITY_REL_TYPE_FLG         ", false , 4, 0 ) );
		public final Facility.EntityProperties.ReferenceProperty facilityId = new Facility.EntityProperties.ReferenceProperty( this , "facilityId" , "D1_SP_FACILITY                "
 , "D1M426R1    " , "D1  " , false , false  );
		public final IdProperty<ServicePointFacility> id = new IdProperty<ServicePointFacility>( this, "D1_SP_FACILITY                ", "D1M426P0    ", "D1  ");
		/**
		 * The first flag is true here but false for facilityId; ServicePointFacility_Id likewise
		 * keys only on the service point.
		 */
		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty( this , "servicePointId" , "D1_SP_FACILITY                "
 , "D1M426R2    " , "D1  " , true , false  );
		public final VersionProperty version = new VersionProperty(this, "D1_SP_FACILITY                ");
		
		/**
		 * Each call builds a new Facility.EntityProperties rooted at facilityId, so conditions
		 * built from it refer to the facility this link points to.
		 */
		public final Facility.EntityProperties lookOnFacility(){
			return new Facility.EntityProperties(facilityId);
		}
		
		public final ServicePointD1.EntityProperties lookOnParentServicePoint(){
			return new ServicePointD1.EntityProperties(servicePointId);
		}

		/**
		 * Must stay below the property fields, because instance initializers run in textual order
		 * and an earlier position would capture nulls.
		 */
		private final Property[] ALL_PROPERTIES = {facilityRelationshipType,
		facilityId,
		servicePointId,
		id,
		version
		};

		/**
		 * Adds an old-value counterpart to a reference, so a condition can compare the value
		 * before and after a change.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			private ReferencePropertyValue oldValue;

			public ReferencePropertyValue getOldValue() {
				// Built on first call from this property's own metadata and reused on later calls.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}

				return oldValue;
			}

			public Condition wasChanged() {
				// True when the current reference differs from the old one, found by negating the
				// equality condition.
				return isEqualTo(this.getOldValue()).not();
			}

			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Both overloads delegate to privateEqualTo, so a reference can only be compared with
		 * another reference value or with a ServicePointFacility_Id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointFacility> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}


			public Condition isEqualTo(ReferencePropertyValue otherReferenceProperty) {
				return privateEqualTo(otherReferenceProperty);
			}

			public Condition isEqualTo(ServicePointFacility_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returns the table name without the trailing spaces used in the metadata strings
			 * above.
			 */
			public String getReferencedTableName() {
				return "D1_SP_FACILITY";
			}
		}
	}
	

	//Fields:
	public static final EntityProperties properties = new EntityProperties();

	//Id accessor
	public ServicePointFacility_Id getId();
	
	/**
	 * Returns the owning service point, the single part of this entity's key.
	 */
	public ServicePointD1 fetchIdServicePoint();

	//Property accessors:
	public FacilityRelationTypeLookup getFacilityRelationshipType();
	/**
	 * Returns the entity itself; the DTO holds only its id and resolves it through fetchFacility.
	 */
	public Facility getFacility();

	/**
	 * Gives the data as a ServicePointFacility_DTO, which carries the version, the relation type
	 * and the facility id.
	 */
	public ServicePointFacility_DTO getDTO();
}

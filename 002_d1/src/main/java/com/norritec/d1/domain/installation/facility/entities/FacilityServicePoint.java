/*
 * Declares a versioned child entity keyed by the pair of a service point and a facility, together
 * with a metadata holder that describes its properties for building change-handling conditions.
 * The shared `properties` instance is the root holder, while the public constructor binds a holder
 * to a reference property of another entity so that conditions can follow that reference.
 * ReferenceProperty and ReferencePropertyValue let other entities refer to this one: getOldValue
 * lazily creates the value for the prior state, and wasChanged negates equality between the
 * current and the prior value.
 */
package com.norritec.d1.domain.installation.facility.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface FacilityServicePoint extends CompositeKeyedBusinessEntity<FacilityServicePoint>, OwnedChildEntity<FacilityServicePoint>, Versioned {

	/**
	 * Root holder, built through the private constructor with a null referencing property.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public FacilityServicePoint_Id getId();

	public static class EntityProperties extends PropertyHolder<FacilityServicePoint> {

		/**
		 * Used when a condition follows a reference from another entity into this one.
		 */
		public EntityProperties(Property<FacilityServicePoint> referencingProperty){
			super(referencingProperty);
		}
		
		private EntityProperties(){
			super(null);
		}

		public String getEntityName(){
			return "facilityServicePoint";
		}

		/**
		 * The clone is a new array, so a caller that changes its slots does not alter
		 * ALL_PROPERTIES.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		public final IdProperty<FacilityServicePoint> id =
			new IdProperty(this,"D1_FACILITY_SP                ","D1T633P0    ","D1  "); //IdProperty, ID Property

		/**
		 * The final two flags map to isInPK=true and isOptional=false, so the service point is
		 * part of the key and must be set.
		 */
		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId =
			new ServicePointD1.EntityProperties.ReferenceProperty(this,"servicePointId","D1_FACILITY_SP                ","D1T633R2    ","D1  ",true,false);  //Foreign Key Reference, FK property

		public final Facility.EntityProperties.ReferenceProperty facilityId =
			new Facility.EntityProperties.ReferenceProperty(this,"facilityId","D1_FACILITY_SP                ","D1T633R1    ","D1  ",true,false);  //Foreign Key Reference, FK property

		/**
		 * Builds a new holder on each call, anchored on servicePointId, so conditions can reach
		 * the parent's properties through this reference.
		 */
		public final ServicePointD1.EntityProperties lookOnParentServicePoint() {
			return new ServicePointD1.EntityProperties(servicePointId);
		}
		public final Facility.EntityProperties lookOnParentFacility() {
			return new Facility.EntityProperties(facilityId);
		}

		public final VersionProperty version =
			new VersionProperty(this, "D1_FACILITY_SP                ");
	
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<FacilityServicePoint> {
		 	public ReferencePropertyValue (PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
		 	super (holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
		 }
	
		 public Condition isEqualTo(ReferencePropertyValue value) {
			 return privateEqualTo(value);
		}
				
		 public Condition isEqualTo(FacilityServicePoint_Id value) {
			 return privateEqualTo(value);
		 }
	
		 public String getReferencedTableName () {
		 	return "D1_FACILITY_SP";
		}
		}
	
		public static class ReferenceProperty extends ReferencePropertyValue {
	
			public 	ReferenceProperty (PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
	
			private ReferencePropertyValue oldValue;

			/**
			 * The old value is created once and cached; it is a plain ReferencePropertyValue with
			 * the same holder, name, table and flags, so it lacks this subclass's isNewVersion
			 * override.
			 */
			public ReferencePropertyValue getOldValue() {
				
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
	
				return oldValue;
			}
				
			/**
			 * True when the current reference differs from the value it held before the change.
			 */
			public Condition wasChanged() {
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
		 * The instance initializers run in declaration order, so the four fields above are already
		 * assigned here; placed above them, these slots would be null.
		 */
		private final Property[] ALL_PROPERTIES = {
				servicePointId, facilityId, id, version
			};

	}

	/**
	 * Both fetch parents through the composite id's lazy lookup.
	 */
	public ServicePointD1 fetchIdServicePoint();
	public Facility fetchIdFacility();

	public FacilityServicePoint_DTO getDTO();
}

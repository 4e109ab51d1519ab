/*
 * Declares the contract for a versioned, composite-keyed child entity that links a service point
 * type to a division, and a static EntityProperties holder that describes its properties for
 * change handling. The holder keeps one descriptor each for the id, the two many-to-one keys and
 * the version, and lists them in ALL_PROPERTIES. The lookOnParent methods build the parent
 * entities' holders rooted at the matching reference, so conditions can reach the parents'
 * properties through this entity. The nested ReferenceProperty pairs each current reference value
 * with a lazily created old value, so wasChanged can compare the two.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.division.entities.Division;

@SuppressWarnings({"PMD.TooManyMethods", "PMD.TooManyFields"})
public interface ServicePointTypeDivision
    extends
    CompositeKeyedBusinessEntity<ServicePointTypeDivision>,
    OwnedChildEntity<ServicePointTypeDivision>,
	 Versioned {

	// Built with the private no-argument constructor, so this shared root holder has no
	// referencing property.
	static final EntityProperties properties = new EntityProperties();

		/*****************************************************
	* PROPERTIES
	*****************************************************/

	/**
	 *
	 * @return The value of id
    
	 */
	public ServicePointTypeDivision_Id getId();

	/*****************************************************
	* SIMPLE PROPERTIES
	*****************************************************/

	@SuppressWarnings("PMD.AtLeastOneConstructor")
  public static class EntityProperties extends PropertyHolder<ServicePointTypeDivision>{

		@SuppressWarnings("PMD.TooFewBranchesForASwitchStatement")
		public EntityProperties( Property<ServicePointTypeDivision> referencingProperty ) {
			super( referencingProperty );
		}
		@SuppressWarnings("PMD.UncommentedEmptyConstructor")
		private EntityProperties( ) {
			super( null );
		}
		public String getEntityName(){
			return "servicePointTypeDivision";
		}
		/**
		 * Returns a copy, so callers cannot overwrite entries in the shared array. The copy holds
		 * the four descriptors in declaration order: both references, then id, then version.
		 */
		public final Property [] getAllProperties(){
			return ALL_PROPERTIES.clone();
		}
		 //Id property.
		public final IdProperty<ServicePointTypeDivision> id = 
			new IdProperty<ServicePointTypeDivision>( this, "D1_SP_TYPE_DIV                ", "D1C635P0    ", "D1  ");

		public final com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId=
		new com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1.EntityProperties.ReferenceProperty(this, "servicePointTypeId", "D1_SP_TYPE_DIV                ", "D1C635R1    ", "D1  ", true, false);
		public final com.norritec.d1.domain.admin.division.entities.Division.EntityProperties.ReferenceProperty divisionId=
		new com.norritec.d1.domain.admin.division.entities.Division.EntityProperties.ReferenceProperty(this, "divisionId", "D1_SP_TYPE_DIV                ", "D1C635R2    ", "D1  ", true, false);



		public final VersionProperty version = 
			new VersionProperty( this, "D1_SP_TYPE_DIV                ");

    /**
     * Each call builds a new parent holder rooted at servicePointTypeId, so parent properties read
     * through it refer to this entity's own reference.
     */
    @SuppressWarnings("unchecked")
    public final com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1.EntityProperties lookOnParentServicePointType(){
			return  new com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1.EntityProperties( servicePointTypeId);
		}

		

    @SuppressWarnings("unchecked")
    public final com.norritec.d1.domain.admin.division.entities.Division.EntityProperties lookOnParentDivision(){
			return  new com.norritec.d1.domain.admin.division.entities.Division.EntityProperties( divisionId);
		}

		
		/**
		 * Field initializers run in textual order, so this array must stay below the descriptors
		 * it lists. If it were moved above them, it would be filled with nulls.
		 */
		private final Property [] ALL_PROPERTIES= new Property [] {
			servicePointTypeId,
			divisionId,
			id,

			version 
		};
		public static class ReferenceProperty extends
			ReferencePropertyValue {
			/**
			 * Cached per ReferenceProperty instance and created on first use by getOldValue.
			 */
			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,String propertyName, String tableName, String dbName, String owner,
			boolean isInPK, boolean isOptional) {
			super(holder,propertyName,tableName, dbName, owner,isInPK, isOptional);
			}

			/**
			 * Builds the old value from this property's own name, table, column, owner, key and
			 * optional flags, so the two always describe the same column.
			 */
			public ReferencePropertyValue getOldValue() {
			if (oldValue == null) {
			oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
			getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
			}

			return oldValue;
			}
			/**
			 * Compares the current reference with its old value and negates the result, so the
			 * condition holds only when they differ.
			 */
			public com.norritec.base.api.changehandling.Condition wasChanged() {
			return isEqualTo(getOldValue()).not();
			}

			/**
			 * This descriptor always stands for the current value. Its earlier value is reached
			 * through getOldValue.
			 */
			@Override
			public boolean isOldVersion() {
			return false;
			}

			@Override
			public boolean isNewVersion() {
			return true;
			}
		}

		public static class ReferencePropertyValue extends
			ManyToOnePropertyValue<ServicePointTypeDivision> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName,
			String owner, boolean isInPK, boolean isOptional) {
			super(holder,propertyName,tableName, dbName, owner,isInPK, isOptional);
			}

			/**
			 * Both overloads delegate to privateEqualTo. One compares against another reference
			 * value, the other against a fixed ServicePointTypeDivision_Id.
			 */
			public com.norritec.base.api.changehandling.Condition isEqualTo(
			ReferencePropertyValue other) {
			return privateEqualTo(other);
			}

			public com.norritec.base.api.changehandling.Condition isEqualTo(
			ServicePointTypeDivision_Id id) {
			return privateEqualTo(id);
			}

			/**
			 * Returns the same table name that the property declarations pass, without their
			 * trailing space padding.
			 */
			@Override
			public String getReferencedTableName() {
			return "D1_SP_TYPE_DIV";
			}
		}
	}

	/*****************************************************
	* MANY TO ONE REFERENCE PROPERTY METHODS (RELATIONS)
	*****************************************************/

	/**
	 * Gets the servicePointType field. Returns null if this is a NULL id object.
	 * 
    
	 */
	public ServicePointTypeD1 fetchIdServicePointType();

		/**
	 * Gets the division field. Returns null if this is a NULL id object.
	 * 
    
	 */
	public com.norritec.d1.domain.admin.division.entities.Division fetchIdDivision();

		
	/*****************************************************
	* INTERFACE HELPER METHODS
	*****************************************************/

	/**
	 * Return a data transfer object containing the values of this entity.
	 *
	 * @return A DTO containing the values of this entity
	 */
	public ServicePointTypeDivision_DTO getDTO();
}

/*
 * Declares the measurement cycle entity contract and, in the nested EntityProperties holder, the
 * metadata that maps each of its properties to a padded table string and column string. Each
 * scalar and reference field of the holder is built with this holder, and ALL_PROPERTIES gathers
 * them for getAllProperties. The shared static properties instance is the root holder, and the
 * lookOn methods build further holders that start from a business object reference. Three child
 * collection properties tie this holder to the static holders of the characteristic, bill cycle
 * and route child entities. The nested ReferenceProperty lets other holders, such as the
 * characteristic's, point back at a measurement cycle.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.util.List;

/**
 * Measurement cycle entity.
 * 
 * COMBINATION KEY	Measurement Cycle Id
 */
public interface MeasurementCycle extends SimpleKeyedBusinessEntity<MeasurementCycle>, SessionManagedEntity, LocaleDependentBusinessEntity<MeasurementCycle>, Versioned {	
	
	/**
	 * Measurement Cycle Id
	 */
	public MeasurementCycle_Id getId();
	
	public String getBusinessObjectDataArea();
	
	public BusinessObject getBusinessObject();
	
	/**
	 * Returns the BusinessObject_Id key of the schedule business object, while
	 * fetchMeasurementCycleScheduleBo below returns a BusinessObject.
	 */
	public BusinessObject_Id getMeasurementCycleScheduleBoId();

	/**
	 * Fetches the schedule business object configured for this measurement cycle.
	 */
	public BusinessObject fetchMeasurementCycleScheduleBo();
	

	public MeasurementCycleMeasurementCycleCharacteristics getMeasurementCycleCharacteristics();


	/**
	 * Returns a raw List, so its elements come back as Object and callers must cast them.
	 */
	public  List  getSortedMeasurementCycleCharacteristicsOfType(CharacteristicType characteristicType);
	

	public MeasurementCycleMeasurementCycleBillCycle getMeasurementCycleBillCycle();


	public MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs getMeasurementCycleMeasurementCycleRouteBOs();
	

	public MeasurementCycle_DTO getDTO();

	public MeasurementCycle_Language fetchLanguageEntity();
	
	/**
	 * Obtains the description of this entity for the current language.
	*/
	public String fetchLanguageDescription();
	
	
	/**
	 * Returns measurement cycle route configured for this cycle 
	 */
	public List<MeasurementCycleRoute> getMeasurementCycleRoutes();
	/**
	 * Nested in an interface, so this class is implicitly static and needs no enclosing instance.
	 */
	public static class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<MeasurementCycle> {
		/**
		 * Used when this entity is reached through another holder's reference, as
		 * MeasurementCycleCharacteristic.EntityProperties.lookOnParentMeasurementCycle does with
		 * its measurementCycleId property.
		 */
		public EntityProperties(Property<MeasurementCycle> referencingProperty){
			super(referencingProperty);
		}
		
		/**
		 * Root holder with no referencing property. It is private, so only code in this interface
		 * can build one, and the static properties field does.
		 */
		private EntityProperties(){
			super(null);
		}

		public String getEntityName() {
			return "measurementCycle";
		}
			
		@Override
		public final Property[] getAllProperties() {
			// Returns a shallow copy, so a caller that writes into the returned array cannot
			// change the order or entries of the shared ALL_PROPERTIES.
			return ALL_PROPERTIES.clone();
		}	
		
		public final StringProperty businessObjectDataArea = 
			new StringProperty(
				new SinglePropertyStaticMetadata<String>(
					this, 
					"businessObjectDataArea", 
					"D1_MSRMT_CYC                  ", 
					"BO_DATA_AREA                  ", 
					false, 
					1073741824,
					0	 
				)
			);
		
		public final
			com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty businessObjectId = 
			new com.norritec.base.domain.common.businessObject.BusinessObject.EntityProperties.ReferenceProperty(
					this, 
					"businessObjectId", 
					"D1_MSRMT_CYC                  ", 
					"D1C328R1    ",
					"D1  ",
					false,
					false 
				);

		/**
		 * Differs from businessObjectId only in its property name, its padded column string and
		 * its final boolean, which is true here and false there.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty measurementCycleScheduleBoId = 
				new BusinessObject.EntityProperties.ReferenceProperty(
						this, 
						"measurementCycleScheduleBoId", 
						"D1_MSRMT_CYC                  ", 
						"D1C328R2    ",
						"D1  ",
						false,
						true 
					);
	
		/**
		 * Unlike the other scalar property, this one names a separate table string and passes an
		 * extra trailing boolean to its metadata.
		 */
		public final StringProperty languageDescription = 
				new StringProperty(
					new SinglePropertyStaticMetadata<String>(
						this, 
						"languageDescription", 
						"D1_MSRMT_CYC_L                ", 
						"DESCR100                      ", 
						false, 
						100,
						0,
						true
					)
				);
		
		/**
		 * Each child collection pairs a property name with the child table string. The child
		 * metadata itself comes from the nested classes below.
		 */
		public final MeasurementCycleCharacteristics measurementCycleCharacteristics = 
				new MeasurementCycleCharacteristics(this, "measurementCycleCharacteristics", 
						     "D1_MSRMT_CYC_CHAR             ");
		
		public final MeasurementCycleBillCycle measurementCycleBillCycle = 
				new MeasurementCycleBillCycle(this, "measurementCycleBillCycle", 
						     "D1_MSRMT_CYC_BILL_CYC         ");
		
		public final MeasurementCycleMeasurementCycleRouteBOs measurementCycleMeasurementCycleRouteBOs = 
				new MeasurementCycleMeasurementCycleRouteBOs(this, "measurementCycleMeasurementCycleRouteBOs", 
						     "D1_MSRMT_CYC_MCR              ");
		
		public final com.norritec.base.api.changehandling.IdProperty<MeasurementCycle> id = 
				new com.norritec.base.api.changehandling.IdProperty<MeasurementCycle>(
						this, 
						"D1_MSRMT_CYC                  ", 
						"D1C328P0    ",
						"D1  "
					);
		
		public final VersionProperty version = 
				new VersionProperty(
					this, 
					"D1_MSRMT_CYC                  "
				);
		
		/**
		 * Builds a new BusinessObject holder on each call, passing businessObjectId as its
		 * referencing property. Nothing is cached, so repeated calls give distinct holders.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}
		
		/**
		 * Works the same way as lookOnBusinessObject, but starts from
		 * measurementCycleScheduleBoId.
		 */
		public final BusinessObject.EntityProperties lookOnMeasurementCycleScheduleBo() {
			return new BusinessObject.EntityProperties(measurementCycleScheduleBoId);
		}

		/**
		 * The constructor is package-private, so only code in this package can create one. The
		 * holder above creates one per holder instance.
		 */
		public static class MeasurementCycleCharacteristics extends ChildCollectionProperty {
			MeasurementCycleCharacteristics(PropertyHolder holder, String propertyName, 
					String tableName){
				super(holder, propertyName, tableName);
			}

			/**
			 * Returns the child entity's shared static holder rather than a new one, so every
			 * parent holder points at the same child metadata.
			 */
			public MeasurementCycleCharacteristic.EntityProperties childProperties(){
				return MeasurementCycleCharacteristic.properties;
			}

			/**
			 * Gives the typed child holder as a plain PropertyHolder, for code that knows only the
			 * generic type.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		/**
		 * This nested class shares its simple name with the bill cycle entity and shadows it
		 * inside this holder, so childProperties must name that entity with its full package.
		 */
		public static class MeasurementCycleBillCycle extends ChildCollectionProperty {
			MeasurementCycleBillCycle(PropertyHolder holder, String propertyName, 
					String tableName){
				super(holder, propertyName, tableName);
			}

			public com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle.EntityProperties childProperties(){
				return com.norritec.d1.domain.admin.billCycle.entities.MeasurementCycleBillCycle.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		public static class MeasurementCycleMeasurementCycleRouteBOs extends ChildCollectionProperty {
			MeasurementCycleMeasurementCycleRouteBOs(PropertyHolder holder, String propertyName, 
					String tableName){
				super(holder, propertyName, tableName);
			}

			public MeasurementCycleMeasurementCycleRouteBO.EntityProperties childProperties(){
				return MeasurementCycleMeasurementCycleRouteBO.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		/**
		 * Lets another entity's holder refer to a measurement cycle. The two isEqualTo overloads
		 * build conditions against another reference or against a concrete MeasurementCycle_Id,
		 * and both go through privateEqualTo.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MeasurementCycle> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
				}
			
			public Condition isEqualTo(MeasurementCycle_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Returns the same table name that the metadata constructors above pass, but without
			 * their trailing padding.
			 */
			public String getReferencedTableName() {
				return "D1_MSRMT_CYC";
			}
		}
				
		
		/**
		 * The reference type that other holders declare. It adds old-value tracking on top of
		 * ReferencePropertyValue.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			public ReferenceProperty(PropertyHolder holder, String propertyName,
					String tableName, String dbName, String owner,
					boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Created lazily on the first getOldValue call and reused afterwards. It copies this
			 * property's holder, name, table, column, owner and both key flags.
			 */
			private ReferencePropertyValue oldValue;
			public ReferencePropertyValue getOldValue(){
				if(oldValue == null){
		    			oldValue = new ReferencePropertyValue(
		    				getPropertyHolder(), getPropertyName(), getTableName(), getDbName(),
		    				getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
		    		}
		    		return oldValue;
		    	}
		    	
		    /**
		     * Builds a Condition rather than a boolean: it is the negation of equality between the
		     * current reference and the cached old value.
		     */
		    public Condition wasChanged(){
		    		return this.isEqualTo(getOldValue()).not();
		    	}

			
			/**
			 * This property always reports itself as the new version, while the object from
			 * getOldValue is a plain ReferencePropertyValue without these overrides.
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
		
		/**
		 * Instance initializers run in textual order, so this array must stay below every field it
		 * lists, or it would hold nulls. It lists the child collections and the schedule reference
		 * alongside the scalar properties, with id and version last.
		 */
		private final Property[] ALL_PROPERTIES = {
			businessObjectDataArea,
			businessObjectId,
			languageDescription,
			measurementCycleCharacteristics,
			measurementCycleBillCycle, 
			measurementCycleMeasurementCycleRouteBOs,
			
			measurementCycleScheduleBoId,
			
			//id
			id,
			version
		};
	}
	
	/**
	 * Shared root holder, built once when the interface is initialized. As an interface field it
	 * is implicitly public, static and final.
	 */
	public static final EntityProperties properties = new EntityProperties();
}

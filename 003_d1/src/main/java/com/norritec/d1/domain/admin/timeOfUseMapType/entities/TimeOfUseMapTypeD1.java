/*
 * Defines the contract of a time-of-use map type business entity: its key, a data area string,
 * interval length, two business objects, a template, a time zone, a language description and two
 * child collections. Nested EntityProperties describes the same attributes as metadata objects
 * tied to table and column names, which change-handling conditions can use. A single shared root
 * instance is created with the private constructor, while the public constructor builds holders
 * that hang off a reference property from another entity. Reference properties pair a current
 * value with a lazily made old value so that wasChanged can compare them.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;

import java.util.List;

/*
 * This business entity holds the definition of the Time of Use Map table metadata, as well as like-type values that can typically be set by the map template in the MDM product
 */
public interface TimeOfUseMapTypeD1 extends SimpleKeyedBusinessEntity<TimeOfUseMapTypeD1>,
		SessionManagedEntity,
		LocaleDependentBusinessEntity<TimeOfUseMapTypeD1> ,
		Versioned {

	public TimeOfUseMapTypeD1_Id getId();
	
	public String getBusinessObjectDataArea();
	
	public TimeInterval getSecondsPerInterval();
	
	public BusinessObject getMasterBusinessObject();
	
	public BusinessObject getBusinessObject();
	
	public TimeOfUseMapTemplateD1 getTimeOfUseMapTemplate();
	
	public TimeZone_Id getTimeZoneId();
	
	public TimeZone fetchTimeZone();
	
	/**
	 * Characteristic rows of this map type, and the same list is what a characteristic reports as
	 * its owning list.
	 */
	public TimeOfUseMapTypeD1TimeOfUseMapTypeCharacteristics getTimeOfUseMapTypeCharacteristics();
	
	public List getSortedTimeOfUseMapTypeCharacteristicsOfType(CharacteristicType characteristicType);
	
	public TimeOfUseMapTypeD1TimeOfUseMapTypeTOUMapTemplates getTimeOfUseMapTypeTOUMapTemplates();
	
	public TimeOfUseMapTypeD1_DTO getDTO();

	public TimeOfUseMapTypeD1_Language fetchLanguageEntity();
	public String fetchLanguageDescription();


	/*
	 * Property container of this entity.
	 */
	public static class EntityProperties extends PropertyHolder<TimeOfUseMapTypeD1> {

		/**
		 * Used when another entity's reference property leads into this one, so paths built from
		 * here start at that property.
		 */
		public EntityProperties(Property<TimeOfUseMapTypeD1> referencingProperty){
	    	super(referencingProperty);
		}
		
		/**
		 * Builds the root holder with no referencing property, which the static properties field
		 * is built with.
		 */
		private EntityProperties() {
			super(null);
		}
	
		public String getEntityName() {
			return "timeOfUseMapTypeD1";
		}
		
		public static class TimeOfUseMapTypeCharacteristics extends ChildCollectionProperty{
			/**
			 * Package-private, so instances are created only from within this package, here by the
			 * field further down.
			 */
			TimeOfUseMapTypeCharacteristics(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
		
			/**
			 * Returns the shared properties object of the child entity, so every such collection
			 * property points at the same child metadata.
			 */
			public TimeOfUseMapTypeCharacteristic.EntityProperties childProperties() {
				return TimeOfUseMapTypeCharacteristic.properties;
			}

			/**
			 * Untyped form of childProperties for callers that work with PropertyHolder.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		public static class TimeOfUseMapTypeTOUMapTemplates extends ChildCollectionProperty{
			TimeOfUseMapTypeTOUMapTemplates(PropertyHolder propertyHolder, String propertyName, String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
		
			public TimeOfUseMapTypeTOUMapTemplate.EntityProperties childProperties() {
				return TimeOfUseMapTypeTOUMapTemplate.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Each simple property carries its holder, property name, blank-padded table and column
		 * names, and further numeric and flag arguments. The padding is part of the stored
		 * strings.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_TOU_MAP_TYPE               ", "BO_DATA_AREA                  ", false, 1073741824, 0));
		
		public final TimeIntervalProperty secondsPerInterval = new TimeIntervalProperty(new SinglePropertyStaticMetadata(this, "secondsPerInterval", "D1_TOU_MAP_TYPE               ", "SEC_PER_INTRVL                ", false, 5, 0));
		
		/**
		 * Each reference property gives a property name, table, column and owner strings plus two
		 * flags. The matching lookOn method below builds the referenced entity's holder from it.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "masterBusinessObjectId", "D1_TOU_MAP_TYPE               ", "D1C153R2    ", "D1  ", false, false);
		
		public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {
			return new BusinessObject.EntityProperties(masterBusinessObjectId);
		}
		
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_TOU_MAP_TYPE               ", "D1C153R1    ", "D1  ", false, false);
		
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}
		
		public final TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty timeOfUseMapTemplateId = new TimeOfUseMapTemplateD1.EntityProperties.ReferenceProperty(this, "timeOfUseMapTemplateId", "D1_TOU_MAP_TYPE               ", "D1C153R4    ", "D1  ", false, false);
		
		public final TimeOfUseMapTemplateD1.EntityProperties lookOnTimeOfUseMapTemplate() {
			return new TimeOfUseMapTemplateD1.EntityProperties(timeOfUseMapTemplateId);
		}
		
		/**
		 * Differs from the other three references only in its last boolean argument, which is true
		 * only here.
		 */
		public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(this, "timeZoneId", "D1_TOU_MAP_TYPE               ", "D1C153R3    ", "D1  ", false, true);
		
		public final TimeZone.EntityProperties lookOnTimeZone() {
			return new TimeZone.EntityProperties(timeZoneId);
		}

		/**
		 * The language description lives in the language table rather than the main table, and it
		 * has an extra true argument that the other simple properties lack.
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_TOU_MAP_TYPE_L             ", "DESCR100                      ", false, 100, 0, true));
		
		/**
		 * Child collections name only the child table, and their element metadata comes from
		 * childProperties.
		 */
		public final TimeOfUseMapTypeCharacteristics timeOfUseMapTypeCharacteristics = new TimeOfUseMapTypeCharacteristics(this, "timeOfUseMapTypeCharacteristics", "D1_TOU_MAP_TYPE_CHAR          ");

		public final TimeOfUseMapTypeTOUMapTemplates timeOfUseMapTypeTOUMapTemplates = new TimeOfUseMapTypeTOUMapTemplates(this, "timeOfUseMapTypeTOUMapTemplates", "D1_TOU_MAP_TYPE_TMPLT         ");
		public final IdProperty<TimeOfUseMapTypeD1> id = new IdProperty<TimeOfUseMapTypeD1>(this, "D1_TOU_MAP_TYPE               ", "D1C153P0    ", "D1  ");
		public final VersionProperty version = new VersionProperty(this, "D1_TOU_MAP_TYPE               ");

		/**
		 * A reference to a map type that acts as the new side of a comparison, and its old
		 * counterpart is a plain ReferencePropertyValue with the same metadata.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			
			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isPKForeignKeyProperty, isOptionalFKProperty);
			}
			
			private ReferencePropertyValue oldValue;
			
			/**
			 * Created on first use and then reused, so repeated wasChanged calls compare against
			 * the same old-value object.
			 */
			public ReferencePropertyValue getOldValue() {
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				
				return oldValue;
			}
			
			/**
			 * Builds the condition that the new value equals the old copy, then negates it.
			 */
			public Condition wasChanged() {
				return isEqualTo(getOldValue()).not();
			}
			
			@Override
			public boolean isOldVersion() {
				return false;
			}
			
			@Override
			public boolean isNewVersion() {
				return true;
			}
			
		}
		
		public static class ReferencePropertyValue
			extends ManyToOnePropertyValue<TimeOfUseMapTypeD1>{
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isPKForeignKeyProperty, boolean isOptionalFKProperty) {
				super(propertyHolder, propertyName, tableName, dbName, owner, isPKForeignKeyProperty, isOptionalFKProperty);
			}
			
			/**
			 * Compares with another reference value or, in the overload below, with a concrete map
			 * type id, and both delegate to the inherited privateEqualTo.
			 */
			public Condition isEqualTo(ReferencePropertyValue otherProperty) {
				return privateEqualTo(otherProperty);
			}
			
			public Condition isEqualTo(TimeOfUseMapTypeD1_Id referencedEntityId) {
				return privateEqualTo(referencedEntityId);
			}
			
			@Override
			public String getReferencedTableName() {
				return "D1_TOU_MAP_TYPE";
			}
		}
		/**
		 * Instance initializers run in textual order, so this array must stay below every property
		 * it lists or it would capture nulls. A new property needs adding here too.
		 */
		private final Property[] ALL_PROPERTIES = {
			businessObjectDataArea,
			secondsPerInterval,
			masterBusinessObjectId,
			businessObjectId,
			timeOfUseMapTemplateId,
			languageDescription,
			timeOfUseMapTypeCharacteristics,
			timeOfUseMapTypeTOUMapTemplates,
			timeZoneId,
			id,
			version
		};
		
	
		/** 
		 *  Returns the set of all properties of this entity.
		 */
		public final Property[] getAllProperties() {
			// Returns a copy so callers cannot reorder or replace entries in the shared array.
			return ALL_PROPERTIES.clone();
		}
	}
	
	/**
	 * The properties object with which to access this entity's properties.
	 */
	public final static EntityProperties properties = new EntityProperties();

}

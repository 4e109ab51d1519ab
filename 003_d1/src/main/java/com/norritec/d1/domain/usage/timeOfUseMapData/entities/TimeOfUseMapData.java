/*
 * Declares the persistent view of a time-of-use map data row in table D1_TOU_MAP_DATA, together
 * with the property metadata used to build change-handling conditions and queries on it. The
 * interface exposes the key parts, the business object and time-of-use references, the
 * characteristic collection and a DTO. The nested EntityProperties holds one property object per
 * column. Its lookOn methods open a further holder on a referenced entity, so a path can run from
 * this row to the business object, the time of use or the parent map. The shared properties
 * constant is the root holder, built with no referencing property.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.usage.timeOfUseMap.entities.TimeOfUseMapD1;

import java.util.List;

@SuppressWarnings("unused")
public interface TimeOfUseMapData extends CompositeKeyedBusinessEntity<TimeOfUseMapData>, SessionManagedEntity, Versioned {
	
	/**
	 * Root holder built through the private constructor with a null referencing property, while
	 * holders reached through a reference are built with the public constructor instead.
	 */
	final public static EntityProperties properties = new EntityProperties();

	public TimeOfUseMapData_Id getId();
	
	public TimeOfUseMapD1 fetchIdTimeOfUseMap();

	public DateTime fetchIdTimeOfUseMapDataDateTime();
	
	public BusinessObject getBusinessObject();

	public TimeOfUseD1 getTimeOfUse();

	public TimeOfUseMapDataCharacteristics getCharacteristics();
	
	public List getSortedCharacteristicsOfType(CharacteristicType aCharacteristicType);
	
	public TimeOfUseMapData_DTO getDTO();

	static class EntityProperties extends PropertyHolder<TimeOfUseMapData> {

		public EntityProperties(Property<TimeOfUseMapData> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() { super(null);}
		
		public String getEntityName() {
			return "timeOfUseMapData";
		}

		/**
		 * Returns a copy, so writes into the returned array do not reach the shared
		 * ALL_PROPERTIES, though the Property objects inside are the same instances.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * Stands for the current value of a reference to this entity: isNewVersion is true and
		 * isOldVersion false, while getOldValue supplies the matching old-value counterpart.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {
		
			private ReferencePropertyValue oldValue;
			public ReferenceProperty( PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional
				) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			/**
			* Returns the old value in a change to this property's value.
			*/
			public ReferencePropertyValue getOldValue() {
				// Built lazily on the first call with the same holder, names and flags as this
				// property, then cached, so repeated calls return the same object.
				if (oldValue == null)
					oldValue = new ReferencePropertyValue(getPropertyHolder(),
						getPropertyName(),
						getTableName(),
						getDbName(), 
						getOwner(),
						isPKForeignKeyProperty(), 
						isOptionalFKProperty());
				return oldValue;
			}

			/**
			* Returns a condition that holds when this property's value changed.
			*/
			public Condition wasChanged() {
				// Holds when the new value differs from the old one, by negating equality with
				// getOldValue().
				return isEqualTo(getOldValue()).not();
			}
			public boolean isOldVersion() {
				return false;
			}
			public boolean isNewVersion() {
				return true;
			}
		}
		
		/**
		 * Reference value whose comparisons accept either another reference value or a
		 * TimeOfUseMapData_Id; both overloads go to privateEqualTo.
		 */
		static public class ReferencePropertyValue extends ManyToOnePropertyValue<TimeOfUseMapData> {
		
			public ReferencePropertyValue( PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional
				) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}
			
			public Condition isEqualTo(ReferencePropertyValue other) {
				return privateEqualTo(other);
			}
			public Condition isEqualTo(TimeOfUseMapData_Id other) {
				return privateEqualTo(other);
			}
			public String getReferencedTableName() {
				return "D1_TOU_MAP_DATA";
			}
		}

		/**
		 * Collection property for the child characteristics; childProperties hands back the
		 * child's shared root holder so conditions can reach the child columns.
		 */
		public static class Characteristics extends ChildCollectionProperty {
		
			Characteristics(PropertyHolder holder, String propertyName, String tableName){
				super(holder, propertyName, tableName);
			}

			public TimeOfUseMapDataCharacteristic.EntityProperties childProperties() {
				return TimeOfUseMapDataCharacteristic.properties;
			}

			public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Each lookOn call builds a new holder whose referencing property is the matching
		 * reference field, so property paths are resolved through that reference.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final TimeOfUseD1.EntityProperties lookOnTimeOfUse() {
			return new TimeOfUseD1.EntityProperties(timeOfUseId);
		}

		public final TimeOfUseMapD1.EntityProperties lookOnParentTimeOfUseMap() {
			return new TimeOfUseMapD1.EntityProperties(timeOfUseMapId);
		}

		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId  = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_TOU_MAP_DATA               ", "D1T170R1    ", "D1  ", false, false);
		public final TimeOfUseD1.EntityProperties.ReferenceProperty timeOfUseId  = new TimeOfUseD1.EntityProperties.ReferenceProperty(this, "timeOfUseId", "D1_TOU_MAP_DATA               ", "D1T170R2    ", "D1  ", false, false);
		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_TOU_MAP_DATA_CHAR          ");
		public final IdProperty<TimeOfUseMapData> id  = new IdProperty(this, "D1_TOU_MAP_DATA               ", "D1T170P0    ", "D1  ");
		public final DateTimeProperty timeOfUseMapDataDateTime  = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "timeOfUseMapDataDateTime", "D1_TOU_MAP_DATA               ", "TOU_MAP_DATA_DTTM             ", true, 26, 0));
		/**
		 * The only reference here passed isInPK as true; businessObjectId and timeOfUseId pass
		 * false.
		 */
		public final TimeOfUseMapD1.EntityProperties.ReferenceProperty timeOfUseMapId  = new TimeOfUseMapD1.EntityProperties.ReferenceProperty(this, "timeOfUseMapId", "D1_TOU_MAP_DATA               ", "D1T170R3    ", "D1  ", true, false);
		public final VersionProperty version = new VersionProperty(this, "D1_TOU_MAP_DATA               ");

		/**
		 * Must stay declared after every property field, because instance fields initialize in
		 * textual order and an earlier position would fill the array with nulls.
		 */
		private final Property[] ALL_PROPERTIES = new Property[] {
			businessObjectId,
			timeOfUseId,
			characteristics,
			timeOfUseMapDataDateTime,
			timeOfUseMapId,
			id,
			version,


		};
	}
}

package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.TimeIntervalProperty;
import com.norritec.base.api.changehandling.TimeProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Time;
import com.norritec.base.api.datatypes.TimeInterval;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.AggregationCategoryLookup;
import com.norritec.d1.api.lookup.AggregationScheduleTypeLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType;
import com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_Id;

import java.util.List;

import org.w3c.dom.Document;

/**
 * Aggregation Group
 * 
 */
public interface AggregationGroup extends SimpleKeyedBusinessEntity<AggregationGroup>, SessionManagedEntity, LocaleDependentBusinessEntity<AggregationGroup>, Versioned {

	/**
	 * Shared root instance, built with the private constructor, so it describes this entity
	 * directly rather than one reached through a reference. AggregationGroupCharacteristic
	 * navigates back here through a new instance instead.
	 */
	EntityProperties properties = new EntityProperties();


	/***** Entity Properties *****/
	
	/**
	 * Returns the Aggregation Group Id
	 * 
	 */
	public abstract AggregationGroup_Id getId();

	/** 
	 * BO Status Code
	 * 
	 */
	public abstract String getStatus();

	/**
	 * Date/Time data row is created
	 * 
	 */
	public abstract DateTime getCreationDateTime();

	/**
	 * XML Data Area
	 * 
	 */
	public abstract Document getBusinessObjectXMLDataArea();

	/**
	 * Date/Time Status Updated
	 * 
	 */
	public abstract DateTime getStatusDateTime();

	/**
	 * Aggregation Category
	 * 
	 */
	public abstract AggregationCategoryLookup getAggregationCategory();

	/**
	 * Aggregation Cut-Off Time
	 * 
	 */
	public abstract Time getAggregationCutOffTime();

	/**
	 * Aggregation Horizon
	 * 
	 */
	public abstract TimeInterval getAggregationHorizon();

	/**
	 * Aggregation Lag
	 * 
	 */
	public abstract TimeInterval getAggregationLag();

	/**
	 * Aggregation Schedule Type
	 * 
	 */
	public abstract AggregationScheduleTypeLookup getAggregationScheduleType();

	/**
	 * Business Object
	 * 
	 */
	public abstract BusinessObject getBusinessObject();

	/**
	 * Status Reason
	 * 
	 * @return The value of the Status Reason Code element for this
	 *         <code>AggregationGroup</code> entity instance.
	 */
	public abstract BusinessObjectStatusReason_Id getStatusReasonId();


	/**
	 * statusReasonId is registered with isOptional true, so a group need not carry a status
	 * reason. businessObjectId is the only reference registered as required.
	 */
	BusinessObjectStatusReason fetchStatusReason();

	/**
	 * Processing Timetable Type
	 * 
	 * @return The value of the Processing Timetable Type element for this
	 *         <code>AggregationGroup</code> entity instance.
	 */
	public abstract ProcessingTimetableType_Id getProcessingTimetableTypeId();


	ProcessingTimetableType fetchProcessingTimetableType();

	/**
	 * Division
	 * 
	 * @return The value of the Division element for this
	 *         <code>AggregationGroup</code> entity instance.
	 */
	public abstract Division_Id getDivisionId();


	Division fetchDivision();

	/**
	 * Time Zone
	 * 
	 * @return The value of the Time Zone element for this
	 *         <code>AggregationGroup</code> entity instance.
	 */
	public abstract TimeZone_Id getTimeZoneId();


	TimeZone fetchTimeZone();

	/**
	 * Characteristics
	 * 
	 * @return the collection of instances of
	 *            {@link com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupCharacteristic}
	 */
	public AggregationGroupCharacteristics getCharacteristics();

	/**
	 * Returns a raw List, so callers have to cast each element themselves.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType);

	/**
	 * Logs
	 * 
	 * @return the collection of instances of
	 *            {@link com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupLog}
	 */
	public abstract AggregationGroupLogs getLogs();


	/***** Entity Conversion *****/

	/**
	 * Gets instance of this entity, as a DTO
	 * 
	 * @return Proxy implementation of DTO Interface type, with properties populated from this Entity
	 */
	AggregationGroup_DTO getDTO();
	

	/**
	 * Language Entity
	 * 
	 * @return The value of the Language element for this
	 *         <code>AggregationGroup</code> entity instance.
	 */
	AggregationGroup_Language fetchLanguageEntity();

	/**
	 * Description
	 * 
	 * @return The value of the Description element for this
	 *         <code>AggregationGroup</code> entity instance in the accessors
	 *         locale.
	 */
	String fetchLanguageDescription();

	/**
	 * Long Description
	 * 
	 * @return The value of the Long Description element for this
	 *         <code>AggregationGroup</code> entity instance in the accessors
	 *         locale.
	 */
	String fetchLanguageLongDescription();

	/**
	 * The Property Holder offers a way to write generic code and define operations on properties.
	 * 
	 */
	class EntityProperties extends PropertyHolder<AggregationGroup> {

		/**
		 * Builds a holder reached through a reference, for example
		 * AggregationGroupCharacteristic.lookOnParentAggregationGroup passing its
		 * aggregationGroupId. Conditions built from it then apply through that key.
		 */
		public EntityProperties(Property<AggregationGroup> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Used only for the static properties field, which has no referencing property.
		 */
		private EntityProperties() {
			super(null);
		}

		@Override
		public String getEntityName() {
			return "aggregationGroup";
		}

		public final Property[] getAllProperties() {
			// A copy is returned so callers cannot replace entries in the shared array. The copy
			// is shallow, so the Property objects themselves are shared. ALL_PROPERTIES must stay
			// declared after every field it lists, because instance fields are initialized in
			// textual order.
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Status
		 */
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(
				this, "status", "D1_AGG_GROUP                  ", "BO_STATUS_CD                  ", 
				false, 12, 0));

		/**
		 * Creation Date/Time
		 */
		public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
				this, "creationDateTime", "D1_AGG_GROUP                  ", "CRE_DTTM                      ", 
				false, 26, 0));

		/**
		 * Business Object XML Data Area
		 */
		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(
				this, "businessObjectXMLDataArea", "D1_AGG_GROUP                  ", "BO_XML_DATA_AREA              ", 
				false, 1073741824, 0));

		/**
		 * Status Date/Time
		 */
		public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
				this, "statusDateTime", "D1_AGG_GROUP                  ", "STATUS_UPD_DTTM               ", 
				false, 26, 0));

		/**
		 * Aggregation Category
		 */
		public final LookupProperty<AggregationCategoryLookup> aggregationCategory = new LookupProperty<AggregationCategoryLookup>(new SinglePropertyStaticMetadata(
				this, "aggregationCategory", "D1_AGG_GROUP                  ", "AGG_CATEGORY_FLG              ", 
				false, 4, 0));

		/**
		 * Aggregation Cut-Off Time
		 */
		public final TimeProperty aggregationCutOffTime = new TimeProperty(new SinglePropertyStaticMetadata(
				this, "aggregationCutOffTime", "D1_AGG_GROUP                  ", "AGG_CUTOFF_TM                 ", 
				false, 15, 0));

		/**
		 * Aggregation Horizon
		 */
		public final TimeIntervalProperty aggregationHorizon = new TimeIntervalProperty(new SinglePropertyStaticMetadata(
				this, "aggregationHorizon", "D1_AGG_GROUP                  ", "AGG_HORIZON                   ", 
				false, 12, 0));

		/**
		 * Aggregation Lag
		 */
		public final TimeIntervalProperty aggregationLag = new TimeIntervalProperty(new SinglePropertyStaticMetadata(
				this, "aggregationLag", "D1_AGG_GROUP                  ", "AGG_LAG                       ", 
				false, 12, 0));

		/**
		 * Aggregation Schedule Type
		 */
		public final LookupProperty<AggregationScheduleTypeLookup> aggregationScheduleType = new LookupProperty<AggregationScheduleTypeLookup>(new SinglePropertyStaticMetadata(
				this, "aggregationScheduleType", "D1_AGG_GROUP                  ", "AGG_SCHED_TYPE_FLG            ", 
				false, 4, 0));

		/**
		 * Business Object
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this,
				"businessObjectId", "D1_AGG_GROUP                  ", "D1C458R1    ", 
				"D1  ", false, false);

		/**
		 * Status Reason
		 */
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this,
				"statusReasonId", "D1_AGG_GROUP                  ", "D1C458R2    ", 
				"D1  ", false, true);

		/**
		 * Processing Timetable Type
		 */
		public final ProcessingTimetableType.EntityProperties.ReferenceProperty processingTimetableTypeId = new ProcessingTimetableType.EntityProperties.ReferenceProperty(this,
				"processingTimetableTypeId", "D1_AGG_GROUP                  ", "D1C458R4    ", 
				"D1  ", false, true);

		/**
		 * Division
		 */
		public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(this,
				"divisionId", "D1_AGG_GROUP                  ", "D1C458R5    ", 
				"D1  ", false, true);

		/**
		 * Time Zone
		 */
		public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(this,
				"timeZoneId", "D1_AGG_GROUP                  ", "D1C458R3    ", 
				"D1  ", false, true);

		/**
		 * Description
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(
				this, "languageDescription", "D1_AGG_GROUP_L                ", "DESCR100                      ", 
				false, 100, 0, true));

		/**
		 * Long Description
		 */
		public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(
				this, "languageLongDescription", "D1_AGG_GROUP_L                ", "DESCRLONG                     ", 
				false, 4000, 0, true));

		/**
		 * Characteristics
		 */
		public final Characteristics characteristics = new Characteristics(this, 
				"characteristics", "D1_AGG_GROUP_CHAR             ");

		/**
		 * Logs
		 */
		public final Logs logs = new Logs(this, 
				"logs", "D1_AGG_GROUP_LOG              ");

		/**
		 * id
		 */
		public final IdProperty<AggregationGroup> id = new IdProperty<AggregationGroup>(this, 
				"D1_AGG_GROUP                  ", "D1C458P0    ", "D1  ");

		/**
		 * version
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_AGG_GROUP                  ");

		/**
		 * Child collection stored in D1_AGG_GROUP_CHAR. Its element properties are the
		 * characteristic entity's shared static holder.
		 */
		public static class Characteristics extends ChildCollectionProperty {

			Characteristics(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public AggregationGroupCharacteristic.EntityProperties childProperties() {
				return AggregationGroupCharacteristic.properties;
			}

			/**
			 * The untyped form for generic code delegates to childProperties, so both return the
			 * same holder.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Child collection stored in D1_AGG_GROUP_LOG. It is wired the same way as
		 * Characteristics.
		 */
		public static class Logs extends ChildCollectionProperty {

			Logs(PropertyHolder holder, String propertyName, String tableName) {
				super(holder, propertyName, tableName);
			}

			public AggregationGroupLog.EntityProperties childProperties() {
				return AggregationGroupLog.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Reference type that other entities use for a foreign key to an aggregation group, such
		 * as AggregationGroupCharacteristic.aggregationGroupId. It stands for the new value;
		 * getOldValue supplies the old side.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder, String propertyName, String tableName, 
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Allows access to the old value of the property.
			 */
			public ReferencePropertyValue getOldValue() {
				// Created on first use and then reused. It copies the table, column, owner and key
				// flags, so old and new values address the same column.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), 
							getTableName(), getDbName(), getOwner(), 
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// True when the current reference differs from the value it held before the
				// change.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This object is always the new-version side; the cached old value is a plain
				// ReferencePropertyValue.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * The typed isEqualTo overloads only accept a reference to this entity or its id. This
		 * keeps comparisons against unrelated keys from compiling.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<AggregationGroup> {

			public ReferencePropertyValue(PropertyHolder holder, String propertyName, String tableName, 
					String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			/**
			 * Check if Reference column equals another Reference column
			 * 
			 * @param refProperty
			 *            The other reference column.
			 * @return the Condition representing this equality
			 */
			public Condition isEqualTo(AggregationGroup.EntityProperties.ReferencePropertyValue refProperty) {
				return privateEqualTo(refProperty);
			}

			/**
			 * Check if Reference column equals entity's ID
			 * 
			 * @param refId
			 *            The entity id to compare with.
			 * @return the Condition representing this equality
			 */
			public Condition isEqualTo(AggregationGroup_Id refId) {
				return privateEqualTo(refId);
			}

			public String getReferencedTableName() {
				// Returned without the blank padding used in the property metadata strings.
				return "D1_AGG_GROUP";
			}
		}

		/**
		 * Navigates to the parent entity by the 'businessObjectId' key stored in table D1_AGG_GROUP
		 *
		 * @return parent entity for businessObject
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			// Each lookOn method builds a new holder on every call, rooted at the given reference.
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		/**
		 * Navigates to the parent entity by the 'statusReasonId' key stored in table D1_AGG_GROUP
		 *
		 * @return parent entity for statusReason
		 */
		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
		}

		/**
		 * Navigates to the parent entity by the 'processingTimetableTypeId' key stored in table D1_AGG_GROUP
		 *
		 * @return parent entity for processingTimetableType
		 */
		public final ProcessingTimetableType.EntityProperties lookOnProcessingTimetableType() {
			return new ProcessingTimetableType.EntityProperties(processingTimetableTypeId);
		}

		/**
		 * Navigates to the parent entity by the 'divisionId' key stored in table D1_AGG_GROUP
		 *
		 * @return parent entity for division
		 */
		public final Division.EntityProperties lookOnDivision() {
			return new Division.EntityProperties(divisionId);
		}

		/**
		 * Navigates to the parent entity by the 'timeZoneId' key stored in table D1_AGG_GROUP
		 *
		 * @return parent entity for timeZone
		 */
		public final TimeZone.EntityProperties lookOnTimeZone() {
			return new TimeZone.EntityProperties(timeZoneId);
		}

		// The array of all properties declared in
		// this property 
		private final Property[] ALL_PROPERTIES = new Property[] { 
			status, creationDateTime, businessObjectXMLDataArea, statusDateTime, aggregationCategory, 
			aggregationCutOffTime, aggregationHorizon, aggregationLag, aggregationScheduleType, businessObjectId, 
			languageDescription, languageLongDescription, characteristics, logs, statusReasonId, 
			processingTimetableTypeId, divisionId, timeZoneId, id, version, 
		};

	}


}

/*
 * Declares the install event entity: read accessors for its columns, its references and its three
 * child collections, plus a nested EntityProperties holder that gives each property's table and
 * column for building conditions and tracking changes. The shared properties instance is the root
 * holder. Other entities point at this one through its ReferenceProperty and can move across the
 * join through lookOn methods, each of which wraps a reference in a fresh holder. The child
 * collections lead to the characteristic, on/off history and log holders, so conditions can reach
 * child rows. Decimal values use ICU's BigDecimal, not java.math.BigDecimal.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ArmingStatusLookup;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
 * This entity represents an installation event of a device. Each installation event record stores the service point ID, device configuration,
 * installation and removal dates, and characteristics. In addition to the characteristics, the installation event also stores the on/off history
 * and logs.
 */

public interface InstallEvent extends SimpleKeyedBusinessEntity<InstallEvent>, SessionManagedEntity, Versioned {

	
	/**
	 * Root metadata holder with no referencing property; interface fields are implicitly static
	 * and final, so every caller shares this one instance.
	 */
	public static final EntityProperties properties = new EntityProperties();

	/**
	 * @return The attribute IdProperty(); Type: COM.NORRITEC.ENTITY.ID
	 */
	public InstallEvent_Id getId();

	/**
	 * @return The attribute BigDecimalProperty(); Type: DECIMAL
	 */
	public BigDecimal getInstallationConstant();

	
	/**
	 * @return The attribute StringProperty(); Type: COM.NORRITEC.BASE.BUSINESS.OBJECT.STATUS.CODE
	 */
	public String getStatus();

	/**
	 * @return The attribute DateTimeProperty(); Type: DATETIME-Q24
	 */
	public DateTime getStatusDateTime();

	/**
	 * @return The attribute DateTimeProperty(); Type: DATETIME-Q24
	 */
	public DateTime getCreationDateTime();

	/**
	 * @return The attribute StringProperty(); Type: LONG-VARCHAR
	 */
	public String getBusinessObjectDataArea();

	/**
	 * @return The attribute LookupProperty(); Type: D1-ARMING-STATUS
	 */
	public ArmingStatusLookup getArmingStatus();

	/**
	 * @return The attribute DateTimeProperty(); Type: DATETIME-Q24
	 */
	public DateTime getInstallDateTime();

	/**
	 * @return The attribute DateTimeProperty(); Type: DATETIME-Q24
	 */
	public DateTime getRemovalDateTime();

	/**
	 * @return The attribute ReferenceProperty(); Type: COM.NORRITEC.BASE.BUSINESS.OBJECT
	 */
	public BusinessObject getBusinessObject();

	/**
	 * @return The attribute ReferenceProperty(); Type: D1.IDOC.D1.SERVICEPOINT
	 */
	public ServicePointD1 getServicePoint();

	/**
	 * @return The attribute ReferenceProperty(); Type: D1.IDOC.D1.CONFIGURATION
	 */
	public DeviceConfiguration getDeviceConfiguration();

	/**
	 * @return The attribute BusinessObjectStatusReasonId(); Type: COM.NORRITEC.BASE.BUSINESS.OBJECT.STAT.RSN.ID
	 */
	public BusinessObjectStatusReason_Id getStatusReasonId();

 
	/**
	 * @return The child collection for the attribute CharacteristicsProperty(); Type: D1-INSTALL-EVT-CHAR
	 */
	public InstallEventCharacteristics getCharacteristics();

 
	/**
	 * @return The child collection for the attribute OnOffHistoriesProperty(); Type: D1-ON-OFF-HIST
	 */
	public InstallEventOnOffHistories getOnOffHistories();

	/**
	 * @return The child collection for the attribute LogsProperty(); Type: D1-INSTALL-EVT-LOG
	 */
	public InstallEventLogs getLogs();

	public String getInfo();
	
	/**
	 * Both period bounds are DateTime values and the result is a BigDecimal, so a period can yield
	 * a fractional count; the off-day variant below has the same shape.
	 */
	public BigDecimal retrieveOnDaysForPeriod(DateTime dateTime, DateTime dateTime2);
	
	public BigDecimal retrieveOffDaysForPeriod(DateTime dateTime, DateTime dateTime2);

	/**
	 * Static description of every property of this entity; an instance is rooted either at nothing
	 * (the shared properties field) or at another entity's reference, so the same field set serves
	 * both direct and joined conditions.
	 */
	public class EntityProperties extends PropertyHolder<InstallEvent> {


		/**
		 * Used when another entity navigates to install events, for example
		 * InstallEventCharacteristic.lookOnParentInstallEvent passing its installEventId
		 * reference.
		 */
		public EntityProperties(Property<InstallEvent> referencingProperty) {
			super(referencingProperty);
		}
		
		/**
		 * Private, so outside this interface no further root holder can be made; the shared
		 * properties field is built here, and the null marks a holder with no referencing
		 * property.
		 */
		private EntityProperties() { super(null); }
		
		public String getEntityName() { return "installEvent"; }

		

		/**
		 * Returns a copy, so callers may reorder or overwrite the result without altering the
		 * shared ALL_PROPERTIES array.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
		/**
		 * Type: DECIMAL 
		 */
		public final DecimalProperty installationConstant = new DecimalProperty(
			new SinglePropertyStaticMetadata(
				 this, "installationConstant", "D1_INSTALL_EVT                ", "INSTALLATION_CONST            ", false, 12, 6));

		/**
		 * Type: COM.NORRITEC.BASE.BUSINESS.OBJECT.STATUS.CODE 
		 */
		public final StringProperty status = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "status", "D1_INSTALL_EVT                ", "BO_STATUS_CD                  ", false, 12, 0));

		/**
		 * Type: DATETIME-Q24 
		 */
		public final DateTimeProperty statusDateTime = new DateTimeProperty(
			new SinglePropertyStaticMetadata(
				 this, "statusDateTime", "D1_INSTALL_EVT                ", "STATUS_UPD_DTTM               ", false, 26, 0));

		/**
		 * Type: DATETIME-Q24 
		 */
		public final DateTimeProperty creationDateTime = new DateTimeProperty(
			new SinglePropertyStaticMetadata(
				 this, "creationDateTime", "D1_INSTALL_EVT                ", "CRE_DTTM                      ", false, 26, 0));

		/**
		 * Type: LONG-VARCHAR 
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(
			new SinglePropertyStaticMetadata(
				 this, "businessObjectDataArea", "D1_INSTALL_EVT                ", "BO_DATA_AREA                  ", false, 1073741824, 0));

		/**
		 * Type: D1-ARMING-STATUS 
		 */
		public final LookupProperty<ArmingStatusLookup> armingStatus = new LookupProperty(
			new SinglePropertyStaticMetadata(
				 this, "armingStatus", "D1_INSTALL_EVT                ", "ARM_STAT_FLG                  ", false, 4, 0));

		/**
		 * Type: DATETIME-Q24 
		 */
		public final DateTimeProperty installDateTime = new DateTimeProperty(
			new SinglePropertyStaticMetadata(
				 this, "installDateTime", "D1_INSTALL_EVT                ", "D1_INSTALL_DTTM               ", false, 26, 0));

		/**
		 * Type: DATETIME-Q24 
		 */
		public final DateTimeProperty removalDateTime = new DateTimeProperty(
			new SinglePropertyStaticMetadata(
				 this, "removalDateTime", "D1_INSTALL_EVT                ", "D1_REMOVAL_DTTM               ", false, 26, 0));

		/**
		 * Type: COM.NORRITEC.BASE.BUSINESS.OBJECT 
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
			 this, "businessObjectId", "D1_INSTALL_EVT                ", "D1M107R2    ", "D1  ", false, false);

		/**
		 * Type: D1.IDOC.D1.SERVICEPOINT 
		 */
		public final ServicePointD1.EntityProperties.ReferenceProperty servicePointId = new ServicePointD1.EntityProperties.ReferenceProperty(
			 this, "servicePointId", "D1_INSTALL_EVT                ", "D1M107R1    ", "D1  ", false, false);

		/**
		 * Type: D1.IDOC.D1.CONFIGURATION 
		 */
		public final DeviceConfiguration.EntityProperties.ReferenceProperty deviceConfigurationId = new DeviceConfiguration.EntityProperties.ReferenceProperty(
			 this, "deviceConfigurationId", "D1_INSTALL_EVT                ", "D1M107R4    ", "D1  ", false, false);

		/**
		 * Type: COM.NORRITEC.BASE.BUSINESS.OBJECT.STAT.RSN.ID 
		 */
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
			 this, "statusReasonId", "D1_INSTALL_EVT                ", "D1M107R3    ", "D1  ", false, true);

		/**
		 * Type: D1-INSTALL-EVT-CHAR 
		 */
		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_INSTALL_EVT_CHAR           ");

		/**
		 * Type: D1-ON-OFF-HIST 
		 */
		public final OnOffHistories onOffHistories = new OnOffHistories(this, "onOffHistories", "D1_ON_OFF_HIST                ");

		/**
		 * Type: D1-INSTALL-EVT-LOG 
		 */
		public final Logs logs = new Logs(this, "logs", "D1_INSTALL_EVT_LOG            ");

		/**
		 * Type: COM.NORRITEC.ENTITY.ID 
		 */
		public final IdProperty<InstallEvent> id = new IdProperty(
			 this, "D1_INSTALL_EVT                ", "D1M107P0    ", "D1  ");

		/**
		 * Type: VERSION 
		 */
		public final VersionProperty version = new VersionProperty(
			 this, "D1_INSTALL_EVT                ");

		/**
		 * Value side of a reference to an install event held by another entity; the table name
		 * argument is that of the holding entity (D1_INSTALL_EVT_CHAR in
		 * InstallEventCharacteristic), while getReferencedTableName names the target table.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<InstallEvent> {

			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String referenceTableName,
					String columnName, String owner, boolean primaryKeyProperty, boolean isOptional) {

				super(propertyHolder, propertyName, referenceTableName, columnName, owner, primaryKeyProperty, isOptional);

			}

			/**
			 * Unpadded name of the referenced table, unlike the space-padded names in the
			 * metadata.
			 */
			public String getReferencedTableName() { return "D1_INSTALL_EVT"; }

			/**
			 * Condition that two references point at the same install event, as used when
			 * wasChanged compares the current value with its old value.
			 */
			public Condition isEqualTo(ReferencePropertyValue v) {
				return privateEqualTo(v);
			}

			/**
			 * Condition comparing the reference with a concrete install event id.
			 */
			public Condition isEqualTo( InstallEvent_Id v) {
				return privateEqualTo( v);
			}
		}

		/**
		 * Reference that also tracks its prior value, which lets change rules ask whether the
		 * referenced install event was swapped.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Created lazily by getOldValue and then reused, so each ReferenceProperty holds at
			 * most one old-value object.
			 */
			private ReferencePropertyValue old;

			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String referenceTableName, String columnName,
					String owner, boolean primaryKeyProperty, boolean isOptional) {

				super(propertyHolder, propertyName, referenceTableName, columnName, owner, primaryKeyProperty, isOptional);

			}

			/**
			 * Builds the old-value view on the first call from this property's own holder, name,
			 * table, column, owner and key flags, so both sides address the same column.
			 */
			public ReferencePropertyValue getOldValue() {
				if (old == null) {
					old = new ReferencePropertyValue(getPropertyHolder(),
							getPropertyName(), getTableName(),
							getDbName(), getOwner(),
							isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				return old;
			}

			/**
			 * Holds when the current reference differs from the old value; it is the negation of
			 * isEqualTo, not a separate comparison.
			 */
			public Condition wasChanged() {
				return isEqualTo( getOldValue()).not();
			}

			/**
			 * This object stands for the current value; the old value is the separate object
			 * returned by getOldValue.
			 */
			public boolean isOldVersion() {
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Collection property for characteristic rows; its constructor is package-private, so only
		 * code in this package, such as the characteristics field, creates one.
		 */
		public static class Characteristics extends ChildCollectionProperty {
			Characteristics(PropertyHolder parent, String propertyName, String tableName) { super(parent, propertyName, tableName); }

			/**
			 * Returns the characteristic entity's shared holder, so conditions on child rows use
			 * the same metadata as that entity itself.
			 */
			public InstallEventCharacteristic.EntityProperties childProperties() {
				return InstallEventCharacteristic.properties;
			}

			/**
			 * Same holder as childProperties, typed as the generic PropertyHolder for callers that
			 * don't know the child type.
			 */
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Same pattern as Characteristics, applied to on/off history rows.
		 */
		public static class OnOffHistories extends ChildCollectionProperty {
			OnOffHistories(PropertyHolder parent, String propertyName, String tableName) { super(parent, propertyName, tableName); }

			public OnOffHistory.EntityProperties childProperties() {
				return OnOffHistory.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Same pattern, applied to log rows.
		 */
		public static class Logs extends ChildCollectionProperty {
			Logs(PropertyHolder parent, String propertyName, String tableName) { super(parent, propertyName, tableName); }

			public InstallEventLog.EntityProperties childProperties() {
				return InstallEventLog.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}

		/**
		 * Each lookOn call builds a new holder of the referenced entity rooted at this entity's
		 * reference field, so that entity's properties are reached through the join; here and in
		 * lookOnStatusReason the field is passed as a raw Property.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties((Property) businessObjectId);
		}

		public final ServicePointD1.EntityProperties lookOnServicePoint() {
			return new ServicePointD1.EntityProperties(servicePointId);
		}

		public final DeviceConfiguration.EntityProperties lookOnDeviceConfiguration() {
			return new DeviceConfiguration.EntityProperties(deviceConfigurationId);
		}

		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties((Property) statusReasonId);
		}

		/**
		 * Must stay after every property field, because instance fields initialize in textual
		 * order and an earlier array would capture nulls. It lists all 17 property fields, though
		 * statusReasonId sits after the child collections rather than in its declared place.
		 */
		private final Property[] ALL_PROPERTIES =
				{
						installationConstant, status, statusDateTime, creationDateTime, businessObjectDataArea, armingStatus, installDateTime,
						removalDateTime, businessObjectId, servicePointId, deviceConfigurationId, characteristics, onOffHistories, logs,
						statusReasonId, id, version };
	}

	/**
	 * Returns the typed data transfer object for this entity.
	 */
	public InstallEvent_DTO getDTO();

	/**
	 * @return The attribute ConstantReferenceProperty(); Type: COM.NORRITEC.BASE.BUSINESS.OBJECT.STAT.RSN
	 */
	public BusinessObjectStatusReason fetchStatusReason();

	/**
	 * @return The attribute CharacteristicProperty(); Type: D1-INSTALL-EVT-CHAR.
	 * @param characteristicType
	 *            the characteristic type
	 */
	public InstallEventCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);
}

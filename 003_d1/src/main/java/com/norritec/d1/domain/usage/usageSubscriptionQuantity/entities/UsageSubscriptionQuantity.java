/*
 * Declares the read side of a usage subscription quantity entity and, in EntityProperties, static
 * metadata for each of its persistent properties. Each metadata entry gives the property name, the
 * padded table and column names, whether it is in the primary key, a length and a precision. The
 * shared properties constant is the root holder. Each lookOn method builds a new holder rooted on
 * a reference property, so a caller can move from this entity to the properties of a referenced
 * entity. Reference property classes let other entities point at this one and compare the old and
 * new values of that pointer.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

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
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.UsageSubscriptionQuantityUsageLookup;
import com.norritec.d1.domain.admin.usageSubscriptionQuantityType.entities.UsageSubscriptionQuantityType;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import org.w3c.dom.Document;

public interface UsageSubscriptionQuantity extends SimpleKeyedBusinessEntity<UsageSubscriptionQuantity>, SessionManagedEntity , Versioned {
	
	/**
	 * The root holder, made through the private constructor with no referencing property.
	 */
	public static final EntityProperties properties = new EntityProperties();
	
	public UsageSubscriptionQuantity_Id getId();
	
	public String getStatus();

	public DateTime getStatusDateTime();

	/**
	 * BigDecimal here is the ICU type, not java.math.BigDecimal, so callers must convert between
	 * the two.
	 */
	public BigDecimal getQuantity4();

	public BigDecimal getQuantity3();

	public BigDecimal getQuantity5();

	public BigDecimal getQuantity1();

	public UsageSubscriptionQuantityUsageLookup getUsageSubscriptionQuantityUsage();

	public DateTime getStartDateTime();

	public BigDecimal getQuantity2();

	public DateTime getCreationDateTime();

	public Document getBusinessObjectXMLDataArea();

	public DateTime getEndDateTime();

	public BusinessObject getBusinessObject();

	public UsageSubscriptionQuantityType getUsageSubscriptionQuantityType();

	public UsageSubscription getUsageSubscription();

	public UsageSubscriptionQuantityLogs getLogs();

	public UsageSubscriptionQuantity_DTO getDTO();
	
	/**
	 * Per-property metadata used by conditions and change handling; each field's initialiser
	 * passes this holder as the owner.
	 */
	public static class EntityProperties extends PropertyHolder<UsageSubscriptionQuantity> {
		
		/**
		 * Used when this holder is reached through another entity's reference, which becomes the
		 * referencing property.
		 */
		public EntityProperties(Property<UsageSubscriptionQuantity> referencingProperty) {
			super(referencingProperty);
		}

		/**
		 * Private, so the only holder without a referencing property is the static properties
		 * constant.
		 */
		private EntityProperties() {
			super(null);
		}
		
		public String getEntityName() {
			return "usageSubscriptionQuantity";
		}
		
		public final Property[] getAllProperties() {
			// Hands out a copy so callers cannot reorder or replace entries in the shared array;
			// the Property objects themselves are shared.
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * Table and column names are space-padded to a fixed width, and the entries are in the
		 * order property name, table, column, in-PK flag, length, precision.
		 */
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"status", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"BO_STATUS_CD                  ", // DB_NAME
				false,  // IN_PK
				12, // LENGTH
				0 // PRECISION
			));

		public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"statusDateTime", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"STATUS_UPD_DTTM               ", // DB_NAME
				false,  // IN_PK
				26, // LENGTH
				0 // PRECISION
			));

		/**
		 * All five quantity columns have the same LENGTH of 16 and PRECISION of 6, so a change to
		 * one usually needs the same change to the others.
		 */
		public final DecimalProperty quantity4 = new DecimalProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"quantity4", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"D1_QUANTITY4                  ", // DB_NAME
				false,  // IN_PK
				16, // LENGTH
				6 // PRECISION
			));

		public final DecimalProperty quantity3 = new DecimalProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"quantity3", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"D1_QUANTITY3                  ", // DB_NAME
				false,  // IN_PK
				16, // LENGTH
				6 // PRECISION
			));

		public final DecimalProperty quantity5 = new DecimalProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"quantity5", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"D1_QUANTITY5                  ", // DB_NAME
				false,  // IN_PK
				16, // LENGTH
				6 // PRECISION
			));

		public final DecimalProperty quantity1 = new DecimalProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"quantity1", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"D1_QUANTITY1                  ", // DB_NAME
				false,  // IN_PK
				16, // LENGTH
				6 // PRECISION
			));

		/**
		 * A lookup-typed column with LENGTH 4, typed by UsageSubscriptionQuantityUsageLookup
		 * rather than plain String.
		 */
		public final LookupProperty<UsageSubscriptionQuantityUsageLookup> usageSubscriptionQuantityUsage = new LookupProperty<UsageSubscriptionQuantityUsageLookup>(
						new SinglePropertyStaticMetadata(
							this, // PropertyHolder
							"usageSubscriptionQuantityUsage", // PROPERTY_NAME
							"D1_US_QTY                     ", // TABLE_NAME
							"US_QTY_USG_FLG                ", // DB_NAME
							false, // IN_PK
							4, // LENGTH
							0 // PRECISION
						)
					);
		public final DateTimeProperty startDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"startDateTime", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"START_DTTM                    ", // DB_NAME
				false,  // IN_PK
				26, // LENGTH
				0 // PRECISION
			));

		public final DecimalProperty quantity2 = new DecimalProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"quantity2", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"D1_QUANTITY2                  ", // DB_NAME
				false,  // IN_PK
				16, // LENGTH
				6 // PRECISION
			));

		public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"creationDateTime", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"CRE_DTTM                      ", // DB_NAME
				false,  // IN_PK
				26, // LENGTH
				0 // PRECISION
			));

		/**
		 * The XML data area carries by far the largest LENGTH in this holder.
		 */
		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"businessObjectXMLDataArea", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"BO_XML_DATA_AREA              ", // DB_NAME
				false,  // IN_PK
				1073741824, // LENGTH
				0 // PRECISION
			));

		public final DateTimeProperty endDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(
				this, // PropertyHolder
				"endDateTime", // PROPERTY_NAME
				"D1_US_QTY                     ", // TABLE_NAME
				"END_DTTM                      ", // DB_NAME
				false,  // IN_PK
				26, // LENGTH
				0 // PRECISION
			));

		/**
		 * The value side of a reference to a usage subscription quantity, for use by other
		 * entities whose rows point at D1_US_QTY.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<UsageSubscriptionQuantity> {
			
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean inPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, inPK, isOptional);
			}
			
			public Condition isEqualTo(ReferencePropertyValue other) {
				// Both overloads delegate to privateEqualTo, one against another reference value
				// and one against a concrete id.
				return privateEqualTo(other);
			}

			public Condition isEqualTo(UsageSubscriptionQuantity_Id id) {
				return privateEqualTo(id);
			}
			
			public String getReferencedTableName() {
				// Returns the table name without the padding used in the TABLE_NAME metadata
				// entries.
				return "D1_US_QTY";
			}
		}
		
		/**
		 * Adds an old-value view so conditions can compare a reference before and after a change.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			private ReferencePropertyValue oldValue;
			
			public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean inPK, boolean isOptional) {
				super(propertyHolder, propertyName, tableName, dbName, owner, inPK, isOptional);
			}
			
			public ReferencePropertyValue getOldValue() {
				// Created lazily on first request and reused, with the same metadata as this
				// property.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
				}
				
				return oldValue;
			}

			public Condition wasChanged() {
				// True when the current reference differs from the old value.
				return isEqualTo(getOldValue()).not();
			}
			
			public boolean isOldVersion() {
				// This property stands for the new side of a change, while getOldValue supplies
				// the old side.
				return false;
			}
			
			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * Mandatory, non-key reference from this table to a business object; the same argument
		 * layout is used for the other two references.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
											this,
											"businessObjectId",
											"D1_US_QTY                     ",
											"D1M576R3    ",
											"D1  ",
											false, // IN_PK
											false // OPTIONAL
										);

		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			// Each call returns a new holder rooted on businessObjectId, so conditions can reach
			// the business object's properties.
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final UsageSubscriptionQuantityType.EntityProperties.ReferenceProperty usageSubscriptionQuantityTypeId = new UsageSubscriptionQuantityType.EntityProperties.ReferenceProperty(
											this,
											"usageSubscriptionQuantityTypeId",
											"D1_US_QTY                     ",
											"D1M576R2    ",
											"D1  ",
											false, // IN_PK
											false // OPTIONAL
										);

		public final UsageSubscriptionQuantityType.EntityProperties lookOnUsageSubscriptionQuantityType() {
			return new UsageSubscriptionQuantityType.EntityProperties(usageSubscriptionQuantityTypeId);
		}

		public final UsageSubscription.EntityProperties.ReferenceProperty usageSubscriptionId = new UsageSubscription.EntityProperties.ReferenceProperty(
											this,
											"usageSubscriptionId",
											"D1_US_QTY                     ",
											"D1M576R1    ",
											"D1  ",
											false, // IN_PK
											false // OPTIONAL
										);

		public final UsageSubscription.EntityProperties lookOnUsageSubscription() {
			return new UsageSubscription.EntityProperties(usageSubscriptionId);
		}

		/**
		 * Child collection stored in the D1_US_QTY_LOG table.
		 */
		public final UsageSubscriptionQuantity.EntityProperties.Logs logs = new UsageSubscriptionQuantity.EntityProperties.Logs(
							this,
							"logs",
							"D1_US_QTY_LOG                 "
						);
		/**
		 * The package-private constructor limits creation of these collection descriptors to this
		 * package.
		 */
		public static class Logs extends ChildCollectionProperty {
			Logs(PropertyHolder propertyHolder,
					String propertyName,
					String tableName) {
				super(propertyHolder, propertyName, tableName);
			}

			public UsageSubscriptionQuantityLog.EntityProperties childProperties() {
				// Returns the log entity's shared static holder rather than one rooted on this
				// collection.
				return UsageSubscriptionQuantityLog.properties;
			}

			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		/**
		 * Primary-key property for D1_US_QTY; unlike the references, it takes no optional flag.
		 */
		public final IdProperty<UsageSubscriptionQuantity> id = new IdProperty<UsageSubscriptionQuantity>(this,
			"D1_US_QTY                     ",
			"D1M576P0    ",
			"D1  ");
		
		/**
		 * Version column of the same table, which ALL_PROPERTIES also lists last.
		 */
		public final VersionProperty version = new VersionProperty(this, "D1_US_QTY                     ");
		
		// Must stay after all property fields, which are read during initialization
		private final Property[] ALL_PROPERTIES = new Property[] {status, statusDateTime, quantity4, quantity3, quantity5, quantity1, usageSubscriptionQuantityUsage, startDateTime, quantity2, creationDateTime, businessObjectXMLDataArea, endDateTime, businessObjectId, usageSubscriptionQuantityTypeId, usageSubscriptionId, logs, id, version};
	}
}

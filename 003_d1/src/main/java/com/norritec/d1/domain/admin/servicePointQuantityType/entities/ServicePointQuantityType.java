/*
 * Describes the service point quantity type entity for building Conditions. The interface lists
 * its accessors, and the nested EntityProperties holds one metadata object for each persisted
 * attribute, each tied to a table and column name. The shared static properties instance is the
 * root holder for conditions on this entity. Each lookOn method starts a new holder on a
 * referenced entity, rooted at the reference property, so conditions can follow that foreign key.
 * Child identifier rows are reached through the identifiers collection property, whose child
 * holder is ServicePointQuantityTypeIdentifier.properties.
 */
package com.norritec.d1.domain.admin.servicePointQuantityType.entities;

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
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.changehandling.XMLTypeProperty;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.domain.admin.serviceType.entities.ServiceTypeD1;

import org.w3c.dom.Document;

public interface ServicePointQuantityType extends SimpleKeyedBusinessEntity<ServicePointQuantityType>, SessionManagedEntity, LocaleDependentBusinessEntity<ServicePointQuantityType>, Versioned {

	/**
	 * Interface fields are implicitly static and final, so this is one holder shared by every
	 * caller. It is built with the private constructor, so it has no referencing property.
	 */
	public EntityProperties properties = new EntityProperties();

	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	// Logical Attributes
	////////////////////////////////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	public ServicePointQuantityType_Id getId();

	public Document getBusinessObjectXMLDataArea();

	public BusinessObject getMasterBusinessObject();

	public BusinessObject getBusinessObject();

	public ServiceTypeD1 getServiceType();

	public ServicePointQuantityTypeIdentifiers getIdentifiers();

	public ServicePointQuantityType_DTO getDTO();

	public ServicePointQuantityType_Language fetchLanguageEntity();

	public String fetchLanguageDescription();

	public String fetchLanguageLongDescription();

	@SuppressWarnings("unchecked")
	public static class EntityProperties
			extends PropertyHolder<ServicePointQuantityType> {

		/**
		 * Roots the holder at a reference property from another entity, so its conditions go
		 * through that foreign key. For example, lookOnParentServicePointQuantityType on the
		 * identifier passes its servicePointQuantityTypeId here.
		 */
		public EntityProperties(Property<ServicePointQuantityType> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "servicePointQuantityType";
		}

		public final Property[] getAllProperties() {
			// Returns a fresh copy on each call, so a caller that edits the array cannot change
			// the holder's own list; the order follows ALL_PROPERTIES.
			return ALL_PROPERTIES.clone();
		}

		public final XMLTypeProperty businessObjectXMLDataArea = new XMLTypeProperty(new SinglePropertyStaticMetadata(this, "businessObjectXMLDataArea", "D1_SP_QTY_TYPE                ", "BO_XML_DATA_AREA              ", false, 1073741824, 0));

		/**
		 * Typed foreign key pointing at this entity, for use in other entities' holders. The two
		 * isEqualTo overloads build a Condition through privateEqualTo, one against another such
		 * reference and one against a concrete id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointQuantityType> {

			public ReferencePropertyValue(
				PropertyHolder holder,
				String propertyName,
				String tableName,
				String dbName,
				String owner,
				boolean isInPK,
				boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue value) {
				return privateEqualTo(value);
			}

			public Condition isEqualTo(ServicePointQuantityType_Id id) {
				return privateEqualTo(id);
			}

			/**
			 * Unpadded, unlike the space-padded table names passed to the metadata constructors.
			 */
			public String getReferencedTableName() {
				return "D1_SP_QTY_TYPE";
			}
		}

		public static class ReferenceProperty extends ReferencePropertyValue {

			/**
			 * Created on the first getOldValue call and reused afterwards, so every wasChanged
			 * condition compares against the same old-value object.
			 */
			private ReferencePropertyValue oldValue = null;

			public ReferenceProperty(
										PropertyHolder holder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName, owner, isInPK, isOptional);
			}

			public ReferencePropertyValue getOldValue() {
				if(oldValue == null){
					// The copy takes this property's own holder, name, table, column, owner and
					// key flags, so it addresses the same column.
					oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
				return oldValue;
			}

			public Condition wasChanged() {
				// Negates equality with the old value, giving a condition that holds when the
				// reference differs from what it was.
				return isEqualTo(getOldValue()).not();
			}

			public boolean isOldVersion() {
				// This object stands for the new value of the reference; getOldValue supplies the
				// old side.
				return false;
			}

			public boolean isNewVersion() {
				return true;
			}
		}

		/**
		 * The last two flags are isInPK and isOptional. Here false, false means the reference is
		 * outside the primary key and required; businessObjectId and serviceTypeId use the same
		 * pair.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty masterBusinessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "masterBusinessObjectId", "D1_SP_QTY_TYPE                ", "D1C545R2    ", "D1  ", false, false);

		public final BusinessObject.EntityProperties lookOnMasterBusinessObject() {
			// Each call builds a fresh holder rooted at masterBusinessObjectId, so conditions on
			// the business object's properties go through this reference.
			return new BusinessObject.EntityProperties(masterBusinessObjectId);
		}

		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_SP_QTY_TYPE                ", "D1C545R1    ", "D1  ", false, false);

		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}

		public final ServiceTypeD1.EntityProperties.ReferenceProperty serviceTypeId = new ServiceTypeD1.EntityProperties.ReferenceProperty(this, "serviceTypeId", "D1_SP_QTY_TYPE                ", "D1C545R3    ", "D1  ", false, false);

		public final ServiceTypeD1.EntityProperties lookOnServiceType() {
			return new ServiceTypeD1.EntityProperties(serviceTypeId);
		}

		/**
		 * Both language fields name the D1_SP_QTY_TYPE_L table rather than the entity's own table.
		 */
		public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageDescription", "D1_SP_QTY_TYPE_L              ", "DESCR100                      ", false, 100, 0, true));
		public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this, "languageLongDescription", "D1_SP_QTY_TYPE_L              ", "DESCRLONG                     ", false, 4000, 0, true));

		/**
		 * Collection property for the identifier child rows. Its constructor is package-private,
		 * so only code in this package can create one.
		 */
		public static class Identifiers extends ChildCollectionProperty {

			Identifiers(PropertyHolder theParent, String theName, String theChildTableName) {
				super(theParent, theName, theChildTableName);
			}

			public ServicePointQuantityTypeIdentifier.EntityProperties childProperties() {
				// Returns the child entity's shared static holder rather than one rooted at this
				// collection.
				return ServicePointQuantityTypeIdentifier.properties;
			}

			public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
				// For callers that only know PropertyHolder; delegates to childProperties.
				return childProperties();
			}
		}

		public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_SP_QTY_TYPE_IDENTIFIER     ");
		public final IdProperty<ServicePointQuantityType> id = new IdProperty(this, "D1_SP_QTY_TYPE                ", "D1C545P0    ", "D1  ");
		public final VersionProperty version = new VersionProperty(this, "D1_SP_QTY_TYPE                ");
		/**
		 * Instance fields initialise in textual order, so this array must stay below every
		 * property it lists; moved above them, it would hold nulls. It has nine entries, and any
		 * new property must be added here or getAllProperties will leave it out.
		 */
		private final Property[] ALL_PROPERTIES = {
			businessObjectXMLDataArea,
			masterBusinessObjectId,
			businessObjectId,
			serviceTypeId,
			languageDescription,
			languageLongDescription,
			identifiers,
			id,
			version,};
	}
}

/*
 * Declares the VEE exception entity and a static metadata holder that maps its attributes to the
 * D1_VEE_EXCP table, its two child collections and its foreign-key references. Conditions are
 * built from the shared static properties instance, whose typed fields carry padded table and
 * column names. Reference properties let other entities point at a VEE exception. The lookOn
 * methods re-root a referenced entity's holder on one of these references, so that entity's fields
 * can be reached through it. The accessors expose stored values; each optional reference is
 * offered both as an id getter and as a fetch method.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.message.Message;
import com.norritec.base.domain.common.message.Message_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType;
import com.norritec.d1.domain.admin.exceptionType.entities.ExceptionType_Id;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule_Id;

import java.util.List;

/**
 * Exception raised by a VEE rule for initial measurement data.
 */
public interface VeeException extends SimpleKeyedBusinessEntity<VeeException>, SessionManagedEntity, Versioned {
	
	/**
	 * Metadata holder for the entity. Each public final field maps one attribute to its table and
	 * column. The holder is either the root instance or is re-rooted on a reference from another
	 * entity, depending on which constructor built it.
	 */
	class EntityProperties extends PropertyHolder<VeeException> {
		/**
		 * Child collection stored in D1_VEE_EXCP_CHAR. Both accessors return the child entity's
		 * static holder: one is typed, and the other is a plain PropertyHolder for generic
		 * callers.
		 */
		public static class Characteristics extends ChildCollectionProperty {
			Characteristics(PropertyHolder parentProperty, String entityPropertyName, String dbTableName) {
				super(parentProperty, entityPropertyName, dbTableName);
			}
		
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}

			public VeeExceptionCharacteristic.EntityProperties childProperties() {
				return VeeExceptionCharacteristic.properties;
			}
		}
		
		/**
		 * Same pattern as Characteristics, for the parameter rows in D1_VEE_EXCP_PARM; the typed
		 * accessor returns VeeExceptionParameter.properties.
		 */
		public static class Parameters extends ChildCollectionProperty {
			Parameters(PropertyHolder parentProperty, String entityPropertyName, String dbTableName) {
				super(parentProperty, entityPropertyName, dbTableName);
			}
		
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}

			public VeeExceptionParameter.EntityProperties childProperties() {
				return VeeExceptionParameter.properties;
			}
		}
		
		/**
		 * Value side of a many-to-one reference to a VEE exception, used when another table holds
		 * a key into D1_VEE_EXCP. Equality conditions accept either an id or another reference
		 * value.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<VeeException> {
			public ReferencePropertyValue(PropertyHolder parentProperty, String entityPropertyName, String referencedTableName, String referencingColumnName, String owner, boolean isInPK, boolean isPartOfOptionalFK) {
				super(parentProperty, entityPropertyName, referencedTableName, referencingColumnName, owner, isInPK, isPartOfOptionalFK);
			}
		
			public Condition isEqualTo(VeeException_Id id) {
				return privateEqualTo(id);
			}
		
			public Condition isEqualTo(ReferencePropertyValue rhs) {
				return privateEqualTo(rhs);
			}
		
			/**
			 * Returned without the trailing blank padding that the column metadata below uses for
			 * the same table name.
			 */
			public String getReferencedTableName() {
				return "D1_VEE_EXCP";
			}
		}
		
		/**
		 * Always reports itself as the new version. Its old version is a separate
		 * ReferencePropertyValue built from the same metadata, so the two can be compared to
		 * detect a change.
		 */
		static public class ReferenceProperty extends ReferencePropertyValue {
			public ReferenceProperty(PropertyHolder parentProperty, String entityPropertyName, String referencedTableName, String referencingColumnName, String owner, boolean isInPK, boolean isPartOfOptionalFK) {
				super(parentProperty, entityPropertyName, referencedTableName, referencingColumnName, owner, isInPK, isPartOfOptionalFK);
			}
		
			public boolean isNewVersion() {
				return true;
			}
		
			public boolean isOldVersion() {
				return false;
			}
		
			/**
			 * Created on the first getOldValue call and never reset, so every later call on the
			 * same property returns this same object.
			 */
			private ReferencePropertyValue oldValue;
		
			public ReferencePropertyValue getOldValue() {
				if (this.oldValue == null) {
					this.oldValue = new ReferencePropertyValue(this.getPropertyHolder(), this.getPropertyName(), this.getTableName(), this.getDbName(), this.getOwner(), this.isPKForeignKeyProperty(), this.isOptionalFKProperty());
				}
		
				return this.oldValue;
			}
		
			/**
			 * Negates an equality condition between the current reference and its old value, so it
			 * holds when, for example, a row is repointed from one exception id to another.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(this.getOldValue()).not();
			}
		}
		
		/**
		 * Table and column names are blank-padded to fixed widths throughout this holder.
		 */
		public final LookupProperty<ExceptionSeverityLookup> exceptionSeverity = new LookupProperty<ExceptionSeverityLookup>(new SinglePropertyStaticMetadata(this, "exceptionSeverity", "D1_VEE_EXCP                   ", "EXCP_SEVERITY_FLG             ", false, 4, 0));
		public final LookupProperty<OpenCloseLookup> openClose = new LookupProperty<OpenCloseLookup>(new SinglePropertyStaticMetadata(this, "openClose", "D1_VEE_EXCP                   ", "OPEN_CLOSE_FLG                ", false, 4, 0));
		public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this, "status", "D1_VEE_EXCP                   ", "BO_STATUS_CD                  ", false, 12, 0));
		public final DateTimeProperty statusDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "statusDateTime", "D1_VEE_EXCP                   ", "STATUS_UPD_DTTM               ", false, 26, 0));
		public final DateTimeProperty creationDateTime = new DateTimeProperty(new SinglePropertyStaticMetadata(this, "creationDateTime", "D1_VEE_EXCP                   ", "CRE_DTTM                      ", false, 26, 0));
		/**
		 * Declared with a length of 1073741824, far above any other string field in this holder.
		 */
		public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this, "businessObjectDataArea", "D1_VEE_EXCP                   ", "BO_DATA_AREA                  ", false, 1073741824, 0));
		public final DateProperty ilmDate = new DateProperty(new SinglePropertyStaticMetadata(this, "ilmDate", "D1_VEE_EXCP                   ", "ILM_DT                        ", false, 10, 0));
		public final BooleanProperty isEligibleForArchiving = new BooleanProperty(new SinglePropertyStaticMetadata(this, "isEligibleForArchiving", "D1_VEE_EXCP                   ", "ILM_ARCH_SW                   ", false, 1, 0));
		/**
		 * This reference and initialMeasurementDataId pass false as the optional-FK flag, and the
		 * interface returns both entities directly rather than as ids.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this, "businessObjectId", "D1_VEE_EXCP                   ", "D1T308R5    ", "D1  ", false, false);
		public final InitialMeasurementData.EntityProperties.ReferenceProperty initialMeasurementDataId = new InitialMeasurementData.EntityProperties.ReferenceProperty(this, "initialMeasurementDataId", "D1_VEE_EXCP                   ", "D1T308R1    ", "D1  ", false, false);
		public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_VEE_EXCP_CHAR              ");
		public final Parameters parameters = new Parameters(this, "parameters", "D1_VEE_EXCP_PARM              ");
		/**
		 * From here to exceptionTypeCodeId the optional-FK flag is true, and the interface exposes
		 * each of these four references as an id getter plus a fetch method.
		 */
		public final VeeRule.EntityProperties.ReferenceProperty veeRuleId = new VeeRule.EntityProperties.ReferenceProperty(this, "veeRuleId", "D1_VEE_EXCP                   ", "D1T308R2    ", "D1  ", false, true);
		public final Message.EntityProperties.ReferenceProperty messageId = new Message.EntityProperties.ReferenceProperty(this, "messageId", "D1_VEE_EXCP                   ", "D1T308R4    ", "D1  ", false, true);
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(this, "statusReasonId", "D1_VEE_EXCP                   ", "D1T308R6    ", "D1  ", false, true);
		public final ExceptionType.EntityProperties.ReferenceProperty exceptionTypeCodeId = new ExceptionType.EntityProperties.ReferenceProperty(this, "exceptionTypeCodeId", "D1_VEE_EXCP                   ", "D1T308R3    ", "D1  ", false, true);
		/**
		 * Primary key of D1_VEE_EXCP, given with its column name and owner in the same padded form
		 * as the references.
		 */
		public final IdProperty<VeeException> id = new IdProperty<VeeException>(this, "D1_VEE_EXCP                   ", "D1T308P0    ", "D1  ");
		public final VersionProperty version = new VersionProperty(this, "D1_VEE_EXCP                   ");
		
		/**
		 * Every property declared above, including the child collections, id and version. A
		 * property added above is not reported by getAllProperties unless it is also listed here.
		 */
		private final Property[] ALL_PROPERTIES = {
			this.exceptionSeverity, this.openClose, this.status, this.statusDateTime, this.creationDateTime, this.businessObjectDataArea, this.ilmDate, this.isEligibleForArchiving, this.businessObjectId, this.initialMeasurementDataId, this.characteristics, this.parameters, this.veeRuleId, this.messageId, this.statusReasonId, this.exceptionTypeCodeId, this.id, this.version};
		
		/**
		 * Each lookOn method builds a fresh holder for the referenced entity, rooted at the
		 * matching reference field. For example, conditions on the business object's fields are
		 * then expressed through this exception's businessObjectId. Nothing is cached between
		 * calls.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(this.businessObjectId);
		}
		
		public final InitialMeasurementData.EntityProperties lookOnInitialMeasurementData() {
			return new InitialMeasurementData.EntityProperties(this.initialMeasurementDataId);
		}
		
		public final VeeRule.EntityProperties lookOnVeeRule() {
			return new VeeRule.EntityProperties(this.veeRuleId);
		}
		
		public final Message.EntityProperties lookOnMessage() {
			return new Message.EntityProperties(this.messageId);
		}
		
		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties(this.statusReasonId);
		}
		
		public final ExceptionType.EntityProperties lookOnExceptionTypeCode() {
			return new ExceptionType.EntityProperties(this.exceptionTypeCodeId);
		}
		
		public String getEntityName() {
			return "veeException";
		}
		
		/**
		 * Returns a copy of the array, so callers cannot reorder or replace its entries; the
		 * Property objects inside are the same instances.
		 */
		public final Property[] getAllProperties() {
			return this.ALL_PROPERTIES.clone();
		}
		
		/**
		 * Used when another entity's reference points here, as
		 * VeeExceptionCharacteristic.EntityProperties.lookOnParentVeeException does.
		 */
		public EntityProperties(Property<VeeException> referencingProperty) {
			super(referencingProperty);
		}
		
		/**
		 * Root holder with no referencing property, created once for the static properties field.
		 */
		private EntityProperties() {
			super((Property)null);
		}
	}
	
	/**
	 * Single root holder, referenced elsewhere as VeeException.properties.
	 */
	static public final EntityProperties properties = new EntityProperties();
	
	VeeException_Id getId();
	
	/**
	 * Accessors mirror the property fields above; lookup-typed fields return their lookup types,
	 * and dates use the framework's Date and DateTime types.
	 */
	public ExceptionSeverityLookup getExceptionSeverity();
	public OpenCloseLookup getOpenClose();
	public String getStatus();
	public DateTime getStatusDateTime();
	public DateTime getCreationDateTime();
	public String getBusinessObjectDataArea();
	public Date getIlmDate();
	public Bool getIsEligibleForArchiving();
	public BusinessObject getBusinessObject();
	public InitialMeasurementData getInitialMeasurementData();
	/**
	* Optional VEE rule to which this exception
	* is related.
	*/
	public VeeRule_Id getVeeRuleId();
	public VeeRule fetchVeeRule();
	/**
	* Optional message for the exception.
	*/
	public Message_Id getMessageId();
	public Message fetchMessage();
	public BusinessObjectStatusReason_Id getStatusReasonId();
	public BusinessObjectStatusReason fetchStatusReason();
	public ExceptionType_Id getExceptionTypeCodeId();
	public ExceptionType fetchExceptionTypeCode();
	/**
	 * These correspond to the characteristics and parameters child collections declared in
	 * EntityProperties.
	 */
	public VeeExceptionCharacteristics getCharacteristics();
	/**
	 * Returns a raw List, so element types are not checked at compile time.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType charType);
	public VeeExceptionParameters getParameters();				
	public VeeException_DTO getDTO();
}

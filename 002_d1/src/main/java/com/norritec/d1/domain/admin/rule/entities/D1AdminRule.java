package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.RuleTypeLookup;

import java.util.List;

/**
 * Admin rule, managed per session.
 */

public interface D1AdminRule
	 extends
		SimpleKeyedBusinessEntity<D1AdminRule>, SessionManagedEntity, LocaleDependentBusinessEntity<D1AdminRule>, Versioned
{
	/**
	 * Property metadata for admin rules. Most columns live in D1_RULE. The two descriptions come
	 * from the language table D1_RULE_L, and the characteristics come from the child table
	 * D1_RULE_CHAR.
	 */
	static class EntityProperties extends PropertyHolder<D1AdminRule>
	{

		public EntityProperties(Property<D1AdminRule> referencingProperty)
		{
			super(referencingProperty);
		}

		/**
		 * Only the static properties field uses this constructor, and it has no referencing
		 * property.
		 */
		private EntityProperties()
		{
			super(null);
		}

		@Override
		public String getEntityName()
		{
			return "d1AdminRule";
		}

		/**
		 * Returns a copy so the shared array cannot be altered by callers.
		 */
		public final Property[] getAllProperties()
		{
			return ALL_PROPERTIES.clone();
		}

		/**
	 * Maps to the column EFF_DT of the table D1_RULE.
	 * <li>fully qualified table column name: D1_RULE.EFF_DT
	 * <li>type: date
	 */
	public final DateProperty effectiveDate = new DateProperty(new SinglePropertyStaticMetadata(this,"effectiveDate","D1_RULE                       ","EFF_DT                        ",false,10,0));

		/**
	 * Maps to the column BO_STATUS_CD of the table D1_RULE.
	 * <li>fully qualified table column name: D1_RULE.BO_STATUS_CD
	 * <li>type: string (12)
	 */
	public final StringProperty status = new StringProperty(new SinglePropertyStaticMetadata(this,"status","D1_RULE                       ","BO_STATUS_CD                  ",false,12,0));

		/**
	 * Maps to the column BO_DATA_AREA of the table D1_RULE.
	 * <li>fully qualified table column name: D1_RULE.BO_DATA_AREA
	 * <li>type: clob
	 */
	public final StringProperty businessObjectDataArea = new StringProperty(new SinglePropertyStaticMetadata(this,"businessObjectDataArea","D1_RULE                       ","BO_DATA_AREA                  ",false,1073741824,0));

		/**
	 * Maps to the column EXPIRATION_DT of the table D1_RULE.
	 * <li>fully qualified table column name: D1_RULE.EXPIRATION_DT
	 * <li>type: date
	 */
	public final DateProperty expirationDate = new DateProperty(new SinglePropertyStaticMetadata(this,"expirationDate","D1_RULE                       ","EXPIRATION_DT                 ",false,10,0));

		/**
	 * Maps to the column RULE_TYPE_FLG of the table D1_RULE.
	 * <li>fully qualified table column name: D1_RULE.RULE_TYPE_FLG
	 * <li>type: lookup
	 */
	public final LookupProperty<RuleTypeLookup> ruleType = new LookupProperty(new SinglePropertyStaticMetadata(this,"ruleType","D1_RULE                       ","RULE_TYPE_FLG                 ",false,4,0));

		/**
	 * Reference from other entities to an admin rule.
	 */
		public static class ReferenceProperty extends ReferencePropertyValue {
		/**
		 * Created lazily by getOldValue, then kept for later comparisons.
		 */
		private ReferencePropertyValue oldValue;

		public ReferenceProperty(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean nullAllowed){
			super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, nullAllowed);
			}
			public ReferencePropertyValue getOldValue(){
				if( oldValue == null ) oldValue = new ReferencePropertyValue(getPropertyHolder(), getPropertyName(), getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(), isOptionalFKProperty());
					return oldValue;
			}
			/**
			 * Condition that holds when the reference differs from its old value.
			 */
			public Condition wasChanged(){
				return isEqualTo(getOldValue()).not();
			}
			/**
			 * This value always stands for the new version.
			 */
			public boolean isOldVersion(){
				return false;
			}
			public boolean isNewVersion(){
				return true;
			}
		}
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1AdminRule> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean nullAllowed){
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, nullAllowed);
			}
			public Condition isEqualTo(ReferencePropertyValue right){
				return privateEqualTo(right);
			}
			public Condition isEqualTo(D1AdminRule_Id value){
				return privateEqualTo(value);
			}
			public String getReferencedTableName(){
				return "D1_RULE";
			}
		}
		/**
		 * Not part of the key, and passed with nullAllowed false.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this,"businessObjectId","D1_RULE                       ","D1C649R1    ","D1  ",false,false);

		/**
	 * Maps to the column DESCR100 of the table D1_RULE_L.
	 */
	public final StringProperty languageDescription = new StringProperty(new SinglePropertyStaticMetadata(this,"languageDescription","D1_RULE_L                     ","DESCR100                      ",false,100,0,true));

		/**
	 * Maps to the column DESCRLONG of the table D1_RULE_L.
	 */
	public final StringProperty languageLongDescription = new StringProperty(new SinglePropertyStaticMetadata(this,"languageLongDescription","D1_RULE_L                     ","DESCRLONG                     ",false,4000,0,true));

		/**
	 * Concrete Child Collection
	 */
		public static class Characteristics extends ChildCollectionProperty {
			/**
			 * Package-private, so the collection is created only inside this package.
			 */
			Characteristics(PropertyHolder holder, String propertyName, String dbName){
					super(holder, propertyName, dbName);
				}
			/**
			 * Returns the shared static holder of the child entity, not a new one.
			 */
			public D1AdminRuleCharacteristic.EntityProperties childProperties(){
				return D1AdminRuleCharacteristic.properties;
			}
			public PropertyHolder getAbstractChildProperties(){
				return childProperties();
			}
		}
		/**
		 * Rows of D1_RULE_CHAR owned by this rule.
		 */
		public final Characteristics characteristics = new Characteristics(this,"characteristics","D1_RULE_CHAR                  ");

		/**
	 * Id property of D1_RULE.
	 */
		public final IdProperty<D1AdminRule> id = new IdProperty(this,"D1_RULE                       ","D1C649P0    ","D1  ");

		/**
	 * A Property for version.
	 */
		public final VersionProperty version = new VersionProperty(this,"D1_RULE                       ");

		/**
		 * The raw Property cast lets the typed reference be handed to the business object holder.
		 * A new holder is built on each call.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject()
		{
			return new BusinessObject.EntityProperties((Property) businessObjectId);
		}

			/**
			 * Must stay after all the fields it lists. Initializers run in source order, so any
			 * field declared below this array would still be null here.
			 */
			private final Property[] ALL_PROPERTIES = new Property[] {
					effectiveDate, 
					status, 
					businessObjectDataArea, 
					expirationDate, 
					ruleType, 
					businessObjectId, 
					languageDescription, 
					languageLongDescription, 
					characteristics, 
					id, 
					version, 
			};
	}

	public D1AdminRule_Id getId();

	/**
	 * Effective Date for Rule
	 */
	public Date getEffectiveDate();

	/**
	 * Status
	 */
	public String getStatus();

	/**
	 * XML Form of the data area for the BO.
	 */
	public String getBusinessObjectDataArea();

	/**
	 * Rule Expiration Date.
	 */
	public Date getExpirationDate();

	/**
	 * Rule Type
	 */
	public RuleTypeLookup getRuleType();

	/**
	 * Business object of this rule.
	 */
	public BusinessObject getBusinessObject();

	/**
	 * Characteristics of this rule.
	 */
	public D1AdminRuleCharacteristics getCharacteristics();

	/**
	 * Returns the characteristics of the given type, sorted.
	 * @param characteristicType the type of characteristic to search for.
	 */
	public List getSortedCharacteristicsOfType(CharacteristicType characteristicType);

	/**
	 * Language-dependent row of this rule.
	 */
	public D1AdminRule_Language fetchLanguageEntity();

	/**
	 * Description in the current language.
	 */
	public String fetchLanguageDescription();

	/**
	 * Long description in the current language.
	 */
	public String fetchLanguageLongDescription();

	/**
	 * Returns the DTO for the current values of this instance.
	 */
	public D1AdminRule_DTO getDTO();

	/**
	 * Root holder shared by all code that builds conditions on admin rules.
	 */
	public static final EntityProperties properties = new EntityProperties();

}

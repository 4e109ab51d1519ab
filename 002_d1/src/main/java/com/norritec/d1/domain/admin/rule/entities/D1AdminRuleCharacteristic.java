package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.CompositeKeyedBusinessEntity;
import com.norritec.base.api.Property;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;

import java.math.BigInteger;

/**
 * Characteristics of an admin rule.
 */

public interface D1AdminRuleCharacteristic
	 extends
		CompositeKeyedBusinessEntity<D1AdminRuleCharacteristic>,
		OwnedChildEntity<D1AdminRuleCharacteristic>,
		Versioned,Characteristic
{
	/**
	 * Property metadata for one characteristic row of an admin rule. The key is rule,
	 * characteristic type and sequence, and the change handler builds the id from these three.
	 * SEQ_NUM is declared with three digits, so the largest sequence it holds is 999.
	 */
	static class EntityProperties extends PropertyHolder<D1AdminRuleCharacteristic>
	{

		public EntityProperties(Property<D1AdminRuleCharacteristic> referencingProperty)
		{
			super(referencingProperty);
		}

		/**
		 * Only the static properties field uses this root constructor.
		 */
		private EntityProperties()
		{
			super(null);
		}

		@Override
		public String getEntityName()
		{
			return "d1AdminRuleCharacteristic";
		}

		/**
		 * Returns a copy so the shared array cannot be changed.
		 */
		public final Property[] getAllProperties()
		{
			return ALL_PROPERTIES.clone();
		}

		/**
	 * Maps to the column CHAR_VAL_FK2 of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.CHAR_VAL_FK2
	 * <li>type: string (50)
	 */
	public final StringProperty characteristicValueFK2 = new StringProperty(new SinglePropertyStaticMetadata(this,"characteristicValueFK2","D1_RULE_CHAR                  ","CHAR_VAL_FK2                  ",false,50,0));

		/**
	 * Maps to the column CHAR_VAL_FK3 of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.CHAR_VAL_FK3
	 * <li>type: string (50)
	 */
	public final StringProperty characteristicValueFK3 = new StringProperty(new SinglePropertyStaticMetadata(this,"characteristicValueFK3","D1_RULE_CHAR                  ","CHAR_VAL_FK3                  ",false,50,0));

		/**
	 * Maps to the column CHAR_VAL_FK5 of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.CHAR_VAL_FK5
	 * <li>type: string (50)
	 */
	public final StringProperty characteristicValueFK5 = new StringProperty(new SinglePropertyStaticMetadata(this,"characteristicValueFK5","D1_RULE_CHAR                  ","CHAR_VAL_FK5                  ",false,50,0));

		/**
	 * Maps to the column CHAR_VAL of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.CHAR_VAL
	 * <li>type: string (16)
	 */
	public final StringProperty characteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,"characteristicValue","D1_RULE_CHAR                  ","CHAR_VAL                      ",false,16,0));

		/**
	 * Maps to the column CHAR_VAL_FK4 of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.CHAR_VAL_FK4
	 * <li>type: string (50)
	 */
	public final StringProperty characteristicValueFk4 = new StringProperty(new SinglePropertyStaticMetadata(this,"characteristicValueFk4","D1_RULE_CHAR                  ","CHAR_VAL_FK4                  ",false,50,0));

		/**
	 * Maps to the column ADHOC_CHAR_VAL of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.ADHOC_CHAR_VAL
	 * <li>type: string (254)
	 */
	public final StringProperty adhocCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,"adhocCharacteristicValue","D1_RULE_CHAR                  ","ADHOC_CHAR_VAL                ",false,254,0));

		/**
	 * Maps to the column SRCH_CHAR_VAL of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.SRCH_CHAR_VAL
	 * <li>type: string (50)
	 */
	public final StringProperty searchCharacteristicValue = new StringProperty(new SinglePropertyStaticMetadata(this,"searchCharacteristicValue","D1_RULE_CHAR                  ","SRCH_CHAR_VAL                 ",false,50,0));

		/**
	 * Maps to the column CHAR_VAL_FK1 of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.CHAR_VAL_FK1
	 * <li>type: string (50)
	 */
	public final StringProperty characteristicValueForeignKey1 = new StringProperty(new SinglePropertyStaticMetadata(this,"characteristicValueForeignKey1","D1_RULE_CHAR                  ","CHAR_VAL_FK1                  ",false,50,0));

		/**
	 * Id property of D1_RULE_CHAR.
	 */
		public final IdProperty<D1AdminRuleCharacteristic> id = new IdProperty(this,"D1_RULE_CHAR                  ","D1C651P0    ","D1  ");

		/**
	 * Maps to the column SEQ_NUM of the table D1_RULE_CHAR.
	 * <li>fully qualified table column name: D1_RULE_CHAR.SEQ_NUM
	 * <li>type: integer(3)
	 */
	public final IntegerProperty sequence = new IntegerProperty(new SinglePropertyStaticMetadata(this,"sequence","D1_RULE_CHAR                  ","SEQ_NUM                       ",true,3,0));

		/**
		 * Key part for the owning rule, passed with nullAllowed false.
		 */
		public final D1AdminRule.EntityProperties.ReferenceProperty ruleId = new D1AdminRule.EntityProperties.ReferenceProperty(this,"ruleId","D1_RULE_CHAR                  ","D1C651R1    ","D1  ",true,false);

		/**
		 * Key part for the characteristic type, also passed with nullAllowed false.
		 */
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,"characteristicTypeId","D1_RULE_CHAR                  ","D1C651R2    ","D1  ",true,false);

		/**
	 * A Property for version.
	 */
		public final VersionProperty version = new VersionProperty(this,"D1_RULE_CHAR                  ");

		/**
		 * Builds a new holder on each call, navigating to the owning rule through ruleId.
		 */
		public final D1AdminRule.EntityProperties lookOnParentRule()
		{
			return new D1AdminRule.EntityProperties(ruleId);
		}

		/**
		 * The raw Property cast lets the typed reference be passed to the characteristic type
		 * holder. A new holder is built on each call.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType()
		{
			return new CharacteristicType.EntityProperties((Property) characteristicTypeId);
		}

			/**
			 * Declared after every field it lists, since initializers run in source order. The
			 * nested classes below hold no instance fields of this holder, so their position does
			 * not matter.
			 */
			private final Property[] ALL_PROPERTIES = new Property[] {
					characteristicValueFK2, 
					characteristicValueFK3, 
					characteristicValueFK5, 
					characteristicValue, 
					characteristicValueFk4, 
					adhocCharacteristicValue, 
					searchCharacteristicValue, 
					characteristicValueForeignKey1, 
					sequence, 
					ruleId, 
					characteristicTypeId, 
					id, 
					version, 
			};

		/**
	 * Reference from other entities to an admin rule characteristic.
	 */
		public static class ReferenceProperty extends ReferencePropertyValue {
		/**
		 * Built on the first getOldValue call and then reused.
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
			 * Holds when the reference differs from its old value.
			 */
			public Condition wasChanged(){
				return isEqualTo(getOldValue()).not();
			}
			/**
			 * This value is always the new-version side of the comparison.
			 */
			public boolean isOldVersion(){
				return false;
			}
			public boolean isNewVersion(){
				return true;
			}
		}
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<D1AdminRuleCharacteristic> {
			public ReferencePropertyValue(PropertyHolder propertyHolder, String propertyName, String tableName, String dbName, String owner, boolean isInPK, boolean nullAllowed){
				super(propertyHolder, propertyName, tableName, dbName, owner, isInPK, nullAllowed);
			}
			public Condition isEqualTo(ReferencePropertyValue right){
				return privateEqualTo(right);
			}
			public Condition isEqualTo(D1AdminRuleCharacteristic_Id value){
				return privateEqualTo(value);
			}
			/**
			 * Table that other entities reference through this value.
			 */
			public String getReferencedTableName(){
				return "D1_RULE_CHAR";
			}
		}
	}

	/**
	 * Composite of rule, characteristic type and sequence, matching fetchIdRule,
	 * fetchIdCharacteristicType and fetchIdSequence.
	 */
	public D1AdminRuleCharacteristic_Id getId();

	/**
	 * Foreign Key 2
	 */
	public String getCharacteristicValueFK2();

	/**
	 * Foreign Key 3
	 */
	public String getCharacteristicValueFK3();

	/**
	 * Foreign Key 5
	 */
	public String getCharacteristicValueFK5();

	/**
	 * Characteristic Value
	 */
	public String getCharacteristicValue();

	/**
	 * Foreign Key 4
	 */
	public String getCharacteristicValueFk4();

	/**
	 * Ad hoc Characteristic Value
	 */
	public String getAdhocCharacteristicValue();

	/**
	 * Search Characteristic Value
	 */
	public String getSearchCharacteristicValue();

	/**
	 * Foreign Key 1
	 */
	public String getCharacteristicValueForeignKey1();

	/**
	 * Rule this characteristic belongs to
	 */
	public D1AdminRule fetchIdRule();

	/**
	 * Method returns associated characteristic type entity
	 */
	public CharacteristicType fetchIdCharacteristicType();

	/**
	 * Sequence Number
	 */
	public BigInteger fetchIdSequence();

	/**
	 * Returns the DTO for the current values of this instance.
	 */
	public D1AdminRuleCharacteristic_DTO getDTO();

	/**
	 * Shared root holder. The admin rule's Characteristics.childProperties returns this same
	 * instance.
	 */
	public static final EntityProperties properties = new EntityProperties();

}

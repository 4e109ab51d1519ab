/*
 * Describes the characteristic rows attached to a market award. It sets out the entity contract:
 * the composite id, its parent award, the characteristic type, the sequence and several
 * characteristic value columns. A shared static properties object lists one property per column of
 * the D1_MKT_AWARD_CHAR table, with its column name and length, so that change handlers and rules
 * can build Conditions against it. The nested reference types let a condition compare a row
 * reference with its previous value or with an id. The lookOnParent methods let a condition step
 * from a row to the properties of its parent award or its characteristic type.
 */
package com.norritec.d1.domain.market.marketAward.entities;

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
 * This class provides the ability to associate Characteristic Types and
 * Characteristic Values dynamically to any instance of a Market Award.
 */
public interface MarketAwardCharacteristic extends CompositeKeyedBusinessEntity<MarketAwardCharacteristic>, OwnedChildEntity<MarketAwardCharacteristic>, Versioned, Characteristic {

	/**
	 * Single root metadata instance, built with the private constructor so it has no referencing
	 * property; the change handler passes it to the characteristic value validation rule.
	 */
	public static final EntityProperties properties = new EntityProperties();

	public MarketAwardCharacteristic_Id getId();
	
	/**
	 * The parts of the composite id: the owning award, the characteristic type and the sequence
	 * number within that award and type.
	 */
	public MarketAward fetchIdMarketAward();
	
	public CharacteristicType fetchIdCharacteristicType();
	
	public BigInteger fetchIdSequence();
	
	public String getCharacteristicValueForeignKey1();
	
	public String getCharacteristicValueFK2();
	
	public String getCharacteristicValueFK5();
	
	public String getCharacteristicValue();
	
	public String getAdhocCharacteristicValue();
	
	/**
	 * This value is used in search to search based on the Characteristic Search Value
	 */
	public String getSearchCharacteristicValue();
	
	public String getCharacteristicValueFK3();
	
	public String getCharacteristicValueFk4();
	
	public MarketAwardCharacteristic_DTO getDTO();
	
	/**
	 * Property metadata for this entity, used either as the root held in properties or as a holder
	 * reached through a reference from another entity's metadata.
	 */
	public static class EntityProperties extends PropertyHolder<MarketAwardCharacteristic> {

		/**
		 * Takes the reference property that leads here from another entity's metadata, in the same
		 * way that lookOnParentMarketAward builds a MarketAward holder from marketAwardId.
		 */
		public EntityProperties(Property<MarketAwardCharacteristic> referencingProperty) {
			super(referencingProperty);
		}

		private EntityProperties() {
			super(null);
		}

		public String getEntityName() {
			return "marketAwardCharacteristic";
		}

		/**
		 * Returns a copy, so a caller can reorder or overwrite entries without altering the array
		 * this holder keeps.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}

		/**
		 * Reference to a market award characteristic row that stands for the current value in
		 * change conditions; a separately built ReferencePropertyValue stands for the previous
		 * value.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {

			private ReferencePropertyValue oldValue;

			public ReferenceProperty(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName,
						owner, isInPK, isOptional);
			}

			/**
			 * Built on the first call with the same holder, name, table, column, owner and key
			 * flags as this property, then reused, so repeated wasChanged calls compare against
			 * one old-value object.
			 */
			public ReferencePropertyValue getOldValue() {
				if ( oldValue == null ) {
					oldValue = new ReferencePropertyValue( getPropertyHolder(), getPropertyName(),
							getTableName(), getDbName(), getOwner(), isPKForeignKeyProperty(),
							isOptionalFKProperty());
				}
				return oldValue;
			}

			/**
			 * Tests if the property was changed. This uses the .isEqualTo()
			 * method already defined on this property
			 */
			public Condition wasChanged() {
				// The inequality is returned as a Condition to be evaluated later, not as a
				// boolean computed now.
				return isEqualTo( getOldValue() ).not();
			}

			/**
			 * Marks this object as the new-value side; the old side is the separate object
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
		 * Many-to-one value pointing at a market award characteristic row; it can be compared
		 * either with another such value or with a composite id.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<MarketAwardCharacteristic> {

			public ReferencePropertyValue(PropertyHolder holder,
					String propertyName, String tableName, String dbName,
					String owner, boolean isInPK, boolean isOptional) {
				super(holder, propertyName, tableName, dbName,
						owner, isInPK, isOptional);
			}

			public Condition isEqualTo(ReferencePropertyValue propValue) {
				return privateEqualTo( propValue );
			}

			public Condition isEqualTo(MarketAwardCharacteristic_Id id) {
				return privateEqualTo( id );
			}

			public String getReferencedTableName() {
				// The table this reference points at, which is the same table named by every
				// column property below.
				return "D1_MKT_AWARD_CHAR";
			}
		}

		/**
		 * Each string property pairs a property name with a space-padded table name and column
		 * name; the limit 50 here matches the limit the DTO setter passes to modifyVarCharString.
		 */
		public final StringProperty characteristicValueForeignKey1 = new StringProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"characteristicValueForeignKey1", 
				"D1_MKT_AWARD_CHAR             ", 
				"CHAR_VAL_FK1                  ", 
				false, 
				50, 
				0));
				
		public final StringProperty characteristicValueFK2 = new StringProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"characteristicValueFK2", 
				"D1_MKT_AWARD_CHAR             ", 
				"CHAR_VAL_FK2                  ", 
				false, 
				50, 
				0));
				
		public final StringProperty characteristicValueFK5 = new StringProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"characteristicValueFK5", 
				"D1_MKT_AWARD_CHAR             ", 
				"CHAR_VAL_FK5                  ", 
				false, 
				50, 
				0));
				
		/**
		 * The limit here is 16, shorter than the 50 used by the other value columns.
		 */
		public final StringProperty characteristicValue = new StringProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"characteristicValue", 
				"D1_MKT_AWARD_CHAR             ", 
				"CHAR_VAL                      ", 
				false, 
				16, 
				0));
				
		/**
		 * The limit is 254, the same limit the DTO setter for the ad hoc value uses.
		 */
		public final StringProperty adhocCharacteristicValue = new StringProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"adhocCharacteristicValue", 
				"D1_MKT_AWARD_CHAR             ", 
				"ADHOC_CHAR_VAL                ", 
				false, 
				254, 
				0));
				
		/**
		 * This value is used in search to search based on the Characteristic Search Value
		 */
		public final StringProperty searchCharacteristicValue = new StringProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"searchCharacteristicValue", 
				"D1_MKT_AWARD_CHAR             ", 
				"SRCH_CHAR_VAL                 ", 
				false, 
				50, 
				0));
				
		public final StringProperty characteristicValueFK3 = new StringProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"characteristicValueFK3", 
				"D1_MKT_AWARD_CHAR             ", 
				"CHAR_VAL_FK3                  ", 
				false, 
				50, 
				0));
				
		public final StringProperty characteristicValueFk4 = new StringProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"characteristicValueFk4", 
				"D1_MKT_AWARD_CHAR             ", 
				"CHAR_VAL_FK4                  ", 
				false, 
				50, 
				0));
				
		/**
		 * Id property of the composite key; its table, key name and owner strings are passed
		 * through unchanged.
		 */
		public final IdProperty<MarketAwardCharacteristic> id = new IdProperty<MarketAwardCharacteristic>(this, "D1_MKT_AWARD_CHAR             ",
				"D1T515P0    ", "D1  " );
				
		/**
		 * Sequence is the only property here whose boolean flag is true, and it is the only simple
		 * property listed by the composite id class, where it is the third key part.
		 */
		public final IntegerProperty sequence = new IntegerProperty( 
			new SinglePropertyStaticMetadata( 
				this, 
				"sequence", 
				"D1_MKT_AWARD_CHAR             ", 
				"SEQ_NUM                       ", 
				true,
				3, 
				0));
				
		/**
		 * Key reference to the parent market award, one of the three composite id parts together
		 * with characteristicTypeId and sequence.
		 */
		public final MarketAward.EntityProperties.ReferenceProperty marketAwardId = new MarketAward.EntityProperties.ReferenceProperty( this, "marketAwardId",
				"D1_MKT_AWARD_CHAR             ", 
				"D1T515R1    ", 
				"D1  ", 
				true, 
				false );
				
		/**
		 * Builds a new holder on each call, rooted at marketAwardId, so a condition can reach the
		 * parent award's properties from a characteristic row.
		 */
		public final MarketAward.EntityProperties lookOnParentMarketAward() {
			return new MarketAward.EntityProperties( marketAwardId);
		}
				
		public final CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty( this, "characteristicTypeId",
				"D1_MKT_AWARD_CHAR             ", 
				"D1T515R3    ", 
				"D1  ", 
				true, 
				false );
				
		/**
		 * Works like lookOnParentMarketAward but is rooted at characteristicTypeId, which is
		 * passed as a raw Property.
		 */
		public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
			return new CharacteristicType.EntityProperties( (Property) characteristicTypeId);
		}
				
		public final VersionProperty version = new VersionProperty( this, "D1_MKT_AWARD_CHAR             " );
		
		/**
		 * Field initializers run in textual order, so this array must stay below every property it
		 * lists; placed higher, it would capture nulls. It holds all thirteen properties, and
		 * getAllProperties hands out copies of it.
		 */
		private final Property ALL_PROPERTIES[] = new Property[] {
			characteristicValueForeignKey1,
			characteristicValueFK2,
			characteristicValueFK5,
			characteristicValue,
			adhocCharacteristicValue,
			searchCharacteristicValue,
			characteristicValueFK3,
			characteristicValueFk4,
			sequence,
			marketAwardId,
			characteristicTypeId,
			id,
			version
		};		
	}
}

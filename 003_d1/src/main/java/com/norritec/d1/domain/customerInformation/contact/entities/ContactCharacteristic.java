/*
 * Declares a contact characteristic row, whose id accessors return a contact, a characteristic
 * type and an effective date. Its value is held in several forms: a plain value, an adhoc text
 * value, five foreign key parts and a search value. The shared properties holder describes each
 * column of the characteristic table, and getAllProperties returns a copy of that list. contactId
 * and characteristicTypeId are references flagged as part of the key, and the lookOn methods build
 * holders for navigating to the parent contact and characteristic type.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.characteristicType.Characteristic;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;

/**
 *	Class used to represent the characteristics of a Contact.  
 *	A Contact may have multiple characteristics.
 *
 */

public interface ContactCharacteristic extends com.norritec.base.api.CompositeKeyedBusinessEntity<ContactCharacteristic>, com.norritec.base.support.api.OwnedChildEntity<ContactCharacteristic>, com.norritec.base.api.Versioned, Characteristic  {
		
			/**
			 * The single shared holder, built with no referencing property. Contact's
			 * Characteristics collection hands out this same instance as its child properties.
			 */
			EntityProperties properties = new EntityProperties();
	
			abstract public ContactCharacteristic_Id getId();
	
			abstract public Contact fetchIdContact();
	
			abstract public CharacteristicType fetchIdCharacteristicType();
	
			abstract public Date fetchIdEffectiveDate();
	
			abstract public String getCharacteristicValue();
	
			abstract public String getAdhocCharacteristicValue();
	
			abstract public String getCharacteristicValueForeignKey1();
	
			abstract public String getCharacteristicValueFK2();
	
			abstract public String getCharacteristicValueFK3();
	
			abstract public String getCharacteristicValueFk4();
	
			abstract public String getCharacteristicValueFK5();
	
			abstract public String getSearchCharacteristicValue();
	
			abstract public ContactCharacteristic_DTO getDTO();
	
			/**
			 * The property fields below are created while this holder is constructed, in the order
			 * written.
			 */
			class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<ContactCharacteristic> {
	
					private EntityProperties( ) {
						super(null);
					}
					
					/**
					 * Lets another holder reach characteristics through a reference property.
					 */
					public EntityProperties ( Property<ContactCharacteristic> referencingProperty ) {
						super(referencingProperty);
					}
	
					public String getEntityName() {
						return( "contactCharacteristic" );
					}
	
					/**
					 * Hands out a shallow copy, so the internal array stays fixed while the
					 * property objects are shared.
					 */
					public final Property[] getAllProperties(){
						return( ALL_PROPERTIES.clone() );
					}
	
					/**
					 * Plain characteristic value column. Its DTO setter stores the value without
					 * going through modifyVarCharString.
					 */
					public final com.norritec.base.api.changehandling.StringProperty characteristicValue = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"characteristicValue",
							"D1_CONTACT_CHAR               ",
							"CHAR_VAL                      ",
							false,
		 					16, 
							0
						)
					);
					/**
					 * Adhoc value column. Its 254 matches the limit the DTO setter passes to
					 * modifyVarCharString.
					 */
					public final com.norritec.base.api.changehandling.StringProperty adhocCharacteristicValue = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"adhocCharacteristicValue",
							"D1_CONTACT_CHAR               ",
							"ADHOC_CHAR_VAL                ",
							false,
		 					254, 
							0
						)
					);
					/**
					 * First of five foreign key value columns. Each one is declared with 50, the
					 * same limit the DTO setters use.
					 */
					public final com.norritec.base.api.changehandling.StringProperty characteristicValueForeignKey1 = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"characteristicValueForeignKey1",
							"D1_CONTACT_CHAR               ",
							"CHAR_VAL_FK1                  ",
							false,
		 					50, 
							0
						)
					);
					public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK2 = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"characteristicValueFK2",
							"D1_CONTACT_CHAR               ",
							"CHAR_VAL_FK2                  ",
							false,
		 					50, 
							0
						)
					);
					public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK3 = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"characteristicValueFK3",
							"D1_CONTACT_CHAR               ",
							"CHAR_VAL_FK3                  ",
							false,
		 					50, 
							0
						)
					);
					public final com.norritec.base.api.changehandling.StringProperty characteristicValueFk4 = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"characteristicValueFk4",
							"D1_CONTACT_CHAR               ",
							"CHAR_VAL_FK4                  ",
							false,
		 					50, 
							0
						)
					);
					public final com.norritec.base.api.changehandling.StringProperty characteristicValueFK5 = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"characteristicValueFK5",
							"D1_CONTACT_CHAR               ",
							"CHAR_VAL_FK5                  ",
							false,
		 					50, 
							0
						)
					);
					/**
					 * Search value column. The change handler refreshes it through
					 * CharacteristicHelper on each add or change.
					 */
					public final com.norritec.base.api.changehandling.StringProperty searchCharacteristicValue = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"searchCharacteristicValue",
							"D1_CONTACT_CHAR               ",
							"SRCH_CHAR_VAL                 ",
							false,
		 					50, 
							0
						)
					);
					/**
					 * Id property of the characteristic table. The reference properties below pass
					 * true for isInPK.
					 */
					public final com.norritec.base.api.changehandling.IdProperty<ContactCharacteristic> id = new com.norritec.base.api.changehandling.IdProperty<ContactCharacteristic>(this, "D1_CONTACT_CHAR               ", "D1M181P0    ", "D1  ");
					/**
					 * Effective date column. Its flag argument is true, where every other column
					 * in this file passes false.
					 */
					public final com.norritec.base.api.changehandling.DateProperty effectiveDate = new com.norritec.base.api.changehandling.DateProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"effectiveDate",
							"D1_CONTACT_CHAR               ",
							"EFFDT                         ",
							true,
		 					10, 
							0
						)
					);
	/**
	 * Reference value pointing at a characteristic row, with equality conditions against another
	 * reference or a concrete id.
	 */
	public static  class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<ContactCharacteristic>{
				public ReferencePropertyValue
					(
						com.norritec.base.support.changehandlers.PropertyHolder holder,
						String propertyName,
						String tableName,
						String dbName,
						String owner,
						boolean isInPK,
						boolean isOptional
					)
				{
					super( holder, propertyName, tableName, dbName, owner, isInPK, isOptional );
				}
			
						public com.norritec.base.api.changehandling.Condition isEqualTo( ReferencePropertyValue other ) {
							return( privateEqualTo(other) );
						}
						public com.norritec.base.api.changehandling.Condition isEqualTo( ContactCharacteristic_Id id ) {
							return( privateEqualTo(id) );
						}
						/**
						 * Returns the unpadded table name, unlike the padded names in the metadata
						 * above.
						 */
						public String getReferencedTableName() {
							return( "D1_CONTACT_CHAR" );
						}
					}
				/**
				 * Reference with a cached old-value twin, used to build change conditions.
				 */
				public static class ReferenceProperty extends ReferencePropertyValue{
				
					private ReferencePropertyValue oldValue;
				
					public ReferenceProperty(
									com.norritec.base.support.changehandlers.PropertyHolder holder,
									String propertyName,
									String tableName,
									String dbName,
									String owner,
									boolean isInPK,
									boolean isOptional
								)
									{
											super( holder, propertyName, tableName, dbName, owner, isInPK, isOptional );
									}
							
								/**
								 * Lazily creates the old value from this reference's own metadata
								 * and keeps it, so repeated calls return one object.
								 */
								public ReferencePropertyValue getOldValue() {
										if( oldValue == null ) {
											oldValue = new ReferencePropertyValue(
												getPropertyHolder( ), 
												getPropertyName( ), 
												getTableName( ), 
												getDbName( ), 
												getOwner( ), 
												isPKForeignKeyProperty( ), 
												isOptionalFKProperty( )
											);
										}
										return( oldValue );
									}
									
								/**
								 * This object is always the current side of the pair.
								 */
								public boolean isOldVersion(){
									return( false);
								}
									
								public boolean isNewVersion(){
									return( true);
								}
									
								/**
								 * Negation of equality with the old value, so the condition holds
								 * only when the reference has changed.
								 */
								public com.norritec.base.api.changehandling.Condition wasChanged() {
									return( isEqualTo(getOldValue()).not() );
								}
									
							}
						/**
						 * Parent contact reference. Passing true for isInPK makes it part of the
						 * key, and false for isOptional makes it required.
						 */
						public final  Contact.EntityProperties.ReferenceProperty contactId = new Contact.EntityProperties.ReferenceProperty(this,"contactId","D1_CONTACT_CHAR               ","D1M181R01   ","D1  ",true,false);
	
					/**
					 * Holder for the parent contact, built with the public constructor so
					 * conditions can reach contact properties through contactId. A new holder is
					 * created on each call.
					 */
					public final Contact.EntityProperties lookOnParentContact() {
						return( new Contact.EntityProperties(contactId) );
					}
					
						/**
						 * Characteristic type reference, also in the key and required.
						 */
						public final  CharacteristicType.EntityProperties.ReferenceProperty characteristicTypeId = new CharacteristicType.EntityProperties.ReferenceProperty(this,"characteristicTypeId","D1_CONTACT_CHAR               ","D1M181R03   ","D1  ",true,false);
	
					/**
					 * Same navigation for the characteristic type. The reference is cast to raw
					 * Property before being handed over.
					 */
					public final CharacteristicType.EntityProperties lookOnParentCharacteristicType() {
						return( new CharacteristicType.EntityProperties((Property) characteristicTypeId) );
					}
					
				/**
				 * Version property, matching the Versioned interface.
				 */
				public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_CONTACT_CHAR               ");
					/**
					 * Lists every field above, so it must be declared after them. A field left out
					 * here is missing from getAllProperties.
					 */
					private final Property[] ALL_PROPERTIES = {
						characteristicValue,
						adhocCharacteristicValue,
						characteristicValueForeignKey1,
						characteristicValueFK2,
						characteristicValueFK3,
						characteristicValueFk4,
						characteristicValueFK5,
						searchCharacteristicValue,
						effectiveDate,
						contactId,
						characteristicTypeId,
						id,
						version,
					};
			}
	
		}

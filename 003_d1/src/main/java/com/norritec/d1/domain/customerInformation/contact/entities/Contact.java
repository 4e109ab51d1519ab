/*
 * Declares the contact entity's accessors and its static property metadata. The shared properties
 * holder lists each column, reference and child collection of the contact table, with table and
 * column names, and getAllProperties hands out a copy of that list. Each reference property pairs
 * a current value with a lazily built old value, so wasChanged can be expressed as a condition.
 * The lookOn methods return new holders rooted at the business object and contact type references.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.Property;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.domain.admin.contactType.entities.ContactType;

/**
 * 
 * Contact entity with its emails, characteristics, names, identifiers and phones.
 *
 */

public interface Contact extends com.norritec.base.api.SimpleKeyedBusinessEntity<Contact>, com.norritec.base.api.SessionManagedEntity, com.norritec.base.api.Versioned  {
		
			/**
			 * Implicitly public static final, this is the one shared holder, built with the
			 * private constructor, so it has no referencing property. Holders reached through a
			 * reference use the public constructor instead, as lookOnParentContact in
			 * ContactCharacteristic does.
			 */
			EntityProperties properties = new EntityProperties();
	
			abstract public Contact_Id getId();
	
			abstract public DateTime getCreationDateTime();
	
			abstract public String getBusinessObjectDataArea();
	
			abstract public BusinessObject getBusinessObject();
	
			abstract public ContactType getContactType();
	
			abstract public ContactEmails getEmails();
	
			abstract public ContactCharacteristics getCharacteristics();
	
			abstract public ContactCharacteristic getEffectiveCharacteristic(CharacteristicType characteristicType);
	
			abstract public ContactNames getNames();
	
			abstract public ContactIdentifiers getIdentifiers();
	
			abstract public ContactPhones getPhones();
	
			abstract public Contact_DTO getDTO();
	
			abstract public String getInfo();
	
			/**
			 * Implicitly public and static inside the interface. Each field below is a property
			 * object owned by this holder, and the field initializers run in declaration order.
			 */
			class EntityProperties extends com.norritec.base.support.changehandlers.PropertyHolder<Contact> {
	
					/**
					 * Passes null for the referencing property, which is what separates the shared
					 * instance from holders built through a reference.
					 */
					private EntityProperties( ) {
						super(null);
					}
					
					/**
					 * Used when another entity navigates to a contact: referencingProperty is the
					 * reference that leads here, such as a characteristic's contactId.
					 */
					public EntityProperties ( Property<Contact> referencingProperty ) {
						super(referencingProperty);
					}
	
					public String getEntityName() {
						return( "contact" );
					}
	
					/**
					 * Returns a clone, so callers can reorder or overwrite the array without
					 * touching ALL_PROPERTIES. The clone is shallow, so the property objects
					 * themselves are shared.
					 */
					public final Property[] getAllProperties(){
						return( ALL_PROPERTIES.clone() );
					}
	
					/**
					 * The metadata takes the owning holder and the property name, then the
					 * space-padded table and column names exactly as written, followed by a flag
					 * and two numbers.
					 */
					public final com.norritec.base.api.changehandling.DateTimeProperty creationDateTime = new com.norritec.base.api.changehandling.DateTimeProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"creationDateTime",
							"D1_CONTACT                    ",
							"CRE_DTTM                      ",
							false,
		 					26, 
							0
						)
					);
					/**
					 * Same metadata shape as creationDateTime, with a much larger size argument.
					 */
					public final com.norritec.base.api.changehandling.StringProperty businessObjectDataArea = new com.norritec.base.api.changehandling.StringProperty(
						new com.norritec.base.support.api.SinglePropertyStaticMetadata(
							this,
							"businessObjectDataArea",
							"D1_CONTACT                    ",
							"BO_DATA_AREA                  ",
							false,
		 					1073741824, 
							0
						)
					);
					
	/**
	 * Value side of a many-to-one reference to a contact. Other entities hold one of these,
	 * through ReferenceProperty, to point at a contact row.
	 */
	public static  class ReferencePropertyValue extends com.norritec.base.api.changehandling.ManyToOnePropertyValue<Contact>{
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
			
						/**
						 * Both overloads return a Condition built by privateEqualTo rather than a
						 * boolean, so the result can be combined further, as wasChanged does with
						 * not().
						 */
						public com.norritec.base.api.changehandling.Condition isEqualTo( ReferencePropertyValue other ) {
							return( privateEqualTo(other) );
						}
						public com.norritec.base.api.changehandling.Condition isEqualTo( Contact_Id id ) {
							return( privateEqualTo(id) );
						}
						/**
						 * Unpadded, unlike the space-padded table names passed to the metadata
						 * constructors.
						 */
						public String getReferencedTableName() {
							return( "D1_CONTACT" );
						}
					}
				/**
				 * Adds old-value tracking to the reference: this object stands for the new value,
				 * and getOldValue stands for the prior one.
				 */
				public static class ReferenceProperty extends ReferencePropertyValue{
				
					/**
					 * Null until getOldValue is first called.
					 */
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
								 * Builds the old-value twin on the first call from this property's
								 * own holder, name, table, column, owner and flags, then returns
								 * that same object on every later call. The twin is a plain
								 * ReferencePropertyValue, so it has no old value of its own.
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
								 * Fixed answers, because this instance is always the new-value
								 * side of the pair.
								 */
								public boolean isOldVersion(){
									return( false);
								}
									
								public boolean isNewVersion(){
									return( true);
								}
									
								/**
								 * A condition that holds when the current reference differs from
								 * the old one: equality with getOldValue, negated.
								 */
								public com.norritec.base.api.changehandling.Condition wasChanged() {
									return( isEqualTo(getOldValue()).not() );
								}
									
							}
						/**
						 * Reference to the owning business object. The last two arguments fill
						 * isInPK and isOptional, so it is neither in the key nor optional.
						 */
						public final  BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(this,"businessObjectId","D1_CONTACT                    ","D1M180R02   ","D1  ",false,false);
	
					/**
					 * Returns a new holder on every call, rooted at businessObjectId, for building
					 * conditions on the business object's own properties.
					 */
					public final BusinessObject.EntityProperties lookOnBusinessObject() {
						return( new BusinessObject.EntityProperties((Property) businessObjectId) );
					}
						/**
						 * Contact type reference, likewise outside the key and not optional.
						 */
						public final  ContactType.EntityProperties.ReferenceProperty contactTypeId = new ContactType.EntityProperties.ReferenceProperty(this,"contactTypeId","D1_CONTACT                    ","D1M180R01   ","D1  ",false,false);
	
					public final ContactType.EntityProperties lookOnContactType() {
						return( new ContactType.EntityProperties(contactTypeId) );
					}
					
			/**
			 * Child collection of email rows. childProperties gives the email entity's shared
			 * holder, and getAbstractChildProperties returns that same object untyped.
			 */
			public static class Emails extends com.norritec.base.api.changehandling.ChildCollectionProperty{
	
					Emails( com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName ) {
						super( holder, propertyName, tableName );
					}
	
					public ContactEmail.EntityProperties childProperties() {
						return( ContactEmail.properties );
					}
	
					public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
						return( childProperties() );
					}
			}
			/**
			 * Each collection property is tied to its child table name. The characteristics,
			 * names, identifiers and phones collections below repeat this pattern.
			 */
			public final Emails emails = new Emails(this, "emails", "D1_CONTACT_EMAIL              ");
			public static class Characteristics extends com.norritec.base.api.changehandling.ChildCollectionProperty{
	
					Characteristics( com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName ) {
						super( holder, propertyName, tableName );
					}
	
					public ContactCharacteristic.EntityProperties childProperties() {
						return( ContactCharacteristic.properties );
					}
	
					public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
						return( childProperties() );
					}
			}
			public final Characteristics characteristics = new Characteristics(this, "characteristics", "D1_CONTACT_CHAR               ");
			public static class Names extends com.norritec.base.api.changehandling.ChildCollectionProperty{
	
					Names( com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName ) {
						super( holder, propertyName, tableName );
					}
	
					public ContactName.EntityProperties childProperties() {
						return( ContactName.properties );
					}
	
					public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
						return( childProperties() );
					}
			}
			public final Names names = new Names(this, "names", "D1_CONTACT_NAME               ");
			public static class Identifiers extends com.norritec.base.api.changehandling.ChildCollectionProperty{
	
					Identifiers( com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName ) {
						super( holder, propertyName, tableName );
					}
	
					public ContactIdentifier.EntityProperties childProperties() {
						return( ContactIdentifier.properties );
					}
	
					public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
						return( childProperties() );
					}
			}
			public final Identifiers identifiers = new Identifiers(this, "identifiers", "D1_CONTACT_IDENTIFIER         ");
			public static class Phones extends com.norritec.base.api.changehandling.ChildCollectionProperty{
	
					Phones( com.norritec.base.support.changehandlers.PropertyHolder holder, String propertyName, String tableName ) {
						super( holder, propertyName, tableName );
					}
	
					public ContactPhone.EntityProperties childProperties() {
						return( ContactPhone.properties );
					}
	
					public com.norritec.base.support.changehandlers.PropertyHolder getAbstractChildProperties() {
						return( childProperties() );
					}
			}
			public final Phones phones = new Phones(this, "phones", "D1_CONTACT_PHONE              ");
				/**
				 * Id property of the contact table.
				 */
				public final com.norritec.base.api.changehandling.IdProperty<Contact> id = new com.norritec.base.api.changehandling.IdProperty<Contact>(this, "D1_CONTACT                    ", "D1M180P0    ", "D1  ");
	
				/**
				 * Version property on the contact table, matching the Versioned interface the
				 * entity extends.
				 */
				public final com.norritec.base.api.changehandling.VersionProperty version = new com.norritec.base.api.changehandling.VersionProperty(this, "D1_CONTACT                    ");
					/**
					 * Must stay below every field it lists, because instance initializers run top
					 * to bottom and moving this array higher would fill it with nulls. A new
					 * property must be added here too, or getAllProperties omits it.
					 */
					private final Property[] ALL_PROPERTIES = {
						creationDateTime,
						businessObjectDataArea,
						businessObjectId,
						contactTypeId,
						emails,
						characteristics,
						names,
						identifiers,
						phones,
						id,
						version,
					};
			}
	
		}

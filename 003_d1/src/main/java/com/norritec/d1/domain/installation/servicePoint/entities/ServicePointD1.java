/*
 * Declares the service point entity contract: read accessors for address, location, status and
 * lookup columns, id-and-fetch pairs for referenced entities, typed child collection views, and
 * domain queries such as installation history, child service points and active usage
 * subscriptions. The nested EntityProperties holder describes the stored fields of the
 * blank-padded table "D1_SP". One shared static instance lets code build Conditions against those
 * fields. Child collection properties hand out each child entity's own static holder. The nested
 * ReferenceProperty types let other entities' holders point at a service point and test whether
 * that reference changed.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Property;
import com.norritec.base.api.SessionManagedEntity;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.Versioned;
import com.norritec.base.api.changehandling.BooleanProperty;
import com.norritec.base.api.changehandling.ChildCollectionProperty;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.DateTimeProperty;
import com.norritec.base.api.changehandling.DecimalProperty;
import com.norritec.base.api.changehandling.IdProperty;
import com.norritec.base.api.changehandling.IntegerProperty;
import com.norritec.base.api.changehandling.LookupProperty;
import com.norritec.base.api.changehandling.ManyToOnePropertyValue;
import com.norritec.base.api.changehandling.StringProperty;
import com.norritec.base.api.changehandling.VersionProperty;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.base.domain.common.country.Country;
import com.norritec.base.domain.common.country.Country_Id;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.base.domain.security.accessGroup.AccessGroup;
import com.norritec.base.domain.security.accessGroup.AccessGroup_Id;
import com.norritec.base.support.api.SinglePropertyStaticMetadata;
import com.norritec.base.support.changehandlers.PropertyHolder;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.LifeSupportSensitiveLoadD1Lookup;
import com.norritec.d1.api.lookup.SpSourceStatusLookup;
import com.norritec.d1.domain.admin.division.entities.Division;
import com.norritec.d1.domain.admin.division.entities.Division_Id;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.market.entities.Market;
import com.norritec.d1.domain.admin.market.entities.Market_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;

import java.util.List;

/**
 * The contract combines three framework roles: a keyed business entity typed to itself, a
 * session-managed entity and a Versioned one; the id and version metadata behind the last two live
 * in EntityProperties.
 */
public interface ServicePointD1 extends SimpleKeyedBusinessEntity<ServicePointD1>,
		SessionManagedEntity, Versioned {
	
	/**
	 * Interface fields are implicitly public, static and final, so this one holder is shared by
	 * every caller as the root for building conditions on service point fields. It is built
	 * through the private constructor with no referencing property; navigation from another entity
	 * uses the public constructor instead.
	 */
	public EntityProperties properties = new EntityProperties();
	
	public ServicePointD1_Id getId();
	
	public java.lang.String getPostal();
	
	public java.lang.String getAddress1();
	
	/**
	 * Backed by its own column ADDRESS1_UPPER, separate from ADDRESS1, in the same way cityUpper
	 * is separate from city.
	 */
	public java.lang.String getAddress1Upper();
	
	public java.lang.String getAddress2();
	
	public java.lang.String getAddress3();
	
	public java.lang.String getAddress4();
	
	public java.lang.String getCity();
	
	public java.lang.String getCityUpper();
	
	public java.lang.String getStreetNumber1();
	
	public java.lang.String getStreetNumber2();
	
	public java.lang.String getCounty();
	
	public HouseTypeLookup getHouseType();
	
	public java.lang.String getTaxVendorGeographicalCode();
	
	/**
	 * Returns the framework's Bool type, backed by the BooleanProperty isInCityLimit, rather than
	 * a primitive boolean.
	 */
	public Bool getIsInCityLimit();
	
	public java.lang.String getState();
	
	public java.lang.String getStatus();
	
	public com.norritec.base.api.datatypes.DateTime getStatusDateTime();
	
	public com.norritec.base.api.datatypes.DateTime getCreationDateTime();
	
	public java.lang.String getBusinessObjectDataArea();
	
	/**
	 * Latitude and longitude use ICU's com.ibm.icu.math.BigDecimal, per the import, not
	 * java.math.BigDecimal, while the route sequence uses java.math.BigInteger; callers mixing
	 * these with JDK arithmetic must convert.
	 */
	public BigDecimal getGeographicLatitude();
	
	public DisconnectLocationLookup getDisconnectLocation();
	
	public BigDecimal getGeographicLongitude();
	
	public java.math.BigInteger getMeasurementCycleRouteSequence();
	
	public java.lang.String getMeasurementCycleRoute();
	
	public SpSourceStatusLookup getServicePointSourceStatus();
	
	public LifeSupportSensitiveLoadD1Lookup getLifeSupportSensitiveLoad();
	
	public java.lang.String getLifeSupportSensitiveLoadDescription();
	
	/**
	 * Business object and service point type come back as entities directly. The references from
	 * getStatusReasonId onward each come as a typed id getter paired with a fetch method that
	 * returns the referenced entity.
	 */
	public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject();
	
	public ServicePointTypeD1 getServicePointType();
	
	public BusinessObjectStatusReason_Id getStatusReasonId();
	
	public BusinessObjectStatusReason fetchStatusReason();
	
	public MeasurementCycle_Id getMeasurementCycleId();
	
	public MeasurementCycle fetchMeasurementCycle();
	
	public Market_Id getMarketId();
	
	public Market fetchMarket();
	
	public Division_Id getDivisionId();
	
	public Division fetchDivision();
	
	public TimeZone_Id getTimeZoneId();
	
	public TimeZone fetchTimeZone();
	
	public Country_Id getCountryId();
	
	public Country fetchCountry();
	
	public AccessGroup_Id getAccessGroupId();
	
	public AccessGroup fetchAccessGroup();
	
	/**
	 * Returns the characteristic child list, whose add and remove are typed to
	 * ServicePointCharacteristicD1; its metadata counterpart is the characteristics collection
	 * property in EntityProperties.
	 */
	public ServicePointD1Characteristics getCharacteristics();
	
	/**
	 * Looks up a single characteristic by type and takes no date argument, in contrast to the
	 * dated add offered by ServicePointD1Characteristics.
	 */
	public ServicePointCharacteristicD1 getEffectiveServicePointCharacteristicD1(CharacteristicType characteristicType);
	
	public ServicePointD1MarketParticipants getMarketParticipants();
	
	public ServicePointD1Identifiers getIdentifiers();
	
	public ServicePointD1ServicePointRelationships getServicePointRelationships();
	
	public ServicePointD1ServicePointFacilities getServicePointFacilities();
	
	public ServicePointD1Logs getLogs();
	
	public ServicePointD1Contacts getContacts();
	
	public ServicePointD1ServicePointEquipments getServicePointEquipments();
	
	public ServicePointD1_DTO getDTO();
	
	/**
	 * The two point-in-time installation lookups take one effective date; the history variant
	 * takes a start and an end date, plus an int includeEdgeDates rather than a boolean.
	 */
	public InstallEvent getCurrentDeviceInstallation(DateTime effectiveDate);
	
	public InstallEvent getDeviceInstallExclRemovalAsOfRefDate(DateTime effectiveDate);
	
	public List<InstallEvent> getInstallationHistory(DateTime startDate, DateTime endDate, int includeEdgeDates);
	
	public ReturnSPStateOutputData retrieveSPState(DateTime dummyVariable);
	
	public RetrieveCharacteristicValueData retrieveCharacteristicValue(RetrieveCharacteristicValueData inputOutput);
	
	public List<UsageSubscription> retrieveActiveUsageSubscriptionsAsOfDateTime(DateTime startDate);
	
	public List<ServicePointD1> retrieveChildSPs();
	
	public String getInfo();
	
	/**
	 * Static metadata holder in which each public field describes one stored attribute, reference
	 * or child collection of the service point. A holder is rooted either at the shared static
	 * instance or at another entity's reference property.
	 */
	public static class EntityProperties extends PropertyHolder<ServicePointD1> {
		
		/**
		 * Used when another entity's holder navigates to a service point, passing its reference
		 * property so that properties reached here hang off that reference. This class follows the
		 * same pattern toward BusinessObject in lookOnBusinessObject.
		 */
		public EntityProperties(final Property<ServicePointD1> referencingProperty) {
			super(referencingProperty);
		}
		
		/**
		 * Private, so the interface's static properties field is the only holder in this file
		 * built with a null referencing property.
		 */
		private EntityProperties() {
			super(null);
		}
		
		public String getEntityName() {
			return "servicePointD1";
		}
		
		/**
		 * Returns a copy of the array, so a caller that reorders or overwrites entries affects no
		 * other caller; the Property objects inside are still the shared instances.
		 */
		public final Property[] getAllProperties() {
			return ALL_PROPERTIES.clone();
		}
		
		/**
		 * Each call builds a new holder rooted at businessObjectId, giving access to the business
		 * object's properties through this service point's reference. The other lookOn methods
		 * follow the same pattern for their references.
		 */
		public final BusinessObject.EntityProperties lookOnBusinessObject() {
			return new BusinessObject.EntityProperties(businessObjectId);
		}
		
		public final ServicePointTypeD1.EntityProperties lookOnServicePointType() {
			return new ServicePointTypeD1.EntityProperties(servicePointTypeId);
		}
		
		/**
		 * Each simple property gets a metadata record naming this holder, the Java property name,
		 * the table and the column. Table and column names are blank-padded to fixed widths, and a
		 * column name can differ from its property name, as streetNumber1 maps to NUM1.
		 */
		public final StringProperty postal = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "postal" , "D1_SP                         " , "POSTAL                        " , false , 12,0));
		public final StringProperty address1 = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "address1" , "D1_SP                         " , "ADDRESS1                      " , false , 254,0));
		public final StringProperty address1Upper = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "address1Upper" , "D1_SP                         " , "ADDRESS1_UPPER                " , false , 254,0));
		public final StringProperty address2 = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "address2" , "D1_SP                         " , "ADDRESS2                      " , false , 254,0));
		public final StringProperty address3 = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "address3" , "D1_SP                         " , "ADDRESS3                      " , false , 254,0));
		public final StringProperty address4 = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "address4" , "D1_SP                         " , "ADDRESS4                      " , false , 254,0));
		public final StringProperty city = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "city" , "D1_SP                         " , "CITY                          " , false , 90,0));
		public final StringProperty cityUpper = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "cityUpper" , "D1_SP                         " , "CITY_UPPER                    " , false , 90,0));
		public final StringProperty streetNumber1 = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "streetNumber1" , "D1_SP                         " , "NUM1                          " , false , 6,0));
		public final StringProperty streetNumber2 = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "streetNumber2" , "D1_SP                         " , "NUM2                          " , false , 4,0));
		public final StringProperty county = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "county" , "D1_SP                         " , "COUNTY                        " , false , 90,0));
		/**
		 * Lookup columns use a LookupProperty parameterized by the lookup type that the matching
		 * getter returns, here HouseTypeLookup for column HOUSE_TYPE.
		 */
		public final LookupProperty<HouseTypeLookup> houseType = new LookupProperty(
				new SinglePropertyStaticMetadata(
						this , "houseType" , "D1_SP                         " , "HOUSE_TYPE                    " , false , 2,0));
		public final StringProperty taxVendorGeographicalCode = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "taxVendorGeographicalCode" , "D1_SP                         " , "GEO_CODE                      " , false , 11,0));
		public final BooleanProperty isInCityLimit = new BooleanProperty(
				new SinglePropertyStaticMetadata(
						this , "isInCityLimit" , "D1_SP                         " , "IN_CITY_LIMIT                 " , false , 1,0));
		public final StringProperty state = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "state" , "D1_SP                         " , "STATE                         " , false , 6,0));
		public final StringProperty status = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "status" , "D1_SP                         " , "BO_STATUS_CD                  " , false , 12,0));
		public final DateTimeProperty statusDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(
						this , "statusDateTime" , "D1_SP                         " , "STATUS_UPD_DTTM               " , false , 26,0));
		public final DateTimeProperty creationDateTime = new DateTimeProperty(
				new SinglePropertyStaticMetadata(
						this , "creationDateTime" , "D1_SP                         " , "CRE_DTTM                      " , false , 26,0));
		public final StringProperty businessObjectDataArea = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "businessObjectDataArea" , "D1_SP                         " , "BO_DATA_AREA                  " , false , 1073741824,0));
		public final DecimalProperty geographicLatitude = new DecimalProperty(
				new SinglePropertyStaticMetadata(
						this , "geographicLatitude" , "D1_SP                         " , "D1_GEO_LAT                    " , false , 15,6));
		public final LookupProperty<DisconnectLocationLookup> disconnectLocation = new LookupProperty(
				new SinglePropertyStaticMetadata(
						this , "disconnectLocation" , "D1_SP                         " , "DISCONN_LOC_FLG               " , false , 4,0));
		public final DecimalProperty geographicLongitude = new DecimalProperty(
				new SinglePropertyStaticMetadata(
						this , "geographicLongitude" , "D1_SP                         " , "D1_GEO_LONG                   " , false , 15,6));
		/**
		 * An IntegerProperty backs this field even though getMeasurementCycleRouteSequence returns
		 * java.math.BigInteger.
		 */
		public final IntegerProperty measurementCycleRouteSequence = new IntegerProperty(
				new SinglePropertyStaticMetadata(
						this , "measurementCycleRouteSequence" , "D1_SP                         " , "MSRMT_CYC_RTE_SEQ             " , false , 9,0));
		public final StringProperty measurementCycleRoute = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "measurementCycleRoute" , "D1_SP                         " , "MSRMT_CYC_RTE_CD              " , false , 30,0));
		public final LookupProperty<SpSourceStatusLookup> servicePointSourceStatus = new LookupProperty(
				new SinglePropertyStaticMetadata(
						this , "servicePointSourceStatus" , "D1_SP                         " , "SP_SRC_STAT_FLG               " , false , 4,0));
		public final LookupProperty<LifeSupportSensitiveLoadD1Lookup> lifeSupportSensitiveLoad = new LookupProperty(
				new SinglePropertyStaticMetadata(
						this , "lifeSupportSensitiveLoad" , "D1_SP                         " , "D1_LS_SL_FLG                  " , false , 4,0));
		public final StringProperty lifeSupportSensitiveLoadDescription = new StringProperty(
				new SinglePropertyStaticMetadata(
						this , "lifeSupportSensitiveLoadDescription" , "D1_SP                         " , "D1_LS_SL_DESCR                " , false , 4000,0));
		/**
		 * Reference properties take the owning holder, the property name, the table, a padded
		 * reference name, an owner string and two flags, which this file's own ReferenceProperty
		 * names isPartOfThePK and isEverNull. Business object and service point type pass false
		 * for both, while the seven references declared after the child collections pass true for
		 * the second.
		 */
		public final BusinessObject.EntityProperties.ReferenceProperty businessObjectId = new BusinessObject.EntityProperties.ReferenceProperty(
				this , "businessObjectId" , "D1_SP                         " , "D1M100R4    " , "D1  " , false, false);
		public final ServicePointTypeD1.EntityProperties.ReferenceProperty servicePointTypeId = new ServicePointTypeD1.EntityProperties.ReferenceProperty(
				this , "servicePointTypeId" , "D1_SP                         " , "D1M100R1    " , "D1  " , false, false);		
		/**
		 * Child collections name only a child table. Each nested collection class below supplies
		 * the child entity's static holder, so properties of children are reached through the same
		 * shared holder the child interface exposes.
		 */
		public final Characteristics characteristics = new Characteristics(
				this ,"characteristics" , "D1_SP_CHAR                    ");
		public final MarketParticipants marketParticipants = new MarketParticipants(
				this ,"marketParticipants" , "D1_SP_MKT_PARTICIPANT         ");
		public final Identifiers identifiers = new Identifiers(
				this ,"identifiers" , "D1_SP_IDENTIFIER              ");
		public final ServicePointRelationships servicePointRelationships = new ServicePointRelationships(
				this ,"servicePointRelationships" , "D1_SP_REL                     ");
		public final ServicePointFacilities servicePointFacilities = new ServicePointFacilities(
				this ,"servicePointFacilities" , "D1_SP_FACILITY                ");
		public final Logs logs = new Logs(
				this ,"logs" , "D1_SP_LOG                     ");
		public final Contacts contacts = new Contacts(
				this ,"contacts" , "D1_SP_CONTACT                 ");
		public final ServicePointEquipments servicePointEquipments = new ServicePointEquipments(
				this ,"servicePointEquipments" , "D1_SP_EQPMNT                  ");
		public final BusinessObjectStatusReason.EntityProperties.ReferenceProperty statusReasonId = new BusinessObjectStatusReason.EntityProperties.ReferenceProperty(
				this , "statusReasonId" , "D1_SP                         " , "D1M100R5    " , "D1  " , false, true);
		public final MeasurementCycle.EntityProperties.ReferenceProperty measurementCycleId = new MeasurementCycle.EntityProperties.ReferenceProperty(
				this , "measurementCycleId" , "D1_SP                         " , "D1M100R6    " , "D1  " , false, true);
		public final Market.EntityProperties.ReferenceProperty marketId = new Market.EntityProperties.ReferenceProperty(
				this , "marketId" , "D1_SP                         " , "D1M100R8    " , "D1  " , false, true);
		public final Division.EntityProperties.ReferenceProperty divisionId = new Division.EntityProperties.ReferenceProperty(
				this , "divisionId" , "D1_SP                         " , "D1M100R11   " , "D1  " , false, true);
		public final TimeZone.EntityProperties.ReferenceProperty timeZoneId = new TimeZone.EntityProperties.ReferenceProperty(
				this , "timeZoneId" , "D1_SP                         " , "D1M100R2    " , "D1  " , false, true);
		public final Country.EntityProperties.ReferenceProperty countryId = new Country.EntityProperties.ReferenceProperty(
				this , "countryId" , "D1_SP                         " , "D1M100R3    " , "D1  " , false, true);
		public final AccessGroup.EntityProperties.ReferenceProperty accessGroupId = new AccessGroup.EntityProperties.ReferenceProperty(
				this , "accessGroupId" , "D1_SP                         " , "D1M100R10   " , "D1  " , false, true);
		/**
		 * Key property: it carries the table, a padded key name and the owner string, but no Java
		 * property name, unlike the simple and reference properties.
		 */
		public final IdProperty<ServicePointD1> id = new IdProperty(
				this , "D1_SP                         " , "D1M100P0    " , "D1  ");
		public final BusinessObjectStatusReason.EntityProperties lookOnStatusReason() {
			return new BusinessObjectStatusReason.EntityProperties(statusReasonId);
		}
		public final MeasurementCycle.EntityProperties lookOnMeasurementCycle() {
			return new MeasurementCycle.EntityProperties(measurementCycleId);
		}
		public final Market.EntityProperties lookOnMarket() {
			return new Market.EntityProperties(marketId);
		}
		public final Division.EntityProperties lookOnDivision() {
			return new Division.EntityProperties(divisionId);
		}
		public final TimeZone.EntityProperties lookOnTimeZone() {
			return new TimeZone.EntityProperties(timeZoneId);
		}
		public final Country.EntityProperties lookOnCountry() {
			return new Country.EntityProperties(countryId);
		}
		public final AccessGroup.EntityProperties lookOnAccessGroup() {
			return new AccessGroup.EntityProperties(accessGroupId);
		}
		
		/**
		 * Declared after the lookOn methods but before ALL_PROPERTIES; only its position relative
		 * to ALL_PROPERTIES matters for initialization.
		 */
		public final VersionProperty version = new VersionProperty(this , "D1_SP                         ");
		
		/**
		 * Reference type that other entities' holders can use to point at a service point, the way
		 * this holder uses BusinessObject.EntityProperties.ReferenceProperty. It stands for the
		 * new value of the reference and pairs with a cached old value, so wasChanged can compare
		 * the two.
		 */
		public static class ReferenceProperty extends ReferencePropertyValue {
			
			public ReferenceProperty(final PropertyHolder theReferencingPropertyHolder , final String theReferencePropertyName , final String theTableName , final String thePropertyDBName , final String theReferencingPropertyOwner , final boolean isPartOfThePK, final boolean isEverNull) {
				super(theReferencingPropertyHolder , theReferencePropertyName , theTableName , thePropertyDBName , theReferencingPropertyOwner , isPartOfThePK , isEverNull);
			}
			
			/**
			 * Old-value counterpart, null until getOldValue first runs.
			 */
			private ReferencePropertyValue oldValue;
			
			public ReferencePropertyValue getOldValue() {
				// The first call builds the old value from this property's own holder, name,
				// table, db name, owner and both flags. Later calls return that same instance, so
				// every wasChanged condition from this property compares against one object.
				if (oldValue == null) {
					oldValue = new ReferencePropertyValue(getPropertyHolder() , getPropertyName() , getTableName() , getDbName() , getOwner() , isPKForeignKeyProperty() , isOptionalFKProperty());
				}
				return oldValue;
			}
			
			/**
			 * Builds a Condition rather than evaluating anything: equality between the new and old
			 * values, negated with not(), so it holds when the reference differs from its old
			 * value.
			 */
			public Condition wasChanged() {
				return this.isEqualTo(getOldValue()).not();
			}
			/**
			 * Fixed answers mark this object as the new side of the old/new pair; the old value
			 * built in getOldValue is a plain ReferencePropertyValue without these overrides.
			 */
			@Override
			public boolean isOldVersion() {
				return false;
			}
			
			@Override
			public boolean isNewVersion() {
				return true;
			}
		}
		
		/**
		 * Value type for a reference to a service point. The isEqualTo overloads declared here
		 * accept another service point reference or a ServicePointD1_Id, and both delegate to
		 * privateEqualTo.
		 */
		public static class ReferencePropertyValue extends ManyToOnePropertyValue<ServicePointD1> {
			
			public ReferencePropertyValue(final PropertyHolder theReferencingPropertyHolder , final String theReferencePropertyName , final String theTableName , final String thePropertyDBName , final String theReferencingPropertyOwner , final boolean isPartOfThePK, final boolean isEverNull) {
				super(theReferencingPropertyHolder , theReferencePropertyName , theTableName , thePropertyDBName , theReferencingPropertyOwner , isPartOfThePK , isEverNull);
			}
			
			public Condition isEqualTo(final ReferencePropertyValue other) {
				return privateEqualTo(other);
			}
			
			public Condition isEqualTo(final ServicePointD1_Id other) {
				return privateEqualTo(other);
			}
			
			/**
			 * Names the referenced table as D1_SP, without the trailing blanks used in the
			 * metadata strings above.
			 */
			@Override
			public String getReferencedTableName() {
				return "D1_SP";
			}
		}
		
		/**
		 * Characteristics collection backed by D1_SP_CHAR. childProperties returns the child
		 * interface's static holder with its specific type, and getAbstractChildProperties returns
		 * the same object typed as PropertyHolder for code that only knows
		 * ChildCollectionProperty. The constructor is package-private, and this holder's instance
		 * comes from the field initializer above; the other collection classes repeat this
		 * pattern.
		 */
		public static class Characteristics extends ChildCollectionProperty {
			
			Characteristics(final PropertyHolder propertyHolder, final String propertyName, final String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
			
			@Override
			public ServicePointCharacteristicD1.EntityProperties childProperties() {
				return ServicePointCharacteristicD1.properties;
			}
			
			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		public static class MarketParticipants extends ChildCollectionProperty {
			
			MarketParticipants(final PropertyHolder propertyHolder, final String propertyName, final String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
			
			@Override
			public ServicePointMarketParticipant.EntityProperties childProperties() {
				return ServicePointMarketParticipant.properties;
			}
			
			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		public static class Identifiers extends ChildCollectionProperty {
			
			Identifiers(final PropertyHolder propertyHolder, final String propertyName, final String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
			
			@Override
			public ServicePointIdentifier.EntityProperties childProperties() {
				return ServicePointIdentifier.properties;
			}
			
			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		public static class ServicePointRelationships extends ChildCollectionProperty {
			
			ServicePointRelationships(final PropertyHolder propertyHolder, final String propertyName, final String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
			
			@Override
			public ServicePointRelationship.EntityProperties childProperties() {
				return ServicePointRelationship.properties;
			}
			
			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		public static class ServicePointFacilities extends ChildCollectionProperty {
			
			ServicePointFacilities(final PropertyHolder propertyHolder, final String propertyName, final String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
			
			@Override
			public ServicePointFacility.EntityProperties childProperties() {
				return ServicePointFacility.properties;
			}
			
			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		public static class Logs extends ChildCollectionProperty {
			
			Logs(final PropertyHolder propertyHolder, final String propertyName, final String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
			
			@Override
			public ServicePointLog.EntityProperties childProperties() {
				return ServicePointLog.properties;
			}
			
			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		public static class Contacts extends ChildCollectionProperty {
			
			Contacts(final PropertyHolder propertyHolder, final String propertyName, final String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
			
			@Override
			public ServicePointContact.EntityProperties childProperties() {
				return ServicePointContact.properties;
			}
			
			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		/**
		 * Same pattern; here the child type is D1ServicePointEquipment, backed by table
		 * D1_SP_EQPMNT.
		 */
		public static class ServicePointEquipments extends ChildCollectionProperty {
			
			ServicePointEquipments(final PropertyHolder propertyHolder, final String propertyName, final String tableName) {
				super(propertyHolder, propertyName, tableName);
			}
			
			@Override
			public D1ServicePointEquipment.EntityProperties childProperties() {
				return D1ServicePointEquipment.properties;
			}
			
			@Override
			public PropertyHolder getAbstractChildProperties() {
				return childProperties();
			}
		}
		
		/**
		 * Instance fields initialize in textual order, so this array must stay after every
		 * property field; placed above any of them, it would capture null for those entries. It
		 * lists all 46 property fields of this holder, from postal through version, and
		 * getAllProperties hands out copies of it.
		 */
		private final Property[] ALL_PROPERTIES = {this.postal , this.address1 , this.address1Upper , this.address2 , this.address3 , this.address4 , this.city , this.cityUpper , this.streetNumber1 , this.streetNumber2 , this.county , this.houseType , this.taxVendorGeographicalCode , this.isInCityLimit , this.state , this.status , this.statusDateTime , this.creationDateTime , this.businessObjectDataArea , this.geographicLatitude , this.disconnectLocation , this.geographicLongitude , this.measurementCycleRouteSequence , this.measurementCycleRoute , this.servicePointSourceStatus , this.lifeSupportSensitiveLoad , this.lifeSupportSensitiveLoadDescription , this.businessObjectId , this.servicePointTypeId , this.characteristics , this.marketParticipants , this.identifiers , this.servicePointRelationships , this.servicePointFacilities , this.logs , this.contacts , this.servicePointEquipments , this.statusReasonId , this.measurementCycleId , this.marketId , this.divisionId , this.timeZoneId , this.countryId , this.accessGroupId , this.id , this.version};
	}
}

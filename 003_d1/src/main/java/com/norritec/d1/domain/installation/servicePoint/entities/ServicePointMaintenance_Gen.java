/*
 * Defines the page maintenance base for a service point page: the field and list keys the page
 * exchanges, plus typed hook points for each stage of reading, adding, changing, deleting and
 * copying the root ServicePointD1 and its nine child lists. The framework calls the final
 * overrides with general types such as BusinessEntity, DataTransferObject and EntityId. Each
 * override picks a branch by comparing the list name with fixed literals, casts the arguments to
 * the concrete row, DTO, id and list types, and forwards to a protected hook. Most hooks are
 * empty, and the copy hooks delegate to the inherited privateCopyEntity and privateCopyList. A
 * subclass changes behaviour only by overriding the protected typed hooks; no instance state is
 * kept here.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.HouseTypeLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.BooleanRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.DisconnectLocationLookup;
import com.norritec.d1.api.lookup.FacilityRelationTypeLookup;
import com.norritec.d1.api.lookup.LifeSupportSensitiveLoadD1Lookup;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointRelationshipTypeLookup;
import com.norritec.d1.api.lookup.SpContactRelationshipTypeLookup;
import com.norritec.d1.api.lookup.SpSourceStatusLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract and package-private, so only a subclass in this package can become the concrete page.
 * Every framework callback is overridden as final, so a subclass cannot skip the list-name
 * dispatch or the casts and can only hook in through the typed protected methods further down.
 */
abstract class ServicePointMaintenance_Gen extends
		EntityPageMaintenance<ServicePointD1> {

	/**
	 * Declares no constants, and nothing in this class reads it.
	 */
	public interface DEFAULTS {
	}

	/**
	 * Holds the keys of the page fields: root fields directly, header fields in HEADER, and one
	 * nested interface per child list. Interface fields are implicitly public static final, so
	 * each constant is built once when the interface is initialised and is shared by every page
	 * instance.
	 */
	public interface STRUCTURE {

		/**
		 * Header fields of the page.
		 */
		interface HEADER {
			/**
			 * The id of the {@link ServicePointD1} for this page.
			 */
			StringHeaderField D1_SP_ID = new StringHeaderField("D1_SP_ID");

		}

		/**
		 * Keys for the CHARACTERISTICS rows: a type code, a value, an adhoc value, five
		 * foreign-key parts, a search value, an EFFDT date, the owning service point id and a
		 * version.
		 */
		interface list_CHARACTERISTICS {

			/**
			 * Wraps the same text, "CHARACTERISTICS", that every dispatch method below compares
			 * against with a literal rather than with this constant. Renaming one without the
			 * other sends that list's callbacks to invalidList.
			 */
			ServiceListConstant name = new ServiceListConstant(
					"CHARACTERISTICS");

			/**
			 * The LOGS list declares a field with the same key, but the two are separate constant
			 * objects in different interfaces. Code must use the constant of the list it is
			 * actually reading.
			 */
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

			/**
			 * Plain string key. Type codes are carried as text here, unlike the relationship and
			 * type flags in other lists, which use LookupRowField.
			 */
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

			/**
			 * Foreign key value 1 of the characteristic.
			 */
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

			/**
			 * Foreign key value 2 of the characteristic.
			 */
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

			/**
			 * Foreign key value 3 of the characteristic.
			 */
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

			/**
			 * Foreign key value 4 of the characteristic.
			 */
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

			/**
			 * Foreign key value 5 of the characteristic.
			 */
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * The only DateRowField in the whole STRUCTURE. Every other time value, such as
			 * CRE_DTTM, LOG_DTTM or START_DTTM, uses DateTimeRowField, so code that handles dates
			 * generically must treat this field separately.
			 */
			DateRowField EFFDT = new DateRowField("EFFDT");

			/**
			 * Search value of the characteristic.
			 */
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

			/**
			 * Each of the nine lists and the root declare a BigIntegerRowField keyed "VERSION",
			 * which makes ten in total. Each is a distinct constant, so the root's VERSION cannot
			 * stand in for a row's.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Keys for the CONTACTS rows, which pair a contact id with the service point and a
		 * relationship-type lookup. Their entities arrive in the hooks as ServicePointContact.
		 */
		interface list_CONTACTS {

			/**
			 * Must match the "CONTACTS" literal tested in each dispatch method below.
			 */
			ServiceListConstant name = new ServiceListConstant("CONTACTS");

			/**
			 * Uniquely identifies the contact.
			 */
			StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * Contact relationship type.
			 */
			LookupRowField<SpContactRelationshipTypeLookup, SpContactRelationshipTypeLookup> SP_CNTCT_REL_FLG = new LookupRowField(
					"SP_CNTCT_REL_FLG");

			/**
			 * Row version for a contact row, separate from the root VERSION.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Keys for the IDENTIFIERS rows: an identifier value, its type lookup, the service point
		 * id and a version. The hooks receive these rows as ServicePointIdentifier.
		 */
		interface list_IDENTIFIERS {

			/**
			 * Must match the "IDENTIFIERS" literal used in the dispatch chains.
			 */
			ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * Identifier Value
			 * 
			 * The value of the identifier.
			 */
			StringRowField ID_VALUE = new StringRowField("ID_VALUE");

			/**
			 * Identifier type.
			 */
			LookupRowField<ServicePointIdentifierTypeLookup, ServicePointIdentifierTypeLookup> SP_ID_TYPE_FLG = new LookupRowField(
					"SP_ID_TYPE_FLG");

			/**
			 * Row version for an identifier row.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Keys for the LOGS rows. Each log row is in turn the parent of the PARAMETERS list: the
		 * PARAMETERS hooks cast their parent to ServicePointLog, not to ServicePointD1.
		 */
		interface list_LOGS {

			/**
			 * Must match the "LOGS" literal in the dispatch chains.
			 */
			ServiceListConstant name = new ServiceListConstant("LOGS");

			/**
			 * A log row repeats the characteristic-style columns, from the adhoc value through
			 * FK5, with its own constants.
			 */
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

			/**
			 * A status code kept on each log row, keyed the same as the root's BO_STATUS_CD but as
			 * a separate list constant.
			 */
			StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

			/**
			 * A reason code kept on each log row, keyed the same as the root-level constant but
			 * declared separately.
			 */
			StringRowField BO_STATUS_REASON_CD = new StringRowField(
					"BO_STATUS_REASON_CD");

			/**
			 * Characteristic Type
			 * 
			 * Unique identifier for characteristic type.
			 */
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

			/**
			 * Characteristic Value
			 */
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

			/**
			 * The five CHAR_VAL_FK1 to CHAR_VAL_FK5 keys here repeat those of list_CHARACTERISTICS
			 * but are separate constants.
			 */
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * Plain string key for the log row's long description text.
			 */
			StringRowField DESCRLONG = new StringRowField("DESCRLONG");

			/**
			 * Log Date &amp; Time
			 * 
			 * Defines the date &amp; time for the log entry
			 */
			DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");

			/**
			 * The two type arguments share the simple name LogEntryTypeLookup. The first is the
			 * imported base lookup and the second is the d1 lookup, so the second must be written
			 * fully qualified because Java cannot import both simple names.
			 */
			LookupRowField<LogEntryTypeLookup, com.norritec.d1.api.lookup.LogEntryTypeLookup> LOG_ENTRY_TYPE_FLG = new LookupRowField(
					"LOG_ENTRY_TYPE_FLG");

			/**
			 * Message Cat Nbr
			 * 
			 * This is the category number of the message displayed on the log.
			 */
			BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField(
					"MESSAGE_CAT_NBR");

			/**
			 * Message Number
			 * 
			 * This is the message number displayed on the log.
			 */
			BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField(
					"MESSAGE_NBR");

			/**
			 * Sequence Number
			 */
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

			/**
			 * User ID
			 * 
			 * The unique ID value for user.
			 */
			StringRowField USER_ID = new StringRowField("USER_ID");

			/**
			 * Row version for a log row.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Keys for the MARKET_PARTICIPANTS rows: a provider code, a relationship-type lookup,
		 * start and end date-times, the service point id and a version. The hooks receive them as
		 * ServicePointMarketParticipant.
		 */
		interface list_MARKET_PARTICIPANTS {

			/**
			 * Must match the "MARKET_PARTICIPANTS" literal in the dispatch chains.
			 */
			ServiceListConstant name = new ServiceListConstant(
					"MARKET_PARTICIPANTS");

			/**
			 * Service Provider Code
			 * 
			 * This identifies the service provider code associated to the
			 * service point.
			 */
			StringRowField D1_SPR_CD = new StringRowField("D1_SPR_CD");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * End of the participation period. It pairs with START_DTTM below, and both are
			 * date-times rather than dates.
			 */
			DateTimeRowField END_DTTM = new DateTimeRowField("END_DTTM");

			/**
			 * Relationship-type flag for a participant row, carried as a typed lookup rather than
			 * as plain text.
			 */
			LookupRowField<MarketRelationshipTypeLookup, MarketRelationshipTypeLookup> MKT_REL_TYPE_FLG = new LookupRowField(
					"MKT_REL_TYPE_FLG");

			/**
			 * Start of the participation period.
			 */
			DateTimeRowField START_DTTM = new DateTimeRowField("START_DTTM");

			/**
			 * Row version for a market participant row.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Keys for the PARAMETERS rows. These belong to a log row: the list and query hooks for
		 * this list cast the parent to ServicePointLog, and the SEQNO key mirrors the sequence key
		 * on LOGS.
		 */
		interface list_PARAMETERS {

			/**
			 * Must match the "PARAMETERS" literal in the dispatch chains. The name is compared in
			 * the same flat chains as the direct lists, even though this list hangs under LOGS.
			 */
			ServiceListConstant name = new ServiceListConstant("PARAMETERS");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * Parameter type lookup, one per parameter row.
			 */
			LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField(
					"MSG_PARM_TYP_FLG");

			/**
			 * Message Parameter Value
			 */
			StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");

			/**
			 * Parameter Seq
			 * 
			 * The sequence number that this parameter will appear in.
			 */
			BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");

			/**
			 * Sequence Number
			 */
			BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");

			/**
			 * Row version for a parameter row.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Keys for the SERVICE_POINT_EQUIPMENTS rows: a device id, install and removal date-times,
		 * comments, the service point id and a version. The hooks receive them as
		 * D1ServicePointEquipment.
		 */
		interface list_SERVICE_POINT_EQUIPMENTS {

			/**
			 * Must match the "SERVICE_POINT_EQUIPMENTS" literal in the dispatch chains.
			 */
			ServiceListConstant name = new ServiceListConstant(
					"SERVICE_POINT_EQUIPMENTS");

			/**
			 * Free-text comments for an equipment row.
			 */
			StringRowField COMMENTS = new StringRowField("COMMENTS");

			/**
			 * Device ID
			 * 
			 * Device ID is the unique identifier for a device record
			 */
			StringRowField D1_DEVICE_ID = new StringRowField("D1_DEVICE_ID");

			/**
			 * Install time of the equipment row, as a date-time.
			 */
			DateTimeRowField D1_INSTALL_DTTM = new DateTimeRowField(
					"D1_INSTALL_DTTM");

			/**
			 * Removal time of the equipment row. Together with D1_INSTALL_DTTM it bounds the
			 * period of the row.
			 */
			DateTimeRowField D1_REMOVAL_DTTM = new DateTimeRowField(
					"D1_REMOVAL_DTTM");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * Row version for an equipment row.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Keys for the SERVICE_POINT_FACILITIES rows: a facility id, a relation-type lookup, the
		 * service point id and a version. The hooks receive them as ServicePointFacility.
		 */
		interface list_SERVICE_POINT_FACILITIES {

			/**
			 * Must match the "SERVICE_POINT_FACILITIES" literal in the dispatch chains.
			 */
			ServiceListConstant name = new ServiceListConstant(
					"SERVICE_POINT_FACILITIES");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * Facility ID
			 */
			StringRowField FACILITY_ID = new StringRowField("FACILITY_ID");

			/**
			 * Relation-type flag of the facility link, carried as a typed lookup.
			 */
			LookupRowField<FacilityRelationTypeLookup, FacilityRelationTypeLookup> FACILITY_REL_TYPE_FLG = new LookupRowField(
					"FACILITY_REL_TYPE_FLG");

			/**
			 * Row version for a facility row.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Keys for the SERVICE_POINT_RELATIONSHIPS rows, which link this service point's id to
		 * REL_SP_ID through a relationship-type lookup. The hooks receive them as
		 * ServicePointRelationship.
		 */
		interface list_SERVICE_POINT_RELATIONSHIPS {

			/**
			 * Must match the "SERVICE_POINT_RELATIONSHIPS" literal in the dispatch chains.
			 */
			ServiceListConstant name = new ServiceListConstant(
					"SERVICE_POINT_RELATIONSHIPS");

			/**
			 * Service ID
			 * 
			 * The ID value for this Service Point.
			 */
			StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

			/**
			 * Related Service ID
			 * 
			 * The ID value for this related Service Point.
			 */
			StringRowField REL_SP_ID = new StringRowField("REL_SP_ID");

			/**
			 * Relationship-type flag linking the two service point ids.
			 */
			LookupRowField<ServicePointRelationshipTypeLookup, ServicePointRelationshipTypeLookup> SP_REL_TYPE_FLG = new LookupRowField(
					"SP_REL_TYPE_FLG");

			/**
			 * Row version for a relationship row.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		}

		/**
		 * Access group code.
		 */
		StringRowField ACCESS_GRP_CD = new StringRowField("ACCESS_GRP_CD");

		/**
		 * Address 1
		 * 
		 * Address field used for customer mailing address
		 */
		StringRowField ADDRESS1 = new StringRowField("ADDRESS1");

		/**
		 * Address 1
		 * 
		 * Upper case form of address 1
		 */
		StringRowField ADDRESS1_UPPER = new StringRowField("ADDRESS1_UPPER");

		/**
		 * Address 2
		 * 
		 * 2nd address field for customer mailing address
		 */
		StringRowField ADDRESS2 = new StringRowField("ADDRESS2");

		/**
		 * Address 3
		 * 
		 * 3rd address field for customer mailing address
		 */
		StringRowField ADDRESS3 = new StringRowField("ADDRESS3");

		/**
		 * Address 4
		 * 
		 * 4th address field for customer mailing address
		 */
		StringRowField ADDRESS4 = new StringRowField("ADDRESS4");

		/**
		 * System Data
		 * 
		 * A placeholder for system data.
		 */
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

		/**
		 * Status
		 * 
		 * Status value for this database record.
		 */
		StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");

		/**
		 * Reason Code
		 * 
		 * The reason for the business object status.
		 */
		StringRowField BO_STATUS_REASON_CD = new StringRowField(
				"BO_STATUS_REASON_CD");

		/**
		 * Business Object
		 * 
		 * Unique business object identifier. The business object associated to
		 * this record type.
		 */
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

		/**
		 * City
		 * 
		 * The city of the service point
		 */
		StringRowField CITY = new StringRowField("CITY");

		/**
		 * City
		 * 
		 * Upper case form of the city of the service point
		 */
		StringRowField CITY_UPPER = new StringRowField("CITY_UPPER");

		/**
		 * Country
		 * 
		 * The country of the service point
		 */
		StringRowField COUNTRY = new StringRowField("COUNTRY");

		/**
		 * County
		 * 
		 * The county of the service point
		 */
		StringRowField COUNTY = new StringRowField("COUNTY");

		/**
		 * Creation date-time of the root record, read as a DateTimeRowField.
		 */
		DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");

		/**
		 * Geo Latitude
		 * 
		 * Latitude value for Service Point
		 */
		BigDecimalRowField D1_GEO_LAT = new BigDecimalRowField("D1_GEO_LAT");

		/**
		 * Geo Longitude
		 * 
		 * Longitude value for Service Point
		 */
		BigDecimalRowField D1_GEO_LONG = new BigDecimalRowField("D1_GEO_LONG");

		/**
		 * Life Support Sensitive Load (LSSL) Description
		 * 
		 * Life support sensitive load description.
		 */
		StringRowField D1_LS_SL_DESCR = new StringRowField("D1_LS_SL_DESCR");

		/**
		 * Life Support Sensitive Load (LSSL) Required
		 */
		LookupRowField<LifeSupportSensitiveLoadD1Lookup, LifeSupportSensitiveLoadD1Lookup> D1_LS_SL_FLG = new LookupRowField(
				"D1_LS_SL_FLG");

		/**
		 * Service ID
		 * 
		 * The ID value for this Service Point.
		 */
		StringRowField D1_SP_ID = new StringRowField("D1_SP_ID");

		/**
		 * Service Point Type Code
		 */
		StringRowField D1_SP_TYPE_CD = new StringRowField("D1_SP_TYPE_CD");

		/**
		 * Disconnect Location
		 * 
		 * The location where a meter that can remotely disconnect is installed.
		 */
		LookupRowField<DisconnectLocationLookup, DisconnectLocationLookup> DISCONN_LOC_FLG = new LookupRowField(
				"DISCONN_LOC_FLG");

		/**
		 * Division
		 * 
		 * Uniquely identifies the division to which this service point belongs.
		 */
		StringRowField DIVISION_CD = new StringRowField("DIVISION_CD");

		/**
		 * Tax District Code
		 * 
		 * Unique code used to identify the tax district.
		 */
		StringRowField GEO_CODE = new StringRowField("GEO_CODE");

		/**
		 * House Type
		 */
		LookupRowField<HouseTypeLookup, HouseTypeLookup> HOUSE_TYPE = new LookupRowField(
				"HOUSE_TYPE");

		/**
		 * In City Limits
		 * 
		 * Indicates whether the service point is in the city limits.
		 */
		BooleanRowField IN_CITY_LIMIT = new BooleanRowField("IN_CITY_LIMIT");

		/**
		 * Market Code
		 * 
		 * The code of the market to which this service point belongs.
		 */
		StringRowField MKT_CD = new StringRowField("MKT_CD");

		/**
		 * Cycle
		 * 
		 * Cycle associated with route code.
		 */
		StringRowField MSRMT_CYC_CD = new StringRowField("MSRMT_CYC_CD");

		/**
		 * Route Code
		 * 
		 * Identifies the route on which the service point appears.
		 */
		StringRowField MSRMT_CYC_RTE_CD = new StringRowField(
				"MSRMT_CYC_RTE_CD");

		/**
		 * Route Sequence
		 * 
		 * The route sequence for this service point.
		 */
		BigIntegerRowField MSRMT_CYC_RTE_SEQ = new BigIntegerRowField(
				"MSRMT_CYC_RTE_SEQ");

		/**
		 * Location Building #
		 * 
		 * Number of building address field used for customer mailing address
		 */
		StringRowField NUM1 = new StringRowField("NUM1");

		/**
		 * Location Sub-Building #
		 * 
		 * Number of sub-building address field used for customer mailing
		 * address
		 */
		StringRowField NUM2 = new StringRowField("NUM2");

		/**
		 * Postal Code
		 * 
		 * ZIP Code or Postal Code for address.
		 */
		StringRowField POSTAL = new StringRowField("POSTAL");

		/**
		 * Status Source
		 * 
		 * Source of service status.
		 */
		LookupRowField<SpSourceStatusLookup, SpSourceStatusLookup> SP_SRC_STAT_FLG = new LookupRowField(
				"SP_SRC_STAT_FLG");

		/**
		 * State
		 * 
		 * The state or province of the service point.
		 */
		StringRowField STATE = new StringRowField("STATE");

		/**
		 * Status Update Date Time
		 */
		DateTimeRowField STATUS_UPD_DTTM = new DateTimeRowField(
				"STATUS_UPD_DTTM");

		/**
		 * Time Zone
		 * 
		 * The time zone identifier.
		 */
		StringRowField TIME_ZONE_CD = new StringRowField("TIME_ZONE_CD");

		/**
		 * Root-level version, distinct from the VERSION constant declared in each list.
		 */
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

	}

	@Override
	protected final void afterReadRoot(final DataElement targetElement,
			final BusinessEntity sourceEntity) {
		// The cast makes overload resolution choose the ServicePointD1 overload. Without it, the
		// call would resolve back to this method and recurse until the stack overflows. An entity
		// of another type raises ClassCastException before any hook runs.
		afterReadRoot(targetElement, (ServicePointD1) sourceEntity);
	}

	/**
	 * Runs before a change to the root is applied. It passes the new DTO and the entity as it was
	 * before the change.
	 */
	@Override
	protected final void beforeChangeRoot(final DataElement sourceElement,
			final DataTransferObject newDTO, final BusinessEntity originalEntity) {
		// Casts both arguments. The DTO must be a ServicePointD1_DTO and the entity a
		// ServicePointD1, or the cast throws before the hook runs.
		beforeChangeRoot(sourceElement, (ServicePointD1_DTO) newDTO,
				(ServicePointD1) originalEntity);
	}

	/**
	 * Runs after the root entity has been changed, passing the changed entity.
	 */
	@Override
	protected final void afterChangeRoot(final DataElement sourceElement,
			final BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (ServicePointD1) targetEntity);
	}

	/**
	 * Runs before a root add. Only the DTO exists at this point, so no entity is passed.
	 */
	@Override
	protected final void beforeAddRoot(final DataElement sourceElement,
			final DataTransferObject newDTO) {
		// Casts the DTO so that the ServicePointD1_DTO overload is chosen rather than this method.
		beforeAddRoot(sourceElement, (ServicePointD1_DTO) newDTO);
	}

	/**
	 * Runs after the root add, passing the newly created entity.
	 */
	@Override
	protected final void afterAddRoot(final DataElement sourceElement,
			final BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (ServicePointD1) newEntity);
	}

	/**
	 * Runs before the root is deleted, passing the entity that is about to go.
	 */
	@Override
	protected final void aboutToDeleteRoot(final DataElement sourceElement,
			final BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (ServicePointD1) targetEntity);
	}

	/**
	 * The entity parameter is already ServicePointD1 through the class's type argument. Only the
	 * id, typed EntityId<? super ServicePointD1>, needs a cast.
	 */
	@Override
	protected final ServicePointD1 copyEntityRoot(
			final ServicePointD1 original,
			final Map<String, Object> newIdFields,
			final EntityId<? super ServicePointD1> newId,
			final DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (ServicePointD1_Id) newId,
				childDefinition);
	}

	/**
	 * Empty by default. A subclass overrides it to adjust the page element after the root has been
	 * read.
	 */
	protected void afterReadRoot(DataElement targetElement,
			ServicePointD1 sourceServicePointD1) {
	}

	/**
	 * Empty by default. The changed DTO and the original entity are both available here, so a
	 * subclass can compare old and new values before the change is applied.
	 */
	protected void beforeChangeRoot(DataElement sourceElement,
			ServicePointD1_DTO newDTO, ServicePointD1 originalServicePointD1) {
	}

	/**
	 * Empty by default. It runs after the change, with the updated entity.
	 */
	protected void afterChangeRoot(DataElement sourceElement,
			ServicePointD1 targetServicePointD1) {
	}

	/**
	 * Empty by default. It runs before the root add, with only the DTO available.
	 */
	protected void beforeAddRoot(DataElement sourceElement,
			ServicePointD1_DTO newDTO) {
	}

	/**
	 * Empty by default. It runs after the add, with the created entity.
	 */
	protected void afterAddRoot(DataElement sourceElement,
			ServicePointD1 newServicePointD1) {
	}

	/**
	 * Empty by default. It runs before deletion, with the entity still available.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement,
			ServicePointD1 targetServicePointD1) {
	}

	/**
	 * Default copy of the root. It delegates to the inherited privateCopyEntity and casts the
	 * result back to ServicePointD1. An override must still return a ServicePointD1, because the
	 * final caller returns this value unchanged.
	 */
	protected ServicePointD1 copyEntityRoot(
			ServicePointD1 originalServicePointD1,
			Map<String, Object> newIdFields, ServicePointD1_Id newId,
			DataElementDefinition childDefinition) {
		// The cast throws ClassCastException if privateCopyEntity yields an entity of another
		// type.
		return (ServicePointD1) privateCopyEntity(originalServicePointD1,
				newIdFields, newId, childDefinition);
	}

	/**
	 * Routes element-population callbacks by list name. For example, "LOGS" fails the first three
	 * comparisons, matches the fourth, and reaches afterPopulateElement_LOGS, which casts the
	 * entity to ServicePointLog and calls its hook, empty by default.
	 */
	@Override
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		// Calling equals on the literal means a null listName simply fails every comparison and
		// reaches invalidList, without a NullPointerException.
		if ("CHARACTERISTICS".equals(listName)) {
			this.afterPopulateElement_CHARACTERISTICS(targetElement,
					sourceEntity);
		}

		else if ("CONTACTS".equals(listName)) {
			this.afterPopulateElement_CONTACTS(targetElement, sourceEntity);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
		}

		else if ("LOGS".equals(listName)) {
			this.afterPopulateElement_LOGS(targetElement, sourceEntity);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.afterPopulateElement_MARKET_PARTICIPANTS(targetElement,
					sourceEntity);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.afterPopulateElement_SERVICE_POINT_EQUIPMENTS(targetElement,
					sourceEntity);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.afterPopulateElement_SERVICE_POINT_FACILITIES(targetElement,
					sourceEntity);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.afterPopulateElement_SERVICE_POINT_RELATIONSHIPS(
					targetElement, sourceEntity);
		} else {
			// Reached for any name outside the nine handled. Matching is case-sensitive, so "logs"
			// lands here too.
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the pre-change callback for a list row. Each branch passes the changed DTO and
	 * the original entity to the list's caster.
	 */
	@Override
	protected final void beforeChangeElement(DataElement element,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.beforeChangeElement_CHARACTERISTICS(element, sourceDto,
					originalEntity);
		}

		else if ("CONTACTS".equals(listName)) {
			this.beforeChangeElement_CONTACTS(element, sourceDto,
					originalEntity);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.beforeChangeElement_IDENTIFIERS(element, sourceDto,
					originalEntity);
		}

		else if ("LOGS".equals(listName)) {
			this.beforeChangeElement_LOGS(element, sourceDto, originalEntity);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.beforeChangeElement_MARKET_PARTICIPANTS(element, sourceDto,
					originalEntity);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.beforeChangeElement_PARAMETERS(element, sourceDto,
					originalEntity);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.beforeChangeElement_SERVICE_POINT_EQUIPMENTS(element,
					sourceDto, originalEntity);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.beforeChangeElement_SERVICE_POINT_FACILITIES(element,
					sourceDto, originalEntity);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.beforeChangeElement_SERVICE_POINT_RELATIONSHIPS(element,
					sourceDto, originalEntity);
		} else {
			// An unmatched list name reaches invalidList, as in every other dispatcher here.
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the pre-add callback. Only a DTO exists at this point, so there is no entity
	 * argument.
	 */
	@Override
	protected final void beforeAddElement(DataElement sourceElement,
			String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
		}

		else if ("CONTACTS".equals(listName)) {
			this.beforeAddElement_CONTACTS(sourceElement, newDto);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.beforeAddElement_IDENTIFIERS(sourceElement, newDto);
		}

		else if ("LOGS".equals(listName)) {
			this.beforeAddElement_LOGS(sourceElement, newDto);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.beforeAddElement_MARKET_PARTICIPANTS(sourceElement, newDto);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.beforeAddElement_PARAMETERS(sourceElement, newDto);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.beforeAddElement_SERVICE_POINT_EQUIPMENTS(sourceElement,
					newDto);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.beforeAddElement_SERVICE_POINT_FACILITIES(sourceElement,
					newDto);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.beforeAddElement_SERVICE_POINT_RELATIONSHIPS(sourceElement,
					newDto);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the post-change callback, passing the row entity after it has been changed.
	 */
	@Override
	protected final void afterChangeElement(DataElement element,
			String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.afterChangeElement_CHARACTERISTICS(element, entity);
		}

		else if ("CONTACTS".equals(listName)) {
			this.afterChangeElement_CONTACTS(element, entity);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.afterChangeElement_IDENTIFIERS(element, entity);
		}

		else if ("LOGS".equals(listName)) {
			this.afterChangeElement_LOGS(element, entity);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.afterChangeElement_MARKET_PARTICIPANTS(element, entity);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.afterChangeElement_PARAMETERS(element, entity);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.afterChangeElement_SERVICE_POINT_EQUIPMENTS(element, entity);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.afterChangeElement_SERVICE_POINT_FACILITIES(element, entity);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.afterChangeElement_SERVICE_POINT_RELATIONSHIPS(element, entity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the post-add callback, passing the new row entity.
	 */
	@Override
	protected final void afterAddElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
		}

		else if ("CONTACTS".equals(listName)) {
			this.afterAddElement_CONTACTS(sourceElement, targetEntity);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
		}

		else if ("LOGS".equals(listName)) {
			this.afterAddElement_LOGS(sourceElement, targetEntity);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.afterAddElement_MARKET_PARTICIPANTS(sourceElement,
					targetEntity);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.afterAddElement_PARAMETERS(sourceElement, targetEntity);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.afterAddElement_SERVICE_POINT_EQUIPMENTS(sourceElement,
					targetEntity);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.afterAddElement_SERVICE_POINT_FACILITIES(sourceElement,
					targetEntity);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.afterAddElement_SERVICE_POINT_RELATIONSHIPS(sourceElement,
					targetEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the pre-delete callback. Only an EntityId arrives here, and each list's caster
	 * narrows it to that list's id type.
	 */
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
		}

		else if ("CONTACTS".equals(listName)) {
			this.aboutToDeleteElement_CONTACTS(sourceElement, targetId);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
		}

		else if ("LOGS".equals(listName)) {
			this.aboutToDeleteElement_LOGS(sourceElement, targetId);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.aboutToDeleteElement_MARKET_PARTICIPANTS(sourceElement,
					targetId);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.aboutToDeleteElement_SERVICE_POINT_EQUIPMENTS(sourceElement,
					targetId);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.aboutToDeleteElement_SERVICE_POINT_FACILITIES(sourceElement,
					targetId);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.aboutToDeleteElement_SERVICE_POINT_RELATIONSHIPS(sourceElement,
					targetId);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches after a whole list has been populated, passing the item list, the entity list and
	 * the owner entity of that list.
	 */
	@Override
	protected final void afterPopulateList(String listName,
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.afterPopulateList_CHARACTERISTICS(targetList, sourceList,
					sourceListParent);
		}

		else if ("CONTACTS".equals(listName)) {
			this.afterPopulateList_CONTACTS(targetList, sourceList,
					sourceListParent);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.afterPopulateList_IDENTIFIERS(targetList, sourceList,
					sourceListParent);
		}

		else if ("LOGS".equals(listName)) {
			// The LOGS owner is cast to ServicePointD1 inside afterPopulateList_LOGS, whereas the
			// PARAMETERS branch below casts its owner to ServicePointLog.
			this.afterPopulateList_LOGS(targetList, sourceList,
					sourceListParent);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.afterPopulateList_MARKET_PARTICIPANTS(targetList, sourceList,
					sourceListParent);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.afterPopulateList_PARAMETERS(targetList, sourceList,
					sourceListParent);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.afterPopulateList_SERVICE_POINT_EQUIPMENTS(targetList,
					sourceList, sourceListParent);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.afterPopulateList_SERVICE_POINT_FACILITIES(targetList,
					sourceList, sourceListParent);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.afterPopulateList_SERVICE_POINT_RELATIONSHIPS(targetList,
					sourceList, sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches query binding for a list. Every typed bindListQuery hook is empty, so by default
	 * nothing is bound here.
	 */
	@Override
	protected final void bindListQuery(String listName, BindableQuery query,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.bindListQuery_CHARACTERISTICS(query, parentEntity);
		}

		else if ("CONTACTS".equals(listName)) {
			this.bindListQuery_CONTACTS(query, parentEntity);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.bindListQuery_IDENTIFIERS(query, parentEntity);
		}

		else if ("LOGS".equals(listName)) {
			this.bindListQuery_LOGS(query, parentEntity);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.bindListQuery_MARKET_PARTICIPANTS(query, parentEntity);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.bindListQuery_PARAMETERS(query, parentEntity);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.bindListQuery_SERVICE_POINT_EQUIPMENTS(query, parentEntity);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.bindListQuery_SERVICE_POINT_FACILITIES(query, parentEntity);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.bindListQuery_SERVICE_POINT_RELATIONSHIPS(query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches list copying. Each branch ends in privateCopyList unless a subclass overrides
	 * that list's typed copyList hook.
	 */
	@Override
	protected final void copyList(BusinessEntity originalOwner,
			BusinessEntity newOwner, Map<String, Object> parentIdFields,
			ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.copyList_CHARACTERISTICS(originalOwner, newOwner,
					parentIdFields, listDef);
		}

		else if ("CONTACTS".equals(listName)) {
			this.copyList_CONTACTS(originalOwner, newOwner, parentIdFields,
					listDef);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields,
					listDef);
		}

		else if ("LOGS".equals(listName)) {
			this.copyList_LOGS(originalOwner, newOwner, parentIdFields, listDef);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.copyList_MARKET_PARTICIPANTS(originalOwner, newOwner,
					parentIdFields, listDef);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.copyList_PARAMETERS(originalOwner, newOwner, parentIdFields,
					listDef);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.copyList_SERVICE_POINT_EQUIPMENTS(originalOwner, newOwner,
					parentIdFields, listDef);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.copyList_SERVICE_POINT_FACILITIES(originalOwner, newOwner,
					parentIdFields, listDef);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.copyList_SERVICE_POINT_RELATIONSHIPS(originalOwner, newOwner,
					parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Dispatches the copying of a single row. The type variable E lets the framework get back the
	 * same static type it passed in.
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return this.copyEntity_CHARACTERISTICS(original, newIdFields, newId,
					childDefinition);
		}

		else if ("CONTACTS".equals(listName)) {
			return this.copyEntity_CONTACTS(original, newIdFields, newId,
					childDefinition);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			return this.copyEntity_IDENTIFIERS(original, newIdFields, newId,
					childDefinition);
		}

		else if ("LOGS".equals(listName)) {
			return this.copyEntity_LOGS(original, newIdFields, newId,
					childDefinition);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			return this.copyEntity_MARKET_PARTICIPANTS(original, newIdFields,
					newId, childDefinition);
		}

		else if ("PARAMETERS".equals(listName)) {
			return this.copyEntity_PARAMETERS(original, newIdFields, newId,
					childDefinition);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			return this.copyEntity_SERVICE_POINT_EQUIPMENTS(original,
					newIdFields, newId, childDefinition);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			return this.copyEntity_SERVICE_POINT_FACILITIES(original,
					newIdFields, newId, childDefinition);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			return this.copyEntity_SERVICE_POINT_RELATIONSHIPS(original,
					newIdFields, newId, childDefinition);
		} else {
			// The name is unknown to this page.
			invalidList(listName);
			// If invalidList returns normally, the caller receives null instead of a copy and must
			// be able to handle it.
			return null;
		}
	}

	/**
	 * Dispatches the callback that runs after a list has been saved.
	 */
	@Override
	protected final void afterSaveList(String listName,
			ItemList<DataElement> sourceList, SimpleEntityList entityList,
			BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			this.afterSaveList_CHARACTERISTICS(sourceList, entityList,
					parentEntity);
		}

		else if ("CONTACTS".equals(listName)) {
			this.afterSaveList_CONTACTS(sourceList, entityList, parentEntity);
		}

		else if ("IDENTIFIERS".equals(listName)) {
			this.afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
		}

		else if ("LOGS".equals(listName)) {
			this.afterSaveList_LOGS(sourceList, entityList, parentEntity);
		}

		else if ("MARKET_PARTICIPANTS".equals(listName)) {
			this.afterSaveList_MARKET_PARTICIPANTS(sourceList, entityList,
					parentEntity);
		}

		else if ("PARAMETERS".equals(listName)) {
			this.afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
		}

		else if ("SERVICE_POINT_EQUIPMENTS".equals(listName)) {
			this.afterSaveList_SERVICE_POINT_EQUIPMENTS(sourceList, entityList,
					parentEntity);
		}

		else if ("SERVICE_POINT_FACILITIES".equals(listName)) {
			this.afterSaveList_SERVICE_POINT_FACILITIES(sourceList, entityList,
					parentEntity);
		}

		else if ("SERVICE_POINT_RELATIONSHIPS".equals(listName)) {
			this.afterSaveList_SERVICE_POINT_RELATIONSHIPS(sourceList,
					entityList, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Not used for any list of this page: whatever list the framework asks for, the method only
	 * passes its name to invalidList.
	 */
	@Override
	protected final void createList(ItemList<DataElement> itemList,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition elementDef, ListLastInfo lastInfo) {
		// The name comes from the item list itself, since this callback gets no separate name
		// argument.
		String listName = itemList.getName();
		invalidList(listName);
	}

	/**
	 * Like createList, this handles no list name and passes every name to invalidList.
	 */
	@Override
	protected final void saveList(String listName,
			DataElement sourceParentElement,
			BusinessEntity sourceParentEntity,
			DataElementDefinition childElementDef,
			ItemList<DataElement> theList) {
		invalidList(listName);
	}

	/**
	 * Casts the general list and owner arguments to the CHARACTERISTICS types and forwards them to
	 * the typed hook.
	 */
	private void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		// Both casts are required so the protected overload is chosen. If either were dropped, the
		// call would target this private method again and recurse endlessly.
		afterPopulateList_CHARACTERISTICS(targetList,
				(ServicePointD1Characteristics) sourceList,
				(ServicePointD1) sourceListParent);
	}

	/**
	 * Empty by default. A subclass can inspect or adjust the whole characteristics list after it
	 * has been filled.
	 */
	protected void afterPopulateList_CHARACTERISTICS(
			ItemList<DataElement> targetList,
			ServicePointD1Characteristics sourceList,
			ServicePointD1 sourceListParent) {
	}

	/**
	 * Narrows both owners to ServicePointD1 before copying.
	 */
	private void copyList_CHARACTERISTICS(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		copyList_CHARACTERISTICS((ServicePointD1) originalOwner,
				(ServicePointD1) newOwner, parentIdFields, listDef);
	}

	/**
	 * Default list copy, delegating to privateCopyList with the typed owners. An override that
	 * never calls privateCopyList leaves the new owner without copied characteristics.
	 */
	protected void copyList_CHARACTERISTICS(
			final ServicePointD1 originalOwner, final ServicePointD1 newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * The source entity must be a ServicePointCharacteristicD1, or the cast throws before the hook
	 * runs.
	 */
	private void afterPopulateElement_CHARACTERISTICS(
			DataElement targetDataElement, BusinessEntity sourceEntity) {
		afterPopulateElement_CHARACTERISTICS(targetDataElement,
				(ServicePointCharacteristicD1) sourceEntity);
	}

	/**
	 * Casts the DTO and the original entity to the characteristic types, in the same order as the
	 * hook's parameters.
	 */
	private void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement, DataTransferObject changedDTO,
			BusinessEntity originalEntity) {
		beforeChangeElement_CHARACTERISTICS(sourceDataElement,
				(ServicePointCharacteristicD1_DTO) changedDTO,
				(ServicePointCharacteristicD1) originalEntity);
	}

	/**
	 * Forwards only the DTO, because no characteristic entity exists yet at this stage.
	 */
	private void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
			DataTransferObject newDTO) {
		beforeAddElement_CHARACTERISTICS(sourceDataElement,
				(ServicePointCharacteristicD1_DTO) newDTO);
	}

	private void afterChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterChangeElement_CHARACTERISTICS(sourceDataElement,
				(ServicePointCharacteristicD1) targetEntity);
	}

	private void afterAddElement_CHARACTERISTICS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterAddElement_CHARACTERISTICS(sourceDataElement,
				(ServicePointCharacteristicD1) targetEntity);
	}

	/**
	 * The result of the typed copy is cast to E. Because E is erased, this cast is unchecked here,
	 * and a mismatched type only fails where the caller uses the result.
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(
			final E original, final Map<String, Object> newIdFields,
			final EntityId<E> newId, final DataElementDefinition childDefinition) {
		return (E) copyEntity_CHARACTERISTICS(
				(ServicePointCharacteristicD1) original, newIdFields,
				(ServicePointCharacteristicD1_Id) newId, childDefinition);
	}

	/**
	 * Empty by default. It runs once per characteristic row after the row has been placed in the
	 * page element.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(
			DataElement targetDataElement,
			ServicePointCharacteristicD1 sourceServicePointCharacteristicD1) {
	}

	/**
	 * Empty by default. The changed DTO and the original row are both available for comparison.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			ServicePointCharacteristicD1_DTO changedDTO,
			ServicePointCharacteristicD1 originalServicePointCharacteristicD1) {
	}

	protected void beforeAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			ServicePointCharacteristicD1_DTO newDTO) {
	}

	protected void afterChangeElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			ServicePointCharacteristicD1 targetServicePointCharacteristicD1) {
	}

	protected void afterAddElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			ServicePointCharacteristicD1 targetServicePointCharacteristicD1) {
	}

	/**
	 * Default row copy through privateCopyEntity. An override should return a
	 * ServicePointCharacteristicD1 built for newId.
	 */
	protected ServicePointCharacteristicD1 copyEntity_CHARACTERISTICS(
			final ServicePointCharacteristicD1 original,
			final Map<String, Object> newIdFields,
			final ServicePointCharacteristicD1_Id newId,
			final DataElementDefinition childDefinition) {
		return (ServicePointCharacteristicD1) privateCopyEntity(original,
				newIdFields, newId, childDefinition);
	}

	/**
	 * Deletion supplies only an id, which is narrowed here to ServicePointCharacteristicD1_Id.
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceDataElement, EntityId targetId) {
		aboutToDeleteElement_CHARACTERISTICS(sourceDataElement,
				(ServicePointCharacteristicD1_Id) targetId);
	}

	/**
	 * Empty by default. Only the row's id is available, not the row entity.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(
			DataElement sourceDataElement,
			ServicePointCharacteristicD1_Id id) {
	}

	private void bindListQuery_CHARACTERISTICS(
			final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_CHARACTERISTICS(bindableQuery,
				(ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default, so no values are bound to the characteristics query unless a subclass adds
	 * them.
	 */
	protected void bindListQuery_CHARACTERISTICS(
			final BindableQuery bindableQuery,
			final ServicePointD1 parentEntity) {
	}

	/**
	 * Casts the saved entity list to ServicePointD1Characteristics and the parent to
	 * ServicePointD1.
	 */
	private void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList, SimpleEntityList targetEntityList,
			BusinessEntity parentEntity) {
		afterSaveList_CHARACTERISTICS(sourceList,
				(ServicePointD1Characteristics) targetEntityList,
				(ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default. It runs after the characteristics list has been saved.
	 */
	protected void afterSaveList_CHARACTERISTICS(
			ItemList<DataElement> sourceList,
			ServicePointD1Characteristics targetEntityList,
			ServicePointD1 parentEntity) {
	}

	/**
	 * Same casting bridge as for characteristics, using the contacts list type
	 * ServicePointD1Contacts.
	 */
	private void afterPopulateList_CONTACTS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_CONTACTS(targetList, (ServicePointD1Contacts) sourceList,
				(ServicePointD1) sourceListParent);
	}

	protected void afterPopulateList_CONTACTS(ItemList<DataElement> targetList,
			ServicePointD1Contacts sourceList,
			ServicePointD1 sourceListParent) {
	}

	/**
	 * Narrows both owners to ServicePointD1 for the contacts copy.
	 */
	private void copyList_CONTACTS(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		copyList_CONTACTS((ServicePointD1) originalOwner,
				(ServicePointD1) newOwner, parentIdFields, listDef);
	}

	/**
	 * Delegates to privateCopyList. Overriding it decides which contact rows, if any, reach the
	 * new owner.
	 */
	protected void copyList_CONTACTS(final ServicePointD1 originalOwner,
			final ServicePointD1 newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * The row entity for contacts is ServicePointContact.
	 */
	private void afterPopulateElement_CONTACTS(DataElement targetDataElement,
			BusinessEntity sourceEntity) {
		afterPopulateElement_CONTACTS(targetDataElement,
				(ServicePointContact) sourceEntity);
	}

	private void beforeChangeElement_CONTACTS(DataElement sourceDataElement,
			DataTransferObject changedDTO, BusinessEntity originalEntity) {
		beforeChangeElement_CONTACTS(sourceDataElement,
				(ServicePointContact_DTO) changedDTO,
				(ServicePointContact) originalEntity);
	}

	private void beforeAddElement_CONTACTS(DataElement sourceDataElement,
			DataTransferObject newDTO) {
		beforeAddElement_CONTACTS(sourceDataElement,
				(ServicePointContact_DTO) newDTO);
	}

	private void afterChangeElement_CONTACTS(DataElement sourceDataElement,
			BusinessEntity targetEntity) {
		afterChangeElement_CONTACTS(sourceDataElement,
				(ServicePointContact) targetEntity);
	}

	private void afterAddElement_CONTACTS(DataElement sourceDataElement,
			BusinessEntity targetEntity) {
		afterAddElement_CONTACTS(sourceDataElement,
				(ServicePointContact) targetEntity);
	}

	/**
	 * Copies one contact row by casting both the row and its id, then casting the result back to
	 * E.
	 */
	private <E extends BusinessEntity> E copyEntity_CONTACTS(final E original,
			final Map<String, Object> newIdFields, final EntityId<E> newId,
			final DataElementDefinition childDefinition) {
		return (E) copyEntity_CONTACTS((ServicePointContact) original,
				newIdFields, (ServicePointContact_Id) newId, childDefinition);
	}

	protected void afterPopulateElement_CONTACTS(
			DataElement targetDataElement,
			ServicePointContact sourceServicePointContact) {
	}

	protected void beforeChangeElement_CONTACTS(
			DataElement sourceDataElement,
			ServicePointContact_DTO changedDTO,
			ServicePointContact originalServicePointContact) {
	}

	protected void beforeAddElement_CONTACTS(
			DataElement sourceDataElement,
			ServicePointContact_DTO newDTO) {
	}

	protected void afterChangeElement_CONTACTS(
			DataElement sourceDataElement,
			ServicePointContact targetServicePointContact) {
	}

	protected void afterAddElement_CONTACTS(
			DataElement sourceDataElement,
			ServicePointContact targetServicePointContact) {
	}

	/**
	 * Default contact row copy through privateCopyEntity, with the result cast to
	 * ServicePointContact.
	 */
	protected ServicePointContact copyEntity_CONTACTS(
			final ServicePointContact original,
			final Map<String, Object> newIdFields,
			final ServicePointContact_Id newId,
			final DataElementDefinition childDefinition) {
		return (ServicePointContact) privateCopyEntity(original, newIdFields,
				newId, childDefinition);
	}

	/**
	 * Narrows the deletion id to ServicePointContact_Id.
	 */
	private void aboutToDeleteElement_CONTACTS(DataElement sourceDataElement,
			EntityId targetId) {
		aboutToDeleteElement_CONTACTS(sourceDataElement,
				(ServicePointContact_Id) targetId);
	}

	protected void aboutToDeleteElement_CONTACTS(DataElement sourceDataElement,
			ServicePointContact_Id id) {
	}

	private void bindListQuery_CONTACTS(final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_CONTACTS(bindableQuery, (ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default, so nothing is bound to the contacts query.
	 */
	protected void bindListQuery_CONTACTS(final BindableQuery bindableQuery,
			final ServicePointD1 parentEntity) {
	}

	/**
	 * Casts the saved list to ServicePointD1Contacts before calling the typed hook.
	 */
	private void afterSaveList_CONTACTS(ItemList<DataElement> sourceList,
			SimpleEntityList targetEntityList, BusinessEntity parentEntity) {
		afterSaveList_CONTACTS(sourceList, (ServicePointD1Contacts) targetEntityList,
				(ServicePointD1) parentEntity);
	}

	protected void afterSaveList_CONTACTS(ItemList<DataElement> sourceList,
			ServicePointD1Contacts targetEntityList,
			ServicePointD1 parentEntity) {
	}

	/**
	 * Bridge for IDENTIFIERS. The list type is ServicePointD1Identifiers, and the owner is the
	 * root ServicePointD1.
	 */
	private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_IDENTIFIERS(targetList,
				(ServicePointD1Identifiers) sourceList,
				(ServicePointD1) sourceListParent);
	}

	protected void afterPopulateList_IDENTIFIERS(
			ItemList<DataElement> targetList,
			ServicePointD1Identifiers sourceList,
			ServicePointD1 sourceListParent) {
	}

	private void copyList_IDENTIFIERS(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		copyList_IDENTIFIERS((ServicePointD1) originalOwner,
				(ServicePointD1) newOwner, parentIdFields, listDef);
	}

	/**
	 * Delegates to privateCopyList for identifier rows.
	 */
	protected void copyList_IDENTIFIERS(final ServicePointD1 originalOwner,
			final ServicePointD1 newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Identifier rows arrive as ServicePointIdentifier.
	 */
	private void afterPopulateElement_IDENTIFIERS(
			DataElement targetDataElement, BusinessEntity sourceEntity) {
		afterPopulateElement_IDENTIFIERS(targetDataElement,
				(ServicePointIdentifier) sourceEntity);
	}

	private void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement,
			DataTransferObject changedDTO, BusinessEntity originalEntity) {
		beforeChangeElement_IDENTIFIERS(sourceDataElement,
				(ServicePointIdentifier_DTO) changedDTO,
				(ServicePointIdentifier) originalEntity);
	}

	private void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement,
			DataTransferObject newDTO) {
		beforeAddElement_IDENTIFIERS(sourceDataElement,
				(ServicePointIdentifier_DTO) newDTO);
	}

	private void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement,
			BusinessEntity targetEntity) {
		afterChangeElement_IDENTIFIERS(sourceDataElement,
				(ServicePointIdentifier) targetEntity);
	}

	private void afterAddElement_IDENTIFIERS(DataElement sourceDataElement,
			BusinessEntity targetEntity) {
		afterAddElement_IDENTIFIERS(sourceDataElement,
				(ServicePointIdentifier) targetEntity);
	}

	/**
	 * Casts the row to ServicePointIdentifier and the id to ServicePointIdentifier_Id, then
	 * returns the copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(final E original,
			final Map<String, Object> newIdFields, final EntityId<E> newId,
			final DataElementDefinition childDefinition) {
		return (E) copyEntity_IDENTIFIERS((ServicePointIdentifier) original,
				newIdFields, (ServicePointIdentifier_Id) newId, childDefinition);
	}

	protected void afterPopulateElement_IDENTIFIERS(
			DataElement targetDataElement,
			ServicePointIdentifier sourceServicePointIdentifier) {
	}

	protected void beforeChangeElement_IDENTIFIERS(
			DataElement sourceDataElement,
			ServicePointIdentifier_DTO changedDTO,
			ServicePointIdentifier originalServicePointIdentifier) {
	}

	protected void beforeAddElement_IDENTIFIERS(
			DataElement sourceDataElement,
			ServicePointIdentifier_DTO newDTO) {
	}

	protected void afterChangeElement_IDENTIFIERS(
			DataElement sourceDataElement,
			ServicePointIdentifier targetServicePointIdentifier) {
	}

	protected void afterAddElement_IDENTIFIERS(
			DataElement sourceDataElement,
			ServicePointIdentifier targetServicePointIdentifier) {
	}

	/**
	 * Default identifier copy, cast back to ServicePointIdentifier.
	 */
	protected ServicePointIdentifier copyEntity_IDENTIFIERS(
			final ServicePointIdentifier original,
			final Map<String, Object> newIdFields,
			final ServicePointIdentifier_Id newId,
			final DataElementDefinition childDefinition) {
		return (ServicePointIdentifier) privateCopyEntity(original, newIdFields,
				newId, childDefinition);
	}

	/**
	 * Narrows the deletion id to ServicePointIdentifier_Id.
	 */
	private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceDataElement,
			EntityId targetId) {
		aboutToDeleteElement_IDENTIFIERS(sourceDataElement,
				(ServicePointIdentifier_Id) targetId);
	}

	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceDataElement,
			ServicePointIdentifier_Id id) {
	}

	private void bindListQuery_IDENTIFIERS(final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_IDENTIFIERS(bindableQuery, (ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default, so the identifiers query gets no bindings.
	 */
	protected void bindListQuery_IDENTIFIERS(final BindableQuery bindableQuery,
			final ServicePointD1 parentEntity) {
	}

	/**
	 * Casts the saved list to ServicePointD1Identifiers.
	 */
	private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
			SimpleEntityList targetEntityList, BusinessEntity parentEntity) {
		afterSaveList_IDENTIFIERS(sourceList,
				(ServicePointD1Identifiers) targetEntityList,
				(ServicePointD1) parentEntity);
	}

	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList,
			ServicePointD1Identifiers targetEntityList,
			ServicePointD1 parentEntity) {
	}

	/**
	 * Bridge for LOGS, using the list type ServicePointD1Logs with a ServicePointD1 owner.
	 */
	private void afterPopulateList_LOGS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_LOGS(targetList, (ServicePointD1Logs) sourceList,
				(ServicePointD1) sourceListParent);
	}

	protected void afterPopulateList_LOGS(ItemList<DataElement> targetList,
			ServicePointD1Logs sourceList, ServicePointD1 sourceListParent) {
	}

	private void copyList_LOGS(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		// Unlike PARAMETERS, both LOGS owners are service points.
		copyList_LOGS((ServicePointD1) originalOwner, (ServicePointD1) newOwner,
				parentIdFields, listDef);
	}

	/**
	 * Delegates to privateCopyList. Whether the nested PARAMETERS of each log are copied depends
	 * on the framework calling copyList again with "PARAMETERS" and the log owners.
	 */
	protected void copyList_LOGS(final ServicePointD1 originalOwner,
			final ServicePointD1 newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Log rows arrive as ServicePointLog. The same type is the parent in every PARAMETERS hook.
	 */
	private void afterPopulateElement_LOGS(DataElement targetDataElement,
			BusinessEntity sourceEntity) {
		afterPopulateElement_LOGS(targetDataElement, (ServicePointLog) sourceEntity);
	}

	private void beforeChangeElement_LOGS(DataElement sourceDataElement,
			DataTransferObject changedDTO, BusinessEntity originalEntity) {
		beforeChangeElement_LOGS(sourceDataElement, (ServicePointLog_DTO) changedDTO,
				(ServicePointLog) originalEntity);
	}

	private void beforeAddElement_LOGS(DataElement sourceDataElement,
			DataTransferObject newDTO) {
		beforeAddElement_LOGS(sourceDataElement, (ServicePointLog_DTO) newDTO);
	}

	private void afterChangeElement_LOGS(DataElement sourceDataElement,
			BusinessEntity targetEntity) {
		afterChangeElement_LOGS(sourceDataElement, (ServicePointLog) targetEntity);
	}

	private void afterAddElement_LOGS(DataElement sourceDataElement,
			BusinessEntity targetEntity) {
		afterAddElement_LOGS(sourceDataElement, (ServicePointLog) targetEntity);
	}

	/**
	 * Casts the row to ServicePointLog and the id to ServicePointLog_Id for the copy.
	 */
	private <E extends BusinessEntity> E copyEntity_LOGS(final E original,
			final Map<String, Object> newIdFields, final EntityId<E> newId,
			final DataElementDefinition childDefinition) {
		return (E) copyEntity_LOGS((ServicePointLog) original, newIdFields,
				(ServicePointLog_Id) newId, childDefinition);
	}

	protected void afterPopulateElement_LOGS(
			DataElement targetDataElement,
			ServicePointLog sourceServicePointLog) {
	}

	protected void beforeChangeElement_LOGS(
			DataElement sourceDataElement,
			ServicePointLog_DTO changedDTO,
			ServicePointLog originalServicePointLog) {
	}

	protected void beforeAddElement_LOGS(
			DataElement sourceDataElement,
			ServicePointLog_DTO newDTO) {
	}

	protected void afterChangeElement_LOGS(
			DataElement sourceDataElement,
			ServicePointLog targetServicePointLog) {
	}

	protected void afterAddElement_LOGS(
			DataElement sourceDataElement,
			ServicePointLog targetServicePointLog) {
	}

	/**
	 * Default log row copy through privateCopyEntity. The copied log is the kind of owner
	 * copyList_PARAMETERS expects.
	 */
	protected ServicePointLog copyEntity_LOGS(
			final ServicePointLog original,
			final Map<String, Object> newIdFields,
			final ServicePointLog_Id newId,
			final DataElementDefinition childDefinition) {
		return (ServicePointLog) privateCopyEntity(original, newIdFields, newId,
				childDefinition);
	}

	/**
	 * Narrows the deletion id to ServicePointLog_Id.
	 */
	private void aboutToDeleteElement_LOGS(DataElement sourceDataElement,
			EntityId targetId) {
		aboutToDeleteElement_LOGS(sourceDataElement, (ServicePointLog_Id) targetId);
	}

	protected void aboutToDeleteElement_LOGS(DataElement sourceDataElement,
			ServicePointLog_Id id) {
	}

	private void bindListQuery_LOGS(final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_LOGS(bindableQuery, (ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default, so the logs query gets no bindings.
	 */
	protected void bindListQuery_LOGS(final BindableQuery bindableQuery,
			final ServicePointD1 parentEntity) {
	}

	/**
	 * Casts the saved list to ServicePointD1Logs.
	 */
	private void afterSaveList_LOGS(ItemList<DataElement> sourceList,
			SimpleEntityList targetEntityList, BusinessEntity parentEntity) {
		afterSaveList_LOGS(sourceList, (ServicePointD1Logs) targetEntityList,
				(ServicePointD1) parentEntity);
	}

	protected void afterSaveList_LOGS(ItemList<DataElement> sourceList,
			ServicePointD1Logs targetEntityList,
			ServicePointD1 parentEntity) {
	}

	/**
	 * Bridge for MARKET_PARTICIPANTS, using the list type ServicePointD1MarketParticipants.
	 */
	private void afterPopulateList_MARKET_PARTICIPANTS(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_MARKET_PARTICIPANTS(targetList,
				(ServicePointD1MarketParticipants) sourceList,
				(ServicePointD1) sourceListParent);
	}

	protected void afterPopulateList_MARKET_PARTICIPANTS(
			ItemList<DataElement> targetList,
			ServicePointD1MarketParticipants sourceList,
			ServicePointD1 sourceListParent) {
	}

	private void copyList_MARKET_PARTICIPANTS(
			final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		copyList_MARKET_PARTICIPANTS((ServicePointD1) originalOwner,
				(ServicePointD1) newOwner, parentIdFields, listDef);
	}

	/**
	 * Delegates to privateCopyList for participant rows.
	 */
	protected void copyList_MARKET_PARTICIPANTS(
			final ServicePointD1 originalOwner,
			final ServicePointD1 newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Participant rows arrive as ServicePointMarketParticipant.
	 */
	private void afterPopulateElement_MARKET_PARTICIPANTS(
			DataElement targetDataElement, BusinessEntity sourceEntity) {
		afterPopulateElement_MARKET_PARTICIPANTS(targetDataElement,
				(ServicePointMarketParticipant) sourceEntity);
	}

	private void beforeChangeElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement, DataTransferObject changedDTO,
			BusinessEntity originalEntity) {
		beforeChangeElement_MARKET_PARTICIPANTS(sourceDataElement,
				(ServicePointMarketParticipant_DTO) changedDTO,
				(ServicePointMarketParticipant) originalEntity);
	}

	private void beforeAddElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement, DataTransferObject newDTO) {
		beforeAddElement_MARKET_PARTICIPANTS(sourceDataElement,
				(ServicePointMarketParticipant_DTO) newDTO);
	}

	private void afterChangeElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterChangeElement_MARKET_PARTICIPANTS(sourceDataElement,
				(ServicePointMarketParticipant) targetEntity);
	}

	private void afterAddElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterAddElement_MARKET_PARTICIPANTS(sourceDataElement,
				(ServicePointMarketParticipant) targetEntity);
	}

	/**
	 * Casts the row and its id to the participant types, then returns the copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_MARKET_PARTICIPANTS(
			final E original, final Map<String, Object> newIdFields,
			final EntityId<E> newId, final DataElementDefinition childDefinition) {
		return (E) copyEntity_MARKET_PARTICIPANTS(
				(ServicePointMarketParticipant) original, newIdFields,
				(ServicePointMarketParticipant_Id) newId, childDefinition);
	}

	protected void afterPopulateElement_MARKET_PARTICIPANTS(
			DataElement targetDataElement,
			ServicePointMarketParticipant sourceServicePointMarketParticipant) {
	}

	protected void beforeChangeElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement,
			ServicePointMarketParticipant_DTO changedDTO,
			ServicePointMarketParticipant originalServicePointMarketParticipant) {
	}

	protected void beforeAddElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement,
			ServicePointMarketParticipant_DTO newDTO) {
	}

	protected void afterChangeElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement,
			ServicePointMarketParticipant targetServicePointMarketParticipant) {
	}

	protected void afterAddElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement,
			ServicePointMarketParticipant targetServicePointMarketParticipant) {
	}

	/**
	 * Default participant copy, cast back to ServicePointMarketParticipant.
	 */
	protected ServicePointMarketParticipant copyEntity_MARKET_PARTICIPANTS(
			final ServicePointMarketParticipant original,
			final Map<String, Object> newIdFields,
			final ServicePointMarketParticipant_Id newId,
			final DataElementDefinition childDefinition) {
		return (ServicePointMarketParticipant) privateCopyEntity(original,
				newIdFields, newId, childDefinition);
	}

	/**
	 * Narrows the deletion id to ServicePointMarketParticipant_Id.
	 */
	private void aboutToDeleteElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement, EntityId targetId) {
		aboutToDeleteElement_MARKET_PARTICIPANTS(sourceDataElement,
				(ServicePointMarketParticipant_Id) targetId);
	}

	protected void aboutToDeleteElement_MARKET_PARTICIPANTS(
			DataElement sourceDataElement,
			ServicePointMarketParticipant_Id id) {
	}

	private void bindListQuery_MARKET_PARTICIPANTS(
			final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_MARKET_PARTICIPANTS(bindableQuery,
				(ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default, so nothing is bound to the participants query.
	 */
	protected void bindListQuery_MARKET_PARTICIPANTS(
			final BindableQuery bindableQuery,
			final ServicePointD1 parentEntity) {
	}

	/**
	 * Casts the saved list to ServicePointD1MarketParticipants.
	 */
	private void afterSaveList_MARKET_PARTICIPANTS(
			ItemList<DataElement> sourceList,
			SimpleEntityList targetEntityList, BusinessEntity parentEntity) {
		afterSaveList_MARKET_PARTICIPANTS(sourceList,
				(ServicePointD1MarketParticipants) targetEntityList,
				(ServicePointD1) parentEntity);
	}

	protected void afterSaveList_MARKET_PARTICIPANTS(
			ItemList<DataElement> sourceList,
			ServicePointD1MarketParticipants targetEntityList,
			ServicePointD1 parentEntity) {
	}

	/**
	 * The PARAMETERS owner is cast to ServicePointLog, not ServicePointD1. A call with a service
	 * point as owner throws ClassCastException here.
	 */
	private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_PARAMETERS(targetList,
				(ServicePointLogParameters) sourceList,
				(ServicePointLog) sourceListParent);
	}

	/**
	 * Empty by default. It receives the parameters of one log entry and that log as the owner.
	 */
	protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
			ServicePointLogParameters sourceList,
			ServicePointLog sourceListParent) {
	}

	/**
	 * Both owners must be ServicePointLog instances, meaning the original log and its copy.
	 */
	private void copyList_PARAMETERS(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		copyList_PARAMETERS((ServicePointLog) originalOwner,
				(ServicePointLog) newOwner, parentIdFields, listDef);
	}

	/**
	 * Delegates to privateCopyList with log owners, so parameters follow the log they were
	 * attached to.
	 */
	protected void copyList_PARAMETERS(final ServicePointLog originalOwner,
			final ServicePointLog newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Parameter rows arrive as ServicePointLogParameter.
	 */
	private void afterPopulateElement_PARAMETERS(
			DataElement targetDataElement, BusinessEntity sourceEntity) {
		afterPopulateElement_PARAMETERS(targetDataElement,
				(ServicePointLogParameter) sourceEntity);
	}

	private void beforeChangeElement_PARAMETERS(
			DataElement sourceDataElement, DataTransferObject changedDTO,
			BusinessEntity originalEntity) {
		beforeChangeElement_PARAMETERS(sourceDataElement,
				(ServicePointLogParameter_DTO) changedDTO,
				(ServicePointLogParameter) originalEntity);
	}

	private void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
			DataTransferObject newDTO) {
		beforeAddElement_PARAMETERS(sourceDataElement,
				(ServicePointLogParameter_DTO) newDTO);
	}

	private void afterChangeElement_PARAMETERS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterChangeElement_PARAMETERS(sourceDataElement,
				(ServicePointLogParameter) targetEntity);
	}

	private void afterAddElement_PARAMETERS(DataElement sourceDataElement,
			BusinessEntity targetEntity) {
		afterAddElement_PARAMETERS(sourceDataElement,
				(ServicePointLogParameter) targetEntity);
	}

	/**
	 * Casts the row and its id to the parameter types, then returns the copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_PARAMETERS(final E original,
			final Map<String, Object> newIdFields, final EntityId<E> newId,
			final DataElementDefinition childDefinition) {
		return (E) copyEntity_PARAMETERS((ServicePointLogParameter) original,
				newIdFields, (ServicePointLogParameter_Id) newId, childDefinition);
	}

	protected void afterPopulateElement_PARAMETERS(
			DataElement targetDataElement,
			ServicePointLogParameter sourceServicePointLogParameter) {
	}

	protected void beforeChangeElement_PARAMETERS(
			DataElement sourceDataElement,
			ServicePointLogParameter_DTO changedDTO,
			ServicePointLogParameter originalServicePointLogParameter) {
	}

	protected void beforeAddElement_PARAMETERS(
			DataElement sourceDataElement,
			ServicePointLogParameter_DTO newDTO) {
	}

	protected void afterChangeElement_PARAMETERS(
			DataElement sourceDataElement,
			ServicePointLogParameter targetServicePointLogParameter) {
	}

	protected void afterAddElement_PARAMETERS(
			DataElement sourceDataElement,
			ServicePointLogParameter targetServicePointLogParameter) {
	}

	/**
	 * Default parameter copy, cast back to ServicePointLogParameter.
	 */
	protected ServicePointLogParameter copyEntity_PARAMETERS(
			final ServicePointLogParameter original,
			final Map<String, Object> newIdFields,
			final ServicePointLogParameter_Id newId,
			final DataElementDefinition childDefinition) {
		return (ServicePointLogParameter) privateCopyEntity(original, newIdFields,
				newId, childDefinition);
	}

	/**
	 * Narrows the deletion id to ServicePointLogParameter_Id.
	 */
	private void aboutToDeleteElement_PARAMETERS(
			DataElement sourceDataElement, EntityId targetId) {
		aboutToDeleteElement_PARAMETERS(sourceDataElement,
				(ServicePointLogParameter_Id) targetId);
	}

	protected void aboutToDeleteElement_PARAMETERS(
			DataElement sourceDataElement,
			ServicePointLogParameter_Id id) {
	}

	/**
	 * The parent passed for the parameters query is cast to ServicePointLog.
	 */
	private void bindListQuery_PARAMETERS(final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_PARAMETERS(bindableQuery, (ServicePointLog) parentEntity);
	}

	/**
	 * Empty by default. An override has the owning log available to bind the query.
	 */
	protected void bindListQuery_PARAMETERS(final BindableQuery bindableQuery,
			final ServicePointLog parentEntity) {
	}

	/**
	 * Casts the saved list to ServicePointLogParameters and the parent to ServicePointLog.
	 */
	private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
			SimpleEntityList targetEntityList, BusinessEntity parentEntity) {
		afterSaveList_PARAMETERS(sourceList, (ServicePointLogParameters) targetEntityList,
				(ServicePointLog) parentEntity);
	}

	protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList,
			ServicePointLogParameters targetEntityList,
			ServicePointLog parentEntity) {
	}

	/**
	 * Bridge for SERVICE_POINT_EQUIPMENTS, using the list type
	 * ServicePointD1ServicePointEquipments.
	 */
	private void afterPopulateList_SERVICE_POINT_EQUIPMENTS(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_SERVICE_POINT_EQUIPMENTS(targetList,
				(ServicePointD1ServicePointEquipments) sourceList,
				(ServicePointD1) sourceListParent);
	}

	protected void afterPopulateList_SERVICE_POINT_EQUIPMENTS(
			ItemList<DataElement> targetList,
			ServicePointD1ServicePointEquipments sourceList,
			ServicePointD1 sourceListParent) {
	}

	private void copyList_SERVICE_POINT_EQUIPMENTS(
			final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		copyList_SERVICE_POINT_EQUIPMENTS((ServicePointD1) originalOwner,
				(ServicePointD1) newOwner, parentIdFields, listDef);
	}

	/**
	 * Delegates to privateCopyList for equipment rows.
	 */
	protected void copyList_SERVICE_POINT_EQUIPMENTS(
			final ServicePointD1 originalOwner,
			final ServicePointD1 newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Equipment rows arrive as D1ServicePointEquipment. This type is named differently from the
	 * other row types, so keep this cast in step with the list.
	 */
	private void afterPopulateElement_SERVICE_POINT_EQUIPMENTS(
			DataElement targetDataElement, BusinessEntity sourceEntity) {
		afterPopulateElement_SERVICE_POINT_EQUIPMENTS(targetDataElement,
				(D1ServicePointEquipment) sourceEntity);
	}

	private void beforeChangeElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement, DataTransferObject changedDTO,
			BusinessEntity originalEntity) {
		beforeChangeElement_SERVICE_POINT_EQUIPMENTS(sourceDataElement,
				(D1ServicePointEquipment_DTO) changedDTO,
				(D1ServicePointEquipment) originalEntity);
	}

	private void beforeAddElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement, DataTransferObject newDTO) {
		beforeAddElement_SERVICE_POINT_EQUIPMENTS(sourceDataElement,
				(D1ServicePointEquipment_DTO) newDTO);
	}

	private void afterChangeElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterChangeElement_SERVICE_POINT_EQUIPMENTS(sourceDataElement,
				(D1ServicePointEquipment) targetEntity);
	}

	private void afterAddElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterAddElement_SERVICE_POINT_EQUIPMENTS(sourceDataElement,
				(D1ServicePointEquipment) targetEntity);
	}

	/**
	 * Casts the row and its id to the D1ServicePointEquipment types, then returns the copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_SERVICE_POINT_EQUIPMENTS(
			final E original, final Map<String, Object> newIdFields,
			final EntityId<E> newId, final DataElementDefinition childDefinition) {
		return (E) copyEntity_SERVICE_POINT_EQUIPMENTS(
				(D1ServicePointEquipment) original, newIdFields,
				(D1ServicePointEquipment_Id) newId, childDefinition);
	}

	protected void afterPopulateElement_SERVICE_POINT_EQUIPMENTS(
			DataElement targetDataElement,
			D1ServicePointEquipment sourceD1ServicePointEquipment) {
	}

	protected void beforeChangeElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement,
			D1ServicePointEquipment_DTO changedDTO,
			D1ServicePointEquipment originalD1ServicePointEquipment) {
	}

	protected void beforeAddElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement,
			D1ServicePointEquipment_DTO newDTO) {
	}

	protected void afterChangeElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement,
			D1ServicePointEquipment targetD1ServicePointEquipment) {
	}

	protected void afterAddElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement,
			D1ServicePointEquipment targetD1ServicePointEquipment) {
	}

	/**
	 * Default equipment copy, cast back to D1ServicePointEquipment.
	 */
	protected D1ServicePointEquipment copyEntity_SERVICE_POINT_EQUIPMENTS(
			final D1ServicePointEquipment original,
			final Map<String, Object> newIdFields,
			final D1ServicePointEquipment_Id newId,
			final DataElementDefinition childDefinition) {
		return (D1ServicePointEquipment) privateCopyEntity(original, newIdFields,
				newId, childDefinition);
	}

	/**
	 * Narrows the deletion id to D1ServicePointEquipment_Id.
	 */
	private void aboutToDeleteElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement, EntityId targetId) {
		aboutToDeleteElement_SERVICE_POINT_EQUIPMENTS(sourceDataElement,
				(D1ServicePointEquipment_Id) targetId);
	}

	protected void aboutToDeleteElement_SERVICE_POINT_EQUIPMENTS(
			DataElement sourceDataElement, D1ServicePointEquipment_Id id) {
	}

	private void bindListQuery_SERVICE_POINT_EQUIPMENTS(
			final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_SERVICE_POINT_EQUIPMENTS(bindableQuery,
				(ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default, so the equipment query gets no bindings.
	 */
	protected void bindListQuery_SERVICE_POINT_EQUIPMENTS(
			final BindableQuery bindableQuery,
			final ServicePointD1 parentEntity) {
	}

	/**
	 * Casts the saved list to ServicePointD1ServicePointEquipments.
	 */
	private void afterSaveList_SERVICE_POINT_EQUIPMENTS(
			ItemList<DataElement> sourceList,
			SimpleEntityList targetEntityList, BusinessEntity parentEntity) {
		afterSaveList_SERVICE_POINT_EQUIPMENTS(sourceList,
				(ServicePointD1ServicePointEquipments) targetEntityList,
				(ServicePointD1) parentEntity);
	}

	protected void afterSaveList_SERVICE_POINT_EQUIPMENTS(
			ItemList<DataElement> sourceList,
			ServicePointD1ServicePointEquipments targetEntityList,
			ServicePointD1 parentEntity) {
	}

	/**
	 * Bridge for SERVICE_POINT_FACILITIES, using the list type
	 * ServicePointD1ServicePointFacilities.
	 */
	private void afterPopulateList_SERVICE_POINT_FACILITIES(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_SERVICE_POINT_FACILITIES(targetList,
				(ServicePointD1ServicePointFacilities) sourceList,
				(ServicePointD1) sourceListParent);
	}

	protected void afterPopulateList_SERVICE_POINT_FACILITIES(
			ItemList<DataElement> targetList,
			ServicePointD1ServicePointFacilities sourceList,
			ServicePointD1 sourceListParent) {
	}

	private void copyList_SERVICE_POINT_FACILITIES(
			final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		copyList_SERVICE_POINT_FACILITIES((ServicePointD1) originalOwner,
				(ServicePointD1) newOwner, parentIdFields, listDef);
	}

	/**
	 * Delegates to privateCopyList for facility rows.
	 */
	protected void copyList_SERVICE_POINT_FACILITIES(
			final ServicePointD1 originalOwner,
			final ServicePointD1 newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Facility rows arrive as ServicePointFacility.
	 */
	private void afterPopulateElement_SERVICE_POINT_FACILITIES(
			DataElement targetDataElement, BusinessEntity sourceEntity) {
		afterPopulateElement_SERVICE_POINT_FACILITIES(targetDataElement,
				(ServicePointFacility) sourceEntity);
	}

	private void beforeChangeElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement, DataTransferObject changedDTO,
			BusinessEntity originalEntity) {
		beforeChangeElement_SERVICE_POINT_FACILITIES(sourceDataElement,
				(ServicePointFacility_DTO) changedDTO,
				(ServicePointFacility) originalEntity);
	}

	private void beforeAddElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement, DataTransferObject newDTO) {
		beforeAddElement_SERVICE_POINT_FACILITIES(sourceDataElement,
				(ServicePointFacility_DTO) newDTO);
	}

	private void afterChangeElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterChangeElement_SERVICE_POINT_FACILITIES(sourceDataElement,
				(ServicePointFacility) targetEntity);
	}

	private void afterAddElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterAddElement_SERVICE_POINT_FACILITIES(sourceDataElement,
				(ServicePointFacility) targetEntity);
	}

	/**
	 * Casts the row and its id to the facility types, then returns the copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_SERVICE_POINT_FACILITIES(
			final E original, final Map<String, Object> newIdFields,
			final EntityId<E> newId, final DataElementDefinition childDefinition) {
		return (E) copyEntity_SERVICE_POINT_FACILITIES(
				(ServicePointFacility) original, newIdFields,
				(ServicePointFacility_Id) newId, childDefinition);
	}

	protected void afterPopulateElement_SERVICE_POINT_FACILITIES(
			DataElement targetDataElement,
			ServicePointFacility sourceServicePointFacility) {
	}

	protected void beforeChangeElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement,
			ServicePointFacility_DTO changedDTO,
			ServicePointFacility originalServicePointFacility) {
	}

	protected void beforeAddElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement,
			ServicePointFacility_DTO newDTO) {
	}

	protected void afterChangeElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement,
			ServicePointFacility targetServicePointFacility) {
	}

	protected void afterAddElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement,
			ServicePointFacility targetServicePointFacility) {
	}

	/**
	 * Default facility copy, cast back to ServicePointFacility.
	 */
	protected ServicePointFacility copyEntity_SERVICE_POINT_FACILITIES(
			final ServicePointFacility original,
			final Map<String, Object> newIdFields,
			final ServicePointFacility_Id newId,
			final DataElementDefinition childDefinition) {
		return (ServicePointFacility) privateCopyEntity(original, newIdFields,
				newId, childDefinition);
	}

	/**
	 * Narrows the deletion id to ServicePointFacility_Id.
	 */
	private void aboutToDeleteElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement, EntityId targetId) {
		aboutToDeleteElement_SERVICE_POINT_FACILITIES(sourceDataElement,
				(ServicePointFacility_Id) targetId);
	}

	protected void aboutToDeleteElement_SERVICE_POINT_FACILITIES(
			DataElement sourceDataElement, ServicePointFacility_Id id) {
	}

	private void bindListQuery_SERVICE_POINT_FACILITIES(
			final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_SERVICE_POINT_FACILITIES(bindableQuery,
				(ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default, so the facilities query gets no bindings.
	 */
	protected void bindListQuery_SERVICE_POINT_FACILITIES(
			final BindableQuery bindableQuery,
			final ServicePointD1 parentEntity) {
	}

	/**
	 * Casts the saved list to ServicePointD1ServicePointFacilities.
	 */
	private void afterSaveList_SERVICE_POINT_FACILITIES(
			ItemList<DataElement> sourceList,
			SimpleEntityList targetEntityList, BusinessEntity parentEntity) {
		afterSaveList_SERVICE_POINT_FACILITIES(sourceList,
				(ServicePointD1ServicePointFacilities) targetEntityList,
				(ServicePointD1) parentEntity);
	}

	protected void afterSaveList_SERVICE_POINT_FACILITIES(
			ItemList<DataElement> sourceList,
			ServicePointD1ServicePointFacilities targetEntityList,
			ServicePointD1 parentEntity) {
	}

	/**
	 * Bridge for SERVICE_POINT_RELATIONSHIPS, using the list type
	 * ServicePointD1ServicePointRelationships.
	 */
	private void afterPopulateList_SERVICE_POINT_RELATIONSHIPS(
			ItemList<DataElement> targetList, SimpleEntityList sourceList,
			BusinessEntity sourceListParent) {
		afterPopulateList_SERVICE_POINT_RELATIONSHIPS(targetList,
				(ServicePointD1ServicePointRelationships) sourceList,
				(ServicePointD1) sourceListParent);
	}

	protected void afterPopulateList_SERVICE_POINT_RELATIONSHIPS(
			ItemList<DataElement> targetList,
			ServicePointD1ServicePointRelationships sourceList,
			ServicePointD1 sourceListParent) {
	}

	private void copyList_SERVICE_POINT_RELATIONSHIPS(
			final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		copyList_SERVICE_POINT_RELATIONSHIPS((ServicePointD1) originalOwner,
				(ServicePointD1) newOwner, parentIdFields, listDef);
	}

	/**
	 * Delegates to privateCopyList. The copied rows keep their REL_SP_ID values unless an override
	 * changes them.
	 */
	protected void copyList_SERVICE_POINT_RELATIONSHIPS(
			final ServicePointD1 originalOwner,
			final ServicePointD1 newOwner,
			final Map<String, Object> parentIdFields, final ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	 * Relationship rows arrive as ServicePointRelationship.
	 */
	private void afterPopulateElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement targetDataElement, BusinessEntity sourceEntity) {
		afterPopulateElement_SERVICE_POINT_RELATIONSHIPS(targetDataElement,
				(ServicePointRelationship) sourceEntity);
	}

	private void beforeChangeElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement, DataTransferObject changedDTO,
			BusinessEntity originalEntity) {
		beforeChangeElement_SERVICE_POINT_RELATIONSHIPS(sourceDataElement,
				(ServicePointRelationship_DTO) changedDTO,
				(ServicePointRelationship) originalEntity);
	}

	private void beforeAddElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement, DataTransferObject newDTO) {
		beforeAddElement_SERVICE_POINT_RELATIONSHIPS(sourceDataElement,
				(ServicePointRelationship_DTO) newDTO);
	}

	private void afterChangeElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterChangeElement_SERVICE_POINT_RELATIONSHIPS(sourceDataElement,
				(ServicePointRelationship) targetEntity);
	}

	private void afterAddElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement, BusinessEntity targetEntity) {
		afterAddElement_SERVICE_POINT_RELATIONSHIPS(sourceDataElement,
				(ServicePointRelationship) targetEntity);
	}

	/**
	 * Casts the row and its id to the relationship types, then returns the copy as E.
	 */
	private <E extends BusinessEntity> E copyEntity_SERVICE_POINT_RELATIONSHIPS(
			final E original, final Map<String, Object> newIdFields,
			final EntityId<E> newId, final DataElementDefinition childDefinition) {
		return (E) copyEntity_SERVICE_POINT_RELATIONSHIPS(
				(ServicePointRelationship) original, newIdFields,
				(ServicePointRelationship_Id) newId, childDefinition);
	}

	protected void afterPopulateElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement targetDataElement,
			ServicePointRelationship sourceServicePointRelationship) {
	}

	protected void beforeChangeElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement,
			ServicePointRelationship_DTO changedDTO,
			ServicePointRelationship originalServicePointRelationship) {
	}

	protected void beforeAddElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement,
			ServicePointRelationship_DTO newDTO) {
	}

	protected void afterChangeElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement,
			ServicePointRelationship targetServicePointRelationship) {
	}

	protected void afterAddElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement,
			ServicePointRelationship targetServicePointRelationship) {
	}

	/**
	 * Default relationship copy, cast back to ServicePointRelationship.
	 */
	protected ServicePointRelationship copyEntity_SERVICE_POINT_RELATIONSHIPS(
			final ServicePointRelationship original,
			final Map<String, Object> newIdFields,
			final ServicePointRelationship_Id newId,
			final DataElementDefinition childDefinition) {
		return (ServicePointRelationship) privateCopyEntity(original,
				newIdFields, newId, childDefinition);
	}

	/**
	 * Narrows the deletion id to ServicePointRelationship_Id.
	 */
	private void aboutToDeleteElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement, EntityId targetId) {
		aboutToDeleteElement_SERVICE_POINT_RELATIONSHIPS(sourceDataElement,
				(ServicePointRelationship_Id) targetId);
	}

	protected void aboutToDeleteElement_SERVICE_POINT_RELATIONSHIPS(
			DataElement sourceDataElement, ServicePointRelationship_Id id) {
	}

	private void bindListQuery_SERVICE_POINT_RELATIONSHIPS(
			final BindableQuery bindableQuery,
			final BusinessEntity parentEntity) {
		bindListQuery_SERVICE_POINT_RELATIONSHIPS(bindableQuery,
				(ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default, so the relationships query gets no bindings.
	 */
	protected void bindListQuery_SERVICE_POINT_RELATIONSHIPS(
			final BindableQuery bindableQuery,
			final ServicePointD1 parentEntity) {
	}

	/**
	 * Casts the saved list to ServicePointD1ServicePointRelationships and the parent to
	 * ServicePointD1.
	 */
	private void afterSaveList_SERVICE_POINT_RELATIONSHIPS(
			ItemList<DataElement> sourceList,
			SimpleEntityList targetEntityList, BusinessEntity parentEntity) {
		afterSaveList_SERVICE_POINT_RELATIONSHIPS(sourceList,
				(ServicePointD1ServicePointRelationships) targetEntityList,
				(ServicePointD1) parentEntity);
	}

	/**
	 * Empty by default. It is the last per-list hook, and it runs after the relationships list has
	 * been saved.
	 */
	protected void afterSaveList_SERVICE_POINT_RELATIONSHIPS(
			ItemList<DataElement> sourceList,
			ServicePointD1ServicePointRelationships targetEntityList,
			ServicePointD1 parentEntity) {
	}

}

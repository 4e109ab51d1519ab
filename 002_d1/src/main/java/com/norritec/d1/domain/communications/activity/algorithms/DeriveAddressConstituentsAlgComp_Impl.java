/*
 * Fills in the address of a field-work request, working on the fieldWorkSystemAddress group of the
 * request held in boInstance. invoke first copies the request's spId and address values into
 * instance fields. With no spId it builds comma-joined summary strings (concatenatedAddress,
 * addressInformation, coordinatesInformation) from those values. With an spId it loads the service
 * point and copies its address into the group: directly when the request's address is empty, or
 * only when the request's coordinates or address text match the service point's. setRequest must
 * run before invoke, since every step reads boInstance.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.logging.data.logger.AdvancedLoggerUtility;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

public class DeriveAddressConstituentsAlgComp_Impl extends DeriveAddressConstituentsAlgComp_Gen
		implements PreprocessBusinessObjectRequestAlgorithmSpot {
	/**
	 * Logger to capture the output of all logging data that are logged using the
	 * class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(DeriveAddressConstituentsAlgComp_Impl.class);
	/**
	 * Element names looked up in the request: spId is read by path, the address keys are read from
	 * and written to the fieldWorkSystemAddress group, and concatenatedAddress, addressInformation
	 * and coordinatesInformation are set on the request itself.
	 */
	private static final String SP_ID = "spId";
	private static final String FIELD_WORK_SYSTEM_ADDRESS = "fieldWorkSystemAddress";
	private static final String GEOCODE_LAT = "geocodeLatitude";
	private static final String GEOCODE_LONG = "geocodeLongitude";
	private static final String ADDRESS1 = "address1";
	private static final String ADDRESS2 = "address2";
	private static final String ADDRESS3 = "address3";
	private static final String ADDRESS4 = "address4";
	private static final String POSTAL = "postal";
	private static final String CITY = "city";
	private static final String COUNTRY = "country";
	private static final String STATE = "state";
	private static final String CONCAT_ADDRESS = "concatenatedAddress";
	private static final String CROSS_STREET = "crossStreet";
	private static final String COUNTY = "county";
	/**
	 * Placed between each pair of joined parts with no space, so address1 "1 Main St" and city
	 * "Leeds" give "1 Main St,Leeds".
	 */
	private static final String DELIMITER = ",";
	private static final String ADDRESS_INFO = "addressInformation";
	private static final String COORDINATES_INFO = "coordinatesInformation";

	/**
	 * Request, business object and action handed in through the setters; only boInstance is read
	 * by the address logic.
	 */
	private BusinessObjectInstance boInstance;
	private BusinessObject bo;
	private BusinessObjectActionLookup boAction;
	/**
	 * Filled by fetchValuesFromActivity; a text field is null when its element has no value.
	 */
	private String activitySpId;
	private BigDecimal activityGeoCodeLat;
	private BigDecimal activityGeoCodeLong;
	private String activityAddress1;
	private String activityAddress2;
	private String activityAddress3;
	private String activityPostal;
	private String activityCity;
	private String activityCountry;
	/**
	 * Filled by fetchValuesFromServicePoint and left null when no service point is found for the
	 * spId; country, state and street number are trimmed as they are copied.
	 */
	private BigDecimal spGeoLat;
	private BigDecimal spGeoLong;
	private String spAddress1;
	private String spAddress2;
	private String spAddress3;
	private String spPostal;
	private String spCity;
	private String spCountry;
	private String spState;
	private String activityState;
	/**
	 * Starts true and is only ever set to false, by compareCountryDetails or validateGeoCodes when
	 * every compared value matches; nothing in this class sets it back to true.
	 */
	private Boolean differenceFlag = true;
	/**
	 * The request's fieldWorkSystemAddress group: read at the start, and later overwritten with
	 * service point values.
	 */
	private COTSInstanceNode fieldWorkGroup;
	private String spCounty;
	private String spStreet1;
	private String spAddress4;

	@Override
	public BusinessObjectInstance getRequest() {
		return boInstance;
	}

	@Override
	public BusinessObject getBo() {
		return bo;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		boAction = businessObjectActionLookup;
	}

	@Override
	public BusinessObjectActionLookup getAction() {
		return boAction;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		bo = businessObject;
	}

	/**
	 * invoke and the lookup helpers read this request, so it must be set before invoke runs.
	 */
	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		boInstance = businessObjectInstance;
	}
	/*
	 * This Method will do the following in sequence: 
	 * 1.Fetch values from the Activity/Request
	 * 2.Validate the address fields. 
	 * 3.Assign values to the FieldWorkSystemAddress and Address Information in the Request 
	 * 4.When SPID is present in Activity, fetch values from SP and assign them to fieldWorkSystemAddress where applicable
	 */

	@Override
	public void invoke() {
		// Must run first, because both later steps read the activity fields it fills in.
		fetchValuesFromActivity();
		// Does nothing when spId is present; that case is handled by the branch below.
		processSPNotPopulated();
		if (notBlank(activitySpId) && notNull(activitySpId)) {
			/* If SP is populated then get the values from the SP */
			fetchAddressValuesFromServicePoint();
		}
	}
/* This Method will process the Flow when SP is not populated */
	private void processSPNotPopulated() {
		if (isBlankOrNull(activitySpId)) {
 
			String addressInfo = "";
			String geoCoordinatesInfo = "";
			Boolean concatAddressInfo = true;
			String concatAddress = "";

			// Coordinates are used instead of the address text only when latitude and longitude
			// are both present and non-zero; for example, latitude 0 with longitude 12.5 falls
			// through to the address branch.
			if ((!isNull(activityGeoCodeLat)
					&& (notNull(activityGeoCodeLat) && activityGeoCodeLat.doubleValue() != BigDecimal.ZERO.doubleValue()))
					&& (!isNull(activityGeoCodeLong)
							&& (notNull(activityGeoCodeLong) && activityGeoCodeLong.doubleValue() != BigDecimal.ZERO.doubleValue()))) {

				geoCoordinatesInfo = concatGeoCodes();
				concatAddressInfo = false;
				concatAddress = geoCoordinatesInfo;
			}
			if (notNull(activityAddress1)) {

				// concatenatedAddress gets the full address only when no coordinates were used,
				// but addressInformation below is still built from address1, city and postal
				// either way.
				if (concatAddressInfo)
					concatAddress = concatenationOfAddress();

				addressInfo = activityAddress1.trim();
				addressInfo = concatCityAndPostal(addressInfo);
			}
			// With neither coordinates nor address1, concatAddress stays empty, so the existing
			// concatenatedAddress is left as it is while the other two outputs are cleared to an
			// empty string.
			processConcatAddressNotBlank(concatAddress, addressInfo, geoCoordinatesInfo);
		}
	}
  /*This Method will concatenate the GeoCodes from the Activity into a new value */
	private String concatGeoCodes() {
		// Joins the values as "lat,long", so 51.5 and -0.12 give "51.5,-0.12". The caller only
		// reaches this with both values present, so the last branch sets the result.
		String geoCoordinatesInfo = "";
		AdvancedLoggerUtility.logInfo("Inside method : concatGeoCodes" + boInstance);
		if (isNull(activityGeoCodeLong) && notNull(activityGeoCodeLat)) {
			geoCoordinatesInfo = activityGeoCodeLat.toString().trim();
		}
		if (isNull(activityGeoCodeLat) && notNull(activityGeoCodeLong)) {
			geoCoordinatesInfo = activityGeoCodeLong.toString().trim();
		}
		if (notNull(activityGeoCodeLat) && notNull(activityGeoCodeLong))
			geoCoordinatesInfo = activityGeoCodeLat.toString().trim().concat(DELIMITER)
					.concat(activityGeoCodeLong.toString());
		return geoCoordinatesInfo;
	}

	private void processConcatAddressNotBlank(String concatAddress, String addressInfo, String geoCoordinatesInfo) {
		if (notNull(concatAddress) && notBlank(concatAddress))
			boInstance.set(CONCAT_ADDRESS, concatAddress);
		if (notNull(addressInfo) && notBlank(addressInfo))
			boInstance.set(ADDRESS_INFO, addressInfo);
		else
			boInstance.set(ADDRESS_INFO, "");
		if (notNull(geoCoordinatesInfo) && notBlank(geoCoordinatesInfo))
			boInstance.set(COORDINATES_INFO, geoCoordinatesInfo);
		else
			boInstance.set(COORDINATES_INFO, "");
	}

	private void fetchValuesFromActivity() {
		// Looked up by path. A missing node or an empty value gives null, which sends invoke down
		// the no-service-point branch.
		activitySpId = (String) getValueFromBOInstance(boInstance, SP_ID);
		fieldWorkGroup = boInstance.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
		activityGeoCodeLat = fieldWorkGroup.getNumber(GEOCODE_LAT);
		activityGeoCodeLong = fieldWorkGroup.getNumber(GEOCODE_LONG);
		fetchActivityAddressDetails();
		// Each present value is stored through toString; a missing value becomes null.
		activityCity = notNull(fieldWorkGroup.getFieldAndMD(CITY).getValue())
				? fieldWorkGroup.getFieldAndMD(CITY).getValue().toString()
				: null;
		activityCountry = notNull(fieldWorkGroup.getFieldAndMD(COUNTRY).getValue())
				? fieldWorkGroup.getFieldAndMD(COUNTRY).getValue().toString()
				: null;
		activityPostal = notNull(fieldWorkGroup.getFieldAndMD(POSTAL).getValue())
				? fieldWorkGroup.getFieldAndMD(POSTAL).getValue().toString()
				: null;
		activityState = notNull(fieldWorkGroup.getFieldAndMD(STATE).getValue())
				? fieldWorkGroup.getFieldAndMD(STATE).getValue().toString()
				: null;
	}

	private void fetchActivityAddressDetails() {
		activityAddress1 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS1).getValue())
				? fieldWorkGroup.getFieldAndMD(ADDRESS1).getValue().toString()
				: null;
		activityAddress2 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS2).getValue())
				? fieldWorkGroup.getFieldAndMD(ADDRESS2).getValue().toString()
				: null;
		activityAddress3 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS3).getValue())
				? fieldWorkGroup.getFieldAndMD(ADDRESS3).getValue().toString()
				: null;
	}
	/*This Method will do the following in sequence
	 * 1.Fetch Values from Service Point
	 * 2.Check if Activity Address fields are populated 
	 * 3.Validate and perform addition steps*/
	private void fetchAddressValuesFromServicePoint() {
		// Service point values are loaded before any check, because both the empty-address path
		// and the match path copy them.
		fetchValuesFromServicePoint();
		// When the request's address is wholly empty, the check itself copies the service point
		// address and returns true, so nothing is compared. Otherwise the request is compared and
		// is only overwritten on a full match.
		if (!activityAddressFieldsNotPopulated()) {
			compareActivityValuesWithSPValues();
			ifDifferenceFound();
		}
	}
 /*Validating of Address fields from Activity */
	private Boolean activityAddressFieldsNotPopulated() {
		// A non-blank address line, city, country or postal means the request has an address, so
		// false is returned and the caller goes on to compare.
		if (!(isBlankOrNull(activityAddress1) && isBlankOrNull(activityAddress2) && isBlankOrNull(activityAddress3)
				&& isBlankOrNull(activityCity) && isBlankOrNull(activityCountry) && isBlankOrNull(activityPostal))) {
			return false;
		}
		Boolean flag = checkActivityLatLongFields();
		return flag;
	}
/*Validating Latitude and Longitude Address fields from Activity */
	private Boolean checkActivityLatLongFields() {
		// Returns false if state is set or either coordinate is non-zero. For example, latitude 0
		// and longitude null with no state still counts as empty and triggers the copy.
		if (!((isBlankOrNull(activityState))
				&& (isNull(activityGeoCodeLat) || notNull(activityGeoCodeLat)
						&& activityGeoCodeLat.doubleValue() == BigDecimal.ZERO.doubleValue())
				&& (isNull(activityGeoCodeLong) || notNull(activityGeoCodeLong)
						&& activityGeoCodeLong.doubleValue() == BigDecimal.ZERO.doubleValue()))) {
			return false;
		}
		populateFieldWorkSystemAddress();
		return true;
	}
	/*Comparing Activity Address Field values with Service POint values */
	private void compareActivityValuesWithSPValues() {
		// When both request coordinates are non-zero, only the coordinates are compared and the
		// address text is ignored; otherwise only the text fields are compared.
		if ((!isNull(activityGeoCodeLat)
				&& (notNull(activityGeoCodeLat) && activityGeoCodeLat.doubleValue() != BigDecimal.ZERO.doubleValue()))
				&& (!isNull(activityGeoCodeLong)
						&& (notNull(activityGeoCodeLong) && activityGeoCodeLong.doubleValue() != BigDecimal.ZERO.doubleValue()))) {
			validateGeoCodes();
		} else {
			compareAddressFields();
		}
	}

	private void compareAddressFields() {
		// Fields are checked in order, and the first mismatch stops the chain and leaves
		// differenceFlag true.
		if (validateIfValuesAreSame(spAddress1, activityAddress1)) {
			if (validateIfValuesAreSame(spAddress2, activityAddress2)) {
				if (validateIfValuesAreSame(spAddress3, activityAddress3)) {
					compareCountryDetails();
				}
			}
		}
	}

	private void compareCountryDetails() {
		if (validateIfValuesAreSame(spCity, activityCity)) {
			if (validateIfValuesAreSame(spCountry, activityCountry)) {
				if (validateIfValuesAreSame(spPostal, activityPostal)) {
					if (validateIfValuesAreSame(spState, activityState)) {
						differenceFlag = false;
					}
				}
			}
		}
	}

	private void validateGeoCodes() {
		// A service point without both coordinates never counts as a match here; a match needs
		// compareTo to return 0 for both values.
		if (notNull(activityGeoCodeLat) && notNull(activityGeoCodeLong) && notNull(spGeoLat) && notNull(spGeoLong)) {
			if (activityGeoCodeLat.compareTo(spGeoLat) == 0) {
				if (activityGeoCodeLong.compareTo(spGeoLong) == 0) {
					differenceFlag = false;
				}
			}

		}
	}

	/* Populates the field work address from the SP only when no difference was found */
	private void ifDifferenceFound() {
		// On a match, the request's address values are replaced by the service point's.
		if (!differenceFlag) {
			populateFieldWorkSystemAddress();
		}
	}
	/*This Method will fetch Values from the Service Point */
	private void fetchValuesFromServicePoint() {
		// If no entity is found for this spId, every sp field keeps its previous value.
		ServicePointD1_Id servicePointD1Id = new ServicePointD1_Id(activitySpId);
		ServicePointD1 servicePoint = (ServicePointD1) servicePointD1Id.getEntity();
		if (notNull(servicePoint)) {
			spAddress1 = servicePoint.getAddress1();
			spAddress2 = servicePoint.getAddress2();
			spAddress3 = servicePoint.getAddress3();
			spCity = servicePoint.getCity();
			if (notNull(servicePoint.getCountryId())) {
				spCountry = servicePoint.getCountryId().getIdValue().trim();
			}

			spPostal = servicePoint.getPostal();
			if (notNull(servicePoint.getState())) {
				spState = servicePoint.getState().trim();
			}

			spGeoLat = servicePoint.getGeographicLatitude();
			spGeoLong = servicePoint.getGeographicLongitude();
			spAddress4 = servicePoint.getAddress4();
			if (notNull(servicePoint.getStreetNumber1())) {
				spStreet1 = servicePoint.getStreetNumber1().trim();
			}
			spCounty = servicePoint.getCounty();
		}
	}
	/*This Method will perform the assignment of values to the Field Work System Address */
	private void populateFieldWorkSystemAddress() {
		// These nine values are written even when null, so a value missing on the service point
		// clears the request field. County, cross street (taken from street number 1) and address4
		// are written only when non-blank; otherwise the request keeps its own values.
		fieldWorkGroup.set(GEOCODE_LAT, spGeoLat);
		fieldWorkGroup.set(GEOCODE_LONG, spGeoLong);
		fieldWorkGroup.set(CITY, spCity);
		fieldWorkGroup.set(COUNTRY, spCountry);
		fieldWorkGroup.set(STATE, spState);
		fieldWorkGroup.set(ADDRESS1, spAddress1);
		fieldWorkGroup.set(ADDRESS2, spAddress2);
		fieldWorkGroup.set(ADDRESS3, spAddress3);
		fieldWorkGroup.set(POSTAL, spPostal);
		if (notBlank(spCounty))
			fieldWorkGroup.set(COUNTY, spCounty);
		if (notBlank(spStreet1))
			fieldWorkGroup.set(CROSS_STREET, spStreet1);
		if (notBlank(spAddress4))
			fieldWorkGroup.set(ADDRESS4, spAddress4);
	}

	private String concatenationOfAddress() {
		// Joins address1, address2, address3, city, postal, country and state in that order,
		// skipping blank parts; only address1 is trimmed. For example, "1 Main St", "Leeds", "LS1"
		// and "GB" give "1 Main St,Leeds,LS1,GB".
		String addressInfo = activityAddress1.trim();
		addressInfo = concatAddressFields(addressInfo);
		addressInfo = concatCityAndPostal(addressInfo);
		if (notNull(activityCountry) && notBlank(activityCountry))
			addressInfo = addressInfo.concat(DELIMITER).concat(activityCountry);
		addressInfo = concatStateDetails(addressInfo);
		return addressInfo;
	}

	/**
	 * Shared by the full concatenation and by addressInformation, so a change here changes both
	 * outputs.
	 */
	private String concatCityAndPostal(String addressInfo) {
		if (notNull(activityCity) && notBlank(activityCity))
			addressInfo = addressInfo.concat(DELIMITER).concat(activityCity);
		if (!isBlankOrNull(activityPostal))
			addressInfo = addressInfo.concat(DELIMITER).concat(activityPostal);
		return addressInfo;
	}

	private String concatAddressFields(String addressInfo) {
		if (!isBlankOrNull(activityAddress2))
			addressInfo = addressInfo.concat(DELIMITER).concat(activityAddress2);
		if (!isBlankOrNull(activityAddress3))
			addressInfo = addressInfo.concat(DELIMITER).concat(activityAddress3);
		return addressInfo;
	}

	private String concatStateDetails(String addressInfo) {
		if (notNull(activityState) && notBlank(activityState))
			addressInfo = addressInfo.concat(DELIMITER).concat(activityState);
		return addressInfo;
	}

	/**
	 * Reads from the boInstance field, which is the request set through setRequest.
	 */
	private Object getValueFromBOInstance(BusinessObjectInstance boInst, String param) {
		Object paramValue = getFieldDataAndMDValue(boInstance, param);
		return paramValue;
	}

	private Object getFieldDataAndMDValue(BusinessObjectInstance boInst, String sPath) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(boInstance, sPath);
		// An element whose XML value is null is treated as absent and gives null.
		return fieldInstance != null && fieldInstance.getXMLValue() != null ? fieldInstance.getValue() : null;
	}

	private COTSFieldDataAndMD getFieldDataAndMD(BusinessObjectInstance boInst, String sPath) {
		COTSFieldDataAndMD fieldInstance = null;
		try {
			// Any exception from the path lookup is logged at debug level and turned into null, so
			// callers only ever see a node or null.
			fieldInstance = boInstance.getFieldAndMDForPath(sPath);
		} catch (Exception ex) {
			fieldInstance = null;
			logger.debug("No such node exists in the  BO :" + ex);
		}
		return fieldInstance;
	}

	private boolean validateIfValuesAreSame(String value1, String value2) {

		// Blank and null count as equal, and text is compared trimmed and ignoring case. For
		// example, " Main St" and "MAIN ST" match, "" and null match, but "A" and null do not.
		if (isBlankOrNull(value1) && isBlankOrNull(value2))
			return true;
		if (notNull(value1) && notNull(value2)) {
			if (value1.trim().equalsIgnoreCase(value2.trim())) {
				return true;
			}
		}
		return false;
	}
}

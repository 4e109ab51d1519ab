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

/**
 *This class derives the address constituents for the activity request which has been received.
 *If the activity has no service point, a concatenated address is built from the activity's geocodes or address fields.
 *If the activity has a service point and its Field Work System Address fields are all empty, they are populated from the service point.
 *Otherwise the activity values are compared with the service point values (geocodes when both are populated and non-zero, else the address fields);
 *if no difference is found, the group field "fieldWorkSystemAddress" is populated with the service point values.
 */

public class DeriveAddressConstituentsAlgComp_Impl extends DeriveAddressConstituentsAlgComp_Gen implements PreprocessBusinessObjectRequestAlgorithmSpot {

	
	private static final Logger logger = LoggerFactory.getLogger(DeriveAddressConstituentsAlgComp_Impl.class);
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
	private static final String DELIMITER = ","; 
	
	private BusinessObjectInstance boInstance;
	private BusinessObject bo;
	private BusinessObjectActionLookup boAction;
	private String activitySpId;	
	
	/**
	 * These are ICU BigDecimals. The zero checks compare doubleValue, so 0, 0.0 and 0.00 all count
	 * as zero.
	 */
	private BigDecimal activityGeoCodeLat;
	private BigDecimal activityGeoCodeLong;
	private String activityAddress1;
	private String activityAddress2;
	private String activityAddress3;
	private String activityPostal;
	private String activityCity;
	private String activityCountry;
	
	private BigDecimal spGeoLat;
	private BigDecimal spGeoLong;
	private String spAddress1;
	private String spAddress2;
	private String spAddress3;
	private String spPostal;
    private String spCity;
    private String spCountry;
    private String spState;
    private String concatAddress = "";
    private String activityState;
    /**
     * This starts true, so the service point values are copied only after a comparison proves the
     * activity matches the service point.
     */
    private Boolean differenceFlag = true;
    private COTSInstanceNode fieldWorkGroup;
    private String spCounty;
	private String spStreet1;
	private String spAddress4;
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#getRequest()
	 */
	@Override
	public BusinessObjectInstance getRequest() {
		return boInstance;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#getBo()
	 */
	@Override
	public BusinessObject getBo() {
		return bo;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#setAction()
	 */
	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		this.boAction = businessObjectActionLookup;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#getAction()
	 */
	@Override
	public BusinessObjectActionLookup getAction() {
		return boAction;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#setBusinessObject()
	 */
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.bo = businessObject;		
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#setRequest()
	 */
	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		this.boInstance = businessObjectInstance;
	}
	
	/**
	 * @see com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot#invoke()
	 */
	@Override
	public void invoke() {		
		// Activity values must be read first, because both branches below depend on activitySpId
		// and the group fields.
		fetchValuesFromActivity();		
		processSPNotPopulated();
		if(notBlank(activitySpId) && notNull(activitySpId))
			fetchAddressValuesFromServicePoint();
	}

	/*
	 * Build the concatenated address when the activity has no service point.
	 */
	private void processSPNotPopulated() {
		if(isBlankOrNull(activitySpId)){
			// Geocodes are used only when both are non-null and non-zero. For example, latitude 0
			// with longitude 12.5 falls back to the address fields.
			if ((!isNull(activityGeoCodeLat) && !(notNull(activityGeoCodeLat) && (activityGeoCodeLat.doubleValue() == BigDecimal.ZERO.doubleValue()))) && (!isNull(activityGeoCodeLong) && !(notNull(activityGeoCodeLong) && (activityGeoCodeLong.doubleValue() == BigDecimal.ZERO.doubleValue())))){
				concatGeoCodes();
			} else if(notNull(activityAddress1)) {
					concatAddress = activityAddress1.trim();
					concatenationOfAddress();					
			}
			processConcatAddressNotBlank();
		}				
	}

	/*
	 * Concatenate the populated geoCodes.
	 */
	private void concatGeoCodes() {
		AdvancedLoggerUtility.logInfo("Inside method : concatGeoCodes"+ boInstance);
			if(isNull(activityGeoCodeLong) && notNull(activityGeoCodeLat)){
				concatAddress = activityGeoCodeLat.toString().trim();
			}
			if(isNull(activityGeoCodeLat) && notNull(activityGeoCodeLong)){
				concatAddress = activityGeoCodeLong.toString().trim();
			}
			if(notNull(activityGeoCodeLat) && notNull(activityGeoCodeLong)){
				// For example, latitude 51.5 and longitude -0.12 give "51.5,-0.12", with no space
				// after the comma.
				concatAddress = activityGeoCodeLat.toString().trim().concat(DELIMITER).concat(activityGeoCodeLong.toString());
			}
	}

	/*
	 * Populate concat address if not blank.
	 */
	private void processConcatAddressNotBlank() {
		// A blank result leaves the request's concatenatedAddress untouched.
		if(notNull(concatAddress) && notBlank(concatAddress))
			boInstance.set(CONCAT_ADDRESS, concatAddress);
	}
	
	/*
	 * Get the values from the activity
	 */
	private void fetchValuesFromActivity(){
		activitySpId = (String)getValueFromBOInstance(boInstance, SP_ID);
		fieldWorkGroup = boInstance.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
		activityGeoCodeLat = (BigDecimal)fieldWorkGroup.getNumber(GEOCODE_LAT);
		activityGeoCodeLong = (BigDecimal)fieldWorkGroup.getNumber(GEOCODE_LONG);	
		fetchActivityAddressDetails();		
		// Values are taken through toString, so non-string field values become their text form; a
		// null value stays null.
		activityCity = notNull(fieldWorkGroup.getFieldAndMD(CITY).getValue()) ? fieldWorkGroup.getFieldAndMD(CITY).getValue().toString() : null;
		activityCountry = notNull(fieldWorkGroup.getFieldAndMD(COUNTRY).getValue()) ? fieldWorkGroup.getFieldAndMD(COUNTRY).getValue().toString() : null;
		activityPostal  = notNull(fieldWorkGroup.getFieldAndMD(POSTAL).getValue()) ? (fieldWorkGroup.getFieldAndMD(POSTAL).getValue().toString()) : null;	
		activityState = notNull(fieldWorkGroup.getFieldAndMD(STATE).getValue()) ? fieldWorkGroup.getFieldAndMD(STATE).getValue().toString() : null;
	}
	
	/*
	 * Get the address values from the activity
	 */
	private void fetchActivityAddressDetails() {
		activityAddress1 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS1).getValue()) ? fieldWorkGroup.getFieldAndMD(ADDRESS1).getValue().toString() : null;
		activityAddress2 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS2).getValue()) ? fieldWorkGroup.getFieldAndMD(ADDRESS2).getValue().toString() : null;
		activityAddress3 = notNull(fieldWorkGroup.getFieldAndMD(ADDRESS3).getValue()) ? (fieldWorkGroup.getFieldAndMD(ADDRESS3).getValue().toString()) : null;	
	}
	
	/*
	 * Fetch service point values for processing
	 */
	private void fetchAddressValuesFromServicePoint() {
		fetchValuesFromServicePoint();
		// When the activity address is all empty, the check itself copies the service point values
		// and no comparison runs. Otherwise the values are compared and copied only on a match.
		if(!activityAddressFieldsNotPopulated()){
			compareActivityValuesWithSPValues();
			ifDifferenceFound();
		}		
	}
	
	/*
	 * Check if activity address fields are all empty; if so they are populated from the service point
	 */
	private Boolean activityAddressFieldsNotPopulated() {
		// Only these six fields are tested here, then state and geocodes; address4, county and
		// cross street are not considered.
		if(isBlankOrNull(activityAddress1) && isBlankOrNull(activityAddress2) && isBlankOrNull(activityAddress3) &&
			isBlankOrNull(activityCity) && isBlankOrNull(activityCountry) && isBlankOrNull(activityPostal)){
			Boolean flag = checkActivityLatLongFields();
			return flag;
		}
		return false;		
	}
	
	/*
	 * Check if activity state and latitude longitude fields are empty (or zero); if so populate from the service point
	 */
	private Boolean checkActivityLatLongFields() {
		// This has a side effect: it fills the group from the service point before returning true.
		// A geocode of null or zero counts as empty.
		if(isBlankOrNull(activityState) && (isNull(activityGeoCodeLat) || (notNull(activityGeoCodeLat) && (activityGeoCodeLat.doubleValue() == BigDecimal.ZERO.doubleValue()))) && (isNull(activityGeoCodeLong) || (notNull(activityGeoCodeLong) && (activityGeoCodeLong.doubleValue() == BigDecimal.ZERO.doubleValue())))){
			populateFieldWorkSystemAddress();
			return true;
		}
		return false;
	}
	
	/*
	 * Compare both activity and Service Point values (For geocode and other address values)
	 */
	private void compareActivityValuesWithSPValues() {
		// This is the same usable-geocode test as for the no-service-point case. When the geocodes
		// are usable, the address fields are not compared at all.
		if ((!isNull(activityGeoCodeLat) && !(notNull(activityGeoCodeLat) && (activityGeoCodeLat.doubleValue() == BigDecimal.ZERO.doubleValue()))) && (!isNull(activityGeoCodeLong) && !(notNull(activityGeoCodeLong) && (activityGeoCodeLong.doubleValue() == BigDecimal.ZERO.doubleValue())))){
			validateGeoCodes();
		} else{
			compareAddressFields();
		}
		
	}
	
	/*
	 * Compare address fields on the service point and the activity
	 */
	private void compareAddressFields() {
		// Values match when both are blank or null, or when they are equal after trimming and
		// ignoring case. For example, " Main St" matches "main st".
		if(validateIfValuesAreSame(spAddress1, activityAddress1) && validateIfValuesAreSame(spAddress2, activityAddress2) && validateIfValuesAreSame(spAddress3, activityAddress3)){
			compareCountryDetails();
		}
	}

	/*
	 * Compare other country fields on the service point and the activity
	 */
	private void compareCountryDetails() {
		if(validateIfValuesAreSame(spCity, activityCity) && validateIfValuesAreSame(spCountry, activityCountry) && validateIfValuesAreSame(spPostal, activityPostal)  && validateIfValuesAreSame(spState, activityState)){
			differenceFlag = false;
		}		
		
	}
	
	/*
	 * Validating geocodes if they match
	 */
	private void validateGeoCodes() {
		// compareTo compares numerically, so 12.50 matches 12.5. A null service point geocode
		// always counts as a difference.
		if((notNull(activityGeoCodeLat) && notNull(activityGeoCodeLong)) && notNull(spGeoLat) && notNull(spGeoLong) && activityGeoCodeLat.compareTo(spGeoLat) == 0 && activityGeoCodeLong.compareTo(spGeoLong) == 0){
			differenceFlag = false;
		}
	}
	
	/*
	 * Populate the activity address from the service point only when no difference was found
	 */
	private void ifDifferenceFound(){
		// When a difference is found, the values entered on the activity stay as they are.
		if(!differenceFlag)
			populateFieldWorkSystemAddress();
		else
			return;
	}
	
	/*
	 * Getting the values from the service point
	 */
	private void fetchValuesFromServicePoint() {
		// When the service point is not found, none of the sp fields are assigned here.
		ServicePointD1_Id servicePointD1Id =  new ServicePointD1_Id(activitySpId);
		ServicePointD1 servicePoint = servicePointD1Id.getEntity();
		if(notNull(servicePoint)){
			this.spAddress1 = servicePoint.getAddress1();
			this.spAddress2 = servicePoint.getAddress2();
			this.spAddress3 = servicePoint.getAddress3();
			this.spCity = servicePoint.getCity();
			// Country id, state and street number 1 are trimmed; the other values are used as
			// stored.
			if(notNull(servicePoint.getCountryId()))
				this.spCountry = servicePoint.getCountryId().getIdValue().trim();
			this.spPostal = servicePoint.getPostal();
			if(notNull(servicePoint.getState()))
				this.spState = servicePoint.getState().trim();
			this.spGeoLat = servicePoint.getGeographicLatitude();
			this.spGeoLong = servicePoint.getGeographicLongitude();
			this.spAddress4 = servicePoint.getAddress4();
			if(notNull(servicePoint.getStreetNumber1()))
				this.spStreet1 = servicePoint.getStreetNumber1().trim();
			this.spCounty = servicePoint.getCounty();
		}
	}
	
	/**
	 * The first nine fields are overwritten even with null or blank service point values. County,
	 * cross street and address4 are written only when non-blank, so existing activity values
	 * survive otherwise.
	 */
	private void populateFieldWorkSystemAddress(){
		fieldWorkGroup.set(GEOCODE_LAT, spGeoLat);
		fieldWorkGroup.set(GEOCODE_LONG, spGeoLong);
		fieldWorkGroup.set(CITY, spCity);
		fieldWorkGroup.set(COUNTRY, spCountry);
		fieldWorkGroup.set(STATE, spState);
		fieldWorkGroup.set(ADDRESS1, spAddress1);
		fieldWorkGroup.set(ADDRESS2, spAddress2);
		fieldWorkGroup.set(ADDRESS3, spAddress3);
		fieldWorkGroup.set(POSTAL, spPostal);
		if(notBlank(spCounty)) {
			fieldWorkGroup.set(COUNTY, spCounty);
		}
		if(notBlank(spStreet1)) {
			// The cross street node receives the service point's street number 1.
			fieldWorkGroup.set(CROSS_STREET, spStreet1);
		}
		if(notBlank(spAddress4)) {
			fieldWorkGroup.set(ADDRESS4, spAddress4);
		}
	}
	
	/*
	 * Based on the original address, concatenate all the values with a comma(,)
	 */
	private void concatenationOfAddress() {
		concatAddressFields();
		// The output order is address1, address2, address3, city, postal, country, state. For
		// example, "1 Main St,Town,12345,AA,BB".
		if(notNull(activityCity) || notBlank(activityCity))
			concatAddress = concatAddress.concat(DELIMITER).concat(activityCity);
		if(!isBlankOrNull(activityPostal))
			concatAddress = concatAddress.concat(DELIMITER).concat(activityPostal);
		if(notNull(activityCountry) || notBlank(activityCountry))
			concatAddress = concatAddress.concat(DELIMITER).concat(activityCountry);
		concatStateDetails();
	}

	/*
	 * Concatenate address fields as well, if populated
	 */
	private void concatAddressFields() {
		// Blank or null address2 and address3 are skipped, so no empty segments appear between
		// commas.
		if(!isBlankOrNull(activityAddress2))
			concatAddress = concatAddress.concat(DELIMITER).concat(activityAddress2);
		if(!isBlankOrNull(activityAddress3))
			concatAddress = concatAddress.concat(DELIMITER).concat(activityAddress3);	
	}
	
	
	/*
	 * Finally concatenate state, if populated
	 */
	private void concatStateDetails() {
		if(notNull(activityState) || notBlank(activityState))
			concatAddress = concatAddress.concat(DELIMITER).concat(activityState);		
	}
	
	/**
	 * @param boInst
	 * @param param
	 * @return the value of the specified node in the BO, or null if it has none
	 */
	private Object getValueFromBOInstance(BusinessObjectInstance boInst,String param) {
		return getFieldDataAndMDValue (boInstance , param) ;
	}
	
	private Object getFieldDataAndMDValue(BusinessObjectInstance boInst , String sPath)
	{
		Object value = null;
		COTSFieldDataAndMD fieldInstance=getFieldDataAndMD(boInstance ,sPath);
		
		if(fieldInstance != null) {
			if (fieldInstance.getXMLValue() != null)
				value =  fieldInstance.getValue();
		}
		
		return value;
	}
	
	
	private COTSFieldDataAndMD getFieldDataAndMD(BusinessObjectInstance boInst,
			String sPath) {
		COTSFieldDataAndMD fieldInstance;
		try{
			fieldInstance = boInstance.getFieldAndMDForPath(sPath);
		}
		catch(Exception ex)
		{
			fieldInstance=null;
			logger.debug("No such node exists in the  BO :"+ ex);
		}
		return fieldInstance;
	}
	
	/**
	 * Blank and null are treated as the same value, so a field left empty on both sides is not a
	 * difference.
	 */
	private boolean validateIfValuesAreSame(String value1, String value2){
		if(isBlankOrNull(value1) && isBlankOrNull(value2))
			return true;
		if(notNull(value1) && notNull(value2) && value1.trim().equalsIgnoreCase(value2.trim()))
			return true;
		return false;
	}
	
}

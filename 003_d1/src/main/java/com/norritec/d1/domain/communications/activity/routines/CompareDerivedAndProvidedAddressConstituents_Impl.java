/*
 * Decides whether a field work system address supplied by the caller differs from the address held
 * on a service point. When the two match, it overwrites the supplied address group with the
 * service point's values. The entry method copies the supplied constituents into the activity
 * fields and the service point's into the sp fields, then compares them. All state lives in
 * instance fields shared by the private helpers, so they must run in the order load activity, load
 * service point, compare.
 */
package com.norritec.d1.domain.communications.activity.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.d1.domain.communications.activity.data.CompareDerivedAndProvidedAddressConstituentsInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

public class CompareDerivedAndProvidedAddressConstituents_Impl extends GenericBusinessComponent implements CompareDerivedAndProvidedAddressConstituents {

	private static final String FIELD_WORK_SYSTEM_ADDRESS = "fieldWorkSystemAddress";
	private static final String GEOCODE_LAT = "geocodeLatitude";
	private static final String GEOCODE_LONG = "geocodeLongitude";
	private static final String ADDRESS1 = "address1";
	private static final String ADDRESS2 = "address2";
	private static final String ADDRESS3 = "address3";
	private static final String ADDRESS4 = "address4";
	private static final String POSTAL = "postal";
	private static final String CROSS_STREET = "crossStreet";
	private static final String CITY = "city";
	private static final String COUNTRY = "country";
	private static final String COUNTY = "county";
	private static final String STATE = "state";
	
	private BigDecimal activityGeoCodeLat;
	private BigDecimal activityGeoCodeLong;
	private String activityAddress1;
	private String activityAddress2;
	private String activityAddress3;
	private String activityPostal;
	private String activityCity;
	private String activityCountry;
	private String activityState;
	
	private BigDecimal spGeoLat;
	private BigDecimal spGeoLong;
	private String spAddress1;
	private String spAddress2;
	private String spAddress3;
	private String spAddress4;
	private String spPostal;
	private String spCity;
	private String spCountry;
	private String spCounty;
	private String spStreet1;
	private String spState;
	
	private COTSInstanceNode fieldWorkAddressGroup;
	private SchemaInstance fieldWorkSystemAddress;
	/**
	 * Result returned by the entry method; starts FALSE and is changed only by
	 * compareActivityAndSpAddresses.
	 */
	private Boolean isAddressesDiffer=Boolean.FALSE;
	private CompareDerivedAndProvidedAddressConstituentsInputOutputData compareDerivedAndProvidedAddressConstituentsInputOutputData;

	@Override
	public Boolean compareDerivedAndProvidedAddressConstituents(ServicePointD1_Id spId,
			CompareDerivedAndProvidedAddressConstituentsInputOutputData compDerivedAndProvidedAddressConstituentsInputOutputData) {
		// Kept in a field so populateFieldWorkSystem can put the updated address back on the same
		// data object.
		compareDerivedAndProvidedAddressConstituentsInputOutputData = compDerivedAndProvidedAddressConstituentsInputOutputData;
		fieldWorkSystemAddress = compareDerivedAndProvidedAddressConstituentsInputOutputData.getFieldWorkSystemAddress();
		ServicePointD1 servicePoint = spId.getEntity();
		// With no service point entity or no supplied address there is nothing to compare, so the
		// current result is returned unchanged, FALSE on a fresh instance.
		if( isNull(servicePoint) || isNull(fieldWorkSystemAddress)){
			return isAddressesDiffer;
		}
		// Both loaders must finish before the comparison, which reads every field they fill.
		loadActivityAddress();
		loadSpAddress(servicePoint);
		compareActivityAndSpAddresses();
		return isAddressesDiffer;
	}

	/**
	 * Reads the fieldWorkSystemAddress group: geocodes as numbers, text through getFieldValue so
	 * empty values become null. Address4, county and cross street are not read here, so they take
	 * no part in the comparison.
	 */
	private void loadActivityAddress() {
		fieldWorkAddressGroup = fieldWorkSystemAddress.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
		activityGeoCodeLat = fieldWorkAddressGroup.getNumber(GEOCODE_LAT);
		activityGeoCodeLong = fieldWorkAddressGroup.getNumber(GEOCODE_LONG);
		activityAddress1 = getFieldValue(fieldWorkAddressGroup, ADDRESS1);
		activityAddress2 = getFieldValue(fieldWorkAddressGroup, ADDRESS2);
		activityAddress3 = getFieldValue(fieldWorkAddressGroup, ADDRESS3);
		activityCity = getFieldValue(fieldWorkAddressGroup, CITY);	
		activityCountry = getFieldValue(fieldWorkAddressGroup, COUNTRY);	
		activityPostal = getFieldValue(fieldWorkAddressGroup, POSTAL);		
		activityState = getFieldValue(fieldWorkAddressGroup, STATE);
	}

	/**
	 * Copies the service point constituents; spCountry is set only when the service point has a
	 * country id, and otherwise keeps its prior value.
	 */
	private void loadSpAddress(ServicePointD1 servicePoint) {
		spAddress1 = servicePoint.getAddress1();
		spAddress2 = servicePoint.getAddress2();
		spAddress3 = servicePoint.getAddress3();
		spCity = servicePoint.getCity();	
		spPostal = servicePoint.getPostal();		
		spState = servicePoint.getState();
		spAddress4 = servicePoint.getAddress4();
		spCounty = servicePoint.getCounty();
		spStreet1 = servicePoint.getStreetNumber1();
		spGeoLat = servicePoint.getGeographicLatitude();
		spGeoLong = servicePoint.getGeographicLongitude();	
		if (notNull(servicePoint.getCountryId())){
		spCountry = servicePoint.getCountryId().getIdValue();	
		}
		
	}
	
	private void compareActivityAndSpAddresses(){
		
			if( isGeoCodeNullOrZero(activityGeoCodeLat) || isGeoCodeNullOrZero(activityGeoCodeLong) ||
					isGeoCodeNullOrZero(spGeoLat) || isGeoCodeNullOrZero(spGeoLong) ){

				if (compareAddresses() && compareCountryAddresses()){
					isAddressesDiffer=Boolean.FALSE;
					populateFieldWorkSystem();
					return;
				}
			}else if(activityGeoCodeLat.compareTo(spGeoLat)== 0 && activityGeoCodeLong.compareTo(spGeoLong)== 0){
				isAddressesDiffer=Boolean.FALSE;
				populateFieldWorkSystem();
				return;
			}
			
			isAddressesDiffer=Boolean.TRUE;
		
	}

	/**
	 * Copies the service point values over the supplied group, including nulls for the
	 * unconditional fields. Address4, county and cross street are written only when not blank, so
	 * existing values survive. Cross street receives street number 1.
	 */
	private void populateFieldWorkSystem() {
		fieldWorkAddressGroup.set(GEOCODE_LAT, spGeoLat);
		fieldWorkAddressGroup.set(GEOCODE_LONG, spGeoLong);
		fieldWorkAddressGroup.set(CITY, spCity);
		fieldWorkAddressGroup.set(COUNTRY, spCountry);
		fieldWorkAddressGroup.set(STATE, spState);
		fieldWorkAddressGroup.set(ADDRESS1, spAddress1);
		fieldWorkAddressGroup.set(ADDRESS2, spAddress2);
		fieldWorkAddressGroup.set(ADDRESS3, spAddress3);
		if (notBlank(spAddress4)){
			fieldWorkAddressGroup.set(ADDRESS4, spAddress4);
		}
		if (notBlank(spCounty)){
			fieldWorkAddressGroup.set(COUNTY, spCounty);
		}
		if (notBlank(spStreet1)){
			fieldWorkAddressGroup.set(CROSS_STREET, spStreet1);
		}
		fieldWorkAddressGroup.set(POSTAL, spPostal);
		
		compareDerivedAndProvidedAddressConstituentsInputOutputData.setFieldWorkSystemAddress(fieldWorkSystemAddress);
	}

	private boolean compareAddresses() {
		
		if(compareStringValues(spAddress1, activityAddress1) && compareStringValues(spAddress2, activityAddress2)
				&& compareStringValues(spAddress3, activityAddress3)){
			return true;
		}
		return false;
	}

	private boolean compareCountryAddresses() {
		if(compareStringValues(spCity, activityCity) 
				&& compareStringValues(spPostal, activityPostal) 
				&& compareStringValues(spCountry, activityCountry) 
				&& compareStringValues(spState, activityState)){
			return true;
		}
		return false;
	}

	/**
	 * Returns the field value as a string, or null when the field has no value.
	 */
	private String getFieldValue(COTSInstanceNode fieldWorkGroup, String fieldName) {
		return notNull(fieldWorkGroup.getFieldAndMD(fieldName).getValue())?fieldWorkGroup.getFieldAndMD(fieldName).getValue().toString():null;
		
	}

	/**
	 * Two blank or null values are equal, as are two non-blank values that match after trimming
	 * and ignoring case. One blank and one non-blank value differ. For example, " Main St" against
	 * "MAIN ST" is true, null against "" is true, and null against "A" is false.
	 */
	private boolean compareStringValues(String value1, String value2){
		
		if(isBlankOrNull(value1) && isBlankOrNull(value2)){
			return true;
		}else if(notBlank(value1) && notBlank(value2)){
			if(value1.trim().equalsIgnoreCase(value2.trim())){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Zero is tested through doubleValue, so 0.000 also counts as missing.
	 */
	private boolean isGeoCodeNullOrZero(BigDecimal geoCodeValue){
		return isNull(geoCodeValue)|| notNull(geoCodeValue) && geoCodeValue.doubleValue() == BigDecimal.ZERO.doubleValue()?true:false;
	}

}

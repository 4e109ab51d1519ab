/*
 * Runs as an enter-status algorithm: the framework first passes in the business object and
 * instance key through the setters, then calls invoke. invoke reads the instance and loads the
 * activity id, the service point id and the fieldWorkSystemAddress group. It passes a copy of that
 * group to the address comparison routine. If the routine reports a difference, it logs an
 * exception against the activity and sets the EXCEPTION transition condition that
 * getNextStatusCondition returns. Otherwise it overwrites the group's address and geocode fields
 * from the service point and passes the document to BusinessObjectDispatcher.fastUpdate.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.DataAreaInstance;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.api.lookup.LogEntryTypeLookup;
import com.norritec.base.api.maintenanceObject.MaintenanceObjectLogHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.communications.activity.data.CompareDerivedAndProvidedAddressConstituentsInputOutputData;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;
import com.norritec.d1.domain.communications.activity.routines.CompareDerivedAndProvidedAddressConstituents;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.shared.common.ServerMessage;

/**
 * This enter algorithm compares the address constituents of the field work system address from the work package
 * with the address of the SP associated with the activity.
 * If they are a match, it copies the data from the address of the SP to the work package;
 * otherwise it creates an exception log entry and transitions with the exception condition.
 */
public class CompareAddressConstituentsAlgComp_Impl extends
	CompareAddressConstituentsAlgComp_Gen implements
	BusinessObjectEnterStatusAlgorithmSpot {

	/**
	 * Paths in the activity business object schema; fieldWorkSystemAddress also names the group
	 * inside the data area named by FIELD_WORK_SYSTEM_ADDRESS_DA.
	 */
	private static final String ACTIVITY_ID = "activityId";
	private static final String SP_ID = "spId";
	private static final String FIELD_WORK_SYSTEM_ADDRESS = "fieldWorkSystemAddress";
	private static final String FIELD_WORK_SYSTEM_ADDRESS_DA ="D1-FieldWorkSystemAddress";
	/**
	 * Element names within the fieldWorkSystemAddress group that the match branch writes from the
	 * service point.
	 */
	private static final String GEOCODE_LAT="geocodeLatitude";
	private static final String GEOCODE_LONG = "geocodeLongitude";
	private static final String ADDRESS1="address1";
	private static final String ADDRESS2="address2";
	private static final String ADDRESS3="address3";
	private static final String ADDRESS4="address4";
	private static final String POSTAL ="postal";
	private static final String CITY="city";
	private static final String COUNTRY="country";
	private static final String COUNTY="county";
	private static final String CROSS_STREET="crossStreet";
	private static final String STATE="state";
	
	private BusinessObject bo;
	/**
	 * Stays null unless the comparison reports a difference, in which case it is set to EXCEPTION.
	 */
	private BusinessObjectStatusTransitionConditionLookup boStatusTransCondition = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * Kept after the first successful read, so a later readBOInstance call on the same component
	 * does not read again.
	 */
	private BusinessObjectInstance boInstance = null;

	/**
	 * Node of the read instance itself, so values set on it change the document later passed to
	 * fastUpdate.
	 */
	private COTSInstanceNode fieldWorkGroup;
	private String activityId;
	private String activitySpId;


	

	public CompareAddressConstituentsAlgComp_Impl(){
	
	}
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return boStatusTransCondition;
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}

	@Override
	public void setBusinessObject(BusinessObject paramBusinessObject) {
		bo = paramBusinessObject;
	}

	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey paramBusinessObjectInstanceKey) {
		inputBusinessObjectKey = paramBusinessObjectInstanceKey;
	}

	@Override
	public void invoke() {

		// loadInputParamValues dereferences boInstance, so it must run only after a successful
		// read.
		if (!readBOInstance())
			return;
		loadInputParamValues();
		// Without a service point id there is nothing to compare, so invoke ends with no log
		// entry, no update and no condition.
		if (this.isBlankOrNull(this.activitySpId)){
			return;
		}	
		compareAddressConstituents();
	}

	/*
	 * Read the instance of the Business Object
	 * 
	 * */
	private boolean readBOInstance() {
		if (isNull(bo) || isNull(inputBusinessObjectKey))
			return false;

		if (isNull(boInstance)){
			boInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey,
					true);
		}
		if (isNull(boInstance))
			return false;

		return true;
	}


	/**
	 * This method loads the value of the fields in the BO for later use in the
	 * Algorithm
	 */
	private void loadInputParamValues() {
		// getXMLValue gives the string form used later to build the Activity_Id and
		// ServicePointD1_Id keys.
		activityId = boInstance.getFieldAndMDForPath(ACTIVITY_ID)
				.getXMLValue();
		activitySpId = boInstance.getFieldAndMDForPath(SP_ID )
				.getXMLValue();
		fieldWorkGroup = boInstance.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
	}
	private void compareAddressConstituents(){
		/**
		 * Compares the activity's field work system address to the service
		 * point's address. If they differ, the algorithm creates a log entry on
		 * the Activity. Otherwise, the algorithm copies the address and the
		 * latitude and longitude from the service point associated with the
		 * activity into its fieldWorkSystemAddress group.
		 */
		CompareDerivedAndProvidedAddressConstituents compareDerivedAndProvidedAddressConstituents =
			CompareDerivedAndProvidedAddressConstituents.Factory.newInstance();
		ServicePointD1_Id spId = new ServicePointD1_Id(activitySpId);

		// The routine receives a separate data area holding a copy of the group's XML content, not
		// the instance's own group.
		SchemaInstance fieldWorkAddressSchemaInst = DataAreaInstance.create(FIELD_WORK_SYSTEM_ADDRESS_DA);
		COTSInstanceNode fieldWorkAddressGroup = fieldWorkAddressSchemaInst.getGroup(FIELD_WORK_SYSTEM_ADDRESS);
		fieldWorkAddressGroup.getElement().setContent(fieldWorkGroup.getElement().content());
		
		CompareDerivedAndProvidedAddressConstituentsInputOutputData compareDerivedAndProvidedAddressConstituentsInputOutputData =
			CompareDerivedAndProvidedAddressConstituentsInputOutputData.Factory.newInstance();
		compareDerivedAndProvidedAddressConstituentsInputOutputData.setFieldWorkSystemAddress(fieldWorkAddressSchemaInst);
		Boolean isAddressDiffer = compareDerivedAndProvidedAddressConstituents
				.compareDerivedAndProvidedAddressConstituents(spId,
						compareDerivedAndProvidedAddressConstituentsInputOutputData);

		// The Boolean result is unboxed here, so the routine must return a non-null value.
		if (isAddressDiffer) {
			createLogEntry(MessageRepository.activityAddressAndSpAddressAreNotSame(),LogEntryTypeLookup.constants.EXCEPTION);
			boStatusTransCondition = BusinessObjectStatusTransitionConditionLookup.constants.EXCEPTION;
		} else {
				// Only reached on a match; the fields that follow are set on the instance's own
				// group.
				ServicePointD1 sp = (ServicePointD1)spId.getEntity();
				// copy data from technical address of sp to field work system address
				fieldWorkGroup.set(ADDRESS1, sp.getAddress1());
				fieldWorkGroup.set(ADDRESS2, sp.getAddress2());
				fieldWorkGroup.set(ADDRESS3, sp.getAddress3());
				// Address4, country, county and cross street are written only when the service
				// point has a value, so an existing value in the group is kept otherwise; the
				// other fields are set to whatever the service point holds.
				if(notBlank(sp.getAddress4())){
				fieldWorkGroup.set(ADDRESS4, sp.getAddress4());
				}
				if(notNull(sp.getCountryId())){
				// The country element receives the id value of the country, not the country
				// entity.
				fieldWorkGroup.set(COUNTRY, sp.getCountryId().getIdValue());
				}
				if(notBlank(sp.getCounty())){
				fieldWorkGroup.set(COUNTY, sp.getCounty());
				}
				fieldWorkGroup.set(STATE, sp.getState());
				fieldWorkGroup.set(POSTAL, sp.getPostal());
				fieldWorkGroup.set(CITY, sp.getCity());
				if(notBlank(sp.getStreetNumber1())){
				// The cross street element takes the service point's streetNumber1.
				fieldWorkGroup.set(CROSS_STREET, sp.getStreetNumber1());
				}
				fieldWorkGroup.set(GEOCODE_LAT, sp.getGeographicLatitude());
				fieldWorkGroup.set(GEOCODE_LONG,sp.getGeographicLongitude());
				
				// Writes the instance document, including the values just copied, back through the
				// dispatcher.
				BusinessObjectDispatcher.fastUpdate(boInstance.getDocument());
				
	
		}


	}
	private void createLogEntry(ServerMessage message,
			LogEntryTypeLookup logEntryTypeLookup) {
		// The log helper is built from the business object's maintenance object, the activity
		// entity and the business object id, and addLogEntry is called with null as its third
		// argument.
		MaintenanceObject mo = boInstance.getBusinessObject()
				.getMaintenanceObject();
		BusinessObject_Id boId = boInstance.getBusinessObject().getId();

		Activity_Id logActivityId = new Activity_Id(activityId);
		MaintenanceObjectLogHelper moHelper = new MaintenanceObjectLogHelper(
				mo, logActivityId.getEntity(), boId);
		moHelper.addLogEntry(logEntryTypeLookup, message, null);
	}	
}

/*
 * Sets the request's measurement type to interval or scalar when the request leaves it empty,
 * judging by the device's measuring components. invoke chooses a reference time and then calls
 * retrieveMeasuringComponentForDevice. That method takes the latest device configuration in effect
 * at that time and stores counts of all its components and of its interval components. invoke
 * compares the two counts to pick the type, and reports an error when no configuration or no
 * components are found. Field reads go through helpers that return null for a missing path or an
 * empty value.
 */
package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PreprocessBusinessObjectRequestAlgorithmSpot;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasurementTypeLookup;
import com.norritec.d1.domain.communications.activity.MessageRepository;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.List;

/**
 * Populates the Measurement Type (interval / scalar) of the request when it is not supplied
 */
public class DefaultMeasurementTypeAlgComp_Impl extends DefaultMeasurementTypeAlgComp_Gen
implements
PreprocessBusinessObjectRequestAlgorithmSpot {	
	private static final String MEAS_TYP = "measurementType";
	private static final String DEVICE_ID = "deviceId";
	private static final Logger logger = LoggerFactory.getLogger(DefaultMeasurementTypeAlgComp_Impl.class);

	private static final String INT_START_DTTM = "intervalStartDateTime";
	private static final String EFF_DTTM = "effectiveDateTime";
	private static final String CRE_DTTM = "creationDateTime";

	private BusinessObjectInstance boInstance;
	private BusinessObject bo;
	private BusinessObjectActionLookup boAction;
	private String strDevice;
	private Device_Id deviceId;
	/**
	 * Filled by retrieveMeasuringComponentForDevice and meaningful only after it returns a
	 * non-null list.
	 */
	private int countOfIntervalMeasuringComponents=0;
	private int countOfAllMeasuringComponents=0;
	private DateTime refDateTime;
	
	public DefaultMeasurementTypeAlgComp_Impl() {
		super();
		}
	
	@Override
	public BusinessObjectInstance getRequest() {		
		return this.boInstance;
	}

	@Override
	public BusinessObject getBo() {		
		return this.bo;
	}

	@Override
	public void setAction(BusinessObjectActionLookup businessObjectActionLookup) {
		this.boAction = businessObjectActionLookup;
		
	}

	@Override
	public BusinessObjectActionLookup getAction() {		
		return this.boAction;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		this.bo = businessObject;
		
	}

	@Override
	public void setRequest(BusinessObjectInstance businessObjectInstance) {
		this.boInstance = businessObjectInstance;
		
	}

	@Override
	public void invoke() {
		// The device id is built before the measurement type is checked, even when a type is
		// already supplied.
		MeasurementTypeLookup measurementType = (MeasurementTypeLookup)getValueFromBOInstance(boInstance, MEAS_TYP);
		strDevice = (String)getValueFromBOInstance(boInstance, DEVICE_ID);
		this.deviceId = new Device_Id(strDevice);
		refDateTime = (DateTime)getValueFromBOInstance(boInstance, INT_START_DTTM);
		
		// The reference time falls back from interval start to effective time, then creation time,
		// then the system time. Example: with no interval start but an effective time set, the
		// effective time is used.
		if(isNull(refDateTime))  {
			refDateTime = (DateTime)getValueFromBOInstance(boInstance, EFF_DTTM);
		}
		
		if(isNull(refDateTime)){
		refDateTime = (DateTime)getValueFromBOInstance(boInstance, CRE_DTTM);
		}
		
		if(isNull(refDateTime)){
			refDateTime = DateTime.getSystemDateTime();
		}
		
	    if(isNull(measurementType)) {
	    	List measuringComponents = retrieveMeasuringComponentForDevice(refDateTime);
	    	if(notNull(measuringComponents)) {
	    		// Every component is interval, so the type is INTERVAL. Example: 3 components, 3
	    		// interval gives INTERVAL; 3 components, 2 interval gives SCALAR.
	    		if(this.countOfAllMeasuringComponents == this.countOfIntervalMeasuringComponents) {
	    			this.boInstance.set(MEAS_TYP, MeasurementTypeLookup.constants.INTERVAL);
	    			} else {
		    			this.boInstance.set(MEAS_TYP, MeasurementTypeLookup.constants.SCALAR);
		    		}
	    		}
	    	else {
	    		// Reached when the device has no configuration in effect at the reference time, or
	    		// that configuration has no components.
	    		addError(MessageRepository.deviceHasNoMeasuringComponents());
	    	}
	    }
	}
	
	/**
	 * Both helpers read from the boInstance field and return the typed value, or null when the
	 * path is missing or has no XML value.
	 */
	private Object getValueFromBOInstance(BusinessObjectInstance boInst,
			String param) {
		 return getFieldDataAndMDValue(boInstance, param);
		}
	private Object getFieldDataAndMDValue(
			BusinessObjectInstance boInst, String sPath) {
		COTSFieldDataAndMD fieldInstance = getFieldDataAndMD(boInstance, sPath);
		if ((fieldInstance != null) && (fieldInstance.getXMLValue() != null))
			return fieldInstance.getValue();
		else
			return null;
	}
	
	private COTSFieldDataAndMD getFieldDataAndMD(
			BusinessObjectInstance boInst, String sPath) {
		COTSFieldDataAndMD fieldInstance;
		// An invalid path throws; it is logged at debug level and treated as an absent field.
		try {
			fieldInstance = this.boInstance.getFieldAndMDForPath(sPath);
		} catch (Exception ex) {
			fieldInstance = null;
			logger.debug("No such node exists in the  BO :" + ex);
		}

		return fieldInstance;
	}
	
	/**
	 * Fetches the measuring components of the device's latest configuration effective at the reference date/time
	 * and counts all and interval measuring components
	 */
	private List<MeasuringComponent> retrieveMeasuringComponentForDevice(DateTime referenceDateTime) {
		// Configurations of the device that are in effect at or before the reference time, sorted
		// by effective time in descending order so that the first row is the latest one.
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceConfiguration dc ");
		queryString.append("where dc.device.id = :inputDeviceId and dc.effectiveDateTime <= :referenceDateTime");

		Query query = createQuery(queryString.toString());
		query.bindDateTime("referenceDateTime", referenceDateTime);
		query.bindId("inputDeviceId", this.deviceId);
		query.addResult("deviceConfigId", "dc.id");
		query.addResult("referenceDateTime", "dc.effectiveDateTime");
		query.orderBy("referenceDateTime", -1);

		if (query.list().isEmpty()) {
			return null;
		}

		QueryResultRow queryRow = (QueryResultRow) query.firstRow();
		DeviceConfiguration_Id deviceConfigId = (DeviceConfiguration_Id) queryRow.get("deviceConfigId");
		// The call with null gives the total component count, and the call with INTERVAL gives the
		// interval count.
		List<MeasuringComponent> allMeasuringComponentList = 
				((DeviceConfiguration) (deviceConfigId.getEntity())).retrieveMeasuringComponents(null);
		
		if (isNull(allMeasuringComponentList) || allMeasuringComponentList.isEmpty()) {
			return null;
		} else {
			this.countOfAllMeasuringComponents= allMeasuringComponentList.size();
		}
		List<MeasuringComponent> intervalMeasuringComponentList = 
				((DeviceConfiguration) (deviceConfigId.getEntity())).retrieveMeasuringComponents(IntervalScalarLookup.constants.INTERVAL);
		// A null interval list leaves the interval count at its earlier value, 0 on a new
		// instance, which makes the type SCALAR.
		if (notNull(intervalMeasuringComponentList)) {
			this.countOfIntervalMeasuringComponents = intervalMeasuringComponentList.size();
			
		}							
		return allMeasuringComponentList;
	}
	
	}

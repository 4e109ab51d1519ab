package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;
import com.norritec.d1.api.lookup.DeviceIdentifierTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ServicePointIdentifierTypeLookup;
import com.norritec.d1.api.lookup.UsageSubscriptionIdentifierTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact;
import com.norritec.d1.domain.customerInformation.contact.entities.ContactIdentifier;
import com.norritec.d1.domain.customerInformation.contact.entities.Contact_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.deviceManagement.device.entities.DeviceIdentifier;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Id;
import com.norritec.d1.domain.deviceManagement.device.entities.Device_Per;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentIdentifier;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscriptionIdentifier;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This routine contains helper methods for retrieving the business entities
 * using the identifier type key and idValue.
 * @BusinessComponent
 */

public class IdentifierTypeValueHelper_Impl extends GenericBusinessComponent implements IdentifierTypeValueHelper {

	/**
	 * Retrieve the service point using the service point identifier type
	 * key and idValue.
	 * Input : ServicePointIdentifierTypeLookup idType, String idValue
	 * Output : List of ServicePointD1 with the mentioned key and
	 * key value or null if no entity is found with that key.
	 * @BusinessComponentMethod
	 */

	public List<ServicePointD1> retrieveServicePoint(ServicePointIdentifierTypeLookup idType,String idValue) 
	{

		//Create the query for obtaining the service point details
		Query<QueryResultRow> spQuery = this.createQuery(" from ServicePointIdentifier spid where " +
				" spid.id.servicePointIdentifierType = :idType" + 
				" and spid.idValue = :idValue ");

		//Bind the  local attributes with the service point identifier lookup attribute
		spQuery.bindLookup("idType", idType);
		// The value is bound through the idValue property rather than as a plain string, and the
		// identifier type is bound as a lookup.
		spQuery.bindStringProperty("idValue", ServicePointIdentifier.properties.idValue, idValue);

		//Add the required result
		spQuery.addResult("spId", "spid.id.servicePoint.id");
		// The loop below reads each row only by the spId alias, so this alias and the
		// ServicePointD1_Id cast must change together.
		spQuery.addResult("idType", "spid.id.servicePointIdentifierType");

		// Execute the SQL and get the resultset.
		List<QueryResultRow> spRows = spQuery.list();

		// No match gives null, not an empty list, so callers must test for null before iterating.
		if(spRows.isEmpty())
		{
			//If the service point id not exists return null
			return null;
		}

		//Intitalize utility class object
		List<ServicePointD1> spList = new ArrayList<ServicePointD1>();

		//Retreive the service point id from the search result
		Iterator<QueryResultRow> iter = spRows.iterator();
		// Several service points can carry the same type and value. There is no order by, so list
		// order is whatever the database returns.
		while (iter.hasNext()) 
		{
			QueryResultRow row = iter.next();
			ServicePointD1_Id spId = (ServicePointD1_Id) row.get("spId");
			spList.add(spId.getEntity());
		}

		// Any list returned here holds at least one service point.
		return spList;

	}

	/**
	 * Retrieve the measuring component using the measuring component identifier
	 * type key and idValue.
	 * Input : MeasuringComponentIdentifierTypeLookup idType,String idValue 
	 * Output : List of MeasuringComponent with the mentioned key and
	 * key value or null if no entity is found with that key.
	 * @BusinessComponentMethod
	 */

	public List<MeasuringComponent> retrieveMeasuringComponent(MeasuringComponentIdentifierTypeLookup idType,String idValue) 
	{

		//Create the query for obtaining measuring component details
		Query<QueryResultRow> mcQuery = this.createQuery(" from MeasuringComponentIdentifier mcid where " +
				" mcid.id.measuringComponentIdentifierType = :idType" + 
				" and mcid.idValue = :idValue ");

		//Bind the local attributes with the actual lookup attribute
		mcQuery.bindLookup("idType", idType);
		mcQuery.bindStringProperty("idValue", MeasuringComponentIdentifier.properties.idValue, idValue);

		//Add the required result
		mcQuery.addResult("mcId", "mcid.id.measuringComponent.id");
		// The loop reads rows only by the mcId alias, so this alias and the MeasuringComponent_Id
		// cast must stay in step.
		mcQuery.addResult("idType", "mcid.id.measuringComponentIdentifierType");

		// Execute the SQL and get the resultset.
		List<QueryResultRow> mcRows = mcQuery.list();

		// No match gives null rather than an empty list.
		if(mcRows.isEmpty())
		{
			//If the measuring component id not exists return null
			return null;
		}

		//Intitalize utility class object
		List<MeasuringComponent> mcList = new ArrayList<MeasuringComponent>();


		//Retreive the measuring component id from the search result
		Iterator<QueryResultRow> iter = mcRows.iterator();
		while (iter.hasNext()) 
		{
			QueryResultRow row = iter.next();
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("mcId");
			mcList.add(mcId.getEntity());
		}
		// Any list returned here holds at least one measuring component.
		return mcList;

	}
	/**
	* This method retrieves the measuring component based on the input identifiers and Device Config's timezone.
	* @BusinessComponentMethod
	*/

	public List<MeasuringComponent> retrieveMeasuringComponentBasedOnDCTimeZone(MeasuringComponentIdentifierTypeLookup idType, String idValue,String timeZone)
	{
		// This match is on the time zone of the measuring component's device configuration, not
		// the component's own. The code is turned into its entity because the query binds it with
		// bindEntity.
		TimeZone_Id timeZoneId = new TimeZone_Id(timeZone);
		TimeZone strTimeZone=(TimeZone) timeZoneId.getEntity();

		//Create the query for obtaining measuring component details
		Query<QueryResultRow> mcQuery = this.createQuery(
				" from MeasuringComponentIdentifier mcid "+", MeasuringComponent mc "+", DeviceConfiguration dvcfg "+
				" where " +
				" mcid.id.measuringComponentIdentifierType = :idType" + 
				" and mcid.idValue = :idValue " +
				" and  mcid.id.measuringComponent.id = mc.id " +
				"  and mc.deviceConfigurationId = dvcfg.id"+
				" and dvcfg.timeZone = :timeZone ");

		// The join runs through the device configuration, so a component whose configuration has a
		// different time zone is never returned.
		mcQuery.bindLookup("idType", idType);
		mcQuery.bindStringProperty("idValue", MeasuringComponentIdentifier.properties.idValue, idValue);
		mcQuery.bindEntity("timeZone", strTimeZone);
		mcQuery.addResult("mcId", "mcid.id.measuringComponent.id");

		// Execute the SQL and get the resultset.
		List<QueryResultRow> mcRows = mcQuery.list();
		// No match gives null, as in the other lookups.
		if(mcRows.isEmpty())
		{
			return null;
		}
		//Intitalize utility class object
		List<MeasuringComponent> mcList = new ArrayList<MeasuringComponent>();


		//With a single result the query returns the measuring component ids directly
		Iterator<QueryResultRow> iter = mcRows.iterator();
		while (iter.hasNext()) 
		{
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) iter.next();
			mcList.add(mcId.getEntity());
		}
		return mcList;
	}
	
	/**
	* This method retrieves the measuring component based on the input identifiers and Measuring Component timezone.
	* @BusinessComponentMethod
	*/

	public List<MeasuringComponent> retrieveMeasuringComponentBasedOnMCTimeZone(MeasuringComponentIdentifierTypeLookup idType, String idValue,String timeZone)
	{
		// Here the match is on the measuring component's own time zone, not its device
		// configuration's. The code becomes an entity for bindEntity.
		TimeZone_Id timeZoneId = new TimeZone_Id(timeZone);
		TimeZone strTimeZone=(TimeZone) timeZoneId.getEntity();

		//Create the query for obtaining measuring component details
		Query<QueryResultRow> mcQuery = this.createQuery(
				" from MeasuringComponentIdentifier mcid "+", MeasuringComponent mc "+
				" where " +
				" mcid.id.measuringComponentIdentifierType = :idType" + 
				" and mcid.idValue = :idValue " +
				" and  mcid.id.measuringComponent.id = mc.id " +
				"  and mc.timeZoneId = :timeZone");

		mcQuery.bindLookup("idType", idType);
		mcQuery.bindStringProperty("idValue", MeasuringComponentIdentifier.properties.idValue, idValue);
		mcQuery.bindEntity("timeZone", strTimeZone);
		mcQuery.addResult("mcId", "mcid.id.measuringComponent.id");

		// Execute the SQL and get the resultset.
		List<QueryResultRow> mcRows = mcQuery.list();
		// No match gives null rather than an empty list.
		if(mcRows.isEmpty())
		{
			return null;
		}
		//Intitalize utility class object
		List<MeasuringComponent> mcList = new ArrayList<MeasuringComponent>();


		//With a single result the query returns the measuring component ids directly
		Iterator<QueryResultRow> iter = mcRows.iterator();
		while (iter.hasNext()) 
		{
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) iter.next();
			mcList.add(mcId.getEntity());
		}
		return mcList;
	}
	/**
	 * Retrieve the usage subscription using the usage subscription identifier type
	 * key and idValue.
	 * Input : UsageSubscriptionIdentifierTypeLookup idType,String idValue
	 * Output : List of UsageSubscription with the mentioned key and
	 * key value or null if no entity is found with that key.
	 * @BusinessComponentMethod
	 */

	public List<UsageSubscription> retrieveUsageSubscription(UsageSubscriptionIdentifierTypeLookup idType,String idValue) {

		//Create the query for obtaining the usage subscription details
		Query<QueryResultRow> usQuery = this.createQuery(" from UsageSubscriptionIdentifier usid where " +
				" usid.id.usageSubscriptionIdentifierType = :idType" + 
				" and usid.idValue = :idValue ");

		//Bind the local attributes with the actual lookup attribute
		usQuery.bindLookup("idType", idType);
		usQuery.bindStringProperty("idValue", UsageSubscriptionIdentifier.properties.idValue, idValue);

		//Add the required result
		usQuery.addResult("usId", "usid.id.usageSubscription.id");
		// Rows are read back only by the usId alias, which must match the UsageSubscription_Id
		// cast below.
		usQuery.addResult("idType", "usid.id.usageSubscriptionIdentifierType");

		// Execute the SQL and get the resultset.
		List<QueryResultRow> usRows = usQuery.list();

		// No match gives null, so callers must null-check before use.
		if(usRows.isEmpty())
		{
			//If the usage subscription id not exists return null
			return null;
		}

		//Intitalize utility class object
		List<UsageSubscription> usList = new ArrayList<UsageSubscription>();

		//Retreive the usage subscription id from the search result
		Iterator<QueryResultRow> iter = usRows.iterator();
		while (iter.hasNext()) 
		{
			QueryResultRow row = iter.next();
			UsageSubscription_Id usId = (UsageSubscription_Id) row.get("usId");
			usList.add(usId.getEntity());
		}

		// Any list returned here holds at least one usage subscription, in database order.
		return usList;

	}


	/**
	 * Retrieve the device using the device identifier type
	 * key and idValue.
	 * Input : DeviceIdentifierTypeLookup idType,String idValue
	 * Output : List of Device with the mentioned key and
	 * key value or null if no entity is found with that key.
	 * @BusinessComponentMethod
	 */

	public List<Device> retrieveDevice(DeviceIdentifierTypeLookup idType,String idValue) {

		//Create the query for obtaining the device
		Query<QueryResultRow> deviceQuery = this.createQuery(" from DeviceIdentifier deviceid where " +
				" deviceid.id.deviceIdentifierType = :idType" + 
				" and deviceid.idValue = :idValue ");

		//Bind the local attributes with the actual lookup attribute
		deviceQuery.bindLookup("idType", idType);
		deviceQuery.bindStringProperty("idValue", DeviceIdentifier.properties.idValue, idValue);

		//Add the required result
		deviceQuery.addResult("deviceId", "deviceid.id.device.id");
		// Rows are read back only by the deviceId alias, which must match the Device_Id cast
		// below.
		deviceQuery.addResult("idType", "deviceid.id.deviceIdentifierType");

		// Execute the SQL and get the resultset.
		List<QueryResultRow> deviceRows = deviceQuery.list();

		// No match gives null rather than an empty list.
		if(deviceRows.isEmpty())
		{
			//If the device id not exists return null
			return null;
		}

		//Intitalize utility class object
		List<Device> deviceList = new ArrayList<Device>();

		//Retreive the device id from the search result
		Iterator<QueryResultRow> iter = deviceRows.iterator();
		while (iter.hasNext()) 
		{
			QueryResultRow row = iter.next();
			Device_Id deviceId = (Device_Id) row.get("deviceId");
			deviceList.add(deviceId.getEntity());
		}

		return deviceList;

	}

	/**
	 * Retrieve the contact using the contact identifier type
	 * key and idValue.
	 * Input : ContactIdentifierTypeLookup idType,String idValue
	 * Output : List of Contact with the mentioned key and
	 * key value or null if no entity is found with that key.
	 * @BusinessComponentMethod
	 */

	public List<Contact> retrieveContact(ContactIdentifierTypeLookup idType,String idValue) {

		//Create the query for obtaining the contact
		Query<QueryResultRow> contactQuery = this.createQuery(" from ContactIdentifier contactid where " +
				" contactid.id.contactIdentifierType = :idType" +
				" and contactid.idValue = :idValue ");

		//Bind the local attributes with the actual lookup attribute
		contactQuery.bindLookup("idType", idType);
		contactQuery.bindStringProperty("idValue", ContactIdentifier.properties.idValue, idValue);

		//Add the required result
		contactQuery.addResult("contactId","contactid.id.contact.id");
		// Rows are read back only by the contactId alias, which must match the Contact_Id cast
		// below.
		contactQuery.addResult("idType", "contactid.id.contactIdentifierType");

		// Execute the SQL and get the resultset.
		List<QueryResultRow> contactRows = contactQuery.list();

		// No match gives null rather than an empty list.
		if(contactRows.isEmpty())
		{
			//If the contact id not exists return null
			return null;
		}

		//Intitalize utility class object
		List<Contact> contactList = new ArrayList<Contact>();

		//Retreive the contact id from the search result
		Iterator<QueryResultRow> iter = contactRows.iterator();
		while (iter.hasNext())
		{
			QueryResultRow row = iter.next();
			Contact_Id contactId = (Contact_Id) row.get("contactId");
			contactList.add(contactId.getEntity());
		}

		return contactList;

	}


	/**
	 * Finds devices with this type and value that belong to the service provider. Only when none
	 * match does it fall back to devices with no provider whose device type belongs to it. Unlike
	 * the other lookups this never returns null.
	 */
	public List<Device> retrieveServiceProviderDevice(DeviceIdentifierTypeLookup idType,String idValue,String serviceProvider){

		// The provider code is wrapped as an id because both queries bind it with bindId.
		ServiceProviderD1_Id svcProvider  = new ServiceProviderD1_Id(serviceProvider);
		//Create the query for obtaining the device
		Query<Device_Per> deviceQuery = this.createQuery(" from DeviceIdentifier DI,Device DVC"+
				" where DI.id.deviceIdentifierType =:idType " +
				" and DI.idValue =:idValue" +
				" and DI.id.device=DVC.id and DVC.serviceProviderId=:serviceProvider"
				);
		//Bind the local attributes with the actual lookup attribute
		deviceQuery.bindId("serviceProvider",svcProvider);
		deviceQuery.bindLookup("idType", idType);
		deviceQuery.bindStringProperty("idValue", DeviceIdentifier.properties.idValue,idValue);

		//Add the required result
		deviceQuery.addResult("deviceId", "DI.id.device");

		// Execute the SQL and get the resultset.
		List<Device_Per> deviceRows = deviceQuery.list();

		// The fallback runs only when the direct match is empty, so when any assigned device
		// matches, no unassigned one is returned.
		if(deviceRows.isEmpty()){

			//Fall back to devices without a service provider whose device type belongs to the service provider
			Query<Device_Per> fallbackDeviceQuery = this.createQuery(" from DeviceIdentifier DI,Device DVC,DeviceType DT"+
					" where "+
					" DI.id.deviceIdentifierType =:idType and DI.idValue =:idValue"+
					" and DI.id.device=DVC.id and DVC.deviceType=DT.id "+
					" and DT.serviceProviderId=:fallbackserviceProvider"+
					" and DVC.serviceProviderId=' ' ");
			fallbackDeviceQuery.bindId("fallbackserviceProvider", svcProvider);
			fallbackDeviceQuery.bindLookup("idType",idType);
			fallbackDeviceQuery.bindStringProperty("idValue", DeviceIdentifier.properties.idValue, idValue);

			fallbackDeviceQuery.addResult("deviceId", "DI.id.device");
			List<Device_Per> fallbackDeviceRows = fallbackDeviceQuery.list();
			//Intitalize utility class object
			List<Device> deviceList1 = new ArrayList<Device>();

			//Retreive the device from the search result
			Iterator<Device_Per> iter = fallbackDeviceRows.iterator();
			while (iter.hasNext()) 
			{
				Device_Per row = iter.next();
				// The query is typed to Device_Per with the device as its only result, so each row
				// is added as the device itself.
				deviceList1.add(row);
			}
			// When neither query matches, an empty list is returned, not null.
			return deviceList1;

		}

		//Intitalize utility class object
		List<Device> deviceList = new ArrayList<Device>();

		//Retreive the device from the search result
		Iterator<Device_Per> iter = deviceRows.iterator();
		while (iter.hasNext()) 
		{
			Device_Per row = iter.next();
			deviceList.add(row);
		}
		return deviceList;
	}//End retrieveServiceProviderDevice
}

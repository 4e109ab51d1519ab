package com.norritec.d1.domain.communications.activity.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.communications.activity.data.CompareDerivedAndProvidedAddressConstituentsInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

/**
 * Business component contract for comparing a service point's address with the Field Work System
 * address. Obtain instances through Factory so that the session supplies the implementation.
 */
public interface CompareDerivedAndProvidedAddressConstituents extends BusinessComponent {

	/**
	 * Compares the service point address constituents with the address constituents
	 * provided on the Field Work System Address instance.
	 * 
	 * @param servicePoint
	 * @param compareDerivedAndProvidedAddressConstituentsInputOutputData
	 * @return true if the addresses differ
	 */
	public Boolean compareDerivedAndProvidedAddressConstituents (ServicePointD1_Id servicePoint,
		CompareDerivedAndProvidedAddressConstituentsInputOutputData compareDerivedAndProvidedAddressConstituentsInputOutputData);

	static public class Factory{
		
		public static CompareDerivedAndProvidedAddressConstituents newInstance(){
			// Resolved from the current session, so an active session must be held on this thread.
			return (CompareDerivedAndProvidedAddressConstituents) SessionHolder.getSession().getBusinessComponent(CompareDerivedAndProvidedAddressConstituents.class);
		}
	}

}

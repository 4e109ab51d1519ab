/*
 * Declares the single result of an outage check, a Bool telling whether an outage was found, with
 * a Factory that fetches the implementation from the current session.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;

public interface CheckForOutageOutputData extends BusinessComponent {
	
	public Bool getOutageFound();
	public void setOutageFound(Bool outageFound);

	public  static class Factory{public static CheckForOutageOutputData newInstance(){return (((CheckForOutageOutputData)(SessionHolder.getSession().getBusinessComponent(com.norritec.d1.domain.admin.veeRule.data.CheckForOutageOutputData.class))));}
	}
}

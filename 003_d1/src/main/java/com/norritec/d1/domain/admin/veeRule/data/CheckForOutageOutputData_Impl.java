/*
 * Stores the outage flag; until setOutageFound is called, getOutageFound returns null rather than
 * a false Bool.
 */
package com.norritec.d1.domain.admin.veeRule.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;

public class CheckForOutageOutputData_Impl  extends GenericBusinessComponent implements CheckForOutageOutputData {
	
	private Bool outageFound;
	
	@Override
	public Bool getOutageFound() {
		return outageFound;
	}
	
	@Override
	public void setOutageFound(Bool outageFound) {
		this.outageFound = outageFound;
	}

}

/*
 * Computes whether a usage subscription supports WSS and returns the answer in the request
 * element. The change operation reads seven fields from that element and passes them to a routine.
 * It writes the routine's boolean result back into the same element and then calls the inherited
 * setOverrideResultForChange.
 */
package com.norritec.d1.domain.selfService.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.d1.api.lookup.SupportedUsageGroupLookup;
import com.norritec.d1.domain.selfService.routines.DetermineUSSupportingWSS;
import com.norritec.shared.common.ApplicationError;

/**
 * @ConversionPort
 *   id="DetermineUSSupportingWSSService"
 *   name="D2-DetermineUSSupportingWSSService"
 *   state="Active"
 *   impl="com.norritec.d1.domain.selfService.services.DetermineUSSupportingWSSService"
 *
 * @CallAsService
 *   exportByDefault="false"
 *   traceActivity="false"
 */
public class DetermineUSSupportingWSSService extends DetermineUSSupportingWSSService_Gen {
    
    /**
     * @ServiceOperation(loadMode="8")
     */

    public void change(DataElement element) throws ApplicationError {
        
        // A routine instance is obtained from its factory on every call, so nothing carries over
        // between requests.
        DetermineUSSupportingWSS determineUSSupportingWSS=DetermineUSSupportingWSS.Factory.newInstance();
        
    	// Arguments are positional and must follow the routine's parameter order. None are checked
    	// here, so empty input fields reach the routine unchanged.
    	boolean d2USSupportsWSSSW = 
    			determineUSSupportingWSS.determineIfUSSupportsWSS(
    				element.get(STRUCTURE.US_ID),
    				element.get(STRUCTURE.D2_PROCESS_MODE_SW),
    				element.get(STRUCTURE.USG_GRP_CD),
    				element.get(STRUCTURE.START_DTTM),
    				element.get(STRUCTURE.END_DTTM),
    				element.get(STRUCTURE.OVRRD_USG_GRP_EXT_ID),
    				element.get(STRUCTURE.SUPP_USG_GRP_FLG));
        
        // The result goes into the same element that carried the inputs, so the caller gets the
        // inputs back together with D2_US_SUPPORTS_WSS_SW.
        element.put(STRUCTURE.D2_US_SUPPORTS_WSS_SW, d2USSupportsWSSSW);
        // This runs after the output field is set, so the element it receives already holds the
        // result.
        setOverrideResultForChange(element);

    }
}

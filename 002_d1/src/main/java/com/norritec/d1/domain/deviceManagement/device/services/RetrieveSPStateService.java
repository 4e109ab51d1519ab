/*
 * Answers a retrieve request for service point state. It reads a service point id and a reference
 * date-time from the page header and hands them to the ReturnSPState routine. It then copies the
 * routine's output into a DataElement, keyed by the field constants declared in
 * RetrieveSPStateService_Gen. Only read is overridden here; the header keys and output keys are
 * all defined in that generated parent.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.ReturnSPState;
import com.norritec.shared.common.ApplicationError;

public class RetrieveSPStateService extends RetrieveSPStateService_Gen {

    public RetrieveSPStateService() {
        super();
    }

    /**
     * This function is called when a retrieve invocation is made.  This will call the Retrieve SP State Information routine.
     */
    protected DataElement read(PageHeader header) throws ApplicationError {

        DataElement element = new DataElement();

        // read the input
        String servicePointId = header.get( RetrieveSPStateService_Gen.STRUCTURE.HEADER.D1_SP_ID);
        // The reference date-time is passed to the routine unchanged, including when the header
        // leaves it empty.
        DateTime referenceDateTime = header.get(RetrieveSPStateService_Gen.STRUCTURE.HEADER.REF_DATE_TIME);

        ReturnSPState returnSPState = ReturnSPState.Factory.newInstance();

        // The header id string is wrapped in a ServicePointD1_Id and resolved to its entity before
        // the call, because the routine takes the entity rather than the id.
        ReturnSPStateOutputData returnSPStateOutputData = returnSPState.returnSPState( (ServicePointD1) new ServicePointD1_Id(servicePointId).getEntity(), referenceDateTime );

        element.put( RetrieveSPStateService_Gen.STRUCTURE.ARM_STAT_FLG, returnSPStateOutputData.getDeviceArmingStatus());
        element.put( RetrieveSPStateService_Gen.STRUCTURE.D1_DEVICE_ID, returnSPStateOutputData.getDeviceId() );
        element.put( RetrieveSPStateService_Gen.STRUCTURE.D1_SPR_CD, returnSPStateOutputData.getHeadEndSystem() );
        element.put( RetrieveSPStateService_Gen.STRUCTURE.D1_INSTALL_DTTM, returnSPStateOutputData.getDeviceInstallDateTime());
        element.put( RetrieveSPStateService_Gen.STRUCTURE.D1_REMOVAL_DTTM, returnSPStateOutputData.getDeviceRemovalDateTime());
        element.put( RetrieveSPStateService_Gen.STRUCTURE.DEVICE_CONFIG_ID, returnSPStateOutputData.getDeviceConfigurationId());

        // The two optional switches are written only when the routine supplies them. This avoids
        // calling booleanValue on a null Boolean, and it leaves the output field unset instead of
        // false.
        if ( notNull( returnSPStateOutputData.getDeviceInstalledAtSP() ) )
            element.put( RetrieveSPStateService_Gen.STRUCTURE.DEVICE_INSTALLED_AT_SP_SW, returnSPStateOutputData.getDeviceInstalledAtSP().booleanValue() );

        if ( notNull( returnSPStateOutputData.getDeviceRequiresArming() ) )
            element.put( RetrieveSPStateService_Gen.STRUCTURE.DEVICE_REQUIRES_ARMING_SW, returnSPStateOutputData.getDeviceRequiresArming().booleanValue() );

        // Lookup, date-time and string values are put as returned, with no null checks. Whatever
        // the routine leaves unset passes through as is.
        element.put( RetrieveSPStateService_Gen.STRUCTURE.DISCONN_LOC_FLG, returnSPStateOutputData.getDisconnectLocation());
        element.put( RetrieveSPStateService_Gen.STRUCTURE.DVC_OFF_DATE_TIME, returnSPStateOutputData.getDeviceOffDateTime());
        element.put( RetrieveSPStateService_Gen.STRUCTURE.DVC_ON_DATE_TIME, returnSPStateOutputData.getDeviceOnDateTime());
        element.put( RetrieveSPStateService_Gen.STRUCTURE.INSTALL_EVENT_STATUS_OVERRIDE, returnSPStateOutputData.getInstallEventStatusOverride());
        element.put( RetrieveSPStateService_Gen.STRUCTURE.INSTALL_EVT_ID, returnSPStateOutputData.getInstallEventId());
        // Unlike the two switches above, this flag is unwrapped directly. This code therefore
        // relies on the routine always setting the connected value.
        element.put( RetrieveSPStateService_Gen.STRUCTURE.SP_CONNECTED_SW, returnSPStateOutputData.getServicePointConnected().booleanValue() );
        element.put( RetrieveSPStateService_Gen.STRUCTURE.SP_CATEGORY_FLG, returnSPStateOutputData.getServicePointCategory());
        element.put( RetrieveSPStateService_Gen.STRUCTURE.D1_SP_TYPE_CD, returnSPStateOutputData.getServicePointTypeId());

        return element;
   }

}

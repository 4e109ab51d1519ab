/*
 * Reads three identifiers from the request header, passes them unchanged to the eligible-commands
 * routine and returns its results as the ELIGIBLE_COMMANDS list. read gathers the inputs and calls
 * the routine, then setOutputList turns each result object into one list row, keeping the
 * routine's order.
 */
package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.deviceManagement.device.data.DetermineEligibleCommandsOuputData;
import com.norritec.d1.domain.deviceManagement.device.routines.DetermineEligibleCommands;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetermineEligibleCommandsService extends DetermineEligibleCommandsService_Gen {

    protected DataElement read(PageHeader pageHeader) throws ApplicationError {
        DataElement element = new DataElement();
        // Header values are not checked here; any of them may be null or empty and the routine
        // receives them as given.
        String deviceId = pageHeader.get(DetermineEligibleCommandsService_Gen.STRUCTURE.HEADER.D1_DEVICE_ID);
        String externalDeviceId = pageHeader.get(DetermineEligibleCommandsService_Gen.STRUCTURE.HEADER.D1_EXTERNAL_DEVICE_ID);
        String externalSystemId = pageHeader.get(DetermineEligibleCommandsService_Gen.STRUCTURE.HEADER.NT_XID_CD);
        DetermineEligibleCommands determineEligibleCommands = DetermineEligibleCommands.Factory.newInstance();
        List<DetermineEligibleCommandsOuputData> eligibleCommandsList = determineEligibleCommands.getEligibleCommands(
                deviceId, externalDeviceId, externalSystemId);
        setOutputList(element, eligibleCommandsList);
        return element;
    }

    /**
     * Builds one row per result holding the command request business object, activity type and
     * description; an empty result still yields the named list with no rows.
     */
    private void setOutputList(DataElement dataElement, List<DetermineEligibleCommandsOuputData> eligibleCommandList) {
        ItemList<DataElement> itemList = dataElement
                .newList(DetermineEligibleCommandsService_Gen.STRUCTURE.list_ELIGIBLE_COMMANDS.name);
        // Rows are collected here and attached in a single setList call after the loop.
        List<DataElement> list = new ArrayList<DataElement>();
        Iterator<DetermineEligibleCommandsOuputData> eligibleCommandListItr = eligibleCommandList.iterator();
        while (eligibleCommandListItr.hasNext()) {
            DetermineEligibleCommandsOuputData determineEligibleCommandsOuputData = eligibleCommandListItr.next();
            DataElement fieldElement = new DataElement();
            fieldElement.put(DetermineEligibleCommandsService_Gen.STRUCTURE.list_ELIGIBLE_COMMANDS.D1_CMD_REQ_BO,
                    determineEligibleCommandsOuputData.getCommandRequestBO());
            fieldElement.put(DetermineEligibleCommandsService_Gen.STRUCTURE.list_ELIGIBLE_COMMANDS.ACTIVITY_TYPE_CD,
                    determineEligibleCommandsOuputData.getActivityType());
            fieldElement.put(DetermineEligibleCommandsService_Gen.STRUCTURE.list_ELIGIBLE_COMMANDS.BUS_OBJ_DESCR,
                    determineEligibleCommandsOuputData.getCommandRequestBODesc());
            list.add(fieldElement);
        }
        itemList.setList(list);
    }
}

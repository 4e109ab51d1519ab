/*
 * Lists the scripts a measuring component's business object declares for a requested option type,
 * sorted by their long description. read() loads the component from the required header id, asks
 * the dispatcher for the option values of its business object, resolves each value as a script id,
 * keeps code and description pairs, sorts them and writes them to the result list. The list
 * element is created before any lookup, so a null option list or one with no resolvable scripts
 * still returns an empty list.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.lookup.BusinessObjectOptionLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.shared.common.ApplicationError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RetrieveMCFunctionsService extends RetrieveMCFunctionsService_Gen {

    @Override
    protected DataElement read(PageHeader header) throws ApplicationError {

        String mcId = header.getRequired(STRUCTURE.HEADER.MEASR_COMP_ID);
        MeasuringComponent_Id measuringComp_Id = new MeasuringComponent_Id(mcId);
        MeasuringComponent measuringComp = (MeasuringComponent) measuringComp_Id.getEntity();
        BusinessObject bo = measuringComp.getBusinessObject();

        BusinessObjectOptionLookup optType = (BusinessObjectOptionLookup) header.getRequired(STRUCTURE.HEADER.BUS_OBJ_OPT_FLG);

        DataElement root = new DataElement();
        ItemList<DataElement> itemList = root.newList(STRUCTURE.list_MC_FUNCS.name);
        List<String> optList = BusinessObjectDispatcher.getOptions(bo, optType);

        // Returns the root with its list already created but empty.
        if (isNull(optList)) {
            return root;
        }

        List<MCFuncsPair> funcsPair = new ArrayList<MCFuncsPair>();
        for (String each : optList) {
            Script_Id sid = new Script_Id(each);
            Script script = (Script) sid.getEntity();

            // Option values that do not resolve to a script are left out of the result.
            if (isNull(script)) {
                continue;
            }

            String descr = script.fetchLanguageLongDescription();
            funcsPair.add(new MCFuncsPair(each, descr));
        }

        // String.compareTo orders by character code, so uppercase descriptions sort before
        // lowercase ones, for example "Zeta" before "alpha"; Collections.sort is stable, so equal
        // descriptions keep their option order.
        Collections.sort(funcsPair, new Comparator<MCFuncsPair>() {
            @Override
            public int compare(MCFuncsPair pair1, MCFuncsPair pair2) {
                return pair1.Desc.compareTo(pair2.Desc);
            }
        });

        for (MCFuncsPair pair : funcsPair) {
            DataElement fieldElement = itemList.newDataElement();
            fieldElement.put(STRUCTURE.list_MC_FUNCS.FUNC_NAME, pair.Code);
            fieldElement.put(STRUCTURE.list_MC_FUNCS.FUNC_DESCR, pair.Desc);
        }

        return root;
    }

    // Holds a script code and its description for sorting
    private static class MCFuncsPair {
        String Code;
        String Desc;

        MCFuncsPair(String code, String desc) {
            Code = code;
            Desc = desc;
        }
    }

}

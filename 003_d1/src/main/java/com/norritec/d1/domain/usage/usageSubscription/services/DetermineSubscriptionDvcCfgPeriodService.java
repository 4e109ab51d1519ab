/*
 * Serves a read request that lists the device configuration periods of one usage subscription.
 * read takes the subscription id, usage window, interval/scalar and bill condition flags, usage
 * group, rule and algorithm codes, and usage id from the page header. It packs all of these except
 * the subscription id into an input object, loads the subscription entity, and passes both to the
 * DetermineSubscriptionDvcCfgPeriod routine. Each period the routine returns becomes one row of
 * DEVICE_CONFIG_PERIODS_LIST in the returned element, with field keys taken from STRUCTURE in the
 * generated base class.
 */
package com.norritec.d1.domain.usage.usageSubscription.services;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodInputData;
import com.norritec.d1.domain.usage.usageSubscription.data.DetermineSubscriptionDvcCfgPeriodOutputData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription_Id;
import com.norritec.d1.domain.usage.usageSubscription.routines.DetermineSubscriptionDvcCfgPeriod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DetermineSubscriptionDvcCfgPeriodService extends
        DetermineSubscriptionDvcCfgPeriodService_Gen {

    @Override
	protected
    DataElement read(PageHeader header) {
        // Get fields from the header section
        String usageSubscriptionId = header
                .get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.USAGE_SUBSCRIPTION_ID);
        DateTime usagePeriodStartDateTime = header
                .get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.USAGE_PERIOD_START_DTTM);
        DateTime usagePeriodEndDateTime = header
                .get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.USAGE_PERIOD_END_DTTM);
        // These casts match the lookup types declared for these keys in STRUCTURE.HEADER.
        IntervalScalarLookup intervalScalarIndicator = (IntervalScalarLookup) header
                .get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.INTERVAL_SCALAR_FLG);
        BillConditionD1Lookup billCondition = (BillConditionD1Lookup) header
                .get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.D1_BILL_COND_FLG);
        String usageId = header
        		.get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.D1_USAGE_ID);
        //End fields declaration

        // Creating new instances
        DataElement dataElement = new DataElement();
        // Both objects come from factories, so the concrete input class and the routine
        // implementation are chosen outside this service.
        DetermineSubscriptionDvcCfgPeriodInputData detSubscriptionDvcCfgPeriodInputData = DetermineSubscriptionDvcCfgPeriodInputData.Factory
                .newInstance();
        DetermineSubscriptionDvcCfgPeriod detSubscriptionDvcCfgPeriod = DetermineSubscriptionDvcCfgPeriod.Factory
                .newInstance();

        // Setting values in detSubscriptionDvcCfgPeriodInputData
        detSubscriptionDvcCfgPeriodInputData
                .setUsageStartDateTime(usagePeriodStartDateTime);
        detSubscriptionDvcCfgPeriodInputData
                .setUsageEndDateTime(usagePeriodEndDateTime);
        detSubscriptionDvcCfgPeriodInputData
                .setIntervalScalarIndicator(intervalScalarIndicator);
        detSubscriptionDvcCfgPeriodInputData.setBillCondition(billCondition);
        // The group, rule and algorithm codes go straight from the header into the input without
        // local variables. None of them is checked or defaulted here; they reach the routine
        // unchanged.
        detSubscriptionDvcCfgPeriodInputData
                .setUsageGroupCode(header
                        .get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.USG_GRP_CD));
        detSubscriptionDvcCfgPeriodInputData
                .setUsageRuleCode(header
                        .get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.USG_RULE_CD));
        detSubscriptionDvcCfgPeriodInputData
                .setFilterSPDeviceConfigAlgorithm(header
                        .get(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.HEADER.ALG_CD));
        detSubscriptionDvcCfgPeriodInputData
        		.setUsageId(usageId);

        // Creating variable for DetSubscriptionDvcCfgPeriod with subscription Id
        List<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodList = detSubscriptionDvcCfgPeriod
                .determinePeriods(
                        (UsageSubscription) new UsageSubscription_Id(
                                usageSubscriptionId).getEntity(),
                        detSubscriptionDvcCfgPeriodInputData);

        // Creating new list
        ItemList<DataElement> itemList = dataElement
                .newList(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.name);
        // Creating new List using arraylist
        List<DataElement> list = new ArrayList<DataElement>();

        //Iterate the list	
        Iterator<DetermineSubscriptionDvcCfgPeriodOutputData> detSubscriptionDvcCfgPeriodOutputDataItr = detSubscriptionDvcCfgPeriodList.iterator();
        // Produces one row per determined period, in the order the routine returns them. An empty
        // result leaves the list empty rather than absent.
        while (detSubscriptionDvcCfgPeriodOutputDataItr.hasNext()) {
        	// Each output must carry a service point, device configuration, device and install
        	// event, since each one is dereferenced for its id. The start and end date-times, both
        	// usage period indicators, the usage flag and the use percent are copied as they are.
        	DetermineSubscriptionDvcCfgPeriodOutputData detSubscriptionDvcCfgPeriodOutputDataList = detSubscriptionDvcCfgPeriodOutputDataItr.next();
        	 //Creating datalement variable
            DataElement fieldElement = new DataElement();
            //Setting values in datalement variable
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.D1_SP_ID,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getServicePoint()
                                    .getId().getIdValue());
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.DEVICE_CONFIG_ID,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getDeviceConfiguration()
                                    .getId().getIdValue());
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.D1_DEVICE_ID,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getDevice()
                                    .getId().getIdValue());
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.DEVICE_CONFIG_START_DTTM,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getStartDateTime());
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.DEVICE_CONFIG_END_DTTM,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getEndDateTime());
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.USG_START_PERIOD_INDICATOR,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getIsUsageStartPeriod());
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.USG_END_PERIOD_INDICATOR,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getIsUsageEndPeriod());
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.D1_USAGE_FLG,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getUsspUsageFlag());
            fieldElement
                    .put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.USE_PERCENT,
                    		detSubscriptionDvcCfgPeriodOutputDataList.getUsspUsePercent());
            // The install event supplies its id object itself, whereas the other three ids are
            // reduced to their id values.
            fieldElement
            		.put(DetermineSubscriptionDvcCfgPeriodService_Gen.STRUCTURE.list_DEVICE_CONFIG_PERIODS_LIST.INSTALL_EVT_ID,
            				detSubscriptionDvcCfgPeriodOutputDataList.getInstallEvent().getId());
            //Adding datalement to list
            list.add(fieldElement);
        }
  
        // return new list
        itemList.setList(list);
        // The caller receives the element that holds the list, not the list itself.
        return dataElement;
    }

}

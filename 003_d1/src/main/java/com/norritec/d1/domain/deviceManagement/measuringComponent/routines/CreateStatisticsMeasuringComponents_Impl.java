/*
 * Ensures a physical measuring component has one statistics measuring component for each
 * statistics type configured on its measuring component type. The type's business object is read
 * to get its list of related statistics types. For each type, retrieveStatisticMC queries for an
 * existing statistics relationship to the physical component, and only when none is found is a new
 * statistics component added through the business object dispatcher. The string constants name the
 * business object and the schema elements read and set.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.Iterator;

public class CreateStatisticsMeasuringComponents_Impl  extends GenericBusinessComponent implements CreateStatisticsMeasuringComponents {
	
	/**
	 * Used both as the business object to create and as the value of its bo element.
	 */
	private static final String CHANNEL_STATISTICS = "D1-ChannelStatistics";
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	private static final String REL_STATISTIC_MC_TYPE_GRP = "relatedStatisticsMeasuringComponentTypes";
	private static final String STATISTIC_MC_TYPE_LIST = "statisticsMeasuringComponentTypesList";
	private static final String HOW_TO_USE = "howToUse";
	private static final String REL_MC_ID = "relatedMeasuringComponentId";
	private static final String TIME_ZONE_CD = "timeZone";

	@Override
	public boolean processStaticMeasuringComponents(String phyMeasuringComponentId) {

		// retrieving physical MC
		MeasuringComponent phyMC = new MeasuringComponent_Id(phyMeasuringComponentId).getEntity();

		// retrieving statistic mc list from 'Related Statistics Measuring Component Types' group
		MeasuringComponentType phyMCType = phyMC.getMeasuringComponentType();

		// A fresh instance of the type's business object is keyed by the trimmed type id and then
		// read, which returns the stored configuration; the reassignment keeps the populated copy.
		BusinessObjectInstance phyMCTypeInstance = BusinessObjectInstance.create(phyMCType.getBusinessObject());
		phyMCTypeInstance.set(MEASURING_COMPONENT_TYPE, phyMCType.getId().getTrimmedValue());
		phyMCTypeInstance = BusinessObjectDispatcher.read(phyMCTypeInstance);
		COTSInstanceNode relStatMCTypes = phyMCTypeInstance.getGroup(REL_STATISTIC_MC_TYPE_GRP);

		COTSInstanceList statMCTypesList = relStatMCTypes.getList(STATISTIC_MC_TYPE_LIST);

		// A type with no configured statistics types ends here without reading or adding anything.
		if (isNull(statMCTypesList) || statMCTypesList.isEmpty()) {
			return false;
		}

		// for each statistic measuring component defined create one if it doesn't exist
		Iterator<COTSInstanceListNode> iter = statMCTypesList.iterator();
		while (iter.hasNext()) {
			COTSInstanceListNode relStatMCTypeNode = iter.next();
			MeasuringComponentType relStatMCType = (MeasuringComponentType) relStatMCTypeNode.getEntity(MEASURING_COMPONENT_TYPE,MeasuringComponentType.class);

			// A non-null id means this physical component already has a statistics component of
			// this type, so none is added and repeated runs do not create duplicates.
			MeasuringComponent_Id statMCId = retrieveStatisticMC(phyMC.getId(), relStatMCType.getId());
			if(notNull(statMCId)) {
				continue;
			}

			BusinessObjectInstance bpinstance = BusinessObjectInstance.create(CHANNEL_STATISTICS);
			bpinstance.set("bo", CHANNEL_STATISTICS);
			bpinstance.set(MEASURING_COMPONENT_TYPE, relStatMCType);
			// The new component points back at the physical component, which is the relationship
			// retrieveStatisticMC looks for on later calls.
			bpinstance.set(REL_MC_ID, phyMC);
			bpinstance.set(HOW_TO_USE, MeasuringComponentUsageLookup.constants.ADDITIVE);
			// The time zone is taken from the physical component's device configuration, so both
			// components share it.
			bpinstance.set(TIME_ZONE_CD, (BusinessEntity) ((DeviceConfiguration)phyMC.getDeviceConfigurationId().getEntity()).getTimeZone());

			BusinessObjectDispatcher.add(bpinstance);
		}

		return false;
	}

	/**
	 * Joins each relationship whose related component is the physical one and whose type is
	 * STATISTICS to the owning measuring component, keeping only owners of the given type.
	 * firstRow yields the owning component id, and the caller treats null as no match.
	 */
	private MeasuringComponent_Id retrieveStatisticMC(MeasuringComponent_Id physicalMCId, MeasuringComponentType_Id relStatisticMCType) {

		StringBuilder queryString = new StringBuilder();
		queryString.append("from RelatedMeasuringComponent relatedMC, MeasuringComponent mc");
		queryString.append(" where relatedMC.relatedMeasuringComponent = :phyMC ");
		queryString.append(" and relatedMC.id.measuringComponentRelationshipType = :statistics ");
		queryString.append(" and relatedMC.id.measuringComponent.id = mc.id");
		queryString.append(" and mc.measuringComponentType = :statMCType ");

		Query<MeasuringComponent_Id> query = createQuery(queryString.toString(), CreateStatisticsMeasuringComponents.class.getName());
		query.bindId("phyMC", physicalMCId);
		query.bindLookup("statistics", MeasuringComponentRelationshipTypeLookup.constants.STATISTICS);
		query.bindId("statMCType", relStatisticMCType);
		query.addResult("mcId", "relatedMC.id.measuringComponent.id");
		MeasuringComponent_Id mcId = query.firstRow();

		return mcId;
	} 
}

/*
 * Marks every open VEE exception of one initial measurement data instance as closed. After the
 * setters store the business object and its key, invoke reads the IMD ID from the key. It then
 * queries the VeeException entities linked to that IMD whose openClose is OPEN and rewrites each
 * one's DTO with CLOSED. The status getters return null or false rather than a computed
 * transition.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.d1.api.lookup.OpenCloseLookup;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.VeeException_DTO;

public class CloseOpenExceptionsAlgComp_Impl extends
		CloseOpenExceptionsAlgComp_Gen implements
		BusinessObjectEnterStatusAlgorithmSpot {
	
	private static final String IMD_ID = "initialMeasurementDataId";
	private static final String VEE_EXCEPTION_ID = "veeExceptionId";
	private BusinessObjectStatusTransitionConditionLookup nextStatusCondition = null;
	private String initialMeasurementDataIdStr = null;
	private InitialMeasurementData_Id initialMeasurementDataId = null;
	private BusinessObject inputBusinessObject;
	private BusinessObjectInstanceKey inputBusinessObjectKey;
	
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}
	
	@Override
	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return nextStatusCondition;
	}
	
	@Override
	public boolean getUseDefaultNextStatus() {
		return false;
	}
	
	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		inputBusinessObject = businessObject;
	}
	
	@Override
	public void setBusinessObjectKey(
			BusinessObjectInstanceKey businessObjectInstanceKey) {
		inputBusinessObjectKey = businessObjectInstanceKey;
	}
	
	@Override
	public void invoke() {
		// Nothing happens unless both the business object and its key have been set.
		if (inputBusinessObject == null | inputBusinessObjectKey == null) {
			return;
		}
		
		// Must run before getVeeExceptions, which binds the IMD entity looked up from the ID
		// stored here.
		populateAlgoData();

		// Close every open VEE exception of the IMD
		Query<VeeException> veeExceptionsQuery = getVeeExceptions();
		QueryIterator<VeeException> queryIterator = veeExceptionsQuery
				.iterate();
		while (queryIterator.hasNext()) {
			// The row value stored under veeExceptionId is the VeeException entity itself, as
			// registered by addResult in getVeeExceptions.
			VeeException veeExceptionId = (VeeException) queryIterator.nextRow().get(
					VEE_EXCEPTION_ID);
			
			VeeException_DTO veeExceptionDTO = veeExceptionId.getDTO();
			// Changing the DTO alone does not change the entity; writing it back with setDTO
			// applies the CLOSED value. An IMD with no open exceptions yields no rows, so the loop
			// does no work.
			veeExceptionDTO.setOpenClose(OpenCloseLookup.constants.CLOSED);
			
			veeExceptionId.setDTO(veeExceptionDTO);
		}
	}
	
	private void populateAlgoData() {
		initialMeasurementDataIdStr = inputBusinessObjectKey
				.getXMLString(IMD_ID);
		initialMeasurementDataId = new InitialMeasurementData_Id(
				initialMeasurementDataIdStr);
	}
	
	/**
	 * Builds an HQL query over VeeException, filtered by the IMD entity and by the OPEN lookup
	 * value; each result row carries the matching entity under the key veeExceptionId.
	 */
	private Query<VeeException> getVeeExceptions() {
		StringBuffer queryHql = new StringBuffer();
		
		queryHql.append("FROM VeeException veeException ");
		queryHql.append(" WHERE veeException.initialMeasurementData =:initialMeasurementDataIdStr ");
		queryHql.append(" AND veeException.openClose =:openCloseLookup ");
		
		Query<VeeException> query = createQuery(queryHql.toString());
		
		query.bindEntity("initialMeasurementDataIdStr",
				(SimpleKeyedBusinessEntity) initialMeasurementDataId
						.getEntity());
		query.bindLookup("openCloseLookup", OpenCloseLookup.constants.OPEN);
		query.addResult(VEE_EXCEPTION_ID, "veeException");
		
		return query;
	}
}

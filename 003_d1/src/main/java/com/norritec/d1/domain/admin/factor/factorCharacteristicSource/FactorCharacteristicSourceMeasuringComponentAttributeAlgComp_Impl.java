/*
 * Reads a factor's characteristic value from the attributes of the input measuring component.
 * invoke resolves the factor's characteristic type, then a query picks the attribute row whose
 * first column is CHAR_TYPE_CD and whose first value is that type's code, and returns its second
 * column value. Unlike the device and measuring component algorithms, no dates or time zone are
 * used.
 */
package com.norritec.d1.domain.admin.factor.factorCharacteristicSource;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.factor.data.FactorCharacteristicSourceAlgorithmInputData;
import com.norritec.d1.domain.admin.factor.entities.Factor;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public class FactorCharacteristicSourceMeasuringComponentAttributeAlgComp_Impl
		extends FactorCharacteristicSourceMeasuringComponentAttributeAlgComp_Gen
		implements FactorCharacteristicSourceAlgorithmSpot {

	private FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData;
	private String resultCharVal;
	/**
	 * The measuring component and characteristic type are kept in fields so that
	 * retrieveColumn2Value can use them after invoke sets them.
	 */
	private MeasuringComponent measuringComponent;
	private CharacteristicType charType;

	@Override
	public String getCharValue() {
		return resultCharVal;
	}

	@Override
	public void setFactorCharacteristicSourceAlgorithmInputData(
			FactorCharacteristicSourceAlgorithmInputData factorCharacteristicSourceAlgorithmInputData) {
		this.factorCharacteristicSourceAlgorithmInputData = factorCharacteristicSourceAlgorithmInputData;
	}

	@Override
	public void invoke() {
		Factor factor = factorCharacteristicSourceAlgorithmInputData.getFactor();
		this.measuringComponent = factorCharacteristicSourceAlgorithmInputData.getMeasuringComponent();
		
		if (factor == null) {
			this.addError(MessageRepository.factorNotFound());
		} else {
			charType = (CharacteristicType) factor.getFactorCharacteristicTypeId().getEntity();
		}
		resultCharVal = this.retrieveColumn2Value();
	}

	private String retrieveColumn2Value() {
		String charValueStr = null;
		String charTypeCode = this.charType.getId().getIdValue();

		// An empty or null type code is replaced by a single blank, which is then trimmed when it
		// is written into the filter.
		if (isEmptyOrNull(charTypeCode)) {
			charTypeCode = " ";
		}

		StringBuilder queryString = new StringBuilder();
		queryString
				.append("from MeasuringComponentAttribute  measrCompAttr ");
		queryString
				.append("where measrCompAttr.id.measuringComponent = :inputMeasuringComponent ");
		queryString
				.append("and measrCompAttr.column1 ='CHAR_TYPE_CD' ");
		queryString.append("and measrCompAttr.columnValue1 ='"
				+ charTypeCode.trim() + "'");

		Query query = this.createQuery(queryString.toString(),
				"to get the column2Value");
		// The measuring component is bound as a query parameter, while the type code is written
		// into the query text.
		query.bindId("inputMeasuringComponent", this.measuringComponent.getId());
		query.addResult("MeasuringComponentCharacteristic", "measrCompAttr.id");
		query.addResult("fldValue2", "measrCompAttr.columnValue2");
		// Only the second column value of the first row is read; with no matching rows the method
		// returns null.
		if (!query.list().isEmpty()) {
			QueryResultRow row = (QueryResultRow) query.firstRow();
			charValueStr = row.getString("fldValue2");
		}
		return charValueStr;
	}
}

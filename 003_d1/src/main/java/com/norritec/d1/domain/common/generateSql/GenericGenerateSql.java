/*
 * Declares the business component contract for building, binding and executing SQL statements,
 * along with a long set of named insert, update and delete operations whose bodies live in the
 * implementing class. Callers never construct an implementation directly; the nested Factory asks
 * the current session for the component registered under this interface.
 */
package com.norritec.d1.domain.common.generateSql;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.support.context.SessionHolder;

import java.math.BigInteger;
import java.util.List;

public interface GenericGenerateSql extends BusinessComponent{

	public void genericInsertDeleteUpdateStatement();
	
	public int executeUpdate();
	
	/**
	 * Binding methods take a parameter name and a typed value; DateTime and Lookup here are the
	 * platform's own datatypes rather than java.time types or plain strings.
	 */
	public void bindDateTime(String name, DateTime value);
	
	public void bindLookup(String paramName, Lookup paramLookup);
	
	/**
	 * Unlike the other binders, bindString also takes a field name in addition to the parameter
	 * name and value.
	 */
	public void bindString(String parameterName, String value, String fieldName);
	
	public String getQueryText();
	
	/**
	 * The BigDecimal here is com.ibm.icu.math.BigDecimal, not java.math.BigDecimal, so a caller
	 * holding a java.math value must convert it before binding.
	 */
	public void bindBigDecimal(String name, BigDecimal value);
	
	/**
	 * BigInteger, by contrast, is the standard java.math.BigInteger.
	 */
	public void bindBigInteger(String name, BigInteger value);
	
	public void insertAggMeasurements(final String storeModeCode, final List<String> rawAccmTypeCodes);
	
	public void deleteFromFWGTTTable(final String userId);
	
	public void deleteFromGTT1Table(final String userId);
	
	public void deleteFromGTT2Table(final String userId);
	
	public void deleteFromGTT5Table(final String userId);
	
	public void deleteFromGTT6Table(final String userId);
	
	public void deleteFromGTT9Table(final String userId);
	
	public void deleteFromGTT10Table(final String userId);
	
	public void deleteFromTableGTT();
	
	public void deleteFromTableFWGTT();
	
	public void deleteFromGTT5();
	
	public void deleteFromFWGTTBilled();
	
	public void deleteFromGTT1Interval();
	
	public void deleteFromGTT9Interval();
	
	public void deleteFromFWGTTInterval();
	
	public void deleteFromGtt1IntervalScalarConstituents();
	
	public void deleteFromGtt5BilledConstituents();
	
	public void deleteFromGtt1UTsWithSumCheckError();
	
	public void deleteFromGtt1UTsWithLinkedAndUsedonBillFlags();
	
	public void deleteFromGtt2MCsNotInGTT1();
	
	public void deleteFromGtt6MCsInGTT1();
	
	public void deleteFromGtt5MCsInGTT1();
	
	public void deleteFromGtt1();
	
	public void deleteFromGtt5();
	
	public void intervalBillSumCheck();
	
	public void measuringComponentGTTStatement(String userId);
	
	public void snapshotGTTStatement(String measuringComponent);
	
	public void uTSqPeriodsQuantityNotConstrainedByHorizon();
 
	public void processUT();

	public void insertIntervalsIntoGTT4();
	
	public void deleteFromGTT4();
	
	public void addFactorCharacteristicValue();
	
	public void updateFactorCharacteristicValue();
	
	public void updateNewFactorValue();
	
	public void deleteValidMultiVarFactor();
	 
	public void insertValidMultiVariableFactor();
	
	public void insertMeasuringComponentSetSequence();
	
	public void updateAttributeDataSnapshotEffEndDttm();
	
	public void insertMarketAwardCharacteristics();
	  
	public void deleteMarketAwardCharacteristics();
	
	public void updateMarketAwardCharacteristics();
	 
	public void deleteIntervalSnapshotMapping(String checkProcessed);
	
	public void deleteExistingIMSonUT(String processThread);
	
	public void updateMDSIMsrmtValuesToNull(BigInteger count);
	  
	/** Factory for {@link GenericGenerateSql}  */
	public static class Factory{
		/** Returns a new reference to the business component */
		public static GenericGenerateSql newInstance(){
			// The session resolves the implementation, and the cast relies on it returning an
			// object of the requested interface type.
			return (GenericGenerateSql) SessionHolder.getSession()
			.getBusinessComponent(GenericGenerateSql.class);
		}
	}
	
}

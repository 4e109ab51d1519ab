/*
 * Composite key of a measuring component set row: the parent run's id, itself made of an
 * aggregation group code and a run number, plus a sequence. It converts between this object form
 * and a flat map keyed by column names. It can also resolve the parent run entity lazily and cache
 * it.
 */
package com.norritec.d1.domain.admin.aggregationGroupRun.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AggregationGroupRunMeasuringComponentSet_Id extends
		EntityCompositeId<AggregationGroupRunMeasuringComponentSet>{
	
	/**
	 * Parent NULL key with sequence zero; a zero sequence is what prepareToAdd treats as
	 * unassigned.
	 */
	public final static AggregationGroupRunMeasuringComponentSet_Id NULL = 
			new AggregationGroupRunMeasuringComponentSet_Id(AggregationGroupRun_Id.NULL, BigInteger.ZERO);
	
	private final static String AGGREGATION_GROUP_CD = "D1_AGG_GROUP_CD";
	private final static String AGGREGATION_GROUP_RUN_NUM = "D1_AGG_GROUP_RUN_NUM";
	private final static String SEQUENCE = "SEQNO";
		
	/**
	 * Shared by all instances and filled once in the static block, in the same column order that
	 * toMap writes.
	 */
	private static Collection<String> constructorFields = new ArrayList<String>();
	static {
		constructorFields.add(AGGREGATION_GROUP_CD);
		constructorFields.add(AGGREGATION_GROUP_RUN_NUM);
		constructorFields.add(SEQUENCE);
	}
	
    /**
     * Transient, so after Java serialization it comes back null and is fetched again from the id
     * on first use.
     */
    private transient AggregationGroupRun _aggregationGroupRun;
    private AggregationGroupRun_Id _aggregationGroupRunId;
    private BigInteger _sequence;
    
	/**
	 * Takes the parent's id from the entity and also keeps the entity, so getAggregationGroupRun
	 * returns it without a lookup; a null entity leaves the id null.
	 */
	public AggregationGroupRunMeasuringComponentSet_Id(AggregationGroupRun aggregationGroupRun, BigInteger sequence){
		super();
		setAggregationGroupRun(aggregationGroupRun);
		setSequence(sequence);
	}
	
	public AggregationGroupRunMeasuringComponentSet_Id(AggregationGroupRun_Id aggregationGroupRunId, BigInteger sequence){
		super();
		setAggregationGroupRunId(aggregationGroupRunId);
		setSequence(sequence);
	}
	
	public AggregationGroupRunMeasuringComponentSet_Id(Map<String, Object> valuePairs){
		super(valuePairs);
		
		// The parent key is rebuilt from only its two columns, so SEQNO and any other entries stay
		// out of it.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put(AGGREGATION_GROUP_CD, valuePairs.get(AGGREGATION_GROUP_CD));
		subMap.put(AGGREGATION_GROUP_RUN_NUM, valuePairs.get(AGGREGATION_GROUP_RUN_NUM));
		
		setAggregationGroupRunId(new AggregationGroupRun_Id(subMap));
		// SEQNO must already be a BigInteger; a value of another type fails the cast with
		// ClassCastException, and an absent key gives a null sequence.
		setSequence((BigInteger)valuePairs.get(SEQUENCE));
	}
	
	private AggregationGroupRunMeasuringComponentSet_Id(){
	}
	
	@Override
	public Map<String, Object> toMap(){
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// With no parent id, the NULL parent's map supplies the two group values, so the result
		// always holds all three keys in order.
		if (_aggregationGroupRunId != null)
		{
			subMap = _aggregationGroupRunId.toMap();
		}
		else
		{
			subMap = AggregationGroupRun_Id.NULL.toMap();
		}
		map.put(AGGREGATION_GROUP_CD, subMap.get(AGGREGATION_GROUP_CD));
		map.put(AGGREGATION_GROUP_RUN_NUM, subMap.get(AGGREGATION_GROUP_RUN_NUM));
		map.put(SEQUENCE, _sequence);
		return map;
	}
	
	public AggregationGroupRun getAggregationGroupRun(){
		if (_aggregationGroupRun == null){
			_aggregationGroupRun = (AggregationGroupRun) _aggregationGroupRunId.getEntity();
		}
		return _aggregationGroupRun;		
	}
	
	private void setAggregationGroupRun(AggregationGroupRun aValue){
		_aggregationGroupRun = aValue;
		if (aValue == null){
			_aggregationGroupRunId = null;
		}
		else
		{
			_aggregationGroupRunId = aValue.getId();
		}
	}
	
	private void setAggregationGroupRunId(AggregationGroupRun_Id anId){
		_aggregationGroupRunId = anId;
	}
	
	public AggregationGroupRun_Id getAggregationGroupRunId(){
		return _aggregationGroupRunId;
	}
	
	public BigInteger getSequence(){
		return _sequence;
	}
	
	private void setSequence(BigInteger value){
		_sequence = value;
	}

	public String getEntityName(){
		return "aggregationGroupRunMeasuringComponentSet";
	}
	
	public String[] getManyToOneProperties(){
		return new String[] {
				"aggregationGroupRunId" 
		};
	}
	
	public String[] getSimpleProperties(){
		return new String[] { "sequence"
		};
	}
	
	protected Collection<String> getConstructorFields(){
		return constructorFields;
	}
	
	/**
	 * Returns a new empty list on each call: no key property is declared as nullable.
	 */
	public List<String> getAllowedNullProperties(){
		List<String> props = new ArrayList<String>();
		return props;
	}	
	
	public Class<AggregationGroupRunMeasuringComponentSet> getEntityInterface(){
		return AggregationGroupRunMeasuringComponentSet.class;
	}	
}

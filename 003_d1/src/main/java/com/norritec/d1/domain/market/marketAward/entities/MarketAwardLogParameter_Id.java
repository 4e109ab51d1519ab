/*
 * Composite key of a market award log parameter, made of the owning log's key plus a parameter
 * sequence. It can be built from the owning entity, from the owner's key, or from a flat column
 * map. toMap flattens it back into the same three columns, so the map form round-trips. The owner
 * entity is cached and loaded on first use.
 */
package com.norritec.d1.domain.market.marketAward.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MarketAwardLogParameter_Id extends EntityCompositeId<MarketAwardLogParameter> {

	/**
	 * Shared placeholder key built from the owner's NULL key and sequence zero; the persistent
	 * class passes it along when a row is set up.
	 */
	public static final MarketAwardLogParameter_Id	NULL						= new MarketAwardLogParameter_Id(MarketAwardLog_Id.NULL, BigInteger.ZERO);
	/**
	 * Column names, in the order the map constructor reads them, filled once by the static block
	 * below and returned by getConstructorFields.
	 */
	private static Collection<String>				constructorFields			= new ArrayList<String>();

	/**
	 * Transient cache of the owner, so only the owner's key is serialized and the entity is
	 * resolved again from that key when needed.
	 */
	private transient MarketAwardLog				_marketAwardLog;
	private MarketAwardLog_Id						_marketAwardLogId;
	private BigInteger								_messageParameterSequence;

	static {
		constructorFields.add("MKT_AWARD_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	public MarketAwardLogParameter_Id(MarketAwardLog marketAwardLog, BigInteger messageParameterSequence) {
		setMarketAwardLog(marketAwardLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	public MarketAwardLogParameter_Id(MarketAwardLog_Id marketAwardLogId, BigInteger messageParameterSequence) {
		setMarketAwardLogId(marketAwardLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	public MarketAwardLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);

		// Only the owner's two columns are copied into a separate map, so MarketAwardLog_Id
		// receives just the parts of its own key.
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("MKT_AWARD_ID", valuePairs.get("MKT_AWARD_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		setMarketAwardLogId(new MarketAwardLog_Id(subMap));
		setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
	}

	private MarketAwardLogParameter_Id() {
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// With no owner key, the NULL owner's columns fill the first two entries, so the map
		// always holds all three keys in this order.
		if (_marketAwardLogId != null)
			subMap = _marketAwardLogId.toMap();
		else
			subMap = MarketAwardLog_Id.NULL.toMap();
		map.put("MKT_AWARD_ID", subMap.get("MKT_AWARD_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));
		map.put("PARM_SEQ", _messageParameterSequence);

		return map;
	}

	/**
	 * On the first call with no cached owner, the owner is resolved through the stored key, so a
	 * key must have been set.
	 */
	public MarketAwardLog getMarketAwardLog() {
		if (_marketAwardLog == null)
			_marketAwardLog = _marketAwardLogId.getEntity();

		return _marketAwardLog;
	}

	private void setMarketAwardLog(MarketAwardLog aValue) {
		_marketAwardLog = aValue;

		if (aValue == null)
			_marketAwardLogId = null;
		else
			_marketAwardLogId = aValue.getId();
	}

	private void setMarketAwardLogId(MarketAwardLog_Id anId) {
		_marketAwardLogId = anId;
	}

	public MarketAwardLog_Id getMarketAwardLogId() {
		return _marketAwardLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "marketAwardLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "marketAwardLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * The list is always empty, so no key part is declared as nullable.
	 */
	public List<String> getAllowedNullProperties() {
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<MarketAwardLogParameter> getEntityInterface() {
		return MarketAwardLogParameter.class;
	}
}

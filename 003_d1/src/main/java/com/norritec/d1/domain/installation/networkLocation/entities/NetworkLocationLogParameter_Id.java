package com.norritec.d1.domain.installation.networkLocation.entities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the primary key for the network location log parameter table.
 * 
 */
@SuppressWarnings("all")
public class NetworkLocationLogParameter_Id
		extends
			com.norritec.base.api.datatypes.EntityCompositeId<NetworkLocationLogParameter> {

	/**
	 * Placeholder id: the null log id paired with a zero sequence. The entity passes it to
	 * privateSetAbstractDTOValuesMiddle as the id that marks an unsaved row.
	 */
	public final static NetworkLocationLogParameter_Id NULL = new NetworkLocationLogParameter_Id(
			NetworkLocationLog_Id.NULL, BigInteger.ZERO);

	// The column names of the properties contained within this id.
	private static Collection<String> constructorFields = new ArrayList<String>();
	// An actual entity reference.
	transient private NetworkLocationLog _networkLocationLog;
	/**
	 * Only the log id is persistent. The entity reference above is transient and is rebuilt on
	 * demand by getNetworkLocationLog.
	 */
	private NetworkLocationLog_Id _networkLocationLogId;
	private BigInteger _messageParameterSequence;

	static {
		// Key columns in key order: the two log key columns first, then the parameter sequence.
		// toMap and the map constructor use the same names.
		constructorFields.add("NETWORK_LOCATION_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	/**
	 * This constructor maps the transient values to persistent values.
	 */
	public NetworkLocationLogParameter_Id(NetworkLocationLog networkLocationLog,
			BigInteger messageParameterSequence) {
		setNetworkLocationLog(networkLocationLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * This constructor allows the persistent values to be set directly.
	 */
	public NetworkLocationLogParameter_Id(
			NetworkLocationLog_Id networkLocationLogId,
			BigInteger messageParameterSequence) {
		setNetworkLocationLogId(networkLocationLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * Construct a NetworkLocationLogParameter ID from the given map.
	 * 
	 */
	public NetworkLocationLogParameter_Id(Map<String, Object> valuePairs) {
		// Splits one flat key map: NETWORK_LOCATION_ID and SEQNO build the nested log id, and
		// PARM_SEQ must already be a BigInteger or the cast throws.
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();

		subMap.put("NETWORK_LOCATION_ID",
				valuePairs.get("NETWORK_LOCATION_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		setNetworkLocationLogId(new NetworkLocationLog_Id(subMap));

		setMessageParameterSequence((BigInteger) valuePairs.get("PARM_SEQ"));
	}

	private NetworkLocationLogParameter_Id() {
	}

	/**
	 * Converts this Id into a Map.
	 * 
	 */
	@Override
	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// With no log id, the NULL id's values are used, so the map still holds all three key
		// columns.
		if (_networkLocationLogId != null) {
			subMap = _networkLocationLogId.toMap();
		} else {
			subMap = NetworkLocationLog_Id.NULL.toMap();
		}
		// The composite key of this id
		map.put("NETWORK_LOCATION_ID", subMap.get("NETWORK_LOCATION_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));

		map.put("PARM_SEQ", _messageParameterSequence);
		return map;
	}

	public NetworkLocationLog getNetworkLocationLog() {
		// Loads the log from its id on the first call and caches it. This needs a log id to be
		// set.
		if (_networkLocationLog == null) {
			_networkLocationLog = (NetworkLocationLog) _networkLocationLogId
					.getEntity();
		}

		return _networkLocationLog;
	}

	/**
	 * Setting the entity also takes its id. Null clears both the entity and the id.
	 */
	private void setNetworkLocationLog(NetworkLocationLog aValue) {
		_networkLocationLog = aValue;
		if (aValue == null) {
			_networkLocationLogId = null;
		} else {
			_networkLocationLogId = aValue.getId();
		}
	}

	private void setNetworkLocationLogId(NetworkLocationLog_Id anId) {
		_networkLocationLogId = anId;
	}

	public NetworkLocationLog_Id getNetworkLocationLogId() {
		return _networkLocationLogId;
	}

	public BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "networkLocationLogParameter";
	}

	public String[] getManyToOneProperties() {
		return (new String[]{"networkLocationLogId"});
	}

	public String[] getSimpleProperties() {
		return (new String[]{"messageParameterSequence"});
	}

	/**
	 * This method returns a collection of column names whose properties are
	 * contained within this id.
	 * 
	 */
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * This method returns a list of property names that are allowed to be
	 * null.
	 */
	public List<String> getAllowedNullProperties() {
		// Always a new empty list, so no key property may be null.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<NetworkLocationLogParameter> getEntityInterface() {
		return NetworkLocationLogParameter.class;
	}

}

/*
 * Composite key of an install event log: the parent InstallEvent_Id plus a BigInteger sequence. It
 * can be built from the parent entity, from its id, or from a column map keyed INSTALL_EVT_ID and
 * SEQNO. toMap writes the same two keys back in the same order. The parent entity is cached in a
 * transient field and loaded lazily from the stored id.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InstallEventLog_Id extends com.norritec.base.api.datatypes.EntityCompositeId<InstallEventLog>{

	/**
	 * Sentinel key that pairs InstallEvent_Id.NULL with a sequence of zero.
	 */
	public static final InstallEventLog_Id NULL = new InstallEventLog_Id(InstallEvent_Id.NULL, BigInteger.ZERO);

	private static Collection<String> constructorFields;
	/**
	 * Transient, so it is not serialized; after deserialization, getInstallEvent reloads it from
	 * _installEventId.
	 */
	private transient InstallEvent _installEvent;
	private InstallEvent_Id _installEventId;
	private BigInteger _sequence;

	public InstallEventLog_Id(InstallEvent installEvent, BigInteger sequence) {
		setInstallEvent(installEvent);
		setSequence(sequence);
	}

	public InstallEventLog_Id(InstallEvent_Id installEventId, BigInteger sequence) {
		setInstallEventId(installEventId);
		setSequence(sequence);
	}

	/**
	 * Passes the whole map to super, then gives the parent id a sub-map holding only
	 * INSTALL_EVT_ID. SEQNO must be a BigInteger or the cast throws.
	 */
	public InstallEventLog_Id(Map<String, Object> valuePairs){
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<>();
		subMap.put("INSTALL_EVT_ID", valuePairs.get("INSTALL_EVT_ID"));
		setInstallEventId(new InstallEvent_Id(subMap));
		setSequence((BigInteger)valuePairs.get("SEQNO"));
	}

	// Default constructor for internal use
	private InstallEventLog_Id() {
	}

	@Override
	public Map<String, Object> toMap() {
		// LinkedHashMap keeps INSTALL_EVT_ID ahead of SEQNO. A null parent id falls back to
		// InstallEvent_Id.NULL's value, so both keys are always present.
		Map<String, Object> map = new  LinkedHashMap<>();
		Map<String, Object> subMap;
		if (_installEventId != null) {
			subMap = _installEventId.toMap();
		} else {
			subMap = com.norritec.d1.domain.installation.installEvent.entities.InstallEvent_Id.NULL.toMap();
		}
		map.put("INSTALL_EVT_ID", subMap.get("INSTALL_EVT_ID"));
		map.put("SEQNO", _sequence);
		return map;
	}
	/**
	 * The first call resolves the entity through the stored id and caches it, and later calls
	 * reuse it.
	 */
	public InstallEvent getInstallEvent() {
		if (_installEvent == null) {
			_installEvent = _installEventId.getEntity();
		}
		return _installEvent;
	}

	/**
	 * Keeps the cached entity and its id in step: passing null clears both.
	 */
	private void setInstallEvent(InstallEvent aValue) {
		_installEvent = aValue;
		if (aValue == null) {
			_installEventId = null;
		} else {
			_installEventId = aValue.getId();
		}
	}

	private void setInstallEventId(InstallEvent_Id anId) {
		_installEventId = anId;
	}

	public InstallEvent_Id getInstallEventId() {
		return _installEventId;
	}

	public BigInteger getSequence() {
		return _sequence;
	}

	private void setSequence(BigInteger value) {
		_sequence = value;
	}


	public String getEntityName() {
		return "installEventLog";
	}

	public String[] getManyToOneProperties() {
		return new String [] {"installEventId"};
	}
	public String[] getSimpleProperties() {
		return new String [] {"sequence"};
	}
	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	/**
	 * The list is always empty, so no key property is declared nullable.
	 */
	public List<String> getAllowedNullProperties(){
		List<String> props = new ArrayList<>();
		return props;
	}

	static {
		// Lists the column names in the same order that the map constructor reads them and that
		// toMap writes them.
		constructorFields = new ArrayList<>();
		constructorFields.add("INSTALL_EVT_ID");
		constructorFields.add("SEQNO");
	}

  public Class<InstallEventLog> getEntityInterface() {
    return com.norritec.d1.domain.installation.installEvent.entities.InstallEventLog.class;
  }
}

/*
 * Composite key of an install event log parameter, made of the parent log's key plus a message
 * parameter sequence. It can be built from a parent entity, from a parent key, or from a column
 * map keyed INSTALL_EVT_ID, SEQNO and PARM_SEQ. toMap turns it back into that same three-key map.
 * The parent entity is resolved lazily from the stored parent key and cached in a transient field,
 * while the parent key and the sequence form the persistent state.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InstallEventLogParameter_Id extends EntityCompositeId<InstallEventLogParameter> {

	/**
	 * Null key: the parent log's NULL key with sequence zero. The parameter entity passes it as
	 * the null-key value when applying DTO values.
	 */
	public static final InstallEventLogParameter_Id	NULL							= new InstallEventLogParameter_Id(InstallEventLog_Id.NULL,
																							BigInteger.ZERO);

	/**
	 * Shared by all instances and filled once in the static block. The three column keys match, in
	 * order, the keys that toMap writes.
	 */
	private static Collection<String>				constructorFields				= new ArrayList<String>();

	static {
		constructorFields.add("INSTALL_EVT_ID");
		constructorFields.add("SEQNO");
		constructorFields.add("PARM_SEQ");
	}

	private transient InstallEventLog				_installEventLog;

	private InstallEventLog_Id						_installEventLogId;

	private java.math.BigInteger					_messageParameterSequence;

	public InstallEventLogParameter_Id(InstallEventLog installEventLog, BigInteger messageParameterSequence) {
		setInstallEventLog(installEventLog);
		setMessageParameterSequence(messageParameterSequence);
	}

	public InstallEventLogParameter_Id(InstallEventLog_Id installEventLogId, BigInteger messageParameterSequence) {
		setInstallEventLogId(installEventLogId);
		setMessageParameterSequence(messageParameterSequence);
	}

	/**
	 * The two parent columns are copied into a sub-map to build the parent key. PARM_SEQ must be a
	 * BigInteger or null, or the cast throws ClassCastException.
	 */
	public InstallEventLogParameter_Id(Map<String, Object> valuePairs) {
		super(valuePairs);
		Map<String, Object> subMap = new HashMap<String, Object>();
		subMap.put("INSTALL_EVT_ID", valuePairs.get("INSTALL_EVT_ID"));
		subMap.put("SEQNO", valuePairs.get("SEQNO"));
		setInstallEventLogId(new InstallEventLog_Id(subMap));
		setMessageParameterSequence((java.math.BigInteger) valuePairs.get("PARM_SEQ"));
	}

	private InstallEventLogParameter_Id() {
	}

	public Map<String, Object> toMap() {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		Map<String, Object> subMap;
		// Without a parent key, the NULL parent key supplies the two parent columns, so the map
		// always holds all three keys. The LinkedHashMap keeps them in the order INSTALL_EVT_ID,
		// SEQNO, PARM_SEQ.
		if (_installEventLogId != null) {
			subMap = _installEventLogId.toMap();
		}
		else {
			subMap = InstallEventLog_Id.NULL.toMap();
		}
		map.put("INSTALL_EVT_ID", subMap.get("INSTALL_EVT_ID"));
		map.put("SEQNO", subMap.get("SEQNO"));
		map.put("PARM_SEQ", _messageParameterSequence);
		return map;
	}

	public InstallEventLog getInstallEventLog() {
		// Resolves the parent through the stored key on the first call and caches it. The cache is
		// transient, so after Java deserialization the parent is resolved again.
		if (_installEventLog == null) {
			_installEventLog = (InstallEventLog) _installEventLogId.getEntity();
		}
		return _installEventLog;
	}

	private void setInstallEventLog(InstallEventLog aValue) {
		_installEventLog = aValue;
		// Keeps the cached entity and the parent key in step; a null entity clears the key too.
		if (aValue == null) {
			_installEventLogId = null;
		}
		else {
			_installEventLogId = aValue.getId();
		}
	}

	private void setInstallEventLogId(InstallEventLog_Id anId) {
		_installEventLogId = anId;
	}

	public InstallEventLog_Id getInstallEventLogId() {
		return _installEventLogId;
	}

	public java.math.BigInteger getMessageParameterSequence() {
		return _messageParameterSequence;
	}

	private void setMessageParameterSequence(java.math.BigInteger value) {
		_messageParameterSequence = value;
	}

	public String getEntityName() {
		return "installEventLogParameter";
	}

	public String[] getManyToOneProperties() {
		return new String[] { "installEventLogId" };
	}

	public String[] getSimpleProperties() {
		return new String[] { "messageParameterSequence" };
	}

	protected Collection<String> getConstructorFields() {
		return constructorFields;
	}

	public List<String> getAllowedNullProperties() {
		// A fresh empty list on each call, so no property name is listed.
		List<String> props = new ArrayList<String>();
		return props;
	}

	public Class<InstallEventLogParameter> getEntityInterface() {
		return InstallEventLogParameter.class;
	}

}

/*
 * Keeps two process-wide maps keyed by caller-chosen strings, one holding string sets and one
 * holding string-to-ConditionEnt maps. All access goes through static methods on one instance that
 * registers itself with the context's cache registry, so flush empties both maps together. Getters
 * hand back the stored collection itself, so a caller that mutates it changes the cached contents.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.common;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.d1.domain.measurement.measurementServices.common.FormulaCache;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class MappingCache implements ApplicationCache {

    /**
     * Built during class initialization, so the constructor's registration runs once, the first
     * time any static member is touched.
     */
    private static final MappingCache INSTANCE = new MappingCache();
    private static final Logger logger = LoggerFactory.getLogger(FormulaCache.class);

    private final ConcurrentMap<String, HashSet<String>> eventMap = new ConcurrentHashMap<>();
    private final ConcurrentMap<String, HashMap<String, ConditionEnt>> conditionMap = new ConcurrentHashMap<>();

    private MappingCache() {
        ContextHolder.getContext().registerCache(this);
    }

    @Override
    public void flush() {
        INSTANCE.eventMap.clear();
        INSTANCE.conditionMap.clear();

    }

    /**
     * Yields null when the key has no entry, including right after flush; callers must null-check,
     * then build the set and store it with setEventMap.
     */
    public static HashSet<String> getEventMap(String key) {
        if (INSTANCE.eventMap.containsKey(key))
            return INSTANCE.eventMap.get(key);
        return null;
    }

    public static void setEventMap(String key, HashSet<String> map) {
        INSTANCE.eventMap.put(key, map);
        logger.debug("Cached Event Map -  " + key);
    }

    public static HashMap<String, ConditionEnt> getConditionMap(String key) {
        if (INSTANCE.conditionMap.containsKey(key))
            return INSTANCE.conditionMap.get(key);
        return null;
    }

    /**
     * Replaces any map already stored under the key; the debug line records only the key.
     */
    public static void setConditionMap(String key, HashMap<String, ConditionEnt> map) {
        INSTANCE.conditionMap.put(key, map);
        logger.debug("Cached Condition Map -  " + key);
    }

    @Override
    public String getName() {
        return "MappingCache";
    }

}
